/*
 * Runs a filter screen. It reads the current choices and the option lists from the launch bundle,
 * shows them in three grids, a merchant field and two date fields, and hands the edited choices
 * back through setResult. initData fills the fields first and then calls setupFilterViews, whose
 * grid callbacks write each tap back into the same fields. The merchant comes from a chooser
 * activity opened with request code 11 and read back in onActivityResult, and the dates come from
 * a picker dialog. Confirm packs the fields under the same keys initData reads, reset clears them,
 * and every exit goes through closeWithoutAnimation.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter2;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter4;
import com.albeza.albeza_v2.util.GridAdapterFactory;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;

import d.c.a.f.g_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Other code opens this screen through this ARouter path, so changing the string breaks every
 * caller that navigates by it.
 */
@Route(path = "/pb/PbDevLostScreenAct")
public class PbDevLostScreenAct extends BaseMvpActivity {
    @BindView(R.id.tv_rental_mer)
    TextView tvRentalMer;
    @BindView(R.id.gv_order_status)
    MyGridView gvOrderStatus;
    @BindView(R.id.gv_business_type)
    MyGridView gvBusinessType;
    @BindView(R.id.gv_order_type)
    MyGridView gvOrderType;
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

    /**
     * These lists start empty, but initData replaces them with whatever the bundle holds, which
     * may be null; setupFilterViews builds a grid only for a list that is neither null nor empty.
     */
    private List<AutoSelectItem> orderStatusItems = new ArrayList<>();
    /**
     * Each adapter stays null when its list was missing, which is why reset checks for null before
     * calling reset on it.
     */
    private AutoSelectAdapter4 orderStatusAdapter = null;
    private List<AutoSelectItem> businessTypeItems = new ArrayList<>();
    private AutoSelectAdapter4 businessTypeAdapter = null;
    private List<AutoSelectItem> profitDeductionItems = new ArrayList<>();
    private ProfitTypeGridAdapter2 profitDeductionAdapter = null;

    /**
     * The name is only display text; the value holds the toUserNo returned by the chooser and is
     * the part sent back as the merchant key.
     */
    private String rentalMerName = "";
    private String rentalMerValue = "";

    /**
     * For the two multi-select grids the index is the position of the last tapped cell and the
     * value is the string the grid reports; the grid's starting selection comes from the value,
     * not the index.
     */
    private int orderStatusIndex = 0;
    private String orderStatusValue = "";

    private int businessTypeIndex = 0;
    private String businessTypeValue = "";

    /**
     * For the single-select grid the index chooses the preselected cell, and the value is that
     * item's getValue().
     */
    private int isProfitDeductionIndex = 0;
    private String isProfitDeductionValue = "";

    /**
     * Either text passed in by the caller or a yyyy-MM-dd string produced by the date picker.
     */
    private String endTime = "";
    private String beginTime = "";

