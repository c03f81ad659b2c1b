/*
 * Shows a single file passed in the intent. Type 0 is displayed as an image in a zoomable view,
 * and any other type shows only its name with a no-preview notice. initCusView binds the views and
 * reads the FileUpLoad extra. getCusTitle and initOnCreate both dereference that field, so they
 * rely on initCusView having run first.
 */
package com.sybevio.ehs.views.activities.function;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.domain.models.common.FileUpLoad;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.component.PopupMenu;

import java.util.List;

import lib.lhh.fiv.library.FrescoZoomImageView;

public class ImageViewerActivity extends BaseActivity {
	private PopupMenu popupMenu;
	private List<PopupMenu.MenuItem> data;

	@Bind(R.id.fiv)
	FrescoZoomImageView fiv;
	@Bind(R.id.text_message)TextView text_message;
	private FileUpLoad fileUpLoad;

	public static Intent getCallingIntent(Context context , FileUpLoad fileUpLoad){
		Intent intent = new Intent(context,ImageViewerActivity.class);
		intent.putExtra("data",fileUpLoad);
		return intent;
	}
	@Override
	protected int getLayoutResId() {
		return R.layout.layout_image_viewer;
	}
	@Override
	protected void initNaviBar(NaviBarBuilder naviBarBuilder) {

	}

	@Override
	protected String getCusTitle() {
		String msg = "浏览文件";
		switch (fileUpLoad.getType()){
			case 0:msg="查看图片";
				break;

		}
		return msg;
	}

	@Override
	protected void initOnCreate() {
		if(fileUpLoad.getType()==0){

			if(fileUpLoad.getUrl().contains("file://")){
				fiv.loadLocalImage(fileUpLoad.getUrl(), R.drawable.ic_default_adimage);
				text_message.setText(fileUpLoad.getName());
			}else {
				fiv.loadView(fileUpLoad.getUrl(), R.drawable.ic_default_adimage);
				text_message.setText(fileUpLoad.getName());
			}
		}else {
			text_message.setText(fileUpLoad.getName()+"(暂无预览，请选择其它方式打开)");
		}


	}

	@Override
	protected void initCusView(View view) {
		ButterKnife.bind(this,view);
		fileUpLoad = (FileUpLoad) getIntent().getSerializableExtra("data");
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ButterKnife.unbind(this);
	}
}
