/*
 * Shows a paged list of terminal rate-change log records, with a drop-down filter panel for serial
 * number, date range and status. The filter values live in fields. loadRecords copies them into
 * requestParams for presenter.queryChangeRateLog, always with changeType "3". showRateLogs renders
 * a page and reads pageIndex to choose between replacing and appending rows, so pageIndex must
 * still name the requested page when rows arrive. filterParams mirrors the fields as strings for
 * the panel, whose confirm callback writes them back and reloads page 1. A camera scan can fill
 * the panel's serial-number box.
 */
package com.albeza.albeza_v2.ui.fragment.record;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.adapter.ProfitTypeAdapter;
import com.albeza.albeza_v2.adapter.TerminalChangeRateLogAdapter;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.bean.ListTerminalChangeRateLogRsBean;
import com.albeza.albeza_v2.bean.StatusInfo;
import com.albeza.albeza_v2.i.hardware.DevRateRecordPresenter;
import com.albeza.albeza_v2.i.hardware.DevRateRecordView;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.PopupHelper;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.l_2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.c.a.f.g_2;
import com.orhanobut.logger.Logger;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(presenter = DevRateRecordPresenter.class)
public class CustomDevRateRecordFragment extends BaseMvpFragment implements DevRateRecordView, EasyPermissions.PermissionCallbacks {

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
    private View footerView;
    /**
     * Built in initView around the list; showRateLogs calls its t() on an empty first page and its
     * w() once rows arrive.
     */
    private j.a.a.a.f_2 statusLayout;
    private TerminalChangeRateLogAdapter logAdapter;
    private List<ListTerminalChangeActivesLogRsBean.DataBean> dataList = new ArrayList<>();

    /**
     * Reused across requests and cleared only when pageIndex is 1; later pages overwrite the same
     * keys in place.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    private String outMerchantName = ""; //商户名称
    private String merchantNo = ""; //商户编号
    private String unusedText = "";
    private String filterBusinessName = "";
    private String filterMerchantId = "";
    private String filterUnused = "";
    private String filterUnusedTwo = "";
    private String beginTime = ""; //开始时间
    private String endTime = ""; //结束时间
    private int devStatusTypeIndex = 0; //当前被选择的状态
    private String devStatusType = ""; //当前被选择的状态
    private String devStatusName = ""; //当前被选择的状态名称
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Starts at 1. Example: page 3 comes back empty, so this becomes 3, and the next pull in the
     * refresh listener requests page 3 again instead of page 4.
     */
    private int nextPageIndex = 1; //-1 表示上次加载有数据，否则为需要重新加载的页码
    private int totalCount = 0;
    /**
     * Every value is stored as a String, because showFilterPopup reads each one with toString()
     * and parses devStatusTypeIndex with Integer.valueOf.
     */
    private Map<String, Object> filterParams = new HashMap<>();
    /**
     * Reassigned each time showFilterPopup builds a panel, so onActivityResult writes a scan
     * result into the panel that was built last.
     */
    private EditText snEditText;
    private String sn = "";
    private final int defaultPageSize = 10;
    private final int maxPageSize = 20;
    @InjectPresenter
    DevRateRecordPresenter presenter;
    private static final String[] cameraPermissions = {Manifest.permission.CAMERA};
    /**
     * Set to 1 by the panel's scan icon; onActivityResult fills the serial box only while it is 1.
     */
    private int scanTarget = 0;

    /**
     * Builds the query from the current filter fields and asks the presenter for the page in
     * pageIndex; callers set pageIndex first, and page 1 starts from an empty map.
     */
    private void loadRecords(){
        if (pageIndex == 1) {
            requestParams.clear();
        }
        requestParams.put("outMerchantName", outMerchantName);
        requestParams.put("merchantNo", merchantNo);
        requestParams.put("sn", sn);
        requestParams.put("status", devStatusType);
        requestParams.put("startCreateTime", beginTime);
        requestParams.put("endCreateTime", endTime);
        requestParams.put("changeType","3");
        presenter.queryChangeRateLog(pageIndex, pageSize, requestParams);
    }

