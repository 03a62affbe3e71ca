/*
 * Callback contract for a completed promote check.
 */
package com.albeza.albeza_v2.mvp.promotecheck;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.PromoteCheckRsBean;

/**
 * Receives the result of a promote check.
 */
public interface CheckResultView extends BaseView {
    /**
     * Receives the whole response bean, not an unwrapped data part.
     */
    void showCheckResult(PromoteCheckRsBean data);
}
