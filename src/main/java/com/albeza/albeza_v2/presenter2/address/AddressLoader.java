/*
 * Two outcomes of the address request, the loaded list or an error message. Each carries back the
 * same AddressCallback the caller passed in, so the loader can answer it.
 */
package com.albeza.albeza_v2.presenter2.address;

import com.albeza.albeza_v2.bean.ListAddressInfo;
import com.albeza.albeza_v2.util.AddressPicker;

import java.util.List;

/**
 * Receives the provinces, cities and districts loaded by AddressRequest, passing on the caller's
 * callback.
 */
public interface AddressLoader {
    void loadAddress(List<ListAddressInfo.DataBean> lists, AddressPicker.AddressCallback addressCallback);

    void onLoadError(String message, AddressPicker.AddressCallback addressCallback);
}
