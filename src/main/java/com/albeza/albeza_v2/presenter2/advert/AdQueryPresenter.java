/*
 * Chooses an ad-query address for a code with findUrl, then asks a new AdQueryRequest to fetch it.
 * The answer goes to AdQueryView's showAdData, or the message to showRequestFailed. Both callbacks
 * check again that the view is attached, since it may go away while the request is pending.
 * findUrl is static and reads only the stored test_key value and the two arrays below.
 */
package com.albeza.albeza_v2.presenter2.advert;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.bean.AdQueryRsBean;
import com.albeza.albeza_v2.constants.AdvAuthUrls;
import com.albeza.albeza_v2.model.advert.AdQueryRequest;
import com.albeza.albeza_v2.model.callback.ResultCallbacks;

/**
 * Queries the ad server for the ad of a code. The addresses are the complete ones in
 * {@link AdvAuthUrls}, of the test set on the test servers (SP "test_key" 1 or 4) and otherwise of
 * the production and channel sets; the one whose code= matches is asked. A code with no address
 * has no ad, and nothing is requested.
 */
public class AdQueryPresenter extends BasePresenter<AdQueryView> {
    private static final String TAG = "h";
    private AdQueryRequest model;

    /**
     * Candidate addresses for the test servers, scanned in this order; the first one containing
     * the code wins.
     */
    private static final String[] TEST_URLS = {
            AdvAuthUrls.TestAdvAuthUrls.AdvQueryTestCode200,
            AdvAuthUrls.TestAdvAuthUrls.AdvQueryTestCode199,
            AdvAuthUrls.TestAdvAuthUrls.AdvQueryTestCode201};
    /**
     * Candidates for every other test_key value, including the default 0, scanned in array order.
     */
    private static final String[] PROD_URLS = {
            AdvAuthUrls.ProdAdvAuthUrls.AdvQueryCode477,
            AdvAuthUrls.ProdAdvAuthUrls.AdvQueryCode479,
            AdvAuthUrls.ProdAdvAuthUrls.AdvQueryCode482,
            AdvAuthUrls.ZfAdvAuthUrls.AdvQueryProdCode245,
            AdvAuthUrls.ZfAdvAuthUrls.AdvQueryProdCode246,
            AdvAuthUrls.ZfAdvAuthUrls.AdvQueryProdCode247};

    /**
     * Returns without requesting when no view is attached or when findUrl finds no address for the
     * code.
     */
    public void queryAd(String code) {
        if (!isViewAttached()) return;
        String url = findUrl(code);
        if (url == null) return;
        model = new AdQueryRequest(TAG, view);
        model.reqQueryAd(url, new ResultCallbacks.ResultCallback<AdQueryRsBean>() {
            @Override
            public void onFailure(String tag, String msg) {
                if (!isViewAttached()) return;
                view.showRequestFailed(msg);
            }

            @Override
            public void onSuccess(String tag, AdQueryRsBean data) {
                if (!isViewAttached()) return;
                view.showAdData(data);
            }
        });
    }

    /**
     * Alias of queryAd.
     */
    public void reqQueryAd(String code) {
        queryAd(code);
    }

    /** The ad-query address of a code, or null when the code has none. */
    public static String findUrl(String code) {
        // A null or empty code has no address, which also stops a search for "code=&".
        if (code == null || code.isEmpty()) return null;
        int appType = SpUtils.getInt("test_key", 0);
        String[] urls = (appType == 1 || appType == 4) ? TEST_URLS : PROD_URLS;
        for (String url : urls) {
            // The trailing & makes the match exact: for code 47 the search is for code=47&, which
            // an address holding code=477& does not contain.
            if (url.contains("code=" + code + "&")) {
                return url;
            }
        }
        return null;
    }
}
