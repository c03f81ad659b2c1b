/*
 * Activity-scoped component built on ApplicationComponent and ActivityModule that exposes an
 * Activity instance to code depending on it.
 */
package com.sybevio.ehs.dagger.component;

import android.app.Activity;

import com.sybevio.ehs.dagger.PerActivity;
import com.sybevio.ehs.dagger.module.ActivityModule;

import dagger.Component;

/**
 * Activity级别
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    Activity activity();
}
