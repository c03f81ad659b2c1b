/*
 * Wraps IOrderRepository.getCollectedOrders as a use case that needs no input, so it keeps no
 * request field and adds no execute overload of its own.
 */
package com.sybevio.domain.interactor.order;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IOrderRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetCollectedOrderUseCase extends UseCase {
    /**
     * Package-private, so other classes in this package can read or replace it. The constructor is
     * the only writer shown here.
     */
    IOrderRepository repository;
    @Inject
    protected GetCollectedOrderUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,IOrderRepository orderRepository) {
        super(threadExecutor, postExecutionThread);
        this.repository = orderRepository;
    }


    @Override
    protected Observable buildUseCaseObservable() {

        // The repository is asked anew on every call; nothing is cached in this class.
        return repository.getCollectedOrders();
    }
}
