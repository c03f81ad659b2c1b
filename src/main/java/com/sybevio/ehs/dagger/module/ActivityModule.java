package com.sybevio.ehs.dagger.module;

import android.app.Activity;

import com.sybevio.ehs.dagger.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the components of one screen the activity they live in.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @Provides
    @PerActivity
    Activity provideActivity() {
        return this.activity;
    }
}
