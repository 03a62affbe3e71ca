/*
 * Shows one order's details in one of three modes read from the launching bundle: purchaser (the
 * default), delivery or platform. initView reads the order id and mode and asks an injected
 * presenter for the details. Either detail callback stores the result in orderDetail and passes it
 * to bindOrderDetail, which fills the bound views and shows or hides rows and buttons by status,
 * cash mode, goods type and server flags. The confirm button fetches transfer parameters and
 * forwards them with the stored detail to another screen. The platform button confirms through a
 * cached dialog, submits the order number and reloads the details when the server reports success.
 * Back presses from the toolbar view or the key both go through handleBack, which may open a
 * listing screen before finishing.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.i.purchase.OrderObserverPresenter;
import com.albeza.albeza_v2.i.purchase.OrderObserverView;
import com.albeza.albeza_v2.i.purchase.PurchaseOrderDetailPresenter;
import com.albeza.albeza_v2.i.purchase.PurchaseOrderDetailView;
import com.albeza.albeza_v2.delivery.PurchaseOrderDetailsPresenter;
import com.albeza.albeza_v2.delivery.PurchaseOrderDetailsView;
import com.albeza.albeza_v2.delivery.TranslateParamPresenter;
import com.albeza.albeza_v2.delivery.TranslateParamView;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.util.ConfigUtils;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.CommonUtils;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.CountDownView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.ui.view.DevListShowDialog;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Des: 采购详情页面
 */
