/*
 * Builds IOrderRepository values on demand. get() obtains an OrderRepository from its provider,
 * sends it through ApplicationModule.provideOrderRepository and returns the output. The class has
 * no cache; calling get() twice runs the provider and the module method twice.
 */
package com.sybevio.ehs.dagger.module;

import com.sybevio.data.repository.OrderRepository;
import com.sybevio.domain.respository.IOrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideOrderRepositoryFactory implements Factory<IOrderRepository> {
  private final ApplicationModule module;

  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * Null checks here are plain asserts, so they are skipped unless assertions are enabled and a
   * null would surface in get().
   */
  public ApplicationModule_ProvideOrderRepositoryFactory(ApplicationModule module, Provider<OrderRepository> orderRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public IOrderRepository get() {  
    IOrderRepository provided = module.provideOrderRepository(orderRepositoryProvider.get());
    // A missing order repository is reported immediately as a NullPointerException, since the
    // binding promises a non-null value.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IOrderRepository> create(ApplicationModule module, Provider<OrderRepository> orderRepositoryProvider) {  
    return new ApplicationModule_ProvideOrderRepositoryFactory(module, orderRepositoryProvider);
  }
}
