/*
 * Builds AllFriendUserCase objects for Dagger. The constructor keeps a members injector and one
 * provider for each constructor argument. Each get() call asks every provider for a value and
 * passes them to the AllFriendUserCase constructor in the order thread executor, post-execution
 * thread, friend repository. It then runs member injection on the new object before returning it,
 * and create is a static shortcut to the constructor that returns the Factory interface type.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IFriendRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllFriendUserCase_Factory implements Factory<AllFriendUserCase> {
  private final MembersInjector<AllFriendUserCase> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<IFriendRespository> friendRespositoryProvider;

  public AllFriendUserCase_Factory(
      MembersInjector<AllFriendUserCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IFriendRespository> friendRespositoryProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored without complaint and the failure shows up later as a NullPointerException inside
    // get().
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
  public AllFriendUserCase get() {
    // Each call creates a new instance, so the factory holds only providers and never keeps a
    // built object between calls.
    AllFriendUserCase instance =
        new AllFriendUserCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            friendRespositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AllFriendUserCase> create(
      MembersInjector<AllFriendUserCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IFriendRespository> friendRespositoryProvider) {
    return new AllFriendUserCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        friendRespositoryProvider);
  }
}
