/*
 * Makes a ViewPager loop endlessly by padding the data with a copy of the last item in front and a
 * copy of the first item at the end, and building one view per padded entry up front.
 * onPageSelected records the settled index, and onPageScrolled works out the scroll direction from
 * the pixel offset. Once a drag passes half a page away from a padded end, wrapIfNeeded moves the
 * pager without animation to the real twin. Every view stays in memory, and the pager only
 * attaches and detaches them.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;

/**
 * 实现viewpager的无限滑动(无限轮播)
 *
 */
public abstract class InfinitePagerAdapter<T> extends PagerAdapter implements ViewPager.OnPageChangeListener {

    protected ArrayList<View> views;
    protected Context context;
    protected ViewPager viewPager;
    /**
     * Set only by onPageSelected; wrapIfNeeded compares it with the two padded ends.
     */
    private int currentPosition = 0;//当前viewpager的位置
    /**
     * Starts at -1 so that the first nonzero offset seen, which is always larger, counts as a
     * leftward scroll.
     */
    private int lastOffsetPixels = -1;//上一个offset像素
    private boolean scrollingLeft = true;//是否向左滑动
    /**
     * Starts true, and the re-arm branch only runs once it has been cleared by a wrap.
     */
    private boolean readyToWrap = true;
    private boolean wrapped = false;

    public InfinitePagerAdapter(Context ct, ArrayList<T> datas, ViewPager viewpager) {
        this.context = ct;
        views = new ArrayList<View>();
        // The caller's list is changed in place, and a single item gets no padding. Example:
        // [A,B,C] becomes [C,A,B,C] and then [C,A,B,C,A], because after the first insert index 1
        // holds A.
        if(datas.size() > 1){
            datas.add(0, datas.get(datas.size() - 1));
            datas.add(datas.get(1));
        }
        // The position handed to createPositionedItemView is the padded index, so 0 and the last
        // index are the duplicate entries.
        for (int i = 0; i < datas.size(); i++) {
            views.add(createPositionedItemView(datas.get(i), i));
        }
        viewPager = viewpager;
        viewPager.setAdapter(this);
        viewPager.addOnPageChangeListener(this);
        // Index 1 is the first real item, so the pager starts on it rather than on the padded
        // copy.
        viewPager.setCurrentItem(1, false);//立即滑动到index所在的view
    }

    /**
     * 创建view
     */
    protected abstract View createItemView(T t);

    /**
     * 重新创建，根据不同的位置创建不同的view
     */
    protected abstract View createPositionedItemView(T t, int position);

    /**
     * Jumps without animation from a padded end to its twin: from 0 to the last real index going left,
     * and from the last index to the first real index going right. The wrapped and readyToWrap flags make the jump
     * fire once per pass over the threshold.
     */
    private void wrapIfNeeded(float offset, boolean goingLeft) {
        Logger.d("========setIndiactorView:currentPosition:"+currentPosition+"=="+"isLeft:"+goingLeft);
        // After a wrap, dropping back to half a page or less re-arms the check, so a drag hovering
        // past the midpoint does not jump over and over.
        if (offset <= 0.5 && !readyToWrap) {
            readyToWrap = true;
            wrapped = false;
            return;
        }
        // Example with 3 real items (5 views): on index 0 going left it jumps to index 3, the real
        // C; on index 4 going right it jumps to index 1, the real A.
        if (offset > 0.5 && !wrapped) {
            if (currentPosition == 0 && goingLeft) {
                viewPager.setCurrentItem(views.size() - 2, false);
            } else if (currentPosition == views.size() - 1 && !goingLeft) {
                viewPager.setCurrentItem(1, false);
            }
            wrapped = true;
            readyToWrap = false;
            return;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Logger.d("=====destroyItem::position"+position);
        // Removes the same prebuilt view that instantiateItem added, so nothing is rebuilt and
        // views.get(position) must hold that page.
        container.removeView(views.get(position));
        
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Logger.d("=====instantiateItem::position"+position);
        container.addView(views.get(position));
        // The view itself is returned as the page key, which is why isViewFromObject can compare
        // by identity.
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Logger.d("=====onPageScrolled::position"+position);
        Logger.d("=====onPageScrolled::positionOffset"+positionOffset+"positionOffsetPixels:"+positionOffsetPixels);
        // A zero offset means the page is settled, so the direction is left unchanged;
        // lastOffsetPixels is still updated below.
        if (positionOffset != 0)
        {
            // A growing pixel offset counts as scrolling left; an equal or shrinking one counts as
            // right.
            if (lastOffsetPixels < positionOffsetPixels) {
                scrollingLeft = true;
            } else if (lastOffsetPixels >= positionOffsetPixels) {
                scrollingLeft = false;
            }
            wrapIfNeeded(positionOffset, scrollingLeft);
        }
        lastOffsetPixels = positionOffsetPixels;
    }

    @Override
    public void onPageSelected(int position) {
        // This must run before the next drag, because wrapIfNeeded only acts while this index is 0
        // or the last one.
        currentPosition = position;
        Logger.d("=====onPageSelected::position"+position);
        if (scrollingLeft) {
            Logger.d("onPageScrolled--->左划");
        } else {
            Logger.d("onPageScrolled--->右划");
        }
    }

}
