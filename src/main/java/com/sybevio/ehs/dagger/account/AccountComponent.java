/*
 * Declares the per-activity injector for the login, registration, profile, identity and email
 * screens, plus the launcher and main activities and a profile fragment. Each inject method fills
 * one target's members from ActivityModule, AccountModule and the parent ApplicationComponent.
 */
package com.sybevio.ehs.dagger.account;

import com.sybevio.ehs.dagger.PerActivity;
import com.sybevio.ehs.dagger.component.ActivityComponent;
import com.sybevio.ehs.dagger.component.ApplicationComponent;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.views.activities.account.EmailValidActivity;
import com.sybevio.ehs.views.activities.account.LoginActivity;
import com.sybevio.ehs.views.activities.account.PersonalInfoActivity;
import com.sybevio.ehs.views.activities.account.RealNameAuthActivity;
import com.sybevio.ehs.views.activities.account.RegisterActivity;
import com.sybevio.ehs.views.activities.main.LauncherActivity;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.fragments.ProfileFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, AccountModule.class})
public interface AccountComponent extends ActivityComponent {
    void inject(LoginActivity loginActivity);

    void inject(RegisterActivity registerActivity);

    void inject(ProfileFragment fragment);

    void inject(LauncherActivity launcherActivity);

    void inject(MainActivity mainActivity);

    void inject(PersonalInfoActivity personalInfoActivity);

    void inject(RealNameAuthActivity realNameAuthActivity);

    void inject(EmailValidActivity emailValidActivity);
}
