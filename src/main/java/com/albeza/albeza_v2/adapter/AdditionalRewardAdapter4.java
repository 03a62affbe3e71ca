/*
 * Builds editable reward rows, one per hardware model. Each row shows the current first and repeat
 * amounts, and the user can type next amounts, which are written straight back into the bound
 * item. activityType must be set before binding: "1" picks the registration labels and one
 * background shape, and any other value picks the reward labels and another shape. A current
 * amount of zero locks its field at "0元". When a field's focus changes, a typed amount above the
 * current one is rejected with a toast and the field is cleared.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.bean.AdditionalDetailBean;
import com.albeza.albeza_v2.bean.AdditionalRecordListBean;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.MoneyValueFilter;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;

import com.orhanobut.logger.Logger;
import m.b.a.q_2;
import m.b.a.r;

public class AdditionalRewardAdapter4 extends q_2<AdditionalDetailBean.DataBean.ListDTO.HardwareInfo> {

    private Context context;
    private OnRewardChangeListener rewardListener;
    /**
     * Defaults to "1". b compares it with TextUtils.equals, so null falls into the non-"1" branch.
     */
    private String activityType = "1";

    public AdditionalRewardAdapter4(Context context) {
        super(context, null, R.layout.item_additional_reward_update_sub_layout);
        this.context = context;
    }
    /**
     * The callback type for reward edits, stored through setRewardListener.
     */
    public interface OnRewardChangeListener {
        void onRewardChanged(int position, AdditionalRecordListBean.DataBean item);
    }

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    public void setRewardListener(OnRewardChangeListener item) {
        rewardListener = item;
    }

    @Override
    public void b(r holder, int viewType, final int layoutPosition, final AdditionalDetailBean.DataBean.ListDTO.HardwareInfo item) {
        // The holder is kept out of recycling, so a row's EditTexts, with the watchers and focus
        // listeners bound to one item, are not reused for another item.
        holder.setIsRecyclable(false);
        TextView tv_dev_type = holder.A(R.id.tv_dev_type);
        TextView txt_nextFirstAmount = holder.A(R.id.txt_nextFirstAmount);
        EditText edit_nextFirstAmount = holder.A(R.id.edit_nextFirstAmount);
        TextView txt_nextRepeatAmount = holder.A(R.id.txt_nextRepeatAmount);
        EditText edit_nextRepeatAmount = holder.A(R.id.edit_nextRepeatAmount);

        tv_dev_type.setText(item.getHardwareModel());
        // Amounts are normalized by NumberUtils.stripTrailingZeros before they are shown.
        // firstAmount and repeatAmount also serve as the upper limits that the focus listeners
        // below check against.
        final String firstAmount = NumberUtils.stripTrailingZeros(item.getFirstAmount());
        final String repeatAmount = NumberUtils.stripTrailingZeros(item.getRepeatAmount());
        String nextFirstAmount = NumberUtils.stripTrailingZeros(item.getNextFirstAmount());
        String nextRepeatAmount = NumberUtils.stripTrailingZeros(item.getNextRepeatAmount());
        // These labels end with a space. If a field is locked further down, its label is replaced
        // with a colon form, so the locked "0元" reads as a plain value.
        if (TextUtils.equals("1", activityType)) {
            tv_dev_type.setBackground(context.getResources().getDrawable(R.drawable.bg_additional_item_bottom_right_line_shape));
            txt_nextFirstAmount.setText("首次注册" + " ");
            txt_nextRepeatAmount.setText("重复注册" + " ");
            holder.j(R.id.txt_firstAmount, "首次注册" + ":" + firstAmount + "元");
            holder.j(R.id.txt_repeatAmount, "重复注册" + ":" + repeatAmount + "元");
        } else {
            txt_nextFirstAmount.setText("首次奖励" + " ");
            txt_nextRepeatAmount.setText("非首次奖励" + " ");
            tv_dev_type.setBackground(context.getResources().getDrawable(R.drawable.bg_additional_item_left_bottom_right_line_shape));
            holder.j(R.id.txt_firstAmount, "首次奖励" + ":" + firstAmount + "元");
            holder.j(R.id.txt_repeatAmount, "非首次奖励" + ":" + repeatAmount + "元");
        }

        // The hint states the current amount as the ceiling. For example, a current first amount
        // of 50 gives "奖励金额不能高于50元".
        String firstHint = "奖励金额不能高于" + firstAmount + "元";
        edit_nextFirstAmount.setHint(firstHint);

        String repeatHint = "奖励金额不能高于" + repeatAmount + "元";
        edit_nextRepeatAmount.setHint(repeatHint);

        // The raw getter, not the stripped string, decides emptiness, so an empty next amount
        // leaves the field blank.
        edit_nextFirstAmount.setText(TextUtils.isEmpty(item.getNextFirstAmount()) ? "" : nextFirstAmount);
        edit_nextRepeatAmount.setText(TextUtils.isEmpty(item.getNextRepeatAmount()) ? "" : nextRepeatAmount);


        // The next amount may not exceed the current one, so a current amount of 0 leaves nothing
        // to edit: the field is disabled, unfocusable and transparent, and it shows "0元". The null
        // and blank checks come first because Double.parseDouble throws on them.
        if (firstAmount != null && !firstAmount.trim().isEmpty() && Double.parseDouble(firstAmount) == 0) {
            edit_nextFirstAmount.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            edit_nextFirstAmount.setEnabled(false);
            edit_nextFirstAmount.setFocusable(false);
            edit_nextFirstAmount.setFocusableInTouchMode(false);
            edit_nextFirstAmount.setText("0元");
            if (TextUtils.equals("1", activityType)) {
                txt_nextFirstAmount.setText("首次注册" + ":");
            } else {
                txt_nextFirstAmount.setText("首次奖励" + ":");
            }
        } else {
            edit_nextFirstAmount.setBackground(context.getResources().getDrawable(R.drawable.bg_additional_item_edit_shape));
        }
        if (repeatAmount != null && !repeatAmount.trim().isEmpty() && Double.parseDouble(repeatAmount) == 0) {
            edit_nextRepeatAmount.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            edit_nextRepeatAmount.setEnabled(false);
            edit_nextRepeatAmount.setFocusable(false);
            edit_nextRepeatAmount.setFocusableInTouchMode(false);
            edit_nextRepeatAmount.setText("0元");
            if (TextUtils.equals("1", activityType)) {
                txt_nextRepeatAmount.setText("重复注册" + ":");
            } else {
                txt_nextRepeatAmount.setText("非首次奖励" + ":");
            }
        } else {
            edit_nextRepeatAmount.setBackground(context.getResources().getDrawable(R.drawable.bg_additional_item_edit_shape));
        }


        // MoneyValueFilter is set to allow two decimal places. setDecimalDigits returns the
        // filter, so it can be built inline in the array.
        edit_nextFirstAmount.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(2)});
        edit_nextFirstAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Every edit is copied into the item. This includes the empty string left after a
                // rejected amount is cleared, so the item list always holds what the field shows.
                Logger.d("输入数据监听："+arg0.toString());
                item.setNextFirstAmount(arg0.toString());
            }
        });

        edit_nextRepeatAmount.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(2)});
        edit_nextRepeatAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Same write-back as the first field, without the log line.
                item.setNextRepeatAmount(arg0.toString());
            }
        });
        edit_nextFirstAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // hasFocus is ignored, so the check runs both when the field gains focus and when
                // it loses it. For example, typing 60 against a current 50 gives 60 - 50 = 10 > 0,
                // so the toast shows and the field is cleared, and the watcher then sets the
                // item's next amount to "". An equal amount passes.
                final double str = AmountUtils.toDouble(edit_nextFirstAmount.getText().toString()) - AmountUtils.toDouble(firstAmount);
                if (str > 0) {
                    ToastUtils.showToast("请输入正确数据");
                    edit_nextFirstAmount.setText("");
                }
            }
        });
        edit_nextRepeatAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same ceiling check for the repeat amount. A field locked at zero is unfocusable,
                // so this check never runs on it.
                if (AmountUtils.toDouble(edit_nextRepeatAmount.getText().toString()) - AmountUtils.toDouble(repeatAmount) > 0) {
                    ToastUtils.showToast("请输入正确数据");
                    edit_nextRepeatAmount.setText("");
                }
            }
        });
    }


}