    public CustomDevRateRecordFragment() {
    }
    /**
     * Attaches an empty arguments bundle; the fragment takes no start-up state from its caller.
     */
    public static CustomDevRateRecordFragment newInstance() {
        Bundle args = new Bundle();
        CustomDevRateRecordFragment fragment = new CustomDevRateRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Seeds every key that showFilterPopup reads. A missing key would make
     * params.get(...).toString() throw a NullPointerException when the panel opens.
     */
    private void fillFilterParams(){
        filterParams.put("businessName", outMerchantName);
        filterParams.put("merchantID", merchantNo);
        filterParams.put("sn", sn);
        filterParams.put("beginTime", beginTime);
        filterParams.put("endTime", endTime);
        filterParams.put("devStatusTypeIndex", String.valueOf(devStatusTypeIndex));
        filterParams.put("devStatusType", devStatusType);
        filterParams.put("devStatusName", devStatusName);
    }

    /**
     * The status layout and footer are created before the first load because showRateLogs uses
     * both. initListView creates the adapter and requests page 1, and fillFilterParams then gives
     * the panel the current, still empty, values.
     */
    @Override
    protected void initView() {
        statusLayout = EmptyViewHelper.createStatusLayout(lvChangeDevQuery, getResources().getString(R.string.status_empty_msg));
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        initRefresh();
        initListView();
        fillFilterParams();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_merchantchangerate_record;
    }

    @Override
    public void showMessage(String message) {
        showError(message);
    }

    private void initRefresh() {
        refreshLayout.f0(true);
        refreshLayout.N(true);
        // The first callback restarts from page 1. The second picks the next page from
        // nextPageIndex.
        refreshLayout.w0(new com.scwang.smartrefresh.layout.c.f_2() {
            @Override
            public void onRefresh(l_2 refreshLayout) {
                // Clearing first means old rows are gone even if the reload returns nothing.
                logAdapter.clear();
                pageIndex = 1;
                loadRecords();
                refreshLayout.Z(1000);
            }

            @Override
            public void a(l_2 refreshlayout) {
                // Example: after page 2 returned rows, nextPageIndex is -1 and page 3 is
                // requested; after page 3 came back empty, page 3 is requested again.
                if (nextPageIndex == -1) {
                    pageIndex++;
                } else {
                    pageIndex = nextPageIndex;
                }
                loadRecords();
                refreshLayout.n(1000);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled, which is the capture screen started by startScan and
        // onPermissionsGranted; a cancelled scan or a null intent changes nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 100:  //扫描二维码结果
                    String stringExtra = data.getStringExtra("codedContent");
                    if (scanTarget == 1) {
                        snEditText.setText(stringExtra);
                    }
                    break;
            }
        }
    }

    private void startScan() {
        // Permission request code 10 must match the checks in both permission callbacks, and
        // result code 100 must match onActivityResult.
        if (!EasyPermissions.hasPermissions(mContext, cameraPermissions)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), 10, cameraPermissions);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                // Passes the shared filterParams map. The panel edits that map in place and hands
                // the same map back to onConfirm.
                showFilterPopup(mContext, dropDownView, filterParams, new PopupHelper.OnPopupConfirmListener() {
                    @Override
                    public void onConfirm(Map<String, Object> dates) {
                        Logger.d("===========onPopupWindowOnClick");
                        // Copies the serial, dates and status from the panel; merchant name and
                        // number are not read here, so they keep their values.
                        sn = dates.get("sn").toString();
                        beginTime = dates.get("beginTime").toString();
                        endTime = dates.get("endTime").toString();
                        devStatusTypeIndex = Integer.valueOf(dates.get("devStatusTypeIndex").toString());
                        devStatusType = dates.get("devStatusType").toString();
                        devStatusName = dates.get("devStatusName").toString();
                        // Going back to page 1 makes loadRecords rebuild requestParams and makes
                        // showRateLogs replace both the rows and the total.
                        pageIndex = 1;
                        loadRecords();
                    }
                });
                break;
        }
    }


