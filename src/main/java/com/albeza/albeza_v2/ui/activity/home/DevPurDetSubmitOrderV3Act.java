/*
 * Drives the order-submission screen for one product: it reads the product from the incoming
 * bundle, asks the goods presenter for pre-purchase data, and binds price, colour, size, payment
 * options, delivery options and the shipping address from it. The user picks cash payment, points
 * purchase or points exchange (payType "1", "2" or "3"), and each choice resets the quantity step
 * to that mode's package unit. refreshTotalData and refreshDiscountAmount recompute totals,
 * discounts and the payable amount from shared string fields whenever quantity, payment type,
 * discount toggle or exchange person change. Submitting validates input, fills the params map and
 * calls the buying presenter, whose result opens the pay-mode screen.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.adapter.GradeGridAdapter;
import com.albeza.albeza_v2.adapter.GradeInfoAdapter;
import com.albeza.albeza_v2.adapter.GradeSelectAdapter;
import com.albeza.albeza_v2.adapter.PickerAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2.bean.BeforeBuyingGoodsInfo;
import com.albeza.albeza_v2.bean.BuyingGoodsInfo;
import com.albeza.albeza_v2.bean.DevPickerinfo;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.bean.IntegralExchangeDeliverRsBean;
import com.albeza.albeza_v2.bean.MacTransDetInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.SenstorTitleBean;
import com.albeza.albeza_v2.presenter.goods.AddressView;
import com.albeza.albeza_v2.presenter.goods.BuyingGoodsPresenter;
import com.albeza.albeza_v2.presenter.goods.BuyingGoodsView;
import com.albeza.albeza_v2.presenter.goods.GoodsPresenter;
import com.albeza.albeza_v2.presenter.goods.IntegralExchangePresenter;
import com.albeza.albeza_v2.presenter.goods.IntegralExchangeView;
import com.albeza.albeza_v2.presenter.order.IntegralExchangeDeliverView;
import com.albeza.albeza_v2.presenter.order.OrderPresenter;
import com.albeza.albeza_v2.util.AmountUtils;
import com.albeza.albeza_v2.util.ClickThrottle;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.KeyboardVisibilityHelper;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.StatusBarHelper;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.analytics.SensorsAnalytics;
import com.albeza.albeza_v2.ui.view.CommomButtomDialog;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;

import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import m.b.a.l_2;

/**
 * The four injected presenters report back through the four implemented view interfaces:
 * showAddressList, onBuyingGoodsLoaded, onBeforeBuyingGoodsLoaded and onExchangeDeliverLoaded. The
 * route path lets other screens open this activity by name.
 */
