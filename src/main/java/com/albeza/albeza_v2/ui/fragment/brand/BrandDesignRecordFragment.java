/*
 * Shows a paged list of brand records with a drop-down filter panel. Choices made in the panel are
 * kept in the filterValues map, and confirming copies them into the string fields that
 * loadRecordList sends to recordPresenter, always restarting at page 1. Brand names come from the
 * system dictionary requested in initView. Hardware types are requested on the first filter tap
 * and cached in hardwareTypeData. Results return through showBrandRecordList, which replaces or
 * appends rows depending on pageNum, and a permission-gated camera scan can fill the serial-number
 * box in the panel.
 */
package com.albeza.albeza_v2.ui.fragment.brand;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter2;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter4;
import com.albeza.albeza_v2.adapter.BrandRecordAdapter;
import com.albeza.albeza_v2.adapter.HardwareGroupAdapter2;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BrandRecordListRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.SysDictMapInfo;
import com.albeza.albeza_v2.presenter2.dict.BeforeChangePresenter;
import com.albeza.albeza_v2.presenter2.brand.BrandRecordListPresenter;
import com.albeza.albeza_v2.presenter2.brand.BrandRecordListView;
import com.albeza.albeza_v2.presenter2.dict.DictView;
import com.albeza.albeza_v2.presenter2.dev.DevPresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.HardwareSelectHelper;
import com.albeza.albeza_v2.util.JsonUtils;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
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

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The four presenters listed here are injected into the fields below, and their results come back
 * through the DictView, HardwareTypeView and BrandRecordListView callbacks this class implements.
 */
@RequiresPresenter(presenter = {BeforeChangePresenter.class, HardwareTypePresenter.class, DevPresenter.class, BrandRecordListPresenter.class})
public class BrandDesignRecordFragment extends BaseMvpFragment implements DictView, HardwareTypeView, BrandRecordListView,EasyPermissions.PermissionCallbacks {
    // Checked by startScan before the capture screen opens, and passed again when the permission
    // is requested under code 10.
    private static final String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA"};

    @InjectPresenter
    DevPresenter devPresenter;
    @InjectPresenter
    BeforeChangePresenter dictPresenter;
    @InjectPresenter
    HardwareTypePresenter typePresenter;
    @InjectPresenter
    BrandRecordListPresenter recordPresenter;
    private j.a.a.a.f_2 emptyLayoutHelper;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    ListView rvList;
    private View emptyView;
    private BrandRecordAdapter adapter;
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tv_dev_team_totalnum;

    // One scratch map is shared by loadRecordList and loadDictData. Each clears it before filling
    // it, so its contents only describe the request just sent.
    private Map<String, Object> queryParams = new HashMap<>();
    // Working copy of the panel's choices, keyed by strings such as "jjmcType" and "beginTime".
    // The panel edits this same map in place, and the confirm callback hands it back.
    private Map<Object, String> filterValues = new HashMap<>();
    // Page sent with the next record request. A value of 1 marks a fresh list, so the adapter
    // contents are replaced and the total in the header is updated.
    private int pageNum = 1;
    private int pageSize = 10;
    // A value of -1 means the last page had rows, so load-more moves ahead one page. Any other
    // value is a page that came back empty, and load-more asks for it again instead of skipping
    // past it. Example: if page 3 is empty this becomes 3, and the next pull requests page 3
    // again.
    private int nextPageNum = -1;

    private int totalCount = 0;
    private final int reservedTen = 10;
    private final int reservedTwenty = 20;

