/*
 * View contract that receives a tag, a string of data and a count for a received message.
 */
package com.albeza.albeza_v2.mvp.notice;

import com.albeza.common.lib.mvp.base.view.BaseView;

/**
 * Receives the result of marking a notice as read.
 */
public interface MessageReceiveView extends BaseView {
    void onMessageReceived(String tag, String data, int count);
}
