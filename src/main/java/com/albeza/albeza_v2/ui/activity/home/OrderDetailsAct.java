/*
 * Shows the details of a single purchase order. initView reads an order id and an origin flag from
 * the inherited launch bundle and passes the id to the presenter. The order comes back through
 * showPurchaseOrderDetail, which keeps it in orderDetails and calls fillOrderDetails.
 * fillOrderDetails fills the labels and shows or hides sections according to the numeric status
 * code, the cash mode and the goods type. The kept order is later used by the click handlers, and
 * both back paths go through handleBack, which chooses a route from the origin flag before
 * finishing.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.PurchaseOrdeDetailsInfo;
import com.albeza.albeza_v2.i.purchase.PurchaseOrderDetailPresenter;
import com.albeza.albeza_v2.i.purchase.PurchaseOrderDetailView;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.util.ConfigUtils;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.CommonUtils;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.ui.view.ColorTextView;
import com.albeza.albeza_v2.ui.view.CountDownView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.ui.view.DevListShowDialog;
import com.albeza.albeza_v2_ltb.R;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * Reachable through the router path below; the presenter is declared by annotation and arrives
 * through the injected field rather than being constructed here.
 */
@Route(path = "/home/OrderDetailsAct")
@RequiresPresenter(presenter = PurchaseOrderDetailPresenter.class)
public class OrderDetailsAct extends BaseMvpActivity  implements PurchaseOrderDetailView {
    /**
     * Filled by the presenter-injection annotation, not by this class; initView calls it to
     * request the order.
     */
    @InjectPresenter
    PurchaseOrderDetailPresenter presenter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /** 收货人 */
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    /** 联系电话 */
    @BindView(R.id.tv_userPhone)
    TextView tvUserPhone;
    /** 地址 */
    @BindView(R.id.tv_userAddress)
    TextView tvUserAddress;
    /** 收货地址布局 */
    @BindView(R.id.ll_replace_adderss)
    LinearLayout llReplaceAdderss;
    /** 订单状态 */
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    /** 设备或内容图片 */
    @BindView(R.id.iv_device_icon)
    CustomRoundAngleImageView ivDeviceIcon;
    /** 设备或内容名称 */
    @BindView(R.id.tv_content)
    TextView tvContent;
    /** 颜色 */
    @BindView(R.id.tv_color)
    TextView tvColor;
    /** 规格 */
    @BindView(R.id.tv_sizer)
    TextView tvSizer;
    /** 数量 */
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    /** 支付类型 */
    @BindView(R.id.tv_zffs)
    TextView tvZffs;
    /** 支付类型2 */
    @BindView(R.id.tv_paytype2)
    TextView tvPaytype2;
    /** 商品单价 */
    @BindView(R.id.tv_spdj)
    TextView tvSpdj;
    /** 配送方式 */
    @BindView(R.id.tv_psfs)
    TextView tvPsfs;
    /** 快递公司 */
    @BindView(R.id.tv_kdgs)
    TextView tvKdgs;
    /** 物流单号 */
    @BindView(R.id.tv_wldh)
    TextView tvWldh;
    /** 订单总价 */
    @BindView(R.id.tv_ddzj)
    TextView tvDdzj;
    /** 下单时间 */
    @BindView(R.id.tv_xdsj)
    TextView tvXdsj;
    /** 支付时间 */
    @BindView(R.id.tv_zfsj)
    TextView tvZfsj;
    /** 发货时间 */
    @BindView(R.id.tv_fhsj)
    TextView tvFhsj;
    /**价格*/
    @BindView(R.id.tv_price)
    TextView tvPrice;
   /**订单编号*/
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    /**
     * Shows the order's SN when the server sends one; the button below opens the full list when
     * there are more.
     */
    @BindView(R.id.tv_fhjj)
    TextView tvFhjj;
    /**
     * Visible only when the order reports more than one SN (isHasMoreSn); tapping it opens
     * DevListShowDialog for the order number.
     */
    @BindView(R.id.tv_fhjj_xq)
    CustomButton tvFhjjXq;
    @BindView(R.id.ll_kdgs)
    LinearLayout llKdgs;
    @BindView(R.id.ll_wlbh)
    RelativeLayout llWlbh;
    /**
     * Logistics-number row, shown only for status 2 (awaiting receipt) or 3 (received), because
     * only those states carry shipping data.
     */
    @BindView(R.id.ll_Wldh)
    LinearLayout ll_Wldh;
    @BindView(R.id.countDownView)
    CountDownView countDownView;
    @BindView(R.id.ll_exchange_persion)
    LinearLayout llExchangePersion;
    @BindView(R.id.tv_exchange_persion)
    TextView tvExchangePersion;
    @BindView(R.id.rl_left_reward)
    RelativeLayout rl_left_reward;
    @BindView(R.id.ctb_reward_todetail)
    CustomButton ctb_reward_todetail;
    @BindView(R.id.ctv_jldh_type)
    ColorTextView ctvJldhType;
    /**实缴费用*/
    @BindView(R.id.tv_sjfk)
    TextView tvSjfk;
    /**返回*/
    @BindView(R.id.iv_back)
    TextView ivBack;
    /**价格小图标*/
    @BindView(R.id.tv_price_icon)
    TextView tvPriceIcon;
    private RelativeLayout rlBottomBtn;
    /**
     * Also found in initView. Its visibility is set from goods type, status and cash mode, and its
     * click listener is attached only for status 2 or 3.
     */
    private Button btnToLookExpressLog;
    @BindView(R.id.ll_order_total_price)
    LinearLayout llOrderTotalPrice;
    /**运费布局*/
    @BindView(R.id.ll_freight_content)
    LinearLayout llFreightContent;
    /*支付积分布局*/
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;
    /*商品单价布局*/
    @BindView(R.id.ll_product_price)
    LinearLayout llProductPrice;
    /*运费*/
    @BindView(R.id.tv_yf)
    TextView tvYf;
    /**左侧发货激活 之流程订单编号*/
    @BindView(R.id.tv_left_wldh)
    TextView tvLeftWldh;
    /**左侧发货激活 之流程激活SN*/
    @BindView(R.id.tv_left_fhjj)
    TextView tvLeftFhjj;
    /** 拷贝订单号 和 物流单号*/
    @BindView(R.id.iv_copy_order_no)
    ImageView ivCopyOrderNo;
    /** 拷贝订单号 和 物流单号*/
    @BindView(R.id.iv_copy_wldh)
    ImageView ivCopyWldh;
    /*左侧 物流单号布局*/
    @BindView(R.id.rl_orderNo)
    RelativeLayout rlOrderNo;
    /*左侧 发货激活布局*/
    @BindView(R.id.rl_tv_left_fhjj)
    RelativeLayout rlTvLeftFhjj;
    /**
     * Origin marker taken from the launch bundle's intent_flag. It can become null when the key is
     * absent, and handleBack treats null like any unmatched value.
     */
    private String intentFlag="";
    @BindView(R.id.mer_screen_top_view)
    View merScreenTopView;
    private List<String> logList = new ArrayList<>();
    /**
     * Null until showPurchaseOrderDetail receives a non-null order; the reward and more-SN click
     * cases read the order number from it.
     */
    private PurchaseOrdeDetailsInfo.DataBean orderDetails;
    /**
     * Stays empty when the bundle has no order_id; initView then shows an error but still passes
     * the empty id to the presenter.
     */
    private String orderId="";
    @BindView(R.id.tv_discount_amount_title)
    TextView tv_discount_amount_title;
    @BindView(R.id.tv_total_discount)
    TextView tv_total_discount;
    @BindView(R.id.ll_discount_amount_jg)
    LinearLayout ll_discount_amount_jg;
    @BindView(R.id.tv_discount_amount_jg)
    TextView tv_discount_amount_jg;

