/*
 * The screen-side contract that receives a page of statistics rows, with a count, from
 * MyProfitCountPresenter.
 */
package com.albeza.albeza_v2.myprofit;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MyProfitCountInfo;

import java.util.List;

public interface MyProfitCountView extends BaseView {
    /**
     * count comes unchanged from the request callback's onSuccess.
     */
    void showMyProfitCount(List<MyProfitCountInfo.Data> response, int count);
}
