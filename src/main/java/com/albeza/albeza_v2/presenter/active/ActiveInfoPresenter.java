package com.albeza.albeza_v2.presenter.active;

import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

/**
 * Presenter bound to screens that show terminals before their active policy changes.
 */
public class ActiveInfoPresenter extends BasePresenter<BeforeActiveView> {
}
