/*
 * Creates UpdateUserInfoUseCase objects for Dagger. Its constructor saves the members injector and
 * the three dependency providers. get() calls the use case constructor with the executor,
 * post-execution thread and repository those providers return, then runs member injection on the
 * new object. create is a static helper that returns the factory as a
 * Factory<UpdateUserInfoUseCase>.
 */
package com.sybevio.domain.interactor.account;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IAccountRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateUserInfoUseCase_Factory implements Factory<UpdateUserInfoUseCase> {
  private final MembersInjector<UpdateUserInfoUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IAccountRespository> respositoryProvider;

  public UpdateUserInfoUseCase_Factory(
      MembersInjector<UpdateUserInfoUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAccountRespository> respositoryProvider) {
    // These asserts take effect only with assertions enabled. Normally a null argument is stored
    // without complaint and fails once get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert respositoryProvider != null;
    this.respositoryProvider = respositoryProvider;
  }

  @Override
  public UpdateUserInfoUseCase get() {
    // A fresh use case is built on each call, so the UserInfo that execute stores belongs to one
    // instance only.
    UpdateUserInfoUseCase instance =
        new UpdateUserInfoUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    // Injection is applied to the finished object just before it is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UpdateUserInfoUseCase> create(
      MembersInjector<UpdateUserInfoUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAccountRespository> respositoryProvider) {
    return new UpdateUserInfoUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        respositoryProvider);
  }
}
