package com.albeza.albeza_v2.presenter2.mine;

import com.albeza.albeza_v2.presenter.advert.AdLinkPresenter;

/**
 * Presenter that opens the data behind a link of the account screen.
 */
public class NewsPresenter extends AdLinkPresenter {
}
