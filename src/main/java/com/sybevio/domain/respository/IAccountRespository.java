package com.sybevio.domain.respository;

import com.sybevio.domain.models.EmptyObject;
import com.sybevio.domain.models.account.AccessToken;
import com.sybevio.domain.models.account.RealNameAuthInfo;
import com.sybevio.domain.models.account.RegistrationId;
import com.sybevio.domain.models.account.UserInfo;
import com.sybevio.domain.models.common.FileUpLoad;

import java.io.File;

import rx.Observable;

/**
 * 用户账号相关的接口类
 *
 */
public interface IAccountRespository {

    // 缓存用户信息
    Observable<EmptyObject> cacheUserInfo();

    // 登录
    Observable<AccessToken> requestLogin(String account, String password);

    // 刷新
    Observable<AccessToken> refreshAccessToken();

    // 退出登录
    Observable<EmptyObject> loginOut();

    // 清除用户缓存
    Observable<EmptyObject> exitUserOut();

    // 发送短信验证码
    Observable<EmptyObject> sendSMSVCode(String phone);

    // 验证短信验证码
    Observable<EmptyObject> validateSMSVCode(String phone, String vCode);

    // 验证邮件验证码
    Observable<EmptyObject> validateEmailVCode(String email, String vCode);

    // 发送邮件验证码
    Observable<EmptyObject> sendEmailVCode(String email);

    // 注册
    Observable<EmptyObject> register(String account, String password, String vCode);

    // 身份认证
    Observable<EmptyObject> realNameAuth(String realName, String idCard, String frontImg, String backImg, String address);

    // 获取实名认证信息
    Observable<RealNameAuthInfo> getRealNameAuthInfo();

    // 获取用户信息
    Observable<UserInfo> getUserInfo();

    // 更新用户信息
    Observable<UserInfo> updateUserInfo(UserInfo updateInfo);

    // 文件上传
    Observable<FileUpLoad> uploadFile(File file);

    //  头像更新
    Observable<FileUpLoad> changeHeadImg(File file);

    //推送上传
    Observable<RegistrationId> uploadRid(String rid);

    //推送删除
    Observable<RegistrationId> deleteRid(String rid);

    //获取用户信息2
    Observable<UserInfo> getUserInfoFromNet();

    //修改密码
    Observable<EmptyObject> forgetPassword(String phone, String password, String code);

    // 添加积分记录
    Observable<EmptyObject> addRewardPoints(String points);
}
