/*
 * Builds LoginUserCase objects through Dagger. The constructor keeps one MembersInjector and three
 * Providers. Each get() pulls a ThreadExecutor, a PostExecutionThread and an IAccountRespository
 * from those providers, builds a new LoginUserCase from them, and runs the members injector on it
 * before returning it. The static create method only wraps the constructor, so callers receive the
 * factory typed as Factory<LoginUserCase>.
 */
package com.sybevio.domain.interactor.account;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IAccountRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginUserCase_Factory implements Factory<LoginUserCase> {
  private final MembersInjector<LoginUserCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IAccountRespository> userLoginRespositoryProvider;

  public LoginUserCase_Factory(
      MembersInjector<LoginUserCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAccountRespository> userLoginRespositoryProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled. Without them a
    // null argument is stored as is and fails later, as a NullPointerException inside get().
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
  public LoginUserCase get() {
    // Every call asks each provider again. Whether two use cases share one executor or repository
    // depends on how those providers are bound, not on this factory.
    LoginUserCase instance =
        new LoginUserCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            userLoginRespositoryProvider.get());
    // Member injection runs after the constructor returns. Anything it injects is therefore not
    // yet set while the LoginUserCase constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginUserCase> create(
      MembersInjector<LoginUserCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAccountRespository> userLoginRespositoryProvider) {
    return new LoginUserCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        userLoginRespositoryProvider);
  }
}
