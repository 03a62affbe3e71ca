/*
 * Shows a filter form for an activation query and hands the chosen filters back to the screen that
 * opened it. On start it asks the presenter for the hardware-type list, which arrives later
 * through onHardwareTypesLoaded. It then fills the form from values read out of bundle. Row taps
 * open pickers: the device-type and activity pickers depend on that loaded list, and the status
 * pickers store a display name as the view's text and a code as its tag. The query button reads
 * the views back into the fields, packs every field into a result Intent with RESULT_OK and
 * closes; reset only clears fields and views.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.adapter.ProfitTypeAdapter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The route path lets ARouter open this screen by path, and the presenter annotation pairs it with
 * HardwareTypePresenter2, whose list results come back through onHardwareTypesLoaded.
 */
@Route(path = "/home/ActivateQueryFilterAct")
@RequiresPresenter(presenter = HardwareTypePresenter2.class)
public class ActivateQueryFilterAct extends BaseMvpActivity implements HardwareTypeView2 {
    /**
     * ButterKnife binds the views below from the layout returned by getContentView. Most filter
     * rows pair a clickable RelativeLayout with a TextView that shows the chosen label; for the
     * yes/no and status rows that TextView also holds the chosen code as its tag.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;
    @BindView(R.id.gv_active_frozen)
    MyGridView gvActiveFrozen;
    @BindView(R.id.et_merchant_num)
    EditText etMerchantNum;
    @BindView(R.id.et_phone_num)
    EditText etPhoneNum;
    @BindView(R.id.rl_active_type)
    RelativeLayout rlActiveType;
    @BindView(R.id.tv_active_type)
    TextView tvActiveType;
    @BindView(R.id.iv_active_type)
    ImageView ivActiveType;
    @BindView(R.id.rl_active_jhjl_type)
    RelativeLayout rlActiveJhjlType;
    @BindView(R.id.tv_active_jh_type)
    TextView tvActiveJhType;
    @BindView(R.id.iv_active_jh_type)
    ImageView ivActiveJhType;
    @BindView(R.id.rl_act_machineActivities_type)
    RelativeLayout rlActMachineActivitiesType;
    @BindView(R.id.tv_act_machineActivities_type)
    TextView tvActMachineActivitiesType;
    @BindView(R.id.iv_act_machineActivities_type)
    ImageView ivActMachineActivitiesType;
    @BindView(R.id.rl_active_first_db_ststus)
    RelativeLayout rlActiveFirstDbStstus;
    @BindView(R.id.tv_active_first_db_ststus)
    TextView tvActiveFirstDbStstus;
    @BindView(R.id.iv_active_first_db_ststus)
    ImageView ivActiveFirstDbStstus;
    @BindView(R.id.rl_active_seconed_db_ststus)
    RelativeLayout rlActiveSeconedDbStstus;
    @BindView(R.id.tv_active_seconed_db_ststus)
    TextView tvActiveSeconedDbStstus;
    @BindView(R.id.iv_active_seconed_db_ststus)
    ImageView ivActiveSeconedDbStstus;
    @BindView(R.id.rl_active_third_db_ststus)
    RelativeLayout rlActiveThirdDbStstus;
    @BindView(R.id.tv_active_third_db_ststus)
    TextView tvActiveThirdDbStstus;
    @BindView(R.id.iv_active_third_db_ststus)
    ImageView ivActiveThirdDbStstus;
    @BindView(R.id.rl_active_four_db_ststus)
    RelativeLayout rlActiveFourDbStstus;
    @BindView(R.id.tv_active_four_db_ststus)
    TextView tvActiveFourDbStstus;
    @BindView(R.id.iv_active_four_db_ststus)
    ImageView ivActiveFourDbStstus;
    @BindView(R.id.rl_active_koukuan_ststus)
    RelativeLayout rlActiveKoukuanStstus;
    @BindView(R.id.tv_active_koukuan_ststus)
    TextView tvActiveKoukuanStstus;
    @BindView(R.id.iv_active_koukuanb_ststus)
    ImageView ivActiveKoukuanbStstus;
    @BindView(R.id.rl_begin_time)
    RelativeLayout rlBeginTime;
    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.iv_begin_time)
    ImageView ivBeginTime;
    @BindView(R.id.rl_end_time)
    RelativeLayout rlEndTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_end_time)
    ImageView ivEndTime;
    @BindView(R.id.btn_toreset)
    Button btnToreset;
    @BindView(R.id.btn_toquery)
    Button btnToquery;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_tofilter)
    TextView tvTofilter;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;

    /**
     * Labels for the three-cell grid. Their order matters because the grid click handler maps
     * positions 1 and 2 to frozenType codes.
     */
    private List<String> frozenTypeNames = new ArrayList<>();
    private ProfitTypeAdapter frozenTypeAdapter = null;
    /**
     * Grid position last picked, or -1 for none. It is returned with the query result and read
     * back in initData to re-highlight the cell.
     */
    private int frozenTypeIndex = -1;
    private String frozenType = ""; // 1：押金版，0：非押版，空：全部
    /**
     * activDevType holds the device-type label shown in tvActiveType. It is copied from that view
     * only when query is pressed, while activDevTag and activDevbelongCompanyNo are set straight
     * from the picker's item.
     */
    private String activDevType = "";
    private String activDevTag = "";
    private String activDevbelongCompanyNo = "";
    private String activeMerchantNum = "";
    private String activeMerchantPhone = "";
    /**
     * Each filter below is a code/name pair: the code is what gets returned as the filter value,
     * and the name is kept so initData can put the same label back into the view.
     */
    private String isActiveJl = "";
    private String isActiveJlName = "";
    private String activeOneJlStatus = "";
    private String activeOneJlStatusName = "";
    private String activeTwoJlStatus = "";
    private String activeTwoJlStatusName = "";
    private String activeThreeJlStatus = "";
    private String activeThreeJlStatusName = "";
    private String activeFourJlStatus = "";
    private String activeFourJlStatusName = "";
    private String activeKKStatus = "";
    private String activeKKStatusName = "";
    /**
     * Set by the activity picker and cleared whenever a new device type is picked, because
     * activities come from the selected type's activeConfigList.
     */
    private String activityNo = "";
    private String activityName = "";
    /**
     * Copied from the picked hardware item's getValue3 and returned with the query result.
     */
    private String changeActivity = "";
    private String beginTime = "";
    private String endTime = "";
    /**
     * Used only for the total line; read with a default of 0 when the key is absent.
     */
    private int totalCount = 0;

