/*
 * Shows one group post above a ListView of its comments. The activity registers itself with an
 * injected presenter, asks it for the post named by the newsId extra, and exposes public callbacks
 * such as onLoadNewsInfo and onLoadComments. onLoadNewsInfo fills the header and requests the post
 * detail, and the comment list is filled through onLoadComments. Liked post IDs are kept in a set
 * persisted through DataUtils under "likeIds"; likes show at once and are undone in
 * onAddLikeFailed.
 */
package com.sybevio.ehs.views.activities.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.sybevio.domain.models.news.CommentInfo;
import com.sybevio.domain.models.news.LikeNewsIDs;
import com.sybevio.domain.models.news.NewsInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.dagger.news.DaggerNewsComponent;
import com.sybevio.ehs.dagger.news.NewsComponent;
import com.sybevio.ehs.dagger.news.NewsModule;
import com.sybevio.ehs.presenters.news.MyGroupNewsDetailPresenter;
import com.sybevio.ehs.utils.DataUtils;
import com.sybevio.ehs.utils.DialogUtils;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.activities.function.GestureImageViewerActivity;
import com.sybevio.ehs.views.adapters.MyGroupNewsCommentAdapter;
import com.sybevio.ehs.views.component.EditTextPlus;
import com.sybevio.ehs.views.component.RoundImageView;
import com.sybevio.ehs.views.component.SquareImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.wangyuwei.banner.BannerEntity;

/**
 * One onClick serves the send button, which the binder wires, and the header's like and comment
 * buttons, which initNaviBar wires by hand because the header is inflated separately.
 */
