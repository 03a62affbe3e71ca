/*
 * Shows a paged terminal list with two tabs (all and activated) and a drop-down filter panel for
 * hardware type, serial number, status and two date ranges. Filter values live in fragment fields.
 * requestTerminalList copies them into queryParams with the current pageNum and calls the terminal
 * presenter. Its reply, onTerminalListLoaded, replaces or appends adapter rows and records whether
 * the next load-more should advance or retry the page. Hardware types and status options are
 * loaded at startup and reused each time the panel is rebuilt. The four date fields are
 * package-private so the picker callbacks can write them.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.ui.fragment.dev.DevTabFragment;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter4;
import com.albeza.albeza_v2.adapter.HardwareGroupAdapter2;
import com.albeza.albeza_v2.adapter.PbDevManageAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.bean.PbInfoTerminalListInfo;
import com.albeza.albeza_v2.bean.SysDictMapInfo;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.presenter.orders.PbTerminalListPresenter;
import com.albeza.albeza_v2.presenter.orders.TerminalListView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.util.DictCache;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.GridAdapterFactory;
import com.albeza.albeza_v2.util.HardwareSelectHelper;
import com.albeza.albeza_v2.util.ShapeLayoutUtil;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.RefreshLayout;
import com.scwang.smartrefresh.layout.g.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.g.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both presenters are injected into the annotated fields below; hardwareTypePresenter replies
 * through onHardwareTypeLoaded and terminalPresenter through onTerminalListLoaded.
 */
@RequiresPresenter(presenter = {HardwareTypePresenter.class, PbTerminalListPresenter.class})
public class PbDevManageMyFragment extends DevTabFragment implements HardwareTypeView, TerminalListView {