    /**
     * Injected presenter that serves the hardware-type list; its result is delivered to
     * onHardwareTypesLoaded.
     */
    @InjectPresenter
    HardwareTypePresenter2 presenter;

    // 选中的硬件类型对象
    ComHardwareTypeListRsBean.DataBean selectedHardwareType = null;
    // 硬件类型列表数据
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes = new ArrayList<>();

    // 选择弹窗的数据列表
    private List<SelectItem> selectItems = new ArrayList<>();

    /**
     * Sends an empty parameter map. The list arrives asynchronously, so callers that trigger this
     * request do not open a picker in the same tap.
     */
    private void requestHardwareTypes() {
        HashMap<String, Object> zMap = new HashMap<>();
        presenter.getHardwareTypeList(zMap);
    }

    /** 设备种类选择 */
    private void showHardwareTypePicker(final TextView textView, final List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        // Refuses to open an empty dialog and shows an error instead.
        if (dataBeans.isEmpty() || dataBeans.size() == 0) {
            showError("设备种类数据异常,请重试");
            return;
        }

        // selectItems is shared by every picker, so it is cleared first; otherwise entries from
        // the previous dialog would remain in the list.
        selectItems.clear();
        for (ComHardwareTypeListRsBean.DataBean dataBean : dataBeans) {
            // One item per hardware type. The callback below stores getValue, getValue2 and
            // getValue3 into activDevTag, activDevbelongCompanyNo and changeActivity, so this
            // constructor argument order must stay in step with those getters.
            SelectItem selectItem = new SelectItem(
                    dataBean.getHardwareModel(),
                    dataBean.getHardwareNo(),
                    dataBean.getCompanyName(),
                    dataBean.getCompanyNo(),
                    "",
                    dataBean.getChangeActivity()
            );
            selectItems.add(selectItem);
        }

        SelectDialog.createBuilder(mContext)
                .setItems(selectItems)
                .build()
                .show(textView, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem item) {
                        String name = item.getName();
                        String value = item.getValue();
                        String name2 = item.getName2();
                        String value2 = item.getValue2();
                        String value3 = item.getValue3();

                        // Only the label is shown here; activDevType is filled from this text when
                        // query is pressed.
                        textView.setText(name + "");
                        activDevTag = value;
                        activDevbelongCompanyNo = value2;
                        changeActivity = value3;


                        // 清空活动选择相关数据
                        activityName = "";
                        activityNo = "";
                        tvActMachineActivitiesType.setText("");
                        selectedHardwareType = null;

                        // 更新当前选中的硬件类型
                        for (ComHardwareTypeListRsBean.DataBean dataBean : dataBeans) {
                            if (dataBean.getHardwareNo().equals(value)) {
                                selectedHardwareType = dataBean;
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * Used for all four status rows. Codes are 0 to 3, and the first entry carries a single space,
     * which the query step trims. For example, tag " " gives getTag().toString().trim() = "", so
     * picking that entry sends the same empty code that reset leaves.
     */
    private void showFirstStatusPicker(final TextView textView) {
        selectItems.clear();
        selectItems.add(new SelectItem("全部", " "));
        selectItems.add(new SelectItem("未开始", "0"));
        selectItems.add(new SelectItem("考核中", "1"));
        selectItems.add(new SelectItem("已达标", "2"));
        selectItems.add(new SelectItem("未达标", "3"));

        SelectDialog.createBuilder(mContext)
                .setItems(selectItems)
                .build()
                .show(textView, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem item) {
                        String name = item.getName();
                        String value = item.getValue();
                        // Text and tag are set together because the query step reads the tag only
                        // when this text is non-empty.
                        textView.setText(name);
                        textView.setTag((value));
                    }
                });
    }

    /**
     * Two-way picker with codes 1 and 0, plus the single-space entry that trims to an empty code
     * on query.
     */
    private void showYesNoPicker(final TextView textView) {
        selectItems.clear();
        selectItems.add(new SelectItem("全部", " "));
        selectItems.add(new SelectItem("是", "1"));
        selectItems.add(new SelectItem("否", "0"));

        SelectDialog.createBuilder(mContext)
                .setItems(selectItems)
                .build()
                .show(textView, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem item) {
                        String name = item.getName();
                        String value = item.getValue();
                        textView.setText(name + "");
                        textView.setTag(value + "");
                    }
                });
    }

