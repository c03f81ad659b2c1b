/*
 * Wraps the app server's news API as Rx observables and turns each server response entity into the
 * domain models that the rest of the app uses. Most methods follow one path: build a
 * PostApiConnectionPlus request with an endpoint, the access ticket from the user info cache, the
 * current user's ID and the call's own parameters, then parse the reply into an entity class. A
 * Func1 then maps that entity into domain objects. File uploads go through
 * PostFileUpLoadConnection instead, and getIntType sorts the uploaded file by its extension. The
 * only state is the injected DataStoreFactory, whose cached user is read on every call.
 */
package com.sybevio.data.repository;

import com.sybevio.data.entity.news.GetComments;
import com.sybevio.data.entity.news.GetNews;
import com.sybevio.data.entity.news.GetNewsByNewsID;
import com.sybevio.data.entity.news.GetNewsComment;
import com.sybevio.data.entity.news.GetNotice;
import com.sybevio.data.entity.news.GetOfficals;
import com.sybevio.data.entity.task.TaskUpLoadFile;
import com.sybevio.data.net.PostApiConnectionPlus;
import com.sybevio.data.net.PostFileUpLoadConnection;
import com.sybevio.data.repository.datasource.DataStoreFactory;
import com.sybevio.domain.models.EmptyObject;
import com.sybevio.domain.models.common.FileUpLoad;
import com.sybevio.domain.models.news.CommentInfo;
import com.sybevio.domain.models.news.NewNotice;
import com.sybevio.domain.models.news.NewsCommentInfo;
import com.sybevio.domain.models.news.NewsInfo;
import com.sybevio.domain.models.news.OfficalInfo;
import com.sybevio.domain.respository.INewsRespository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Each method returns an Observable of domain data. The server entities (GetNews, GetComments and
 * so on) stay inside this class except in getOfficalDetailByOfficalId, which parses straight into
 * the domain type.
 */
public class NewsRepository implements INewsRespository {
    /**
     * Source of the user info cache. Each request takes its access ticket and the sender's user ID
     * from this cache, so a user must already be cached before any method here is called.
     */
    private DataStoreFactory dataStoreFactory;

