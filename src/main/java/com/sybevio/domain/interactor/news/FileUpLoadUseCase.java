/*
 * Uploads a file through INewsRespository.uploadFile. The file lives in a field that execute or
 * setFile fills, and buildUseCaseObservable reads that field when the observable is built.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.INewsRespository;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class FileUpLoadUseCase extends UseCase {

    private INewsRespository respository;
    private File            file;

    @Inject
    protected FileUpLoadUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, INewsRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    public void execute(Subscriber UseCaseSubscriber,File file){
        this.file = file;
        super.execute(UseCaseSubscriber);
    }


    @Override
    protected Observable buildUseCaseObservable() {
        return respository.uploadFile(file);
    }

    /**
     * Changes the file without starting any work. The new file takes effect the next time the
     * observable is built, and the next execute overwrites it again.
     */
    public void setFile(File file){
        this.file = file;
    }
}
