/*
 * Exercises the personal-info screen against the replacement server. Each test logs in, switches
 * main to the profile tab, opens PersonalInfoActivity and waits until the server's data fills the
 * number label. From there, tests edit fields through dialogs, pick image files for the avatar and
 * ID card, verify an email with the code the server recorded, and send the real-name form. Results
 * of child activities are handed back with receiveResult, and the test then waits for the parent
 * screen to show the new data.
 */
package com.sybevio.ehs.views.activities.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sybevio.ehs.AppDriver;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.component.EditTextPlus;
import com.sybevio.ehs.views.fragments.ProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import backend.BackendServer;
import me.fattycat.kun.library.ImageChooserDialog;

/** The personal-info screen and the screens it opens (P2-P5), reached from the profile tab. */
@RunWith(RobolectricTestRunner.class)
public class PersonalInfoActivityTest {
    /**
     * Kept from setUp so tests can read the email codes the server generated.
     */
    private BackendServer server;
    /**
     * main and profile are set by loginAndOpenPersonalInfo. openPersonalInfo and returnTo(main)
     * need them, and each test calls that method first.
     */
    private MainActivity main;
    private ProfileFragment profile;

    @Before
    public void setUp() {
        server = AppDriver.startServer();
        AppDriver.registerUser("13800000001", "secret1");
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    /** Logs in, opens the 我 tab and from it the personal info. */
    private PersonalInfoActivity loginAndOpenPersonalInfo() {
        main = AppDriver.login("13800000001", "secret1");
        click(main, R.id.profile);
        // The last ProfileFragment found is kept. If none is attached, profile keeps its earlier
        // value, which is null in a new test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) {
                profile = (ProfileFragment) f;
            }
        }
        return openPersonalInfo();
    }

    private PersonalInfoActivity openPersonalInfo() {
        profile.getView().findViewById(R.id.view_person_info).performClick();
        AppDriver.idleFor(0);
        final PersonalInfoActivity info = AppDriver.follow(main, PersonalInfoActivity.class);
        // The number label is filled from the server's answer, so a non-empty value marks the
        // screen as loaded before other labels are read.
        AppDriver.await("personal info", () -> text(info, R.id.text_ehs_number).length() > 0);
        return info;
    }

    /** Hands the activity that {@code from} started for a result back to it, as the system does. */
    private static void returnTo(Activity from) {
        // The result is RESULT_OK with no data, sent against the intent that was started.
        // getNextStartedActivityForResult consumes the queued entry, so each call needs one
        // pending.
        shadowOf(from).receiveResult(shadowOf(from).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppDriver.idleFor(0);
    }

    private static void awaitToast(String text) {
        AppDriver.await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Checks the message dialog on screen and presses its button. */
    private static void confirmDialog(String message) {
        // The dialog may appear only after a server round trip. The test polls until the latest
        // dialog is a showing AlertDialog before reading its message.
        AppDriver.await("dialog " + message, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // The search is depth-first in child order and the first match wins, so with two views of
        // the type the earlier one in the tree is returned. Null means none was found.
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

    private static File png(File file, int width) throws IOException {
        // The image is width by 40 pixels and all black. Tests tell images apart only by width,
        // which is what shows compares.
        ImageIO.write(new BufferedImage(width, 40, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    private static boolean shows(ImageView view, int width) {
        return view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == width;
    }

    // P2
    @Test
    public void nicknameAndSexAreSavedOnTheServerAndShownAgain() {
        PersonalInfoActivity info = loginAndOpenPersonalInfo();
        // These are the values the server supplies for the new account, read once the number label
        // has signalled loading.
        assertEquals("用户0001", text(info, R.id.text_nick_name));
        assertEquals("1", text(info, R.id.text_ehs_number));
        assertEquals("保密", text(info, R.id.text_sex));
        assertEquals("13800000001", text(info, R.id.text_phone_validate));
        assertEquals("未绑定邮箱", text(info, R.id.text_mail));
        assertEquals("未认证", text(info, R.id.text_realname));

        click(info, R.id.view_nick_name);
        // The nickname dialog's EditText is found by type under the dialog's decor view, not by
        // id.
        AlertDialog nickDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(nickDialog.getWindow().getDecorView(), EditText.class).setText("小王");
        nickDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(info, R.id.view_sex);
        ListView sexes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 picks the second option in the sex list. The label changes at once, before
        // anything is saved.
        sexes.performItemClick(sexes.getChildAt(1), 1, 1);
        assertEquals("女", text(info, R.id.text_sex));
        // The navigation bar's right view saves. The save is asynchronous, so the test waits for
        // the activity to finish instead of asserting right after the tap.
        info.getNavigationBarView().getRightView().performClick();
        AppDriver.await("saved", info::isFinishing);

        // Once the result reaches main, the profile header must show the new nickname. Reopening
        // the screen must then show both values as loaded again.
        returnTo(main);
        final TextView name = (TextView) profile.getView().findViewById(R.id.text_name);
        AppDriver.await("header refreshed", () -> name.getText().toString().equals("小王"));
        PersonalInfoActivity again = openPersonalInfo();
        assertEquals("小王", text(again, R.id.text_nick_name));
        assertEquals("女", text(again, R.id.text_sex));
    }

    /** Opens the image chooser, taps the named image among those listed and presses "上传". */
    private static void choose(PersonalInfoActivity info, String name) {
        click(info, R.id.view_head);
        View root = null;
        // ImageChooserDialog is a fragment, so its views are reached through its Dialog's window.
        // If several are attached, the last one is used.
        for (Fragment f : info.getSupportFragmentManager().getFragments()) {
            if (f instanceof ImageChooserDialog) {
                root = ((ImageChooserDialog) f).getDialog().getWindow().getDecorView();
            }
        }
        ListView images = find(root, ListView.class);
        for (int i = 0; i < images.getAdapter().getCount(); i++) {
            // Adapter items are compared with the file name using equals. A name that is not
            // listed clicks nothing, and the button is still pressed.
            if (images.getAdapter().getItem(i).equals(name)) {
                images.performItemClick(images.getChildAt(i), i, i);
            }
        }
        // The first Button found in the dialog's tree is pressed as the upload button.
        find(root, Button.class).performClick();
        AppDriver.idleFor(0);
    }

    // P3 (first an empty image file, which the server refuses)
    @Test
    public void chosenImageIsUploadedAndShownAsTheAvatar() throws IOException {
        PersonalInfoActivity info = loginAndOpenPersonalInfo();
        // The files go in the app's external files directory, where choose then finds them by
        // name. Widths 20 and 48 identify which image is shown.
        png(new File(info.getExternalFilesDir(null), "a_beach.png"), 20);
        png(new File(info.getExternalFilesDir(null), "b_me.png"), 48);
        // A zero-byte file: the server refuses it and the app shows a failure dialog, which must
        // be confirmed before the next choice.
        new File(info.getExternalFilesDir(null), "c_empty.png").createNewFile();

        choose(info, "c_empty.png");
        confirmDialog("图片太大，上传失败");
        choose(info, "b_me.png");
        final ImageView head = (ImageView) info.findViewById(R.id.img_head);
        AppDriver.await("avatar shown", () -> shows(head, 48));

        // Finishing the screen and returning to main checks that the profile header shows the new
        // avatar. Width 48 proves it is the second, accepted upload.
        info.finish();
        returnTo(main);
        final ImageView header = (ImageView) profile.getView().findViewById(R.id.img_head);
        AppDriver.await("header avatar", () -> shows(header, 48));
    }

    // P4 (first with a wrong code, which the server refuses)
    @Test
    public void emailIsVerifiedWithTheCodeTheMailBrought() {
        PersonalInfoActivity info = loginAndOpenPersonalInfo();
        click(info, R.id.view_bind_email);
        EmailValidActivity email = AppDriver.follow(info, EmailValidActivity.class);
        ((EditTextPlus) email.findViewById(R.id.emailET)).setText("wang@example.com");
        email.findViewById(R.id.sendBTN).performClick();
        // The code is read from the server, which records it per user id and address. The test
        // polls until one exists.
        AppDriver.await("code mailed", () -> server.emailCodeFor(1, "wang@example.com") != null);
        String code = server.emailCodeFor(1, "wang@example.com");

        ((EditTextPlus) email.findViewById(R.id.validCodeET)).setText(code.equals("000000") ? "111111" : "000000");
        email.getNavigationBarView().getRightView().performClick();
        awaitToast("验证码错误或已过期");
        assertFalse(email.isFinishing());
        ((EditTextPlus) email.findViewById(R.id.validCodeET)).setText(code);
        email.getNavigationBarView().getRightView().performClick();
        awaitToast("验证成功");
        AppDriver.await("closed", email::isFinishing);

        // EmailValidActivity was started for a result by info. The address label is polled because
        // it updates only after that result arrives.
        returnTo(info);
        AppDriver.await("email shown", () -> text(info, R.id.text_mail).equals("wang@example.com"));
    }

    /** Taps an ID-card image and answers the system chooser it starts, as the system would. */
    private static void pick(RealNameAuthActivity auth, int imageId, File picked) {
        click(auth, imageId);
        // The tap starts a chooser wrapping an ACTION_GET_CONTENT request for images. The wrapped
        // intent is read from EXTRA_INTENT to check both.
        ShadowActivity.IntentForResult started = shadowOf(auth).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        Intent content = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
        assertEquals("image/*", content.getType());
        // A null file answers with RESULT_CANCELED and no data. Otherwise, RESULT_OK carries the
        // file's Uri.
        shadowOf(auth).receiveResult(started.intent, picked == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                picked == null ? null : new Intent().setData(Uri.fromFile(picked)));
    }

    // P5 (the back image's chooser is first cancelled, and the form is first sent without a name)
    @Test
    public void realNameFormWithIdCardImagesIsSentAndItsStatusShown() throws IOException {
        PersonalInfoActivity info = loginAndOpenPersonalInfo();
        click(info, R.id.view_real_name);
        RealNameAuthActivity auth = AppDriver.follow(info, RealNameAuthActivity.class);
        AppDriver.await("form loaded", () -> text(auth, R.id.processTV).length() > 0);
        // Before anything is entered, the form loads its status text and prefills the phone field
        // with the account's phone.
        assertEquals("正在审核中...", text(auth, R.id.processTV));
        assertEquals("13800000001", ((EditTextPlus) auth.findViewById(R.id.phoneET)).getText());

        pick(auth, R.id.idcardFrontIMG, png(new File(auth.getCacheDir(), "front.png"), 64));
        final ImageView front = (ImageView) auth.findViewById(R.id.idcardFrontIMG);
        AppDriver.await("front shown", () -> shows(front, 64));
        // The back image's chooser is cancelled first. Only the second pick supplies an image,
        // which width 66 identifies.
        pick(auth, R.id.idcardBackIMG, null);
        pick(auth, R.id.idcardBackIMG, png(new File(auth.getCacheDir(), "back.png"), 66));
        final ImageView back = (ImageView) auth.findViewById(R.id.idcardBackIMG);
        AppDriver.await("back shown", () -> shows(back, 66));

        auth.getNavigationBarView().getRightView().performClick();
        // Sending without a name gives both a toast and the image-upload failure dialog. The
        // dialog is confirmed before the fields are filled.
        awaitToast("请输入真实姓名");
        confirmDialog("图片上传失败");
        ((EditTextPlus) auth.findViewById(R.id.realNameET)).setText("张三");
        ((EditTextPlus) auth.findViewById(R.id.idNumET)).setText("110101199001011234");
        ((EditTextPlus) auth.findViewById(R.id.companyET)).setText("示例化工");
        auth.getNavigationBarView().getRightView().performClick();
        awaitToast("提交成功!");
        AppDriver.await("closed", auth::isFinishing);

        returnTo(info);
        AppDriver.await("status shown", () -> text(info, R.id.text_realname).equals("认证成功:张三"));
        // Earlier started intents are cleared so the null check sees only what this tap starts.
        // With the status shown, tapping the real-name row starts nothing.
        shadowOf(info).clearNextStartedActivities();
        click(info, R.id.view_real_name);
        assertNull(shadowOf(info).getNextStartedActivity());
    }
}
