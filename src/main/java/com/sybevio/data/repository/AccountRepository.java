/*
 * Implements the account operations as RxJava Observables built from HTTP POST calls and a
 * user-info cache reached through the injected DataStoreFactory. Most methods fill a
 * PostApiConnectionPlus.Builder with an endpoint and form parameters, build it and parse the reply
 * into an entity class, sometimes mapping that into a domain model. The cache is the shared state.
 * Login and token refresh write the tokens and the logged-in flag, and getUserInfoFromNet stores
 * the profile. Most later calls read the access token, user id or profile back from the cache, so
 * a login or a valid cache must come before them. File uploads go through PostFileUpLoadConnection
 * instead of the builder.
 */
package com.sybevio.data.repository;

import com.sybevio.data.entity.account.HeadImage;
import com.sybevio.data.entity.account.RealNameAuth;
import com.sybevio.data.entity.task.TaskUpLoadFile;
import com.sybevio.data.exception.AccountException;
import com.sybevio.data.net.PostApiConnectionPlus;
import com.sybevio.data.net.PostFileUpLoadConnection;
import com.sybevio.data.repository.datasource.DataStoreFactory;
import com.sybevio.domain.models.EmptyObject;
import com.sybevio.domain.models.account.AccessToken;
import com.sybevio.domain.models.account.RealNameAuthInfo;
import com.sybevio.domain.models.account.RegistrationId;
import com.sybevio.domain.models.account.UserInfo;
import com.sybevio.domain.models.common.FileUpLoad;
import com.sybevio.domain.respository.IAccountRespository;

