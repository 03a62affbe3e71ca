/*
 * Shows a paged list of device activation log records that the user can narrow by device type, SN,
 * activation status and an update-time range. The filter values live in fields, and
 * requestActivesData copies them into params and asks ActiveLogPresenter for page pageNum. The
 * response arrives through showActiveListData, which replaces the rows on page 1 and appends them
 * on later pages. Pull-to-refresh restarts at page 1, and loading more uses loadedPage to pick the
 * page. The filter button sends every filter field to the filter screen under request code 101 and
 * reloads from page 1 when they come back.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.adapter.TerminalChangeLogAdapter;
import com.albeza.albeza_v2.i.hardware.ActiveLogPresenter;
import com.albeza.albeza_v2.i.hardware.ActiveLogView;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.f_2;
import com.scwang.smartrefresh.layout.c.l_2;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** @desc：自定义设备活动记录 */
@Route(path = "/transfer/DevChangeActivesRecordAct")
@RequiresPresenter(presenter = {HardwareTypePresenter2.class, ActiveLogPresenter.class})
public class DevChangeActivesRecordAct extends BaseMvpActivity implements ActiveLogView {

	@BindView(R.id.tv_tofilter)
	TextView tvTofilter;
	@BindView(R.id.lv_change_dev_query)
	ListView lvChangeDevQuery;
	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	
	@InjectPresenter
	HardwareTypePresenter2 activesPresenter;
	@InjectPresenter
	ActiveLogPresenter devicePresenter;
	
	private j.a.a.a.f_2 statusView;
	private View footerView;
	private TerminalChangeLogAdapter adapter;
	private List<ListTerminalChangeActivesLogRsBean.DataBean> dataList = new ArrayList<>();
	private Map<String, Object> params = new HashMap<>();
	
	private String devType = "";    //终端类型
	private String devTypeName = "";//终端类型名称
	private String devSnNo = "";  //设备SN
	private String beginTime = ""; //开始时间
	private String endTime = "";   //截止时间
	// devTypeName, devStatusName and this index only go to and come back from the filter screen;
	// requestActivesData never sends them.
	private int devStatusTypeIndex = -1; //激活状态下标
	private String devStatusType = ""; //激活状态
	private String devStatusName = "";

	//分页相关
	private int pageNum = 1;
	private int pageSize = 10;
	// Set only by showActiveListData: -1 after a non-empty page, otherwise the number of the page
	// that came back empty.
	private int loadedPage = 1;  //-1表示上拉加载下一页，否则重新加载该页
	private int totalCount = 0;
	
	@Override protected int getContentView() {
		return R.layout.activity_devchangeactives_record;
	}

	@Override protected String setTitle() {
		return "自定义设备活动记录";
	}
	
	@Override protected void initView() {
		statusView = EmptyViewHelper.createEmptyLayout(lvChangeDevQuery, getResources().getString(R.string.status_empty_msg));
		footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
	}

	/**
	 * 下拉刷新监听
	 */
	private void setupRefreshListener() {
		refreshLayout.f0(true);
		refreshLayout.N(true);
		refreshLayout.w0(new f_2() {
			@Override public void a(l_2 refreshlayout) {
				// After a non-empty page, loadedPage is -1, so pageNum advances (2 → 3). After an
				// empty page, loadedPage holds that page, so the same page is asked for again.
				if (loadedPage == -1) { ++pageNum; } else { pageNum = loadedPage; }
				requestActivesData();
				refreshLayout.n(1000);

			}

			@Override public void onRefresh(l_2 refreshlayout) {
				// Old rows are dropped at once; the page-1 response then installs the new list
				// through setList.
				adapter.clear();
				pageNum = 1;
				requestActivesData();
				refreshlayout.Z(1000);
			}
		});
	}

