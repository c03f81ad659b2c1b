/*
 * Produces RegisterUseCase objects for Dagger. The four constructor arguments are kept as final
 * fields. Each get() constructs the use case from the current values of the thread executor,
 * post-execution thread and repository providers, then passes it to the members injector. The
 * static create method returns the same factory typed as Factory<RegisterUseCase>.
 */
package com.sybevio.domain.interactor.account;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IAccountRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUseCase_Factory implements Factory<RegisterUseCase> {
  private final MembersInjector<RegisterUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IAccountRespository> userLoginRespositoryProvider;

  public RegisterUseCase_Factory(
      MembersInjector<RegisterUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAccountRespository> userLoginRespositoryProvider) {
    // These null checks are Java asserts, so they are skipped unless assertions are enabled. In a
    // normal run nothing stops a null from being stored here.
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
  public RegisterUseCase get() {
    // A new RegisterUseCase is returned on every call. The phone, password and code that one
    // caller stores therefore stay on its own instance.
    RegisterUseCase instance =
        new RegisterUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            userLoginRespositoryProvider.get());
    // Member injection is the last step, so the object is fully populated only when get() returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RegisterUseCase> create(
      MembersInjector<RegisterUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAccountRespository> userLoginRespositoryProvider) {
    return new RegisterUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        userLoginRespositoryProvider);
  }
}
