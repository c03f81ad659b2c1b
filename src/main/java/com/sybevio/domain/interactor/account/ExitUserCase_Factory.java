/*
 * Dagger factory that constructs an ExitUserCase each time get() is called. It fetches a
 * ThreadExecutor, a PostExecutionThread and an IAccountRespository from their providers in that
 * order, matching the constructor's parameters. It then applies members injection and returns the
 * object. The static create method builds the factory from the same four inputs.
 */
package com.sybevio.domain.interactor.account;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IAccountRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExitUserCase_Factory implements Factory<ExitUserCase> {
  private final MembersInjector<ExitUserCase> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<IAccountRespository> userLoginRespositoryProvider;

  public ExitUserCase_Factory(
      MembersInjector<ExitUserCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAccountRespository> userLoginRespositoryProvider) {
    // Null checks here depend on JVM assertions; without them a missing provider is only noticed
    // when get() dereferences it.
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
  public ExitUserCase get() {
    // No caching: every get() yields a new use case whose dependencies come from fresh provider
    // calls.
    ExitUserCase instance =
        new ExitUserCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            userLoginRespositoryProvider.get());
    // Injection of members comes after the constructor so it works on a complete instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ExitUserCase> create(
      MembersInjector<ExitUserCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAccountRespository> userLoginRespositoryProvider) {
    return new ExitUserCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        userLoginRespositoryProvider);
  }
}
