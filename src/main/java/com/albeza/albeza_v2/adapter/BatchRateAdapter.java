/*
 * Binds each rate configuration bean to a row with three fee fields (trade rate, withdrawal fee
 * and capped top fee). Whatever the user enters is written straight back into the bean's new-value
 * fields, so the data list itself holds the edited state. For each field, convertItem first
 * removes the watcher left by the previous binding and then fills the text, hint, filter and
 * colours. It then either unlocks the field with a click-to-clear handler and a fresh watcher, or
 * greys it out when the allowed minimum equals the maximum. In MULTIPLE mode the withdrawal fee is
 * picked from a bottom dialog instead of typed, and confirming a withdrawal fee by keyboard action
 * or dialog runs refreshAllWithdrawFee, which copies it to the SCAN rows outside the JD_BAR group
 * and then reports the list to the refresh listener.
 */
package com.albeza.albeza_v2.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import m.b.a.q_2;
import m.b.a.r;

/**
 * Rows are bound through convertItem with the layout passed to super; focusPosition records the
 * row whose withdrawal fee was last changed or confirmed, while endModifyPosition and recyclerView
 * are only stored and handed back through their accessors.
 */
public class BatchRateAdapter extends q_2<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> {
    private Context context;
    private Activity activity;
    /**
     * Starts at -1, outside any valid row position; inside this class it is only logged, otherwise
     * read and written through its getter and setter.
     */
    private int endModifyPosition = -1;
    /**
     * Starts at -1 and becomes the row position when that row's withdrawal text changes, its
     * keyboard action confirms or a dialog choice is made.
     */
    private int focusPosition = -1;
    private RecyclerView recyclerView;
    /**
     * The row layout is fixed here; context is later cast to Activity for the keyboard helper, so
     * it must be an Activity even though activity is passed separately.
     */
    public BatchRateAdapter(Context context,Activity activity,List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> mData) {
        super(context, mData, R.layout.item_batch_custom_mer_rate);
        this.context = context;
        this.activity = activity;
    }

    /**
     * Uses the pay type name plus the card type name unless the card type is empty or UNLIMIT,
     * then a fixed suffix; e.g. pay type A with a card type named B gives AB plus the suffix,
     * while card type UNLIMIT gives A plus the suffix.
     */
    private String getTopFeeTitle(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean item) {
        String payTypeName = item.getPayTypeName();
        if (StringUtils.isNotEmpty(item.getCardType()) && !"UNLIMIT".equals(item.getCardType())) {
            payTypeName = payTypeName + item.getCardTypeName();
        }
        return payTypeName + "交易费封顶";
    }

    /**
     * Same naming rule as getTopFeeTitle, with the trade-rate suffix.
     */
    private String getTradeRateTitle(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean item) {
        String payTypeName = item.getPayTypeName();
        if (StringUtils.isNotEmpty(item.getCardType()) && !"UNLIMIT".equals(item.getCardType())) {
            payTypeName = payTypeName + item.getCardTypeName();
        }
        return payTypeName + "交易费率";
    }

    /**
     * Same naming rule as getTopFeeTitle, with the withdrawal-fee suffix.
     */
    private String getWithdrawFeeTitle(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean item) {
        String payTypeName = item.getPayTypeName();
        if (StringUtils.isNotEmpty(item.getCardType()) && !"UNLIMIT".equals(item.getCardType())) {
            payTypeName = payTypeName + item.getCardTypeName();
        }
        return payTypeName + "交易提现费";
    }

