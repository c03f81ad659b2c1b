/*
 * Implements the domain's friend and group operations by sending authenticated POST requests to a
 * remote friends API and converting the parsed responses into domain models. Each working method
 * builds a fresh PostApiConnectionPlus.Builder, sets its endpoint, attaches the access ticket from
 * the user-info cache held by the injected DataStoreFactory, and adds the cached current user's ID
 * before its own parameters. Read operations map the response entity into lists of StrangerInfo,
 * FriendInfo or GroupInfo, or a single UserInfo, inside an RxJava map step; write operations pass
 * the parsed EmptyObject through. A cached logged-in user must exist whenever one of these methods
 * is called, because its ID is read at call time.
 */
package com.sybevio.data.repository;

import com.sybevio.data.entity.friends.AllFriend;
import com.sybevio.data.entity.friends.AllGroup;
import com.sybevio.data.entity.friends.FriendRequest;
import com.sybevio.data.entity.friends.GetFriendByFriendId;
import com.sybevio.data.entity.friends.SearchStranger;
import com.sybevio.data.net.PostApiConnectionPlus;
import com.sybevio.data.repository.datasource.DataStoreFactory;
import com.sybevio.domain.models.EmptyObject;
import com.sybevio.domain.models.account.UserInfo;
import com.sybevio.domain.models.friends.FriendInfo;
import com.sybevio.domain.models.friends.GroupInfo;
import com.sybevio.domain.models.friends.StrangerInfo;
import com.sybevio.domain.respository.IFriendRespository;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

public class FriendRepository implements IFriendRespository {

    /**
     * Source of the user-info cache, read again on every request for both the access ticket and
     * the current user's ID, so a change to the cached user affects all later calls.
     */
    private DataStoreFactory dataStoreFactory;

    /**
     * Receives the factory by injection; FriendRepository_Factory calls this constructor with the
     * provider's DataStoreFactory.
     */
    @Inject
    public FriendRepository(DataStoreFactory dataStoreFactory) {
        this.dataStoreFactory = dataStoreFactory;
    }

    /**
     * Searches for users who could be added as friends, by name or phone, one page at a time as
     * set by page and limit. Each returned stranger entry becomes a StrangerInfo with ID, email,
     * company, nickname, sex, real name, phone and head image URL.
     */
    @Override
    public Observable<List<StrangerInfo>> searchSomeoneToBeFriendByNameOrPhone(int page, int limit, String search) {
        // A new builder per call keeps requests independent; its type argument matches the entity
        // class passed to parse below.
        PostApiConnectionPlus.Builder<SearchStranger> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/friends/searchSomeoneToBeFriendByNameOrPhone");
        // The ticket and the userID both come from the same cache, so the request is made as the
        // cached user.
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        builder.addParam("page", page);
        builder.addParam("limit", limit);
        builder.addParam("search", search);
        // parse turns the response into a SearchStranger entity, and the map builds a fresh list
        // for each emitted response.
        return builder.build().parse(SearchStranger.class)
                .map(new Func1<SearchStranger, List<StrangerInfo>>() {
                    @Override
                    public List<StrangerInfo> call(SearchStranger searchFriend) {
                        LinkedList<StrangerInfo> strangers = new LinkedList<StrangerInfo>();
                        searchFriend.getStranger();

                        // Items are appended in the server's order; an empty stranger list yields
                        // an empty result list.
                        for (com.sybevio.data.entity.friends.SearchStranger.StrangerBean stranger : searchFriend.getStranger()) {
                            StrangerInfo friend = new StrangerInfo();
                            friend.setUserID(stranger.getUserID());
                            friend.setEmail(stranger.getEmail());
                            friend.setCompany(stranger.getCompany());
                            friend.setNickName(stranger.getNickName());
                            friend.setSex(stranger.getSex());
                            friend.setRealName(stranger.getRealName());
                            friend.setPhone(stranger.getPhone());
                            friend.setHeadImgurl(stranger.getHeadImgurl());
                            strangers.add(friend);
                        }
                        return strangers;
                    }
                });

    }

    /**
     * Sends a friend-add request for friendUserID; the alias and group are optional and are left
     * out of the request when they hold their "not set" values.
     */
    @Override
    public Observable<EmptyObject> addFriendByUserId(int friendUserID, String aliasName, int groupID) {
        PostApiConnectionPlus.Builder<EmptyObject> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/friends/addFriendByUserId");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        builder.addParam("friendUserID", friendUserID);
        // An empty alias means no alias: with aliasName "" and groupID -1 only userID and
        // friendUserID are sent. aliasName must not be null, since equals is called on it.
        if (!aliasName.equals(""))
            builder.addParam("aliasName", aliasName);
        // -1 marks "no group"; any other value, including 0, is sent as groupID.
        if (groupID != -1) builder.addParam("groupID", groupID);
        return builder.build().parse(EmptyObject.class);
    }

