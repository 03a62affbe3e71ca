/*
 * Edits withdrawal fee rates, one V3RateListBean per row, and writes every change straight back to
 * the bean's newWithdrawRate. MULTIPLE-mode rows are read-only. When more than one preset rate
 * exists, a tap opens a bottom dialog, and the choice is stored and then passed through
 * refreshAllWithdrawFeeData. Other rows accept typed decimals through a TextWatcher kept in the
 * field's tag, so the next bind can remove it. SCAN rows outside the JD_BAR group share one fee: a
 * dialog choice on one of them is copied to all of them and reported to OnFeeRefreshListener.
 * hasFocusePosition records the row last focused or edited, so a rebind can give that row focus
 * again.
 */
package com.albeza.albeza_v2.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.util.KeyboardVisibilityHelper;
import com.albeza.albeza_v2.util.MoneyValueFilter;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

public class WithdrawFeeAdapter extends q_2<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> {

    private List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> originDataList;
    private OnFeeRefreshListener refreshListener;
    /**
     * Position of the row whose dialog choice was last passed to refreshAllWithdrawFeeData, or -1
     * until then. Callers can read or reset it.
     */
    private int endModifyWithdrawalFeePosition = -1;
    private OnDataChangeListener dataChangeListener;
    private OnRateClickListener rateClickListener;
    private Activity activity;
    /**
     * Position of the row whose field last gained focus or changed text, -1 at start. A bind at
     * that position calls requestFocus, so focus follows the row across redraws.
     */
    private int hasFocusePosition = -1;
    private RecyclerView recyclerView;
    private Context context;
    private boolean hasModified = false;

    public WithdrawFeeAdapter(Context context, List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> datas) {
        super(context, datas, R.layout.item_oneclick_trade_withdraw_type);
        this.context = context;
    }

