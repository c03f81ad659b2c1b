/*
 * Runs once per process. On creation it publishes itself through a static instance and sets
 * DataUtils.APP_PATH to the internal files directory with a trailing separator. It then
 * initialises Universal Image Loader with its defaults and builds the ApplicationComponent that
 * screens later obtain through getApplicationComponent(). Any call to getInstance() or
 * getApplicationComponent() before onCreate has run returns null.
 */
package com.sybevio.ehs.views;

import android.app.Application;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.sybevio.ehs.dagger.component.ApplicationComponent;
import com.sybevio.ehs.dagger.component.DaggerApplicationComponent;
import com.sybevio.ehs.dagger.module.ApplicationModule;
import com.sybevio.ehs.utils.DataUtils;

import java.io.File;

/**
 * Holds the application-wide Dagger graph and sets up what the screens rely on.
 */
public class AndroidApplication extends Application {

    private static AndroidApplication instance;

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the rest of setup, so code that reaches getInstance() during the later
        // steps already finds this object.
        instance = this;
        // Other code can build file paths by appending a name straight to this value, because it
        // already ends with a separator.
        DataUtils.APP_PATH = getFilesDir().getAbsolutePath() + File.separator;
        // Universal Image Loader refuses to display images until it has been given a
        // configuration, so this must happen before any screen loads one.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        this.applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public static AndroidApplication getInstance() {
        return instance;
    }

    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }

    /**
     * Uses the application context, so the toast does not depend on any activity. It still has to
     * be called from a thread with a Looper, normally the main thread.
     */
    public void showToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
