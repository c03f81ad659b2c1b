package com.sybevio.data.utils;

/**
 * 网络请求地址
 */
public class RequestUrls {

	/**
	 * 服务器域名API地址
	 */
	public static final String HOST = "http://www.api-server.example";

	/**
	 * 网站地址
	 */
	public static final String WEB_HOST =  HOST;

    /**
     * 上传文件 并获取返回文件ID和文件名
     *
     * POST
     * file
     */
    public static final String COMMON_UPLOAD_FILE = HOST + "/api/common/uploadFile";

    /**
     * 检测版本更新
     *
     * GET
     */
    public static final String APP_GET_VERSION = HOST + "/api/common/checkVersion";

    /**
     * 更新access_token
     *
     * POST: client_id,client_secret,grant_type,refresh_token
     */
    public static final String ACCOUNT_UPDATE_ACCESS_TOKEN_URL = HOST + "/api/user/getAccessToken";

    /**
     * 登录系统
     * 
     * POST: client_id,client_secret,grant_type,username,password
     */
    public static final String ACCOUNT_LOGIN_URL = HOST + "/api/user/login";

    /**
     * 重置密码
     *
     * POST access_token,email,phone,password
     */
    public static final String ACCOUNT_FORGET_PASSWORD_URL = HOST + "/api/user/changePassword";

    /**
     * 短信发送验证码
     * POST phone
     */
    public static final String ACCOUNT_SEND_SMS_VCODE_URL = HOST + "/api/user/smsSend";

    /**
     * 短信校验验证码是否匹配
     * 
     * POST phone vcode
     */
    public static final String ACCOUNT_VALIDATE_SMS_VCODE_URL = HOST + "/api/user/smsCheck";

    /**
     * 邮件发送验证码
     * POST email
     */
    public static final String ACCOUNT_SEND_EMAIL_VCODE_URL = HOST + "/api/user/emailSend";

    /**
     * 邮件校验验证码是否匹配
     * 
     * POST email vcode
     */
    public static final String ACCOUNT_VALIDATE_EMAIL_VCODE_URL = HOST + "/api/user/emailCheck";

    /**
     * 注册
     * 
     * POST JSON nickname, userID,   true_name, company,
     *                       phone,  vcode  ,password, 
     *                       authentication,way  
     */
    public static final String ACCOUNT_REGISTER_URL = HOST + "/api/user/register";

    /**
     * 更新用户登录信息
     * 眼前只有JPUSH信息
     * 
     * POST access_token,jpushId
     */
    public static final String ACCOUNT_JPUSH_REGISTER_URL = HOST + "/api/user/jpushRegister";

    /**
     * 实名认证
     *
     * POST access_token,realname,
     *                       company,
     *                       IDCardNumber,
     *                       IDCardFront,PHONE
     *                       IDCardBack
     */
    public static final String ACCOUNT_REAL_NAME_AUTH = HOST + "/api/user/editAuthentication";


    /***********************************************************************************************
     * 获取实名认证
     *
     * POST access_token
     */
    public static final String ACCOUNT_GET_REAL_AUTH = HOST + "/api/user/getAuthentication";

    /**
     * 根据 access_token 获取用户信息
     *
     * PSOT access_token
     */
    public static final String ACCOUNT_GET_USR_INFO_URL = HOST + "/api/user/getUserInfo";

    /**
     * 编辑个人信息
     *
     * POST access_token,headImg,realname,sex,company,email,birthday,city,QQ,Phone
     */
    public static final String ACCOUNT_CHANGE_USER_INFO_URL = HOST + "/api/user/editUserInfo";

    /**
     * 设置头像
     *
     * POST access_token,reportImg
     */
    public static final String ACCOUNT_SET_LOGO = HOST + "/api/user/setPhoto";

    /**
     * 个人积分加减
     */
    public static final String ACCOUNT_ADD_REWARD_POINTS_URL = HOST + "/api/user/addPoints";

