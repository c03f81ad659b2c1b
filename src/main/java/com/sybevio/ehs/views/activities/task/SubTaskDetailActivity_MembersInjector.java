/*
 * Fills the two presenter fields of a SubTaskDetailActivity from providers. It first runs the
 * BaseActivity injector, so inherited members are set before the activity's own. The static create
 * factory and the constructor only store the three collaborators, asserting that each is non-null.
 * injectMembers may be called on any number of instances and calls get on each provider once per
 * call.
 */
package com.sybevio.ehs.views.activities.task;

import com.sybevio.ehs.presenters.task.AddTaskPresenter;
import com.sybevio.ehs.presenters.task.SubTaskDetailPresenter;
import com.sybevio.ehs.views.activities.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubTaskDetailActivity_MembersInjector implements MembersInjector<SubTaskDetailActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SubTaskDetailPresenter> presenterProvider;
  private final Provider<AddTaskPresenter> attachPresenterProvider;

  public SubTaskDetailActivity_MembersInjector(MembersInjector<BaseActivity> supertypeInjector,
                                               Provider<SubTaskDetailPresenter> presenterProvider,
                                               Provider<AddTaskPresenter> attachPresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert attachPresenterProvider != null;
    this.attachPresenterProvider = attachPresenterProvider;
  }

  @Override
  public void injectMembers(SubTaskDetailActivity instance) {
    // A null instance fails at once with a NullPointerException rather than part-way through
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first so that anything BaseActivity needs is in place before the subclass
    // fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Whether two activities share a presenter depends on the provider's scope; this code just
    // stores whatever get returns.
    instance.presenter = presenterProvider.get();
    instance.attachPresenter = attachPresenterProvider.get();
  }

  public static MembersInjector<SubTaskDetailActivity> create(MembersInjector<BaseActivity> supertypeInjector,
                                                              Provider<SubTaskDetailPresenter> presenterProvider,
                                                              Provider<AddTaskPresenter> attachPresenterProvider) {
      return new SubTaskDetailActivity_MembersInjector(supertypeInjector, presenterProvider, attachPresenterProvider);
  }
}
