/*
 * onCreateView finds images by a walk that goes at most three folder levels below each root and
 * shows only file names, so a row's position indexes the images list.
 */
package me.fattycat.kun.library;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the unserved image chooser library (a gallery/camera picker): lists the png/jpg
 * images found in the device's Pictures and DCIM folders and the app's external files dir, one row
 * each. The done button reports the tapped row's path (or an empty list) and closes the dialog.
 */
public class ImageChooserDialog extends DialogFragment {

    public interface OnImageChooserListener {
        void onDoneClicked(List<String> paths);

        /**
         * Nothing in this stub captures from the camera, so this callback is never invoked.
         */
        void onCameraCaptureSuccess(Bitmap bitmap);
    }

    private OnImageChooserListener listener;
    private String titleText = "";
    private String doneText = "OK";

    public ImageChooserDialog() {
    }

    public void setListener(OnImageChooserListener listener) {
        this.listener = listener;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setDoneText(String doneText) {
        this.doneText = doneText;
    }

    public void setChooserType(int chooserType) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final List<File> images = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), images, 3);
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), images, 3);
        collect(getContext().getExternalFilesDir(null), images, 3);
        List<String> names = new ArrayList<>();
        for (File image : images) {
            names.add(image.getName());
        }

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(getContext());
        title.setText(titleText);
        title.setTextSize(18);
        root.addView(title);
        final ListView listView = new ListView(getContext());
        listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_single_choice, names));
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        if (images.isEmpty()) {
            TextView empty = new TextView(getContext());
            empty.setText("没有找到图片");
            root.addView(empty);
        }
        Button done = new Button(getContext());
        done.setText(doneText);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = listView.getCheckedItemPosition();
                List<String> paths = position == ListView.INVALID_POSITION
                        ? new ArrayList<String>()
                        : Collections.singletonList(images.get(position).getAbsolutePath());
                dismiss();
                if (listener != null) {
                    listener.onDoneClicked(paths);
                }
            }
        });
        root.addView(done);
        return root;
    }

    private static void collect(File dir, List<File> out, int depth) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isDirectory() && depth > 0) {
                collect(file, out, depth - 1);
            } else if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg")) {
                out.add(file);
            }
        }
    }
}
