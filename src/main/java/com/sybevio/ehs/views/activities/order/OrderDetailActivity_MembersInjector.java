/*
 * Sets up an OrderDetailActivity's dependencies by delegating inherited members to the supertype
 * injector and then storing an OrderDetailPresenter from the provider in presenter. create
 * forwards its two arguments unchanged to the constructor.
 */
package com.sybevio.ehs.views.activities.order;

import com.sybevio.ehs.presenters.orders.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final MembersInjector<? super OrderDetailActivity> supertypeInjector;
  private final Provider<OrderDetailPresenter> presenterProvider;

  public OrderDetailActivity_MembersInjector(
      MembersInjector<? super OrderDetailActivity> supertypeInjector,
      Provider<OrderDetailPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    // The null check throws before any delegation, so a failed call leaves no fields set by this
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<OrderDetailActivity> create(
      MembersInjector<? super OrderDetailActivity> supertypeInjector,
      Provider<OrderDetailPresenter> presenterProvider) {
    return new OrderDetailActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