@RequiresPresenter(presenter = {
        IntegralExchangePresenter.class,
        OrderPresenter.class,
        GoodsPresenter.class,
        BuyingGoodsPresenter.class
})
@Route(path = "/home/DevPurDetSubmitOrderV3Act")
public class DevPurDetSubmitOrderV3Act extends BaseMvpActivity implements IntegralExchangeView,
        IntegralExchangeDeliverView,
        BuyingGoodsView, AddressView {
    // Request codes that onActivityResult uses to tell apart results from the address list, the
    // pay-mode screen and the add-address screen.
    private static final int REQUEST_REPLACE_ADDRESS = 1001;
    private static final int REQUEST_PAY_MODE = 1002;
    private static final int REQUEST_ADD_ADDRESS = 2001;
    // Set in initData to the goods name plus a submit-order suffix and shown as the action bar
    // title.
    private String mSenstorPageTitle = "";

    @BindView(R.id.btn_submit_pay)
    Button btnSubmitPay;
    @BindView(R.id.cb_cashPayment)
    CheckBox cbCashPayment;
    @BindView(R.id.cb_integralPayment)
    CheckBox cbIntegralPayment;
    // Mirrors useTotalDiscount; the row click handler and refreshDiscountAmount keep the two in
    // step.
    @BindView(R.id.cb_total_discount_amount)
    CheckBox cb_total_discount_amount;
    @InjectPresenter
    OrderPresenter orderPresenter;
    @BindView(R.id.gv_dev_color)
    MyGridView devColorGridView;
    @BindView(R.id.gv_dev_size)
    MyGridView devSizeGridView;
    @InjectPresenter
    GoodsPresenter goodsPresenter;
    @BindView(R.id.et_dev_buy_number)
    EditText etDevBuyNumber;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @InjectPresenter
    BuyingGoodsPresenter buyingGoodsPresenter;
    @InjectPresenter
    IntegralExchangePresenter integralExchangePresenter;
    @BindView(R.id.gv_dev_paytype)
    MyGridView gvDevPaytype;
    // Kept as a field so the confirm button and the item click handler built inside the dialog's
    // view callback can dismiss it; it is replaced each time the dialog opens.
    CommomButtomDialog exchangePersonDialog;
    @BindView(R.id.iv_submit_plus)
    ImageView ivSubmitPlus;
    @BindView(R.id.iv_submit_pos)
    ImageView ivSubmitPos;
    @BindView(R.id.iv_submit_reduce_gray)
    ImageView ivSubmitReduceGray;
    @BindView(R.id.iv_add_address)
    ImageView iv_add_address;
    @BindView(R.id.ll_add_address)
    LinearLayout llAddAddress;
    @BindView(R.id.ll_address_all_content)
    LinearLayout llAddressAllContent;
    @BindView(R.id.ll_dev_color)
    LinearLayout llDevColor;
    @BindView(R.id.ll_dev_paytype)
    LinearLayout llDevPaytype;
    @BindView(R.id.ll_dev_size)
    LinearLayout llDevSize;
    @BindView(R.id.ll_paytype_checkbox_allcontainer)
    LinearLayout llPaytypeCheckboxAllcontainer;
    @BindView(R.id.ll_replace_adderss)
    LinearLayout llReplaceAdderss;
    @BindView(R.id.ll_tips_content)
    LinearLayout llTipsContent;
    @BindView(R.id.ll_all_discount_price)
    LinearLayout ll_all_discount_price;
    @BindView(R.id.ll_total_mechanism_amount)
    LinearLayout ll_total_mechanism_amount;
    @BindView(R.id.mer_screen_top_view)
    View merScreenTopView;
    @BindView(R.id.rb_express_delivery)
    RadioButton rbExpressDelivery;
    @BindView(R.id.rb_opposite)
    RadioButton rbOpposite;
    @BindView(R.id.rgp_content)
    RadioGroup rgpContent;
    @BindView(R.id.rl_cashPayment_container)
    RelativeLayout rlCashPaymentContainer;
    @BindView(R.id.rl_dispatching_mode)
    RelativeLayout rlDispatchingMode;
    @BindView(R.id.rl_exchange_person)
    RelativeLayout rlExchangePerson;
    @BindView(R.id.rl_express_cost)
    RelativeLayout rlExpressCost;
    @BindView(R.id.rl_integralPayment_container)
    RelativeLayout rlIntegralPaymentContainer;
    @BindView(R.id.rl_total_discount_amount)
    RelativeLayout rl_total_discount_amount;
    @BindView(R.id.scrollView_layout)
    ScrollView scrollView_layout;
    @BindView(R.id.tv_about_pay_desc)
    TextView tvAboutPayDesc;
    @BindView(R.id.tv_address_content)
    TextView tvAddressContent;
    @BindView(R.id.tv_address_name)
    TextView tvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView tvAddressPhone;
    @BindView(R.id.tv_count_integral_icon)
    TextView tvCountIntegralIcon;
    @BindView(R.id.tv_dev_buy_number)
    TextView tvDevBuyNumber;
    @BindView(R.id.tv_discount_amount)
    TextView tvDiscountAmount;
    @BindView(R.id.tv_dispatching_mode)
    TextView tvDispatchingMode;
    @BindView(R.id.tv_exchange_person)
    TextView tvExchangePerson;
    @BindView(R.id.tv_express_cost)
    TextView tvExpressCost;
    @BindView(R.id.tv_pay_pric)
    TextView tvPayPric;
    @BindView(R.id.tv_pay_pric_icon)
    TextView tvPayPricIcon;
    @BindView(R.id.tv_paytype_integral_nums)
    TextView tvPaytypeIntegralNums;
    @BindView(R.id.tv_paytype_integral_title)
    TextView tvPaytypeIntegralTitle;
    @BindView(R.id.tv_price_integral_icon)
    TextView tvPriceIntegralIcon;
    @BindView(R.id.tv_state_number)
    TextView tvStateNumber;
    @BindView(R.id.tv_submit_dev_integral)
    TextView tvSubmitDevIntegral;
    @BindView(R.id.tv_submit_dev_name)
    TextView tvSubmitDevName;
    @BindView(R.id.tv_submit_dev_pric)
    TextView tvSubmitDevPric;
    @BindView(R.id.tv_submit_dev_pric_icon)
    TextView tvSubmitDevPricIcon;
    @BindView(R.id.tv_youhuij)
    TextView tvYouhuij;
    @BindView(R.id.tv_discount_title)
    TextView tv_discount_title;
    @BindView(R.id.tv_price_title)
    TextView tv_price_title;
    @BindView(R.id.tv_total_discount_amount)
    TextView tv_total_discount_amount;
    @BindView(R.id.tv_total_mechanism_amount)
    TextView tv_total_mechanism_amount;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;

    private MacTransDetInfo.DataBean.PriceListBean priceListBean;
    private GradeGridAdapter colorAdapter;
    private GradeInfoAdapter sizeAdapter;
    private GradeSelectAdapter gradeSelectAdapter;

    // Request body for the purchase call; it is reused for every submit and cleared at the start
    // of each one, so no keys carry over between attempts.
    private Map<String, Object> params = new HashMap<>();
    // Read by the plus and minus handlers; both of its branches step the quantity by minCount.
    private String stepMode = "1";
    // Incremented by the plus button and set by the number dialog, but the submit path reads the
    // quantity from etDevBuyNumber instead.
    private int buyCount = 1;
    private String addressContent = "";
    // Quantity as text, refreshed from the input field at the start of each discount calculation
    // and again on submit.
    private String buyNumber = "0";
    // Package unit of the current payment mode as an int; it is both the smallest allowed quantity
    // and the step of the plus and minus buttons.
    private int minCount = 1;
    // Money values are kept as decimal strings and combined through NumberUtils, truncated to two
    // decimals after each step.
    private String sellPrice = "0.00";
    private String totalAmount = "0.00";
    private String payPrice = "0.00";
    private String remark = "";
    private String discountPrice = "0.00";
    private String mechanismAmount = "0.00";
    private String totalDiscountAmount = "0.00";

    private String sellIntegral = "0";
    // Whether the order qualifies for the extra total discount; defaults to true and is replaced
    // from the discount info when the server sends one.
    private boolean discountFlag = true;
    // Together these bound the total discount: min(rate × (goods total − institution discount),
    // capping, goldDiscountAmount). With the "0" defaults the result is 0.
    private String deductionRate = "0";
    private String deductionCapping = "0";
    private String goldDiscountAmount = "0";

    // Cash amount payable after the institution discount and, when selected, the total discount.
    private String payAmount = "0";
    private String discountText = "";

    private List<String> colorList = new ArrayList<>();
    private String selectedColor = "";
    private List<String> sizeList = new ArrayList<>();
    private String selectedSize = "";
    private List<String> extraList = new ArrayList<>();
    // Passed in under the "goodsInfo" bundle key; its goods number drives both the pre-purchase
    // request and the order request.
    private GoodsDetailsInfo.DataBean.GoodsInfoBean goodsInfo = null;
    // 提交前置信息
    private BeforeBuyingGoodsInfo.DataBean beforeBuyingInfo = null;
    //默认地址
    private BeforeBuyingGoodsInfo.DataBean.ReceiveAddressBean receiveAddress = null;
    //某个地址条数据
    private AddressInfo.DataBean selectedAddress = null;
    private BeforeBuyingGoodsInfo.DataBean.DiscountInfo discountInfo = null;
    // Id of the address shown on screen, sent as receiveAddressId; showAddress fills it from
    // whichever address it displays.
    private String addressId = "";
    //前一个活动是否有获取到地址数据
    private boolean hasNewAddress = false;
    // Number of delivery options from the server; zero stops the dispatch picker from opening.
    private int extraInfoCount = 0;
    private List<BeforeBuyingGoodsInfo.DataBean.GoodsExtraInfoBean> extraInfoList = new ArrayList<>();
    // Picker labels built as "mode freight" in the same order as extraInfoList, so a picked index
    // can be used on either list.
    private List<DevPickerinfo> distributionPickerList = new ArrayList<>();
    // Rebuilt with the two fixed exchange options each time the exchange delivery picker opens.
    private List<DevPickerinfo> dispatchModeList = new ArrayList<>();
    // Package unit of the active payment mode as text; normalizeBuyCount rounds quantities down to
    // its multiples and the text watcher uses it to replace a typed "0".
    private String currentUnit = "1";

    private int defaultMinCount = 100;
    private String payType = "1";//1:金钱购买，2：积分购买，3：积分兑换
    // Upper bound for the quantity, enforced by normalizeBuyCount, the plus button and
    // validateBuyCount.
    private int maxBuyCount = 10000000;
    private d.c.a.h.b_2 distributionPicker;
    private AlertDialog.Builder dialogBuilder;
    private Dialog numberDialog;
    private d.c.a.h.b_2 dispatchModePicker;

    // Package units for cash and for points modes; blank values from the server fall back to "1"
    // in bindBeforeBuyingInfo.
    String cashPackageUnit = "1";
    String integralPackageUnit = "1";

    // Tracks input focus so that only a keyboard hide that follows editing the quantity triggers
    // normalization.
    private boolean numberInputFocused = false;
    // Set only when the goods supports points; the points container ignores clicks while it is
    // false.
    private boolean integralPayEnabled = false;
    // Whether the total discount is applied: the row toggles it, refreshDiscountAmount forces it
    // on when called with initFlag and discountFlag, and submit sends it as useDiscountType "1" or
    // an empty string.
    private boolean useTotalDiscount = false;
    private BeforeBuyingGoodsInfo.DataBean.BaseGoodsInfoBean baseGoodsInfo;

    // Set in initView when the stored user role equals "itoc"; it changes how
    // resolveMechanismDiscount picks the discounted unit price.
    private boolean isItocRole = false;
    // "1" means face-to-face hand-over and "2" express delivery; in exchange mode it is sent as
    // integralExchangeMode and "1" lets the order go without an address.
    private String distributionType = "";
    private String distributionName = "";
    // Filled from the exchange-person dialog and cleared by clearExchangeUser; the number and role
    // are sent as deliverUserNo and deliverUserRole.
    private String exchangeUserName = "";
    private String exchangeUserNo = "";
    private String exchangeUserRole = "";
    // Only consulted in exchange mode, where resolveTimeSellIntegral also requires a chosen
    // exchange user before using the time-limited points price.
    private boolean showTimeDiscount = false;// 是否使用限时金额显示优惠
    // Written as a side effect by resolveMechanismDiscount and resolveTimeSellIntegral and shown
    // as the discount row title.
    private String discountLabel = "";

    @Override
    public int getContentView() {
        return R.layout.activity_submit_order_v3;
    }

    // With exactly one address it is taken as is; otherwise the first entry whose beDefault is "1"
    // wins, e.g. three addresses where only the second is default selects the second.
    @Override
    public void showAddressList(List<AddressInfo.DataBean> data) {
        int size = data.size();
        if (size == 1) {
            selectedAddress = data.get(0);
        } else {
            // An empty list or one with no default leaves selectedAddress as it was, so nothing
            // new is shown.
            for (int i = 0; i < data.size(); i++) {
                if ("1".equals(data.get(i).getBeDefault())) {
                    selectedAddress = data.get(i);
                    break;
                }
            }
        }
        // Only a found address switches the screen to selectedAddress via hasNewAddress.
        if (selectedAddress != null) {
            hasNewAddress = true;
            showAddress(true);
        }
    }

    // Called with the created order; it forwards order number, amount, supported pay methods, cash
    // mode, points total and total discount to the pay-mode screen and waits for its result.
    @Override
    public void onBuyingGoodsLoaded(BuyingGoodsInfo.DataBean data) {
        if (data == null) {
            return;
        }
        bundle = new Bundle();
        bundle.putString("intent_flag", "submit_pay");
        bundle.putString("orderNO", data.getPurchaseOrder().getOrderNo());
        bundle.putString("price", data.getPurchaseOrder().getTransAmount());
        // The cast requires the pay-method list object to be Serializable at runtime, otherwise it
        // throws ClassCastException.
        bundle.putSerializable("paymethoelist", (Serializable) data.getSupportPayMethod());
        bundle.putSerializable("cashMode", data.getPurchaseOrder().getCashMode());
        bundle.putSerializable("totalIntegral", data.getPurchaseOrder().getTransIntegral());
        bundle.putString("totalDiscountAmount", data.getPurchaseOrder().getTotalDiscountAmount());
        goActivityForResult("/home/PayModeAct", bundle, REQUEST_PAY_MODE);
    }

    // Stores the pre-purchase data before binding it, since later calculations read
    // beforeBuyingInfo directly.
    @Override
    public void onBeforeBuyingGoodsLoaded(BeforeBuyingGoodsInfo.DataBean data) {
        if (data == null) {
            return;
        }
        beforeBuyingInfo = data;
        bindBeforeBuyingInfo();

    }

    // A successful response with at least one person opens the picker dialog, an empty list does
    // nothing, and a failure shows the server message.
    @Override
    public void onExchangeDeliverLoaded(IntegralExchangeDeliverRsBean data) {
        if (data == null) {
            return;
        }
        if (data.isSuccess()) {
            List<IntegralExchangeDeliverRsBean.Data> exchangePersonList = data.getData();
            if (!exchangePersonList.isEmpty()) {
                showExchangePersonDialog(exchangePersonList);
            }
        } else {
            showError(data.getMessage());
        }
    }

    @Override
    public void eventOnClick() {
        // Acts only when cash is not yet selected. Checking cbCashPayment fires its listener
        // first, which switches payType to "1" and reruns the totals, so the steps after it
        // already see cash mode.
        rlCashPaymentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!cbCashPayment.isChecked()) {
                    cbCashPayment.setChecked(true);
                    cbIntegralPayment.setChecked(false);
                    if (isItocRole) {
                        ll_total_mechanism_amount.setVisibility(View.VISIBLE);
                    } else {
                        ll_total_mechanism_amount.setVisibility(View.GONE);
                    }
                    if (discountFlag) {
                        rl_total_discount_amount.setVisibility(View.VISIBLE);
                    } else {
                        rl_total_discount_amount.setVisibility(View.GONE);
                    }
                    // Passing false keeps the user's current total-discount choice instead of
                    // forcing it on.
                    refreshDiscountAmount(false);
                    rlExpressCost.setVisibility(View.VISIBLE);
                    rlExchangePerson.setVisibility(View.GONE);
                    // Without delivery options the dispatch text and type are cleared; otherwise
                    // the first option and its cash freight are shown.
                    if (extraInfoList == null || extraInfoList.isEmpty()) {
                        tvDispatchingMode.setText("");
                        distributionType = "";
                    } else {
                        tvDispatchingMode.setText(extraInfoList.get(0).getDistributionMode());
                        refreshExpressCost(0);
                    }
                }
            }
        });
        rlIntegralPaymentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goods without points support never leave cash mode through this container.
                if (!integralPayEnabled) {
                    return;
                }
                // Checking cbIntegralPayment fires its listener, which picks payType "3" for
                // exchange goods and "2" otherwise before the rows below are adjusted.
                if (!cbIntegralPayment.isChecked()) {
                    cbIntegralPayment.setChecked(true);
                    cbCashPayment.setChecked(false);
                    tvPaytypeIntegralNums.setVisibility(View.VISIBLE);
                    // Integral cash mode "2" keeps express delivery with freight shown; any other
                    // mode hides freight, shows the exchange-person row with its selection
                    // cleared, and resets delivery to express.
                    if ("2".equals(baseGoodsInfo.getIntegralCashMode())) {
                        rlExpressCost.setVisibility(View.VISIBLE);
                        rlExchangePerson.setVisibility(View.GONE);
                        tvDispatchingMode.setText("快递配送");
                        distributionType = "2";
                        if (extraInfoList != null && !extraInfoList.isEmpty()) {
                            tvDispatchingMode.setText(extraInfoList.get(0).getDistributionMode());
                            refreshExpressCost(0);
                        }
                    } else {
                        rlExpressCost.setVisibility(View.GONE);
                        rlExchangePerson.setVisibility(View.VISIBLE);
                        tvExchangePerson.setText("");
                        clearExchangeUser();
                        selectExpressDelivery();
                    }
                    // Recomputed after clearing the exchange user because the time-limited points
                    // price depends on that user.
                    refreshDiscountAmount(false);
                }
            }
        });
        // Flips the total-discount choice and recomputes the payable amount with it.
        rl_total_discount_amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useTotalDiscount = !useTotalDiscount;
                cb_total_discount_amount.setChecked(useTotalDiscount);
                refreshDiscountAmount(false);
            }
        });
        //开启键盘可见性监听
        KeyboardVisibilityHelper.attach((Activity) mContext)
                .setListener(new KeyboardVisibilityHelper.KeyboardListener() {
                    @Override
                    public void onKeyboardShown() {
                        Logger.d("键盘弹出");
                    }

                    // When the quantity field had focus, hiding the keyboard rounds the typed
                    // value to the current unit and refreshes totals; e.g. unit 5 and input 23
                    // become 20.
                    @Override
                    public void onKeyboardHidden() {
                        Logger.d("键盘收回");
                        if (numberInputFocused) {
                            String buyNumberText = getBuyNumberText();
                            String normalizedCount = normalizeBuyCount(buyNumberText);
                            setBuyNumberText(normalizedCount);
                            int buyNum = Integer.valueOf(normalizedCount);
                            refreshTotalData(false);
                        }
                    }
                });

        etDevBuyNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFouce) {
                if (hasFouce) {
                    numberInputFocused = true;
                } else {
                    numberInputFocused = false;
                }
            }
        });
        etDevBuyNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // A typed "0" is replaced by one package unit; the replacement re-enters this watcher
            // but is no longer "0" for a positive unit, so it stops there. This also catches the
            // "0" that normalizeBuyCount returns for values below the unit.
            @Override
            public void afterTextChanged(Editable s) {
                String count = s.toString().trim();
                if ("0".equals(count)) {
                    setBuyNumberText(currentUnit);
                }
            }
        });
        // Only the checked transition matters; the cash box is unchecked by the points container
        // handler.
        cbCashPayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                Logger.d("========cbCashPayment:b::" + b);
                if (b) {
                    onPayTypeSelected(0);
                }
            }
        });
        // Points checked selects position 2 (exchange, payType "3") for integral cash mode "3" and
        // position 1 (points purchase, payType "2") otherwise; before pre-purchase data arrives
        // baseGoodsInfo is null and nothing happens.
        cbIntegralPayment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                Logger.d("========cbIntegralPayment:b::" + b);
                if (b) {
                    if (baseGoodsInfo == null) {
                        return;
                    }
                    if ("3".equals(baseGoodsInfo.getIntegralCashMode())) {
                        onPayTypeSelected(2);
                    } else {
                        onPayTypeSelected(1);
                    }
                    tvPaytypeIntegralNums.setVisibility(View.VISIBLE);
                } else {
                    tvPaytypeIntegralNums.setVisibility(View.GONE);
                }
            }
        });
        // Initial visibility of the institution discount row; this reads isItocRole, which
        // initView sets.
        if (isItocRole) {
            ll_total_mechanism_amount.setVisibility(View.VISIBLE);
        } else {
            ll_total_mechanism_amount.setVisibility(View.GONE);
        }
        // The radio group is the delivery choice in exchange mode; it sets type and name, swaps
        // text colours, and hides the address block for face-to-face hand-over since no shipping
        // is needed.
        rgpContent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_express_delivery:
                        rbOpposite.setTextColor(getResources().getColor(R.color.unify_txt_gravy));
                        rbExpressDelivery.setTextColor(getResources().getColor(R.color.white));

                        distributionType = "2";
                        distributionName = "快递配送";
                        break;
                    case R.id.rb_opposite:
                        rbOpposite.setTextColor(getResources().getColor(R.color.white));
                        rbExpressDelivery.setTextColor(getResources().getColor(R.color.unify_txt_gravy));

                        distributionType = "1";
                        distributionName = "面对面";
                        break;
                }
                // 配送方式为面对面  # 支持积分 提交页要隐藏收货地址
                if (distributionType.equals("1")) {
                    llAddressAllContent.setVisibility(View.GONE);
                } else {
                    llAddressAllContent.setVisibility(View.VISIBLE);
                }
            }
        });

        // Express delivery is the starting choice; since the group listener is registered above,
        // checking the button here also runs it when the button was not yet checked.
        selectExpressDelivery();
    }

    // Quantity editing dialog: minus and plus step by minCount (or by 1 when minCount is 1 or
    // less), and confirm normalizes and applies the value.
    private void showNumberDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_dev_add_dialog, null);
        EditText etNumberDialog = (EditText) view.findViewById(R.id.et_number_dialog);
        ImageView ivReduceDialog = (ImageView) view.findViewById(R.id.iv_reduce_dialog);
        ImageView ivPlusDialog = (ImageView) view.findViewById(R.id.iv_plus_dialog);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        Button btnClean = (Button) view.findViewById(R.id.btn_clean);
        AlertDialog dialog = dialogBuilder.create();
        dialog.show();
        // The content view is set on the window after show(), and clearing FLAG_ALT_FOCUSABLE_IM
        // lets the dialog's EditText bring up the soft keyboard.
        dialog.getWindow().setContentView(view);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        etNumberDialog.setText(getBuyNumberText());
        etNumberDialog.setSelection(etNumberDialog.getText().length());
        // An empty field is left alone; a value equal to minCount stays, otherwise one step is
        // taken off, e.g. minCount 5 turns 15 into 10.
        ivReduceDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = etNumberDialog.getText().toString();
                int buyNum = 0;
                if (TextUtils.isEmpty(number)) {
                    return;
                } else {
                    buyNum = Integer.valueOf(number);
                }
                if (minCount > 1) {
                    if (minCount == buyNum) {
                        buyNum = minCount;
                    } else {
                        buyNum = buyNum - minCount;
                    }
                } else {
                    if (minCount == buyNum) {
                        buyNum = minCount;
                    } else {
                        buyNum = buyNum - 1;
                    }
                }
                etNumberDialog.setText(String.valueOf(buyNum));
                etNumberDialog.setSelection(etNumberDialog.getText().length());
            }
        });
        ivPlusDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = etNumberDialog.getText().toString();
                // An empty field counts as 0, so with minCount 5 the first plus shows 5.
                if (TextUtils.isEmpty(number)) {
                    number = "0";
                }
                int buyNum = Integer.valueOf(number);
                if (minCount > 1) {
                    buyNum += minCount;
                } else {
                    buyNum += 1;
                }
                etNumberDialog.setText(String.valueOf(buyNum));
                etNumberDialog.setSelection(etNumberDialog.getText().length());
            }
        });
        // Applies the typed quantity after rounding it to the current unit; e.g. unit 5 and input
        // 12 become 10 and are accepted, while a value still under minCount shows a minimum-order
        // toast and keeps the dialog open.
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String buyNumberText = etNumberDialog.getText().toString();
                if (TextUtils.isEmpty(buyNumberText)) {
                    // Appending to the empty string turns it into minCount as text, e.g. "5".
                    buyNumberText += minCount;
                }
                String normalizedCount = normalizeBuyCount(buyNumberText);
                int buyNum = Integer.valueOf(normalizedCount);
                if (minCount > buyNum) {
                    ToastUtils.showShort("起订量为" + minCount);
                    return;
                }
                buyNumber = normalizedCount;
                buyCount = Integer.valueOf(buyNumber);
                setBuyNumberText(normalizedCount);
                refreshTotalData(false);
                dialog.dismiss();
            }
        });
        // Closes without touching the quantity or totals.
        btnClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    private String getBuyNumberText() {
        return etDevBuyNumber.getText().toString().trim();
    }

    // An empty field counts as 0, which validateBuyCount rejects against minCount.
    private int getBuyNumber() {
        if (TextUtils.isEmpty(getBuyNumberText())) {
            return 0;
        }
        return Integer.valueOf(getBuyNumberText());
    }

    // Checks run in order: empty, below minCount, above maxBuyCount, not a multiple of minCount;
    // the first failure shows its message. With minCount 5, input 3 fails the minimum and 12 fails
    // the multiple check.
    private boolean validateBuyCount() {
        String buyNumberText = getBuyNumberText();
        int buyCount = getBuyNumber();
        if (TextUtils.isEmpty(buyNumberText)) {
            showError("请输入领取数量");
            return false;
        }
        if (buyCount < minCount) {
            showError("最低领取数量为" + minCount);
            return false;
        }
        if (buyCount > maxBuyCount) {
            showError("领取数量不能超过" + maxBuyCount);
            return false;
        }
        if (buyCount % minCount != 0) {
            showError("领取数量为" + minCount + "的倍数");
            return false;
        }
        return true;
    }

    // Empty input becomes one unit, values above maxBuyCount are capped, 0 becomes one unit, and
    // the rest is rounded down to a multiple of the unit. With unit 6: "20" gives 18 and
    // "20000000" is capped to 10000000 and rounded to 9999996.
    private String normalizeBuyCount(String count) {
        int buyNum = !(count == null || TextUtils.isEmpty(count)) ? Integer.valueOf(count) : Integer.valueOf(currentUnit);
        if (buyNum > maxBuyCount) {
            buyNum = maxBuyCount;
        }
        int currentUnit = Integer.valueOf(this.currentUnit);
        if (buyNum == 0) {
            buyNum = currentUnit;
        }
        // A positive value below the unit, e.g. 3 with unit 6, comes back as 0; once set into the
        // field, the text watcher turns it into one unit.
        if (buyNum % currentUnit != 0) {
            buyNum -= buyNum % currentUnit;
        }
        return String.valueOf(buyNum);
    }

    // Moves the cursor to the end; setText also runs the quantity text watcher.
    private void setBuyNumberText(String buyCount) {
        etDevBuyNumber.setText(buyCount);
        if (!TextUtils.isEmpty(buyCount)) {
            etDevBuyNumber.setSelection(buyCount.length());
        }
    }

    // Without goods info in the bundle the screen stays unbound. The pre-purchase request is
    // asynchronous, and its result arrives in onBeforeBuyingGoodsLoaded.
    @Override
    protected void initData() {
        goodsInfo = (GoodsDetailsInfo.DataBean.GoodsInfoBean) bundle.getSerializable("goodsInfo");
        if (goodsInfo == null) return;
        if (!TextUtils.isEmpty(goodsInfo.getGoodsNo())) {
            //调接口
            goodsPresenter.requestBeforeBuying(goodsInfo.getGoodsNo());
        }
        // Until the pre-purchase data arrives, the address area shows the add-address entry
        // instead of the address block.
        scrollView_layout.smoothScrollTo(0, 0);
        //隐藏地址的标签
        showAddress(false);
        mSenstorPageTitle = goodsInfo.getGoodsName() + "-提交订单";
        getSupportActionBar().setTitle(mSenstorPageTitle);

    }

    // Binds the pre-purchase data: delivery options, default address, image, name, prices, colour
    // and size grids, discount parameters, package units and the payment options that fit the
    // goods.
    private void bindBeforeBuyingInfo() {
        if (beforeBuyingInfo == null) {
            return;
        }
        //pickerview 选择框
        if (beforeBuyingInfo.getGoodsExtraInfo() != null && beforeBuyingInfo.getGoodsExtraInfo().size() > 0) {
            // The first delivery option becomes the default, with its freight shown by
            // refreshExpressCost.
            extraInfoList = beforeBuyingInfo.getGoodsExtraInfo();
            extraInfoCount = beforeBuyingInfo.getGoodsExtraInfo().size();
            for (int i = 0; i < extraInfoCount; i++) {
                DevPickerinfo devPickerinfo = new DevPickerinfo();
                devPickerinfo.setName(extraInfoList.get(i).getDistributionMode() + " " + extraInfoList.get(i).getFreightCharges());
                distributionPickerList.add(devPickerinfo);
            }
            tvDispatchingMode.setText(extraInfoList.get(0).getDistributionMode());
            refreshExpressCost(0);
        }
        //地址相关数据
        if (beforeBuyingInfo.getReceiveAddress() != null) {
            // hasNewAddress is still false at this point, so showAddress reads this address.
            receiveAddress = beforeBuyingInfo.getReceiveAddress();
            showAddress(true);
        }
        if (!TextUtils.isEmpty(beforeBuyingInfo.getBaseGoodsInfo().getMainImg())) {
            com.bumptech.glide.Glide.with(mContext).load(beforeBuyingInfo.getBaseGoodsInfo().getMainImg())
                    .into(ivSubmitPos);
        }
        if (!TextUtils.isEmpty(beforeBuyingInfo.getBaseGoodsInfo().getGoodsName())) {
            tvSubmitDevName.setText(beforeBuyingInfo.getBaseGoodsInfo().getGoodsName());
        }
        // These strings feed the cash and points calculations in refreshDiscountAmount and
        // refreshIntegralTotals.
        sellPrice = beforeBuyingInfo.getBaseGoodsInfo().getSellPrice();
        sellIntegral = beforeBuyingInfo.getBaseGoodsInfo().getSellIntegral();
        discountPrice = beforeBuyingInfo.getBaseGoodsInfo().getDiscountsPrice();
        // 颜色列表
        colorList = new ArrayList<>();
        // The first colour is preselected; the adapter is set even for an empty list so the grid
        // stays bound to colorList.
        if (beforeBuyingInfo.getBaseGoodsInfo().getColor().size() > 0) {
            llDevColor.setVisibility(View.VISIBLE);
            colorList = beforeBuyingInfo.getBaseGoodsInfo().getColor();
            selectedColor = colorList.get(0);
        } else {
            llDevColor.setVisibility(View.GONE);
        }
        colorAdapter = new GradeGridAdapter(mContext, colorList);
        devColorGridView.setAdapter(colorAdapter);
        devColorGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // A tap stores the colour sent with the order and moves the adapter's highlight.
        devColorGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedColor = colorList.get(position);
                colorAdapter.setSelectedPosition(position);
            }
        });
        // size
        if (beforeBuyingInfo.getBaseGoodsInfo().getSize().size() > 0) {
            // Same pattern as colours: the first size is preselected and a tap updates
            // selectedSize and the highlight.
            llDevSize.setVisibility(View.VISIBLE);
            sizeList = beforeBuyingInfo.getBaseGoodsInfo().getSize();
            selectedSize = sizeList.get(0);
        } else {
            llDevSize.setVisibility(View.GONE);
        }
        sizeAdapter = new GradeInfoAdapter(mContext, sizeList);
        devSizeGridView.setAdapter(sizeAdapter);
        devSizeGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        devSizeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedSize = "";
                selectedSize = sizeList.get(position);
                sizeAdapter.setSelectedPosition(position);
            }
        });

        //设置界面优惠信息相关
        discountInfo = beforeBuyingInfo.getDiscount();
        // Without discount info, discountFlag stays true but rate, capping and gold amount stay
        // "0", so the total discount works out to 0.
        if (discountInfo != null) {
            //是否满足优惠
            discountFlag = discountInfo.isDiscountFlag();

            deductionRate = discountInfo.getDeductionRate();
            deductionCapping = discountInfo.getDeductionCapping();
            goldDiscountAmount = discountInfo.getGoldDiscountAmount();
        }

        // Nothing after this runs without base goods info, leaving the default units and payment
        // options in place.
        baseGoodsInfo = beforeBuyingInfo.getBaseGoodsInfo();
        if (baseGoodsInfo == null) return;
        //处理商品积分兑换
        if (baseGoodsInfo != null) {
            cashPackageUnit = baseGoodsInfo.getPackageUnit();
            integralPackageUnit = baseGoodsInfo.getIntegralPackageUnit();
            // Blank package units fall back to "1", so Integer.valueOf below always gets a number.
            if (cashPackageUnit == null || TextUtils.isEmpty(cashPackageUnit)) {
                cashPackageUnit = "1";
            }
            if (integralPackageUnit == null || TextUtils.isEmpty(integralPackageUnit)) {
                integralPackageUnit = "1";
            }
            // Cash is the starting mode, so its unit sets the minimum, the multiple shown in the
            // remark and the starting quantity.
            currentUnit = cashPackageUnit;
            minCount = Integer.valueOf(currentUnit);
            tvAboutPayDesc.setText("备注: 本商品只能以" + currentUnit + "的倍数领取");

            setBuyNumberText(minCount + "");
            // Only goods with supportIntegral "1" show the points option; either way cash starts
            // checked, which fires the cash listener if the box was unchecked and runs
            // onPayTypeSelected(0).
            if ("1".equals(baseGoodsInfo.getSupportIntegral())) {
                rlCashPaymentContainer.setVisibility(View.VISIBLE);
                rlIntegralPaymentContainer.setVisibility(View.VISIBLE);

                cbCashPayment.setChecked(true);
                integralPayEnabled = true;

                // Shows the points balance the user can spend.
                tvPaytypeIntegralNums.setText("可用积分:" + baseGoodsInfo.getCanUseIntegral());
                if ("2".equals(baseGoodsInfo.getIntegralCashMode())) {
                    tvPaytypeIntegralTitle.setText("积分兑换");
                } else {
                    tvPaytypeIntegralTitle.setText("积分兑换");
                }
            } else {
                rlCashPaymentContainer.setVisibility(View.VISIBLE);
                rlIntegralPaymentContainer.setVisibility(View.GONE);
                cbCashPayment.setChecked(true);
                integralPayEnabled = false;
            }
        }
    }

    // Resets delivery to express both on the radio button and in distributionType and
    // distributionName, so the fields are right even when no listener fires.
    private void selectExpressDelivery() {
        rbExpressDelivery.setTextColor(getResources().getColor(R.color.white));
        rbExpressDelivery.setChecked(true);
        distributionType = "2";
        distributionName = "快递配送";
    }

    // Exchange mode uses the radio group for delivery and makes the text row unclickable; the
    // other modes show the text row, which is tappable with an arrow only when there is more than
    // one delivery option.
    private void refreshDispatchMode() {
        if ("3".equals(payType)) {
            rlDispatchingMode.setClickable(false);
            setDispatchArrow(false);
            tvDispatchingMode.setVisibility(View.GONE);
            rgpContent.setVisibility(View.VISIBLE);
        } else {
            tvDispatchingMode.setVisibility(View.VISIBLE);
            rgpContent.setVisibility(View.GONE);
            if (distributionPickerList != null && distributionPickerList.size() > 1) {
                rlDispatchingMode.setClickable(true);
                setDispatchArrow(true);
            } else {
                rlDispatchingMode.setClickable(false);
                setDispatchArrow(false);
            }
        }
    }

    // The index is a position in extraInfoList, so callers only pass it when that list has
    // entries. Cash mode uses the cash freight fields and points purchase the points fields; a
    // show flag of "1" shows the freight row, and exchange mode is left unchanged here.
    private void refreshExpressCost(int position) {
        if (payType.equals("1")) {//price
            String cashShowFreightCharges = extraInfoList.get(position).getCashShowFreightCharges();
            String cashFreightChargesType = extraInfoList.get(position).getCashFreightChargesType();
            tvExpressCost.setText(cashFreightChargesType);
            rlExpressCost.setVisibility("1".equals(cashShowFreightCharges) ? View.VISIBLE : View.GONE);
        } else if (payType.equals("2")) {// integral
            String integralShowFreightCharges = extraInfoList.get(position).getIntegralShowFreightCharges();
            String integralFreightChargesType = extraInfoList.get(position).getIntegralFreightChargesType();
            tvExpressCost.setText(integralFreightChargesType);
            rlExpressCost.setVisibility("1".equals(integralShowFreightCharges) ? View.VISIBLE : View.GONE);
        }
    }

    // Position 0 maps to cash (payType "1"), 1 to points purchase ("2") and 2 to exchange ("3").
    // The quantity is reset to one unit of the new mode, e.g. cash unit 10 and points unit 1 mean
    // switching to points sets the quantity to 1.
    private void onPayTypeSelected(int postion) {
        Logger.d("============setPayTypeData:postion:" + postion);
        if (postion == 0) {
            currentUnit = cashPackageUnit;
            payType = "1";
        } else if (1 == postion) {
            payType = "2";
            currentUnit = integralPackageUnit;
        } else if (2 == postion) {
            payType = "3";
            currentUnit = integralPackageUnit;
        }
        // The refresh below runs with init true, so the total discount is switched on again when
        // discountFlag allows it.
        setBuyNumberText(currentUnit);
        minCount = Integer.valueOf(currentUnit);

        tvAboutPayDesc.setText("备注: 本商品只能以" + currentUnit + "的倍数领取");
        refreshTotalData(true);
    }

    // setCompoundDrawables draws nothing without bounds, so the drawable is given its intrinsic
    // size first.
    private void setDispatchArrow(boolean show) {
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_arrow_gravy2);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvDispatchingMode.setCompoundDrawables(null, null, drawable, null);

        if (show) {
            tvDispatchingMode.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvDispatchingMode.setCompoundDrawables(null, null, null, null);
        }
    }

    // Computes the cash figures and updates every amount row for the current mode. Example: price
    // 100, quantity 2, discounted price 90, rate 0.1, capping 15, gold 50: total 200, institution
    // discount 10 × 2 = 20, total discount min(180 × 0.1 = 18, 15, 50) = 15; with the total
    // discount chosen the reduction is 35 and 165 is payable, without it 180.
    private void refreshDiscountAmount(boolean initFlag) {
        Logger.d("====================getDiscountAmount");
        // The quantity is read from the field here, so any caller must have set the field before
        // calling.
        buyNumber = getBuyNumberText();
        String buyInfoTotalPrice = NumberUtils.multiplyStrings(buyNumber + "", sellPrice);
        buyInfoTotalPrice = NumberUtils.truncateToTwoDecimalsOrZero(buyInfoTotalPrice);
        // Only the init path forces the total discount on; later calls keep the user's toggle.
        if (discountFlag && initFlag) {
            useTotalDiscount = true;
            cb_total_discount_amount.setChecked(useTotalDiscount);
        }

        // 单件机构优惠金额
        String mechanismDiscount = "0.00";
        // Both role branches run the same arithmetic here; the role matters through
        // resolveMechanismDiscount, which also sets discountLabel.
        if (isItocRole) {
            if (StringUtils.isNotEmpty(resolveMechanismDiscount())) {
                mechanismDiscount = NumberUtils.truncateToTwoDecimalsOrZero(
                        NumberUtils.subtractStrings(sellPrice, resolveMechanismDiscount()));
            }
            // The per-unit difference times the quantity gives the institution discount; a zero or
            // negative difference hides its row.
            if (NumberUtils.toDoubleOrZero(mechanismDiscount) > 0) {
                ll_total_mechanism_amount.setVisibility(View.VISIBLE);
                mechanismAmount = NumberUtils.truncateToTwoDecimalsOrZero(
                        NumberUtils.multiplyStrings(mechanismDiscount, buyNumber));
            } else {
                ll_total_mechanism_amount.setVisibility(View.GONE);
            }
            // The rate applies to the goods total minus the institution discount, truncated to two
            // decimals, and the result is then capped by the smaller of deductionCapping and
            // goldDiscountAmount.
            if (discountFlag) {
                totalDiscountAmount = NumberUtils.truncateToTwoDecimalsOrZero(String.valueOf(Math.min(
                        Double.valueOf(NumberUtils.truncateToTwoDecimalsOrZero(NumberUtils.multiplyStrings(
                                NumberUtils.subtractStrings(buyInfoTotalPrice, mechanismAmount), deductionRate))).doubleValue(),
                        Math.min(Double.valueOf(deductionCapping).doubleValue(), Double.valueOf(goldDiscountAmount).doubleValue()))));
            }
        } else {
            if (StringUtils.isNotEmpty(resolveMechanismDiscount())) {
                mechanismDiscount = NumberUtils.truncateToTwoDecimalsOrZero(
                        NumberUtils.subtractStrings(sellPrice, resolveMechanismDiscount()));
            }
            if (NumberUtils.toDoubleOrZero(mechanismDiscount) > 0) {
                ll_total_mechanism_amount.setVisibility(View.VISIBLE);
                mechanismAmount = NumberUtils.truncateToTwoDecimalsOrZero(
                        NumberUtils.multiplyStrings(mechanismDiscount, buyNumber));
            } else {
                ll_total_mechanism_amount.setVisibility(View.GONE);
            }
            if (discountFlag) {
                totalDiscountAmount = NumberUtils.truncateToTwoDecimalsOrZero(String.valueOf(Math.min(
                        Double.valueOf(NumberUtils.truncateToTwoDecimalsOrZero(NumberUtils.multiplyStrings(
                                NumberUtils.subtractStrings(buyInfoTotalPrice, mechanismAmount), deductionRate))).doubleValue(),
                        Math.min(Double.valueOf(deductionCapping).doubleValue(), Double.valueOf(goldDiscountAmount).doubleValue()))));
            }
        }

        // Sum of the discounts actually applied: the institution discount, plus the total discount
        // only when the user has chosen it.
        String totalDiscountAmount2 = "0.00";

        if (isItocRole) {
            if (NumberUtils.toDoubleOrZero(mechanismAmount) > 0) {
                ll_total_mechanism_amount.setVisibility(View.VISIBLE);
                tv_total_mechanism_amount.setText("-¥ " + AmountUtils.formatAmount(mechanismAmount));
            }
            if (useTotalDiscount) {
                totalDiscountAmount2 = NumberUtils.truncateToTwoDecimalsOrZero(NumberUtils.addStrings(mechanismAmount, totalDiscountAmount));
            } else {
                totalDiscountAmount2 = mechanismAmount;
            }
            payAmount = NumberUtils.truncateToTwoDecimalsOrZero(NumberUtils.subtractStrings(buyInfoTotalPrice, totalDiscountAmount2));
        } else {
            ll_total_mechanism_amount.setVisibility(View.GONE);

            if (NumberUtils.toDoubleOrZero(mechanismAmount) > 0) {
                ll_total_mechanism_amount.setVisibility(View.VISIBLE);
                tv_total_mechanism_amount.setText("-¥ " + AmountUtils.formatAmount(mechanismAmount));
            }

            if (useTotalDiscount) {
                totalDiscountAmount2 = NumberUtils.truncateToTwoDecimalsOrZero(NumberUtils.addStrings(mechanismAmount, totalDiscountAmount));
            } else {
                totalDiscountAmount2 = mechanismAmount;
            }
            payAmount = NumberUtils.truncateToTwoDecimalsOrZero(NumberUtils.subtractStrings(buyInfoTotalPrice, totalDiscountAmount2));
        }

        // Points modes need the points totals computed before the rows below read them.
        if ("3".equals(payType) || "2".equals(payType)) {
            refreshIntegralTotals();
        }
        tvSubmitDevPric.setText(AmountUtils.formatAmount(sellPrice));
        // Points modes show the points total, cash mode the money total of the goods.
        if (isExchangeMode() || isIntegralMode()) {
            tv_total_price.setText(totalIntegral + "积分");
        } else {
            tv_total_price.setText("¥ " + AmountUtils.formatAmount(buyInfoTotalPrice));
        }
        // In points modes the discount row shows the points discount with the label from
        // resolveTimeSellIntegral; in cash mode it shows the institution discount with the label
        // from resolveMechanismDiscount.
        if (isExchangeMode() || isIntegralMode()) {
            if (NumberUtils.toDoubleOrZero(integralDiscount) > 0.0) {
                tv_discount_title.setText(discountLabel);
                ll_total_mechanism_amount.setVisibility(View.VISIBLE);
                tv_total_mechanism_amount.setText("- " + integralDiscount + "积分");
            } else {
                ll_total_mechanism_amount.setVisibility(View.GONE);
            }
        } else {
            if (NumberUtils.toDoubleOrZero(mechanismAmount) > 0) {
                ll_total_mechanism_amount.setVisibility(View.VISIBLE);
                tv_discount_title.setText(discountLabel);
                tv_total_mechanism_amount.setText("-¥ " + AmountUtils.formatAmount(mechanismAmount));
            } else {
                ll_total_mechanism_amount.setVisibility(View.GONE);
            }
        }
        // The total-discount row is shown only in cash mode when the order qualifies and the
        // computed discount is positive.
        if (isCashMode() && discountFlag && NumberUtils.toDoubleOrZero(totalDiscountAmount) > 0) {
            rl_total_discount_amount.setVisibility(View.VISIBLE);
            tv_total_discount_amount.setText("-¥ " + AmountUtils.formatAmount(totalDiscountAmount));
        } else {
            rl_total_discount_amount.setVisibility(View.GONE);
        }
        // Points modes show points payable and the points discount; cash mode shows the money
        // payable and the combined money discount.
        if (isIntegralMode() || isExchangeMode()) {
            tvPayPric.setText(integralPayAmount);
            if (NumberUtils.toDoubleOrZero(NumberUtils.truncateAndStripZeros(integralDiscountAmount)) > 0) {
                tvDiscountAmount.setVisibility(View.VISIBLE);
                tvDiscountAmount.setText("优惠减:  " + integralDiscountAmount + "积分");
            } else {
                tvDiscountAmount.setVisibility(View.GONE);
            }
        } else {
            tvPayPric.setText(NumberUtils.truncateToTwoDecimalsOrZero(NumberUtils.truncateAndStripZeros(payAmount)));
            if (NumberUtils.toDoubleOrZero(NumberUtils.truncateAndStripZeros(totalDiscountAmount2)) > 0) {
                tvDiscountAmount.setVisibility(View.VISIBLE);
                tvDiscountAmount.setText("优惠减:  ¥" + NumberUtils.truncateAndStripZeros(totalDiscountAmount2));
            } else {
                tvDiscountAmount.setVisibility(View.GONE);
            }
        }
    }

    // Returns the time-limited points price or an empty string and sets discountLabel. In exchange
    // mode it applies only after an exchange user is chosen whose data allows time discounts; in
    // points purchase it applies whenever the goods has such a price. Cash mode returns empty. It
    // reads beforeBuyingInfo, so it runs only after pre-purchase data arrives.
    private String resolveTimeSellIntegral() {
        BeforeBuyingGoodsInfo.DataBean.BaseGoodsInfoBean airTicketBeanBean = beforeBuyingInfo.getBaseGoodsInfo();
        String priceIntegral = "";
        if ("3".equals(payType)) {
            if (StringUtils.isNotEmpty(exchangeUserNo) && showTimeDiscount) {
                if (StringUtils.isNotEmpty(airTicketBeanBean.getTimeSellIntegral())) {
                    priceIntegral = airTicketBeanBean.getTimeSellIntegral();
                    discountLabel = "限时优惠";
                } else {
                    discountLabel = "";
                }
            } else {
                discountLabel = "";
            }
        } else if ("2".equals(payType)) {
            // Points purchase does not depend on an exchange user for the time-limited points
            // price.
            if (StringUtils.isNotEmpty(airTicketBeanBean.getTimeSellIntegral())) {
                priceIntegral = airTicketBeanBean.getTimeSellIntegral();
                discountLabel = "限时优惠";
            } else {
                discountLabel = "";
            }
        } else {
            discountLabel = "";
        }
        return priceIntegral;
    }

    // Returns the discounted unit price the institution discount is taken against, or an empty
    // string, and sets discountLabel to match.
    private String resolveMechanismDiscount() {
        BeforeBuyingGoodsInfo.DataBean.BaseGoodsInfoBean airTicketBeanBean = beforeBuyingInfo.getBaseGoodsInfo();
        String discountPriceStr = "";
        if (airTicketBeanBean != null) {
            String timeDiscountsPrice = airTicketBeanBean.getTimeDiscountsPrice();
            String discountsPrice = airTicketBeanBean.getDiscountsPrice();
            // For the itoc role with both prices present, the lower one wins: discounts 90 and
            // time 85 give a positive difference, so 85 is used with the time-limited label;
            // discounts 80 and time 85 give a negative difference, so 80 is used with the
            // institution label. A tie uses the institution price.
            if (isItocRole) {
                if (StringUtils.isNotEmpty(timeDiscountsPrice) && StringUtils.isNotEmpty(discountsPrice)) {
                    double originAmount = Double.parseDouble(NumberUtils.subtractStrings(discountsPrice, timeDiscountsPrice));
                    if (originAmount > 0) {
                        discountPriceStr = timeDiscountsPrice;
                        discountLabel = "限时优惠";
                    } else {
                        discountPriceStr = discountsPrice;
                        discountLabel = "机构优惠";
                    }
                } else if (StringUtils.isNotEmpty(timeDiscountsPrice)) {
                    discountPriceStr = timeDiscountsPrice;
                    discountLabel = "限时优惠";
                } else if (StringUtils.isNotEmpty(discountsPrice)) {
                    discountPriceStr = discountsPrice;
                    discountLabel = "机构优惠";
                } else {
                    discountLabel = "";
                }
            } else {
                // Other roles only get the time-limited price; the regular discounted price is
                // ignored.
                if (StringUtils.isNotEmpty(timeDiscountsPrice)) {
                    discountPriceStr = timeDiscountsPrice;
                    discountLabel = "限时优惠";
                } else {
                    discountLabel = "";
                }
            }
        } else {
            discountLabel = "";
        }
        return discountPriceStr;
    }

    // Exchange delivery picker with two fixed options, "1" face-to-face and "2" express delivery;
    // the picker is built anew on each open.
    private void showExchangeModePicker() {
        dispatchModeList.clear();
        dispatchModeList.add(new DevPickerinfo("1", "面对面"));
        dispatchModeList.add(new DevPickerinfo("2", "快递配送"));

        dispatchModePicker = new d.c.a.d.a_2(mContext, new d.c.a.f.e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                // options1 is used as an index into dispatchModeList, so it matches the option
                // order added above.
                DevPickerinfo devPickerinfo = dispatchModeList.get(options1);
                String id = devPickerinfo.getId();
                String name = devPickerinfo.getName();
                Logger.d("===id:" + id + "===name:" + name);
                tvDispatchingMode.setText(name);
                tvDispatchingMode.setTag(id);

                distributionType = id;

                // Face-to-face hides the address block, as the radio group handler does.
                if (distributionType.equals("1")) {
                    llAddressAllContent.setVisibility(View.GONE);
                } else {
                    llAddressAllContent.setVisibility(View.VISIBLE);
                }
            }
        }).n(mContext.getResources().getColor(R.color.color_EFEFEF))
                .C(Color.BLACK)
                .G(Color.BLACK)
                .A(mContext.getResources().getColor(R.color.unify_bg))
                .i(mContext.getResources().getColor(R.color.unify_text_02))
                .F(Color.WHITE)
                .u(false)
                .k(17)
                .s(2.5f)
                .f(true)
                .e(false)
                .b();
        dispatchModePicker.M(dispatchModeList);
        dispatchModePicker.C();
    }

    // Delivery-option picker over distributionPickerList, built anew on each open; the picked
    // index is used on extraInfoList because both lists share the same order.
    private void showDispatchPicker() {
        distributionPicker = new d.c.a.d.a_2(mContext, new d.c.a.f.e_2() {
            @Override
            public void a(int options1, int options2, int options3, View v) {
                String distributionMode = extraInfoList.get(options1).getDistributionMode();
                tvDispatchingMode.setText(distributionMode);
                String freightCharges = extraInfoList.get(options1).getFreightCharges();
                tvExpressCost.setText(freightCharges);
                // For cash and points purchase this overwrites the freight text set just above
                // with the mode's freight label and visibility.
                refreshExpressCost(options1);
            }
        }).n(mContext.getResources().getColor(R.color.color_EFEFEF))
                .C(Color.BLACK)
                .G(Color.BLACK)
                .A(mContext.getResources().getColor(R.color.unify_bg))
                .i(mContext.getResources().getColor(R.color.unify_text_02))
                .F(Color.WHITE)
                .u(false)
                .k(17)
                .s(2.5f)
                .f(true)
                .e(false)
                .b();
        distributionPicker.M(distributionPickerList);
        distributionPicker.C();
    }

    // Points figures recomputed by refreshIntegralTotals and read by refreshDiscountAmount; they
    // stay at their last values while cash mode is active.
    private String totalIntegral = "0";
    private String discountedIntegral = "0";
    private String integralDiscount = "0";
    private String integralDiscountAmount = "0";
    private String integralPayAmount = "0";

    // Resets the points figures, then computes total = quantity × points price and, when a
    // time-limited points price applies, discount = quantity × (points price − time price).
    // Example: points price 500, time price 400, quantity 3 give total 1500, discount 300 and 1200
    // payable.
    private void refreshIntegralTotals() {
        totalIntegral = "0";
        discountedIntegral = "0";
        integralDiscount = "0";
        integralDiscountAmount = "0";
        integralPayAmount = "0";

        BeforeBuyingGoodsInfo.DataBean.BaseGoodsInfoBean dataBean = beforeBuyingInfo.getBaseGoodsInfo();
        if (dataBean != null) {
            String count = getBuyNumber() + "";
            NumberUtils.multiplyStrings(count, dataBean.getSellPrice());
            totalIntegral = NumberUtils.multiplyStrings(count, dataBean.getSellIntegral());

            //积分总优惠
            if (StringUtils.isNotEmpty(resolveTimeSellIntegral())) {
                // resolveTimeSellIntegral is called twice here; each call gives the same result
                // and sets the same label.
                discountedIntegral = NumberUtils.subtractStrings(dataBean.getSellIntegral(), resolveTimeSellIntegral());
                integralDiscount = NumberUtils.multiplyStrings(count, discountedIntegral);
            }

            // The points discount is used directly as the amount taken off; no cap like the cash
            // total discount applies.
            integralDiscountAmount = integralDiscount;

            integralPayAmount = NumberUtils.subtractStrings(totalIntegral, integralDiscountAmount);
        }
    }

    // Predicates over payType: "1" cash, "3" exchange, "2" points purchase.
    private boolean isCashMode() {
        if ("1".equals(payType)) {
            return true;
        }
        return false;
    }

    private boolean isExchangeMode() {
        if ("3".equals(payType)) {
            return true;
        }
        return false;
    }

    private boolean isIntegralMode() {
        if ("2".equals(payType)) {
            return true;
        }
        return false;
    }

    // Central refresh after quantity or payment-mode changes: it updates the dispatch row,
    // recomputes amounts and switches titles, icons, address visibility and the submit button text
    // to match the mode.
    private void refreshTotalData(boolean init) {
        int buyCount = getBuyNumber();
        String mPayType = payType;
        Logger.d("============setTotalData::mPayType::" + payType);
        refreshDispatchMode();
        refreshDiscountAmount(init);
        // Cash mode always shows the address block and labels the button as pay now.
        if ("1".equals(mPayType)) {
            ll_all_discount_price.setVisibility(View.VISIBLE);
            tvPayPricIcon.setVisibility(View.VISIBLE);
            tvCountIntegralIcon.setVisibility(View.INVISIBLE);
            tv_price_title.setText("应付金额:");
            tvPriceIntegralIcon.setVisibility(View.GONE);
            llAddressAllContent.setVisibility(View.VISIBLE);
            btnSubmitPay.setText("立即付款");
        } else if ("2".equals(mPayType) || "3".equals(mPayType)) {
            // Both points modes show points payable and label the button as redeem now.
            ll_all_discount_price.setVisibility(View.VISIBLE);
            tvPayPricIcon.setVisibility(View.GONE);

            String sellIntegral = beforeBuyingInfo.getBaseGoodsInfo().getSellIntegral();
            //积分兑换  和  积分购买  总共多少积分
            String totalIntegral = NumberUtils.multiplyStrings(String.valueOf(buyCount), sellIntegral);
            tvCountIntegralIcon.setVisibility(View.VISIBLE);
            tv_price_title.setText("应付积分:");
            tvPriceIntegralIcon.setVisibility(View.VISIBLE);

            // Exchange mode shows freight as payable on delivery.
            if ("3".equals(mPayType)) {
                tvExpressCost.setText("到付");
            }
            // 配送方式为面对面  # 支持积分 提交页要隐藏收货地址
            if ("3".equals(mPayType) && distributionType.equals("1")) {
                // The address block is hidden only for exchange with face-to-face delivery,
                // matching the submit check that skips the address requirement in that case.
                llAddressAllContent.setVisibility(View.GONE);
            } else {
                llAddressAllContent.setVisibility(View.VISIBLE);
            }
            btnSubmitPay.setText("立即兑换");
        }
        // Final recompute after the mode-specific views are set.
        refreshDiscountAmount(init);
    }

    // Clearing showTimeDiscount too means the time-limited points price stops applying in exchange
    // mode until a new user is picked.
    private void clearExchangeUser() {
        exchangeUserRole = "";
        exchangeUserNo = "";
        exchangeUserName = "";
        showTimeDiscount = false;
    }

    // Opens a bottom dialog listing the exchange persons; picking one stores that user and
    // recomputes amounts, and the confirm button just closes the dialog.
    private void showExchangePersonDialog(List<IntegralExchangeDeliverRsBean.Data> persons) {
        if (persons != null && persons.size() > 0) {
            List<SelectItem> pickerInfoList = new ArrayList<>();
            pickerInfoList.clear();
            for (IntegralExchangeDeliverRsBean.Data item : persons) {
                pickerInfoList.add(new SelectItem(item.getUserName(), item.getUserNo(), item.getUserRole(), ""));
            }

            (exchangePersonDialog = CommomButtomDialog.with(mContext)
                    .setView(R.layout.commom_select_express_dialog_view)
                    .setViewListener(new CommomButtomDialog.ContentViewListener() {
                        @Override
                        public void onView(View v) {
                            TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
                            tvConfirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    exchangePersonDialog.dismiss();
                                }
                            });
                            TextView tvTitle = (TextView) v.findViewById(R.id.tv_title);
                            tvTitle.setText("兑换人");
                            RecyclerView rvData = (RecyclerView) v.findViewById(R.id.rv_data);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            rvData.setLayoutManager(layoutManager);
                            // The adapter starts without data and receives the persons list
                            // through setData below, after it is attached to the list.
                            PickerAdapter adapter = new PickerAdapter(mContext, null, R.layout.item_picker);
                            adapter.setOnItemClickListener(new l_2() {
                                @Override
                                public void U4(View view, int viewType, int position) {
                                    // position indexes the adapter's data, which is the persons
                                    // list passed in.
                                    IntegralExchangeDeliverRsBean.Data pickerinfo = adapter.getData().get(position);
                                    exchangeUserName = pickerinfo.getUserName();
                                    exchangeUserNo = pickerinfo.getUserNo();
                                    exchangeUserRole = pickerinfo.getUserRole();
                                    // This flag decides whether the time-limited points price
                                    // applies in exchange mode, hence the recompute below.
                                    showTimeDiscount = pickerinfo.isShowTimeDiscountsPrice();

                                    tvExchangePerson.setText(pickerinfo.getUserName());

                                    if (exchangePersonDialog != null && exchangePersonDialog.isShowing()) {
                                        exchangePersonDialog.dismiss();
                                    }

                                    refreshDiscountAmount(false);
                                }
                            });
                            rvData.setAdapter(adapter);

                            adapter.setData(persons);
                        }
                    })).show();
        }
    }

    // Single click dispatcher for the address, dispatch, quantity, submit and exchange-person
    // controls.
    @OnClick({R.id.iv_submit_plus, R.id.iv_submit_reduce_gray, R.id.ll_replace_adderss, R.id.ll_add_address,
            R.id.btn_submit_pay, R.id.rl_dispatching_mode,
            R.id.rl_exchange_person, R.id.iv_submit_pos
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the address list for a result; onActivityResult reads the chosen address under
            // "devPurInfo".
            case R.id.ll_replace_adderss:
                bundle = new Bundle();
                bundle.putString("intent_flag", "commit_order");
                goActivityForResult("/me/RecevingAddressAct", bundle, REQUEST_REPLACE_ADDRESS);
                break;
            // Opens the address editor in add mode; the saved address comes back under
            // "SAVE_ADDRESS_DATABEAN".
            case R.id.ll_add_address:
                bundle = new Bundle();
                bundle.putString("intent_flag", "add_address");
                bundle.putInt("ORGIN_TYPE", 1);
                goActivityForResult("/me/ManageAddressAct", bundle, REQUEST_ADD_ADDRESS);
                break;
            case R.id.rl_dispatching_mode:
                if (baseGoodsInfo == null) {
                    return;
                }
                // Exchange goods with points selected use the face-to-face or express picker;
                // other cases need at least one delivery option from the server.
                if ("3".equals(baseGoodsInfo.getIntegralCashMode()) && cbIntegralPayment.isChecked()) {
                    showExchangeModePicker();
                    return;
                }
                if (extraInfoCount == 0) {
                    return;
                }
                showDispatchPicker();
                break;
            // Adds one minCount step, rejects a result above maxBuyCount, and rounds to the
            // current unit; e.g. 10 with unit 5 becomes 15.
            case R.id.iv_submit_plus:
                int buyNum = getBuyNumber();
                int defaultCount = 1;
                if ("1".equals(stepMode)) {
                    //最小倍率
                    defaultCount = minCount;
                    buyCount++;
                } else {
                    defaultCount = minCount;
                    buyCount++;
                }
                int result = buyNum + defaultCount * 1;
                if (result > maxBuyCount) {
                    showError("领取数不能大于" + maxBuyCount);
                    return;
                }
                setBuyNumberText(String.valueOf(Integer.valueOf(normalizeBuyCount(String.valueOf(result)))));
                refreshTotalData(false);
                break;
            // Takes off one minCount step when the quantity is above it and otherwise sets it to
            // minCount; e.g. unit 5 turns 15 into 10, keeps 5 at 5 and raises 3 to 5.
            case R.id.iv_submit_reduce_gray:
                int buyNumReduce = getBuyNumber();
                int resultReduce;
                if ("1".equals(stepMode)) {
                    resultReduce = minCount;
                    if (buyNumReduce > resultReduce) {
                        resultReduce = buyNumReduce - resultReduce;
                    }
                } else {
                    resultReduce = minCount;
                    if (buyNumReduce > resultReduce) {
                        resultReduce = buyNumReduce - resultReduce;
                    }
                }
                setBuyNumberText(String.valueOf(Integer.valueOf(normalizeBuyCount(String.valueOf(resultReduce)))));
                refreshTotalData(false);
                break;
            // Submit path: click throttle, quantity validation, exchange-specific checks, address
            // check, then the request; the created order comes back in onBuyingGoodsLoaded.
            case R.id.btn_submit_pay:
                if (!ClickThrottle.isClickAllowed()) {
                    return;
                }
                if (!validateBuyCount()) {
                    return;
                }
                addressContent = tvAddressContent.getText().toString();
                buyNumber = getBuyNumberText();
                params.clear();
                // Exchange orders need a delivery mode and a chosen exchange person, both sent
                // with the request.
                if (payType.equals("3")) {//积分兑换
                    if (StringUtils.isEmpty(distributionType)) {
                        ToastUtils.showShort("请选择配送方式");
                        return;
                    }
                    params.put("integralExchangeMode", distributionType);

                    if (StringUtils.isEmpty(tvExchangePerson.getText().toString().trim())) {
                        ToastUtils.showShort("请选择兑换人");
                        return;
                    }
                    params.put("deliverUserNo", exchangeUserNo);
                    params.put("deliverUserRole", exchangeUserRole);
                }
                // The empty branch lets the order through; an address is required unless it is an
                // exchange with face-to-face delivery.
                if ((payType.equals("3") && distributionType.equals("1")) || !TextUtils.isEmpty(addressContent)) {//积分兑换&&面对面
                } else {
                    ToastUtils.showShort(getString(R.string.please_add_address));
                    return;
                }

                //点击立即付款，调接口
                if (!TextUtils.isEmpty(etRemark.getText().toString().trim())) {
                    // A blank remark leaves the previously stored remark in place.
                    remark = etRemark.getText().toString().trim();
                }
                params.put("receiveAddressId", addressId);
                params.put("goodNo", goodsInfo.getGoodsNo());
                params.put("color", selectedColor);
                params.put("size", selectedSize);
                params.put("buyCount", buyNumber);
                params.put("remark", remark);
                params.put("cashMode", payType);
                // "1" asks the server to apply the total discount; an empty string does not.
                params.put("useDiscountType", useTotalDiscount ? "1" : "");
                params.put("version", "1");

                // Tags the submit button with analytics title properties before the request is
                // sent.
                SenstorTitleBean senstorTitleBean = new SenstorTitleBean();
                senstorTitleBean.setTitle(goodsInfo.getGoodsName() + "提交订单");
                senstorTitleBean.setElement_content(goodsInfo.getGoodsName() + "立即付款");
                SensorsAnalytics.setViewTitleProperties(btnSubmitPay, senstorTitleBean);
                buyingGoodsPresenter.reqBuyingGoods(params);
                break;
            // Requests the exchange persons with an empty map; the reply arrives in
            // onExchangeDeliverLoaded.
            case R.id.rl_exchange_person:
                HashMap<String, Object> map = new HashMap<>();
                integralExchangePresenter.reqIntegralExchangeDeliver(map);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns change nothing.
        if (resultCode == Activity.RESULT_OK) {
            // A chosen address replaces the displayed one through hasNewAddress.
            if (requestCode == REQUEST_REPLACE_ADDRESS && data != null) {
                bundle = new Bundle();
                bundle = data.getExtras();
                hasNewAddress = true;
                selectedAddress = (AddressInfo.DataBean) bundle.getSerializable("devPurInfo");
                showAddress(true);
            } else if (requestCode == REQUEST_PAY_MODE) {
                // the pay mode result needs no handling here
            } else if (requestCode == REQUEST_ADD_ADDRESS && data != null) {
                // The add-address result is applied only when the saved address is present in the
                // extras.
                Bundle extras = data.getExtras();
                AddressInfo.DataBean databean = (AddressInfo.DataBean) extras.getSerializable("SAVE_ADDRESS_DATABEAN");
                if (databean != null) {
                    selectedAddress = databean;
                    hasNewAddress = true;
                    showAddress(true);
                }
            }
        }
    }

    // True shows the address block filled from selectedAddress when hasNewAddress is set and from
    // receiveAddress otherwise; an address with empty text falls back to the add-address entry.
    // False shows only the add-address entry.
    private void showAddress(boolean flag) {
        if (flag) {
            llAddAddress.setVisibility(View.GONE);
            llReplaceAdderss.setVisibility(View.VISIBLE);
            // addressId and addressContent are updated before the empty check, so they follow the
            // displayed source even when its text is empty.
            if (hasNewAddress) {
                addressId = selectedAddress.getId();
                tvAddressName.setText(selectedAddress.getReceiver());
                tvAddressPhone.setText(selectedAddress.getReceiverPhone());
                addressContent = selectedAddress.getAddress();
                if (!TextUtils.isEmpty(addressContent)) {
                    tvAddressContent.setText(addressContent);
                } else {
                    llAddAddress.setVisibility(View.VISIBLE);
                    llReplaceAdderss.setVisibility(View.GONE);
                }
            } else {
                addressId = receiveAddress.getId();
                tvAddressName.setText(receiveAddress.getReceiver());
                tvAddressPhone.setText(receiveAddress.getReceiverPhone());
                addressContent = receiveAddress.getAddress();
                if (!TextUtils.isEmpty(addressContent)) {
                    tvAddressContent.setText(addressContent);
                } else {
                    llAddAddress.setVisibility(View.VISIBLE);
                    llReplaceAdderss.setVisibility(View.GONE);
                }
            }
        } else {
            llAddAddress.setVisibility(View.VISIBLE);
            llReplaceAdderss.setVisibility(View.GONE);
        }
    }

    // Tints the add-address icon with the theme colour, styles the status bar, bolds the receiver
    // name and detects the itoc role that changes discount handling.
    @Override
    public void initView() {
        iv_add_address.setColorFilter(ColorUtils.getThemeColor(this));
        StatusBarHelper.applyStatusBar(this);
        tvAddressName.getPaint().setFakeBoldText(true);
        // itoc
        if (UserData.getUserDataInSP().getUserRole() != null && "itoc".equals(UserData.getUserDataInSP().getUserRole())) {
            // Other roles, including a null role, keep the default false.
            isItocRole = true;
        }
    }

    // Fixed title shown until initData replaces it with the goods name.
    @Override
    protected String setTitle() {
        return "提交订单";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
