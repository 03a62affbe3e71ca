/*
 * Holds the chainUrl string that the screen sets, and this class sends no request of its own.
 */
package com.albeza.albeza_v2.presenter2.mine;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/**
 * Presenter that keeps the blockchain link the account menu opens.
 */
public class MenuPresenter extends BasePresenter<UserInfoView> {
    private String chainUrl;

    public void setChainUrl(String chainUrl) {
        this.chainUrl = chainUrl;
    }
}
