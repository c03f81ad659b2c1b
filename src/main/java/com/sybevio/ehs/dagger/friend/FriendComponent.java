/*
 * Declares the Dagger component that injects the friend and stranger screens, drawing on
 * ActivityModule, FriendModule and the bindings that ApplicationComponent exposes as its
 * dependency.
 */
package com.sybevio.ehs.dagger.friend;

import com.sybevio.ehs.dagger.PerActivity;
import com.sybevio.ehs.dagger.component.ApplicationComponent;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.views.activities.friend.AddFriendActivity;
import com.sybevio.ehs.views.activities.friend.FriendDetailActivity;
import com.sybevio.ehs.views.activities.friend.FriendListActivity;
import com.sybevio.ehs.views.activities.friend.GroupManageActivity;
import com.sybevio.ehs.views.activities.friend.SearchStrangerActivity;
import com.sybevio.ehs.views.activities.friend.StrangerDetailActivity;

import dagger.Component;

/**
 * PerActivity makes each instance of this component keep a single copy of every PerActivity
 * binding, so all scoped use cases are shared within that instance.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, FriendModule.class})
public interface FriendComponent extends ApplicationComponent {
    // Each inject overload fills the injectable members of the activity passed in from this
    // component's graph.
    void inject(AddFriendActivity addFriendActivity);

    void inject(FriendDetailActivity friendDetailActivity);

    void inject(FriendListActivity friendListActivity);

    void inject(GroupManageActivity groupManageActivity);

    void inject(SearchStrangerActivity searchStrangerActivity);

    void inject(StrangerDetailActivity strangerDetailActivity);

}
