/*
 * Produces the "exituser" UseCase, not the "loginout" one: get takes an ExitUserCase from its
 * provider and runs it through AccountModule.provideLoginOut. A null result becomes a
 * NullPointerException, and nothing is cached, so each get call asks the provider again.
 */
package com.sybevio.ehs.dagger.account;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.ExitUserCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModule_ProvideLoginOutFactory implements Factory<UseCase> {
    private final AccountModule module;
    private final Provider<ExitUserCase> useCaseProvider;

    public AccountModule_ProvideLoginOutFactory(AccountModule module, Provider<ExitUserCase> useCaseProvider) {
        // These checks work only with assertions enabled; otherwise a null argument is noticed
        // only when get runs.
        assert module != null;
        this.module = module;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public UseCase get() {
        UseCase provided = this.module.provideLoginOut(this.useCaseProvider.get());
        if (provided != null) {
            return provided;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UseCase> create(AccountModule module, Provider<ExitUserCase> useCaseProvider) {
        return new AccountModule_ProvideLoginOutFactory(module, useCaseProvider);
    }
}
