/*
 * Declares the group and friend operations as RxJava Observables: listing and editing groups by
 * int groupId, listing friends per group or across all groups, paged searches by page and
 * pageSize, and friend-request handling. State-changing calls emit EmptyObject, so subscribers
 * learn only completion or error. Methods named by user, such as getGroupsByUserId and
 * getAllFriendsByUserId, take no user argument. Friend searches yield FriendInfo, while the
 * non-friend search and pending requests yield StrangerInfo.
 */
package com.sybevio.domain.respository;

import com.sybevio.domain.models.EmptyObject;
import com.sybevio.domain.models.account.UserInfo;
import com.sybevio.domain.models.friends.FriendInfo;
import com.sybevio.domain.models.friends.GroupInfo;
import com.sybevio.domain.models.friends.StrangerInfo;

import java.util.List;

import rx.Observable;

/**
 * 好友相关的请求类
 *
 */

public interface IFriendRespository {

    //分组相关操作

    //获取用户的所有分组列表
    Observable<List<GroupInfo>> getGroupsByUserId();

    //用户自定义添加分组
    Observable<EmptyObject> addGroup(String groupName);

    //用户根据groupId 删除自定义的分组
    Observable<EmptyObject> delGroupByGroupId(int groupId);

    //用户根据groupId 修改自定义的分组名
    Observable<EmptyObject> editGroupByGroupId(int groupId, String groupName);


    // 好友相关的操作
    //获取用户自定义分组下的好友列表
    Observable<List<FriendInfo>> getFriendsByGroupId(int groupId);

    //获取用户所有好友列表
    Observable<List<FriendInfo>> getAllFriendsByUserId();

    //获取好友详情 (带有softId 电话，email)
    Observable<UserInfo> getFriendDetailByFriendId(int userId);


    // 添加好友操作
    //根据姓名或者手机号查找好友
    Observable<List<FriendInfo>> getFriendByNameOrPhone(int page, int pageSize, String keyWord);

    //通过用户Id进行添加好友
    Observable<EmptyObject> appendAddMe(int userId);

    /**
     * Counterpart of appendAddMe, taking the same int user ID and emitting only EmptyObject, so no
     * updated state comes back.
     */
    Observable<EmptyObject> reduceAddMe(int userId);

    /**
     * Pending add messages arrive as StrangerInfo rather than FriendInfo, the same type the
     * non-friend search returns.
     */
    Observable<List<StrangerInfo>> getAddMessage();

    //好友关系相关的操作
    //添加好友到指定的分组中
    Observable<EmptyObject> addFriendByUserId(int userId, String friendMark, int newGroupId);

    //删除好友
    Observable<EmptyObject> deleteFriendByFriendId(int userId);

    //修改好友的备注名
    Observable<EmptyObject> editFriendByFriendId(int userId, String friendMark);

    //给好友的分组
    Observable<EmptyObject> editFriendGroupByFriendID(int userId, int groupId);

    //根据姓名或者手机号查找非好友
    Observable<List<StrangerInfo>> searchSomeoneToBeFriendByNameOrPhone(int page, int pageSize, String keyWord);

}
