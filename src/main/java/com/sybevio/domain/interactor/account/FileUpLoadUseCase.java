/*
 * Use case that gives a File to the account repository's uploadFile and leaves running the
 * Observable to the UseCase base. The file is kept in a field that buildUseCaseObservable reads.
 * Either execute(Subscriber, File) or setFile fills that field.
 */
package com.sybevio.domain.interactor.account;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IAccountRespository;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class FileUpLoadUseCase extends UseCase {

    private IAccountRespository respository;
    private File file;

    @Inject
    protected FileUpLoadUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                IAccountRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    public void execute(Subscriber UseCaseSubscriber,File file){
        // Set before super.execute so the upload sees this file and not the one from an earlier
        // call.
        this.file = file;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return respository.uploadFile(file);
    }

    /**
     * Updates the file used by the next buildUseCaseObservable; a later execute with a file
     * replaces it.
     */
    public void setFile(File file) {
        this.file = file;
    }
}