    @BindView(R.id.tvDevAll)
    TextView tvDevAll;
    @BindView(R.id.slDevAll)
    ShapeLinearLayout slDevAll;
    @BindView(R.id.tvDevActivation)
    TextView tvDevActivation;
    @BindView(R.id.slDevActivation)
    ShapeLinearLayout slDevActivation;

    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;

    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.llDevType)
    LinearLayout llDevType;

    // Set from the adapter that showFilterPanel builds; whether this or singleTypeSelector is used
    // depends on the isGroup flag of the loaded hardware data.
    private HardwareGroupAdapter2 groupTypeSelector;
    // Points at the serial input of the most recently built panel; sn is read from it only when
    // confirm is pressed.
    private EditText devSnEditText;

    private List<ListTerminalChangeActivesLogRsBean.DataBean> terminalList = new ArrayList<>();
    @BindView(R.id.lv_change_dev_query)
    ListView lvChangeDevQuery;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private j.a.a.a.f_2 emptyViewHelper;
    private PbDevManageAdapter adapter;

    // Cleared and refilled by every requestTerminalList call, so no key from an earlier query
    // carries over.
    private Map<String, Object> queryParams = new HashMap<>();
    // Page sent by the next request; refresh, tab taps and confirm reset it to 1, and the page-one
    // check in onTerminalListLoaded decides between replacing and appending rows.
    private int pageNum = 1;
    private int pageSize = 10;
    // -1 means the last reply had rows, so load-more moves to the following page; any other value
    // is the page that came back empty, and that page is requested again.
    private int nextPageNum = 1;
    private View footerView;
    // Updated only from a page-one reply.
    private int totalCount = 0;

    private AutoSelectAdapter4 singleTypeSelector = null;
    @InjectPresenter
    HardwareTypePresenter hardwareTypePresenter;
    @InjectPresenter
    PbTerminalListPresenter terminalPresenter;

    // 硬件类型数据
    private HardwareTypeListGroupRsBean.DataDTO hardwareTypeData = null;
    //存储选中的硬件类型
    private Map<String, List<String>> selectedHardwareTypes = new HashMap<>();
    //存储硬件型号
    private List<AutoSelectItem> hardwareTypeItems = new ArrayList<>();
    // Rebuilt from statusItems every time the panel opens; its callback writes status immediately.
    private AutoSelectAdapter4 statusSelector = null;
    private List<AutoSelectItem> statusItems = new ArrayList<>();

    // Empty for the all tab and "1" for the activated tab; "1" also hides the status grid in the
    // panel.
    private String activeStatus = "";
    private String hardwareNo = "";
    private String sn = "";
    private int statusPosition = 0;
    private String status = "";
    // Written directly by the picker callbacks in yyyy-MM-dd form as soon as a date is picked, so
    // later refreshes use them even without confirm; an empty string means that bound is not set.
    String bindTimeBegin = "";
    String bindTimeEnd = "";
    String activeTimeBegin = "";
    String activeTimeEnd = "";

    // 字典对象
    private SysDictMapInfo.DataDTO sysDictData = null;


    // Stores teamId under the key team_id and agencyNo under agentNo in the argument bundle.
    public static PbDevManageMyFragment newInstance(String teamId, String agencyNo) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", teamId);
        bundle.putString("agentNo", agencyNo);
        PbDevManageMyFragment fragment = new PbDevManageMyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pb_dev_manage_my;
    }

    @Override
    protected void initViewsAndData() {
        // The empty-view helper, footer and adapter are created only when the list view has been
        // bound.
        if (null != lvChangeDevQuery) {
            emptyViewHelper = EmptyViewHelper.createEmptyLayout(lvChangeDevQuery, getResources().getString(R.string.status_empty_msg));
            footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
            adapter = new PbDevManageAdapter(mContext);
            lvChangeDevQuery.setAdapter(adapter);
        }
        // Both calls send requests: initStatusItems ends by requesting hardware types, and
        // initRefreshLayout loads page one, so both replies are pending after this method.
        initStatusItems();
        initRefreshLayout();
    }

    /**
     * 初始化状态项数据，从系统字典中获取PB_TN_STATUS配置项
     * 遍历状态项列表，将其转换为AutoSelectItem对象并添加到statusItems集合中
     * 完成状态项初始化后，立即请求硬件类型数据
     */
    private void initStatusItems() {
        // 获取系统字典数据，包含各种配置信息
        sysDictData = DictCache.getOrCreateDict();
        // 从字典中提取终端状态配置项列表
        List<SysDictMapInfo.DataDTO.InfoData> pb_TN_STATUS = sysDictData.getPB_TN_STATUS();
        // A null or empty dictionary list leaves statusItems empty, and showFilterPanel then skips
        // building the status grid.
        if (pb_TN_STATUS != null && pb_TN_STATUS.size() > 0) {
            // 遍历所有状态项，将其转换为通用选择项对象
            for (int i = 0; i < pb_TN_STATUS.size(); i++) {
                AutoSelectItem item = new AutoSelectItem(pb_TN_STATUS.get(i).getName(), pb_TN_STATUS.get(i).getValue());
                statusItems.add(item);
            }
        }

        // 初始化完成后立即请求硬件类型数据
        requestHardwareTypes();
    }

    // Wires pull-to-refresh and load-more to requestTerminalList and then loads page one; each
    // handler sets pageNum first, because requestTerminalList sends whatever page is current.
    private void initRefreshLayout() {
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //重置页码为第一页
                pageNum = 1;
                requestTerminalList();
                refreshLayout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: page 2 returned rows, so nextPageNum is -1 and this load asks for page
                // 3; if page 3 comes back empty, nextPageNum becomes 3 and the next load-more asks
                // for page 3 again, not 4.
                if (nextPageNum == -1) {
                    // 上次加载到了数据，页码加一
                    pageNum++;
                } else {
                    // 上次加载没有数据，重新请求该页
                    pageNum = nextPageNum;
                }
                requestTerminalList();
                refreshLayout.E(1000);
            }
        });
        // 重置页码为第一页
        pageNum = 1;
        // 第一次调用进行初始化操作
        requestTerminalList();
    }


    /**
     * 加载终端列表数据
     * <p>
     * 根据当前的筛选条件重新构建queryParams，并按当前页码请求终端列表
     */
    private void requestTerminalList() {
        // 清空之前的查询参数，重新构建查询条件
        queryParams.clear();
        // 构建查询参数：激活状态
        queryParams.put("activeStatus", activeStatus);
        // 构建查询参数：硬件编号
        queryParams.put("hardwareNo", hardwareNo);
        // 构建查询参数：序列号
        queryParams.put("sn", sn);
        // 构建查询参数：状态
        queryParams.put("status", status);
        // 构建查询参数：绑定时间开始
        queryParams.put("bindTimeBegin", bindTimeBegin);
        // 构建查询参数：绑定时间结束
        queryParams.put("bindTimeEnd", bindTimeEnd);
        // 构建查询参数：激活时间开始
        queryParams.put("activeTimeBegin", activeTimeBegin);
        // 构建查询参数：激活时间结束
        queryParams.put("activeTimeEnd", activeTimeEnd);
        // 发起网络请求获取终端列表数据
        terminalPresenter.reqPbInfoTerminalList(pageNum, pageSize, queryParams);
    }

    // Sends one fixed flag parameter; the reply arrives in onHardwareTypeLoaded, which fills
    // hardwareTypeData.
    private void requestHardwareTypes() {
        Map<String, Object> params = new HashMap<>();
        params.put("showBatteryPack", "1"); // 添加参数
        hardwareTypePresenter.reqHardwareTypeList(params);
    }


    /**
     * 切换筛选条件下拉框的显示状态
     * 如果下拉框已展开，则收起并显示总数文本；
     * 如果下拉框未展开，则显示筛选面板
     */
    private void toggleFilterDropDown() {
        // When the drop-down is collapsed, showFilterPanel rebuilds the panel and then expands it
        // itself.
        if (dropDownView != null && dropDownView.isExpanded()) {
            tvDevTeamTotalnum.setVisibility(View.VISIBLE);
            dropDownView.collapseDropDown();
        } else {
            showFilterPanel(mContext, dropDownView);
        }
    }

    /**
     * 显示过滤面板
     * 本方法负责创建和配置过滤面板的UI，并处理过滤条件的选择逻辑
     *
     * @param context      应用上下文，用于加载资源和视图
     * @param dropDownView 下拉视图组件，用于展示过滤面板
     */
    public void showFilterPanel(Context context, DropDownView dropDownView) {
        // 从布局文件加载过滤面板视图
        View layout = LayoutInflater.from(context).inflate(R.layout.popup_fragment_pb_dev_manage_my_screen, null, false);

        // 初始化过滤面板中的各个UI组件
        MyGridView gvJjmc = layout.findViewById(R.id.gv_jjmc);
        // Kept in a field because the reset and confirm handlers read and write this input.
        devSnEditText = layout.findViewById(R.id.et_dev_sn);
        LinearLayout llDevStatusType = layout.findViewById(R.id.llDevStatusType);
        MyGridView gvDevStatusType = layout.findViewById(R.id.gvDevStatusType);
        RelativeLayout rlBeginTime = layout.findViewById(R.id.rl_begin_time);
        TextView tvBeginTime = layout.findViewById(R.id.tv_begin_time);
        RelativeLayout rlEndTime = layout.findViewById(R.id.rl_end_time);
        TextView tvEndTime = layout.findViewById(R.id.tv_end_time);
        RelativeLayout rlBeginTime2 = layout.findViewById(R.id.rl_begin_time2);
        TextView tvBeginTime2 = layout.findViewById(R.id.tv_begin_time2);
        RelativeLayout rlEndTime2 = layout.findViewById(R.id.rl_end_time2);
        TextView tvEndTime2 = layout.findViewById(R.id.tv_end_time2);
        Button btnReset = layout.findViewById(R.id.btn_reset);
        Button btnConfirm = layout.findViewById(R.id.btn_confirm);

        // 根据激活状态显示或隐藏设备状态类型选择区域
        if ("1".equals(activeStatus)) {
            // 如果设备已激活，则不显示状态类型选择
            llDevStatusType.setVisibility(View.GONE);
        } else {
            // The activated tab clears status when it is selected, so the grid is offered only for
            // the all tab.
            llDevStatusType.setVisibility(View.VISIBLE);
        }

        // 设置输入框和时间选择器的默认值
        devSnEditText.setText(sn);
        // Current field values are copied into the new panel so reopening it shows the active
        // filters.
        tvBeginTime.setText(bindTimeBegin);
        tvEndTime.setText(bindTimeEnd);
        tvBeginTime2.setText(activeTimeBegin);
        tvEndTime2.setText(activeTimeEnd);

        Bundle groupBundle = new Bundle();
        // Hands the current hardwareNo to the adapter factory under jjmcType.
        groupBundle.putString("jjmcType", this.hardwareNo);
        // 准备硬件选择器的适配器; before the hardware types have loaded the grid stays empty
        Object adapter = hardwareTypeData == null ? null : GridAdapterFactory.buildHardwareAdapter(
                mContext,
                gvJjmc,
                this.hardwareTypeData,
                this.selectedHardwareTypes,
                this.hardwareTypeItems,
                groupBundle
        );

        // 设置分组或单选适配器
        if (adapter instanceof HardwareGroupAdapter2) {
            // A null adapter matches neither branch, so the selectors from an earlier panel are
            // kept.
            this.groupTypeSelector = (HardwareGroupAdapter2) adapter;
        } else if (adapter instanceof AutoSelectAdapter4) {
            this.singleTypeSelector = (AutoSelectAdapter4) adapter;
        }

        // 设置设备状态类型选择器
        if (this.statusItems != null && !this.statusItems.isEmpty()) {
            // The lambda writes status and statusPosition as soon as a cell is tapped, not when
            // confirm is pressed.
            this.statusSelector = GridAdapterFactory.setupMultiSelectGrid(
                    mContext,
                    gvDevStatusType,
                    status,
                    this.statusItems,
                    (position, value) -> {
                        this.statusPosition = position;
                        this.status = value;
                    }
            );
        }

        // 为各个控件设置点击事件监听器
        rlBeginTime.setOnClickListener(new BeginTimeClickListener(this, context, tvBeginTime));
        // Each time row gets its own listener bound to its own TextView, and the pickers write the
        // fragment fields directly.
        rlEndTime.setOnClickListener(new EndTimeClickListener(this, context, tvEndTime));
        rlBeginTime2.setOnClickListener(new BeginTime2ClickListener(this, context, tvBeginTime2));
        rlEndTime2.setOnClickListener(new EndTime2ClickListener(this, context, tvEndTime2));

        // Clears every filter field and panel widget but sends no request; the list changes only
        // after confirm, refresh or a tab tap.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 重置硬件选择器，清空所有选择项
                hardwareNo = "";
                if (groupTypeSelector != null)
                    groupTypeSelector.resetSelection();
                // The group selection map is cleared along with the group adapter, so confirm then
                // sees an empty map.
                selectedHardwareTypes.clear();
                if (singleTypeSelector != null)
                    singleTypeSelector.resetSelection();

                // 重置设备序列号输入框
                sn = "";
                devSnEditText.setText(sn);

                // 重置设备状态类型选择器
                statusPosition = 0;
                status = "";
                if (statusSelector != null)
                    statusSelector.resetSelection();

                // 重置绑定时间范围
                bindTimeBegin = "";
                bindTimeEnd = "";
                tvBeginTime.setText(bindTimeBegin);
                tvEndTime.setText(bindTimeEnd);

                // 重置激活时间范围
                activeTimeBegin = "";
                activeTimeEnd = "";
                tvBeginTime2.setText(activeTimeBegin);
                tvEndTime2.setText(activeTimeEnd);

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // 确认按钮，根据是否为分组显示选择不同的硬件编号获取方式
                if (hardwareTypeData != null && "1".equals(hardwareTypeData.getIsGroup())) {
                    // With grouped data, hardwareNo is the joined group selections; otherwise it
                    // is the single selector's value, and with neither it keeps its previous
                    // value.
                    hardwareNo = HardwareSelectHelper.joinAll(selectedHardwareTypes);
                } else if (singleTypeSelector != null) {
                    hardwareNo = singleTypeSelector.getSelectedValue();
                }
                sn = devSnEditText.getText().toString();
                // Back to page one so the reply replaces the list instead of appending to it.
                pageNum = 1;
                requestTerminalList();
                tvDevTeamTotalnum.setVisibility(View.VISIBLE);
                dropDownView.collapseDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The newly inflated layout replaces the drop-down's content on every call, so the widgets
        // found above are the live ones.
        dropDownView.setExpandedView(layout);
        // 创建并配置下拉视图的监听器
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            // Both hooks are empty; the total label's visibility is set only where expand or
            // collapse is called directly.
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });

        // 根据当前展开状态切换下拉面板
        if (dropDownView.isExpanded()) {
            // From toggleFilterDropDown the drop-down is collapsed here, so that path expands it
            // and hides the total label while the panel is open.
            tvDevTeamTotalnum.setVisibility(View.VISIBLE);
            dropDownView.collapseDropDown();
        } else {
            tvDevTeamTotalnum.setVisibility(View.GONE);
            dropDownView.expandDropDown();
        }
    }

    @Override
    public void onHardwareTypeLoaded(HardwareTypeListGroupRsBean response) {
        // Null and unsuccessful replies leave the earlier hardwareTypeData unchanged.
        if (response == null) {
            return;
        }
        if (response.isSuccess()) {
            // 保存硬件类型数据
            hardwareTypeData = response.getData();
            // Grouped data is passed to the adapter factory as it is; only flat data is turned
            // into hardwareTypeItems as model name plus hardware number, and a null or empty list
            // keeps the previous items.
            if (!"1".equals(hardwareTypeData.getIsGroup())) {
                if (hardwareTypeData.getList() != null && hardwareTypeData.getList().size() > 0) {
                    // 非分组硬件,需要将数据添加到列表中
                    hardwareTypeItems.clear();
                    for (HardwareTypeListGroupRsBean.DataDTO.DataBean dataBean : hardwareTypeData.getList()) {
                        AutoSelectItem item = new AutoSelectItem(dataBean.getHardwareModel(), dataBean.getHardwareNo());
                        hardwareTypeItems.add(item);
                    }
                }
            }
        }
    }

    /**
     * 加载终端传机列表数据
     *
     * @param list       返回的列表
     * @param totalCount 加载总数据量
     */
    @Override
    public void onTerminalListLoaded(List<PbInfoTerminalListInfo.Data> list, int totalCount) {
        // 创建Gson对象，用于JSON处理
        Gson gson = new Gson();

        // 打印日志信息，显示当前接收到的终端列表数据
        Log.d("tag", "===========showActiveListData:" + gson.toJson(list));

        // 判断是否为第一页数据
        if (pageNum == 1) {
            // 更新总数
            this.totalCount = totalCount;
            // Only page one sets the total, so replies for later pages cannot overwrite it.
            tvDevTeamTotalnum.setText("总计:" + totalCount + "台");
        }

        // 判断列表是否为空
        if (list == null || list.isEmpty()) {
            // Records the empty page so the next load-more requests it again.
            nextPageNum = pageNum;
            if (pageNum == 1) {
                // 第一页数据为空时，设置空数据视图
                emptyViewHelper.t();
            } else {
                // Removing the footer before adding it keeps a single copy attached after repeated
                // empty pages.
                lvChangeDevQuery.removeFooterView(footerView);
                lvChangeDevQuery.addFooterView(footerView);
            }
        } else {
            // 数据不为空，移除footer视图
            lvChangeDevQuery.removeFooterView(footerView);
            // 清除空视图状态
            emptyViewHelper.w();
            // 重置下一页页码
            nextPageNum = -1;

            // 判断是否为第一页
            if (pageNum == 1) {
                // 第一页数据，设置适配器并加载数据
                adapter.setNewData(list);
                // Page one replaces the adapter's data; later pages append with addAll, so rows
                // from earlier pages stay.
                lvChangeDevQuery.setAdapter(adapter);
            } else {
                // 非第一页，追加数据到适配器
                adapter.addAll(list);
            }
        }
    }

    // Tab taps collapse an open filter panel, recolor both tabs, set activeStatus and reload page
    // one; the activated tab also clears the status filter, since that grid is hidden for it.
    @OnClick({R.id.slDevAll, R.id.slDevActivation, R.id.tvDevAll, R.id.tvDevActivation, R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvDevAll:
            case R.id.slDevAll: {
                if (dropDownView != null && dropDownView.isExpanded()) {
                    tvDevTeamTotalnum.setVisibility(View.VISIBLE);
                    dropDownView.collapseDropDown();
                }
                ShapeLayoutUtil.setBackgroundColorRes(slDevAll, R.color.colorPrimary);
                ShapeLayoutUtil.setBackgroundColorRes(slDevActivation, R.color.color_F3F4F9);
                tvDevAll.setTextColor(getResources().getColor(R.color.white));
                tvDevActivation.setTextColor(getResources().getColor(R.color.color_9197A6));
                activeStatus = "";
                pageNum = 1;
                requestTerminalList();
                break;
            }
            case R.id.tvDevActivation:
            case R.id.slDevActivation: {
                if (dropDownView != null && dropDownView.isExpanded()) {
                    tvDevTeamTotalnum.setVisibility(View.VISIBLE);
                    dropDownView.collapseDropDown();
                }
                ShapeLayoutUtil.setBackgroundColorRes(slDevAll, R.color.color_F3F4F9);
                ShapeLayoutUtil.setBackgroundColorRes(slDevActivation, R.color.colorPrimary);
                tvDevAll.setTextColor(getResources().getColor(R.color.color_9197A6));
                tvDevActivation.setTextColor(getResources().getColor(R.color.white));
                activeStatus = "1";
                statusPosition = 0;
                status = "";
                pageNum = 1;
                requestTerminalList();
                break;
            }
            case R.id.ll_select:
                // Opens the rebuilt filter panel or collapses the one already open.
                toggleFilterDropDown();
                break;
        }
    }

}
