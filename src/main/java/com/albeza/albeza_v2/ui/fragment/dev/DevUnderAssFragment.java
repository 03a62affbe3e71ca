/*
 * Pages the list of devices under assessment. initViewsAndData attaches the adapter and a scroll
 * listener, then loads page 1. requestList asks the presenter for pageNo. The presenter answers
 * through showStandardingList, which replaces or extends devices and hands the adapter a copy.
 * Reaching the list's end asks for the next page while rows remain.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.albeza.albeza_v2.adapter.DeviceListAdapter2;
import com.albeza.albeza_v2.bean.TerminalListPersonalStandingRsBean;
import com.albeza.albeza_v2.presenter.dev.StandardingListPresenter;
import com.albeza.albeza_v2.presenter.dev.StandardingListView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * "达标考核中" tab of my devices: the devices whose standard assessment is running, a page at a
 * time, with the total on top.
 */
@RequiresPresenter(presenter = StandardingListPresenter.class)
public class DevUnderAssFragment extends DevTabFragment implements StandardingListView {

    @InjectPresenter
    StandardingListPresenter listPresenter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_underass_list)
    ListView rvUnderassList;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.tv_dev_underass_totalnum)
    TextView tvDevUnderassTotalnum;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.ll_underass_select)
    LinearLayout llUnderassSelect;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;

    private DeviceListAdapter2 adapter;
    /**
     * Every row loaded so far across pages; emptied when a page-1 response arrives.
     */
    private final List<TerminalListPersonalStandingRsBean.DataBean> devices = new ArrayList<>();
    /**
     * Sent with every request; it is cleared each time, so requests always carry an empty map.
     */
    private final Map<String, Object> requestParams = new HashMap<>();
    /**
     * 1-based page most recently requested; showStandardingList reads it to decide between
     * replacing and appending.
     */
    private int pageNo = 1;
    /**
     * Total reported by the latest response; paging stops once devices reaches it.
     */
    private int totalCount;
    private final int pageSize = 10;

    public static DevUnderAssFragment newInstance() {
        return new DevUnderAssFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_underass;
    }

    @Override
    protected void initViewsAndData() {
        adapter = new DeviceListAdapter2(mContext);
        rvUnderassList.setAdapter(adapter);
        rvUnderassList.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Loads the next page only when the last row is visible, the current page is full
                // and rows remain. Example with pageSize 10 and total 25: after page 1, devices
                // has 10, 10 >= 1*10 and 10 < 25, so pageNo becomes 2. Further onScroll calls now
                // see 10 < 20 and wait for page 2. A short page (fewer than pageSize rows) stops
                // paging. totalItemCount > 0 skips the empty list.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                        && devices.size() >= pageNo * pageSize && devices.size() < totalCount) {
                    pageNo++;
                    requestList();
                }
            }
        });
        reloadData();
    }

    @Override
    public void reloadData() {
        // Resetting to page 1 makes the response replace the old rows instead of appending.
        pageNo = 1;
        requestList();
    }

    private void requestList() {
        requestParams.clear();
        listPresenter.reqTerminalListPersonStandarding(pageNo, pageSize, requestParams);
    }

    @Override
    public void showStandardingList(List<TerminalListPersonalStandingRsBean.DataBean> list, int total) {
        // Only the first page clears old rows and writes the total label; later pages only append.
        if (pageNo == 1) {
            devices.clear();
            tvDevUnderassTotalnum.setText("数量: " + total + "台");
        }
        totalCount = total;
        // A null list adds nothing, but the adapter is still refreshed with the rows already held.
        if (list != null) {
            devices.addAll(list);
        }
        // The adapter gets a new list object, so later clear and addAll calls on devices never
        // change the list it was given.
        adapter.replaceAll(new ArrayList<>(devices));
    }
}
