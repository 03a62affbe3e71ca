/*
 * Keeps a dimming backdrop and one content panel in a frame and switches both between shown and
 * gone together. The expanded flag makes expand and collapse do nothing when already in that
 * state, so the listener hears only real changes. A tap on the backdrop collapses the panel. The
 * panel is made clickable so its own taps do not reach the backdrop.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A panel that drops down over the content below a filter bar: {@link #setExpandedView} gives
 * its content, {@link #expandDropDown()} shows it over a dimmed backdrop and
 * {@link #collapseDropDown()} (or a tap on the backdrop) hides it again.
 */
public class DropDownView extends FrameLayout {

    private final View backdrop;
    private View expandedView;
    private boolean expanded;
    private DropDownListener dropDownListener;

    public interface DropDownListener {
        void onExpandDropDown();

        /**
         * The default does nothing, so a listener that only cares about expanding needs to
         * implement one method.
         */
        default void onCollapseDropDown() {
        }
    }

    public DropDownView(Context context) {
        this(context, null);
    }

    public DropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backdrop = new View(context);
        backdrop.setBackgroundColor(0x80000000);
        backdrop.setVisibility(GONE);
        backdrop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                collapseDropDown();
            }
        });
        // Added first so that later children, including the panel, draw above it.
        addView(backdrop, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The panel's content; it replaces the previous one. */
    public void setExpandedView(View view) {
        if (expandedView != null) {
            removeView(expandedView);
        }
        expandedView = view;
        // Null just removes the old panel; expanding then shows only the backdrop.
        if (view == null) {
            return;
        }
        // A view may have only one parent, so it is detached from any previous one before being
        // added here.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        view.setClickable(true);
        // Matches the current state, so a panel set while expanded shows at once.
        view.setVisibility(expanded ? VISIBLE : GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDropDownListener(DropDownListener dropDownListener) {
        this.dropDownListener = dropDownListener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expandDropDown() {
        if (expanded) {
            return;
        }
        expanded = true;
        backdrop.setVisibility(VISIBLE);
        if (expandedView != null) {
            expandedView.setVisibility(VISIBLE);
        }
        if (dropDownListener != null) {
            dropDownListener.onExpandDropDown();
        }
    }

    public void collapseDropDown() {
        if (!expanded) {
            return;
        }
        expanded = false;
        backdrop.setVisibility(GONE);
        if (expandedView != null) {
            expandedView.setVisibility(GONE);
        }
        if (dropDownListener != null) {
            dropDownListener.onCollapseDropDown();
        }
    }
}
