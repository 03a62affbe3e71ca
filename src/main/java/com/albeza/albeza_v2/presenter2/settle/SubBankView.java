/*
 * A single callback that receives the list of bank branches for the chosen card number and city.
 */
package com.albeza.albeza_v2.presenter2.settle;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.SubBankInfo;

import java.util.List;

/**
 * Receives the branches of a bank in a city.
 */
public interface SubBankView extends BaseView {
    void showSubBankList(List<SubBankInfo.DataBean> data);
}
