/*
 * Asks the server for the latest app versions and converts the reply into the domain VersionInfo
 * model by copying its Android and iOS fields into a new object. The user-info cache reached
 * through the injected DataStoreFactory supplies the access ticket, and the Observable emits one
 * VersionInfo for each parsed reply.
 */
package com.sybevio.data.repository;

import com.sybevio.data.entity.app.VersionInfoEntity;
import com.sybevio.data.net.PostApiConnectionPlus;
import com.sybevio.data.repository.datasource.DataStoreFactory;
import com.sybevio.domain.models.app.VersionInfo;
import com.sybevio.domain.respository.IAppRepository;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class AppRepository implements IAppRepository {
    private DataStoreFactory dataStoreFactory;

    @Inject
    public AppRepository(DataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    /**
     * 检查App的版本 获取最新的版本
     */
    @Override
    public Observable<VersionInfo> checkVersion() {
        PostApiConnectionPlus.Builder<VersionInfoEntity> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("https://api.app-host.example/api/common/checkVersion");
        // The access ticket is the only thing attached; unlike most account calls, the request
        // carries no form parameters and no access token.
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        return builder.build().parse(VersionInfoEntity.class).map(new Func1<VersionInfoEntity, VersionInfo>() {
            @Override
            public VersionInfo call(VersionInfoEntity versionInfoEntity) {
                VersionInfo versionInfo = new VersionInfo();
                versionInfo.setAndroid(versionInfoEntity.getAndroid());
                versionInfo.setIos(versionInfoEntity.getIos());
                return versionInfo;
            }
        });
    }

}