import java.io.File;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class AccountRepository implements IAccountRespository {
    /**
     * The only dependency; every method asks it for getUserInfoCache() afresh rather than keeping
     * the cache in a field of its own.
     */
    private DataStoreFactory dataStoreFactory;

    @Inject
    public AccountRepository(DataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    /**
     * 登录操作
     *
     * @param username 账号
     * @param password 密码
     */
    @Override
    public Observable<AccessToken> requestLogin(final String username, String password) {
        // Every parameter, the password included, is copied into the builder when this method
        // runs, not when the returned Observable is subscribed.
        PostApiConnectionPlus.Builder<AccessToken> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("https://api.app-host.example/api/user/login");
        builder.addParam("grant_type", "password");
        builder.addParam("client_id", "YOUR_CLIENT_ID");
        builder.addParam("client_secret", "YOUR_CLIENT_SECRET");
        builder.addParam("username", username);
        builder.addParam("password", password);
        // The access ticket comes from the same user-info cache that the map step below writes to.
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        // The login name is written as both user id and user name together with the tokens.
        // The tokens and the logged-in flag are written only after a response has been parsed into
        // an AccessToken, so an error leaves them unchanged.
        return builder.build().parse(AccessToken.class).map(new Func1<AccessToken, AccessToken>() {
            @Override
            public AccessToken call(AccessToken accessToken) {
                dataStoreFactory.getUserInfoCache().putUserId(username);
                dataStoreFactory.getUserInfoCache().putUserName(username);
                dataStoreFactory.getUserInfoCache().putGetAccessToken(accessToken.getAccess_token(), 0);
                dataStoreFactory.getUserInfoCache().putRefreshedToken(accessToken.getRefresh_token());
                dataStoreFactory.getUserInfoCache().putLoginedStated(true);
                return accessToken;
            }
        });
    }

    /**
     * 刷新token操作
     */
    @Override
    public Observable<AccessToken> refreshAccessToken() {
        // Unlike requestLogin, this request attaches no access ticket.
        PostApiConnectionPlus.Builder<AccessToken> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("https://api.app-host.example/api/user/getAccessToken");
        builder.addParam("grant_type", "refresh_token");
        builder.addParam("client_id", "YOUR_CLIENT_ID");
        builder.addParam("client_secret", "YOUR_CLIENT_SECRET");
        // The refresh token is the one stored by the last login or refresh, read at the moment
        // this method is called.
        builder.addParam("refresh_token", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getRefreshedToken());
        return builder.build().parse(AccessToken.class).map(new Func1<AccessToken, AccessToken>() {
            @Override
            public AccessToken call(AccessToken accessToken) {
                // Only the tokens and the logged-in flag are replaced; the user id, user name and
                // cached profile stay as they were.
                dataStoreFactory.getUserInfoCache().putGetAccessToken(accessToken.getAccess_token(), 0);
                dataStoreFactory.getUserInfoCache().putRefreshedToken(accessToken.getRefresh_token());
                dataStoreFactory.getUserInfoCache().putLoginedStated(true);
                return accessToken;
            }
        });
    }

    @Override
    public Observable<UserInfo> getUserInfo() {
        Observable<UserInfo> observable;
        // The cache is used only if it exists and also holds a profile; otherwise the profile is
        // fetched, which stores it, so the next call is served from the cache.
        if (dataStoreFactory.getUserInfoCache().isCached() && dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo() != null) {
            // The check above runs when getUserInfo is called, but the profile itself is read
            // again at subscription time, so a profile stored in between is the one emitted.
            observable = Observable.create(new Observable.OnSubscribe<UserInfo>() {
                @Override
                public void call(Subscriber<? super UserInfo> subscriber) {
                    System.out.println("已从文件读取用户信息缓存" + dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getSexName());
                    subscriber.onNext(dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo());
                    subscriber.onCompleted();
                }
            });
        } else {
            System.out.println("已从网络读取用户信息缓存");
            observable = getUserInfoFromNet();
        }
        return observable;
    }

    @Override
    public Observable<UserInfo> getUserInfoFromNet() {
        PostApiConnectionPlus.Builder<UserInfo> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("https://api.app-host.example/api/user/getUserInfo");
        // The access token goes out as a form parameter in addition to the access ticket.
        builder.addParam("access_token", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getAccessToken());
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        return builder.build().parse(UserInfo.class).map(new Func1<UserInfo, UserInfo>() {
            @Override
            public UserInfo call(UserInfo userInfo) {
                // Storing the fetched profile is what lets getUserInfo, getRealNameAuthInfo,
                // uploadRid and deleteRid read it from the cache later.
                dataStoreFactory.getUserInfoCache().putUserInfo(userInfo);
                return userInfo;
            }
        });
    }

    /**
     * 注册操作
     *
     * @param password 密码
     */
    @Override
    public Observable<EmptyObject> register(String phone, String password, String vocde) {
        // Register, SMS send, SMS check and password reset send neither an access token nor an
        // access ticket, only the phone and the values given.
        PostApiConnectionPlus.Builder<EmptyObject> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("https://api.app-host.example/api/user/register");
        builder.addParam("phone", phone);
        // The verification code is sent under the key code, as in validateSMSVCode and
        // forgetPassword.
        builder.addParam("code", vocde);
        builder.addParam("password", password);
        return builder.build().parse(EmptyObject.class);
    }

    /**
     * 发送短信验证码操作
     *
     * @param phone 手机号码
     */
    @Override
    public Observable<EmptyObject> sendSMSVCode(String phone) {
        PostApiConnectionPlus.Builder<EmptyObject> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("https://api.app-host.example/api/user/smsSend");
        builder.addParam("phone", phone);
        return builder.build().parse(EmptyObject.class);
    }

    /**
     * 验证短信验证码操作
     */
    @Override
    public Observable<EmptyObject> validateSMSVCode(String phone, String code) {
        PostApiConnectionPlus.Builder<EmptyObject> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("https://api.app-host.example/api/user/smsCheck");
        builder.addParam("phone", phone);
        builder.addParam("code", code);
        return builder.build().parse(EmptyObject.class);
    }

    /**
     * 发送邮箱验证码操作
     *
     * @param email 邮箱地址
     */
    @Override
    public Observable<EmptyObject> sendEmailVCode(String email) {
        PostApiConnectionPlus.Builder<EmptyObject> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("https://api.app-host.example/api/user/emailSend");
        // The email calls, unlike the SMS ones, need a logged-in user: they send the cached access
        // token and the access ticket.
        builder.addParam("access_token", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getAccessToken());
        builder.addParam("email", email);
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        return builder.build().parse(EmptyObject.class);
    }

    /**
     * 验证邮箱验证码操作
     *
     * @param email 邮箱地址
     * @param code  验证码
     */
    @Override
    public Observable<EmptyObject> validateEmailVCode(String email, String code) {
        PostApiConnectionPlus.Builder<EmptyObject> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("https://api.app-host.example/api/user/emailCheck");
        builder.addParam("access_token", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getAccessToken());
        builder.addParam("email", email);
        builder.addParam("code", code);
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        return builder.build().parse(EmptyObject.class);
    }

    /**
     * 修改用户信息操作
     */
    @Override
    public Observable<UserInfo> updateUserInfo(UserInfo userInfo) {
        PostApiConnectionPlus.Builder<UserInfo> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("https://api.app-host.example/api/user/editUserInfo");
        builder.addParam("access_token", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getAccessToken());
        builder.addParam("nickname", userInfo.getNickname());
        // The sex value becomes text by string concatenation, so 1 is sent as "1".
        builder.addParam("sex", userInfo.getSex() + "");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        // The parsed reply is returned but not written to the cache, so getUserInfo keeps
        // returning the old cached profile until getUserInfoFromNet runs.
        return builder.build().parse(UserInfo.class);
    }

    /**
     * 忘记密码操作
     *
     * @param newPassword 新密码
     * @param verifyCode  验证码
     */
    @Override
    public Observable<EmptyObject> forgetPassword(String phone, String newPassword, String verifyCode) {
        PostApiConnectionPlus.Builder<EmptyObject> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("https://api.app-host.example/api/user/changePassword");
        builder.addParam("phone", phone);
        builder.addParam("code", verifyCode);
        builder.addParam("password", newPassword);
        return builder.build().parse(EmptyObject.class);
    }

    /**
     * 添加积分操作
     *
     * @param actionId 行为id
     */
    @Override
    public Observable<EmptyObject> addRewardPoints(String actionId) {
        PostApiConnectionPlus.Builder<EmptyObject> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("https://api.app-host.example/api/user/addPoints");
        builder.addParam("access_token", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getAccessToken());
        // The action id is sent under the key actionID.
        builder.addParam("actionID", actionId);
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        return builder.build().parse(EmptyObject.class);
    }

    @Override
    public Observable<EmptyObject> cacheUserInfo() {
        Observable<EmptyObject> observable;
        System.out.println("读取缓存");
        // Three outcomes: no cache fails with AccountException(3001), a cache that has not expired
        // succeeds at once, and an expired cache triggers a token refresh whose success stores new
        // tokens.
        if (!dataStoreFactory.getUserInfoCache().isCached()) {
            System.out.println("没有读取到缓存");
            observable = Observable.create(new Observable.OnSubscribe<EmptyObject>() {
                @Override
                public void call(Subscriber<? super EmptyObject> subscriber) {
                    // The error is raised on subscription, not when this method returns, so
                    // callers receive it through onError.
                    subscriber.onError(new AccountException(3001));
                }
            });
        } else {
            if (!dataStoreFactory.getUserInfoCache().isExpired()) {
                System.out.println("有缓存，不需要登陆");
                observable = Observable.create(new Observable.OnSubscribe<EmptyObject>() {
                    @Override
                    public void call(Subscriber<? super EmptyObject> subscriber) {
                        // Emits the shared EmptyObject instance and completes without any network
                        // call.
                        subscriber.onNext(EmptyObject.getInstance());
                        subscriber.onCompleted();
                    }
                });
            } else {
                System.out.println("有缓存，但需要登录");
                // A failed refresh passes its error through unchanged; on success
                // refreshAccessToken has already stored the new tokens before this map runs.
                observable = refreshAccessToken().map(new Func1<AccessToken, EmptyObject>() {
                    @Override
                    public EmptyObject call(AccessToken accessToken) {
                        System.out.println("已登录且读取到缓存");
                        return EmptyObject.getInstance();
                    }
                });
            }
        }
        return observable;
    }

    /**
     * 清除用户缓存操作
     */
    @Override
    public Observable<EmptyObject> exitUserOut() {
        // The cache is cleared only when the returned Observable is subscribed; calling the method
        // alone changes nothing.
        return Observable.create(new Observable.OnSubscribe<EmptyObject>() {
            @Override
            public void call(Subscriber<? super EmptyObject> subscriber) {
                dataStoreFactory.getUserInfoCache().clearCached();
                subscriber.onNext(new EmptyObject());
            }
        });
    }

    /**
     * 登出操作
     */
    @Override
    public Observable<EmptyObject> loginOut() {
        // The cache's loginOut runs at subscription time; unlike exitUserOut this emits the shared
        // EmptyObject instance.
        return Observable.create(new Observable.OnSubscribe<EmptyObject>() {
            @Override
            public void call(Subscriber<? super EmptyObject> subscriber) {
                dataStoreFactory.getUserInfoCache().loginOut();
                subscriber.onNext(EmptyObject.getInstance());
            }
        });
    }

    @Override
    public Observable<FileUpLoad> changeHeadImg(File file) {
        // The head image upload sends both the cached user id and the access token, while
        // uploadFile below sends only the user id.
        PostFileUpLoadConnection<HeadImage> builder = new PostFileUpLoadConnection<HeadImage>();
        return builder.uploadFile("https://api.app-host.example/api/user/setPhoto", file, HeadImage.class, dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserId(), dataStoreFactory.getUserInfoCache().getCachedUserInfo().getAccessToken()).map(new Func1<HeadImage, FileUpLoad>() {
            @Override
            public FileUpLoad call(HeadImage headImage) {
                FileUpLoad temp = new FileUpLoad();
                // The reply's message field holds the image address, which becomes the net URL of
                // the result.
                temp.setNetUrl(headImage.getMessage());
                return temp;
            }
        });
    }

    @Override
    public Observable<FileUpLoad> uploadFile(File file) {
        PostFileUpLoadConnection<TaskUpLoadFile> builder = new PostFileUpLoadConnection<TaskUpLoadFile>();
        // Maps the upload reply into a FileUpLoad: the numeric id turned into text, the file name,
        // the stored path as URL and a type code from the extension.
        return builder.uploadFile("https://api.app-host.example/api/common/uploadFile", file, TaskUpLoadFile.class, dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserId()).map(new Func1<TaskUpLoadFile, FileUpLoad>() {
            @Override
            public FileUpLoad call(TaskUpLoadFile taskUpLoadFile) {
                FileUpLoad temp = new FileUpLoad();
                temp.setId(taskUpLoadFile.getId() + "");
                temp.setName(taskUpLoadFile.getFileName());
                temp.setUrl(taskUpLoadFile.getFilePath());
                temp.setId(taskUpLoadFile.getId() + "");
                //按文件扩展名判断文件类型，无扩展名时为-1
                if (taskUpLoadFile.getFileName().lastIndexOf(".") < 0) {
                    temp.setType(-1);
                } else {
                    // The dot check above is needed because getIntType takes the substring from
                    // the last dot and would throw for a name without one.
                    temp.setType(getIntType(taskUpLoadFile.getFileName()));
                }
                return temp;
            }
        });
    }

    @Override
    public Observable<RealNameAuthInfo> getRealNameAuthInfo() {
        PostApiConnectionPlus.Builder<RealNameAuth> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("https://api.app-host.example/api/user/getAuthentication");
        builder.addParam("access_token", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getAccessToken());
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        return builder.build().parse(RealNameAuth.class).map(new Func1<RealNameAuth, RealNameAuthInfo>() {
            @Override
            public RealNameAuthInfo call(RealNameAuth realNameAuth) {
                RealNameAuthInfo authInfo = new RealNameAuthInfo();
                authInfo.setId(realNameAuth.getId());
                authInfo.setHandlerID(realNameAuth.getHandlerID());
                authInfo.setCompany(realNameAuth.getCompany());
                authInfo.setRealname(realNameAuth.getRealname());
                authInfo.setResult(realNameAuth.getResult());
                // The phone does not come from the reply but from the cached profile, so a profile
                // must already be cached, as getUserInfoFromNet stores it.
                authInfo.setPhone(dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getPhone());
                authInfo.setCreated_at(realNameAuth.getCreated_at());
                authInfo.setUpdated_at(realNameAuth.getUpdated_at());
                authInfo.setIDCardNumber(realNameAuth.getIDCardNumber());
                authInfo.setIDCardBack(realNameAuth.getIDCardBack());
                authInfo.setIDCardFront(realNameAuth.getIDCardFront());
                return authInfo;
            }
        });
    }

    @Override
    public Observable<EmptyObject> realNameAuth(String realname, String company, String IDCardNumber, String IDCardFront, String IDCardBack) {
        PostApiConnectionPlus.Builder<EmptyObject> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("https://api.app-host.example/api/user/editAuthentication");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("access_token", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getAccessToken());
        builder.addParam("realname", realname);
        builder.addParam("company", company);
        builder.addParam("IDCardNumber", IDCardNumber);
        builder.addParam("IDCardFront", IDCardFront);
        builder.addParam("IDCardBack", IDCardBack);
        // Only success or failure comes back; the stored details are read back through
        // getRealNameAuthInfo.
        return builder.build().parse(EmptyObject.class);
    }

    @Override
    public Observable<RegistrationId> uploadRid(String rId) {
        PostApiConnectionPlus.Builder<RegistrationId> builder = new PostApiConnectionPlus.Builder<>();
        // The builder's methods return the builder, so the calls chain. uploadRid and deleteRid
        // use the same endpoint and differ only in the method parameter, add or del; neither
        // attaches an access ticket, and both read the user id from the cached profile when
        // called.
        builder.addUrl("https://api.app-host.example/api/user/jpushRegister")
                .addParam("access_token", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getAccessToken())
                .addParam("jpushId", rId)
                .addParam("userId", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID())
                .addParam("method", "add");
        return builder.build().parse(RegistrationId.class);
    }

    @Override
    public Observable<RegistrationId> deleteRid(String rId) {
        PostApiConnectionPlus.Builder<RegistrationId> builder = new PostApiConnectionPlus.Builder<>();
        // Same request as uploadRid, but with method set to del.
        builder.addUrl("https://api.app-host.example/api/user/jpushRegister")
                .addParam("access_token", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getAccessToken())
                .addParam("jpushId", rId)
                .addParam("userId", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID())
                .addParam("method", "del");
        return builder.build().parse(RegistrationId.class);
    }

    /**
     * 根据文件格式 获取文件的Int格式类型
     */

    public int getIntType(String filename) {
        // Takes the extension from the last dot to the end, lower-cased, so the name must contain
        // a dot: "Scan.JPG" gives ".jpg" and type 0, "data.tar.zip" gives ".zip" and type 1,
        // "notes.txt" gives -1. With no dot, lastIndexOf returns -1 and substring throws
        // StringIndexOutOfBoundsException.
        String type = filename.substring(filename.lastIndexOf("."), filename.length()).toLowerCase();
        int i;
        // Archives (.rar, .zip) map to 1, images (.jpg, .png) to 0, and anything else, .jpeg and
        // .gif included, to -1.
        switch (type) {
            case ".rar":
            case ".zip":
                i = 1;
                break;
            case ".jpg":
            case ".png":
                i = 0;
                break;
            default:
                i = -1;
        }
        return i;
    }

}
