/*
 * Submits real-name verification data through the account repository. execute stores the name,
 * company, ID card number and the two ID card values in fields, then starts the base use case.
 * buildUseCaseObservable passes those stored fields to IAccountRespository.realNameAuth in that
 * order.
 */
package com.sybevio.domain.interactor.account;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IAccountRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class RealNameAuthUseCase extends UseCase {

    IAccountRespository respository;
    String RealName;
    String Company;
    String IDCardNum;
    String IDCardFront;
    String IDCardBack;

    @Inject
    protected RealNameAuthUseCase(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  IAccountRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository=respository;
    }

    public void execute(Subscriber UseCaseSubscriber,
                        String RealName, String Company,
                        String IDCardNum,String IDCardFront,String IDCardBack){
        // The arguments are saved in fields because buildUseCaseObservable takes no parameters and
        // can only read them from here. A second execute on the same instance overwrites all five
        // values.
        this.RealName=RealName;
        this.Company=Company;
        this.IDCardNum=IDCardNum;
        this.IDCardFront=IDCardFront;
        this.IDCardBack=IDCardBack;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return respository.realNameAuth(RealName,Company, IDCardNum,IDCardFront,IDCardBack);
    }
}