    @Override
    protected String setTitle() {
        return "筛选";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_pb_dev_lost_screen;
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initView() {
    }

    /** 关闭，不要过渡动画 */
    private void closeWithoutAnimation() {
        finish();
        // Passing 0, 0 right after finish disables the exit animation, so it has to come after
        // finish.
        overridePendingTransition(0, 0);
    }

    /** 把外部传进来的筛选项、列表、当前值应用到页面上 */
    private void setupFilterViews() {
        tvRentalMer.setText(rentalMerName);
        if (orderStatusItems != null && !orderStatusItems.isEmpty()) {
            // Every change replaces both the index and the value, so after any tap the two always
            // describe the same selection.
            orderStatusAdapter = GridAdapterFactory.setupMultiSelectGrid(
                    mContext,
                    gvOrderStatus,
                    orderStatusValue,
                    orderStatusItems,
                    (position, setupMultiValue) -> {
                        orderStatusIndex = position;
                        orderStatusValue = setupMultiValue;
                    }
            );
        }
        if (businessTypeItems != null && !businessTypeItems.isEmpty()) {
            businessTypeAdapter = GridAdapterFactory.setupMultiSelectGrid(
                    mContext,
                    gvBusinessType,
                    businessTypeValue,
                    businessTypeItems,
                    (position, setupMultiValue) -> {
                        businessTypeIndex = position;
                        businessTypeValue = setupMultiValue;
                    }
            );
        }
        if (profitDeductionItems != null && !profitDeductionItems.isEmpty()) {
            // Unlike the grids above, this one starts from the stored index; an index of 0
            // preselects the first item.
            profitDeductionAdapter = GridAdapterFactory.setupSingleSelectGrid(
                    mContext,
                    gvOrderType,
                    profitDeductionItems,
                    isProfitDeductionIndex,
                    (position, selectedItem) -> {
                        isProfitDeductionIndex = position;
                        isProfitDeductionValue = selectedItem.getValue();
                    }
            );
        }
        // TextUtils.isEmpty treats null as empty, so a missing bundle key leaves the layout's
        // default text in place.
        if (!TextUtils.isEmpty(beginTime)) {
            tvBeginTime.setText(beginTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setText(endTime);
        }
    }

    @Override
    protected void initData() {
        // The casts are unchecked, so the caller must store lists of AutoSelectItem under these
        // keys. The value keys below match the ones written on confirm, so a caller can pass the
        // last result straight back in.
        orderStatusItems = (List<AutoSelectItem>) bundle.getSerializable("orderStatusList");
        businessTypeItems = (List<AutoSelectItem>) bundle.getSerializable("businessTypeLostList");
        profitDeductionItems = (List<AutoSelectItem>) bundle.getSerializable("isProfitDeductionList");
        rentalMerName = bundle.getString("rentalMerName");
        rentalMerValue = bundle.getString("rentalMerValue");
        orderStatusIndex = bundle.getInt("orderStatusIndex");
        orderStatusValue = bundle.getString("orderStatusValue");
        businessTypeIndex = bundle.getInt("businessTypeIndex");
        businessTypeValue = bundle.getString("businessTypeValue");
        isProfitDeductionIndex = bundle.getInt("isProfitDeductionIndex");
        isProfitDeductionValue = bundle.getString("isProfitDeductionValue");
        endTime = bundle.getString("endTime");
        beginTime = bundle.getString("beginTime");
        // This must run after the fields are read, because the grids take their lists and starting
        // selections from them.
        setupFilterViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 11 is the request code used to open the recipient chooser below. A cancelled pick
        // leaves the current merchant unchanged.
        if (11 == requestCode && RESULT_OK == resultCode) {
            // A RESULT_OK with no intent is ignored, leaving the current merchant as it was.
            if (data == null) return;
            String userName = data.getStringExtra("userName");
            String toUserNo = data.getStringExtra("toUserNo");
            rentalMerName = userName;
            rentalMerValue = toUserNo;
            tvRentalMer.setText(userName);
        }
    }

    @Override
    protected void onDestroy() {
        // Repeats the no-animation override for paths that finish the screen without going through
        // closeWithoutAnimation.
        super.onDestroy();
        // 销毁时也关闭过渡动画
        overridePendingTransition(0, 0);
    }

    // 捕获返回键，点击返回键关闭页面且不要过渡动画
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held back key closes the screen; repeat events and all other
        // keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            closeWithoutAnimation();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.iv_back, R.id.llSelect, R.id.rl_rental_mer, R.id.tv_rental_mer, R.id.btn_reset, R.id.btn_confirm,
            R.id.rl_begin_time, R.id.rl_end_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.llSelect:
                closeWithoutAnimation();
                break;
            case R.id.rl_rental_mer:
            case R.id.tv_rental_mer:
                // Request code 11 must match the check in onActivityResult, otherwise the chosen
                // merchant is never applied.
                Bundle bundle = new Bundle();
                bundle.putSerializable("recipientType", "8");
                bundle.putString("type", "8");
                goActivityForResult("/dev/DevTransferTerminalChooseRecipientAct",
                        bundle, 11);
                break;
            case R.id.btn_reset:
                // Reset changes only the state on this screen; nothing reaches the caller until
                // confirm, so leaving with back after a reset keeps the caller's old filter.
                rentalMerName = "";
                rentalMerValue = "";
                tvRentalMer.setText("");
                orderStatusIndex = 0;
                orderStatusValue = "";
                if (orderStatusAdapter != null) orderStatusAdapter.reset();
                businessTypeIndex = 0;
                businessTypeValue = "";
                if (businessTypeAdapter != null) businessTypeAdapter.reset();
                isProfitDeductionIndex = 0;
                isProfitDeductionValue = "";
                if (profitDeductionAdapter != null) profitDeductionAdapter.reset();
                // The date texts are cleared too, because confirm reads the dates back from the
                // views rather than from these fields.
                beginTime = "";
                endTime = "";
                tvBeginTime.setText("");
                tvEndTime.setText(endTime);
                break;
            case R.id.btn_confirm:
                // The name and dates are taken from what is displayed, while rentalMerValue and
                // the grid fields are sent exactly as the callbacks last stored them.
                rentalMerName = tvRentalMer.getText().toString();
                beginTime = tvBeginTime.getText().toString();
                endTime = tvEndTime.getText().toString();
                // The keys match those initData reads, so for example orderStatusIndex 2 and its
                // value come back under the same names they arrived with.
                Intent intent = new Intent();
                Bundle bundle2 = new Bundle();
                bundle2.putString("rentalMerName", rentalMerName);
                bundle2.putString("rentalMerValue", rentalMerValue);
                bundle2.putInt("orderStatusIndex", orderStatusIndex);
                bundle2.putString("orderStatusValue", orderStatusValue);
                bundle2.putInt("businessTypeIndex", businessTypeIndex);
                bundle2.putString("businessTypeValue", businessTypeValue);
                bundle2.putInt("isProfitDeductionIndex", isProfitDeductionIndex);
                bundle2.putString("isProfitDeductionValue", isProfitDeductionValue);
                bundle2.putString("beginTime", beginTime);
                bundle2.putString("endTime", endTime);
                intent.putExtras(bundle2);
                setResult(RESULT_OK, intent);
                closeWithoutAnimation();
                break;
            case R.id.rl_begin_time:
                // The picker callback updates both the field and the label, so a later confirm
                // picks up the new date from either source.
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
            default:
                break;
        }
    }
}
