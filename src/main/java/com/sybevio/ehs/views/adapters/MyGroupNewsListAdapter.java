/*
 * Shows a group news feed. Each row has the author's avatar and name, the time, trimmed text, up
 * to three thumbnails, like and comment counts, and a delete control on the signed-in user's own
 * posts. The posts the user has liked are kept in a local data file named by FILE_NAME. That file
 * is read into likeNewsIDs whenever the list is set or extended, and reread and rewritten on every
 * like tap. A like tap saves the file first, then updates the row and calls the presenter; delete
 * and opening a post go through the presenter and the activity.
 */
package com.sybevio.ehs.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.sybevio.domain.models.news.LikeNewsIDs;
import com.sybevio.domain.models.news.NewsInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.cache.Constants;
import com.sybevio.ehs.presenters.news.MyGroupNewsListPresenter;
import com.sybevio.ehs.utils.DataUtils;
import com.sybevio.ehs.utils.DialogUtils;
import com.sybevio.ehs.views.activities.function.GestureImageViewerActivity;
import com.sybevio.ehs.views.activities.news.MyGroupNewsDetailActivity;
import com.sybevio.ehs.views.activities.news.MyGroupNewsListActivity;
import com.sybevio.ehs.views.component.SquareImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.wangyuwei.banner.BannerEntity;

public class MyGroupNewsListAdapter extends BaseAdapter {


    /**
     * Starts empty so that getCount returns 0 before any data arrives.
     */
    List<NewsInfo> newsInfos = new ArrayList<>();

    /**
     * Shared by every read and write of the liked-ID file in this adapter.
     */
    public static final String FILE_NAME = "likeIds";

    Context context;

    MyGroupNewsListPresenter presenter;

    MyGroupNewsListActivity activity;

    /**
     * Replaced by a new empty instance whenever reading the file throws.
     */
    LikeNewsIDs likeNewsIDs = new LikeNewsIDs();

    int userId;

    int friendUserId;

