/*
 * Shows a filter form for transfer records, fills it from the launching bundle, and returns the
 * edited values as an activity result. initData restores every field and chooses labels by tab.
 * Tab 0 labels the person fields as initiator and hides the transfer-status grid; other tabs label
 * them as receiver and offer a four-option status grid. Machines are chosen either by group,
 * through a bottom dialog tracked in checkedGroups, or from a flat checkable grid; groupData's
 * isGroup flag picks which. Device types arrive asynchronously: the presenter is asked for the
 * list and calls showHardwareTypeList back to open a picker. Confirm returns RESULT_OK with all
 * fields; switching to tab 0 or 1 returns RESULT_CANCELED with only the tab index.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter4;
import com.albeza.albeza_v2.adapter.HardwareGroupAdapter2;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter2;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.util.HardwareSelectHelper;
import com.albeza.albeza_v2.util.JsonUtils;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.ui.view.CommomListGroupButtomDialog;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routed by path and bound to HardwareTypePresenter2; it implements HardwareTypeView2 so the
 * presenter can hand the device type list back through showHardwareTypeList.
 */
@Route(path = "/pb/PbTransferRecordScreenAct")
@RequiresPresenter(presenter = HardwareTypePresenter2.class)
public class PbTransferRecordScreenAct extends AbstractCommonTabLayout3 implements HardwareTypeView2 {

    /**
     * Injected by annotation; the only request made through it is the device type list on an
     * rl_dev_type tap.
     */
    @InjectPresenter
    HardwareTypePresenter2 hardwareTypePresenter;

    /**
     * Tapping it closes the screen without setting a result, the same as ll_select.
     */
    @BindView(R.id.iv_back)
    TextView ivBack;


    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;


    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @BindView(R.id.btn_reset)
    Button btnReset;
    /**
     * Tab titles, empty until initView loads them from a string array; the icon getters size their
     * arrays by its length.
     */
    private String[] statusTitles = {};
    @BindView(R.id.gv_transfer_status)
    MyGridView gvTransferStatus;
    private String[] orderStatusOptions = {};
    private ArrayList<String> orderStatusList = new ArrayList<>();
    /**
     * Drives gvTransferStatus over the status list built in initData; its selected position
     * mirrors orderStatusPosition.
     */
    private ProfitTypeGridAdapter2 orderStatusAdapter;

    /**
     * Index into that status list, where 0 is the "全部" entry with an empty code. It is read from
     * "orderStatus_position" (default 0), returned on confirm and set back to 0 on reset.
     */
    private int orderStatusPosition = 0;

    /**
     * Code of the chosen status item: "" for all, otherwise "0", "1" or "2"; the name is the label
     * shown to the user.
     */
    private String orderStatusCode = "";
    private String orderStatusName = "";


