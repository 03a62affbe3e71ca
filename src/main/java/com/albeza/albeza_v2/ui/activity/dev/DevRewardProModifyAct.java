/*
 * Shows one terminal transfer order and lets the user change the reward rates passed to the
 * receiving user, or revoke or reject the transfer. initView reads type and orderNo from the
 * launch bundle and calls requestOrderDetail. onTransferRecordLoaded then fills the rows, stores
 * the choice lists and decides which rows are visible and tappable. Each rate row opens a grid
 * dialog whose confirm button overwrites one of six rate fields, and the OK button later sends all
 * six through requestUpdateRate. Both result callbacks treat code 10099 as a rate change that
 * reloads the order, while success returns to the transfer record screen.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter2;
import com.albeza.albeza_v2.adapter.CommonSelectAdapter;
import com.albeza.albeza_v2.adapter.ProfitTypeGridAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ChooseMapShow;
import com.albeza.albeza_v2.bean.ListTransferSnAndDeliverDataBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TransferConfirmRsBean;
import com.albeza.albeza_v2.bean.TransferShowListRsBean;
import com.albeza.albeza_v2.bean.TransferSnRateRsBean;
import com.albeza.albeza_v2.bean.TransferTerminalTransferOrderRecordRsBean;
import com.albeza.albeza_v2.bean.UpdateTransferSnRateRsBean;
import com.albeza.albeza_v2.presenter.transfer.ActivityPresenter;
import com.albeza.albeza_v2.presenter.transfer.RejectionListView;
import com.albeza.albeza_v2.presenter.transfer.RejectionPresenter;
import com.albeza.albeza_v2.presenter.transfer.SnDeliverView;
import com.albeza.albeza_v2.presenter.transfer.TransferConfirmPresenter;
import com.albeza.albeza_v2.presenter.transfer.TransferConfirmView;
import com.albeza.albeza_v2.presenter.transfer.TransferDetailPresenter;
import com.albeza.albeza_v2.presenter.transfer.TransferOrderRecordView;
import com.albeza.albeza_v2.presenter.transfer.TransferRatePresenter;
import com.albeza.albeza_v2.presenter.transfer.TransferRateUpdateView;
import com.albeza.albeza_v2.presenter.transfer.TransferSnListPresenter;
import com.albeza.albeza_v2.presenter.transfer.TransferSnRateView;
import com.albeza.albeza_v2.util.StrUtil;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.util.TextHighlightUtil;
import com.albeza.albeza_v2.ui.view.ActionSheetAutoDialog;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CommomMagicalDialog;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2.ui.view.TransferListMoreDeliverSnShowDialog;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述：修改划拨奖励比例
 */
