/*
 * Shows one device transfer order (hardware model, count, serial numbers, sender and reward or
 * rate values) and lets the user accept it, reject it when incoming, or revoke it when outgoing.
 * initView reads the extras and fires the rejection-type and order-detail requests, and the
 * presenters answer through the show* callbacks, which store data in fields and toggle sections.
 * Button handlers set orderStatus and open dialogs, and a confirmed dialog calls
 * submitTransferConfirm, which sends that status, any rejection reason and the rate strings last
 * received. showTransferConfirmSuccess then either re-requests the detail after a rate change or
 * leaves for the transfer record screen.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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
import com.albeza.albeza_v2.adapter.AutoSelectAdapter3;
import com.albeza.albeza_v2.adapter.CommonSelectAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ListTransferSnAndDeliverDataBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TransferConfirmRsBean;
import com.albeza.albeza_v2.bean.TransferShowListRsBean;
import com.albeza.albeza_v2.bean.TransferTerminalTransferOrderRecordRsBean;
import com.albeza.albeza_v2.presenter.transfer.RejectionListView;
import com.albeza.albeza_v2.presenter.transfer.RejectionPresenter;
import com.albeza.albeza_v2.presenter.transfer.SnDeliverView;
import com.albeza.albeza_v2.presenter.transfer.TransferConfirmPresenter;
import com.albeza.albeza_v2.presenter.transfer.TransferConfirmView2;
import com.albeza.albeza_v2.presenter.transfer.TransferDetailPresenter;
import com.albeza.albeza_v2.presenter.transfer.TransferOrderRecordView;
import com.albeza.albeza_v2.presenter.transfer.TransferSnListPresenter;
import com.albeza.albeza_v2.util.StrUtil;
import com.albeza.albeza_v2.util.StringUtils;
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

@RequiresPresenter(presenter = {TransferSnListPresenter.class, TransferDetailPresenter.class, RejectionPresenter.class, TransferConfirmPresenter.class})
@Route(path = "/dev/DevRewardProDetailsAct")
public class DevRewardProDetailsAct extends BaseMvpActivity implements TransferConfirmView2, RejectionListView, TransferOrderRecordView, SnDeliverView {
    // Rebuilt on every showRateChangedDialog call and kept as a field so the button listeners,
    // created before assignment completes, can reach and dismiss it.
    private CommonCustomDialog rateChangedDialog;

    // Rebuilt on every showRevokeDialog call, and held in a field for the same reason as
    // rateChangedDialog.
    private CommonCustomDialog revokeDialog;

    @InjectPresenter
    TransferSnListPresenter snListPresenter;

    // These six flags are overwritten on every showTransferOrderRecord call and decide which
    // reward and rate rows, and their containers, are visible.
    private boolean activeCashShow;//true 激活奖励小金点显示
    private boolean activeScoreShow;//true 激活奖励积分显示
    private boolean standardCashShow;//true 达标奖励小金点显示
    private boolean standardScoreShow;//true 达标奖励积分显示
    private boolean trafficShow;//true 流量费率
    private boolean cmpShow;//true 支付分润费率


    // Bound by ButterKnife.bind in onCreate; each reward or rate row pairs an
    // AutoHorizontalItemView showing the formatted value with a RelativeLayout whose visibility
    // follows the matching flag.
    @BindView(R.id.atv_dev_sn_name)
    AutoHorizontalItemView atvDevSnName;
    @BindView(R.id.atv_hbts_num)
    AutoHorizontalItemView atvHbtsNum;
    @BindView(R.id.ctb_to_setdetails)
    CustomButton ctbToSetdetails;
    @BindView(R.id.atv_transfer_recivename)
    AutoHorizontalItemView atvTransferRecivename;
    @BindView(R.id.ctb_cancel)
    CustomButton ctbCancel;
    @BindView(R.id.ctb_ok)
    CustomButton ctbOk;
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

    @BindView(R.id.tv_active_name)
    TextView tvActiveName;
    @BindView(R.id.rl_active_name)
    RelativeLayout rlActiveName;
    @BindView(R.id.tv_showonly_sn_value)
    TextView tvShowonlySnValue;
    @BindView(R.id.ll_container_sn_only)
    LinearLayout llContainerSnOnly;
    @BindView(R.id.tv_bottom_msg)
    TextView tvBottomMsg;
    @BindView(R.id.ll_bottom_msg)
    LinearLayout llBottomMsg;
    @BindView(R.id.rl_jh_xjjlbi)
    RelativeLayout rlJhXjjlbi;
    @BindView(R.id.rl_jh_jfjlbi)
    RelativeLayout rlJhJfjlbi;
    @BindView(R.id.rl_db_xjjlbi)
    RelativeLayout rlDbXjjlbi;
    @BindView(R.id.rl_db_jfjlbi)
    RelativeLayout rlDbJfjlbi;
    @BindView(R.id.ll_jhjl_container)
    LinearLayout llJhjlContainer;
    @BindView(R.id.ll_dbjl_container)
    LinearLayout llDbjlContainer;
    @BindView(R.id.ll_jlsz_container)
    LinearLayout llJlszContainer;

    @BindView(R.id.rl_traffic_rate)
    RelativeLayout rl_traffic_rate;
    @BindView(R.id.iv_to_arrow_traffic_rate)
    ImageView iv_to_arrow_traffic_rate;
    @BindView(R.id.ll_traffic_rate_container)
    LinearLayout ll_traffic_rate_container;

    @BindView(R.id.rl_cmp_rate)
    RelativeLayout rl_cmp_rate;
    @BindView(R.id.iv_to_arrow_cmp_rate)
    ImageView iv_to_arrow_cmp_rate;
    @BindView(R.id.ll_cmp_rate_container)
    LinearLayout ll_cmp_rate_container;

    @BindView(R.id.tv_hbxx_title)
    TextView tvHbxxTitle;
    @BindView(R.id.tv_jjxx_title)
    TextView tvJjxxTitle;
    @BindView(R.id.tv_active_title)
    TextView tvActiveTitle;
    @BindView(R.id.tv_jlsz_title)
    TextView tvJlszTitle;
    @BindView(R.id.tv_jhjl_title)
    TextView tvJhjlTitle;
    @BindView(R.id.tv_dbjl_title)
    TextView tvDbjlTitle;


    @BindView(R.id.tv_traffic_rate_title)
    TextView tv_traffic_rate_title;
    @BindView(R.id.tv_cmp_rate_title)
    TextView tv_cmp_rate_title;

    // initView overwrites this with the "type" extra, which defaults to "", so any value other
    // than "OUT", including a missing extra, is handled as an incoming transfer.
    private String transferType = "OUT";
    private String orderNo = "";
    // Set by the button handlers and dialogs just before submitTransferConfirm; the value "3" is
    // the only one that makes the submission carry the rejection fields.
    private String orderStatus = "";
    // Both rejection fields are cleared each time the reason dialog opens and filled only when its
    // OK button passes validation.
    private String rejectionType = "";
    private String rejectionReason = "";
    private String activityName;
    private String activeImgUrl;
    private String activityNo;
    // The rate strings hold the raw "to" values from the last order detail and are sent back
    // unchanged on submit, so a submission always reports what was last shown, not the formatted
    // text.
    private String activeRewardRateShow = "";
    private String activeIntegralRewardRateShow = "";
    private String standardRewardRateShow = "";
    private String standardIntegralRewardRateShow = "";
    private String trafficRateShow = "";
    private String cmpRateShow = "";
    private String reservedText1 = "";
    private String reservedText2 = "";
    private String reservedText3 = "";
    private String reservedText4 = "";
    private String reservedText5 = "";
    private String reservedText6 = "";
    private String reservedText7 = "";
    private String reservedText8 = "";
    private String reservedText9 = "";
    private String reservedText10 = "";
    private String reservedText11 = "";
    private String reservedText12 = "";

    private String fromUserName = "";
    // Paging values passed to the SN list request; nothing in this class changes them.
    private int pageNo = 1;
    private int pageSize = 10;

    private int reservedInt = 0;
    private int reservedIndex = -1;


    private String routerType = "";


    @InjectPresenter
    RejectionPresenter rejectionPresenter;
    @InjectPresenter
    TransferConfirmPresenter transferConfirmPresenter;
    @InjectPresenter
    TransferDetailPresenter orderPresenter;

    // Filled by showRejectionTypes and null until that response arrives, which showRejectionDialog
    // checks before building the reason list.
    private List<TransferShowListRsBean.Data> rejectionTypes;
    // Rebuilt from rejectionTypes each time the reject flow opens; grid positions in the reason
    // dialog index straight into this list.
    private List<AutoSelectItem> rejectionItems;

    // Serial numbers from the most recent order detail; may be null when the response carries
    // none.
    private List<TransferTerminalTransferOrderRecordRsBean.Data.SnList> snList;


    @Override
    protected String setTitle() {
        return "确认奖励比例";
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_transfer_reward_details;
    }

    // ButterKnife.bind resolves the @BindView fields against the inflated content view, after
    // super.onCreate has run.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    // Bolds the section titles, reads the extras, labels the bottom buttons by direction and
    // starts both network requests; their results come back later through the view callbacks.
    @Override
    protected void initView() {
        tvHbxxTitle.getPaint().setFakeBoldText(true);
        tvJjxxTitle.getPaint().setFakeBoldText(true);
        tvActiveTitle.getPaint().setFakeBoldText(true);
        tvJlszTitle.getPaint().setFakeBoldText(true);
        tvJhjlTitle.getPaint().setFakeBoldText(true);
        tvDbjlTitle.getPaint().setFakeBoldText(true);

        tv_traffic_rate_title.getPaint().setFakeBoldText(true);
        tv_cmp_rate_title.getPaint().setFakeBoldText(true);


        transferType = bundle.getString("type", "");
        orderNo = bundle.getString("orderNo");
        routerType = bundle.getString("rounterType");
        // Only the cancel button's label depends on direction; the OK label is the same either
        // way.
        if ("OUT".equals(transferType)) {
            ctbCancel.setText("撤销划拨");
            ctbOk.setText("确定");
        } else {
            ctbCancel.setText("拒绝划入");
            ctbOk.setText("确定");
        }
        // The rejection types are requested up front so the reject dialog can usually open at
        // once; if they have not arrived by then, showRejectionDialog asks again.
        requestRejectionList();
        requestOrderDetail();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void eventOnClick() {
        ctbToSetdetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the full SN list for this order; the button is visible only when the order
                // detail held more than five serial numbers.
                TransferListMoreDeliverSnShowDialog dialog = new TransferListMoreDeliverSnShowDialog(mContext, orderNo);
                dialog.setCloseListener(null);
                dialog.show();
            }
        });

        rlActiveName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no image URL the click does nothing, matching the removal of the row's
                // drawable in showTransferOrderRecord.
                if (TextUtils.isEmpty(activeImgUrl)) return;
                Bundle bundle = new Bundle();
                bundle.putString("title", "活动介绍");
                // The image screen receives the activity image URL under the key "canps_query".
                bundle.putString("canps_query", activeImgUrl);
                goActivity("/apppages/ShowImageAct", bundle);
            }
        });

        ctbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // orderStatus is set here and again by the dialog's confirm button; a cancelled
                // dialog leaves the value behind, but the accept flow sets "1" before submitting,
                // so a stale "3" or "5" is never sent with an accept.
                if ("OUT".equals(transferType)) {
                    orderStatus = "5";
                    showRevokeDialog();
                } else {
                    orderStatus = "3";
                    showRejectionDialog();
                }
            }
        });

        ctbOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmTransferDialog();
            }
        });

    }

    // Asks for the order detail by number and direction; the answer lands in
    // showTransferOrderRecord. Also re-run after the rate-changed dialog so the screen and the
    // stored rate strings are refreshed.
    private void requestOrderDetail() {
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("orderNo", orderNo);
        params.put("type", transferType);
        orderPresenter.reqTransferOrderRecord(params);
    }

    // Requests the paged SN and deliver-SN list; orderNo goes both as an argument and inside the
    // map. The result arrives in showListTransferSnAndDeliverSuccess.
    private void requestSnList() {
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("orderNo", orderNo);
        snListPresenter.reqListTransferSnAndDeliver(orderNo, pageNo, pageSize, params);
    }

    private void requestRejectionList() {
        rejectionPresenter.reqRejectionList();
    }


    // Builds a bottom sheet listing the given items through CommonSelectAdapter. The second title
    // column shows only when isShowTwoColumn is true. The dialog is stored in snSelectDialog so
    // its close handler can dismiss it, and each call replaces the previous instance.
    private void showSnSelectDialog(List<SelectItem> beanList, boolean isShowTwoColumn) {
        snSelectDialog = new ActionSheetAutoDialog(this).setView(R.layout.commom_select_bottom_list_view)
                .setViewListener(new ActionSheetAutoDialog.ContentViewListener() {

                    @Override
                    public void onView(View viewParent) {
                        RelativeLayout rlToClose = (RelativeLayout) viewParent.findViewById(R.id.rl_toclose);
                        ImageView ivClose = (ImageView) viewParent.findViewById(R.id.iv_close);
                        TextView tvTitle1 = (TextView) viewParent.findViewById(R.id.tv_title1);
                        TextView tvTitle2 = (TextView) viewParent.findViewById(R.id.tv_title2);
                        if (isShowTwoColumn) {
                            tvTitle2.setVisibility(View.VISIBLE);
                        } else {
                            tvTitle2.setVisibility(View.GONE);
                        }
                        ListView lvData = (ListView) viewParent.findViewById(R.id.lv_data);
                        CommonSelectAdapter adapter = new CommonSelectAdapter(DevRewardProDetailsAct.this);
                        adapter.setData(beanList);
                        adapter.setShowTwoColumn(isShowTwoColumn);
                        lvData.setAdapter(adapter);


                        rlToClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                snSelectDialog.dismiss();
                            }
                        });

                    }
                }).builder();

        snSelectDialog.show();
    }


    // Sends the decision for this order. The shared map is cleared first so keys from an earlier
    // attempt, such as a rejection reason, cannot leak into this one. The answer arrives in
    // showTransferConfirmSuccess.
    private void submitTransferConfirm() {

        confirmParams.clear();

        confirmParams.put("orderNo", orderNo);
        confirmParams.put("type", transferType);
        confirmParams.put("orderStatus", orderStatus);
        // For any status other than "3", the rejection keys are still sent, but as empty strings,
        // so the request always has the same set of keys.
        if (orderStatus.equals("3")) {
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
        // The request keys for traffic and cmp rates carry a "RewardRateShow" suffix that the
        // field names lack; the server sees these key names.
        confirmParams.put("trafficRateRewardRateShow", trafficRateShow);
        confirmParams.put("cmpRateRewardRateShow", cmpRateShow);
        transferConfirmPresenter.reqTransferConfirm(confirmParams);
    }


    CommomMagicalDialog cancelReasonDialog = null;
    // Reused by every submitTransferConfirm call, which clears it before filling it.
    Map<String, Object> confirmParams = new HashMap<>();

    // Shows a grid of reasons built from rejectionItems with nothing selected. OK requires a
    // selection with a non-empty value. If the free-text box is visible, its trimmed text must
    // also be non-empty and at most 20 characters, and it then replaces the reason name. Example:
    // "  too late  " becomes "too late" and is sent as rejectionReason.
    private void showCancelReasonDialog() {
        rejectionType = "";
        rejectionReason = "";
        cancelReasonDialog = CommomMagicalDialog.with(mContext).setView(R.layout.dialog_layout_dev_transfer_cancle)
                .setViewListener(new CommomMagicalDialog.ContentViewListener() {

                    @Override
                    public void onView(View viewParent) {
                        GridView mgvJjmc = (MyGridView) viewParent.findViewById(R.id.gv_jjmc);
                        Button ctbCancel = (CustomButton) viewParent.findViewById(R.id.ctb_cancel);
                        Button ctbOk = (CustomButton) viewParent.findViewById(R.id.ctb_ok);
                        EditText etInput = (EditText) viewParent.findViewById(R.id.et_input);
                        LinearLayout llInputContainer = (LinearLayout) viewParent.findViewById(R.id.ll_input_container);
                        // The text input starts hidden and appears only after the user picks the
                        // reason whose value is "5".
                        llInputContainer.setVisibility(View.GONE);
                        AutoSelectAdapter3 mAutoSelectAdapter = new AutoSelectAdapter3(DevRewardProDetailsAct.this, rejectionItems);
                        mgvJjmc.setAdapter(mAutoSelectAdapter);
                        // -1 marks "no selection", which the OK handler checks before reading
                        // rejectionItems.
                        mAutoSelectAdapter.setSelectedPosition(-1);
                        // A transparent selector stops the grid's default highlight, leaving the
                        // selected look to the adapter.
                        mgvJjmc.setSelector(new ColorDrawable(0));
                        mgvJjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                mAutoSelectAdapter.setSelectedPosition(position);
                                String value = rejectionItems.get(position).getValue();
                                // Picking any other reason hides the box again. OK checks
                                // visibility rather than the text, so text typed before switching
                                // away is ignored.
                                if (value.equals("5")) {
                                    llInputContainer.setVisibility(View.VISIBLE);
                                } else {
                                    llInputContainer.setVisibility(View.GONE);
                                }
                            }
                        });

                        ctbCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (cancelReasonDialog != null) {
                                    cancelReasonDialog.dismiss();
                                }
                            }
                        });


                        ctbOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Without this guard, rejectionItems.get(-1) would throw.
                                if (-1 == mAutoSelectAdapter.getSelectedPosition()) {
                                    showError("请选择拒绝原因");
                                    return;
                                }

                                orderStatus = "3";

                                AutoSelectItem autoSelectItem = rejectionItems.get(mAutoSelectAdapter.getSelectedPosition());
                                String name = autoSelectItem.getName();
                                String value = autoSelectItem.getValue();

                                // The reason's display name is the default rejectionReason; it is
                                // overridden below only when the free-text box is visible.
                                rejectionType = value;
                                rejectionReason = name;

                                if (StringUtils.isEmpty(rejectionType)) {
                                    showError("请选择拒绝原因");
                                    return;
                                }

                                // Length is counted after trimming, so 20 characters pass and 21
                                // are refused, while surrounding spaces never count.
                                if (llInputContainer.getVisibility() == View.VISIBLE) {
                                    //先判定是否为空
                                    if (TextUtils.isEmpty(etInput.getText().toString().trim())) {
                                        showError("请输入具体原因");
                                        return;
                                    }

                                    //接着判断长度
                                    if (etInput.getText().toString().trim().length() > 20) {
                                        showError("请输入具体原因,限制20字数");
                                        return;
                                    } else {
                                        rejectionReason = etInput.getText().toString()
                                                .trim();
                                    }
                                }

                                rejectionReason = rejectionReason;

                                // The request is sent before the dialog is dismissed; the outcome
                                // is handled in showTransferConfirmSuccess, not here.
                                submitTransferConfirm();
                                if (cancelReasonDialog != null) {
                                    cancelReasonDialog.dismiss();
                                }

                            }
                        });
                    }
                });
        cancelReasonDialog.show();
    }


    // Accept flow: the confirm button sets orderStatus to "1" and submits. A new dialog is built
    // on every call and kept in confirmDialog so both buttons can dismiss it.
    private void showConfirmTransferDialog() {
        confirmDialog = CommonCustomDialog.with(mContext).setTitles("划拨确认")
                .setMessage("设备和奖励确认无误，确认划入设备")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orderStatus = "1";
                        submitTransferConfirm();
                        confirmDialog.dismiss();
                    }
                });
        if (confirmDialog != null && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    private CommonCustomDialog confirmDialog;


    // Shown after a submission comes back with code 10099. Only the positive button remains
    // visible; pressing it dismisses the dialog and reloads the order detail, so the new rates are
    // displayed and stored, and the next submission sends them.
    private void showRateChangedDialog() {
        rateChangedDialog = CommonCustomDialog.with(mContext).setTitles("划拨确认")
                .setMessage("奖励比例有变更，将返回确认页面，进行重新确认")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rateChangedDialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rateChangedDialog.dismiss();
                        requestOrderDetail();
                    }
                });

        // Hides the negative button so the only way on is to reload the detail.
        rateChangedDialog.getCancleButton().setVisibility(View.GONE);

        if (rateChangedDialog != null && !rateChangedDialog.isShowing()) {
            rateChangedDialog.show();
        }
    }


    // Revoke flow for outgoing orders: confirming sets orderStatus to "5" and submits with empty
    // rejection fields.
    private void showRevokeDialog() {
        revokeDialog = CommonCustomDialog.with(mContext).setTitles("撤销划拨确认")
                .setMessage("确认无误，确认撤销划拨")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        revokeDialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        orderStatus = "5";
                        submitTransferConfirm();
                        revokeDialog.dismiss();
                    }
                });
        if (revokeDialog != null && !revokeDialog.isShowing()) {
            revokeDialog.show();
        }
    }


    // When the rejection types are not loaded yet, only a new request is made and no dialog opens,
    // so the user has to tap again after the response arrives. Otherwise each type becomes an
    // AutoSelectItem of (message, type) before the reason dialog opens.
    private void showRejectionDialog() {
        if (rejectionTypes == null || rejectionTypes.isEmpty()) {
            requestRejectionList();
        } else {
            rejectionItems = new ArrayList<>();
            rejectionItems.clear();
            for (TransferShowListRsBean.Data beans : rejectionTypes) {
                String rejectionTypeMsg = beans.getRejectionTypeMsg();
                // This local shadows the rejectionType field, which keeps its value here.
                String rejectionType = beans.getRejectionType();
                rejectionItems.add(new AutoSelectItem(rejectionTypeMsg, rejectionType));
            }
            showCancelReasonDialog();
        }
    }

    ActionSheetAutoDialog snSelectDialog = null;

    // Renders the order detail and stores the values that later submissions depend on. It can run
    // again after a rate change, so every view it touches is reset here rather than only added to.
    @Override
    public void showTransferOrderRecord(TransferTerminalTransferOrderRecordRsBean dataBeans) {
        if (dataBeans == null) return;
        TransferTerminalTransferOrderRecordRsBean.Data data = dataBeans.getData();

        List<TransferTerminalTransferOrderRecordRsBean.Data.SnList> snList = data.getSnList();
        String hardwareModel = data.getHardwareModel();
        atvDevSnName.setRightText(hardwareModel);
        // The count from num is shown first and replaced by the SN list size at the next step when
        // that list is non-empty.
        atvHbtsNum.setRightText(data.getNum() + "台");


        this.snList = snList;
        if (this.snList != null && !this.snList.isEmpty()) {
            // The first serial number goes into its own text view, which is why the loop below
            // skips index 0.
            tvShowonlySnValue.setText(this.snList.get(0).getSn());
            atvHbtsNum.setRightText(this.snList.size() + "台");
            // Up to five SNs are listed inline; more show the details button instead. Example:
            // with 3 SNs, the first fills the text view and two item views are added; with 6, the
            // inline container is hidden and the button shown.
            if (!this.snList.isEmpty() && this.snList.size() <= 5) {
                tvJjxxTitle.setVisibility(View.GONE);
                ctbToSetdetails.setVisibility(View.GONE);
                llContainerSnOnly.setVisibility(View.VISIBLE);
                // Clearing first stops a reload after a rate change from duplicating the inline SN
                // rows.
                llContainerSnOnly.removeAllViews();
                for (int i = 0; i < (this.snList != null ? this.snList.size() : 0); i++) {
                    if (i == 0) continue;
                    AutoHorizontalItemView itemView = new AutoHorizontalItemView(this);
                    itemView.setRightText(this.snList.get(i).getSn());
                    itemView.setRightTextColor(Color.parseColor("#48526A"));
                    itemView.getRightTv().setTextSize(14);
                    llContainerSnOnly.addView(itemView);
                }
            } else {
                ctbToSetdetails.setVisibility(View.VISIBLE);
                llContainerSnOnly.setVisibility(View.GONE);
            }
        }


        // These raw "to" values are what submitTransferConfirm sends; only the display copies
        // below go through StrUtil.formatRate.
        this.activeRewardRateShow = data.getToActiveRewardRateShow();
        this.activeIntegralRewardRateShow = data.getToActiveIntegralRewardRateShow();
        this.standardRewardRateShow = data.getToStandardRewardRateShow();
        this.standardIntegralRewardRateShow = data.getToStandardIntegralRewardRateShow();
        this.trafficRateShow = data.getToTrafficRateShow();
        this.cmpRateShow = data.getToCmpRateShow();

        this.fromUserName = data.getFromUserName();
        atvTransferRecivename.setRightText(this.fromUserName);
        atvJhjlXj.setRightText(StrUtil.formatRate(activeRewardRateShow));
        atvJhjlJf.setRightText(StrUtil.formatRate(activeIntegralRewardRateShow));
        atvDbjlXj.setRightText(StrUtil.formatRate(standardRewardRateShow));
        atvDbjlJf.setRightText(StrUtil.formatRate(standardIntegralRewardRateShow));
        atv_traffic_rate.setRightText(StrUtil.formatRate(trafficRateShow));
        atv_cmp_rate.setRightText(StrUtil.formatRate(cmpRateShow));

        tvBottomMsg.setText(data.getFromUserShowMsg());


        this.activeImgUrl = data.getActiveImgUrl();
        this.activityName = data.getActivityName();
        this.activityNo = data.getActivityNo();

        this.activeCashShow = data.isActiveCashShow();
        this.activeScoreShow = data.isActiveScoreShow();
        this.standardCashShow = data.isStandardCashShow();
        this.standardScoreShow = data.isStandardScoreShow();
        this.trafficShow=data.isTrafficShow();
        this.cmpShow=data.isCmpShow();


        // The activity name row is updated only when at least one reward flag is true; otherwise
        // its visibility stays as it was.
        if (activeCashShow || activeScoreShow || standardCashShow || standardScoreShow) {
            if (StringUtils.isNotEmpty(activityName)) {
                tvActiveName.setText(activityName);
                rlActiveName.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(activeImgUrl)) {
                    // Without an image URL, the row's compound drawables are removed, matching the
                    // click handler that ignores such rows.
                    tvActiveName.setCompoundDrawables(null, null, null, null);
                }
            } else {
                rlActiveName.setVisibility(View.GONE);
            }
        }

        // Each reward row follows its own flag, and the group container is shown when either of
        // its two rows is.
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


        // The traffic and cmp rows and their containers each follow a single flag.
        rl_traffic_rate.setVisibility(trafficShow?View.VISIBLE:View.GONE);
        if (trafficShow){
            ll_traffic_rate_container.setVisibility(View.VISIBLE);
        }else{
            ll_traffic_rate_container.setVisibility(View.GONE);
        }

        rl_cmp_rate.setVisibility(cmpShow?View.VISIBLE:View.GONE);
        if (cmpShow){
            ll_cmp_rate_container.setVisibility(View.VISIBLE);
        }else{
            ll_cmp_rate_container.setVisibility(View.GONE);
        }

        // The whole reward section is hidden only when all four groups are hidden and the activity
        // name is empty. Example: all flags false but activityName "A" keeps the section visible.
        boolean jhjlVisible = activeCashShow || activeScoreShow;
        boolean dbjlVisible = standardCashShow || standardScoreShow;
        //如果都不显示，隐藏奖励设置组件
        if (!(jhjlVisible || dbjlVisible||trafficShow||cmpShow) && !StringUtils.isNotEmpty(activityName)) {
            llJlszContainer.setVisibility(View.GONE);
        }else{
            llJlszContainer.setVisibility(View.VISIBLE);
        }

    }

    // Keeps the list for showRejectionDialog; a null response leaves any earlier list in place.
    @Override
    public void showRejectionTypes(TransferShowListRsBean dataBeans) {
        if (dataBeans == null) return;
        rejectionTypes = dataBeans.getData();
    }

    // Turns each returned bean into a SelectItem of (sn, deliverSn) and opens the selection sheet.
    // A single non-empty deliverSn switches on the second column for all rows. Example: [(A, ""),
    // (B, "D1")] gives two columns. An empty or null list opens nothing.
    @Override
    public void showListTransferSnAndDeliverSuccess(List<ListTransferSnAndDeliverDataBean> dataBeans) {
        if (dataBeans == null || dataBeans.isEmpty()) return;
        List<SelectItem> items = new ArrayList<>();
        items.clear();
        boolean isShowTwoColumn = false;
        for (int i = 0; i < dataBeans.size(); i++) {
            ListTransferSnAndDeliverDataBean bean = dataBeans.get(i);
            String deliverSn = bean.getDeliverSn();
            String sn = bean.getSn();
            if (!TextUtils.isEmpty(deliverSn)) {
                isShowTwoColumn = true;
            }

            bean.isExitConfirmStatus();
            items.add(new SelectItem(sn, "", deliverSn, ""));
        }
        showSnSelectDialog(items, isShowTwoColumn);
    }

    // Code 10099 is checked before isSuccess and always leads to the rate-changed prompt. On
    // success, the message is shown, the transfer record screen opens at position 0 and this
    // activity finishes, so Back does not return to the submitted order. Otherwise only the
    // message is shown and the user stays here.
    @Override
    public void showTransferConfirmSuccess(TransferConfirmRsBean dataBeans) {
        if (dataBeans == null) return;
        // Logs the full response as JSON through Gson.
        Logger.d("==============showTransferConfirmSuccess:" + new Gson().toJson(dataBeans));
        if (dataBeans.getCode() == 10099) {
            showRateChangedDialog();
        } else {
            if (dataBeans.isSuccess()) {
                showError(dataBeans.getMessage());

                Bundle bundle = new Bundle();
                bundle.putInt("selectPosition", 0);
                goTopActivity("/transfer/TransferRecordAct", bundle);
                finish();
            } else {
                showError(dataBeans.getMessage());
            }
        }
    }
}
