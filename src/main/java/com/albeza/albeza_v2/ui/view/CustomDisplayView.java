/*
 * Wraps a ViewPager and a row of dot views in a frame, with the dots centred over the bottom edge.
 * A repeating runnable on the main looper advances the pager every INTERVAL_MS while the view is
 * attached, wrapping from the last page to the first. The pager's page-change callback recolours
 * the dots. Whenever the adapter or its banners change, the dots are rebuilt from the adapter's
 * count. onMeasure turns the width into a height through heightRatio unless the parent fixes the
 * height.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.adapter.BannerPagerAdapter;
import com.albeza.albeza_v2.bean.BannerInfo;

import java.util.List;

/**
 * A banner carousel: the adapter's pages in a pager with a dot per page, turning to the next page
 * every few seconds while shown. Its height is a fixed share of its width.
 */
public class CustomDisplayView extends FrameLayout {

    private static final long INTERVAL_MS = 3000;

    private final ViewPager viewPager;
    private final LinearLayout dots;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Height divided by width: 0.4 from the public constructors, and other values from subclasses.
     */
    private final float heightRatio;
    private PagerAdapter adapter;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // With 3 pages and page 2 current, (2 + 1) % 3 gives page 0; with one page or none
            // nothing moves, but the runnable still reposts itself.
            if (adapter != null && adapter.getCount() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % adapter.getCount(), true);
            }
            handler.postDelayed(this, INTERVAL_MS);
        }
    };

    public CustomDisplayView(Context context) {
        this(context, null);
    }

    public CustomDisplayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0.4f);
    }

    /** @param heightRatio height as a share of the width */
    protected CustomDisplayView(Context context, AttributeSet attrs, float heightRatio) {
        super(context, attrs);
        this.heightRatio = heightRatio;
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = dp(8);
        addView(dots, dotsParams);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots(position);
            }
        });
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        refresh();
    }

    /** The banners to show (for a {@link BannerPagerAdapter}). */
    public void setDatas(List<BannerInfo.DataBean> datas) {
        // Banners reach only a BannerPagerAdapter; with any other adapter, or with null data, this
        // just rebuilds the dots.
        if (adapter instanceof BannerPagerAdapter && datas != null) {
            ((BannerPagerAdapter) adapter).setBanners(datas);
        }
        refresh();
    }

    private void refresh() {
        dots.removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        // There are no dots for a single page or none, because the count > 1 test ends the loop at
        // once.
        for (int i = 0; count > 1 && i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = dp(3);
            lp.rightMargin = dp(3);
            dots.addView(dot, lp);
        }
        updateDots(viewPager.getCurrentItem());
    }

    private void updateDots(int selected) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The selected dot is opaque white and the others half-transparent white; a new
            // drawable is set on every dot at each change.
            dot.setColor(i == selected ? 0xFFFFFFFF : 0x80FFFFFF);
            dots.getChildAt(i).setBackground(dot);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // E.g. a width of 1000px with ratio 0.4 gives an exact height of 400px; an exact height
        // from the parent, or a zero width, is left as given.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && width > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * heightRatio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps a single pending turn even if attach runs again; detach removes it
        // so nothing fires for a view that is off screen.
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, INTERVAL_MS);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private int dp(float value) {
        // Adds 0.5 before truncating so the result rounds: 3dp at density 2.75 is 8.25 + 0.5,
        // giving 8px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