@Route(path = "/home/OrderDetailsNewAct")
@RequiresPresenter(presenter = { PurchaseOrderDetailPresenter.class, PurchaseOrderDetailsPresenter.class, OrderObserverPresenter.class, TranslateParamPresenter.class})
public class OrderDetailsNewAct extends BaseMvpActivity implements PurchaseOrderDetailView , PurchaseOrderDetailsView ,TranslateParamView, OrderObserverView{

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_exchange_persion)
    TextView tvExchangePersion;
    @BindView(R.id.tv_userPhone)
    TextView tvUserPhone;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_userAddress)
    TextView tvUserAddress;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_sizer)
    TextView tvSizer;
    @BindView(R.id.tv_price_icon)
    TextView tvPriceIcon;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.iv_device_icon)
    CustomRoundAngleImageView ivDeviceIcon;
    @BindView(R.id.tv_zffs)
    TextView tvZffs;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.tv_paytype2)
    TextView tvPaytype2;
    @BindView(R.id.tv_xdsj)
    TextView tvXdsj;
    @BindView(R.id.tv_zfsj)
    TextView tvZfsj;
    @BindView(R.id.tv_cgzjs)
    TextView tvCgzjs;
    @BindView(R.id.tv_kdgs)
    TextView tvKdgs;
    @BindView(R.id.tv_wldh)
    TextView tvWldh;
    @BindView(R.id.tv_fhsj)
    TextView tvFhsj;
    @BindView(R.id.tv_fhjj)
    TextView tvFhjj;
    @BindView(R.id.tv_spdj)
    TextView tvSpdj;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.tv_yhj)
    TextView tvYhj;

    @BindView(R.id.tv_sjfk)
    TextView tvSjfk;
    @BindView(R.id.tv_discount_amount)
    TextView tvDiscountAmount;
    @BindView(R.id.tv_ddzj)
    TextView tvDdzj;
    @BindView(R.id.tv_psfs)
    TextView tvPsfs;
    @BindView(R.id.iv_copy_order_no)
    ImageView ivCopyOrderNo;
    @BindView(R.id.rl_orderNo)
    RelativeLayout rlOrderNo;
    @BindView(R.id.tv_label_orderNo)
    TextView tvLabelOrderNo;
    @BindView(R.id.tv_label_pay_time)
    TextView tvLabelPayTime;
    @BindView(R.id.iv_copy_wldh)
    ImageView ivCopyWldh;
    @BindView(R.id.ll_Wldh)
    LinearLayout ll_Wldh;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_cgzbh)
    TextView tvCgzbh;
    @BindView(R.id.tv_cgznc)
    TextView tvCgznc;
    @BindView(R.id.tv_cgzdh)
    TextView tvCgzdh;
    @BindView(R.id.tv_left_wldh)
    TextView tvLeftWldh;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_label_order_status)
    TextView tvLabelOrderStatus;
    @BindView(R.id.tv_left_fhjj)
    TextView tvLeftFhjj;
    @BindView(R.id.btn_confirm)
    Button confirmBtn;
    // Shown only when the detail reports more device serial numbers than the single one in tvFhjj;
    // clicking it opens DevListShowDialog for the order number.
    @BindView(R.id.tv_fhjj_xq)
    CustomButton tvFhjjXq;

    // Not bound by ButterKnife: it is looked up with findViewById in initView, which must run
    // before any detail is bound, because bindOrderDetail sets its visibility without a null
    // check.
    private RelativeLayout bottomBtnLayout;
    // Also looked up in initView. bindOrderDetail sets its visibility on every bind, and attaches
    // its click listener only for shipped or received orders.
    private Button expressLogBtn;

    @BindView(R.id.rl_btn_confirm)
    LinearLayout rlConfirmBtn;
    @BindView(R.id.rl_tv_left_fhjj)
    RelativeLayout rlTvLeftFhjj;

    @BindView(R.id.btn_to_platformdeilver)
    Button toPlatformdeilverBtn;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.countDownView)
    CountDownView countDownView;

    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;

    @BindView(R.id.ctv_jldh_type)
    ColorTextView ctvJldhType;

    @BindView(R.id.ll_product_price)
    LinearLayout llProductPrice;

    @BindView(R.id.ll_order_total_price)
    LinearLayout llOrderTotalPrice;

    @BindView(R.id.ll_discount_amount)
    LinearLayout llDiscountAmount;

    @BindView(R.id.ll_wlbh)
    RelativeLayout llWlbh;

    @BindView(R.id.ll_kdgs)
    LinearLayout llKdgs;

    @BindView(R.id.ll_exchange_persion)
    LinearLayout llExchangePersion;

    @BindView(R.id.ll_platform_daliver_reason)
    LinearLayout llPlatformDaliverReason;

    @BindView(R.id.tv_platform_deliver_reason)
    TextView tvPlatformDeliverReason;

    @BindView(R.id.ll_platform_daliver_time)
    LinearLayout llPlatformDaliverTime;

    @BindView(R.id.tv_platform_deliver_time)
    TextView tvPlatformDeliverTime;

    @BindView(R.id.ll_replace_adderss)
    LinearLayout llReplaceAdderss;

    @BindView(R.id.tv_total_discount)
    TextView tv_total_discount;

    @BindView(R.id.ll_freight_content)
    LinearLayout llFreightContent;

    @BindView(R.id.rl_total_discount)
    RelativeLayout rl_total_discount;

    @BindView(R.id.tv_sjfk_title)
    TextView tv_sjfk_title;

    @BindView(R.id.ctb_reward_todetail)
    CustomButton ctb_reward_todetail;

    @BindView(R.id.rl_left_reward)
    RelativeLayout rl_left_reward;

    @BindView(R.id.ll_discount)
    LinearLayout ll_discount;

    @BindView(R.id.tv_discount_title)
    TextView tv_discount_title;

    @BindView(R.id.tv_discount_value)
    TextView tv_discount_value;

    @BindView(R.id.ll_discount_amount_jg)
    LinearLayout ll_discount_amount_jg;

    @BindView(R.id.tv_discount_amount_jg)
    TextView tv_discount_amount_jg;

    @BindView(R.id.ll_discount_amount_yhj)
    LinearLayout ll_discount_amount_yhj;

    @BindView(R.id.tv_discount_amount_yhj)
    TextView tv_discount_amount_yhj;

    @BindView(R.id.mer_screen_top_view)
    View merScreenTopView;

    @BindView(R.id.ll_purchaser_info)
    LinearLayout ll_purchaser_info;

    // Fetches the detail in purchaser mode. Its result arrives in showPurchaseOrderDetail.
    @InjectPresenter
    PurchaseOrderDetailPresenter purchaseOrderPresenter;

    // Fetches the detail in delivery mode and reloads the page after a successful platform
    // transfer. Its result arrives in showPurchaseOrderDetails.
    @InjectPresenter
    PurchaseOrderDetailsPresenter deliverOrderPresenter;

    // Sends the transfer to platform delivery. Its results arrive in showObserver or
    // showObserverError.
    @InjectPresenter
    OrderObserverPresenter platformDeliverPresenter;

    // Fetches the parameters that showTranslateParam forwards to the send-out screen.
    @InjectPresenter
    TranslateParamPresenter confirmDeliverPresenter;

    // Compared by handleBack. It can become null when the bundle lacks "intent_flag", since that
    // read has no default; the comparisons in handleBack accept null.
    private String intentFlag = "";

    private List<String> itemList = new ArrayList<String>();

    // Order number that every presenter request uses. An empty value is reported to the user but
    // still sent.
    private String orderId = "";

    // Mode that selects the presenter and the branches in bindOrderDetail. It is never null,
    // because Bundle.getString with a default returns that default for a missing key or a null
    // value.
    private String orderType = "TYPE_ORDER_PURCHASER";

    // Last detail delivered by either detail callback. The click handlers and the purchaser branch
    // of bindOrderDetail read it, so they depend on a detail having arrived first.
    private PurchaseOrdeDetailsInfo.DataBean orderDetail;

    // Built on the first transfer request and reused afterwards; its confirm listener keeps the
    // detail passed on that first call.
    CommonCustomDialog platformDeliverDialog = null;

    // Routes by intentFlag before closing: "submit_pay" goes to the purchase list route and
    // "query_pay" to the order list route. "jpush_order_details", null or any other value only
    // finishes. finish runs in every case.
    private void handleBack(){
        if (!TextUtils.equals(intentFlag,"jpush_order_details")){
            if("submit_pay".equals(intentFlag)){
                goTopActivity("/home/DevPurchaseActivity");
            }else if("query_pay".equals(intentFlag)){
                goTopActivity("/home/PurchaseOrderActs");
            }
        }
        finish();
    }

    // This helper and the two below compare orderType by exact string, so a mode string the three
    // checks do not match gets none of the mode-specific rows.
    private boolean isDeliveryType() {
        if (orderType.equals("TYPE_ORDER_DELIVERY")) {
            return true;
        }
        return false;
    }

    private boolean isPlatformType() {
        if (orderType.equals("TYPE_ORDER_PLATFORM")) {
            return true;
        }
        return false;
    }

    private boolean isPurchaserType() {
        if (orderType.equals("TYPE_ORDER_PURCHASER")) {
            return true;
        }
        return false;
    }

    // Fills the page from one non-null detail. Most text fields are written only when their value
    // is non-empty, so after a reload a value that became empty keeps the text from the previous
    // bind. Visibility rows are always set in both directions. Later blocks override earlier ones:
    // the cash/exchange rule overrides the goods-type rule for the logistics button, and the award
    // block overrides the price icon set by the cash-mode block.
    private void bindOrderDetail(final PurchaseOrdeDetailsInfo.DataBean detail) {
        if (!TextUtils.isEmpty(detail.getReceiver())){
            tvReceiver.setText(detail.getReceiver());
        }
        if (!TextUtils.isEmpty(detail.getReceiverPhone())) {
            tvUserPhone.setText(detail.getReceiverPhone());
        }

        if (!TextUtils.isEmpty(detail.getReceiveAddress())) {
            tvUserAddress.setText(detail.getReceiveAddress());
            llReplaceAdderss.setVisibility(View.VISIBLE);
        } else {
            llReplaceAdderss.setVisibility(View.GONE);
        }

        // Throws NumberFormatException when the status is null or not an integer. Later checks
        // compare the raw string ("0" to "5") rather than this int.
        int orderStatus = Integer.valueOf(detail.getOrderStatus());

        /*
         0 待付款
         1 待发货
         2 已发货
         3 已收货
         4 已关闭
         5 已取消
         */

        String display = "";
        // A code outside 0 to 5 leaves display empty, so the status text is cleared.
        switch (orderStatus) {
            case 0:
                display = "\u5f85\u4ed8\u6b3e";
                break;
            case 1:
                display = "\u5f85\u53d1\u8d27";
                break;
            case 2:
                display = "\u5df2\u53d1\u8d27";
                break;
            case 3:
                display = "\u5df2\u6536\u8d27";
                break;
            case 4:
                display = "\u5df2\u5173\u95ed";
                break;
            case 5:
                display = "\u5df2\u53d6\u6d88";
                break;
        }
        //判断物品类型：子类型不为1且已发货/已收货时隐藏查看物流按钮
        if ("matter".equals(detail.getGoodsType()) && detail.getSubType() != null
                && !detail.getSubType().equals("1") && (orderStatus == 2 || orderStatus == 3)) {
            // Example: goods type "matter", sub type "2", status 2 hides the button. The same
            // order with sub type "1" or a null sub type shows it.
            expressLogBtn.setVisibility(View.GONE);
        } else {
            expressLogBtn.setVisibility(View.VISIBLE);
        }

        // This runs after the goods-type rule, so for cash mode "3" with exchange mode "1" it
        // hides the button whatever that rule decided. It also hides the courier and tracking
        // rows.
        if ("3".equals(detail.getCashMode()) && "1".equals(detail.getIntegralExchangeMode())) {
            expressLogBtn.setVisibility(View.GONE);
            llKdgs.setVisibility(View.GONE);
            llWlbh.setVisibility(View.GONE);
        }

        // Set after the visibility rules above; an unknown status code writes an empty string.
        tvOrderStatus.setText(display);

        // Glide shows item_dev_img while loading and on failure. An empty URL skips loading, so
        // the view keeps whatever image it already had.
        if (!TextUtils.isEmpty(detail.getMainImg())) {
            Glide.with(mContext).load(detail.getMainImg()).placeholder(R.mipmap.item_dev_img).error(R.mipmap.item_dev_img).into(ivDeviceIcon);
        }

        if (!TextUtils.isEmpty(detail.getGoodsName())) {
            tvContent.setText(detail.getGoodsName());
        }

        // Cash modes "2" and "3" display points: the price icon is hidden and the values get a
        // fixed points suffix, so integral "200" becomes "200" plus that suffix. Any other mode,
        // null included, shows the icon and currency-prefixed amounts.
        if("2".equals(detail.getCashMode()) || "3".equals(detail.getCashMode())) {
            tvPriceIcon.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(detail.getIntegral())) {
                tvPrice.setText(detail.getIntegral() + "\u79ef\u5206");
            }
            if (!TextUtils.isEmpty(detail.getIntegral())) {
                tvSpdj.setText(detail.getIntegral() + "\u79ef\u5206");
            }
            if (!TextUtils.isEmpty(detail.getTotalIntegral())) {
                tvDdzj.setText(detail.getTotalIntegral() + "\u79ef\u5206");
            }

            if (!TextUtils.isEmpty(detail.getTotalDiscountIntegral()) && isDeliveryType() && isPlatformType()) {
                rl_total_discount.setVisibility(View.VISIBLE);
                tv_total_discount.setText("\u4f18\u60e0(" + detail.getTotalDiscountIntegral() + "\u79ef\u5206)");
            } else {
                rl_total_discount.setVisibility(View.GONE);
            }

        } else {
            tvPriceIcon.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(detail.getPrice())) {
                tvPrice.setText(detail.getPrice());
            }
            if (!TextUtils.isEmpty(detail.getPrice())) {
                tvSpdj.setText("\u00a5 " + detail.getPrice());
            }
            if (!TextUtils.isEmpty(detail.getTotalPrice())) {
                tvDdzj.setText("\u00a5 " + detail.getTotalPrice());
            }
            if (!TextUtils.isEmpty(detail.getTotalDiscountAmount()) && isDeliveryType() && isPlatformType()) {
                rl_total_discount.setVisibility(View.VISIBLE);
                tv_total_discount.setText("\u4f18\u60e0(\u00a5 " + detail.getTotalDiscountAmount() + ")");

            } else {
                rl_total_discount.setVisibility(View.GONE);
            }

        }


        // Example: num "3" is shown as "x3".
        if (!TextUtils.isEmpty(detail.getNum())) {
            tvAmount.setText("x" + detail.getNum());
        }

        // An empty color hides the row and still writes a placeholder with "-" so the label text
        // is defined.
        if (!TextUtils.isEmpty(detail.getColor())) {
            tvColor.setVisibility(View.VISIBLE);
            tvColor.setText("\u989c\u8272\uff1a" + detail.getColor());
        } else {
            tvColor.setVisibility(View.GONE);
            tvColor.setText("\u989c\u8272\uff1a-");
        }

        if (!TextUtils.isEmpty(detail.getSize())) {
            tvSizer.setVisibility(View.VISIBLE);
            tvSizer.setText("\u89c4\u683c\uff1a" + detail.getSize());
        } else {
            tvSizer.setVisibility(View.GONE);
            tvSizer.setText("\u89c4\u683c\uff1a-");
        }

        if (!TextUtils.isEmpty(detail.getOrderNo())) {
            tvOrderNo.setText(detail.getOrderNo());
        }


        if (!TextUtils.isEmpty(detail.getCashModeName())) {
            tvZffs.setText(detail.getCashModeName());
        }

        //检查订单状态
        //如果是未付款/关闭/取消
        if ("0".equals(detail.getOrderStatus()) || "4".equals(detail.getOrderStatus()) || "5".equals(detail.getOrderStatus())) {
            // Statuses "0", "4" and "5" always show "-"; every other status shows payType, or "-"
            // when it is empty.
            tvPaytype2.setText("-");
        } else {
            if (!TextUtils.isEmpty(detail.getPayType())) {
                tvPaytype2.setText(detail.getPayType());
            } else {
                tvPaytype2.setText("-");
            }
        }

        if (!TextUtils.isEmpty(detail.getCreateTime())) {
            tvXdsj.setText(detail.getCreateTime());
        }

        if (!TextUtils.isEmpty(detail.getTransTime())) {
            tvZfsj.setText(detail.getTransTime());
        }

        // Written without an empty check, so a null mode leaves the field blank.
        tvPsfs.setText(detail.getDistributionMode());

        // 是否显示运费
        String showFreightCharges = detail.getShowFreightCharges();
        // Only the exact value "1" shows the freight row; the freight text below is written even
        // while the row is hidden.
        if ("1".equals(showFreightCharges)){
            llFreightContent.setVisibility(View.VISIBLE);
        }
        else{
            llFreightContent.setVisibility(View.GONE);
        }
        tvYf.setText(detail.getFreightChargesTypeText());


        // The paid value is filled only for statuses "1" to "3". Points modes use transIntegral
        // and the others use transAmount; every other status clears the field.
        if("1".equals(detail.getOrderStatus()) || "2".equals(detail.getOrderStatus()) || "3".equals(detail.getOrderStatus())){
            if("2".equals(detail.getCashMode()) || "3".equals(detail.getCashMode())){
                if (!TextUtils.isEmpty(detail.getTransIntegral())) {
                    tvSjfk.setText(detail.getTransIntegral() + " \u79ef\u5206");
                }
            }else{
                if (!TextUtils.isEmpty(detail.getTransAmount())) {
                    tvSjfk.setText("\u00a5 " + detail.getTransAmount());
                }
            }
        }else{
            tvSjfk.setText("");
        }

        // Mode "1" gets the amount label; every other mode, including null, gets the points label.
        if ("1".equals(detail.getCashMode())) {
            tv_sjfk_title.setText("\u5b9e \u4ed8 \u91d1 \u989d");
        } else {
            tv_sjfk_title.setText("\u5b9e \u4ed8 \u79ef \u5206");
        }


        //状态 发货才显示物流信息
        if (orderStatus == 2 || orderStatus == 3) {
            // Shipped (2) and received (3) orders show the tracking row; every other status hides
            // it.
            ll_Wldh.setVisibility(View.VISIBLE);
        } else {
            ll_Wldh.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(detail.getLogisticsCompanyName())) {
            tvKdgs.setText(detail.getLogisticsCompanyName());
        }
        if (!TextUtils.isEmpty(detail.getLogisticsOrderNo())) {
            tvWldh.setText(detail.getLogisticsOrderNo());
        }

        if (!TextUtils.isEmpty(detail.getDeliverTime())) {
            tvFhsj.setText(detail.getDeliverTime());
        }
        if (!TextUtils.isEmpty(detail.getSn())) {
            tvFhjj.setText(detail.getSn());
        }
        // The flag is a boolean from the detail, so it needs no parse.
        if (detail.isHasMoreSn()) {
            tvFhjjXq.setVisibility(View.VISIBLE);
        } else {
            tvFhjjXq.setVisibility(View.GONE);
        }

        // Only "pos" goods show the device row, and the award block below can still hide it.
        if ("pos".equals(detail.getGoodsType())) {
            rlTvLeftFhjj.setVisibility(View.VISIBLE);
        } else {
            rlTvLeftFhjj.setVisibility(View.GONE);
        }

        //如果商品类型是奖励商品则需要调整界面
        if ("award".equals(detail.getGoodsType())) {
            // Award goods hide the price, total and pay-type rows and the device row. tvPrice and
            // its icon become INVISIBLE rather than GONE, so they keep their space in the layout.
            ctvJldhType.setVisibility(View.VISIBLE);
            llProductPrice.setVisibility(View.GONE);
            llOrderTotalPrice.setVisibility(View.GONE);
            llPayType.setVisibility(View.GONE);
            rlTvLeftFhjj.setVisibility(View.GONE);
            tvPrice.setVisibility(View.INVISIBLE);
            tvPriceIcon.setVisibility(View.INVISIBLE);
        } else {
            ctvJldhType.setVisibility(View.GONE);
        }

        //显示优惠金额 账户优惠金额
        if (!TextUtils.isEmpty(detail.getGoldDiscountAmount()) && NumberUtils.toDoubleOrZero(detail.getGoldDiscountAmount()) > 0) {
            ll_discount_amount_yhj.setVisibility(View.VISIBLE);
            tv_discount_amount_yhj.setText("- \u00a5 " + detail.getGoldDiscountAmount());
        } else {
            ll_discount_amount_yhj.setVisibility(View.GONE);
        }

        //已发货或已收货时才显示底部按钮并设置查看物流
        if ((orderStatus == 2 || orderStatus == 3)) {
            // The bottom buttons appear only for shipped or received orders when
            // ConfigUtils.isMerchantUser reports true and the page is in purchaser mode.
            if (ConfigUtils.isMerchantUser(mContext) && isPurchaserType()) {
                this.bottomBtnLayout.setVisibility(View.VISIBLE);
            } else {
                this.bottomBtnLayout.setVisibility(View.GONE);
            }
            // Replaced on each bind, and it reads the order number from the detail captured at
            // that bind. Orders outside status 2 and 3 get no listener from this method.
            expressLogBtn.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("WrongConstant")
                @SensorsDataInstrumented
                @Override public void onClick(View v) {
                    //查看物流信息
                    String orderNo = detail.getOrderNo();
                    Bundle b = new Bundle();
                    b.putString("orderNo", orderNo);
                    // The target screen receives the number under the key "orderNo".
                    ARouter.getInstance().build("/home/OrderExpressLogActivity").withFlags(-1).withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(b)
                            .navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            this.bottomBtnLayout.setVisibility(View.GONE);
        }

        // Cash mode "3" shows the row with the delivery user's name; other modes hide it and clear
        // the text.
        if ("3".equals(detail.getCashMode())) {
            llExchangePersion.setVisibility(View.VISIBLE);
            tvExchangePersion.setText(detail.getDeliverUserName());
        } else {
            llExchangePersion.setVisibility(View.GONE);
            tvExchangePersion.setText("");
        }

        // The reward row appears only for the exact flag "1"; its button opens the reward detail
        // screen in onViewClicked.
        if ("1".equals(detail.getShowReward())) {
            rl_left_reward.setVisibility(View.VISIBLE);
        } else {
            rl_left_reward.setVisibility(View.GONE);
        }

        //如果是采购类型要显示前端优惠金额
        if (orderType.equals("TYPE_ORDER_PURCHASER")) {
            // In purchaser mode the discount row is always made visible, even when the branches
            // below write no value.
            ll_discount.setVisibility(View.VISIBLE);
            if ("2".equals(detail.getCashMode()) || "3".equals(detail.getCashMode())) {
                tv_discount_title.setText(detail.getDiscountText());
                tv_discount_value.setText("-" + detail.getTotalDiscountIntegral() + "\u79ef\u5206");

                if (StringUtils.hasValue(detail.getItocDiscountAmount())) {
                    tv_discount_value.setText("-" + detail.getTotalDiscountIntegral() + "\u79ef\u5206");
                } else {
                    tv_discount_value.setText("-");
                }
            } else {
                // Cash mode "1" shows itocDiscountAmount with a minus and currency prefix, or "-"
                // when StringUtils.hasValue reports no value. Modes other than "1", "2" and "3"
                // leave the title and value from an earlier bind.
                if ("1".equals(detail.getCashMode())) {
                    tv_discount_title.setText(detail.getDiscountText());
                    if (StringUtils.hasValue(detail.getItocDiscountAmount())) {
                        tv_discount_value.setText("-\u00a5 " + detail.getItocDiscountAmount());
                    } else {
                        tv_discount_value.setText("-");
                    }
                }
            }

        } else {
            // Reached only in delivery or platform mode, since purchaser mode takes the branch
            // above.
            if (orderType.equals("TYPE_ORDER_DELIVERY")) {
                //根据状态决定是否显示【确认发货】和【转平台发货】
                rlConfirmBtn.setVisibility(View.VISIBLE);
                // Each button appears only for the exact server flag "1". The container is shown
                // even when both flags hide their buttons.
                confirmBtn.setVisibility("1".equals(detail.getShowDeliverBtn()) ? View.VISIBLE : View.GONE);
                toPlatformdeilverBtn.setVisibility("1".equals(detail.getShowPlatformBtn()) ? View.VISIBLE : View.GONE);

                //采购者信息
                ll_purchaser_info.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(detail.getSaleTarget())) {
                    // "1" selects the first role label and any other non-empty value the second;
                    // an empty or null target shows "--".
                    tvCgzjs.setText(detail.getSaleTarget().equals("1") ? "\u670d\u52a1\u5546" : "\u5546\u6237");
                } else {
                    tvCgzjs.setText("--");
                }

                if (!TextUtils.isEmpty(detail.getBuyerUserNo())) {
                    tvCgzbh.setText(detail.getBuyerUserNo());
                }

                if (!TextUtils.isEmpty(detail.getBuyerUserNickName())) {
                    tvCgznc.setText(detail.getBuyerUserNickName());
                }

                // Written without an empty check, so a null number blanks the field.
                tvCgzdh.setText(detail.getBuyerUserMobileNo());
            } else if (orderType.equals("TYPE_ORDER_PURCHASER")) {
                //采购者信息
                ll_purchaser_info.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(detail.getSaleTarget())) {
                    tvCgzjs.setText(detail.getSaleTarget().equals("1") ? "\u670d\u52a1\u5546" : "\u5546\u6237");
                } else {
                    tvCgzjs.setText("--");
                }

                if (!TextUtils.isEmpty(detail.getBuyerUserNo())) {
                    tvCgzbh.setText(detail.getBuyerUserNo());
                }

                if (!TextUtils.isEmpty(detail.getBuyerUserNickName())) {
                    tvCgznc.setText(detail.getBuyerUserNickName());
                }

                tvCgzdh.setText(detail.getBuyerUserMobileNo());

                //发货调整原因和调整时间
                if (!TextUtils.isEmpty(orderDetail.getDeliverChangeReason())) {
                    llPlatformDaliverReason.setVisibility(View.VISIBLE);
                    tvPlatformDeliverReason.setText((orderDetail.getDeliverChangeReason()));
                } else {
                    llPlatformDaliverReason.setVisibility(View.GONE);
                    tvPlatformDeliverReason.setText("");
                }

                if (!TextUtils.isEmpty(orderDetail.getDeliverChangeTimeStr())) {
                    llPlatformDaliverTime.setVisibility(View.VISIBLE);
                    tvPlatformDeliverTime.setText((orderDetail.getDeliverChangeTimeStr()));
                } else {
                    llPlatformDaliverTime.setVisibility(View.GONE);
                    tvPlatformDeliverTime.setText("");
                }

                //根据状态决定是否显示【确认发货】和【转平台发货】
                rlConfirmBtn.setVisibility(View.VISIBLE);
                confirmBtn.setVisibility("1".equals(detail.getShowDeliverBtn()) ? View.VISIBLE : View.GONE);
                toPlatformdeilverBtn.setVisibility("1".equals(detail.getShowPlatformBtn()) ? View.VISIBLE : View.GONE);
            }
        }
    }

    private void initOrderType() {
        if (orderType.equals("TYPE_ORDER_DELIVERY")) {
        } else if (orderType.equals("TYPE_ORDER_PURCHASER")) {

        }
    }

    // Builds the confirmation dialog once and caches it in platformDeliverDialog. The confirm
    // listener captures the detail from that first call, so later calls reuse its order number
    // even after a reload.
    private void showPlatformDeliverDialog(final PurchaseOrdeDetailsInfo.DataBean detail) {
        if (platformDeliverDialog == null) {
            platformDeliverDialog = CommonCustomDialog.with(mContext)
                    .setTitles("\u6e29\u99a8\u63d0\u793a")
                    .setMessage("\u8f6c\u5e73\u53f0\u53d1\u8d27\u540e\uff0c\u8ba2\u5355\u7531\u5e73\u53f0\u53d1\u8d27\u3002")
                    .setNegativeButton("\u53d6\u6d88", new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    })
                    .setPositiveButton("\u786e\u5b9a", new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View view) {
                            // Only the order number is sent. The page refreshes in showObserver
                            // once the server reports success.
                            platformDeliverPresenter.toPlatformDeliver(detail.getOrderNo());
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
            //设置样式
            TextView messageTextView = platformDeliverDialog.getMessageTextView();
            // Centering is applied only while building, which is enough because the same dialog
            // instance is reused.
            messageTextView.setGravity(Gravity.CENTER_HORIZONTAL);// 水平居中
        }
        if (platformDeliverDialog != null) {
            // Skips show when the dialog is already visible, so a second tap does not show it
            // again.
            if (!platformDeliverDialog.isShowing()) {
                platformDeliverDialog.show();
            }
        }
    }


    @Override
    public void showPurchaseOrderDetails(PurchaseOrdeDetailsInfo.DataBean d) {
        if (d == null){
            return;
        }
        orderDetail = d;
        if (d != null) {
            bindOrderDetail(d);
        }
    }

    @Override public void showTranslateParam(GetTranslateParamInfo.DataBean getTranslateParamInfo) {
        // Replaces the inherited bundle field that initView read from, then passes the stored
        // detail and the fetched parameters to the send-out screen under fixed keys.
        bundle = new Bundle();
        bundle.putString("intent_flag", "team_order_info");
        bundle.putSerializable("teampurchaseOrdeInfo",orderDetail);
        bundle.putSerializable("getTranslateParamInfo",getTranslateParamInfo);
        goActivity("/me/TeamSendOutAct", bundle);
    }

    // Observer errors use the same showError path as server messages.
    @Override public void showObserverError(String msg) {
        showError(msg);
    }

    // Both outcomes show the server message. Only success reloads, and it always uses
    // deliverOrderPresenter whatever orderType is, so the new data arrives in
    // showPurchaseOrderDetails.
    @Override public void showObserver(CommonObserverInfo commonObserverInfo) {
        if (commonObserverInfo== null){
            return;
        }
        if(commonObserverInfo.isSuccess()){
            showError(commonObserverInfo.getMessage());
            //刷新当前页面数据
            deliverOrderPresenter.getPurchaseOrderDetails(orderId);
        }else{
            showError(commonObserverInfo.getMessage());
        }
    }

    @Override
    public void eventOnClick() {
        // The toolbar back view shares handleBack with the hardware key, so both follow the same
        // routing.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                handleBack();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    // Looks up the two views that are not bound by ButterKnife, reads the launch parameters, then
    // requests the detail.
    @Override
    public void initView() {
        bottomBtnLayout = (RelativeLayout) findViewById(R.id.rl_bottom_btn);
        expressLogBtn = (Button) findViewById(R.id.btn_tolook_expresslog);
        // The button background is computed from the unify_bg color blended with white at factor
        // 0.05, via ColorUtils.
        tvFhjjXq.setNormalBackgroundColor(ColorUtils.blendColors(ColorUtils.normalizeColor(mContext.getResources().getColor(R.color.unify_bg)), Color.WHITE, 0.05f));
         //获取上级页面的请求信息
        if (bundle != null) {
            // Has no default, so a missing key stores null.
            intentFlag = bundle.getString("intent_flag");
            orderId = bundle.getString("order_id", "");
            // A missing or null mode falls back to purchaser mode.
            orderType = bundle.getString("custom_type", "TYPE_ORDER_PURCHASER");
        }
        Logger.d("==============OrderDetailsAct::orderId::" + orderId);
        if (TextUtils.isEmpty(orderId)) {
            showError("\u8ba2\u5355\u53f7\u4e0d\u80fd\u4e3a\u7a7a\uff01");
        }
        purchaseOrderPresenter.getPurchaseOrderDetail(orderId);
        initOrderType();
        // Purchaser mode sends a request through purchaseOrderPresenter here as well. Delivery
        // mode also uses deliverOrderPresenter, whose result arrives in showPurchaseOrderDetails.
        // Platform mode and unmatched values rely only on the unconditional request above.
        if (orderType.equals("TYPE_ORDER_PURCHASER")) {
            purchaseOrderPresenter.getPurchaseOrderDetail(orderId);
        } else if (orderType.equals("TYPE_ORDER_DELIVERY")) {
            deliverOrderPresenter.getPurchaseOrderDetails(orderId);
        } else if (orderType.equals("TYPE_ORDER_PURCHASER")) {
            deliverOrderPresenter.getPurchaseOrderDetails(orderId);
        }

    }

    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return "\u8ba2\u5355\u8be6\u60c5";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout after
        // super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_order_details_new_com;
    }

    @Override
    public void showPurchaseOrderDetail(PurchaseOrdeDetailsInfo.DataBean d) {
        if (d == null) {
            return;
        }
        orderDetail = d;
        if (d != null) {
            bindOrderDetail(d);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled, not the repeats from holding the key. Returning
        // true consumes it, so the default back handling does not run; handleBack finishes the
        // screen itself.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    // Several cases read orderDetail, so they require that a detail callback has already run.
    @OnClick({R.id.iv_copy_order_no, R.id.iv_copy_wldh, R.id.btn_confirm, R.id.tv_fhjj_xq, R.id.btn_to_platformdeilver,R.id.ctb_reward_todetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Only requests parameters; navigation happens in showTranslateParam when they
                // arrive.
                confirmDeliverPresenter.getTranslateParam();

                break;
            case R.id.iv_copy_order_no://订单号
                // Copies the text the bind wrote, and nothing when it is empty.
                if (!TextUtils.isEmpty(tvOrderNo.getText().toString())){
                    CommonUtils.copyToClipboard(this,tvOrderNo.getText().toString());
                }
                break;
            case R.id.iv_copy_wldh://物流单号
                if (!TextUtils.isEmpty(tvWldh.getText().toString())){
                    CommonUtils.copyToClipboard(this,tvWldh.getText().toString());
                }
                break;
            case R.id.tv_fhjj_xq://发货机具列表
                // The dialog receives only the order number.
                new DevListShowDialog(mContext, orderDetail.getOrderNo()).setCloseListener(null).show();
                break;
            case R.id.btn_to_platformdeilver://转平台发货

                // Passes the stored detail, but a dialog built earlier keeps its first detail.
                showPlatformDeliverDialog(orderDetail);

                break;
            case R.id.ctb_reward_todetail://奖励详情
                // This local Bundle shadows the inherited bundle field, so the field is unchanged.
                // The route receives the type "IN", the order number and a router-type key.
                Bundle bundle = new Bundle();
                String orderNo = orderDetail.getOrderNo();
                bundle.putString("type", "IN");
                bundle.putString("orderNo", orderNo);
                bundle.putString("rounterType", "orderdetail_sendout");
                ARouter.getInstance().build("/transfer/TransferRewardPorAct").withFlags(-1).withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle)
                    .navigation();
                break;
        }
    }
}
