/*
 * Produces AddFriendUseCase objects. get() draws a thread executor, a post-execution thread and a
 * friend repository from the providers given at construction, creates the use case, applies member
 * injection and returns it. Because each call builds a new object, each get() result has its own
 * friendUserID, aliasName and groupID fields.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IFriendRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddFriendUseCase_Factory implements Factory<AddFriendUseCase> {
  /**
   * Finishes each instance after the constructor has run.
   */
  private final MembersInjector<AddFriendUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IFriendRespository> respositoryProvider;

  public AddFriendUseCase_Factory(
      MembersInjector<AddFriendUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IFriendRespository> respositoryProvider) {
    // Active only when assertions are enabled in the JVM; otherwise a null provider surfaces as a
    // NullPointerException inside get().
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
  public AddFriendUseCase get() {
    // Arguments are fetched from the providers in constructor parameter order.
    AddFriendUseCase instance =
        new AddFriendUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddFriendUseCase> create(
      MembersInjector<AddFriendUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IFriendRespository> respositoryProvider) {
    return new AddFriendUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, respositoryProvider);
  }
}
