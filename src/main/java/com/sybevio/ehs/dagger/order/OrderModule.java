/*
 * Binds three order use cases to the UseCase type, each under its own @Named key. Each method
 * returns its argument unchanged, so Dagger builds the concrete class and this module only picks
 * the key.
 */
package com.sybevio.ehs.dagger.order;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.order.GetCollectedOrderUseCase;
import com.sybevio.domain.interactor.order.GetOrderDetailByOrderIDUseCase;
import com.sybevio.domain.interactor.order.SearchOrderUseCase;
import com.sybevio.ehs.dagger.PerActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class OrderModule {
    @Provides
    @PerActivity
    @Named("searchOrder")
    UseCase provideSearchOrderUseCase(SearchOrderUseCase useCase){
        return useCase;
    }

    @Provides
    @PerActivity
    @Named("getOrderDetailByOrderID")
    UseCase provideGetOrderDetailByOrderIDUseCase(GetOrderDetailByOrderIDUseCase useCase){
        return useCase;
    }

    @Provides
    @PerActivity
    @Named("getCollectedOrder")
    UseCase provideGetCollectedOrderUseCase(GetCollectedOrderUseCase useCase){
        return useCase;
    }
}
