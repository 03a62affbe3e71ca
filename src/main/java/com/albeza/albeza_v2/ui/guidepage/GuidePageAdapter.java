/*
 * Serves a fixed list of guide fragments to a ViewPager by position. The page count is the list's
 * size.
 */
package com.albeza.albeza_v2.ui.guidepage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The guide pages of {@link PageFrameLayout}, one fragment a page.
 */
public class GuidePageAdapter extends FragmentPagerAdapter {

	private final List<GuidePageFragment> fragments;

	public GuidePageAdapter(FragmentManager fm, List<GuidePageFragment> fragments) {
		super(fm);
		// The caller's list is kept, not copied; changing it afterwards changes getCount, and the
		// pager must then be told of the change.
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		// Position runs from 0 to getCount() - 1; a position outside that range throws from
		// List.get.
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}
}
