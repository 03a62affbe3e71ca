/*
 * Shows a paged list of hardware groups for device transfer and opens the reward settings screen
 * for a tapped group. Each onStart installs the refresh callbacks and loads page 1 through
 * requestData, which asks the presenter for pageNum with pageSize items. The list is handed to
 * showSnListByHardware, which replaces or appends adapter data and switches between the list, the
 * empty view and the end-of-list footer. pageNum and resumePage hold the shared paging state: an
 * empty page is remembered so the next load asks for it again instead of skipping ahead.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.HardwareGroupAdapter3;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;
import com.albeza.albeza_v2.presenter.orders.SnListPresenter;
import com.albeza.albeza_v2.presenter.orders.SnListView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.f_2;
import com.scwang.smartrefresh.layout.c.l_2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * 设备划拨	进入页面
 */
@Route(path = "/pb/PbDevTransferClassListAct")
@RequiresPresenter(presenter = SnListPresenter.class)
public class PbDevTransferClassListAct extends BaseMvpActivity implements SnListView {



    @BindView(R.id.lv_data)
    ListView lvData;

    private HardwareGroupAdapter3 adapter;

    private j.a.a.a.f_2 emptyView;

    private View footerView;//没有更多数据

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rl_all_layout)
    LinearLayout rlAllLayout;


    /**
     * The page currently requested. A value of 1 makes showSnListByHardware replace the adapter
     * data, and any higher page appends.
     */
    private int pageNum=1;

    private int pageSize=10;

    private final int PAGE_DEFAULT= -1;

    // page whose request came back empty; loading more retries it
    private int resumePage=PAGE_DEFAULT;

    @InjectPresenter
    SnListPresenter presenter;

    @Override
    protected String setTitle() {
        return "设备划拨";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pb_dev_transfer_class_list;
    }

    /**
     * Runs on every onStart. Returning to the screen therefore resets to page 1, fetches again and
     * sets the listener anew.
     */
    private void setupRefresh(){
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.w0(new f_2() {
            @Override
            public void a(l_2 refreshlayout) {
                // Trace: after page 1 loads, resumePage is -1, so this asks for page 2. If page 2
                // came back empty, resumePage stays 2 and the next call asks for page 2 again
                // rather than 3.
                if (resumePage==PAGE_DEFAULT) {
                    pageNum++;
                }else {
                    pageNum=resumePage;
                }
                requestData();

                refreshLayout.n(1000);
            }

            @Override
            public void onRefresh(l_2 refreshLayout) {
                // Starting over from page 1 makes showSnListByHardware replace the list instead of
                // appending to it.
                pageNum=1;
                requestData();
                refreshLayout.Z(1000);
            }

        });
        pageNum=1;
        requestData();
    }

    private void requestData(){
        // A new empty map each time. Only the page number and size vary between requests.
        Map<String, Object> params=new HashMap<>();
        params.clear();
        presenter.requestSnListByHardware(pageNum,pageSize,params);

    }


    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initView() {
        //没有更多数据
        footerView= LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy,null);
        emptyView=EmptyViewHelper.createEmptyLayout(lvData, "暂无数据~");
    }

    @Override
    protected void initData() {
        adapter = new HardwareGroupAdapter3(mContext);
        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A tap past the data, such as on the footer row, is ignored. This path also skips
                // analytics tracking.
                if (position>=adapter.getDataList().size()) {
                    return;
                }
                SnListGroupByHardwareDataBean temp=adapter.getDataList().get(position);

                // A count of "0" or "0.00" parses to zero and blocks the transfer with an error. A
                // null count skips the check and goes on to navigate.
                if (temp.getCount()!=null&&0.00==Double.parseDouble(temp.getCount())) {
                    showError("当前该设备种类没有可以划拨的设备");
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }

                // Every group that passes the check is sent as a Serializable under "keyBean" to
                // the same reward settings route, in either branch below.
                Bundle bundle=new Bundle();
                SnListGroupByHardwareDataBean bean = temp;

                if ("1".equals(bean.getTransferRateFlag()) && bean.isOnlyGeneral()) {
                    bundle.putSerializable("keyBean",bean);
                    goActivity("/pb/PbDevRewardProSettingAct",bundle);
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }

                bundle.putSerializable("keyBean",bean);
                goActivity("/pb/PbDevRewardProSettingAct", bundle);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        setupRefresh();
    }


    @Override
    public void showSnListByHardware(List<SnListGroupByHardwareDataBean> datas) {
        if (datas==null) {
            return;
        }
        if (datas==null||datas.isEmpty()) {
            // On page 1 the empty view replaces the list. Later pages keep the loaded rows and
            // show the footer.
            resumePage=pageNum;

            if (resumePage==1) {
                emptyView.showEmpty();
            }else{
                // Removing first keeps a single footer when empty pages repeat.
                lvData.removeFooterView(footerView);
                lvData.addFooterView(footerView);
            }
            return;
        }else{
            lvData.removeFooterView(footerView);
            emptyView.showContent();

            // Data arrived, so the retry marker is cleared and paging moves forward again.
            resumePage=PAGE_DEFAULT;
            if (pageNum==1) {
                adapter.setDataList(datas);
                lvData.setAdapter(adapter);
            }else{
                adapter.addAll(datas);
            }
        }
    }
}
