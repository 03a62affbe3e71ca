/*
 * View contract made of a chain of default methods: showTerminalChange calls
 * showTerminalChangeActive, which calls onTerminalChangeResult, which calls the empty
 * showTerminalChangeActiveResult. An override of any link stops the calls after it unless the
 * override forwards them.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;

public interface TerminalChangeActiveView extends BaseView {
    default void showTerminalChange(TerminalChangeInfo resultData) {
        showTerminalChangeActive(resultData);
    }

    default void showTerminalChangeActive(TerminalChangeInfo resultData) {
        onTerminalChangeResult(resultData);
    }

    default void onTerminalChangeResult(TerminalChangeInfo resultData) {
        showTerminalChangeActiveResult(resultData);
    }

    default void showTerminalChangeActiveResult(TerminalChangeInfo resultData) {
    }
}