public class MyGroupNewsDetailActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.commentsLV)
    ListView commentsLV;
    @Bind(R.id.commentET)
    EditTextPlus commentET;
    @Bind(R.id.sendCommentBTN)
    Button sendCommentBTN;


    /**
     * Builds a launch intent with the notification flag set. initNaviBar loads the post only when
     * newsId is non-zero, so an ID of 0 opens the screen without a fetch.
     */
    public static Intent getNotificationIntent(Context context,int newsId){

        Intent intent=new Intent(context,MyGroupNewsDetailActivity.class);

        intent.putExtra("notification",true);
        intent.putExtra("newsId",newsId);


        return intent;
    }
    /**
     * Stays null until onLoadNewsInfo. The send, like, add-comment and delete-comment paths read
     * its ID or user ID, so they assume the post has loaded.
     */
    private NewsInfo newsInfo = null;
    private MyGroupNewsCommentAdapter myGroupNewsCommentAdapter;
    private List<CommentInfo> commentInfos = new ArrayList<>();
    @Inject
    MyGroupNewsDetailPresenter presenter;
    /**
     * Liked post IDs kept on the device. initNaviBar replaces this set with the stored copy, and
     * each like change rewrites the file.
     */
    LikeNewsIDs likeNewsIDs = new LikeNewsIDs();


    @Override
    protected int getLayoutResId() {
        return R.layout.layout_mygroup_detail;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder builder) {
        NewsComponent component = DaggerNewsComponent.builder().applicationComponent(((AndroidApplication) getApplication()).getApplicationComponent()).activityModule(new ActivityModule(this)).newsModule(new NewsModule()).build();
        component.inject(this);
        presenter.setMyGroupNewsDetailActivity(this);
        // Any read failure leaves an empty set, so the screen starts with nothing marked liked.
        try {
            likeNewsIDs = (LikeNewsIDs) DataUtils.readFromDataFile("likeIds");
        } catch (Exception e) {
            e.printStackTrace();
            likeNewsIDs = new LikeNewsIDs();
        }

        // Both branches fetch the same way: newsId defaults to 0, and only a non-zero ID is
        // requested.
        boolean isNotification =getIntent().getBooleanExtra("notification",false);
        if(isNotification){
            int newsID=getIntent().getIntExtra("newsId",0);
            if(newsID!=0){
                presenter.getNewsByNewsID(newsID);
            }

        }else{
            int newsID=getIntent().getIntExtra("newsId",0);

            if(newsID!=0){

                presenter.getNewsByNewsID(newsID);
            }
        }


        // The adapter receives newsInfo as it stands here; onLoadNewsInfo later hands it the
        // loaded post through setNewsInfo.
        myGroupNewsCommentAdapter = new MyGroupNewsCommentAdapter(commentInfos, MyGroupNewsDetailActivity.this, presenter, newsInfo);
        // Relies on commentsLV having been bound by initCusView. The header and adapter must exist
        // before any load callback, since those callbacks write into both.
        View headerView =  LayoutInflater.from(this).inflate(R.layout.layout_mygroup_detail_header, null);
        headerViewHolder = new HeaderViewHolder(headerView);
        headerViewHolder.images.setColumnCount(3);
        headerViewHolder.images.setRowCount(3);
        headerViewHolder.likeBTN.setOnClickListener(this);
        headerViewHolder.commentBTN.setOnClickListener(this);
        // Passing false makes the header unselectable, so tapping it is not treated as a list item
        // click. The header is added before setAdapter so that the list wraps the adapter together
        // with its header.
        commentsLV.addHeaderView(headerView,null,false);
        commentsLV.setAdapter(myGroupNewsCommentAdapter);




    }


    /**
     * A null post only dismisses the loading view and clears the adapter's copy. A loaded post is
     * marked liked when its ID is in the local set, drawn into the header, and followed by a
     * detail request.
     */
    public void onLoadNewsInfo(NewsInfo newsInfo) {
        getLoadingView().dismiss();
        this.newsInfo = newsInfo;
        myGroupNewsCommentAdapter.setNewsInfo(this.newsInfo);

        if (newsInfo != null) {
            // Liked state comes from the local ID file, as in the feed's adapters.
            if (likeNewsIDs.getLikeIds().contains(newsInfo.getNewsID())) {
                newsInfo.setLiked(true);
            }
            onNewsReFresh(newsInfo);

            presenter.getNewsDetailByNewsID(newsInfo.getNewsID());
        }
    }
    /**
     * Redraws the header from the post; here the like icon is only ever switched to liked, never
     * back.
     */
    public void onNewsReFresh(NewsInfo newsInfo) {

        ImageLoader.getInstance().displayImage(newsInfo.getHeadImgurl(), headerViewHolder.logo, new ImageSize(40, 40));
        headerViewHolder.content.setText(newsInfo.getContent());
        headerViewHolder.time.setText(newsInfo.getCreated_at().getDate());
        headerViewHolder.likenum.setText(newsInfo.getLikesNum()+"");
        headerViewHolder.commentnum.setText(newsInfo.getCommentsNum()+"");
        headerViewHolder.username.setText(newsInfo.getNickName()+"");

        if (newsInfo.isLiked()) {
            headerViewHolder.likeBTN.setImageResource(R.drawable.icon_liked);
        }

        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        int screenWidth = size.x;
        // Each cell is 30 percent of the screen width, capped at 200 pixels below. For example,
        // 1080 pixels gives 324, so 200 is used, while 600 gives 180, which is used as is.
        int oneOutOfThreeScreenWidth = (int) (screenWidth*0.3);


        // Clearing first keeps a repeated refresh from stacking a second set of images in the
        // grid.
        headerViewHolder.images.removeAllViews();
        ArrayList<SquareImageView> imageViews = new ArrayList<>();
        // all images go to the viewer, only the first nine are shown in the grid
        final ArrayList<BannerEntity> images=new ArrayList<>();
        for (int i=0;i<newsInfo.getFilePath().size();i++) {
            BannerEntity bannerEntity=new BannerEntity();
            // The viewer caption is the post text cut to 50 characters plus an ellipsis when it is
            // longer, so an 80-character text shows its first 50.
            bannerEntity.title=newsInfo.getContent().length()>50?newsInfo.getContent().substring(0,50)+"...":newsInfo.getContent();
            bannerEntity.imageUrl=newsInfo.getFilePath().get(i);
            images.add(bannerEntity);
        }
        // With 12 paths, the viewer list holds all 12 and the grid shows 9. Cell i opens the
        // viewer at index i, which is the same image because both lists start from path 0.
        for (int i = 0; i < Math.min(newsInfo.getFilePath().size(),9); i++) {
            String fileUrl = newsInfo.getFilePath().get(i);
            SquareImageView pics = new SquareImageView(getApplicationContext());
            imageViews.add(pics);
            headerViewHolder.images.addView(imageViews.get(i));
            ImageLoader.getInstance().displayImage(fileUrl, imageViews.get(i));
            GridLayout.LayoutParams param = new GridLayout.LayoutParams();
            param.setMargins(5, 5, 5, 5);
            param.setGravity(Gravity.CENTER_HORIZONTAL);
            param.height = (oneOutOfThreeScreenWidth < 200) ? oneOutOfThreeScreenWidth : 200;
            param.width = (oneOutOfThreeScreenWidth < 200) ? oneOutOfThreeScreenWidth : 200;
            imageViews.get(i).setLayoutParams(param);

            imageViews.get(i).setScaleType(ImageView.ScaleType.CENTER_CROP);
            final int picIndex=i;
            pics.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new GestureImageViewerActivity().getCallingIntent(MyGroupNewsDetailActivity.this, images, picIndex);
                    startActivity(intent);
                }
            });


        }

    }

    @Override
    protected String getCusTitle() {
        return "动态详情";
    }




    @Override
    protected void initOnCreate() {
        // The loading view stays up until onLoadNewsInfo or onLoadComments dismisses it.
        getLoadingView().showForever();
        commentsLV.setDividerHeight(0);

    }

    @Override
    protected void initCusView(View view) {
        ButterKnife.bind(this,view);
    }

    HeaderViewHolder headerViewHolder;

    /**
     * The header count comes from the size of the received list rather than the post's
     * commentsNum; the adapter then gets the new list.
     */
    public void onLoadComments(List<CommentInfo> comments) {
        headerViewHolder.commentnum.setText(comments.size()+"");


        myGroupNewsCommentAdapter.setCommentInfos(comments);
        getLoadingView().dismiss();
    }


       /**
        * Holds the header's views; the constructor binds them from the inflated header view,
        * separately from the activity's own binding.
        */
       static class HeaderViewHolder {
        @Bind(R.id.logo)
        RoundImageView logo;
        @Bind(R.id.username)
        TextView username;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.content)
        TextView content;
        @Bind(R.id.images)
        GridLayout images;
        @Bind(R.id.likeBTN)
        ImageView likeBTN;
        @Bind(R.id.likenum)
        TextView likenum;
        @Bind(R.id.commentBTN)
        ImageView commentBTN;
        @Bind(R.id.commentnum)
        TextView commentnum;

           public HeaderViewHolder(View view) {
               ButterKnife.bind(this,view);
           }
       }



    @OnClick(R.id.sendCommentBTN)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sendCommentBTN:
                // An empty box only shows a toast and sends nothing.
                if (TextUtils.isEmpty(commentET.getText())) {
                    Toast.makeText(getApplicationContext(), "请输入回复内容", Toast.LENGTH_SHORT).show();
                }else{

                    getLoadingView().showForever();
                    // A reply target of -1 is replaced by the post author's user ID, so a plain
                    // comment is addressed to the author.
                    if(presenter.getCommentInfo().getReplayUserID()==-1){
                        presenter.getCommentInfo().setReplayUserID(newsInfo.getUserID());
                    }
                    presenter.getCommentInfo().setContent(commentET.getText());
                    presenter.addComment(presenter.getCommentInfo(), newsInfo.getNewsID(), presenter.getCommentInfo().getType());

                }
                break;
            case R.id.likeBTN:
                // The loading view is dismissed by onAddLikeSuccess, onReduceLikeSuccess or
                // onAddLikeFailed.
                getLoadingView().showForever();


                // The request goes out and the ID joins the set first. The count, icon and liked
                // flag change only if the file write succeeds, so an IOException leaves the header
                // as it was.
                if (!newsInfo.isLiked()) {
                    presenter.addLike(newsInfo.getNewsID());
                    likeNewsIDs.getLikeIds().add(newsInfo.getNewsID());
                    try {
                        DataUtils.write2DataFile(likeNewsIDs, "likeIds");
                        // The new count is derived from the shown text, so "7" becomes "8"; it is
                        // not read back from the server.
                        headerViewHolder.likenum.setText((Integer.valueOf(headerViewHolder.likenum.getText().toString())+1)+"");
                        headerViewHolder.likeBTN.setImageResource(R.drawable.icon_liked);
                        newsInfo.setLiked(true);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    presenter.reduceLike(newsInfo.getNewsID());
                    likeNewsIDs.getLikeIds().remove(newsInfo.getNewsID());
                    try {
                        DataUtils.write2DataFile(likeNewsIDs, "likeIds");
                        headerViewHolder.likenum.setText((Integer.valueOf(headerViewHolder.likenum.getText().toString())-1)+"");
                        headerViewHolder.likeBTN.setImageResource(R.drawable.icon_ehsgourp_like);

                        newsInfo.setLiked(false);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

                break;
            case R.id.commentBTN:
                // A fresh CommentInfo drops any reply target picked earlier, and the hint returns
                // to the default prompt.
                presenter.setCommentInfo(new CommentInfo());
                commentET.setHint("我来说几句(100字)");
                break;
        }
    }

    public void setHintWord(String hintWord) {
        commentET.setHint(hintWord);
    }
    /**
     * After a successful send, the draft and the box are reset and the post detail is requested
     * again. The loading view shown at send time stays up until a later callback, such as
     * onLoadComments, dismisses it.
     */
    public void onFinishAddComment() {
        Toast.makeText(getApplicationContext(), "评论成功", Toast.LENGTH_SHORT).show();
        presenter.setCommentInfo(new CommentInfo());
        commentET.setHint("我来说几句(100字)");
        commentET.setText("");
        presenter.getNewsDetailByNewsID(newsInfo.getNewsID());
    }

    public void cleanET() {
        commentET.setText("");
    }

    public void onReduceLikeSuccess() {
        getLoadingView().dismiss();
        Toast.makeText(this, "取消喜爱成功", Toast.LENGTH_SHORT).show();
    }

    public void onAddLikeSuccess() {
        getLoadingView().dismiss();
        Toast.makeText(this, "添加喜爱成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Rolls back an optimistic like, but only when the post is marked liked. Its ID is removed
     * from the set and the file is rewritten; the count then drops by one, and the icon and flag
     * revert even if the write failed.
     */
    public void onAddLikeFailed(String message) {
        getLoadingView().dismiss();
        Toast.makeText(this, "服务器异常,请稍后再试:" + message, Toast.LENGTH_SHORT).show();
        if (newsInfo != null && newsInfo.isLiked()) {
            // The Object cast makes remove match by value rather than treat the ID as a list
            // index.
            likeNewsIDs.getLikeIds().remove((Object) newsInfo.getNewsID());
            try {
                DataUtils.write2DataFile(likeNewsIDs, "likeIds");
            } catch (IOException e) {
                e.printStackTrace();
            }
            headerViewHolder.likenum.setText((Integer.valueOf(headerViewHolder.likenum.getText().toString())-1)+"");
            headerViewHolder.likeBTN.setImageResource(R.drawable.icon_ehsgourp_like);
            newsInfo.setLiked(false);
        }
    }

    /**
     * Shows the loading view and reloads the whole post by ID, as the initial load does.
     */
    public void onDelCommentSuccess() {
        Toast.makeText(this,"删除评论成功",Toast.LENGTH_SHORT).show();
        getLoadingView().showForever();
        presenter.getNewsByNewsID(newsInfo.getNewsID());
    }

    public void onDelCommentFailed() {
        DialogUtils.showDialogMessage(this, "无法删除他人状态");
    }
}
