/*
 * Shows a paged list of merchant rate-change records with a drop-down filter, and opens a detail
 * screen for a tapped record. initView prepares the empty-state helper and footer, wires
 * pull-to-refresh and load-more, creates the adapter, requests page 1, then seeds filterParams.
 * Each request goes through loadPage, which copies the current filter fields into queryParams. The
 * presenter answers through showRecords, which uses pageNo and nextPage to replace, append, show
 * the empty state or add a no-more-data footer. The popup edits filterParams in place and, on
 * confirm, copies it back into the fields and reloads page 1.
 */
package com.albeza.albeza_v2.ui.fragment.record;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;
import com.albeza.albeza_v2.bean.StatusInfo;
import com.albeza.albeza_v2.adapter.ChangeRateLogAdapter2;
import com.albeza.albeza_v2.adapter.ProfitTypeAdapter;
import com.albeza.albeza_v2.i.hardware.DevRateRecordPresenter;
import com.albeza.albeza_v2.i.hardware.DevRateRecordView;
import com.albeza.albeza_v2.util.PopupHelper;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import com.orhanobut.logger.Logger;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements DevRateRecordView so the injected presenter can deliver pages through showRecords and
 * failures through onError.
 */
@RequiresPresenter(presenter = DevRateRecordPresenter.class)
public class CustomMerchantRateRecordFragment extends BaseMvpFragment implements DevRateRecordView {

