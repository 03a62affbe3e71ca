/*
 * Shows a paged list of hardware groups, each with a count of devices that can be transferred, and
 * opens the reward setting screen for the group the user taps. Paging state lives in pageNo and
 * emptyPage. initRefresh runs on every onStart, loads page 1 and registers the pull handlers, and
 * loadPage asks the presenter for the current page. Rows arrive in showDeviceList, which replaces
 * the adapter data on page 1 and appends on later pages. emptyPage records the first page that
 * came back empty, so that loading more retries that page instead of skipping past it.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.HardwareGroupAdapter;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;
import com.albeza.albeza_v2.presenter2.dev.DevTransferClassListPresenter;
import com.albeza.albeza_v2.presenter2.dev.DevTransferClassListView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.f_2;
import com.scwang.smartrefresh.layout.c.l_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * Description：设备划拨
 * <br/>
 */
@Route(path = "/dev/DevTransferClassListAct")
@RequiresPresenter(presenter = DevTransferClassListPresenter.class)
public class DevTransferClassListAct extends BaseMvpActivity implements DevTransferClassListView {

    @InjectPresenter
    DevTransferClassListPresenter presenter;

    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_all_layout)
    LinearLayout rlAllLayout;

    HardwareGroupAdapter adapter;
    private j.a.a.a.f_2 stateHelper;

    /**
     * pageNo starts at 1 and only takes values set by the refresh handlers or initRefresh;
     * pageSize stays 10 for every request.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * -1 means the last page received had rows; any other value is the page number that came back
     * empty.
     */
    private int emptyPage = -1;
    /**
     * Footer shown under existing rows when a later page has no data; it is inflated once in
     * initView and reused.
     */
    private View noDataView;
    private String sourceNo = "";
    private String groupKey = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_transfer_clslist;
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {
        adapter = new HardwareGroupAdapter(mContext);
        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // ListView counts footer rows in position, so a tap on the noDataView footer lands
                // past the adapter data and is ignored here.
                if (position >= adapter.getDataList().size()) {
                    return;
                }
                SnListGroupByHardwareDataBean snListGroupByHardwareDataBean = adapter.getDataList().get(position);
                // Count is a numeric string, so "0" and "0.00" both parse to 0.0 and stop here
                // with an error, while a null count is let through to the next screen.
                if(snListGroupByHardwareDataBean.getCount()!=null&&0.0==Double.parseDouble(snListGroupByHardwareDataBean.getCount())){
                    showError("当前该设备种类没有可以划拨的设备");
                    return;
                }
                String transferRateFlag = snListGroupByHardwareDataBean.getTransferRateFlag();
                boolean onlyGeneral = snListGroupByHardwareDataBean.isOnlyGeneral();

                Bundle bundle = new Bundle();
                // The whole group bean travels to the next screen under "keyBean".
                bundle.putSerializable("keyBean", snListGroupByHardwareDataBean);
                goActivity("/dev/DevRewardProSettingAct", bundle);
            }
        });

    }

    @Override
    protected void initView() {
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        // stateHelper is created around lvData by EmptyViewHelper, and showDeviceList switches it
        // between showEmpty and showContent.
        stateHelper = EmptyViewHelper.createEmptyLayout(lvData, "暂无数据~");

    }

    private void initRefresh() {

        refreshLayout.f0(true);
        refreshLayout.N(true);
        // The listener's onRefresh restarts at page 1, and its other method, marked for pull-up
        // loading, moves to the next page.
        refreshLayout.w0(new f_2() {
            @Override
            public void onRefresh(l_2 refreshLayout) {
                pageNo = 1;
                loadPage();
                refreshLayout.Z(1000);
            }

            @Override//上拉加载
            public void a(l_2 refreshlayout) {
                // Example: pages 1 and 2 had rows and page 3 came back empty, so emptyPage is 3;
                // the next pull-up asks for page 3 again, not page 4.
                if (emptyPage == -1) {
                    pageNo++;
                } else {
                    pageNo = emptyPage;
                }
                loadPage();
                refreshLayout.n(1000);
            }
        });

        // Because onStart calls this method, returning to the activity always reloads from page 1.
        pageNo = 1;
        loadPage();
    }

    private void loadPage() {
        // The map stays empty; only pageNo and pageSize reach the presenter, as separate
        // arguments.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.clear();

        presenter.reqSnListGroupByHardware(pageNo, pageSize, hashMap);

    }

    @Override
    public void showDeviceList(List<SnListGroupByHardwareDataBean> datas) {
        // A null list changes nothing, not even paging: if load-more had already raised pageNo to
        // 3, the next pull-up asks for page 4.
        if (datas == null) {
            return;
        }
        if (datas != null && !datas.isEmpty()) {
            // Rows arrived, so any "no more data" footer left from an earlier empty page is taken
            // away and the empty state is cleared.
            lvData.removeFooterView(noDataView);
            stateHelper.showContent();
            emptyPage = -1;
            // Page 1 means a fresh load or a pull-down refresh, so its rows replace the list;
            // later pages append to it.
            if (pageNo == 1) {
                adapter.setDataList(datas);
                lvData.setAdapter(adapter);
            } else {
                adapter.addAll(datas);
            }
        } else {
            // An empty first page shows the empty state for the whole list; an empty later page
            // keeps the rows already loaded and adds the footer under them.
            emptyPage = pageNo;
            if (emptyPage == 1) {
                stateHelper.showEmpty();
            } else {
                // The footer is removed before it is added, so repeated empty pages never stack
                // more than one copy.
                lvData.removeFooterView(noDataView);
                lvData.addFooterView(noDataView);
            }
        }

    }

    @Override
    protected String setTitle() {
        return "设备划拨";
    }

    @Override
    protected void onStart() {
        super.onStart();
        initRefresh();
    }
}