    @BindView(R.id.ll_discount_amount_yhj)
    LinearLayout ll_discount_amount_yhj;
    @BindView(R.id.tv_discount_amount_yhj)
    TextView tv_discount_amount_yhj;

    @BindView(R.id.rl_total_discount)
    RelativeLayout rl_total_discount;
    /**订单状态*/
    @BindView(R.id.tv_label_order_status)
    TextView tvLabelOrderStatus;
    @BindView(R.id.tv_label_orderNo)
    TextView tvLabelOrderNo;
    @BindView(R.id.tv_label_pay_time)
    TextView tvLabelPayTime;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    /**实缴费用*/
    @BindView(R.id.tv_sjfk_title)
    TextView tv_sjfk_title;
    @BindView(R.id.tv_refund_msg)
    TextView tv_refund_msg;
    @BindView(R.id.ll_refund)
    LinearLayout ll_refund;

    /**
     * One ButterKnife handler for four views, dispatched on the clicked view's id.
     */
    @OnClick({R.id.ctb_reward_todetail, R.id.iv_copy_wldh, R.id.iv_copy_order_no,R.id.tv_fhjj_xq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the reward transfer screen for this order, passing direction "IN", the order
            // number and a rounterType marker in the bundle the router carries.
            case R.id.ctb_reward_todetail: {
                Bundle bundle = new Bundle();
                String orderNo = orderDetails.getOrderNo();
                bundle.putString("type", "IN");
                bundle.putString("orderNo", orderNo);
                bundle.putString("rounterType", "orderdetail_sendout");
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/transfer/TransferRewardPorAct").withFlags(-1)
                        .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation();
                break;
            }
            // Copies what is on screen rather than the bean, so it copies nothing if the logistics
            // number was never filled.
            case R.id.iv_copy_wldh:
                if (!TextUtils.isEmpty(tvWldh.getText().toString())) {
                    CommonUtils.copyToClipboard(this, tvWldh.getText().toString());
                }
                break;
            case R.id.iv_copy_order_no:
                if (!TextUtils.isEmpty(tvOrderNo.getText().toString())) {
                    CommonUtils.copyToClipboard(this, tvOrderNo.getText().toString());
                }
                break;
            // The dialog gets only the order number and shows the SN list for it; no close
            // listener is set.
            case R.id.tv_fhjj_xq:
                DevListShowDialog devDialog = new DevListShowDialog(mContext,orderDetails.getOrderNo());
                devDialog.setCloseListener(null).show();
                break;
            default:
                break;
        }
    }


