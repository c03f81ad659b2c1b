/*
 * Holds the injected Context and UserInfoCache; marked @Singleton so the injector can share one
 * instance, and it exposes only the cache.
 */
package com.sybevio.data.repository.datasource;

import android.content.Context;

import com.sybevio.data.cache.UserInfoCache;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class DataStoreFactory {

    private Context context;
    private UserInfoCache userInfoCache;

    @Inject
    public DataStoreFactory(Context context, UserInfoCache userInfoCache) {
        this.context = context;
        this.userInfoCache = userInfoCache;
    }

    public UserInfoCache getUserInfoCache() {
        return userInfoCache;
    }


}
