package com.sybevio.ehs.views.activities.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;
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

@RunWith(RobolectricTestRunner.class)
public class RealNameAuthActivityTest {
    @Before
    public void setUp() {
        AppDriver.startServer();
        AppDriver.registerUser("13800000001", "secret1");
    }

    @After
    public void tearDown() {
        AppDriver.stopServer();
    }

    private static PersonalInfoActivity openPersonalInfo(MainActivity main) {
        main.findViewById(R.id.profile).performClick();
        AppDriver.idleFor(0);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment) {
                f.getView().findViewById(R.id.view_person_info).performClick();
                AppDriver.idleFor(0);
            }
        }
        final PersonalInfoActivity info = AppDriver.follow(main, PersonalInfoActivity.class);
        AppDriver.await("personal info", () -> text(info, R.id.text_realname).length() > 0);
        return info;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps an ID-card image and answers the system chooser it starts, as the system would. */
    private static void pick(RealNameAuthActivity auth, int imageId, File picked) {
        auth.findViewById(imageId).performClick();
        AppDriver.idleFor(0);
        ShadowActivity.IntentForResult started = shadowOf(auth).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        Intent content = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, content.getAction());
        assertEquals("image/*", content.getType());
        shadowOf(auth).receiveResult(started.intent, picked == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                picked == null ? null : new Intent().setData(Uri.fromFile(picked)));
    }

    private static boolean shows(ImageView view, int width) {
        return view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth() == width;
    }

    // P5 (the back image's chooser is first cancelled, and the form is first sent without a name)
    @Test
    public void realNameFormWithIdCardImagesIsSentAndItsStatusShown() throws IOException {
        MainActivity main = AppDriver.login("13800000001", "secret1");
        final PersonalInfoActivity info = openPersonalInfo(main);
        assertEquals("未认证", text(info, R.id.text_realname));
        info.findViewById(R.id.view_real_name).performClick();
        AppDriver.idleFor(0);
        final RealNameAuthActivity auth = AppDriver.follow(info, RealNameAuthActivity.class);
        AppDriver.await("form loaded", () -> text(auth, R.id.processTV).length() > 0);
        assertEquals("正在审核中...", text(auth, R.id.processTV));
        assertEquals("13800000001", ((EditTextPlus) auth.findViewById(R.id.phoneET)).getText());

        File front = new File(auth.getCacheDir(), "front.png");
        File back = new File(auth.getCacheDir(), "back.jpg");
        ImageIO.write(new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB), "png", front);
        ImageIO.write(new BufferedImage(66, 40, BufferedImage.TYPE_INT_RGB), "jpg", back);
        pick(auth, R.id.idcardFrontIMG, front);
        final ImageView frontImage = (ImageView) auth.findViewById(R.id.idcardFrontIMG);
        AppDriver.await("front shown", () -> shows(frontImage, 64));
        pick(auth, R.id.idcardBackIMG, null);
        pick(auth, R.id.idcardBackIMG, back);
        final ImageView backImage = (ImageView) auth.findViewById(R.id.idcardBackIMG);
        AppDriver.await("back shown", () -> shows(backImage, 66));

        auth.getNavigationBarView().getRightView().performClick();
        AppDriver.await("refused", () -> "请输入真实姓名".equals(ShadowToast.getTextOfLatestToast()));
        AlertDialog refused = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("图片上传失败", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        refused.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        ((EditTextPlus) auth.findViewById(R.id.realNameET)).setText("张三");
        ((EditTextPlus) auth.findViewById(R.id.idNumET)).setText("110101199001011234");
        ((EditTextPlus) auth.findViewById(R.id.companyET)).setText("示例化工");
        auth.getNavigationBarView().getRightView().performClick();
        AppDriver.await("sent", () -> "提交成功!".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.await("closed", auth::isFinishing);

        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        AppDriver.await("status shown", () -> text(info, R.id.text_realname).equals("认证成功:张三"));
        shadowOf(info).clearNextStartedActivities();
        info.findViewById(R.id.view_real_name).performClick();
        AppDriver.idleFor(0);
        assertNull(shadowOf(info).getNextStartedActivity());
    }
}
