/*
 * Presents the user's profile. Each public request runs one injected use case and routes its
 * result through an RxJava Subscriber to the IProfileView given by setProfileView. The view must
 * be set before any result arrives, because every onNext handler, and some onError handlers, call
 * it directly. requestUserInfo and requestPersonInfo both deliver to onUserInfoLoaded, but they
 * handle failure differently: the first tells the view, the second only logs and shows a toast. A
 * successful head-image upload chains into requestPersonInfo, so the view receives refreshed info
 * rather than the upload result.
 */
package com.sybevio.ehs.presenters.my;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.ChangeHeadImgUseCase;
import com.sybevio.domain.interactor.account.ExitUserCase;
import com.sybevio.domain.interactor.account.UpdateUserInfoUseCase;
import com.sybevio.domain.interactor.account.UserInfoFromNetUseCase;
import com.sybevio.domain.interactor.account.UserInfoUseCase;
import com.sybevio.domain.interactor.jpush.DeleteRidUseCase;
import com.sybevio.domain.models.EmptyObject;
import com.sybevio.domain.models.account.RegistrationId;
import com.sybevio.domain.models.account.UserInfo;
import com.sybevio.domain.models.common.FileUpLoad;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.fragments.IProfileView;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class MyProfilePresenter extends ABasePresenter implements IProfilePresenter {
	private IProfileView profileView;
	private UserInfoUseCase userinfo;
	private ExitUserCase exitUserCase;
	private UpdateUserInfoUseCase updateUserInfoUseCase;
	private UserInfoFromNetUseCase userInfoFromNetUseCase;
	private ChangeHeadImgUseCase changeHeadImgUseCase;
	private DeleteRidUseCase deleteRidUseCase;

	@Inject
    public MyProfilePresenter(@Named("userinfo") UseCase userinfo,
                              @Named("exituser") UseCase exituser,@Named("updateInfo") UseCase updateInfo,
                              @Named("userinfonet") UseCase userinfonet,@Named("changeHeadImg")UseCase uploadFile,
                              @Named("deleteRid") UseCase deleteRid){
        this.userinfo=(UserInfoUseCase)userinfo;
        this.exitUserCase = (ExitUserCase)exituser;
        this.updateUserInfoUseCase = (UpdateUserInfoUseCase) updateInfo;
        this.userInfoFromNetUseCase = (UserInfoFromNetUseCase) userinfonet;
        this.changeHeadImgUseCase = (ChangeHeadImgUseCase)uploadFile;
        this.deleteRidUseCase = (DeleteRidUseCase) deleteRid;
    }

	@Override
	public void onCommonError(String errorInfo, boolean needBack) {

	}

	@Override
	public void onTokenExpired(String message) {

	}

	public void updateUserInfo(UserInfo userInfo) {
		// Only onNext notifies the view; a failed update is printed to the log and shown as a
		// toast.
		updateUserInfoUseCase.execute(new Subscriber<UserInfo>() {
			@Override public void onCompleted() {

			}

			@Override public void onError(Throwable e) {
				e.printStackTrace();
				AndroidApplication.getInstance().showToastMessage("信息修改失败" + e.getMessage());
			}

			@Override public void onNext(UserInfo o) {
				profileView.onChangeSuccess();
			}
		}, userInfo);
	}

	@Override
	public void requestPersonInfo() {
		// Uses the userinfonet binding, while requestUserInfo uses the userinfo binding. Errors go
		// to the log and a toast, and the view gets no failure callback.
		userInfoFromNetUseCase.execute(new Subscriber<UserInfo>() {
			@Override public void onCompleted() {

			}

			@Override public void onError(Throwable e) {
				e.printStackTrace();
				AndroidApplication.getInstance().showToastMessage("信息刷取失败" + e.getMessage());
			}

			@Override
			public void onNext(UserInfo userInfo) {
				profileView.onUserInfoLoaded(userInfo);
			}
		});
	}

	@Override
	public void requestUserInfo() {
		userinfo.execute(new Subscriber<UserInfo>() {
			@Override public void onCompleted() {

			}

			// Failure is passed to the view without logging or a toast, leaving any error display
			// to onUserInfoLoadFailed.
			@Override public void onError(Throwable e) {
				profileView.onUserInfoLoadFailed();
			}

			@Override
			public void onNext(UserInfo userInfo) {
				profileView.onUserInfoLoaded(userInfo);
			}
		});
	}

	@Override public void requestLoginOut() {
		exitUserCase.execute(new Subscriber<EmptyObject>() {
			@Override public void onCompleted() {

			}

			@Override public void onError(Throwable e) {
				e.printStackTrace();
				AndroidApplication.getInstance().showToastMessage("退出登录失败" + e.getMessage());
			}

			// The view is told to log out only after the exit use case emits a value; onCompleted
			// alone triggers nothing.
			@Override public void onNext(EmptyObject emptyObject) {
				profileView.onLoginOut();
			}
		});
	}

	/**
	 * The upload result is not given to the view. Instead a second request refreshes person info,
	 * so a successful upload costs two use-case calls and the view sees the change through
	 * onUserInfoLoaded.
	 */
	public void uploadFile(File file) {
		changeHeadImgUseCase.execute(new Subscriber<FileUpLoad>() {
		    @Override public void onCompleted() {
		
		    }
		
		    @Override public void onError(Throwable e) {
				// The view is notified before the trace is printed; a failed upload does not
				// trigger a refresh.
				profileView.onFileLoadFailed();
				e.printStackTrace();
		    }
		
		    @Override public void onNext(FileUpLoad upLoad) {
				requestPersonInfo();
		    }
		}, file);
	}

	public void deleteRid(String rid) {
		// Only an emitted value reaches the view, through onRidDeleted.
		deleteRidUseCase.execute(new Subscriber<RegistrationId>() {
			@Override public void onCompleted() {

			}

			@Override public void onError(Throwable e) {

			}

			@Override public void onNext(RegistrationId registrationId) {
				profileView.onRidDeleted();
			}
		}, rid);
	}

	/**
	 * Must be called before any request's callbacks run, since the field starts null.
	 */
	public void setProfileView(IProfileView profileView) {
		this.profileView = profileView;
	}
}
