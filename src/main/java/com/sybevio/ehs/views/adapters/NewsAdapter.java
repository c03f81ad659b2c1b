/*
 * Lists official news items, binding each OfficalInfo to a recycled row that shows a truncated
 * title, the author, the date and a logo loaded by ImageLoader. setOfficalInfos replaces the list
 * and addOfficalInfos appends to it, and both redraw afterwards. Tapping a row asks the News
 * fragment for that item's details, then starts EhsNewsDetailsActivity with the item attached.
 */
package com.sybevio.ehs.views.adapters;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybevio.domain.models.news.OfficalInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.presenters.news.NewsPresenter;
import com.sybevio.ehs.utils.Utils;
import com.sybevio.ehs.views.activities.news.EhsNewsDetailsActivity;
import com.sybevio.ehs.views.fragments.ehsgroup.tabs.News;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends BaseAdapter {
    News newsFragment;
    NewsPresenter presenter;
    /**
     * Starts empty so getCount works before any data arrives. After setOfficalInfos,
     * addOfficalInfos appends into the list that was passed in.
     */
    List<OfficalInfo> officalInfos = new ArrayList();

    public NewsAdapter(NewsPresenter presenter, News newsFragment) {
        this.presenter = presenter;
        this.newsFragment = newsFragment;
    }

    public void setOfficalInfos(List<OfficalInfo> officalInfos) {
        this.officalInfos = officalInfos;
        notifyDataSetChanged();
    }

    public void addOfficalInfos(List<OfficalInfo> data) {
        officalInfos.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return officalInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return officalInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            // Inflated with a null parent, so the list does not supply layout params for the row's
            // root.
            convertView = LayoutInflater.from(newsFragment.getContext()).inflate(R.layout.item_ehsnews, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else
            vh = (ViewHolder) convertView.getTag();
        final OfficalInfo officalInfo = officalInfos.get(position);
        String htmlStr = Utils.delHTMLTag(officalInfo.getContent()).trim().replaceAll("\\n", "").replaceAll("\\r", "");
        Log.v("HTML", htmlStr.length() + ":" + htmlStr);
        // Titles over 28 characters are cut to their first 28 plus "...", so a 30-character title
        // shows 31 characters. Shorter titles are only trimmed.
        if (officalInfo.getTitle().length() > 28) {
            vh.title.setText(officalInfo.getTitle().substring(0, 28) + "...");
        } else {
            vh.title.setText(officalInfo.getTitle().trim());
        }
        vh.nickname.setText(officalInfo.getAuthorName().trim());
        // Keeps the first 10 characters of created_at, so the string must be at least that long.
        vh.time.setText(officalInfo.getCreated_at().substring(0, 10).trim());
        ImageLoader.getInstance().displayImage(officalInfo.getFilePath(), vh.newsLogo);
        // The listener captures this row's officalInfo, so a recycled row opens the item it
        // currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newsFragment.getNewsDetails(officalInfo.getOfficalID());
                Intent intent = new Intent(newsFragment.getContext(), EhsNewsDetailsActivity.class);
                intent.putExtra("Offical", officalInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                newsFragment.startActivity(intent);
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.newsLogo)
        ImageView newsLogo;
        @Bind(R.id.title)
        TextView title;
        @Bind(R.id.nickname)
        TextView nickname;
        @Bind(R.id.time)
        TextView time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
