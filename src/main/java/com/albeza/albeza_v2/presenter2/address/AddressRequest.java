/*
 * Fetches the provinces with their cities and districts using an empty parameter map, then calls
 * back into the given AddressLoader. The class holds no state, and it never uses the caller's
 * AddressCallback itself; it only carries it through to the loader's two methods.
 */
package com.albeza.albeza_v2.presenter2.address;

import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ListAddressInfo;
import com.albeza.albeza_v2.util.AddressPicker;

import java.util.HashMap;
import java.util.List;

/**
 * Loads the provinces with their cities and districts and hands them to an AddressLoader.
 */
public class AddressRequest {
    private static final String TAG = "a";

    /**
     * Unlike the presenters, this subscription is not bound to any view lifecycle, so the loader
     * is called whenever the response arrives, with no attachment check.
     */
    public void reqAddress(final AddressLoader loader, final AddressPicker.AddressCallback addressCallback) {
        RetrofitManager.getInstance().getApi().listProvinceAndCity(new HashMap<>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .subscribe(new ResultObserver<List<ListAddressInfo.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<ListAddressInfo.DataBean> data, int count) {
                        loader.loadAddress(data, addressCallback);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        loader.onLoadError(msg, addressCallback);
                    }
                });
    }
}