    //////////////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 获取所有分组
     * 
     * POST access_token
     */
    public static final String FRIEND_GET_GROUPS = HOST + "/api/friends/getGroupsByUserId";

    /**
     * 增加二级目录
     * 
     * POST access_token,groupName
     */
    public static final String FRIEND_ADD_GROUP = HOST + "/api/friends/addGroup";

    /**
     * 删除分组
     * 
     * POST access_token,groupID
     */
    public static final String FRIEND_DEL_GROUP = HOST + "/api/friends/delGroupByGroupId";

    /**
     * 更新分组名称
     * 
     * POST access_token, groupName, groupID
     */
    public static final String FRIEND_EDIT_GROUP = HOST + "/api/friends/editGroupByGroupId";

    /**
     * 修改好友分组
     * 
     * POST access_token, friendUserID, groupID
     */
    public static final String FRIEND_CHANGE_GROUP = HOST
            + "/api/friends/editFriendGroupByFriendID";

    /**
     * 获取所有分组下的好友
     * 
     * POST access_token
     */
    public static final String FRIEND_ALL_FRIENDS = HOST + "/api/friends/getAllFriendsByUserId";

    /**
     * 通过分组获取所有好友
     * 
     * POST access_token, groupID
     */
    public static final String FRIEND_GET_FRIEND_BY_GROUP = HOST
            + "/api/friends/getFriendsByGroupId";

    /**
     * 通过userID获取好友详情
     * 
     * POST access_token , friendUserID
     */
    public static final String FRIEND_GET_FRIEND_DETAIL = HOST
            + "/api/friends/getFriendDetailByFriendId";

    /**
     * 通过name或phone检索好友 对 “手机号,邮箱,名称” 进行模糊匹配
     * 
     * post access_token,search
     */
    public static final String FRIEND_SEARCH_FRIEND = HOST
            + "/api/friends/getFriendByNameOrPhone";

    /**
     * 增加好友
     * 
     * POST access_token,friendUserID
     */
    public static final String FRIEND_ADD_FRIEND = HOST + "/api/friends/addFriendByUserId";

    /**
     * 删除好友
     * 
     * POST access_token,friendUserID
     */
    public static final String FRIEND_DEL_FRIEND = HOST
            + "/api/friends/deleteFriendByFriendId";

    /**
     * 编辑好友别名信息
     * 
     * POST access_token,friendUserID,aliasName
     */
    public static final String FRIEND_EDIT_FRIEND = HOST
            + "/api/friends/editFriendByFriendId";

    /**
     * 获取朋友请求
     * 
     * POST access_token
     */
    public static final String FRIEND_ADD_REQUEST = HOST
            + "/api/friends/getAddMessage";

    /**
     * 接收好友
     * 
     * POST access_token,friendUserID
     */
    public static final String FRIEND_AGREE_ADD = HOST + "/api/friends/appendAddMe";

    /**
     * 拒绝好友
     * 
     * POST access_token,friendUserID
     */
    public static final String FRIEND_REFUSE_ADD = HOST + "/api/friends/reduceAddMe";

    /**
     * 陌生人搜搜
     * 
     * POST access_token,search
     */
    public static final String FRIEND_SEARCH_STRANGER = HOST
            + "/api/friends/searchSomeoneToBeFriendByNameOrPhone";

    //////////////////////////////////////////////////////////////////////////////////////////////////
    
    /**
     * 添加点赞
     * 
     * POST access_token,newsID
     */
    public static final String NEWS_ADD_LIKE = HOST + "/api/news/addLike";

    /**
     * 取消点赞
     * 
     * POST access_token,newsID
     */
    public static final String NEWS_REDUCE_LIKE = HOST + "/api/news/reduceLike";

    /**
     * 添加评论
     * 
     * POST access_token,newsID,content [,patientCommentID]
     */
    public static final String NEWS_ADD_COMMENT = HOST + "/api/news/addComment";

