/*
 * Produces the "cachedinfo" UseCase. get takes a CachedInfoUseCase from its provider and runs it
 * through AccountModule.provideCachedUsecase. It returns the result when that is non-null and
 * otherwise throws NullPointerException. No instance is kept here, so every get call asks the
 * provider again.
 */
package com.sybevio.ehs.dagger.account;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.CachedInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModule_ProvideCachedUsecaseFactory implements Factory<UseCase> {
    private final AccountModule module;
    private final Provider<CachedInfoUseCase> useCaseProvider;

    public AccountModule_ProvideCachedUsecaseFactory(AccountModule module, Provider<CachedInfoUseCase> useCaseProvider) {
        // These checks work only when the JVM runs with assertions enabled; without -ea a null
        // argument shows up later, in get.
        assert module != null;
        this.module = module;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public UseCase get() {
        UseCase provided = this.module.provideCachedUsecase(this.useCaseProvider.get());
        if (provided != null) {
            return provided;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UseCase> create(AccountModule module, Provider<CachedInfoUseCase> useCaseProvider) {
        return new AccountModule_ProvideCachedUsecaseFactory(module, useCaseProvider);
    }
}
