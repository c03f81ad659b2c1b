package com.sybevio.domain.respository;

import com.sybevio.domain.models.app.VersionInfo;

import rx.Observable;

/**
 * 应用设置
 *
 */

public interface IAppRepository {

    //检查更新
    Observable<VersionInfo> checkVersion();

}
