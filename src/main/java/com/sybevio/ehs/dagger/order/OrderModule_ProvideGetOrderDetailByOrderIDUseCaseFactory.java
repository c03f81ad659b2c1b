/*
 * Supplies the UseCase bound by OrderModule.provideGetOrderDetailByOrderIDUseCase. get() obtains a
 * GetOrderDetailByOrderIDUseCase from useCaseProvider and returns it through the module method.
 * That method hands back its argument, so this class only adapts the concrete type to UseCase and
 * checks for null.
 */
package com.sybevio.ehs.dagger.order;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.order.GetOrderDetailByOrderIDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderModule_ProvideGetOrderDetailByOrderIDUseCaseFactory
    implements Factory<UseCase> {
  private final OrderModule module;

  private final Provider<GetOrderDetailByOrderIDUseCase> useCaseProvider;

  public OrderModule_ProvideGetOrderDetailByOrderIDUseCaseFactory(
      OrderModule module, Provider<GetOrderDetailByOrderIDUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideGetOrderDetailByOrderIDUseCase(useCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * The module and provider given here are held for the factory's whole life. Passing null is
   * caught only by the asserts, when assertions are enabled.
   */
  public static Factory<UseCase> create(
      OrderModule module, Provider<GetOrderDetailByOrderIDUseCase> useCaseProvider) {
    return new OrderModule_ProvideGetOrderDetailByOrderIDUseCaseFactory(module, useCaseProvider);
  }
}
