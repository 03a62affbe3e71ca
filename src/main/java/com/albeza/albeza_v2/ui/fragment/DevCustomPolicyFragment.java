/*
 * Lists terminals page by page under user-chosen filters, lets the user tick up to a cap of them,
 * and submits a policy-activity change for the ticked serial numbers. Injected presenters do the
 * requests: listing fills queryParams, every change step fills the shared changeParams, and the
 * answers come back through the View callbacks this class implements. The policy path runs
 * submitDeviceChange, then onPolicyListResult and processPolicyList, then a choice dialog, then
 * submitPolicyActivities, and a successful result reloads the list with the selection cleared. The
 * filter drop-down edits filterMap, and confirming it copies its entries into the query fields and
 * refreshes from page 1. Hardware types must have loaded before the filter can open.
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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter3;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter4;
import com.albeza.albeza_v2.adapter.BrandActiveAdapter;
import com.albeza.albeza_v2.adapter.ChoosePolicyActivityAdapter;
import com.albeza.albeza_v2.adapter.HardwareGroupAdapter2;
import com.albeza.albeza_v2.adapter.TerminalCheckAdapter2;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.ChannelActivityInfo;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.CommonResultInfo;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.ListCanChangePolicyActivityInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.SysDictMapInfo;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.presenter2.dict.BeforeChangePresenter;
import com.albeza.albeza_v2.presenter2.dict.DictView;
import com.albeza.albeza_v2.i.hardware.ActiveChangePresenter;
import com.albeza.albeza_v2.i.hardware.ActiveChangeView;
import com.albeza.albeza_v2.i.hardware.ChangePolicyActivityPresenter;
import com.albeza.albeza_v2.i.hardware.ChangePolicyActivityView;
import com.albeza.albeza_v2.i.hardware.CommonResultPresenter;
import com.albeza.albeza_v2.i.hardware.CommonResultView;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.i.hardware.TerminalChangeActivePresenter;
import com.albeza.albeza_v2.i.hardware.TerminalChangeActiveView;
import com.albeza.albeza_v2.presenter.terminal.DeviceListView;
import com.albeza.albeza_v2.presenter.terminal.TerminalListPresenter;
import com.albeza.albeza_v2.ui.view.CommomChooseBrandButtomDialog;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.HardwareSelectHelper;
import com.albeza.albeza_v2.util.JsonUtils;
import com.albeza.albeza_v2.util.SelectDialog;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.orhanobut.logger.Logger;
import pub.devrel.easypermissions.EasyPermissions;

/*
*定制政策机具更换
 */

@RequiresPresenter(presenter = {CommonResultPresenter.class, ChangePolicyActivityPresenter.class, BeforeChangePresenter.class, HardwareTypePresenter.class,  HardwareTypePresenter2.class,  TerminalChangeActivePresenter.class, TerminalListPresenter.class,  ActiveChangePresenter.class})
public class DevCustomPolicyFragment extends BaseMvpFragment implements DictView, HardwareTypeView,  HardwareTypeView2, TerminalChangeActiveView, ActiveChangeView, DeviceListView, ChangePolicyActivityView, CommonResultView,  EasyPermissions.PermissionCallbacks {

