/*
 * Lets the user write a short post, attach images and publish it. Images picked from the gallery
 * or taken with the camera are compressed to PNG and uploaded through the presenter, which answers
 * with onAttachDataLoaded or onFileUploadFailed; the returned upload list is kept in fileUpLoads.
 * The nav bar's right text runs sendContent, which checks the length, turns the upload ids into
 * integers and calls addNews, and that ends in finishSend or onSendFailed.
 */
package com.sybevio.ehs.views.activities.news;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.sybevio.domain.models.common.FileUpLoad;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.dagger.news.DaggerNewsComponent;
import com.sybevio.ehs.dagger.news.NewsComponent;
import com.sybevio.ehs.dagger.news.NewsModule;
import com.sybevio.ehs.presenters.news.ReleaseNewsPresenter;
import com.sybevio.ehs.utils.DialogUtils;
import com.sybevio.ehs.utils.Utils;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.adapters.TaskAttachmentAdapter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.fattycat.kun.library.ImageChooserDialog;

public class ReleaseNewsActivity extends BaseActivity implements ImageChooserDialog.OnImageChooserListener {
    @Bind(R.id.content)
    MaterialEditText content;
    @Bind(R.id.images)
    RecyclerView images;

    @Inject
    ReleaseNewsPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_mygroup_release;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder naviBarBuilder) {
        NewsComponent component = DaggerNewsComponent.builder().applicationComponent(((AndroidApplication) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .newsModule(new NewsModule())
                .build();
        // presenter is null until injected here; the right-side button wired below calls
        // sendContent, which uses it.
        component.inject(this);

        presenter.setReleaseNewsActivity(this);
        naviBarBuilder.buildRightView().buildSideText("发布").setOnRightViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendContent();
            }
        });
    }

    @Override
    protected String getCusTitle() {
        return "发帖";
    }

    @Override
    protected void initOnCreate() {
        Utils.initRecyclerView(this, images);
    }

    @Override
    protected void initCusView(View view) {
        ButterKnife.bind(this, view);
    }

    public void finishSend() {
        getLoadingView().dismiss();
        finish();
    }

    public void onSendFailed(String message) {
        getLoadingView().dismiss();
        DialogUtils.showDialogMessage(this, message);
    }

    List<Integer> imageIDs = new ArrayList<>();

    public void sendContent() {
        // The allowed length is 2 to 140 characters inclusive: one character is rejected here and
        // 141 by the next check.
        if (content.getText().toString().length() < 2) {
            Toast.makeText(getApplicationContext(), "内容太短,请重发", Toast.LENGTH_SHORT).show();
            return;
        }
        if (content.getText().toString().length() > 140) {
            Toast.makeText(getApplicationContext(), "内容太长，请删减", Toast.LENGTH_SHORT).show();
            return;
        }
        // Stays visible until finishSend or onSendFailed dismisses it.
        getLoadingView().showForever();
        // Cleared on each attempt so a retry after onSendFailed does not send the ids twice.
        imageIDs.clear();
        for (FileUpLoad fileUpload : fileUpLoads) {
            Log.e("fileUpload", fileUpload.getId());
            // Upload ids arrive as strings; Integer.valueOf throws NumberFormatException for any
            // id that is not a decimal integer.
            imageIDs.add(Integer.valueOf(fileUpload.getId()));
        }
        presenter.addNews(content.getText().toString(), imageIDs);
    }

    @Bind(R.id.selectImgBTN) ImageView selectImgBTN;

    /**
     * A single dialog per activity, reused on every tap of the image button.
     */
    ImageChooserDialog imageChooserDialog = new ImageChooserDialog();

    @OnClick(R.id.selectImgBTN)
    public void onClick() {
        imageChooserDialog.setChooserType(266);
        imageChooserDialog.setTitleText("请选择照片");
        imageChooserDialog.setDoneText("完成");
        // This activity receives onDoneClicked or onCameraCaptureSuccess from the dialog.
        imageChooserDialog.setListener(this);
        imageChooserDialog.show(getSupportFragmentManager(),imageChooserDialog.getTag());
    }

    /**
     * onAttachDataLoaded replaces this list as a whole, so it holds the list the presenter last
     * returned and nothing built up here.
     */
    List<FileUpLoad> fileUpLoads = new ArrayList<>();

    public void onAttachDataLoaded(List<FileUpLoad> attachs) {
        this.fileUpLoads = attachs;
        images.setAdapter(new TaskAttachmentAdapter(this, attachs,null));
        // Reads the last entry's name, so attachs must hold at least one item.
        AndroidApplication.getInstance().showToastMessage(attachs.get(attachs.size() - 1).getName() + "上传成功！");
        System.out.println(attachs.toString());
        // Closes the loading view that was shown when the upload began.
        getLoadingView().dismiss();
    }

    public void onFileUploadFailed() {
        getLoadingView().dismiss();
        DialogUtils.showDialogMessage(this, "图片太大，上传失败");
    }

    @Override
    public void onDoneClicked(List<String> imagePaths) {
        // Only the first chosen path is used; an empty choice or a null path uploads nothing and
        // never shows the loading view.
        if (imagePaths.size() == 0)
            return;
        String path = imagePaths.get(0);
        if (path != null) {
            File actualImage;
            actualImage = new Compressor.Builder(this)
                    .setCompressFormat(Bitmap.CompressFormat.PNG)
                    .build()
                    .compressToFile(new File(path));
            presenter.uploadFile(actualImage);
            // Shown after the upload call and kept until onAttachDataLoaded or onFileUploadFailed
            // dismisses it.
            getLoadingView().showForever();
        }

    }

    @Override
    public void onCameraCaptureSuccess(Bitmap photoBitmap) {
        imageChooserDialog.dismiss();
        File actualImage;

        // The photo is first written to a file by Utils.saveBitmap, because compressToFile takes a
        // File, not a Bitmap.
        actualImage = new Compressor.Builder(this)
                .setCompressFormat(Bitmap.CompressFormat.PNG)
                .build()
                .compressToFile(Utils.saveBitmap(photoBitmap));
        presenter.uploadFile(actualImage);
        getLoadingView().showForever();
    }
}
