/*
 * Shows a paged, filterable list of terminal change-log records, with a drop-down filter panel
 * above it. The panel edits a draft map, filterParams. Only the confirm button copies the draft
 * into the applied fields that reqChangeLogList sends, and it always restarts at page 1.
 * ChangeLogPresenter answers through showActiveListData, which replaces or appends rows depending
 * on pageNum. CustomTerminalPresenter fills the device-type choices through
 * showCustomTerminalList. SN selection opens another screen with request code 4101;
 * onActivityResult writes the chosen SN into the draft and reopens the panel.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.adapter.ProfitTypeAdapter;
import com.albeza.albeza_v2.adapter.TerminalChangeLogAdapter2;
import com.albeza.albeza_v2.bean.ListCustomTerminalInfo;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TerminalChangeHardwareLogListInfo;
import com.albeza.albeza_v2.presenter2.terminal.ChangeLogPresenter;
import com.albeza.albeza_v2.presenter2.terminal.ChangeLogView;
import com.albeza.albeza_v2.presenter2.terminal.CustomTerminalPresenter;
import com.albeza.albeza_v2.presenter2.terminal.CustomTerminalView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both presenters are injected into the fields below; the fragment implements both view
 * interfaces, so each presenter's results come back through the matching show method.
 */
@RequiresPresenter(presenter = {ChangeLogPresenter.class,
        CustomTerminalPresenter.class})
public class DevChangeActivesRecordDeviceFragment extends BaseMvpFragment implements ChangeLogView,CustomTerminalView {
    @InjectPresenter
    ChangeLogPresenter changeLogPresenter;
    @InjectPresenter
    CustomTerminalPresenter customTerminalPresenter;

    @BindView(R.id.lv_change_dev_query)
    ListView lvChangeDevQuery;
    @BindView(R.id.refreshLayout)

    SmartRefreshLayout refreshLayout;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;

    // Built in initView around the list view; showActiveListData calls t() on an empty first page
    // and w() once rows arrive.
    private j.a.a.a.f_2 statusHelper;
    // 页脚
    private View footerView;
    private TerminalChangeLogAdapter2 adapter;
    private List<ListTerminalChangeActivesLogRsBean.DataBean> activesList = new ArrayList<>();
    private TextView tvDevSn,tvDevTypeBefore,tvDevTypeAfter;
    // Request map shared by both presenters. reqCustomTerminalList clears it before its call.
    // reqChangeLogList clears it only on page 1, but then rewrites all seven filter keys, so every
    // log request carries the applied filters.
    private Map<String, Object> queryParams = new HashMap<>();

    // Applied filter state, changed only by the confirm button from filterParams; only the codes
    // are sent, and the name fields are kept alongside them.
    private String customHardwareBefore = "";
    private String customHardwareBeforeName = "";

    private String customHardwareAfter = "";
    private String customHardwareAfterName = "";

    private String snFilter = "";

    private String unusedFilter = "";
    // Applied date range as yyyy-MM-dd strings, empty until a date has been confirmed.
    String beginTime = "";
    String endTime = "";
    // Index of the highlighted status cell, -1 for none; it is written as soon as a cell is
    // tapped, not at confirm, so a reopened panel shows the last tap.
    private int selectedStatusIndex = -1;
    private String statusType = "";
    private String statusName = "";
    private int pageNum = 1;

    private int pageSize = 10;
    // nextPage is -1 after a page that returned rows, so load-more moves on to pageNum + 1; after
    // an empty page it holds that page's number, so the next load-more asks for the same page
    // again.
    private int nextPage = 1;
    // Taken from the response only when page 1 arrives.
    private int totalCount = 0;
    // Grid labels; a label's position here is the position the status click switch maps to a code.
    private List<String> statusOptions = new ArrayList<>();;

