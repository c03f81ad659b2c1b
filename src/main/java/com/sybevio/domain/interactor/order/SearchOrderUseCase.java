/*
 * Wraps IOrderRepository.searchOrder as a use case driven by a String order ID. execute puts the
 * ID in a field before starting the base use case, and buildUseCaseObservable passes that field to
 * the repository.
 */
package com.sybevio.domain.interactor.order;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IOrderRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class SearchOrderUseCase extends UseCase {
    private String orderId;
    private IOrderRepository repository;

    @Inject
    protected SearchOrderUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IOrderRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Storing the ID first matters, because buildUseCaseObservable takes no arguments. A null ID
     * goes through unchecked, and a second call on one instance replaces the first ID.
     */
    public void execute(Subscriber UseCaseSubscriber, String orderId) {

        this.orderId = orderId;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {
    // Runs with a null orderId if only the inherited execute was used.
    return repository.searchOrder(orderId);
    }
}
