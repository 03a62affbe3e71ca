/*
 * Builds a paged guide inside a frame. setupGuide turns each layout id into a GuidePageFragment,
 * shows those fragments in a ViewPager it creates, and overlays a row of indicator dots near the
 * bottom. The layout listens to its own pager. Page selection swaps the dot images and hides the
 * dots on the last page. Scroll-state changes record whether a drag is in progress, and scroll
 * callbacks use that flag with guideFinishPending to call the finish listener once while the user
 * drags on the last page.
 */
package com.albeza.albeza_v2.ui.guidepage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.albeza.albeza_v2.ui.activity.GuidePageActivity;
import com.albeza.albeza_v2_ltb.R;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class PageFrameLayout extends FrameLayout implements
		ViewPager.OnPageChangeListener {

	private ImageView[] dots = null;// 存在轮播的小点
	/**
	 * Image resources for the selected and unselected dots; 0 means none is set.
	 */
	private int dotOnRes;
	private int dotOffRes;
	/**
	 * Called when the user drags past the last page. It can be replaced later through
	 * setOnPageScrollLister.
	 */
	OnGuideFinishedListener listener;
	private Activity activity;
	/**
	 * One fragment per layout id, in pager order. Its size is also what decides which position
	 * counts as the last page.
	 */
	private List<GuidePageFragment> fragments = new ArrayList<GuidePageFragment>();

	// 轮播容器
	private LinearLayout dotContainer;
	/**
	 * 表示当前页面是否需要触发完成引导界面的标志
	 */
	private boolean guideFinishPending=true;
	/**
	 * 用于判断当前的滑动状态，否则在做无滑动切换时可能会误触发跳转事件
	 */
	private boolean isScrolling = false;

	/**
	 * Nothing is built here. setupGuide must be called before any pager callback or setSelectVp,
	 * because the dots and their container stay null until then.
	 */
	public PageFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	/**
	 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
	 */
	public int dpToPx(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;

		// Rounds to the nearest pixel: with density 2.75, 7 dp gives 7 × 2.75 + 0.5 = 19.75, which
		// becomes 19 px.
		return (int) (dpValue * scale + 0.5f);
	}

	public void setupGuide(int[] layoutIds, int dotOnRes, int dotOffRes,
			OnGuideFinishedListener listener) {
		this.listener = listener;
		this.dotOnRes = dotOnRes;
		this.dotOffRes = dotOffRes;
		// 创建点容器
		dots = new ImageView[layoutIds.length];
		this.dotContainer = new LinearLayout(getContext());
		LayoutParams dotContainerParams = new LayoutParams(
				dpToPx(getContext(), 80), dpToPx(getContext(), 20));

		dotContainer.setGravity(Gravity.CENTER);
		dotContainerParams.gravity = Gravity.BOTTOM | Gravity.CENTER;
		dotContainerParams.bottomMargin = dpToPx(getContext(), 40);
		dotContainer.setLayoutParams(dotContainerParams);
		dotContainer.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				dpToPx(getContext(), 7), dpToPx(getContext(), 7));
		// These margins are raw pixels, unlike the dp-based sizes around them.
		params.setMargins(10, 4, 10, 4);// 设置下padding
		for (int i = 0; i < layoutIds.length; i++) {
			// 设置frame
			GuidePageFragment f = new GuidePageFragment();
			Bundle bundle = new Bundle();
			bundle.putInt("index", i);
			bundle.putInt("count", layoutIds.length);
			bundle.putInt("layoutId", layoutIds[i]);
			f.setArguments(bundle);
			fragments.add(f);
			// 设置轮播图片
			if (dotOnRes != 0) {
				// Dots are created only when an on-image is given; the dots array keeps its full
				// length either way.
				ImageView img = new ImageView(getContext());
				img.setImageResource(dotOnRes);
				img.setLayoutParams(params);
				dots[i] = img;
				dotContainer.addView(dots[i]);
			}
		}
		// 默认 第一个
		setSelectVp(0);
		// The view's context must be a GuidePageActivity, or this cast throws ClassCastException.
		GuidePageActivity act = (GuidePageActivity) getContext();
		// 设置引导页面
		ViewPager vp = new ViewPager(getContext());
		// Gives the pager an id, which a fragment-based adapter needs in order to attach its pages
		// to it.
		vp.setId(R.id.id_page);
		vp.setAdapter(new GuidePageAdapter(act.getSupportFragmentManager(),
				fragments));
		vp.addOnPageChangeListener(this);
		// The pager is added before the dots, so the dots are drawn on top of the pages.
		this.addView(vp);
		this.addView(dotContainer);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// isScrolling is true only while a finger drags the pager; settling and idle states both
		// clear it.
		if(state == ViewPager.SCROLL_STATE_DRAGGING) {
			isScrolling=true;
		}else {
			isScrolling = false;
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// On the last page the dots are made fully transparent. For example, with 3 pages,
		// position 2 triggers the finish check when the offset is 0 during a drag.
		if(position==fragments.size()-1) {
			dotContainer.setAlpha(0);
			Logger.d("===========onPageScrolled====position:"+position+"===positionOffset:"+positionOffset+"======positionOffsetPixels"+positionOffsetPixels+"===isScrolling:"+isScrolling);
			if(position==fragments.size()-1) {
				if(positionOffset==0 && positionOffsetPixels==0 &&isScrolling&&guideFinishPending) {
					// Cleared before the call so that repeated scroll callbacks during the same
					// drag fire the listener only once.
					guideFinishPending = false;
					if(listener!=null) {
						listener.onGuideFinished();
					}
				}
			}
		}else {
			dotContainer.setAlpha(1);
		}
	}

	@Override
	public void onPageSelected(int position) {
		if(position==fragments.size()-1) {
			// Re-arms the finish trigger each time the last page is selected again.
			guideFinishPending = true;
		}
		setSelectVp(position);
	}

	public void setOnPageScrollLister(OnGuideFinishedListener listener) {
		this.listener = listener;
	}

	// 选中页
	public void setSelectVp(int index) {
		// Hides the dots on the last page and gives the dot at index the on-image and all other
		// dots the off-image.
		d.h.a.e.LogUtils.debug("===setSelectVp index:"+index);
		if(index == fragments.size() - 1) {
			dotContainer.setVisibility(View.INVISIBLE);
		}else {
			dotContainer.setVisibility(View.VISIBLE);
		}
		for (int i = 0; i < dots.length; i++) {
			if (i == index) {
				if (dotOnRes != 0) {
					dots[i].setImageResource(dotOnRes);
				}
			} else {
				if (dotOffRes != 0) {
					dots[i].setImageResource(dotOffRes);
				}
			}
		}

	}

	/**
	 * Callback for leaving the guide after dragging past its last page.
	 */
	public interface OnGuideFinishedListener {
		void onGuideFinished();
	}
}
