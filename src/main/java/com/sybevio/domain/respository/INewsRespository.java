package com.sybevio.domain.respository;

import com.sybevio.domain.models.EmptyObject;
import com.sybevio.domain.models.common.FileUpLoad;
import com.sybevio.domain.models.news.CommentInfo;
import com.sybevio.domain.models.news.NewNotice;
import com.sybevio.domain.models.news.NewsCommentInfo;
import com.sybevio.domain.models.news.NewsInfo;
import com.sybevio.domain.models.news.OfficalInfo;

import java.io.File;
import java.util.List;

import rx.Observable;

/**
 * 新闻相关的请求类
 *
 */
public interface INewsRespository {

    //获取首页动态信息
    Observable<List<NewsInfo>> getNews(int page, int pageSize);

    //获取有权限的官通信息列表  公告列表
    Observable<List<OfficalInfo>> getAllCanSeeNews(int page);

    //获取官通详情
    Observable<OfficalInfo> getOfficalDetailByOfficalId(int officalId);

    //获取通知列表，动态信息中，有加粗的红色内容描述
    Observable<NewNotice> getNotice();

    //清空通知列表，动态信息中，有加粗的红色内容描述
    Observable<List<NewsCommentInfo>> cancelNotice();

    //添加动态
    Observable<EmptyObject> addNews(String content, List<Integer> file);

    //根据type,page ,pageSize ，返回我的动态，点赞动态，或者评论动态
    Observable<List<NewsInfo>> getMyNews(int type, int page, int pageSize);

    //删除动态
    Observable<EmptyObject> delNews(int newsId);

    //根据id获取动态
    Observable<NewsInfo> getNewsByNewsID(int newsId);

    //动态添加评论（回复）
    Observable<EmptyObject> addComment(int newsId, String content, int parentCommentId, int replyUser, int type, int creatorId);

    //根据新闻ID获取评论 新闻评论列表
    Observable<List<CommentInfo>> getNewsDetailByNewsId(int userId);

    //删除评论
    Observable<EmptyObject> delComment(int commentId,int position);


    //添加点赞
    Observable<EmptyObject> addLike(int userId);

    //减少点赞逻辑
    Observable<EmptyObject> reduceLike(int userId);

    //阅读评论标识
    Observable<EmptyObject> readComment(int commentId);

    //文件上传
    Observable<FileUpLoad> uploadFile(File file);
}
