/*
 * Produces OrderDetailPresenter objects for Dagger. get() takes one use case from the provider and
 * constructs the presenter with it. It then lets the members injector fill the injected members
 * before returning. create builds the factory from the same two arguments.
 */
package com.sybevio.ehs.presenters.orders;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final MembersInjector<OrderDetailPresenter> membersInjector;
  private final Provider<UseCase> getOrderDetailByOrderIDUseCaseProvider;

  public OrderDetailPresenter_Factory(
      MembersInjector<OrderDetailPresenter> membersInjector,
      Provider<UseCase> getOrderDetailByOrderIDUseCaseProvider) {
    // These checks are skipped unless assertions are enabled, so a null provider otherwise
    // surfaces as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getOrderDetailByOrderIDUseCaseProvider != null;
    this.getOrderDetailByOrderIDUseCaseProvider = getOrderDetailByOrderIDUseCaseProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    OrderDetailPresenter instance = new OrderDetailPresenter(getOrderDetailByOrderIDUseCaseProvider.get());
    // Runs after construction, so members it sets are not visible inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OrderDetailPresenter> create(
      MembersInjector<OrderDetailPresenter> membersInjector,
          Provider<UseCase> getOrderDetailByOrderIDUseCaseProvider) {
    return new OrderDetailPresenter_Factory(membersInjector,  getOrderDetailByOrderIDUseCaseProvider);
  }
}