    public BrandDesignRecordFragment() {
    }
    public static BrandDesignRecordFragment newInstance() {
        Bundle args = new Bundle();
        BrandDesignRecordFragment fragment = new BrandDesignRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // The adapter is attached before initRefresh runs, because initRefresh sends the first page
    // request and showBrandRecordList writes its result into this adapter.
    private void initAdapter() {
        adapter = new BrandRecordAdapter(context);
        rvList.setAdapter(adapter);


        initRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_brand_design_record;
    }

    @Override
    protected void initView() {
        // Used as a list footer when a later page comes back empty. It is inflated without a
        // parent so it can be added to and removed from the list.
        emptyView = LayoutInflater.from(context).inflate(R.layout.layout_nodata_gravy, null);
        emptyLayoutHelper = EmptyViewHelper.bindEmptyView(rvList, "暂无数据~");

        // Runs first so that every key the panel reads exists. showFilterPopup calls toString on
        // "devSnNo", "jjmcType", "beginTime" and "endTime" without null checks.
        initFilterValues();
        initAdapter();

        // Requests the dictionary that holds the brand list. showSysDict turns it into brandItems,
        // and the brand picker in the panel opens nothing until that list has entries.
        loadDictData();


    }
    // Item lists for the panel's grids and brand picker, rebuilt by buildFilterItems and
    // showSysDict.
    private List<AutoSelectItem> jjmcTypeItems = new ArrayList<>();
    private List<AutoSelectItem> sourceItems = new ArrayList<>();
    private List<AutoSelectItem> groupItems = new ArrayList<>();
    private List<SelectItem> brandItems = new ArrayList<>();
    private List<AutoSelectItem> statusFilterItems = new ArrayList<>();

    // Status-grid selection that survives closing and reopening the panel. A value of -1 means
    // nothing is highlighted.
    private int selectedStatusPosition = -1;
    // Builds jjmcTypeItems from the flat hardware list, using new unchecked items each time. Which
    // models show as checked is decided later by showFilterPopup from the saved "jjmcType" string.
    // The status options are fixed: an empty value for all, then SUCCESS and FAIL.
    private void buildFilterItems(){
        jjmcTypeItems.clear();
        // hardwareDataList is only set when the types are not grouped, so in grouped mode this
        // list stays empty.
        if (hardwareDataList != null && hardwareDataList.size() > 0) {
            for (HardwareTypeListGroupRsBean.DataDTO.DataBean data : hardwareDataList) {
                AutoSelectItem autoSelectItem = new AutoSelectItem(data.getHardwareModel(), data.getHardwareNo());
                jjmcTypeItems.add(autoSelectItem);
            }
            }

         // 状态
        statusFilterItems.clear();
        statusFilterItems.add(new AutoSelectItem("全部", ""));
        statusFilterItems.add(new AutoSelectItem("成功", "SUCCESS"));
        statusFilterItems.add(new AutoSelectItem("失败", "FAIL"));



    }
    // Seeds each key the panel reads with an empty string.
    private void initFilterValues() {
        filterValues.put("jjmcType", "");
        filterValues.put("jjmcType_position", "0");
        filterValues.put("devSnNo", "");
        filterValues.put("beginTime", "");
        filterValues.put("endTime", "");
        filterValues.put("activesNameType", "");
        filterValues.put("activesName", "");
        filterValues.put("activesNameType_position", "");
        filterValues.put("brandKey", "");
        filterValues.put("brandName", "");
        filterValues.put("brandNam_position","");

    }
    // Pull-to-refresh restarts at page 1, and load-more picks its page from nextPageNum. The
    // method ends by requesting page 1, so the list fills as soon as the view is built.
    private void initRefresh(){
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                loadRecordList();
                refreshLayout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After an empty page, the same page is tried again instead of moving further
                // ahead.
                if (nextPageNum == -1) {
                    pageNum++;
                } else {
                    pageNum = nextPageNum;
                }
                loadRecordList();
                refreshLayout.E(1000);
            }
        });
        pageNum = 1;
        loadRecordList();

    }

    private void addBrandItem(SysDictMapInfo.DataDTO.InfoData data) {
        brandItems.add(new SelectItem(data.getName(),data.getValue()));

    }

    private  String selectedTypeIds ="";

    // If the hardware types have not arrived yet, this tap only requests them and returns without
    // opening the panel. The panel opens on a later tap, once showHardwareTypeListGroup has stored
    // hardwareTypeData.
    private void showFilterDropDown() {
        if (hardwareTypeData == null) {

            loadHardwareTypes();
            return;
        }
        buildFilterItems();
        showFilterPopup(context , dropDownView, filterValues, hardwareTypeData, checkedGroups,jjmcTypeItems,
                statusFilterItems, new FilterPopups.FilterCallback() {
            @Override
            public void onFilterConfirmed(Map<Object, String> dates) {
                // Copies the confirmed choices into the query fields. Status is read from
                // "devStatusType", which only the status grid and the reset button write.
                // Restarting at page 1 makes showBrandRecordList replace the list instead of
                // appending to it.
                filterValues = dates;
                hardwareNo= filterValues.get("jjmcType");
                sn = filterValues.get("devSnNo");
                beginTime = filterValues.get("beginTime");
                endTime = filterValues.get("endTime");
                status = filterValues.get("devStatusType");
                brandKey =filterValues.get("brandKey");
                brandName =filterValues.get("brandName");

                pageNum = 1;
                loadRecordList();


            }
        });

    }
    // Builds the request from the string fields, not from filterValues, so edits made in the panel
    // only take effect after confirm has copied them over. startSn, endSn and activityNo are never
    // assigned in this class, so they are sent as empty strings.
    private void loadRecordList() {

        queryParams.clear();
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("startSn", startSn);
        queryParams.put("endSn", endSn);
        queryParams.put("sn", sn);
        queryParams.put("activityNo", activityNo);
        queryParams.put("beginTime", beginTime);
        queryParams.put("endTime", endTime);
        queryParams.put("status", status);
        queryParams.put("brandKey", brandKey);
        recordPresenter.reqBrandRecordList(pageNum, pageSize, queryParams);
    }
    private void loadDictData() {
        //激活品牌字典
        queryParams.clear();
        // The shared map was just cleared, so the dictionary request carries no parameters.
        dictPresenter.reqSysDict(queryParams);

    }
    @Override
    public void showSysDict(SysDictMapInfo data) {
        if (data == null) {
            return;
        }
        if (data.isSuccess() && data.getData() != null) {
            SysDictMapInfo.DataDTO r = data.getData();
            List<SysDictMapInfo.DataDTO.InfoData> list = r.getBRAND_LIST();
            if (list != null && list.size() > 0) {
                brandItems.clear();
                list.forEach(s -> addBrandItem(s));

            }
        }

    }
    private void loadHardwareTypes() {
        // 获取硬件型号数据
        HashMap<String, Object> mapParams = new HashMap<>();
        // The parameter map is empty, and the answer arrives in showHardwareTypeListGroup.
        typePresenter.reqHardwareTypeListGroup(mapParams);
    }

    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO selectedGroup = null;
    private HardwareTypeListGroupRsBean.DataDTO hardwareTypeData = null;
    // Selected model numbers for each group in grouped mode. The same map object is passed into
    // every opening of the panel, so selections persist until reset clears them.
    Map<String, List<String>> checkedGroups = new HashMap<>();
    private List<HardwareTypeListGroupRsBean.DataDTO.DataBean> hardwareDataList;

    @Override
    public void showHardwareTypeListGroup(HardwareTypeListGroupRsBean data) {
        if (data == null) {
            return;
        }
        if (data.isSuccess()) {
            hardwareTypeData = data.getData();
          String isGroup =  hardwareTypeData.getIsGroup();

           if(!"1".equals(isGroup)){
               hardwareDataList = hardwareTypeData.getList();

           }

        }
    }



    // These point at views of the most recently built panel, so onActivityResult and the reset and
    // confirm buttons can reach them.
    private TextView devTypeView;
    private EditText devSnEdit;
    // With camera permission granted, opens the capture screen for a result under code 100.
    // Without it, the permission is requested under code 10, and onPermissionsGranted then opens
    // the same screen.
    private void startScan() {
        if (EasyPermissions.hasPermissions(context ,CAMERA_PERMISSIONS)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, 100);

        } else {
            EasyPermissions.requestPermissions(BrandDesignRecordFragment.this, getString(R.string.permission_camera_before), 10, CAMERA_PERMISSIONS);
        }
    }
    @Override
    public void showBrandRecordList(List<BrandRecordListRsBean.DataBean> datas, int count) {
        if (datas == null) {
            return;
        }
        if (pageNum == 1) {
            totalCount = count;
            tv_dev_team_totalnum.setText("数量: " + totalCount+"台" );
        }
        if (datas == null || datas.isEmpty()) {
            if (pageNum == 1) {
                //显示空数据布局
                emptyLayoutHelper.t();
            } else {
                //显示footerView布局
                rvList.removeFooterView(emptyView);
                rvList.addFooterView(emptyView);
            }
            // Remembers the empty page so the next load-more asks for it again.
            nextPageNum = pageNum;
        } else {
            // 显示数据
            rvList.removeFooterView(emptyView);
            // 显示数据布局
            emptyLayoutHelper.w();
            nextPageNum = -1;
            if (pageNum == 1) {
                // Page 1 replaces the rows and sets the adapter on the list again. Later pages are
                // appended.
                adapter.setList(datas);
                rvList.setAdapter(adapter);
            } else {
                adapter.addAll(datas);
            }

        }
    }
    // Builds a new panel view on every call and binds it to the passed filterValues map, so each
    // edit inside the panel goes straight into that map. Nothing reaches the query until confirm
    // runs filterCallback.
    public void showFilterPopup(final Context context, final DropDownView dropDownView, final Map<Object, String> filterValues,
                                final HardwareTypeListGroupRsBean.DataDTO hardwareValue, final Map<String, List<String>> checkedGroups, final List<AutoSelectItem> jjmcTypeValue,
                                final List<AutoSelectItem> statusFilterItems, final FilterPopups.FilterCallback filterCallback) {
        final View popupContent = LayoutInflater.from(context).inflate(R.layout.popup_layout_brand_design_record, null, false);
        final GridView jjmcGrid = popupContent.findViewById(R.id.gv_jjmc);
        RelativeLayout rlDevType = popupContent.findViewById(R.id.rl_dev_type);
        devTypeView = popupContent.findViewById(R.id.tv_dev_type);
        devSnEdit = popupContent.findViewById(R.id.et_dev_sn);
        // The text comes from the map, since the panel's views are rebuilt every time it opens.
        String devSnNoStr = filterValues.get("devSnNo").toString().trim();
        devSnEdit.setText(devSnNoStr);
        ImageView ivScan = popupContent.findViewById(R.id.iv_scan_sn_select);
        RelativeLayout rlBeginTime = popupContent.findViewById(R.id.rl_begin_time);
        final TextView beginTimeView = popupContent.findViewById(R.id.tv_begin_time);
        RelativeLayout rlEndTime = popupContent.findViewById(R.id.rl_end_time);
        final TextView endTimeView = popupContent.findViewById(R.id.tv_end_time);
        final GridView gvStatus = popupContent.findViewById(R.id.gv_status);
        Button btnReset = popupContent.findViewById(R.id.btn_reset);
        Button btnConfirm = popupContent.findViewById(R.id.btn_confirm);
        RelativeLayout rlBrand = popupContent.findViewById(R.id.rl_brand_name);
        final TextView brandNameView = popupContent.findViewById(R.id.tv_brand__name);
        final String brandNameStr = filterValues.get("brandName");

        brandNameView.setText(brandNameStr);
        // 硬件型号：分组时使用分组适配器，否则使用多选适配器
        HardwareGroupAdapter2 jjmcGroupAdapter = new HardwareGroupAdapter2(context);
        AutoSelectAdapter4 hardwareNameAdapter = new AutoSelectAdapter4(context, jjmcTypeValue);
        // Comma-separated model numbers saved by the last confirm. In ungrouped mode they decide
        // which new items start checked. Example: "A1,B2" checks the items whose values are A1 and
        // B2.
        selectedTypeIds = filterValues.get("jjmcType").toString();

        String isGroup = hardwareValue.getIsGroup();
        // Grouped mode uses the shared checkedGroups map and writes its joined selection back into
        // "jjmcType" straight away.
        if("1".equals(isGroup)){
            List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> listGroup = hardwareValue.getListGroup();
            jjmcGroupAdapter.setListGroup(listGroup);
            jjmcGroupAdapter.setCheckedGroups(checkedGroups);
            jjmcGrid.setAdapter(jjmcGroupAdapter);
            // A transparent selector hides the grid's default press highlight.
            jjmcGrid.setSelector(new ColorDrawable(0));
            filterValues.put("jjmcType",HardwareSelectHelper.joinAll(checkedGroups));
            jjmcGrid.setOnItemClickListener(new GroupItemClickListener(this,jjmcGroupAdapter,listGroup,checkedGroups,context));
        }else{
            if (!TextUtils.isEmpty(selectedTypeIds)) {
                List<String> hardwareNos = Arrays.asList(selectedTypeIds.split(","));
                // 遍历已选型号，如果匹配则设置 checked 为 true
                for (int i = 0; i < hardwareNos.size(); i++) {
                    String hardwareNo = hardwareNos.get(i);
                    for ( AutoSelectItem AutoSelectItem: jjmcTypeValue) {
                        if (hardwareNo.equals(AutoSelectItem.getValue())) {
                            AutoSelectItem.setChecked(true); // 设置匹配项的 checked 为 true
                        }
                    }
                }
            }
            jjmcGrid.setAdapter(hardwareNameAdapter);
            jjmcGrid.setSelector(new ColorDrawable(0));
            // Stores the pre-checked values so the map matches the grid before any tap.
            filterValues.put("jjmcType", hardwareNameAdapter.getCheckedValues());
            jjmcGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // 多选逻辑
                    hardwareNameAdapter.toggleChecked(position);
                }
            });
        }




        ivScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanSource = 1; // 1为扫描序列号
                startScan();
            }
        });

        beginTimeView.setText(filterValues.get("beginTime").toString());
        endTimeView.setText(filterValues.get("endTime").toString());
        TextView brandNameRef =brandNameView;
        rlBrand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until showSysDict has filled brandItems. A pick writes both the
                // brand key and its display name into the map.
                if (brandItems != null && brandItems.size() > 0) {
                    SelectDialog.createBuilder(BrandDesignRecordFragment.this.context)
                            .setSelectItems(brandItems).create()
                            .showAt(brandNameRef, new SelectDialog.SelectCallback() {
                        @Override
                        public void onSelected(SelectItem str) {
                            String selectName = str.getName();
                            String selectId = str.getValue();
                            filterValues.put("brandKey", selectId);
                            filterValues.put("brandName", selectName);
                            brandNameRef.setText(selectName);


                        }
                    });
                }
            }
        });










        TextView endTimeRef = endTimeView;
        rlBeginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Dates are stored as yyyy-MM-dd text, and beginTime and endTime are sent
                        // in that form.
                        String selectName = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        beginTimeView.setText(selectName);
                        filterValues.put("beginTime", selectName);
                    }
                });
            }
        });

        rlEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String selectName = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        endTimeRef.setText(selectName);
                        filterValues.put("endTime", selectName);
                    }
                });
            }
        });
        final AutoSelectAdapter2 statusAdapter = new AutoSelectAdapter2(context, statusFilterItems);
        gvStatus.setAdapter(statusAdapter);
        // A tap stores the status value and its label in the map, and remembers the position for
        // the next opening.
        gvStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 通过适配器设置选中项位置
                statusAdapter.setSelectedPosition(position);

                // 获取选中项的值
                filterValues.put("devStatusType", statusFilterItems.get(position).getValue());
                filterValues.put("devStatusName", statusFilterItems.get(position).getName());

                selectedStatusPosition = position;
            }
        });


        // Restores the earlier highlight. The map already holds that status from the earlier tap.
        if (selectedStatusPosition != -1) {
            statusAdapter.setSelectedPosition(selectedStatusPosition);
        }
        // These final copies let the reset and confirm listeners know which adapter this panel
        // used.
        final String isGroupSource = isGroup;
        final HardwareGroupAdapter2 jjmcGrp = jjmcGroupAdapter;
        final AutoSelectAdapter4 jjmcSingle = hardwareNameAdapter;
        btnReset.setOnClickListener(new View.OnClickListener() {
            // Clears the visible fields and the map entries, but does not close the panel or
            // reload. The list keeps its old filter until confirm is pressed. In grouped mode the
            // shared checkedGroups map is emptied too, so the reset carries into later openings.
            @Override
            public void onClick(View v) {
                devTypeView.setText("");
                devSnEdit.setText("");
                brandNameRef.setText("");

                beginTimeView.setText("");
                endTimeRef.setText("");
                selectedStatusPosition = -1;
                statusAdapter.setSelectedPosition(selectedStatusPosition);

                filterValues.put("brandKey", "");
                filterValues.put("brandName", "");
                filterValues.put("beginTime", "");
                filterValues.put("endTime", "");
                filterValues.put("devStatusType", "");
                filterValues.put("devStatusName", "");

                filterValues.put("jjmcType", "");
                filterValues.put("devSnNo", "");
                if("1".equals(isGroupSource)){
                    if(jjmcGrp != null){
                        if(checkedGroups != null && checkedGroups.size() > 0){
                            checkedGroups.clear();
                        }
                        jjmcGrp.resetSelection(); // 重置选项

                    }
                }else{
                    if(jjmcSingle != null){
                        jjmcSingle.clearChecked(); // 重置选项
                    }
                }




            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The serial number is read from the text box at this point, so text placed there
                // by a scan is included.
                String devSnNo = devSnEdit.getText().toString().trim();
                // The callback also reads these two values again from the same map.
                beginTime = BrandDesignRecordFragment.this.filterValues.get("beginTime").toString();
                endTime = BrandDesignRecordFragment.this.filterValues.get("endTime").toString();
                String devTypeView = devSnEdit.getText().toString().trim();
                filterValues.put("devSnNo", devSnNo);
                String selectHardwareNo = "";
                if("1".equals(isGroupSource)){
                    if(jjmcGrp != null) {
                        // Grouped mode joins the checked numbers of all groups and keeps a JSON
                        // copy of checkedGroups under "checkHardwareGroup".
                        selectHardwareNo = HardwareSelectHelper.joinAll(checkedGroups);
                        filterValues.put("checkHardwareGroup", JsonUtils.toJsonString(checkedGroups));
                    }


                }else{
                    if(jjmcSingle != null) {
                        selectHardwareNo = jjmcSingle.getCheckedValues();
                    }
                }
                filterValues.put("jjmcType",selectHardwareNo);






                // The panel is closed before the map is handed to the callback, which then reloads
                // page 1.
                dropDownView.collapseDropDown();
                if (filterCallback != null) {
                    filterCallback.onFilterConfirmed(filterValues);
                }
            }
        });

        dropDownView.setExpandedView(popupContent);
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onExpandDropDown() {
            }

            @Override
            public void onCollapseDropDown() {
            }
        });

        // The same trigger opens the panel when it is closed and closes it when it is open.
        if (dropDownView.isExpanded())
            dropDownView.collapseDropDown();
        else
            dropDownView.expandDropDown();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 100 that was started from the serial-number scan
        // icon (scanSource 1) fills the serial box. The value comes from the "codedContent" extra.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 100) {
                String sn = data.getStringExtra("codedContent");
                if (scanSource == 1) {
                    devSnEdit.setText(sn);
                }
            }
        }
    }
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    private int scanSource = 0; // 1为扫描序列号

    @OnClick(2131297630)
    public void onViewClicked(View view) {
        // Only the ll_select view opens the filter panel.
        if (view.getId() == R.id.ll_select) {
            showFilterDropDown();

        }
    }

    // Query fields read by loadRecordList. Confirming the filter updates hardwareNo, sn,
    // beginTime, endTime, status, brandKey and brandName.
    private String startSn = "";
    private String endSn = "";
    private String sn = "";

    private String activityNo = "";
    private String beginTime = "";
    private String endTime = "";
    private String status = "";

    private String jjmcTypeText ="";
    private String brandName ="";
    private String brandKey ="";
    private String hardwareNo = "";
    private String devStatusName ="";

    @com.squareup.otto.Subscribe
    public void onReqEvent(ReqEvent event) {
        if (TextUtils.equals(event.getEvent(), "reqBrandRecordListData")) {
            pageNum = 1;
            loadRecordList();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // When the camera request (code 10) is refused, a settings dialog is shown, built from the
        // camera permission strings with the app name filled in.
        if (requestCode == 10) {
            DialogUtils.showPermissionSettingDialog(context, getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_hint), getString(me.jessyan.autosize.R.string.app_name)));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Once the camera request is granted, the scan that startScan could not start goes ahead,
        // using the same extras and result code.
        if (requestCode == 10) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }
    }
