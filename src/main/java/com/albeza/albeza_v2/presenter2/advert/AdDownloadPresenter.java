/*
 * Creates a new AdDownloadRequest with the view on every call and gives it a target File built
 * from dir and fileName. On success no view is needed; on failure the message goes through
 * showRequestFailed.
 */
package com.albeza.albeza_v2.presenter2.advert;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.albeza_v2.bean.AdQueryRsBean;
import com.albeza.albeza_v2.model.advert.AdDownloadRequest;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;
import com.albeza.albeza_v2.util.AdCacheUtils;

import java.io.File;

/**
 * Downloads the splash ad into dir/fileName and records it with {@link AdCacheUtils#saveAdInfo},
 * so the next launch can show it.
 */
public class AdDownloadPresenter extends BasePresenter<AdDownloadView> {
    private static final String TAG = "i";
    private AdDownloadRequest model;

    public void downloadAd(String url, final AdQueryRsBean.Data data, String dir, String fileName) {
        // With no view attached, nothing is downloaded.
        if (!isViewAttached()) return;
        model = new AdDownloadRequest(TAG, view);
        model.download(url, new File(dir, fileName), new ResultCallbacks.ResultCallback<File>() {
            @Override
            public void onFailure(String tag, String msg) {
                // The failure callback checks attachment again, because the view may have gone
                // while the download ran.
                if (!isViewAttached()) return;
                view.showRequestFailed(msg);
            }

            @Override
            public void onSuccess(String tag, File file) {
                // Recorded even if the view has detached meanwhile, since this step touches no
                // view; the data stored is the object passed to downloadAd.
                AdCacheUtils.saveAdInfo(file.getAbsolutePath(), data);
            }
        });
    }
}
