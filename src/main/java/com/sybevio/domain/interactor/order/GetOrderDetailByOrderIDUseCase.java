/*
 * Wraps IOrderRepository.getOrderDetailByOrderID as a use case keyed by a String order ID. execute
 * records the ID in a field, and buildUseCaseObservable hands that recorded ID to the repository.
 */
package com.sybevio.domain.interactor.order;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.respository.IOrderRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class GetOrderDetailByOrderIDUseCase extends UseCase {

     private String orderID;
    private IOrderRepository repository;

    @Inject
    protected GetOrderDetailByOrderIDUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, IOrderRepository repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * The ID must be stored before the base execute, because buildUseCaseObservable reads only the
     * field. A null ID is stored as given, since this class does no check, and later calls on one
     * instance overwrite it.
     */
    public void execute(Subscriber UseCaseSubscriber, String orderID){
        this.orderID = orderID;
        super.execute(UseCaseSubscriber);
    }

    @Override
    protected Observable buildUseCaseObservable() {

        // If execute with an ID was never called, orderID is still null when this runs.
        return repository.getOrderDetailByOrderID(orderID);
    }
}
