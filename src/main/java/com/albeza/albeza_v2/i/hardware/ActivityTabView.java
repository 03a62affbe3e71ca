/*
 * Routes tab data to onActivityTabInfo, which is empty by default and must be overridden to show
 * anything. Errors pass through onLoadFailed to BaseView's showError unless a screen overrides a
 * link in that chain.
 */
package com.albeza.albeza_v2.i.hardware;

import com.albeza.common.lib.mvp.base.view.BaseView;
import com.albeza.albeza_v2.bean.GetActivityTabInfo;

/**
 * Receives the activity tabs.
 */
public interface ActivityTabView extends BaseView {
    default void showTabInfo(GetActivityTabInfo info) {
        onActivityTabInfo(info);
    }

    default void onActivityTabInfo(GetActivityTabInfo info) {
    }

    default void showTabError(String msg) {
        onLoadFailed(msg);
    }

    default void onLoadFailed(String msg) {
        showError(msg);
    }
}
