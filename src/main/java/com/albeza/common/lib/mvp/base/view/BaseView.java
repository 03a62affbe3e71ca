/*
 * View contract for MVP screens that adds error callbacks to the inherited request-class view, so
 * one screen object can serve both; showNetworkError also receives the failure code.
 */
package com.albeza.common.lib.mvp.base.view;

/**
 * The view side of the MVP presenters. It extends the request classes' view, so a presenter can
 * hand its view on to them.
 */
public interface BaseView extends com.albeza.common.lib.mvp.ui.view.BaseView {

    void showError(String msg);

    void showNetworkError(int code, String msg);
}
