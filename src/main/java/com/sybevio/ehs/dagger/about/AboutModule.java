/*
 * Binds CheckAppVersionUseCase as a UseCase under the qualifier "checkVersion", so an injection
 * site must ask for exactly that name. Because of the PerActivity scope, one component instance
 * reuses one object for it.
 */
package com.sybevio.ehs.dagger.about;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.app.CheckAppVersionUseCase;
import com.sybevio.ehs.dagger.PerActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class AboutModule {
    public AboutModule() {
    }

    @PerActivity
    @Provides
    @Named("checkVersion")
    UseCase provideCheckVersionUseCase(CheckAppVersionUseCase checkAppVersionUseCase){
        return checkAppVersionUseCase;
    }
}
