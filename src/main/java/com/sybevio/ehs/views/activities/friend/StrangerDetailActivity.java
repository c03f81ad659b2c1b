/*
 * Shows a stranger's profile, passed in the launching intent, and sends the stranger's user id to
 * the presenter's agree or refuse friend-request call when a button is pressed. The base
 * activity's hooks split the setup: initNaviBar builds the dependency graph and injects the
 * presenter, initCusView binds the views, and initOnCreate fills them from the StrangerInfo extra.
 * Both buttons land in onClick, which picks the presenter call by the clicked view's id.
 */
package com.sybevio.ehs.views.activities.friend;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybevio.domain.models.friends.StrangerInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.friend.DaggerFriendComponent;
import com.sybevio.ehs.dagger.friend.FriendComponent;
import com.sybevio.ehs.dagger.friend.FriendModule;
import com.sybevio.ehs.presenters.friend.StrangerDetailPresenter;
import com.sybevio.ehs.views.activities.base.BaseActivity;

import javax.inject.Inject;

/**
 * 陌生人详情
 *
 */

public class StrangerDetailActivity extends BaseActivity {
	@Inject
	StrangerDetailPresenter presenter;
	@Bind(R.id.friendLogo)
	ImageView friendLogo;
	@Bind(R.id.nickNameTV)
	TextView nickNameTV;
	@Bind(R.id.realNameTV)
	TextView realNameTV;
	@Bind(R.id.emailTV)
	TextView emailTV;
	@Bind(R.id.phoneTV)
	TextView phoneTV;
	@Bind(R.id.companyTV)
	TextView companyTV;
	@Bind(R.id.agreeBTN)
	Button agreeBTN;
	@Bind(R.id.refuseBTN)
	Button refuseBTN;
	
	/**
	 * Read from the intent in initOnCreate and stays null when the extra is missing; onClick reads
	 * its user id.
	 */
	StrangerInfo strangerInfo;
	
	@Override
	protected int getLayoutResId() {
		return R.layout.layout_stranger_detail;
	}
	
	@Override
	protected void initNaviBar(NaviBarBuilder naviBarBuilder) {
		FriendComponent friendComponent =
				DaggerFriendComponent.builder().applicationComponent(getApplicationComponent())
						.activityModule(getActivityModule())
						.friendModule(new FriendModule()).build();
		
		// setStrangerDetailActivity must follow inject, since presenter is null until the
		// component fills it.
		friendComponent.inject(this);
		presenter.setStrangerDetailActivity(this);
	}
	
	@Override
	protected String getCusTitle() {
		return "详细资料";
	}
	
	@Override
	protected void initOnCreate() {
		// The key "strangerInfo" must match the key used by the code that started this screen.
		// When the extra is absent, every view keeps its layout default.
		strangerInfo = (StrangerInfo) getIntent().getSerializableExtra("strangerInfo");
		if (strangerInfo != null) {
			nickNameTV.setText(strangerInfo.getNickName());
			realNameTV.setText(strangerInfo.getRealName());
			emailTV.setText(strangerInfo.getEmail());
			phoneTV.setText(strangerInfo.getPhone());
			companyTV.setText(strangerInfo.getCompany());
			ImageLoader.getInstance().displayImage(strangerInfo.getHeadImgurl(), friendLogo);

		}
	}
	
	@Override
	protected void initCusView(View view) {
		ButterKnife.bind(this, view);
	}
	
	@OnClick({R.id.refuseBTN, R.id.agreeBTN})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.refuseBTN:
				presenter.refuseFriendRequest(strangerInfo.getUserID());
				break;
			case R.id.agreeBTN:
				presenter.agreeFriendRequest(strangerInfo.getUserID());
				break;
		}
	}
}