    @BindView(R.id.lv_change_dev_query)
    ListView lvChangeDevQuery;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_devchangerate_total_count)
    TextView tvDevchangerateTotalCount;

    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;


    @InjectPresenter
    DevRateRecordPresenter presenter;

    private List<ListTerminalChangeActivesLogRsBean.DataBean> dataList = new ArrayList<>();
    private View footerView;

    /**
     * Created in initView from the list view; showRecords switches it between its empty and
     * content states.
     */
    private j.a.a.a.f_2 stateView;

    /**
     * Created in initListView before the first loadPage, so it exists whenever showRecords runs.
     */
    private ChangeRateLogAdapter2 adapter;

    /**
     * 请求参数
     */
    private Map<String, Object> queryParams = new HashMap<>();

    /**
     * 通过弹框筛选的数据
     */
    private String merchantName = "";
    private String merchantId = "";
    private String pendingKeyword = "";
    private String pendingKeyword2 = "";
    private String pendingKeyword3 = "";
    private String pendingKeyword4 = "";

    /**
     * Filter values sent by loadPage; replaced only when the popup is confirmed. statusIndex is
     * the grid position (0 all, 1 success, 2 failure) and statusType its request code, empty for
     * all.
     */
    private String serialNo = "";
    private String startTime = "";
    private String endTime = "";
    private int statusIndex = 0;
    private String statusType = "";
    private String statusName = "";

    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * -1 after a non-empty page, so load-more advances pageNo by one; after an empty page it holds
     * that page number, so load-more asks for the same page again.
     */
    private int nextPage = 1;
    private int totalCount = 0;
    /**
     * Shared with showFilterPopup by reference, so date picks and the popup's reset write into it
     * even before confirm; it must hold all seven keys before the popup opens.
     */
    private Map<String, Object> filterParams = new HashMap<>();


    public static CustomMerchantRateRecordFragment newInstance() {
        Bundle args = new Bundle();
        CustomMerchantRateRecordFragment fragment = new CustomMerchantRateRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Seeds the seven keys showFilterPopup reads, since a missing key would make its toString
     * calls throw. The index is stored as a string, e.g. 0 becomes "0", because the popup parses
     * it back with Integer.valueOf.
     */
    private void buildFilterParams() {
        filterParams.put("businessName", merchantName);
        filterParams.put("merchantID", merchantId);
        filterParams.put("beginTime", startTime);
        filterParams.put("endTime", endTime);
        filterParams.put("devStatusTypeIndex", statusIndex + "");
        filterParams.put("devStatusType", statusType);
        filterParams.put("devStatusName", statusName);
    }

    private void initRefreshLayout() {
        // 初始化刷新布局
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Example: page 2 returned rows, so nextPage is -1 and pageNo becomes 3; if page 3
                // then came back empty, nextPage is 3 and the next load-more requests page 3
                // again.
                if (nextPage == -1) {
                    pageNo += 1;
                } else {
                    pageNo = nextPage;
                }

                loadPage();

                // Ends the load-more animation after a fixed 1000 ms rather than when the response
                // arrives.
                refreshLayout.finishLoadMore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 刷新加载数据操作
                adapter.clear();
                // Page 1 makes loadPage clear queryParams and makes showRecords reset the total
                // and replace the list.
                pageNo = 1;
                loadPage();

                refreshlayout.finishRefresh(1000);
            }
        });
    }


    /**
     * 商户费率变更记录-筛选
     *
     * @param context  上下文
     * @param listener 弹框点击监听接口
     */
    public static void showFilterPopup(final Context context, DropDownView dropDownView, Map<String, Object> filterParams, final PopupHelper.OnPopupConfirmListener listener) {

        // An alias, not a copy: every put below changes the caller's map.
        final Map<String, Object> filters = filterParams;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_merchant_changerate_filter, null, false);
        Button ctbCancle = (CustomButton) view.findViewById(R.id.ctb_cancel);
        Button ctbOk = (CustomButton) view.findViewById(R.id.ctb_ok);

        final EditText editTextMerchantName = (EditText) view.findViewById(R.id.et_changerate_merchantname);
        final EditText editTextMerchantId = (EditText) view.findViewById(R.id.et_changerate_merchantid);

        final GridView gvStatus = (MyGridView) view.findViewById(R.id.gv_status);

        final TextView beginTime = (TextView) view.findViewById(R.id.tv_begin_time);
        final TextView endTime = (TextView) view.findViewById(R.id.tv_end_time);

        // Each get assumes the key exists; buildFilterParams or an earlier confirm must have
        // filled the map.
        editTextMerchantName.setText(filters.get("businessName").toString());
        editTextMerchantId.setText(filters.get("merchantID").toString());
        beginTime.setText(filters.get("beginTime").toString());
        endTime.setText(filters.get("endTime").toString());

        // Parsed back from the string stored under devStatusTypeIndex and used only to preselect
        // the grid cell.
        int statusIndex = Integer.valueOf(filters.get("devStatusTypeIndex").toString());
        String statusType = filters.get("devStatusType").toString();
        String statusName = filters.get("devStatusName").toString();


        beginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String day = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        beginTime.setText(day);
                        // Written straight into the shared map, so a chosen date stays there even
                        // if the popup closes without confirming.
                        filters.put("beginTime", day);
                    }
                });
            }
        });

        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String day = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        endTime.setText(day);
                        filters.put("endTime", day);
                    }
                });
            }
        });

        //设置状态
        List<String> statusNames = new ArrayList<>();
        // Parallel to statusNames: grid position i maps to statusInfos entry i, so both lists must
        // be filled in the same order.
        final List<StatusInfo> statusInfos = new ArrayList<>();
        statusNames.clear();
        statusInfos.clear();

        statusNames.add("全部");
        statusInfos.add(new StatusInfo("全部", ""));

        statusNames.add("成功");
        statusInfos.add(new StatusInfo("成功", "1"));

        statusNames.add("失败");
        statusInfos.add(new StatusInfo("失败", "2"));

        //初始化状态适配器
        final ProfitTypeAdapter statusAdapter = new ProfitTypeAdapter(context, statusNames);
        gvStatus.setAdapter(statusAdapter);

        //设置选中的位置
        statusAdapter.setSelectedPosition(statusIndex);


        // Only moves the highlight; the choice reaches the map when the confirm button is pressed.
        gvStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                statusAdapter.setSelectedPosition(position);
            }
        });


        // Resets the inputs and the shared map to defaults but neither collapses the drop-down nor
        // notifies the listener, so the fragment's fields and list stay unchanged until a confirm.
        ctbCancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                editTextMerchantName.setText("");
                editTextMerchantId.setText("");
                beginTime.setText("");
                endTime.setText("");
                statusAdapter.setSelectedPosition(0);

                filters.put("businessName", "");
                filters.put("merchantID", "");
                filters.put("beginTime", "");
                filters.put("endTime", "");
                filters.put("devStatusTypeIndex", 0 + "");
                filters.put("devStatusType", "");
                filters.put("devStatusName", "");
            }

        });
        ctbOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String merchantName = editTextMerchantName.getText().toString().trim();
                String merchantId = editTextMerchantId.getText().toString().trim();

                filters.put("businessName", merchantName);
                filters.put("merchantID", merchantId);

                //设置状态类型
                filters.put("devStatusTypeIndex", statusAdapter.getSelectedPosition() + "");
                // Example: selecting the third cell stores index "2", type "2" and its title as
                // the status name.
                filters.put("devStatusType", statusInfos.get(statusAdapter.getSelectedPosition()).getStatusType());
                filters.put("devStatusName", statusInfos.get(statusAdapter.getSelectedPosition()).getStatusTitle());

                Logger.e("==onPopupWindowOnClick" + new Gson().toJson(filters));


                dropDownView.collapseDropDown();

                if (listener != null) {
                    // The same map object is passed back, so the listener reads the values just
                    // stored.
                    listener.onConfirm(filters);
                }

            }

        });

        // The popup view is inflated anew on every call and replaces the previous expanded view.
        dropDownView.setExpandedView(view);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {

            }

            @Override
            public void onCollapseDropDown() {

            }
        });

        // Acts as a toggle: a second tap on the filter bar closes the drop-down.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * Clears queryParams only for page 1, then always rewrites the six filter keys, so later pages
     * reuse the same criteria; paging is passed to the presenter separately.
     */
    private void loadPage() {
        if (pageNo == 1) {
            queryParams.clear();
        }
        queryParams.put("outMerchantName", merchantName);
        queryParams.put("merchantNo", merchantId);
        queryParams.put("sn", serialNo);
        queryParams.put("status", statusType);
        queryParams.put("startCreateTime", startTime);
        queryParams.put("endCreateTime", endTime);
        presenter.getChangeRateLogList(pageNo, pageSize, queryParams);
    }

    /**
     * 显示记录的结果
     */
    @Override
    public void showRecords(List<ListTerminalChangeRateLogRsBean.DataBean> datas, int totalCount) {
        // The total comes only from the first page's response; e.g. 25 is shown as 共计25条.
        if (pageNo == 1) {
            this.totalCount = totalCount;
            tvDevchangerateTotalCount.setText("共计" + totalCount + "条");
        }

        if (datas == null || datas.isEmpty()) {
            // Holding pageNo here makes the next load-more retry this page instead of skipping
            // ahead.
            nextPage = pageNo;
            if (nextPage == 1) {
                stateView.showEmpty();
            } else {
                // Removing before adding keeps a single footer when several empty pages arrive in
                // a row.
                lvChangeDevQuery.removeFooterView(footerView);
                lvChangeDevQuery.addFooterView(footerView);
            }
        } else {
            lvChangeDevQuery.removeFooterView(footerView);
            stateView.showContent();
            nextPage = -1;
            if (pageNo == 1) {
                // Page 1 replaces the rows and re-sets the adapter; later pages append.
                adapter.setDataList(datas);
                lvChangeDevQuery.setAdapter(adapter);
            } else {
                adapter.addAll(datas);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchantchangerate_record;
    }

    @Override
    protected void initView() {
        // Must run before the first loadPage so showRecords can switch states.
        stateView = EmptyViewHelper.createEmptyLayout(lvChangeDevQuery, getResources().getString(R.string.status_empty_msg));
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        footerView = layoutInflater.inflate(R.layout.layout_nodata_gravy, null);

        // Order matters: initListView creates the adapter and issues the first request, and
        // buildFilterParams fills filterParams before the filter bar can be tapped.
        initRefreshLayout();
        initListView();
        buildFilterParams();
    }

    @Override
    public void onError(String msg) {
        showError(msg);
    }


    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                // Passes the fragment's own filterParams, so the popup shows the last confirmed or
                // reset values.
                showFilterPopup(mContext, dropDownView,filterParams, new PopupHelper.OnPopupConfirmListener() {

                    @Override
                    public void onConfirm(Map<String, Object> dates) {
                        Logger.e("===========onPopupWindowOnClick" );

                        // Copies the confirmed values into the fields loadPage reads; statusIndex
                        // is parsed back to an int.
                        merchantName = dates.get("businessName").toString();
                        merchantId = dates.get("merchantID").toString();

                        startTime = dates.get("beginTime").toString();
                        endTime = dates.get("endTime").toString();
                        statusIndex = Integer.valueOf(dates.get("devStatusTypeIndex").toString());
                        statusType = dates.get("devStatusType").toString();
                        statusName = dates.get("devStatusName").toString();

                        // Restarting at page 1 makes showRecords replace the list and recompute
                        // the total.
                        pageNo = 1;

                        loadPage();
                    }
                });
                break;
        }
    }

    protected void initListView() {
        adapter = new ChangeRateLogAdapter2(mContext);
        lvChangeDevQuery.setAdapter(adapter);
        lvChangeDevQuery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Positions past the data belong to the footer row, which has no record.
                if (position >= adapter.getDataList().size()) {
                    return;
                }
                ListTerminalChangeRateLogRsBean.DataBean dataBean = adapter.getDataList().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("merchantNo", dataBean.getMerchantNo());
                bundle.putString("sn", dataBean.getSn());
                // Opens the detail route with the record's merchant number and serial number in a
                // Bundle.
                ARouter.getInstance().build("/datasanalysis/MerchantManagerDetail").withFlags(-1)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation();

            }
        });
        pageNo = 1;
        loadPage();
    }

    @Subscribe
    public void onReqEvent(ReqEvent evt) {
        // A matching bus event reloads from page 1 with the current filters.
        if (TextUtils.equals(evt.getEvent(), "reqMerchantRateListData")) {
            pageNo = 1;
            loadPage();
        }
    }
}
