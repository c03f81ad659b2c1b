/*
 * Publishes a news post with text and a list of image IDs through INewsRespository.addNews.
 * execute saves both arguments in fields before calling super.execute, and buildUseCaseObservable
 * passes them on unchanged.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.INewsRespository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class AddNewsUseCase extends UseCase {
    private INewsRespository respository;
    private String content;
    private List<Integer> images;

    @Inject
    protected AddNewsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, INewsRespository respository) {
        super(threadExecutor, postExecutionThread);
        this.respository = respository;
    }

    public void execute(Subscriber UseCaseSubscriber, String content,List<Integer> images) {
        this.content = content;
        // The list reference itself is stored, not a copy, so changes the caller makes to the list
        // before the observable is built reach the repository.
        this.images = images;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return respository.addNews(content,images);
    }
}
