package com.sybevio.ehs.views.activities.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.fragments.ProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import me.fattycat.kun.library.ImageChooserDialog;

@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {
    @Before
    public void setUp() {
        AppDriver.startServer();
        AppDriver.registerUser("13800000001", "secret1");
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    private static ProfileFragment openProfileTab(MainActivity main) {
        main.findViewById(R.id.profile).performClick();
        AppDriver.idleFor(0);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) {
                return (ProfileFragment) f;
            }
        }
        throw new AssertionError("no profile tab");
    }

    private static PersonalInfoActivity openPersonalInfo(MainActivity main, ProfileFragment profile) {
        profile.getView().findViewById(R.id.view_person_info).performClick();
        AppDriver.idleFor(0);
        final PersonalInfoActivity info = AppDriver.follow(main, PersonalInfoActivity.class);
        AppDriver.await("personal info", () -> text(info, R.id.text_ehs_number).length() > 0);
        return info;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppDriver.idleFor(0);
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // P2
    @Test
    public void nicknameAndSexAreSavedOnTheServerAndShownAgain() {
        MainActivity main = AppDriver.login("13800000001", "secret1");
        ProfileFragment profile = openProfileTab(main);
        PersonalInfoActivity info = openPersonalInfo(main, profile);
        assertEquals("用户0001", text(info, R.id.text_nick_name));
        assertEquals("1", text(info, R.id.text_ehs_number));
        assertEquals("保密", text(info, R.id.text_sex));
        assertEquals("13800000001", text(info, R.id.text_phone_validate));
        assertEquals("未绑定邮箱", text(info, R.id.text_mail));
        assertEquals("未认证", text(info, R.id.text_realname));

        click(info, R.id.view_nick_name);
        AlertDialog nickDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(nickDialog.getWindow().getDecorView(), EditText.class).setText("小王");
        nickDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(info, R.id.view_sex);
        ListView sexes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        sexes.performItemClick(sexes.getChildAt(1), 1, 1);
        assertEquals("女", text(info, R.id.text_sex));
        info.getNavigationBarView().getRightView().performClick();
        AppDriver.await("saved", info::isFinishing);

        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        final TextView name = (TextView) profile.getView().findViewById(R.id.text_name);
        AppDriver.await("header refreshed", () -> name.getText().toString().equals("小王"));
        PersonalInfoActivity again = openPersonalInfo(main, profile);
        assertEquals("小王", text(again, R.id.text_nick_name));
        assertEquals("女", text(again, R.id.text_sex));
    }

    private static void writePng(File file, int width, int height) throws IOException {
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
    }

    private static boolean shows(ImageView view, int width, int height) {
        Drawable d = view.getDrawable();
        if (!(d instanceof BitmapDrawable)) {
            return false;
        }
        Bitmap b = ((BitmapDrawable) d).getBitmap();
        return b.getWidth() == width && b.getHeight() == height;
    }

    /** Opens the image chooser, taps the named image among those listed and presses "上传". */
    private static void choose(PersonalInfoActivity info, String name) {
        click(info, R.id.view_head);
        View root = null;
        for (Fragment f : info.getSupportFragmentManager().getFragments()) {
            if (f instanceof ImageChooserDialog) {
                root = ((ImageChooserDialog) f).getDialog().getWindow().getDecorView();
            }
        }
        ListView images = find(root, ListView.class);
        assertEquals(3, images.getAdapter().getCount());
        for (int i = 0; i < images.getAdapter().getCount(); i++) {
            if (images.getAdapter().getItem(i).equals(name)) {
                images.performItemClick(images.getChildAt(i), i, i);
            }
        }
        find(root, Button.class).performClick();
        AppDriver.idleFor(0);
    }

    // P3 (first an empty image file, which the server refuses)
    @Test
    public void chosenImageIsUploadedAndShownAsTheAvatar() throws IOException {
        MainActivity main = AppDriver.login("13800000001", "secret1");
        ProfileFragment profile = openProfileTab(main);
        PersonalInfoActivity info = openPersonalInfo(main, profile);
        writePng(new File(info.getExternalFilesDir(null), "a_beach.png"), 20, 10);
        writePng(new File(info.getExternalFilesDir(null), "b_me.png"), 48, 36);
        new File(info.getExternalFilesDir(null), "c_empty.png").createNewFile();

        choose(info, "c_empty.png");
        AppDriver.await("upload refused", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("图片太大，上传失败", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        choose(info, "b_me.png");

        final ImageView head = (ImageView) info.findViewById(R.id.img_head);
        AppDriver.await("avatar shown", () -> shows(head, 48, 36));
        info.finish();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        final ImageView header = (ImageView) profile.getView().findViewById(R.id.img_head);
        AppDriver.await("header avatar", () -> shows(header, 48, 36));
    }
}
