/*
 * Shows one sub-task's description, end time, sender and receiver names and its comment thread,
 * and posts new text or picture comments to it. It opens either with a full SubTaskDetailItem or,
 * from a notification, with only task and sub-task ids passed to the presenter; on that path
 * loadSubTaskDetail runs only when onDetailLoaded delivers the item. loadSubTaskDetail requests
 * the comments and creates the one comment request that every submission reuses. Picture comments
 * go chooser, PNG compression, attachPresenter.upLoadFile, onAttachDataLoaded, subitPicComment,
 * and each successful post reloads the thread. The loading view stays up until the task's user
 * names arrive.
 */
package com.sybevio.ehs.views.activities.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.domain.models.account.UserInfo;
import com.sybevio.domain.models.common.FileUpLoad;
import com.sybevio.domain.models.friends.FriendInfo;
import com.sybevio.domain.models.tasks.LawAttachInfo;
import com.sybevio.domain.models.tasks.SubTaskCommentItem;
import com.sybevio.domain.models.tasks.SubTaskDetailItem;
import com.sybevio.domain.models.tasks.TaskDetail;
import com.sybevio.domain.models.tasks.TaskSortItem;
import com.sybevio.domain.models.tasks.TaskUserInfo;
import com.sybevio.domain.models.tasks.taskaddrequestparams.RequestSubTaskComment;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.task.DaggerTaskComponent;
import com.sybevio.ehs.dagger.task.TaskComponent;
import com.sybevio.ehs.dagger.task.TaskModule;
import com.sybevio.ehs.presenters.task.AddTaskPresenter;
import com.sybevio.ehs.presenters.task.SubTaskDetailPresenter;
import com.sybevio.ehs.utils.DialogUtils;
import com.sybevio.ehs.utils.Utils;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.adapters.SubTaskCommentAdapter;
import com.sybevio.ehs.views.component.EditTextPlus;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.fattycat.kun.library.ImageChooserDialog;

public class SubTaskDetailActivity extends BaseActivity implements ISubTaskDetailView, IAddTaskView {

    @Bind(R.id.text_sub_desc)
    TextView textSubDesc;
    @Bind(R.id.text_end_time)
    TextView textEndTime;
    @Bind(R.id.edit_commit)
    EditTextPlus editCommit;
    @Bind(R.id.listview)
    ListView listview;
    @Bind(R.id.subTaskSendUserTV)
    TextView subTaskSendUserTV;
    @Bind(R.id.subTaskRecUserTV)
    TextView subTaskRecUserTV;
    /**
     * Injected in initNaviBar. initOnCreate dereferences it, so injection has to have run before
     * then.
     */
    @Inject
    SubTaskDetailPresenter presenter;
    /**
     * Used here for picture uploads. The activity registers itself as its view in
     * loadSubTaskDetail, and of its callbacks only the upload result, upload failure and
     * friends-failure ones do anything.
     */
    @Inject
    AddTaskPresenter attachPresenter;
    /**
     * Created anew on every onCommentLoaded; the avatar callbacks write into whichever instance is
     * current.
     */
    private SubTaskCommentAdapter subTaskCommentAdapter;
    private SubTaskDetailItem subTaskDetailItem;
    /**
     * Null until loadSubTaskDetail runs. Afterwards one instance carries the sub-task id and is
     * refilled with type and content for each text or picture post.
     */
    private RequestSubTaskComment comment;

    /**
     * The item travels as a Serializable extra under the key that initOnCreate reads first.
     */
    public static Intent getCallingIntent(Context context, SubTaskDetailItem item) {
        Intent intent = new Intent(context, SubTaskDetailActivity.class);
        intent.putExtra("subTaskDetailItem", item);
        return intent;
    }

    //从通知栏进入查看任务详情，需要传参
    public static Intent getNotificationIntent(Context context, int taskId, int subTaskId) {
        // The ints are stored boxed, which is why initOnCreate can read them back with
        // getSerializableExtra and cast them to Integer.
        Intent intent = new Intent(context, SubTaskDetailActivity.class);
        intent.putExtra("taskId", taskId);
        intent.putExtra("subTaskId", subTaskId);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_sub_task_viewer;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder builder) {
        // Used only to build the task component and inject presenter and attachPresenter; the
        // builder argument is not touched.
        TaskComponent taskComponent = DaggerTaskComponent.builder()
                .taskModule(new TaskModule())
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        taskComponent.inject(this);
    }

    @Override
    protected String getCusTitle() {
        return "子任务详情";
    }

