/*
 * The screen-side contract that receives each page of records, and a count, from
 * ExtraStandardPresenter.
 */
package com.albeza.albeza_v2.additional2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.AdditionalRecordListBean;

import java.util.List;

public interface ExtraStandardView extends BaseView {
    /**
     * count is passed straight through from the request callback next to the rows.
     */
    void showExtraStandard(List<AdditionalRecordListBean.DataBean> response, int count);
}
