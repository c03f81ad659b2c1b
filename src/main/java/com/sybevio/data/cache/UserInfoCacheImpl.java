/*
 * Keeps one CachedUser in memory and mirrors it as JSON in an Android SharedPreferences file,
 * restoring it in the constructor and again whenever the in-memory copy has been dropped. Each put
 * method edits the object from getCachedUserInfo and then rewrites the whole JSON. The login flag
 * is saved as a separate boolean, and the access-token expiry lives only in a field. loginOut
 * resets memory alone, so the next read reloads whatever is still stored; clearCached also deletes
 * both stored keys, so the next read yields an empty holder.
 */
package com.sybevio.data.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sybevio.domain.models.account.CachedUser;
import com.sybevio.domain.models.account.UserInfo;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 *  SharedPreference
 */
@Singleton
public class UserInfoCacheImpl implements UserInfoCache {


    /**
     * Set by restoreFromPreference, which the constructor always calls, so it is non-null for
     * every later method.
     */
    private SharedPreferences preferenced;
    private Context context;
    /**
     * Null only between loginOut and the next getCachedUserInfo or isCached call, which reload it.
     */
    private CachedUser cachedUser;
    /**
     * Epoch milliseconds passed to putGetAccessToken; 0 means no expiry is known, which makes
     * isExpired return false. It is not persisted, so a new instance starts at 0.
     */
    private long expiredTime = 0;
    private boolean isLogined = false;
    private boolean isInit = false;

    @Inject
    public UserInfoCacheImpl(Context context) {
        System.out.println("init");
        this.context = context;
        restoreFromPreference();
    }


    /**
     * 从SharedPreference中恢复JSON并转化成JavaBean对象
     */
    private void restoreFromPreference() {

        isInit = true;
        System.out.println("【PREFERENCE】恢复中...");
        preferenced = context.getSharedPreferences("ehs_shared_pref", Context
                .MODE_PRIVATE);
        String cachedUserInfoString = preferenced.getString("userinfo", "");
        // The login flag is read from the key literally named "false", the same key
        // putLoginedStated writes and clearCached removes.
        isLogined = preferenced.getBoolean("false", false);
        System.out.println("【PREFERENCE--restore】已恢复JSON");
        // An absent or empty JSON string yields an empty holder flagged as having no data, so
        // isCached reports false.
        if (TextUtils.isEmpty(cachedUserInfoString)) {
            cachedUser = new CachedUser();
            cachedUser.setDataExist(false);
        } else {
            try {
                cachedUser = new Gson().fromJson(cachedUserInfoString,
                        new TypeToken<CachedUser<UserInfo>>() {
                        }.getType());
                // Gson can return null here, so that case falls back to the empty holder as well.
                if (cachedUser == null) {
                    cachedUser = new CachedUser();
                    cachedUser.setDataExist(false);
                } else {
                    cachedUser.setDataExist(true);

                }
            } catch (JsonSyntaxException e) {
                cachedUser = new CachedUser();
                cachedUser.setDataExist(false);
            }
        }

    }

    ///////////////////////////////更新/////////////////////////////////

    @Override
    public void putRefreshedToken(String refreshedToken) {
        System.out.println("【PREFERENCE】putRefreshedToken");
        getCachedUserInfo().setRefreshedToken(refreshedToken);
        saveToPreference();
    }

    @Override
    public void putUserName(String name) {
        System.out.println("【PREFERENCE】putUserName");
        getCachedUserInfo().setUserName(name);
        saveToPreference();
    }

    @Override
    public void putUserId(String id) {
        System.out.println("【PREFERENCE】putUserId");
        getCachedUserInfo().setUserId(id);
        saveToPreference();
    }

    @Override
    public void putGetAccessToken(String accesstoken, long expiredTime) {
        System.out.println("【PREFERENCE】putGetAccessToken");
        getCachedUserInfo().setAccessToken(accesstoken);
        saveToPreference();
        this.expiredTime = expiredTime;
    }

    @Override
    public void putLoginedStated(boolean isLogined) {
        System.out.println("【PREFERENCE】putLoginedStated");
        // commit writes synchronously, so the flag is stored before the field changes.
        preferenced.edit().putBoolean("false",isLogined).commit();
        this.isLogined = isLogined;
    }

    @Override
    public void putUserInfo(UserInfo userInfo) {
        System.out.println("【PREFERENCE】putUserInfo");
        getCachedUserInfo().setUserInfo(userInfo);
        saveToPreference();
    }

    /**
     * Serialises the whole holder with the same generic type used on restore, so each put rewrites
     * every field in one commit.
     */
    private void saveToPreference() {
        if (cachedUser != null) {
            String dataJson = new Gson().toJson(cachedUser,
                    new TypeToken<CachedUser<UserInfo>>() {
                    }.getType());
            System.out.println("【PREFERENCE---save】已保存JSON");
            preferenced.edit().putString("userinfo", dataJson).commit();

        }

    }


    ///////////////////////////////查询/////////////////////////////////

    @Override
    public boolean isCached() {
        if (!isInit) {
            restoreFromPreference();
        }
        // Both the stored string and the parsed holder must show data. For example, after a JSON
        // parse failure the first check is true but the second is false, giving false.
        return isExistUserJson() && isUserInfoCached();
    }


    private boolean isExistUserJson() {
        return preferenced.contains("userinfo") &&
                !TextUtils.isEmpty(preferenced.getString("userinfo", ""));
    }

    private boolean isUserInfoCached() {
        return (cachedUser != null) && cachedUser.isDataExist();
    }

    @Override
    public boolean isExpired() {
        // Example: with expiredTime 1000 and a current time of 1500 this is true; with expiredTime
        // 0 it is false whatever the clock says.
        return expiredTime != 0 && System.currentTimeMillis() > expiredTime;
    }

    @Override
    public boolean isLogined() {
        return  isLogined;
    }

    @Override
    public void clearCached() {
        // loginOut runs first so memory is reset, then both stored keys are removed; the next
        // getCachedUserInfo therefore rebuilds an empty holder.
        loginOut();
        preferenced.edit().remove("userinfo")
        .remove("false")
                .commit();

    }

    @Override
    public void loginOut() {
        // Stored preferences are untouched, so the next getCachedUserInfo or isCached reloads the
        // saved user.
        cachedUser = null;
        isLogined = false;
        expiredTime = 0L;
        isInit = false;
    }

    /**
     * 只用来获取
     */
    @Override
    public CachedUser getCachedUserInfo() {
        // A null holder means loginOut ran; reloading here also sets isInit again and reopens the
        // preferences.
        if (cachedUser == null) {
            restoreFromPreference();
        }
        return cachedUser;
    }




}
