/*
 * Filter screen for purchase orders that returns the chosen criteria to the screen that opened it.
 * initView loads the order status titles for the tab row. initData restores the previous filter
 * values from the launch bundle and requests hardware types and payment types. Each reply stores
 * its list and calls bindFilterViews, which rebuilds every grid that has data. Confirm returns
 * every filter value with RESULT_OK. Choosing a status tab returns only tabLayoutIndex with
 * RESULT_CANCELED. Reset clears the fields without closing, and each close suppresses the
 * transition animation.
 */
package com.albeza.albeza_v2.ui.activity.home;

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
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter4;
import com.albeza.albeza_v2.adapter.ProfitTypeAdapter;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter2;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.ListBuyingTypeRsBean;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.i.purchase.BuyingTypePresenter;
import com.albeza.albeza_v2.i.purchase.BuyingTypeView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 采购订单筛选界面
 */
@RequiresPresenter(presenter = {HardwareTypePresenter2.class,
        BuyingTypePresenter.class})
@Route(path = "/home/PurchaseOrderScreenAct")
public class PurchaseOrderScreenAct extends AbstractCommonTabLayout3 implements HardwareTypeView2, BuyingTypeView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.gv_jjmc)
    MyGridView gvJjmc;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.ll_dev_state)
    LinearLayout llDevState;
    @BindView(R.id.et_purchaseorder_no)
    EditText etPurchaseorderNo;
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
    @BindView(R.id.gv_purchaseorder_paymode)
    MyGridView gvPurchaseorderPaymode;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.iv_select_icon)
    ImageView ivSelectIcon;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.tv_total_value)
    TextView tvTotalValue;

    @InjectPresenter
    HardwareTypePresenter2 hardwarePresenter;
    @InjectPresenter
    BuyingTypePresenter devPresenter;

    // Set only by onHardwareTypesLoaded, with a non-empty list.
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes;
    // Set only by showBuyingTypes, with a non-empty list.
    private List<ListBuyingTypeRsBean.DataBean> buyingTypes;
    // Empty until initView loads order_status. getTitles and both icon arrays take their length
    // from it.
    private String[] tabTitles = new String[0];
    private List<String> unusedTitles = new ArrayList<>();
    private ProfitTypeGridAdapter2 paymodeAdapter = null;
    private AutoSelectAdapter4 jjmcAdapter = null;
    private List<String> selectedNames = new ArrayList<>();
    private ProfitTypeAdapter unusedAdapter = null;
    private String devType = "";//机具类型
    private String beginTime = "";//开始时间
    private String endTime = "";//结束时间
    private int tabLayoutIndex = 0;
    private String screenOrderNo = "";//订单号
    private String screenCashMode = "";//支付方式
    // Position in payItems, where 0 is the "全部" entry with an empty value, meaning no payment
    // filter.
    private int screenCaseModeIndex = 0;
    // devDepositStateIndex and devDepositState are read from the launch bundle and returned
    // unchanged on confirm; nothing on this screen edits them.
    private int devDepositStateIndex = 0;
    private String devDepositState = "";

    List<AutoSelectItem> devItems = new ArrayList<>();
    List<AutoSelectItem> payItems = new ArrayList<>();
    // Shown as "总计: N笔", but the view is hidden right after.
    private int totalCount = 0; //总计数字

    @Override
    protected int getContentView() {
        return R.layout.activity_purchase_order_screen;
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected void initData() {
        // Missing string extras come back null and missing ints as 0. TextUtils.isEmpty below
        // handles the nulls, and bindFilterViews checks devType the same way.
        screenOrderNo = bundle.getString("screenOrderNo");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");
        devType = bundle.getString("devType");
        screenCaseModeIndex = bundle.getInt("screenCaseModeIndex");
        screenCashMode = bundle.getString("screenCashMode");
        devDepositState = bundle.getString("devDepositState");
        devDepositStateIndex = bundle.getInt("devDepositStateIndex");
        tabLayoutIndex = bundle.getInt("tabLayoutIndex");
        totalCount = bundle.getInt("totalCount", 0);
        tvTotalValue.setText("总计: " + totalCount + "笔");
        tvTotalValue.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(screenOrderNo)) {
            etPurchaseorderNo.setText(screenOrderNo);
        }
        if (!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(beginTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(endTime);
        }
        // The two requests are independent; whichever reply arrives second sees both lists set.
        requestHardwareTypes();
        requestBuyingTypes();
    }

    @Override
    protected void initView() {
        tabTitles = getResources().getStringArray(R.array.order_status);
    }

    @Override
    public void onHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> hardwareTypes) {
        // A null or empty reply leaves the device grid unbound.
        if (hardwareTypes == null || hardwareTypes.isEmpty()) {
            return;
        }
        this.hardwareTypes = hardwareTypes;
        bindFilterViews();
    }

    /**
     * 请求机具类型列表
     */
    private void requestHardwareTypes() {
        HashMap<String, Object> params = new HashMap<>();
        hardwarePresenter.reqHardwareTypeList(params);
    }

    private void closeScreen() {
        finish();
        overridePendingTransition(0, 0);
    }

    @OnClick({R.id.btn_confirm, R.id.btn_reset, R.id.rl_begin_time,
            R.id.rl_end_time, R.id.iv_back, R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm://确定
                // The current text is read at confirm time, so typed order numbers and picked
                // dates are returned as shown.
                screenOrderNo = etPurchaseorderNo.getText().toString();
                beginTime = tvBeginTime.getText().toString();
                endTime = tvEndTime.getText().toString();

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("screenOrderNo", screenOrderNo);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                bundle.putInt("screenCaseModeIndex", screenCaseModeIndex);
                bundle.putString("screenCashMode", screenCashMode);
                // With the device grid bound, its checked values replace devType. Otherwise the
                // devType that came in is passed back unchanged.
                if (jjmcAdapter != null) {
                    devType = jjmcAdapter.getCheckedValues();
                }
                bundle.putString("devType", devType);
                bundle.putInt("devDepositStateIndex", devDepositStateIndex);
                bundle.putString("devDepositState", devDepositState);
                bundle.putInt("tabLayoutIndex", tabLayoutIndex);
                intent.putExtras(bundle);
                // RESULT_OK tells the opener to apply the full set of filters in the extras.
                setResult(RESULT_OK, intent);
                closeScreen();
                break;
            case R.id.btn_reset://重置
                screenOrderNo = "";
                beginTime = "";
                endTime = "";
                // Index 0 selects the "全部" entry. Reset leaves tabLayoutIndex and the
                // deposit-state values as they were.
                screenCaseModeIndex = 0;
                screenCashMode = "";
                if (paymodeAdapter != null) {
                    paymodeAdapter.setSelectedPosition(0);
                }
                devType = "";
                if (jjmcAdapter != null) {
                    jjmcAdapter.clearChecked();
                }
                etPurchaseorderNo.setText("");
                tvBeginTime.setText("");
                tvEndTime.setText("");
                break;
            case R.id.ll_select://关闭界面
            case R.id.iv_back:
                closeScreen();
                break;
            case R.id.rl_begin_time://开始时间
                // Each picked date is formatted as yyyy-MM-dd and shown in the field. Confirm
                // later reads that field.
                PickerDialogUtils2.showDatePickerWithConfirmFlag(mContext, new d.c.a.f.g_2() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        beginTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time://结束时间
                PickerDialogUtils2.showDatePickerWithConfirmFlag(mContext, new d.c.a.f.g_2() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
        }
    }

    // Runs after each presenter reply. Each call rebuilds both grids with new adapters from the
    // stored lists and the current devType and screenCaseModeIndex.
    private void bindFilterViews() {
        // 绑定机具选项(设备类型)
        if (hardwareTypes != null && !hardwareTypes.isEmpty()) {
            devItems.clear();
            for (ComHardwareTypeListRsBean.DataBean devBean : hardwareTypes) {
                AutoSelectItem item = new AutoSelectItem(devBean.getHardwareModel(),
                        devBean.getHardwareNo());
                devItems.add(item);
            }
            // devType is read as comma-separated hardware numbers. For example, "A1,B2" checks
            // each item whose value is A1 or B2; values that match no item are ignored.
            if (!TextUtils.isEmpty(devType)) {
                List<String> selectedValues = Arrays.asList(devType.split(","));
                for (int i = 0; i < selectedValues.size(); i++) {
                    String value = selectedValues.get(i);
                    for (AutoSelectItem item : devItems) {
                        if (value.equals(item.getValue())) {
                            item.setChecked(true);
                        }
                    }
                }
            }
            jjmcAdapter = new AutoSelectAdapter4(this, devItems);
            gvJjmc.setAdapter(jjmcAdapter);
            gvJjmc.setSelector(new ColorDrawable(Color.TRANSPARENT));
            gvJjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                    // Toggles one item, so several device types can be checked at once.
                    jjmcAdapter.toggleChecked(postion);
                }
            });
        }
        //支付方式
        if (buyingTypes != null && !buyingTypes.isEmpty()) {
            payItems.clear();
            // The leading "全部" entry shifts every payment type by one, so payment i from the reply
            // sits at position i + 1.
            payItems.add(new AutoSelectItem("全部", ""));
            for (ListBuyingTypeRsBean.DataBean payBean : buyingTypes) {
                AutoSelectItem item = new AutoSelectItem(payBean.getPayName(),
                        payBean.getPayType());
                payItems.add(item);
            }
            paymodeAdapter = new ProfitTypeGridAdapter2(mContext, payItems);
            paymodeAdapter.setSelectedPosition(screenCaseModeIndex);
            gvPurchaseorderPaymode.setAdapter(paymodeAdapter);
            gvPurchaseorderPaymode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    paymodeAdapter.setSelectedPosition(position);
                    screenCaseModeIndex = position;
                    // Both the position and the value are kept, so confirm can return both and the
                    // next launch can restore the selection.
                    screenCashMode = payItems.get(position).getValue();
                }
            });
            if (screenCaseModeIndex != -1) {
                paymodeAdapter.setSelectedPosition(screenCaseModeIndex);
            }
        }
    }

    @Override
    public void showBuyingTypes(List<ListBuyingTypeRsBean.DataBean> buyingTypes) {
        if (buyingTypes != null && !buyingTypes.isEmpty()) {
            this.buyingTypes = buyingTypes;
            bindFilterViews();
        }
    }

    /**
     * 请求支付方式列表
     */
    private void requestBuyingTypes() {
        HashMap<String, Object> params = new HashMap<>();
        // The payment-type request takes no parameters; the local map is not passed.
        devPresenter.reqListBuyingType();
    }

    @Override
    protected String setTitle() {
        return "我的订单";
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The transition is also cleared here, so closes routed through onDestroy stay unanimated.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Only the first back event closes the screen. Auto-repeated key-downs fall
                // through to super.
                if (event.getRepeatCount() == 0) {
                    // 关闭界面
                    closeScreen();
                    return true;
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected void getCurrentTab(int position) {
        // Positions 0 to 4 close the screen at once and return only the new status index with
        // RESULT_CANCELED, so the opener sees the tab change without the unconfirmed filter
        // values.
        tabLayoutIndex = position;
        if (position == 0 || position == 1 || position == 2 || position == 3
                || position == 4) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putInt("tabLayoutIndex", tabLayoutIndex);
            intent.putExtras(bundle);
            setResult(RESULT_CANCELED, intent);
            closeScreen();
        }
    }

    @Override
    protected int setCurrentTab() {
        // Restores the status tab that was passed in as tabLayoutIndex.
        return tabLayoutIndex;
    }

    @Override
    protected String[] getTitles() {
        return tabTitles;
    }

    @Override
    protected int[] getIconSelectIds() {
        // Zero-filled arrays, one entry per title, so the icon arrays match the title count.
        return new int[tabTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[tabTitles.length];
    }
}
