/*
 * Lets Dagger create UploadRidUseCase objects. The constructor keeps a MembersInjector and
 * providers for the thread executor, post-execution thread and account repository. get() creates a
 * new use case from the provider values on every call, then applies member injection to it. create
 * is a static wrapper around the constructor.
 */
package com.sybevio.domain.interactor.jpush;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IAccountRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadRidUseCase_Factory implements Factory<UploadRidUseCase> {
  private final MembersInjector<UploadRidUseCase> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<IAccountRespository> repositoryProvider;
  
  /**
   * Assert-based null checks apply only with assertions enabled. Otherwise null collaborators
   * surface as exceptions in get().
   */
  public UploadRidUseCase_Factory(MembersInjector<UploadRidUseCase> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IAccountRespository> repositoryProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadRidUseCase get() {  
    // The repository provider supplies the constructor's repository parameter, which
    // UploadRidUseCase stores as jpushRepository.
    UploadRidUseCase instance = new UploadRidUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), repositoryProvider.get());
    // This step comes after construction because member injection requires an existing object to
    // fill.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UploadRidUseCase> create(MembersInjector<UploadRidUseCase> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IAccountRespository> repositoryProvider) {  
    return new UploadRidUseCase_Factory(membersInjector, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
