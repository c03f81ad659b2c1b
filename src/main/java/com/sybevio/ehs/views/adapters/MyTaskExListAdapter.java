/*
 * Feeds an animated expandable list of tasks, where each map key is a group header and the key's
 * list of MyTaskItem entries are its child rows. setHashMap copies the keys into the groups array,
 * and every position lookup indexes that array before reading the map, so both are replaced
 * together through setHashMap. Group rows show the key, an expanded or collapsed arrow and the
 * child count. Child rows show time, stars, type icons, title and the user's name, and a tap opens
 * TaskDetailActivity for that task. Rows are recycled through view holders kept in each view's
 * tag.
 */
package com.sybevio.ehs.views.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hedgehog.ratingbar.RatingBar;
import com.sybevio.domain.models.tasks.MyTaskItem;
import com.sybevio.ehs.R;
import com.sybevio.ehs.presenters.worktable.MyTaskPresenter;
import com.sybevio.ehs.views.activities.task.TaskDetailActivity;
import com.sybevio.ehs.views.component.AnimatedExpandableListView;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class MyTaskExListAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
    private Context context;
    /**
     * Group keys in HashMap keySet iteration order, which HashMap does not define; index i here is
     * group position i.
     */
    private String[] groups;
    private HashMap<String, List<MyTaskItem>> hashMap;
    private MyTaskPresenter presenter;

    public HashMap<String, List<MyTaskItem>> getHashMap() {
        return hashMap;
    }

    /**
     * groups is rebuilt before notifyDataSetChanged, so the redraw that follows sees only the new
     * keys. A null map fails at keySet.
     */
    public void setHashMap(HashMap<String, List<MyTaskItem>> hashMap) {
        this.hashMap = hashMap;
        Set<String> key = hashMap.keySet();

        groups = new String[key.size()];
        int i = 0;
        for (String k : key) {
            groups[i] = k;
            ++i;
        }
        this.notifyDataSetChanged();

    }

    /**
     * Going through setHashMap builds groups at construction, so getGroupCount has an array to
     * read.
     */
    public MyTaskExListAdapter(Context context, HashMap<String, List<MyTaskItem>> hashMap, MyTaskPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        setHashMap(hashMap);
    }

    @Override
    public int getGroupCount() {
        return groups.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A key whose list is null counts as zero children, and with no groups it returns 0 before
        // indexing the empty array.
        if (groups.length == 0 || hashMap.get(groups[groupPosition]) == null)
            return 0;
        return hashMap.get(groups[groupPosition]).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups[groupPosition];
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Requires the group's list to be non-null.
        return hashMap.get(groups[groupPosition]).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder gholder = null;
        if (convertView == null) {
            // Inflated against parent without attaching, so the row gets the parent's layout
            // params; the holder goes into the tag for reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mytask_group, parent, false);
            gholder = new GroupViewHolder(convertView);
            convertView.setTag(gholder);
        } else {
            gholder = (GroupViewHolder) convertView.getTag();
        }
        gholder.textState.setText(groups[groupPosition]);
        if (isExpanded) {
            gholder.imgState.setImageResource(R.drawable.icon_expanable_on);
        } else {
            gholder.imgState.setImageResource(R.drawable.icon_expanable_off);
        }
        // Shown in parentheses: a key with 3 tasks reads "(3)", and a null list reads "(0)".
        // text_number is looked up on each call because the holder does not bind it.
        int size = hashMap.get(groups[groupPosition]) == null ? 0 : hashMap.get(groups[groupPosition]).size();
        ((TextView) convertView.findViewById(R.id.text_number)).setText(String.format(Locale.CHINA, "(%d)", size));

        return convertView;
    }


    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Delegates so the animated path and the normal path draw identical child rows.
        return getChildView(groupPosition, childPosition, isLastChild, convertView, parent);
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        return getChildrenCount(groupPosition);
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder cholder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mytask_child, parent, false);
            cholder = new ChildViewHolder(convertView);
            convertView.setTag(cholder);
        } else {
            cholder = (ChildViewHolder) convertView.getTag();
        }
        // Only the group's last child shows the full-width divider. For a list of 3, child 2 gives
        // 2 + 1 == 3 and swaps dividerFull in for divider. Both branches set both views because a
        // recycled row keeps its earlier visibility.
        if (childPosition + 1 == hashMap.get(groups[groupPosition]).size()) {
            cholder.dividerFull.setVisibility(View.VISIBLE);
            cholder.divider.setVisibility(View.GONE);
        } else {
            cholder.dividerFull.setVisibility(View.GONE);
            cholder.divider.setVisibility(View.VISIBLE);
        }
        cholder.textTime.setText(hashMap.get(groups[groupPosition]).get(childPosition).getTimeString());
        cholder.ratingBar.setStar(hashMap.get(groups[groupPosition]).get(childPosition).getStars());
        // The stars are display-only: enabling and clicking are turned off on every bind.
        cholder.ratingBar.setEnabled(false);
        cholder.ratingBar.setmClickable(false);
        // A null or empty type name gets the "others" icons. Each of the three names compared
        // below gets its own pair, and any other non-empty name gets the env pair. typeImg and
        // img_left always change together.
        if (hashMap.get(groups[groupPosition]).get(childPosition).getTypeName() != null &&
                !hashMap.get(groups[groupPosition]).get(childPosition).getTypeName().equals("")) {
            if (hashMap.get(groups[groupPosition]).get(childPosition).getTypeName().equals("消防")) {
                cholder.typeImg.setImageResource(R.drawable.icon_fire);
                cholder.img_left.setImageResource(R.drawable.icon_fire_large);
            } else if (hashMap.get(groups[groupPosition]).get(childPosition).getTypeName().equals("健康")) {
                cholder.typeImg.setImageResource(R.drawable.icon_health);
                cholder.img_left.setImageResource(R.drawable.icon_health_large);
            } else if (hashMap.get(groups[groupPosition]).get(childPosition).getTypeName().equals("安全")) {
                cholder.typeImg.setImageResource(R.drawable.icon_safety);
                cholder.img_left.setImageResource(R.drawable.icon_safety_large);
            } else {
                cholder.typeImg.setImageResource(R.drawable.icon_env);
                cholder.img_left.setImageResource(R.drawable.icon_env_large);
            }
        } else {
            cholder.typeImg.setImageResource(R.drawable.icon_others);
            cholder.img_left.setImageResource(R.drawable.icon_other_large);
        }
        cholder.text_title.setText(hashMap.get(groups[groupPosition]).get(childPosition).getTitle());
        // Shows the real name, falling back to the nickname when the real name is empty;
        // getUserInfo and getRealname must not return null.
        String name = hashMap.get(groups[groupPosition]).get(childPosition).getUserInfo().getRealname();
        if (name.isEmpty()) name = hashMap.get(groups[groupPosition]).get(childPosition).getUserInfo().getNickname();
        cholder.stateText.setText(name);
        // A new listener is set on every bind, so a recycled row opens its current task. It reads
        // the map again on click using the captured positions, so the task id comes from whatever
        // map is set at click time.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TaskDetailActivity.class);
                intent.putExtra("isReceived", true);
                intent.putExtra("taskid", hashMap.get(groups[groupPosition]).get(childPosition).getTaskId());
                // NEW_TASK lets startActivity run from a context that is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public static class GroupViewHolder {
        @Bind(R.id.img_state)
        ImageView imgState;
        @Bind(R.id.text_state)
        TextView textState;
        @Bind(R.id.item_mytask_group_divider)
        View divider;

        public GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Holds the eight views of a child row, bound once at inflation so that rebinding a recycled
     * row skips the lookups.
     */
    public static class ChildViewHolder {
        @Bind(R.id.text_title)
        TextView text_title;
        @Bind(R.id.img_left)
        ImageView img_left;
        @Bind(R.id.item_mytask_child_divider)
        View divider;
        @Bind(R.id.ratingbar)
        RatingBar ratingBar;
        @Bind(R.id.typeIMG)
        ImageView typeImg;
        @Bind(R.id.text_state)
        TextView stateText;
        @Bind(R.id.text_time)
        TextView textTime;
        @Bind(R.id.item_mytask_child_divider_full)
        View dividerFull;

        public ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
