/*
 * Hands a ViewPager a set of ready-made page views held in the adapter's own list. A page is added
 * to the pager's container when it is shown and removed when it is dropped; nothing is inflated
 * here.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of prepared views (one picture page per marketing activity).
 */
public class MarketPagerAdapter extends PagerAdapter {

    private final Context context;
    /**
     * A copy of the caller's list, so later changes to that list reach the pager only through
     * updateViews.
     */
    private final List<View> views = new ArrayList<>();

    public MarketPagerAdapter(Context context, List<? extends View> views) {
        this.context = context;
        if (views != null) {
            this.views.addAll(views);
        }
    }

    /** Replaces the pages with the given views. */
    public void updateViews(List<? extends View> newViews) {
        views.clear();
        if (newViews != null) {
            views.addAll(newViews);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so comparing identity is enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // A view can have only one parent. A page that is still attached somewhere is detached
        // first, because addView would throw otherwise.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only takes the view out of the container. It stays in the list and can be added again
        // later.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt by updateViews, so every page is looked up again.
        return POSITION_NONE;
    }
}
