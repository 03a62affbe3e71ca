// Stand-in for the SmartRefreshLayout 1.x widget (com.scwang.smartrefresh.layout.SmartRefreshLayout); not served by any registry.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Wraps one scrolling content view. Pulling the content down from its top and letting go past
 * the trigger distance, or autoRefresh, starts a refresh; scrolling the content to its end starts
 * a load-more while load-more is enabled and more data is expected. Each runs the registered
 * listener once and lasts until the matching finish call. With two or three children the first is
 * a header and the third a footer, both kept outside the visible area.
 */
public class SmartRefreshLayout extends ViewGroup implements com.scwang.smartrefresh.layout.c.RefreshLayout {

    private enum State { IDLE, REFRESHING, LOADING }

    private State state = State.IDLE;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean loadMoreSetManually;
    private boolean enableAutoLoadMore = true;
    private boolean noMoreData;
    private float dragRate = 0.5f;

    private Runnable refreshAction;
    private Runnable loadMoreAction;

    private View content;
    private View header;
    private View footer;

    private final float triggerDistance;
    private final int touchSlop;
    private float downY;
    private boolean dragging;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = this::onContentScrolled;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        triggerDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics());
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            // Only these three switches are read from XML. SmartRefreshLayout reads many more
            // attributes, such as drag rate and colours, and this stub ignores them.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("srlEnableRefresh".equals(name)) {
                    enableRefresh = attrs.getAttributeBooleanValue(i, enableRefresh);
                } else if ("srlEnableLoadMore".equals(name)) {
                    enableLoadMore = attrs.getAttributeBooleanValue(i, enableLoadMore);
                    loadMoreSetManually = true;
                } else if ("srlEnableAutoLoadMore".equals(name)) {
                    enableAutoLoadMore = attrs.getAttributeBooleanValue(i, enableAutoLoadMore);
                }
            }
        }
    }

    // ---- layout ---------------------------------------------------------------------------

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        assignChildren();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        assignChildren();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        assignChildren();
    }

    private void assignChildren() {
        int count = getChildCount();
        header = count >= 2 ? getChildAt(0) : null;
        content = count == 1 ? getChildAt(0) : count >= 2 ? getChildAt(1) : null;
        footer = count >= 3 ? getChildAt(2) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == content) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
                height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            } else {
                measureChildWithMargins(child, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        width = Math.max(width, getSuggestedMinimumWidth());
        height = Math.max(height, getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cl = left + lp.leftMargin;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == content) {
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + w, ct + h);
            } else if (child == header) {
                child.layout(cl, top - h, cl + w, top);
            } else {
                child.layout(cl, bottom, cl + w, bottom + h);
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    // ---- pull to refresh and load at the end ------------------------------------------------

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    private void onContentScrolled() {
        if (content != null && enableAutoLoadMore && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (canPull() && ev.getY() - downY > touchSlop) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (dragging || (canPull() && ev.getY() - downY > touchSlop)) {
                    dragging = true;
                    if (content != null) {
                        // Only the content moves here. The header stays above the top edge and
                        // never comes into view, and the content snaps back on release. In
                        // SmartRefreshLayout the header slides in with the pull and stays shown
                        // while the refresh runs.
                        content.setTranslationY(Math.max(0, ev.getY() - downY) * dragRate);
                    }
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    boolean trigger = ev.getActionMasked() == MotionEvent.ACTION_UP
                            && content != null && content.getTranslationY() >= triggerDistance * dragRate && dragRate > 0;
                    if (content != null) {
                        content.setTranslationY(0);
                    }
                    if (trigger) {
                        startRefresh();
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    private boolean canPull() {
        return enableRefresh && dragRate > 0 && state == State.IDLE && content != null && !content.canScrollVertically(-1);
    }

    private boolean startRefresh() {
        if (!enableRefresh || state != State.IDLE) {
            return false;
        }
        state = State.REFRESHING;
        noMoreData = false;
        if (refreshAction != null) {
            refreshAction.run();
        }
        return true;
    }

    private void startLoadMore() {
        if (!enableLoadMore || noMoreData || state != State.IDLE) {
            return;
        }
        state = State.LOADING;
        if (loadMoreAction != null) {
            loadMoreAction.run();
        }
    }

    private void endAfter(int delayed, State ending) {
        Runnable end = () -> {
            if (state == ending) {
                state = State.IDLE;
            }
        };
        if (delayed <= 0) {
            end.run();
        } else {
            postDelayed(end, delayed);
        }
    }

    // ---- RefreshLayout --------------------------------------------------------------------

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        loadMoreSetManually = true;
        return this;
    }

    @Override
    public RefreshLayout N(boolean enabled) {
        return setEnableLoadMore(enabled);
    }

    @Override
    public RefreshLayout f0(boolean enabled) {
        return setEnableRefresh(enabled);
    }

    @Override
    public RefreshLayout F(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout o(float rate) {
        dragRate = rate;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        endAfter(delayed, State.REFRESHING);
        return this;
    }

    @Override
    public RefreshLayout Z(int delayed) {
        return finishRefresh(delayed);
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        endAfter(delayed, State.LOADING);
        return this;
    }

    @Override
    public RefreshLayout E(int delayed) {
        return finishLoadMore(delayed);
    }

    @Override
    public RefreshLayout n(int delayed) {
        return finishLoadMore(delayed);
    }

    @Override
    public RefreshLayout T() {
        noMoreData = true;
        endAfter(0, State.LOADING);
        return this;
    }

    @Override
    public boolean e0() {
        return R(0);
    }

    @Override
    public boolean R(int delayed) {
        if (!enableRefresh || state != State.IDLE) {
            return false;
        }
        // As the real one's animation does, the listener runs later, never within this call.
        postDelayed(this::startRefresh, Math.max(0, delayed));
        return true;
    }

    private void onRefreshListener(Runnable action) {
        refreshAction = action;
    }

    private void onLoadMoreListener(Runnable action) {
        loadMoreAction = action;
        if (!loadMoreSetManually && action != null) {
            enableLoadMore = true;
        }
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener(listener == null ? null : () -> listener.onRefresh(this));
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.g.OnRefreshListener listener) {
        onRefreshListener(listener == null ? null : () -> listener.onRefresh(this));
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener(listener == null ? null : () -> listener.onLoadMore(this));
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(com.scwang.smartrefresh.layout.g.OnLoadMoreListener listener) {
        onLoadMoreListener(listener == null ? null : () -> listener.onLoadMore(this));
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        onRefreshListener(listener == null ? null : () -> listener.onRefresh(this));
        onLoadMoreListener(listener == null ? null : () -> listener.onLoadMore(this));
        return this;
    }

    @Override
    public RefreshLayout y0(OnRefreshListener listener) {
        return setOnRefreshListener(listener);
    }

    @Override
    public RefreshLayout y0(com.scwang.smartrefresh.layout.g.d_2 listener) {
        onRefreshListener(listener == null ? null : () -> listener.onRefresh(this));
        return this;
    }

    @Override
    public RefreshLayout o0(OnLoadMoreListener listener) {
        return setOnLoadMoreListener(listener);
    }

    @Override
    public RefreshLayout o0(com.scwang.smartrefresh.layout.g.b_2 listener) {
        onLoadMoreListener(listener == null ? null : () -> listener.onLoadMore(this));
        return this;
    }

    @Override
    public RefreshLayout w0(com.scwang.smartrefresh.layout.c.f_2 listener) {
        onRefreshListener(listener == null ? null : () -> listener.onRefresh(this));
        onLoadMoreListener(listener == null ? null : () -> listener.a(this));
        return this;
    }
}
