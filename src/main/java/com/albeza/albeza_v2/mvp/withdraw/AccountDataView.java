/*
 * Callback contract for the user's loaded account.
 */
package com.albeza.albeza_v2.mvp.withdraw;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.NewMyAccountRsBean;

/**
 * Receives the user's account.
 */
public interface AccountDataView extends BaseView {
    /**
     * Gets the account bean together with a count from the callback.
     */
    void onAccountLoaded(NewMyAccountRsBean.DataBean data, int count);

    void onAccountEmpty();
}
