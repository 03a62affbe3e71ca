/*
 * Collects filter criteria (order status, profit deduction, order type, business type, SN, order
 * number, rental merchant and a date range) from the caller's bundle, lets the user edit them, and
 * returns them as the activity result. initData copies the bundle into fields and then calls
 * setupPickers, which builds the grids and fills the views, so the views must already be bound
 * when initData runs. Grid callbacks, the date pickers and the merchant picker update the fields
 * as the user works. Confirm re-reads the text views and returns every value under the same keys
 * initData reads, so the caller can pass the result straight back next time. Back, iv_back and
 * llSelect finish without setting a result.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter4;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter2;
import com.albeza.albeza_v2.util.GridAdapterFactory;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * @Description: 机具租用筛选页
 */
@Route(path = "/pb/PbDevRentalScreenAct")
public class PbDevRentalScreenAct extends BaseMvpActivity {
    /**
     * Multi-select grid for order status; its selection string is kept in orderStatusValue.
     */
    @BindView(R.id.gv_order_status)
    MyGridView gvOrderStatus;
    /**
     * Bound to gv_is_refund but drives the single-select profit-deduction choice.
     */
    @BindView(R.id.gv_is_refund)
    MyGridView gvisProfitDeduction;
    @BindView(R.id.gv_order_type)
    MyGridView gvOrderType;
    @BindView(R.id.gv_business_type)
    MyGridView gvBusinessType;
    @BindView(R.id.et_pb_dev_sn)
    EditText etPbDevSn;
    @BindView(R.id.rl_rental_mer)
    RelativeLayout rlRentalMer;
    @BindView(R.id.tv_rental_mer)
    TextView tvRentalMer;
    @BindView(R.id.et_pb_dev_order)
    EditText etPbDevOrder;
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

    //下拉框
    private List<AutoSelectItem> orderStatusItems = new ArrayList<>();
    /**
     * Stays null when the order-status list is missing or empty, which is why reset null-checks
     * it.
     */
    private AutoSelectAdapter4 orderStatusSelector = null;

    private List<AutoSelectItem> profitDeductionItems = new ArrayList<>();
    /**
     * Single-select adapter, unlike the other three grids; reset clears it with clearSelection
     * rather than clearChecked.
     */
    private ProfitTypeGridAdapter2 profitDeductionSelector;//是否分润抵扣

    private List<AutoSelectItem> orderTypeItems = new ArrayList<>();
    private AutoSelectAdapter4 orderTypeSelector = null;

    private List<AutoSelectItem> businessTypeItems = new ArrayList<>();
    private AutoSelectAdapter4 businessTypeSelector = null;

    /**
     * Each grid keeps an index/value pair that the grid callbacks update and confirm returns.
     * Reset sets the index to 0 and the value to empty.
     */
    private int orderStatusIndex = 0;//订单状态
    private String orderStatusValue = "";
    private int profitDeductionIndex = 0; //是否分润抵扣
    private String profitDeductionValue = "";
    private int orderTypeIndex = 0; //订单类型
    private String orderTypeValue = "";
    private int businessTypeIndex = 0;//业务类型
    private String businessTypeValue = "";
    private String pbDevSn = "";//机具SN
    private String rentalMerName = "";//承租商户(用户名)
    /**
     * Filled only from the bundle or the merchant picker's result, never from a view. Confirm
     * therefore returns it as last picked even though it re-reads the name from tvRentalMer.
     */
    private String rentalMerValue = "";//承租商户(用户编号)
    private String pbDevOrder = "";//机具订单号
    /**
     * Both dates are kept as "yyyy-MM-dd" text once picked. Nothing checks that beginTime is on or
     * before endTime.
     */
    private String endTime = "";//截止时间
    private String beginTime = "";//开始时间

    @Override
    protected int getContentView() {
        return R.layout.activity_pb_dev_rental_screen;
    }