    /**
     * Called by both the on-screen back view and the hardware back key, so both leave the same
     * way. A push-notification origin ("jpush_order_details") just finishes. "submit_pay" first
     * routes to the purchase screen and "query_pay" to the order list, and any other flag,
     * including null, only finishes.
     */
    private void handleBack(){
        if (!TextUtils.equals(intentFlag,"jpush_order_details")) {
            if("submit_pay".equals(intentFlag)) {
                goTopActivity("/home/DevPurchaseActivity");
            } else if("query_pay".equals(intentFlag)) {
                goTopActivity("/home/PurchaseOrderActs");
            }
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Layout resource handed to the base activity; all bound ids must exist in it.
     */
    @Override
    public int getContentView() {
        return R.layout.activity_order_details;
    }
  @Override
    protected String setTitle() {
        return "订单详情";
    }

    /**
     * Gives the more-SN button its colour, reads launch arguments and starts the detail request,
     * in that order. The two unbound views are looked up first because fillOrderDetails needs
     * them.
     */
    @Override
    public void initView() {
        rlBottomBtn = (RelativeLayout) findViewById(R.id.rl_bottom_btn);
        btnToLookExpressLog = (Button) findViewById(R.id.btn_tolook_expresslog);
        // Background for the more-SN button, made by mixing the unify_bg colour with white at a
        // 0.05 ratio.
        tvFhjjXq.setNormalBackgroundColor(ColorUtils.mixColor(ColorUtils.formatColor(mContext.getResources().getColor(R.color.unify_bg)),Color.WHITE,0.05f));
        // The bundle field comes from the base activity; without it both values keep their
        // defaults, "" for the flag and the id.
        if (null != bundle) {
            intentFlag = bundle.getString("intent_flag");
            orderId = bundle.getString("order_id", "");
        }
        Logger.d("==============OrderDetailsAct::orderId::" + orderId);
        // The error is shown but the method keeps going, so the request below is still made with
        // an empty id.
        if (TextUtils.isEmpty(orderId)) {
            showError("订单号不能为空！");
        }
        presenter.getPurchaseOrderDetail(orderId);
    }
    /**
     * Ignores a null result, which leaves the screen and orderDetails as they were; otherwise it
     * stores the order before filling the views.
     */
    @Override
    public void showPurchaseOrderDetail(PurchaseOrdeDetailsInfo.DataBean dataBean) {
        if(dataBean == null){
            return;
        }
        orderDetails = dataBean;
        if (dataBean != null) {
            fillOrderDetails(dataBean);
        }
    }
    /**
     * Fills every section from one order bean. Later steps overwrite earlier ones on purpose: the
     * unit price and total set first in yuan are replaced with points text when paid in points.
     * Likewise, the award goods type at the end hides the price, total, payment and left SN rows
     * set before it. Moving a block above an earlier one changes what the user sees.
     */
    private void fillOrderDetails(PurchaseOrdeDetailsInfo.DataBean dataBean) {
        // Blank fields skip the setText, so a label keeps its layout default instead of being
        // emptied.
        if(!TextUtils.isEmpty(dataBean.getReceiver())) {
            tvReceiver.setText(dataBean.getReceiver());
        }
        if(!TextUtils.isEmpty(dataBean.getReceiverPhone())) {
            tvUserPhone.setText(dataBean.getReceiverPhone());
        }
        // The address section is hidden whenever the order has no address, e.g. for orders that
        // are not shipped.
        if(!TextUtils.isEmpty(dataBean.getReceiveAddress())) {
            tvUserAddress.setText(dataBean.getReceiveAddress());
            llReplaceAdderss.setVisibility(View.VISIBLE);
        } else {
            llReplaceAdderss.setVisibility(View.GONE);
        }
        //订单状态：	0.待支付,1.待发货,2.待收货,3.已收货,4.已关闭, 5.已取消,6.已申请退款,7.已退款
        String status = "";
        // The status string must be numeric: Integer.valueOf throws NumberFormatException on null
        // or non-digits. A number outside 0–7 leaves the status label empty.
        int orderStatus = Integer.valueOf(dataBean.getOrderStatus());
        switch (orderStatus) {
            case 0:
                status = "待付款";
                break;
            case 1:
                status = "待发货";
                break;
            case 2:
                status = "待收货";
                break;
            case 3:
                status = "已收货";
                break;
            case 4:
                status = "已关闭";
                break;
            case 5:
                status = "已取消";
                break;
            case 6:
                status = "已申请退款";
                break;
            case 7:
                status = "已退款";
                break;
            default:
                break;
        }
        // Hides the express-log button for physical goods ("matter") whose subType is set and not
        // "1" once shipped or received. For example, goodsType "matter", subType "2", status 2
        // hides it; any other case shows it, subject to the override below.
        if ("matter".equals(dataBean.getGoodsType()) && dataBean.getSubType() != null && !dataBean.getSubType().equals("1")
                && (orderStatus == 2 || orderStatus == 3)) {
            btnToLookExpressLog.setVisibility(View.GONE);
        } else {
            btnToLookExpressLog.setVisibility(View.VISIBLE);
        }
        // Point-exchange orders (cash mode 3 with exchange mode 1) have no courier, so the button,
        // courier row and logistics row are all hidden, overriding the line above.
        if ("3".equals(dataBean.getCashMode()) && "1".equals(dataBean.getIntegralExchangeMode())) {//积分兑换
            btnToLookExpressLog.setVisibility(View.GONE);
            llKdgs.setVisibility(View.GONE);
            llWlbh.setVisibility(View.GONE);
        }
        tvOrderStatus.setText(status);
        if(!TextUtils.isEmpty(dataBean.getMainImg())) {
            // 加载图片地址
            Glide.with(mContext).load(dataBean.getMainImg()).placeholder(R.mipmap.item_dev_img).error(R.mipmap.item_dev_img).into(ivDeviceIcon);
        }
        if(!TextUtils.isEmpty(dataBean.getGoodsName())) {
            tvContent.setText(dataBean.getGoodsName());
        }
        if(!TextUtils.isEmpty(dataBean.getNum())) {
            tvAmount.setText("x" + dataBean.getNum());
        }
        // Colour and size rows collapse when empty, but still get a "-" text, so showing them
        // again elsewhere would not display stale values.
        if (!TextUtils.isEmpty(dataBean.getColor())) {
            tvColor.setVisibility(View.VISIBLE);
            tvColor.setText("颜色：" + dataBean.getColor());
        } else {
            tvColor.setVisibility(View.GONE);
            tvColor.setText("颜色：-");
        }

        if (!TextUtils.isEmpty(dataBean.getSize())) {
            tvSizer.setVisibility(View.VISIBLE);
            tvSizer.setText("规格："+dataBean.getSize());
        } else {
            tvSizer.setVisibility(View.GONE);
            tvSizer.setText("规格：-");
        }
        if(!TextUtils.isEmpty(dataBean.getOrderNo())) {
            tvOrderNo.setText(dataBean.getOrderNo());
        }
        if(!TextUtils.isEmpty(dataBean.getCashModeName())) {
            tvZffs.setText(dataBean.getCashModeName());
        }
        // For unpaid (0), closed (4) or cancelled (5) orders the payment channel is always "-",
        // even if the bean carries one.
        if ("0".equals(dataBean.getOrderStatus()) || "4".equals(dataBean.getOrderStatus()) || "5".equals(dataBean.getOrderStatus())) {
            tvPaytype2.setText("-");
        } else {
            tvPaytype2.setText(!TextUtils.isEmpty(dataBean.getPayType()) ? dataBean.getPayType() : "-");
        }
        if(!TextUtils.isEmpty(dataBean.getCreateTime())) {
            tvXdsj.setText(dataBean.getCreateTime());
        }
        if(!TextUtils.isEmpty(dataBean.getTransTime())) {
            tvZfsj.setText(dataBean.getTransTime());
        }
        if(!TextUtils.isEmpty(dataBean.getPrice())) {
            tvSpdj.setText("¥ " + dataBean.getPrice());
        }
        // Delivery mode and freight text are set without a blank check, so an empty value clears
        // the label. The freight row shows only when showFreightCharges is exactly "1".
        tvPsfs.setText(dataBean.getDistributionMode());
        String showFreightCharges = dataBean.getShowFreightCharges();
        llFreightContent.setVisibility("1".equals(showFreightCharges) ? View.VISIBLE : View.GONE);
        tvYf.setText(dataBean.getFreightChargesTypeText());
        if(!TextUtils.isEmpty(dataBean.getTotalPrice())) {
            tvDdzj.setText("¥ " + dataBean.getTotalPrice());
        }
        // Statuses other than 1, 2, 3, 6 and 7 mean nothing was paid, so the paid amount shows
        // "-". The title still follows cash mode: "1" is money, any other value is points.
        if(!"1".equals(dataBean.getOrderStatus()) && !"2".equals(dataBean.getOrderStatus()) && !"3".equals(dataBean.getOrderStatus())
                && !"6".equals(dataBean.getOrderStatus()) && !"7".equals(dataBean.getOrderStatus())) {
            tvSjfk.setText("-");
            if("1".equals(dataBean.getCashMode())) {
                tv_sjfk_title.setText("实付金额");
            } else {
                tv_sjfk_title.setText("实付积分");
            }
        } else {
            // Points modes show transIntegral with a points suffix; others show transAmount in
            // yuan. For example, status 1, cash mode 1, transAmount "99.00" gives "¥ 99.00" under
            // the money title.
            if ("2".equals(dataBean.getCashMode()) || "3".equals(dataBean.getCashMode())) {// 积分支付、积分兑换
                if (!TextUtils.isEmpty(dataBean.getTransIntegral()))
                    tvSjfk.setText(dataBean.getTransIntegral() + " 积分");
            } else {
                if (!TextUtils.isEmpty(dataBean.getTransAmount()))
                    tvSjfk.setText("¥ " + dataBean.getTransAmount());
            }
            if ("1".equals(dataBean.getCashMode())) {
                tv_sjfk_title.setText("实付金额");
            } else {
                tv_sjfk_title.setText("实付积分");
            }
        }
        // Logistics details only matter once goods are on the way or received; the courier and
        // number texts below are filled regardless, and only their row visibility changes.
        if(orderStatus == 2 || orderStatus == 3) {
            ll_Wldh.setVisibility(View.VISIBLE);
        } else {
            ll_Wldh.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(dataBean.getLogisticsCompanyName())) {
            tvKdgs.setText(dataBean.getLogisticsCompanyName());
        }
        if(!TextUtils.isEmpty(dataBean.getLogisticsOrderNo())) {
            tvWldh.setText(dataBean.getLogisticsOrderNo());
        }
        if(!TextUtils.isEmpty(dataBean.getDeliverTime())) {
            tvFhsj.setText(dataBean.getDeliverTime());
        }
        if (!TextUtils.isEmpty(dataBean.getSn())) {
          tvFhjj.setText(dataBean.getSn());
        }
        // The more-SN button is toggled by the flag alone, independent of whether an SN was set
        // above.
        if (dataBean.isHasMoreSn()) {
            tvFhjjXq.setVisibility(View.VISIBLE);
        } else {
            tvFhjjXq.setVisibility(View.GONE);
        }
        // 如果商品类型为pos机或电池包，则需要显示左侧的"发货激活
        if("pos".equals(dataBean.getGoodsType())||"battery_pack".equals(dataBean.getGoodsType())) {
            rlTvLeftFhjj.setVisibility(View.VISIBLE);
        }else  {
            rlTvLeftFhjj.setVisibility(View.GONE);
        }
        /**支付方式(1.金额支付 2.积分支付 3.积分兑换)*/
        if ("2".equals(dataBean.getCashMode()) || "3".equals(dataBean.getCashMode())) {//积分支付
            tvPriceIcon.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(dataBean.getIntegral())) { // 商品单价
                tvPrice.setText(dataBean.getIntegral() + "积分");
            }
            if (!TextUtils.isEmpty(dataBean.getIntegral())) {  // 商品单价
                tvSpdj.setText(dataBean.getIntegral() + "积分");
            }
            if (!TextUtils.isEmpty(dataBean.getTotalIntegral())) { // 订单总价
                tvDdzj.setText(dataBean.getTotalIntegral() + "积分");
            }
            if (!TextUtils.isEmpty(dataBean.getTotalDiscountIntegral()) && NumberUtils.toDoubleOrZero(dataBean.getTotalDiscountIntegral()) > 0) {
                ll_discount_amount_jg.setVisibility(View.VISIBLE);
                tv_discount_amount_title.setText(dataBean.getDiscountText());
                tv_discount_amount_jg.setText("- " + dataBean.getTotalDiscountIntegral() + "积分");
            } else {
                ll_discount_amount_jg.setVisibility(View.GONE);
            }
        } else {
            tvPriceIcon.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(dataBean.getPrice())) {
                tvPrice.setText(dataBean.getPrice());
            }
            if(!TextUtils.isEmpty(dataBean.getPrice())) {
                tvSpdj.setText("¥ " + dataBean.getPrice());
            }
            if(!TextUtils.isEmpty(dataBean.getTotalPrice())) {
                tvDdzj.setText("¥ " + dataBean.getTotalPrice());
            }

            // Money-mode counterpart of the points discount, using the ItoC discount amount and
            // the same positive-value rule.
            if(!TextUtils.isEmpty(dataBean.getItocDiscountAmount())
                    && NumberUtils.toDoubleOrZero(dataBean.getItocDiscountAmount()) > 0) {
                ll_discount_amount_jg.setVisibility(View.VISIBLE);
                tv_discount_amount_title.setText(dataBean.getDiscountText());
                tv_discount_amount_jg.setText("- ¥ " + dataBean.getItocDiscountAmount());
            } else {
                ll_discount_amount_jg.setVisibility(View.GONE);
            }
        }
        // The gold coupon discount is checked for every cash mode, so it can appear together with
        // either discount row above.
        if(!TextUtils.isEmpty(dataBean.getGoldDiscountAmount())
        && NumberUtils.toDoubleOrZero(dataBean.getGoldDiscountAmount()) > 0) {
            ll_discount_amount_yhj.setVisibility(View.VISIBLE);
            tv_discount_amount_yhj.setText("- ¥ " + dataBean.getGoldDiscountAmount());
        } else {
            ll_discount_amount_yhj.setVisibility(View.GONE);
        }
        // The bottom express-log bar needs both a shipped or received status and the config switch
        // from ConfigUtils. In any other status the bar is hidden and no click listener is
        // attached.
        if(orderStatus == 2 || orderStatus == 3) {
            if(ConfigUtils.isExpressLogEnabled(mContext)) {
                rlBottomBtn.setVisibility(View.VISIBLE);
            } else {
                rlBottomBtn.setVisibility(View.GONE);
            }

            // The listener reads the order number from this bean at click time and opens the
            // express-log screen with it.
            btnToLookExpressLog.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(View v) {
                    String orderNo = dataBean.getOrderNo();
                    Bundle bundle = new Bundle();
                    bundle.putString("orderNo", orderNo);
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/home/OrderExpressLogActivity").withFlags(-1)
                            .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation();
                }
            });
        } else {
            rlBottomBtn.setVisibility(View.GONE);
        }

        // Only points-exchange orders show the person who handled the exchange; otherwise the row
        // is hidden and its text cleared.
        if("3".equals(dataBean.getCashMode())) {
            llExchangePersion.setVisibility(View.VISIBLE);
            tvExchangePersion.setText(dataBean.getDeliverUserName());
        } else {
            llExchangePersion.setVisibility(View.GONE);
            tvExchangePersion.setText("");
        }

        if("1".equals(dataBean.getShowReward())) {
            rl_left_reward.setVisibility(View.VISIBLE);
        } else {
            rl_left_reward.setVisibility(View.GONE);
        }
        // Award goods show the award-exchange tag and hide every price and payment row, including
        // views earlier steps made visible. The price views use INVISIBLE, not GONE, so the layout
        // keeps their space.
        if("award".equals(dataBean.getGoodsType())) {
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
        // The refund note appears only for refunded orders (status 7) that actually carry a
        // message.
        if("7".equals(dataBean.getOrderStatus()) && StringUtils.isNotEmpty(dataBean.getRefundMsg())) {
            ll_refund.setVisibility(View.VISIBLE);
            tv_refund_msg.setText(dataBean.getRefundMsg());
        } else {
            ll_refund.setVisibility(View.GONE);
        }
    }
    @Override
    protected void initData() {

    }

    @Override
    public void eventOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBack();
            }
        });
    }
    /**
     * Handles only the first press of the back key (repeat count 0) and returns true so the
     * default back handling does not also run. Holding the key or pressing other keys falls
     * through to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
