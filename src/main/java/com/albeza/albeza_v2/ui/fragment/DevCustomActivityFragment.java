/*
 * Fragment that lists devices page by page, lets the user tick devices by serial number (SN) and
 * moves the ticked set to a new activity. Filtering runs through a drop-down popup whose choices
 * live in the string map filterValues; confirming it copies them into the filter fields that
 * loadDevices sends with each page request. Submitting happens in two rounds: submitDevices asks
 * the change presenter for the pre-change data, and showBeforeTerminalChangeActiveSuccess then
 * opens either a per-channel activity dialog or a single activity picker, each ending in
 * reqTerminalChangeActive. Presenter replies arrive through the implemented view callbacks, so
 * every step after a request waits for its callback, and a successful change closes the host
 * activity.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter3;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter4;
import com.albeza.albeza_v2.adapter.BrandActiveAdapter;
import com.albeza.albeza_v2.adapter.HardwareGroupAdapter2;
import com.albeza.albeza_v2.adapter.TerminalCheckAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.ChannelActivityInfo;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.SysDictMapInfo;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.presenter.terminal.DeviceListView;
import com.albeza.albeza_v2.presenter.terminal.TerminalListPresenter;
import com.albeza.albeza_v2.presenter2.dict.BeforeChangePresenter;
import com.albeza.albeza_v2.presenter2.dict.DictView;
import com.albeza.albeza_v2.i.hardware.ActiveChangePresenter;
import com.albeza.albeza_v2.i.hardware.ActiveChangeView;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.i.hardware.TerminalChangeActivePresenter;
import com.albeza.albeza_v2.i.hardware.TerminalChangeActiveView;
import com.albeza.albeza_v2.ui.view.CommomChooseBrandButtomDialog;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.HardwareSelectHelper;
import com.albeza.albeza_v2.util.JsonUtils;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.orhanobut.logger.Logger;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(presenter = {BeforeChangePresenter.class,
        HardwareTypePresenter.class, HardwareTypePresenter2.class,
        TerminalChangeActivePresenter.class, TerminalListPresenter.class, ActiveChangePresenter.class}
)
public class DevCustomActivityFragment extends BaseMvpFragment implements DictView, HardwareTypeView, HardwareTypeView2,
        TerminalChangeActiveView, ActiveChangeView, DeviceListView, EasyPermissions.PermissionCallbacks {
    // Camera permission checked before the scanner opens; the request uses code 10, which both
    // permission callbacks test for.
    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    @InjectPresenter
    BeforeChangePresenter beforeChangePresenter;
    @InjectPresenter
    HardwareTypePresenter hardwarePresenter;
    @InjectPresenter
    HardwareTypePresenter2 dictPresenter;
    @InjectPresenter
    TerminalChangeActivePresenter terminalChangePresenter;

    @InjectPresenter
    ActiveChangePresenter changePresenter;
    @InjectPresenter
    TerminalListPresenter devicePresenter;


    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;
    @BindView(R.id.tv_has_title)
    TextView tvHasTitle;
    @BindView(R.id.tv_has_value)
    TextView tvHasValue;
    @BindView(R.id.btn_confirm_tonext)
    Button btnConfirmTonext;
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;


    @BindView(R.id.cb_all_devactives_check)
    CheckBox cbAllDevactivesCheck;


    // Toggles the list between its rows and a "no data" state, and is driven by
    // showDeviceListSuccess.
    private j.a.a.a.f_2 emptyViewHelper;
    private TerminalCheckAdapter deviceAdapter;
    // Set only by the select-all handler, to the adapter's current row list.
    private List<TerminalListByChangeDataRsBean.DataBean> deviceList;

    private List<String> placeholderList = new ArrayList<>();

    // page is the 1-based page last requested, and pageSize rows are asked for each time.
    private int page = 1;
    private int pageSize = 10;
    // Holds a page that came back empty so the next load-more asks for it again; -1 means the last
    // page had rows.
    private int retryPage = -1;
    // Total reported by the server with page 1; later pages leave it unchanged.
    private int totalCount = 0;

    private List<AutoSelectItem> jjmcTypeItems = new ArrayList<>();
    private List<AutoSelectItem> sortItems = new ArrayList<>();
    private List<AutoSelectItem> agentTypeItems = new ArrayList<>();
    private List<AutoSelectItem> blendTypeItems = new ArrayList<>();
    private List<AutoSelectItem> brandItems = new ArrayList<>();

    // Rebuilt from scratch on every list request, so no key from an earlier filter survives.
    private Map<String, Object> queryParams = new HashMap<>();

    private String emptyText = "";

    // Shared by the pre-change and change requests; each of them clears it before filling it.
    private Map<String, Object> requestParams = new HashMap<>();

    // Assigned the same list object as selectedSns in submitDevices, so both names refer to one
    // list after that.
    private List<String> selectedSnList = new ArrayList<>();
    // Sent as "mode" with both change requests; submitDevices sets it back to "1" on each submit.
    private String changeMode = "1";

    private List<HardwareTypeListGroupRsBean.DataDTO.DataBean> hardwareTypeList;
    private String hardwareNoFilter = "";
    private String activityNoFilter = "";
    private String activityNameFilter = "";
    private String endSn = "";
    private String startSn = "";
    private String unusedTextA = "";
    private String unusedTextD = "";
    private String fusionTypeFilter = "";
    private String brandTypeFilter = "";

    // Which popup SN box a scan result fills: 1 for the begin box, 2 for the end box, 0 before any
    // scan icon is tapped.
    private int scanTarget = 0;
    // SNs currently ticked in the list. The adapter, the select-all box and the "N台" label are all
    // kept in step with it.
    private List<String> selectedSns = new ArrayList<>();

    // Popup state as strings. Value keys such as "jjmcType" or "fusionType" sit beside
    // "*_position" keys that hold grid positions, with "-1" meaning no cell is selected.
    private Map<Object, String> filterValues = new HashMap<>();

    private View emptyView;
    // These point at the SN boxes of the newest popup, because buildFilterPopup inflates a fresh
    // popup and reassigns them each time it runs.
    private EditText beginSnInput;
    private EditText endSnInput;

    private final int initialLoadCount = 10;
    private final int maxLoadCount = 20;

    private String startDeliverSn = "";
    private String endDeliverSn = "";
    private String unusedTextP = "";

    // hardwareTypeData stays null until the hardware list reply arrives, and showFilterDropDown
    // refuses to open before then.
    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO selectedGroup = null;
    private HardwareTypeListGroupRsBean.DataDTO hardwareTypeData = null;
    // Group number mapped to the hardware chosen in that group. The same map instance goes to the
    // group adapter and to GroupItemClickListener, so their writes show up here.
    Map<String, List<String>> checkedGroupMap = new HashMap<>();
    private List<SelectItem> selectItems = new ArrayList<>();
    // Kept in a field so the dialog's own cancel and ok listeners can dismiss it.
    CommomChooseBrandButtomDialog brandDialog = null;


    /**
     * The host's search keyword and user number travel as the arguments "team_id" and "agentNo".
     */
    public static DevCustomActivityFragment newInstance(String teamId, String agentNo) {
        // The fragment is created only through this factory, with both values stored in the
        // argument bundle.
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentNo);
        DevCustomActivityFragment fragment = new DevCustomActivityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_custom_activity;
    }


    @Override
    @SuppressLint("WrongConstant")
    protected void initView() {
        // Footer view appended under the list when a later page comes back empty.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyViewHelper = EmptyViewHelper.bind(rvList, "暂无数据~");
        // Runs first, so the hardware types are already on the way before the user can open the
        // filter.
        loadHardwareTypes();


        resetFilterValues();
        // Sent with an empty parameter map.
        loadBeforeChangeActive();
        tvDevTeamTotalnum.setText("数量: 0台");

        // Fills placeholderList with the strings "0" through "19".
        for (int i = 0; i < 20; i++) {
            placeholderList.add(i + "");
        }

        deviceAdapter = new TerminalCheckAdapter(mContext);
        rvList.setAdapter(deviceAdapter);
        initRefresh();
        // A tap on a row toggles its checkbox by hand and then updates selectedSns through
        // onDeviceChecked.
        deviceAdapter.setOnItemCheckListener(new TerminalCheckAdapter.OnItemCheckListener() {
            @Override
            public void onItemCheck(View position_view, int position, TerminalListByChangeDataRsBean.DataBean item) {
                if (item == null) {
                    return;
                }
                // Rows whose exit-confirm status is set ignore taps and cannot be ticked.
                if (item.isExitConfirmStatus()) {
                    return;
                }
                CheckBox checkBox = position_view.findViewById(R.id.cb_item_devactives_check);
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                    onDeviceChecked(item, position, false);
                } else {
                    checkBox.setChecked(true);
                    onDeviceChecked(item, position, true);
                }
                if (deviceAdapter != null) {
                    // Select-all is shown as ticked only when the list is non-empty and the number
                    // of ticked SNs equals the number of rows. For example, 10 rows with 10 ticked
                    // SNs tick it, and 9 of 10 clear it.
                    if (deviceAdapter.getDataList() != null && !deviceAdapter.getDataList().isEmpty() && deviceAdapter.getDataList().size() == selectedSns.size()) {
                        cbAllDevactivesCheck.setChecked(true);
                    } else {
                        cbAllDevactivesCheck.setChecked(false);
                    }
                }
            }
        });
    }


    private void initRefresh() {
        refreshLayout.f0(true);
        refreshLayout.N(true);


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh always starts again from page 1.
                page = 1;
                loadDevices();
                refreshLayout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more moves to the next page only when the last reply had rows. For example,
                // if page 3 came back empty, retryPage is 3 and this sets page to 3 again instead
                // of 4.
                if (retryPage == -1) {
                    page++;
                } else {
                    page = retryPage;
                }
                loadDevices();
                refreshLayout.E(1000);
            }
        });
        // First list load, made as soon as the listeners are in place.
        page = 1;
        loadDevices();
    }

    private void loadDevices() {
        // Filter fields still holding "" are sent as empty strings and are never left out. type is
        // always "2".
        queryParams.clear();
        queryParams.put("type", "2");
        queryParams.put("hardwareNo", hardwareNoFilter);
        queryParams.put("selectActivityNo", activityNoFilter);
        queryParams.put("startSn", startSn);
        queryParams.put("endSn", endSn);
        queryParams.put("blendTerminalFlag", fusionTypeFilter);
        queryParams.put("brandKey", brandTypeFilter);

        queryParams.put("startDeliverSn", startDeliverSn);
        queryParams.put("endDeliverSn", endDeliverSn);

        // The reply comes back in showDeviceListSuccess, which reads the page field to tell a
        // first page from a later one.
        devicePresenter.reqTerminalList(page, pageSize, queryParams);
    }

    private void initSelectItems() {


        // jjmcTypeItems is rebuilt from new objects on every call, so all check marks start
        // cleared until buildFilterPopup restores them from filterValues.
        jjmcTypeItems.clear();
        if (hardwareTypeList != null && hardwareTypeList.size() > 0) {
            for (HardwareTypeListGroupRsBean.DataDTO.DataBean temp : hardwareTypeList) {
                AutoSelectItem item = new AutoSelectItem(temp.getHardwareModel(), temp.getHardwareNo());
                jjmcTypeItems.add(item);
            }
        }


        sortItems.clear();
        sortItems.add(new AutoSelectItem("全部", ""));
        sortItems.add(new AutoSelectItem("本月交易量由低到高", "1"));
        sortItems.add(new AutoSelectItem("本月交易量由高到底", "2"));
        sortItems.add(new AutoSelectItem("累计交易量由低到高", "3"));
        sortItems.add(new AutoSelectItem("累计交易量由高到底", "4"));

        // This list is added to and never cleared here.
        agentTypeItems.add(new AutoSelectItem("直属", "1"));
    }

    // Initial popup state: no hardware, no activity, and no fusion or brand cell selected ("-1").
    private void resetFilterValues() {
        filterValues.put("jjmcType", "");
        filterValues.put("jjmcType_position", "0");
        filterValues.put("endSn", "");
        filterValues.put("activesNameType", "");

        filterValues.put("activesName", "");
        filterValues.put("activesNameType_position", "");
        filterValues.put("fusionType", "");
        filterValues.put("fusionType_position", "-1");

        filterValues.put("brandType", "");
        filterValues.put("brandType_position", "-1");
    }

    private void addBlendTypeItem(SysDictMapInfo.DataDTO.InfoData temp) {
        blendTypeItems.add(new AutoSelectItem(temp.getName(), temp.getValue()));
    }

    private void addBrandItem(SysDictMapInfo.DataDTO.InfoData temp) {
        brandItems.add(new AutoSelectItem(temp.getName(), temp.getValue()));
    }


    private void loadBeforeChangeActive() {
        requestParams.clear();
        beforeChangePresenter.reqBeforeChangeData(requestParams);
    }

    private void loadHardwareTypes() {
        Map<String, Object> param = new HashMap<>();
        hardwarePresenter.reqHardwareTypeListGroup(param);
    }

    @Override
    public void showBeforeTerminalChangeActiveSuccess(BeforeTerminalChangeActiveRsBean.DataBean data) {
        // Logs the whole reply as JSON for debugging.
        Logger.d("============showBeforeTerminalChangeActiveSuccess：" + new Gson().toJson(data));
        if (data != null) {
            // A useChannel of "1" means an activity is chosen per channel; any other value means
            // one activity is chosen for all ticked devices.
            if ("1".equals(data.getUseChannel())) {
                showChannelBrandDialog(data);
            } else {
                List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList = data.getActiveConfigList();
                showActiveConfigPicker(tvHasValue, activeConfigList);
            }
        } else {
            showError("数据异常");
        }
    }


    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> data) {
    }


    @Override
    public void showHardwareTypeListGroup(HardwareTypeListGroupRsBean response) {
        // A null or failed reply leaves hardwareTypeData null, so the filter keeps asking for it
        // again when opened.
        if (response == null) {
            return;
        }
        if (response.isSuccess()) {
            hardwareTypeData = response.getData();
            // The flat list is kept only when the data is not grouped; in grouped mode
            // hardwareTypeList stays as it was.
            if (!"1".equals(hardwareTypeData.getIsGroup())) {
                hardwareTypeList = hardwareTypeData.getList();
            }
        }
    }

    // Handles a tap on the select-all box. By the time this runs the box has already flipped to
    // its new state, and that state decides between selecting every row and clearing the
    // selection.
    private void onSelectAllChanged() {
        // 切换所有选中状态
        boolean isChecked = cbAllDevactivesCheck.isChecked();
        if (isChecked) {
            if (deviceAdapter != null) {
                selectedSns.clear();
                deviceList = deviceAdapter.getDataList();
                // Fills selectedSns from the rows the adapter holds now, which includes every page
                // loaded so far.
                if (!deviceList.isEmpty() && deviceList.size() > 0) {
                    for (TerminalListByChangeDataRsBean.DataBean dataBean : deviceList) {
                        selectedSns.add(dataBean.getSn());
                    }
                }
            }
        } else {
            selectedSns.clear();
        }
        // The adapter gets the same list object as selectedSns.
        deviceAdapter.setCheckSnList(selectedSns);
        tvHasValue.setText(selectedSns.size() + "台");
        updateSelectedHint();
    }

    private void updateSelectedHint() {
        // The "selected N台" title and value are shown only while at least one SN is ticked.
        if (selectedSns != null && !selectedSns.isEmpty()) {
            tvHasValue.setVisibility(View.VISIBLE);
            tvHasTitle.setVisibility(View.VISIBLE);
        } else {
            tvHasValue.setVisibility(View.GONE);
            tvHasTitle.setVisibility(View.GONE);
        }
    }

    // Adds or removes one row's SN, then refreshes the label, the adapter and the hint. Removal
    // takes out the first matching SN only.
    private void onDeviceChecked(TerminalListByChangeDataRsBean.DataBean item, int position, boolean isChecked) {
        String sn = item.getSn();
        int size = selectedSns.size();
        // With nothing selected, unticking just clears a list that is already empty.
        if (size == 0) {
            if (isChecked) {
                selectedSns.add(item.getSn());
            } else {
                selectedSns.clear();
            }
        } else if (size > 0) {
            if (isChecked) {
                selectedSns.add(sn);
            } else {
                selectedSns.remove(sn);
            }
        }

        tvHasValue.setText(selectedSns.size() + "台");
        deviceAdapter.setCheckSnList(selectedSns);
        updateSelectedHint();
    }

    // Without the camera permission this asks for it with code 10, and onPermissionsGranted opens
    // the scanner afterwards. With the permission it opens the scanner straight away.
    private void startScan() {
        if (!EasyPermissions.hasPermissions(mContext, CAMERA_PERMISSIONS)) {
            EasyPermissions.requestPermissions(this,
                    getString(R.string.permission_camera_before),
                    10,
                    CAMERA_PERMISSIONS);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            // Opens the capture screen with request code 100; its result is read in
            // onActivityResult.
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }

    private void showActiveConfigPicker(TextView tvDialogSelectNum, List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList) {
        // Cleared on every call, so the picker never shows options from an earlier reply.
        selectItems.clear();
        if (activeConfigList == null || activeConfigList.isEmpty() || activeConfigList.size() == 0) {
            showError("此设备种类无对应设备活动");
            return;
        }

        for (BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean temp : activeConfigList) {
            SelectItem op = new SelectItem(temp.getActivityName(), temp.getActivityNo());
            selectItems.add(op);
        }

        // Each option shows the activity name and carries the activity number. Picking one submits
        // the change at once, with no further confirm step.
        String s = "自定义活动";
        SelectDialog.createBuilder(mContext)
                .setTitle(s).setItems(selectItems).build()
                .show(tvDialogSelectNum, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem item) {
                        String name = item.getName();
                        String value = item.getValue();
                        // activityNoFilter is also the "selectActivityNo" list filter, so a pick
                        // here changes later device list requests as well.
                        activityNameFilter = name;
                        activityNoFilter = value;
                        submitActiveChange();
                    }
                });
    }

    private void submitActiveChange() {
        if (TextUtils.isEmpty(activityNoFilter)) {
            showError("请选择对应设备活动");
            return;
        }

        // The chosen activity number, sent as "newActivityNo".
        String inputSn = activityNoFilter;


        requestParams.clear();
        // startSn and endSn are sent blank, so only the ticked SN list picks out the devices.
        requestParams.put("snList", selectedSnList);
        requestParams.put("mode", changeMode);
        requestParams.put("startSn", "");
        requestParams.put("endSn", "");
        requestParams.put("newActivityNo", inputSn);

        terminalChangePresenter.reqTerminalChangeActive(requestParams);
    }


    // Bottom dialog with one row per channel, each row taking its own activity. The adapter holds
    // the channel beans, so ok reads the newActivityNo chosen on each row.
    private void showChannelBrandDialog(BeforeTerminalChangeActiveRsBean.DataBean data) {
        List<BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean> channelList = data.getChannelList();
        brandDialog = CommomChooseBrandButtomDialog.with(mContext)
                .setView(R.layout.dialog_layout_choose_brand)
                .setViewListener(new CommomChooseBrandButtomDialog.ContentViewListener() {
                    @Override
                    public void onView(View contentView) {
                        TextView cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
                        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
                        tvTitle.getPaint().setFakeBoldText(true);
                        TextView ok = (TextView) contentView.findViewById(R.id.tv_ok);
                        ListView listView = (ListView) contentView.findViewById(R.id.listView);

                        BrandActiveAdapter adapter = new BrandActiveAdapter(mContext);
                        adapter.setDataList(channelList);
                        listView.setAdapter(adapter);


                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                brandDialog.dismiss();
                            }
                        });
                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                List<BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean> datas1 = adapter.getDataList();
                                List<BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean> datas2 = new ArrayList<>();

                                for (BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean temp : datas1) {
                                    if (!TextUtils.isEmpty(temp.getNewActivityNo())) {
                                        datas2.add(temp);
                                    }
                                }
                                // Every channel must have an activity before ok goes through. For
                                // example, 3 channels with 2 chosen give 2 < 3, so an error is
                                // shown and the dialog stays open.
                                if (datas2.size() < datas1.size()) {
                                    showError("请先选择活动");
                                } else {
                                    submitChannelChange(datas2);
                                    brandDialog.dismiss();
                                }
                            }
                        });
                    }
                });

        brandDialog.show();
        // Also lets a tap outside the dialog close it.
        brandDialog.setCanceledOnTouchOutside(true);//设置点击Dialog外部任意区域处理Dialog消失
    }

    // Turns each channel into a code plus new activity number and sends the list as
    // "channelActivity" instead of "newActivityNo". A null or empty input sends an empty list.
    private void submitChannelChange(List<BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean> datas) {
        List<ChannelActivityInfo> infos = new ArrayList<>();
        if (datas != null && datas.size() > 0) {
            for (BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean temp : datas) {
                ChannelActivityInfo info = new ChannelActivityInfo();
                info.setChannelCode(temp.getChannelCode());
                info.setNewActivityNo(temp.getNewActivityNo());
                infos.add(info);
            }
        }

        requestParams.clear();
        requestParams.put("snList", selectedSnList);
        requestParams.put("mode", changeMode);
        requestParams.put("startSn", "");
        requestParams.put("endSn", "");
        requestParams.put("channelActivity", infos);

        terminalChangePresenter.reqTerminalChangeActive(requestParams);
    }


    private void onConfirmClick() {
        submitDevices();
    }

    private void showFilterDropDown() {

        // While the hardware types have not loaded, this asks for them again and returns; the
        // popup opens only on a later tap.
        if (hardwareTypeData == null) {
            loadHardwareTypes();
            return;
        }
        // Rebuilds the hardware and sort options before the popup is built from them.
        initSelectItems();
        buildFilterPopup(mContext, dropDownView, filterValues, hardwareTypeData, checkedGroupMap, jjmcTypeItems, blendTypeItems, brandItems, new FilterPopups.FilterCallback() {
            @Override
            public void onFilterConfirmed(Map<Object, String> dates) {
                // The callback gets the map the ok button filled, and the filter fields are copied
                // from its keys.
                filterValues = dates;
                hardwareNoFilter = filterValues.get("jjmcType");
                startSn = filterValues.get("startSn");
                endSn = filterValues.get("endSn");
                activityNoFilter = filterValues.get("activesNameType");
                fusionTypeFilter = filterValues.get("fusionType");
                brandTypeFilter = filterValues.get("brandType");
                startDeliverSn = filterValues.get("startDeliverSn");
                endDeliverSn = filterValues.get("endDeliverSn");
                // After a new filter, ticked SNs no longer match the list, so the selection is
                // cleared and paging starts again at 1.
                resetSelection();
                page = 1;
                refreshLayout.e0();
            }
        });
    }


    // Clears every trace of selection: the SN list, the adapter's checks, select-all and the count
    // label.
    private void resetSelection() {
        selectedSns.clear();
        if (deviceAdapter != null) {
            deviceAdapter.setCheckSnList(selectedSns);
        }
        cbAllDevactivesCheck.setChecked(false);
        tvHasValue.setText("0台");
        updateSelectedHint();
    }


    // First submit round. It sends the ticked SNs and the current SN range to the pre-change
    // request with a blank activity number, and showBeforeTerminalChangeActiveSuccess handles the
    // reply.
    private void submitDevices() {
        changeMode = "1";
        if (selectedSns.isEmpty() || selectedSns.size() == 0) {
            showError("请勾选需要更改的设备");
            return;
        }
        // selectedSnList now points at the same list as selectedSns, so the later change request
        // sends whatever is ticked at that moment.
        selectedSnList = selectedSns;

        Logger.d("=========tempSnList::" + new Gson().toJson(selectedSnList));
        requestParams.clear();
        requestParams.put("snList", selectedSnList);
        requestParams.put("mode", changeMode);
        requestParams.put("startSn", startSn);
        requestParams.put("endSn", endSn);

        requestParams.put("newActivityNo", "");
        changePresenter.reqBeforeTerminalChangeActive(requestParams);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Code 10 is the camera request from startScan, so a grant opens the scanner just as
        // startScan does when the permission is already held.
        if (requestCode == 10) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 10) {
            DialogUtils.showTipDialog(mContext,
                    getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_hint),
                            getString(me.jessyan.autosize.R.string.app_name)));
        }
    }

    // Only a request-code 100 result with RESULT_OK and data is used; its "codedContent" extra
    // goes into one SN box of the popup.
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 扫描二维码/条码回传
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 100) {
                String mContent = data.getStringExtra("codedContent");
                // A scanTarget of 0 means no scan icon was tapped, so the scanned text is dropped.
                if (scanTarget == 0) {
                    return;
                }
                if (scanTarget == 1) {
                    beginSnInput.setText(mContent);
                } else if (scanTarget == 2) {
                    endSnInput.setText(mContent);
                }
            }
        }
    }

    // Butter Knife routes these three views here: the filter bar, the submit button and the
    // select-all box.
    @OnClick({R.id.ll_select, R.id.btn_confirm_tonext, R.id.cb_all_devactives_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                showFilterDropDown();
                break;
            case R.id.btn_confirm_tonext:
                onConfirmClick();
                break;
            case R.id.cb_all_devactives_check:
                onSelectAllChanged();
                break;
        }
    }

    @Override
    public void showRequestError(String msg) {
        showError(msg);
    }

    // Handles each list page. page still holds the page that was requested, which tells a first
    // page from a later one.
    @Override
    public void showDeviceListSuccess(List<TerminalListByChangeDataRsBean.DataBean> datas, int total) {
        // The total and its label change only with page 1.
        if (page == 1) {
            totalCount = total;
            tvDevTeamTotalnum.setText("数量: " + totalCount + "台");
        }
        if (datas == null || datas.isEmpty()) {
            // Stores the empty page so that the next load-more asks for it again.
            retryPage = page;
            if (page == 1) {
                deviceAdapter.setDataList(new ArrayList<>());
                emptyViewHelper.showEmpty();
            } else {
                // The footer is removed before it is added, so it never appears twice.
                rvList.removeFooterView(emptyView);
                rvList.addFooterView(emptyView);
            }
            return;
        } else {
            rvList.removeFooterView(emptyView);
            emptyViewHelper.showContent();
            // A page with rows ends the retry state, so the next load-more goes on to page + 1.
            retryPage = -1;
            if (page == 1) {
                deviceAdapter.setDataList(datas);
                rvList.setAdapter(deviceAdapter);
            } else {
                // New rows arrive unticked, so select-all can no longer be true and is cleared.
                cbAllDevactivesCheck.setChecked(false);
                deviceAdapter.addAll(datas);
            }
        }
    }


    // Builds and toggles the filter popup. Every change inside it is written to the filterValues
    // map passed in, and only the ok button hands that map to callback. In grouped mode (isGroup
    // "1") the hardware grid and activity chooser work through checkedGroupMap; otherwise they use
    // the flat jjmcTypeItems and hardwareTypeList.
    public void buildFilterPopup(Context context, DropDownView dropDownView, Map<Object, String> filterValues
            , HardwareTypeListGroupRsBean.DataDTO hardwareTypeData, Map<String, List<String>> checkedGroupMap, List<AutoSelectItem> jjmcTypeItems, List<AutoSelectItem> blendTypeItems, List<AutoSelectItem> brandItems
            , final FilterPopups.FilterCallback callback) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A new view is inflated on each call, so nothing carries over between openings except
        // what filterValues, checkedGroupMap and the item lists hold.
        View popupView = inflater.inflate(R.layout.popup_dev_custom_activity, null, false);
        Button cancel = popupView.findViewById(R.id.ctb_cancel);
        Button ok = popupView.findViewById(R.id.ctb_ok);
        MyGridView gvJjmc = popupView.findViewById(R.id.gv_jjmc);

        // Each scan icon records which box it fills before startScan runs, and onActivityResult
        // reads that choice.
        beginSnInput = popupView.findViewById(R.id.et_begin_sn);
        ImageView ivScanBegin = popupView.findViewById(R.id.iv_scan_begin);
        ivScanBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanTarget = 1;
                startScan();
            }
        });

        endSnInput = popupView.findViewById(R.id.et_end_sn);
        ImageView ivScanEnd = popupView.findViewById(R.id.iv_scan_end);
        ivScanEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanTarget = 2;
                startScan();
            }
        });


        RelativeLayout rlDevActiveContainer = popupView.findViewById(R.id.rl_dev_active_container);
        TextView tvDevActivesValue = popupView.findViewById(R.id.tv_dev_actives_value);
        MyGridView gvFusion = popupView.findViewById(R.id.gv_is_fusion);
        AutoSelectAdapter3 fusionAdapter = new AutoSelectAdapter3(context, blendTypeItems);
        // Restores the fusion grid selection from its stored position; "-1" means no cell is
        // selected.
        fusionAdapter.setSelectedPosition(Integer.valueOf(filterValues.get("fusionType_position")));
        gvFusion.setAdapter(fusionAdapter);
        gvFusion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
                // Stores the tapped position and the value under it. For example, position 2
                // stores "2" and blendTypeItems.get(2).getValue().
                fusionAdapter.setSelectedPosition(postion);
                filterValues.put("fusionType_position", postion + "");
                filterValues.put("fusionType", blendTypeItems.get(postion).getValue());
            }
        });


        MyGridView gvBrand = popupView.findViewById(R.id.gv_brand);
        AutoSelectAdapter3 brandAdapter = new AutoSelectAdapter3(context, brandItems);
        brandAdapter.setSelectedPosition(Integer.valueOf(filterValues.get("brandType_position")));
        gvBrand.setAdapter(brandAdapter);
        gvBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
                brandAdapter.setSelectedPosition(postion);
                filterValues.put("brandType_position", postion + "");
                filterValues.put("brandType", brandItems.get(postion).getValue());
            }
        });


        LinearLayout llHardInDeliverSnContainer = popupView.findViewById(R.id.ll_deliver_send_container);
        EditText etDeliverSNStart = popupView.findViewById(R.id.et_begin_deliver_num);
        EditText etDeliverSNEnd = popupView.findViewById(R.id.et_end_deliver_num);


        llHardInDeliverSnContainer.setVisibility(View.VISIBLE);
        // These keys are not set by resetFilterValues, so on the first opening they are absent and
        // the boxes get null.
        String startDeliverSn = filterValues.get("startDeliverSn");
        String endDeliverSn = filterValues.get("endDeliverSn");
        etDeliverSNStart.setText(startDeliverSn);
        etDeliverSNEnd.setText(endDeliverSn);


        String activesNameType = filterValues.get("activesNameType");
        String activesName = filterValues.get("activesName");

        String startSn = filterValues.get("startSn");
        String endSn = filterValues.get("endSn");
        beginSnInput.setText(startSn);
        endSnInput.setText(endSn);

        btnConfirmTonext.setText("自定义活动");
        tvDevTeamTotalnum.setText("数量: " + 0 + "台");

        // Re-checks the hardware items named in the stored comma-separated value. For example,
        // "A1,B2" checks every item whose value is A1 or B2.
        String jjmcType = filterValues.get("jjmcType");
        if (!TextUtils.isEmpty(jjmcType)) {
            List<String> list = Arrays.asList(jjmcType.split(","));
            for (int i = 0; i < list.size(); i++) {
                String sn = list.get(i);
                for (AutoSelectItem item : jjmcTypeItems) {
                    if (sn.equals(item.getValue())) {
                        item.setChecked(true);
                    }
                }
            }
        }

        HardwareGroupAdapter2 hardwareGroupAdapter = new HardwareGroupAdapter2(mContext);
        AutoSelectAdapter4 jjmcCheckAdapter = new AutoSelectAdapter4(context, jjmcTypeItems);

        // "1" selects the grouped grid; any other value uses the flat checklist.
        String isGroup = hardwareTypeData.getIsGroup();
        if ("1".equals(isGroup)) {
            List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> groups = hardwareTypeData.getListGroup();

            hardwareGroupAdapter.setGroups(groups);
            hardwareGroupAdapter.setCheckedGroups(checkedGroupMap);
            gvJjmc.setAdapter(hardwareGroupAdapter);
            // A fully transparent selector, so the grid shows no press highlight of its own.
            gvJjmc.setSelector(new ColorDrawable(0));
            // Stores the hardware already chosen across groups right away, before any tap in this
            // popup.
            filterValues.put("jjmcType", HardwareSelectHelper.joinAll(checkedGroupMap));

            // A tap on a group opens that group's hardware dialog; its confirm writes back into
            // checkedGroupMap.
            gvJjmc.setOnItemClickListener(new GroupItemClickListener(this,hardwareGroupAdapter,groups,checkedGroupMap));

            tvDevActivesValue.setText(activesName);
            rlDevActiveContainer.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onClick(View v) {
                    // At least one group must have a choice before any activities can be listed.
                    Map<String, List<String>> tempCheckedGroups = hardwareGroupAdapter.getCheckedGroups();
                    if (tempCheckedGroups == null || tempCheckedGroups.size() == 0) {
                        ToastUtils.showToast("请先选择设备名称");
                        return;
                    }
                    List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> groups = hardwareTypeData.getListGroup();
                    if (tempCheckedGroups.size() > 0) {
                        if (groups.size() > 0) {
                            List<SelectItem> subTypeArray = new ArrayList<>();
                            // Activity options are built from the chosen groups and the group
                            // data, and shown in the map's value order.
                            Map<String, SelectItem> selectItemMap = HardwareSelectHelper.buildActivityItems(tempCheckedGroups, hardwareTypeData);
                            selectItemMap.values().forEach((item) -> {
                                System.out.println(item.getName());
                                subTypeArray.add(item);
                            });
                            Logger.d("subTypeArray:" + subTypeArray);
                            SelectDialog.createBuilder(mContext)
                                    .setItems(subTypeArray).build()
                                    .show(tvDevActivesValue, new SelectDialog.SelectCallback() {
                                        @Override
                                        public void onSelected(SelectItem item) {
                                            // The pick is stored in filterValues only, and takes
                                            // effect when ok is pressed.
                                            String name = item.getName();
                                            String value = item.getValue();
                                            filterValues.put("activesNameType", value);
                                            filterValues.put("activesName", name);
                                            tvDevActivesValue.setText(name);
                                        }
                                    });
                        }
                    }

                }
            });
        } else {
            gvJjmc.setAdapter(jjmcCheckAdapter);
            gvJjmc.setSelector(new ColorDrawable(0));
            // The stored hardware value is a comma-joined list of checked values taken from the
            // adapter.
            filterValues.put("jjmcType", jjmcCheckAdapter.getCheckedValues());
            gvJjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
                    jjmcCheckAdapter.toggleChecked(postion);
                }
            });
            tvDevActivesValue.setText(activesName);


            rlDevActiveContainer.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onClick(View v) {
                    // The checked hardware values come back comma-joined; an empty result means
                    // nothing is checked.
                    String jjmcValue = jjmcCheckAdapter.getCheckedValues();
                    if (TextUtils.isEmpty(jjmcValue)) {
                        ToastUtils.showToast("请先选择设备名称");
                        return;
                    }
                    List<String> lists = Arrays.asList(jjmcValue.split(","));
                    Logger.d("lists:" + lists);
                    // Activities are offered only when the number of checked values is at most the
                    // number of loaded hardware types and that list is not empty. For example, 3
                    // checked values against 2 loaded types show the toast and return.
                    if (lists.size() <= hardwareTypeList.size()) {
                        if (hardwareTypeList.size() == 0) {
                            ToastUtils.showToast("暂无活动名称，请重新选择设备");
                            return;
                        }
                    } else {
                        ToastUtils.showToast("暂无活动名称，请重新选择设备");
                        return;
                    }


                    List<SelectItem> listsActiveNames = new ArrayList<>();
                    // Keyed by activity name, so an activity offered by several checked hardware
                    // types is listed once, and the last one seen sets its number.
                    Map<String, SelectItem> map = new HashMap<>();
                    for (HardwareTypeListGroupRsBean.DataDTO.DataBean temp : hardwareTypeList) {
                        String hardwareNoTemp = temp.getHardwareNo();
                        for (int j = 0; j < lists.size(); j++) {
                            if (hardwareNoTemp.equals(lists.get(j))) {
                                List<HardwareTypeListGroupRsBean.DataDTO.ActiveConfigListDTO> activeConfigList = temp.getActiveConfigList();
                                if (activeConfigList != null && activeConfigList.size() > 0) {
                                    for (HardwareTypeListGroupRsBean.DataDTO.ActiveConfigListDTO child : activeConfigList) {
                                        SelectItem op = new SelectItem(child.getActivityName(), child.getActivityNo());
                                        map.put(child.getActivityName(), op);
                                    }
                                }
                            }
                        }
                    }

                    // Dialog order follows the HashMap's iteration order.
                    map.values().forEach((op) -> {
                        System.out.println(op.getName());
                        listsActiveNames.add(op);
                    });
                    SelectDialog.createBuilder(mContext)
                            .setItems(listsActiveNames).build()
                            .show(tvDevActivesValue, new SelectDialog.SelectCallback() {
                                @Override
                                public void onSelected(SelectItem item) {
                                    String name = item.getName();
                                    String value = item.getValue();
                                    filterValues.put("activesNameType", value);
                                    filterValues.put("activesName", name);
                                    tvDevActivesValue.setText(name);
                                }
                            });
                }
            });
        }

        // Cancel clears the popup's inputs, grid selections and the matching filterValues keys,
        // but the popup stays open and nothing is applied until ok.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beginSnInput.setText("");
                endSnInput.setText("");
                tvDevActivesValue.setText("");
                filterValues.put("jjmcType", "");
                filterValues.put("jjmcType_position", "0");
                filterValues.put("endSn", "");
                filterValues.put("activesNameType", "");

                filterValues.put("activesName", "");
                filterValues.put("activesNameType_position", "0");

                etDeliverSNStart.setText("");
                etDeliverSNEnd.setText("");

                filterValues.put("startDeliverSn", "");
                filterValues.put("endDeliverSn", "");
                filterValues.put("fusionType_position", "-1");
                filterValues.put("fusionType", "");
                filterValues.put("brandType_position", "-1");
                filterValues.put("brandType", "");

                // Grouped mode empties the shared group map as well as the adapter, so the chosen
                // group hardware is gone the next time the popup opens.
                if ("1".equals(isGroup)) {
                    if (hardwareGroupAdapter != null) {
                        if (checkedGroupMap != null && checkedGroupMap.size() > 0) {
                            checkedGroupMap.clear();
                        }
                        hardwareGroupAdapter.clearSelection();
                    }
                } else {
                    if (jjmcCheckAdapter != null) {
                        jjmcCheckAdapter.clearChecked();
                    }
                }
                if (fusionAdapter != null) {
                    fusionAdapter.clearSelection();
                }
                if (brandAdapter != null) {
                    brandAdapter.clearSelection();
                }
            }
        });
        // Ok reads the SN and delivery boxes and the hardware choice into filterValues, collapses
        // the popup and passes the map to the callback.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String startSn = beginSnInput.getText().toString();
                String endSn = endSnInput.getText().toString();
                filterValues.put("startSn", startSn);
                filterValues.put("endSn", endSn);

                // 设备名称
                String jjmcTypeCopy = "";
                // Grouped mode also stores the group map as JSON under "checkHardwareGroup".
                if ("1".equals(isGroup)) {
                    if (hardwareGroupAdapter != null) {
                        jjmcTypeCopy = HardwareSelectHelper.joinAll(checkedGroupMap);
                        filterValues.put("checkHardwareGroup", JsonUtils.toJsonString(checkedGroupMap));
                    }
                } else {
                    if (jjmcCheckAdapter != null) {
                        jjmcTypeCopy = jjmcCheckAdapter.getCheckedValues();
                    }
                }

                String startDeliverSn = etDeliverSNStart.getText().toString();
                String endDeliverSn = etDeliverSNEnd.getText().toString();
                filterValues.put("startDeliverSn", startDeliverSn);
                filterValues.put("endDeliverSn", endDeliverSn);
                filterValues.put("jjmcType", jjmcTypeCopy);


                Logger.d("==onPopupWindowOnClick" + new Gson().toJson(filterValues));

                // Collapses before the callback, so the list reload starts with the popup closed.
                dropDownView.collapseDropDown();
                if (callback != null) {
                    callback.onFilterConfirmed(filterValues);
                }
                tvDevTeamTotalnum.setVisibility(View.VISIBLE);
            }
        });

        dropDownView.setExpandedView(popupView);
        // The total label is hidden while the popup is open and shown again when it closes.
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onCollapseDropDown() {
                tvDevTeamTotalnum.setVisibility(View.VISIBLE);
            }

            @Override
            public void onExpandDropDown() {
                tvDevTeamTotalnum.setVisibility(View.GONE);
            }
        });
        // Acts as a toggle: a tap on the filter bar while the popup is open closes it, even though
        // a new popup view was just set.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    // Final step of both change paths. The server message is always shown, and the host activity
    // closes only on success.
    @Override
    public void showTerminalChange(TerminalChangeInfo baseRespose) {

        showError(baseRespose.getMessage());
        if (baseRespose.isSuccess()) {
            getActivity().finish();
        }
    }

    @Override
    public void showSysDictMapInfo(SysDictMapInfo baseRespose) {
        // A missing, failed or data-less reply leaves the blend and brand options as they were.
        if (baseRespose == null
                || !baseRespose.isSuccess()
                || baseRespose.getData() == null) {
            return;
        }


        SysDictMapInfo.DataDTO dataTemp = baseRespose.getData();


        List<SysDictMapInfo.DataDTO.InfoData> blendItems = dataTemp.getBLEND_TERMINAL_TYPE_LIST();

        // Each list is replaced only when the reply carries items, so an empty list keeps the
        // earlier options.
        if (blendItems != null && blendItems.size() > 0) {
            blendTypeItems.clear();
            blendItems.forEach(item -> {
                addBlendTypeItem(item);
            });
        }
        // This local shadows the field of the same name, so the field is reached through
        // this.brandItems.
        List<SysDictMapInfo.DataDTO.InfoData> brandItems = dataTemp.getBRAND_LIST();

        if (brandItems != null && brandItems.size() > 0) {
            this.brandItems.clear();
            brandItems.forEach(item -> {
                addBrandItem(item);
            });
        }
    }


}
