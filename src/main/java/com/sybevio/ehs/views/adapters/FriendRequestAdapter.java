/*
 * List adapter for incoming friend requests, with one row per StrangerInfo showing company,
 * nickname, real name and head image. Tapping the request area opens StrangerDetailActivity for
 * that person and then asks the SearchStrangerPresenter to finish. Tapping the save button asks
 * the presenter to accept the request by user id. The list is held by reference and replaced as a
 * whole through setRequests, which also refreshes the list.
 */
package com.sybevio.ehs.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybevio.domain.models.friends.StrangerInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.presenters.friend.SearchStrangerPresenter;
import com.sybevio.ehs.views.activities.friend.StrangerDetailActivity;

import java.util.List;

/**
 * 好友请求的适配器
 */
public class FriendRequestAdapter extends BaseAdapter {

    /**
     * 要显示的数据
     */
    private List<StrangerInfo> requests             = null;
    private SearchStrangerPresenter presenter       = null;
    private Context context         = null;

    public FriendRequestAdapter(List<StrangerInfo> requests, Context context, SearchStrangerPresenter presenter) {
        this.requests = requests;
        this.presenter = presenter;
        this.context = context;
    }

    /**
     * 设置好友请求数据，同时设置好数据后刷新界面
     * @param requests
     */
    public void setRequests(List<StrangerInfo> requests){
        this.requests = requests;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return requests.size();
    }

    @Override
    public Object getItem(int position) {
        return requests.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View itemView               = LayoutInflater.from(context).inflate(R.layout.item_friend_request, null);
        ViewHolder viewHolder       = new ViewHolder(itemView);
        viewHolder.companyTV.setText(requests.get(position).getCompany());
        viewHolder.nickNameTV.setText(requests.get(position).getNickName());
        viewHolder.realNameTV.setText(requests.get(position).getRealName());
        ImageLoader.getInstance().displayImage(requests.get(position).getHeadImgurl(), viewHolder.logo);

        // position is final, so both click handlers read the entry at this row's index from
        // whatever list the field holds when tapped.
        viewHolder.request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context may not be an activity, which is why FLAG_ACTIVITY_NEW_TASK is set;
                // the detail screen receives the StrangerInfo under the key "strangerInfo".
                Intent intent = new Intent(context, StrangerDetailActivity.class);
                intent.putExtra("strangerInfo", requests.get(position));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                // The presenter is finished only after the start call, so the detail screen is
                // launched before the current one is closed.
                presenter.finish();
            }
        });

        viewHolder.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acceptance is keyed by the requester's user id; this handler does not remove the
                // row itself.
                presenter.agreeFriendRequest(requests.get(position).getUserID());
            }
        });

        return itemView;
    }

    static class ViewHolder {
        @Bind(R.id.logo)
        ImageView logo;
        @Bind(R.id.realNameTV)
        TextView realNameTV;
        @Bind(R.id.nickNameTV)
        TextView nickNameTV;
        @Bind(R.id.companyTV)
        TextView companyTV;
        @Bind(R.id.btn_save)
        Button btnSave;
        @Bind(R.id.request)
        RelativeLayout request;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
