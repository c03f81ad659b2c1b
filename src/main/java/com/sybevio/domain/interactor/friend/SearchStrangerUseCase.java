/*
 * Searches for users to befriend by name or phone, one page at a time. The four-argument execute
 * stores page, page size and keyword in fields, then the base execute builds the repository
 * observable from them on the caller's thread. It subscribes on the thread executor and observes
 * on the post-execution thread.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IFriendRespository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

/**
 * Searches users to add as friends by name or phone, one page at a time.
 */
public class SearchStrangerUseCase extends UseCase {

    private IFriendRespository friendRespository;
    private int page;
    private int pageSize;
    private String keyWord;

    @Inject
    protected SearchStrangerUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IFriendRespository friendRespository) {
        super(threadExecutor, postExecutionThread);
        this.friendRespository = friendRespository;
    }

    /**
     * The values are stored first because buildUseCaseObservable reads them when the base execute
     * calls it. Calling the one-argument execute alone reuses the previous values, or 0, 0 and
     * null on first use.
     */
    public void execute(Subscriber UseCaseSubscriber, int page, int pageSize, String keyWord) {
        this.page = page;
        this.pageSize = pageSize;
        this.keyWord = keyWord;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return friendRespository.searchSomeoneToBeFriendByNameOrPhone(page, pageSize, keyWord);
    }
}