    /**
     * 获取新闻详情（没有采用标识符
     * 
     * POST access_token,newsID
     */
    public static final String NEWS_GET_NEWS_BY_ID = HOST + "/api/news/getNewsByNewsID";

    /**
     * 获取新闻
     * 
     * POST access_token,officalID(type是0时不需要提供officalID),page,limit,type(0-我关注的人,1-我关注的官方)
     */
    public static final String NEWS_GET_NEWS = HOST + "/api/news/getNews";

    /**
     * 获取我的新闻
     * 
     * POST access_token,page,limit,
     */
    public static final String NEWS_MY_NEWS = HOST + "/api/news/getMyNews";

    /**
     * 新增新闻
     * 
     * POST access_token,createrID,content,imgPre
     */
    public static final String NEWS_ADD_NEWS = HOST + "/api/news/addNews";

    /**
     * 删除新闻
     * 
     * POST access_token,newsID
     */
    public static final String NEWS_DEL_NEWS = HOST + "/api/news/delNews";

    /**
     * 删除评论
     * 
     * POST access_token,commentID
     */
    public static final String NEWS_DEL_COMMENT = HOST + "/api/news/delComment";

    /**
     * 获取新闻详情（可以获取新闻和评论 在我们这里获取的是评论
     * 
     * POST access_token,newsID
     */
    public static final String NEWS_GET_COMMENTS_BY_NEWS_ID = HOST
            + "/api/news/getNewsDetailByNewsId";

    /**
     * 获取公告
     * 
     * POST access_token,officalID
     */
    public static final String NEWS_GET_NOTICE = HOST + "/api/news/getNotice";

    /**
     * 获取公告及处于转发中的公告
     * 
     * POST access_top, page, limit
     */
    public static final String NEWS_ALL_NOTICE = HOST + "/api/news/getAllCanSeeNews";

    /**
     * 获取公告及处于转发中的公告下的转发中子公告
     * 
     * POST access_top, page, limit, officalID
     */
    public static final String NEWS_ALL_NOTICE_DETAIL = HOST
            + "/api/news/getAllCanSeeNewsByOfficalID";

    /**
     * 取消公告
     * 
     * POST access_token,newsID
     */
    public static final String NEWS_CANCEL_NOTICE = HOST + "/api/news/cancelNotice";

    /**
     * 标记评论为已读
     * 
     * POST access_token,commentID
     */
    public static final String NEWS_READ_COMMENT = HOST + "/api/news/readComment";

    //////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 搜索订单
     */
    public static final String ORDER_SEARCH_ORDER = HOST + "/api/order/searchOrder";

    /**
     * 获取已经收藏的订单列表
     *
     * POST access_token,page,limit
     */
    public static final String ORDER_GET_COLLECTED_ORDERS = HOST + "/api/order/getCollectedOrder";

    public static final String ORDER_DETAIL_BY_ORDER_ID = HOST + "/api/order/getOrderById";

    //////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 删除附件
     */
    public static final String TASK_DEL_LAW_ATTACH = HOST + "/api/attachment/delAttachment";

    /**
     * 获取所有任务分类 code=0
     * 
     * POST access_token
     */
    public static final String TASK_QUERY_TASK_SORTS = HOST + "/api/task/getTaskTypes";

    /**
     * 增加任务 code=0
     * 
     * POST access_token,taskID
     */
    public static final String TASK_ADD_NEW_TASK = HOST + "/api/task/addTask";

    /**
     * 通过任务ID获取任务 code=0
     * 
     * POST access_token,taskID
     */
    public static final String TASK_QUERY_TASK_DETAIL = HOST + "/api/task/getTaskDetailByTaskId";

    /**
     * 更新任务或子任务接口,记得传入子任务列表与子任务ID列表
     * 
     * POST access_token,taskID
     */
    public static final String TASK_UPDATE_TASK_DETAIL = HOST + "/api/task/editTaskByTaskId";

    /**
     * 获取我接收到的任务列表 code=0
     * 
     * POST access_token
     */
    public static final String TASK_QUERY_RECEIVED_TASK_BY_ID = HOST
            + "/api/task/getReceiveTasksByUserId";

