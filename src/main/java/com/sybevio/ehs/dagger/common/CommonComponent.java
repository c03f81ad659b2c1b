/*
 * Activity-scoped Dagger component depending on ApplicationComponent; it declares no provision
 * methods or injection targets.
 */
package com.sybevio.ehs.dagger.common;

import com.sybevio.ehs.dagger.PerActivity;
import com.sybevio.ehs.dagger.component.ApplicationComponent;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class)
public interface CommonComponent {

}
