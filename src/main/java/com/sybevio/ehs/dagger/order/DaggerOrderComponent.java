/*
 * Wires the order screens' object graph by hand. initialize links three providers that read from
 * the ApplicationComponent, three order use cases built on them, OrderModule bindings that expose
 * each use case as a UseCase held once per component, and three presenters that consume those. The
 * inject methods pass a screen to a members injector that sets its presenter; the two activities
 * get their BaseActivity members first. A Builder must receive an ActivityModule and an
 * ApplicationComponent before build.
 */
package com.sybevio.ehs.dagger.order;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.order.GetCollectedOrderUseCase;
import com.sybevio.domain.interactor.order.GetCollectedOrderUseCase_Factory;
import com.sybevio.domain.interactor.order.GetOrderDetailByOrderIDUseCase;
import com.sybevio.domain.interactor.order.GetOrderDetailByOrderIDUseCase_Factory;
import com.sybevio.domain.interactor.order.SearchOrderUseCase;
import com.sybevio.domain.interactor.order.SearchOrderUseCase_Factory;
import com.sybevio.domain.respository.IOrderRepository;
import com.sybevio.ehs.dagger.component.ApplicationComponent;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.presenters.orders.OrderDetailPresenter;
import com.sybevio.ehs.presenters.orders.OrderDetailPresenter_Factory;
import com.sybevio.ehs.presenters.orders.OrderListPresenter;
import com.sybevio.ehs.presenters.orders.OrderListPresenter_Factory;
import com.sybevio.ehs.presenters.orders.SearchOrderPresenter;
import com.sybevio.ehs.presenters.orders.SearchOrderPresenter_Factory;
import com.sybevio.ehs.views.Navigator_Factory;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.activities.base.BaseActivity_MembersInjector;
import com.sybevio.ehs.views.activities.order.OrderDetailActivity;
import com.sybevio.ehs.views.activities.order.OrderDetailActivity_MembersInjector;
import com.sybevio.ehs.views.activities.order.SearchOrderActivity;
import com.sybevio.ehs.views.activities.order.SearchOrderActivity_MembersInjector;
import com.sybevio.ehs.views.fragments.worktable.tabs.MyOrders;
import com.sybevio.ehs.views.fragments.worktable.tabs.MyOrders_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

public final class DaggerOrderComponent implements OrderComponent {
  /**
   * Every field is assigned once in initialize and only read afterwards, by later initialize steps
   * or by the inject methods.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<IOrderRepository> orderRepositoryProvider;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private Provider<SearchOrderUseCase> searchOrderUseCaseProvider;

  /**
   * The provide*UseCaseProvider fields expose each concrete use case as the plain UseCase type
   * through OrderModule. Each is wrapped so this component keeps a single instance.
   */
  private Provider<UseCase> provideSearchOrderUseCaseProvider;

  private Provider<GetOrderDetailByOrderIDUseCase> getOrderDetailByOrderIDUseCaseProvider;

  private Provider<UseCase> provideGetOrderDetailByOrderIDUseCaseProvider;

  private Provider<GetCollectedOrderUseCase> getCollectedOrderUseCaseProvider;

  private Provider<UseCase> provideGetCollectedOrderUseCaseProvider;

  private Provider<SearchOrderPresenter> searchOrderPresenterProvider;

  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private Provider<OrderListPresenter> orderListPresenterProvider;

  private MembersInjector<SearchOrderActivity> searchOrderActivityMembersInjector;

  private MembersInjector<OrderDetailActivity> orderDetailActivityMembersInjector;

  private MembersInjector<MyOrders> myOrdersMembersInjector;

