/*
 * Publishes thirteen friend and group operations under the common UseCase type, each tagged with
 * its own string name, so an activity can ask for one specific operation while holding only the
 * abstract type. Every provider hands back the concrete instance Dagger supplied for its
 * parameter, and PerActivity keeps that instance for the life of one FriendComponent.
 */
package com.sybevio.ehs.dagger.friend;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.AddFriendUseCase;
import com.sybevio.domain.interactor.friend.AddGroupUseCase;
import com.sybevio.domain.interactor.friend.AgreeFriendRequestUseCase;
import com.sybevio.domain.interactor.friend.AllFriendUserCase;
import com.sybevio.domain.interactor.friend.AllGroupUserCase;
import com.sybevio.domain.interactor.friend.ChangeAliasUseCase;
import com.sybevio.domain.interactor.friend.ChangeGroupUseCase;
import com.sybevio.domain.interactor.friend.DelFriendUseCase;
import com.sybevio.domain.interactor.friend.DelGroupUseCase;
import com.sybevio.domain.interactor.friend.EditGroupUseCase;
import com.sybevio.domain.interactor.friend.GetFriendRequestUseCase;
import com.sybevio.domain.interactor.friend.RefuseFriendRequestUseCase;
import com.sybevio.domain.interactor.friend.SearchStrangerUseCase;
import com.sybevio.ehs.dagger.PerActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

/**
 * Has no fields; an instance only serves as the receiver that the factory classes call provider
 * methods on.
 */
@Module
public class FriendModule {

    /**
     * All providers return UseCase, so the Named string is the only key that tells them apart; an
     * injection point must repeat it exactly, and two providers with the same name would clash.
     */
    @PerActivity
    @Provides
    @Named("searchStranger")
    UseCase provideSearchStrangerUseCase(SearchStrangerUseCase searchStrangerUserCase) {
        // Returns its argument unchanged, so the concrete object comes from whatever binding
        // Dagger has for SearchStrangerUseCase.
        return searchStrangerUserCase;
    }

    @PerActivity
    @Provides
    @Named("allFriend")
    UseCase provideGetAllFriendUseCase(AllFriendUserCase getAllFriendUserCase) {
        return getAllFriendUserCase;
    }

    @PerActivity
    @Provides
    @Named("allGroup")
    UseCase provideGetAllGroupUseCase(AllGroupUserCase allGroupUserCase) {
        return allGroupUserCase;
    }

    @PerActivity
    @Provides
    @Named("addGroup")
    UseCase provideAddGroupUseCase(AddGroupUseCase addGroupUserCase) {
        return addGroupUserCase;
    }

    @PerActivity
    @Provides
    @Named("changeGroup")
    UseCase provideChangeGroupUseCase(ChangeGroupUseCase changeGroupUseCase) {
        return changeGroupUseCase;
    }

    @PerActivity
    @Provides
    @Named("changeAlias")
    UseCase provideChangeAliasUseCase(ChangeAliasUseCase changeAliasUseCase) {
        return changeAliasUseCase;
    }

    @PerActivity
    @Provides
    @Named("delFriend")
    UseCase provideDelFriendUseCase(DelFriendUseCase delFriendUseCase) {
        return delFriendUseCase;
    }

    /**
     * FriendModule_ProvideDelGroupUseCeseFactory calls this method by name, so renaming it means
     * changing that call as well.
     */
    @PerActivity
    @Provides
    @Named("delGroup")
    UseCase provideDelGroupUseCese(DelGroupUseCase delGroupUseCase) {
        return delGroupUseCase;
    }

    @PerActivity
    @Provides
    @Named("editGroup")
    UseCase provideEditGroupUseCase(EditGroupUseCase editGroupUseCase) {
        return editGroupUseCase;
    }
    
    @PerActivity
    @Provides
    @Named("addFriend")
    UseCase provideAddFriendUseCase(AddFriendUseCase addFriendUseCase) {
        return addFriendUseCase;
    }

    /**
     * agreeRequest and refuseRequest are separate bindings, so an activity that injects both
     * receives two distinct objects.
     */
    @PerActivity
    @Provides
    @Named("agreeRequest")
    UseCase provideAgreeFriendRequestUseCase(AgreeFriendRequestUseCase agreeFriendRequestUseCase) {
        return agreeFriendRequestUseCase;
    }

    @PerActivity
    @Provides
    @Named("refuseRequest")
    UseCase provideRefuseFriendRequestUseCase(RefuseFriendRequestUseCase refuseFriendRequestUseCase) {
        return refuseFriendRequestUseCase;
    }

    @PerActivity
    @Provides
    @Named("getRequest")
    UseCase provideGetFriendRequestUseCase(GetFriendRequestUseCase getFriendRequestUseCase) {
        return getFriendRequestUseCase;
    }
    
}
