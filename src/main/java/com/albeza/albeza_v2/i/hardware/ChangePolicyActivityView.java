/*
 * View contract for the policy-activity list: showPolicyActivities forwards to onPolicyListResult,
 * an empty hook that implementers override, and showPolicyActivitiesFailure routes to the
 * inherited showError.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.ListCanChangePolicyActivityInfo;

public interface ChangePolicyActivityView extends BaseView {
    default void showPolicyActivities(ListCanChangePolicyActivityInfo resultData) {
        onPolicyListResult(resultData);
    }

    default void onPolicyListResult(ListCanChangePolicyActivityInfo resultData) {
    }

    default void showPolicyActivitiesFailure(String message) {
        showError(message);
    }
}