    /**
    * 查询成功
    * @param data
    */
    @Override
    public void showRateLogs(List<ListTerminalChangeRateLogRsBean.DataBean> data,int totalCount){
        // The total is taken only from the first page, e.g. 25 shows as "共计25条", and later pages
        // leave it unchanged.
        if (pageIndex == 1) {
            this.totalCount = totalCount;
            tvDevchangerateTotalCount.setText("共计" + totalCount + "条");
        }

        if (data == null || data.isEmpty()) {
            // The assignment records the empty page in nextPageIndex so the next pull retries it.
            // An empty page 1 goes to the status layout; an empty later page shows the footer
            // under the existing rows.
            if ((nextPageIndex = pageIndex) == 1) {
                statusLayout.t();
            } else {
                // Removing before adding keeps a single footer when several empty pages arrive in
                // a row.
                lvChangeDevQuery.removeFooterView(footerView);
                lvChangeDevQuery.addFooterView(footerView);
            }
        } else {
            // 如果有数据了,移除空白页
            lvChangeDevQuery.removeFooterView(footerView);
            statusLayout.w();
            // -1 tells the refresh listener to move on to the following page next time.
            nextPageIndex = -1;
            if (pageIndex == 1) {
                // Page 1 replaces the rows and sets the adapter again; any later page appends to
                // the rows already shown.
                logAdapter.setData(data);
                lvChangeDevQuery.setAdapter(logAdapter);
            } else {
                logAdapter.addAll(data);
            }
        }

    }

    /**
     * Attaches an empty adapter and requests page 1. Item clicks only go to the analytics tracker.
     */
    protected void initListView() {
        logAdapter = new TerminalChangeRateLogAdapter(mContext);
        lvChangeDevQuery.setAdapter(logAdapter);
        lvChangeDevQuery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        pageIndex = 1;
        loadRecords();
    }

    @Subscribe
    public void onReqEvent(ReqEvent data){
        // An Otto event; only "reqDevRateListData" triggers a reload, from page 1 with the current
        // filters.
        if (TextUtils.equals(data.getEvent(), "reqDevRateListData")) {
            pageIndex = 1;
            loadRecords();
        }
    }

