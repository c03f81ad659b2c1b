/*
 * Uses one list view for two adapters. The list first shows incoming friend requests and switches
 * to stranger search results when the search button is pressed. Requests arrive from
 * getFriendRequests in onLoadRequests, and search results arrive from searchStrangers in
 * onloadData. Each handler replaces its stored list and passes it to its own adapter. The label
 * text changes along with the adapter, so the heading matches what the list shows.
 */
package com.sybevio.ehs.views.activities.friend;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.domain.models.friends.StrangerInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.friend.DaggerFriendComponent;
import com.sybevio.ehs.dagger.friend.FriendComponent;
import com.sybevio.ehs.dagger.friend.FriendModule;
import com.sybevio.ehs.presenters.friend.SearchStrangerPresenter;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.adapters.FriendRequestAdapter;
import com.sybevio.ehs.views.adapters.SearchStrangerAdapter;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class SearchStrangerActivity extends BaseActivity {

    @Inject
    SearchStrangerPresenter searchStrangerPresenter;
    List<StrangerInfo> strangers = new LinkedList<>();
    List<StrangerInfo> requests = new LinkedList<>();
    SearchStrangerAdapter searchStrangerAdapter ;
    FriendRequestAdapter friendRequestAdapter;

    @Bind(R.id.searchET)
    EditText searchET;
    @Bind(R.id.strangersLV)
    ListView strangersLV;
    @Bind(R.id.label)
    TextView label;
    @Bind(R.id.searchBTN)
    Button searchBTN;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_search_stranger;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder naviBarBuilder) {
        FriendComponent friendComponent = DaggerFriendComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .friendModule(new FriendModule())
                .build();
        friendComponent.inject(this);
        searchStrangerPresenter.setSearchStrangerActivity(this);
    }

    @Override
    protected String getCusTitle() {
        return "添加好友";
    }

    @Override
    protected void initOnCreate() {
        // Both adapters start on empty lists. Only the request adapter is attached here; the
        // search adapter is attached by the first search.
        searchStrangerAdapter = new SearchStrangerAdapter(strangers,getApplicationContext(),searchStrangerPresenter);
        friendRequestAdapter = new FriendRequestAdapter(requests,getApplicationContext(),searchStrangerPresenter);
        strangersLV.setAdapter(friendRequestAdapter);
        searchStrangerPresenter.getFriendRequests();
        label.setText("好友申请");
    }

    /**
     * Asks the presenter for the request list again; the result replaces the current one in
     * onLoadRequests.
     */
    public void refreshRequests(){
        searchStrangerPresenter.getFriendRequests();
    }

    public void onLoadRequests(List<StrangerInfo> requests){
        this.requests=requests;
        friendRequestAdapter.setRequests(requests);
    }

    /**
     * Search results only become visible after onClick has set searchStrangerAdapter on the list.
     */
    public void onloadData(List<StrangerInfo> strangers){
        this.strangers=strangers;
        searchStrangerAdapter.setStrangers(strangers);
    }

    @Override
    protected void initCusView(View view) {
        ButterKnife.bind(this,view);
    }

    /**
     * Switches the list to the search adapter before the query is sent, so it shows earlier
     * results, or none, until the new ones arrive. The raw text of searchET is sent, including an
     * empty query.
     */
    @OnClick(R.id.searchBTN)
    public void onClick() {
        label.setText("搜索结果");
        strangersLV.setAdapter(searchStrangerAdapter);
        searchStrangerPresenter.searchStrangers(searchET.getText().toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
