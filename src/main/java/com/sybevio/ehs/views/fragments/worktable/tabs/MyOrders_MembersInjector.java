/*
 * Injects a MyOrders tab: injectMembers runs the supertypes' injector on the instance, then sets
 * presenter from the provider. create builds an injector from the same two parts.
 */
package com.sybevio.ehs.views.fragments.worktable.tabs;

import com.sybevio.ehs.presenters.orders.OrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrders_MembersInjector implements MembersInjector<MyOrders> {
  private final MembersInjector<? super MyOrders> supertypeInjector;
  private final Provider<OrderListPresenter> presenterProvider;

  public MyOrders_MembersInjector(
      MembersInjector<? super MyOrders> supertypeInjector,
      Provider<OrderListPresenter> presenterProvider) {
    // These asserts reject null parts only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyOrders instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled before this class's presenter.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MyOrders> create(
      MembersInjector<? super MyOrders> supertypeInjector,
      Provider<OrderListPresenter> presenterProvider) {
    return new MyOrders_MembersInjector(supertypeInjector, presenterProvider);
  }
}
