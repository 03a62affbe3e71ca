/*
 * View contract for the pre-replacement check; its failure hook defaults to showError, so only the
 * result callback must be implemented.
 */
package com.albeza.albeza_v2.mvp.devinfo;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives the check made before a terminal's settle type or rate is replaced; the first argument is the flag the request was made with.
 */
public interface ReplaceRateView extends BaseView {
    void showBeforeReplaceSettleTypeAndRateData(String flag, String msg);

    default void showFailure2(String msg) {
        showError(msg);
    }
}
