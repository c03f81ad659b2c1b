/*
 * Requests a page of laws from the repository, narrowed by five string filters. execute copies its
 * arguments into fields, and buildUseCaseObservable forwards them to getLawList.
 */
package com.sybevio.domain.interactor.law;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.ILawRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetLawListUseCase extends UseCase {

    ILawRespository respository;
    int page;
    int limit;
    /**
     * The five filter strings are passed to the repository exactly as given. This class does no
     * null or empty handling.
     */
    String type;
    String industry;
    String application;
    String area;
    String issuedUnit;

    @Inject
    protected GetLawListUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                ILawRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    /**
     * execute takes industry before type, while getLawList receives type before industry; each
     * value is stored under its own name, so the positions swap here. For example, execute(s, 1,
     * 20, "A", "B", ...) sets industry "A" and type "B", then calls getLawList(1, 20, "B", "A",
     * ...).
     */
    public void execute(Subscriber UseCaseSubscriber, int page, int limit, String industry, String type, String application, String area, String issuedUnit) {
        this.page = page;
        this.limit = limit;
        this.type = type;
        this.application = application;
        this.area = area;
        this.issuedUnit = issuedUnit;
        this.industry = industry;
        // All seven fields are set before this call, because the observable is built from them.
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return respository.getLawList(page, limit, type, industry, application, area, issuedUnit);
    }
}