    /**
     * Fetches the current user's friend list in a single request and maps each entry, including
     * its alias, group ID and group name, to a FriendInfo.
     */
    @Override
    public Observable<List<FriendInfo>> getAllFriendsByUserId() {
        PostApiConnectionPlus.Builder<AllFriend> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/friends/getAllFriendsByUserId");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        // Only one request is made, with a limit of 9999 and no page parameter, so the caller gets
        // whatever the server returns for that limit; hideTotal is sent as true alongside it.
        builder.addParam("limit", 9999);
        builder.addParam("hideTotal", true);
        return builder.build().parse(AllFriend.class)
                .map(new Func1<AllFriend, List<FriendInfo>>() {
                    @Override
                    public List<FriendInfo> call(AllFriend allFriend) {
                        LinkedList<FriendInfo> friends = new LinkedList<>();
                        // Each friend bean becomes one FriendInfo in server order; friendUserID
                        // here is the friend's ID, not the current user's.
                        for (AllFriend.FriendsBean friendBean : allFriend.getFriends()) {
                            FriendInfo friend = new FriendInfo();
                            friend.setCompany(friendBean.getCompany());
                            friend.setAliasName(friendBean.getAliasName());
                            friend.setHeadImgurl(friendBean.getHeadImgurl());
                            friend.setRealName(friendBean.getRealName());
                            friend.setEmail(friendBean.getEmail());
                            friend.setNickName(friendBean.getNickName());
                            friend.setGroupID(friendBean.getGroupID());
                            friend.setGroupName(friendBean.getGroupName());
                            friend.setSex(friendBean.getSex());
                            friend.setFriendUserID(friendBean.getFriendUserID());
                            friend.setPhone(friendBean.getPhone());
                            friends.add(friend);
                        }
                        return friends;
                    }
                });
    }

    @Override
    public Observable<List<FriendInfo>> getFriendByNameOrPhone(int page, int limit, String search) {
        return null;
    }

    /**
     * Sets the alias of an existing friend; unlike addFriendByUserId, aliasName is always sent, so
     * an empty string reaches the server as is.
     */
    @Override
    public Observable<EmptyObject> editFriendByFriendId(int friendUserID, String aliasName) {
        PostApiConnectionPlus.Builder<EmptyObject> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/friends/editFriendByFriendId");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        builder.addParam("friendUserID", friendUserID);
        builder.addParam("aliasName", aliasName);
        return builder.build().parse(EmptyObject.class);
    }

    /**
     * Removes the friend identified by friendUserID from the current user's friends; only an
     * EmptyObject is emitted on success.
     */
    @Override
    public Observable<EmptyObject> deleteFriendByFriendId(int friendUserID) {
        PostApiConnectionPlus.Builder<EmptyObject> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/friends/deleteFriendByFriendId");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        builder.addParam("friendUserID", friendUserID);
        return builder.build().parse(EmptyObject.class);
    }

    /**
     * Creates a group with the given name for the current user. No group ID is sent and the
     * EmptyObject result carries none, so a caller that needs the new ID must reload the groups
     * through getGroupsByUserId.
     */
    @Override
    public Observable<EmptyObject> addGroup(String groupName) {
        PostApiConnectionPlus.Builder<EmptyObject> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/friends/addGroup");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        builder.addParam("groupName", groupName);
        return builder.build().parse(EmptyObject.class);

    }

    /**
     * Renames the group identified by groupID; both the ID and the new name are always sent.
     */
    @Override
    public Observable<EmptyObject> editGroupByGroupId(int groupID, String groupName) {
        PostApiConnectionPlus.Builder<EmptyObject> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/friends/editGroupByGroupId");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        builder.addParam("groupID", groupID);
        builder.addParam("groupName", groupName);
        return builder.build().parse(EmptyObject.class);

    }

    /**
     * Deletes the group identified by groupID for the current user.
     */
    @Override
    public Observable<EmptyObject> delGroupByGroupId(int groupID) {
        PostApiConnectionPlus.Builder<EmptyObject> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/friends/delGroupByGroupId");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        builder.addParam("groupID", groupID);
        return builder.build().parse(EmptyObject.class);
    }

