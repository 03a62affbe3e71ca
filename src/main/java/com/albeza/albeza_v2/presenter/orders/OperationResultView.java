/*
 * View contract reporting an operation's outcome to a screen as text.
 */
package com.albeza.albeza_v2.presenter.orders;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * 描述：操作的结果界面
 */

public interface OperationResultView extends BaseView {
     void onResult(String msg);

}
