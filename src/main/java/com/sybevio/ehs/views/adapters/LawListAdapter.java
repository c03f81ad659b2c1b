/*
 * Feeds law summaries to a list view: each row shows the title rendered from HTML, the issuing
 * unit and the issue date, and a tap opens either an attach screen or a detail screen. The list
 * passed in is held as given; setLawListInfos swaps it and addLawListInfos appends to it, and both
 * then ask the view to redraw. The isFromTask flag and taskId, fixed at construction, choose which
 * screen a tap opens.
 */
package com.sybevio.ehs.views.adapters;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sybevio.domain.models.law.LawListInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.law.LawDetailActivity;
import com.sybevio.ehs.views.activities.task.LawAttachActivity;

import java.util.List;

public class LawListAdapter extends BaseAdapter {

    private List<LawListInfo> lawListInfos;

    private Activity activity;
    private boolean isFromTask=false;
    private int taskId;

    public LawListAdapter(List<LawListInfo> lawListInfos, Activity activity,boolean isFromTask,int taskId) {
        this.lawListInfos = lawListInfos;
        this.activity = activity;
        this.isFromTask=isFromTask;
        this.taskId=taskId;
    }

    public void setLawListInfos(List<LawListInfo> lawListInfos) {
        this.lawListInfos = lawListInfos;
        notifyDataSetChanged();
    }

    public void addLawListInfos(List<LawListInfo> lawListInfos) {
        // Appends to the list held from the constructor or setLawListInfos, so that list must be
        // non-null and modifiable.
        this.lawListInfos.addAll(lawListInfos);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lawListInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return lawListInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so no row views are
        // reused.
        convertView = LayoutInflater.from(activity).inflate(R.layout.item_law_info, null);
        ViewHolder viewHolder = new ViewHolder(convertView);
        viewHolder.lawTitleTV.setText(Html.fromHtml(lawListInfos.get(position).getTitle()));
        viewHolder.releaseTV.setText(lawListInfos.get(position).getIssuedUnit());
        viewHolder.timeTV.setText(lawListInfos.get(position).getIssuedDate());
        convertView.setTag(viewHolder);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is read at click time through the captured position, so it reflects the
                // list's contents at that moment.
                LawListInfo lawListInfo = lawListInfos.get(position);
                if (isFromTask){
                    Intent intent=new Intent(activity,LawAttachActivity.class);
                    intent.putExtra("LAWID",lawListInfo.getLawID());
                    intent.putExtra("TASK_ID",taskId);
                    // Request code 110 lets the activity recognise the attach screen's result in
                    // onActivityResult.
                    activity.startActivityForResult(intent,110);
                }else {
                    Intent intent = new Intent(activity, LawDetailActivity.class);
                    intent.putExtra("LAWID", lawListInfo.getLawID());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.lawTitleTV)
        TextView lawTitleTV;
        @Bind(R.id.releaseTV)
        TextView releaseTV;
        @Bind(R.id.timeTV)
        TextView timeTV;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
