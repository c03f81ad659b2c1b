/*
 * Presenter for the About screen that runs the version-check use case and hands each VersionInfo
 * it emits to the AboutActivity. setAboutActivity must be called before a result arrives, because
 * onNext calls the activity directly. Errors are only printed, and onCommonError does nothing.
 */
package com.sybevio.ehs.presenters.about;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.app.CheckAppVersionUseCase;
import com.sybevio.domain.models.app.VersionInfo;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.activities.about.AboutActivity;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

/**
 * Presenter of "About app" screen.
 */
public class AboutPresenter extends ABasePresenter {

    CheckAppVersionUseCase checkAppVersionUseCase;
    AboutActivity aboutActivity;

    public void setAboutActivity(AboutActivity aboutActivity){
        this.aboutActivity=aboutActivity;
    }

    @Inject
    public AboutPresenter(@Named("checkVersion")UseCase checkVersionUseCase){
        // The named binding is cast to CheckAppVersionUseCase, so the injected object must be of
        // that type or construction throws a ClassCastException.
        checkAppVersionUseCase=(CheckAppVersionUseCase)checkVersionUseCase;
    }

    public void getNewestVersion(){
        checkAppVersionUseCase.execute(new Subscriber<VersionInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(VersionInfo versionInfo) {
                aboutActivity.onVersionChecked(versionInfo);
            }
        });
    }

    @Override
    public void onCommonError(String message, boolean needBack) {

    }
}
