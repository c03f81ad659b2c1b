/*
 * Makes SMSSendingUseCase objects on Dagger's request. It stores a members injector and three
 * providers. get() builds the use case from the ThreadExecutor, PostExecutionThread and
 * IAccountRespository those providers return, then lets the injector fill in any injected members.
 * create exists so the factory can be built through a static call rather than the public
 * constructor.
 */
package com.sybevio.domain.interactor.account;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IAccountRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SMSSendingUseCase_Factory implements Factory<SMSSendingUseCase> {
  private final MembersInjector<SMSSendingUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IAccountRespository> userLoginRespositoryProvider;

  public SMSSendingUseCase_Factory(
      MembersInjector<SMSSendingUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAccountRespository> userLoginRespositoryProvider) {
    // These asserts are checked only when assertions are enabled. A missing provider is otherwise
    // noticed only on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert userLoginRespositoryProvider != null;
    this.userLoginRespositoryProvider = userLoginRespositoryProvider;
  }

  @Override
  public SMSSendingUseCase get() {
    // Each get() yields its own SMSSendingUseCase, so the phone number field is never shared
    // between objects returned by this factory.
    SMSSendingUseCase instance =
        new SMSSendingUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            userLoginRespositoryProvider.get());
    // The injector runs after the constructor, so it cannot affect the values the constructor
    // received.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SMSSendingUseCase> create(
      MembersInjector<SMSSendingUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAccountRespository> userLoginRespositoryProvider) {
    return new SMSSendingUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        userLoginRespositoryProvider);
  }
}