    /**
     * Dagger calls this through NewsRepository_Factory, which passes in the DataStoreFactory from
     * its provider.
     */
    @Inject
    public NewsRepository(DataStoreFactory dataStoreFactory){
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override
    public Observable<FileUpLoad> uploadFile(File file) {
        // The user ID here comes from getCachedUserInfo().getUserId(), not from
        // getUserInfo().getUserID() as in the other methods. The map copies the upload reply into
        // a FileUpLoad, and an exception thrown inside the Func1 reaches subscribers through
        // onError.
        return new PostFileUpLoadConnection<TaskUpLoadFile>()
                .uploadFile("http://www.app-server.example/api/common/uploadFile", file, TaskUpLoadFile.class, dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserId()).map(new Func1<TaskUpLoadFile, FileUpLoad>() {
            @Override
            public FileUpLoad call(TaskUpLoadFile taskUpLoadFile) {
                FileUpLoad temp = new FileUpLoad();
                // The numeric server ID is turned into a String by concatenating it with an empty
                // string, because FileUpLoad keeps its ID as text.
                temp.setId(taskUpLoadFile.getId()+"");
                temp.setName(taskUpLoadFile.getFileName());
                temp.setUrl(taskUpLoadFile.getFilePath());
                temp.setId(taskUpLoadFile.getId()+"");
                // getIntType calls substring at lastIndexOf("."), which throws when there is no
                // dot. A name with no extension, such as "readme", is therefore given type -1 here
                // and never reaches getIntType.
                if(taskUpLoadFile.getFileName().lastIndexOf(".")<0){
                    temp.setType(-1);
                }else{
                    temp.setType(getIntType(taskUpLoadFile.getFileName()));
                }
                return temp;
            }
        });
    }

    /**
     * Posts a news item made of text plus a list of image IDs. The IDs should come from earlier
     * uploadFile results.
     */
    @Override
    public Observable<EmptyObject> addNews(String content, List<Integer> images) {
        PostApiConnectionPlus.Builder<EmptyObject> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/news/addNews");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        // The image IDs are sent as one bracketed, comma-separated string. For example, [3, 7]
        // first becomes "[3,7," and then "[3,7]" once the trailing comma is dropped.
        StringBuilder stringBuilder = new StringBuilder("[");
        for (int image : images) {
            stringBuilder.append(image).append(",");
        }
        // The length check protects the empty list. With no images the builder holds only "["
        // (length 1), so nothing is deleted and the result is "[]" rather than losing the bracket.
        if (stringBuilder.length() > 1) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        stringBuilder.append(']');
        builder.addParam("content", content);
        builder.addParam("image", stringBuilder.toString());
        return builder.build().parse(EmptyObject.class);
    }

    /**
     * The news ID is sent under the key "newID", the same key that every per-item news call in
     * this class uses.
     */
    @Override
    public Observable<EmptyObject> delNews(int newsID) {
        PostApiConnectionPlus.Builder<EmptyObject> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/news/delNews");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        builder.addParam("newID", newsID);
        return builder.build().parse(EmptyObject.class);
    }

    /**
     * Pages through the posts of the user given by friendUserId. The caller's own ID is still sent
     * as "userID". The limit and page values are passed through unchanged.
     */
    @Override
    public Observable<List<NewsInfo>> getMyNews(int friendUserId,int limit, int page) {
        PostApiConnectionPlus.Builder<GetNews> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/news/getMyNews");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        builder.addParam("friendUserID", friendUserId);
        builder.addParam("limit", limit);
        builder.addParam("page", page);
        // The map turns the reply's news list into NewsInfo objects one for one and in the same
        // order. An empty list from the server gives an empty result list.
        return builder.build().parse(GetNews.class).map(new Func1<GetNews, List<NewsInfo>>() {
            @Override
            public List<NewsInfo> call(GetNews getNews) {
                List<NewsInfo> res = new ArrayList<>();
                for (GetNews.NewsBean newsBean : getNews.getNews()) {
                    NewsInfo newsInfo = new NewsInfo();
                    newsInfo.setNewsID(newsBean.getNewsID());
                    newsInfo.setUserID(newsBean.getUserID());
                    newsInfo.setCommentsNum(newsBean.getCommentsNum());
                    newsInfo.setContent(newsBean.getContent());
                    newsInfo.setFileID(newsBean.getFileID());
                    newsInfo.setFilePath(newsBean.getFilePath());
                    newsInfo.setFileName(newsBean.getFileName());
                    // The nested created_at object (date, timezone, timezone_type) is copied field
                    // by field into the domain's own CreatedAtBean, so the domain model never
                    // holds the entity class.
                    NewsInfo.CreatedAtBean createAt = new NewsInfo.CreatedAtBean();
                    createAt.setDate(newsBean.getCreated_at().getDate());
                    createAt.setTimezone(newsBean.getCreated_at().getTimezone());
                    createAt.setTimezone_type(newsBean.getCreated_at().getTimezone_type());
                    newsInfo.setCreated_at(createAt);
                    newsInfo.setLikesNum(newsBean.getLikesNum());
                    newsInfo.setHeadImgurl(newsBean.getHeadImgurl());
                    newsInfo.setNickName(newsBean.getNickName());
                    res.add(newsInfo);
                }
                return res;
            }
        });
    }

    /**
     * Same request and mapping as getMyNews, but with no friendUserID parameter, so the server's
     * default feed for the current user is returned.
     */
    @Override
    public Observable<List<NewsInfo>> getNews(int limit, int page) {
        PostApiConnectionPlus.Builder<GetNews> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/news/getNews");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        builder.addParam("limit", limit);
        builder.addParam("page", page);
        return builder.build().parse(GetNews.class).map(new Func1<GetNews, List<NewsInfo>>() {
            @Override
            public List<NewsInfo> call(GetNews getNews) {
                List<NewsInfo> res = new ArrayList<>();
                for (GetNews.NewsBean newsBean : getNews.getNews()) {
                    NewsInfo newsInfo = new NewsInfo();
                    newsInfo.setNewsID(newsBean.getNewsID());
                    newsInfo.setUserID(newsBean.getUserID());
                    newsInfo.setCommentsNum(newsBean.getCommentsNum());
                    newsInfo.setContent(newsBean.getContent());
                    newsInfo.setFileID(newsBean.getFileID());
                    newsInfo.setFilePath(newsBean.getFilePath());
                    newsInfo.setFileName(newsBean.getFileName());
                    NewsInfo.CreatedAtBean createAt = new NewsInfo.CreatedAtBean();
                    createAt.setDate(newsBean.getCreated_at().getDate());
                    createAt.setTimezone(newsBean.getCreated_at().getTimezone());
                    createAt.setTimezone_type(newsBean.getCreated_at().getTimezone_type());
                    newsInfo.setCreated_at(createAt);
                    newsInfo.setLikesNum(newsBean.getLikesNum());
                    newsInfo.setNickName(newsBean.getNickName());
                    newsInfo.setHeadImgurl(newsBean.getHeadImgurl());
                    res.add(newsInfo);
                }
                System.out.println(res);
                return res;
            }
        });
    }

    /**
     * Despite the name, this emits only the comments of one news item as CommentInfo objects. The
     * post itself is loaded separately through getNewsByNewsID.
     */
    @Override
    public Observable<List<CommentInfo>> getNewsDetailByNewsId(int newsID) {
        PostApiConnectionPlus.Builder<GetComments> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/news/getNewsDetailByNewsId");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        builder.addParam("newID", newsID);
        return builder.build().parse(GetComments.class).map(new Func1<GetComments, List<CommentInfo>>() {
            @Override
            public List<CommentInfo> call(GetComments getComments) {
                List<CommentInfo> commentsInfo = new ArrayList<>();
                for (GetComments.CommentsBean commentBean : getComments.getComments()) {
                    CommentInfo commentInfo = new CommentInfo();
                    commentInfo.setCommentID(commentBean.getCommentID());
                    commentInfo.setPatientCommentID(commentBean.getPatientCommentID());
                    commentInfo.setReplayUserID(commentBean.getReplayUserID());
                    commentInfo.setHeadImgurl(commentBean.getHeadImgurl());
                    commentInfo.setNickName(commentBean.getNickName());
                    commentInfo.setReplayUserName(commentBean.getReplayUserName());
                    commentInfo.setType(commentBean.getType());
                    commentInfo.setContent(commentBean.getContent());
                    commentInfo.setUserID(commentBean.getUserID());
                    CommentInfo.CreatedAtBean createAt = new CommentInfo.CreatedAtBean();
                    createAt.setDate(commentBean.getCreated_at().getDate());
                    createAt.setTimezone(commentBean.getCreated_at().getTimezone());
                    createAt.setTimezone_type(commentBean.getCreated_at().getTimezone_type());
                    commentInfo.setCreated_at(createAt);
                    commentsInfo.add(commentInfo);
                }
                return commentsInfo;
            }
        });
    }

    /**
     * Posts a comment on a news item. The isReply and type values are passed to the server as
     * given, and replyUserID and parentCommentID use -1 to mean "not set".
     */
    @Override
    public Observable<EmptyObject> addComment(int newsID, String content, int replyUserID, int parentCommentID, int isReply, int type) {
        PostApiConnectionPlus.Builder<EmptyObject> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/news/addComment");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        builder.addParam("newID", newsID);
        builder.addParam("content", content);
        // Passing -1 leaves the parameter out of the request altogether. A top-level comment, for
        // example, can pass -1 for both replyUserID and parentCommentID.
        if (replyUserID != -1) {
            builder.addParam("replayUserID", replyUserID);
        }
        if (parentCommentID != -1) {
            builder.addParam("patientCommentID", parentCommentID);
        }
        builder.addParam("isReplay", isReply);
        builder.addParam("type", type);
        return builder.build().parse(EmptyObject.class);
    }

    @Override
    public Observable<EmptyObject> delComment(int newsID, int commentID) {
        PostApiConnectionPlus.Builder<EmptyObject> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/news/delComment");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        builder.addParam("newID", newsID);
        builder.addParam("commentID", commentID);
        return builder.build().parse(EmptyObject.class);
    }

    @Override
    public Observable<NewNotice> getNotice() {
        PostApiConnectionPlus.Builder<GetNotice> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/news/getNotice");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        // Only the replay field of the notice reply is copied into NewNotice. Any other fields in
        // GetNotice are dropped.
        return builder.build().parse(GetNotice.class).map(new Func1<GetNotice, NewNotice>() {
            @Override
            public NewNotice call(GetNotice getNotice) {
                NewNotice notice = new NewNotice();
                notice.setReplay(getNotice.getReplay());
                return notice;
            }
        });

    }

    /**
     * Calls the cancelNotice endpoint and emits the comment list it returns. Each entry carries
     * the commented news item's content and image.
     */
    @Override
    public Observable<List<NewsCommentInfo>> cancelNotice() {
        PostApiConnectionPlus.Builder<GetNewsComment> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/news/cancelNotice");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        return builder.build().parse(GetNewsComment.class).map(new Func1<GetNewsComment, List<NewsCommentInfo>>() {
            @Override
            public List<NewsCommentInfo> call(GetNewsComment getNewsComment) {
                List<NewsCommentInfo> newsComments = new ArrayList<>();
                for (GetNewsComment.NewsCommentBean commentBean : getNewsComment.getNewsComment()) {
                    NewsCommentInfo commentInfo = new NewsCommentInfo();
                    commentInfo.setType(commentBean.getType());
                    commentInfo.setCommentID(commentBean.getCommentID());
                    commentInfo.setContent(commentBean.getContent());
                    commentInfo.setCreated_at(commentBean.getCreated_at());
                    commentInfo.setHeadImgurl(commentBean.getHeadImgurl());
                    commentInfo.setNickname(commentBean.getNickname());
                    commentInfo.setUserID(commentBean.getUserID());
                    commentInfo.setNewsID(commentBean.getNewsID());
                    commentInfo.setParentCommentID(commentBean.getParentCommentID());
                    // The commented news item is copied into NewsCommentInfo's own NewsBean, so
                    // callers can show the post next to the comment without a second request.
                    NewsCommentInfo.NewsBean newsBean = new NewsCommentInfo.NewsBean();
                    newsBean.setContent(commentBean.getNews().getContent());
                    newsBean.setImage(commentBean.getNews().getImage());
                    commentInfo.setNews(newsBean);
                    newsComments.add(commentInfo);
                }
                return newsComments;
            }
        });
    }

    @Override
    public Observable<List<OfficalInfo>> getAllCanSeeNews(int page) {
        PostApiConnectionPlus.Builder<GetOfficals> builder = new PostApiConnectionPlus.Builder<>();
        // Unlike most calls here, no userID is sent. The page size is fixed at 10, so page selects
        // consecutive blocks of 10 items.
        builder.addUrl("http://www.app-server.example/api/news/getAllCanSeeNews");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("limit", 10);
        builder.addParam("page", page);
        return builder.build().parse(GetOfficals.class).map(new Func1<GetOfficals, List<OfficalInfo>>() {
            @Override
            public List<OfficalInfo> call(GetOfficals getOfficals) {
                List<OfficalInfo> res = new ArrayList<>();
                for (GetOfficals.OfficalBean officalBean : getOfficals.getOffical()) {
                    OfficalInfo offical = new OfficalInfo();
                    // The server's HTML content is wrapped in a full-width div with a style rule
                    // that sets every img to width:100% and height:auto. This makes images scale
                    // to the view width instead of overflowing it.
                    offical.setContent("<div style=\"max-width:100%\"><style>img{width:100%;height:auto;}</style>" + officalBean.getContent() + "</div>");
                    offical.setAuthorName(officalBean.getAuthorName());
                    offical.setCreated_at(officalBean.getCreated_at());
                    offical.setFileID(officalBean.getFileID());
                    offical.setFilePath(officalBean.getFilePath());
                    offical.setIsTOP(officalBean.getIsTOP());
                    offical.setOfficalID(officalBean.getOfficalID());
                    offical.setTitle(officalBean.getTitle());
                    offical.setSource(officalBean.getSource());
                    res.add(offical);
                }
                return res;
            }
        });
    }

    /**
     * Adds the current user's like to one news item. reduceLike below takes the same parameters on
     * its own endpoint.
     */
    @Override
    public Observable<EmptyObject> addLike(int newsID) {
        PostApiConnectionPlus.Builder<EmptyObject> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/news/addLike");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        builder.addParam("newID", newsID);
        return builder.build().parse(EmptyObject.class);
    }

    /**
     * Removes the current user's like from one news item. It mirrors addLike parameter for
     * parameter.
     */
    @Override
    public Observable<EmptyObject> reduceLike(int newsID) {
        PostApiConnectionPlus.Builder<EmptyObject> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/news/reduceLike");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        builder.addParam("newID", newsID);
        return builder.build().parse(EmptyObject.class);
    }

    @Override
    public Observable<NewsInfo> getNewsByNewsID(int newsID) {
        PostApiConnectionPlus.Builder<GetNewsByNewsID> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/news/getNewsByNewsID");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        builder.addParam("newID", newsID);
        // Maps the single news object in the reply into one NewsInfo, using the same fields and
        // created_at copy as the list methods.
        return builder.build().parse(GetNewsByNewsID.class).map(new Func1<GetNewsByNewsID, NewsInfo>() {
            @Override
            public NewsInfo call(GetNewsByNewsID getNewsByNewsID) {
                NewsInfo newsInfo = new NewsInfo();
                newsInfo.setHeadImgurl(getNewsByNewsID.getNews().getHeadImgurl());
                newsInfo.setLikesNum(getNewsByNewsID.getNews().getLikesNum());
                newsInfo.setFileName(getNewsByNewsID.getNews().getFileName());
                newsInfo.setFilePath(getNewsByNewsID.getNews().getFilePath());
                newsInfo.setFileID(getNewsByNewsID.getNews().getFileID());
                newsInfo.setCommentsNum(getNewsByNewsID.getNews().getCommentsNum());
                newsInfo.setContent(getNewsByNewsID.getNews().getContent());
                NewsInfo.CreatedAtBean createdAtBean = new NewsInfo.CreatedAtBean();
                createdAtBean.setDate(getNewsByNewsID.getNews().getCreated_at().getDate());
                createdAtBean.setTimezone(getNewsByNewsID.getNews().getCreated_at().getTimezone());
                createdAtBean.setTimezone_type(getNewsByNewsID.getNews().getCreated_at().getTimezone_type());
                newsInfo.setCreated_at(createdAtBean);
                newsInfo.setNewsID(getNewsByNewsID.getNews().getNewsID());
                newsInfo.setUserID(getNewsByNewsID.getNews().getUserID());
                newsInfo.setNickName(getNewsByNewsID.getNews().getNickName());
                return newsInfo;
            }
        });
    }

    /**
     * Marks one comment as read for the current user. The reply carries no data, so it is parsed
     * as EmptyObject.
     */
    @Override
    public Observable<EmptyObject> readComment(int commentID) {
        PostApiConnectionPlus.Builder<EmptyObject> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/news/readComment");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("commentID", commentID);
        builder.addParam("userID", dataStoreFactory.getUserInfoCache().getCachedUserInfo().getUserInfo().getUserID());
        return builder.build().parse(EmptyObject.class);
    }

    @Override
    public Observable<OfficalInfo> getOfficalDetailByOfficalId(int officalId) {
        // The reply is parsed straight into the domain OfficalInfo with no map step. Its content
        // therefore comes back as the server sent it, without the width-limiting HTML wrapper that
        // getAllCanSeeNews adds.
        PostApiConnectionPlus.Builder<OfficalInfo> builder = new PostApiConnectionPlus.Builder<>();
        builder.addUrl("http://www.app-server.example/api/news/getAllCanSeeNewsByOfficalID");
        builder.addAccessTicket(dataStoreFactory.getUserInfoCache());
        builder.addParam("officalID", officalId);
        return builder.build().parse(OfficalInfo.class);
    }

    /**
     * 根据文件名称的文件后缀返回文件的类型 0图片，1压缩文件，其他返回-1
     */
    public int getIntType(String filename){
        //根据文件名称的文件后缀拓展名
        String extension=filename.substring(filename.lastIndexOf("."),filename.length());
        // The caller must ensure the name contains a dot. The extension keeps its leading dot, so
        // "a.zip" gives ".zip".
        int tempInt=0;
        // Matching is done in lower case, so "photo.JPG" gives ".jpg" and type 0. Only the last
        // dot counts, so "a.tar.gz" gives ".gz" and type -1.
        switch (extension.toLowerCase()){
            case ".jpg":
            case ".png":
                tempInt=0;
                break;
            // The archive types ".rar" and ".zip" both map to 1 through separate cases with the
            // same result.
            case ".rar":
                tempInt=1;
                break;
            case ".zip":
                tempInt=1;
                break;
            default:
                tempInt=-1;
                break;
        }
        return tempInt;
    }
}
