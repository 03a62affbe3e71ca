package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListCanChangePolicyActivityInfo;

/**
 * View for changeable policy activities, with a separate failure callback.
 */
public interface ChangePolicyActivityView extends BaseView {
    void showPolicyActivities(ListCanChangePolicyActivityInfo resultData);
    void showPolicyActivitiesFailure(String message);
}
