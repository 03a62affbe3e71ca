/*
 * Keeps a row of FrameLayout tabs inside a horizontal scroll view, each holding a single-line
 * title with a hidden badge over it, and draws a short underline under the current tab. Titles
 * come either from a ViewPager adapter or from a plain array. With a pager, its page scroll and
 * selection callbacks slide the underline and move the selection. Clicks go to the pager when
 * there is one, and otherwise straight to the selection; either way the listener hears onTabSelect
 * or onTabReselect. Style setters restyle the existing tabs in place, while notifyDataSetChanged
 * rebuilds them from titles.
 */
package com.albeza.common.lib.view._tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A scrollable strip of text tabs with an underline under the current one. It follows a
 * {@link ViewPager} ({@link #setViewPager}), whose page titles become the tabs, or stands alone
 * with given titles ({@link #setNotViewPager}). Tabs are either spaced equally over the width or
 * sized to their text plus {@link #setTabPadding padding}.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int TEXT_UNSELECT_COLOR = 0xFF666666;
    private static final float TEXT_SIZE_SP = 14;
    private static final float DEFAULT_PADDING_DP = 20;

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> titles = new ArrayList<>();
    private ViewPager viewPager;
    /**
     * The tab the underline starts from. During a pager drag this is the page on the left, and
     * currentPositionOffset is the fraction moved toward the next one.
     */
    private int currentTab;
    private float currentPositionOffset;
    /**
     * True spreads the tabs with equal weights over the width; false sizes each tab to its text
     * plus padding.
     */
    private boolean tabSpaceEqual;
    private float tabPaddingDp = DEFAULT_PADDING_DP;
    private int indicatorColor;
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Stretches the tab row to the full view width when the tabs are narrower, which equal
        // weights need in order to fill it.
        setFillViewport(true);
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorColor = CommonTabLayout.themeColor(context);
    }

    /** Tabs follow the pager: one tab per page, titled with the page title. */
    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }
        this.viewPager = vp;
        // Removing first keeps a second setViewPager with the same pager from registering this
        // view twice.
        this.viewPager.removeOnPageChangeListener(this);
        this.viewPager.addOnPageChangeListener(this);
        // The starting tab is the pager's page; if the adapter has fewer pages,
        // notifyDataSetChanged resets it to 0.
        this.currentTab = vp.getCurrentItem();
        titles.clear();
        PagerAdapter adapter = vp.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            // A null page title becomes an empty tab instead of failing.
            titles.add(title == null ? "" : title.toString());
        }
        notifyDataSetChanged();
    }

    /** Tabs without a pager; a click only moves the selection and tells the listener. */
    public void setNotViewPager(String[] titles) {
        if (titles == null || titles.length == 0) {
            throw new IllegalStateException("Titles can not be EMPTY !");
        }
        // Detaches from a previous pager so that its page changes no longer move these tabs.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
            this.viewPager = null;
        }
        this.titles.clear();
        // The titles are copied into the list; the array itself isn't kept.
        this.titles.addAll(Arrays.asList(titles));
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            addTab(i, titles.get(i));
        }
        if (currentTab >= titles.size()) {
            currentTab = 0;
        }
        updateTabStyles();
    }

    private void addTab(final int position, String title) {
        // The title is child 0 of the tab and the badge is child 1; updateTabStyles and showMsgTv
        // reach them by these indexes.
        FrameLayout tab = new FrameLayout(getContext());
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setSingleLine(true);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
        tab.addView(titleView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView msgView = new TextView(getContext());
        msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        msgView.setTextColor(0xFFFFFFFF);
        msgView.setGravity(Gravity.CENTER);
        msgView.setIncludeFontPadding(false);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(0xFFF6404F);
        // An 8dp corner radius with a 16dp height makes a pill, and the 16dp minimum width makes a
        // circle for a single digit.
        badge.setCornerRadius(dp2px(8));
        msgView.setBackground(badge);
        msgView.setMinWidth(dp2px(16));
        msgView.setPadding(dp2px(4), 0, dp2px(4), 0);
        // Starts hidden; showMsgTv sets the text and shows it.
        msgView.setVisibility(View.GONE);
        tab.addView(msgView, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp2px(16),
                Gravity.TOP | Gravity.END));
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a pager the change goes through setCurrentItem and the tabs follow from the
                // pager's callbacks; without one the selection moves at once.
                if (currentTab != position) {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(position);
                    } else {
                        setCurrentTabNoViewPager(position);
                    }
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            }
        });
        // These params and this padding are set again by updateTabStyles once all the tabs are
        // added.
        LinearLayout.LayoutParams lp = tabSpaceEqual
                ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        int padding = dp2px(tabPaddingDp);
        tab.setPadding(padding, 0, padding, 0);
        tabsContainer.addView(tab, position, lp);
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            // The casts hold because every child is built by addTab.
            FrameLayout tab = (FrameLayout) tabsContainer.getChildAt(i);
            TextView title = (TextView) tab.getChildAt(0);
            title.setTextColor(i == currentTab ? indicatorColor : TEXT_UNSELECT_COLOR);
            int padding = dp2px(tabPaddingDp);
            tab.setPadding(padding, 0, padding, 0);
            // Params are rebuilt each time so that a change to tabSpaceEqual reaches the existing
            // tabs.
            tab.setLayoutParams(tabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        invalidate();
    }

    private void scrollToCurrentTab() {
        if (currentTab >= tabsContainer.getChildCount()) {
            return;
        }
        View tab = tabsContainer.getChildAt(currentTab);
        // Scrolls so the tab is centred, clamped at 0. A 100px tab at left 50 in a 400px view
        // would need -100, so the strip stays at 0.
        smoothScrollTo(Math.max(0, tab.getLeft() - (getWidth() - tab.getWidth()) / 2), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Skipped in the layout editor, and while the index points past the built tabs.
        if (isInEditMode() || currentTab >= tabsContainer.getChildCount()) {
            return;
        }
        View tab = tabsContainer.getChildAt(currentTab);
        float left = tab.getLeft();
        float right = tab.getRight();
        // While dragging, each edge moves linearly toward the next tab's edge: a left edge going
        // from 0 to 200 at offset 0.25 is drawn at 50.
        if (currentPositionOffset > 0 && currentTab < tabsContainer.getChildCount() - 1) {
            View next = tabsContainer.getChildAt(currentTab + 1);
            left += currentPositionOffset * (next.getLeft() - left);
            right += currentPositionOffset * (next.getRight() - right);
        }
        float width = dp2px(20);
        float height = dp2px(2);
        // A fixed 20dp bar centred between the interpolated edges, drawn on the bottom 2dp of the
        // scroll view.
        float start = left + (right - left - width) / 2;
        indicatorPaint.setColor(indicatorColor);
        canvas.drawRect(start, getHeight() - height, start + width, getHeight(), indicatorPaint);
    }

    /** Selects the tab and, with a pager, its page. */
    public void setCurrentTab(int currentTab) {
        if (viewPager != null) {
            // With a pager the index is passed on unchecked; without one, setCurrentTabNoViewPager
            // checks the range.
            viewPager.setCurrentItem(currentTab);
        } else {
            setCurrentTabNoViewPager(currentTab);
        }
    }

    /** Selects the tab only. */
    public void setCurrentTabNoViewPager(int currentTab) {
        if (currentTab < 0 || currentTab >= titles.size()) {
            return;
        }
        this.currentTab = currentTab;
        // Resets the drag offset so the underline sits squarely under the tab.
        this.currentPositionOffset = 0;
        updateTabStyles();
        scrollToCurrentTab();
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return titles.size();
    }

    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.tabSpaceEqual = tabSpaceEqual;
        // Applies to the existing tabs at once, without rebuilding them.
        updateTabStyles();
    }

    /** Horizontal padding of each tab, in dp. */
    public void setTabPadding(float tabPaddingDp) {
        this.tabPaddingDp = tabPaddingDp;
        updateTabStyles();
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        // Restyles so that the selected title takes the new colour as well as the underline.
        updateTabStyles();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Shows a badge on the tab at {@code position}: {@code msg} when given, else {@code num}
     * (nothing for 0 or less).
     */
    public void showMsgTv(int position, int num, String msg) {
        if (position < 0 || position >= tabsContainer.getChildCount()) {
            return;
        }
        // Child 1 of the tab is the badge added by addTab.
        TextView msgView = (TextView) ((FrameLayout) tabsContainer.getChildAt(position)).getChildAt(1);
        if (!TextUtils.isEmpty(msg)) {
            msgView.setText(msg);
        } else if (num > 0) {
            // Counts over 99 show as "99+": 150 gives "99+", and 7 gives "7".
            msgView.setText(num > 99 ? "99+" : String.valueOf(num));
        } else {
            // With no text and no positive count, the badge is hidden.
            msgView.setVisibility(View.GONE);
            return;
        }
        msgView.setVisibility(View.VISIBLE);
    }

    /**
     * Whether the titles, each with the current tab padding, fit in the strip's width, so the
     * tabs can be spaced equally.
     */
    public boolean calTextWidth(String[] titles) {
        return textWidth(titles, tabPaddingDp) <= availableWidth();
    }

    /**
     * Whether the titles, each with the default (wide) tab padding on both sides, are wider than
     * the strip; callers then narrow the padding and space the tabs equally.
     */
    public boolean doubleCalOfWidth(String[] titles) {
        return textWidth(titles, DEFAULT_PADDING_DP) > availableWidth();
    }

    /**
     * Sums each title's width at the tabs' 14sp text size plus padding on both sides. Two titles
     * of 40px and 60px with 20dp padding at density 2 give 40 + 80 + 60 + 80 = 260px.
     */
    private float textWidth(String[] titles, float paddingDp) {
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                getResources().getDisplayMetrics()));
        float total = 0;
        if (titles != null) {
            for (String title : titles) {
                // A null title counts as empty.
                total += paint.measureText(title == null ? "" : title) + 2 * dp2px(paddingDp);
            }
        }
        return total;
    }

    private int availableWidth() {
        // Before layout the width is 0, so the screen width is used instead; the view's own
        // padding is subtracted either way.
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        return width - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the underline moves during a scroll; title colours change in onPageSelected.
        this.currentTab = position;
        this.currentPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.currentTab = position;
        this.currentPositionOffset = 0;
        // The offset is cleared so the underline lands squarely on the new page's tab, which is
        // then scrolled into view.
        updateTabStyles();
        scrollToCurrentTab();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private int dp2px(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
