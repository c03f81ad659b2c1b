/*
 * Declares the per-activity law component, which takes shared services from ApplicationComponent
 * and bindings from ActivityModule and LawModule. Each inject overload fills one screen type's
 * fields.
 */
package com.sybevio.ehs.dagger.law;

import com.sybevio.ehs.dagger.PerActivity;
import com.sybevio.ehs.dagger.component.ApplicationComponent;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.views.activities.law.LawCollectActivity;
import com.sybevio.ehs.views.activities.law.LawDetailActivity;
import com.sybevio.ehs.views.activities.law.SearchLawActivity;
import com.sybevio.ehs.views.fragments.law.LawFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, LawModule.class})
public interface LawComponent 
{
	void inject(LawFragment lawFragment);
	void inject(LawDetailActivity activity);
	void inject(SearchLawActivity activity);
	void inject(LawCollectActivity activity);
}
