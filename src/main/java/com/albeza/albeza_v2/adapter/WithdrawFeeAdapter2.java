/*
 * Edits withdrawal fees for a list of rate entries, one row per V3RateListBean. bindItem sets each
 * row up in one of two modes. MULTIPLE rows are read-only fields that open a bottom dialog of
 * allowed values; other rows take typed numeric input through a TextWatcher that writes straight
 * into the item. Entries that pay by SCAN outside the JD_BAR group share one fee: when one of them
 * is confirmed, by the dialog or by the keyboard's action key, refreshAllWithdrawFeeData copies
 * its rate to all the others and redraws. setContext must be called before any dialog or keyboard
 * work, because that work uses hostContext.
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

/**
 * 手续费列表适配器
 */

public class WithdrawFeeAdapter2 extends LayoutBaseAdapter<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> {
    /**
     * Assigned only through setContext; no constructor sets it.
     */
    private Context hostContext;
    private Activity activity;
    /**
     * Row position of the last edit that led to a copy of the shared SCAN fee; it stays -1 until
     * such a copy runs.
     */
    private int endModifyWithdrawalFeePosition=-1;
    /**
     * Position of the row whose field last gained focus, -1 at start. bindItem gives focus back to
     * that row's field after a redraw, so notifyDataSetChanged does not leave the user without a
     * focused field.
     */
    private int hasFocusePosition=-1;
    /**
     * Optional. When set, refreshAllWithdrawFeeData posts a second notifyDataSetChanged to it.
     */
    private RecyclerView recyclerView;
    private boolean hasSCANoJD_BAR=false;

    public WithdrawFeeAdapter2(Context context, int mDatas) {
        super(context, mDatas);
    }

    /**
     * Supplies the row layout item_oneclick_trade_withdraw_type as the int that the other
     * constructors take from their caller.
     */
    public WithdrawFeeAdapter2(Context context) {
        super(context, R.layout.item_oneclick_trade_withdraw_type);
    }

    public WithdrawFeeAdapter2(Context context, int mDatas, List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> list) {
        super(context, mDatas, list);
    }


