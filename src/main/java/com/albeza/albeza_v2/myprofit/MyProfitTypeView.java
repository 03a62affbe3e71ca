/*
 * The screen-side contract that receives the type list, with a count, from MyProfitTypePresenter.
 */
package com.albeza.albeza_v2.myprofit;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.MyProfitTypeListInfo;

import java.util.List;

public interface MyProfitTypeView extends BaseView {
    /**
     * count is passed through from the request callback unchanged.
     */
    void showMyProfitTypes(List<MyProfitTypeListInfo.Data> response, int count);
}
