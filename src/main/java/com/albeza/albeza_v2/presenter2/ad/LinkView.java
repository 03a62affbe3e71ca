package com.albeza.albeza_v2.presenter2.ad;

import com.albeza.albeza_v2.presenter.advert.AdLinkView;

/**
 * Screen that opens advert links.
 */
public interface LinkView extends AdLinkView {
}
