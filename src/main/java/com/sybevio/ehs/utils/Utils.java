/*
 * Gathers unrelated static helpers for HTML text, content uris, list and web views, and bitmaps.
 * They keep no state of their own. Saving a bitmap depends on AndroidApplication having run
 * onCreate, because the cache directory is read through its static instance.
 */
package com.sybevio.ehs.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.sybevio.ehs.views.AndroidApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Utils {

    private Utils() {
    }

    /**
     * Strips script and style blocks, then every remaining tag.
     */
    public static String delHTMLTag(String htmlStr) {
        // (?i) matches the tag names in any case, and the lazy [\s\S]*? spans newlines, so each
        // block is removed only up to its own closing tag. These passes run before the generic
        // strip, which would otherwise leave script and style bodies behind as text.
        htmlStr = htmlStr.replaceAll("(?i)<script[^>]*?>[\\s\\S]*?</script>", "");
        htmlStr = htmlStr.replaceAll("(?i)<style[^>]*?>[\\s\\S]*?</style>", "");
        // For example, "<p>Hi<script>x()</script></p>" becomes "Hi" once the script pass and this
        // pass have run. A null input throws a NullPointerException at the first replaceAll.
        return htmlStr.replaceAll("<[^>]+>", "");
    }

    /**
     * File system path of a picked content:// or file:// uri; null when it has none.
     */
    public static String getPath(Context context, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor == null) {
                return null;
            }
            try {
                // An empty cursor falls through to the final return null.
                if (cursor.moveToFirst()) {
                    return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }
            } finally {
                // Runs even when the path is returned from inside the try, so the cursor is closed
                // on every path past the null check.
                cursor.close();
            }
        } else if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Reached for any other scheme, such as http, or when the query found no row.
        return null;
    }

    /**
     * Attachment and image lists are horizontal thumbnail strips.
     */
    public static void initRecyclerView(Context context, RecyclerView recyclerView) {
        // The false argument keeps items in normal left-to-right order.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    public static void loadContent(WebView webView, String html, Context context) {
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // With a null base URL, relative links and images in the HTML have nothing to resolve
        // against.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Writes the bitmap as a PNG into the app's cache directory.
     */
    public static File saveBitmap(Bitmap bitmap) {
        // The millisecond timestamp keeps successive saves from overwriting each other unless two
        // happen within the same millisecond.
        File file = new File(AndroidApplication.getInstance().getCacheDir(), "IMG_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
        } catch (IOException e) {
            // An IOException is only logged. The File is returned either way, so it may be missing
            // or incomplete.
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Sizes a list inside a scroll view to the height of all its rows.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Before layout the list's width is 0, so rows are measured with an unspecified width
        // instead of the real one.
        int widthSpec = listView.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row for each position.
            View item = adapter.getView(i, null, listView);
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Three rows of 100 px with 2 px dividers give 300 + 2 × 2 = 304. Math.max keeps an empty
        // adapter at height 0 instead of subtracting one divider.
        params.height = totalHeight + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }
}