@Route(path = "/dev/DevRewardProModifyAct")
@RequiresPresenter(presenter = {
        TransferSnListPresenter.class,
        TransferRatePresenter.class,
        ActivityPresenter.class,
        TransferDetailPresenter.class,
        RejectionPresenter.class,
        TransferConfirmPresenter.class
})
public class DevRewardProModifyAct extends BaseMvpActivity implements SnDeliverView, TransferRateUpdateView, TransferSnRateView, TransferOrderRecordView,
        RejectionListView, TransferConfirmView {

    // Shows the first SN of the order. onTransferRecordLoaded fills it, and when the order has
    // five or fewer SNs it adds the remaining ones as separate rows in llContainerSnOnly.
    @BindView(R.id.tv_showonly_sn_value)
    TextView tvShowonlySnValue; //sn
    // Visible instead of the inline SN rows when the order has more than five SNs. Its click opens
    // a dialog that looks the SNs up by orderNo.
    @BindView(R.id.ctb_to_setdetails)
    CustomButton ctbToSetdetails;
    // Right text is the hardware model taken from the order record.
    @BindView(R.id.atv_dev_sn_name)
    AutoHorizontalItemView atvDevSnName;
    // Right text is the device count with the 台 suffix. The record's num is a fallback, and the SN
    // list size replaces it when the list is non-empty.
    @BindView(R.id.atv_hbts_num)
    AutoHorizontalItemView atvHbtsNum;
    // Holds the rows for the second SN onward. It is emptied before it is refilled, so reloading
    // the order after a rate change does not duplicate rows.
    @BindView(R.id.ll_container_sn_only)
    LinearLayout llContainerSnOnly;
    // Right text is the receiving user's name from the order record.
    @BindView(R.id.atv_transfer_recivename)
    AutoHorizontalItemView atvTransferRecivename;
    // Shows the current activity cash rate, and is rewritten when the rlJhXjjlbi dialog is
    // confirmed.
    @BindView(R.id.atv_jhjl_xj)
    AutoHorizontalItemView atvJhjlXj;
    @BindView(R.id.atv_jhjl_jf)
    AutoHorizontalItemView atvJhjlJf;
    @BindView(R.id.atv_dbjl_xj)
    AutoHorizontalItemView atvDbjlXj;
    @BindView(R.id.atv_dbjl_jf)
    AutoHorizontalItemView atvDbjlJf;
    // Holds the rlJhXjjlbi and rlJhJfjlbi rows. It is visible whenever activeCashShow or
    // activeScoreShow is true, even if only one of the two rows shows.
    @BindView(R.id.ll_jhjl_container)
    LinearLayout llJhjlContainer;
    // Holds the rlDbXjjlbi and rlDbJfjlbi rows. It is visible whenever standardCashShow or
    // standardScoreShow is true.
    @BindView(R.id.ll_dbjl_container)
    LinearLayout llDbjlContainer;
    // Visible when any of the six show flags is true or the activity name is non-empty, and hidden
    // otherwise.
    @BindView(R.id.ll_reward_setting_bottom)
    LinearLayout llRewardSettingBottom;
    // Receives the record's toUserShowMsg text without any formatting.
    @BindView(R.id.tv_bottom_msg)
    TextView tvBottomMsg;
    @BindView(R.id.ll_bottom_msg)
    LinearLayout llBottomMsg;
    // Label depends on type: 撤销划拨 for "OUT", 拒绝划入 otherwise. The click handler takes the matching
    // revoke or reject path.
    @BindView(R.id.ctb_cancel)
    CustomButton ctbCancel;
    @BindView(R.id.ctb_ok)
    CustomButton ctbOk;
    // Row with the activity name. Its click opens the activity image only when activeImgUrl is
    // non-empty.
    @BindView(R.id.rl_active_name)
    RelativeLayout rlActiveName;
    @BindView(R.id.tv_active_name)
    TextView tvActiveName;
    // Tapping this row opens the grid picker for activeCashChoices. onTransferRecordLoaded marks
    // it clickable only when there is more than one choice.
    @BindView(R.id.rl_jh_xjjlbi)
    RelativeLayout rlJhXjjlbi;
    @BindView(R.id.rl_jh_jfjlbi)
    RelativeLayout rlJhJfjlbi;
    @BindView(R.id.rl_db_xjjlbi)
    RelativeLayout rlDbXjjlbi;
    @BindView(R.id.rl_db_jfjlbi)
    RelativeLayout rlDbJfjlbi;
    @BindView(R.id.tv_active_title)
    TextView tvActiveTitle;
    @BindView(R.id.tv_jlsz_title)
    TextView tvJlszTitle;
    @BindView(R.id.tv_jhjl_title)
    TextView tvJhjlTitle;
    @BindView(R.id.tv_dbjl_title)
    TextView tvDbjlTitle;

    // Each arrow shows only when hasMultipleChoices is true for its row's list, matching whether
    // the row is clickable.
    @BindView(R.id.iv_to_arrow_jh_xjjlbi)
    ImageView ivToArrowJhXjjlbi;
    @BindView(R.id.iv_to_arrow_jh_jfjlbl)
    ImageView ivToArrowJhJfjlbl;
    @BindView(R.id.iv_to_arrow_db_xjjlbi)
    ImageView ivToArrowDbXjjlbi;
    @BindView(R.id.iv_to_arrow_db_jfjlbl)
    ImageView ivToArrowDbJfjlbl;

    // Shown or hidden together with rl_traffic_rate, following the trafficShow flag from the
    // record.
    @BindView(R.id.ll_traffic_rate_container)
    LinearLayout ll_traffic_rate_container;
    @BindView(R.id.rl_traffic_rate)
    RelativeLayout rl_traffic_rate;
    @BindView(R.id.tv_traffic_rate_title)
    TextView tv_traffic_rate_title;
    @BindView(R.id.atv_traffic_rate)
    AutoHorizontalItemView atv_traffic_rate;
    @BindView(R.id.iv_to_arrow_traffic_rate)
    ImageView iv_to_arrow_traffic_rate;

    // Shown or hidden together with rl_cmp_rate, following the cmpShow flag from the record.
    @BindView(R.id.ll_cmp_rate_container)
    LinearLayout ll_cmp_rate_container;
    @BindView(R.id.rl_cmp_rate)
    RelativeLayout rl_cmp_rate;
    @BindView(R.id.tv_cmp_rate_title)
    TextView tv_cmp_rate_title;
    @BindView(R.id.atv_cmp_rate)
    AutoHorizontalItemView atv_cmp_rate;
    @BindView(R.id.iv_to_arrow_cmp_rate)
    ImageView iv_to_arrow_cmp_rate;

    @BindView(R.id.tv_jjxx_title)
    TextView tvJjxxTitle;
    @BindView(R.id.tv_hbxx_title)
    TextView tvHbxxTitle;

    // Visibility flags copied from the order record, one per reward kind. Each hides or shows its
    // own rate row. Together they also decide whether the activity name row and the bottom
    // settings section appear.
    private boolean activeCashShow;
    private boolean activeScoreShow;
    private boolean standardCashShow;
    private boolean standardScoreShow;
    private boolean trafficShow;
    private boolean cmpShow;

    private boolean extraFlag1;
    private boolean extraFlag2;
    private boolean extraFlag3;
    private boolean extraFlag4;
    private boolean extraFlag5;
    private boolean extraFlag6;

    // Image address for the activity. When it is empty, the activity name row loses its drawable
    // and ignores taps.
    private String activeImgUrl;

    // Every presenter injected below is also listed in the class's RequiresPresenter annotation.
    // Their results arrive through the view callbacks this activity implements.
    @InjectPresenter
    ActivityPresenter activityPresenter;

    // Loads the order's SNs together with their delivery SNs. Results arrive in
    // showListTransferSnAndDeliverSuccess.
    @InjectPresenter
    TransferSnListPresenter snListPresenter;

    // Loads the order record for orderNo and type. The result arrives in onTransferRecordLoaded.
    @InjectPresenter
    TransferDetailPresenter detailPresenter;

    // Sends the modified rates. The result arrives in onTransferSnRateUpdated.
    @InjectPresenter
    TransferRatePresenter ratePresenter;

    // Loads the rejection reasons. The result is stored by onTransferShowListLoaded.
    @InjectPresenter
    RejectionPresenter showListPresenter;

    // Submits a revoke or a reject with empty rates. The result arrives in onTransferConfirmed.
    @InjectPresenter
    TransferConfirmPresenter confirmPresenter;

    //原类型-出  入
    private String type = "OUT";
    // groupNo and hardwareNo are read only by requestActivityReward. activityNo is set from the
    // order record in onTransferRecordLoaded.
    private String groupNo;
    private String activityNo;
    private String hardwareNo;
    // Set from the launch bundle in initView and sent with every request about this order.
    private String orderNo = "";
    // Status sent with a confirm or update request. The rate confirmation dialog sets it to "1",
    // rejection sets "3" and revoke sets "5", each just before the request is built. It starts
    // empty, so the equals("3") checks in the builders are false until a path sets it.
    private String orderStatus = "";

    // 拒绝
    private String rejectionType = "";
    // Filled from the chosen rejection item in showCancelDialog, and sent only when orderStatus is
    // "3".
    private String rejectionReason = "";
    private String extraText1 = "";
    private String extraText2 = "";
    private String extraText3 = "";
    private String extraText4 = "";
    private String extraText5 = "";
    private String extraText6 = "";

    // Sender-side rates from the record. Each grid dialog looks for the choice whose T1 equals the
    // matching value and shows it, with that choice's T2 text, highlighted in the bottom line.
    // equals is called on these fields, so they must be loaded before a dialog opens.
    private String fromActiveRewardRateShow;
    private String fromActiveIntegralRewardRateShow;
    private String fromStandardRewardRateShow;
    private String fromStandardIntegralRewardRateShow;
    private String fromTrafficRateShow;
    private String fromCmpRateShow;

    // These six values start as the record's to-side rates and are replaced when a grid dialog is
    // confirmed. requestUpdateRate sends all six, so a row the user never touched resends its
    // loaded rate.
    private String activeRewardRateShow;//划拨的扣率（现金奖励）
    private String activeIntegralRewardRateShow;//划拨的扣率（积分奖励）
    private String standardRewardRateShow;//划拨的扣率（现金奖励）
    private String standardIntegralRewardRateShow;//划拨的扣率（积分奖励）
    private String trafficRateRewardRateShow;//划拨的扣率（流量奖励）
    private String cmpRateRewardRateShow;

    // One choice list per reward kind, copied from the record. An item's T1 is the rate that gets
    // sent, and its T2 text drives the grid column count and the bottom message. The row click
    // handlers return early on a null or empty list because the dialogs read the first item.
    private List<ChooseMapShow> activeCashChoices = null;
    private List<ChooseMapShow> activeScoreChoices = null;
    private List<ChooseMapShow> standardCashChoices = null;
    private List<ChooseMapShow> standardScoreChoices = null;
    private List<ChooseMapShow> trafficChoices = null;
    private List<ChooseMapShow> cmpChoices = null;

    // Explanation text shown under each grid dialog. When a value is null or empty, the dialog
    // shows blank text.
    private String activeCashMsg;
    private String activeScoreMsg;
    private String standardCashMsg;
    private String standardScoreMsg;
    private String trafficMsg;
    private String cmpMsg;

    // Shown in tvActiveName, and counts toward showing the bottom settings section even when no
    // rate row is visible.
    private String activityName;

    private String extraText7 = "";
    private String extraText8 = "";
    private String extraText9 = "";
    private String extraText10 = "";
    private String extraText11 = "";
    private String extraText12 = "";
    private String extraText13 = "";
    private String extraText14 = "";
    private String extraText15 = "";
    private String extraText16 = "";
    private String extraText17 = "";
    private String extraText18 = "";

    // Receiver name shown in atvTransferRecivename.
    private String toUserName;

    // SN entries of the loaded order. Each record load replaces the whole list.
    private List<TransferTerminalTransferOrderRecordRsBean.Data.SnList> snList;
    private Map<String, Object> requestParams = new HashMap<>();
    // pageNo and pageSize are read only by requestSnList, where they stay at page 1 and size 10.
    private int pageNo = 1;
    private int pageSize = 10;
    private int pageStart = 0;

    private int extraIndex1 = -1;
    // 被选中的padpos下标,前提单选
    private int activeCashIndex = -1;//标识活动现金奖励选中费率的坐标
    // -1 means nothing is selected. Each index is written only by its own dialog's confirm button
    // and is passed to setSelectedIndex when that dialog reopens, so a previous pick stays
    // highlighted.
    private int activeScoreIndex = -1;//标识活动积分奖励选中费率的坐标
    private int standardCashIndex = -1;//标识常规现金奖励选中费率的坐标
    private int standardScoreIndex = -1;//标识常规积分奖励选中费率的坐标
    private int trafficIndex = -1;//标识流量奖励选中费率的坐标
    private int cmpIndex = -1;//标识cmp奖励选中费率的坐标

    // Shared by requestTransferConfirm and requestUpdateRate. Both clear it first, so keys from an
    // earlier request cannot carry over.
    Map<String, Object> confirmParams = new HashMap<String, Object>();

    // Kept in a field so the dialog's own cancel and OK buttons can dismiss it.
    CommomMagicalDialog cancelDialog = null;

    // True only for a non-null list with at least two entries. For example, a list with one choice
    // gives false because there is nothing else to pick, so the row stays unclickable.
    private boolean hasMultipleChoices(List<ChooseMapShow> mList) {
        if (null != mList && mList.size() > 1) {
            return true;
        }
        return false;
    }

    // Requests the record for the current orderNo and type. It is called from initView and again
    // after a 10099 reply, so the screen is refilled with fresh rates.
    private void requestOrderDetail() {
        Map<String, Object> p = new HashMap<>();
        p.clear();
        p.put("orderNo", orderNo);
        p.put("type", type);
        detailPresenter.reqTransferOrderRecord(p);
    }

    // orderNo is passed both as an argument and inside the parameter map, together with the page
    // fields. Results go to showListTransferSnAndDeliverSuccess.
    private void requestSnList(){
        Map<String, Object> p = new HashMap<>();
        p.clear();
        p.put("orderNo", orderNo);
        snListPresenter.reqListTransferSnAndDeliver(orderNo, pageNo, pageSize, p);
    }

    // Rejection reasons stored by onTransferShowListLoaded. showRejectionDialog turns them into
    // rejectionItems for the grid.
    private List<TransferShowListRsBean.Data> showDataList;
    private List<AutoSelectItem> rejectionItems;

    // Only starts the request. onTransferShowListLoaded stores the list without opening anything,
    // so the reason dialog appears on a later tap of the cancel button.
    private void showTransferOrderList() {
        showListPresenter.reqTransferShowList();
    }

    private void reloadSnList(){
        requestSnList();
    }

    // Kept in a field so the close area inside its own content view can dismiss it.
    ActionSheetAutoDialog snSelectDialog = null;
    // Bottom list of SNs. showTwoColumn reveals the second title and tells the adapter to render
    // each item's second value, which holds the delivery SN.
    private void showSnSelectDialog(final List<SelectItem> items, final boolean showTwoColumn) {
        snSelectDialog = new ActionSheetAutoDialog(this).setView(R.layout.commom_select_bottom_list_view).setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
            @Override
            public void onView(View v) {
                RelativeLayout r = (RelativeLayout) v.findViewById(R.id.rl_toclose);
                ImageView close_img = (ImageView) v.findViewById(R.id.iv_close);
                TextView title1 = (TextView) v.findViewById(R.id.tv_title1);
                TextView title2 = (TextView) v.findViewById(R.id.tv_title2);

                if (showTwoColumn) {
                    title2.setVisibility(View.VISIBLE);
                } else {
                    title2.setVisibility(View.GONE);
                }
                ListView listView = (ListView) v.findViewById(R.id.lv_data);
                CommonSelectAdapter adapter = new CommonSelectAdapter(DevRewardProModifyAct.this);
                adapter.setItems(items);
                adapter.setShowTwoColumn(showTwoColumn);
                listView.setAdapter(adapter);
                r.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        snSelectDialog.dismiss();
                    }
                });
            }
        }).builder();
        snSelectDialog.show();
    }

    /**
     * 提交划拨确认（不带修改后的奖励比例）
     */
    private void requestTransferConfirm() {
        // Clearing first replaces any real rates left by requestUpdateRate with the empty strings
        // set below.
        confirmParams.clear();
        confirmParams.put("orderNo", orderNo);
        confirmParams.put("type", type);
        confirmParams.put("orderStatus", orderStatus);
        // Rejection fields are sent only for status "3". For "5" (revoke) they go as empty
        // strings, so a rejection picked earlier but not sent cannot reach a revoke.
        if (orderStatus.equals("3")) {
            // 拒绝划入
            confirmParams.put("rejectionType", rejectionType);
            confirmParams.put("rejectionReason", rejectionReason);
        } else {
            confirmParams.put("rejectionType", "");
            confirmParams.put("rejectionReason", "");
        }
        // All six rate keys go as empty strings because revoke and reject leave the rates
        // unchanged.
        confirmParams.put("activeRewardRateShow", "");
        confirmParams.put("activeIntegralRewardRateShow", "");
        confirmParams.put("standardRewardRateShow", "");
        confirmParams.put("standardIntegralRewardRateShow", "");
        confirmParams.put("trafficRateRewardRateShow", "");
        confirmParams.put("cmpRateRewardRateShow", "");
        confirmPresenter.reqTransferConfirm(confirmParams);
    }

    /**
     * 拒绝划入原因选择弹框
     */
    private void showCancelDialog() {

        // Rebuilt on every call so the grid shows the current rejectionItems. The first item is
        // read right away, so callers must pass a non-empty list, which showRejectionDialog does.
        cancelDialog = CommomMagicalDialog.with(mContext).setView(R.layout.dialog_layout_dev_transfer_cancle).setViewListener(new CommomMagicalDialog.ContentViewListener() {
            @Override
            public void onView(View v) {
                GridView gv_jjmc = (MyGridView) v.findViewById(R.id.gv_jjmc);
                CustomButton ctb_cancel = (CustomButton) v.findViewById(R.id.ctb_cancel);
                CustomButton ctb_ok = (CustomButton) v.findViewById(R.id.ctb_ok);
                EditText et_input = (EditText) v.findViewById(R.id.et_input);
                final LinearLayout ll_input_container = (LinearLayout) v.findViewById(R.id.ll_input_container);

                ll_input_container.setVisibility(View.GONE);
                AutoSelectAdapter2 adapter = new AutoSelectAdapter2(DevRewardProModifyAct.this, rejectionItems);
                gv_jjmc.setAdapter(adapter);
                // The first reason starts selected, so pressing OK without tapping still sends a
                // reason. The free-text box shows whenever the selected item's value is "5".
                adapter.setSelectedPosition(0);
                if (rejectionItems.get(adapter.getSelectedPosition()).getValue().equals("5")) {
                    ll_input_container.setVisibility(View.VISIBLE);
                } else {
                    ll_input_container.setVisibility(View.GONE);
                }
                gv_jjmc.setSelector(new ColorDrawable(Color.TRANSPARENT));
                // Tapping another reason moves the selection and toggles the text box by the same
                // "5" rule.
                gv_jjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        adapter.setSelectedPosition(position);
                        if (rejectionItems.get(position).getValue().equals("5")) {
                            ll_input_container.setVisibility(View.VISIBLE);
                        } else {
                            ll_input_container.setVisibility(View.GONE);
                        }
                    }
                });

                ctb_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (cancelDialog != null) {
                            cancelDialog.dismiss();
                        }
                    }
                });

                ctb_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 拒绝划入
                        orderStatus = "3";
                        // Copies the selected item's value as the type and its name as the reason.
                        // If the text box is visible, the name is replaced by the trimmed input.
                        // For example, a value "5" item with input "  abc " sends rejectionReason
                        // "abc".
                        AutoSelectItem i = rejectionItems.get(adapter.getSelectedPosition());
                        String j_name = i.getName();
                        String j_value = i.getValue();
                        rejectionType = j_value;
                        rejectionReason = j_name;
                        if (ll_input_container.getVisibility() == View.VISIBLE) {
                            j_name = et_input.getText().toString().trim();
                        }
                        rejectionReason = j_name;
                        requestTransferConfirm();
                        // Dismissed after the request starts. The reply is handled in
                        // onTransferConfirmed.
                        if (cancelDialog != null) {
                            cancelDialog.dismiss();
                        }
                    }
                });
            }
        });
        cancelDialog.show();
    }

    private CommonCustomDialog transferConfirmDialog;


    /**
     * 显示确认划拨弹窗
     */
    private void showConfirmRateDialog() {
        // The positive button sets status "1" and sends the current six rates through
        // requestUpdateRate. The negative button only closes the dialog.
        transferConfirmDialog = CommonCustomDialog.with(mContext).setTitles("划拨确认").setMessage("请确认是否修改划拨配置").
                setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        transferConfirmDialog.dismiss();
                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderStatus = "1";
                transferConfirmDialog.dismiss();
                requestUpdateRate();
            }
        });
        transferConfirmDialog.getMessageTextView().setGravity(Gravity.CENTER_HORIZONTAL);
        if (null != transferConfirmDialog && !transferConfirmDialog.isShowing()) {
            transferConfirmDialog.show();
        }
    }


    private CommonCustomDialog rewardChangeDialog;

    /**
     * 显示奖励变更弹窗
     */
    private void showRateChangedDialog() {
        // Opened when a reply carries code 10099. OK reloads the order through requestOrderDetail,
        // so the user confirms again against the new rates.
        rewardChangeDialog = CommonCustomDialog.with(mContext).setTitles("划拨确认").setMessage("奖励比例有变更，将返回确认页面，进行重新确认").
                setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rewardChangeDialog.dismiss();
                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rewardChangeDialog.dismiss();
                requestOrderDetail();
            }
        });
        // Cancel is hidden, leaving OK, and with it the reload, as the only button.
        rewardChangeDialog.getCancleButton().setVisibility(View.GONE);
        if (null != rewardChangeDialog && !rewardChangeDialog.isShowing()) {
            rewardChangeDialog.show();
        }
    }

    private CommonCustomDialog cancelTransferDialog;

    /**
     * 取消划拨二次弹窗
     */
    private void showCancelTransferDialog() {
        // Revoke path for outgoing orders. OK sets status "5" and submits through
        // requestTransferConfirm with empty rates.
        cancelTransferDialog = CommonCustomDialog.with(mContext).setTitles("撤销划拨确认").setMessage("请确认是否撤销划拨？撤销成功之后设备可以重新划拨").
                setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        cancelTransferDialog.dismiss();
                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderStatus = "5";
                requestTransferConfirm();
                cancelTransferDialog.dismiss();
            }
        });
        cancelTransferDialog.getMessageTextView().setGravity(Gravity.CENTER_HORIZONTAL);
        if (null != cancelTransferDialog && !cancelTransferDialog.isShowing()) {
            cancelTransferDialog.show();
        }
    }

    ActionSheetAutoDialog jhCashDialog;
    ActionSheetAutoDialog jhScoreDialog;
    ActionSheetAutoDialog dbCashDialog;
    ActionSheetAutoDialog dbScoreDialog;
    ActionSheetAutoDialog trafficDialog;
    ActionSheetAutoDialog cmpDialog;

    // Sends groupNo, activityNo and hardwareNo. The reply arrives in onTransferSnRateLoaded, which
    // leaves the screen unchanged.
    private void requestActivityReward(){
        Map<String, Object> p = new HashMap<>();
        p.clear();
        p.put("groupNo", groupNo);
        p.put("activityNo", activityNo);
        p.put("hardwareNo", hardwareNo);
        activityPresenter.reqTransferSnRate(p);//groupNo, activityNo, hardwareNo
    }

    /**
     * 拒绝原因已加载时弹出选择框，否则先请求拒绝原因列表
     */
    private void showRejectionDialog() {
        // Builds one AutoSelectItem per reason in server order, with the message as name and the
        // type as value, so the dialog's preselected position 0 is the first reason returned.
        if (showDataList != null && !showDataList.isEmpty()) {
            rejectionItems = new ArrayList<>();
            rejectionItems.clear();
            for (int i = 0; i < showDataList.size(); i++) {
                TransferShowListRsBean.Data data = showDataList.get(i);
                AutoSelectItem selectItem = new AutoSelectItem(data.getRejectionTypeMsg(), data.getRejectionType());
                rejectionItems.add(selectItem);
            }
            showCancelDialog();
        } else {
            showTransferOrderList();
        }
    }

    private void requestUpdateRate() {
        // Same keys as requestTransferConfirm, but the six rate keys carry the current values,
        // either as loaded or as picked in a grid dialog.
        confirmParams.clear();
        confirmParams.put("orderNo", orderNo);
        confirmParams.put("type", type);
        confirmParams.put("orderStatus", orderStatus);
        // Reached from the confirmation dialog with status "1", so the rejection fields go as
        // empty strings.
        if (orderStatus.equals("3")) {
            // 拒绝划入
            confirmParams.put("rejectionType", rejectionType);
            confirmParams.put("rejectionReason", rejectionReason);
        } else {
            confirmParams.put("rejectionType", "");
            confirmParams.put("rejectionReason", "");
        }
        confirmParams.put("activeRewardRateShow", activeRewardRateShow);
        confirmParams.put("activeIntegralRewardRateShow", activeIntegralRewardRateShow);
        confirmParams.put("standardRewardRateShow", standardRewardRateShow);
        confirmParams.put("standardIntegralRewardRateShow", standardIntegralRewardRateShow);
        confirmParams.put("trafficRateRewardRateShow", trafficRateRewardRateShow);
        confirmParams.put("cmpRateRewardRateShow", cmpRateRewardRateShow);
        ratePresenter.reqUpdateTransferSnRate(confirmParams);
    }

    @Override
    public void onTransferSnRateUpdated(UpdateTransferSnRateRsBean dataBeans) {
        // Code 10099 is checked before isSuccess, so a 10099 reply opens the rate-changed dialog
        // even if it is also marked successful. On success the message is shown, the record screen
        // opens as top activity with selectPosition 1, and this screen finishes. Any other reply
        // only shows the message.
        if (dataBeans == null) {
            return;
        }
        Logger.d("==============showTransferConfirmSuccess:" + new Gson().toJson(dataBeans));
        if (dataBeans.getCode() == 10099) {
            showRateChangedDialog();
        } else if (dataBeans.isSuccess()) {
            showError(dataBeans.getMessage());
            Bundle bundle = new Bundle();
            bundle.putInt("selectPosition", 1);
            goTopActivity("/transfer/TransferRecordAct",bundle);
            finish();
        } else {
            showError(dataBeans.getMessage());
        }
    }

    @Override
    protected void eventOnClick() {

        // Opens the full SN dialog for orderNo, which the screen relies on when more than five SNs
        // are not listed inline.
        ctbToSetdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new TransferListMoreDeliverSnShowDialog(mContext,orderNo).setCloseListener(null).show();
            }
        });

        rlJhXjjlbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns without a dialog on a null or empty list, because the dialog body reads
                // the first choice.
                if (null == activeCashChoices || activeCashChoices.isEmpty()) {
                    return;
                }
                jhCashDialog = new ActionSheetAutoDialog(DevRewardProModifyAct.this).setView(R.layout.commom_select_bottom_grid_view).setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                    @Override
                    public void onView(View v) {
                        final GridView mGridView = (GridView) v.findViewById(R.id.mgv_data);
                        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                        TextView tv_bottom_choose_msg = (TextView) v.findViewById(R.id.tv_bottom_choose_msg);
                        CustomButton ctb_cancel = (CustomButton) v.findViewById(R.id.ctb_cancel);
                        CustomButton ctb_ok = (CustomButton) v.findViewById(R.id.ctb_ok);
                        ctb_cancel.setText("取消");
                        ctb_ok.setText("确定");
                        tv_title.setText("请选择给下级的奖励比例");

                        TextView tv_bottom_details_msg = (TextView) v.findViewById(R.id.tv_bottom_details_msg);
                        tv_bottom_details_msg.setText(StringUtils.isNotEmpty(activeCashMsg) ? activeCashMsg : "");

                        // The confirm listener reads the selection from this same adapter that the
                        // grid taps update.
                        final ProfitTypeGridAdapter adapter = new ProfitTypeGridAdapter(DevRewardProModifyAct.this, activeCashChoices);
                        mGridView.setAdapter(adapter);

                        // The column count comes from StrUtil.getCommaSeparatedCount applied to
                        // the first choice's T2 text, so the first choice sets the layout for all
                        // of them.
                        int columns = StrUtil.getCommaSeparatedCount(activeCashChoices.get(0).getT2());
                        mGridView.setNumColumns(columns);

                        // Preselects the last confirmed pick. The starting value -1 leaves nothing
                        // selected.
                        adapter.setSelectedIndex(activeCashIndex);
                        // Each choice whose T1 equals the sender's activity cash rate rewrites the
                        // bottom line, so with duplicate T1 values the last match wins. With no
                        // match, the line keeps its layout default.
                        for (ChooseMapShow ms : activeCashChoices) {
                            if (fromActiveRewardRateShow.equals(ms.getT1())) {
                                String text = StrUtil.appendPercentIfPositive(fromActiveRewardRateShow) + " " + (StringUtils.isNotEmpty(ms.getT2()) ? ms.getT2() : "") + "";
                                tv_bottom_choose_msg.setText(TextHighlightUtil.highlight(DevRewardProModifyAct.this, tv_bottom_choose_msg, text));
                            }
                        }

                        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                                adapter.setSelectedIndex(position);
                            }
                        });

                        ctb_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                jhCashDialog.dismiss();
                            }
                        });

                        ctb_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Refuses to close while nothing is selected. Otherwise it saves
                                // the index, takes that choice's T1 as the new rate and displays
                                // it through appendPercentIfPositive. Nothing is sent yet, because
                                // requestUpdateRate picks the value up later.
                                int selectedItemPosition = adapter.getSelectedIndex();
                                if (selectedItemPosition < 0) {
                                    showError("请选择一个比例");
                                    return;
                                }
                                activeCashIndex = selectedItemPosition;
                                String selectedRate = activeCashChoices.get(activeCashIndex).getT1();
                                activeRewardRateShow = selectedRate;
                                atvJhjlXj.setRightText(StrUtil.appendPercentIfPositive(activeRewardRateShow));
                                jhCashDialog.dismiss();
                            }
                        });
                    }
                }).builder();
                jhCashDialog.show();
            }
        });

        rlJhJfjlbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Activity score picker. It returns early on a null or empty activeScoreChoices,
                // because the dialog body reads the first item.
                if (null == activeScoreChoices || activeScoreChoices.isEmpty()) {
                    return;
                }
                jhScoreDialog = new ActionSheetAutoDialog(DevRewardProModifyAct.this).setView(R.layout.commom_select_bottom_grid_view).setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                    @Override
                    public void onView(View v) {
                        final GridView mGridView = (GridView) v.findViewById(R.id.mgv_data);
                        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                        TextView tv_bottom_choose_msg = (TextView) v.findViewById(R.id.tv_bottom_choose_msg);
                        CustomButton ctb_cancel = (CustomButton) v.findViewById(R.id.ctb_cancel);
                        CustomButton ctb_ok = (CustomButton) v.findViewById(R.id.ctb_ok);
                        ctb_cancel.setText("取消");
                        ctb_ok.setText("确定");
                        tv_title.setText("请选择给下级的奖励比例");

                        TextView tv_bottom_details_msg = (TextView) v.findViewById(R.id.tv_bottom_details_msg);
                        tv_bottom_details_msg.setText(StringUtils.isNotEmpty(activeScoreMsg) ? activeScoreMsg : "");

                        ProfitTypeGridAdapter adapter = new ProfitTypeGridAdapter(DevRewardProModifyAct.this, activeScoreChoices);
                        mGridView.setAdapter(adapter);

                        // The first score choice's T2 text sets the grid column count for every
                        // score choice.
                        int columns = StrUtil.getCommaSeparatedCount(activeScoreChoices.get(0).getT2());
                        mGridView.setNumColumns(columns);

                        // Same flow as the active cash dialog, with the same empty-list guard
                        // before the dialog is built.
                        adapter.setSelectedIndex(activeScoreIndex);
                        for (ChooseMapShow ms : activeScoreChoices) {
                            // Highlights the score choice matching
                            // fromActiveIntegralRewardRateShow in the bottom line. With several
                            // matches, the last one wins.
                            if (fromActiveIntegralRewardRateShow.equals(ms.getT1())) {
                                String text = StrUtil.appendPercentIfPositive(fromActiveIntegralRewardRateShow) + " " + (StringUtils.isNotEmpty(ms.getT2()) ? ms.getT2() : "") + "";
                                tv_bottom_choose_msg.setText(TextHighlightUtil.highlight(DevRewardProModifyAct.this, tv_bottom_choose_msg, text));
                            }
                        }

                        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                                adapter.setSelectedIndex(position);
                            }
                        });

                        ctb_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                jhScoreDialog.dismiss();
                            }
                        });

                        ctb_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // An unselected grid (index -1) shows a prompt and keeps the
                                // dialog open. A pick updates activeScoreIndex,
                                // activeIntegralRewardRateShow and atvJhjlJf only, with nothing
                                // sent.
                                int selectedItemPosition = adapter.getSelectedIndex();
                                if (selectedItemPosition < 0) {
                                    showError("请选择一个比例");
                                    return;
                                }
                                activeScoreIndex =selectedItemPosition;
                                String selectedRate = activeScoreChoices.get(activeScoreIndex).getT1();
                                activeIntegralRewardRateShow = selectedRate;
                                atvJhjlJf.setRightText(StrUtil.appendPercentIfPositive(activeIntegralRewardRateShow));
                                jhScoreDialog.dismiss();
                            }
                        });
                    }
                }).builder();
                jhScoreDialog.show();
            }
        });


        rlDbXjjlbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Standard cash picker. The null or empty guard protects the read of the first
                // choice when the column count is computed.
                if (null == standardCashChoices || standardCashChoices.isEmpty()) {
                    return;
                }

                dbCashDialog = new ActionSheetAutoDialog(DevRewardProModifyAct.this).setView(R.layout.commom_select_bottom_grid_view).setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                    @Override
                    public void onView(View v) {
                        final GridView mGridView = (GridView) v.findViewById(R.id.mgv_data);
                        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                        TextView tv_bottom_choose_msg = (TextView) v.findViewById(R.id.tv_bottom_choose_msg);
                        CustomButton ctb_cancel = (CustomButton) v.findViewById(R.id.ctb_cancel);
                        CustomButton ctb_ok = (CustomButton) v.findViewById(R.id.ctb_ok);
                        ctb_cancel.setText("取消");
                        ctb_ok.setText("确定");
                        tv_title.setText("请选择给下级的奖励比例");

                        TextView tv_bottom_details_msg = (TextView) v.findViewById(R.id.tv_bottom_details_msg);
                        tv_bottom_details_msg.setText(StringUtils.isNotEmpty(standardCashMsg) ? standardCashMsg : "");

                        ProfitTypeGridAdapter adapter = new ProfitTypeGridAdapter(DevRewardProModifyAct.this, standardCashChoices);
                        mGridView.setAdapter(adapter);

                        int columns = StrUtil.getCommaSeparatedCount(standardCashChoices.get(0).getT2());
                        mGridView.setNumColumns(columns);

                        // Restores standardCashIndex so reopening shows the earlier pick. -1 means
                        // no selection.
                        adapter.setSelectedIndex(standardCashIndex);
                        for (ChooseMapShow ms : standardCashChoices) {
                            // The sender's standard cash rate is matched against each T1, and the
                            // last matching choice's T2 text ends up in the highlighted bottom
                            // line.
                            if (fromStandardRewardRateShow.equals(ms.getT1())) {
                                String text = StrUtil.appendPercentIfPositive(fromStandardRewardRateShow) + " " + (StringUtils.isNotEmpty(ms.getT2()) ? ms.getT2() : "") + "";
                                tv_bottom_choose_msg.setText(TextHighlightUtil.highlight(DevRewardProModifyAct.this, tv_bottom_choose_msg, text));
                            }
                        }

                        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                                adapter.setSelectedIndex(position);
                            }
                        });

                        ctb_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dbCashDialog.dismiss();
                            }
                        });

                        ctb_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The confirmed choice's T1 becomes standardRewardRateShow, which
                                // requestUpdateRate sends when OK is confirmed.
                                int selectedItemPosition = adapter.getSelectedIndex();
                                if (selectedItemPosition < 0) {
                                    showError("请选择一个比例");
                                    return;
                                }
                                standardCashIndex =selectedItemPosition;
                                String selectedRate = standardCashChoices.get(standardCashIndex).getT1();
                                standardRewardRateShow = selectedRate;
                                atvDbjlXj.setRightText(StrUtil.appendPercentIfPositive(standardRewardRateShow));
                                dbCashDialog.dismiss();
                            }
                        });
                    }
                }).builder();
                dbCashDialog.show();
            }
        });


        rlDbJfjlbi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Standard score picker. A null or empty list returns before any dialog is built.
                if (null == standardScoreChoices || standardScoreChoices.isEmpty()) {
                    return;
                }

                dbScoreDialog = new ActionSheetAutoDialog(DevRewardProModifyAct.this).setView(R.layout.commom_select_bottom_grid_view).setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                    @Override
                    public void onView(View v) {
                        final GridView mGridView = (GridView) v.findViewById(R.id.mgv_data);
                        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                        TextView tv_bottom_choose_msg = (TextView) v.findViewById(R.id.tv_bottom_choose_msg);
                        CustomButton ctb_cancel = (CustomButton) v.findViewById(R.id.ctb_cancel);
                        CustomButton ctb_ok = (CustomButton) v.findViewById(R.id.ctb_ok);
                        ctb_cancel.setText("取消");
                        ctb_ok.setText("确定");
                        tv_title.setText("请选择给下级的奖励比例");

                        TextView tv_bottom_details_msg = (TextView) v.findViewById(R.id.tv_bottom_details_msg);
                        tv_bottom_details_msg.setText(StringUtils.isNotEmpty(standardScoreMsg) ? standardScoreMsg : "");

                        List<SelectItem> dataList = new ArrayList<>();
                        dataList.clear();
                        dataList.add(new SelectItem("5%", "0", "50.00", ""));
                        dataList.add(new SelectItem("10%", "1", "50.00", ""));
                        dataList.add(new SelectItem("15%", "2", "50.00", ""));
                        dataList.add(new SelectItem("20%", "3", "50.00", ""));
                        dataList.add(new SelectItem("25%", "4", "50.00", ""));

                        // The grid shows standardScoreChoices, laid out and selected the same way
                        // as the other rate pickers.
                        ProfitTypeGridAdapter adapter = new ProfitTypeGridAdapter(DevRewardProModifyAct.this, standardScoreChoices);
                        mGridView.setAdapter(adapter);

                        int columns = StrUtil.getCommaSeparatedCount(standardScoreChoices.get(0).getT2());
                        mGridView.setNumColumns(columns);

                        adapter.setSelectedIndex(standardScoreIndex);
                        for (ChooseMapShow ms : standardScoreChoices) {
                            // The bottom line shows the sender's standard score rate with the
                            // matching choice's T2 text, and the last match wins.
                            if (fromStandardIntegralRewardRateShow.equals(ms.getT1())) {
                                String text = StrUtil.appendPercentIfPositive(fromStandardIntegralRewardRateShow) + " " + (StringUtils.isNotEmpty(ms.getT2()) ? ms.getT2(): "");
                                tv_bottom_choose_msg.setText(TextHighlightUtil.highlight(DevRewardProModifyAct.this, tv_bottom_choose_msg, text));
                            }
                        }

                        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                                adapter.setSelectedIndex(position);
                            }
                        });

                        ctb_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dbScoreDialog.dismiss();
                            }
                        });

                        ctb_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Stores standardScoreIndex and the chosen T1 as
                                // standardIntegralRewardRateShow, then refreshes atvDbjlJf. A
                                // negative index keeps the dialog open with a prompt.
                                int selectedItemPosition = adapter.getSelectedIndex();
                                if (selectedItemPosition < 0) {
                                    showError("请选择一个比例");
                                    return;
                                }
                                standardScoreIndex =selectedItemPosition;
                                String selectedRate = standardScoreChoices.get(standardScoreIndex).getT1();
                                standardIntegralRewardRateShow = selectedRate;
                                atvDbjlJf.setRightText(StrUtil.appendPercentIfPositive(standardIntegralRewardRateShow));
                                dbScoreDialog.dismiss();
                            }
                        });
                    }
                }).builder();
                dbScoreDialog.show();

            }
        });

        rl_traffic_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Traffic rate picker. A null or empty trafficChoices returns early.
                if (null == trafficChoices || trafficChoices.isEmpty()) {
                    return;
                }
                trafficDialog = new ActionSheetAutoDialog(DevRewardProModifyAct.this).setView(R.layout.commom_select_bottom_grid_view).setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                    @Override
                    public void onView(View v) {
                        final GridView mGridView = (GridView) v.findViewById(R.id.mgv_data);
                        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                        TextView tv_bottom_choose_msg = (TextView) v.findViewById(R.id.tv_bottom_choose_msg);
                        CustomButton ctb_cancel = (CustomButton) v.findViewById(R.id.ctb_cancel);
                        CustomButton ctb_ok = (CustomButton) v.findViewById(R.id.ctb_ok);
                        ctb_cancel.setText("取消");
                        ctb_ok.setText("确定");
                        tv_title.setText("请选择给下级的奖励比例");

                        TextView tv_bottom_details_msg = (TextView) v.findViewById(R.id.tv_bottom_details_msg);
                        tv_bottom_details_msg.setText(StringUtils.isNotEmpty(trafficMsg) ? trafficMsg : "");

                        ProfitTypeGridAdapter adapter = new ProfitTypeGridAdapter(DevRewardProModifyAct.this, trafficChoices);
                        mGridView.setAdapter(adapter);

                        int columns = StrUtil.getCommaSeparatedCount(trafficChoices.get(0).getT2());
                        mGridView.setNumColumns(columns);

                        // trafficIndex starts at -1 and keeps the last confirmed pick across
                        // reopenings.
                        adapter.setSelectedIndex(trafficIndex);
                        for (ChooseMapShow ms : trafficChoices) {
                            // Matches fromTrafficRateShow against each T1 to highlight the
                            // sender's traffic rate and its T2 text in the bottom line.
                            if (fromTrafficRateShow.equals(ms.getT1())) {
                                String text = StrUtil.appendPercentIfPositive(fromTrafficRateShow) + " " + (StringUtils.isNotEmpty(ms.getT2()) ? ms.getT2(): "");
                                tv_bottom_choose_msg.setText(TextHighlightUtil.highlight(DevRewardProModifyAct.this, tv_bottom_choose_msg, text));
                            }
                        }

                        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                                adapter.setSelectedIndex(position);
                            }
                        });

                        ctb_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                trafficDialog.dismiss();
                            }
                        });

                        ctb_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The chosen T1 becomes trafficRateRewardRateShow, sent under the
                                // trafficRateRewardRateShow key by requestUpdateRate.
                                int selectedItemPosition = adapter.getSelectedIndex();
                                if (selectedItemPosition < 0) {
                                    showError("请选择一个比例");
                                    return;
                                }
                                trafficIndex =selectedItemPosition;
                                String selectedRate = trafficChoices.get(trafficIndex).getT1();
                                trafficRateRewardRateShow = selectedRate;
                                atv_traffic_rate.setRightText(StrUtil.appendPercentIfPositive(trafficRateRewardRateShow));
                                trafficDialog.dismiss();
                            }
                        });
                    }
                }).builder();
                trafficDialog.show();
            }
        });

        rl_cmp_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // cmp rate picker. A null or empty cmpChoices returns early.
                if (null == cmpChoices || cmpChoices.isEmpty()) {
                    return;
                }
                cmpDialog = new ActionSheetAutoDialog(DevRewardProModifyAct.this).setView(R.layout.commom_select_bottom_grid_view).setViewListener(new ActionSheetAutoDialog.ContentViewListener() {
                    @Override
                    public void onView(View v) {
                        final GridView mGridView = (GridView) v.findViewById(R.id.mgv_data);
                        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                        TextView tv_bottom_choose_msg = (TextView) v.findViewById(R.id.tv_bottom_choose_msg);
                        CustomButton ctb_cancel = (CustomButton) v.findViewById(R.id.ctb_cancel);
                        CustomButton ctb_ok = (CustomButton) v.findViewById(R.id.ctb_ok);
                        ctb_cancel.setText("取消");
                        ctb_ok.setText("确定");
                        tv_title.setText("请选择给下级的奖励比例");

                        TextView tv_bottom_details_msg = (TextView) v.findViewById(R.id.tv_bottom_details_msg);
                        tv_bottom_details_msg.setText(StringUtils.isNotEmpty(cmpMsg) ? cmpMsg : "");

                        ProfitTypeGridAdapter adapter = new ProfitTypeGridAdapter(DevRewardProModifyAct.this, cmpChoices);
                        mGridView.setAdapter(adapter);

                        int columns = StrUtil.getCommaSeparatedCount(cmpChoices.get(0).getT2());
                        mGridView.setNumColumns(columns);

                        // cmpIndex restores the last confirmed pick. -1 means nothing is
                        // preselected.
                        adapter.setSelectedIndex(cmpIndex);
                        for (ChooseMapShow ms : cmpChoices) {
                            // The bottom line highlights the choice whose T1 equals
                            // fromCmpRateShow, together with its T2 text.
                            if (fromCmpRateShow.equals(ms.getT1())) {
                                String text = StrUtil.appendPercentIfPositive(fromCmpRateShow) + " " + (StringUtils.isNotEmpty(ms.getT2()) ? ms.getT2(): "");
                                tv_bottom_choose_msg.setText(TextHighlightUtil.highlight(DevRewardProModifyAct.this, tv_bottom_choose_msg, text));
                            }
                        }

                        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                                adapter.setSelectedIndex(position);
                            }
                        });

                        ctb_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                cmpDialog.dismiss();
                            }
                        });

                        ctb_ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The chosen T1 becomes cmpRateRewardRateShow and is shown in
                                // atv_cmp_rate. A negative index keeps the dialog open.
                                int selectedItemPosition = adapter.getSelectedIndex();
                                if (selectedItemPosition < 0) {
                                    showError("请选择一个比例");
                                    return;
                                }
                                cmpIndex =selectedItemPosition;
                                String selectedRate = cmpChoices.get(cmpIndex).getT1();
                                cmpRateRewardRateShow = selectedRate;
                                atv_cmp_rate.setRightText(StrUtil.appendPercentIfPositive(cmpRateRewardRateShow));
                                cmpDialog.dismiss();
                            }
                        });
                    }
                }).builder();
                cmpDialog.show();
            }
        });

        rlActiveName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no image address, the tap does nothing. Otherwise ShowImageAct opens with a
                // fixed title and the address under canps_query.
                if (TextUtils.isEmpty(activeImgUrl)) {
                    return;
                }
                String title = activityName;
                String path = activeImgUrl;
                Bundle bundle = new Bundle();
                bundle.putString("title", "活动介绍");
                bundle.putString("canps_query", path);
                goActivity("/apppages/ShowImageAct", bundle);
            }
        });

        ctbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order type picks the path: "OUT" revokes and any other type rejects.
                // orderStatus is set here and set again by the dialog that actually sends.
                if ("OUT".equals(type)) {
                    // 终端划拨-出，撤销划拨
                    orderStatus = "5";
                    showCancelTransferDialog();
                } else {
                    // 拒绝划入
                    orderStatus = "3";
                    showRejectionDialog();
                }
            }
        });

        ctbOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only opens the confirmation dialog. The rates go out when its positive button is
                // pressed.
                showConfirmRateDialog();
            }
        });

    }

    @Override
    public void showListTransferSnAndDeliverSuccess(List<ListTransferSnAndDeliverDataBean> dataBeans) {
        // Null or empty data returns without a dialog.
        if (dataBeans == null || dataBeans.isEmpty()) {
            return;
        }
        List<SelectItem> snList = new ArrayList<>();
        boolean existDeliverSn = false;
        for (int i = 0; i < dataBeans.size(); i++) {
            ListTransferSnAndDeliverDataBean transferSnAndDeliverDataBean = dataBeans.get(i);
            String deliverSn = transferSnAndDeliverDataBean.getDeliverSn();
            String sn = transferSnAndDeliverDataBean.getSn();
            if (!TextUtils.isEmpty(deliverSn)) {
                existDeliverSn = true;
            }
            transferSnAndDeliverDataBean.isExitConfirmStatus();
            // Each bean becomes an item with the SN first and the delivery SN third. If any
            // delivery SN is non-empty, the dialog uses two columns. For example, three SNs where
            // one has a delivery SN give a two-column list.
            snList.add(new SelectItem(sn, "", deliverSn, ""));
        }
        showSnSelectDialog(snList, existDeliverSn);
    }

    @Override
    public void onTransferConfirmed(TransferConfirmRsBean dataBeans) {
        if (dataBeans == null) {
            return;
        }
        Logger.d("==============showTransferConfirmSuccess:" + new Gson().toJson(dataBeans));

        // Handled like onTransferSnRateUpdated. 10099 takes priority and reopens the order through
        // the rate-changed dialog. Success shows the message, opens the record screen at
        // selectPosition 1 and finishes.
        if (dataBeans.getCode() == 10099) {
            showRateChangedDialog();
        } else if (dataBeans.isSuccess()) {
            showError(dataBeans.getMessage());
            Bundle bundle = new Bundle();
            bundle.putInt("selectPosition", 1);
            goTopActivity("/transfer/TransferRecordAct",bundle);
            finish();
        } else {
            showError(dataBeans.getMessage());
        }
    }

    // Reply to requestActivityReward. Nothing on the screen is updated from it.
    @Override
    public void onTransferSnRateLoaded(TransferSnRateRsBean dataBeans) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind fills every @BindView field from this activity's views. The fields stay
        // null until it runs.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_transfer_reward_modify;
    }

    @Override
    protected String setTitle() {
        return "修改奖励比例";
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // Section titles are drawn with fake bold text rather than a bold font.
        tvHbxxTitle.getPaint().setFakeBoldText(true);
        tvJjxxTitle.getPaint().setFakeBoldText(true);
        tvActiveTitle.getPaint().setFakeBoldText(true);
        tvJlszTitle.getPaint().setFakeBoldText(true);
        tvJhjlTitle.getPaint().setFakeBoldText(true);
        tvDbjlTitle.getPaint().setFakeBoldText(true);
        tv_traffic_rate_title.getPaint().setFakeBoldText(true);
        tv_cmp_rate_title.getPaint().setFakeBoldText(true);

        // type defaults to "" when it is absent from the bundle, so a missing type is treated as
        // an incoming order and shows the reject button.
        this.type = bundle.getString("type", "");
        this.orderNo = bundle.getString("orderNo");

        if ("OUT".equals(type)) {
            // 划出
            ctbCancel.setText("撤销划拨");
            ctbOk.setText("确定");
        } else {
            ctbCancel.setText("拒绝划入");
            ctbOk.setText("确定");
        }
        // The only load started at setup. Every data row on the screen is filled by
        // onTransferRecordLoaded.
        requestOrderDetail();
    }

    @Override
    public void onTransferRecordLoaded(TransferTerminalTransferOrderRecordRsBean dataBeans) {
        if (dataBeans == null) {
            return;
        }
        // Expects a non-null data payload whenever the bean itself is non-null.
        TransferTerminalTransferOrderRecordRsBean.Data data = dataBeans.getData();
        List<TransferTerminalTransferOrderRecordRsBean.Data.SnList> list = data.getSnList();
        String hardwareModel = data.getHardwareModel();
        atvDevSnName.setRightText(hardwareModel);
        atvHbtsNum.setRightText(data.getNum() +"台");
        this.snList = list;

        if (snList != null && !snList.isEmpty()) {
            String sn = snList.get(0).getSn();
            tvShowonlySnValue.setText(sn);
            atvHbtsNum.setRightText(snList.size()+"台");
            // More than five SNs hides the inline rows and shows the details button. For example,
            // three SNs show the first in tvShowonlySnValue and add two rows for indexes 1 and 2.
            if (snList.isEmpty() || snList.size() > 5) {
                llContainerSnOnly.setVisibility(View.GONE);
                ctbToSetdetails.setVisibility(View.VISIBLE);
            } else {
                llContainerSnOnly.setVisibility(View.VISIBLE);
                ctbToSetdetails.setVisibility(View.GONE);
                llContainerSnOnly.removeAllViews();
                if (snList != null && !snList.isEmpty()) {
                    for (int i = 0; i < snList.size(); i++) {
                        // Index 0 is skipped because that SN is already in tvShowonlySnValue.
                        if (i == 0) {
                        } else {
                            AutoHorizontalItemView item = new AutoHorizontalItemView(this);
                            item.setRightText(snList.get(i).getSn());
                            // Inline SN rows use a fixed text color and a 14 text size, set on
                            // each new row.
                            item.setRightTextColor(Color.parseColor("#48526A"));
                            item.getRightTv().setTextSize(14);
                            llContainerSnOnly.addView(item);
                        }
                    }
                }
            }
        }


        // Stored for the row click handlers. A reload replaces these lists but keeps the saved
        // selection indexes.
        this.activeCashChoices  = data.getActiveChooseCashMapShow();
        this.activeScoreChoices = data.getActiveChooseScoreMapShow();
        this.standardCashChoices = data.getStandardChooseCashMapShow();
        this.standardScoreChoices = data.getStandardChooseScoreMapShow();
        this.trafficChoices = data.getTrafficChooseMapShow();
        this.cmpChoices = data.getCmpChooseMapShow();

        this.activeCashMsg = data.getActiveCashMsg();
        this.activeScoreMsg = data.getActiveScoreMsg();
        this.standardCashMsg = data.getStandardCashMsg();
        this.standardScoreMsg = data.getStandardScoreMsg();
        this.trafficMsg = data.getTrafficMsg();
        this.cmpMsg = data.getCmpMsg();

        // Each row becomes clickable and shows its arrow only with two or more choices, since a
        // single choice leaves nothing to change.
        if (hasMultipleChoices(activeCashChoices)) {
            ivToArrowJhXjjlbi.setVisibility(View.VISIBLE);
            rlJhXjjlbi.setClickable(true);
        }else {
            ivToArrowJhXjjlbi.setVisibility(View.GONE);
            rlJhXjjlbi.setClickable(false);
        }

        if (hasMultipleChoices(activeScoreChoices)) {
            ivToArrowJhJfjlbl.setVisibility(View.VISIBLE);
            rlJhJfjlbi.setClickable(true);
        }else {
            ivToArrowJhJfjlbl.setVisibility(View.GONE);
            rlJhJfjlbi.setClickable(false);
        }

        if (hasMultipleChoices(standardCashChoices)) {
            ivToArrowDbXjjlbi.setVisibility(View.VISIBLE);
            rlDbXjjlbi.setClickable(true);
        }else {
            ivToArrowDbXjjlbi.setVisibility(View.GONE);
            rlDbXjjlbi.setClickable(false);
        }

        if (hasMultipleChoices(standardScoreChoices)) {
            ivToArrowDbJfjlbl.setVisibility(View.VISIBLE);
            rlDbJfjlbi.setClickable(true);
        }else {
            ivToArrowDbJfjlbl.setVisibility(View.GONE);
            rlDbJfjlbi.setClickable(false);
        }

        if (hasMultipleChoices(trafficChoices)) {
            iv_to_arrow_traffic_rate.setVisibility(View.VISIBLE);
            rl_traffic_rate.setClickable(true);
        }else {
            iv_to_arrow_traffic_rate.setVisibility(View.GONE);
            rl_traffic_rate.setClickable(false);
        }

        if(hasMultipleChoices(cmpChoices)){
            iv_to_arrow_cmp_rate.setVisibility(View.VISIBLE);
            rl_cmp_rate.setClickable(true);
        }else {
            iv_to_arrow_cmp_rate.setVisibility(View.GONE);
            rl_cmp_rate.setClickable(false);
        }

        //当前奖励比例
        this.activeRewardRateShow = data.getToActiveRewardRateShow();
        this.activeIntegralRewardRateShow = data.getToActiveIntegralRewardRateShow();
        this.standardRewardRateShow = data.getToStandardRewardRateShow();
        this.standardIntegralRewardRateShow = data.getToStandardIntegralRewardRateShow();
        this.trafficRateRewardRateShow = data.getToTrafficRateShow();
        this.cmpRateRewardRateShow = data.getToCmpRateShow();

        // Sender-side rates, read only by the grid dialogs to build their highlighted bottom line.
        this.fromActiveRewardRateShow = data.getFromActiveRewardRateShow();
        this.fromActiveIntegralRewardRateShow = data.getFromActiveIntegralRewardRateShow();
        this.fromStandardRewardRateShow = data.getFromStandardRewardRateShow();
        this.fromStandardIntegralRewardRateShow = data.getFromStandardIntegralRewardRateShow();
        this.fromTrafficRateShow = data.getFromTrafficRateShow();
        this.fromCmpRateShow = data.getFromCmpRateShow();

        this.toUserName = data.getToUserName();

        atvTransferRecivename.setRightText(toUserName);
        // appendPercentIfPositive formats only the displayed text. The raw values stay in the
        // fields for sending.
        atvJhjlXj.setRightText(StrUtil.appendPercentIfPositive(activeRewardRateShow));
        atvJhjlJf.setRightText(StrUtil.appendPercentIfPositive(activeIntegralRewardRateShow));
        atvDbjlXj.setRightText(StrUtil.appendPercentIfPositive(standardRewardRateShow));
        atvDbjlJf.setRightText(StrUtil.appendPercentIfPositive(standardIntegralRewardRateShow));
        atv_traffic_rate.setRightText(StrUtil.appendPercentIfPositive(trafficRateRewardRateShow));
        atv_cmp_rate.setRightText(StrUtil.appendPercentIfPositive(cmpRateRewardRateShow));

        String toUserShowMsg = data.getToUserShowMsg();
        tvBottomMsg.setText(toUserShowMsg);
        this.activeImgUrl = data.getActiveImgUrl();
        this.activityName = data.getActivityName();
        this.activityNo = data.getActivityNo();

        this.activeCashShow = data.isActiveCashShow();
        this.activeScoreShow = data.isActiveScoreShow();
        this.standardCashShow = data.isStandardCashShow();
        this.standardScoreShow = data.isStandardScoreShow();
        this.trafficShow = data.isTrafficShow();
        this.cmpShow = data.isCmpShow();

        // The activity name row needs at least one of the four cash or score kinds shown and a
        // non-empty name. Without an image address its drawable is removed, matching the click
        // handler that ignores taps in that case.
        if(activeCashShow || activeScoreShow || standardCashShow || standardScoreShow){
            if(activityName != null && !TextUtils.isEmpty(activityName)){
                tvActiveName.setText(activityName);
                rlActiveName.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(activeImgUrl)) {
                    tvActiveName.setCompoundDrawables(null, null, null, null);
                }
            }else {
                rlActiveName.setVisibility(View.GONE);
            }
        }else {
            rlActiveName.setVisibility(View.GONE);
        }

        // Each section container follows its rows and is visible if any of them is. For example,
        // with activeCashShow true and activeScoreShow false, one row shows inside a visible
        // llJhjlContainer.
        rlJhXjjlbi.setVisibility(activeCashShow ? View.VISIBLE : View.GONE);
        rlJhJfjlbi.setVisibility(activeScoreShow ? View.VISIBLE : View.GONE);
        if (activeCashShow || activeScoreShow) {
            llJhjlContainer.setVisibility(View.VISIBLE);
        } else {
            llJhjlContainer.setVisibility(View.GONE);
        }

        rlDbXjjlbi.setVisibility(standardCashShow ? View.VISIBLE : View.GONE);
        rlDbJfjlbi.setVisibility(standardScoreShow ? View.VISIBLE : View.GONE);
        if (standardCashShow || standardScoreShow) {
            llDbjlContainer.setVisibility(View.VISIBLE);
        } else {
            llDbjlContainer.setVisibility(View.GONE);
        }

        rl_traffic_rate.setVisibility(trafficShow ? View.VISIBLE : View.GONE);
        if (trafficShow) {
            ll_traffic_rate_container.setVisibility(View.VISIBLE);
        } else {
            ll_traffic_rate_container.setVisibility(View.GONE);
        }

        rl_cmp_rate.setVisibility(cmpShow ? View.VISIBLE : View.GONE);
        if (cmpShow) {
            ll_cmp_rate_container.setVisibility(View.VISIBLE);
        } else {
            ll_cmp_rate_container.setVisibility(View.GONE);
        }


        // The bottom section also stays visible when only an activity name exists and every rate
        // row is hidden.
        if(activeCashShow || activeScoreShow || standardCashShow || standardScoreShow || trafficShow || cmpShow || StringUtils.isNotEmpty(activityName)){
            llRewardSettingBottom.setVisibility(View.VISIBLE);
        }else {
            llRewardSettingBottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTransferShowListLoaded(TransferShowListRsBean dataBeans) {
        if (dataBeans == null) {
            return;
        }
        // Only stores the reasons. The next tap on the reject button turns them into the reason
        // dialog.
        this.showDataList = dataBeans.getData();
    }
}