    /**
     * 获取由我创建的任务列表 code=0
     * 
     * POST access_token
     */
    public static final String TASK_QUERY_MY_TASK_LIST_BY_ID = HOST
            + "/api/task/getTasksByUserId";

    /**
     * 通过任务名查询任务 code=0
     * 
     * POST access_token,title
     */
    public static final String TASK_QUERY_TASK_BY_NAME = HOST + "/api/task/searchTasksByName";

    public static final String TASK_MARK_TASK_DOWN = HOST + "/api/task/finishTaskByTaskId";

    /**
     * 完成子任务
     * 
     * POST access_token,subTaskID
     */
    public static final String TASK_FINISH_SUB_TASK = HOST
            + "/api/task/finishSubTaskBySubTaskId";

    public static final String TASK_SUB_TASK_ADD_COMMENT = HOST
            + "/api/task/addCommentToSubTaskBySubTaskId";

    /**
     * 通过任务ID遍历所有子任务及其经办过程接口
     * 
     * POST access_token,subTaskID
     */
    public static final String TASK_SUB_TASK_QUERY_COMMENT_BY_TASK_ID = HOST
            + "/api/task/getCommentsBySubTaskId";

    /**
     * 删除子任务
     * 
     * POST access_token,
     */
    public static final String TASK_DEL_SUBTASK = HOST + "/api/task/delSubTaskBySubTaskId";

    /**
     * 新增子任务
     * 
     * POST access_token,title
     */
    public static final String TASK_ADD_NEW_SUB_TASK = HOST + "/api/task/addSubTask";

    /**
     * 删除任务
     * 
     * POST access_token
     * 
     */
    public static final String TASK_DELETE_TASK = HOST + "/api/task/delTaskByTaskId";

    /**
     * 新增任务相关附件接口
     * 
     * POST access_token,taskID,name,address
     */
    public static final String TASK_ADD_LAW_ATTACH = HOST + "/api/attachment/addAttachment";

    /**
     * 通过正确的taskID获取该taskID相关附件列表
     * 
     * POST access_token,taskID
     */
    public static final String TASK_GET_LAW_ATTACH = HOST
            + "/api/attachment/getAttachmentByTaskID";

    /**
     * 通过任务ID获取任务创建人与接受者列表
     * 
     * post access_token,title
     */
    public static final String TASK_GET_USER_INFO = HOST
            + "/api/task/getTaskSenderAndReceiver";

    //////////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 获取 法律法规 类型的 应用程序, 区域, 发布单位 等
     *
     * post access_token 可以不发送
     */
    public static final String LAW_GET_FILTER = HOST + "/api/law/getLawFilterCondition";

    /**
     * 获取 法律法规 列表
     *
     * post
     * {offset: 10 limit: 10 area: "" industry: "" issuedUnit: "" search_term: ""}
     * 全部都可以为空
     */
    public static final String LAW_GET_LIST = HOST + "/api/law/getLawList";

    /**
     * 收藏或取消收藏法律法规
     *
     * lawID 法律法规的ID
     * access_token 可以不发送
     */
    public static final String LAW_EDIT_FAV = HOST + "/api/law/collecteLaw";

    /**
     * 获取收藏的法律法规列表
     *
     * access_token 可以不发送
     */
    public static final String LAW_GET_FAV = HOST + "/api/law/getCollectedLaw";

    /**
     * 获取法律法规详细信息
     *
     * lawID 法律法规的ID 不可以为空
     * access_token 不可以发送
     */
    public static final String LAW_GET_DETAIL = HOST + "/api/law/getLawDetailsByLawID";

    /**
     * 搜索 法律法规
     *
     * post access_token 可以不跟
     * {offset: 10 limit: 10 area: "" industry: "" issuedUnit: "" title: ""}
     * 全部都可以为空
     */
    public static final String LAW_SEARCH_LAW = HOST + "/api/law/searchLaw";

}
