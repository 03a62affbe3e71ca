/*
 * Presents a filter form for custom service charge records, prefilled from the launching bundle,
 * and returns the chosen filters to the caller through setResult. Hardware type selection runs in
 * one of two modes chosen by the bundle's hardware data: grouped, where each group opens a bottom
 * dialog and the picks are kept per group number in checkedGroups, or flat, where a grid of
 * checkable items is toggled directly. Filter values live in the activity's string fields and are
 * copied back from the views on confirm, while reset clears both. Each finishing path it defines
 * puts a selectTab integer in the result so the caller knows which tab to show. The serial number
 * can also be filled from a scan screen that needs camera permission.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.adapter.ProfitTypeAdapter;
import com.albeza.albeza_v2.adapter.HardwareGroupAdapter2;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter4;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.util.HardwareSelectHelper;
import com.albeza.albeza_v2.util.JsonUtils;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.ui.view.CommomListGroupButtomDialog;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.c.a.f.g_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Registered under this ARouter path; both presenter classes listed in RequiresPresenter match the
 * two InjectPresenter fields below.
 */
@Route(path = "/transfer/DevCustomServiceChargeRecordScreenAct")
@RequiresPresenter(presenter = {HardwareTypePresenter2.class, HardwareTypePresenter.class})
public class DevCustomServiceChargeRecordScreenAct extends BaseMvpActivity implements HardwareTypeView2, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.et_changerate_merchantname)
    EditText etChangerateMerchantname;
    @BindView(R.id.et_changerate_merchantid)
    EditText etChangerateMerchantid;
    @BindView(R.id.tv_dev_type)
    TextView tvDevType;
    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;
    @BindView(R.id.gv_jjmc)
    MyGridView gv_jjmc;
    @BindView(R.id.et_dev_sn)
    EditText etDevSn;
    @BindView(R.id.iv_scan_sn_select)
    ImageView ivScanSnSelect;
    @BindView(R.id.rl_sn)
    RelativeLayout rlSn;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.gv_status)
    MyGridView gvStatus;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.tv_devchangerate_total_count)
    TextView tvDevchangerateTotalCount;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    // Flat-mode hardware entries from the bundle's hardware data; each becomes one AutoSelectItem
    // with the model as label and the hardware number as value.
    private List<HardwareTypeListGroupRsBean.DataDTO.DataBean> hardwareBeans;
    // Holds the "totalCount" extra, or "0" when that key is absent.
    private String totalCount = "";
    private String businessName = "";
    private String merchantId = "";
    // Comma-separated hardware numbers; in flat mode initView splits it to pre-check grid items,
    // and on confirm it is rebuilt from the current selection.
    private String devType = "";        //传递过来选中的代号
    private String devTypeName = "";    //传递过来的具体显示的文本
    private String companyName = "";    //厂商名称
    private String companyNo = "";      //厂商编号
    private String devSnNo = "";
    private String beginTime = "";
    private String endTime = "";
    // Index into statusNames; -1 means no status cell is highlighted, which is what reset sets.
    private int devStatusTypeIndex = -1;
    // Status code sent back: "" for all, "1" for success, "0" for failure, as set by the status
    // grid click handler.
    private String devStatusType = "";  //状态默认全部
    private String devStatusName = "";  //状态选择器默认显示具体文本
    private List<String> statusNames = new ArrayList<>();
    private ProfitTypeAdapter statusAdapter = null;
    @InjectPresenter
    HardwareTypePresenter hardwareTypePresenter;
    @InjectPresenter
    HardwareTypePresenter2 recordPresenter;
    // Only the camera permission is requested, before opening the scan screen.
    private static final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};
    // Request code passed to EasyPermissions; both permission callbacks act only when they receive
    // this value.
    private final int permissionRequestCode = 10;
    private final int defaultCount = 20;
    private List<SelectItem> selectItems = new ArrayList<>();
    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO selectedGroup;
    private HardwareGroupAdapter2 groupAdapter;
    // Tab titles; index 0 is the custom service charge tab and index 1 the record tab that this
    // screen represents.
    private String[] tabTitles = new String[]{"自定义服务费", "自定义服务费记录"};
    private ArrayList<Fragment> fragments;
    private TabPagerAdapter pagerAdapter;
    private String lastSelection = "";
    private HardwareTypeListGroupRsBean.DataDTO hardwareData = null;

    // Maps a group number to the hardware entries checked inside that group; filled from the
    // launching bundle and updated whenever a group dialog is confirmed.
    private Map<String, List<String>> checkedGroups = new HashMap<>(); // 存储选中的设备类型
    // "1" selects grouped mode; any other value, including null, selects flat mode.
    private String isGroup = "";
    private AutoSelectAdapter4 autoSelectAdapter;
    private List<AutoSelectItem> autoSelectItems = new ArrayList<>();
    private String extraText = "";

    // Returns RESULT_OK with only a selectTab extra, so the caller changes tabs without receiving
    // new filters; the zero transitions make the switch instant.
    private void finishWithTab(int selectTab) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("selectTab", selectTab);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void eventOnClick() {
        // Back returns selectTab -1, which differs from both tab indexes.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                finishWithTab(-1);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Choosing tab 0 leaves this screen and reports 0; choosing tab 1 does nothing here
        // because this screen already stands for that tab.
        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int selectTab) {
                if (selectTab == 0) {
                    finishWithTab(selectTab);
                }
            }

            @Override
            public void onTabReselect(int selectTab) {

            }
        });
        // Shows the record tab as current, matching the screen's role.
        slidingTabLayout.setCurrentTab(1);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Both pages are plain Fragment instances, so the pager shows no page content and the tab
        // strip works only as a switch between screens.
        fragments = new ArrayList<>(tabTitles.length);
        fragments.add(new Fragment());
        fragments.add(new Fragment());
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        slidingTabLayout.setViewPager(viewpager);

        // Filter values come from the inherited bundle; getString without a default yields null
        // for an absent key, and getInt yields 0, so a missing devStatusTypeIndex highlights "全部".
        totalCount = bundle.getString("totalCount", "0");
        businessName = bundle.getString("businessName");
        merchantId = bundle.getString("merchantID");
        devType = bundle.getString("devType");
        devTypeName = bundle.getString("devTypeName");
        companyName = bundle.getString("companyName");
        companyNo = bundle.getString("companyNo");
        devSnNo = bundle.getString("devSnNo");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        devStatusTypeIndex = bundle.getInt("devStatusTypeIndex");
        devStatusType = bundle.getString("devStatusType");
        devStatusName = bundle.getString("devStatusName");

        // The group map and hardware data arrive as Serializable extras; initView reads
        // hardwareData right away to choose the mode.
        hardwareData = (HardwareTypeListGroupRsBean.DataDTO) bundle.getSerializable("mHardwareTypeListGroupData");
        checkedGroups = (Map<String, List<String>>) bundle.getSerializable("checkHardwareGroup");
        groupAdapter = new HardwareGroupAdapter2(mContext);
        autoSelectAdapter = new AutoSelectAdapter4(mContext, autoSelectItems);
        isGroup = hardwareData.getIsGroup();
        if ("1".equals(isGroup)) {
            // listGroups is captured by the click listener, so grid positions index straight into
            // this list.
            List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> listGroups = hardwareData.getListGroup();
            groupAdapter.setGroups(listGroups);
            groupAdapter.setCheckedGroups(checkedGroups);
            gv_jjmc.setAdapter(groupAdapter);
            gv_jjmc.setSelector(new ColorDrawable(Color.TRANSPARENT));

            gv_jjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                    // Highlights the tapped group while its dialog is open; confirming the dialog
                    // clears the highlight again with -1.
                    groupAdapter.setSelectedPosition(postion);
                    // Passes the group's earlier picks so the dialog opens with them already
                    // checked.
                    List<String> groupHardware = HardwareSelectHelper.getGroupHardware(listGroups.get(postion).getGroupNo(), checkedGroups);
                    List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO> list = listGroups.get(postion).getList();
                    CommomListGroupButtomDialog.with(mContext)
                            .setGroupNo(listGroups.get(postion).getGroupNo())
                            .setOrginHardwareListDatas(list)
                            .setCheckListDatas(groupHardware)
                            .setOnComfireListener(new CommomListGroupButtomDialog.OnComfireListener() {
                                @Override
                                public void onComfireToNext(String groupNo, List<String> checkListStrings) {
                                    groupAdapter.setSelectedPosition(-1);
                                    // Replaces that group's whole entry, so unchecking everything
                                    // in the dialog stores the list the dialog returns rather than
                                    // merging with old picks.
                                    checkedGroups.put(groupNo, checkListStrings);
                                    groupAdapter.setCheckedGroups(checkedGroups);
                                }
                            })
                            .show();
                    SensorsDataAutoTrackHelper.trackListView(parent, view, postion);
                }
            });
        } else {
            if (hardwareData.getList().size() > 0) {
                hardwareBeans = hardwareData.getList();
                autoSelectItems.clear();
                if (hardwareBeans != null && hardwareBeans.size() > 0) {
                    for (HardwareTypeListGroupRsBean.DataDTO.DataBean hardwareBean : hardwareBeans) {
                        AutoSelectItem autoSelectItem = new AutoSelectItem(hardwareBean.getHardwareModel(), hardwareBean.getHardwareNo());
                        autoSelectItems.add(autoSelectItem);
                    }
                }
            }
            // Restores earlier picks: a devType such as "A1,B2" splits into "A1" and "B2", and
            // every item whose value equals one of them is checked; values with no matching item
            // are ignored.
            if (!TextUtils.isEmpty(devType)) {
                List<String> strings = Arrays.asList(devType.split(","));
                for (int i = 0; i < strings.size(); i++) {
                    String devNo = strings.get(i);
                    for (AutoSelectItem autoSelectItem : autoSelectItems) {
                        if (devNo.equals(autoSelectItem.getValue())) {
                            autoSelectItem.setChecked(true);
                        }
                    }
                }

            }
            autoSelectAdapter.setItems(autoSelectItems);

            gv_jjmc.setAdapter(autoSelectAdapter);
            gv_jjmc.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gv_jjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> adapterView, View view, int postion, long id) {
                    // Flat mode needs no dialog; each tap flips that item's checked state in the
                    // adapter, which confirm later reads back.
                    autoSelectAdapter.toggleChecked(postion);
                    SensorsDataAutoTrackHelper.trackListView(adapterView, view, postion);
                }
            });

        }
        // The label shows the total passed in, for example "共计35条" for totalCount "35", but it is
        // hidden right after being set.
        tvDevchangerateTotalCount.setText("共计" + totalCount + "条");
        tvDevchangerateTotalCount.setVisibility(View.GONE);
        // Empty or null extras leave the views' default text in place.
        if (!TextUtils.isEmpty(businessName)) {
            etChangerateMerchantname.setText(businessName);
        }
        if (!TextUtils.isEmpty(merchantId)) {
            etChangerateMerchantid.setText(merchantId);
        }
        if (!TextUtils.isEmpty(devTypeName)) {
            tvDevType.setText(devTypeName);
        }
        if (!TextUtils.isEmpty(devSnNo)) {
            etDevSn.setText(devSnNo);
        }
        if (!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(beginTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(endTime);
        }
        // Display order fixes the codes: position 0 "全部" (all), 1 "成功" (success), 2 "失败"
        // (failure).
        statusNames.add("全部");
        statusNames.add("成功");
        statusNames.add("失败");
        statusAdapter = new ProfitTypeAdapter(mContext, statusNames);
        gvStatus.setAdapter(statusAdapter);

        gvStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                statusAdapter.setSelectedPosition(position);
                // Example: tapping the second cell gives position 1, so devStatusType becomes "1",
                // devStatusName "成功" and devStatusTypeIndex 1.
                switch (position) {
                    case 0:
                        devStatusType = "";
                        devStatusName = "全部";
                        break;
                    case 1:
                        devStatusType = "1";
                        devStatusName = "成功";
                        break;
                    case 2:
                        devStatusType = "0";
                        devStatusName = "失败";
                        break;
                }
                devStatusTypeIndex = position;
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // Restores the status highlight passed in; -1 leaves all three cells unhighlighted.
        if (devStatusTypeIndex != -1) {
            statusAdapter.setSelectedPosition(devStatusTypeIndex);
        }
    }

    // Builds the single-choice picker from the hardware type list received through
    // HardwareTypeView2. The rl_dev_type click requests such a list with an empty parameter map.
    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> dataList) {
        // Cleared first so opening the picker more than once does not pile up duplicate entries.
        selectItems.clear();
        for (ComHardwareTypeListRsBean.DataBean dataBean : dataList) {
            SelectItem selectItem = new SelectItem(dataBean.getHardwareModel(), dataBean.getHardwareNo(),
                    dataBean.getCompanyName(), dataBean.getCompanyNo(), "", dataBean.getHaveDeposit());
            selectItems.add(selectItem);
        }
        // The picker is anchored to tvDevType; a pick sets the label and the devType, devTypeName
        // and company fields together, so confirm sends the company fields of that pick.
        SelectDialog.createBuilder(mContext).setItems(selectItems)
                .build()
                .show(tvDevType, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem selectItem) {
                        String devTypeCodes = selectItem.getName();//机具名称
                        String models = selectItem.getValue();//机具编号
                        String companys = selectItem.getName2();//厂商简称
                        String manufs = selectItem.getValue2();//厂商编号
                        tvDevType.setText("" + devTypeCodes);
                        devTypeName = devTypeCodes;
                        devType = models;
                        companyName = companys;
                        companyNo = manufs;
                    }
                });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_custom_service_charge_screen;
    }

    // Serves the placeholder fragments and their titles by position; both counts come from
    // fragments, which initView fills with one entry per title.
    private class TabPagerAdapter extends FragmentPagerAdapter {
        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the scan screen launch; a cancelled scan or any other request
        // is ignored.
        if (100 == requestCode && RESULT_OK == resultCode) {
            // The scan result arrives in the "codedContent" extra; an empty value shows "数据异常,请重试"
            // (data error, please retry) instead of changing the field.
            String contentText = data.getStringExtra("codedContent");
            if (!TextUtils.isEmpty(contentText)) {
                etDevSn.setText(contentText);
            } else {
                showError("数据异常,请重试");
            }
        }
    }

    @Override
    protected String setTitle() {
        return "自定义服务费";
    }

    // ButterKnife routes these seven views here; the back button, tabs and grids get their own
    // listeners elsewhere.
    @OnClick({R.id.rl_dev_type, R.id.rl_begin_time, R.id.rl_end_time, R.id.iv_scan_sn_select,
            R.id.btn_reset, R.id.btn_confirm, R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_dev_type:
                // An empty parameter map is sent, so the request carries no filter of its own.
                HashMap<String, Object> hashMap = new HashMap<>();
                hardwareTypePresenter.reqHardwareTypeList(hashMap);
                break;
            case R.id.rl_begin_time:
                // Each date picker writes its date as "yyyy-MM-dd" to both the field and the view;
                // nothing checks that the begin date comes before the end date.
                PickerDialogUtils2.showDatePickerWithConfirmFlag(mContext, new g_2() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        beginTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time:
                PickerDialogUtils2.showDatePickerWithConfirmFlag(mContext, new g_2() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            case R.id.iv_scan_sn_select:
                requestCameraScan();
                break;
            // Reset only clears the form; the screen stays open and nothing is returned until
            // confirm or another exit.
            case R.id.btn_reset:
                businessName = "";
                merchantId = "";
                devType = "";
                devTypeName = "";
                companyName = "";
                companyNo = "";
                devSnNo = "";
                beginTime = "";
                endTime = "";
                devStatusTypeIndex = -1;
                devStatusType = "";
                devStatusName = "";
                etChangerateMerchantname.setText("");
                etChangerateMerchantid.setText("");
                tvDevType.setText("");
                etDevSn.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                // Passing -1 removes the status highlight rather than selecting "全部".
                statusAdapter.setSelectedPosition(devStatusTypeIndex);

                if ("1".equals(isGroup)) {
                    if (groupAdapter != null) {
                        // Clearing the same map the group adapter was given, then clearing its
                        // selection, empties every group's picks shown in the grid.
                        if (checkedGroups != null && checkedGroups.size() > 0) {
                            checkedGroups.clear();
                        }
                        groupAdapter.clearSelection();
                    }
                } else {
                    if (autoSelectAdapter != null) {
                        autoSelectAdapter.clearChecked();
                    }
                }
                break;
            case R.id.btn_confirm:
                // Text fields are read back from the views, so manual edits and scan results win
                // over the stored values; devTypeName is whatever tvDevType shows.
                businessName = etChangerateMerchantname.getText().toString().trim();
                merchantId = etChangerateMerchantid.getText().toString().trim();
                devTypeName = tvDevType.getText().toString().trim();
                devSnNo = etDevSn.getText().toString().trim();
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("businessName", businessName);
                bundle.putString("merchantID", merchantId);
                bundle.putString("devTypeName", devTypeName);
                bundle.putString("companyName", companyName);
                bundle.putString("companyNo", companyNo);
                bundle.putString("devSnNo", devSnNo);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putInt("devStatusTypeIndex", devStatusTypeIndex);
                bundle.putString("devStatusType", devStatusType);
                bundle.putString("devStatusName", devStatusName);
                // Confirm reports selectTab 1 together with the filters, keeping the caller on the
                // record tab.
                bundle.putInt("selectTab", 1);
                // Cleared before rebuilding so the result reflects only the picks that are checked
                // now.
                devType = "";
                if ("1".equals(isGroup)) {
                    if (groupAdapter != null) {
                        // In grouped mode devType is whatever HardwareSelectHelper.joinAll builds
                        // from all groups' picks, and the map itself goes back as JSON text under
                        // "checkHardwareGroup".
                        devType = HardwareSelectHelper.joinAll(checkedGroups);
                        bundle.putString("checkHardwareGroup", JsonUtils.toJsonString(checkedGroups));
                    }
                } else {
                    if (autoSelectAdapter != null) {
                        // In flat mode devType comes from the adapter's currently checked values.
                        devType = autoSelectAdapter.getCheckedValues();
                    }
                }
                bundle.putString("devType", devType);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                overridePendingTransition(0, 0);
                break;
            case R.id.ll_select:
                // Reports selectTab 1 without new filters, so the caller keeps its current ones.
                finishWithTab(1);
                break;
        }
    }

    // Opens the scan screen at once when the camera permission is already held; otherwise it asks
    // first, and onPermissionsGranted opens the same screen with the same bundle and request code
    // 100.
    private void requestCameraScan() {
        if (!EasyPermissions.hasPermissions(mContext, cameraPermissions)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), permissionRequestCode, cameraPermissions);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            // isReqScanCode asks the capture screen to return its result, which onActivityResult
            // reads under request code 100.
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == permissionRequestCode) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == permissionRequestCode) {
            // On denial a hint dialog is shown, with the app name formatted into the hint text;
            // the scan screen is not opened.
            DialogUtils.showPermissionHint(mContext, getString(R.string.permission_camera_title), String.format(getString(R.string.permission_camera_hint), getString(me.jessyan.autosize.R.string.app_name)));
        }
    }
}