  /**
   * Private, so instances come only from Builder.build, which has already checked or filled every
   * input.
   */
  private DaggerOrderComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each provider must exist before a later line passes it as an
   * argument. Moving a line above its inputs would hand a null provider to a factory.
   */
  private void initialize(final Builder builder) {

    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          // Each anonymous factory copies the ApplicationComponent reference when it is created
          // and asks it again on every get(). A null answer becomes a NullPointerException at that
          // point instead of being injected.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ThreadExecutor get() {
            ThreadExecutor provided = applicationComponent.threadExecutor();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.postExecutionThreadProvider =
        new Factory<PostExecutionThread>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public PostExecutionThread get() {
            PostExecutionThread provided = applicationComponent.postExecutionThread();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.orderRepositoryProvider =
        new Factory<IOrderRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IOrderRepository get() {
            IOrderRepository provided = applicationComponent.orderRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // BaseActivity has nothing injected for its supertypes (noOp) and receives a Navigator from
    // Navigator_Factory. The two activity injectors below run this injector before setting their
    // own fields.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.<BaseActivity>noOp(), Navigator_Factory.create());

    // Not wrapped in a scope, so every get() builds a new SearchOrderUseCase from the three
    // application-level providers.
    this.searchOrderUseCaseProvider =
        SearchOrderUseCase_Factory.create(
            MembersInjectors.<SearchOrderUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            orderRepositoryProvider);

    // ScopedProvider keeps the first result. The module method therefore runs once, and every
    // presenter this component builds shares the same UseCase.
    this.provideSearchOrderUseCaseProvider =
        ScopedProvider.create(
            OrderModule_ProvideSearchOrderUseCaseFactory.create(
                builder.orderModule, searchOrderUseCaseProvider));

    this.getOrderDetailByOrderIDUseCaseProvider =
        GetOrderDetailByOrderIDUseCase_Factory.create(
            MembersInjectors.<GetOrderDetailByOrderIDUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            orderRepositoryProvider);

    this.provideGetOrderDetailByOrderIDUseCaseProvider =
        ScopedProvider.create(
            OrderModule_ProvideGetOrderDetailByOrderIDUseCaseFactory.create(
                builder.orderModule, getOrderDetailByOrderIDUseCaseProvider));

    this.getCollectedOrderUseCaseProvider =
        GetCollectedOrderUseCase_Factory.create(
            MembersInjectors.<GetCollectedOrderUseCase>noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            orderRepositoryProvider);

    this.provideGetCollectedOrderUseCaseProvider =
        ScopedProvider.create(
            OrderModule_ProvideGetCollectedOrderUseCaseFactory.create(
                builder.orderModule, getCollectedOrderUseCaseProvider));

    // Presenters are unscoped: each injection gets a new presenter, but all of them are built
    // around the one scoped UseCase.
    this.searchOrderPresenterProvider =
        SearchOrderPresenter_Factory.create(
            MembersInjectors.<SearchOrderPresenter>noOp(),
            provideSearchOrderUseCaseProvider);

    this.orderDetailPresenterProvider =
        OrderDetailPresenter_Factory.create(
            MembersInjectors.<OrderDetailPresenter>noOp(),
            provideGetOrderDetailByOrderIDUseCaseProvider);

    this.orderListPresenterProvider =
        OrderListPresenter_Factory.create(
            MembersInjectors.<OrderListPresenter>noOp(),
            provideGetCollectedOrderUseCaseProvider);

    this.searchOrderActivityMembersInjector =
        SearchOrderActivity_MembersInjector.create(
            baseActivityMembersInjector, searchOrderPresenterProvider);

    this.orderDetailActivityMembersInjector =
        OrderDetailActivity_MembersInjector.create(
            baseActivityMembersInjector, orderDetailPresenterProvider);

    // MyOrders gets noOp for its supertype members, so unlike the activities it receives nothing
    // from the BaseActivity injector, only its presenter.
    this.myOrdersMembersInjector =
        MyOrders_MembersInjector.create(
            MembersInjectors.<MyOrders>noOp(), orderListPresenterProvider);
  }

  /**
   * Runs the BaseActivity injection and then the SearchOrderActivity fields on the given activity.
   * Each call builds a fresh SearchOrderPresenter.
   */
  @Override
  public void inject(SearchOrderActivity activity) {
    searchOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    orderDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyOrders fragment) {
    myOrdersMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the component's inputs. Each setter rejects null at once and returns the builder for
   * chaining.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private OrderModule orderModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Checks run in the order shown: a missing activityModule fails first, an absent orderModule
     * is filled with new OrderModule(), and then a missing applicationComponent fails. Values are
     * copied out of the builder during initialize, so setter calls after build do not affect the
     * built component.
     */
    public OrderComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (orderModule == null) {
        this.orderModule = new OrderModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerOrderComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder orderModule(OrderModule orderModule) {
      if (orderModule == null) {
        throw new NullPointerException("orderModule");
      }
      this.orderModule = orderModule;
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