    /**
     * Hides the soft keyboard using the view's window token. If the input method service is
     * unavailable, nothing happens.
     */
    private void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Records the position, then copies the row's new rate to every SCAN row whose group is not
     * JD_BAR, including the edited row itself. The same list is then passed to the refresh
     * listener. Example: with rows SCAN/group X, SCAN/group Y, SCAN/JD_BAR and a non-SCAN row,
     * choosing 0.5 on the first row sets 0.5 on the first two rows only. For a row of any other
     * kind, only the position is recorded, no other row changes, and no callback fires.
     */
    private void refreshAllWithdrawFeeData(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean editItem, int layoutPosition){
        Logger.d("====refreshAllWithdrawFeeData editItem()::" + new Gson().toJson(editItem));
        String newWithdrawRate = editItem.getNewWithdrawRate();
        this.endModifyWithdrawalFeePosition = layoutPosition;
        // 扫码类(非JD_BAR)提现费同步到同类的所有项
        if ("SCAN".equals(editItem.getPayMethod()) && !"JD_BAR".equals(editItem.getGroupType())) {
            // The copy walks whatever E() returns. A null or empty list skips the copy, but the
            // listener is still called with that list.
            List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> dataList = E();
            if (null != dataList && dataList.size() > 0) {
                for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean data1 : dataList) {
                    if ("SCAN".equals(data1.getPayMethod()) && !"JD_BAR".equals(data1.getGroupType())) {
                        Logger.d("====refreshAllWithdrawFeeData11::" + newWithdrawRate);
                        Logger.d("====refreshAllWithdrawFeeData11:layoutPosition:" + layoutPosition);
                        data1.setNewWithdrawRate(newWithdrawRate);
                    }
                }
            }
            if (refreshListener != null) {
                refreshListener.onRefresh(dataList); // 触发回调
            }
        }
    }

    /**
     * The context must be an Activity, or the cast throws ClassCastException. This listener only
     * logs keyboard changes.
     */
    private void registerKeyboardListener(){
        // 1. 注册软键盘监听
        KeyboardVisibilityHelper.attach((Activity) context)
                .setListener(new KeyboardVisibilityHelper.KeyboardListener() {
                    @Override
                    public void onKeyboardShown() {
                        Logger.d("键盘弹出");
                    }

                    @Override
                    public void onKeyboardHidden() {
                        Logger.d("键盘收回");
                    }
                });
    }

    /**
     * On a choice, the field shows the preset's display name while the bean stores only the raw
     * value. For example, a percent preset shows "0.6%" and stores "0.6". The shared-fee sync then
     * runs, and every row redraws.
     */
    private void showRateSelectDialog(EditText editText,List<SelectItem> data,ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean data2,int layoutPosition){
        CommomTeamButtomDialog.with(context)
                .setSelectDatas(data)
                .setTitle(true, "")
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem selectedItem) {
                        String resultDesc = selectedItem.getName();
                        String selectValue = selectedItem.getValue();
                        editText.setText(resultDesc);
                        data2.setNewWithdrawRate(selectValue);
                        refreshAllWithdrawFeeData(data2,layoutPosition);
                        // A full redraw is needed because the sync may have changed rows other
                        // than this one.
                        notifyDataSetChanged();

                    }
                })
                .show();
    }

    public void setRateClickListener(OnRateClickListener clickListenerCallBack){
        this.rateClickListener = clickListenerCallBack;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getEndModifyWithdrawalFeePosition() {
        return endModifyWithdrawalFeePosition;
    }

    public int getHasFocusePosition() {
        return hasFocusePosition;
    }

    public List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> getOriginDataList() {
        return originDataList;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public OnFeeRefreshListener getRefreshListener() {
        return refreshListener;
    }

    /**
     * Fills one rate row and wires its field either as a dialog picker (MULTIPLE) or as a typed
     * input. It then attaches the focus, editor-action and keyboard listeners that both modes use.
     * A null item leaves the row untouched.
     */
    @Override
    public void b(r holder, int viewType, final int layoutPosition, final ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean item) {
        if(null == item)
            return;
        View view_line = holder.A(R.id.view_line);
        TextView tv_withdrawal_fee = holder.A(R.id.tv_withdrawal_fee);
        String cardTypeName = "";
        // The card type name goes into the label only when a card type is set and is not UNLIMIT.
        // Otherwise the label reads "groupName-提现费" with nothing in the middle.
        if(StringUtils.isNotEmpty(item.getCardType()) && !"UNLIMIT".equals(item.getCardType())){
            cardTypeName = item.getCardTypeName();
        }
        // Shared SCAN rows get the bare label because one fee is synced across all of them.
        if ("SCAN".equals(item.getPayMethod()) && !"JD_BAR".equals(item.getGroupType())) {
            tv_withdrawal_fee.setText("提现费");
        }else{
            tv_withdrawal_fee.setText(item.getGroupTypeName() + "-" + cardTypeName + "提现费");
        }
        RelativeLayout ll_withdrawal_fee = holder.A(R.id.ll_withdrawal_fee);
        final EditText et_withdrawal_fee_value = holder.A(R.id.et_withdrawal_fee_value);
        // The watcher from an earlier bind must be removed before setText. Otherwise, writing this
        // item's rate would fire that old watcher and overwrite the earlier item's newWithdrawRate
        // and hasFocusePosition.
        Object oldFeeWatcher = et_withdrawal_fee_value.getTag(R.id.et_withdrawal_fee_value);
        if (oldFeeWatcher instanceof TextWatcher) {
            et_withdrawal_fee_value.removeTextChangedListener((TextWatcher) oldFeeWatcher);
        }
        et_withdrawal_fee_value.setText(item.getNewWithdrawRate());
        TextView tv_withdrawal_fee_unit = holder.A(R.id.tv_withdrawal_fee_unit);
        ImageView iv_withdrawal_fee_unit_arrow = holder.A(R.id.iv_withdrawal_fee_unit_arrow);
        // The hint shows the allowed range as min~max, for example 0.3~0.8. MULTIPLE rows replace
        // it with 请选择 below.
        et_withdrawal_fee_value.setHint(item.getWithdrawMinRate()+"~"+item.getWithdrawMaxRate());
        // Any unit other than PERCENT, including null, is shown as 元.
        tv_withdrawal_fee_unit.setText("PERCENT".equals(item.getWithdrawRateUnit())?"%":"元");
        // The unit label is hidden while the rate is empty. Typed rows turn it back on further
        // down in either case.
        if(StringUtils.isNotEmpty(item.getNewWithdrawRate())){
            tv_withdrawal_fee_unit.setVisibility(View.VISIBLE);
        }else{
            tv_withdrawal_fee_unit.setVisibility(View.GONE);
        }
        view_line.setVisibility(View.VISIBLE); // 默认分割线显示
        if("MULTIPLE".equals(item.getWithdrawMode())){
            view_line.setVisibility(View.INVISIBLE);
            List<SelectItem> data = new ArrayList<>();
            data.clear();
            // Presets are built only when the array is non-empty and is not the single entry "0".
            // For example, ["0"] yields no presets and ["0","0.5"] yields two. Each preset's name
            // carries the unit, and its value does not.
            if (item.getWithdrawRateArr().size() > 0 && (item.getWithdrawRateArr().size() != 1 || !"0".equals(item.getWithdrawRateArr().get(0)))) {
                for(int ii = 0; ii < item.getWithdrawRateArr().size();ii++){
                    String value = item.getWithdrawRateArr().get(ii);
                    SelectItem selectItem = new SelectItem(value+("PERCENT".equals(item.getWithdrawRateUnit())?"%":"元"),value);
                    data.add(selectItem);
                }
            }
            // The field cannot take focus or typed input, so taps go to the click listeners
            // instead of opening a keyboard.
            et_withdrawal_fee_value.setFocusable(false);
            et_withdrawal_fee_value.setFocusableInTouchMode(false);
            et_withdrawal_fee_value.setBackground(null);
            et_withdrawal_fee_value.setHint("请选择");
            et_withdrawal_fee_value.setInputType(InputType.TYPE_NULL);
            iv_withdrawal_fee_unit_arrow.setVisibility(View.VISIBLE);
            if(data.size() == 1){
                String name = data.get(0).getName();
                String value = data.get(0).getValue();
                iv_withdrawal_fee_unit_arrow.setVisibility(View.VISIBLE);
            }else{
                iv_withdrawal_fee_unit_arrow.setVisibility(View.VISIBLE);
            }
            et_withdrawal_fee_value.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The dialog opens only when there are two or more presets. With zero or one,
                    // a tap only reaches the analytics call.
                    if ("MULTIPLE".equals(item.getWithdrawMode()) && data.size() > 1) {
                        showRateSelectDialog(et_withdrawal_fee_value,data,item,layoutPosition);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The whole row opens the same dialog, so taps outside the field also work.
            ll_withdrawal_fee.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if ("MULTIPLE".equals(item.getWithdrawMode()) && data.size() > 1) {
                        showRateSelectDialog(et_withdrawal_fee_value,data,item,layoutPosition);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }else{
            ll_withdrawal_fee.setVisibility(View.VISIBLE);
            // The row click is cleared so that a listener set on this row in MULTIPLE mode cannot
            // open a dialog for a typed row.
            ll_withdrawal_fee.setOnClickListener(null);
            et_withdrawal_fee_value.setFocusable(true);
            et_withdrawal_fee_value.setFocusableInTouchMode(true);
            // Gives focus back to the row that had it before the list redrew, for example after
            // notifyDataSetChanged from a dialog choice.
            if (layoutPosition == hasFocusePosition) {
                et_withdrawal_fee_value.requestFocus();
            }
            et_withdrawal_fee_value.findFocus();
            // A numeric keypad that allows a decimal point.
            et_withdrawal_fee_value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            et_withdrawal_fee_value.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
            // The filter kept is the one set here, chosen by unit. Percent rates use
            // MoneyValueFilter's default digits, and other units use setDecimalDigits(1).
            if("PERCENT".equals(item.getWithdrawRateUnit())){
                et_withdrawal_fee_value.setFilters(new InputFilter[]{new MoneyValueFilter()});
            }else{
                et_withdrawal_fee_value.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
            }
            tv_withdrawal_fee_unit.setVisibility(View.VISIBLE);
            iv_withdrawal_fee_unit_arrow.setVisibility(View.GONE);
            et_withdrawal_fee_value.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // 清空数据
                    et_withdrawal_fee_value.setText("");
                    item.setNewWithdrawRate("");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // 2. 配置EditText的监听
            TextWatcher feeWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // 空实现
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // 空实现
                }
                @Override
                public void afterTextChanged(Editable s) {
                    // Every change is written straight into the bean, so the list always holds the
                    // current text, even partial input. No check against the min and max range
                    // happens here.
                    String value = s.toString();
                    item.setNewWithdrawRate(value);
                    hasFocusePosition  = layoutPosition;
                }
            };
            et_withdrawal_fee_value.addTextChangedListener(feeWatcher);
            // The watcher is stored under the field's own id as the tag key, so the next bind of
            // this view can find and remove it.
            et_withdrawal_fee_value.setTag(R.id.et_withdrawal_fee_value, feeWatcher);
        }
        // 1. 配置焦点监听控制显示及交互
        et_withdrawal_fee_value.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Logger.d("====onFocusChange::" + hasFocus+"===hasFocusePosition:"+hasFocusePosition+"===layoutPosition:"+layoutPosition);
                if (!hasFocus) {
                    Logger.d("====onFocusChange::" + hasFocus);
                } else {
                    hasFocusePosition  = layoutPosition;
                }
            }
        });
        // 处理软键盘完成事件
        et_withdrawal_fee_value.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Logger.d("===onEditorAction:"+event);
                // Any of these actions, or a hardware Enter key, clears focus, hides the keyboard,
                // and consumes the event. Other actions fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_NEXT ||
                        actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_PREVIOUS ||
                        actionId == EditorInfo.IME_ACTION_NONE ||
                        (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // 清除焦点以触发onFocusChange回调
                    et_withdrawal_fee_value.clearFocus();
                    Logger.d("====onEditorAction::");
                    hideKeyboard(v);
                    return true;
                }
                return false;
            }
        });
        // 3. 注册软键盘监听
        KeyboardVisibilityHelper.attach((Activity) context)
                .setListener(new KeyboardVisibilityHelper.KeyboardListener() {
                    @Override
                    public void onKeyboardShown() {
                        Logger.d("键盘弹出");
                    }
                    @Override
                    public void onKeyboardHidden() {
                        Logger.d("键盘收回");
                        et_withdrawal_fee_value.clearFocus();
                    }
                });
    }

    /**
     * Receives a row position and the full list, and is stored through setRateClickListener.
     */
    public interface OnRateClickListener {
        void onRateChanged(int position, List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> items);
    }

    /**
     * Receives the list after a shared SCAN fee has been copied across rows, or the unchanged list
     * when E() gave none to copy.
     */
    public interface OnFeeRefreshListener {
        void onRefresh(List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> items);
    }

    public interface OnDataChangeListener {
        void onDataChanged(List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> items);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setEndModifyWithdrawalFeePosition(int endModifyWithdrawalFeePosition) {
        this.endModifyWithdrawalFeePosition = endModifyWithdrawalFeePosition;
    }

    /**
     * Setting -1 stops any row from reclaiming focus on the next bind, because row positions start
     * at 0.
     */
    public void setHasFocusePosition(int hasFocusePosition) {
        this.hasFocusePosition = hasFocusePosition;
    }

    public void setOriginDataList(List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> originDataList) {
        this.originDataList = originDataList;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setRefreshListener(OnFeeRefreshListener mOnRefrashListener) {
        this.refreshListener = mOnRefrashListener;
    }

}
