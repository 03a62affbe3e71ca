/*
 * Shows one team purchase order and lets the user act on it. initView reads the launching bundle,
 * and when intent_flag is "team_order_info" it takes the serialized order bean and hands it to
 * bindOrderInfo, which fills every section of the layout. The confirm button asks
 * TranslateParamPresenter for parameters, and showTranslateParam then forwards the order and those
 * parameters to /me/TeamSendOutAct. The platform button opens a dialog whose positive action calls
 * transferToPlatformDeliver; on success showObserver reloads the order through
 * GoodsPurchaseOrderPresenter, and showGoodsPurchaseOrder binds it again. The shared orderBean
 * field links these steps, and the click handlers, the dialog and the callbacks all read it.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.bean.GetTranslateParamInfo;
import com.albeza.albeza_v2.bean.TeamPurchaseOrdeInfo;
import com.albeza.albeza_v2.i.purchase.OrderObserverPresenter;
import com.albeza.albeza_v2.i.purchase.OrderObserverView;
import com.albeza.albeza_v2.delivery.TranslateParamPresenter;
import com.albeza.albeza_v2.delivery.TranslateParamView;
import com.albeza.albeza_v2.delivery.GoodsPurchaseOrderPresenter;
import com.albeza.albeza_v2.delivery.GoodsPurchaseOrderView;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.util.CommonUtils;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.CountDownView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.ui.view.DevListShowDialog;
import com.albeza.albeza_v2_ltb.R;

@Route(path = "/me/TeamOrderDetailsAct")
@RequiresPresenter(presenter = {GoodsPurchaseOrderPresenter.class, OrderObserverPresenter.class, TranslateParamPresenter.class})
public class TeamOrderDetailsAct extends BaseMvpActivity
        implements TranslateParamView, OrderObserverView, GoodsPurchaseOrderView {

    // ButterKnife binds these fields to ids in activity_team_order_details, so each id named here
    // has to exist in that layout.
    @BindView(R.id.rl_left_fhjj)
    RelativeLayout rlLeftFhjj;
    @BindView(R.id.tv_left_fhjj)
    TextView tvLeftFhjj;
    @BindView(R.id.tv_left_wldh)
    TextView tvLeftWldh;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_label_orderNo)
    TextView tvLabelOrderNo;
    @BindView(R.id.tv_label_order_status)
    TextView tvLabelOrderStatus;
    @BindView(R.id.tv_label_pay_time)
    TextView tvLabelPayTime;
    @BindView(R.id.tv_price_icon)
    TextView tvPriceIcon;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_discount_amount_title)
    TextView tv_discount_amount_title;
    @BindView(R.id.tv_discount_amount_jg)
    TextView tv_discount_amount_jg;
    @BindView(R.id.ll_discount_amount_jg)
    LinearLayout ll_discount_amount_jg;
    @BindView(R.id.tv_discount_amount_yhj)
    TextView tv_discount_amount_yhj;
    @BindView(R.id.ll_discount_amount_yhj)
    LinearLayout ll_discount_amount_yhj;
    @BindView(R.id.tv_total_discount)
    TextView tv_total_discount;
    @BindView(R.id.rl_total_discount)
    RelativeLayout rl_total_discount;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.tv_sizer)
    TextView tvSizer;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.mer_screen_top_view)
    View merScreenTopView;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_replace_adderss)
    LinearLayout llReplaceAdderss;
    @BindView(R.id.ll_wldh_content)
    RelativeLayout llWldhContent;
    @BindView(R.id.tv_xdsj)
    TextView tvXdsj;
    @BindView(R.id.tv_zfsj)
    TextView tvZfsj;
    @BindView(R.id.tv_spdj)
    TextView tvSpdj;
    @BindView(R.id.tv_psfs)
    TextView tvPsfs;
    @BindView(R.id.tv_ddzj)
    TextView tvDdzj;
    @BindView(R.id.ll_kdgs_content)
    LinearLayout llKdgsContent;
    @BindView(R.id.tv_kdgs)
    TextView tvKdgs;
    @BindView(R.id.tv_fhsj)
    TextView tvFhsj;
    @BindView(R.id.tv_fhjj)
    TextView tvFhjj;
    @BindView(R.id.tv_cgzjs)
    TextView tvCgzjs;
    @BindView(R.id.tv_cgzdh)
    TextView tvCgzdh;

    @BindView(R.id.tv_wldh)
    TextView tvWldh;
    @BindView(R.id.tv_zffs)
    TextView tvZffs;

    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.rl_orderNo)
    RelativeLayout rlOrderNo;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_userPhone)
    TextView tvUserPhone;
    @BindView(R.id.tv_userAddress)
    TextView tvUserAddress;
    @BindView(R.id.tv_sjfk)
    TextView tvSjfk;
    @BindView(R.id.iv_copy_wldh)
    ImageView ivCopyWldh;
    @BindView(R.id.iv_copy_order_no)
    ImageView ivCopyOrderNo;
    @BindView(R.id.ctb_todetail)
    CustomButton ctbTodetail;
    @BindView(R.id.tv_cgzbh)
    TextView tvCgzbh;
    @BindView(R.id.tv_cgznc)
    TextView tvCgznc;
    @BindView(R.id.tv_teamorder_paytype2)
    TextView tvTeamorderPaytype2;

    // The order being shown. initView sets it from the bundle and showGoodsPurchaseOrder replaces
    // it after a reload; the click handlers, showTranslateParam and showObserver read its order
    // number from it.
    private TeamPurchaseOrdeInfo.DataBean orderBean;

    @Override
    public int getContentView() {
        return R.layout.activity_team_order_details;
    }

    // Left empty; all setup is done in initView from the launching bundle.
    @Override
    protected void initData() {

    }

    @Override
    protected String setTitle() {
        return "订单详情";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void eventOnClick() {

    }


    // detailPresenter fetches the send-out parameters, deliverPresenter performs the transfer to
    // platform delivery, and confirmPresenter reloads the order after that transfer succeeds.
    @InjectPresenter
    TranslateParamPresenter detailPresenter;
    @InjectPresenter
    OrderObserverPresenter deliverPresenter;
    @InjectPresenter
    GoodsPurchaseOrderPresenter confirmPresenter;

    @OnClick({R.id.btn_to_platformdeilver, R.id.ctb_reward_todetail, R.id.ctb_todetail, R.id.btn_confirm,
            R.id.iv_copy_order_no, R.id.iv_copy_wldh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Only starts the request. Navigation to the send-out screen happens later, when
                // the presenter calls showTranslateParam.
                detailPresenter.getTranslateParam();
                break;
            case R.id.btn_to_platformdeilver:
                showPlatformDeliverDialog(orderBean);
                break;
            case R.id.ctb_reward_todetail: {
                // Passes the current order number to the reward transfer route with type "OUT" and
                // the "orderdetail_sendout" route type, under the bundle keys type, orderNo and
                // rounterType.
                Bundle args = new Bundle();
                String orderNo = orderBean.getOrderNo();
                args.putString("type", "OUT");
                args.putString("orderNo", orderNo);
                args.putString("rounterType", "orderdetail_sendout");
                ARouter.getInstance().build("/transfer/TransferRewardPorAct").withFlags(-1)
                        .withTransition(R.anim.eposp_push_left_in,
                        R.anim.eposp_push_left_out).with(args).navigation();
                break;
            }
            case R.id.ctb_todetail:
                // Lists the devices of this order number in a dialog. The button is visible only
                // when the order reports more than one serial number, because bindOrderInfo hides
                // it otherwise.
                new DevListShowDialog(mContext, orderBean.getOrderNo()).setCloseListener(null).show();
                break;
            case R.id.iv_copy_order_no:
                // Copies only when the field has text. bindOrderInfo writes the order number only
                // when it is non-empty, so an empty order number leaves whatever text the field
                // already had.
                if (!TextUtils.isEmpty(tvOrderNo.getText().toString())) {
                    CommonUtils.copyToClipboard(TeamOrderDetailsAct.this, tvOrderNo.getText().toString());
                }
                break;
            case R.id.iv_copy_wldh:
                // Copies the logistics number under the same rule: an empty logistics number from
                // the server is never written, so the field keeps its earlier text.
                if (!TextUtils.isEmpty(tvWldh.getText().toString())) {
                    CommonUtils.copyToClipboard(TeamOrderDetailsAct.this, tvWldh.getText().toString());
                }
                break;
        }
    }

    @BindView(R.id.ll_platform_daliver_reason)
    LinearLayout llPlatformDaliverReason;
    @BindView(R.id.ll_platform_daliver_time)
    LinearLayout llPlatformDaliverTime;
    @BindView(R.id.tv_platform_deliver_reason)
    TextView tvPlatformDeliverReason;
    @BindView(R.id.tv_platform_deliver_time)
    TextView tvPlatformDeliverTime;
    @BindView(R.id.btn_confirm)
    Button confirmBtn;
    @BindView(R.id.rl_btn_confirm)
    LinearLayout rlConfirmBtn;
    @BindView(R.id.btn_to_platformdeilver)
    Button toPlatformdeilverBtn;
    @BindView(R.id.ctb_reward_todetail)
    CustomButton ctb_reward_todetail;
    @BindView(R.id.rl_left_reward)
    RelativeLayout rl_left_reward;
    @BindView(R.id.iv_device_icon)
    CustomRoundAngleImageView ivDeviceIcon;

    @BindView(R.id.countDownView)
    CountDownView countDownView;

    @BindView(R.id.tv_sjfk_title)
    TextView tv_sjfk_title; //实付金额标题

    @BindView(R.id.tv_fhrjs)
    TextView tvFhjs;
    @BindView(R.id.ll_kdgs)
    LinearLayout llKdgs;

    @Override
    public void initView() {
        // bundle is the launch extras held by the base activity. Only the "team_order_info" flag
        // brings a ready order bean; any other flag leaves orderBean null, and nothing is bound
        // here.
        String flag = bundle.getString("intent_flag");
        String order_no;
        if ("team_order_info".equals(flag)) {
            orderBean = (TeamPurchaseOrdeInfo.DataBean) bundle.getSerializable("teampurchaseOrdeInfo");
        } else {
            order_no = bundle.getString("order_no");
        }

        if (orderBean != null) {
            bindOrderInfo(orderBean);
        }

        countDownView.showDay(8);
        // Blends the theme colour unify_bg with white at a factor of 0.05f and uses the result as
        // the normal background of the device-list button.
        int color = ColorUtils.normalizeColor(mContext.getResources().getColor(R.color.unify_bg));
        ctbTodetail.setNormalBackgroundColor(ColorUtils.mixColors(color, Color.WHITE, 0.05f));
    }

    // Fills the views from one order. It is called both at start and after each reload, so every
    // visibility is set in both of its branches. Text fields guarded by an isEmpty check keep
    // their previous text when the new value is empty.
    private void bindOrderInfo(TeamPurchaseOrdeInfo.DataBean orderInfo) {
        tvReceiver.setText(orderInfo.getReceiver());
        tvUserPhone.setText(orderInfo.getReceiverPhone());
        // In integral exchange mode "1" the address, courier company and logistics number rows are
        // hidden. This method never makes the courier and logistics rows visible again, so after
        // they are hidden a rebind leaves them hidden.
        if (!"1".equals(orderInfo.getIntegralExchangeMode())) {
            llReplaceAdderss.setVisibility(View.VISIBLE);
            tvUserAddress.setText(orderInfo.getReceiveAddress());
        } else {
            llReplaceAdderss.setVisibility(View.GONE);
            llKdgsContent.setVisibility(View.GONE);
            llWldhContent.setVisibility(View.GONE);
        }
        // Integer.valueOf throws NumberFormatException when the status is null or not numeric, so
        // the server must send a numeric status.
        int orderStatus = Integer.valueOf(orderInfo.getOrderStatus());
        // Net result: llKdgs is visible only for statuses other than 0, 1, 4 and 5. For example,
        // status 2 shows it, and 1 or 4 hide it.
        if (orderStatus == 1) {
            llKdgs.setVisibility(View.GONE);
        } else {
            llKdgs.setVisibility(View.VISIBLE);
            if (orderStatus != 5 && orderStatus!=4 && orderStatus!=0 && orderStatus!=1) {
                llKdgs.setVisibility(View.VISIBLE);
            } else {
                llKdgs.setVisibility(View.GONE);
            }
        }

        String orderStatusStr = "";
        // Maps statuses 0 to 5 to their Chinese labels. Any other value leaves the status text
        // empty.
        switch (orderStatus) {
            case 0:
                orderStatusStr = "待付款";
                break;
            case 1:
                orderStatusStr = "待发货";
                break;
            case 2:
                orderStatusStr = "待收货";
                break;
            case 3:
                orderStatusStr = "已完成";
                break;
            case 4:
                orderStatusStr = "已关闭";
                break;
            case 5:
                orderStatusStr = "已取消";
                break;
        }
        tvOrderStatus.setText(orderStatusStr);
        // No image load is started when the URL is empty. Glide shows item_dev_img while a load is
        // in progress and when it fails.
        if (!TextUtils.isEmpty(orderInfo.getMainImg())) {
            Glide.with(mContext)
                    .load(orderInfo.getMainImg())
                    .placeholder(R.mipmap.item_dev_img)
                    .error(R.mipmap.item_dev_img)
                    .into(ivDeviceIcon);
        }
        if (!TextUtils.isEmpty(orderInfo.getGoodsName())) {
            this.tvContent.setText(orderInfo.getGoodsName());
        }
        if (!TextUtils.isEmpty(orderInfo.getPrice())) {
            this.tvPrice.setText(orderInfo.getPrice());
        }
        if (!TextUtils.isEmpty(orderInfo.getNum())) {
            // Quantity is prefixed with "x", so a num of "3" shows as "x3".
            this.tvAmount.setText("x" + orderInfo.getNum());
        }

        // An empty colour hides the row and also sets a "-" placeholder, so a later rebind never
        // shows an old colour. The size row below follows the same rule.
        if (!TextUtils.isEmpty(orderInfo.getColor())) {
            tvColor.setVisibility(View.VISIBLE);
            this.tvColor.setText("颜色：" + orderInfo.getColor());
        } else {
            tvColor.setVisibility(View.GONE);
            this.tvColor.setText("颜色：-");
        }

        if (!TextUtils.isEmpty(orderInfo.getSize())) {
            tvSizer.setVisibility(View.VISIBLE);
            this.tvSizer.setText("规格：" + orderInfo.getSize());
        } else {
            tvSizer.setVisibility(View.GONE);
            this.tvSizer.setText("规格：-");
        }

        if (!TextUtils.isEmpty(orderInfo.getOrderNo())) {
            tvOrderNo.setText(orderInfo.getOrderNo());
        }

        if (!TextUtils.isEmpty(orderInfo.getCashModeName())) {
            this.tvZffs.setText(orderInfo.getCashModeName());
        }

        // Orders that are unpaid, closed or cancelled (statuses 0, 4 and 5) show "-" as the
        // payment type. Other statuses show the pay type, or "-" when it is empty.
        if ("0".equals(orderInfo.getOrderStatus()) || "4".equals(orderInfo.getOrderStatus()) || "5".equals(orderInfo.getOrderStatus())) {
            tvTeamorderPaytype2.setText("-");
        }else {
            tvTeamorderPaytype2.setText(!TextUtils.isEmpty(orderInfo.getPayType()) ? orderInfo.getPayType() : "-");
        }

        if (!TextUtils.isEmpty(orderInfo.getCreateTime())) {
            this.tvXdsj.setText(orderInfo.getCreateTime());
        }
        if (!TextUtils.isEmpty(orderInfo.getTransTime())) {
            this.tvZfsj.setText(orderInfo.getTransTime());
        }

        if (!TextUtils.isEmpty(orderInfo.getPrice())) {
            this.tvSpdj.setText("¥ " + orderInfo.getPrice());
        }

        this.tvPsfs.setText(orderInfo.getDistributionMode());
        String showFreightCharges = orderInfo.getShowFreightCharges();
        // The freight row is shown only when showFreightCharges is "1". Its text is set in every
        // case.
        llYfContent.setVisibility("1".equals(showFreightCharges) ? View.VISIBLE : View.GONE);
        tvYf.setText(orderInfo.getFreightChargesTypeText());

        if (!TextUtils.isEmpty(orderInfo.getTotalPrice())) {
            this.tvDdzj.setText("¥ " + orderInfo.getTotalPrice());
        }

        // Cash modes "2" and "3" are paid in points. For example, a transIntegral of "200" shows
        // "实付积分" and "200 积分". Any other mode shows the money amount with a "¥" prefix.
        if ("2".equals(orderInfo.getCashMode()) || "3".equals(orderInfo.getCashMode())) {
            if (!TextUtils.isEmpty(orderInfo.getTransIntegral())) {
                tv_sjfk_title.setText("实付积分");
                this.tvSjfk.setText(orderInfo.getTransIntegral() + " 积分");
            }
        } else {
            if (!TextUtils.isEmpty(orderInfo.getTransAmount())) {
                tv_sjfk_title.setText("实付金额");
                this.tvSjfk.setText("¥" + orderInfo.getTransAmount());
            }
        }

        if (!TextUtils.isEmpty(orderInfo.getLogisticsCompanyName())) {
            this.tvKdgs.setText(orderInfo.getLogisticsCompanyName());
        }
        if (!TextUtils.isEmpty(orderInfo.getLogisticsOrderNo())) {
            this.tvWldh.setText(orderInfo.getLogisticsOrderNo());
        }
        if (!TextUtils.isEmpty(orderInfo.getDeliverTime())) {
            this.tvFhsj.setText(orderInfo.getDeliverTime());
        }

        // The serial number goes into the tvFhjj row. That row is shown only for pos and
        // battery_pack goods further down.
        if (!TextUtils.isEmpty(orderInfo.getSn())) {
            this.tvFhjj.setText(orderInfo.getSn());

        }
        if (orderInfo.isHasMoreSn()) {
            ctbTodetail.setVisibility(View.VISIBLE);
        } else {
            ctbTodetail.setVisibility(View.GONE);
        }

        //发货人角色
        if (!TextUtils.isEmpty(orderInfo.getDeliverUserRole())) {
            tvFhjs.setText(orderInfo.getDeliverUserRole());
        }
        if (!TextUtils.isEmpty(orderInfo.getSaleTarget())) {
            // A saleTarget of "1" shows 服务商 and any other non-empty value shows 商户. An empty value
            // shows "--".
            this.tvCgzjs.setText(orderInfo.getSaleTarget().equals("1") ? "服务商" : "商户");
        } else {
            tvCgzjs.setText("--");
        }
        if (!TextUtils.isEmpty(orderInfo.getBuyerUserNo())) {
            tvCgzbh.setText(orderInfo.getBuyerUserNo());
        }

        if (!TextUtils.isEmpty(orderInfo.getBuyerUserNickName())) {
            tvCgznc.setText(orderInfo.getBuyerUserNickName());
        }

        this.tvCgzdh.setText(orderInfo.getBuyerUserMobileNo());

        // Reads orderBean instead of orderInfo. Both callers assign orderBean before binding, so
        // the two refer to the same order.
        if ("pos".equals(orderBean.getGoodsType()) || "battery_pack".equals(orderBean.getGoodsType())) {
            rlLeftFhjj.setVisibility(View.VISIBLE);
        } else {
            rlLeftFhjj.setVisibility(View.GONE);
        }

        // The platform delivery reason and time rows are shown only when they have values. Their
        // text is cleared when they are hidden, so a reload for an order with no change leaves no
        // old text behind.
        if (!TextUtils.isEmpty(orderInfo.getDeliverChangeReason())) {
            llPlatformDaliverReason.setVisibility(View.VISIBLE);
            tvPlatformDeliverReason.setText(orderInfo.getDeliverChangeReason());
        } else {
            llPlatformDaliverReason.setVisibility(View.GONE);
            tvPlatformDeliverReason.setText("");
        }

        if (!TextUtils.isEmpty(orderInfo.getDeliverChangeTimeStr())) {
            llPlatformDaliverTime.setVisibility(View.VISIBLE);
            tvPlatformDeliverTime.setText(orderInfo.getDeliverChangeTimeStr());
        } else {
            llPlatformDaliverTime.setVisibility(View.GONE);
            tvPlatformDeliverTime.setText("");
        }

        confirmBtn.setVisibility("1".equals(orderInfo.getShowDeliverBtn()) ? View.VISIBLE : View.GONE);//是否显示发货按钮（1：是 其它：否）
        toPlatformdeilverBtn.setVisibility("1".equals(orderInfo.getShowPlatformBtn()) ? View.VISIBLE : View.GONE);//是否显示转平台发货按钮（1：是 其它：否）

        // The reward row, and the button that opens the reward transfer route, appear only when
        // showReward is "1".
        if ("1".equals(orderInfo.getShowReward())) {
            rl_left_reward.setVisibility(View.VISIBLE);
        } else {
            rl_left_reward.setVisibility(View.GONE);
        }

        // Overwrites the price, unit price and total set earlier. In points modes "2" and "3" the
        // currency icon is hidden and an integral of "50" shows as "50积分". In the money branch the
        // "¥ " values from above are rewritten as "¥" with no space.
        if ("2".equals(orderInfo.getCashMode()) || "3".equals(orderInfo.getCashMode())) {
            tvPriceIcon.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(orderInfo.getIntegral())) {
                this.tvPrice.setText(orderInfo.getIntegral() + "积分");
            }

            if (!TextUtils.isEmpty(orderInfo.getIntegral())) {
                this.tvSpdj.setText(orderInfo.getIntegral() + "积分");
            }

            if (!TextUtils.isEmpty(orderInfo.getTotalIntegral())) {
                this.tvDdzj.setText(orderInfo.getTotalIntegral() + "积分");
            }

            if (!TextUtils.isEmpty(orderInfo.getTotalDiscountIntegral()) && NumberUtils.toDoubleOrZero(orderInfo.getTotalDiscountIntegral()) > 0) {
                rl_total_discount.setVisibility(View.VISIBLE);
                tv_total_discount.setText("(优惠" + orderInfo.getTotalDiscountIntegral() + "积分)");
            } else {
                rl_total_discount.setVisibility(View.GONE);
            }
        } else {
            tvPriceIcon.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(orderInfo.getPrice())) {
                this.tvPrice.setText(orderInfo.getPrice());
            }

            if (!TextUtils.isEmpty(orderInfo.getPrice())) {
                this.tvSpdj.setText("¥" + orderInfo.getPrice());
            }

            if (!TextUtils.isEmpty(orderInfo.getTotalPrice())) {
                this.tvDdzj.setText("¥" + orderInfo.getTotalPrice());
            }

            if (!TextUtils.isEmpty(orderInfo.getTotalDiscountAmount()) && NumberUtils.toDoubleOrZero(orderInfo.getTotalDiscountAmount()) > 0) {
                rl_total_discount.setVisibility(View.VISIBLE);
                tv_total_discount.setText("(优惠¥ " + orderInfo.getTotalDiscountAmount() + ")");
            } else {
                rl_total_discount.setVisibility(View.GONE);
            }
        }
    }

    // Built on the first tap of the platform-delivery button and reused on every later tap.
    CommonCustomDialog confirmDialog = null;
    @BindView(R.id.ll_yf_content)
    LinearLayout llYfContent;
    @BindView(R.id.tv_yf)
    TextView tvYf;
    @BindView(R.id.tv_yhj)
    TextView tvYhj;

    // Because the dialog is built only once, its positive button keeps the orderInfo passed on the
    // first call. A transfer started after a reload therefore uses the order number from that
    // first object.
    private void showPlatformDeliverDialog(TeamPurchaseOrdeInfo.DataBean orderInfo) {
        if (confirmDialog == null) {
            confirmDialog = CommonCustomDialog.with(mContext).setTitles("温馨提示").setMessage("转平台发货后，订单由平台发货。").setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deliverPresenter.transferToPlatformDeliver(orderInfo.getOrderNo());
                }
            });
            // Centres the message text horizontally in the dialog.
            confirmDialog.getMessageTextView().setGravity(Gravity.CENTER_HORIZONTAL);
        }
        // Skips show() while the dialog is already on screen, so repeated taps do not open it
        // twice.
        if (confirmDialog != null && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    @Override
    public void showGoodsPurchaseOrder(TeamPurchaseOrdeInfo.DataBean data) {
        // A null reload result is ignored, and the order already shown stays bound.
        if (data == null) return;
        orderBean = data;
        if (orderBean != null) {
            bindOrderInfo(orderBean);
        }
    }


    @Override
    public void showTranslateParam(GetTranslateParamInfo.DataBean data) {
        // Replaces the activity's own bundle field rather than a copy, so later reads of bundle in
        // this activity see these keys. The target screen gets the current order and the fetched
        // parameters together.
        bundle = new Bundle();
        bundle.putString("intent_flag", "team_order_info");
        bundle.putSerializable("teampurchaseOrdeInfo", orderBean);
        bundle.putSerializable("getTranslateParamInfo", data);
        goActivity("/me/TeamSendOutAct", bundle);
    }


    @Override
    public void showObserverError(String error) {
        // Transfer errors are shown through the base activity's showError.
        showError(error);
    }

    @Override
    public void showObserver(CommonObserverInfo data) {
        if (data == null) return;
        // showError carries the server message in both outcomes. Only on success is the order
        // fetched again, so that showGoodsPurchaseOrder rebinds the new status and the new button
        // visibility.
        if (data.isSuccess()) {
            showError(data.getMessage());
            confirmPresenter.getGoodsPurchaseOrder(orderBean.getOrderNo());
        } else {
            showError(data.getMessage());
        }
    }

}