    @Override
    protected void initData() {
        // Lists arrive as Serializable extras, and a missing key leaves the field null.
        // setupPickers skips any list that is null or empty.
        orderStatusItems = (List<AutoSelectItem>) bundle.getSerializable("orderStatusList");
        profitDeductionItems = (List<AutoSelectItem>) bundle.getSerializable("isProfitDeductionList");
        orderTypeItems = (List<AutoSelectItem>) bundle.getSerializable("orderTypeList");
        businessTypeItems = (List<AutoSelectItem>) bundle.getSerializable("businessTypeList");
        // Bundle.getInt gives 0 and getString gives null for absent keys, so a first open without
        // saved state starts with index 0 and null values.
        orderStatusIndex = bundle.getInt("orderStatusIndex");
        orderStatusValue = bundle.getString("orderStatusValue");
        profitDeductionIndex = bundle.getInt("isProfitDeductionIndex");
        profitDeductionValue = bundle.getString("isProfitDeductionValue");
        orderTypeIndex = bundle.getInt("orderTypeIndex");
        orderTypeValue = bundle.getString("orderTypeValue");
        businessTypeIndex = bundle.getInt("businessTypeIndex");
        businessTypeValue = bundle.getString("businessTypeValue");
        pbDevSn = bundle.getString("pbDevSn");
        rentalMerName = bundle.getString("rentalMerName");
        rentalMerValue = bundle.getString("rentalMerValue");
        pbDevOrder = bundle.getString("pbDevOrder");
        beginTime = bundle.getString("beginTime");
        endTime = bundle.getString("endTime");

        // Must run after the state fields are filled, because the grids are built from the current
        // values and indexes.
        setupPickers();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "筛选";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11 is the request code used when opening the merchant picker; any other code or a
        // cancelled pick is ignored.
        if (11 == requestCode && RESULT_OK == resultCode) {
            if (null == data) return;
            String userName = data.getStringExtra("userName");
            String toUserNo = data.getStringExtra("toUserNo");
            // The name is shown to the user, while toUserNo is kept only in rentalMerValue to be
            // returned on confirm.
            rentalMerName = userName;
            rentalMerValue = toUserNo;
            tvRentalMer.setText(rentalMerName);
        }
    }

    /**
     * 关闭当前页面
     */
    private void exit() {
        finish();
        // Called after finish so the closing transition has no animation; onDestroy repeats the
        // same call.
        overridePendingTransition(0, 0);
    }

