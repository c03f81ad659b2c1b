/*
 * Searches laws by title through the repository, one page at a time. execute stores the title and
 * paging values, and buildUseCaseObservable uses them.
 */
package com.sybevio.domain.interactor.law;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.ILawRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SearchLawUseCase extends UseCase {
    ILawRespository respository;
    String title;
    int limit;
    int page;

    @Inject
    protected SearchLawUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                               ILawRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    /**
     * The arguments arrive as limit, page, title, but searchLaw takes title, page, limit. For
     * example, execute(s, 10, 2, "x") ends in searchLaw("x", 2, 10).
     */
    public void execute(Subscriber UseCaseSubscriber, int limit, int page, String title) {
        this.title = title;
        this.limit = limit;
        this.page = page;
       // The fields are set before this call because buildUseCaseObservable reads them, not the
       // parameters.
       super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return respository.searchLaw(title, page, limit);
    }
}
