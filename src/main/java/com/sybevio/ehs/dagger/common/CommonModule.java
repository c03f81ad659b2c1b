/*
 * Binds two concrete use cases to the UseCase type under distinct @Named qualifiers, "newtoken"
 * and "userinfo", so each injection site chooses one by name; both bindings are @PerActivity
 * scoped and return the argument unchanged.
 */
package com.sybevio.ehs.dagger.common;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.RefreshTokenKeyUseCase;
import com.sybevio.domain.interactor.account.UserInfoUseCase;
import com.sybevio.ehs.dagger.PerActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class CommonModule {

    @Provides
    @PerActivity
    @Named("newtoken")
    public UseCase provideRefreshTokenKeyUseCase(RefreshTokenKeyUseCase useCase){
        return useCase;
    }

    @Provides
    @PerActivity
    @Named("userinfo")
    public UseCase provideUserName(UserInfoUseCase useCase){
        return useCase;
    }
}
