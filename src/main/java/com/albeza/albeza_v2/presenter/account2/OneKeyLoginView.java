/*
 * Screen callbacks for one-key login: the raw response bean, or an error as code and message
 * strings.
 */
package com.albeza.albeza_v2.presenter.account2;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.HasOneKeyLoginRsBean;

public interface OneKeyLoginView extends BaseView {

    void showOneKeyLoginError(String msgCode, String message);

    void showOneKeyLoginResult(HasOneKeyLoginRsBean info);
}