    @Override
    protected void initOnCreate() {
        // Stays visible until onLoadTaskUserInfo or onFriendsLoadedFailed dismisses it.
        getLoadingView().showForever();
        subTaskDetailItem = (SubTaskDetailItem) getIntent().getSerializableExtra("subTaskDetailItem");

        // Registered before either branch issues a request, so the presenter has a view for its
        // results.
        this.presenter.setSubTaskDetailView(this);
        // A missing item means only ids were supplied. The Integer casts then need both id extras
        // to be present.
        if (subTaskDetailItem == null) {
            final int taskId = (Integer) getIntent().getSerializableExtra("taskId");
            final int subTaskId = (Integer) getIntent().getSerializableExtra("subTaskId");
            this.presenter.getTaskByTaskId(taskId, subTaskId, this);
            presenter.getTaskUserInfo(taskId, subTaskId);
        } else {
            // With the item at hand the screen is filled at once. The user names are requested
            // with the parent task id and the sub-task's own id.
            loadSubTaskDetail(subTaskDetailItem);
            presenter.getTaskUserInfo(Integer.valueOf(subTaskDetailItem.getParentTaskID()), Integer.valueOf(subTaskDetailItem.getTaskId()));

        }

    }

    @Override
    protected void initCusView(View parent) {
        ButterKnife.bind(this, parent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.img_choose, R.id.btn_submit_commit})
    public void onClick(View view) {
        // Ids other than the two listed are ignored.
        switch (view.getId()) {
            case R.id.img_choose:
                choosePic();
                break;
            case R.id.btn_submit_commit:
                submitComment(RequestSubTaskComment.CODE_TYPE_NORMAL, editCommit.getText());
                break;
        }
    }

    /**
     * Both the gallery and camera paths compress the image to PNG before passing it to
     * attachPresenter.upLoadFile. The uploaded list comes back through onAttachDataLoaded, which
     * posts it as a picture comment.
     */
    private void choosePic() {
        final ImageChooserDialog imageChooserDialog = new ImageChooserDialog();
        imageChooserDialog.setListener(new ImageChooserDialog.OnImageChooserListener() {
            @Override
            public void onDoneClicked(List<String> filePaths) {
                // An empty selection uploads nothing, and when several paths are returned only the
                // first is used.
                if (filePaths.size() != 0) {
                    String path = filePaths.get(0);
                    System.out.println(path);
                    File imageFile = new File(path);
                    File actualImage = new Compressor.Builder(SubTaskDetailActivity.this)
                            .setCompressFormat(Bitmap.CompressFormat.PNG)
                            .build()
                            .compressToFile(imageFile);
                    attachPresenter.upLoadFile(actualImage);
                }

            }

            @Override
            public void onCameraCaptureSuccess(Bitmap bitmap) {
                imageChooserDialog.dismiss();
                // A camera capture arrives as a Bitmap, so it is written to a file first, since
                // the compressor works on files.
                File file = Utils.saveBitmap(bitmap);
                File actualImage = new Compressor.Builder(SubTaskDetailActivity.this)
                        .setCompressFormat(Bitmap.CompressFormat.PNG)
                        .build()
                        .compressToFile(file);
                attachPresenter.upLoadFile(actualImage);

            }
        });
        imageChooserDialog.setTitleText("请选择图片");
        imageChooserDialog.setDoneText("上传");
        imageChooserDialog.setChooserType(266);
        imageChooserDialog.show(getSupportFragmentManager(), imageChooserDialog.getTag());

    }

    /**
     * Nothing is sent until comment has been created by loadSubTaskDetail. The input is cleared as
     * soon as the request is sent, whatever its outcome.
     */
    private void submitComment(int type, String content) {

        // Null or empty text shows a toast and sends nothing.
        if (TextUtils.isEmpty(content)) {
            AndroidApplication.getInstance().showToastMessage("评论内容不能为空");
        } else if (comment != null) {
            comment.setType(type);
            comment.setContent(content);
            editCommit.setText("");
            presenter.submitComment(comment);
        }

    }

    /**
     * Posts the net URL of the last entry in the list, so for a list of three uploads only index 2
     * is sent. The shared comment's type is switched to picture, and only the next text post sets
     * it back.
     */
    private void subitPicComment(List<FileUpLoad> fileUpLoads) {
        comment.setType(RequestSubTaskComment.CODE_TYPE_PICTURE);
        comment.setContent(fileUpLoads.get(fileUpLoads.size() - 1).getNetUrl());
        presenter.submitComment(comment);
    }

    /**
     * Each call replaces comment with a new request for this sub-task's id, dropping any earlier
     * type or content. The thread is requested before that request object exists. Registering with
     * attachPresenter here ties the picture flow to a loaded detail.
     */
    private void loadSubTaskDetail(SubTaskDetailItem loadSubTaskDetail) {
        this.subTaskDetailItem = loadSubTaskDetail;
        textSubDesc.setText(subTaskDetailItem.getDescription());
        textEndTime.setText(subTaskDetailItem.getEndTime());
        presenter.requestComment(subTaskDetailItem.getTaskId());
        comment = new RequestSubTaskComment();
        comment.setSubTaskId(subTaskDetailItem.getTaskId());

        attachPresenter.setiAddTaskView(this);
    }

    @Override
    public void onDetailLoaded(SubTaskDetailItem detail) {
        loadSubTaskDetail(detail);
    }

