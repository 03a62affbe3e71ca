/*
 * Lays out one equal-width child per CustomTabEntity in a horizontal LinearLayout, each a vertical
 * stack of an optional icon over its title, and recolours them around a single selected index.
 * setTabData replaces the entities and rebuilds every child. setCurrentTab and clicks move the
 * index and restyle, after which onDraw draws a short underline under the selected tab, but only
 * when that tab has no icons. Clicks report onTabSelect for a new tab and onTabReselect for the
 * current one, while a programmatic setCurrentTab reports nothing.
 */
package com.albeza.common.lib.view._tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A row of equal-width tabs without a view pager. Each tab shows its icon (when it has one) above
 * its title; the current tab is drawn in the indicator colour, and tabs without icons get an
 * underline.
 */
public class CommonTabLayout extends FrameLayout {

    /**
     * Title colour of unselected tabs; the selected title uses indicatorColor.
     */
    private static final int DEFAULT_TEXT_COLOR = 0xFF666666;

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * Indexes both tabEntities and the children of tabsContainer, which notifyDataSetChanged keeps
     * the same length.
     */
    private int currentTab;
    private final int indicatorColor;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // FrameLayout skips onDraw by default, and the underline is drawn there, so drawing must
        // be switched on.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorColor = themeColor(context);
    }

    /**
     * Reads android:colorPrimary through the context's styled attributes and falls back to a fixed
     * colour when it doesn't resolve; SlidingTabLayout uses this too.
     */
    static int themeColor(Context context) {
        TypedValue value = new TypedValue();
        TypedArray a = context.obtainStyledAttributes(value.data, new int[]{android.R.attr.colorPrimary});
        int color = a.getColor(0, 0xFF1677FF);
        // TypedArrays are pooled, so it is handed back once the colour is read.
        a.recycle();
        return color;
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntities) {
        if (tabEntities == null || tabEntities.isEmpty()) {
            throw new IllegalStateException("TabEntitys can not be NULL or EMPTY !");
        }
        // Entities are copied into this view's own list, so later changes to the caller's list are
        // not seen until setTabData runs again.
        this.tabEntities.clear();
        this.tabEntities.addAll(tabEntities);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        for (int i = 0; i < tabEntities.size(); i++) {
            tabsContainer.addView(createTab(i), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
        }
        // The old index is kept while it is still valid; for example, index 4 after shrinking to
        // three tabs resets to 0.
        if (currentTab >= tabEntities.size()) {
            currentTab = 0;
        }
        updateTabSelection();
    }

    private View createTab(final int position) {
        CustomTabEntity entity = tabEntities.get(position);
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(LinearLayout.VERTICAL);
        tab.setGravity(Gravity.CENTER);
        // The ImageView is only added when either icon is set, so a tab's children are [title] or
        // [icon, title]. updateTabSelection tells them apart by type, not by position.
        if (entity.getTabSelectedIcon() != 0 || entity.getTabUnselectedIcon() != 0) {
            ImageView icon = new ImageView(getContext());
            int size = dp2px(22);
            tab.addView(icon, new LinearLayout.LayoutParams(size, size));
        }
        TextView title = new TextView(getContext());
        title.setText(entity.getTabTitle());
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tab.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed when the tab is built, and it stays correct because
                // notifyDataSetChanged rebuilds every tab.
                if (currentTab != position) {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            }
        });
        return tab;
    }

    private void updateTabSelection() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            // Children are cast to LinearLayout and matched to tabEntities by index, which holds
            // because every child comes from createTab.
            LinearLayout tab = (LinearLayout) tabsContainer.getChildAt(i);
            CustomTabEntity entity = tabEntities.get(i);
            boolean selected = i == currentTab;
            for (int j = 0; j < tab.getChildCount(); j++) {
                View child = tab.getChildAt(j);
                if (child instanceof ImageView) {
                    int icon = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
                    // A zero id leaves the previous image in place; a tab with only a selected
                    // icon keeps showing it after it is deselected.
                    if (icon != 0) {
                        ((ImageView) child).setImageResource(icon);
                    }
                } else if (child instanceof TextView) {
                    ((TextView) child).setTextColor(selected ? indicatorColor : DEFAULT_TEXT_COLOR);
                }
            }
        }
        // Redraws so that onDraw moves the underline.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before any tabs exist.
        if (tabEntities.isEmpty() || currentTab >= tabsContainer.getChildCount()) {
            return;
        }
        CustomTabEntity entity = tabEntities.get(currentTab);
        // Icon tabs show the selection through their icon, so the underline is only for text-only
        // tabs.
        if (entity.getTabSelectedIcon() != 0 || entity.getTabUnselectedIcon() != 0) {
            return;
        }
        View tab = tabsContainer.getChildAt(currentTab);
        int width = dp2px(20);
        int height = dp2px(2);
        // Centres a 20dp bar under the tab: for a 200px tab and a 60px bar at density 3, left is
        // tab.left + 70.
        int left = tab.getLeft() + (tab.getWidth() - width) / 2;
        indicatorPaint.setColor(indicatorColor);
        // Drawn along the bottom 2dp of this whole layout, not of the tab.
        canvas.drawRect(left, getHeight() - height, left + width, getHeight(), indicatorPaint);
    }

    public void setCurrentTab(int currentTab) {
        // Out-of-range indices are ignored. Before any data is set, only negatives are refused,
        // and notifyDataSetChanged later resets a too-large index to 0.
        if (currentTab < 0 || (!tabEntities.isEmpty() && currentTab >= tabEntities.size())) {
            return;
        }
        this.currentTab = currentTab;
        updateTabSelection();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabEntities.size();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private int dp2px(float dp) {
        // Rounds to the nearest pixel: 22dp at density 2.75 is 60.5, plus 0.5 makes 61.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
