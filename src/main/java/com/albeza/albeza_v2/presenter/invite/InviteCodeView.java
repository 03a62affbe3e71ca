/*
 * Declares the callback that receives the invite code card data.
 */
package com.albeza.albeza_v2.presenter.invite;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ShowBill;

/**
 * Receives the invite code card.
 */
public interface InviteCodeView extends BaseView {
    void showShareData(ShowBill.DataBean data);
}
