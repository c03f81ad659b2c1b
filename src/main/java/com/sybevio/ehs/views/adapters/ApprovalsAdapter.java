/*
 * List adapter that shows one row per FriendInfo, each with a display name and a head image loaded
 * through Universal Image Loader. The list passed to the constructor or to setFriendInfos is held
 * by reference, and setFriendInfos also refreshes the list. Row ids are the friends' user ids.
 * getView inflates a new row and holder on every call.
 */
package com.sybevio.ehs.views.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.sybevio.domain.models.friends.FriendInfo;
import com.sybevio.ehs.R;

import java.util.LinkedList;
import java.util.List;

/**
 * 审批适配器
 */
public class ApprovalsAdapter extends BaseAdapter {

    /**
     * 要显示的数据
     */
    List<FriendInfo> friendInfos = new LinkedList<FriendInfo>();
    Context context              = null;

    public ApprovalsAdapter(Context context, List<FriendInfo> friendInfos) {
        this.friendInfos = friendInfos;
        this.context = context;
    }

    /**
     * 设置要显示的数据，同时设置好数据后刷新界面
     * @param friendInfos
     */
    public void setFriendInfos(List<FriendInfo> friendInfos){
        this.friendInfos = friendInfos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return friendInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return friendInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the friend's user id as the row id, so an id follows the friend rather than the
        // position.
        return friendInfos.get(position).getFriendUserID();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView               = LayoutInflater.from(context).inflate(R.layout.item_task_approval, null);
        ViewHolder viewHolder       = new ViewHolder(itemView);

        // The alias is shown only when it is non-null and at least three characters long. For
        // example, a two-character alias falls back to the nickname, while a four-character alias
        // is shown.
        if(friendInfos.get(position).getAliasName()!=null && !friendInfos.get(position).getAliasName().equals("") && friendInfos.get(position).getAliasName().length()>=3){
            viewHolder.nameTV.setText(friendInfos.get(position).getAliasName());
        }else{
            viewHolder.nameTV.setText(friendInfos.get(position).getNickName());
        }

        // The ImageSize asks the loader to decode the head image for a 30 by 30 target, which
        // keeps row bitmaps small.
        ImageLoader.getInstance().displayImage(friendInfos.get(position).getHeadImgurl(), viewHolder.logo, new ImageSize(30,30));

        return itemView;
    }

    static class ViewHolder {
        @Bind(R.id.nameTV)
        TextView nameTV;
        @Bind(R.id.logo)
        ImageView logo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
