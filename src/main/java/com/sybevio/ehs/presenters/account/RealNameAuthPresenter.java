package com.sybevio.ehs.presenters.account;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.FileUpLoadUseCase;
import com.sybevio.domain.interactor.account.GetRealNameAuthUseCase;
import com.sybevio.domain.interactor.account.RealNameAuthUseCase;
import com.sybevio.domain.models.EmptyObject;
import com.sybevio.domain.models.account.RealNameAuthInfo;
import com.sybevio.domain.models.common.FileUpLoad;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.activities.account.RealNameAuthActivity;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

/**
 * Presenter for real-name verification that drives three use cases for the RealNameAuthActivity
 * given to setActivity. initAuthInfo loads existing verification info. uploadFrontFile and
 * uploadBackFile each send one file through the same upload use case. realNameAuth submits the
 * name, company, ID number and the front and back strings. Every success goes to a dedicated
 * activity callback. Every failure prints the stack trace and passes the message to
 * activity.onFailed, and onCompleted is ignored throughout.
 */
public class RealNameAuthPresenter extends ABasePresenter {


    FileUpLoadUseCase fileUpLoadUseCase;

    GetRealNameAuthUseCase getRealNameAuthUseCase;

    RealNameAuthUseCase realNameAuthUseCase;

    RealNameAuthActivity activity;

    public void setActivity(RealNameAuthActivity activity){
        this.activity=activity;
    }

    @Inject
    public RealNameAuthPresenter(@Named("uploadFile") UseCase uploadFile, @Named("realNameAuth") UseCase realNameAuth, @Named("getAuthInfo") UseCase getAuthInfo){
        fileUpLoadUseCase=(FileUpLoadUseCase)uploadFile;
        realNameAuthUseCase=(RealNameAuthUseCase) realNameAuth;
        getRealNameAuthUseCase=(GetRealNameAuthUseCase)getAuthInfo;
    }

    public void initAuthInfo(){
        getRealNameAuthUseCase.execute(new Subscriber<RealNameAuthInfo>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                activity.onFailed(e.getMessage());
            }

            @Override
            public void onNext(RealNameAuthInfo realNameAuthInfo) {
                activity.onAuthInfoLoad(realNameAuthInfo);
            }
        });
    }

    /**
     * Front and back uploads share fileUpLoadUseCase and differ only in which activity callback
     * receives the result. The activity tells the two results apart by callback, not by their
     * content.
     */
    public void uploadFrontFile(File file){
        fileUpLoadUseCase.execute(new Subscriber<FileUpLoad>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                activity.onFailed(e.getMessage());
            }

            @Override
            public void onNext(FileUpLoad upLoad) {
                activity.onFrontImageUploaded(upLoad);
            }
        },file);
    }

    public void uploadBackFile(File file){
        fileUpLoadUseCase.execute(new Subscriber<FileUpLoad>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                activity.onFailed(e.getMessage());
            }

            @Override
            public void onNext(FileUpLoad upLoad) {
                activity.onBackImageUploaded(upLoad);
            }
        },file);
    }

    /**
     * All five strings are passed in this order as execute arguments. The use case emits an
     * EmptyObject, so success carries no data and only triggers onRealNameAuthEnd.
     */
    public void realNameAuth(String realName,String company,String idCardNum,String idCardFront,String idCardBack){
        realNameAuthUseCase.execute(new Subscriber<EmptyObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                activity.onFailed(e.getMessage());
            }

            @Override
            public void onNext(EmptyObject emptyObject) {
                activity.onRealNameAuthEnd();
            }
        },realName,company,idCardNum,idCardFront,idCardBack);
    }

    @Override
    public void onCommonError(String message, boolean needBack) {

    }
}
