package com.sybevio.ehs.presenters;

/**
 * Error-reporting contract between presenters and views. ABasePresenter supplies defaults for all
 * of these except onCommonError.
 */
public interface IExceptionPresenter {

    /**
     * 将错误信息反馈到View层 即若显示错误信息，错误信息界面的逻辑由具体View实现
     * @param message
     * @param needBack
     */
    public void onCommonError(String message,boolean needBack);


    /**
     * 处理异常
     * @param error
     * @return 此异常是否已解决，如为false 则由通用方法处理  如为true则表示调用者自行处理
     */
    public boolean onHandleException(Throwable error);

    /**
     * 未登陆
     */
    void onNotlogined();

    /**
     * token 已过期
     * @param token
     */
    void onTokenExpired(String token);
}
