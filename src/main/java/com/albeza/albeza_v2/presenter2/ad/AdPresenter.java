/*
 * Queries the advert for the brand code from AllianceUtils by calling the inherited reqQueryAd;
 * the answer reaches the view through the inherited presenter.
 */
package com.albeza.albeza_v2.presenter2.ad;

import com.albeza.albeza_v2.presenter.advert.AdQueryPresenter;
import com.albeza.albeza_v2.util.AllianceUtils;

/**
 * Presenter that queries the advert of the current alliance brand for the account screen.
 */
public class AdPresenter extends AdQueryPresenter {

    public void loadData() {
        reqQueryAd(AllianceUtils.getBrandCode());
    }
}