    /**
     * 隐藏键盘的方法
     */
    private void hideKeyboard(View v) {
        // Needs hostContext from setContext. A null InputMethodManager makes this a no-op.
        InputMethodManager imm = (InputMethodManager) hostContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /**
     * Copies the edited entry's newWithdrawRate to every list entry that pays by SCAN outside the
     * JD_BAR group, then redraws. Example: with entries SCAN in group A, SCAN in group JD_BAR and
     * a non-SCAN entry, setting 0.5 on the first gives 0.5 only to SCAN entries outside JD_BAR.
     * The JD_BAR and non-SCAN entries keep their own rates.
     */
    private void refreshAllWithdrawFeeData(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean editItem,int layoutPosition){

        Logger.d("====refreshAllWithdrawFeeData editItem()::"+new Gson().toJson(editItem));
        // Read before the guard; this one value is written unchanged into every matching entry,
        // including the edited one.
        String withdrawRate= editItem.getNewWithdrawRate();
        // An edit on an entry outside the shared SCAN set changes only that entry, so nothing is
        // copied or redrawn here.
        if(!"SCAN".equals(editItem.getPayMethod())||"JD_BAR".equals(editItem.getGroupType())){
            return;
        }

        List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean>  list= getDataList();
        if(list!=null&&list.size()>0){
            for(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean item:list){
                if("SCAN".equals(item.getPayMethod())&&!"JD_BAR".equals(item.getGroupType())){
                    Logger.d("====refreshAllWithdrawFeeData11::"+withdrawRate);
                    Logger.d("====refreshAllWithdrawFeeData11:layoutPosition:"+layoutPosition);
                    // Assigned inside the loop, so it is updated only when at least one entry
                    // matches.
                    endModifyWithdrawalFeePosition=layoutPosition;
                    item.setNewWithdrawRate(withdrawRate);
                }
            }
        }

        notifyDataSetChanged();
        Logger.d("====refreshAllWithdrawFeeData getData()::"+new Gson().toJson(getDataList()));
        if(recyclerView!=null){
            // post queues the Runnable on the UI thread, so the list is redrawn a second time
            // after the current event has been handled.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();

                }
            });

        }


    }


    //注册键盘监听
    private void registerKeyboardListener() {
        // Casts hostContext to Activity, so the context given to setContext must be one. The
        // listener only logs shown and hidden events.
        KeyboardVisibilityHelper.attach((Activity) hostContext)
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
     *  显示提现费率选择弹窗
     */
    private void showWithdrawRateDialog(EditText editText ,List<SelectItem> WithdrawRateArray,ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean item,int position ){
        // On selection, the choice's name goes into the field and its value into the item, and
        // refreshAllWithdrawFeeData copies the value across the shared SCAN set. The extra
        // notifyDataSetChanged also redraws entries outside that set, for which that method
        // returns early.
        CommomTeamButtomDialog.with( hostContext ).setSelectDatas( WithdrawRateArray )
                .setTitle(true,"").setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem selectItem) {
                        String name = selectItem.getName();
                        String id = selectItem.getValue();
                        // A MULTIPLE row's field has no text watcher after bindItem removes the
                        // old one, so only the explicit setter below stores the value. For
                        // example, a choice named "0.5%" with value "0.5" shows "0.5%" and stores
                        // "0.5".
                        editText.setText(name);
                        item.setNewWithdrawRate(id);
                        refreshAllWithdrawFeeData(item,position);
                        notifyDataSetChanged();
                    }
                }).show();

    }



    /**
     * @param holder viewholder
     * @param item   item
     */
    @Override
    protected void bindItem(final ViewHolder holder, ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean item, final int position) {
        // A null entry returns at once and leaves the recycled row as it was.
        if (item == null) {
            return;
        }
        TextView tvWithdrawalFee = (TextView) holder.findView(R.id.tv_withdrawal_fee);

        String cardTypeStr="";
        // An empty or UNLIMIT card type adds no name, so group name "A" gives the label "A-提现费".
        if( StringUtils.isNotEmpty(item.getCardType())&&!"UNLIMIT".equals(item.getCardType())){
            cardTypeStr=item.getCardTypeName();
        }
        // The shared SCAN entries get the plain label, since one fee covers all of them.
        if("SCAN".equals(item.getPayMethod())&&!"JD_BAR".equals(item.getGroupType())){
            tvWithdrawalFee.setText("提现费");
        }else {
            tvWithdrawalFee.setText(item.getGroupTypeName()+"-"+cardTypeStr+"提现费");
        }



        RelativeLayout rlWithdrawalFee = (RelativeLayout) holder.findView(R.id.ll_withdrawal_fee);
        EditText etWithdrawalFeeValue = (EditText) holder.findView(R.id.et_withdrawal_fee_value);
        // The watcher attached at the previous bind is kept as a tag under the field's own id. It
        // must be removed before setText; otherwise setting this item's rate would fire the old
        // watcher and write that rate into the previously bound item.
        Object oldWatcher = etWithdrawalFeeValue.getTag(R.id.et_withdrawal_fee_value);
        if (oldWatcher instanceof TextWatcher) {
            etWithdrawalFeeValue.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        etWithdrawalFeeValue.setText(item.getNewWithdrawRate());
        TextView tvWithdrawalFeeUnit = (TextView) holder.findView(R.id.tv_withdrawal_fee_unit);
        ImageView ivWithdrawalFeeUnitArrow = (ImageView) holder.findView(R.id.iv_withdrawal_fee_unit_arrow);
        //最低和最高价
        etWithdrawalFeeValue.setHint(item.getWithdrawMinRate()+"~"+item.getWithdrawMaxRate());
        // Any unit other than PERCENT, including null, is shown as 元.
        tvWithdrawalFeeUnit.setText("PERCENT".equals(item.getWithdrawRateUnit())?"%":"元" );
        if("MULTIPLE".equals(item.getWithdrawMode())){//多种状态
            List<SelectItem> WithdrawRateArray = new ArrayList<>();
            WithdrawRateArray.clear();
            // getWithdrawRateArr must not be null here. A one-element array holding "0" yields no
            // choices. Otherwise every value becomes a choice labelled with its unit:
            // ["0.3","0.5"] with PERCENT gives "0.3%" and "0.5%" with the values "0.3" and "0.5".
            if( item.getWithdrawRateArr().size() > 0 ){
                if( item.getWithdrawRateArr().size() == 1 ){
                    if(!"0".equals(item.getWithdrawRateArr().get(0))){
                        for(int i=0;i<item.getWithdrawRateArr().size();i++){
                            String limitValue=item.getWithdrawRateArr().get(i);
                            WithdrawRateArray.add(new SelectItem(limitValue + ("PERCENT".equals(item.getWithdrawRateUnit())?"%":"元"),limitValue));
                        }
                    }
                }else{
                    for(int i=0;i<item.getWithdrawRateArr().size();i++){
                        String limitValue=item.getWithdrawRateArr().get(i);
                        WithdrawRateArray.add(new SelectItem(limitValue + ("PERCENT".equals(item.getWithdrawRateUnit())?"%":"元"),limitValue));
                    }
                }
            }

            // The field is made non-editable, so in this mode its value can change only through
            // the dialog.
            etWithdrawalFeeValue.setFocusable(false);
            etWithdrawalFeeValue.setFocusableInTouchMode(false);
            etWithdrawalFeeValue.setBackground(null);
            etWithdrawalFeeValue.setHint("请选择");

            etWithdrawalFeeValue.setInputType(InputType.TYPE_NULL);//禁止输入
            tvWithdrawalFeeUnit.setVisibility(View.GONE);
            ivWithdrawalFeeUnitArrow.setVisibility(View.VISIBLE);
            // With exactly one choice, the field displays it and the arrow is hidden; the item's
            // stored rate is not changed by this display. With zero choices the arrow stays, but
            // taps do nothing, because both listeners require more than one choice.
            if(WithdrawRateArray.size()==1){//当前下拉框里面只有一条，将该数据展示到输入框  MULTIPLE模式
                etWithdrawalFeeValue.setText(WithdrawRateArray.get(0).getName());
                tvWithdrawalFeeUnit.setVisibility(View.GONE);
                ivWithdrawalFeeUnitArrow.setVisibility(View.GONE);

            }else{
                tvWithdrawalFeeUnit.setVisibility(View.GONE);
                ivWithdrawalFeeUnitArrow.setVisibility(View.VISIBLE);
            }

            etWithdrawalFeeValue.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if("MULTIPLE".equals(item.getWithdrawMode())&&WithdrawRateArray.size()>1){
                        showWithdrawRateDialog(etWithdrawalFeeValue,WithdrawRateArray,item,position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            // The whole row container opens the same dialog, so taps beside the field work too.
            rlWithdrawalFee.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    if("MULTIPLE".equals(item.getWithdrawMode())&&WithdrawRateArray.size()>1){
                        showWithdrawRateDialog(etWithdrawalFeeValue,WithdrawRateArray,item,position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });



        }else{
            rlWithdrawalFee.setVisibility(View.VISIBLE);
            // Focus and input type are restored here because a recycled row may have been bound in
            // MULTIPLE mode, which turned them off.
            etWithdrawalFeeValue.setFocusable(true);
            etWithdrawalFeeValue.setFocusableInTouchMode(true);
            // Rebinding after notifyDataSetChanged would otherwise lose the field the user was
            // typing in; this gives its focus back.
            if (position == hasFocusePosition) {
                etWithdrawalFeeValue.requestFocus();
            }
            etWithdrawalFeeValue.findFocus();
            etWithdrawalFeeValue.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
            // setFilters replaces the whole array, so this filter is superseded below. PERCENT
            // units use MoneyValueFilter without setDecimalDigits; other units get one decimal
            // digit.
            etWithdrawalFeeValue.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});

            if("PERCENT".equals(item.getWithdrawRateUnit())){
                etWithdrawalFeeValue.setFilters(new InputFilter[]{ new MoneyValueFilter() });
            }else {
                etWithdrawalFeeValue.setFilters(new InputFilter[]{ new MoneyValueFilter().setDecimalDigits(1) });
            }

            tvWithdrawalFeeUnit.setVisibility(View.VISIBLE);
            ivWithdrawalFeeUnitArrow.setVisibility(View.GONE);


            // Tapping the field clears the stored rate and redraws, so the row rebinds with an
            // empty field that shows the range hint.
            etWithdrawalFeeValue.setOnClickListener(new View.OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    item.setNewWithdrawRate("");
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });


            // Writes every change straight into the item, so typed values survive rebinds; copying
            // to the shared SCAN entries happens only on an editor action. It is stored as a tag
            // so the next bind can detach it.
            TextWatcher rateWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(final Editable s) {
                    String newRate= s.toString();
                    item.setNewWithdrawRate(newRate);
                }
            };
            etWithdrawalFeeValue.setTag(R.id.et_withdrawal_fee_value, rateWatcher);
            etWithdrawalFeeValue.addTextChangedListener(rateWatcher);
        }


        //处理焦点事件
        etWithdrawalFeeValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Logger.d("====onFocusChange::"+hasFocus+"===hasFocusePosition:"+hasFocusePosition+"===layoutPosition:"+position);
                if (!hasFocus) {
                    Logger.d("====onFocusChange::"+hasFocus);
                }else{
                    hasFocusePosition=position;
                }

            }
        });


        //使用setOnEditorActionListener来监听软键盘的完成按钮事件
        etWithdrawalFeeValue.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断actionId是否为软键盘的完成按钮的动作ID
                Logger.d("===onEditorAction:"+event);
                // Done, next, search or previous actions, or an Enter key event, confirm the typed
                // value. Focus is cleared, the rate is copied across the shared SCAN entries and
                // the keyboard is hidden. Returning true consumes the action, so the IME performs
                // no default behavior.
                if (actionId == EditorInfo.IME_ACTION_DONE||actionId==EditorInfo.IME_ACTION_NEXT||actionId==EditorInfo.IME_ACTION_SEARCH
                        ||actionId==EditorInfo.IME_ACTION_PREVIOUS||(event!=null&&event.getKeyCode()==KeyEvent.KEYCODE_ENTER)) {
                    //处理完成按钮事件的逻辑
                    etWithdrawalFeeValue.clearFocus();
                    Logger.d("====onEditorAction::");
                    refreshAllWithdrawFeeData(item,position);
                    hideKeyboard(v);
                    return true;
                }
                return false;
            }
        });


    }


    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Context getHostContext() {
        return hostContext;
    }

    /**
     * Sets hostContext, which hideKeyboard, showWithdrawRateDialog and registerKeyboardListener
     * use; registerKeyboardListener also needs it to be an Activity.
     */
    public void setContext(Context context) {
        this.hostContext = context;
    }

    public int getEndModifyWithdrawalFeePosition() {
        return endModifyWithdrawalFeePosition;
    }

    public void setEndModifyWithdrawalFeePosition(int endModifyPosition) {
        this.endModifyWithdrawalFeePosition = endModifyPosition;
    }

    public int getHasFocusePosition() {
        return hasFocusePosition;
    }

    public void setHasFocusePosition(int hasFocusePosition) {
        this.hasFocusePosition = hasFocusePosition;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public boolean isHasSCANoJD_BAR() {
        return hasSCANoJD_BAR;
    }

    public void setHasSCANoJD_BAR(boolean hasSCANoJD_BAR) {
        this.hasSCANoJD_BAR = hasSCANoJD_BAR;
    }
}