    // Draft filter values, edited by the panel and by the time select listeners. Every key is
    // created in initFilterDefaults, and showFilterPanel and the confirm handler call toString()
    // on each, so no key may be removed.
    Map<String, Object> filterParams = new HashMap<>();
    // Device-type choices with goodsName as the name and goodsNo as the value; the list stays
    // empty until the custom terminal response arrives.
    private List<SelectItem> customTerminalItems = new ArrayList<>();

    // Stores the team id and agent number in the fragment arguments under "team_id" and "agentNo".
    public static DevChangeActivesRecordDeviceFragment newInstance(String teamId, String agentNo) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", teamId);
        bundle.putString("agentNo",agentNo);
        DevChangeActivesRecordDeviceFragment fragment = new DevChangeActivesRecordDeviceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * 初始化筛选参数
     */
    private void initFilterDefaults() {
        // Seeds every draft key with an empty string so the later toString() reads find a value.
        filterParams.put("devSn", "");
        filterParams.put("devSnName", "");

        filterParams.put("devTypeBefore", "");
        filterParams.put("devTypeBeforeName", "");
        filterParams.put("devTypeAfter", "");
        filterParams.put("devTypeAfterName", "");
        filterParams.put("beginTime", "");
        filterParams.put("endTime", "");
        filterParams.put("devStatusType", "");
        filterParams.put("devStatusName", "");
        statusOptions.add("全部");
        statusOptions.add("成功");
        statusOptions.add("失败");
        // Starts loading the device-type choices during setup so they can be ready before the
        // panel is first opened.
        reqCustomTerminalList();
    }

