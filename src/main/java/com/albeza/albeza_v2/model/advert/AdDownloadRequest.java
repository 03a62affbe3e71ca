/*
 * Fetches an ad file from a URL and streams the response body to a target file inside the stream's
 * map step. It reports the file or a failure message through a ResultCallback.
 */
package com.albeza.albeza_v2.model.advert;

import com.albeza.common.lib.mvp.net.observer.SimpleObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.view.BaseView;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.presenter.base.BasePresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Downloads an ad's image or video into a file. The body is written on the io thread, before the
 * result is handed to the main thread.
 */
public class AdDownloadRequest extends BasePresenter {

    public AdDownloadRequest(String tag, BaseView view) {
        super(tag, view);
    }

    /**
     * Both checks throw at once, before any request is made, so a missing view or callback
     * surfaces to the caller rather than to the callback.
     */
    public void download(String url, final File target, final ResultCallbacks.ResultCallback<File> callback) {
        if (mView == null) {
            throw new IllegalStateException("=== download mView is null===");
        }
        if (callback == null) {
            throw new IllegalStateException("=== resultCallBack is null===");
        }
        // The map sits before compose, so the copy runs on the io thread with the download and
        // only the finished File reaches the main thread.
        getApiService().download(url)
                .map(body -> writeTo(body, target))
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(mView.bindAutoDispose())
                .subscribe(new SimpleObserver<File>(mTag) {
                    @Override
                    public void onSuccess(String tag, File file) {
                        callback.onSuccess(tag, file);
                    }

                    @Override
                    public void onFailure(String tag, String msg) {
                        callback.onFailure(tag, msg);
                    }
                });
    }

    private static File writeTo(ResponseBody body, File target) throws IOException {
        // A target with no parent path yields null here, and directory creation is skipped.
        File dir = target.getParentFile();
        // If mkdirs fails, the IOException makes the map step emit an error instead of a file.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // FileOutputStream replaces any existing file at target; both streams close when the block
        // ends, even on error.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 only at end of stream, and each pass writes just the bytes read, so
            // a last read of 1000 bytes writes 1000, not 8192.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            body.close();
        }
        return target;
    }
}
