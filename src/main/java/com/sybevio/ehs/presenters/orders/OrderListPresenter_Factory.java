/*
 * Supplies OrderListPresenter objects for Dagger. Each get() constructs one around the use case
 * drawn from the single provider, then runs the members injector on it. create is a static
 * shortcut to the constructor.
 */
package com.sybevio.ehs.presenters.orders;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderListPresenter_Factory implements Factory<OrderListPresenter> {
    private final MembersInjector<OrderListPresenter> membersInjector;
    private final Provider<UseCase> orderListProvider;

    public OrderListPresenter_Factory(
            MembersInjector<OrderListPresenter> membersInjector,
            Provider<UseCase> orderListProvider) {
        // These null checks are only enforced when assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert orderListProvider != null;
        this.orderListProvider = orderListProvider;
    }

    @Override
    public OrderListPresenter get() {
        OrderListPresenter instance = new OrderListPresenter(orderListProvider.get());
        // Member injection follows construction, so injected members are unset while the
        // constructor runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<OrderListPresenter> create(
            MembersInjector<OrderListPresenter> membersInjector,
            Provider<UseCase> orderListProvider) {
        return new OrderListPresenter_Factory(membersInjector, orderListProvider);
    }
}
