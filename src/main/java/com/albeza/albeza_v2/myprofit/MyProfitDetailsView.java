/*
 * The screen-side contract that receives one details object, with a count, from
 * MyProfitDetailsPresenter.
 */
package com.albeza.albeza_v2.myprofit;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MyProfitDetailsInfo;

public interface MyProfitDetailsView extends BaseView {
    /**
     * response is a single Data, not a list. count is forwarded unchanged.
     */
    void showMyProfitDetails(MyProfitDetailsInfo.Data response, int count);
}
