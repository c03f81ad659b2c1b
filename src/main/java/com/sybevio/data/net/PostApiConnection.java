package com.sybevio.data.net;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * One synchronous form POST.
 */
public class PostApiConnection {

    /**
     * System property naming the server every request goes to instead of the host in the code's
     * URLs, e.g. http://127.0.0.1:8080.
     */
    public static final String SERVER_PROPERTY = "ehs.server";

    private final String url;
    private final FormBody body;

    private PostApiConnection(String url, FormBody body) {
        this.url = route(url);
        this.body = body;
    }

    public static PostApiConnection createPost(String url, FormBody body) {
        return new PostApiConnection(url, body);
    }

    /**
     * With the ehs.server property set, replaces scheme, host and port of the url with it and
     * keeps path and query; otherwise returns the url as it is.
     */
    public static String route(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        HttpUrl target = server == null ? null : HttpUrl.parse(server);
        HttpUrl original = HttpUrl.parse(url);
        if (target == null || original == null) {
            return url;
        }
        return original.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port())
                .build().toString();
    }

    /**
     * Sends the form and returns the whole response body as a string.
     */
    public String requestSyncCall() throws IOException {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(180, TimeUnit.SECONDS)
                .readTimeout(180, TimeUnit.SECONDS)
                .build();
        Request request = new Request.Builder().url(url).post(body).build();
        return okHttpClient.newCall(request).execute().body().string();
    }
}