    // Wires pull-to-refresh and load-more, then sends the first page-1 request; it must run after
    // initView has created the adapter, footer and status helper.
    private void initRefresh() {
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh always restarts at page 1, which makes reqChangeLogList clear the shared
                // map and showActiveListData replace the list.
                pageNum = 1;
                reqChangeLogList();
                refreshLayout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: pages 1 and 2 returned rows, so nextPage is -1 and pageNum goes from 2
                // to 3. If page 3 comes back empty, nextPage becomes 3 and the next load-more asks
                // for page 3 again, not 4.
                if (nextPage == -1) {
                    pageNum++;
                } else {
                    pageNum = nextPage;
                }
                reqChangeLogList();
                refreshLayout.E(1000);
            }
        });
        pageNum = 1;
        reqChangeLogList();
    }

    /**
     * 获取自定义机型列表
     */
    private void reqCustomTerminalList() {
        // Clearing keeps the log filter keys out of this request; it passes the current pageNum,
        // which is 1 on the first call from initFilterDefaults.
        queryParams.clear();
        customTerminalPresenter.reqListCustomTerminal(pageNum, 1000, queryParams);
    }

    private void reqChangeLogList() {
        // Only a fresh query wipes the map; on later pages the same keys are simply rewritten with
        // the applied values.
        if (pageNum == 1) {
            queryParams.clear();
        }
        // goodsNo is always sent empty; the other six keys come from the applied fields, never
        // from the draft map.
        queryParams.put("goodsNo", "");
        queryParams.put("sn", snFilter);
        queryParams.put("customHardwareBefore", customHardwareBefore);
        queryParams.put("customHardwareAfter", customHardwareAfter);
        queryParams.put("status", statusType);
        queryParams.put("beginTime", beginTime);
        queryParams.put("endTime", endTime);

        changeLogPresenter.reqTerminalChangeHardwareLogList(pageNum, pageSize,queryParams);
    }

    // Tapping the filter entry closes an open panel; otherwise it rebuilds the panel from scratch
    // and opens it.
    private void toggleFilterPanel() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            return;
        }
        showFilterPanel(mContext,dropDownView,filterParams);
    }

    // Inflates a new panel view on every call and fills it from the filter map passed in, which
    // toggleFilterPanel always makes filterParams itself. The type, status, reset and confirm
    // handlers read and write the filterParams field directly, not filter. The SN and type
    // TextViews are stored in fields that each call replaces.
    public void showFilterPanel(final Context context, final DropDownView dropDown, final Map<String, Object> filter) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_dev_change_actives_record_device, null, false);

        RelativeLayout layoutDevTypeBefore = (RelativeLayout) view.findViewById(R.id.rl_dev_type_before);
        tvDevTypeBefore = (TextView) view.findViewById(R.id.tv_dev_type_before);

        RelativeLayout layoutDevTypeAfter = (RelativeLayout) view.findViewById(R.id.rl_dev_type_after);
        tvDevTypeAfter = (TextView) view.findViewById(R.id.tv_dev_type_after);

        RelativeLayout layoutSn = (RelativeLayout) view.findViewById(R.id.rl_dev_sn);
        tvDevSn = (TextView) view.findViewById(R.id.tv_dev_sn);

        RelativeLayout layoutBeginTime = (RelativeLayout) view.findViewById(R.id.rl_begin_time);
        TextView tvBeginTime = (TextView) view.findViewById(R.id.tv_begin_time);
        RelativeLayout layoutEndTime = (RelativeLayout) view.findViewById(R.id.rl_end_time);
        TextView tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
        MyGridView gridStatus = (MyGridView) view.findViewById(R.id.gv_status);

        Button btnReset = (Button) view.findViewById(R.id.btn_reset);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        //设置筛选默认值
        tvDevSn.setText(filter.get("devSn").toString());
        // The panel shows the draft, not the applied filters, so edits kept since the last confirm
        // or reset reappear; the type rows show the stored names rather than the codes.
        tvDevTypeBefore.setText(filter.get("devTypeBeforeName").toString());
        tvDevTypeAfter.setText(filter.get("devTypeAfterName").toString());
        tvBeginTime .setText(filter.get("beginTime").toString());
        tvEndTime.setText(filter.get("endTime").toString());
        layoutSn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current draft SN code and name to the selection screen. Request code
                // 4101 ties the reply to its case in onActivityResult. The panel is collapsed here
                // because onActivityResult reopens it.
                Bundle params = new Bundle();
                params.putString("select_type", "hardware_dev_sn");
                params.putString("select_type_no", filter.get("devSn").toString());
                params.putString("select_type_name", filter.get("devSnName").toString());
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/datasanalysis/MerchantServiceProvideAct").with(params)
                        .navigation((Activity) context, 4101);
                dropDown.collapseDropDown();
            }
        });

        // 设置机型Before选择
        layoutDevTypeBefore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no choices loaded yet, the tap only shows a loading toast and re-requests
                // the list; the user must tap again after showCustomTerminalList has filled it.
                if (customTerminalItems == null || customTerminalItems.size() == 0) {
                    // 如果数据为空，可以提示用户或重新加载
                    ToastUtils.showToast("数据加载中");
                    reqCustomTerminalList();
                    return;
                }
                SelectDialog.createBuilder(context)
                        .setItems(customTerminalItems)
                        .build()
                        .show(tvDevTypeBefore, new SelectDialog.SelectCallback() {
                            @Override
                            public void onSelected(SelectItem item) {
                                // The label shows the name, while the draft keeps both the code,
                                // which confirm later applies, and the name, which the panel shows
                                // again when reopened.
                                String name = item.getName();
                                String value = item.getValue();
                                tvDevTypeBefore.setText("" + name);
                                filterParams.put("devTypeBefore", value);
                                filterParams.put("devTypeBeforeName", name);
                            }
                });
            }
        });
        // 设置机型After选择
        layoutDevTypeAfter.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same guard as the before-type row, sharing the one customTerminalItems list.
                if (customTerminalItems == null || customTerminalItems.size() == 0) {
                    // 如果数据为空，可以提示用户或重新加载
                    ToastUtils.showToast("数据加载中");
                    reqCustomTerminalList();
                    return;
                }
                SelectDialog.createBuilder(context)
                        .setItems(customTerminalItems)
                        .build()
                        .show(tvDevTypeAfter, new SelectDialog.SelectCallback() {
                            @Override
                            public void onSelected(SelectItem item) {
                                String name = item.getName();
                                String value = item.getValue();
                                tvDevTypeAfter.setText("" + name);
                                filterParams.put("devTypeAfter", value);
                                filterParams.put("devTypeAfterName", name);
                            }
                        });
            }
        });
        // 选择开始时间
        layoutBeginTime.setOnClickListener(new BeginTimeClickListener(this,context,tvBeginTime));
        // 选择结束时间
        layoutEndTime.setOnClickListener(new EndTimeClickListener(this,context,tvEndTime));

        // 设置状态网格（全部/成功/失败）
        final ProfitTypeAdapter statusAdapter = new ProfitTypeAdapter(context, statusOptions);
        // A new adapter is made for each panel build, so the highlight must be restored below.
        gridStatus.setAdapter(statusAdapter);
        gridStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The highlight moves at once. The switch then stores the code and label in the
                // draft; position 0 stores an empty code, and positions 1 and 2 store "1" and "2".
                statusAdapter.setSelectedPosition(position);
                switch (position) {
                    case 0:
                        filterParams.put("devStatusType","");
                        filterParams.put("devStatusName","全部");
                        break;
                    case 1:
                        filterParams.put("devStatusType","1");
                        filterParams.put("devStatusName","成功");
                        break;
                    case 2:
                        filterParams.put("devStatusType","2");
                        filterParams.put("devStatusName","失败");
                        break;
                    case 3:
                        filterParams.put("devStatusType","3");
                        filterParams.put("devStatusName","处理异常");
                        break;
                }
                selectedStatusIndex = position;
            }
        });

        // 设置当前选中的状态
        if (selectedStatusIndex != -1) {
            // Restores the last tapped status on the freshly built grid.
            statusAdapter.setSelectedPosition(selectedStatusIndex);
        }

        // 重置按钮点击事件
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 重置机型、SN和日期显示
                tvDevTypeBefore .setText("");
                tvDevTypeAfter.setText("");
                // The applied filters, snFilter among them, keep their values until confirm.
                tvDevSn.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");

                // 重置状态选择
                selectedStatusIndex = -1;
                // Passing -1 clears the highlight on the current grid.
                statusAdapter.setSelectedPosition(selectedStatusIndex);

                // 重置筛选参数
                filterParams.put("devSn","");
                filterParams.put("devSnName","");
                filterParams.put("devTypeBefore","");
                filterParams.put("devTypeBeforeName","");
                filterParams.put("devTypeAfter","");
                filterParams.put("devTypeAfterName","");
                filterParams.put("beginTime","");
                filterParams.put("endTime","");
                filterParams.put("devStatusType","");
                filterParams.put("devStatusName","");
            }
        });

        // 确认按钮点击事件
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 设置筛选条件
                snFilter =filterParams .get("devSn").toString();
                // Together with snFilter above, this copies the draft into the applied fields. It
                // is the only place those fields change, and each toString() call needs its key to
                // still be present.
                customHardwareBefore=filterParams .get("devTypeBefore").toString();
                customHardwareBeforeName=filterParams .get("devTypeBeforeName").toString();
                customHardwareAfter=filterParams .get("devTypeAfter").toString();
                customHardwareAfterName=filterParams .get("devTypeAfterName").toString();
                beginTime =filterParams .get("beginTime").toString();
                endTime = filterParams .get("endTime").toString();
                statusType = filterParams .get("devStatusType").toString();
                statusName = filterParams .get("devStatusName").toString();
                // Confirm restarts at page 1, so the old rows are replaced rather than appended.
                pageNum = 1;
                reqChangeLogList();
                dropDown.collapseDropDown();
            }
        });

        // The freshly built panel view replaces the previous one on every call; the drop-down
        // listener's callbacks do nothing.
        dropDown.setExpandedView(view);
        dropDown.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }
            @Override
            public void onCollapseDropDown() {
            }
        });

        // Reached through toggleFilterPanel, the view is always collapsed, so this branch expands
        // it.
        if (dropDown.isExpanded()) {
            dropDown.collapseDropDown();
        } else {
            dropDown.expandDropDown();
        }
    }

    // Reply to the log request. It uses pageNum to choose between replacing and appending rows,
    // and logs the whole page as JSON under the tag "tag".
    @Override
    public void showActiveListData(List<TerminalChangeHardwareLogListInfo.Data> dataBeans,int totalCountRs) {
        Gson gson = new Gson();
        String jsonString = gson.toJson(dataBeans);
        Log.d("tag", "===========showActiveListData:" + jsonString);
        // Only the first page's total is kept.
        if (pageNum == 1) {
            totalCount = totalCountRs;
        }

        // Example: an empty page 1 leaves nextPage at 1 and calls the status helper's t(). An
        // empty page 4 sets nextPage to 4 and shows the no-data footer, which is removed before it
        // is added so the list holds it at most once.
        if (dataBeans == null || dataBeans.isEmpty()) {
            nextPage = pageNum;
            if (nextPage == 1) {
                statusHelper.t();
            } else {
                lvChangeDevQuery.removeFooterView(footerView);
                lvChangeDevQuery.addFooterView(footerView);
            }
        } else {
            lvChangeDevQuery.removeFooterView(footerView);
            statusHelper.w();
            // A page with rows sets nextPage to -1, so the next load-more advances.
            nextPage = -1;
            if (pageNum == 1) {
                // Page 1 replaces the adapter's list and reattaches the adapter; later pages
                // append to it.
                adapter.setList(dataBeans);
                lvChangeDevQuery.setAdapter(adapter);
            } else {
                adapter.addAll(dataBeans);
            }
        }
    }

    @Override
    public void showCustomTerminalList(List<ListCustomTerminalInfo.Data> dataBeans,int totalCountRs) {
        // Rebuilds the choices from scratch; a null list leaves the previous choices in place, and
        // the total count is not used.
        if (dataBeans != null) {
            // 初始化机型字典
            customTerminalItems.clear();
            for (ListCustomTerminalInfo.Data item : dataBeans) {
                SelectItem selectItem = new SelectItem(item.getGoodsName(), item.getGoodsNo());
                customTerminalItems.add(selectItem);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_change_actives_record_device;
    }

    @Override
    protected void initView() {
        // The order matters: the status helper, footer and adapter must exist before initRefresh
        // sends its first request, because the reply uses all three. initFilterDefaults runs
        // before any panel can be built, so every draft key exists.
        statusHelper = EmptyViewHelper.createEmptyLayout(lvChangeDevQuery, getResources().getString(R.string.status_empty_msg));
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        adapter = new TerminalChangeLogAdapter2(mContext);
        lvChangeDevQuery.setAdapter(adapter);
        initFilterDefaults();
        initRefresh();
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with request code 4101 is handled. The draft SN is updated only when
        // the "result" extra equals "comfirm". The panel is reopened whenever data is present, so
        // the draft shows either way.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 4101://机具sn选择
                    if (data != null) {
                        String result = data.getExtras().getString("result");//得到新Activity 关闭后返回的数据
                        if ("comfirm".equals(result)){
                            filterParams.put("devSn",data.getExtras().getString("mSelectTypeNo"));
                            filterParams.put("devSnName",data.getExtras().getString("mSelectTypeName"));
                        }
                        toggleFilterPanel();
                    }
                    break;
            }
        }
    }

    // tv_tofilter is the only id bound here; its click opens or closes the filter panel.
    @OnClick({R.id.tv_tofilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tofilter:
                toggleFilterPanel();
                break;
        }
    }
}
