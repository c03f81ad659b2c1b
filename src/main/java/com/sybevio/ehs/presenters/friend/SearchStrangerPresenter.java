/*
 * Drives the stranger-search screen by running three injected use cases: search for strangers,
 * accept a friend request, and load pending requests. Each public action starts its use case with
 * an RxJava Subscriber. On success the subscriber pushes the results into the
 * SearchStrangerActivity, and on failure it shows a long Toast. All callbacks dereference the
 * activity field, so setSearchStrangerActivity must be called before any action starts.
 */
package com.sybevio.ehs.presenters.friend;

import android.widget.Toast;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.AgreeFriendRequestUseCase;
import com.sybevio.domain.interactor.friend.GetFriendRequestUseCase;
import com.sybevio.domain.interactor.friend.SearchStrangerUseCase;
import com.sybevio.domain.models.EmptyObject;
import com.sybevio.domain.models.friends.StrangerInfo;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.activities.friend.SearchStrangerActivity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class SearchStrangerPresenter extends ABasePresenter {
    /**
     * View that receives the results; it is set through setSearchStrangerActivity, not through the
     * constructor.
     */
    private SearchStrangerActivity searchStrangerActivity;
    private SearchStrangerUseCase searchStrangerUseCase;
    private AgreeFriendRequestUseCase agreeFriendRequestUseCase;
    private GetFriendRequestUseCase getFriendRequestUseCase;

    public SearchStrangerActivity getSearchStrangerActivity() {
        return searchStrangerActivity;
    }

    public void setSearchStrangerActivity(SearchStrangerActivity searchStrangerActivity) {
        this.searchStrangerActivity = searchStrangerActivity;
    }

    /**
     * 查找陌生人
     */
    public void searchStrangers(String search) {
        // Passes the fixed values 1 and 1000 unchanged, followed by the search text, as the use
        // case's parameters. Each emitted list goes straight to onloadData.
        this.searchStrangerUseCase.execute(new Subscriber<List<StrangerInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The application context is used for the Toast, so the message does not hold on
                // to the activity itself.
                Toast.makeText(searchStrangerActivity.getApplicationContext(), "查找陌生人失败",  Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(List<StrangerInfo> strangerInfos) {
                searchStrangerActivity.onloadData(strangerInfos);
            }
        }, 1, 1000 , search);
    }

    /**
     * 接受添加好友请求
     */
    public void agreeFriendRequest(int friendUserID) {
        // The friend's user ID is the use case's only parameter.
        agreeFriendRequestUseCase.execute(new Subscriber<EmptyObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(searchStrangerActivity.getApplicationContext(), "添加好友失败",  Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(EmptyObject emptyObject) {
                Toast.makeText(searchStrangerActivity.getApplicationContext(), "添加好友成功",  Toast.LENGTH_LONG).show();
                // After a successful accept, the success Toast is shown first and the activity is
                // then told to refresh its request list.
                searchStrangerActivity.refreshRequests();
            }
        }, friendUserID);
    }

    /**
     * 获取好友请求
     */
    public void getFriendRequests() {
        // Runs without parameters; the emitted request list goes to onLoadRequests, and a failure
        // only shows a Toast.
        this.getFriendRequestUseCase.execute(new Subscriber<List<StrangerInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(searchStrangerActivity.getApplicationContext(), "获取好友请求失败",  Toast.LENGTH_LONG).show();
            }

            @Override
            public void onNext(List<StrangerInfo> requests) {
                searchStrangerActivity.onLoadRequests(requests);
            }
        });
    }

    @Override
    public void onCommonError(String message, boolean needBack) {

    }

    public void finish() {
        searchStrangerActivity.finish();
    }

    @Inject
    public SearchStrangerPresenter(@Named("searchStranger") UseCase searchStranger,
                                   @Named("agreeRequest") UseCase agreeRequest,
                                   @Named("getRequest")UseCase getRequest) {
        // The named bindings must supply these exact concrete use case classes, or the casts throw
        // ClassCastException while the presenter is being built.
        this.searchStrangerUseCase = (SearchStrangerUseCase) searchStranger;
        this.agreeFriendRequestUseCase = (AgreeFriendRequestUseCase) agreeRequest;
        this.getFriendRequestUseCase = (GetFriendRequestUseCase) getRequest;
    }
}
