// Stand-in for the StatusLayoutManager library (content / empty / error views) under its hidden name j.a.a.a.f_2; not served by any registry.
package j.a.a.a;

import android.view.View;
import android.view.ViewGroup;

/**
 * Swaps a content view for an empty or an error view in the content's own place in its parent
 * (same position, same layout parameters), and back. The code reaches the same calls under
 * several names; each group below does one thing.
 */
public class f_2 {

    private final View contentLayout;
    private final View emptyLayout;
    private final int errorLayoutId;
    private final int defaultLayoutsBackgroundColor;
    private final boolean backgroundColorSet;
    private View currentLayout;

    private f_2(d_2 builder) {
        this.contentLayout = builder.contentLayout;
        this.emptyLayout = builder.emptyLayout;
        this.errorLayoutId = builder.errorLayoutId;
        this.defaultLayoutsBackgroundColor = builder.defaultLayoutsBackgroundColor;
        this.backgroundColorSet = builder.backgroundColorSet;
        this.currentLayout = contentLayout;
        if (emptyLayout != null && backgroundColorSet) {
            emptyLayout.setBackgroundColor(defaultLayoutsBackgroundColor);
        }
    }

    // ---- show the empty view ---------------------------------------------------------------

    public void t() {
        // With no empty view set this does nothing, whereas the library falls back to its own
        // built-in empty layout.
        showLayout(emptyLayout);
    }

    public void showEmptyLayout() {
        t();
    }

    public void showEmpty() {
        t();
    }

    public void showEmptyView() {
        t();
    }

    // ---- show the content again -------------------------------------------------------------

    public void w() {
        showLayout(contentLayout);
    }

    public void showSuccessLayout() {
        w();
    }

    public void showContent() {
        w();
    }

    public void showContentLayout() {
        w();
    }

    public void hideEmptyView() {
        w();
    }

    // ---- the views ---------------------------------------------------------------------------

    /** The empty view. */
    public View l() {
        return emptyLayout;
    }

    private void showLayout(View layout) {
        if (layout == null || layout == currentLayout) {
            return;
        }
        ViewGroup parent = currentLayout == null ? null : (ViewGroup) currentLayout.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(currentLayout);
        ViewGroup.LayoutParams params = contentLayout.getLayoutParams();
        parent.removeViewAt(index);
        if (layout.getParent() != null) {
            ((ViewGroup) layout.getParent()).removeView(layout);
        }
        if (params != null) {
            parent.addView(layout, index, params);
        } else {
            parent.addView(layout, index);
        }
        currentLayout = layout;
    }

    /**
     * Builds a manager around a content view that is already in its parent.
     */
    public static class d_2 {
        private final View contentLayout;
        private View emptyLayout;
        private int errorLayoutId;
        private int defaultLayoutsBackgroundColor;
        private boolean backgroundColorSet;

        public d_2(View contentLayout) {
            this.contentLayout = contentLayout;
        }

        /** The view shown when there is nothing to list. */
        public d_2 Q(View emptyLayout) {
            this.emptyLayout = emptyLayout;
            return this;
        }

        public d_2 setEmptyLayout(View emptyLayout) {
            return Q(emptyLayout);
        }

        /** The layout for a failed load (kept; no caller shows it). */
        public d_2 S(int errorLayoutId) {
            this.errorLayoutId = errorLayoutId;
            return this;
        }

        public d_2 setErrorLayout(int errorLayoutId) {
            return S(errorLayoutId);
        }

        /** Background colour of the empty and error views. */
        public d_2 L(int color) {
            this.defaultLayoutsBackgroundColor = color;
            this.backgroundColorSet = true;
            return this;
        }

        public d_2 setDefaultLayoutsBackgroundColor(int color) {
            return L(color);
        }

        public d_2 setLayoutBackgroundColor(int color) {
            return L(color);
        }

        public f_2 w() {
            return new f_2(this);
        }

        public f_2 build() {
            return w();
        }
    }
}
