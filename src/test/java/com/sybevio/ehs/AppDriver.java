package com.sybevio.ehs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sybevio.ehs.views.activities.account.LoginActivity;
import com.sybevio.ehs.views.activities.main.LauncherActivity;
import com.sybevio.ehs.views.activities.main.MainActivity;
import com.sybevio.ehs.views.component.EditTextPlus;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Drives the app as a user would under Robolectric: starts the backend's replacement on a free
 * loopback port, points the app at it, waits for answers and follows the screens the app opens.
 */
public final class AppDriver {
    private static BackendServer server;

    private AppDriver() {
    }

    public static BackendServer startServer() {
        stopServer();
        try {
            server = BackendServer.start(0);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        System.setProperty("ehs.server", "http://127.0.0.1:" + server.port());
        return server;
    }

    public static void stopServer() {
        // Runs what the last taps posted: ButterKnife re-enables clicks, for all tests, that way.
        shadowOf(Looper.getMainLooper()).idle();
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Posts a form to the server as the app does, for setting up what a test starts from. */
    public static String post(String path, String... keyValues) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1]);
        }
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + server.port() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The JSON text that the server's answer carries, Base64-encoded, in its {@code data} field. */
    public static String data(String envelope) {
        String data = JsonParser.parseString(envelope).getAsJsonObject().get("data").getAsString();
        return new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8);
    }

    /** Makes two users friends: {@code asker} asks {@code accepter}, who accepts. */
    public static void befriend(int asker, int accepter) {
        post("/api/friends/addFriendByUserId", "userID", String.valueOf(asker), "friendUserID", String.valueOf(accepter));
        post("/api/friends/appendAddMe", "userID", String.valueOf(accepter), "friendUserID", String.valueOf(asker));
    }

    /** Uploads a picture as user 1, as the app's upload does; returns the stored file (its id, address and so on). */
    public static JsonObject upload(String name) {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("userID", "1")
                .addFormDataPart("fileToUpload", name, RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2})).build();
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + server.port() + "/api/common/uploadFile").post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(data(response.body().string())).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers a user on the server with the code its SMS brought. */
    public static void registerUser(String phone, String password) {
        post("/api/user/smsSend", "phone", phone);
        String answer = post("/api/user/register", "phone", phone, "code", server.smsCodeFor(phone), "password", password);
        assertTrue(answer, answer.contains("\"status_code\":200"));
    }

    /** Starts the app with no saved login and signs in through the login screen; returns the main screen. */
    public static MainActivity login(String phone, String password) {
        final Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher checks the saved login on a background thread, then waits a second.
        await("login screen", () -> {
            idleFor(100);
            return shadowOf(launcher).peekNextStartedActivity() != null;
        });
        final LoginActivity login = follow(launcher, LoginActivity.class);
        ((EditTextPlus) login.findViewById(R.id.edittextplus_user)).setText(phone);
        ((EditTextPlus) login.findViewById(R.id.edittextplus_psd)).setText(password);
        login.findViewById(R.id.btn_loginnow).performClick();
        await("main screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        return follow(login, MainActivity.class);
    }

    /** Runs the main looper until the condition holds (the app's requests run on background threads). */
    public static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** Lets the clock run, for the app's own timers. */
    public static void idleFor(long millis) {
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Starts, as the system would, the activity that {@code from} asked for. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(from.getApplication()).getNextStartedActivity();
        }
        assertNotNull("no activity was started", intent);
        assertTrue("started " + intent.getComponent(), intent.getComponent().getClassName().equals(expected.getName()));
        return (T) Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The texts the screen shows, in layout order. */
    public static String screenText(Activity activity) {
        StringBuilder sb = new StringBuilder();
        collect(activity.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                sb.append('[').append(text).append("] ");
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}
