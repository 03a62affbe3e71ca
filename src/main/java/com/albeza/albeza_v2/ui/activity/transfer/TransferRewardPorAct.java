/*
 * Shows the reward-rate settings and device serial numbers of one terminal transfer order,
 * identified by orderNo and a transfer direction read from the launching bundle. initView reads
 * those values and shows tabs for an outgoing ("OUT") transfer or a fixed title otherwise.
 * initData then asks TransferDeliverPresenter for the delivered devices when the router type is
 * "orderdetail_sendout", or asks TransferDetailPresenter for the order record.
 * showTransferOrderRecordSuccess fills the device rows and caches sender-side and receiver-side
 * rates, messages and visibility flags in fields, so getCurrentTab can redraw a tab without a new
 * request. showListTransferSnAndDeliverSuccess turns the delivered-device reply into a bottom
 * sheet of serial numbers.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.CreatePresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterVariable;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.adapter.SelectItemAdapter;
import com.albeza.albeza_v2.bean.ListTransferSnAndDeliverDataBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TransferTerminalTransferOrderRecordRsBean;
import com.albeza.albeza_v2.presenter.transfer.TransferDeliverPresenter;
import com.albeza.albeza_v2.presenter.transfer.TransferSnListPresenter;
import com.albeza.albeza_v2.presenter.transfer.SnDeliverView;
import com.albeza.albeza_v2.presenter.transfer.TransferDetailPresenter;
import com.albeza.albeza_v2.presenter.transfer.TransferConfirmView2;
import com.albeza.albeza_v2.util.StrUtil;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.ui.view.ActionSheetAutoDialog;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.TransferListMoreDeliverSnShowDialog;
import com.albeza.albeza_v2_ltb.R;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@CreatePresenter(presenter = {TransferDeliverPresenter.class, TransferSnListPresenter.class, TransferDetailPresenter.class})
@Route(path = "/transfer/TransferRewardPorAct")
public class TransferRewardPorAct extends AbstractCommonTabLayout3 implements TransferConfirmView2, SnDeliverView {

    // Visibility flags for the receiver-side rate rows, read by applyReceiverRewardVisibility;
    // they stay false, hiding those rows, until an order record arrives.
    private boolean activeCashShow;
    private boolean activeScoreShow;
    private boolean standardCashShow;
    private boolean standardScoreShow;
    private boolean trafficShow;
    private boolean cmpShow;
    // The same six flags for the sender side, read by applyFromRewardVisibility.
    private boolean fromActiveCashShow;
    private boolean fromActiveScoreShow;
    private boolean fromStandardCashShow;
    private boolean fromStandardScoreShow;
    private boolean fromTrafficShow;
    private boolean fromCmpShow;


    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_jlsz_title)
    TextView tvJlszTitle;

    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    public int getContentView() {
        return R.layout.activity_transfer_reward_por;
    }

    @Override
    protected String setTitle() {
        return "奖励比例";
    }

    // Empty until loadTabTitles runs at the end of initView; the icon-id arrays below take their
    // length from it.
    private String[] tabTitles = new String[0];
    private Map<String, Object> queryParams = new HashMap<>();
    private int pageNo = 1;
    private int pageSize = 10;
    private int pendingCount = 0;
    private int lastSelectedIndex = -1;

    @BindView(R.id.ll_bottom_msg)
    LinearLayout llBottomMsg;
    @BindView(R.id.rl_sn_content_one)
    RelativeLayout rlSnContentOne;
    @BindView(R.id.ll_container_sn_only)
    LinearLayout llContainerSnOnly;
    @BindView(R.id.ll_jhjl_container)
    LinearLayout llJhjlContainer;
    @BindView(R.id.ll_dbjl_container)
    LinearLayout llDbjlContainer;
    @BindView(R.id.ll_traffic_rate_container)
    LinearLayout ll_traffic_rate_container;
    @BindView(R.id.ll_cmp_rate_container)
    LinearLayout ll_cmp_rate_container;
    @BindView(R.id.ll_reward_setting_bottom)
    LinearLayout llRewardSettingBottom;

    @BindView(R.id.atv_jhjl_xj)
    AutoHorizontalItemView atvJhjlXj;
    @BindView(R.id.atv_jhjl_jf)
    AutoHorizontalItemView atvJhjlJf;
    @BindView(R.id.atv_dbjl_xj)
    AutoHorizontalItemView atvDbjlXj;
    @BindView(R.id.atv_dbjl_jf)
    AutoHorizontalItemView atvDbjlJf;
    @BindView(R.id.atv_traffic_rate)
    AutoHorizontalItemView atv_traffic_rate;
    @BindView(R.id.atv_cmp_rate)
    AutoHorizontalItemView atv_cmp_rate;
    @BindView(R.id.atv_dev_sn_name)
    AutoHorizontalItemView atvDevSnName;
    @BindView(R.id.atv_hb_num)
    AutoHorizontalItemView atvHbNum;
    @BindView(R.id.atv_transfer_name)
    AutoHorizontalItemView atvTransferName;
    @BindView(R.id.tv_hb_title)
    TextView tvHbTitle;
    @BindView(R.id.ctb_to_setdetails)
    CustomButton ctbToSetdetails;
    @BindView(R.id.tv_active_title)
    TextView tvActiveTitle;
    @BindView(R.id.tv_dbjl_title)
    TextView tvDbjlTitle;
    @BindView(R.id.tv_jhjl_title)
    TextView tvJhjlTitle;
    @BindView(R.id.tv_traffic_rate_title)
    TextView tv_traffic_rate_title;
    @BindView(R.id.tv_cmp_rate_title)
    TextView tv_cmp_rate_title;
    @BindView(R.id.tv_bottom_msg)
    TextView tvBottomMsg;
    @BindView(R.id.tv_showonly_sn_value)
    TextView tvShowonlySnValue;
    // Serial numbers from the last order record; showSnListDialog reads it, and it stays null
    // until showTransferOrderRecordSuccess stores a list.
    private List<TransferTerminalTransferOrderRecordRsBean.Data.SnList> snList;
    // Selected tab index, written by getCurrentTab and handed back to the base class through
    // setCurrentTab.
    private int currentTab = 0;
    // Overwritten in initView: a bundle without a "type" key makes it "", which takes the no-tab
    // layout and the sender-rate branch in showTransferOrderRecordSuccess.
    private String transferType = "OUT";//默认是转出
    private String orderNo = "";
    private String deliverSnText = "";
    private String snText = "";
    private String hardwareText = "";
    private String fromActiveRewardRate = "";
    private String fromActiveIntegralRate = "";
    private String fromStandardRewardRate = "";
    private String toUserName = "";
    // Rate texts shown on tab 0: filled with receiver rates for an "IN" transfer and with sender
    // rates for any other type.
    private String activeRewardRate = "";
    private String activeIntegralRewardRate = "";
    private String standardRewardRate = "";
    private String standardIntegralRewardRate = "";
    private String trafficRate = "";
    private String cmpRate = "";
    // Receiver rates, filled for every direction and shown on tab 1.
    private String toActiveRewardRate = "";
    private String toActiveIntegralRate = "";
    private String toStandardRewardRate = "";
    private String toStandardIntegralRate = "";
    private String toTrafficRate = "";
    private String toCmpRate = "";

    // Names and bottom messages kept from the record so getCurrentTab can redraw them later.
    private String toUserNameValue = "";
    private String fromUserName = "";
    private String fromUserNameValue = "";
    private String fromUserShowMsg = "";
    private String toUserShowMsg = "";
    // Read in initData from the "rounterType" bundle key; "orderdetail_sendout" changes both the
    // request made and what the detail button opens.
    private String routerType = ""; //orderdetail_sendout

    @PresenterVariable
    TransferSnListPresenter snPresenter;
    @PresenterVariable
    TransferDeliverPresenter deliverPresenter;
    @PresenterVariable
    TransferDetailPresenter recordPresenter;


    // The detail button picks its action at click time: in the "orderdetail_sendout" mode it
    // builds the bottom sheet from the cached snList, otherwise it opens a separate dialog that
    // receives only orderNo.
    @Override
    public void eventOnClick() {
        ctbToSetdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //如果是orderdetail_sendout,则展示查看机具的弹窗
                if (routerType.equals("orderdetail_sendout")) {
                    showSnListDialog();
                } else {
                    new TransferListMoreDeliverSnShowDialog(mContext, orderNo)
                            .setCloseListener(null)
                            .show();
                }

            }
        });
    }

    // Redraws the shared rows for the given tab from cached fields: tab 0 shows the tab-0 rate set
    // and the sender message, tab 1 shows receiver rates and the receiver message, and any other
    // index only updates currentTab. applyRewardVisibility reads currentTab, so the assignment has
    // to come before it.
    @Override
    protected void getCurrentTab(int position) {
        currentTab = position;
        if (position == 0) {
            Logger.d("=========getCurrentTab:case 0");
            atvTransferName.setLeftText("接收人");
            // An empty or null receiver name falls back to "-".
            atvTransferName.setRightText(StringUtils.isNotEmpty(toUserNameValue) ? toUserNameValue : "-");
            atvJhjlXj.setRightText(StrUtil.appendPercentIfPositive(activeRewardRate));
            atvJhjlJf.setRightText(StrUtil.appendPercentIfPositive(activeIntegralRewardRate));
            atvDbjlXj.setRightText(StrUtil.appendPercentIfPositive(standardRewardRate));
            atvDbjlJf.setRightText(StrUtil.appendPercentIfPositive(standardIntegralRewardRate));
            atv_traffic_rate.setRightText(StrUtil.appendPercentIfPositive(trafficRate));
            atv_cmp_rate.setRightText(StrUtil.appendPercentIfPositive(cmpRate));
            tvBottomMsg.setText(fromUserShowMsg);
            applyRewardVisibility();
        } else if (position == 1) {
            Logger.d("=========getCurrentTab:case 1");
            atvTransferName.setLeftText("接收人");
            atvTransferName.setRightText(StringUtils.isNotEmpty(toUserNameValue) ? toUserNameValue : "-");
            atvJhjlXj.setRightText(StrUtil.appendPercentIfPositive(toActiveRewardRate));
            atvJhjlJf.setRightText(StrUtil.appendPercentIfPositive(toActiveIntegralRate));
            atvDbjlXj.setRightText(StrUtil.appendPercentIfPositive(toStandardRewardRate));
            atvDbjlJf.setRightText(StrUtil.appendPercentIfPositive(toStandardIntegralRate));
            atv_traffic_rate.setRightText(StrUtil.appendPercentIfPositive(toTrafficRate));
            atv_cmp_rate.setRightText(StrUtil.appendPercentIfPositive(toCmpRate));
            tvBottomMsg.setText(toUserShowMsg);
            applyRewardVisibility();
        }
    }

    // Tab 0 uses the from-side flags, except for an incoming transfer, which shows receiver rates.
    // Any other index uses the receiver flags. Keep this in step with the rate texts chosen in
    // getCurrentTab and showTransferOrderRecordSuccess.
    private void applyRewardVisibility() {
        // Example: "OUT" on tab 1 uses receiver flags; "IN" uses receiver flags on any tab, which
        // matches tab 0's rate text holding receiver rates for "IN".
        if (currentTab == 0 && !transferType.equals("IN")) {
            applyFromRewardVisibility();
        } else {
            applyReceiverRewardVisibility();
        }
    }

    // Each rate row follows one flag; a section container shows if either of its rows does, and
    // the whole reward block shows if any of the six flags is set. This pass does not change
    // llBottomMsg, so it keeps whatever visibility it last had.
    private void applyReceiverRewardVisibility() {
        atvJhjlXj.setVisibility(activeCashShow ? View.VISIBLE : View.GONE);
        atvJhjlJf.setVisibility(activeScoreShow ? View.VISIBLE : View.GONE);
        llJhjlContainer.setVisibility((activeCashShow || activeScoreShow) ? View.VISIBLE : View.GONE);
        atvDbjlXj.setVisibility(standardCashShow ? View.VISIBLE : View.GONE);
        atvDbjlJf.setVisibility(standardScoreShow ? View.VISIBLE : View.GONE);
        llDbjlContainer.setVisibility((standardCashShow || standardScoreShow) ? View.VISIBLE : View.GONE);
        atv_traffic_rate.setVisibility(trafficShow ? View.VISIBLE : View.GONE);
        ll_traffic_rate_container.setVisibility(trafficShow ? View.VISIBLE : View.GONE);
        atv_cmp_rate.setVisibility(cmpShow ? View.VISIBLE : View.GONE);
        ll_cmp_rate_container.setVisibility(cmpShow ? View.VISIBLE : View.GONE);
        llRewardSettingBottom.setVisibility((activeCashShow || activeScoreShow || standardCashShow || standardScoreShow || trafficShow || cmpShow) ? View.VISIBLE : View.GONE);
    }

    // Mirrors the receiver pass with the sender flags and also ties the bottom message to the
    // reward block; with all six sender flags false both the block and llBottomMsg are hidden.
    private void applyFromRewardVisibility() {
        atvJhjlXj.setVisibility(fromActiveCashShow ? View.VISIBLE : View.GONE);
        atvJhjlJf.setVisibility(fromActiveScoreShow ? View.VISIBLE : View.GONE);
        llJhjlContainer.setVisibility((fromActiveCashShow || fromActiveScoreShow) ? View.VISIBLE : View.GONE);
        atvDbjlXj.setVisibility(fromStandardCashShow ? View.VISIBLE : View.GONE);
        atvDbjlJf.setVisibility(fromStandardScoreShow ? View.VISIBLE : View.GONE);
        llDbjlContainer.setVisibility((fromStandardCashShow || fromStandardScoreShow) ? View.VISIBLE : View.GONE);
        atv_traffic_rate.setVisibility(fromTrafficShow ? View.VISIBLE : View.GONE);
        ll_traffic_rate_container.setVisibility(fromTrafficShow ? View.VISIBLE : View.GONE);
        atv_cmp_rate.setVisibility(fromCmpShow ? View.VISIBLE : View.GONE);
        ll_cmp_rate_container.setVisibility(fromCmpShow ? View.VISIBLE : View.GONE);
        llRewardSettingBottom.setVisibility((fromActiveCashShow || fromActiveScoreShow || fromStandardCashShow || fromStandardScoreShow || fromTrafficShow || fromCmpShow) ? View.VISIBLE : View.GONE);
        llBottomMsg.setVisibility((fromActiveCashShow || fromActiveScoreShow || fromStandardCashShow || fromStandardScoreShow || fromTrafficShow || fromCmpShow) ? View.VISIBLE : View.GONE);
    }

    // Loads the tab titles from a string-array resource; initView calls it last.
    private void loadTabTitles() {
        tabTitles = getResources().getStringArray(R.array.dev_transfer_reward_por);
    }

    // Zero-filled array with one entry per title, so its length tracks getTitles.
    @Override
    protected int[] getIconSelectIds() {
        return new int[tabTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[tabTitles.length];
    }

    @Override
    protected String[] getTitles() {
        return tabTitles;
    }

    // Chooses the request by router type; both requests send orderNo and transferType, which
    // initView reads from the bundle. In the "orderdetail_sendout" mode the name row is hidden and
    // the count and header labels are relabelled for delivered devices.
    @Override
    protected void initData() {
        // An absent "rounterType" key yields "", which takes the order-record branch.
        routerType = this.bundle.getString("rounterType", "");
        //从发货订单详情进来时，请求发货的机具列表
        if (routerType.equals("orderdetail_sendout")) {
            requestDeviceSnList();
            atvTransferName.setVisibility(View.GONE);
            atvHbNum.setLeftText("发货台数");
            tvHbTitle.setText("设备信息");
        } else {
            requestTransferRecord();
        }


    }

    @Override
    public void initView() {
        // Missing keys fall back to "", so orderNo and transferType may be empty strings in later
        // requests.
        if (bundle != null) {
            orderNo = bundle.getString("orderNo", "");
            transferType = bundle.getString("type", "");

        }
        // Only "OUT" shows the tab bar; every other value, including "", hides it and shows the
        // fixed reward title instead.
        if (transferType.equals("OUT")) {
            tabLayout.setVisibility(View.VISIBLE);
            tvJlszTitle.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.GONE);
            tvJlszTitle.setVisibility(View.VISIBLE);
        }
        // Section headers are drawn bold through their paint.
        tvHbTitle.getPaint().setFakeBoldText(true);
        tvJlszTitle.getPaint().setFakeBoldText(true);
        tvActiveTitle.getPaint().setFakeBoldText(true);
        tvJhjlTitle.getPaint().setFakeBoldText(true);
        tvDbjlTitle.getPaint().setFakeBoldText(true);
        tv_traffic_rate_title.getPaint().setFakeBoldText(true);
        tv_cmp_rate_title.getPaint().setFakeBoldText(true);
        //初始化tabtitles
        loadTabTitles();

    }

    // Fills the screen from one order record and caches everything the tabs redraw later; a null
    // response is ignored.
    @Override
    public void showTransferOrderRecordSuccess(TransferTerminalTransferOrderRecordRsBean dataBeans) {
        if (dataBeans == null) {
            return;
        }


        TransferTerminalTransferOrderRecordRsBean.Data dataBean = dataBeans.getData();
        List<TransferTerminalTransferOrderRecordRsBean.Data.SnList> _snList = dataBean.getSnList();
        String hardwareModel = dataBean.getHardwareModel();
        atvDevSnName.setRightText(hardwareModel);//机具类型
        // Count from the server; replaced below by the serial-number count whenever the list is
        // non-empty.
        atvHbNum.setRightText(dataBean.getNum() + "台");//数量
        snList = _snList;
        //如果一个sn也没有直接不显示
        if (snList != null && !snList.isEmpty()) {
            //单个直接获取sn展示
            tvShowonlySnValue.setText(snList.get(0).getSn());
            // Example: a list of three serial numbers shows "3台" here even if getNum reported a
            // different figure.
            atvHbNum.setRightText(snList.size() + "台");//数量
            //sn号如果大于五个了，直接去详情展示
            //sn号如果不超过5个直接把里面的sn号添加到 llContainerSnOnly里面
            if (snList.size() <= 5) {
                // Example: 3 serial numbers put the first in tvShowonlySnValue, add two rows below
                // and hide the detail button; 8 show the button and hide the inline container. A
                // null or empty list leaves all these views as they were.
                ctbToSetdetails.setVisibility(View.GONE);
                llContainerSnOnly.setVisibility(View.VISIBLE);
                // Clearing first keeps a repeated response from stacking duplicate rows.
                llContainerSnOnly.removeAllViews();
                if (snList != null && !snList.isEmpty()) {
                    for (int i = 0; i < snList.size(); i++) {
                        //第一个已在顶部显示，其余逐个添加
                        if (i != 0) {
                            // Each further serial number gets its own row built in code, with a
                            // fixed text color and 14sp size.
                            AutoHorizontalItemView itemSn = new AutoHorizontalItemView(this);
                            itemSn.setRightText(snList.get(i).getSn());
                            itemSn.setRightTextColor(Color.parseColor("#48526A"));
                            itemSn.getRightTv().setTextSize(14f);
                            llContainerSnOnly.addView(itemSn);
                        }
                    }

                }


            } else {
                ctbToSetdetails.setVisibility(View.VISIBLE);
                llContainerSnOnly.setVisibility(View.GONE);
            }
        }


        //转出时左边展示接收人，转入时左边展示划拨人
        toUserNameValue = dataBean.getToUserName();
        fromUserNameValue = dataBean.getFromUserName();
        // For "IN" the tab-0 rate set takes receiver rates and the name row shows the sender; for
        // any other type it takes sender rates and shows the receiver.
        if (transferType.equals("IN")) {
            //如果是接收
            activeRewardRate = dataBean.getToActiveRewardRateShow();
            activeIntegralRewardRate = dataBean.getToActiveIntegralRewardRateShow();
            standardRewardRate = dataBean.getToStandardRewardRateShow();
            standardIntegralRewardRate = dataBean.getToStandardIntegralRewardRateShow();
            trafficRate = dataBean.getToTrafficRateShow();
            cmpRate = dataBean.getToCmpRateShow();
            atvTransferName.setLeftText("划拨人");
            atvTransferName.setRightText(StringUtils.isNotEmpty(fromUserNameValue) ? fromUserNameValue : "-");
        } else {
            activeRewardRate = dataBean.getFromActiveRewardRateShow();
            activeIntegralRewardRate = dataBean.getFromActiveIntegralRewardRateShow();
            standardRewardRate = dataBean.getFromStandardRewardRateShow();
            standardIntegralRewardRate = dataBean.getFromStandardIntegralRewardRateShow();
            trafficRate = dataBean.getFromTrafficRateShow();
            cmpRate = dataBean.getFromCmpRateShow();
            atvTransferName.setLeftText("接收人");
            atvTransferName.setRightText(StringUtils.isNotEmpty(toUserNameValue) ? toUserNameValue : "-");
        }

        // Receiver rates are cached for every direction so tab 1 can show them.
        toActiveRewardRate = dataBean.getToActiveRewardRateShow();
        toActiveIntegralRate = dataBean.getToActiveIntegralRewardRateShow();
        toStandardRewardRate = dataBean.getToStandardRewardRateShow();
        toStandardIntegralRate = dataBean.getToStandardIntegralRewardRateShow();
        toTrafficRate = dataBean.getToTrafficRateShow();
        toCmpRate = dataBean.getToCmpRateShow();
        //初始化其他的奖励比例

        atvJhjlXj.setRightText(StrUtil.appendPercentIfPositive(activeRewardRate));
        atvJhjlJf.setRightText(StrUtil.appendPercentIfPositive(activeIntegralRewardRate));
        atvDbjlXj.setRightText(StrUtil.appendPercentIfPositive(standardRewardRate));
        atvDbjlJf.setRightText(StrUtil.appendPercentIfPositive(standardIntegralRewardRate));
        atv_traffic_rate.setRightText(StrUtil.appendPercentIfPositive(trafficRate));
        atv_cmp_rate.setRightText(StrUtil.appendPercentIfPositive(cmpRate));
        //初始化文案提示信息
        fromUserShowMsg = dataBean.getFromUserShowMsg();
        toUserShowMsg = dataBean.getToUserShowMsg();
        // The bottom text starts with the sender message, matching the initial tab 0.
        tvBottomMsg.setText(dataBean.getFromUserShowMsg());

        // The flags are stored before applyRewardVisibility reads them, and the same values are
        // reused on every later tab switch.
        activeCashShow = dataBean.isActiveCashShow();
        activeScoreShow = dataBean.isActiveScoreShow();
        standardCashShow = dataBean.isStandardCashShow();
        standardScoreShow = dataBean.isStandardScoreShow();
        trafficShow = dataBean.isTrafficShow();
        cmpShow = dataBean.isCmpShow();
        fromActiveCashShow = dataBean.isFromActiveCashShow();
        fromActiveScoreShow = dataBean.isFromActiveScoreShow();
        fromStandardCashShow = dataBean.isFromStandardCashShow();
        fromStandardScoreShow = dataBean.isFromStandardScoreShow();
        fromTrafficShow = dataBean.isFromTrafficShow();
        fromCmpShow = dataBean.isFromCmpShow();

        // Apply visibility based on config returned from the backend
        applyRewardVisibility();
    }

    private void clearPendingState() {
    }

    // Asks the SN-list presenter for page pageNo of pageSize items for this order.
    private void requestOrderDetail() {
        Map<String, Object> params = new HashMap<>();

        params.clear();
        params.put("orderNo", orderNo);
        snPresenter.reqTransferSnList(orderNo, pageNo, pageSize, params);
    }

    // Asks the deliver presenter for this order's serial numbers; the reply is handled by
    // showListTransferSnAndDeliverSuccess.
    private void requestDeviceSnList() {
        Map<String, Object> params = new HashMap<>();

        params.clear();
        params.put("orderNo", orderNo);
        params.put("type", transferType);
        deliverPresenter.reqListTransferSnAndDeliver(params);
    }

    // Kept in a field so the close listener, created while the dialog is still being built, can
    // dismiss it later.
    ActionSheetAutoDialog actionSheetDialog = null;

    /**
     * @param list         机具列表
     * @param isHasHistory 是否存在发货SN，决定是否显示第二列标题
     */
    private void showDeliverSnDialog(final List<SelectItem> list, final boolean isHasHistory) {
        // Builds a bottom sheet listing the items; isHasHistory both shows the second column title
        // and switches the adapter to two columns.
        actionSheetDialog = new ActionSheetAutoDialog(this)
                .setView(R.layout.commom_select_bottom_list_view)
                .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                    @Override
                    public void onView(View contentView) {
                        RelativeLayout rlCloseAll = contentView.findViewById(R.id.rl_toclose);
                        ImageView ivClose = contentView.findViewById(R.id.iv_close);
                        final TextView tvTitle2 = contentView.findViewById(R.id.tv_title2);
                        TextView tvTitle1 = contentView.findViewById(R.id.tv_title1);
                        if (isHasHistory) {
                            tvTitle2.setVisibility(View.VISIBLE);
                        } else {
                            tvTitle2.setVisibility(View.GONE);
                        }
                        ListView lvContent = contentView.findViewById(R.id.lv_data);
                        final SelectItemAdapter adapter = new SelectItemAdapter(TransferRewardPorAct.this);
                        adapter.setItems(list);
                        adapter.setShowTwoColumn(isHasHistory);
                        lvContent.setAdapter(adapter);
                        //关闭
                        rlCloseAll.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The field is read at click time, after builder() has returned
                                // and the assignment above has completed.
                                actionSheetDialog.dismiss();
                            }
                        });
                    }


                })
                .builder();
        actionSheetDialog.show();
    }

    // Converts the cached snList into list items, one per serial number paired with its delivered
    // serial number, and opens the sheet; does nothing when snList is null or empty.
    private void showSnListDialog() {
        List<TransferTerminalTransferOrderRecordRsBean.Data.SnList> _tempSnList = this.snList;
        if (_tempSnList != null && _tempSnList.size() > 0) {
            List<SelectItem> _tempitem = new ArrayList<>();
            _tempitem.clear();

            boolean hasHistory = false;
            for (int i = 0; i < _tempSnList.size(); i++) {
                TransferTerminalTransferOrderRecordRsBean.Data.SnList _temp = _tempSnList.get(i);
                String deliverSnStr = _temp.getDeliverSn();
                String keyBoardNo = _temp.getSn();
                // Example: an item with no delivered serial number plus one whose delivered serial
                // number is set make hasHistory true, so the sheet shows two columns.
                if (!TextUtils.isEmpty(deliverSnStr)) {
                    hasHistory = true;
                }
                _temp.isExitConfirmStatus();
                _tempitem.add(new SelectItem(keyBoardNo, "", deliverSnStr, ""));
            }

            showDeliverSnDialog(_tempitem, hasHistory);
        }
    }

    // Sends orderNo and type to the detail presenter, whose reply is handled by
    // showTransferOrderRecordSuccess; queryParams is cleared on the first page but not sent.
    private void requestTransferRecord() {
        if (pageNo == 1) {
            queryParams.clear();
        }
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("orderNo", orderNo);
        params.put("type", transferType);
        recordPresenter.reqTransferOrderRecord(params);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-key event finishes the screen; repeats from a held key go to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    // Returns the last index stored by getCurrentTab, starting at 0.
    @Override
    protected int setCurrentTab() {
        return currentTab;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    // Same conversion as showSnListDialog but from the delivered-device reply: a null or empty
    // list opens nothing, otherwise the sheet opens as soon as the reply is handled.
    @Override
    public void showListTransferSnAndDeliverSuccess(List<ListTransferSnAndDeliverDataBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        List<SelectItem> _tempitem = new ArrayList<>();
        _tempitem.clear();

        boolean hasHistory = false;
        for (int i = 0; i < data.size(); i++) {
            ListTransferSnAndDeliverDataBean _temp = data.get(i);
            String deliverSnStr = _temp.getDeliverSn();
            String keyBoardNo = _temp.getSn();
            if (!TextUtils.isEmpty(deliverSnStr)) {
                hasHistory = true;
            }
            _temp.isExitConfirmStatus();
            _tempitem.add(new SelectItem(keyBoardNo, "", deliverSnStr, ""));
        }

        showDeliverSnDialog(_tempitem, hasHistory);
    }
}
