/*
 * A swipeable viewer for a list of banner images, with gesture zoom, that opens at a chosen index.
 * getCallingIntent packs the list and start index as extras. initOnCreate reads them back,
 * installs the pager adapter and registers this activity as the page listener. Each page selection
 * rewrites the title, and the adapter loads each page's image by URL with Glide.
 */
package com.sybevio.ehs.views.activities.function;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alexvasilkov.gestures.commons.RecyclePagerAdapter;
import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.base.BaseActivity;

import java.io.Serializable;
import java.util.List;

import me.wangyuwei.banner.BannerEntity;

public class GestureImageViewerActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
	@Bind(R.id.gesture_image_viewer_viewpager)
	ViewPager viewPager;
	@Bind(R.id.gesture_image_viewer_title)
	TextView titleTextView;
	
	public static final String IMAGES = "IMAGES";
	public static final String INDEX = "INDEX";
	
	private List<BannerEntity> images;
	
	public Intent getCallingIntent(Context context, List<BannerEntity> bannerEntityList, int index) {
		Intent intent = new Intent(context, GestureImageViewerActivity.class);
		// The list travels as a Serializable extra, so the passed List must be a serializable
		// implementation such as ArrayList.
		intent.putExtra(IMAGES, (Serializable) bannerEntityList);
		intent.putExtra(INDEX, index);
		return intent;
	}
	
	@Override
	protected int getLayoutResId() {
		return R.layout.layout_geasture_image_viewer;
	}
	
	@Override
	protected void initNaviBar(NaviBarBuilder naviBarBuilder) {
	
	}
	
	@Override
	protected String getCusTitle() {
		return "查看图片";
	}
	
	@Override
	protected void initOnCreate() {
		List<BannerEntity> getImages = (List<BannerEntity>) getIntent().getSerializableExtra(IMAGES);
		this.images = getImages;
		int index = getIntent().getIntExtra(INDEX, 0);
		
		// Only negative indexes are clamped. For example, index 5 with three images still reaches
		// setImageTitle, which shows the default title with "(6/3)".
		if (index < 0) {
			index = 0;
		}
		
		viewPager.setAdapter(new GestureImageViewerAdapter(this, viewPager, getImages));
		
		viewPager.addOnPageChangeListener(this);
		viewPager.setCurrentItem(index);
		// Called directly because setCurrentItem(0) on a new pager is already on page 0, so no
		// selection is reported to onPageSelected.
		setImageTitle(index);
	}
	
	@Override
	protected void initCusView(View view) {
		ButterKnife.bind(this, view);
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	
	}
	
	@Override
	public void onPageSelected(int position) {
		setImageTitle(position);
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
	
	}
	
	
	/**
	 * Uses a one-based position; for example, position 1 in a three-image list whose second title
	 * is "B" shows "B (2/3)".
	 */
	private void setImageTitle(int position) {
		//超出列表范围时使用默认标题
		String title;
		if (position >= images.size()) {
			title = "配图";
		} else {
			title = images.get(position).title;
		}
		
		titleTextView.setText(String.format("%s (%s/%s)", title, position + 1, images.size()));
	}
	
	//region adapter
	class GestureImageViewerAdapter extends RecyclePagerAdapter<GestureImageViewerAdapter.ViewHolder> {
		
		private Context context;
		private ViewPager viewPager;
		private List<BannerEntity> images;
		
		public GestureImageViewerAdapter(Context context, ViewPager viewPager, List<BannerEntity> images) {
			this.context = context;
			this.viewPager = viewPager;
			this.images = images;
		}
		
		
		@Override
		public GestureImageViewerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup container) {
			GestureImageViewerAdapter.ViewHolder holder = new GestureImageViewerAdapter.ViewHolder(container);
			// Coordinates the image's own pan and zoom gestures with the pager's swipes.
			holder.imageView.getController().enableScrollInViewPager(viewPager);
			return holder;
		}
		
		@Override
		public void onBindViewHolder(@NonNull GestureImageViewerAdapter.ViewHolder holder, int position) {
			// The loading drawable shows until Glide delivers the image at that position's URL.
			Glide.with(context).load(images.get(position).imageUrl).placeholder(R.drawable.loading).into(holder.imageView);
		}
		
		@Override
		public int getCount() {
			return images.size();
		}
		
		class ViewHolder extends RecyclePagerAdapter.ViewHolder {
			/**
			 * itemView is the GestureImageView created in the constructor's super call, so this
			 * cast always holds.
			 */
			GestureImageView imageView = (GestureImageView) itemView;
			
			public ViewHolder(@NonNull View container) {
				super(new GestureImageView(container.getContext()));
			}
		}
	}
	//endregion
}
