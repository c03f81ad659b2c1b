/*
 * Supplies ChangeAliasUseCase objects for Dagger. It keeps a members injector and providers for
 * the thread executor, the post-execution thread and the repository. On each get() it fetches one
 * value from each provider, constructs the use case with them in that order, then lets the members
 * injector fill any injectable members. create offers the same construction as a static method
 * typed to the Factory interface.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IFriendRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeAliasUseCase_Factory implements Factory<ChangeAliasUseCase> {
  private final MembersInjector<ChangeAliasUseCase> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<IFriendRespository> respositoryProvider;

  public ChangeAliasUseCase_Factory(
      MembersInjector<ChangeAliasUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IFriendRespository> respositoryProvider) {
    // These null checks only take effect with assertions enabled; without them a null provider is
    // stored silently and breaks later, in get().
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
  public ChangeAliasUseCase get() {
    // Each get() returns a new object, and member injection always runs after the constructor
    // call.
    ChangeAliasUseCase instance =
        new ChangeAliasUseCase(
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), respositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChangeAliasUseCase> create(
      MembersInjector<ChangeAliasUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IFriendRespository> respositoryProvider) {
    return new ChangeAliasUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, respositoryProvider);
  }
}
