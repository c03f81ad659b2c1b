/*
 * Makes EditGroupUseCase objects for Dagger. The constructor keeps a members injector and
 * providers for the thread executor, the post-execution thread and the repository. Each get()
 * obtains one value from every provider, builds the use case with them in that order, and then
 * applies member injection to the new object. The static create method returns the same kind of
 * factory, typed as Factory.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IFriendRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditGroupUseCase_Factory implements Factory<EditGroupUseCase> {
  private final MembersInjector<EditGroupUseCase> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<IFriendRespository> respositoryProvider;

  public EditGroupUseCase_Factory(
      MembersInjector<EditGroupUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IFriendRespository> respositoryProvider) {
    // With assertions disabled these checks do nothing, so a null provider is only noticed when
    // get() tries to call it.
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
  public EditGroupUseCase get() {
    // get() never reuses an earlier object; it constructs a new one each time and injects its
    // members afterwards.
    EditGroupUseCase instance =
        new EditGroupUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EditGroupUseCase> create(
      MembersInjector<EditGroupUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IFriendRespository> respositoryProvider) {
    return new EditGroupUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, respositoryProvider);
  }
}
