/*
 * Exposes each account, verification and device-registration interactor to injection as a plain
 * UseCase. Since every provider returns the same type, the @Named qualifier string is the only
 * thing that tells them apart. Each provider returns the use case it receives unchanged, so what
 * an injection site gets depends on the exact, case-sensitive qualifier it asks for. Every binding
 * carries the PerActivity scope, so one component instance reuses one object per name. Two
 * providers with the same qualifier would be rejected as a duplicate binding.
 */
package com.sybevio.ehs.dagger.account;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.CachedInfoUseCase;
import com.sybevio.domain.interactor.account.ChangeHeadImgUseCase;
import com.sybevio.domain.interactor.account.ExitUserCase;
import com.sybevio.domain.interactor.account.FileUpLoadUseCase;
import com.sybevio.domain.interactor.account.ForgetPsdUseCase;
import com.sybevio.domain.interactor.account.GetRealNameAuthUseCase;
import com.sybevio.domain.interactor.account.LoginOutUseCase;
import com.sybevio.domain.interactor.account.LoginUserCase;
import com.sybevio.domain.interactor.account.RealNameAuthUseCase;
import com.sybevio.domain.interactor.account.RefreshTokenKeyUseCase;
import com.sybevio.domain.interactor.account.RegisterUseCase;
import com.sybevio.domain.interactor.account.SMSSendingUseCase;
import com.sybevio.domain.interactor.account.SendEmailVCodeUseCase;
import com.sybevio.domain.interactor.account.UpdateUserInfoUseCase;
import com.sybevio.domain.interactor.account.UserInfoFromNetUseCase;
import com.sybevio.domain.interactor.account.UserInfoUseCase;
import com.sybevio.domain.interactor.account.ValidEmailVCodeUseCase;
import com.sybevio.domain.interactor.jpush.DeleteRidUseCase;
import com.sybevio.domain.interactor.jpush.UploadRidUseCase;
import com.sybevio.ehs.dagger.PerActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class AccountModule {

    @PerActivity
    @Provides
    @Named("login")
    public UseCase provideLoginUserCase(LoginUserCase userCase) {
        return userCase;
    }

    /**
     * The qualifier "newtoken" maps to RefreshTokenKeyUseCase.
     */
    @PerActivity
    @Provides
    @Named("newtoken")
    public UseCase provideRefreshTokenKeyUseCase(RefreshTokenKeyUseCase useCase) {
        return useCase;
    }

    @PerActivity
    @Provides
    @Named("register")
    public UseCase provideRegisterUseCase(RegisterUseCase useCase) {
        return useCase;
    }

    /**
     * "validatesms" is backed by SMSSendingUseCase; injection sites use the qualifier, not the
     * method name.
     */
    @PerActivity
    @Provides
    @Named("validatesms")
    public UseCase provideValidateSMS(SMSSendingUseCase useCase) {
        return useCase;
    }

    @PerActivity
    @Provides
    @Named("forgetpsd")
    public UseCase provideForgetPsdUseCase(ForgetPsdUseCase useCase) {
        return useCase;
    }

    /**
     * "userinfo" gives UserInfoUseCase, "userinfonet" below gives UserInfoFromNetUseCase and
     * "cachedinfo" gives CachedInfoUseCase. These are three separate bindings, each with its own
     * instance.
     */
    @PerActivity
    @Provides
    @Named("userinfo")
    public UseCase provideUserName(UserInfoUseCase useCase) {
        return useCase;
    }

    /**
     * "exituser" binds ExitUserCase through provideLoginOut, while "loginout" below binds
     * LoginOutUseCase; asking for one never yields the other.
     */
    @PerActivity
    @Provides
    @Named("exituser")
    public UseCase provideLoginOut(ExitUserCase useCase) {
        return useCase;
    }

    @PerActivity
    @Provides
    @Named("cachedinfo")
    public UseCase provideCachedUsecase(CachedInfoUseCase useCase) {
        return useCase;
    }

    @PerActivity
    @Provides
    @Named("userinfonet")
    public UseCase provideUserInfofromNet(UserInfoFromNetUseCase useCase){
        return useCase;
    }

    @PerActivity
    @Provides
    @Named("loginout")
    public UseCase provideLoginOutUseCase(LoginOutUseCase useCase) {
        return useCase;
    }

    /**
     * From here the qualifiers are in camelCase while the ones above are all lowercase, and a
     * lookup must match the case exactly.
     */
    @PerActivity
    @Provides
    @Named("updateInfo")
    public UseCase provideUpdateUserInfoUseCase(UpdateUserInfoUseCase updateUserInfoUseCase) {
        return updateUserInfoUseCase;
    }

    @PerActivity
    @Provides
    @Named("changeHeadImg")
    public UseCase provideChangeHeadImgUseCase(ChangeHeadImgUseCase changeHeadImgUseCase) {
        return changeHeadImgUseCase;
    }

    @PerActivity
    @Provides
    @Named("uploadFile")
    public UseCase provideUploadFileUseCase(FileUpLoadUseCase fileUpLoadUseCase) {
        return fileUpLoadUseCase;
    }

    @PerActivity
    @Provides
    @Named("realNameAuth")
    public UseCase provideRealNameAuthUseCase(RealNameAuthUseCase realNameAuthUseCase) {
        return realNameAuthUseCase;
    }

    @PerActivity
    @Provides
    @Named("getAuthInfo")
    public UseCase provideGetRealNameAuthInfoUseCase(GetRealNameAuthUseCase getRealNameAuthUseCase) {
        return getRealNameAuthUseCase;
    }

    @PerActivity
    @Provides
    @Named("validEmailVCode")
    public UseCase provideValidEmailVCodeUseCase(ValidEmailVCodeUseCase validEmailVCodeUseCase) {
        return validEmailVCodeUseCase;
    }

    @PerActivity
    @Provides
    @Named("sendEmailVCode")
    public UseCase provideSendEmailVCodeUseCase(SendEmailVCodeUseCase sendEmailVCodeUseCase) {
        return sendEmailVCodeUseCase;
    }

    /**
     * "uploadRid" binds UploadRidUseCase and "deleteRid" binds DeleteRidUseCase; both come from
     * the jpush interactor package rather than the account one.
     */
    @PerActivity
    @Provides
    @Named("uploadRid")
    public UseCase provideUploadRidUseCase(UploadRidUseCase uploadRidUseCase) {
        return uploadRidUseCase;
    }

    @PerActivity
    @Provides
    @Named("deleteRid")
    public UseCase provideDeleteRidUseCase(DeleteRidUseCase deleteRidUseCase) {
        return deleteRidUseCase;
    }
}