    // Checked in startScan before the scanner opens; a request made from here uses code 10, which
    // onPermissionsGranted and onPermissionsDenied match on.
    private static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};


    // Used only by submitDeviceChange to ask which policy activities the ticked serial numbers may
    // switch to; that list is handled by processPolicyList.
    @InjectPresenter
    ChangePolicyActivityPresenter deviceChangePresenter;
    // Used only by submitPolicyActivities to post the chosen policy activities for snList.
    @InjectPresenter
    CommonResultPresenter policyChangePresenter;
    // Sent the dictionary request from queryBeforeChange at start-up; onDictLoaded turns the
    // returned lists into the fusion and brand filter items.
    @InjectPresenter
    BeforeChangePresenter queryPresenter;

    // Used by submitDefaultActive for the check made before an activity change; the answer is
    // routed by onBeforeChangeLoaded.
    @InjectPresenter
    ActiveChangePresenter activePresenter;
    // Requested by loadHardwareTypes; onHardwareTypesLoaded stores the result in hardwareData, and
    // the filter panel cannot open until it is set.
    @InjectPresenter
    HardwareTypePresenter hardwarePresenter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_list)
    ListView rvList;

    @InjectPresenter
    HardwareTypePresenter2 configPresenter;

    // Issues the paged terminal query built by requestDevices; rows arrive in onDeviceListLoaded.
    @InjectPresenter
    TerminalListPresenter terminalListPresenter;

    @BindView(R.id.tv_has_title)
    TextView tvHasTitle;

    @BindView(R.id.tv_has_value)
    TextView tvHasValue;

    // Shows the per-change device cap, written from maxNumber in initViews and again in
    // setMaxNumber.
    @BindView(R.id.tv_max_number_tig)
    TextView tvMmaxNumberTig;

    // Sends the final activity change, either as a single new activity (submitActiveChange) or per
    // channel (submitChannelChange); onTerminalChangeResult closes the host activity on success.
    @InjectPresenter
    TerminalChangeActivePresenter changePresenter;


    // Ticking it selects loaded rows up to maxNumber; the row listener and onDeviceListLoaded also
    // set or clear it to keep it in step with the list.
    @BindView(R.id.cb_all_devactives_check)
    CheckBox cbAllDevactivesCheck;

    @BindView(R.id.btn_confirm_tonext)
    Button btnConfirmTonext;

    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    // Shows the total from the first page; the drop-down listener hides it while the filter panel
    // is open and shows it again on collapse.
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    // Footer view appended under the list when a later page comes back empty; page 1 uses
    // emptyViewHelper instead.
    private View emptyView;

    // Created in initViews around rvList; onDeviceListLoaded shows it when page 1 has no rows and
    // hides it once rows arrive.
    private j.a.a.a.f_2 emptyViewHelper;

    // Kept as fields, not locals, so onActivityResult can write a scanned code into whichever box
    // scanTarget names; both are reassigned each time showFilterView builds the panel.
    private EditText beginSnEdit;
    private EditText endSnEdit;


    //设备数据列表
    private List<TerminalListByChangeDataRsBean.DataBean> terminalDatas;
    // Built in initViews with maxNumber; it holds the loaded rows and the list of checked serial
    // numbers shown as ticks.
    private TerminalCheckAdapter2 deviceAdapter;


    private List<String> indexList = new ArrayList<>();
    // One-based page number; 1 means onDeviceListLoaded replaces the rows and resets the total,
    // any higher value appends. The nextPage field beside it is -1 after a page with rows, so
    // load-more adds one, and it holds the page number after an empty page, so load-more asks for
    // that same page again: page 3 empty gives nextPage 3, and the next pull requests page 3 once
    // more.
    private int pageNo = 1;
    //默认每页10条
    private final int defaultPageSize = 10;
    // Each request sends this size, which starts at defaultPageSize, that is 10 rows.
    private int pageSize = defaultPageSize;
    private final int maxPageSize = 20;
    //下一页页号
    private int nextPage = -1;
    //总数量
    private int totalCount = 0;

    //选择的型号数据
    private List<AutoSelectItem> hardwareItems = new ArrayList<>();
    //排序方式
    private List<AutoSelectItem> sortItems = new ArrayList<>();
    //直属/非直属
    private List<AutoSelectItem> directItems = new ArrayList<>();

    //字典列表-机具类型选中结果数据
    private List<AutoSelectItem> terminalTypeItems = new ArrayList<>();
    //机具品牌
    private List<AutoSelectItem> brandItems = new ArrayList<>();


    //补充查询数据
    private Map<String, Object> queryParams = new HashMap<>();

    // These three, like the other filter fields below, are filled only when the filter panel is
    // confirmed and are sent unchanged on every page request, empty strings included.
    private  String searchKeyword = "";
    private String startDeliverSn="";
    private String endDeliverSn="";
    private String acqPolicyName="";

    //政策更改
    private Map<String, Object> changeParams = new HashMap<>();
    // changeParams, declared above, is shared by every change request; each sender clears it first
    // so keys such as mode or newActivityNo left by one step never reach another request.
    private String selectedPolicyName="";
    // Set to selectedSns itself, the same list object, when a change starts, and reused by each
    // later step of that change; because it is the same object, resetSelection's clear empties it
    // too.
    private List<String> snList = new ArrayList<>();
    // Set to "1" here and again in submitDefaultActive, and sent as mode with every activity
    // change.
    private String changeMode = "1";
    //硬件类别
    private String hardwareNo = "";
    //选择的活动
    private String activityNo = "";
    // Name of the activity chosen in showActiveDialog; activityNo, declared above, serves both as
    // the list filter sent as selectActivityNo and as the new activity in submitActiveChange, so
    // picking in the dialog overwrites the filter value.
    private String activityName = "";
    private String unusedSnField = "";
    private String endSn = "";
    private String startSn = "";
    private String unusedFilter = "";
    private String blendFlag = "";
    private String brandKey = "";
    //扫码的是0,开始1,结束2
    private int scanTarget = 0;
    // Serial numbers the user has ticked, in tick order; it is capped at maxNumber only by
    // toggleSelectAll.
    private List<String> selectedSns = new ArrayList<>();
    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO selectedListGroup = null;


    //筛选参数
    private Map<Object, String> filterMap = new HashMap<>();
    //机具名称数据
    private HardwareTypeListGroupRsBean.DataDTO hardwareData = null;
    // Checked hardware groups used when hardware types come grouped; HardwareSelectHelper.joinAll
    // turns it into the comma list stored as jjmcType, and the same instance is handed to the
    // group click listener so its edits are what OK reads. filterMap, declared above, stores every
    // filter value as a string, positions included, which showFilterView parses back with
    // Integer.valueOf.
    Map<String, List<String>> groupMap = new HashMap<>();

    // Per-change device cap; it stays 2 only until initViews reads the MaxNumber argument, which
    // falls back to 100 when absent.
    private int maxNumber = 2;

    // Called before the rows change (reload, filter confirm) so no tick survives for a row that
    // may no longer be listed; the adapter gets the emptied list so its boxes clear as well.
    private void resetSelection() {
        this.selectedSns.clear();
        if (this.deviceAdapter != null) {
            this.deviceAdapter.setCheckedSnList(this.selectedSns);
        }
        this.cbAllDevactivesCheck.setChecked(false);
        this.tvHasValue.setText("0台");
        updateSelectedView();
    }

    // The cap travels in the arguments under MaxNumber and is read back in initViews, so it is in
    // place before the adapter is built.
    public static DevCustomPolicyFragment newInstance(int mMaxNumber) {
        Bundle args = new Bundle();
        args.putInt("MaxNumber", mMaxNumber);
        DevCustomPolicyFragment fragment = new DevCustomPolicyFragment();
        fragment.setArguments(args);
        return fragment;
    }


    // Rebuilt each time the filter opens; in grouped mode hardwareTypeList is never set, so
    // hardwareItems ends up empty and the grouped grid is used instead.
    private void initSelectItems() {
        this.hardwareItems.clear();
        if (this.hardwareTypeList != null && this.hardwareTypeList.size() > 0) {
            for (HardwareTypeListGroupRsBean.DataDTO.DataBean ds : this.hardwareTypeList) {
                AutoSelectItem autoSelectItem = new AutoSelectItem(ds.getHardwareModel(), ds.getHardwareNo());
                this.hardwareItems.add(autoSelectItem);
            }
        }

        // The sort options are rebuilt from scratch each time, empty value first for no sorting.
        this.sortItems.clear();
        this.sortItems.add(new AutoSelectItem("全部", ""));
        this.sortItems.add(new AutoSelectItem("本月交易量由低到高", "1"));
        this.sortItems.add(new AutoSelectItem("本月交易量由高到底", "2"));
        this.sortItems.add(new AutoSelectItem("累计交易量由低到高", "3"));
        this.sortItems.add(new AutoSelectItem("累计交易量由高到底", "4"));

        this.directItems.add(new AutoSelectItem("直属", "1"));
    }

    // Seeds the keys read when the panel first opens; the fusion and brand positions start at
    // "-1", the same value the cancel button resets them to, and showFilterView parses both with
    // Integer.valueOf, so they must hold numeric strings.
    private void initFilterMap() {
        this.filterMap.put("jjmcType", "");
        this.filterMap.put("jjmcType_position", "0");
        this.filterMap.put("endSn", "");

        this.filterMap.put("activesNameType", "");
        this.filterMap.put("activesName", "");
        this.filterMap.put("activesNameType_position", "");
        this.filterMap.put("fusionType", "");
        this.filterMap.put("fusionType_position", "-1");
        this.filterMap.put("brandType", "");
        this.filterMap.put("brandType_position", "-1");

    }

    // Wires pull-to-refresh and load-more, then sends the first page request, so calling it also
    // starts loading.
    private void initRefresh() {
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down restarts at page 1 so onDeviceListLoaded replaces the rows and
                // resets the total.
                pageNo = 1;
                requestDevices();
                refreshlayout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After a page with rows nextPage is -1 and the next page is asked for; after an
                // empty page the same page number is retried.
                if (nextPage == -1) {
                    pageNo++;
                } else {
                    pageNo = nextPage;
                }
                requestDevices();
                refreshlayout.E(1000);
            }
        });
        pageNo = 1;
        requestDevices();
    }

    // Used after a successful policy change so the list is fetched again from page 1 with no ticks
    // left.
    private void reload() {
        resetSelection();
        this.pageNo = 1;
        requestDevices();
    }

    // Rebuilds the query map from the current filter fields on every call, so load-more pages use
    // the same filters as page 1; type is fixed at "3".
    private void requestDevices() {
        this.queryParams.clear();
        this.queryParams.put("type", "3");
        this.queryParams.put("hardwareNo", this.hardwareNo);
        this.queryParams.put("selectActivityNo", this.activityNo);
        this.queryParams.put("startSn", this.startSn);
        this.queryParams.put("endSn", this.endSn);
        this.queryParams.put("blendTerminalFlag", this.blendFlag);
        this.queryParams.put("brandKey", this.brandKey);

        this.queryParams.put("startDeliverSn", this.startDeliverSn);
        this.queryParams.put("endDeliverSn", this.endDeliverSn);
        this.queryParams.put("acqPolicyActiveName", this.acqPolicyName);


        terminalListPresenter.reqTerminalList(this.pageNo, this.pageSize, this.queryParams);
    }

    // Both helpers append; onDictLoaded clears the target list before looping so repeated loads do
    // not pile up.
    private void addTerminalType(SysDictMapInfo.DataDTO.InfoData terminalType) {
        terminalTypeItems.add(new AutoSelectItem(terminalType.getName(), terminalType.getValue()));
    }

    private void addBrand(SysDictMapInfo.DataDTO.InfoData brand) {
        brandItems.add(new AutoSelectItem(brand.getName(), brand.getValue()));
    }


    // Sends the dictionary request with an empty map; it shares changeParams, so calling it clears
    // any change parameters built before.
    private void queryBeforeChange() {
        this.changeParams.clear();
        queryPresenter.reqDictData(this.changeParams);
    }

    // The hardware-type request carries no parameters.
    private void loadHardwareTypes() {
        HashMap hm = new HashMap();
        hardwarePresenter.reqHardwareTypeListGroup(hm);
    }

    // The confirm button starts the policy-activity change path through submitDeviceChange; the
    // ll_select row opens or loads the filter.
    @OnClick({R.id.cb_all_devactives_check, R.id.btn_confirm_tonext, R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_all_devactives_check:
                toggleSelectAll();
                break;
            case R.id.btn_confirm_tonext:

                submitDeviceChange();
                break;
            case R.id.ll_select:
                onFilterClicked();
                break;
        }
    }


    // Select-all walks the loaded rows and adds each serial whose exit-confirm status is false
    // until maxNumber are held. Example with maxNumber 2 and rows A (exit-confirm set), B, C, D: A
    // is skipped, B and C are added, and D is passed because the list already holds 2. Unticking
    // clears everything. The adapter and the count label are updated after either branch.
    private void toggleSelectAll() {
        if (this.cbAllDevactivesCheck.isChecked()) {
            if (this.deviceAdapter != null) {
                this.selectedSns.clear();
                this.terminalDatas = this.deviceAdapter.getItems();
                if (!terminalDatas.isEmpty() && terminalDatas.size() > 0) {
                    for (TerminalListByChangeDataRsBean.DataBean bean : terminalDatas) {
                        if (selectedSns.size() < maxNumber) {
                            if (!bean.isExitConfirmStatus()){
                                selectedSns.add(bean.getSn());
                            }

                        }


                    }
                }
            }
        } else {
            this.selectedSns.clear();
        }
        this.deviceAdapter.setCheckedSnList(selectedSns);
        this.tvHasValue.setText(selectedSns.size() + "台");
        updateSelectedView();
    }

    // The selected-count title and value are shown only while at least one serial is ticked.
    private void updateSelectedView() {
        if (this.selectedSns == null || this.selectedSns.isEmpty()) {
            this.tvHasValue.setVisibility(View.GONE);
            this.tvHasTitle.setVisibility(View.GONE);
        } else {
            this.tvHasValue.setVisibility(View.VISIBLE);
            this.tvHasTitle.setVisibility(View.VISIBLE);
        }
    }


    // Ticking appends the serial and unticking removes one equal entry; with nothing selected an
    // untick just clears the empty list. The label, the adapter's ticks and label visibility are
    // all refreshed afterwards.
    private void onDeviceChecked(TerminalListByChangeDataRsBean.DataBean item, int pos, boolean isCheck) {
        String sn = item.getSn();
        int size = this.selectedSns.size();
        if (size == 0) {
            if (isCheck) {
                this.selectedSns.add(item.getSn());
            } else {
                this.selectedSns.clear();
            }
        } else if (size > 0) {
            if (isCheck) {
                this.selectedSns.add(sn);
            } else {
                this.selectedSns.remove(sn);
            }
        }

        this.tvHasValue.setText(this.selectedSns.size() + "台");
        this.deviceAdapter.setCheckedSnList(this.selectedSns);
        updateSelectedView();
    }

    // Without camera permission it only asks (code 10) and the scan starts later from
    // onPermissionsGranted; with permission it opens the capture screen for result code 100, which
    // onActivityResult checks.
    private void startScan() {
        if (!EasyPermissions.hasPermissions(mContext, CAMERA_PERMISSIONS)) {
            // 没有授权，申请授权
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), 10, Manifest.permission.CAMERA);
        } else {
            // 已有权限
            Bundle bd = new Bundle();
            bd.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bd, 100);
        }
    }

    // Held as a field so the listeners inside the dialog can dismiss it.
    private CommomChooseBrandButtomDialog policyDialog;

    // Shown when several policy entries come back; each adapter row already carries its default or
    // chosen activity. On OK every row is copied into a fresh object holding only policyNo,
    // channelCode, policyActivityNo and policyActivityName, so the nested policy lists are not
    // sent.
    private void showPolicyDialog(List<ListCanChangePolicyActivityInfo.DataDTO.ListDTO> data) {
        policyDialog = CommomChooseBrandButtomDialog.with(mContext)
                .setView(R.layout.dialog_layout_choose_policy_actives)
                .setViewListener(new CommomChooseBrandButtomDialog.ContentViewListener() {
                    @Override
                    public void onView(View contentView) {
                        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
                        TextView tvTitle = contentView.findViewById(R.id.tv_title);
                        tvTitle.getPaint().setFakeBoldText(true);
                        TextView tvOK = contentView.findViewById(R.id.tv_ok);
                        ListView listview = contentView.findViewById(R.id.listView);
                        ChoosePolicyActivityAdapter adapter = new ChoosePolicyActivityAdapter(mContext);
                        adapter.setItems(data);
                        listview.setAdapter(adapter);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                policyDialog.dismiss();
                            }
                        });

                        tvOK.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                List<ListCanChangePolicyActivityInfo.DataDTO.ListDTO> result = adapter.getItems();
                                List<ListCanChangePolicyActivityInfo.DataDTO.ListDTO> tdatas = new ArrayList<>();
                                for (ListCanChangePolicyActivityInfo.DataDTO.ListDTO ins : result) {
                                    ListCanChangePolicyActivityInfo.DataDTO.ListDTO tt = new ListCanChangePolicyActivityInfo.DataDTO.ListDTO();

                                    tt.setPolicyNo(ins.getPolicyNo());
                                    tt.setChannelCode(ins.getChannelCode());
                                    tt.setPolicyActivityNo(ins.getPolicyActivityNo());
                                    tt.setPolicyActivityName(ins.getPolicyActivityName());
                                    tdatas.add(tt);
                                }
                                submitPolicyActivities(tdatas);
                                policyDialog.dismiss();
                            }
                        });


                    }
                });
        policyDialog.show();
        policyDialog.setCanceledOnTouchOutside(true);
    }

    //设备活动自定义
    private void showActiveDialog(TextView mHasValue, List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList) {
        // Rebuilds activeItems from the server's activity list; with none it reports an error and
        // no dialog opens. Picking an item stores its name and number and sends the change at
        // once, with no separate confirm step.
        this.activeItems.clear();
        if (activeConfigList == null || activeConfigList.isEmpty() || activeConfigList.size() == 0) {
            showError("此设备种类无对应设备活动");
            return;
        }
        for (BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean ds : activeConfigList) {
            SelectItem autoSelectItem = new SelectItem(ds.getActivityName(), ds.getActivityNo());
            this.activeItems.add(autoSelectItem);
        }
        SelectDialog.SelectCallback mSelectCallback = new SelectDialog.SelectCallback() {


            @Override
            public void onSelected(SelectItem item) {

                String name = item.getName();
                String value = item.getValue();
                activityName = name;
                activityNo = value;
                submitActiveChange();
            }
        };

        SelectDialog selectDialog = SelectDialog.createBuilder(this.mContext).setTitle("自定义活动").
                setItems(this.activeItems).
                build();
        selectDialog.show(mHasValue, mSelectCallback);
    }


    // Start and end SN go out empty because snList already names the terminals; an empty
    // activityNo stops the request with a message.
    private void submitActiveChange() {
        if (TextUtils.isEmpty(activityNo)) {
            showError("请选择对应设备活动");
            return;
        }
        String newActivityNo = this.activityNo;
        this.changeParams.clear();
        this.changeParams.put("snList", this.snList);
        this.changeParams.put("mode", this.changeMode);
        this.changeParams.put("startSn", "");
        this.changeParams.put("endSn", "");
        this.changeParams.put("newActivityNo", newActivityNo);
        changePresenter.reqTerminalChangeActive(this.changeParams);
    }


    // Used when exactly one policy entry comes back, so data.get(0) is that entry. Picking an
    // activity writes it into the entry, then every entry (here just that one) is copied with the
    // same four fields and submitted straight away. The dialog anchors to the cap tip view.
    private void showSinglePolicyDialog(List<ListCanChangePolicyActivityInfo.DataDTO.ListDTO> data) {
        ListCanChangePolicyActivityInfo.DataDTO.ListDTO resultData = data.get(0);
        List<ListCanChangePolicyActivityInfo.DataDTO.ListDTO.PolicyListDTO> policyList = resultData.getPolicyList();
        this.policyItemList.clear();
        if (policyList == null || policyList.isEmpty() || policyList.size() == 0) {
            Toast.makeText(this.mContext, "此设备种类无对应政策活动", Toast.LENGTH_SHORT).show();
            return;
        }
        for (ListCanChangePolicyActivityInfo.DataDTO.ListDTO.PolicyListDTO ds : policyList) {
            SelectItem autoSelectItem = new SelectItem(ds.getPolicyActivityName(), ds.getPolicyActivityNo());
            this.policyItemList.add(autoSelectItem);
        }


        SelectDialog.SelectCallback mSelectCallback = new SelectDialog.SelectCallback() {


            @Override
            public void onSelected(SelectItem item) {

                String name = item.getName();
                String value = item.getValue();
                resultData.setPolicyActivityNo(value);
                resultData.setPolicyActivityName(name);
                List<ListCanChangePolicyActivityInfo.DataDTO.ListDTO> temps = new ArrayList<>();
                for (ListCanChangePolicyActivityInfo.DataDTO.ListDTO  ins : data) {
                    ListCanChangePolicyActivityInfo.DataDTO.ListDTO bb = new ListCanChangePolicyActivityInfo.DataDTO.ListDTO();
                    bb.setChannelCode(ins.getChannelCode());
                    bb.setPolicyNo(ins.getPolicyNo());
                    bb.setPolicyActivityNo(ins.getPolicyActivityNo());
                    bb.setPolicyActivityName(ins.getPolicyActivityName());
                    temps.add(bb);
                }
                submitPolicyActivities(temps);

            }
        };
        SelectDialog selectDialog = SelectDialog.createBuilder(this.mContext).setTitle("自定义政策活动").setItems(this.policyItemList).build();
        selectDialog.show(tvMmaxNumberTig, mSelectCallback);



    }


    /**
     * 一步标准更改
     */
    private void submitDefaultActive() {
        // Step one of an activity change: it sends the ticked serials, mode, the filter's start
        // and end SN and a blank new activity, and onBeforeChangeLoaded then picks the per-channel
        // or single-activity dialog.
        this.changeMode = "1";
        if (this.selectedSns == null || this.selectedSns.isEmpty() || this.selectedSns.size() == 0) {
            showError("请勾选需要更改的设备");
            return;
        }
        snList = selectedSns;
        Logger.d("=========tempSnList::" + new Gson().toJson(snList));
        this.changeParams.clear();
        this.changeParams.put("snList", this.snList);
        this.changeParams.put("mode", this.changeMode);
        this.changeParams.put("startSn", this.startSn);
        this.changeParams.put("endSn", this.endSn);
        this.changeParams.put("newActivityNo", "");
        this.activePresenter.reqBeforeTerminalChangeActive(this.changeParams);
    }

    private void submitActive() {
        // Only forwards to the one-step standard change.
        submitDefaultActive();

    }

    /**
     * 政策活动更改
     */
    private void submitDeviceChange() {
        // Step one of a policy change; it sends only snList, and the allowed policies come back
        // for processPolicyList.
        if (this.selectedSns == null || this.selectedSns.isEmpty() || this.selectedSns.size() == 0) {
            showError("请勾选需要更改的设备");
            return;

        }
        snList = selectedSns;
        Logger.d("=========tempSnList::" + new Gson().toJson(snList));
        this.changeParams.clear();
        this.changeParams.put("snList", this.snList);
        deviceChangePresenter.reqListCanChangePolicy(this.changeParams);
    }

    // Final step of the policy path: the same snList plus the chosen activity per entry;
    // onCommonResult shows the reply and reloads on success.
    private void submitPolicyActivities(List<ListCanChangePolicyActivityInfo.DataDTO.ListDTO> modifyParamsDatas) {
        this.changeParams.clear();
        this.changeParams.put("snList", this.snList);
        this.changeParams.put("policyActivityList", modifyParamsDatas);
        this.policyChangePresenter.reqChangePolicyActivity(this.changeParams);
    }

    // Until hardware types have loaded, a tap only requests them and returns, so the user has to
    // tap again once onHardwareTypesLoaded has stored the data.
    private void onFilterClicked() {
        if (this.hardwareData == null) {
            loadHardwareTypes();
            return;
        }
        initSelectItems();
        showFilterView(this.mContext, this.dropDownView, this.filterMap, this.hardwareData, this.groupMap, this.hardwareItems, this.terminalTypeItems, this.brandItems, new FilterPopups.FilterCallback() {
            @Override
            public void onFilterConfirmed(Map<Object, String> dates) {
                // The callback receives the map showFilterView was given, this.filterMap, so this
                // assignment keeps the same object.
                filterMap = dates;

                // Keys never written by the panel or initFilterMap give null here, and null is
                // then sent in the query.
                hardwareNo = filterMap.get("jjmcType");
                startSn = filterMap.get("startSn");
                endSn = filterMap.get("endSn");
                activityNo = filterMap.get("activesNameType");
                blendFlag = filterMap.get("fusionType");
                brandKey = filterMap.get("brandType");

                startDeliverSn = filterMap.get("startDeliverSn");
                endDeliverSn = filterMap.get("endDeliverSn");
                acqPolicyName = filterMap.get("acqPolicyActiveName");

                // The rows are about to change, so the ticks are cleared and paging restarts at 1
                // before the refresh call.
                resetSelection();
                pageNo = 1;
                refreshLayout.e0();
            }
        });
    }


    // The cap is read before the adapter is built because the adapter's constructor takes it.
    // Hardware types and dictionary lists are requested up front, and initRefresh sends the first
    // page request.
    @Override
    @SuppressLint("WrongConstant")
    protected void initViews() {
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);

        emptyViewHelper = EmptyViewHelper.createEmptyLayout(rvList, "暂无数据~");

        this.maxNumber = mBundle.getInt("MaxNumber", 100);
        this.tvMmaxNumberTig.setText("注:单次最大支持" + this.maxNumber + "个设备更改");
        loadHardwareTypes();
        initFilterMap();
        queryBeforeChange();


        this.tvDevTeamTotalnum.setText("数量: 0台");
        for (int i = 0; i < 20; i++) {
            this.indexList.add("" + i);
        }
        this.deviceAdapter = new TerminalCheckAdapter2(this.mContext, this.maxNumber);
        this.rvList.setAdapter(this.deviceAdapter);
        initRefresh();

        // Rows whose exit-confirm status is set cannot be toggled. A tap flips the row's box and
        // the selection together; select-all is ticked only when the number of loaded rows equals
        // the number selected, so with more rows than the cap it stays unticked.
        this.deviceAdapter.setOnItemCheckListener(new TerminalCheckAdapter2.OnItemCheckListener() {

            @Override
            public void onItemCheck(View view, int position, TerminalListByChangeDataRsBean.DataBean data) {

                if (data == null) return;
                if (data.isExitConfirmStatus()){
                    return;
                }
                CheckBox checkBox = view.findViewById(R.id.cb_item_devactives_check);
                boolean isChecked = checkBox.isChecked();
                if (isChecked) {
                    checkBox.setChecked(false);
                    onDeviceChecked(data, position, false);
                } else {
                    checkBox.setChecked(true);
                    onDeviceChecked(data, position, true);
                }

                if (deviceAdapter != null) {

                    if (deviceAdapter.getItems() != null && !deviceAdapter.getItems().isEmpty() && deviceAdapter.getItems().size() == selectedSns.size()) {
                        cbAllDevactivesCheck.setChecked(true);
                    } else {
                        cbAllDevactivesCheck.setChecked(false);
                    }


                }


            }
        });
    }

    // Presenter errors are shown through the same message helper used for every reply in this
    // class.
    @Override
    public void onError(String msessage) {
        showError(msessage);

    }

    // A null reply is ignored; on success the message is shown and reload clears the ticks and
    // fetches page 1 again.
    @Override
    public void onCommonResult(CommonResultInfo result) {
        if (result != null) {
            if (result.isSuccess()) {
                showError(result.getMessage());
                reload();
            } else {
                showError(result.getMessage());
            }
        }
    }

    // The message is shown either way; on success the host activity is closed, which ends this
    // screen.
    @Override
    public void onTerminalChangeResult(TerminalChangeInfo response) {
        showError(response.getMessage());
        if (response.isSuccess()) {
            getActivity().finish();
        }
    }

    // Updates the cap used by select-all and the tip text; the adapter was already built with the
    // cap read in initViews.
    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;

        this.tvMmaxNumberTig.setText("注：单次最大支持" + maxNumber + "个设备更改");
    }

    // Layout that ButterKnife binds the @BindView fields against.
    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_custom_policy;
    }

    // Another error channel from the presenters, shown the same way.
    @Override
    public void onErrorMessage(String msessage) {
        showError(msessage);


    }

    /**
     * 筛选
     */
    public void showFilterView(Context context, final DropDownView mDropDownView, final Map<Object, String> filterMap, final HardwareTypeListGroupRsBean.DataDTO mHardwareTypeListGroupData, final Map<String, List<String>> groupMap, final List<AutoSelectItem> jjmcTypeList, final List<AutoSelectItem> fusionList, final List<AutoSelectItem> brandList,

                               final FilterPopups.FilterCallback onPopupWindowOnClickListener) {

        // The panel is inflated anew on every open, so all views and listeners below are rebuilt
        // and read their state back from filterMap. Grid taps write to filterMap at once, while
        // the text boxes are copied into it only on OK.
        View contentLayout = LayoutInflater.from(context).inflate(R.layout.popup_dev_custom_policy, null, false);


        final Button ctb_cancel = contentLayout.findViewById(R.id.ctb_cancel);
        final Button ctb_ok = contentLayout.findViewById(R.id.ctb_ok);

        //设备名称选中字段处理
        final MyGridView gv_jjmc = contentLayout.findViewById(R.id.gv_jjmc);
        EditText let_policyname_value = contentLayout.findViewById(R.id.let_policyname_value);

        //开始SN码
        this.beginSnEdit = contentLayout.findViewById(R.id.et_begin_sn);
        ImageView iv_scan_begin = contentLayout.findViewById(R.id.iv_scan_begin);
        iv_scan_begin.setOnClickListener(view -> {
            this.scanTarget = 1;
            startScan();
        });

        //结束SN码
        this.endSnEdit = contentLayout.findViewById(R.id.et_end_sn);
        ImageView iv_scan_end = contentLayout.findViewById(R.id.iv_scan_end);
        iv_scan_end.setOnClickListener(view -> {
            this.scanTarget = 2;
            startScan();
        });

        RelativeLayout rl_dev_active_container = contentLayout.findViewById(R.id.rl_dev_active_container);
        final TextView tv_dev_actives_value = contentLayout.findViewById(R.id.tv_dev_actives_value);

        // A null value leaves the box empty; initFilterMap does not seed this key.
        let_policyname_value.setText(filterMap.get("acqPolicyActiveName"));


        GridView gv_is_fusion = contentLayout.findViewById(R.id.gv_is_fusion);

        //融合机具
        final AutoSelectAdapter3 gfAdapter = new AutoSelectAdapter3(context, fusionList);
        // Parses the stored position, for example "-1" from initFilterMap or from cancel, and
        // hands it to the fusion grid.
        int fusionPos = Integer.valueOf(filterMap.get("fusionType_position"));
        gfAdapter.setSelectedPosition(fusionPos);
        gv_is_fusion.setAdapter(gfAdapter);


        // A tap stores both the position, used to re-highlight the item next time, and the item's
        // value, which becomes blendFlag on confirm.
        gv_is_fusion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gfAdapter.setSelectedPosition(position);
                filterMap.put("fusionType_position", "" + position);

                String blendTerminalTyeVal = fusionList.get(position).getValue();
                filterMap.put("fusionType", blendTerminalTyeVal);
            }
        });

        //机具品牌
        GridView gv_brand = contentLayout.findViewById(R.id.gv_brand);

        final AutoSelectAdapter3 retentionAdapter = new AutoSelectAdapter3(context, brandList);
        // Same position-and-value pattern as the fusion grid, for brands.
        int retentionPos = Integer.valueOf(filterMap.get("brandType_position"));

        retentionAdapter.setSelectedPosition(retentionPos);
        gv_brand.setAdapter(retentionAdapter);
        gv_brand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                retentionAdapter.setSelectedPosition(i);
                String newVal = brandList.get(i).getValue();
                filterMap.put("brandType_position", "" + i);
                filterMap.put("brandType", newVal);
            }
        });


        LinearLayout ll_deliver_send_container = contentLayout.findViewById(R.id.ll_deliver_send_container);
        EditText et_begin_deliver = contentLayout.findViewById(R.id.et_begin_deliver_num);
        EditText et_end_deliver = contentLayout.findViewById(R.id.et_end_deliver_num);

        // Another name for the fusion adapter, used by cancel to clear the fusion highlight.
        final AutoSelectAdapter3 jjmcAdapter3 = gfAdapter;
        ll_deliver_send_container.setVisibility(View.VISIBLE);
        String mStartDeliveSnValue = filterMap.get("startDeliverSn");
        String mEndDeliverSnValue = filterMap.get("endDeliverSn");
        et_begin_deliver.setText(mStartDeliveSnValue);
        et_end_deliver.setText(mEndDeliverSnValue);

        String activesNameType = filterMap.get("activesNameType");

        String activesName = filterMap.get("activesName");


        //设备名称选中结果：jjmc

        String startSnValue = filterMap.get("startSn");
        String endSnValue = filterMap.get("endSn");

        // Shows the SN range from the last confirm; a scan later overwrites these boxes through
        // onActivityResult.
        this.beginSnEdit.setText(startSnValue);
        this.endSnEdit.setText(endSnValue);

        // Reset to zero on open; the real total returns with the next page 1 response.
        this.tvDevTeamTotalnum.setText("数量: 0台");


        // The stored comma list re-ticks matching model items; for "H1,H3" only the items whose
        // value is H1 or H3 are checked.
        String selectType = filterMap.get("jjmcType");
        //得到要实现的模块每一项的选中状态
        final AutoSelectAdapter4 itemAdapter;
        final HardwareGroupAdapter2 groupAdapter;
        if (!TextUtils.isEmpty(selectType)) {
            List<String> lists = Arrays.asList(selectType.split(","));

            for (int i = 0; i < lists.size(); i++) {
                String id = lists.get(i);
                for (AutoSelectItem bean : jjmcTypeList) {
                    if (id.equals(bean.getValue())) {
                        bean.setChecked(true);
                    }
                }
            }


        }

        // Both adapters are built, but only one is attached, depending on whether the hardware
        // data is grouped.
        groupAdapter = new HardwareGroupAdapter2(this.mContext);
        itemAdapter = new AutoSelectAdapter4(context, jjmcTypeList);

        // "1" selects grouped mode, where models are picked by group and groupMap holds the ticks;
        // any other value gives the flat model grid.
        String isGroup = mHardwareTypeListGroupData.getIsGroup();
        if ("1".equals(isGroup)) {
            List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> listGroup = mHardwareTypeListGroupData.getListGroup();
            groupAdapter.setGroups(listGroup);
            groupAdapter.setCheckedGroups(groupMap);
            gv_jjmc.setAdapter(groupAdapter);
            gv_jjmc.setSelector(new ColorDrawable());
            // Recomputed from groupMap on every open so jjmcType matches the ticks shown.
            filterMap.put("jjmcType", HardwareSelectHelper.joinAll(groupMap));

            gv_jjmc.setOnItemClickListener(new GroupItemClickListener(this, groupAdapter, listGroup, groupMap));
            tv_dev_actives_value.setText(activesName);

            rl_dev_active_container.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onClick(View view) {
                    // Needs at least one ticked group; the activities offered come from
                    // HardwareSelectHelper for those groups, and a pick is stored under
                    // activesNameType and activesName.
                    Map<String, List<String>> checkedGroups = groupAdapter.getCheckedGroups();
                    if (checkedGroups == null || checkedGroups.size() <= 0) {
                        ToastUtils.showToast("请先选择设备名称");
                        return;

                    }


                    List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> listGroupDTOS = mHardwareTypeListGroupData.getListGroup();
                    if (checkedGroups.size() > 0 && listGroupDTOS.size() > 0) {
                        List<SelectItem> subTypeList = new ArrayList<>();
                        Map<String, SelectItem> activityItems = HardwareSelectHelper.buildActivityItems(checkedGroups, mHardwareTypeListGroupData);
                        activityItems.values().forEach(v -> {
                            System.out.println(v.getName());
                            subTypeList.add(v);
                        });
                        Logger.d("subTypeArray:" + subTypeList);
                        SelectDialog selectDialog = SelectDialog.createBuilder(mContext).setItems(subTypeList).build();
                        SelectDialog.SelectCallback mSelectCallback = new SelectDialog.SelectCallback() {
                            @Override
                            public void onSelected(SelectItem item) {

                                String name = item.getName();
                                String value = item.getValue();

                                filterMap.put("activesNameType", value);
                                filterMap.put("activesName", name);

                                tv_dev_actives_value.setText(name);

                            }
                        };

                        selectDialog.show(tv_dev_actives_value, mSelectCallback);


                    }

                }
            });

        } else {
            // Flat mode: taps only toggle the adapter, and jjmcType is read from its selected
            // values on open and again on OK.
            gv_jjmc.setAdapter(itemAdapter);
            gv_jjmc.setSelector(new ColorDrawable());
            filterMap.put("jjmcType", itemAdapter.getSelectedValues());
            gv_jjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long l) {

                    itemAdapter.toggleSelected(i);
                }
            });



            tv_dev_actives_value.setText(activesName);

            //设备活动列表数据,::返回符合自定义活动的活动编号和活动名称列表
            rl_dev_active_container.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onClick(View view) {
                    // Builds the activity list for the ticked models. Each type in
                    // hardwareTypeList whose number is among the ticked values adds its activities
                    // to a map keyed by activity name, so a name shared by two models shows once,
                    // with the later entry kept. With "H1,H2" ticked and both offering activity
                    // "A", one "A" item is listed.
                    String queryHardwareNo = itemAdapter.getSelectedValues();

                    if (TextUtils.isEmpty(queryHardwareNo)) {
                        ToastUtils.showToast("请先选择设备名称");
                        return;
                    }
                    String[] hardwareArray = queryHardwareNo.split(",");
                    List<String> lists = Arrays.asList(hardwareArray);
                    Logger.d("lists:" + lists);
                    // Stops when more models are ticked than types are known, or none are known.
                    if (lists.size() > hardwareTypeList.size() || hardwareTypeList.size() == 0) {
                        ToastUtils.showToast("暂无活动名称，请重新选择设备");
                        return;
                    }
                    List<SelectItem> subTypeList = new ArrayList<>();
                    Map<String, SelectItem> activityItems = new HashMap<>();
                    for (HardwareTypeListGroupRsBean.DataDTO.DataBean mTypeBean : hardwareTypeList) {
                        String hardwareNo = mTypeBean.getHardwareNo();
                        for (int j = 0; j < lists.size(); j++) {
                            if (hardwareNo.equals(lists.get(j))) {
                                List<HardwareTypeListGroupRsBean.DataDTO.ActiveConfigListDTO> activeConfigList = mTypeBean.getActiveConfigList();
                                if (activeConfigList != null && activeConfigList.size() > 0) {
                                    for (HardwareTypeListGroupRsBean.DataDTO.ActiveConfigListDTO activeConfigListDTO : activeConfigList) {
                                        SelectItem selectItem = new SelectItem(activeConfigListDTO.getActivityName(), activeConfigListDTO.getActivityNo());
                                        activityItems.put(activeConfigListDTO.getActivityName(), selectItem);
                                    }
                                }
                            }
                        }

                    }

                    // HashMap values come in no fixed order, so the dialog order can differ from
                    // the server's.
                    activityItems.values().forEach(v -> {
                        System.out.println(v.getName());
                        subTypeList.add(v);
                    });

                    SelectDialog selectDialog = SelectDialog.createBuilder(mContext).setItems(subTypeList).build();
                    SelectDialog.SelectCallback mSelectCallback = new SelectDialog.SelectCallback() {
                        @Override
                        public void onSelected(SelectItem item) {

                            String name = item.getName();
                            String value = item.getValue();

                            filterMap.put("activesNameType", value);
                            filterMap.put("activesName", name);

                            tv_dev_actives_value.setText(name);

                        }
                    };

                    selectDialog.show(tv_dev_actives_value, mSelectCallback);

                }
            });


        }


        // Cancel clears the boxes, the map entries and every grid's ticks, but neither closes the
        // panel nor calls the callback, so the list keeps its current filter until OK is pressed.
        ctb_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                beginSnEdit.setText("");
                endSnEdit.setText("");
                tv_dev_actives_value.setText("");
                filterMap.put("jjmcType", "");
                filterMap.put("jjmcType_position", "0");

                filterMap.put("endSn", "");
                filterMap.put("activesNameType", "");
                filterMap.put("activesName", "");

                filterMap.put("activesNameType_position", "0");

                et_begin_deliver.setText("");
                et_end_deliver.setText("");
                filterMap.put("startDeliverSn","");
                filterMap.put("endDeliverSn","");

                filterMap.put("fusionType_position", "-1");
                filterMap.put("fusionType", "");
                filterMap.put("brandType_position", "-1");
                filterMap.put("brandType", "");
                filterMap.put("acqPolicyActiveName", "");
                let_policyname_value.setText("");


                // In grouped mode groupMap is cleared in place because the adapter and the click
                // listener hold the same instance.
                if ("1".equals(isGroup)) {
                    if (groupAdapter != null) {
                        if (groupMap != null && groupMap.size() > 0) {
                            groupMap.clear();

                        }
                        groupAdapter.reset();
                    }
                } else {

                    if (itemAdapter != null) {
                        itemAdapter.reset();
                    }
                }


                if (jjmcAdapter3 != null) {
                    jjmcAdapter3.reset();
                }
                if (retentionAdapter != null) {
                    retentionAdapter.reset();
                }
            }
        });

        // OK copies the text boxes and the model selection into filterMap, and the activity values
        // are already there from the dialog. It collapses the panel, then hands the map to the
        // callback, which sets the query fields and refreshes.
        ctb_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String etBeginSnVal = beginSnEdit.getText().toString();
                String etEndSnVal = endSnEdit.getText().toString();

                filterMap.put("startSn", etBeginSnVal);
                filterMap.put("endSn", etEndSnVal);

                String jjmcType = "";
                if ("1".equals(isGroup)) {
                    if (groupAdapter != null) {
                        jjmcType = HardwareSelectHelper.joinAll(groupMap);
                        // The ticked groups are also saved as JSON under checkHardwareGroup.
                        filterMap.put("checkHardwareGroup", JsonUtils.toJsonString(groupMap));

                    }
                } else {

                    if (itemAdapter != null) {
                        jjmcType = itemAdapter.getSelectedValues();
                    }
                }



                String beginDliverSnVal = et_begin_deliver.getText().toString();
                String endDliverSnVal = et_end_deliver.getText().toString();

                filterMap.put("startDeliverSn", beginDliverSnVal);
                filterMap.put("endDeliverSn", endDliverSnVal);
                filterMap.put("jjmcType", jjmcType);

                String policyNameTemp = let_policyname_value.getText().toString().trim();
                filterMap.put("acqPolicyActiveName", policyNameTemp);

                Logger.d("==onPopupWindowOnClick" + new Gson().toJson(filterMap));

                mDropDownView.collapseDropDown();
                if (onPopupWindowOnClickListener != null) {
                    onPopupWindowOnClickListener.onFilterConfirmed(filterMap);

                }
                tvDevTeamTotalnum.setVisibility(View.VISIBLE);
            }
        });

        // The freshly built panel replaces the previous one; the listener hides the count while
        // the panel is open.
        mDropDownView.setExpandedView(contentLayout);

        mDropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onCollapseDropDown() {
                tvDevTeamTotalnum.setVisibility(View.VISIBLE);
            }

            @Override
            public void onExpandDropDown() {
                tvDevTeamTotalnum.setVisibility(View.GONE);
            }
        });

        // The same tap that opens the panel closes it when it is already expanded.
        if (mDropDownView.isExpanded()) {
            mDropDownView.collapseDropDown();
        } else {
            mDropDownView.expandDropDown();
        }


    }

    // Only code 100 with RESULT_OK and data is handled; the codedContent text goes to the start
    // box when scanTarget is 1 and the end box when it is 2. The scan icons set scanTarget before
    // starting, and it keeps that value afterwards, while 0 leaves both boxes unchanged.
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 100) {
            //处理扫描结果（在界面上显示）
            String content = data.getStringExtra("codedContent");
            if (this.scanTarget != 0) {
                if (this.scanTarget == 1) {//开始SN码
                    this.beginSnEdit.setText(content);


                } else if (this.scanTarget == 2) {//结束SN码
                    this.endSnEdit.setText(content);

                }
            }

        }


    }

    // Held as a field so the OK and cancel listeners can dismiss it.
    CommomChooseBrandButtomDialog brandDialog = null;

    // Shown when the pre-change check returns useChannel "1"; the user picks a new activity per
    // channel in the adapter.
    private void showChannelDialog(BeforeTerminalChangeActiveRsBean.DataBean mBeforeChangeActiveBean) {


        List<BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean> channelList = mBeforeChangeActiveBean.getChannelList();
        brandDialog = CommomChooseBrandButtomDialog.
                with(mContext).
                setView(R.layout.dialog_layout_choose_brand).
                setViewListener(new CommomChooseBrandButtomDialog.ContentViewListener() {
                    @Override
                    public void onView(View contentView) {
                        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
                        TextView tvTitle = contentView.findViewById(R.id.tv_title);
                        tvTitle.getPaint().setFakeBoldText(true);
                        TextView tvOK = contentView.findViewById(R.id.tv_ok);
                        ListView listview = contentView.findViewById(R.id.listView);
                        BrandActiveAdapter adapter = new BrandActiveAdapter(mContext);
                        adapter.setItems(channelList);
                        listview.setAdapter(adapter);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                brandDialog.dismiss();
                            }
                        });

                        tvOK.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                List<BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean> result = adapter.getItems();
                                List<BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean> has = new ArrayList<>();
                                for (BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean ds : result) {
                                    if (!TextUtils.isEmpty(ds.getNewActivityNo())) {
                                        has.add(ds);
                                    }
                                }
                                // Every channel must have a new activity: with 3 channels and 2
                                // picked, has holds 2 of 3, so an error is shown and the dialog
                                // stays open.
                                if (has.size() < result.size()) {
                                    showError("请先选择活动");
                                    return;
                                }
                                submitChannelChange(has);
                                brandDialog.dismiss();

                            }
                        });


                    }
                });
        brandDialog.show();
        brandDialog.setCanceledOnTouchOutside(true);
    }

    // Only channelCode and newActivityNo go out per channel; the SN range is left empty because
    // snList names the terminals.
    private void submitChannelChange(List<BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean> modifyDatas) {
        List<ChannelActivityInfo> channelActivityInfos = new ArrayList<>();
        if (modifyDatas != null && modifyDatas.size() > 0) {
            for (BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean ds : modifyDatas) {
                ChannelActivityInfo ins = new ChannelActivityInfo();
                ins.setChannelCode(ds.getChannelCode());
                ins.setNewActivityNo(ds.getNewActivityNo());
                channelActivityInfos.add(ins);
            }
        }
        this.changeParams.clear();
        this.changeParams.put("snList", this.snList);
        this.changeParams.put("mode", this.changeMode);
        this.changeParams.put("startSn", "");
        this.changeParams.put("endSn", "");
        this.changeParams.put("channelActivity", channelActivityInfos);
        changePresenter.reqTerminalChangeActive(this.changeParams);
    }

    //可更改政策
    private List<SelectItem> policyItemList = new ArrayList<>();

    // Preselects for each entry the policy whose defaultStatus is "1", with a later flagged one
    // overwriting an earlier one. More than one entry opens the multi-entry dialog, exactly one
    // opens the single-choice dialog, and an empty list shows nothing. The single dialog fills
    // policyItemList, declared above.
    private void processPolicyList(ListCanChangePolicyActivityInfo.DataDTO result) {
        List<ListCanChangePolicyActivityInfo.DataDTO.ListDTO> list = result.getList();
        if (list != null && list.size() > 0) {
            list.forEach(k ->
            {
                List<ListCanChangePolicyActivityInfo.DataDTO.ListDTO.PolicyListDTO> policyList = k.getPolicyList();
                if (policyList != null && policyList.size() > 0) {
                    policyList.forEach(m -> {
                        if ("1".equals(m.getDefaultStatus())) {
                            String policyActivityNo = m.getPolicyActivityNo();
                            String policyActivityName = m.getPolicyActivityName();
                            k.setPolicyActivityNo(policyActivityNo);
                            k.setPolicyActivityName(policyActivityName);
                        }
                    });


                }
            });

            if (list.size() > 1) {
                showPolicyDialog(list);
            } else if (list.size() == 1) {
                ListCanChangePolicyActivityInfo.DataDTO.ListDTO resultData = list.get(0);
                showSinglePolicyDialog(list);
            }

        }

    }

    // Each list is replaced only when the reply holds entries, so an empty or failed reply keeps
    // the items from before.
    @Override
    public void onDictLoaded(SysDictMapInfo response) {
        if (response != null && response.isSuccess() && response.getData() != null) {

            SysDictMapInfo.DataDTO data1 = response.getData();
            List<SysDictMapInfo.DataDTO.InfoData> terminalList = data1.getBLEND_TERMINAL_TYPE_LIST();
            if (terminalList != null && terminalList.size() > 0) {
                this.terminalTypeItems.clear();
                terminalList.forEach(k -> addTerminalType(k));
            }

            List<SysDictMapInfo.DataDTO.InfoData> brandList = data1.getBRAND_LIST();
            if (brandList != null && brandList.size() > 0) {
                this.brandItems.clear();
                brandList.forEach(k -> {
                    addBrand(k);
                });
            }
        }

    }


    //硬件种类数据
    private List<HardwareTypeListGroupRsBean.DataDTO.DataBean> hardwareTypeList;

    // Stores the data in all cases, but fills hardwareTypeList, declared above, only when not
    // grouped, so in grouped mode it stays null and the flat-mode code that reads it is not
    // reached.
    @Override
    public void onHardwareTypesLoaded(HardwareTypeListGroupRsBean data) {
        if (data == null) {
            return;
        }
        if (data.isSuccess()) {
            this.hardwareData = data.getData();
            String isGroup = this.hardwareData.getIsGroup();
            if (!"1".equals(isGroup)) {
                this.hardwareTypeList = this.hardwareData.getList();
            }
        }


    }

    // useChannel "1" leads to per-channel picking; any other value offers one activity list for
    // all ticked terminals, and a null bean reports a data error.
    @Override
    public void onBeforeChangeLoaded(BeforeTerminalChangeActiveRsBean.DataBean mBeforeChangeActiveBean) {
        Logger.d("============showBeforeTerminalChangeActiveSuccess：" + new Gson().toJson(mBeforeChangeActiveBean));

        if (mBeforeChangeActiveBean != null) {
            String useChannel = mBeforeChangeActiveBean.getUseChannel();
            if ("1".equals(useChannel)) {
                showChannelDialog(mBeforeChangeActiveBean);
            } else {
                List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList = mBeforeChangeActiveBean.getActiveConfigList();
                showActiveDialog(this.tvHasValue, activeConfigList);
            }
        } else {
            showError("数据异常");

        }
    }


    @Override
    public void onFailure(String msessage) {
        showError(msessage);

    }

    //可更改政策活动
    @Override
    public void onPolicyListResult(ListCanChangePolicyActivityInfo response) {
        // A null reply is ignored; a failed one shows its message, and a successful one with data
        // goes to processPolicyList.
        if (response == null) {
            return;
        }
        if (response.isSuccess()) {
            ListCanChangePolicyActivityInfo.DataDTO data = response.getData();
            if (data != null) {
                processPolicyList(data);
            }
        } else {
            showError(response.getMessage());
        }

    }


    // The total is taken only from page 1. Rows on page 1 replace the adapter contents; rows on
    // later pages are appended and select-all is cleared, because the new rows are not ticked.
    @Override
    public void onDeviceListLoaded(List<TerminalListByChangeDataRsBean.DataBean> datas, int totalNum) {
        if (this.pageNo == 1) {
            this.totalCount = totalNum;
            this.tvDevTeamTotalnum.setText("数量: " + this.totalCount + "台");
        }


        if (datas != null && !datas.isEmpty()) {

            this.rvList.removeFooterView(emptyView);
            emptyViewHelper.hideEmptyView();
            nextPage = -1;
            if (this.pageNo == 1) {
                this.deviceAdapter.setItems(datas);
                this.rvList.setAdapter(this.deviceAdapter);
            } else {
                this.cbAllDevactivesCheck.setChecked(false);
                this.deviceAdapter.addAll(datas);
            }

        } else {
            // On an empty page nextPage is set to that page so load-more retries it; page 1 shows
            // the empty state, and later pages re-add the footer, removing it first so it never
            // appears twice.
            nextPage = pageNo;
            if (nextPage == 1) {
                emptyViewHelper.showEmptyView();
            } else {
                this.rvList.removeFooterView(emptyView);
                this.rvList.addFooterView(emptyView);
            }
        }

    }

    // Continues the scan that startScan could not start without permission, with the same extras
    // and result code 100.
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 10) {
            Bundle bd = new Bundle();
            bd.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bd, 100);
        }

    }

    // Request 10 only: a denied camera permission shows an explanation dialog, and no scan starts.
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

        if (requestCode == 10)
            DialogUtils.showPermissionDialog(mContext,
                    getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_hint), getString(R.string.app_name)));
    }

    // Nothing is done with the common hardware-type list.
    @Override
    public void onComHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> datas) {

    }

    //选择的活动名称
    private List<SelectItem> activeItems = new ArrayList<>();


}
