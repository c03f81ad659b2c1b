package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.INewsRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates GetOfficalDetailUseCase objects for Dagger. The constructor keeps a members injector and
 * three providers. get() takes a thread executor, a post-execution thread and a news repository
 * from them, passes the three to the use case constructor, and finally performs member injection
 * on the result.
 */
public final class GetOfficalDetailUseCase_Factory
    implements Factory<GetOfficalDetailUseCase> {
  private final MembersInjector<GetOfficalDetailUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<INewsRespository> respositoryProvider;

  public GetOfficalDetailUseCase_Factory(
      MembersInjector<GetOfficalDetailUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    // The asserts only check for null when assertions are enabled at runtime. With assertions off,
    // a null is stored silently and the failure appears in get() instead.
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
  public GetOfficalDetailUseCase get() {
    // Each invocation produces a separate use case, so the officalId set on one instance is never
    // seen by another.
    GetOfficalDetailUseCase instance = new GetOfficalDetailUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        respositoryProvider.get());
    // Member injection is done second because it operates on an already constructed instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static alternative to the constructor that returns a new factory wrapping the four given
   * references.
   */
  public static Factory<GetOfficalDetailUseCase> create(
      MembersInjector<GetOfficalDetailUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    return new GetOfficalDetailUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        respositoryProvider);
  }
}
