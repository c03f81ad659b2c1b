/*
 * Shows sub-task comments in a ListView as a two-sided chat. getItemViewType puts comments flagged
 * as the user's own on the right-hand layout (type 0) and all others on the left (type 1), and
 * getView inflates or reuses the matching layout through a ViewHolder before filling it. Avatars
 * come from two optional (user ID, image URL) pairs that the caller supplies after construction,
 * and each supply redraws the list. A comment of type "2" is drawn as an image that opens a viewer
 * on tap; any other type is drawn as text.
 */
package com.sybevio.ehs.views.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybevio.domain.models.common.FileUpLoad;
import com.sybevio.domain.models.tasks.SubTaskCommentItem;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.function.ImageViewerActivity;
import com.sybevio.ehs.views.component.RoundImageView;

import java.util.List;

public class SubTaskCommentAdapter extends BaseAdapter {

    private Context context;
    private List<SubTaskCommentItem> data;
    /**
     * Each pair holds a user ID in first and an avatar URL in second. Both stay null until the
     * matching load method is called, and getView checks them for null before use.
     */
    private Pair<String, String> firstAvatar, secondAvatar;

    public SubTaskCommentAdapter(Context context, List<SubTaskCommentItem> data) {
        this.context = context;
        this.data = data;
    }

    /**
     * Stores the pair and calls notifyDataSetChanged so visible rows rebind with it. getView tests
     * this pair before the second one, so if both pairs carry the same user ID this URL wins.
     */
    public void loadFirstUserAvatar(Pair<String, String> userAvatar) {
        firstAvatar = userAvatar;
        this.notifyDataSetChanged();
    }

    /**
     * getView consults this pair only when the first pair is null or its ID does not match.
     */
    public void loadSecondUserAvatar(Pair<String, String> userAvatar) {
        secondAvatar = userAvatar;
        this.notifyDataSetChanged();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        final SubTaskCommentItem content = data.get(position);

        //如果缓存convertView为空，则需要创建View
        if (convertView == null) {
            viewHolder = new ViewHolder();
            //根据自定义的Item布局加载布局
            switch (getItemViewType(position)) {
                case 0:
                    // Only the right-side holder fields are looked up here; the four left-side
                    // fields stay null for this row.
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_layout_right, null);

                    viewHolder.rightTextTime = (TextView) convertView.findViewById(R.id.item_chat_right_time);
                    viewHolder.rightAvatar = (RoundImageView) convertView.findViewById(R.id.item_chat_right_avatar);
                    viewHolder.rightText = (TextView) convertView.findViewById(R.id.text_right);
                    viewHolder.rightImg = (ImageView) convertView.findViewById(R.id.img_right);
                    break;

                case 1:
                    convertView = LayoutInflater.from(context).inflate(R.layout.item_chat_layout_left, null);

                    viewHolder.leftTextTime = (TextView) convertView.findViewById(R.id.item_chat_left_time);
                    viewHolder.leftAvatar = (RoundImageView) convertView.findViewById(R.id.item_chat_left_avatar);
                    viewHolder.leftText = (TextView) convertView.findViewById(R.id.text_left);
                    viewHolder.leftImg = (ImageView) convertView.findViewById(R.id.img_left);
                    break;
            }

            convertView.setTag(viewHolder);
        } else {
            // Because getViewTypeCount and getItemViewType split recycling by type, a reused view
            // always has the same type as this position, so the holder from the tag has the side
            // this row needs.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        //为View中的控件填充数据
        switch (getItemViewType(position)) {
            case 0:
                viewHolder.rightTextTime.setText(content.getCreated_at());
                // For example, with firstAvatar ("7", urlA) and secondAvatar ("9", urlB), a
                // comment by user "9" shows urlB. A user who matches neither pair gets
                // displayImage with a null URL instead of a skipped call.
                if (firstAvatar != null && TextUtils.equals(content.getUserID(), firstAvatar.first)) {
                    ImageLoader.getInstance().displayImage(firstAvatar.second, viewHolder.rightAvatar);
                } else if (secondAvatar != null && TextUtils.equals(content.getUserID(), secondAvatar.first)) {
                    ImageLoader.getInstance().displayImage(secondAvatar.second, viewHolder.rightAvatar);
                } else {
                    ImageLoader.getInstance().displayImage(null, viewHolder.rightAvatar);
                }


                // For type "2" the content string is the image URL; the text view is hidden and
                // the image is cropped to fill its view.
                if (content.getType().equals("2")) {
                    viewHolder.rightImg.setVisibility(View.VISIBLE);
                    viewHolder.rightText.setVisibility(View.GONE);
                    viewHolder.rightImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader.getInstance().displayImage(content.getContent(), viewHolder.rightImg);
                    // The listener is on the whole row and captures this item, so a tap anywhere
                    // opens the viewer. Type 0 on the FileUpLoad is the code TaskAttachmentAdapter
                    // treats as a picture.
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FileUpLoad fileUpLoad = new FileUpLoad();
                            fileUpLoad.setUrl(content.getContent());
                            fileUpLoad.setType(0);
                            context.startActivity(ImageViewerActivity.getCallingIntent(context, fileUpLoad));
                        }
                    });
                } else {
                    // recycled views may still carry an image click listener
                    convertView.setOnClickListener(null);
                    viewHolder.rightText.setVisibility(View.VISIBLE);
                    viewHolder.rightImg.setVisibility(View.GONE);
                    viewHolder.rightText.setText(content.getContent());
                }

                break;

            case 1:
                // Mirrors the right side, except that a user matching neither pair leaves the
                // avatar view as it was.
                viewHolder.leftTextTime.setText(content.getCreated_at());
                if (firstAvatar != null && TextUtils.equals(content.getUserID(), firstAvatar.first)) {
                    ImageLoader.getInstance().displayImage(firstAvatar.second, viewHolder.leftAvatar);
                } else if (secondAvatar != null && TextUtils.equals(content.getUserID(), secondAvatar.first)) {
                    ImageLoader.getInstance().displayImage(secondAvatar.second, viewHolder.leftAvatar);
                }

                if (content.getType().equals("2")) {
                    viewHolder.leftImg.setVisibility(View.VISIBLE);
                    viewHolder.leftText.setVisibility(View.GONE);
                    viewHolder.leftImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader.getInstance().displayImage(content.getContent(), viewHolder.leftImg);
                    convertView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FileUpLoad fileUpLoad = new FileUpLoad();
                            fileUpLoad.setUrl(content.getContent());
                            fileUpLoad.setType(0);
                            context.startActivity(ImageViewerActivity.getCallingIntent(context, fileUpLoad));
                        }
                    });
                } else {
                    // recycled views may still carry an image click listener
                    convertView.setOnClickListener(null);
                    viewHolder.leftText.setVisibility(View.VISIBLE);
                    viewHolder.leftImg.setVisibility(View.GONE);
                    viewHolder.leftText.setText(content.getContent());
                }

                break;
        }

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        // Must equal the number of values getItemViewType can return (0 and 1).
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // isMyComment true gives 0, which selects the right-hand layout.
        return data.get(position).isMyComment() ? 0 : 1;
    }

    /**
     * One holder serves both layouts; getView sets only the four fields of the side it inflated.
     */
    static class ViewHolder {

        TextView rightTextTime;
        RoundImageView rightAvatar;
        TextView rightText;
        ImageView rightImg;

        TextView leftTextTime;
        RoundImageView leftAvatar;
        TextView leftText;
        ImageView leftImg;

    }

}
