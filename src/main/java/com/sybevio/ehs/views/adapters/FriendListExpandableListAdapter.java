/*
 * Shows friends in an expandable list whose group rows carry a name with a child count and whose
 * child rows are friends. setHashMap copies a map of group name to friend list into two parallel
 * lists, groups and children, indexed alike by group position, and every getter reads only those
 * copies. The base adapter routes child rows here through getRealChildView and
 * getRealChildrenCount. A tap on a child row goes through the presenter's activity to open the
 * detail screen with that friend attached.
 */
package com.sybevio.ehs.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybevio.domain.models.friends.FriendInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.presenters.friend.FriendListPresenter;
import com.sybevio.ehs.views.activities.friend.FriendDetailActivity;
import com.sybevio.ehs.views.component.AnimatedExpandableListView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Friends grouped by group name, groups in the map's insertion order. Tapping a friend opens
 * FriendDetailActivity.
 */
public class FriendListExpandableListAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {

    private Context context;
    /**
     * children.get(i) holds the friends of groups.get(i); setHashMap rebuilds both together so
     * their indexes stay aligned.
     */
    private List<List<FriendInfo>> children = new ArrayList<>();
    private List<String> groups = new ArrayList<>();
    /**
     * Set through setPresenter; it must be set before any friend row is tapped, since the click
     * handler reads it.
     */
    private FriendListPresenter presenter;

    public FriendListExpandableListAdapter(Context context, LinkedHashMap<String, LinkedList<FriendInfo>> hashMap) {
        this.context = context;
        setHashMap(hashMap);
    }

    public void setPresenter(FriendListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Copies the map: the screen empties and refills its map in place while a reload is under way,
     * and the list must keep showing what it was last given until the next call.
     */
    public void setHashMap(LinkedHashMap<String, LinkedList<FriendInfo>> hashMap) {
        groups = new ArrayList<>(hashMap.keySet());
        children = new ArrayList<>();
        for (String group : groups) {
            // Every key must map to a non-null list; a null value makes the ArrayList copy throw.
            children.add(new ArrayList<>(hashMap.get(group)));
        }
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions and hasStableIds is false, so ids are not kept across setHashMap, and
        // child ids repeat from group to group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled view is reused as is, and each bind rewrites the name, the count label
            // (such as "(3)" for three friends) and the arrow icon, which follows isExpanded.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mytask_group, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.text_state)).setText(groups.get(groupPosition));
        ((TextView) convertView.findViewById(R.id.text_number)).setText(String.format(Locale.CHINA, "(%d)", getRealChildrenCount(groupPosition)));
        ((ImageView) convertView.findViewById(R.id.img_state)).setImageResource(isExpanded ? R.drawable.icon_expanable_on : R.drawable.icon_expanable_off);
        return convertView;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        return children.get(groupPosition).size();
    }

    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_strangers_list, parent, false);
        }
        // Final so the click listener below can capture the friend of this bind.
        final FriendInfo friendInfo = children.get(groupPosition).get(childPosition);
        // The alias, when set, replaces the nickname.
        String name = TextUtils.isEmpty(friendInfo.getAliasName()) ? friendInfo.getNickName() : friendInfo.getAliasName();
        ((TextView) convertView.findViewById(R.id.nickNameTV)).setText(name);
        ((TextView) convertView.findViewById(R.id.realNameTV)).setText(friendInfo.getRealName());
        ((TextView) convertView.findViewById(R.id.companyTV)).setText(friendInfo.getCompany());
        ImageLoader.getInstance().displayImage(friendInfo.getHeadImgurl(), (ImageView) convertView.findViewById(R.id.logo));
        // Each bind replaces the old listener, so a recycled row opens the friend it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = FriendDetailActivity.getCallingIntent(presenter.getFriendListActivity());
                // The friend goes with the intent under the key "friendInfo".
                intent.putExtra("friendInfo", friendInfo);
                presenter.getFriendListActivity().startActivity(intent);
            }
        });
        return convertView;
    }
}
