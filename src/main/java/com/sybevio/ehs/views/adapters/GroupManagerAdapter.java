/*
 * List adapter for friend groups, working in one of three modes chosen by the constructor: plain
 * management, moving an existing friend, or choosing a group for a stranger who is being added. In
 * friend mode, a tap asks the presenter to change the friend's group, updates the held FriendInfo
 * and opens FriendDetailActivity with it. In stranger mode, a tap opens AddFriendActivity with the
 * stranger and the chosen group. In either of those two modes, the presenter is then finished. A
 * long press in any mode offers delete and rename dialogs that call the presenter. At most one of
 * friendInfo and strangerInfo is non-null.
 */
package com.sybevio.ehs.views.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sybevio.domain.models.friends.FriendInfo;
import com.sybevio.domain.models.friends.GroupInfo;
import com.sybevio.domain.models.friends.StrangerInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.presenters.friend.GroupManagerPresenter;
import com.sybevio.ehs.views.activities.friend.AddFriendActivity;
import com.sybevio.ehs.views.activities.friend.FriendDetailActivity;

import java.util.List;

/**
 * 分组管理的适配器
 */
public class GroupManagerAdapter extends BaseAdapter {

    /**
     * 要显示的数据
     */
    private List<GroupInfo> data                    = null;
    private FriendInfo friendInfo                   = null;
    private StrangerInfo strangerInfo               = null;
    private Context context                         = null;
    private GroupManagerPresenter presenter         = null;
    private int index                               = 0;

    /**
     * Management-only mode: both targets are null, so a tap does nothing and only the long-press
     * menu acts.
     */
    public GroupManagerAdapter(Context context, List<GroupInfo> data, int index, GroupManagerPresenter groupManagerPresenter) {
        this.context = context;
        this.data = data;
        this.index = index;
        this.friendInfo = null;
        this.presenter = groupManagerPresenter;
        this.strangerInfo = null;
    }

    /**
     * Stranger mode: a tap passes the chosen group on to the add-friend screen.
     */
    public GroupManagerAdapter(Context context, List<GroupInfo> data, int index, StrangerInfo strangerInfo, GroupManagerPresenter groupManagerPresenter) {
        this.context = context;
        this.data = data;
        this.index = index;
        this.friendInfo = null;
        this.presenter = groupManagerPresenter;
        this.strangerInfo = strangerInfo;
    }

    /**
     * Friend mode: a tap moves this friend into the chosen group.
     */
    public GroupManagerAdapter(Context context, List<GroupInfo> data, int index, FriendInfo friendInfo, GroupManagerPresenter groupManagerPresenter) {
        this.context = context;
        this.data = data;
        this.index = index;
        this.friendInfo = friendInfo;
        this.presenter = groupManagerPresenter;
        this.strangerInfo = null;
    }

    /**
     * 设置分组数据，同时设置好数据后刷新界面
     * @param data
     */
    public void setData(List<GroupInfo> data){
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View itemView               = LayoutInflater.from(context).inflate(R.layout.item_group_list, null);
        ViewHolder viewHolder       = new ViewHolder(itemView);

        viewHolder.groupName.setText(data.get(position).getGroupName());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(friendInfo!=null){
                    // The change is sent to the presenter first. The held FriendInfo is then
                    // updated so the detail screen opened next shows the new group id and name.
                    presenter.changeGroup(Integer.valueOf(friendInfo.getFriendUserID()), Integer.valueOf(data.get(position).getGroupID()));
                    friendInfo.setGroupID(Integer.valueOf(data.get(position).getGroupID()));
                    friendInfo.setGroupName(data.get(position).getGroupName());
                    Intent intent = new Intent(context, FriendDetailActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Passes the same, already updated FriendInfo under "friendInfo".
                    intent.putExtra("friendInfo", friendInfo);
                    context.startActivity(intent);
                }

                if(strangerInfo!=null){
                    Intent intent = new Intent(context, AddFriendActivity.class);
                    intent.putExtra("strangerInfo",   strangerInfo);
                    // The whole GroupInfo of the tapped row goes under "groupInfo", alongside the
                    // stranger under "strangerInfo".
                    intent.putExtra("groupInfo",   data.get(position));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }

                // Finishing comes after any start, so the next screen launches first. In
                // management-only mode the screen stays open.
                if(strangerInfo!=null || friendInfo!=null){
                    presenter.finish();
                }
            }
        });

        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Both dialogs are built on the presenter's group-manage activity rather than on
                // context, because an AlertDialog needs an activity window.
                new AlertDialog.Builder(presenter.getGroupManageActivity())
                        .setItems(new String[]{"删除分组", "重命名分组"}, new DialogInterface.OnClickListener() {
                            /**
                             * which表示被点击的菜单项序号
                             */
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                System.out.println(which);
                                System.out.println(data.get(position));
                                // which is the index into the two-item array: 0 deletes the group,
                                // 1 opens the rename dialog, and any other value does nothing.
                                if (which == 0) {
                                    presenter.delGroup(data.get(position).getGroupID());
                                } else if (which == 1) {
                                    // The EditText starts empty, so the rename dialog does not
                                    // prefill the current name.
                                    final EditText groupNameET = new EditText(context);
                                    groupNameET.setTextColor(Color.GRAY);
                                    new AlertDialog.Builder(presenter.getGroupManageActivity())
                                            .setView(groupNameET)
                                            .setTitle("修改分组")
                                            .setPositiveButton("确定修改", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // The entered name is trimmed; for example "  Team A
                                                    // " is sent as "Team A", and an all-blank entry is
                                                    // sent as an empty string.
                                                    presenter.editGroup(data.get(position).getGroupID(), groupNameET.getText().toString().trim());
                                                }
                                            })
                                            .setNegativeButton("取消修改", null)
                                            .show();
                                }
                            }
                        })
                        .show();
                // Returning true consumes the long press, so the tap handler does not also run.
                return true;
            }
        });

        return itemView;
    }

    static class ViewHolder {
        @Bind(R.id.groupName)
        TextView groupName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            groupName = (TextView) view.findViewById(R.id.groupName);
        }
    }
}
