/*
 * Forwards a screen's lifecycle events to every presenter its PresenterManager holds, in the
 * manager's list order. Only presenters that extend BasePresenter are touched; other objects in
 * the list are skipped. A null manager turns every method into a no-op, so a screen without
 * presenters can still make these calls; destroy comes last because it clears the views.
 */
package com.albeza.common.lib.mvp.base.presenter;

import android.content.Context;
import android.os.Bundle;

/**
 * Drives the presenters of one screen through the screen's lifecycle: attaches the screen as
 * their view, passes saved state in and out, and detaches them when the screen goes away.
 */
public class PresenterHelper {

    private final PresenterManager manager;

    public PresenterHelper(PresenterManager manager) {
        this.manager = manager;
    }

    /**
     * @param context the host activity
     * @param view    the screen; it is the view of every presenter that extends
     *                {@link BasePresenter}
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void attach(Context context, Object view) {
        if (manager == null) {
            return;
        }
        // getPresenters is a read-only view of the live list, so presenters created for marked
        // fields are included too.
        for (Object presenter : manager.getPresenters()) {
            if (presenter instanceof BasePresenter) {
                ((BasePresenter) presenter).attachView(view);
            }
        }
    }

    public void saveState(Bundle outState) {
        // A null bundle is skipped here, whereas restoreState passes null through so presenters
        // can tell a first start.
        if (manager == null || outState == null) {
            return;
        }
        for (Object presenter : manager.getPresenters()) {
            if (presenter instanceof BasePresenter) {
                ((BasePresenter<?>) presenter).onSaveState(outState);
            }
        }
    }

    public void restoreState(Bundle savedState) {
        if (manager == null) {
            return;
        }
        for (Object presenter : manager.getPresenters()) {
            if (presenter instanceof BasePresenter) {
                ((BasePresenter<?>) presenter).onRestoreState(savedState);
            }
        }
    }

    public void destroy() {
        if (manager == null) {
            return;
        }
        for (Object presenter : manager.getPresenters()) {
            if (presenter instanceof BasePresenter) {
                ((BasePresenter<?>) presenter).detachView();
            }
        }
    }
}
