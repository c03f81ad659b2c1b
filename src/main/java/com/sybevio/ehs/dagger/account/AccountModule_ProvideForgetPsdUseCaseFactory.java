/*
 * Produces the "forgetpsd" UseCase. get takes a ForgetPsdUseCase from its provider, runs it
 * through AccountModule.provideForgetPsdUseCase, returns the result when non-null, and otherwise
 * throws NullPointerException. No instance is kept, so each get call asks the provider again.
 */
package com.sybevio.ehs.dagger.account;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.ForgetPsdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModule_ProvideForgetPsdUseCaseFactory implements Factory<UseCase> {
    private final AccountModule module;
    private final Provider<ForgetPsdUseCase> useCaseProvider;

    public AccountModule_ProvideForgetPsdUseCaseFactory(AccountModule module, Provider<ForgetPsdUseCase> useCaseProvider) {
        // These checks work only with -ea; otherwise a null argument is kept and fails later, in
        // get.
        assert module != null;
        this.module = module;
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public UseCase get() {
        UseCase provided = this.module.provideForgetPsdUseCase(this.useCaseProvider.get());
        if (provided != null) {
            return provided;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UseCase> create(AccountModule module, Provider<ForgetPsdUseCase> useCaseProvider) {
        return new AccountModule_ProvideForgetPsdUseCaseFactory(module, useCaseProvider);
    }
}