    @Override
    public void onTaskDeleted() {
        // Tapping the dialog's button closes the activity, since there is nothing left to show.
        DialogUtils.showDialogMessage(this, "该任务已被删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCommentLoaded(List<SubTaskCommentItem> data) {
        // Takes the first comment author as sender and the first author differing from it as
        // receiver, then stops scanning. For authors 5, 5, 9, 5 the sender is 5 and the receiver
        // is 9. With one author only the sender's info is requested, and an empty list requests
        // neither. The ids must be numeric strings for parseInt.
        String senduserID = null;
        String recUserID = null;
        for (SubTaskCommentItem subTaskCommentItem1 : data) {
            if (senduserID == null) {
                senduserID = subTaskCommentItem1.getUserID();
            } else {

                if (!TextUtils.equals(subTaskCommentItem1.getUserID(), senduserID)) {
                    recUserID = subTaskCommentItem1.getUserID();
                    break;
                }
            }
        }
        if (senduserID != null)
            presenter.getSendUserInfo(Integer.parseInt(senduserID));
        if (recUserID != null)
            presenter.getRecUserInfo(Integer.parseInt(recUserID));

        // The adapter is assigned after the avatar requests are issued; onLoadSendUserInfo and
        // onLoadReceiverUserInfo write into it.
        this.subTaskCommentAdapter = new SubTaskCommentAdapter(SubTaskDetailActivity.this,
                data);
        listview.setAdapter(subTaskCommentAdapter);
    }

    @Override
    public void onCommentFailed() {
        AndroidApplication.getInstance().showToastMessage("评论加载失败");
    }

    @Override
    public void onAddedSucess() {
        AndroidApplication.getInstance().showToastMessage("评论添加成功！");
        // Refetching the thread rebuilds the adapter and requests the avatars again.
        presenter.requestComment(subTaskDetailItem.getTaskId());
    }

    @Override
    public void onAddedFailed() {
        AndroidApplication.getInstance().showToastMessage("评论添加失败");
    }

    @Override
    public void onLoadSendUserInfo(UserInfo item) {
        // The user id is turned into text to match the string ids the comments carry.
        Pair<String, String> firstAvatar = Pair.create(String.valueOf(item.getUserID()), item.getHeadimgurl());
        subTaskCommentAdapter.loadFirstUserAvatar(firstAvatar);
    }

    @Override
    public void onLoadReceiverUserInfo(UserInfo item) {
        Pair<String, String> secondAvatar = Pair.create(String.valueOf(item.getUserID()), item.getHeadimgurl());
        // Fills the adapter's second avatar slot, the one for the receiver found in
        // onCommentLoaded.
        subTaskCommentAdapter.loadSecondUserAvatar(secondAvatar);

    }

    @Override
    public void onLoadTaskUserInfo(TaskUserInfo taskUserInfo) {
        subTaskRecUserTV.setText(taskUserInfo.getRecUserName());
        subTaskSendUserTV.setText(taskUserInfo.getSendUserName());
        // This is the normal point where the loading view from initOnCreate goes away.
        getLoadingView().dismiss();
    }

    @Override
    public void onLoadUserInfoFailed() {
        AndroidApplication.getInstance().showToastMessage("获取用户头像失败");
    }

    @Override
    public void onAttachLoading(String progress) {
    }

    @Override
    public void onAttachDataLoaded(List<FileUpLoad> data) {
        subitPicComment(data);
    }

    @Override
    public void onAttachDataDeleteById(String id) {

    }

    @Override
    public void onAttachDataLoadedFailed() {
        AndroidApplication.getInstance().showToastMessage("图片上传失败");
    }

    @Override
    public List<FileUpLoad> getFileAttachs() {
        // Returns null; this screen keeps no list of attachments.
        return null;
    }

    /**
     * This and the later callbacks have empty bodies, apart from onFriendsLoadedFailed.
     */
    @Override
    public void done() {

    }

    @Override
    public void setFileAttachs(List<FileUpLoad> fileUpLoads) {

    }

    @Override
    public void onLawAttachsLoad(List<LawAttachInfo> lawAttachInfos) {

    }

    @Override
    public void onLawAttachsLoadFailed() {

    }

    @Override
    public void onNewTaskAddedFailed(String s) {

    }

    @Override
    public void onNewTaskAddedSucess() {

    }

    @Override
    public void onTaskSortsLoaded(List<TaskSortItem> data) {

    }

    @Override
    public void onTaskDetailLoaded(TaskDetail data) {

    }

    @Override
    public void onTaskDetailLoadedFailed(String message) {

    }

    @Override
    public void onFriendsLoaded(List<FriendInfo> friendInfos) {

    }

    @Override
    public void onFriendsLoadedFailed(String s) {
        // Also dismisses the loading view, so this failure ends the spinner even if the user names
        // never arrive.
        getLoadingView().dismiss();
        Toast.makeText(getApplicationContext(),s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTaskDetailRefresh(TaskDetail taskDetail) {

    }

    @Override
    public void setAlarm() {

    }

    @Override
    public void onSubTasksRefresh(List<SubTaskDetailItem> subTaskItems) {

    }

    @Override
    public void onLawAttachs(List<LawAttachInfo> lawAttachInfos) {

    }
}
