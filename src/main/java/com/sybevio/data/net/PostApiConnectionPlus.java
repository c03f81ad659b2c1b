/*
 * Builds a form POST through its nested Builder and turns it into an RxJava Observable that runs
 * the request when subscribed and emits the decoded payload. The response is parsed as a
 * CommonEntity envelope. On status 200 its data field is Base64-decoded and parsed with Gson into
 * the requested type; any other status becomes an AccountException with the server's message and
 * code. A cache given to the Builder lets the call be refused before any network work when the
 * user is logged in but expired. Transport and parsing failures are mapped to NetException or
 * AccountException codes.
 */
package com.sybevio.data.net;

import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sybevio.data.cache.UserInfoCache;
import com.sybevio.data.entity.CommonEntity;
import com.sybevio.data.exception.AccountException;
import com.sybevio.data.exception.NetException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import okhttp3.FormBody;

import rx.Observable;
import rx.Subscriber;

/**
 * postAPI
 */
public class PostApiConnectionPlus<T> {
    private UserInfoCache userInfoCache;
    private T data;
    /**
     * Created per instance, so parameters added through the Builder accumulate here until parse
     * builds the body.
     */
    private FormBody.Builder formBody = new FormBody.Builder();
    private String url;
    private CommonEntity commonEntity;

    /**
     * Private so that instances come only from Builder.
     */
    private PostApiConnectionPlus() {
    }

    public CommonEntity getCommonEntity() {
        return commonEntity;
    }

    public UserInfoCache getUserInfoCache() {
        return userInfoCache;
    }

    public void setUserInfoCache(UserInfoCache userInfoCache) {
        this.userInfoCache = userInfoCache;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public FormBody.Builder getFormBody() {
        return formBody;
    }

    public void setFormBody(FormBody.Builder formBody) {
        this.formBody = formBody;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Nothing runs until subscription, and each subscription repeats the whole request. type tells
     * Gson what to build for T; the two are not checked against each other.
     */
    public Observable<T> parse(final Type type) {

        return Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                try {
                    // A null cache skips this check entirely. The expiry test is local and uses
                    // the time stored by putGetAccessToken.
                    if (userInfoCache != null && userInfoCache.isLogined() && userInfoCache.isExpired()) {
                        subscriber.onError(new AccountException("登录信息过期，请重新登录", AccountException.CODE_ISEXPIRED));
                    } else {
                        FormBody body = formBody.build();
                        String resString = PostApiConnection.createPost(url, body).requestSyncCall();
                        Log.d("NET RESP:",resString);
                        // The raw response is parsed as the common envelope before any status
                        // check.
                        CommonEntity commonEntity = new Gson().fromJson(resString, CommonEntity.class);

                        System.out.println("URL:" + url);
                        StringBuilder sb = new StringBuilder();
                        sb.append("PARAMS:[");
                        // Logs each form field as name,value; and then drops the trailing
                        // semicolon, so a=1 and b=2 print PARAMS:[a,1;b,2].
                        for (int i = 0; i < body.size(); i++) {
                            sb.append(body.name(i));
                            sb.append(",");
                            sb.append(body.value(i));
                            sb.append(";");
                        }
                        sb.deleteCharAt(sb.length() - 1);
                        sb.append("]");
                        System.out.println(sb.toString());
                        System.out.println("RESULTS:" + resString);
                        System.out.println("CommonEntity:" + commonEntity.toString());
                        // Only the success code emits a value; the data field is Base64 text
                        // holding JSON for the target type.
                        if (commonEntity.getStatus_code() == AccountException.CODE_SUCESS) {
                            System.out.println("SUCESS!ONNEXT!");
                            // new String decodes the bytes with the platform default charset.
                            String dataJson = new String(Base64.decode(commonEntity.getData(), Base64.DEFAULT));
                            T data = new Gson().fromJson(dataJson, type);
                            System.out.println("DataJson:"+dataJson);
                            System.out.println("DataObject:"+data.getClass().getSimpleName()+","+data.toString());
                            subscriber.onNext(data);

                        } else if (commonEntity.getStatus_code() == AccountException.CODE_ISEXPIRED) {
                            System.out.println("Expired:" + commonEntity.getMessage() + "-" + commonEntity.getStatus_code());
                            subscriber.onError(new AccountException(commonEntity.getMessage(), commonEntity.getStatus_code()));
                        } else {
                            System.out.println("FILED:" + commonEntity.getMessage() + "-" + commonEntity.getStatus_code());
                            subscriber.onError(new AccountException(commonEntity.getMessage(), commonEntity.getStatus_code()));
                        }
                    }
                } catch (SocketTimeoutException e) {
                    e.printStackTrace();
                    subscriber.onError(new NetException(NetException.CODE_CONNECTION_TIMEOUT));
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
     * Its methods return the raw Builder type, so a chain ending in build yields a raw
     * PostApiConnectionPlus unless it is assigned to a typed variable.
     */
    public static class Builder<T> {
        /**
         * Each Builder wraps exactly one instance, so calling build twice returns the same object
         * with the same accumulated parameters.
         */
        private PostApiConnectionPlus<T> postApiConnectionPlus = new PostApiConnectionPlus<T>();

        public Builder addUrl(final String url){
            postApiConnectionPlus.setUrl(url);
            return this;
        }

        public Builder addParam(String key, Object value){
            // The value becomes text by string concatenation, so null turns into "null" and
            // numbers use their toString form.
            postApiConnectionPlus.getFormBody().add(key,""+value);
            return this;
        }

        /**
         * Only stores the cache used by the expiry check in parse; no form field is added here.
         */
        public Builder addAccessTicket(UserInfoCache userInfoCache){
            postApiConnectionPlus.setUserInfoCache(userInfoCache);
            return this;
        }

        public PostApiConnectionPlus<T> build() {
            return postApiConnectionPlus;
        }
    }
}
