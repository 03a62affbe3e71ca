/*
 * Shows one guide page, inflated from the layout id in its arguments; index and count decide
 * whether it is the last page. On the last page the skip control is hidden and tapping the page
 * image leaves the guide instead. Leaving writes false under "isfirst", routes to
 * "/login/loginapp_act" and finishes the host activity. The remaining overrides only forward
 * lifecycle and visibility events to the analytics tracking helper.
 */
package com.albeza.albeza_v2.ui.guidepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.albeza.common.lib.utils.ListUtils;
import com.albeza.common.lib.utils.SpUtils;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.h.a.e.LogUtils;

public class GuidePageFragment extends Fragment {

	private View rootView;
	private CustomButton skipButton;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// Arguments must hold index, count and layoutId, as PageFrameLayout.setupGuide puts them.
		// Index counts from 0.
		Bundle arg = getArguments();
		final int index = arg.getInt("index");
		int layoutId = arg.getInt("layoutId", 0);
		final int count = arg.getInt("count");
		rootView = inflater.inflate(layoutId, null);
		LogUtils.debug("========index::" + index);
		LogUtils.debug("========count::" + count);
		// Last-page check: with count 3, index 2 is the last page, so only that page makes its
		// iv_page image lead out of the guide.
		if (index == count - 1) {
			String skipTv = ListUtils.getAppContext().getResources().getString(R.string.lib_app_no);
			rootView.findViewById(R.id.iv_page).setOnClickListener(new View.OnClickListener() {
				@Override
				@SensorsDataInstrumented
				public void onClick(View v) {
					startLoginPage();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});

		}
		// Every page wires the skip control, even though the check below hides it on the last
		// page.
		rootView.findViewById(R.id.tv_jump).setOnClickListener(new View.OnClickListener() {
			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				startLoginPage();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		if (index == count - 1) {//隐藏跳过按钮
			rootView.findViewById(R.id.tv_jump).setVisibility(View.GONE);
		}
		return rootView;
	}

	/**
	 * navigation() is given no context here, and an activity started from a non-activity context
	 * needs FLAG_ACTIVITY_NEW_TASK.
	 */
	private void startLoginPage() {
		LogUtils.debug("==========PageFragment=startLoginPag()");
		SpUtils.putBoolean("isfirst", false);

		com.alibaba.android.arouter.launcher.ARouter.getInstance()
				.build("/login/loginapp_act")
				.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				.navigation();

		// Finishing the host activity removes the guide from the back stack, so pressing back on
		// the next screen does not return to it.
		getActivity().finish();
	}

	/**
	 * Each of these overrides calls super first and then forwards the same event to
	 * FragmentTrackHelper for analytics tracking.
	 */
	@Override
	@SensorsDataInstrumented
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
	}

	@Override
	@SensorsDataInstrumented
	public void onPause() {
		super.onPause();
		FragmentTrackHelper.trackFragmentPause(this);
	}

	@Override
	@SensorsDataInstrumented
	public void onResume() {
		super.onResume();
		FragmentTrackHelper.trackFragmentResume(this);
	}

	@Override
	@SensorsDataInstrumented
	public void onViewCreated(View view, Bundle bundle) {
		super.onViewCreated(view, bundle);
		FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
	}

	@Override
	@SensorsDataInstrumented
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
	}
}
