/*
 * Declares one callback taking a withdrawal records DataBean and an int passed as isMore.
 */
package com.albeza.albeza_v2.presenter3;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.WithdrawllistRsBean;

public interface WithdrawListView extends BaseView{
    //显示提现记录列表数据
    void showWithdrawList(WithdrawllistRsBean.DataBean data, int isMore);
}
