/*
 * Shows the reply notices and lets the user open each one. initNaviBar injects RemindPresenter and
 * links it to this activity. initOnCreate asks the presenter to load notices and attaches an empty
 * NoticeAdapter. The presenter returns results through onloadNotices, which swaps the adapter's
 * list. Tapping a row asks the presenter to mark that comment read and to fetch the news item it
 * belongs to.
 */
package com.sybevio.ehs.views.activities.news;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.domain.models.news.NewsCommentInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.dagger.news.DaggerNewsComponent;
import com.sybevio.ehs.dagger.news.NewsComponent;
import com.sybevio.ehs.dagger.news.NewsModule;
import com.sybevio.ehs.presenters.news.RemindPresenter;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.activities.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 新的回复列表
 */
public class RemindNoticeActivity extends BaseActivity {

    @Bind(R.id.listView)
    ListView listView;
    @Inject
    RemindPresenter presenter;

    private NoticeAdapter noticeAdapter;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_mygroup_notice;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder naviBarBuilder) {

        NewsComponent newsComponent = DaggerNewsComponent.builder()
                .applicationComponent(((AndroidApplication)getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .newsModule(new NewsModule())
                .build();
        // presenter stays null until this runs, so initOnCreate and refresh rely on it.
        // setRemindNoticeActivity gives the presenter this activity so it can call onloadNotices.
        newsComponent.inject(this);
        presenter.setRemindNoticeActivity(this);
    }

    @Override
    protected String getCusTitle() {
        return "提醒";
    }

    @Override
    protected void initOnCreate() {
        presenter.loadNotice();
        noticeAdapter = new NoticeAdapter();
        listView.setAdapter(noticeAdapter);
    }

    /**
     * Reloads the whole list; as with the first load, the results come back through onloadNotices.
     */
    public void refresh() {
        presenter.loadNotice();
    }

    @Override
    protected void initCusView(View view) {
        ButterKnife.bind(this, view);
    }

    public void onloadNotices(List<NewsCommentInfo> newsCommentInfos) {
        noticeAdapter.setNewsCommentInfos(newsCommentInfos);
    }

    class NoticeAdapter extends BaseAdapter {

        /**
         * Starts empty, so getCount is 0 and the list shows no rows before the first result
         * arrives.
         */
        List<NewsCommentInfo> newsCommentInfos = new ArrayList<>();

        public NoticeAdapter() {
        }

        /**
         * Keeps the caller's list itself rather than a copy, then redraws. A null list would make
         * getCount throw on the next layout pass.
         */
        public void setNewsCommentInfos(List<NewsCommentInfo> newsCommentInfos) {
            this.newsCommentInfos = newsCommentInfos;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return newsCommentInfos.size();
        }

        @Override
        public Object getItem(int position) {
            return newsCommentInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Every call makes a new row and holder; convertView is not reused.
            View view = View.inflate(getApplicationContext(), R.layout.item_mygroup_remind ,null);
            ViewHolder viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);

            // The row text is the commenter's nickname followed directly by a fixed phrase, with
            // no space between them.
            viewHolder.noticeTV.setText(newsCommentInfos.get(position).getNickname()+"评论了你的动态");

            // position is captured, but the list is read at tap time. After setNewsCommentInfos, a
            // tap therefore acts on the new list's entry at that index. The comment is marked read
            // before its news item is requested.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.readComment(newsCommentInfos.get(position).getCommentID());
                    presenter.getNewsByNewsID(newsCommentInfos.get(position).getNewsID());
                }
            });

            return view;
        }

        class ViewHolder {
            @Bind(R.id.noticeTV)
            TextView noticeTV;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }


}
