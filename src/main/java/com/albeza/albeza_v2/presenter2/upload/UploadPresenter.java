/*
 * Sends local files in one upload request tagged with an image type, and reports the outcome to an
 * UploadResultView. toParts turns the paths into multipart parts before the call.
 * reqCommonUploadFile shows loading and runs the request through the shared scheduler and
 * error-resume steps. It then hides loading on either outcome and hands the view the data or the
 * message.
 */
package com.albeza.albeza_v2.presenter2.upload;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CommonUploadFileInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Presenter that uploads local files (one multipart part each) under an image type.
 */
public class UploadPresenter extends BasePresenter<UploadResultView> {
    private static final String TAG = "u";

    /**
     * Returns with no callback at all when no view is attached. filePaths must not be null. The
     * parts are built on the calling thread before the request is made, and an empty list sends a
     * request with no parts.
     */
    public void reqCommonUploadFile(String imageType, List<String> filePaths) {
        if (!isViewAttached()) {
            return;
        }
        mView.showLoading();
        RetrofitManager.getInstance().getApi().reqCommonUploadFile(imageType, toParts(filePaths))
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new ResultObserver<CommonUploadFileInfo.Data>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, CommonUploadFileInfo.Data data, int count) {
                        mView.hideLoading();
                        // Enters UploadResultView's default chain, which ends in
                        // showUploadFileResult unless the screen overrides an earlier name.
                        mView.onUploadSuccess(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        mView.hideLoading();
                        mView.showError(msg);
                    }
                });
    }

    /**
     * One multipart part per local file, each sent under the form name "file".
     */
    public static List<MultipartBody.Part> toParts(List<String> filePaths) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (String path : filePaths) {
            // Paths are not checked here, so a path with no file behind it still yields a part.
            File file = new File(path);
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The part's filename is File.getName, the last path segment: "/a/b/photo.jpg" gives
            // "photo.jpg".
            parts.add(MultipartBody.Part.createFormData("file", file.getName(), body));
        }
        return parts;
    }
}
