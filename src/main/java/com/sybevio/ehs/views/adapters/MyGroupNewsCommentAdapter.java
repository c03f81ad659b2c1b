/*
 * Lists the comments on a group news post as single-line text rows and turns row gestures into
 * presenter calls. getView builds each row from commentInfos. A tap prepares a reply draft on the
 * presenter, and a long press offers a delete menu that sends newsInfo's ID together with the
 * comment's ID. Only setCommentInfos triggers a redraw; newsInfo is read only when the delete item
 * is chosen, so it must be set by then.
 */
package com.sybevio.ehs.views.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sybevio.domain.models.news.CommentInfo;
import com.sybevio.domain.models.news.NewsInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.presenters.news.MyGroupNewsDetailPresenter;
import com.sybevio.ehs.views.activities.news.MyGroupNewsDetailActivity;
import com.sybevio.ehs.views.component.ContextMenu;

import java.util.List;

public class MyGroupNewsCommentAdapter extends BaseAdapter {

    List<CommentInfo> commentInfos;

    MyGroupNewsDetailActivity context;

    MyGroupNewsDetailPresenter presenter;

    NewsInfo newsInfo;

    public MyGroupNewsCommentAdapter(final List<CommentInfo> commentInfos, MyGroupNewsDetailActivity context, MyGroupNewsDetailPresenter presenter, NewsInfo newsInfo) {
        this.commentInfos = commentInfos;
        this.context = context;
        this.presenter = presenter;
        this.newsInfo = newsInfo;
    }

    /**
     * Keeps a reference to the given list rather than a copy, then redraws.
     */
    public void setCommentInfos(List<CommentInfo> commentInfos) {
        this.commentInfos = commentInfos;
        notifyDataSetChanged();
    }

    /**
     * No redraw is needed, since newsInfo only feeds the delete menu when it fires.
     */
    public void setNewsInfo(NewsInfo newsInfo) {
        this.newsInfo = newsInfo;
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
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup root) {
        // A fresh row is inflated on every call and convertView is never reused, so each row gets
        // its own holder and listeners.
        View convertViews = LayoutInflater.from(context).inflate(R.layout.item_mygroup_comment, null);

        ViewHolder viewHolder = new ViewHolder(convertViews);
        convertViews.setTag(viewHolder);
        // Matching names show "name:content". Otherwise the row shows "name回复@target:content":
        // nick A replying to B with "hi" shows "A回复@B:hi".
        if (commentInfos.get(position).getNickName().equals(commentInfos.get(position).getReplayUserName())) {
            viewHolder.content.setText(commentInfos.get(position).getNickName() + ":" + commentInfos.get(position).getContent());
        } else {
            viewHolder.content.setText(commentInfos.get(position).getNickName() + "回复" + "@" + commentInfos.get(position).getReplayUserName() + ":" + commentInfos.get(position).getContent());
        }
        convertViews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a reply draft aimed at this comment: its author becomes the reply target
                // and its ID the parent comment. The presenter then gets a matching hint, an
                // emptied input and the draft.
                CommentInfo commentInfo = new CommentInfo();
                CommentInfo temps = commentInfos.get(position);
                commentInfo.setReplayUserName(temps.getNickName());
                commentInfo.setReplayUserID(temps.getUserID());
                commentInfo.setPatientCommentID(temps.getCommentID());
                commentInfo.setType(1); //1为评论的评论
                presenter.setHint("回复@" + commentInfos.get(position).getNickName());
                presenter.cleanET();
                presenter.setCommentInfo(commentInfo);
            }
        });
        convertViews.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ContextMenu.MenuItem menitem = new ContextMenu.MenuItem();

                ContextMenu ms = new ContextMenu.Builder(context).addMenu("删除该状态", new ContextMenu.OnClickListener() {
                    @Override
                    public void onClick() {
                        // The comment is looked up by the captured position when the item is
                        // chosen, so the list current at that moment decides which ID is sent.
                        presenter.delComment(newsInfo.getNewsID(), commentInfos.get(position).getCommentID());
                    }
                }).build();
                ms.showContextMenu();
                return true;
            }
        });
        return convertViews;
    }

    static class ViewHolder {
        @Bind(R.id.content)
        TextView content;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
