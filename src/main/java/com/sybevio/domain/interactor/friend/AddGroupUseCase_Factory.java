/*
 * Hands out AddGroupUseCase instances. The constructor stores a members injector and providers for
 * the thread executor, post-execution thread and friend repository. get() queries the three
 * providers, calls the use case's protected constructor and runs member injection, returning a
 * fresh object every time. The repository passed here is the one the use case uses for addGroup,
 * unless its public setter replaces it.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IFriendRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddGroupUseCase_Factory implements Factory<AddGroupUseCase> {
  private final MembersInjector<AddGroupUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IFriendRespository> friendRespositoryProvider;

  public AddGroupUseCase_Factory(
      MembersInjector<AddGroupUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IFriendRespository> friendRespositoryProvider) {
    // These asserts are skipped unless assertions are on, so they do not stop null providers in a
    // normal run.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert friendRespositoryProvider != null;
    this.friendRespositoryProvider = friendRespositoryProvider;
  }

  @Override
  public AddGroupUseCase get() {
    AddGroupUseCase instance =
        new AddGroupUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            friendRespositoryProvider.get());
    // Must follow construction, since it works on the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddGroupUseCase> create(
      MembersInjector<AddGroupUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IFriendRespository> friendRespositoryProvider) {
    return new AddGroupUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, friendRespositoryProvider);
  }
}
