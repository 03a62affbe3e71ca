package com.albeza.albeza_v2.presenter2.ad;

import com.albeza.albeza_v2.presenter.advert.AdQueryView;

/**
 * Screen that shows the queried advert.
 */
public interface AdView extends AdQueryView {
}
