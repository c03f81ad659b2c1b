/*
 * Exposes six concrete law use cases as the common UseCase type, each under its own @Named
 * qualifier so a consumer asking for a UseCase states which one it gets. Every method returns its
 * argument unchanged; the container builds the concrete use case, and @PerActivity keeps one
 * instance per component.
 */
package com.sybevio.ehs.dagger.law;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.law.CollectLawUseCase;
import com.sybevio.domain.interactor.law.GetCollectLawsUseCase;
import com.sybevio.domain.interactor.law.GetLawDetailUseCase;
import com.sybevio.domain.interactor.law.GetLawFilterConditionUseCase;
import com.sybevio.domain.interactor.law.GetLawListUseCase;
import com.sybevio.domain.interactor.law.SearchLawUseCase;
import com.sybevio.ehs.dagger.PerActivity;

import dagger.Provides;

import javax.inject.Named;

@dagger.Module
public class LawModule
{
    @PerActivity
    @Provides
    @Named("getFilterCondition")
    public UseCase provideGetFilterConditionUseCase(GetLawFilterConditionUseCase getLawFilterConditionUseCase) {
        return getLawFilterConditionUseCase;
    }

    @PerActivity
    @Provides
    @Named("searchLaw")
    public UseCase provideSearchLawUseCase(SearchLawUseCase searchLawUseCase) {
        return searchLawUseCase;
    }

    @PerActivity
    @Provides
    @Named("getLawList")
    public UseCase provideGetLawListUseCase(GetLawListUseCase getLawListUseCase) {
        return getLawListUseCase;
    }

    @PerActivity
    @Provides
    @Named("collectLaw")
    public UseCase provideCollectLawUseCase(CollectLawUseCase collectLawUseCase) {
        return collectLawUseCase;
    }

    @PerActivity
    @Provides
    @Named("getCollectLaws")
    public UseCase provideGetCollectLawsUseCase(GetCollectLawsUseCase getCollectLawsUseCase) {
        return getCollectLawsUseCase;
    }

    @PerActivity
    @Provides
    @Named("getLawDetail")
    public UseCase provideGetLawDetail(GetLawDetailUseCase getLawDetailUseCase) {
        return getLawDetailUseCase;
    }
}
