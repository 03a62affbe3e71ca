package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MerchantServiceProvideInfo;

import java.util.List;

/**
 * Receives one page of users to choose from.
 */
public interface UserInfoView extends BaseView {
    void onUserListLoaded(List<MerchantServiceProvideInfo.Data> data, int total);
}
