/*
 * Shows search results as StrangerInfo rows with company, real name, nickname and head image. A
 * tap opens AddFriendActivity carrying the tapped StrangerInfo. The list is held by reference:
 * setStrangers swaps it and redraws, while getCount and getItem read it directly, so it must be
 * non-null.
 */
package com.sybevio.ehs.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybevio.domain.models.friends.StrangerInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.presenters.friend.SearchStrangerPresenter;
import com.sybevio.ehs.views.activities.friend.AddFriendActivity;

import java.util.List;

public class SearchStrangerAdapter extends BaseAdapter {
    private List<StrangerInfo> strangers;
    private Context context;
    private SearchStrangerPresenter presenter;

    public SearchStrangerAdapter(List<StrangerInfo> strangers, Context context, SearchStrangerPresenter presenter) {
        this.strangers = strangers;
        this.context = context;
        this.presenter = presenter;
    }

    public List<StrangerInfo> getStrangers() {
        return strangers;
    }

    public void setStrangers(List<StrangerInfo> strangers) {
        this.strangers = strangers;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return strangers.size();
    }

    @Override
    public Object getItem(int position) {
        return strangers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row and holder are built on every call and convertView is not reused, so each row
        // gets fresh views and a fresh listener.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_strangers_list, null);
        SearchStrangerAdapter.ViewHolder vh = new ViewHolder(convertView);
        vh.companyTV.setText(strangers.get(position).getCompany());
        vh.realNameTV.setText(strangers.get(position).getRealName());
        vh.nickNameTV.setText(strangers.get(position).getNickName());
        // ImageLoader fetches the head image asynchronously into vh.logo.
        ImageLoader.getInstance().displayImage(strangers.get(position).getHeadImgurl(),vh.logo);
        // Captured as final so the click listener sends the StrangerInfo shown in this row.
        final StrangerInfo strangerInfo = strangers.get(position);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddFriendActivity.class);
                intent.putExtra("strangerInfo", strangerInfo);
                // NEW_TASK lets startActivity run from a context that is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds the row's four views, which ButterKnife fills in the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.logo)
        ImageView logo;
        @Bind(R.id.realNameTV)
        TextView realNameTV;
        @Bind(R.id.nickNameTV)
        TextView nickNameTV;
        @Bind(R.id.companyTV)
        TextView companyTV;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
