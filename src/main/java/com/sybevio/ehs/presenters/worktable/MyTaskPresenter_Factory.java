/*
 * Dagger factory that builds MyTaskPresenter instances on demand. It holds one member injector and
 * five UseCase providers. Each get call takes a fresh value from every provider, passes them to
 * the constructor and then runs member injection on the result. create is a static shortcut for
 * the constructor.
 */
package com.sybevio.ehs.presenters.worktable;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTaskPresenter_Factory implements Factory<MyTaskPresenter> {
  private final MembersInjector<MyTaskPresenter> membersInjector;
  private final Provider<UseCase> mytaskListProvider;
  private final Provider<UseCase> delteProvider;
  private final Provider<UseCase> doneProvider;
  private final Provider<UseCase> getUserInfoProvider;
  private final Provider<UseCase> getReceiveTasksProvider;


  public MyTaskPresenter_Factory(MembersInjector<MyTaskPresenter> membersInjector,
                                 Provider<UseCase> mytaskListProvider,
                                 Provider<UseCase> delteProvider,
                                 Provider<UseCase> doneProvider,
                                 Provider<UseCase> getUserInfoProvider,
                                 Provider<UseCase> getReceiveTasksProvider) {
    // These checks run only when the JVM has assertions enabled; without them, a null provider
    // shows up later as a NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mytaskListProvider != null;
    this.mytaskListProvider = mytaskListProvider;
    assert delteProvider!=null;
    this.delteProvider = delteProvider;
    assert doneProvider!=null;
    this.doneProvider = doneProvider;
    assert getUserInfoProvider !=null;
    this.getUserInfoProvider = getUserInfoProvider;
    assert getReceiveTasksProvider!=null;
    this.getReceiveTasksProvider = getReceiveTasksProvider;
  }

  @Override
  public MyTaskPresenter get() {
    // Argument order must match the constructor's parameters (list, delete, done, user info,
    // received tasks); every provider has the same UseCase type, so a swap would compile but fail
    // in the constructor's casts.
    MyTaskPresenter instance = new MyTaskPresenter(mytaskListProvider.get(),delteProvider.get(),doneProvider.get(),getUserInfoProvider.get(), getReceiveTasksProvider.get());
    // Member injection runs after construction, so any @Inject fields are filled on the finished
    // object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyTaskPresenter> create(MembersInjector<MyTaskPresenter> membersInjector,
                                                Provider<UseCase> mytaskListProvider,
                                                Provider<UseCase> delteProvider,
                                                Provider<UseCase> doneProvider,
                                                Provider<UseCase> getUserInfoProvider,
                                                Provider<UseCase> getReceiveTasksProvider) {
    return new MyTaskPresenter_Factory(membersInjector, mytaskListProvider,delteProvider,doneProvider,getUserInfoProvider, getReceiveTasksProvider);
  }
}
