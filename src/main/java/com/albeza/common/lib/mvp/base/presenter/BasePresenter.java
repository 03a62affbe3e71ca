/*
 * Generic base presenter holding its view in three fields that attachView and detachView set and
 * clear together. PresenterHelper calls attachView when the screen attaches, the state hooks when
 * the screen saves or restores, and detachView when it is destroyed, after which isViewAttached is
 * false.
 */
package com.albeza.common.lib.mvp.base.presenter;

import android.os.Bundle;

/**
 * Base of the MVP presenters. The screen's base class creates the presenter (see
 * {@link PresenterManager}) and attaches the screen as its view; the view is released again when
 * the screen is destroyed, so a response that arrives later finds {@link #isViewAttached()} false.
 * <p>
 * The view is reachable under the three names the presenters use: {@code view}, {@code mView}
 * and {@code brandNamePresenter}.
 */
public abstract class BasePresenter<V> {

    protected V view;
    protected V mView;
    protected V brandNamePresenter;

    public void attachView(V view) {
        this.view = view;
        this.mView = view;
        this.brandNamePresenter = view;
    }

    public void detachView() {
        this.view = null;
        this.mView = null;
        this.brandNamePresenter = null;
    }

    public boolean isViewAttached() {
        // Tests only view; it agrees with the other two fields as long as subclasses do not assign
        // them directly.
        return view != null;
    }

    public V getView() {
        return view;
    }

    /**
     * Called when the screen saves its state; a presenter that keeps state writes it here.
     */
    public void onSaveState(Bundle outState) {
    }

    /**
     * Called with the state the screen saved before it was recreated (null on a first start).
     */
    public void onRestoreState(Bundle savedState) {
    }
}