    /*************************************************动态权限申请*******************************************************************************************/

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
       // Code 10 comes from startScan, so granting the camera opens the same capture screen that
       // startScan would have opened.
       if (requestCode==10) {
           Bundle bundle = new Bundle();
           bundle.putBoolean("isReqScanCode", true);
           goActivityForResult("/me/CaptureActivity", bundle, 100);
       }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
       if (requestCode==10) {
           // The app name is formatted into the hint text of the denial dialog.
           DialogUtils.showPermissionDialog(mContext, getString(R.string.permission_camera_title), String.format(getString(R.string.permission_camera_hint), getString(me.jessyan.autosize.R.string.app_name)));
       }
    }

    /**
     * Builds a new panel view on every call and fills it from params. Its handlers edit params in
     * place. The panel is installed into dropDown, which is then toggled open or closed.
     */
    public void showFilterPopup(final Context context, DropDownView dropDown, final Map<String, Object> params, final PopupHelper.OnPopupConfirmListener listener) {
        View root = LayoutInflater.from(context).inflate(R.layout.popup_dev_changerate_filter, null, false);
        final Button ctbCancel = (CustomButton) root.findViewById(R.id.ctb_cancel);
        final Button ctbOk = (CustomButton) root.findViewById(R.id.ctb_ok);
        snEditText = (EditText) root.findViewById(R.id.et_dev_sn);
        ImageView iv_scan_sn_select = (ImageView) root.findViewById(R.id.iv_scan_sn_select);
        iv_scan_sn_select.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                scanTarget = 1;
                startScan();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        final GridView mStatusGridView = (MyGridView) root.findViewById(R.id.gv_status);
        final TextView beginTimeView = (TextView) root
                .findViewById(R.id.tv_begin_time);
        final TextView endTimeView = (TextView) root
                .findViewById(R.id.tv_end_time);
        // This local sn, like beginTime and endTime below, shadows the field of the same name;
        // only params feeds the views.
        String sn = params.get("sn").toString();
        snEditText.setText(sn);

        final String beginTime = params.get("beginTime").toString();
        beginTimeView.setText(beginTime);
        final String endTime = params.get("endTime").toString();
        endTimeView.setText(endTime);

        final Context c = context;
        beginTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(c, new g_2() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String s = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        beginTimeView.setText(s);
                        // The OK handler does not read the date views again, so a picked date
                        // reaches params only here.
                        params.put("beginTime", s);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        endTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(c, new g_2() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String s = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        endTimeView.setText(s);
                        params.put("endTime", s);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        List<String> listData = new ArrayList<>();
        final List<StatusInfo> infos = new ArrayList<>();
        listData.clear();
        infos.clear();
        // Parallel lists: listData holds the grid labels, and infos maps the same position to a
        // status code, with 0 giving "", 1 giving "1" and 2 giving "2".
        listData.add("全部");
        infos.add(new StatusInfo("全部", ""));
        listData.add("成功");
        infos.add(new StatusInfo("成功", "1"));
        listData.add("失败");
        infos.add(new StatusInfo("失败", "2"));
        final ProfitTypeAdapter adapter = new ProfitTypeAdapter(context, listData);
        mStatusGridView.setAdapter(adapter);

        int devStatusTypeIndex = Integer.valueOf(params.get("devStatusTypeIndex").toString());
        String devStatusType = params.get("devStatusType").toString();
        String devStatusName = params.get("devStatusName").toString();

        // Restores the earlier choice by its position, which is why the index is kept alongside
        // the code.
        adapter.setSelectedPosition(devStatusTypeIndex);
        mStatusGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelectedPosition(position);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        ctbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Resets the views and every key to its default, but does not collapse the panel
                // or call the listener; the cleared values are used only when OK is pressed.
                beginTimeView.setText("");
                endTimeView.setText("");
                adapter.setSelectedPosition(0);

                snEditText.setText("");

                params.put("businessName", "");
                params.put("merchantID", "");
                params.put("sn", "");
                params.put("beginTime", "");
                params.put("endTime", "");
                params.put("devStatusTypeIndex", String.valueOf(0));
                params.put("devStatusType", "");
                params.put("devStatusName", "");

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ctbOk.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                String sn = snEditText.getText().toString().trim();
                params.put("sn", sn);
                // Example: selecting position 2 stores index "2", type "2" and name "失败".
                params.put("devStatusTypeIndex", String.valueOf(adapter.getSelectedPosition()));
                params.put("devStatusType", infos.get(adapter.getSelectedPosition())
                        .getStatusType());
                params.put("devStatusName", infos.get(adapter.getSelectedPosition())
                        .getStatusTitle());
                d.h.a.e.LogUtils.debug("==onPopupWindowOnClick" + new Gson().toJson(params));
                // The panel collapses before the listener reloads the list.
                dropDown.collapseDropDown();
                if (listener != null) {
                    listener.onConfirm(params);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The new root replaces whatever panel view dropDown showed before.
        dropDown.setExpandedView(root);
        dropDown.setDropDownListener(new DropDownView.DropDownListener() {

            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {

            }
        });


        // Tapping the select bar while the panel is open closes it.
        if (dropDown.isExpanded()) {
            dropDown.collapseDropDown();
        } else {
            dropDown.expandDropDown();
        }

    }


}
