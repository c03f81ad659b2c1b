/*
 * Creates a ValidEmailVCodeUseCase on each get() call. It obtains a thread executor, a
 * post-execution thread and an account repository from the stored providers and passes them to the
 * protected constructor in that order. The members injector then finishes the object. The factory
 * holds only the providers, so the email and code fields of each returned use case stay null until
 * its three-argument execute is called.
 */
package com.sybevio.domain.interactor.account;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IAccountRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ValidEmailVCodeUseCase_Factory implements Factory<ValidEmailVCodeUseCase> {
  private final MembersInjector<ValidEmailVCodeUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IAccountRespository> respositoryProvider;

  public ValidEmailVCodeUseCase_Factory(
      MembersInjector<ValidEmailVCodeUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAccountRespository> respositoryProvider) {
    // These null checks take effect only when Java assertions are switched on; without them a null
    // provider fails later, at the first get().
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
  public ValidEmailVCodeUseCase get() {
    ValidEmailVCodeUseCase instance =
        new ValidEmailVCodeUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    // Runs after construction because member injection needs the object to exist.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ValidEmailVCodeUseCase> create(
      MembersInjector<ValidEmailVCodeUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAccountRespository> respositoryProvider) {
    return new ValidEmailVCodeUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, respositoryProvider);
  }
}
