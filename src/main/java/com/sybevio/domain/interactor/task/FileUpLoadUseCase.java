/*
 * Turns a file upload into a use case. setFile records the File, and building the observable hands
 * that file to the repository's uploadFile.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.ITaskRepository;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;

public class FileUpLoadUseCase extends UseCase {

    private ITaskRepository taskRepository;
    /**
     * Only a reference set by setFile. It stays null until then and is passed to uploadFile
     * unchanged, with no existence or size check made here.
     */
    private File file;

    @Inject
    protected FileUpLoadUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ITaskRepository taskRepository) {
        super(threadExecutor, postExecutionThread);
        this.taskRepository = taskRepository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return this.taskRepository.uploadFile(file);
    }

    public void setFile(File file) {
        this.file = file;
    }
}
