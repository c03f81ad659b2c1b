/*
 * Supplies the UseCase bound by OrderModule.provideSearchOrderUseCase. get() asks
 * searchOrderUseCaseProvider for a SearchOrderUseCase and passes it through the module method,
 * which returns it as is. The null check then guards the non-nullable binding, and each call goes
 * back to the provider.
 */
package com.sybevio.ehs.dagger.order;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.order.SearchOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderModule_ProvideSearchOrderUseCaseFactory implements Factory<UseCase> {
  private final OrderModule module;

  private final Provider<SearchOrderUseCase> searchOrderUseCaseProvider;

  public OrderModule_ProvideSearchOrderUseCaseFactory(
      OrderModule module, Provider<SearchOrderUseCase> searchOrderUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert searchOrderUseCaseProvider != null;
    this.searchOrderUseCaseProvider = searchOrderUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // The provider is called first and the module second. Any exception thrown while the provider
    // builds its instance reaches the caller before the module is involved.
    UseCase provided = module.provideSearchOrderUseCase(searchOrderUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      OrderModule module, Provider<SearchOrderUseCase> searchOrderUseCaseProvider) {
    return new OrderModule_ProvideSearchOrderUseCaseFactory(module, searchOrderUseCaseProvider);
  }
}
