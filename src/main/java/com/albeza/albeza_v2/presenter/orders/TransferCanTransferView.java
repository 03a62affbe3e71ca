package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;

/**
 * 描述：划拨检查相关
 */

public interface TransferCanTransferView extends BaseView {
    /**
     * 显示是否可划拨
     * @param response
     * @param status
     */
    void showCanTransfer(CheckTerCanTransferNewRsBean.DataBean response, int status);

    /**
     * 显示错误信息
     * @param errorMsg
     */
    void showCheckError(String errorMsg);

}