	/**
	 * 获取激活记录列表数据
	 */
	private void requestActivesData() {
		// All five filter keys are rewritten on every call, so later pages carry the same filters
		// as page 1. Unset filters are sent as empty strings.
		if (pageNum == 1) { params.clear(); }
		params.put("hardwareNo", devType);
		params.put("sn", devSnNo);
		params.put("status", devStatusType);
		params.put("startUpdateTime", beginTime);
		params.put("endUpdateTime", endTime);
		// showActiveListData reads pageNum again when the response arrives, so pageNum must still
		// hold the page that was requested.
		devicePresenter.getActiveLogList(pageNum, pageSize, params);
	}

	/**
	 * @desc  激活记录列表回调
	 * @param [data, total]
	 */
	@Override public void showActiveListData(List<ListTerminalChangeActivesLogRsBean.DataBean> data, int total) {
		Log.d("tag", "===========showActiveListData:" + new Gson().toJson(data));
		// The total is taken only from a page-1 response.
		if (pageNum == 1) { totalCount = total; }
		if (data == null || data.isEmpty()) {
			// For example, if page 4 comes back empty, loadedPage becomes 4 and the next load-more
			// requests page 4 again instead of page 5.
			loadedPage = pageNum;//当前页为上拉加载的下一页
			if (pageNum == 1) {//第一页无数据
				statusView.t();
			} else {
				//加载结束
				lvChangeDevQuery.removeFooterView(footerView);
				// The footer is removed first so it is not attached twice when several empty pages
				// arrive in a row.
				lvChangeDevQuery.addFooterView(footerView);
			}
			return;
		} else {
			lvChangeDevQuery.removeFooterView(footerView);
			statusView.w();
			// Data arrived, so the next load-more goes on to pageNum + 1.
			loadedPage = -1;//加一页重置
			if (pageNum == 1) {//第一次加载 或者 手动刷新
				//重新设置新数据
				adapter.setList(data);
				// Page 1 replaces all rows and sets the adapter on the list again; later pages go
				// to addAll and are appended.
				lvChangeDevQuery.setAdapter(adapter);
			} else {
				adapter.addAll(data);
			}
		}
	}

	@Override protected void initData() {
		// The adapter is created here, before the first request, because showActiveListData and
		// the refresh handler both use it.
		adapter = new TerminalChangeLogAdapter(mContext);
		lvChangeDevQuery.setAdapter(adapter);
		//单独请求激活记录列表
		pageNum = 1;
		requestActivesData();
	}

	@Override protected void eventOnClick() {
		setupRefreshListener();
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			if (data == null) { return; }
			// Only code 101, the one onViewClicked uses, is handled. Every filter field is
			// overwritten from the returned extras, and the list restarts at page 1.
			if (requestCode == 101) {
				Bundle bundle = data.getExtras();
				devType = bundle.getString("devType");
				devTypeName = bundle.getString("devTypeName");
				Logger.d("===========onActivityResult: devTypeName::" + devTypeName);
				devSnNo = bundle.getString("devSnNo");
				beginTime = bundle.getString("beginTime");
				endTime = bundle.getString("endTime");
				devStatusTypeIndex = bundle.getInt("devStatusTypeIndex");
				devStatusType = bundle.getString("devStatusType");
				devStatusName = bundle.getString("devStatusName");
				pageNum = 1;
				requestActivesData();
			}
		}
	}
	
	
	
	@OnClick({R.id.tv_tofilter})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_tofilter:
				Bundle bundle = new Bundle();
				bundle.putString("devType", devType);
				Logger.d("===========onViewClicked: devTypeName::" + devTypeName);
				bundle.putString("devTypeName", devTypeName);
				bundle.putString("devSnNo", devSnNo);
				bundle.putString("beginTime", beginTime);
				bundle.putString("endTime", endTime);
				bundle.putInt("devStatusTypeIndex", devStatusTypeIndex);
				bundle.putString("devStatusType", devStatusType);
				bundle.putString("devStatusName", devStatusName);
				// The keys put here are the same keys onActivityResult reads back, so the filter
				// screen can return the edited values under them.
				goActivityForResult("/transfer/DevChangeActivesRecoreFilterAct", bundle, 101);
				break;
		}
	}

	
	
	
}
