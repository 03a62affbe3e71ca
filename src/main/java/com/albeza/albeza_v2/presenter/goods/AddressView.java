/*
 * Declares the single callback that receives the user's delivery address entries as a list.
 */
package com.albeza.albeza_v2.presenter.goods;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AddressInfo;

import java.util.List;

/**
 * Receives the user's delivery addresses.
 */
public interface AddressView extends BaseView {
    void showAddressList(List<AddressInfo.DataBean> data);
}
