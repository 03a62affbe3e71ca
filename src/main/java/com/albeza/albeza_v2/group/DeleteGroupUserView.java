/*
 * Reports the outcome of a group user deletion: the caller's flag with the response bean, or an
 * error message.
 */
package com.albeza.albeza_v2.group;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GroupUserDeleteRsBean;

public interface DeleteGroupUserView extends BaseView {
    void onGroupUserDeleted(boolean success, GroupUserDeleteRsBean mAuthInfo);

    void onDeleteFailed(String errMsg);
}
