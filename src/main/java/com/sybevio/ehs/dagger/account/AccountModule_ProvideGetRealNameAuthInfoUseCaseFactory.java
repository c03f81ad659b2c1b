/*
 * Produces the "getAuthInfo" UseCase. get takes a GetRealNameAuthUseCase from its provider and
 * passes it through AccountModule.provideGetRealNameAuthInfoUseCase, and a null result becomes a
 * NullPointerException. The factory stores nothing between calls, so each get call asks the
 * provider again.
 */
package com.sybevio.ehs.dagger.account;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.GetRealNameAuthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModule_ProvideGetRealNameAuthInfoUseCaseFactory implements
        Factory<UseCase> {

    private final AccountModule module;
    private final Provider<GetRealNameAuthUseCase> getRealNameAuthUseCaseProvider;

    public AccountModule_ProvideGetRealNameAuthInfoUseCaseFactory(AccountModule module, Provider<GetRealNameAuthUseCase> getRealNameAuthUseCaseProvider) {
        // These checks work only when assertions are enabled; without -ea a null provider fails
        // only when get is first called.
        assert module != null;
        this.module = module;
        assert getRealNameAuthUseCaseProvider != null;
        this.getRealNameAuthUseCaseProvider = getRealNameAuthUseCaseProvider;
    }

    @Override
    public UseCase get() {
        // The provider's instance goes straight into the module method, which returns it
        // unchanged, so the object is exactly what the provider supplied.
        UseCase provided =
                module.provideGetRealNameAuthInfoUseCase(getRealNameAuthUseCaseProvider.get());
        if (provided == null) {
            throw new NullPointerException(
                    "Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<UseCase> create(AccountModule module,
                                          Provider<GetRealNameAuthUseCase> getRealNameAuthUseCaseProvider) {
        return new AccountModule_ProvideGetRealNameAuthInfoUseCaseFactory(module,
                getRealNameAuthUseCaseProvider);
    }

}
