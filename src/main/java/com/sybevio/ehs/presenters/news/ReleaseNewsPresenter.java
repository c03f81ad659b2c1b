/*
 * Presenter for composing a news post. uploadFile sends one file at a time and collects each
 * result into a list that is handed to ReleaseNewsActivity. addNews submits the post text together
 * with image ids. Both go through injected use cases with anonymous RxJava Subscribers that report
 * to the activity set by setReleaseNewsActivity, which must be set before either call.
 */
package com.sybevio.ehs.presenters.news;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.AddNewsUseCase;
import com.sybevio.domain.interactor.news.FileUpLoadUseCase;
import com.sybevio.domain.models.EmptyObject;
import com.sybevio.domain.models.common.FileUpLoad;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.activities.news.ReleaseNewsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class ReleaseNewsPresenter extends ABasePresenter {

    AddNewsUseCase addNewsUseCase;
    FileUpLoadUseCase fileUpLoadUseCase;

    /**
     * Upload results collected across calls in the order they succeed; this class only ever
     * appends to it.
     */
    private List<FileUpLoad> fileUpLoads;

    ReleaseNewsActivity releaseNewsActivity;

    @Inject
    public ReleaseNewsPresenter(@Named("addNews")UseCase addNews,@Named("fileUpload") UseCase uploadFile){
        this.addNewsUseCase = (AddNewsUseCase) addNews;
        this.fileUpLoadUseCase = (FileUpLoadUseCase) uploadFile;

        fileUpLoads = new ArrayList<>();
    }

    public void setReleaseNewsActivity(ReleaseNewsActivity releaseNewsActivity) {
        this.releaseNewsActivity = releaseNewsActivity;
    }

    public void uploadFile(final File uploadFile) {

        fileUpLoadUseCase.execute(new Subscriber<FileUpLoad>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed upload adds nothing to the list and gives the activity no error text.
                releaseNewsActivity.onFileUploadFailed();
                e.printStackTrace();
            }

            @Override
            public void onNext(FileUpLoad upLoad) {
                upLoad.setNetUrl(upLoad.getUrl());
                upLoad.setUrl("file://"+uploadFile.getAbsolutePath());
                fileUpLoads.add(upLoad);
                // The activity receives the whole accumulated list, the same instance each time,
                // not just the new entry.
                releaseNewsActivity.onAttachDataLoaded(fileUpLoads);
            }
        },uploadFile);
    }

    /**
     * finishSend runs only on onNext. A failure is logged and reported through onSendFailed.
     */
    public void addNews(String content, List<Integer> images) {

        // content and images are passed to the use case in that order.
        addNewsUseCase.execute(new Subscriber<EmptyObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                releaseNewsActivity.onSendFailed(e.getMessage());
            }

            @Override
            public void onNext(EmptyObject emptyObject) {
                releaseNewsActivity.finishSend();
            }
        },content,images);
    }

    @Override
    public void onCommonError(String message, boolean needBack) {

    }
}
