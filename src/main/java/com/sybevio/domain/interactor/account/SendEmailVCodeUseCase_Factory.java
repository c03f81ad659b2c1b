/*
 * Builds SendEmailVCodeUseCase instances for Dagger. The factory keeps the members injector and
 * the providers for the thread executor, post-execution thread and account repository. get() calls
 * the use case constructor with one value from each provider and then injects members into the
 * result. The static create method returns a new factory from the same four arguments.
 */
package com.sybevio.domain.interactor.account;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IAccountRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendEmailVCodeUseCase_Factory implements Factory<SendEmailVCodeUseCase> {
  private final MembersInjector<SendEmailVCodeUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IAccountRespository> respositoryProvider;

  public SendEmailVCodeUseCase_Factory(
      MembersInjector<SendEmailVCodeUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAccountRespository> respositoryProvider) {
    // Each assert guards a field only when assertions are turned on. Without them the null check
    // is skipped entirely.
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
  public SendEmailVCodeUseCase get() {
    // Every call constructs a separate use case, so the email address stored by one caller stays
    // on that caller's instance.
    SendEmailVCodeUseCase instance =
        new SendEmailVCodeUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    // Members are injected after the constructor has already assigned the repository.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendEmailVCodeUseCase> create(
      MembersInjector<SendEmailVCodeUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAccountRespository> respositoryProvider) {
    return new SendEmailVCodeUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        respositoryProvider);
  }
}
