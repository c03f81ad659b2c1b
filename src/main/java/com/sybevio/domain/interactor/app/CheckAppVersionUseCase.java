/*
 * Checks the app version by delegating to the injected IAppRepository. It takes no input and
 * passes its thread executor and post-execution thread straight to the UseCase base class.
 */
package com.sybevio.domain.interactor.app;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IAppRepository;

import javax.inject.Inject;

import rx.Observable;

public class CheckAppVersionUseCase extends UseCase {
    IAppRepository repository;
    @Inject
    protected CheckAppVersionUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IAppRepository appRepository) {
        super(threadExecutor, postExecutionThread);
        repository = appRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Returns the repository's observable unchanged.
        return repository.checkVersion();
    }
}
