/*
 * Uploads one file as a multipart form POST with OkHttp and exposes the result as an RxJava
 * Observable, using the same CommonEntity envelope handling as PostApiConnectionPlus. The
 * three-argument uploadFile sends the file alone, labelled text/csv, to the given URL. The four-
 * and five-argument forms send it as image/png together with userID and access_token fields, to a
 * URL passed through PostApiConnection.route. Each subscription builds its own client and performs
 * the call synchronously. On the success code the Base64 data field is decoded and parsed into the
 * requested type, then onCompleted follows; every other code and every caught failure ends in
 * onError.
 */
package com.sybevio.data.net;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sybevio.data.entity.CommonEntity;
import com.sybevio.data.exception.AccountException;
import com.sybevio.data.exception.NetException;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;

/**
 * 进行文件上传操作的网络连接
 */
public class PostFileUpLoadConnection<T> {




    /**
     * The Type argument decides what Gson builds from the decoded payload, so it must describe T.
     */
    public Observable<T> uploadFile(final String serverURL,final File file, final Type type) {

        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                // The file part is named fileToUpload. OkHttp reads the file only while writing
                // the request, so a missing file surfaces as FileNotFoundException from execute
                // and is mapped to CODE_UNKNOWN_ERROR below.
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("fileToUpload", file.getName(), RequestBody.create(MediaType.parse("text/csv"), file))
                        .build();
                Request request = new Request.Builder().url(serverURL).post(requestBody).build();
                try {
                    // A new client is built per subscription, so these timeouts apply to this
                    // upload only: 30 seconds to connect and 180 seconds each for sending the file
                    // and reading the reply.
                    OkHttpClient.Builder oksBuilder = new OkHttpClient.Builder();
                    oksBuilder.connectTimeout(30, TimeUnit.SECONDS);
                    oksBuilder.writeTimeout(180, TimeUnit.SECONDS);
                    oksBuilder.readTimeout(180, TimeUnit.SECONDS);
                    OkHttpClient okHttpClient = oksBuilder.build();

                    // execute blocks until the server answers, and the whole body is read into one
                    // string, so a non-2xx HTTP response is still parsed as an envelope.
                    String resString = okHttpClient.newCall(request).execute().body().string();
                    final CommonEntity commonEntity = new Gson().fromJson(resString, CommonEntity.class);

                    System.out.println("URL:" + serverURL);
                    StringBuilder sb = new StringBuilder();
                    sb.append("PARAMS:[");
                        sb.deleteCharAt(sb.length() - 1);
                    sb.append("]");
                    System.out.println(sb.toString());
                    System.out.println("RESULTS:" + resString);
                    System.out.println("CommonEntity:" + commonEntity.toString());
                    // Success is decided by the envelope's status code, not the HTTP status; 200
                    // emits the payload and completes the stream.
                    if (commonEntity.getStatus_code() == AccountException.CODE_SUCESS) {
                        System.out.println("SUCESS!ONNEXT!");
                        // The data field is Base64 text; decoding with DEFAULT flags and the
                        // platform charset yields the JSON parsed on the next line.
                        String dataJson = new String(Base64.decode(commonEntity.getData(), Base64.DEFAULT));
                        T data = new Gson().fromJson(dataJson, type);
                        System.out.println("DataJson:"+dataJson);
                        System.out.println("DataObject:"+data.getClass().getSimpleName()+","+data.toString());
                        subscriber.onNext(data);
                        subscriber.onCompleted();

                    } else if (commonEntity.getStatus_code() == AccountException.CODE_ISEXPIRED) {
                        System.out.println("Expired:" + commonEntity.getMessage() + "-" + commonEntity.getStatus_code());
                        subscriber.onError(new AccountException(commonEntity.getMessage(), commonEntity.getStatus_code()));
                    } else {
                        System.out.println("FILED:" + commonEntity.getMessage() + "-" + commonEntity.getStatus_code());
                        subscriber.onError(new AccountException(commonEntity.getMessage(), commonEntity.getStatus_code()));
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    subscriber.onError(new NetException(NetException.CODE_UNKNOWN_ERROR));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    subscriber.onError(new NetException(NetException.CODE_MalformedURLException));
                } catch (IOException e) {
                    e.printStackTrace();
                    subscriber.onError(new NetException(NetException.CODE_IOException));
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    subscriber.onError(new AccountException(AccountException.CODE_JsonSyntaxException));
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(new NetException(NetException.CODE_UNKNOWN_ERROR));
                }

            }
        });
    }

    /**
     * Delegates with an empty access token, so only the user ID accompanies the file.
     */
    public Observable<T> uploadFile(final String serverURL, final File file, final Type type,String userId) {
        return uploadFile(serverURL, file, type,userId,"");
    }

    /**
     * Follows the same flow as the three-argument form but adds the user fields and routes the
     * URL.
     */
    public Observable<T> uploadFile(final String serverURL, final File file, final Type type, final String userId, final String accessToken) {

        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                // Besides the file, now labelled image/png, the form carries userID and
                // access_token as plain text fields.
                RequestBody requestBody = new MultipartBody.Builder()
                        .setType(MultipartBody.FORM)
                        .addFormDataPart("fileToUpload", file.getName(), RequestBody.create(MediaType.parse("image/png"), file))
                        .addFormDataPart("userID",userId)
                        .addFormDataPart("access_token",accessToken).build();
                // Unlike the three-argument form, the URL goes through PostApiConnection.route
                // before use, while the log line below still prints the value as passed in.
                Request request = new Request.Builder().url(PostApiConnection.route(serverURL)).post(requestBody).build();
                try {
                    OkHttpClient.Builder oksBuilder = new OkHttpClient.Builder();
                    oksBuilder.connectTimeout(30, TimeUnit.SECONDS);
                    oksBuilder.writeTimeout(180, TimeUnit.SECONDS);
                    oksBuilder.readTimeout(180, TimeUnit.SECONDS);
                    OkHttpClient okHttpClient = oksBuilder.build();

                    // The call is synchronous and the reply is parsed as an envelope, exactly as
                    // in the three-argument form.
                    String resString = okHttpClient.newCall(request).execute().body().string();
                    final CommonEntity commonEntity = new Gson().fromJson(resString, CommonEntity.class);

                    System.out.println("URL:" + serverURL);
                    StringBuilder sb = new StringBuilder();
                    sb.append("PARAMS:[");
                    sb.deleteCharAt(sb.length() - 1);
                    sb.append("]");
                    System.out.println(sb.toString());
                    System.out.println("RESULTS:" + resString);
                    System.out.println("CommonEntity:" + commonEntity.toString());
                    // Result handling matches the three-argument form: success decodes, emits and
                    // completes, and other codes end in onError.
                    if (commonEntity.getStatus_code() == AccountException.CODE_SUCESS) {
                        System.out.println("SUCESS!ONNEXT!");
                        String dataJson = new String(Base64.decode(commonEntity.getData(), Base64.DEFAULT));
                        T data = new Gson().fromJson(dataJson, type);
                        System.out.println("DataJson:"+dataJson);
                        System.out.println("DataObject:"+data.getClass().getSimpleName()+","+data.toString());
                        subscriber.onNext(data);
                        subscriber.onCompleted();

                    } else if (commonEntity.getStatus_code() == AccountException.CODE_ISEXPIRED) {
                        System.out.println("Expired:" + commonEntity.getMessage() + "-" + commonEntity.getStatus_code());
                        subscriber.onError(new AccountException(commonEntity.getMessage(), commonEntity.getStatus_code()));
                    } else {
                        System.out.println("FILED:" + commonEntity.getMessage() + "-" + commonEntity.getStatus_code());
                        subscriber.onError(new AccountException(commonEntity.getMessage(), commonEntity.getStatus_code()));
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    subscriber.onError(new NetException(NetException.CODE_UNKNOWN_ERROR));
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    subscriber.onError(new NetException(NetException.CODE_MalformedURLException));
                } catch (IOException e) {
                    e.printStackTrace();
                    subscriber.onError(new NetException(NetException.CODE_IOException));
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    subscriber.onError(new AccountException(AccountException.CODE_JsonSyntaxException));
                } catch (Exception e) {
                    e.printStackTrace();
                    subscriber.onError(new NetException(NetException.CODE_UNKNOWN_ERROR));
                }

            }
        });

    }



}
