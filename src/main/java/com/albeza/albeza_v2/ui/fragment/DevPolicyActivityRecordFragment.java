/*
 * Shows a paged list of activation-change records and a drop-down filter panel that narrows them.
 * initView sets up the list adapter, seeds default filter values and status labels, asks for
 * hardware types, and loads page 1. While the panel is open, choices are staged in filterParams.
 * They are copied into the confirmed fields (devTypeCode, snFilter, beginTime, endTime,
 * devStatusType) only on confirm, which then reloads page 1. Presenter callbacks fill the
 * hardware-type options the panel needs and replace or append log rows, and nextPage steers
 * load-more after an empty page. Camera permission and a scan screen feed a scanned serial number
 * back into the panel's input.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.adapter.ChangeActivesLogAdapter;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter4;
import com.albeza.albeza_v2.adapter.HardwareGroupAdapter2;
import com.albeza.albeza_v2.adapter.ProfitTypeAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.ListTerminalChangeActivesLogRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.i.hardware.ActiveLogPresenter;
import com.albeza.albeza_v2.i.hardware.ActiveLogView;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.HardwareSelectHelper;
import com.albeza.albeza_v2.util.JsonUtils;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.ui.view.CommomListGroupButtomDialog;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import j.a.a.a.f_2;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 设备政策激活记录
 */
