/*
 * Shows a task's attachments in a RecyclerView as tiles one fifth of the screen wide: a loaded
 * picture for images and a fixed icon for zip or other files. The constructor also builds a list
 * of BannerEntity titles and URLs, which a tap passes with the tapped index to
 * GestureImageViewerActivity. When an IAddTaskView is given, a long press asks for confirmation,
 * removes the attachment from the shared list and passes that list back to the view.
 */
package com.sybevio.ehs.views.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybevio.domain.models.common.FileUpLoad;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.function.GestureImageViewerActivity;
import com.sybevio.ehs.views.activities.task.IAddTaskView;

import java.util.ArrayList;
import java.util.List;

import me.wangyuwei.banner.BannerEntity;

public class TaskAttachmentAdapter extends RecyclerView.Adapter<TaskAttachmentAdapter.ViewHolder> {

    private Context context;
    private List<FileUpLoad> data;
    /**
     * Built once in the constructor, in the order of data; a name longer than 50 characters
     * becomes its first 50 followed by "...".
     */
    private ArrayList<BannerEntity> images = new ArrayList<>();
    private IAddTaskView taskView;


    public TaskAttachmentAdapter(Context context, List<FileUpLoad> data, IAddTaskView addTaskView) {
        this.context = context;
        this.data = data;
        this.taskView = addTaskView;

        for (int i = 0; i < data.size(); i++) {
            BannerEntity image = new BannerEntity();
            image.title = data.get(i).getName().length() > 50 ? data.get(i).getName().substring(0, 50) + "..." : data.get(i).getName();
            image.imageUrl = data.get(i).getUrl();
            images.add(image);
        }
    }

    @Override
    public TaskAttachmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        View view = LayoutInflater.from(context).inflate(R.layout.item_attachment, parent, false);
        // The width comes from the display, not the parent, so a 1080-pixel-wide screen gives
        // 216-pixel tiles.
        view.getLayoutParams().width = (windowManager.getDefaultDisplay().getWidth() / 5);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final TaskAttachmentAdapter.ViewHolder holder, final int position) {
        final FileUpLoad content = data.get(position);

        // 0 is a picture loaded from its URL, 1 a zip with a fixed icon, and any other type gets
        // the unknown-file icon.
        switch (content.getType()) {
            case 0://图片
                ImageLoader.getInstance().displayImage(content.getUrl(), holder.imgPic);
                break;
            case 1://zip
                holder.imgPic.setImageResource(R.drawable.icon_attach_zip);
                break;
            default://其他
                holder.imgPic.setImageResource(R.drawable.icon_attach_file_unknown);
                break;
        }

        holder.wholeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes every BannerEntity along with the tapped index, not just the tapped
                // attachment.
                context.startActivity(new GestureImageViewerActivity().getCallingIntent(context, images, position));
            }
        });

        holder.wholeView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (taskView != null) {
                    new AlertDialog.Builder(context)
                            .setTitle("确认删除?")
                            .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Removes from the same list object passed to the constructor,
                                    // at the position captured when this tile was bound, then
                                    // hands that list to the task view.
                                    data.remove(position);
                                    taskView.setFileAttachs(data);
                                }
                            })
                            .setNegativeButton("取消", null)
                            .show();
                }
                // With no task view the dialog is skipped and false leaves the long press
                // unconsumed.
                return taskView != null;
            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * wholeView is the tile root that carries both listeners.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        View wholeView;
        @Bind(R.id.img_pic)
        ImageView imgPic;

        public ViewHolder(View view) {
            super(view);
            wholeView = view;
            ButterKnife.bind(this, view);
        }

    }
}
