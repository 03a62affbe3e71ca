/*
 * Collects filter criteria for a transfer-record list and hands them back to the calling screen as
 * an activity result. initData reads the previous filters from the incoming bundle and picks
 * labels and status options by tab index: tab 0 gets one set, any other index another. It then
 * binds the hardware grid in grouped mode, with a per-group picker dialog, or in flat mode, with
 * checkable items, depending on groupData's isGroup flag. Grid listeners, date pickers and the
 * reset button change the filter fields. Confirm packs those fields into a RESULT_OK intent, while
 * a tab switch to 0 or 1 and the back paths finish without the edited filters.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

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
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter2;
import com.albeza.albeza_v2.adapter.HardwareGroupAdapter2;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter4;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.util.HardwareSelectHelper;
import com.albeza.albeza_v2.util.JsonUtils;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.ui.view.CommomListGroupButtomDialog;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.c.a.f.g_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * @desc description:划拨记录-筛选页面
 */

@Route(path = "/transfer/TransferRecordScreenAct")
@RequiresPresenter(presenter = HardwareTypePresenter2.class)
public class TransferRecordScreenAct extends AbstractCommonTabLayout3 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.let_nickname_value)
    EditText letNicknameValue;
    @BindView(R.id.view_nickname_value)
    View viewNicknameValue;
    @BindView(R.id.et_number_value)
    EditText etNumberValue;
    @BindView(R.id.view_number_value)
    View viewNumberValue;
    @BindView(R.id.et_phone_num_value)
    EditText etPhoneNumValue;
    @BindView(R.id.view_phone_num_value)
    View viewPhoneNumValue;
    @BindView(R.id.tv_order_status_value)
    TextView tvOrderStatusValue;
    @BindView(R.id.iv_order_status_type)
    ImageView ivOrderStatusType;
    @BindView(R.id.rl_order_status)
    RelativeLayout rlOrderStatus;
    @BindView(R.id.tv_dev_type_value)
    TextView tvDevTypeValue;
    @BindView(R.id.iv_dev_type)
    ImageView ivDevType;
    @BindView(R.id.rl_dev_type)
    RelativeLayout rlDevType;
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
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.gv_dev_role)
    MyGridView gvDevRole;
    @BindView(R.id.gv_transfer_status)
    MyGridView gvTransferStatus;
    @BindView(R.id.gv_jjmc)
    MyGridView gvJjmc;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    /*** 平铺 */
    private List<AutoSelectItem> jjmcItems;
    /**
     * Adapter for the status grid; its selected position is kept in step with orderStatusPosition
     * by the grid's click listener.
     */
    private ProfitTypeGridAdapter2 orderStatusAdapter;
    /**
     * Created empty in initData for both modes and replaced only in flat mode when items exist, so
     * reset and confirm always find an adapter to call.
     */
    private AutoSelectAdapter4 jjmcAdapter;
    /**
     * Adapter for grouped mode; it is handed the same checkedGroups map that the dialog callback
     * and reset change.
     */
    private HardwareGroupAdapter2 groupAdapter;
    @BindView(R.id.tv_nickname_title)
    TextView tvNicknameTitle;
    @BindView(R.id.tv_number_title)
    TextView tvNumberTitle;
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    @BindView(R.id.gv_jlbl_setting)
    MyGridView gvJlblSetting;
    /*** list  集合*/
    private List<AutoSelectItem> autoSelectItems;
    /**
     * Maps a group number to the hardware values chosen in that group; it comes from the bundle,
     * each confirmed group dialog overwrites one entry, and reset empties it.
     */
    private Map<String,List<String>> checkedGroups;
    /*** tab 内容*/
    private String[] titles = {};
    /*** 订单状态*/
    private String[] orderStatusArray = {};
    /*** 订单状态*/
    private ArrayList<String> orderStatusList = new ArrayList<>();
    /*** 选中的状态*/
    private String orderStatus = "";
    /*** 选中状态的position*/
    private int orderStatusPosition = 0;
    /**
     * Display name of the chosen status, restored from the bundle and taken again from the status
     * text view on confirm.
     */
    private String orderStatusName = "";
    /*** 设备类型 ,硬件型号编号*/
    private String devType = "";
    /**
     * Display name of the chosen device type; on confirm it is reread from tvDevTypeValue rather
     * than kept from the selection.
     */
    private String devTypeName = "";
    /*** 硬件所属公司编号*/
    private String devCompanyNo = "";
    /**
     * Person filters restored from the bundle; confirm always reads them back from the edit texts,
     * so this value only seeds the field.
     */
    private String purchaseNickName = "";
    private String purchaseNumber = "";
    private String purchasePhone = "";
    /**
     * Date strings in yyyy-MM-dd form, set by the date pickers or restored from the bundle.
     */
    private String beginTime = "";
    private String endTime = "";
    /*** tab 索引位置*/
    private int tabIndex = 0;
    /**
     * Read in initData and dereferenced there, in reset and in confirm without a null check, so
     * the incoming bundle must carry it.
     */
    private HardwareTypeListGroupRsBean.DataDTO groupData = null;

    @InjectPresenter
    HardwareTypePresenter2 hardwareTypePresenter;

    /**
     * Reused buffer for showHardwareTypeDialog, which clears it on each call so entries do not
     * pile up between dialogs.
     */
    private List<SelectItem> selectItems = new ArrayList<>();


    @Override
    protected int setCurrentTab() {
        // Reports tabIndex, which initData loads from the bundle and getCurrentTab updates.
        return tabIndex;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_transfer_record_screen;
    }

    @Override
    protected String setTitle() {
        return "划拨记录";
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected String[] getTitles() {
        return titles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // Zero-filled arrays with one slot per title keep the icon count equal to the tab count;
        // titles stays empty until initView loads the string array.
        return new int[titles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[titles.length];
    }

    @Override
    protected void getCurrentTab(int position) {
        // Any switch to tab 0 or 1 ends this screen with RESULT_CANCELED and only the tab index,
        // so filter edits made here are dropped and the caller learns which tab was picked. Other
        // positions only record the index.
        tabIndex = position;
        if (tabIndex == 0 || tabIndex == 1) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("tabLayoutIndex", tabIndex);
            intent.putExtras(bundle);
            setResult(RESULT_CANCELED, intent);
            closeScreen();
        }
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {
        // Unchecked casts of serialized extras; missing string keys yield null, which the
        // TextUtils.isEmpty checks further down treat as empty.
        groupData = (HardwareTypeListGroupRsBean.DataDTO) bundle.getSerializable("mHardwareTypeListGroupData");
        checkedGroups = (Map<String, List<String>>) bundle.getSerializable("checkHardwareGroup");
        tabIndex = bundle.getInt("tabLayoutIndex");
        setSelectDefaultIndex(tabIndex);
        // Defaults to position 0, the "all" entry with an empty value, when no earlier selection
        // was passed.
        orderStatusPosition = bundle.getInt("orderStatus_position", 0);
        orderStatus = bundle.getString("orderStatus");
        orderStatusName = bundle.getString("orderStatusName");
        devType = bundle.getString("devType");
        devTypeName = bundle.getString("devTypeName");
        devCompanyNo = bundle.getString("devCompanyNo");
        purchaseNickName = bundle.getString("purchaseNickName");
        purchaseNumber = bundle.getString("purchaseNumber");
        purchasePhone = bundle.getString("purchasePhone");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        jjmcItems = (List<AutoSelectItem>) bundle.getSerializable("jjmcTypeList"); //集合
        // Final so the status grid listener can map a tapped position back to its item; positions
        // index this list, so the order of the add calls below fixes which code each cell returns.
        final List<AutoSelectItem> orderStatusTypeList = new ArrayList<>();
        orderStatusTypeList.clear();
        // Tab 0 labels the person fields as the initiator and offers five statuses; every other
        // tab labels them as the receiver and offers eight.
        if (tabIndex == 0) { // 我发起的
            tvNicknameTitle.setText("发起人姓名");
            tvNumberTitle.setText("发起人邀请码");
            tvPhoneTitle.setText("发起人手机号");
            letNicknameValue.setHint("请输入发起人姓名");
            etNumberValue.setHint("请输入发起人邀请码");
            etPhoneNumValue.setHint("请输入发起人手机号");

            // When the stored config flag is "1" the three person inputs are hidden on tab 0. Text
            // restored into them below is still read and returned on confirm.
            if("1".equals(UserData.getUserDataInSP().getPubDataBean().getHideTransferorConfig())){
                tvNicknameTitle .setVisibility(View.GONE);
                tvNumberTitle .setVisibility(View.GONE);
                tvPhoneTitle .setVisibility(View.GONE);
                letNicknameValue .setVisibility(View.GONE);
                viewNicknameValue .setVisibility(View.GONE);
                etNumberValue .setVisibility(View.GONE);
                viewNumberValue .setVisibility(View.GONE);
                etPhoneNumValue .setVisibility(View.GONE);
                viewPhoneNumValue .setVisibility(View.GONE);
            }

            // Each item pairs a label with the status code sent back as orderStatus; for example
            // tapping position 2 here yields the code "3".
            orderStatusTypeList.add(new AutoSelectItem("全部", ""));
            orderStatusTypeList.add(new AutoSelectItem("已完成", "1"));
            orderStatusTypeList.add(new AutoSelectItem("已拒绝", "3"));
            orderStatusTypeList.add(new AutoSelectItem("待确认", "2"));
            orderStatusTypeList.add(new AutoSelectItem("已回收", "7"));
        } else { // 我接收的
            tvNicknameTitle.setText("接收人姓名");
            tvNumberTitle.setText("接收人邀请码");
            tvPhoneTitle.setText("接收人手机号");
            letNicknameValue.setHint("请输入接收人姓名");
            etNumberValue.setHint("请输入接收人邀请码");
            etPhoneNumValue.setHint("请输入接收人手机号");

            orderStatusTypeList.add(new AutoSelectItem("全部", ""));
            orderStatusTypeList.add(new AutoSelectItem("已完成", "1"));
            orderStatusTypeList.add(new AutoSelectItem("已拒绝", "3"));
            orderStatusTypeList.add(new AutoSelectItem("待确认", "2"));
            orderStatusTypeList.add(new AutoSelectItem("已撤销", "5"));
            orderStatusTypeList.add(new AutoSelectItem("已过期", "4"));
            orderStatusTypeList.add(new AutoSelectItem("已回收", "7"));
            orderStatusTypeList.add(new AutoSelectItem("划拨失败", "6"));
        }
        jjmcAdapter = new AutoSelectAdapter4(mContext);
        groupAdapter = new HardwareGroupAdapter2(mContext);
        // Comma-separated hardware values chosen earlier; only the flat branch uses it to
        // pre-check items.
        String jjmcType = bundle.getString("jjmcType");
        // Grouped mode: the grid shows one cell per group, and tapping a cell opens a dialog
        // listing that group's hardware with its current picks pre-checked.
        if("1".equals(groupData.getIsGroup())){
            List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> groups = groupData.getListGroup();
            groupAdapter.setGroups(groups);
            groupAdapter.setCheckedGroups(checkedGroups);
            gvJjmc.setAdapter(groupAdapter);
            gvJjmc.setSelector(new ColorDrawable(Color.TRANSPARENT));
            // Overwrites the incoming bundle's jjmcType with the join of all checked groups; the
            // local jjmcType was read before this and the grouped branch does not use it.
            bundle.putString("jjmcType", HardwareSelectHelper.joinAll(checkedGroups));
            gvJjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Highlights the tapped group while its dialog is open; the confirm callback
                    // clears the highlight with -1.
                    groupAdapter.setSelectedPosition(position);
                    // Looks up the values already chosen for this group so the dialog opens with
                    // them checked.
                    List<String> checkedValues = HardwareSelectHelper.getGroupHardware(groups.get(position).getGroupNo(), checkedGroups);
                    List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO> list = groups.get(position).getList();
                    CommomListGroupButtomDialog.with(mContext).setGroupNo(groups.get(position).getGroupNo())
                            .setOrginHardwareListDatas(list)
                            .setCheckListDatas(checkedValues)//设置选中的数据
                            .setOnComfireListener(new CommomListGroupButtomDialog.OnComfireListener() {
                                @Override
                                public void onComfireToNext(String groupNo, List<String> sels) {
                                    // Confirming replaces the whole selection list for that group
                                    // number, so the map never holds two lists for one group, and
                                    // the adapter is refreshed with the updated map.
                                    groupAdapter.setSelectedPosition(-1);
                                    checkedGroups.put(groupNo,sels);
                                    groupAdapter.setCheckedGroups(checkedGroups);
                                }
                            }).show();
                    // Analytics hook for the list click, matching the @SensorsDataInstrumented
                    // annotation on this listener.
                    SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                }
            });
        }else{
            if (!TextUtils.isEmpty(jjmcType)) {
                // Splits the saved selection on commas and checks every item whose value matches
                // any piece; for example "A,B" checks the items valued A and B, and repeated
                // pieces do no harm.
                List<String> selectedDatas = Arrays.asList(jjmcType.split(","));
                for (int i = 0; i < selectedDatas.size(); i++) {
                    String value = selectedDatas.get(i);
                    for (AutoSelectItem autoSelectItem : jjmcItems) {
                        if (value.equals(autoSelectItem.getValue())) {
                            autoSelectItem.setChecked(true);
                        }
                    }

                }
            }
            // The flat grid is bound only when items exist; otherwise the empty adapter from above
            // stays in place and confirm reads no checked values from it.
            if(jjmcItems != null && !jjmcItems.isEmpty()){
                jjmcAdapter = new AutoSelectAdapter4(this, jjmcItems);
                gvJjmc.setAdapter(jjmcAdapter);
                gvJjmc.setSelector(new ColorDrawable(Color.TRANSPARENT)); // 不被选中不设置背景色
                gvJjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Multi-select: each tap flips one item, and the checked set is collected
                        // only on confirm.
                        jjmcAdapter.toggleChecked(position); // 点击切换选择状态
                        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                    }
                });
            }


        }

        // 绑定普通的grid
        orderStatusAdapter = new ProfitTypeGridAdapter2(mContext, orderStatusTypeList);
        // Restores the highlight for the status chosen on a previous visit.
        orderStatusAdapter.setSelectedPosition(orderStatusPosition);
        gvTransferStatus.setAdapter(orderStatusAdapter);
        gvTransferStatus.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gvTransferStatus.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Keeps position, code and name of the status together so confirm can return all
                // three.
                orderStatusAdapter.setSelectedPosition(position);
                orderStatusPosition = position;
                AutoSelectItem autoSelectItem = orderStatusTypeList.get(position);
                orderStatus = autoSelectItem.getValue();
                orderStatusName = autoSelectItem.getName();
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        // Loads the status string array resource into orderStatusList, appending to whatever the
        // list already holds.
        orderStatusArray = getResources().getStringArray(R.array.team_screen_order_status);
        for (int i = 0; i < orderStatusArray.length; i++) {
            orderStatusList.add(orderStatusArray[i]);
        }

        // Only non-empty restored values are written, so empty or missing ones leave the views
        // showing their hints.
        if (!TextUtils.isEmpty(orderStatusName)) {
            tvOrderStatusValue.setText(orderStatusName);
        }
        if (!TextUtils.isEmpty(devTypeName)) {
            tvDevTypeValue.setText(devTypeName);
        }
        if (!TextUtils.isEmpty(purchaseNickName)) {
            letNicknameValue.setText(purchaseNickName);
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
        // Tab titles come from a string array resource, and the icon arrays are sized from them.
        titles = getResources().getStringArray(R.array.dev_transfer_record_status);
    }

    @Override
    protected void onDestroy() {
        // Zero transitions suppress the exit animation when the screen is destroyed.
        super.onDestroy();
        // 页面离开，让动画消失  退出动画
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press finishes without calling setResult, so the caller gets
        // RESULT_CANCELED with no data; repeated key events from a held key go to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            closeScreen();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Butter Knife sends clicks on the listed view ids to this method, and the switch acts only on
     * ids that equal one of its R.id cases.
     */
    @OnClick({2131297094, 2131297630, 2131298169, 2131298043, 2131297991, 2131298050, 2131296573,
            2131296541})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both of these close the screen without a result, like the back key.
            case R.id.iv_back:
            case R.id.ll_select:
                closeScreen();
                break;
            case R.id.rl_begin_time: // 选择开始时间
                // Shows a date picker; its onTimeSelect override stores the picked date and shows
                // it.
                PickerDialogUtils2.showDatePickerWithConfirmFlag(mContext, new g_2() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Formats the picked date as yyyy-MM-dd so it matches the strings restored
                        // from the bundle.
                        beginTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time: // 选择结束时间
                PickerDialogUtils2.showDatePickerWithConfirmFlag(mContext, new g_2() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Same formatting for the end date; the two dates are stored independently
                        // of each other.
                        endTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            case R.id.btn_reset: // 重置
                // Reset clears fields, views and grid selections but neither closes the screen nor
                // returns anything; the caller sees the cleared filters only after confirm.
                // Position 0 maps to the "all" entry, whose value is empty.
                orderStatusPosition = 0;
                orderStatus = "";
                orderStatusAdapter.clearSelection();
                orderStatusName = "";
                devType = "";
                devTypeName = "";
                devCompanyNo = "";
                purchaseNickName = "";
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
                if (jjmcAdapter != null) {
                    jjmcAdapter.clearChecked();
                }
                if (groupAdapter != null) {
                    groupAdapter.clearSelection();
                }
                // Only grouped mode clears the group map, and the map is emptied in place because
                // the group adapter was given the same reference.
                if("1".equals(groupData.getIsGroup())){
                    if (checkedGroups != null) {
                        checkedGroups.clear();
                    }
                }
                break;
            case R.id.btn_confirm: // 确定
                // Re-reads every value from its view so typed text is captured even without focus
                // changes; only the two name fields are trimmed.
                orderStatusName = tvOrderStatusValue.getText().toString().trim();
                devTypeName = tvDevTypeValue.getText().toString().trim();
                purchaseNickName = letNicknameValue.getText().toString();
                purchaseNumber = etNumberValue.getText().toString();
                purchasePhone = etPhoneNumValue.getText().toString();
                beginTime = tvBeginTime.getText().toString();
                endTime = tvEndTime.getText().toString();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("orderStatus_position", orderStatusPosition);
                bundle.putString("orderStatus", orderStatus);
                bundle.putString("orderStatusName", orderStatusName);
                bundle.putString("devType", devType);
                bundle.putString("devTypeName", devTypeName);
                bundle.putString("devCompanyNo", devCompanyNo);
                bundle.putString("purchaseName", purchaseNickName);
                bundle.putString("purchaseNumber", purchaseNumber);
                bundle.putString("purchasePhone", purchasePhone);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                // Grouped mode returns both the JSON form of the map and its joined values; flat
                // mode returns the adapter's checked values.
                String jjmcType = "";
                if("1".equals(groupData.getIsGroup())){
                    bundle.putString("checkHardwareGroup", JsonUtils.toJsonString(checkedGroups));
                    jjmcType = HardwareSelectHelper.joinAll(checkedGroups);
                }else{
                    jjmcType = jjmcAdapter.getCheckedValues();
                }
                // Puts an empty string when nothing is chosen, so the key is present in the result
                // either way.
                if (!TextUtils.isEmpty(jjmcType)) {
                    bundle.putString("jjmcType", jjmcType);
                } else {
                    bundle.putString("jjmcType", "");
                }
                // Tab 1 maps to "IN" and every other tab to "OUT".
                if (tabIndex == 1) {
                    bundle.putString("devTransferType ", "IN");
                } else {
                    bundle.putString("devTransferType ", "OUT");
                }
                // Returned with every result so the caller can apply the filters to the right tab.
                bundle.putInt("tabLayoutIndex", tabIndex);
                intent.putExtras(bundle);
                // This is the only path that hands the edited filters back, and
                // "tabLayoutIndex" is echoed so the caller knows which tab they belong to.
                setResult(RESULT_OK, intent);
                closeScreen();
                break;
        }
    }

    /**
     * 展示机具类型
     *
     * @param textView
     * @param beans
     */
    private void showHardwareTypeDialog(final TextView textView, List<ComHardwareTypeListRsBean.DataBean> beans) {
        // Rebuilds the option list from the beans each time, carrying model name, hardware number,
        // company name and company number into each item.
        selectItems.clear();
        for (ComHardwareTypeListRsBean.DataBean bean : beans) {
            SelectItem item = new SelectItem(bean.getHardwareModel(), bean.getHardwareNo(), bean.getCompanyName(), bean.getCompanyNo());
            selectItems.add(item);
        }
        SelectDialog.createBuilder(mContext)
                .setItems(selectItems)
                .configure()
                .show(textView, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem item) {
                        String name = item.getName();
                        String value = item.getValue();
                        item.getName2();
                        String value2 = item.getValue2();
                        // Shows the chosen model name and stores the hardware number and company
                        // number that confirm sends back as devType and devCompanyNo.
                        textView.setText("" + name);
                        devType = value;
                        devCompanyNo = value2;

                    }
                });
    }

    /**
     * 关闭界面,不带动画的关闭
     */
    private void closeScreen() {
        // Finishes and then sets zero transitions to drop the close animation; callers that return
        // data call setResult before this.
        finish();
        // 关闭动画
        overridePendingTransition(0, 0);
    }

}
