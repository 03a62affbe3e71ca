/*
 * The screen-side contract that receives the statistics detail rows, with a count, from
 * MyProfitCountDetailsPresenter.
 */
package com.albeza.albeza_v2.myprofit;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MyProfitCountDetailsInfo;

import java.util.List;

public interface MyProfitCountDetailsView extends BaseView {
    /**
     * count is forwarded from the request callback without change.
     */
    void showMyProfitCountDetails(List<MyProfitCountDetailsInfo.Data> response, int count);
}
