/*
 * Supplies the UseCase bound by OrderModule.provideGetCollectedOrderUseCase. get() takes a
 * GetCollectedOrderUseCase from the provider and passes it to that module method. The method
 * returns its argument, so the result is the provider's own instance. A null result is turned into
 * a NullPointerException, and no value is cached between calls.
 */
package com.sybevio.ehs.dagger.order;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.order.GetCollectedOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderModule_ProvideGetCollectedOrderUseCaseFactory implements Factory<UseCase> {
  private final OrderModule module;

  private final Provider<GetCollectedOrderUseCase> getCollectedOrderUseCaseProvider;

  public OrderModule_ProvideGetCollectedOrderUseCaseFactory(
      OrderModule module, Provider<GetCollectedOrderUseCase> getCollectedOrderUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert getCollectedOrderUseCaseProvider != null;
    this.getCollectedOrderUseCaseProvider = getCollectedOrderUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided =
        module.provideGetCollectedOrderUseCase(getCollectedOrderUseCaseProvider.get());
    // This check can only trip if the provider itself returns null, because the module method
    // returns its input unchanged.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      OrderModule module, Provider<GetCollectedOrderUseCase> getCollectedOrderUseCaseProvider) {
    return new OrderModule_ProvideGetCollectedOrderUseCaseFactory(
        module, getCollectedOrderUseCaseProvider);
  }
}
