/*
 * Turns a list of group news posts into list rows. Each row shows the avatar, name, time,
 * shortened text, a grid of picture thumbnails, like and comment counts, and a nested list of
 * comments. A set of liked news IDs is kept in a local data file: it is reread on construction, on
 * setting or adding data and on each like tap, and getView uses it to pick the liked icon. Like,
 * unlike, delete and new comments go to MyGroupPresenter. Avatar, picture and row taps start
 * activities. Comment and reply dialogs both fill the single static comment2Send before passing it
 * on.
 */
package com.sybevio.ehs.views.adapters;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.sybevio.data.repository.datasource.DataStoreFactory;
import com.sybevio.domain.models.news.CommentInfo;
import com.sybevio.domain.models.news.LikeNewsIDs;
import com.sybevio.domain.models.news.NewsInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.cache.Constants;
import com.sybevio.ehs.presenters.news.MyGroupPresenter;
import com.sybevio.ehs.utils.DataUtils;
import com.sybevio.ehs.utils.DialogUtils;
import com.sybevio.ehs.utils.Utils;
import com.sybevio.ehs.views.activities.function.GestureImageViewerActivity;
import com.sybevio.ehs.views.activities.news.MyGroupNewsDetailActivity;
import com.sybevio.ehs.views.activities.news.MyGroupNewsListActivity;
import com.sybevio.ehs.views.component.SquareImageView;
import com.sybevio.ehs.views.fragments.ehsgroup.tabs.MyGroup;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.wangyuwei.banner.BannerEntity;

public class MyGroupNewsAdapter extends BaseAdapter {
    Context context;
    DataStoreFactory dataStoreFactory;
    /**
     * Backing list for getCount, getItem and getView; positions index straight into it.
     */
    List<NewsInfo> newsInfos = new ArrayList<>();
    /**
     * In-memory copy of the liked-IDs file, replaced wholesale on each reread.
     */
    LikeNewsIDs likeNewsIDs = new LikeNewsIDs();
    /**
     * Static, so one CommentInfo is shared by every adapter instance and by both dialogs; a field
     * set for one send stays set until a later send overwrites it.
     */
    public static CommentInfo comment2Send = new CommentInfo();
    public static final String FILE_NAME = "likeIds";
    MyGroupPresenter presenter;
    MyGroup myGroup;

    public MyGroupNewsAdapter(Context context, MyGroupPresenter presenter, MyGroup myGroup) {
        this.context = context;
        newsInfos = new ArrayList<>();
        this.presenter = presenter;
        this.myGroup = myGroup;
        // Any exception from the read, including a failed cast, leaves an empty LikeNewsIDs so
        // getView can call getLikeIds.
        try {
            likeNewsIDs = (LikeNewsIDs) DataUtils.readFromDataFile(FILE_NAME);
        } catch (Exception e) {
            e.printStackTrace();
            likeNewsIDs = new LikeNewsIDs();
        }

    }