@RequiresPresenter(presenter = {HardwareTypePresenter.class, HardwareTypePresenter2.class, ActiveLogPresenter.class})
public class DevPolicyActivityRecordFragment extends BaseMvpFragment implements HardwareTypeView, ActiveLogView, HardwareTypeView2, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;

    @BindView(R.id.lv_change_dev_query)
    ListView lvChangeDevQuery;

    @InjectPresenter
    HardwareTypePresenter2 policyPresenter;
    @InjectPresenter
    HardwareTypePresenter hardwarePresenter;
    @InjectPresenter
    ActiveLogPresenter activeLogPresenter;

    // Created in initView against the list; showActiveListData calls w when a page brings rows and
    // t when page 1 comes back empty.
    private f_2 emptyView;
    // Appended to the list only when a later page comes back empty. It is always removed first, so
    // it never appears twice, and it is removed again as soon as rows arrive.
    private View footerView;

    private ChangeActivesLogAdapter activeLogAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;

    private List<ListTerminalChangeActivesLogRsBean.DataBean> activeLogs = new ArrayList<>();
    // Shared by queryHardwareTypes, which clears it, and requestActiveLogs. On pages after the
    // first it is not cleared, and each call overwrites the same keys.
    private Map<String, Object> queryParams = new HashMap<>();
    private EditText etDevSn;
    // Confirmed hardware filter, sent as hardwareNo. After confirm it holds the joined checked
    // codes, and showFilterPopup splits it on commas to pre-check the flat list.
    private String devTypeCode = "";
    private String devTypeName = "";
    private String snFilter = "";
    // yyyy-MM-dd strings sent as the update-time range. The date pickers write these fields as
    // soon as a date is picked, not only on confirm, so the next request uses a picked date even
    // if the panel is closed without confirming.
    String beginTime = "";
    String endTime = "";
    // -1 means no status is highlighted. Otherwise it is the grid position that is restored when
    // the panel is rebuilt.
    private int selectedStatusIndex = -1;
    private String devStatusType = "";
    private String devStatusName = "";

    // Page number sent with each log request. Pull-to-refresh and confirm reset it to 1, and
    // load-more advances it as driven by nextPage.
    private int pageIndex = 1;
    private int pageSize = 10;
    // -1 after a page that brought rows, so load-more moves to the following page. Otherwise it
    // holds the page that came back empty, so load-more retries that same page rather than
    // skipping past it.
    private int nextPage = 1;
    private int totalCount = 0;
    // Requested with request code 10, which both permission callbacks check for.
    private static final String[] cameraPermissions = {Manifest.permission.CAMERA};

    // Grid labels for the status filter. Their positions map to the status codes chosen in the
    // status grid's click handler.
    private List<String> statusNames = new ArrayList<>();
    private TextView tvDevType;
    // Staging map for the panel. Every key that showFilterPopup and the confirm handler read with
    // toString is seeded in initDefaultFilters, so those get calls find a value instead of null.
    Map<String, Object> filterParams = new HashMap<>();

    private final int smallPageSize = 10;
    private final int largePageSize = 20;

    // Options for the hardware type dialog, rebuilt by onHardwareTypesLoaded. While it is empty,
    // the type row shows a toast and re-requests the types.
    private List<SelectItem> devTypeItems = new ArrayList<>();
    private String emptyString = "";
    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO selectedGroup = null;
    // Stays null until onHardwareTypeListLoaded receives a successful response. Until then
    // onFilterClicked re-requests the types instead of opening the panel.
    private HardwareTypeListGroupRsBean.DataDTO hardwareTypeData = null;
    // Maps a group number to the hardware codes selected in it. It outlives each panel, so
    // reopening the panel shows earlier picks, and only reset clears it.
    private Map<String, List<String>> checkedGroups = new HashMap<>();

    // Stores teamId and agentNo in the fragment arguments under team_id and agentNo.
    public static DevPolicyActivityRecordFragment newInstance(String teamId, String agentNo) {
        Bundle bundle = new Bundle();
        bundle.putString("team_id", teamId);
        bundle.putString("agentNo", agentNo);
        DevPolicyActivityRecordFragment dapurActivity = new DevPolicyActivityRecordFragment();
        dapurActivity.setArguments(bundle);
        return dapurActivity;
    }

    @Override
    protected void initView() {
        // The empty-state layout is built before any request is sent, because showActiveListData
        // calls into it on every response.
        emptyView = EmptyViewHelper.createEmptyLayout(lvChangeDevQuery, getResources().getString(R.string.status_empty_msg));
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        activeLogAdapter = new ChangeActivesLogAdapter(mContext);
        lvChangeDevQuery.setAdapter(activeLogAdapter);

        // Must run before any panel is built, since the panel reads the seeded filterParams keys.
        initDefaultFilters();

        initRefresh();
    }

    // Seeds every staged key with an empty string, so the first confirm sends no filter values.
    // The status labels are appended here, and the hardware-type request starts so the panel can
    // open later.
    private void initDefaultFilters() {
        filterParams.put("devType", "");
        filterParams.put("devTypeName", "");
        filterParams.put("beginTime", "");
        filterParams.put("endTime", "");
        filterParams.put("devStatusType", "");
        filterParams.put("devStatusName", "");
        filterParams.put("jjmcType", "");
        statusNames.add("全部");
        statusNames.add("成功");
        statusNames.add("失败");
        queryHardwareTypes();
    }

    // Registers the pull-to-refresh and load-more listeners and then requests page 1 immediately,
    // so the list loads without any user action.
    private void initRefresh() {
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Going back to page 1 also makes requestActiveLogs clear queryParams before
                // rebuilding it.
                pageIndex = 1;
                requestActiveLogs();
                refreshlayout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: page 2 brought rows, so nextPage is -1 and pageIndex becomes 3. If page
                // 3 came back empty, nextPage is 3 and the next load-more asks for page 3 again.
                if (nextPage == -1) {
                    pageIndex++;
                } else {
                    pageIndex = nextPage;
                }
                requestActiveLogs();
                refreshlayout.E(1000);
            }
        });
        pageIndex = 1;
        requestActiveLogs();
    }

    // Sends an empty parameter map. The panel's type options stay empty until the hardware-type
    // view callbacks run.
    private void queryHardwareTypes() {
        queryParams.clear();
        hardwarePresenter.reqHardwareTypeList(queryParams);
    }


    // Without camera permission it asks with request code 10, and onPermissionsGranted then opens
    // the same scan route. The scan screen is started for result code 100, which onActivityResult
    // reads.
    private void openScanner() {
        // 相机
        String[] perms = cameraPermissions;
        if (!EasyPermissions.hasPermissions(mContext, perms)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), 10, perms);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, 100);

        }
    }

    // changeActiveType is always "2". The other values come only from the confirmed fields, and
    // unset filters go out as empty strings rather than being left out.
    private void requestActiveLogs() {
        if (pageIndex == 1) {
            queryParams.clear();
        }
        queryParams.put("changeActiveType","2");
        queryParams.put("hardwareNo", devTypeCode);
        queryParams.put("sn", snFilter);
        queryParams.put("status", devStatusType);
        queryParams.put("startUpdateTime", beginTime);
        queryParams.put("endUpdateTime", endTime);
        activeLogPresenter.reqActiveLogList(pageIndex, pageSize, queryParams);
    }

    @OnClick({R.id.tv_tofilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tofilter:
                onFilterClicked();

                break;
        }
    }

    // The panel cannot be built without the hardware type data, so the first tap before it arrives
    // only starts another request.
    private void onFilterClicked() {
        if (hardwareTypeData == null) {
            queryHardwareTypes();
            return;
        }
        showFilterPopup(mContext, dropDownView, filterParams, hardwareTypeData, checkedGroups);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_policy_activity_record;
    }

    // Same launch as openScanner's granted branch, run after the permission dialog grants request
    // 10.
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 10) {
            //相机权限
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }

    // A denial of request 10 shows a dialog whose hint is formatted with the app name.
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 10) {
            DialogUtils.showPermissionDialog(mContext,
                    getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_hint), getString(me.jessyan.autosize.R.string.app_name)));
        }


    }

    // Rebuilds the whole panel view on each call. The parameters filterParams, hardwareTypeData
    // and checkedGroups hide the fields of the same names, but onFilterClicked passes those very
    // fields, so edits made here write into the fragment's own maps.
    public void showFilterPopup(Context activity, DropDownView parent, Map<String, Object> filterParams, HardwareTypeListGroupRsBean.DataDTO hardwareTypeData, Map<String, List<String>> checkedGroups) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View popupView = inflater.inflate(R.layout.popup_dev_change_policy_record_activity, null, false);
        GridView jjGv = (MyGridView) popupView.findViewById(R.id.gv_jjmc);
        RelativeLayout rlDevType = popupView.findViewById(R.id.rl_dev_type);
        tvDevType = popupView.findViewById(R.id.tv_dev_type);
        etDevSn = popupView.findViewById(R.id.et_dev_sn);
        ImageView ivSacnSn = popupView.findViewById(R.id.iv_scan_sn_select);
        RelativeLayout rlBeginTime = popupView.findViewById(R.id.rl_begin_time);
        final TextView tvBeginTime = popupView.findViewById(R.id.tv_begin_time);

        RelativeLayout rlEndTime = popupView.findViewById(R.id.rl_end_time);
        final TextView tvEndTime = popupView.findViewById(R.id.tv_end_time);

        GridView statusGv = (MyGridView) popupView.findViewById(R.id.gv_status);

        Button btnReset = popupView.findViewById(R.id.btn_reset);
        Button btnConfirm = popupView.findViewById(R.id.btn_confirm);


        // Shows the staged type name and dates, but the serial number comes from the confirmed
        // snFilter. A typed but unconfirmed number is therefore not shown when the panel is
        // reopened.
        tvDevType.setText(filterParams.get("devTypeName").toString());
        etDevSn.setText(snFilter);
        tvBeginTime.setText(filterParams.get("beginTime").toString());
        tvEndTime.setText(filterParams.get("endTime").toString());


        HardwareGroupAdapter2 hardwareGroupAdapter = new HardwareGroupAdapter2(activity);
        AutoSelectAdapter4 autoSelectAdapter = new AutoSelectAdapter4(activity, autoSelectItems);

        // Reseeds the staged codes from devTypeCode, the last confirmed joined hardware codes,
        // which are used below to pre-check the flat list.
        filterParams.put("jjmcType", devTypeCode);
        // A value of "1" builds the grouped grid from getListGroup, and any other value builds the
        // flat checkbox list from autoSelectItems.
        String isGroup = hardwareTypeData.getIsGroup();
        if ("1".equals(isGroup)) {
            List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> listGroups = hardwareTypeData.getListGroup();
            hardwareGroupAdapter.setGroups(listGroups);
            hardwareGroupAdapter.setCheckedGroups(checkedGroups);
            jjGv.setAdapter(hardwareGroupAdapter);
            jjGv.setSelector(new ColorDrawable(Color.TRANSPARENT));
            // In grouped mode the staged codes are recomputed from checkedGroups, which replaces
            // the value seeded from devTypeCode just above.
            filterParams.put("jjmcType", HardwareSelectHelper.joinAll(checkedGroups));
            jjGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                    // Highlights the tapped group while its dialog is open. On confirm the
                    // highlight is cleared, and the group's list in checkedGroups is replaced, not
                    // merged, with the dialog's selection.
                    hardwareGroupAdapter.setSelectedPosition(postion);
                    List<String> groupDatas = HardwareSelectHelper.getGroupHardware(listGroups.get(postion).getGroupNo(), checkedGroups);
                    List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO> orginDatas = listGroups.get(postion).getList();
                    CommomListGroupButtomDialog.with(activity)
                            .setGroupNo(listGroups.get(postion).getGroupNo())
                            .setOrginHardwareListDatas(orginDatas)
                            .setCheckListDatas(groupDatas)
                            .setOnComfireListener(new CommomListGroupButtomDialog.OnComfireListener() {
                                @Override
                                public void onComfireToNext(String groupNo, List<String> seletedSn_s) {
                                    hardwareGroupAdapter.setSelectedPosition(-1);
                                    checkedGroups.put(groupNo, seletedSn_s);
                                    hardwareGroupAdapter.setCheckedGroups(checkedGroups);
                                }

                            }).show();
                }
            });

        } else {
            // Example: devTypeCode "A1,B2" checks every flat item whose value is A1 or B2. A code
            // that matches no item is ignored.
            if (!TextUtils.isEmpty(devTypeCode)) {
                List<String> orginChecks = Arrays.asList(devTypeCode.split(","));
                for (int i =0 ;i<orginChecks.size();i++) {
                    String checkValue = orginChecks.get(i);
                    for (AutoSelectItem item : autoSelectItems) {
                        if (checkValue.equals(item.getValue())) {
                            item.setChecked(true);
                        }
                    }
                }
            }

            jjGv.setAdapter(autoSelectAdapter);
            jjGv.setSelector(new ColorDrawable(Color.TRANSPARENT));
            // Read after the pre-check loop, so the staged codes match the boxes shown as checked.
            filterParams.put("jjmcType", autoSelectAdapter.getCheckedValues());
            jjGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
                    autoSelectAdapter.toggleChecked(postion);
                }
            });
        }


        rlDevType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty option list means the types have not arrived yet.
                if (devTypeItems == null || devTypeItems.size() == 0) {
                    ToastUtils.showToast("数据加载中");
                    queryHardwareTypes();
                    return;
                }
                SelectDialog.createBuilder(activity).setItems(devTypeItems).build()
                        .show(tvDevType, new SelectDialog.SelectCallback() {
                            @Override
                            public void onSelected(SelectItem item) {
                                // Only the label and the staged devType and devTypeName change;
                                // the confirm handler reads them.
                                String itemName = item.getName();
                                String itemValue = item.getValue();
                                tvDevType.setText("" + itemName);
                                filterParams.put("devType", itemValue);
                                filterParams.put("devTypeName", itemName);
                            }
                        });

            }
        });

        ivSacnSn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScanner();
            }
        });
        // 日期选择
        rlBeginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(activity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        beginTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                        filterParams.put("beginTime", beginTime);
                    }
                });
            }
        });

        rlEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(activity, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        endTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                        filterParams.put("endTime", endTime);
                    }
                });
            }
        });
        // Built on statusNames, so a new label there needs a matching case in the switch below.
        final ProfitTypeAdapter statusAdapter = new ProfitTypeAdapter(activity, statusNames);
        statusGv.setAdapter(statusAdapter);
        statusGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int postion, long l) {
                statusAdapter.setSelectedPosition(postion);
                // Position 0 sends an empty status, which means all. Positions 1, 2 and 3 send
                // "1", "2" and "3".
                switch (postion) {
                    case 0:
                        filterParams.put("devStatusType", "");
                        filterParams.put("devStatusName", "全部");
                        break;
                    case 1:
                        filterParams.put("devStatusType", "1");
                        filterParams.put("devStatusName", "成功");
                        break;
                    case 2:
                        filterParams.put("devStatusType", "2");
                        filterParams.put("devStatusName", "失败");
                        break;
                    case 3:
                        filterParams.put("devStatusType", "3");
                        filterParams.put("devStatusName", "处理异常");
                        break;
                }
                selectedStatusIndex = postion;
            }
        });

        // Restores the highlight from the last tap, so a rebuilt panel shows the status staged
        // earlier.
        if (selectedStatusIndex != -1) {
            statusAdapter.setSelectedPosition(selectedStatusIndex);

        }
        // Final copies that the reset and confirm listeners below capture, so they use the mode
        // and adapters of this panel instance.
        String finalIsGroup = isGroup;
        HardwareGroupAdapter2 finalTypeAdapter = hardwareGroupAdapter;
        AutoSelectAdapter4 finalGroupTypeAdapter = autoSelectAdapter;
        // Clears the visible fields and every staged key. Of the confirmed fields only snFilter is
        // cleared here, and the others keep their values until the next confirm. In grouped mode
        // it also empties the shared checkedGroups map.
        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvDevType.setText("");
                snFilter = "";
                etDevSn.setText("");

                tvBeginTime.setText("");
                tvEndTime.setText("");

                selectedStatusIndex = -1;
                statusAdapter.setSelectedPosition(selectedStatusIndex);

                filterParams.put("devType", "");
                filterParams.put("devTypeName", "");
                filterParams.put("beginTime", "");
                filterParams.put("endTime", "");
                filterParams.put("devStatusType", "");
                filterParams.put("devStatusName", "");
                filterParams.put("jjmcType", "");
                if ("1".equals(finalIsGroup)) {
                    if (finalTypeAdapter != null) {
                        if (checkedGroups != null && checkedGroups.size() > 0) {
                            checkedGroups.clear();
                        }
                        finalTypeAdapter.clearSelection();
                    }
                } else {
                    if (finalGroupTypeAdapter != null) {
                        finalGroupTypeAdapter.clearChecked();
                    }
                }

            }
        });

        // Copies the staged values into the confirmed fields, trimming the typed serial number. It
        // then restarts paging at page 1 and closes the panel.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                devTypeCode = filterParams.get("devType").toString();
                devTypeName = filterParams.get("devTypeName").toString();
                snFilter = etDevSn.getText().toString().trim();

                beginTime = filterParams.get("beginTime").toString();
                endTime = filterParams.get("endTime").toString();
                devStatusType = filterParams.get("devStatusType").toString();
                devStatusName = filterParams.get("devStatusName").toString();
                String finalCheckedCodes = "";
                // Grouped mode joins every group's checked codes and also stores the map as JSON
                // under checkHardwareGroup. Flat mode takes the checked values from the adapter.
                if ("1".equals(finalIsGroup)) {
                    if (finalTypeAdapter != null) {
                        finalCheckedCodes = HardwareSelectHelper.joinAll(checkedGroups);
                        filterParams.put("checkHardwareGroup", JsonUtils.toJsonString(checkedGroups));
                    }
                } else {
                    if (finalGroupTypeAdapter != null) {
                        finalCheckedCodes = finalGroupTypeAdapter.getCheckedValues();
                    }
                }

                filterParams.put("jjmcType", finalCheckedCodes);
                // Overwrites the devTypeCode read from devType a few lines above, so hardwareNo
                // carries the grid selection, not the type dialog's choice.
                devTypeCode = filterParams.get("jjmcType").toString();
                pageIndex = 1;
                requestActiveLogs();
                parent.collapseDropDown();
            }
        });


        // Replaces the drop-down content on every open, so listeners from an earlier panel no
        // longer receive input.
        parent.setExpandedView(popupView);

        // 设置下拉列表监听器
        parent.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
                // 下拉列表展开时调用
            }

            @Override
            public void onCollapseDropDown() {
                // 下拉列表收起时调用
            }
        });


        // A tap while expanded collapses the panel, and any other tap expands it.
        if (parent.isExpanded()) {
            parent.collapseDropDown();
        } else {
            parent.expandDropDown();
        }

    }


    // Page 1 records the total count and replaces the rows. Later pages append. An empty page 1
    // shows the empty state, and an empty later page adds the no-data footer.
    @Override
    public void showActiveListData(List<ListTerminalChangeActivesLogRsBean.DataBean> datas, int totalCount) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(datas));

        if (pageIndex == 1) {
            this.totalCount = totalCount;
        }
        // Rows arriving means the next load-more should move forward, so nextPage is set to -1.
        if (datas != null && datas.isEmpty() == false) {
            lvChangeDevQuery.removeFooterView(footerView);
            emptyView.w();
            nextPage = -1;
            if (pageIndex == 1) {
                activeLogAdapter.replaceAll(datas);
                lvChangeDevQuery.setAdapter(activeLogAdapter);
            } else {
                activeLogAdapter.addAll(datas);
            }
        } else {
            // Example: page 4 comes back empty, so nextPage is 4 and the footer is shown; the next
            // load-more requests page 4 again.
            nextPage = pageIndex;
            if (pageIndex == 1) {
                emptyView.t();
            } else {
                lvChangeDevQuery.removeFooterView(footerView);
                lvChangeDevQuery.addFooterView(footerView);
            }
        }
    }

    // Flat hardware options for the panel. The same item objects are checked by the pre-check loop
    // and handed to each new adapter.
    List<AutoSelectItem> autoSelectItems = new ArrayList<>();

    @Override
    public void onHardwareTypeListLoaded(HardwareTypeListGroupRsBean data) {
        if (data == null) return;
        if (data.isSuccess()) {
            hardwareTypeData = data.getData();
            String isGroup = hardwareTypeData.getIsGroup();
            if (!"1".equals(isGroup) && hardwareTypeData.getList() != null && hardwareTypeData.getList().size() > 0) {
                hardwareTypeList = hardwareTypeData.getList();
                autoSelectItems.clear();
                if (hardwareTypeList != null && hardwareTypeList.size() > 0) {
                    for (HardwareTypeListGroupRsBean.DataDTO.DataBean bean : hardwareTypeList) {
                        AutoSelectItem item = new AutoSelectItem(bean.getHardwareModel(), bean.getHardwareNo());
                        autoSelectItems.add(item);
                    }
                }


            }
        }
    }

    private List<HardwareTypeListGroupRsBean.DataDTO.DataBean> hardwareTypeList;

    @Override
    public void onHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> listDTO) {
        if (listDTO != null) {
            devTypeItems.clear();
            for (ComHardwareTypeListRsBean.DataBean item : listDTO) {
                SelectItem selectItem = new SelectItem(item.getHardwareModel(), item.getHardwareNo(), item.getCompanyName(), item.getCompanyNo(), "", item.getHaveDeposit());
                devTypeItems.add(selectItem);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 100 is handled. An empty codedContent, or a panel that was
        // never built (etDevSn still null), shows an error instead.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 100) {
                String resultString = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(resultString) && etDevSn != null) {
                    etDevSn.setText(resultString);
                } else {
                    showError("数据异常,请重试");
                }
            }
        }
    }
}