    /**
     * Loads the current user's groups and keeps only each group's ID and name, producing a
     * GroupInfo list in server order.
     */
    @Override
    public Observable<List<GroupInfo>> getGroupsByUserId() {
        PostApiConnectionPlus.Builder<AllGroup> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/friends/getGroupsByUserId");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        return builder.build().parse(AllGroup.class).map(new Func1<AllGroup, List<GroupInfo>>() {
            @Override
            public List<GroupInfo> call(AllGroup allGroup) {
                LinkedList<GroupInfo> groups = new LinkedList<>();
                // An empty group list from the server yields an empty result list.
                for (AllGroup.GroupBean group : allGroup.getGroup()) {
                    GroupInfo groupInfo = new GroupInfo();
                    groupInfo.setGroupID(group.getGroupID());
                    groupInfo.setGroupName(group.getGroupName());
                    groups.add(groupInfo);
                }
                return groups;
            }

        });
    }

    @Override
    public Observable<List<FriendInfo>> getFriendsByGroupId(int groupID) {
        return null;
    }

    /**
     * Sends the current user's ID and friendUserID to the appendAddMe endpoint and emits the
     * parsed EmptyObject.
     */
    @Override
    public Observable<EmptyObject> appendAddMe(int friendUserID) {
        PostApiConnectionPlus.Builder<EmptyObject> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/friends/appendAddMe");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        builder.addParam("friendUserID", friendUserID);
        return builder.build().parse(EmptyObject.class);
    }

    /**
     * Takes the same two parameters as appendAddMe and differs only in the endpoint it posts to.
     */
    @Override
    public Observable<EmptyObject> reduceAddMe(int friendUserID) {
        PostApiConnectionPlus.Builder<EmptyObject> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/friends/reduceAddMe");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        builder.addParam("friendUserID", friendUserID);
        return builder.build().parse(EmptyObject.class);

    }

    /**
     * Loads one friend's details and copies only a subset into a UserInfo: the friend's ID, head
     * image URL, sex, nickname and real name.
     */
    @Override
    public Observable<UserInfo> getFriendDetailByFriendId(int friendUserID) {
        PostApiConnectionPlus.Builder<GetFriendByFriendId> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/friends/getFriendDetailByFriendId");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        builder.addParam("friendUserID", friendUserID);
        return builder.build().parse(GetFriendByFriendId.class).map(new Func1<GetFriendByFriendId, UserInfo>() {
            @Override
            public UserInfo call(GetFriendByFriendId getFriendByFriendId) {
                UserInfo userInfo=new UserInfo();
                // The friend's own ID is stored as userID, so the resulting UserInfo describes the
                // friend rather than the logged-in user.
                userInfo.setUserID(getFriendByFriendId.getUser().getFriendUserID());
                userInfo.setHeadimgurl(getFriendByFriendId.getUser().getHeadImgurl());
                userInfo.setSex(getFriendByFriendId.getUser().getSex());
                userInfo.setNickname(getFriendByFriendId.getUser().getNickName());
                userInfo.setRealname(getFriendByFriendId.getUser().getRealName());
                return userInfo;
            }
        });
    }

    /**
     * Moves an existing friend into group groupID; unlike addFriendByUserId, groupID is sent as
     * given, with no -1 check.
     */
    @Override
    public Observable<EmptyObject> editFriendGroupByFriendID(int friendUserID,int groupID) {
        PostApiConnectionPlus.Builder<EmptyObject> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/friends/editFriendGroupByFriendID");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        builder.addParam("friendUserID", friendUserID);
        builder.addParam("groupID",groupID);
        return builder.build().parse(EmptyObject.class);
    }

    /**
     * Fetches the add messages for the current user and maps each message's user fields to a
     * StrangerInfo, keeping the server's order.
     */
    @Override
    public Observable<List<StrangerInfo>> getAddMessage() {
        PostApiConnectionPlus.Builder<FriendRequest> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/friends/getAddMessage");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        return builder.build().parse(FriendRequest.class).map(new Func1<FriendRequest, List<StrangerInfo>>() {
            @Override
            public List<StrangerInfo> call(FriendRequest friendRequest) {
                // Unlike the other mappers, this one uses an ArrayList sized to the message count,
                // so adding every message needs no resize; an empty message list gives an empty
                // result.
                ArrayList<StrangerInfo> requests = new ArrayList<>(friendRequest.getMessage().size());
                for (FriendRequest.MessageBean msg : friendRequest.getMessage()) {
                    StrangerInfo request = new StrangerInfo();
                    request.setUserID(msg.getUserID());
                    request.setCompany(msg.getCompany());
                    request.setSex(msg.getSex());
                    request.setRealName(msg.getRealName());
                    request.setNickName(msg.getNickName());
                    request.setPhone(msg.getPhone());
                    request.setEmail(msg.getEmail());
                    request.setHeadImgurl(msg.getHeadImgurl());
                    requests.add(request);
                }


                return requests;
            }
        });
    }


}