    @BindView(R.id.ll_select)
    LinearLayout llSelect;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rl_order_status)
    RelativeLayout rlOrderStatus;

    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;

    @BindView(R.id.iv_order_status_type)
    ImageView ivOrderStatusType;

    @BindView(R.id.tv_order_status_value)
    TextView tvOrderStatusValue;

    @BindView(R.id.ll_transfer_status)
    LinearLayout llTransferStatus;


    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;

    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;

    @BindView(R.id.tv_dev_type_value)
    TextView tvDevTypeValue;

    @BindView(R.id.tv_nickname_title)
    TextView tvNicknameTitle;

    @BindView(R.id.let_nickname_value)
    EditText letNicknameValue;

    @BindView(R.id.view_nickname_value)
    View viewNicknameValue;

    @BindView(R.id.tv_number_title)
    TextView tvNumberTitle;

    @BindView(R.id.et_number_value)
    EditText etNumberValue;

    @BindView(R.id.view_number_value)
    View viewNumberValue;

    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;

    @BindView(R.id.et_phone_num_value)
    EditText etPhoneNumValue;

    @BindView(R.id.view_phone_num_value)
    View viewPhoneNumValue;

    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;

    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;

    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;

    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;

    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;

    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;

    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;

    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;

    @BindView(R.id.gv_jlbl_setting)
    MyGridView gvJlblSetting;

    @BindView(R.id.gv_dev_role)
    MyGridView gvDevRole;

    @BindView(R.id.gv_jjmc)
    MyGridView gvJjmc;

    /**
     * devType takes the chosen picker item's value and devCompanyNo its second value. devTypeName
     * is re-read from the label on confirm rather than set by the picker.
     */
    private String devType = "";
    private String devTypeName = "";

    private String devCompanyNo = "";

    /**
     * Read from the bundle key "purchaseNickName" but written back on confirm under
     * "purchaseName".
     */
    private String purchaseName = "";

    private String purchaseNumber = "";
    private String purchasePhone = "";

    /**
     * Dates as text; the pickers write yyyy-MM-dd, while restored values are shown as the bundle
     * gave them.
     */
    private String beginTime = "";
    private String endTime = "";

    private List<AutoSelectItem> statusItems;


    /**
     * Which tab the form serves. 0 uses initiator labels and no status grid; confirm sends "IN"
     * for 1 and "OUT" otherwise.
     */
    private int tabIndex = 0;

    // 列表数据
    private HardwareTypeListGroupRsBean.DataDTO groupData = null;
    /**
     * Flat machine items from "jjmcTypeList", used when isGroup is not "1"; their checked flags
     * are preset from the comma-separated "jjmcType" value.
     */
    private List<AutoSelectItem> jjmcList;
    private HardwareGroupAdapter2 groupAdapter;
    private AutoSelectAdapter4 jjmcAdapter;
    /**
     * Map from group number to the remarks picked in that group. It is shared with groupAdapter,
     * updated by the group dialog, cleared on reset and returned as JSON on confirm.
     */
    private Map<String, List<String>> checkedGroups;



    @Override
    protected String setTitle() {
        return "划拨记录";
    }

    @Override
    protected int setCurrentTab() {
        // Lets the base tab layout start on the tab restored from the bundle.
        return tabIndex;
    }

    /**
     * Called with the tapped tab's position. Positions 0 and 1 close the form at once, handing the
     * caller the new index with a canceled result; any other position only updates tabIndex.
     */
    @Override
    protected void getCurrentTab(int position) {
        tabIndex = position;
        if (position == 0 || position == 1) {
            Intent intent = new Intent();
            Bundle mBundle = new Bundle();
            mBundle.putInt("tabLayoutIndex", tabIndex);
            intent.putExtras(mBundle);
            // The result must be set before finishing, or the caller receives no tab index.
            setResult(RESULT_CANCELED, intent);
            finishWithoutAnimation();
        }
    }

    @Override
    protected void eventOnClick() {

    }


    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pb_transfer_record_screen;
    }

    @Override
    protected int[] getIconSelectIds() {
        // Zero-filled arrays of the titles' length, so the tabs carry no icon resources.
        return new int[statusTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[statusTitles.length];
    }

    @Override
    protected String[] getTitles() {
        return statusTitles;
    }

    @Override
    protected void initData() {

        // groupData is dereferenced without a null check here, on confirm and on reset, so every
        // launch must supply "mHardwareTypeListGroupData".
        groupData = (HardwareTypeListGroupRsBean.DataDTO) bundle.getSerializable("mHardwareTypeListGroupData");
        checkedGroups = (Map<String, List<String>>) bundle.getSerializable("checkHardwareGroup");

        // The tab index is restored before the labels below are chosen, because the branch on
        // tabIndex depends on it.
        tabIndex = bundle.getInt("tabLayoutIndex");
        setSelectDefaultIndex(tabIndex);

        orderStatusPosition = bundle.getInt("orderStatus_position", 0);


        // getString yields null for a missing key; the TextUtils.isEmpty checks further down treat
        // null the same as "".
        orderStatusCode = bundle.getString("orderStatus");
        orderStatusName = bundle.getString("orderStatusName");

        devType = bundle.getString("devType");
        devTypeName = bundle.getString("devTypeName");
        devCompanyNo = bundle.getString("devCompanyNo");
        purchaseName = bundle.getString("purchaseNickName");
        purchaseNumber = bundle.getString("purchaseNumber");
        purchasePhone = bundle.getString("purchasePhone");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");


        jjmcList = (List<AutoSelectItem>) bundle.getSerializable("jjmcTypeList");

        // Status items for the grid. The list stays empty on tab 0, where the grid is hidden
        // anyway.
        List<AutoSelectItem> list = new ArrayList<>();
        list.clear();
        if (0 == tabIndex) {
            tvNicknameTitle.setText("发起人姓名");
            tvNumberTitle.setText("发起人邀请码");
            tvPhoneTitle.setText("发起人手机号");
            letNicknameValue.setHint("请输入发起人姓名");
            etNumberValue.setHint("请输入发起人邀请码");
            etPhoneNumValue.setHint("请输入发起人手机号");

            // 是否隐藏发起人信息
            if ("1".equals(UserData.getUserDataInSP().getPubDataBean().getHideTransferorConfig())) {
                // When the stored config flag is "1", every initiator title, input and underline
                // view is hidden. Values restored below still fill the hidden inputs and are
                // returned on confirm.
                tvNicknameTitle.setVisibility(View.GONE);
                tvNumberTitle.setVisibility(View.GONE);
                tvPhoneTitle.setVisibility(View.GONE);

                letNicknameValue.setVisibility(View.GONE);
                viewNicknameValue.setVisibility(View.GONE);

                etNumberValue.setVisibility(View.GONE);
                viewNumberValue.setVisibility(View.GONE);

                etPhoneNumValue.setVisibility(View.GONE);
                viewPhoneNumValue.setVisibility(View.GONE);
            }

            llTransferStatus.setVisibility(View.GONE);

        } else {
            tvNicknameTitle.setText("接收人姓名");
            tvNumberTitle.setText("接收人邀请码");
            tvPhoneTitle.setText("接收人手机号");
            letNicknameValue.setHint("请输入接收人姓名");
            etNumberValue.setHint("请输入接收人邀请码");
            etPhoneNumValue.setHint("请输入接收人手机号");

            // The order fixes the positions: 0 all (empty code), 1 "0", 2 "1", 3 "2". A restored
            // orderStatusPosition is an index into this order.
            list.add(new AutoSelectItem("全部",""));
            list.add(new AutoSelectItem("处理中", "0"));
            list.add(new AutoSelectItem("成功", "1"));
            list.add(new AutoSelectItem("失败", "2"));

            llTransferStatus.setVisibility(View.VISIBLE);
        }

        // Both adapters exist before the branch, so confirm can call jjmcAdapter and reset can
        // call either, whichever mode and however many items there are.
        jjmcAdapter = new AutoSelectAdapter4(mContext);
        groupAdapter = new HardwareGroupAdapter2(mContext);
        String jjmcTypeValue = bundle.getString("jjmcType");

        if ("1".equals(groupData.getIsGroup())) {// 是否按组显示机具详细
            // Grouped mode: the grid lists groups, and each group's picks live in checkedGroups
            // rather than in the adapter.
            List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> listGroups = groupData.getListGroup();
            groupAdapter.setGroups(listGroups);
            groupAdapter.setCheckedGroups(checkedGroups);
            gvJjmc.setAdapter(groupAdapter);
            gvJjmc.setSelector(new ColorDrawable(Color.TRANSPARENT));
            // 初始化jjmcType
            bundle.putString("jjmcType", HardwareSelectHelper.joinAll(checkedGroups));
            // Tapping a group highlights it and opens a bottom dialog loaded with that group's
            // items and its current picks. Confirming the dialog clears the highlight and replaces
            // that group's entry.
            gvJjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    groupAdapter.setSelectedPosition(position);

                    // Current picks for the tapped group, looked up in checkedGroups by its group
                    // number.
                    List<String> remarks = HardwareSelectHelper.getGroupHardware(listGroups.get(position).getGroupNo(), checkedGroups);
                    List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO> orignList = listGroups.get(position).getList();
                    CommomListGroupButtomDialog.with(mContext)
                            .setGroupNo(listGroups.get(position).getGroupNo())
                            .setOrginHardwareListDatas(orignList)
                            .setCheckListDatas(remarks)
                            .setOnComfireListener(new CommomListGroupButtomDialog.OnComfireListener() {
                                @Override
                                public void onComfireToNext(String mGroupNo, List<String> remarks) {
                                    groupAdapter.setSelectedPosition(-1);
                                    // put replaces any earlier picks for that group. Passing the
                                    // map back again makes the grid redraw its checked state.
                                    checkedGroups.put(mGroupNo, remarks);
                                    groupAdapter.setCheckedGroups(checkedGroups);
                                }
                            })
                            .show();
                }
            });
        } else {
            // The stored value is split on commas and items with matching values are checked. For
            // example, "3,7" checks the items whose value is "3" or "7"; unmatched pieces are
            // ignored.
            if (!TextUtils.isEmpty(jjmcTypeValue)) {
                List<String> tempList = Arrays.asList(jjmcTypeValue.split(","));
                for (int i = 0; i < tempList.size(); i++) {
                    String substring = tempList.get(i);
                    for (AutoSelectItem item : jjmcList) {
                        if (substring.equals(item.getValue())) {
                            item.setChecked(true);
                        }
                    }
                }
            }
            // The adapter is replaced only when there are items; otherwise the empty adapter made
            // above stays for confirm and reset.
            if (jjmcList != null && !jjmcList.isEmpty()) {
                jjmcAdapter = new AutoSelectAdapter4(PbTransferRecordScreenAct.this, jjmcList);
                gvJjmc.setAdapter(jjmcAdapter);
                gvJjmc.setSelector(new ColorDrawable(Color.TRANSPARENT));
                gvJjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Flat mode keeps picks in the adapter itself, read back on confirm
                        // through getCheckedValues.
                        jjmcAdapter.toggleChecked(position);
                    }
                });
            }
        }



        orderStatusAdapter = new ProfitTypeGridAdapter2(mContext, list);
        // Restores the highlight from the bundle position before the grid is shown.
        orderStatusAdapter.setSelectedPosition(orderStatusPosition);
        gvTransferStatus.setAdapter(orderStatusAdapter);
        gvTransferStatus.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvTransferStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap updates position, code, name and the visible label together, so confirm
                // sees them consistent.
                orderStatusAdapter.setSelectedPosition(position);
                orderStatusPosition = position;
                AutoSelectItem item = list.get(position);
                orderStatusCode = item.getValue();
                orderStatusName = item.getName();
                tvOrderStatusValue.setText(orderStatusName);
            }
        });

        orderStatusOptions = getResources().getStringArray(R.array.team_screen_order_status);
        for (int i = 0; i < orderStatusOptions.length; i++) {
            orderStatusList.add(orderStatusOptions[i]);
        }


        // Each field is filled only when it has a value, so missing keys leave the layout's empty
        // text and hints.
        if (!TextUtils.isEmpty(orderStatusName)) {
            tvOrderStatusValue.setText(orderStatusName);
        }
        if (!TextUtils.isEmpty(devTypeName)) {
            tvDevTypeValue.setText(devTypeName);

        }
        if (!TextUtils.isEmpty(purchaseName)) {
            letNicknameValue.setText(purchaseName);

        }
        if (!TextUtils.isEmpty(purchaseNumber)) {
            etNumberValue.setText(purchaseNumber);

        }
        if (!TextUtils.isEmpty(purchasePhone)) {
            etPhoneNumValue.setText(purchasePhone);

        }
        if (!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(beginTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(endTime);
        }

    }

    @Override
    protected void initView() {
        // Loads the tab titles that getTitles returns.
        statusTitles = getResources().getStringArray(R.array.dev_transfer_record_status);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press finishes without setting a result and consumes the event; held-key
        // repeats fall through to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finishWithoutAnimation();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.btn_confirm, R.id.btn_reset, R.id.iv_back, R.id.ll_select, R.id.rl_begin_time, R.id.rl_end_time, R.id.rl_dev_type, R.id.rl_order_status})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:

                // Values are read from the views, so text typed into the inputs is captured. Only
                // the status and type labels are trimmed.
                orderStatusName = tvOrderStatusValue.getText().toString().trim();
                devTypeName = tvDevTypeValue.getText().toString().trim();
                purchaseName = letNicknameValue.getText().toString();
                purchaseNumber = etNumberValue.getText().toString();
                purchasePhone = etPhoneNumValue.getText().toString();
                beginTime = tvBeginTime.getText().toString();
                endTime = tvEndTime.getText().toString();

                Intent intent = new Intent();
                Bundle mBundle = new Bundle();

                mBundle.putInt("orderStatus_position", orderStatusPosition);
                mBundle.putString("orderStatus", orderStatusCode);
                mBundle.putString("orderStatusName", orderStatusName);
                mBundle.putString("devType", devType);
                mBundle.putString("devTypeName", devTypeName);
                mBundle.putString("devCompanyNo", devCompanyNo);
                mBundle.putString("purchaseName", purchaseName);
                mBundle.putString("purchaseNumber", purchaseNumber);
                mBundle.putString("purchasePhone", purchasePhone);
                mBundle.putString("beginTime", beginTime);
                mBundle.putString("endTime", endTime);

                // 组件选择回传
                String jjmcTypeValue;
                // Grouped mode returns the whole map as JSON plus all picks joined; flat mode
                // returns only the adapter's checked values.
                if ("1".equals(groupData.getIsGroup())) {
                    mBundle.putString("checkHardwareGroup",JsonUtils.toJsonString(checkedGroups));
                    jjmcTypeValue = HardwareSelectHelper.joinAll(checkedGroups);
                }else {
                    jjmcTypeValue = jjmcAdapter.getCheckedValues();
                }
                // A null or empty selection is sent as "", so the key is always present in the
                // result.
                if (!TextUtils.isEmpty(jjmcTypeValue)) {
                    mBundle.putString("jjmcType", jjmcTypeValue);
                }else {
                    mBundle.putString("jjmcType", "");
                }

                if (tabIndex == 1) {
                    mBundle.putString("devTransferType ", "IN");
                } else {
                    mBundle.putString("devTransferType ", "OUT");
                }

                // The tab index is sent back so the caller can tell which tab the filters belong
                // to.
                mBundle.putInt("tabLayoutIndex", tabIndex);

                intent.putExtras(mBundle);
                setResult(RESULT_OK, intent);
                finishWithoutAnimation();

                break;
            case R.id.btn_reset:
                // Reset clears fields, labels and selections but keeps the form open; nothing
                // reaches the caller until confirm.
                orderStatusPosition = 0;
                orderStatusCode = "";
                orderStatusAdapter.clearSelection();
                orderStatusName = "";
                devType = "";
                devTypeName = "";
                devCompanyNo = "";
                purchaseName = "";
                purchaseNumber = "";
                purchasePhone = "";
                beginTime = "";
                endTime = "";
                tvOrderStatusValue.setText("");
                tvDevTypeValue.setText("");
                letNicknameValue.setText("");
                etNumberValue.setText("");
                etPhoneNumValue.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");

                // 清除每个组件的选中状态
                if (jjmcAdapter != null) {
                    jjmcAdapter.clearChecked();
                }
                if (groupAdapter != null) {
                    groupAdapter.clearSelection();
                }

                if ("1".equals(groupData.getIsGroup())) {// 是否按组显示机具详细
                    // Clearing in place keeps the same map instance that groupAdapter was given,
                    // so both see the empty selection.
                    if (checkedGroups != null) {
                        checkedGroups.clear();// 机具详细 已选
                    }
                }
                break;
            case R.id.iv_back:
            // Both close the form without setting a result, so the caller's filters stay as they
            // were.
            case R.id.ll_select:
                finishWithoutAnimation();
                break;
            case R.id.rl_begin_time:
                // The chosen date is formatted as yyyy-MM-dd and shown at once. Each picker sets
                // only its own field.
                PickerDialogUtils2.showDatePickerWithConfirmFlag(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        beginTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time:
                PickerDialogUtils2.showDatePickerWithConfirmFlag(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View view) {
                        endTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            case R.id.rl_dev_type:
                // The list arrives in showHardwareTypeList, which opens the picker.
                hardwareTypePresenter.reqHardwareTypeList(new HashMap<String, Object>());
                break;

            default:
                break;
        }
    }

    /**
     * Every exit path finishes through here; the zero transition removes the closing animation.
     */
    private void finishWithoutAnimation() {
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> list) {
        // Presenter callback carrying the device types requested from the rl_dev_type tap.
        showDeviceTypePicker(tvDevTypeValue, list);
    }

    private void showDeviceTypePicker(TextView tvDevTypeValue, List<ComHardwareTypeListRsBean.DataBean> data) {
        // 清空旧数据确保每次都是新的
        selectItems.clear();
        data.forEach(item -> {
            // Each response entry supplies four values, taken from its model, hardware number,
            // company name and company number in that order.
            SelectItem selectItem = new SelectItem(
                    item.getHardwareModel(),
                    item.getHardwareNo(),
                    item.getCompanyName(),
                    item.getCompanyNo()
            );
            selectItems.add(selectItem);
        });

        // The dialog is anchored to the device type label and reports the tapped item through the
        // callback.
        SelectDialog.createBuilder(mContext)
                .setItems(selectItems)
                .build()
                .show(tvDevTypeValue, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem item) {
                String text = item.getName();
                String value = item.getValue();
                String name2 = item.getName2();
                String value2 = item.getValue2();
                // Only the label, devType and devCompanyNo change here; devTypeName picks up the
                // label text on confirm.
                tvDevTypeValue.setText("" + text);
                devType = value;
                devCompanyNo = value2;

            }
        });
    }


    /**
     * Reused across openings of the picker and cleared before each rebuild, so earlier responses
     * never pile up.
     */
    private List<SelectItem> selectItems = new ArrayList<>();
}
