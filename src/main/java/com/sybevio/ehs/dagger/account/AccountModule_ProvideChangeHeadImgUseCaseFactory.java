/*
 * Produces the "changeHeadImg" UseCase. get takes a ChangeHeadImgUseCase from its provider and
 * passes it through AccountModule.provideChangeHeadImgUseCase, and a null result becomes a
 * NullPointerException. No result is cached, so each get call asks the provider again; create is
 * the static way to build the factory.
 */
package com.sybevio.ehs.dagger.account;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.ChangeHeadImgUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModule_ProvideChangeHeadImgUseCaseFactory implements Factory<UseCase> {
    private final AccountModule module;
    private final Provider<ChangeHeadImgUseCase> changeHeadImgUseCaseProvider;

    public AccountModule_ProvideChangeHeadImgUseCaseFactory(AccountModule module,
                                                       Provider<ChangeHeadImgUseCase> changeHeadImgUseCaseProvider) {
        // These checks work only with assertions enabled; without -ea a null provider fails on the
        // first get call.
        assert module != null;
        this.module = module;
        assert changeHeadImgUseCaseProvider != null;
        this.changeHeadImgUseCaseProvider = changeHeadImgUseCaseProvider;
    }

    @Override
    public UseCase get() {
        // The provider is asked before the module method runs, so an exception while building the
        // use case leaves get unchanged.
        UseCase provided =
                module.provideChangeHeadImgUseCase(changeHeadImgUseCaseProvider.get());
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<UseCase> create(AccountModule module,
                                          Provider<ChangeHeadImgUseCase> changeHeadImgUseCaseProvider) {
        return new AccountModule_ProvideChangeHeadImgUseCaseFactory(module,
                changeHeadImgUseCaseProvider);
    }
}
