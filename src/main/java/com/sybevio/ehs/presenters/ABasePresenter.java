/*
 * Base presenter that gives subclasses empty lifecycle hooks and one shared routine for routing
 * exceptions. onHandleException first offers a NetException or AccountException to an optional
 * IExceptionHandler. If the handler returns true, the error counts as solved. Otherwise the
 * exception's code picks a callback: onCommonError, onTokenExpired or onNotlogined. Subclasses
 * must supply onCommonError and may override the other callbacks. The handler can be passed to the
 * constructor or set later.
 */
package com.sybevio.ehs.presenters;

import com.sybevio.data.exception.AccountException;
import com.sybevio.data.exception.NetException;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.activities.base.IExceptionHandler;

public abstract class ABasePresenter implements IBasePresenter{


    private IExceptionHandler exceptionHandler;

    public IExceptionHandler getExceptionHandler() {
        return exceptionHandler;
    }

    public void setExceptionHandler(IExceptionHandler exceptionHandler) {
        this.exceptionHandler = exceptionHandler;
    }

    public ABasePresenter(){

    }

    public ABasePresenter(IExceptionHandler exceptionHandler){
        this.exceptionHandler=exceptionHandler;
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }

    /**
     * Returns true only when the exception handler claims the exception. Every other path returns
     * false after at most one callback, including any throwable that is neither NetException nor
     * AccountException. Callers may add their own handling on false even after a callback has
     * already run.
     */
    @Override
    public boolean onHandleException(Throwable e) {
        boolean hasSolved=false;
        e.printStackTrace();
        if(e instanceof NetException){
            NetException exception=(NetException)e;
            if(exceptionHandler!=null&&exceptionHandler.praseException(exception)){
                hasSolved=true;
                return hasSolved;
            }
            // Any network code other than the two listed reaches onCommonError with the exception
            // message and needBack set to false.
            switch (exception.code()){
                // these codes are not reported as common errors
                case NetException.CODE_CONNECTION_TIMEOUT:
                case NetException.CODE_MalformedURLException:
                    break;
                default:
                    onCommonError(e.getMessage(),false);
                    break;
            }

        }else if(e instanceof AccountException){
            AccountException exception=(AccountException)e;
            if(exceptionHandler!=null&&exceptionHandler.praseException(exception)){
                hasSolved=true;
                return hasSolved;
            }
            switch (exception.code()){

                // CODE_ISEXPIRED passes message() on as the onTokenExpired argument.
                case AccountException.CODE_ISEXPIRED:
                    onTokenExpired(exception.message());
                    break;
                case AccountException.CODE_NOT_LOGINED:
                    onNotlogined();
                    break;
                case AccountException.CODE_JsonSyntaxException:
                    onCommonError("对象在转化过程中遇到错误",false);
                    break;
                default:
                    onCommonError(e.getMessage(),false);
                    break;
            }
        }
        return hasSolved;
    }


    @Override
    public void onNotlogined() {

    }

    @Override
    public void onTokenExpired(String refreshedToken) {
        AndroidApplication.getInstance().showToastMessage("已过期，请重新登录");
    }
}
