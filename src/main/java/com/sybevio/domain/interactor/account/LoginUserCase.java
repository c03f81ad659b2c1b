/*
 * Runs a login through the account repository. The three-argument execute stores the account and
 * password in fields, then the inherited execute builds the observable from them and subscribes.
 * The subscription runs on the thread executor, and results are delivered on the post-execution
 * thread.
 */
package com.sybevio.domain.interactor.account;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IAccountRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * Login request, given the account and password
 */
public class LoginUserCase extends UseCase {

    private IAccountRespository userLoginRespository;
    private String account;
    private String password;

    @Inject
    protected LoginUserCase(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            IAccountRespository userLoginRespository) {
        super(threadExecutor, postExecutionThread);
        this.userLoginRespository = userLoginRespository;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // The base execute calls this on the caller's thread before subscribing, so it reads
        // whatever account and password the latest execute stored; both are null if nothing was
        // stored.
        return userLoginRespository.requestLogin(account, password);
    }

    /**
     * Keeps account and password for buildUseCaseObservable, then starts the request.
     */
    public void execute(Subscriber UseCaseSubscriber, String account, String password) {
        // These fields must be set before the inherited execute runs, because building the
        // observable reads them at that moment.
        this.account = account;
        this.password = password;
        execute(UseCaseSubscriber);
    }
}