    @Override
    public int getCount() {
        return newsInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return newsInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row ID is the position, not the news ID.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated and bound on every call; convertView is not reused.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mygroup, null);
        final ViewHolder viewHolder = new ViewHolder(view);
        view.setTag(viewHolder);
        // This only sets the liked state; a post not in the set keeps the layout's default icon
        // and its current liked flag.
        if (likeNewsIDs.getLikeIds().contains(newsInfos.get(position).getNewsID())) {
            viewHolder.likeBTN.setImageResource(R.drawable.icon_liked);
            newsInfos.get(position).setLiked(true);
        }
        viewHolder.commentnum.setText(newsInfos.get(position).getCommentsNum() + "");
        viewHolder.likenum.setText(newsInfos.get(position).getLikesNum() + "");
        viewHolder.time.setText(newsInfos.get(position).getCreated_at().getDate());
        // Posts over 200 characters are cut to their first 200 plus an ellipsis: a 250-character
        // post shows 203 characters.
        if (newsInfos.get(position).getContent().length() > 200) {
            viewHolder.content.setText(newsInfos.get(position).getContent().substring(0, 200) + "...");
        } else {
            viewHolder.content.setText(newsInfos.get(position).getContent());
        }
        // The delete control is visible only on the current user's own posts; for others INVISIBLE
        // still keeps its layout space.
        if (Constants.USERINFO.getUserID() == newsInfos.get(position).getUserID()) {
            viewHolder.delTV.setVisibility(View.VISIBLE);
            viewHolder.delTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deleting needs a confirmation; only the dialog's confirm listener calls the
                    // presenter with this row's news ID.
                    DialogUtils.showDialogMessage(myGroup.getActivity(), "确认删除?", "确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            presenter.delNewsByNewsId(newsInfos.get(position).getNewsID());
                        }
                    });
                }
            });
        } else {
            viewHolder.delTV.setVisibility(View.INVISIBLE);
        }
        viewHolder.comments.setDividerHeight(0);
        // Each post gets its own CommentAdapter over its comment list; the adapter keeps the
        // NewsInfo so a reply knows its post.
        viewHolder.comments.setAdapter(new CommentAdapter(newsInfos.get(position).getCommentInfos(), context, newsInfos.get(position), presenter));

        Utils.setListViewHeightBasedOnChildren(viewHolder.comments);
        viewHolder.username.setText(newsInfos.get(position).getNickName());
        viewHolder.likeBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Like versus unlike is decided from the file as reread on this tap, not from the
                // icon or the NewsInfo flag. If the read throws, likeit stays false and the
                // previous likeNewsIDs is kept, so the tap counts as a like.
                boolean likeit = false;

                try {
                    likeNewsIDs = (LikeNewsIDs) DataUtils.readFromDataFile(FILE_NAME);
                    if (likeNewsIDs.getLikeIds().contains(newsInfos.get(position).getNewsID())) {
                        likeit = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The ID is added and the file written first. Only when write2DataFile succeeds
                // are the post flag, presenter, icon and count updated; after an IOException none
                // of them are.
                if (!likeit) {
                    likeNewsIDs.getLikeIds().add(newsInfos.get(position).getNewsID());
                    try {
                        DataUtils.write2DataFile(likeNewsIDs, FILE_NAME);
                        newsInfos.get(position).setLiked(true);
                        presenter.addLike(newsInfos.get(position).getNewsID());
                        viewHolder.likeBTN.setImageResource(R.drawable.icon_liked);
                        // The count comes from the TextView text, not from NewsInfo: the text "3"
                        // becomes "4", and that number is stored back with setLikesNum.
                        viewHolder.likenum.setText((Integer.valueOf(String.valueOf(viewHolder.likenum.getText())) + 1) + "");
                        newsInfos.get(position).setLikesNum(Integer.valueOf(String.valueOf(viewHolder.likenum.getText())));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Unlike mirrors like: remove the ID, write the file, then lower the shown
                    // count (4 becomes 3), store it, tell the presenter and restore the unliked
                    // icon.
                    likeNewsIDs.getLikeIds().remove(newsInfos.get(position).getNewsID());
                    try {
                        DataUtils.write2DataFile(likeNewsIDs, FILE_NAME);
                        newsInfos.get(position).setLiked(false);
                        viewHolder.likenum.setText((Integer.valueOf(String.valueOf(viewHolder.likenum.getText())) - 1) + "");
                        newsInfos.get(position).setLikesNum(Integer.valueOf(String.valueOf(viewHolder.likenum.getText())));
                        presenter.reduceLike(newsInfos.get(position).getNewsID());
                        viewHolder.likeBTN.setImageResource(R.drawable.icon_ehsgourp_like);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            }
        });
        // The avatar is decoded at a 40 by 40 target size.
        ImageLoader.getInstance().displayImage(newsInfos.get(position).getHeadImgurl(), viewHolder.logo,new ImageSize(40,40));

        // Thumbnails are built only when the post has at least one file path; a null or empty list
        // leaves the grid empty.
        if (newsInfos.get(position).getFilePath()!=null && newsInfos.get(position).getFilePath().size()>0){
            final ArrayList<SquareImageView> ivs = new ArrayList<>();
            final ArrayList<BannerEntity> bannerEntities = new ArrayList<>();
            // This first loop builds the whole banner list before any click listener exists, so
            // every thumbnail opens the viewer with all of the post's pictures. Each title is the
            // post text, cut to 50 characters plus an ellipsis when longer.
            for (int i=0;i<newsInfos.get(position).getFilePath().size();i++)
            {
                BannerEntity bannerEntity= new BannerEntity();
                bannerEntity.title=newsInfos.get(position).getContent().length()>50?newsInfos.get(position).getContent().substring(0, 50)+"...":newsInfos.get(position).getContent();
                String url = newsInfos.get(position).getFilePath().get(i);
                bannerEntity.imageUrl=url;
                bannerEntities.add(bannerEntity);
            }
            // Each path gets a 250 by 250 SquareImageView with margins of 5, center-cropped and
            // appended in path order, so thumbnail i matches banner entry i.
            for (int i=0;i<newsInfos.get(position).getFilePath().size();i++)
            {
                String url = newsInfos.get(position).getFilePath().get(i);
                final SquareImageView pics = new SquareImageView(context);
                ivs.add(pics);
                ImageLoader.getInstance().displayImage(url,ivs.get(i));
                // Copied into a final local so the listener opens the viewer at this picture's
                // index.
                final int picIndex = i;
                GridLayout.LayoutParams param =new GridLayout.LayoutParams();
                param.width=250;
                param.height=250;
                param.setMargins(5,5,5,5);
                param.setGravity(Gravity.CENTER_HORIZONTAL);
                ivs.get(i).setLayoutParams(param);
                ivs.get(i).setScaleType(ImageView.ScaleType.CENTER_CROP);
                viewHolder.images.addView(ivs.get(i));
                pics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myGroup.startActivity(new GestureImageViewerActivity().getCallingIntent(myGroup.getActivity(),bannerEntities,picIndex));
                    }
                });

           }
        }

       // Tapping the row body opens the detail screen for this post's news ID.
       view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myGroup.startActivity(MyGroupNewsDetailActivity.getNotificationIntent(context, newsInfos.get(position).getNewsID()));
            }
        });

        viewHolder.logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the avatar owner's post list, passing both the author's and the current
                // user's IDs. FLAG_ACTIVITY_NEW_TASK lets context.startActivity run when context
                // is not an Activity.
                Intent intent = new Intent(myGroup.getActivity().getApplicationContext(),MyGroupNewsListActivity.class);
                intent.putExtra("FRIEND_USER_ID",newsInfos.get(position).getUserID());
                intent.putExtra("USER_ID" ,Constants.USERINFO.getUserID());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        viewHolder.commentBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new Dialog from the comment layout; the EditText and send
                // Button are looked up in it by ID.
                Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.dialog_add_comment_mygroup);
                final EditText comment = (EditText) dialog.findViewById(R.id.comment_et);
                Button send = (Button) dialog.findViewById(R.id.send_btn);
                send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sender fields are written into comment2Send before the empty check, so
                        // they are set even when the send is refused. Here the reply-to user is
                        // the sender themselves.
                        comment2Send.setNickName(Constants.USERINFO.getNickname());
                        comment2Send.setReplayUserID(Constants.USERINFO.getUserID());
                        comment2Send.setReplayUserName(Constants.USERINFO.getNickname());
                        // Input is trimmed first, so whitespace-only text counts as empty: a toast
                        // is shown and the dialog stays open.
                        if (comment.getText().toString().trim().equals("")) {
                            Toast.makeText(context, "请输入评论", Toast.LENGTH_SHORT).show();
                        } else {
                            myGroup.getLoadingView().showForever();
                            comment2Send.setContent(comment.getText().toString().trim());
                            // The last argument is 0 here; the reply dialog in CommentAdapter
                            // passes 1.
                            presenter.addComment(comment2Send, newsInfos.get(position).getNewsID(), 0);
                            dialog.dismiss();
                        }
                    }
                });
                // Dialog.create exists only from API 21, hence the version check; show works
                // without it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    dialog.create();
                }
                // Reads the window attributes and writes the same object back before showing.
                WindowManager.LayoutParams localLayoutParams = dialog.getWindow().getAttributes();
                dialog.getWindow().setAttributes(localLayoutParams);
                dialog.show();
            }
        });
        view.setMinimumWidth(ActionBar.LayoutParams.MATCH_PARENT);
        return view;
    }

    /**
     * Stores the given list itself, so later addNewsInfos calls append to the caller's list. The
     * liked IDs are reread before the rows refresh.
     */
    public void setNewsInfos(List<NewsInfo> newsInfos) {
        this.newsInfos = newsInfos;
        try {
            likeNewsIDs = (LikeNewsIDs) DataUtils.readFromDataFile(FILE_NAME);
        } catch (Exception e) {
            e.printStackTrace();
            likeNewsIDs = new LikeNewsIDs();
        }
        notifyDataSetChanged();
    }

    /**
     * Appends only items not already present by equals, so a page delivered twice adds nothing
     * new; the stored list must support add.
     */
    public void addNewsInfos(List<NewsInfo> newsInfos) {
        for (int i = 0; i < newsInfos.size(); i++) {
            if (!this.newsInfos.contains(newsInfos.get(i))) {
                this.newsInfos.add(newsInfos.get(i));
            }
        }
        try {
            likeNewsIDs = (LikeNewsIDs) DataUtils.readFromDataFile(FILE_NAME);
        } catch (Exception e) {
            e.printStackTrace();
            likeNewsIDs = new LikeNewsIDs();
        }
        notifyDataSetChanged();
    }

    /**
     * Filled by ButterKnife.bind through MyGroupNewsAdapter$ViewHolder$$ViewBinder, which assigns
     * these fields directly, so they cannot be private.
     */
    static class ViewHolder {
        @Bind(R.id.logo)
        ImageView logo;
        @Bind(R.id.username)
        TextView username;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.content)
        TextView content;
        @Bind(R.id.images)
        GridLayout images;
        @Bind(R.id.likenum)
        TextView likenum;
        @Bind(R.id.commentnum)
        TextView commentnum;
        @Bind(R.id.like)
        ImageView likeBTN;
        @Bind(R.id.delBTN)
        TextView delTV;
        @Bind(R.id.comment_imv)
        ImageView commentBTN;
        @Bind(R.id.comments)
        ListView comments;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Inner rather than static, so its dialogs reach the outer myGroup and the shared
     * comment2Send; one instance is made per post row.
     */
    class CommentAdapter extends BaseAdapter {
        private List<CommentInfo> commentInfos = null;
        private Context context = null;
        private NewsInfo newsInfo = null;
        private MyGroupPresenter presenter = null;

        public CommentAdapter(List<CommentInfo> commentInfos, Context context, NewsInfo newsInfo, MyGroupPresenter presenter) {
            this.commentInfos = commentInfos;
            this.newsInfo = newsInfo;
            this.context = context;
            this.presenter = presenter;
        }

        public void setCommentInfos(List<CommentInfo> commentInfos) {
            this.commentInfos = commentInfos;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return commentInfos.size();
        }

        @Override
        public Object getItem(int position) {
            return commentInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Unlike the outer adapter, row IDs here are comment IDs.
            return commentInfos.get(position).getCommentID();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_mygroup_comments, null);
            final ViewHolder viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
            // When the reply-to user equals the comment's author, the reply label and target name
            // are removed from the container, leaving only the author's name and text. Their text
            // is still set below on the detached views.
            if (commentInfos.get(position).getReplayUserID() == commentInfos.get(position).getUserID()) {
                viewHolder.container.removeView(viewHolder.isReplyTV);
                viewHolder.container.removeView(viewHolder.replyToUserName);
            }
            viewHolder.replyFromUserName.setText(commentInfos.get(position).getNickName());
            viewHolder.replyToUserName.setText(commentInfos.get(position).getReplayUserName());
            viewHolder.commentTV.setText(commentInfos.get(position).getContent());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only comments whose reply-to user differs from the author open a reply
                    // dialog; tapping the other kind does nothing. The reply target is written
                    // into comment2Send when the dialog opens, and the hint names that author.
                    if (commentInfos.get(position).getReplayUserID() != commentInfos.get(position).getUserID()) {
                        comment2Send.setReplayUserID(commentInfos.get(position).getUserID());
                        comment2Send.setReplayUserName(commentInfos.get(position).getNickName());
                        Dialog dialog = new Dialog(context);
                        dialog.setContentView(R.layout.dialog_add_comment_mygroup);
                        final EditText comment = (EditText) dialog.findViewById(R.id.comment_et);
                        comment.setHint("回复给:" + commentInfos.get(position).getNickName());
                        Button send = (Button) dialog.findViewById(R.id.send_btn);
                        send.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (comment.getText().toString().trim().equals("")) {
                                    Toast.makeText(context, "请输入评论", Toast.LENGTH_SHORT).show();
                                } else {
                                    // Sender name and content are set only for non-blank input;
                                    // the reply target set on opening stays in comment2Send.
                                    comment2Send.setNickName(Constants.USERINFO.getNickname());
                                    comment2Send.setContent(comment.getText().toString().trim());
                                    myGroup.getLoadingView().showForever();
                                    // The last argument is 1 here, and the news ID comes from the
                                    // NewsInfo this adapter was given.
                                    presenter.addComment(comment2Send, newsInfo.getNewsID(), 1);
                                    dialog.dismiss();
                                }
                            }
                        });
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            dialog.create();
                        }
                        WindowManager.LayoutParams localLayoutParams = dialog.getWindow().getAttributes();
                        dialog.getWindow().setAttributes(localLayoutParams);
                        dialog.show();
                    }
                }
            });
            return view;
        }

        /**
         * Filled by ButterKnife.bind through
         * MyGroupNewsAdapter$CommentAdapter$ViewHolder$$ViewBinder, which assigns these
         * package-visible fields directly.
         */
        class ViewHolder {
            @Bind(R.id.replyFromUserName)
            TextView replyFromUserName;
            @Bind(R.id.isReplyTV)
            TextView isReplyTV;
            @Bind(R.id.replyToUserName)
            TextView replyToUserName;
            @Bind(R.id.commentTV)
            TextView commentTV;
            @Bind(R.id.container)
            LinearLayout container;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