    @Override
    public void convertItem(r helper, int viewtype, final int position, final ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean ataBean) {
        // A null bean leaves the row exactly as it was last bound.
        if (ataBean == null) return;
        final LinearLayout ll_item_batch = (LinearLayout) helper.findViewById(R.id.item_batch);
        final View v_line_trade_rate =helper.findViewById(R.id.v_line_trade_rate);
        final View v_line_topfee = helper.findViewById(R.id.v_line_topfee);
        final View v_line_withdrawal_fee = helper.findViewById(R.id.v_line_withdrawal_fee);

        TextView tv_title = (TextView) helper.findViewById(R.id.tv_title);

        final RelativeLayout ll_trade_rate = (RelativeLayout) helper.findViewById(R.id.ll_trade_rate);
        final EditText et_trade_rate_value = (EditText) helper.findViewById(R.id.et_trade_rate_value);

        TextView tv_trade_rate_unit = (TextView) helper.findViewById(R.id.tv_trade_rate_unit);

        final RelativeLayout ll_topfee = (RelativeLayout) helper.findViewById(R.id.ll_topfee);
        final EditText et_topfee_value = (EditText) helper.findViewById(R.id.et_topfee_value);
        TextView tv_topfee_unit = (TextView) helper.findViewById(R.id.tv_topfee_unit);

        final RelativeLayout ll_withdrawal_fee = (RelativeLayout) helper.findViewById(R.id.ll_withdrawal_fee);
        final EditText et_withdrawal_fee_value = (EditText) helper.findViewById(R.id.et_withdrawal_fee_value);
        TextView tv_withdrawal_fee_unit = (TextView) helper.findViewById(R.id.tv_withdrawal_fee_unit);
        ImageView iv_withdrawal_fee_unit_arrow = (ImageView) helper.findViewById(R.id.iv_withdrawal_fee_unit_arrow);

        et_trade_rate_value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_trade_rate_value.setFilters(new InputFilter[]{new MoneyValueFilter()});//设置必须仅为两位小数的小数
        // Removing the old watcher before any text is set keeps the previously bound bean from
        // receiving this bean's value when the view is reused.
        detachWatcher(et_trade_rate_value);

        // The editable look is applied first and only overridden in the locked branch; the field
        // is editable when either bound is missing or the two strings differ, e.g. min 0.38 and
        // max 0.60 stays editable while 0.38 and 0.38 locks it, and 0.6 against 0.60 counts as
        // different.
        et_trade_rate_value.setTextColor(Color.parseColor("#48526A"));
        tv_trade_rate_unit.setTextColor(Color.parseColor("#48526A"));
        v_line_trade_rate.setVisibility(View.VISIBLE);
        //minRate 和 maxRate 相等时，UI置灰且不可编辑
        if (TextUtils.isEmpty(ataBean.getTransMinRate()) || TextUtils.isEmpty(ataBean.getTransMaxRate()) || !ataBean.getTransMinRate().equals(ataBean.getTransMaxRate())) {
            //有费率，要填写，需要焦点变化
            et_trade_rate_value.setFocusable(true);
            et_trade_rate_value.setFocusableInTouchMode(true);
            et_trade_rate_value.setClickable(true);
            // Tapping a non-empty field empties both the box and the bean so the user retypes from
            // scratch; on a touch-focusable field the framework delivers this click only once the
            // field already has focus.
            et_trade_rate_value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.d("et_trade_rate_value=======setOnClickListener");
                    String s = et_trade_rate_value.getText().toString();

                    if (!TextUtils.isEmpty(s)) {
                        et_trade_rate_value.setText("");
                        ataBean.setNewTransRate("");
                    }
                   }
            });

            // Attached before the setText below, so binding fires afterTextChanged once and writes
            // the bean's own value back to it; later keystrokes store the raw text as typed.
            attachWatcher(et_trade_rate_value, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    Logger.d("et_trade_rate_value=======afterTextChanged");
                    String strResult = s.toString();
                    ataBean.setNewTransRate(strResult);
                }
            });
        } else {
            //有费率，不可编辑，没有焦点变化
            et_trade_rate_value.setFocusable(false);
            et_trade_rate_value.setFocusableInTouchMode(false);
            et_trade_rate_value.setClickable(false);
            et_trade_rate_value.setTextColor(Color.parseColor("#9197A6"));
            tv_trade_rate_unit.setTextColor(Color.parseColor("#9197A6"));
            v_line_trade_rate.setVisibility(View.INVISIBLE);
        }

        // Shows the stored entry, with the allowed range as hint, e.g. 0.38~0.60.
        et_trade_rate_value.setText(ataBean.getNewTransRate());
        et_trade_rate_value.setHint(ataBean.getTransMinRate() + "~" + ataBean.getTransMaxRate());
        et_trade_rate_value.setHint(ataBean.getTransMinRate() + "~" + ataBean.getTransMaxRate());
        // Only the Next action is handled: focus is dropped and false is returned, leaving the
        // rest of the action to the framework.
        et_trade_rate_value.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                et_trade_rate_value.clearFocus();
            }
            return false;
        });


        //提现费率相关逻辑
        Logger.d("ataBean.getNewWithdrawRate()=======:"+ ataBean.getNewWithdrawRate());

        String withdrawMode = ataBean.getWithdrawMode();//提现模式，MULTIPLE 为多笔提现费率
        // Detached before the setText on the next line for the same reuse reason as the trade
        // rate; a new watcher, if any, is attached only after the text is set.
        detachWatcher(et_withdrawal_fee_value);
        et_withdrawal_fee_value.setText(ataBean.getNewWithdrawRate());
        et_withdrawal_fee_value.setHint(ataBean.getWithdrawMinRate() + "~" + ataBean.getWithdrawMaxRate());
        // PERCENT shows %, any other or missing unit shows 元.
        tv_withdrawal_fee_unit.setText("PERCENT".equals(ataBean.getWithdrawRateUnit()) ? "%" : "元");
        // Built afresh per binding and captured by the click listeners below; each SelectItem
        // holds the display text with unit as name and the raw rate as value, e.g. rate 2 with
        // PERCENT gives name 2% and value 2.
        final List<SelectItem> withdrawRateArray = new ArrayList<>();
        if ("MULTIPLE".equals(ataBean.getWithdrawMode())) {
            //多笔提现费率，弹窗选择
            withdrawRateArray.clear();
            // The stored rate is shown with its unit appended, and the field cannot be typed into,
            // so its content changes only through the dialog.
            et_withdrawal_fee_value.setTextColor(Color.parseColor("#48526A"));
            et_withdrawal_fee_value.setText(ataBean.getNewWithdrawRate() + ("PERCENT".equals(ataBean.getWithdrawRateUnit()) ? "%" : "元"));
            tv_withdrawal_fee_unit.setTextColor(Color.parseColor("#48526A"));
            v_line_withdrawal_fee.setVisibility(View.INVISIBLE);
            // An empty list, or a single entry of 0, yields no choices; e.g. [0] leaves
            // withdrawRateArray empty.
            if (ataBean.getWithdrawRateArr().size() <= 0 || (ataBean.getWithdrawRateArr().size() == 1 && "0".equals(ataBean.getWithdrawRateArr().get(0)))) {
                //没有可选的提现费率，无需处理

            } else if (ataBean.getWithdrawRateArr().size() == 1) {

                // A single real choice is shown greyed as a fixed value; it is still added to the
                // list, but the dialog requires more than one item, so tapping does nothing.
                et_withdrawal_fee_value.setTextColor(Color.parseColor("#9197A6"));
                tv_withdrawal_fee_unit.setTextColor(Color.parseColor("#9197A6"));
                v_line_withdrawal_fee.setVisibility(View.INVISIBLE);

                for (int i = 0; i < ataBean.getWithdrawRateArr().size(); i++) {
                    String withdrawRate = ataBean.getWithdrawRateArr().get(i);
                    SelectItem selectItem = new SelectItem("PERCENT".equals(ataBean.getWithdrawRateUnit()) ? withdrawRate + "%" : withdrawRate + "元", withdrawRate);
                    withdrawRateArray.add(selectItem);
                }

            } else {
                // Two or more choices, e.g. [1, 2] in yuan, become the dialog items 1元 and 2元.
                for (int i = 0; i < ataBean.getWithdrawRateArr().size(); i++) {
                    String withdrawRate = ataBean.getWithdrawRateArr().get(i);
                    SelectItem selectItem = new SelectItem("PERCENT".equals(ataBean.getWithdrawRateUnit()) ? withdrawRate + "%" : withdrawRate + "元", withdrawRate);
                    withdrawRateArray.add(selectItem);
                }
            }

            // TYPE_NULL together with non-focusability keeps the soft keyboard away, leaving the
            // field as a tap target for the dialog.
            et_withdrawal_fee_value.setFocusable(false);
            et_withdrawal_fee_value.setFocusableInTouchMode(false);
            et_withdrawal_fee_value.setHint("请选择交易提现费");
            et_withdrawal_fee_value.setInputType(InputType.TYPE_NULL);
            tv_withdrawal_fee_unit.setVisibility(View.GONE);
            iv_withdrawal_fee_unit_arrow.setVisibility(View.VISIBLE);
            et_withdrawal_fee_value.setText(ataBean.getNewWithdrawRate() + ("PERCENT".equals(ataBean.getWithdrawRateUnit()) ? "%" : "元"));
            String withdrawRate = "";
            String withdrawUnit = "";
            // Exactly one item hides the arrow, while zero or several show it; the unit label
            // stays hidden in both cases because the text already carries the unit.
            if (withdrawRateArray.size() == 1) {
                Logger.d("====withdrawRateArray.size() == 1::");
                withdrawRate = withdrawRateArray.get(0).getName();
                withdrawUnit = withdrawRateArray.get(0).getValue();
                tv_withdrawal_fee_unit.setVisibility(View.GONE);
                iv_withdrawal_fee_unit_arrow.setVisibility(View.GONE);
            } else {
                tv_withdrawal_fee_unit.setVisibility(View.GONE);
                iv_withdrawal_fee_unit_arrow.setVisibility(View.VISIBLE);
            }

            // Both the field and its whole row open the dialog, and only while the bean is in
            // MULTIPLE mode with more than one choice.
            et_withdrawal_fee_value.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("MULTIPLE".equals(ataBean.getWithdrawMode())) {
                        if (withdrawRateArray.size() > 1) {
                            showWithdrawRateDialog(et_withdrawal_fee_value,withdrawRateArray,ataBean,position);
                        }
                    }
                }
            });
            ll_withdrawal_fee.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("MULTIPLE".equals(ataBean.getWithdrawMode())) {
                        if (withdrawRateArray.size() > 1) {
                            showWithdrawRateDialog(et_withdrawal_fee_value,withdrawRateArray,ataBean,position);
                        }
                    }
                }
            });
        } else {
            //非多笔提现费率，手动输入
            et_withdrawal_fee_value.setTextColor(Color.parseColor("#48526A"));
            tv_withdrawal_fee_unit.setTextColor(Color.parseColor("#48526A"));
            v_line_withdrawal_fee.setVisibility(View.VISIBLE);
            et_withdrawal_fee_value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

            // This filter is replaced just below once the unit is known: a percent allows two
            // decimals such as 0.55, while an amount allows one, such as 1.5.
            et_withdrawal_fee_value.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});//设置必须仅为一位小数的小数

            tv_withdrawal_fee_unit.setText("PERCENT".equals(ataBean.getWithdrawRateUnit()) ? "%" : "元");
            if ("PERCENT".equals(ataBean.getWithdrawRateUnit())){
                //设置必须仅为两位小数的小数
                et_withdrawal_fee_value.setFilters(new InputFilter[]{new MoneyValueFilter()});
            }else {
                //设置必须仅为一位小数的小数
                et_withdrawal_fee_value.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
            }


            // The lock rule matches the trade rate: editable unless both withdrawal bounds are
            // present and equal as strings.
            ll_withdrawal_fee.setVisibility(View.VISIBLE);
            //minRate 和 maxRate 相等时，UI置灰且不可编辑
            if (TextUtils.isEmpty(ataBean.getWithdrawMinRate()) || TextUtils.isEmpty(ataBean.getWithdrawMaxRate()) || !ataBean.getWithdrawMinRate().equals(ataBean.getWithdrawMaxRate())) {
                //有费率，要填写，需要焦点变化
                et_withdrawal_fee_value.setClickable(true);
                et_withdrawal_fee_value.setFocusable(true);
                et_withdrawal_fee_value.setFocusableInTouchMode(true);
                // A tap clears bean and box whether or not they hold text; by then the watcher
                // below is attached, so clearing also sets focusPosition to this row.
                et_withdrawal_fee_value.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ataBean.setNewWithdrawRate("");
                        et_withdrawal_fee_value.setText("");
                    }
                });

                // Each change stores the raw text and marks this row in focusPosition; the rate
                // reaches the other SCAN rows only when a keyboard action or dialog confirms it.
                attachWatcher(et_withdrawal_fee_value, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        Logger.d("====et_withdrawal_fee_value  afterTextChanged::"+position);
                        Logger.d("====et_withdrawal_fee_value  afterTextChanged");
                        String strResult = s.toString();
                        ataBean.setNewWithdrawRate(strResult);
                        focusPosition = position;
                    }
                });
            } else {
                //有费率，不可编辑，没有焦点变化
                et_withdrawal_fee_value.setClickable(false);
                et_withdrawal_fee_value.setFocusable(false);
                et_withdrawal_fee_value.setFocusableInTouchMode(false);
                et_withdrawal_fee_value.setTextColor(Color.parseColor("#9197A6"));
                tv_withdrawal_fee_unit.setTextColor(Color.parseColor("#9197A6"));
                v_line_withdrawal_fee.setVisibility(View.INVISIBLE);
            }
            // Manual mode shows the unit label and hides the dropdown arrow, undoing the MULTIPLE
            // layout a recycled row may carry.
            tv_withdrawal_fee_unit.setVisibility(View.VISIBLE);
            iv_withdrawal_fee_unit_arrow.setVisibility(View.GONE);

        }


        // Replaces any earlier focus listener on the reused view with one that does nothing.
        et_withdrawal_fee_value.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        // Set in both withdrawal modes, but it only takes effect when the field can receive
        // keyboard input.
        et_withdrawal_fee_value.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int keyCode, KeyEvent event) {
                /* 判断是否是输入法动作键或回车键*/
                Logger.d("===onEditorAction:" + event);
                // Any of these IME actions, or a hardware Enter key event, confirms the entry;
                // returning true consumes it so the framework performs no default action.
                if (keyCode == EditorInfo.IME_ACTION_DONE
                        || keyCode == EditorInfo.IME_ACTION_GO || keyCode == EditorInfo.IME_ACTION_PREVIOUS
                        || keyCode == EditorInfo.IME_ACTION_NEXT || keyCode == EditorInfo.IME_ACTION_SEND
                        || keyCode == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    focusPosition = position;
                    et_withdrawal_fee_value.clearFocus();
                    Logger.d("============onEditorAction hasFocusePosition:" + focusPosition);
                    // The confirmed rate is copied to the matching SCAN rows before the keyboard
                    // is hidden.
                    refreshAllWithdrawFee(ataBean,position);
                    hideKeyboard(v);
                    return true;
                }
                return false;
            }
        });





        //bp相关逻辑
        ataBean.getTopTransFee();
        // Top-fee bounds as strings; they decide both whether the row is shown and whether it is
        // editable.
        String topTransFeeMax = ataBean.getTopTransFeeMax();
        String topTransFeeMin = ataBean.getTopTransFeeMin();
        ataBean.getTopTransFee();
        String oldBpName = ataBean.getOldBpName();
        //input_type="8194" //使用数字输入键盘
        et_topfee_value.setTextColor(Color.parseColor("#48526A"));
        tv_topfee_unit.setTextColor(Color.parseColor("#48526A"));
        v_line_topfee.setVisibility(View.VISIBLE);


        // One decimal for the cap, so 25.5 can be typed but 25.55 cannot.
        et_topfee_value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        et_topfee_value.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});//设置必须仅为一位小数的小数
        // Detached before setText so the stored value is not pushed into a previously bound bean.
        detachWatcher(et_topfee_value);

        et_topfee_value.setText(ataBean.getNewTopTransFee());
        et_topfee_value.setHint(topTransFeeMin + "~" + topTransFeeMax);
        et_topfee_value.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
        // The row is hidden when either bound is missing or both are the string 0; e.g. min 0 with
        // max 20 shows it, while min 0 with max 0 hides it.
        if (TextUtils.isEmpty(topTransFeeMin) || TextUtils.isEmpty(topTransFeeMax) || ("0".equals(topTransFeeMin) && "0".equals(topTransFeeMax))) {
            ll_topfee.setVisibility(View.GONE);
        } else {
            // Inside this branch both bounds are non-empty, so only inequality decides
            // editability; e.g. 20 and 25 is editable, 25 and 25 locks it.
            ll_topfee.setVisibility(View.VISIBLE);

            //minRate 和 maxRate 相等时，UI置灰且不可编辑
            if (TextUtils.isEmpty(topTransFeeMin) || TextUtils.isEmpty(topTransFeeMax) || !topTransFeeMin.equals(topTransFeeMax)) {
                //封顶可编辑
                et_topfee_value.setClickable(true);
                et_topfee_value.setFocusable(true);
                et_topfee_value.setFocusableInTouchMode(true);

                // A tap clears box and bean; the watcher attached next then keeps the bean in step
                // with typing.
                et_topfee_value.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        et_topfee_value.setText("");
                        ataBean.setNewTopTransFee("");
                    }
                });

                // Attached after the setText above, so binding itself writes nothing to the bean.
                attachWatcher(et_topfee_value, new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        String strResult = s.toString();
                        ataBean.setNewTopTransFee(strResult);
                    }
                });

            } else {
                //封顶固定，不可编辑
                et_topfee_value.setFocusable(false);
                et_topfee_value.setFocusableInTouchMode(false);
                et_topfee_value.setClickable(false);
                et_topfee_value.setTextColor(Color.parseColor("#9197A6"));
                tv_topfee_unit.setTextColor(Color.parseColor("#9197A6"));
                v_line_topfee.setVisibility(View.INVISIBLE);
            }

        }

        // Same Next-only handling as the trade-rate field.
        et_topfee_value.setOnEditorActionListener((TextView v, int actionId, KeyEvent event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                et_topfee_value.clearFocus();
            }
            return false;
        });

        // The title is the group type name plus the card type name, with no card part when the
        // card type is empty or UNLIMIT; e.g. group A with card type UNLIMIT shows just A.
        String cardName = "";
        if (!StringUtils.isNotEmpty(ataBean.getCardType())) {
            cardName = "";
        } else {
            cardName = "UNLIMIT".equals(ataBean.getCardType()) ? "" : ataBean.getCardTypeName();
        }
        tv_title.setText(ataBean.getGroupTypeName() + cardName);
        // Needs context to be an Activity because of this cast; when the keyboard hides, focus is
        // cleared from all three fields of this row.
        KeyboardVisibilityHelper.attach(((Activity)context)).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }
            @Override
            public void onKeyboardHidden() {
                Logger.d("键盘收回");
                et_trade_rate_value.clearFocus();
                et_withdrawal_fee_value.clearFocus();
                et_topfee_value.clearFocus();
            }
        });
    }

    public int getFocusPosition() {
        return focusPosition;
    }

    public void setFocusPosition(int hasFocusePosition) {
        this.focusPosition = hasFocusePosition;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setActivity(Activity activity){
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public int getEndModifyPosition() {
        return endModifyPosition;
    }

    public void setEndModifyPosition(int endModifyWithdrawalFeePosition) {
        this.endModifyPosition = endModifyWithdrawalFeePosition;
    }

    /**
     * Receives the full data list after refreshAllWithdrawFee has rewritten withdrawal fees in it.
     */
    public interface OnRefreshListener {
        void onRefresh(List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> mDatas);
    }

    /**
     * Optional; when null, propagated rates are still written into the beans but no callback runs.
     */
    private OnRefreshListener refreshListener;

    public void setRefreshListener(OnRefreshListener mOnRefrashListener) {
        refreshListener = mOnRefrashListener;
    }

    public OnRefreshListener getRefreshListener() {
        return refreshListener;
    }

    /**
     * 扫码类（非JD_BAR）配置项的提现费率统一为当前编辑项的提现费率
     * @param editItem 当前正交互项
     * @param position 当前项位置
     */
    private void refreshAllWithdrawFee(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean editItem,int position) {
        Logger.d("====refreshAllWithdrawFeeData:editItem:" + new Gson().toJson(editItem));
        List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> mData = getDataList();
        String newWithdrawRate = editItem.getNewWithdrawRate();

        String payMethod = editItem.getPayMethod();
        Logger.d("====refreshAllWithdrawFeeData:endModifyWithdrawalFeePosition:" + endModifyPosition);
        // Only a SCAN row outside JD_BAR triggers propagation; e.g. with rows A (SCAN), B (SCAN,
        // JD_BAR) and C (non-SCAN), confirming 0.5 on A sets A to 0.5 and leaves B and C
        // unchanged, while confirming on B or C changes nothing and skips the listener.
        if ("SCAN".equals(payMethod) && !"JD_BAR".equals(editItem.getGroupType())) {
            //当前项的提现费率，被更新为新的值，若配置项列表固定项里还存在提现费率配置，则应该跟当前项用户输入的一样。否则不做处理
            if (mData != null && mData.size() > 0) {
                // Beans are updated in place, editItem included; rows are not rebound here, so
                // visible text changes only when the list is redrawn.
                for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean ataBean : mData) {
                    if ("SCAN".equals(ataBean.getPayMethod())) {
                        if ( !"JD_BAR".equals(ataBean.getGroupType())) {
                            Logger.d("====refreshAllWithdrawFeeData::" + new Gson().toJson(ataBean));
                            Logger.d("====refreshAllWithdrawFeeData::" +newWithdrawRate);
                            ataBean.setNewWithdrawRate(newWithdrawRate);
                        }
                    }
                }
            }

            if (refreshListener != null) {
                refreshListener.onRefresh(mData);
            }
        }


    }






    /**
     * The view id serves as tag key to remember the watcher this adapter added, so only that
     * watcher is removed and any other listeners on the field remain.
     */
    private void detachWatcher(EditText editText) {
        Object old = editText.getTag(editText.getId());
        if (old instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) old);
            editText.setTag(editText.getId(), null);
        }
    }

    /**
     * Detaching first keeps at most one adapter watcher per field, even if one binding attaches
     * twice.
     */
    private void attachWatcher(EditText editText, TextWatcher watcher) {
        detachWatcher(editText);
        editText.addTextChangedListener(watcher);
        editText.setTag(editText.getId(), watcher);
    }

    /**
     * Hides the soft keyboard for the window that holds v; a missing service is ignored.
     */
    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /**
     * Registers a keyboard listener that only logs; unlike the one in convertItem, it clears no
     * focus.
     */
    private void registerKeyboardObserver() {
        KeyboardVisibilityHelper.attach(((Activity)context)).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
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

    private OnRateClickListener clickListener;

    public interface OnRateClickListener {
        void onRateClick(int childPosition, List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> childDataLists);
    }

    public void setClickListener(OnRateClickListener clickListenerCallBack) {
        this.clickListener = clickListenerCallBack;
    }

    /**
     * 多笔 提现费率选择窗口
     * @param et_withdrawal_fee_value 输入框
     * @param withdrawRateArray 选择集合
     * @param ataBean 当前项
     * @param position 当前项位置
     */
    private void showWithdrawRateDialog(EditText et_withdrawal_fee_value ,List<SelectItem> withdrawRateArray,ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean ataBean,int position) {
        // Lists withdrawRateArray under a title with empty text; on selection the field shows the
        // item's name, e.g. 2%, while the bean stores its value 2, then focusPosition is set and
        // the rate is propagated as a keyboard confirmation would.
        CommomTeamButtomDialog.with(context).setSelectDatas(withdrawRateArray).setTitle(true, "")
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem mSelectItem) {
                        String withdrawRate = mSelectItem.getName();
                        String withdrawUnit = mSelectItem.getValue();
                        //提现费率
                        et_withdrawal_fee_value.setText(withdrawRate);
                        ataBean.setNewWithdrawRate(withdrawUnit);
                        focusPosition = position;
                        refreshAllWithdrawFee(ataBean,position);


                    }
                })
                .show();
    }
}