    //设置下拉框
    private void setupPickers() {
        // The multi-select grid starts from the saved comma-free value string orderStatusValue and
        // reports back both an index and the new value string.
        if (orderStatusItems != null && !orderStatusItems.isEmpty()) {
            orderStatusSelector = GridAdapterFactory.setupMultiSelectGrid(mContext, gvOrderStatus, orderStatusValue, orderStatusItems, new GridAdapterFactory.OnValueSelectedListener() {
                @Override
                public void onValueSelected(int index, String selectedValues) {
                    orderStatusIndex = index;
                    orderStatusValue = selectedValues;
                }
            });
        }

        if (profitDeductionItems != null && !profitDeductionItems.isEmpty()) {
            // The single-select grid is seeded with the saved position rather than a value string.
            // The callback stores the chosen item's value alongside its position.
            profitDeductionSelector = GridAdapterFactory.setupSingleSelectGrid(mContext, gvisProfitDeduction, profitDeductionItems, profitDeductionIndex, new GridAdapterFactory.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int position, AutoSelectItem item) {
                    profitDeductionIndex = position;
                    profitDeductionValue = item.getValue();
                }
            });
        }

        if (orderTypeItems != null && !orderTypeItems.isEmpty()) {
            orderTypeSelector = GridAdapterFactory.setupMultiSelectGrid(mContext, gvOrderType, orderTypeValue, orderTypeItems, new GridAdapterFactory.OnValueSelectedListener() {
                @Override
                public void onValueSelected(int index, String selectedValues) {
                    orderTypeIndex = index;
                    orderTypeValue = selectedValues;
                }
            });
        }

        if (businessTypeItems != null && !businessTypeItems.isEmpty()) {
            businessTypeSelector = GridAdapterFactory.setupMultiSelectGrid(mContext, gvBusinessType, businessTypeValue, businessTypeItems, new GridAdapterFactory.OnValueSelectedListener() {
                @Override
                public void onValueSelected(int index, String selectedValues) {
                    businessTypeIndex = index;
                    businessTypeValue = selectedValues;
                }
            });
        }

        // A null value from the bundle is passed straight to setText, which shows empty text.
        etPbDevSn.setText(pbDevSn);
        tvRentalMer.setText(rentalMerName);
        etPbDevOrder.setText(pbDevOrder);
        // The time views are only overwritten when a date exists, so an unset date leaves the
        // layout's own text in place.
        if (!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(beginTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(endTime);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        overridePendingTransition(0, 0);
    }

    // 返回键的监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press event closes the screen and consumes it. Auto-repeat events from a
        // held key go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            // exit sets no result, so backing out leaves the caller's filter unchanged.
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.llSelect, R.id.btn_confirm, R.id.btn_reset, R.id.rl_begin_time, R.id.rl_end_time, R.id.rl_rental_mer, R.id.tv_rental_mer, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // llSelect and iv_back close the screen the same way as the back key, discarding
            // edits.
            case R.id.llSelect:
            case R.id.iv_back://关闭
                exit();
                break;
            case R.id.btn_reset://重置
                // Reset clears state and views but stays on the screen; the caller sees the
                // cleared values only after confirm.
                orderStatusIndex = 0;
                orderStatusValue = "";
                if (orderStatusSelector != null) {
                    orderStatusSelector.clearChecked();
                }

                profitDeductionIndex = 0;
                profitDeductionValue = "";
                if (profitDeductionSelector != null) {
                    profitDeductionSelector.clearSelection();
                }

                orderTypeIndex = 0;
                orderTypeValue = "";
                if (orderTypeSelector != null) {
                    orderTypeSelector.clearChecked();
                }

                businessTypeIndex = 0;
                businessTypeValue = "";
                if (businessTypeSelector != null) {
                    businessTypeSelector.clearChecked();
                }

                // Text and date fields are emptied here and the views below are set from these
                // emptied fields.
                pbDevSn = "";
                rentalMerName = "";
                rentalMerValue = "";
                pbDevOrder = "";
                beginTime = "";
                endTime = "";

                etPbDevSn.setText("");
                tvRentalMer.setText(rentalMerName);
                etPbDevOrder.setText(pbDevOrder);
                tvBeginTime.setText(beginTime);
                tvEndTime.setText(endTime);
                break;
            case R.id.btn_confirm://确定
                // Typed text lives only in the EditTexts until this point, so the fields are
                // refreshed from the views before packing the result.
                pbDevSn = etPbDevSn.getText().toString();
                rentalMerName = tvRentalMer.getText().toString();
                pbDevOrder = etPbDevOrder.getText().toString();
                beginTime = tvBeginTime.getText().toString();
                endTime = tvEndTime.getText().toString();

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Keys match those read in initData (including the isProfitDeduction prefix),
                // keeping the round trip symmetrical.
                bundle.putInt("orderStatusIndex", orderStatusIndex);
                bundle.putString("orderStatusValue", orderStatusValue);
                bundle.putInt("isProfitDeductionIndex", profitDeductionIndex);
                bundle.putString("isProfitDeductionValue", profitDeductionValue);
                bundle.putInt("orderTypeIndex", orderTypeIndex);
                bundle.putString("orderTypeValue", orderTypeValue);
                bundle.putInt("businessTypeIndex", businessTypeIndex);
                bundle.putString("businessTypeValue", businessTypeValue);
                bundle.putString("pbDevSn", pbDevSn);
                bundle.putString("rentalMerName", rentalMerName);
                bundle.putString("rentalMerValue", rentalMerValue);
                bundle.putString("pbDevOrder", pbDevOrder);
                bundle.putString("beginTime", beginTime);
                bundle.putString("endTime", endTime);
                intent.putExtras(bundle);
                // RESULT_OK is the only result this screen sets, and only on this path.
                setResult(RESULT_OK, intent);
                exit();
                break;
            case R.id.rl_begin_time://开始时间
                PickerDialogUtils2.showDatePickerWithConfirmFlag(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The chosen Date is rendered as four-digit year, two-digit month and
                        // two-digit day, and shown immediately.
                        beginTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(beginTime);
                    }
                });
                break;
            case R.id.rl_end_time://截止时间
                PickerDialogUtils2.showDatePickerWithConfirmFlag(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        endTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(endTime);
                    }
                });
                break;
            case R.id.rl_rental_mer://租用商户
            case R.id.tv_rental_mer:
                Bundle bundle2 = new Bundle();
                // recipientType is put as a Serializable and type as a String, both "8". The
                // request code 11 ties the reply to onActivityResult.
                bundle2.putSerializable("recipientType", "8");
                bundle2.putString("type", "8");
                goActivityForResult("/dev/DevTransferTerminalChooseRecipientAct", bundle2, 11);
                break;
            default:
                break;
        }
    }
}
