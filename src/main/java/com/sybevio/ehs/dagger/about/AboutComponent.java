/*
 * Injection graph for AboutActivity. It takes the bindings that ApplicationComponent exposes and
 * adds those of ActivityModule and AboutModule. inject fills the activity's injected members, and
 * the PerActivity scope matches AboutModule's provider.
 */
package com.sybevio.ehs.dagger.about;

import com.sybevio.ehs.dagger.PerActivity;
import com.sybevio.ehs.dagger.component.ApplicationComponent;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.views.activities.about.AboutActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, AboutModule.class})
public interface AboutComponent {
    void inject(AboutActivity aboutActivity);
}