    public MyGroupNewsListAdapter(Context context, MyGroupNewsListPresenter presenter, MyGroupNewsListActivity activity, int userId, int friendUserId) {
        this.context = context;
        newsInfos = new ArrayList<>();
        this.presenter = presenter;
        this.activity = activity;
        this.userId = userId;
        this.friendUserId = friendUserId;
        //初始化点赞NewsID
        try {
            // Any exception, including a failed cast, falls back to an empty set, so every row
            // starts unliked rather than the constructor failing.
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View convertViews = LayoutInflater.from(context).inflate(R.layout.item_mygroup_origin, null);
        final ViewHolder viewHolder = new ViewHolder(convertViews);

        convertViews.setTag(viewHolder);
        // Only liked rows are changed: each row is freshly inflated, so other rows keep the
        // layout's default icon. The model's liked flag is set to match the file.
        if (likeNewsIDs.getLikeIds().contains(newsInfos.get(position).getNewsID())) {
            viewHolder.likeBTN.setImageResource(R.drawable.icon_liked);
            newsInfos.get(position).setLiked(true);
        }
        viewHolder.commentnum.setText("" + newsInfos.get(position).getCommentsNum());
        viewHolder.likenum.setText("" +newsInfos.get(position).getLikesNum());

        viewHolder.time.setText(newsInfos.get(position).getCreated_at().getDate());
        // Text longer than 200 characters is cut to its first 200 plus "...": a 250-character post
        // shows 200 characters and the ellipsis. A post of 200 characters or fewer shows in full.
        if (newsInfos.get(position).getContent().length() > 200)
            viewHolder.content.setText(newsInfos.get(position).getContent().substring(0, 200) + "...");
        else
            viewHolder.content.setText(newsInfos.get(position).getContent());
        viewHolder.username.setText(newsInfos.get(position).getNickName());
        viewHolder.likeBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The current state is taken from the file, not from the icon or the model. If the
                // read throws, isLiked stays false, the tap counts as a like, and the set already
                // in memory is used.
                boolean isLiked = false;
                try {
                    likeNewsIDs = (LikeNewsIDs) DataUtils.readFromDataFile(FILE_NAME);
                    if (likeNewsIDs.getLikeIds().contains(newsInfos.get(position).getNewsID()))
                        isLiked = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!isLiked) {
                    // The icon, model, presenter and count change only after the file write
                    // succeeds; an IOException skips them all.
                    likeNewsIDs.getLikeIds().add(newsInfos.get(position).getNewsID());
                    try {
                        DataUtils.write2DataFile(likeNewsIDs, FILE_NAME);
                        viewHolder.likeBTN.setImageResource(R.drawable.icon_liked);
                        newsInfos.get(position).setLiked(true);
                        presenter.addLike(newsInfos.get(position).getNewsID());
                        // The new count is read back from the TextView and raised by one, so "4"
                        // becomes "5". This needs the text to be the plain integer set above.
                        viewHolder.likenum.setText("" + (Integer.valueOf(String.valueOf(viewHolder.likenum.getText())) + 1));
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }

                } else {
                    // Mirrors the like path: remove the ID, save, lower the shown count by one,
                    // notify the presenter and restore the unliked icon.
                    likeNewsIDs.getLikeIds().remove(newsInfos.get(position).getNewsID());
                    try {
                        DataUtils.write2DataFile(likeNewsIDs, FILE_NAME);
                        newsInfos.get(position).setLiked(false);
                        viewHolder.likenum.setText("" + (Integer.valueOf(String.valueOf(viewHolder.likenum.getText())) - 1));
                        presenter.reduceLike(newsInfos.get(position).getNewsID());
                        viewHolder.likeBTN.setImageResource(R.drawable.icon_ehsgourp_like);
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        });

        // The avatar is requested at 40x40 to keep the decoded bitmap small.
        ImageLoader.getInstance().displayImage(newsInfos.get(position).getHeadImgurl(), viewHolder.logo, new ImageSize(40, 40));

        // Images are handled only when the post has at least one file path; otherwise the images
        // container stays empty.
        if (newsInfos.get(position).getFilePath() != null && newsInfos.get(position).getFilePath().size() > 0) {
            final ArrayList<SquareImageView> imageViews = new ArrayList<>();
            // Holds every picture of the post for the full-screen viewer. Each is titled with the
            // post text, cut to 50 characters plus "..." when longer.
            final ArrayList<BannerEntity> images = new ArrayList<>(newsInfos.get(position).getFilePath().size());
            for (int i = 0; i < newsInfos.get(position).getFilePath().size(); i++) {
                BannerEntity image = new BannerEntity();
                image.title = newsInfos.get(position).getContent().length() > 50 ? newsInfos.get(position).getContent().substring(0, 50) + "..." : newsInfos.get(position).getContent();
                image.imageUrl = newsInfos.get(position).getFilePath().get(i);
                images.add(image);
            }
            // At most three thumbnails are added. Five files give three thumbnails, yet tapping
            // one still opens the viewer over all five pictures at that index.
            for (int i = 0; i < Math.min(newsInfos.get(position).getFilePath().size(), 3); i++) {
                BannerEntity image = new BannerEntity();
                image.title = newsInfos.get(position).getContent().length() > 50 ? newsInfos.get(position).getContent().substring(0, 50) + "..." : newsInfos.get(position).getContent();
                image.imageUrl = newsInfos.get(position).getFilePath().get(i);
                final String fileUrl = newsInfos.get(position).getFilePath().get(i);
                final SquareImageView pics = new SquareImageView(context);
                imageViews.add(pics);
                viewHolder.images.addView(imageViews.get(i));
                ImageLoader.getInstance().displayImage(fileUrl, imageViews.get(i));
                // Each thumbnail is 200x200 with weight 1 and 5-pixel side margins, so up to three
                // share the row width evenly.
                LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(200, 200, (float) 1);
                params1.setMargins(5, 0, 5, 0);
                imageViews.get(i).setLayoutParams(params1);
                // Copied to a final local so the listener opens the viewer at this thumbnail's
                // index.
                final int picIndex = i;
                pics.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        activity.startActivity(new GestureImageViewerActivity().getCallingIntent(activity, images, picIndex));
                    }
                });
            }
        }
        // The delete control is shown only when the post's user ID equals the signed-in user's ID
        // in Constants.USERINFO. Other posts get INVISIBLE, which still keeps the control's layout
        // space.
        if (Constants.USERINFO.getUserID() == newsInfos.get(position).getUserID()) {
            viewHolder.delTV.setVisibility(View.VISIBLE);
            viewHolder.delTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(android.view.View v) {
                    // Deletion asks first; only the dialog's confirm button calls the presenter.
                    DialogUtils.showDialogMessage(activity, "确认删除?", "确认", new View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View v) {
                            presenter.delNewsByNewsId(newsInfos.get(position).getNewsID());
                        }
                    });

                }
            });
        } else {
            viewHolder.delTV.setVisibility(View.INVISIBLE);
        }
        convertViews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the post's detail screen with request code 1, so the activity gets a
                // result back.
                activity.startActivityForResult(MyGroupNewsDetailActivity.getNotificationIntent(context, newsInfos.get(position).getNewsID()), 1);
            }
        });
        return convertViews;
    }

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
        LinearLayout images;
        @Bind(R.id.likenum)
        TextView likenum;
        @Bind(R.id.commentnum)
        TextView commentnum;
        @Bind(R.id.like)
        ImageView likeBTN;
        @Bind(R.id.delBTN)
        TextView delTV;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Appends the given posts and rereads the liked IDs, so rows drawn after this show likes saved
     * since the last read.
     */
    public void addNewsInfo(List<NewsInfo> newsInfos) {
        this.newsInfos.addAll(newsInfos);
        //初始化点赞NewsID
        try {
            likeNewsIDs = (LikeNewsIDs) DataUtils.readFromDataFile(FILE_NAME);

        } catch (Exception e) {
            e.printStackTrace();
            likeNewsIDs = new LikeNewsIDs();
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the caller's list object itself, so a later addNewsInfo appends into that same list.
     */
    public void setNewsInfos(List<NewsInfo> newsInfos) {
        this.newsInfos = newsInfos;
        //初始化点赞NewsID
        try {
            likeNewsIDs = (LikeNewsIDs) DataUtils.readFromDataFile(FILE_NAME);

        } catch (Exception e) {
            e.printStackTrace();
            likeNewsIDs = new LikeNewsIDs();
        }
        notifyDataSetChanged();
    }
}
