/*
 * Callback contract for the result of a member level change.
 */
package com.albeza.albeza_v2.mvp.presenter;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives the result of changing a member's level; the first argument is the request tag.
 */
public interface UpdateMemberLevelView extends BaseView {
    /**
     * msg receives the server data string on success.
     */
    void showResultMessage(String tag, String msg);
}
