/*
 * Feeds an animated expandable list with tasks held as a list of groups, each group a list of
 * MyTaskItem. Each group header shows its item count, a fixed status label for positions 0 to 2,
 * and an expand or collapse arrow. Each child row shows the task's title, time, percentage, stars
 * and type icons. Tapping a child opens the task's detail screen. A long press opens a context
 * menu whose actions go to the presenter, or to the fragment for editing. setData and clear change
 * the shared list and call notifyDataSetChanged so the list redraws from it.
 */
package com.sybevio.ehs.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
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
import com.sybevio.ehs.utils.DialogUtils;
import com.sybevio.ehs.views.activities.task.EditTaskActivity;
import com.sybevio.ehs.views.activities.task.TaskDetailActivity;
import com.sybevio.ehs.views.component.AnimatedExpandableListView;
import com.sybevio.ehs.views.component.ContextMenu;
import com.sybevio.ehs.views.fragments.worktable.tabs.MyTask;

import java.util.List;

public class TaskExpanableListViewAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
    /**
     * Outer index is the group position and inner index the child position; getGroupView gives a
     * status label only to groups 0, 1 and 2.
     */
    private List<List<MyTaskItem>> data;
    private Context context;
    private MyTaskPresenter presenter;
    private MyTask fragment;

    /**
     * Stores the given list itself rather than a copy, then asks the list view to redraw from it.
     */
    public void setData(List<List<MyTaskItem>> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * context must be an Activity, because the long-press menu and the delete dialog cast it to
     * Activity.
     */
    public TaskExpanableListViewAdapter(Context context, List<List<MyTaskItem>> data, MyTaskPresenter presenter, MyTask mParentFragment) {
        this.context = context;
        this.data = data;
        this.presenter = presenter;
        this.fragment = mParentFragment;
    }


    /**
     * Builds one child row, reusing the holder kept in the view's tag when the list hands back a
     * recycled view.
     */
    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder holder;
        if (convertView == null) {
            // Inflating against parent with attach set to false gives the row the parent's layout
            // params without adding it to the parent.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mytask_child, parent, false);
            holder = new ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // content is final so the click and long-press listeners made below capture this row's
        // task; they are set again on every call, so a recycled row never keeps an earlier task's
        // handlers.
        final MyTaskItem content = data.get(groupPosition).get(childPosition);
        // The last child of a group shows the full-width divider instead of the short one: in a
        // group of 3, childPosition 2 gives 2 + 1 == 3. Both visibilities are set in each branch
        // because a recycled view keeps its old state.
        if (childPosition + 1 == data.get(groupPosition).size()) {
            holder.dividerFull.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.dividerFull.setVisibility(View.GONE);
            holder.divider.setVisibility(View.VISIBLE);
        }
        // A null or empty title shows a fixed placeholder text instead.
        if (TextUtils.isEmpty(content.getTitle())) {
            holder.text_title.setText("<无标题>");
        } else {
            holder.text_title.setText(content.getTitle());
        }
        holder.text_time.setText(content.getTimeString());
        holder.text_state.setText(content.getPercentage());
        holder.ratingBar.setStar(data.get(groupPosition).get(childPosition).getStars());
        // Disabling the bar and turning off its clicks make the stars display only, so a tap on
        // them cannot change the rating.
        holder.ratingBar.setEnabled(false);
        holder.ratingBar.setmClickable(false);

        // A null or empty type name gets the "others" icons. Three known names each pick a fire,
        // health or safety icon pair, and any other non-empty name falls to the env pair. The
        // small and large icons always change together.
        if (data.get(groupPosition).get(childPosition).getTypeName() != null && !data.get(groupPosition).get(childPosition).getTypeName().equals("")) {
            if (data.get(groupPosition).get(childPosition).getTypeName().equals("消防")) {
                holder.typeImg.setImageResource(R.drawable.icon_fire);
                holder.img_left.setImageResource(R.drawable.icon_fire_large);
            } else if (data.get(groupPosition).get(childPosition).getTypeName().equals("健康")) {
                holder.typeImg.setImageResource(R.drawable.icon_health);
                holder.img_left.setImageResource(R.drawable.icon_health_large);
            } else if (data.get(groupPosition).get(childPosition).getTypeName().equals("安全")) {
                holder.typeImg.setImageResource(R.drawable.icon_safety);
                holder.img_left.setImageResource(R.drawable.icon_safety_large);
            } else {
                holder.typeImg.setImageResource(R.drawable.icon_env);
                holder.img_left.setImageResource(R.drawable.icon_env_large);
            }
        } else {
            holder.typeImg.setImageResource(R.drawable.icon_others);
            holder.img_left.setImageResource(R.drawable.icon_other_large);
        }


        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the detail screen for this row's task by its id.
                context.startActivity(TaskDetailActivity.getCallingIntent(context, content.getTaskId()));
            }
        });

        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                ContextMenu.MenuItem deleteTask = new ContextMenu.MenuItem();
                // A finished task's menu offers only deletion; an unfinished one offers mark-done,
                // edit and delete.
                if (content.isFinish()) {
                    new ContextMenu.Builder((Activity) context).addMenu("删除该任务", new ContextMenu.OnClickListener() {
                        @Override
                        public void onClick() {
                            // Deletion goes through a confirmation dialog, and the presenter is
                            // called only when its confirm button is clicked.
                            DialogUtils.showDialogMessage((Activity) context, "确认删除", "确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    presenter.deleteTaskByid(content.getTaskId());
                                }
                            });
                        }
                    }).build().showContextMenu();

                } else {
                    new ContextMenu.Builder((Activity) context).addMenu("标记为已完成", new ContextMenu.OnClickListener() {
                        @Override
                        public void onClick() {
                            presenter.markTaskDone(content.getTaskId());
                        }
                    })
                            .addMenu("修改", new ContextMenu.OnClickListener() {
                                @Override
                                public void onClick() {
                                    // Started from the fragment with request code 201, so the edit
                                    // screen's result comes back to that fragment rather than to
                                    // the adapter.
                                    fragment.startActivityForResult(EditTaskActivity.getCallingIntent(context,content.getTaskId()),201);
                                }
                            })
                            .addMenu("删除该任务", new ContextMenu.OnClickListener() {
                                @Override
                                public void onClick() {
                                    DialogUtils.showDialogMessage((Activity) context, "确认删除", "确认", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            presenter.deleteTaskByid(content.getTaskId());
                                        }
                                    });

                                }
                            }).build().showContextMenu();

                }
                // Returning true consumes the long press, so it is not also handled as a click.
                return true;
            }
        });

        return convertView;
    }

    /**
     * With no groups this returns 0 at once instead of indexing into the empty list.
     */
    @Override
    public int getRealChildrenCount(int groupPosition) {
        if (data.size() == 0) {
            return 0;
        }
        return data.get(groupPosition).size();
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).get(childPosition);
    }

    /**
     * Group ids are the positions themselves.
     */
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

    /**
     * Builds a group header, reusing the holder from a recycled view's tag the same way the child
     * rows do.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mytask_group, viewGroup, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {

            holder = (GroupViewHolder) convertView.getTag();
        }

        //直接把data记录的的项目数展示出来
        holder.text_number.setText("(" + data.get(groupPosition).size() + ")");
        // Positions 0, 1 and 2 get their own status text; a group at position 3 or more gets no
        // label set here.
        switch (groupPosition) {
            case 0:
                holder.textState.setText("处理中");
                break;
            case 1:
                holder.textState.setText("计划中");
                break;
            case 2:
                holder.textState.setText("已完成");
                break;
        }

        // The arrow icon follows the expanded state the list passes in on each call.
        if (isExpanded) {
            holder.imgState.setImageResource(R.drawable.icon_expanable_on);
        } else {
            holder.imgState.setImageResource(R.drawable.icon_expanable_off);
        }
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
        @Bind(R.id.text_number)
        TextView text_number;
        @Bind(R.id.item_mytask_group_divider)
        View divider;

        public GroupViewHolder(View contentView) {
            ButterKnife.bind(this, contentView);
        }
    }

    public static class ChildViewHolder {
        @Bind(R.id.item_mytask_child_divider)
        View divider;
        @Bind(R.id.item_mytask_child_divider_full)
        View dividerFull;
        @Bind(R.id.text_title)
        TextView text_title;
        @Bind(R.id.text_time)
        TextView text_time;
        @Bind(R.id.text_state)
        TextView text_state;
        @Bind(R.id.img_left)
        ImageView img_left;
        @Bind(R.id.ratingbar)
        RatingBar ratingBar;
        @Bind(R.id.typeIMG)
        ImageView typeImg;

        public ChildViewHolder(View contentView) {
            ButterKnife.bind(this, contentView);
        }
    }

    /**
     * Empties the shared list in place, so a list passed to the constructor or to setData is
     * emptied too, then redraws.
     */
    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }
}