    /** 活动选择 */
    private void showActivityPicker(final TextView textView) {
        // Repeats the click handler's check, because activities can only be listed for a chosen
        // device type.
        if (TextUtils.isEmpty(activDevTag)) {
            showError("请先选择设备种类");
            return;
        }

        if (hardwareTypes.isEmpty() || hardwareTypes.size() == 0) {
            showError("设备种类数据异常,请重试");
            return;
        }

        // 根据选中的设备种类获取对应的活动列表
        for (ComHardwareTypeListRsBean.DataBean dataBean : hardwareTypes) {
            if (dataBean.getHardwareNo().equals(activDevTag)) {
                selectedHardwareType = dataBean;
                break;
            }
        }

        if (selectedHardwareType == null) {
            showError("请先选择设备种类");
            return;
        }

        selectItems.clear();
        List<ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean> activeConfigList = selectedHardwareType.getActiveConfigList();
        // A type may come without configured activities; the user gets an error and no dialog
        // opens.
        if (activeConfigList == null || activeConfigList.size() < 1) {
            showError("此设备种类无对应设备活动");
            return;
        }

        // 转成SelectItem
        for (ComHardwareTypeListRsBean.DataBean.ActiveConfigListBean entry : activeConfigList) {
            SelectItem selectItem = new SelectItem(
                    entry.getActivityName(),
                    entry.getActivityNo()
            );

            selectItems.add(selectItem);
        }

        SelectDialog.createBuilder(mContext)
                .setItems(selectItems)
                .build()
                .show(textView, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem item) {
                        String name = item.getName();
                        String value = item.getValue();

                        // The activity is kept only in the fields, not in a tag, and is returned
                        // directly with the query result.
                        activityName = name;
                        activityNo = value;
                        textView.setText(name + "");
                    }
                });
    }

    /**
     * Same codes as the status picker, but the entry with code 3 is listed before the one with
     * code 2. Text and tag are again set together for the query step.
     */
    private void showDeductStatusPicker(final TextView textView) {
        selectItems.clear();
        selectItems.add(new SelectItem("全部", " "));
        selectItems.add(new SelectItem("未开始", "0"));
        selectItems.add(new SelectItem("考核中", "1"));
        selectItems.add(new SelectItem("未达标", "3"));
        selectItems.add(new SelectItem("已达标", "2"));
        SelectDialog.createBuilder(mContext)
                .setItems(selectItems)
                .build()
                .show(textView, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem item) {
                        String name = item.getName();
                        String value = item.getValue();
                        textView.setText(name);
                        textView.setTag((value));
                    }
                });
    }

    /**
     * Layout used by the base class for this screen; the ButterKnife bindings above refer to views
     * in it.
     */
    @Override
    protected int getContentView() {
        return R.layout.activity_activates_filter;
    }

    @Override
    protected String setTitle() {
        return "激活查询";
    }

    /**
     * Left empty; every view is set up in initData once the fields are read.
     */
    @Override
    protected void initView() {

    }

    /**
     * The hardware-type request is sent first so the list can load while the form is filled. The
     * keys read here are the same keys the query button writes, so a caller that passes that
     * result back gets the form restored.
     */
    @Override
    protected void initData() {
        // 请求设备种类数据
        requestHardwareTypes();
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");

        // Bundle.getInt returns 0 for an absent key. That is not -1, so the check below then
        // highlights grid cell 0.
        frozenTypeIndex = bundle.getInt("frozenTypeIndex");
        frozenType = bundle.getString("frozenType");
        activDevType = bundle.getString("activDevType");
        activDevTag = bundle.getString("activDevTag");
        activityNo = bundle.getString("activityNo");
        activityName = bundle.getString("activityName");
        changeActivity = bundle.getString("changeActivity");
        activDevbelongCompanyNo = bundle.getString("activDevbelongCompanyNo");
        activeMerchantNum = bundle.getString("activeMerchantNum");
        activeMerchantPhone = bundle.getString("activeMerchantPhone");
        isActiveJl = bundle.getString("isActiveJl");
        isActiveJlName = bundle.getString("isActiveJlName");
        activeOneJlStatus = bundle.getString("activeOneJlStatus");
        activeTwoJlStatus = bundle.getString("activeTwoJlStatus");
        activeThreeJlStatus = bundle.getString("activeThreeJlStatus");
        activeFourJlStatus = bundle.getString("activeFourJlStatus");
        activeKKStatus = bundle.getString("activeKKStatus");

        activeOneJlStatusName = bundle.getString("activeOneJlStatusName");
        activeTwoJlStatusName = bundle.getString("activeTwoJlStatusName");
        activeThreeJlStatusName = bundle.getString("activeThreeJlStatusName");
        activeFourJlStatusName = bundle.getString("activeFourJlStatusName");
        activeKKStatusName = bundle.getString("activeKKStatusName");
        totalCount = bundle.getInt("totalCount", 0);
        // Shows the count passed in; the form never changes it.
        tvTotalValue.setText("总数: " + totalCount + "台");

        // gridview数据填充
        frozenTypeNames.add("全部");
        frozenTypeNames.add("押金版");
        frozenTypeNames.add("非押版");
        frozenTypeAdapter = new ProfitTypeAdapter(mContext, frozenTypeNames);
        gvActiveFrozen.setAdapter(frozenTypeAdapter);

        gvActiveFrozen.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Maps the cell to a code. For example, tapping position 2 gives frozenType "0"
                // and frozenTypeIndex 2, and position 0 gives an empty code.
                frozenTypeAdapter.setSelectedPosition(position);
                if (1 == position) {
                    frozenType = "1";
                } else if (2 == position) {
                    frozenType = "0";
                } else {
                    frozenType = "";
                }
                frozenTypeIndex = position;
            }
        });

        // Each restore is skipped when the saved value is empty, which leaves the view as it was
        // inflated.
        if (!TextUtils.isEmpty(activDevType)) {
            tvActiveType.setText(activDevType);
        }
        if (!TextUtils.isEmpty(activityName)) {
            tvActMachineActivitiesType.setText(activityName);
        }

        // Re-highlights the grid cell only when a position was saved; -1 leaves no cell selected.
        if (-1 != frozenTypeIndex) {
            frozenTypeAdapter.setSelectedPosition(frozenTypeIndex);
        }
        if (!TextUtils.isEmpty(activeMerchantNum)) {
            etMerchantNum.setText(activeMerchantNum);
        }
        if (!TextUtils.isEmpty(activeMerchantPhone)) {
            etPhoneNum.setText(activeMerchantPhone);
        }
        // Status rows get both the label and the code tag back. Without the tag, the query step's
        // getTag call would have no code to read for a restored row.
        if (!TextUtils.isEmpty(isActiveJlName)) {
            tvActiveJhType.setText(isActiveJlName);
            tvActiveJhType.setTag(isActiveJl);
        }
        if (!TextUtils.isEmpty(activeOneJlStatusName)) {
            tvActiveFirstDbStstus.setText(activeOneJlStatusName);
            tvActiveFirstDbStstus.setTag(activeOneJlStatus);
        }
        if (!TextUtils.isEmpty(activeTwoJlStatusName)) {
            tvActiveSeconedDbStstus.setText(activeTwoJlStatusName);
            tvActiveSeconedDbStstus.setTag(activeTwoJlStatus);
        }
        if (!TextUtils.isEmpty(activeThreeJlStatusName)) {
            tvActiveThirdDbStstus.setText(activeThreeJlStatusName);
            tvActiveThirdDbStstus.setTag(activeThreeJlStatus);
        }
        if (!TextUtils.isEmpty(activeFourJlStatusName)) {
            tvActiveFourDbStstus.setText(activeFourJlStatusName);
            tvActiveFourDbStstus.setTag(activeFourJlStatus);
        }
        if (!TextUtils.isEmpty(activeKKStatusName)) {
            tvActiveKoukuanStstus.setText(activeKKStatusName);
            tvActiveKoukuanStstus.setTag(activeKKStatus);
        }
        // Dates are restored as the yyyy-MM-dd strings that the date pickers produce.
        if (!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(beginTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(endTime);
        }
    }

    @Override
    protected void eventOnClick() {

    }

    /**
     * One handler serves every row and button and branches on the clicked view's id.
     */
    @OnClick({R.id.rl_active_type, R.id.rl_active_jhjl_type, R.id.rl_act_machineActivities_type, R.id.rl_active_first_db_ststus,
            R.id.rl_active_seconed_db_ststus, R.id.rl_active_third_db_ststus, R.id.rl_active_four_db_ststus,
            R.id.rl_active_koukuan_ststus, R.id.rl_begin_time, R.id.rl_end_time,
            R.id.btn_toreset, R.id.btn_toquery, R.id.tv_tofilter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_active_type:
                // If the list has not arrived yet, this tap only requests it again; the user must
                // tap once more after onHardwareTypesLoaded stores the list.
                if (hardwareTypes != null && !hardwareTypes.isEmpty()) {
                    showHardwareTypePicker(tvActiveType, hardwareTypes);
                } else {
                    requestHardwareTypes();
                }
                break;
            case R.id.rl_active_jhjl_type:
                showYesNoPicker(tvActiveJhType);
                break;
            case R.id.rl_act_machineActivities_type:
                // Checked before the list check so the user is told to pick a device type first,
                // even while the list is still loading.
                if (TextUtils.isEmpty(activDevTag)) {
                    showError("请先选择设备种类");
                    return;
                }
                if (hardwareTypes != null && !hardwareTypes.isEmpty()) {
                    showActivityPicker(tvActMachineActivitiesType);
                } else {
                    requestHardwareTypes();
                }
                break;
            case R.id.rl_active_first_db_ststus:
                // The four status rows share one picker and differ only in the TextView that
                // receives the label and code.
                showFirstStatusPicker(tvActiveFirstDbStstus);
                break;
            case R.id.rl_active_seconed_db_ststus:
                showFirstStatusPicker(tvActiveSeconedDbStstus);
                break;
            case R.id.rl_active_third_db_ststus:
                showFirstStatusPicker(tvActiveThirdDbStstus);
                break;
            case R.id.rl_active_four_db_ststus:
                showFirstStatusPicker(tvActiveFourDbStstus);
                break;
            case R.id.rl_active_koukuan_ststus:
                showDeductStatusPicker(tvActiveKoukuanStstus);
                break;
            case R.id.rl_begin_time:
                // Stores the picked day as a yyyy-MM-dd string in both the field and the view; the
                // query step reads the value back from the view.
                PickerDialogUtils2.showDatePickerWithConfirmFlag(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        beginTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time:
                PickerDialogUtils2.showDatePickerWithConfirmFlag(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            case R.id.btn_toquery:
                // The device-type label is taken from the view only when it shows text, so an
                // empty view leaves the current activDevType unchanged.
                if (!TextUtils.isEmpty(tvActiveType.getText().toString().trim())) {
                    activDevType = "" + tvActiveType.getText().toString().trim();
                }
                // Merchant number and phone are always read from the edit texts, trimmed, and may
                // be empty.
                activeMerchantNum = etMerchantNum.getText().toString().trim();
                activeMerchantPhone = etPhoneNum.getText().toString().trim();
                // Each status code comes from the view's tag and its name from the view's text.
                // Both are updated only when the text is non-empty, otherwise the fields keep
                // their last values.
                if (!TextUtils.isEmpty(tvActiveJhType.getText().toString().trim())) {
                    isActiveJl = "" + tvActiveJhType.getTag().toString().trim();
                    isActiveJlName = tvActiveJhType.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(tvActiveFirstDbStstus.getText().toString().trim())) {
                    activeOneJlStatus = "" + tvActiveFirstDbStstus.getTag().toString().trim();
                    activeOneJlStatusName = tvActiveFirstDbStstus.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(tvActiveSeconedDbStstus.getText().toString().trim())) {
                    activeTwoJlStatus = "" + tvActiveSeconedDbStstus.getTag().toString().trim();
                    activeTwoJlStatusName = tvActiveSeconedDbStstus.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(tvActiveThirdDbStstus.getText().toString().trim())) {
                    activeThreeJlStatus = "" + tvActiveThirdDbStstus.getTag().toString().trim();
                    activeThreeJlStatusName = tvActiveThirdDbStstus.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(tvActiveFourDbStstus.getText().toString().trim())) {
                    activeFourJlStatus = "" + tvActiveFourDbStstus.getTag().toString().trim();
                    activeFourJlStatusName = tvActiveFourDbStstus.getText().toString().trim();
                }
                if (!TextUtils.isEmpty(tvActiveKoukuanStstus.getText().toString().trim())) {
                    activeKKStatus = "" + tvActiveKoukuanStstus.getTag().toString().trim();
                    activeKKStatusName = tvActiveKoukuanStstus.getText().toString().trim();
                }
                // Dates are taken from the views as shown, so a cleared view returns an empty
                // string.
                beginTime = tvBeginTime.getText().toString().trim();
                endTime = tvEndTime.getText().toString().trim();
                // Packs every filter under the keys that initData reads, including the activity
                // and changeActivity fields, which are set only by the pickers.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("frozenTypeIndex", frozenTypeIndex);
                bundle.putString("frozenType", frozenType);
                bundle.putString("activDevType", activDevType);
                bundle.putString("activDevTag", activDevTag);
                bundle.putString("activDevbelongCompanyNo", activDevbelongCompanyNo);
                bundle.putString("activeMerchantNum", activeMerchantNum);
                bundle.putString("activeMerchantPhone", activeMerchantPhone);
                bundle.putString("isActiveJl", isActiveJl);
                bundle.putString("isActiveJlName", isActiveJlName);
                bundle.putString("activeOneJlStatus", activeOneJlStatus);
                bundle.putString("activeOneJlStatusName", activeOneJlStatusName);
                bundle.putString("activeTwoJlStatus", activeTwoJlStatus);
                bundle.putString("activeTwoJlStatusName", activeTwoJlStatusName);
                bundle.putString("activeThreeJlStatus", activeThreeJlStatus);
                bundle.putString("activeThreeJlStatusName", activeThreeJlStatusName);
                bundle.putString("activeFourJlStatus", activeFourJlStatus);
                bundle.putString("activeFourJlStatusName", activeFourJlStatusName);
                bundle.putString("activeKKStatus", activeKKStatus);
                bundle.putString("activeKKStatusName", activeKKStatusName);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putString("activityName", activityName);
                bundle.putString("activityNo", activityNo);
                bundle.putString("changeActivity",changeActivity);
                intent.putExtras(bundle);
                // RESULT_OK marks that filters were chosen; finishing with transition (0, 0)
                // closes the screen without an animation.
                setResult(Activity.RESULT_OK, intent);
                finish();
                overridePendingTransition(0, 0);
                break;
            // Clears every field and view but keeps the screen open, so nothing is returned until
            // query is pressed. Status tags keep their old codes, but the query step reads a tag
            // only when the text is non-empty, so cleared rows keep the empty codes set here.
            case R.id.btn_toreset:
                frozenTypeIndex = -1;
                frozenType = "";
                activDevType = "";
                activDevTag = "";
                activDevbelongCompanyNo = "";
                activeMerchantNum = "";
                activeMerchantPhone = "";
                isActiveJl = "";
                isActiveJlName = "";
                activeOneJlStatus = "";
                activeOneJlStatusName = "";
                activeTwoJlStatus = "";
                activeTwoJlStatusName = "";
                activeThreeJlStatus = "";
                activeThreeJlStatusName = "";
                activeFourJlStatus = "";
                activeFourJlStatusName = "";
                activeKKStatus = "";
                activeKKStatusName = "";
                activityName = "";
                activityNo = "";
                changeActivity="";
                beginTime = "";
                endTime = "";
                // -1 removes the highlight from every grid cell, matching frozenTypeIndex = -1.
                frozenTypeAdapter.setSelectedPosition(-1);
                etMerchantNum.setText("");
                etPhoneNum.setText("");
                tvActiveType.setText("");
                tvActiveJhType.setText("");
                tvActiveFirstDbStstus.setText("");
                tvActiveSeconedDbStstus.setText("");
                tvActiveThirdDbStstus.setText("");
                tvActiveFourDbStstus.setText("");
                tvActiveKoukuanStstus.setText("");
                tvActMachineActivitiesType.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                break;
            // Closes without calling setResult, so the caller receives Android's default
            // RESULT_CANCELED and no filter data.
            case R.id.tv_tofilter:
                finish();
                overridePendingTransition(0, 0);
                break;
        }
    }

    /**
     * Replaces the stored list reference with the loaded one. It opens no picker; the next tap on
     * the device-type or activity row uses the new list.
     */
    @Override
    public void onHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> hardwareTypes) {
        this.hardwareTypes = hardwareTypes;
    }
}
