package com.sybevio.ehs.presenters;

/**
 * Lifecycle hooks the View calls. Exception callbacks come from IExceptionPresenter.
 */
public interface IBasePresenter extends IExceptionPresenter {

    /**
     * View 重新出现
     */
    void resume();

    /**
     * View 隐藏
     */
    void pause();

    /**
     * View 被销毁
     */
    void destroy();
}
