/*
 * Shows a paged list of the user's activated terminals and lets the user filter it, change a
 * terminal's activity, change its rate, or open its payment QR image. Each action sends a request
 * through an injected presenter, and the reply comes back through one of the view-interface
 * callbacks below, which then opens the next dialog or reloads the list. Paging state (pageNo,
 * loadedPage, totalCount) is shared by the refresh listener, requestActiveList and
 * showActiveListData. The change-activity and change-rate flows run in a fixed order: a pre-query
 * stores the chosen SN in a field, its reply opens a dialog, and that dialog's confirm sends the
 * change and reloads page 1.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.adapter.BrandActiveAdapter;
import com.albeza.albeza_v2.adapter.TerminalActiveAdapter2;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.ChannelActivityInfo;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.ShowPayImgRsBean;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;
import com.albeza.albeza_v2.bean.TerminalListPersonalActiveRsBean;
import com.albeza.albeza_v2.i.hardware.ActiveChangePresenter;
import com.albeza.albeza_v2.i.hardware.ActiveChangeView;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.i.hardware.ReplaceBpInfoPresenter;
import com.albeza.albeza_v2.i.hardware.ReplaceBpInfoView;
import com.albeza.albeza_v2.i.hardware.StringResultPresenter;
import com.albeza.albeza_v2.i.hardware.StringResultView;
import com.albeza.albeza_v2.i.hardware.TerminalChangeActivePresenter;
import com.albeza.albeza_v2.i.hardware.TerminalChangeActiveView;
import com.albeza.albeza_v2.presenter2.dev.DevDetailPresenter;
import com.albeza.albeza_v2.presenter2.dev.PayImgView;
import com.albeza.albeza_v2.mvp.terminal.ShowImgPresenter;
import com.albeza.albeza_v2.mvp.terminal.ShowPayImgView;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CommomChooseBrandButtomDialog;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.JsonUtils;
import com.albeza.albeza_v2.util.MoneyValueFilter;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.f_2;
import com.scwang.smartrefresh.layout.c.l_2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = {
        StringResultPresenter.class,
        ReplaceBpInfoPresenter.class,
        HardwareTypePresenter.class,
        ShowImgPresenter.class,
        HardwareTypePresenter2.class,
        ActiveChangePresenter.class,
        TerminalChangeActivePresenter.class,
        DevDetailPresenter.class
})
public class DevBeActivesFragment extends DevTabFragment
        implements HardwareTypeView, ShowPayImgView, HardwareTypeView2,
        ActiveChangeView, TerminalChangeActiveView,
        PayImgView, ReplaceBpInfoView, StringResultView {

    // Tapping this row opens or closes the filter drop-down through toggleDropDown.
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    // Host view for the filter popup; its expanded state decides whether the total-count label is
    // shown or hidden.
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;

    // Pull-to-refresh and load-more container whose listener is installed in initRefresh.
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    // List of terminals, backed by activeListAdapter; it also carries the no-more-data footer
    // while a later page comes back empty.
    @BindView(R.id.rv_list)
    ListView rvList;
    // Inflated once in initView and reused; showActiveListData removes it before adding it, so it
    // is never attached twice.
    private View footerView;

    // Returned by EmptyViewHelper.setEmptyView in initView; showActiveListData calls it one way
    // when a page has rows and another way when page 1 is empty, so it must exist before the first
    // reply arrives.
    private j.a.a.a.f_2 emptyView;
    // Shows the "共计:N台" total; it is hidden while the filter drop-down is expanded and shown again
    // when the drop-down closes or the filter is confirmed.
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;
    // Adapter for the terminal list; its item-operate listener starts the rate-change, pay-image
    // and activity-change flows.
    private TerminalActiveAdapter2 activeListAdapter;
    // Hardware model/number entries taken from the hardware-type reply when that reply is not
    // grouped; buildAutoSelectItems turns them into filter choices.
    private List<HardwareTypeListGroupRsBean.DataDTO.DataBean> hardwareTypeItems;

    // Sends the "which rates can this SN switch to" query; its reply arrives in
    // showListCanReplaceBpInfo.
    @InjectPresenter
    ReplaceBpInfoPresenter beforeChangePresenter;
    // Submits the rate change; its reply arrives in showReplaceBusinessProductResult.
    @InjectPresenter
    StringResultPresenter replaceBpPresenter;
    // Loads pages of the terminal list; its replies arrive in showActiveListData.
    @InjectPresenter
    ShowImgPresenter listPresenter;
    private List<String> snList = new ArrayList<>();
    // Filter choices rebuilt from hardwareTypeItems each time the filter popup opens.
    List<AutoSelectItem> autoSelectItems = new ArrayList<>();
    /**
     * 硬件
     */
    @InjectPresenter
    HardwareTypePresenter2 hardwarePresenter;
    /**
     * 硬件
     */
    @InjectPresenter
    HardwareTypePresenter hardwareTypePresenter;

    // Sends the pre-change activity query; its reply arrives in
    // showBeforeTerminalChangeActiveSuccess.
    @InjectPresenter
    ActiveChangePresenter activeConfigPresenter;

    // Submits an activity change, either with one new activity number or with one per channel; its
    // reply arrives in showTerminalChangeActiveResult.
    @InjectPresenter
    TerminalChangeActivePresenter changeActivePresenter;

    // Used here only to request the payment QR image for one SN.
    @InjectPresenter
    DevDetailPresenter singleSnPresenter;
    /**
     * 上拉加载时要请求的页码，-1 表示继续请求下一页
     */
    private int loadedPage = 1;
    /**
     * 加载第几页数据
     */
    private int pageNo = 1;
    /**
     * 每页要请求数据的数量
     */
    private int pageSize = 10;

    /**
     * 当前一共有多少条数据
     */
    private int totalCount = 0;
    // 查询的参数
    Map<String, Object> requestParams = new HashMap<>();
    // Filter values copied into requestParams on each list request; hardwareNo, snKeyword and
    // deliverSn are replaced when the filter popup is confirmed.
    private String hardwareNo = "";
    private String snKeyword = "";
    private String activeTimeBegin = "";
    private String activeTimeEnd = "";

    // Current filter state handed to the popup so it can show the previous choices; on confirm it
    // is replaced by the map the popup returns.
    private Map<Object, String> searchParams = new HashMap<>();
    /**
     * 发货单号
     */
    private String deliverSn = "";

    // Shared by the pre-change query and both change requests; each of them clears it first so
    // keys from an earlier call (newActivityNo or channelActivity) are not sent along.
    private Map<String, Object> changeActiveParams = new HashMap<>();
    List<SelectItem> activeConfigItems = new ArrayList<>();
    // SN of the terminal whose activity is being changed; set by requestBeforeChangeActive and
    // read again when the change is submitted.
    private String selectedSn = "";
    private String selectedActivityName = "";
    private String selectedActivityNo = "";
    private int selectedPosition = -1;
    // Row view of the tapped terminal, used as the anchor when the activity choice dialog is
    // shown.
    private AutoHorizontalItemView selectedItemView = null;
    private TerminalListPersonalActiveRsBean.DataBean selectedActiveBean = null;
    private String pendingSn = "";

    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO listGroupDto = null;
    private HardwareTypeListGroupRsBean.DataDTO hardwareTypeData = null;
    // Hardware groups ticked in the filter popup, restored from the popup's "checkHardwareGroup"
    // JSON so the popup shows them ticked next time.
    private Map<String, List<String>> checkedHardwareGroups = new HashMap<>();
    // Withdrawal-fee choices for a MULTIPLE-mode pay type; rebuilt in showRateSelectDialog before
    // the rate callback runs, and read by the rate dialog to decide whether to show a picker, a
    // fixed value or nothing.
    List<SelectItem> withdrawRateItems = new ArrayList<>();
    String selectedWithdrawRate = "";//选中的提现费
    // SN the rate dialog is for; set in requestBeforeChange before the query is sent, then shown
    // in the dialog and sent with the change.
    String currentSn = "";//记录换费率弹窗sn
    // Mode sent with a per-channel activity change; it is never reassigned here, so it is always
    // "1".
    private String changeMode = "1";
    CommomDialog changeRateDialog = null;
    // Pay type chosen in the rate dialog; null until the user picks one, and the confirm button
    // refuses to submit while it is null.
    ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean selectedV3Rate = null;
    String selectedCardType = "";//贷记卡/借记卡
    String selectedCardTypeName = "";//贷记卡/借记卡
    // The capped-fee fields come from the chosen pay type, or from its preferred card-type
    // sub-entry when one applies; min and max bound the input and decide whether the cap row is
    // shown.
    String topTransFee = "";//封顶手续费
    String topTransFeeMax = "";//封顶手续费
    String topTransFeeMin = "";//封顶手续费
    // Cap value before editing, sent as oldTopTransFee beside the new topTransFee.
    String oldTopTransFee = "";//封顶手续费
    String oldBpName = "";
    // Kept in a field so the dialog's own Cancel and OK listeners can dismiss it.
    CommomChooseBrandButtomDialog chooseBrandDialog = null;

    // Factory used by the host that hosts the tabs; no arguments are passed in.
    public static Fragment newInstance() {
        return new DevBeActivesFragment();
    }

    // Wires the filter row and list item clicks; each handler also reports the click to the
    // analytics helper.
    private void bindListeners() {
        llSelect.setOnClickListener(v -> {
            toggleDropDown();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        rvList.setOnItemClickListener((parent, view, position, id) -> {
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
    }

    /**
     * 初始化硬件类型数据
     */
    private void buildAutoSelectItems() {
        // Cleared first so repeated opens of the filter do not add the same choices twice; with
        // null or empty hardwareTypeItems it ends up empty.
        autoSelectItems.clear();
        if(this.hardwareTypeItems!=null&&this.hardwareTypeItems.size()>0){
            for (HardwareTypeListGroupRsBean.DataDTO.DataBean one:this.hardwareTypeItems){
                // Each choice shows the hardware model and carries the hardware number as its
                // value.
                AutoSelectItem items = new AutoSelectItem(one.getHardwareModel(),one.getHardwareNo());
                autoSelectItems.add(items);
            }
        }
    }


    /**
     * 初始化搜索参数
     */
    private void initSearchParams() {
        // Each filter key starts as an empty string so the popup and requestActiveList never see a
        // missing key on first use.
        searchParams.put("inputSearch", ""); // 搜索关键字
        searchParams.put("jjmcType", ""); // 硬件类型
        searchParams.put("beginTime", "");
        searchParams.put("endTime", "");
        searchParams.put("deliverSn", "");
    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        refreshLayout.f0(true);
        refreshLayout.N(true);
        // The listener's two callbacks drive paging: the load-more one picks its page from
        // loadedPage, and the refresh one restarts at page 1.
        refreshLayout.w0(new f_2() {

            @Override
            public void a(l_2 refreshlayout) {
                // 加载更多
                if (loadedPage == -1) {
                    // The previous reply had rows, so the next page is requested; e.g. after page
                    // 2 loaded with data, pageNo becomes 3.
                    pageNo = pageNo + 1;
                } else {
                    // The previous reply for this page was empty, so the same page is asked for
                    // again instead of skipping past it.
                    pageNo = loadedPage;
                }
                requestActiveList();
                refreshLayout.n(1000);
            }

            @Override
            public void onRefresh(l_2 refreshLayout) {
                pageNo = 1;
                requestActiveList();
                refreshLayout.Z(1000);
            }
        });
        // Starts the first load as soon as the listener is set, so the list fills without a pull.
        pageNo = 1;
        requestActiveList();
    }


    /**
     * 请求接口获取列表数据
     */
    private void requestActiveList() {
        // The filter values are written on every call, so a filter change takes effect on the next
        // request without any other step.
        requestParams.put("hardwareNo", "" + hardwareNo);
        requestParams.put("sn", "" + snKeyword);
        requestParams.put("activeTimeBegin", "" + activeTimeBegin);
        requestParams.put("activeTimeEnd", "" + activeTimeEnd);
        requestParams.put("deliverSn", deliverSn);
        com.orhanobut.logger.Logger.d("=====initRequestNet: requestParams::" + new Gson().toJson(requestParams));
        // Asks for the current pageNo with a fixed pageSize; the reply is handled in
        // showActiveListData, which uses pageNo to choose between replacing and appending.
        listPresenter.reqTerminalListPersonActive(pageNo, pageSize, requestParams);
    }


    /**
     * 获取硬件类型
     */
    private void requestHardwareTypes() {
        // Sent with no parameters; the reply goes to showHardwareTypeListGroup, which keeps the
        // data for the filter popup.
        Map<String, Object> requestMap = new HashMap<>();
        hardwareTypePresenter.reqHardwareTypeListGroup(requestMap);
    }

    /**
     * 查询可更换费率信息
     *
     * @param selectedSn
     */
    private void requestBeforeChange(String selectedSn) {
        // Stored before the query because showChangeRateDialog and its confirm button read
        // currentSn rather than the reply.
        currentSn = selectedSn;
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("sn", selectedSn);
        // Type "3" is also sent with the submitted change, so the query and the change use the
        // same type.
        requestMap.put("type", "3");
        beforeChangePresenter.reqListCanReplaceBpInfo(selectedSn, requestMap);
    }


    /**
     * 选择交易类型
     */
    final void showRateSelectDialog(List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> v3RateList,
                                    TextView tradeTypeView, List<SelectItem> activeConfigItems, RateSelectCallback rateSelectCallback) {
        // Lists the pay types; when one is picked the label is updated and the matching rate entry
        // is looked up by pay type.
        CommomTeamButtomDialog.with(mContext)
                .setSelectDatas(activeConfigItems)
                .setTitle(true, "")
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem itemData) {
                        String channelName = itemData.getName();
                        String tradeType = itemData.getValue();
                        tradeTypeView.setText(channelName);
                        tradeTypeView.setTextColor(getResources().getColor(R.color.black));
                        for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean hardwareName : v3RateList) {
                            // The first rate entry whose pay type equals the chosen value wins;
                            // the break stops the search there.
                            if (tradeType.equals(hardwareName.getPayType())) {
                                // Only MULTIPLE mode rebuilds the withdrawal choices, and it does
                                // so before the callback runs so the callback sees the new list.
                                if ("MULTIPLE".equals(hardwareName.getWithdrawMode())) {
                                    withdrawRateItems.clear();
                                    if (hardwareName.getWithdrawRateArr().size() > 0) {
                                        // A list holding only "0" leaves no choices; e.g. ["0"]
                                        // gives an empty list, while ["0.5","1"] in PERCENT gives
                                        // "0.5%" and "1%".
                                        if (hardwareName.getWithdrawRateArr().size() == 1 && "0".equals(hardwareName.getWithdrawRateArr().get(0))) {

                                        } else {
                                            for (int i = 0; i < hardwareName.getWithdrawRateArr().size(); i++) {
                                                String beanRate = hardwareName.getWithdrawRateArr().get(i);
                                                // The label adds "%" for the PERCENT unit and "元"
                                                // for any other unit, while the value keeps the bare
                                                // number that gets submitted.
                                                SelectItem itemWithdrawRate = new SelectItem(beanRate + ("PERCENT".equals(hardwareName.getWithdrawRateUnit()) ? "%" : "元"), beanRate);
                                                withdrawRateItems.add(itemWithdrawRate);
                                            }
                                        }
                                    }
                                }
                                if (rateSelectCallback != null) {
                                    // Hands the chosen rate entry back so the dialog can reset its
                                    // fields for it.
                                    rateSelectCallback.onRateSelected(hardwareName);
                                }
                                break;//不需要继续遍历
                            }
                        }

                    }
                })
                .show();
    }

    /**
     * 提现费率下拉框
     *
     * @param etTradeType
     */
    final void showWithdrawRateDialog(EditText etTradeType, List<SelectItem> withdrawRateArray) {
        // Picker for a MULTIPLE-mode withdrawal fee; the chosen value goes into
        // selectedWithdrawRate, which the confirm button submits, and its label goes into the
        // field.
        CommomTeamButtomDialog.with(mContext)
                .setSelectDatas(withdrawRateArray)
                .setTitle(true, "")
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem itemData) {
                        String channelName = itemData.getName();
                        selectedWithdrawRate = itemData.getValue();
                        etTradeType.setText(channelName);
                        etTradeType.setTextColor(getResources().getColor(R.color.black));
                    }
                })
                .show();
    }

    /**
     * 显示活动配置
     */
    private void showActiveConfigDialog(AutoHorizontalItemView mAutoMoveName, List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList) {
        // activeConfigItems is shared with the rate dialog, so it is cleared before being refilled
        // with activities.
        activeConfigItems.clear();
        if (activeConfigList == null || activeConfigList.isEmpty() || activeConfigList.size() == 0) {
            // An empty or null activity list shows an error and opens no dialog.
            showError("此设备种类无对应设备活动");
        } else {
            for (BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean p : activeConfigList) {
                // Each choice shows the activity name and carries the activity number.
                SelectItem activeConfigName = new SelectItem(p.getActivityName(), p.getActivityNo());
                activeConfigItems.add(activeConfigName);
            }
            SelectDialog
                    .createBuilder(mContext)
                    .setTitle("自定义活动")
                    .setDatas(activeConfigItems)
                    .build()
                    .show(mAutoMoveName, new SelectDialog.SelectCallback() {
                        @Override
                        public void onSelected(SelectItem item) {
                            String selectName = item.getName();
                            String selectActivityNo = item.getValue();
                            selectedActivityName = selectName;
                            selectedActivityNo = selectActivityNo;
                            // Choosing an activity submits the change straight away, with no extra
                            // confirm step.
                            requestChangeActive(selectActivityNo);
                        }
                    });
        }
    }


    /**
     * 修改活动
     */
    private void requestChangeActive(String activityNo) {
        // Cleared so the per-channel key from an earlier change is not sent along; selectedSn
        // still holds the SN stored by requestBeforeChangeActive.
        changeActiveParams.clear();
        changeActiveParams.put("snList", selectedSn);
        changeActiveParams.put("mode", "1");
        changeActiveParams.put("startSn", "");
        changeActiveParams.put("endSn", "");
        changeActiveParams.put("newActivityNo", activityNo);
        changeActivePresenter.reqTerminalChangeActive(changeActiveParams);
    }

    /**
     * 按通道修改活动
     *
     * @param modifyDatas
     */
    private void requestChannelChange(List<BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean> modifyDatas) {
        // Copies only channel code and new activity number from each channel; null or empty input
        // gives an empty list.
        List<ChannelActivityInfo> channelActivities = new ArrayList<>();
        if (modifyDatas != null && modifyDatas.size() > 0) {
            for (BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean detailItem : modifyDatas) {
                ChannelActivityInfo item = new ChannelActivityInfo();
                item.setChannelCode(detailItem.getChannelCode());
                item.setNewActivityNo(detailItem.getNewActivityNo());
                channelActivities.add(item);
            }
        }
        // Same request as requestChangeActive, but it carries the per-channel list instead of
        // newActivityNo.
        changeActiveParams.clear();
        changeActiveParams.put("snList", selectedSn);
        changeActiveParams.put("mode", changeMode);
        changeActiveParams.put("startSn", "");
        changeActiveParams.put("endSn", "");
        changeActiveParams.put("channelActivity", channelActivities);
        changeActivePresenter.reqTerminalChangeActive(changeActiveParams);
    }

    /**
     * 提交更换费率
     *
     * @param dates
     */
    final void replaceBusinessProduct(Map<String, Object> dates) {
        // The reply comes back in showReplaceBusinessProductResult, which reloads page 1.
        replaceBpPresenter.reqReplaceBusinessProduct(dates);
    }

    /**
     * 首个筛选框切换方法
     */
    private void toggleDropDown() {
        // An open drop-down is closed and the total label comes back; otherwise the filter popup
        // is opened.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvDevTeamTotalnum.setVisibility(View.VISIBLE);
        } else {
            //查询硬件
            if (hardwareTypeData == null) {
                requestHardwareTypes();
            } else {
                // Choices are rebuilt on every open from the latest hardware list.
                buildAutoSelectItems();
                FilterPopups.showMineBeActivesFilter(mContext, dropDownView, searchParams, hardwareTypeData, checkedHardwareGroups, autoSelectItems,
                        new FilterPopups.FilterCallback() {
                            @Override
                            public void onFilterConfirmed(Map<Object, String> dates) {
                                tvDevTeamTotalnum.setVisibility(View.VISIBLE);
                                // The popup's map replaces the filter state, so its keys are read
                                // back from the new map.
                                searchParams = dates;
                                hardwareNo = searchParams.get("jjmcType");
                                snKeyword = searchParams.get("inputSearch");
                                deliverSn = searchParams.get("deliverSn");
                                // Only a non-empty JSON string replaces the ticked groups;
                                // otherwise the earlier ticks are kept.
                                if (!TextUtils.isEmpty(searchParams.get("checkHardwareGroup"))) {
                                    checkedHardwareGroups = JsonUtils.fromJsonMap(searchParams.get("checkHardwareGroup"));
                                }
                                // A new filter always restarts at page 1 so the reply replaces the
                                // list.
                                pageNo = 1;
                                requestActiveList();
                            }
                        });
                // The popup call may have expanded the drop-down; the total label is hidden only
                // while it is open.
                if (dropDownView.isExpanded()) {
                    tvDevTeamTotalnum.setVisibility(View.GONE);
                } else {
                    tvDevTeamTotalnum.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * 换费率弹窗
     */
    private void showChangeRateDialog(ListCanReplaceBpInfoRsBean.DataBean dataBean) {
        // Empty replies are ignored; showListCanReplaceBpInfo already checks for null before
        // calling this.
        if (dataBean == null) return;
        // Clearing the previous choice stops the last terminal's pay type carrying into this
        // dialog; while it is null, onView hides the current-rate, new-rate and withdrawal
        // sections.
        selectedV3Rate = null;
        List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> v3RateList = dataBean.getV3RateList();
        activeConfigItems.clear();
        // A null or empty rate list means the merchant has no custom rates, so an error is shown
        // and no dialog opens.
        if (v3RateList == null || v3RateList.isEmpty()) {
            showError("该商户不支持自定义费率。");
        } else {
            if (!v3RateList.isEmpty())
                for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean p : v3RateList) {
                    // Each pay-type choice shows its name and carries its code, which
                    // showRateSelectDialog matches against getPayType.
                    SelectItem activeConfigName = new SelectItem(p.getPayTypeName(), p.getPayType());
                    activeConfigItems.add(activeConfigName);
                }
            if (activeConfigItems.isEmpty()) return;
            changeRateDialog = CommomDialog.with(mContext);
            changeRateDialog.setView(R.layout.dialog_layout_change_sn_rate);
            changeRateDialog.setViewListener(new CommomDialog.ContentViewListener() {
                        @Override
                        public void onView(View mView) {
                            TextView tvSn = mView.findViewById(R.id.tv_sn);
                            // currentSn was stored by requestBeforeChange before the query.
                            tvSn.setText(currentSn);

                            RelativeLayout rl_trade_type = mView.findViewById(R.id.rl_trade_type);
                            TextView tv_trade_type = mView.findViewById(R.id.tv_trade_type);


                            RelativeLayout rl_trade_card_type = mView.findViewById(R.id.rl_trade_card_type);
                            TextView tv_trade_card_type = mView.findViewById(R.id.tv_trade_card_type);
                            ImageView iv_arrow_card_type = mView.findViewById(R.id.iv_arrow_card_type);

                            ScrollView scl_content = mView.findViewById(R.id.scl_content);

                            RelativeLayout rl_current_rate = mView.findViewById(R.id.rl_current_rate);
                            TextView tv_current_rate_value = mView.findViewById(R.id.tv_current_rate_value);

                            LinearLayout ll_change_rate = mView.findViewById(R.id.ll_change_rate);
                            EditText tv_trade_rate_value = mView.findViewById(R.id.tv_trade_rate_value);

                            LinearLayout ll_withdrawal_fee = mView.findViewById(R.id.ll_withdrawal_fee);

                            EditText et_withdrawal_fee_value = mView.findViewById(R.id.et_withdrawal_fee_value);
                            TextView tv_withdrawal_fee_unit = mView.findViewById(R.id.tv_withdrawal_fee_unit);
                            ImageView iv_withdrawal_fee_unit_arrow = mView.findViewById(R.id.iv_withdrawal_fee_unit_arrow);

                            LinearLayout ll_topfee = mView.findViewById(R.id.ll_topfee);
                            EditText et_topfee_value = mView.findViewById(R.id.et_topfee_value);
                            TextView tv_topfee_unit = mView.findViewById(R.id.tv_topfee_unit);
                            // The new-rate field accepts decimal numbers only, limited by
                            // MoneyValueFilter.
                            tv_trade_rate_value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            tv_trade_rate_value.setFilters(new InputFilter[]{new MoneyValueFilter()});

                            CustomButton ctb_changeRate_cancle = mView.findViewById(R.id.ctb_changeRate_cancle);
                            CustomButton ctb_changeRate_comfire = mView.findViewById(R.id.ctb_changeRate_comfire);

                            // This branch only runs when a pay type is already chosen at the time
                            // the view is built, and it sets up the same sections as the pay-type
                            // callback below.
                            if (selectedV3Rate != null) {
                                rl_current_rate.setVisibility(View.VISIBLE);
                                ll_change_rate.setVisibility(View.VISIBLE);
                                ll_withdrawal_fee.setVisibility(View.VISIBLE);
                                tv_trade_type.setText(selectedV3Rate.getPayTypeName());
                                tv_current_rate_value.setText(selectedV3Rate.getOldBpName());
                                tv_trade_rate_value.setHint(selectedV3Rate.getTransMinRate() + "~" + selectedV3Rate.getTransMaxRate());
                                //提现费率
                                if ("MULTIPLE".equals(selectedV3Rate.getWithdrawMode())) {
                                    et_withdrawal_fee_value.setFocusable(false);
                                    et_withdrawal_fee_value.setFocusableInTouchMode(false);
                                    et_withdrawal_fee_value.setHint("请选择交易提现费");
                                    et_withdrawal_fee_value.setInputType(InputType.TYPE_NULL);
                                    tv_withdrawal_fee_unit.setVisibility(View.GONE);
                                    iv_withdrawal_fee_unit_arrow.setVisibility(View.VISIBLE);
                                    // With exactly one choice the value is filled in and the row
                                    // is hidden, so the user has nothing to pick.
                                    if (withdrawRateItems.size() == 1) {
                                        ll_withdrawal_fee.setVisibility(View.GONE);
                                        String withdrawRate = withdrawRateItems.get(0).getName();
                                        selectedWithdrawRate = withdrawRateItems.get(0).getValue();
                                        et_withdrawal_fee_value.setText(withdrawRate);
                                        tv_withdrawal_fee_unit.setVisibility(View.GONE);
                                        iv_withdrawal_fee_unit_arrow.setVisibility(View.GONE);
                                    } else {
                                        // With several choices nothing is preselected, so confirm
                                        // asks the user to pick one.
                                        selectedWithdrawRate = "";
                                        tv_withdrawal_fee_unit.setVisibility(View.GONE);
                                        iv_withdrawal_fee_unit_arrow.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    // Equal min and max mean a fixed fee, so there is nothing to
                                    // enter and the bean's withdrawRate is sent instead.
                                    if ((selectedV3Rate.getWithdrawMinRate()).equals(selectedV3Rate.getWithdrawMaxRate())) {
                                        //如果最小最大费率一样，隐藏费率编辑框
                                        ll_withdrawal_fee.setVisibility(View.GONE);
                                    } else {
                                        //如果最小最大费率不一样，展示费率编辑框
                                        ll_withdrawal_fee.setVisibility(View.VISIBLE);
                                        et_withdrawal_fee_value.setFocusable(true);
                                        et_withdrawal_fee_value.setFocusableInTouchMode(true);
                                        et_withdrawal_fee_value.requestFocus();
                                        et_withdrawal_fee_value.findFocus();
                                        et_withdrawal_fee_value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                        et_withdrawal_fee_value.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
                                        et_withdrawal_fee_value.setHint(selectedV3Rate.getWithdrawMinRate() + "~" + selectedV3Rate.getWithdrawMaxRate());
                                        tv_withdrawal_fee_unit.setText("PERCENT".equals(selectedV3Rate.getWithdrawRateUnit()) ? "%" : "元");
                                        // The unit sets the final filter; setFilters replaces the
                                        // whole array, so this choice overrides the one set a few
                                        // lines above.
                                        if ("PERCENT".equals(selectedV3Rate.getWithdrawRateUnit())) {
                                            et_withdrawal_fee_value.setFilters(new InputFilter[]{new MoneyValueFilter()});
                                        } else {
                                            et_withdrawal_fee_value.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
                                        }
                                        tv_withdrawal_fee_unit.setVisibility(View.VISIBLE);
                                        iv_withdrawal_fee_unit_arrow.setVisibility(View.GONE);
                                    }
                                }

                            } else {
                                rl_current_rate.setVisibility(View.GONE);
                                ll_change_rate.setVisibility(View.GONE);
                                ll_withdrawal_fee.setVisibility(View.GONE);
                            }
                            rl_trade_card_type.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View view) {
                                    // Without a pay type there are no card types to list, so the
                                    // tap is only tracked.
                                    if (selectedV3Rate == null) {
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        return;
                                    }
                                    List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO> sonList = selectedV3Rate.getSonList();
                                    // A choice list is only built when there are at least two card
                                    // types.
                                    if (sonList != null && sonList.size() >= 2) {
                                        List<SelectItem> cardTypeItems = new ArrayList<>();
                                        for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO sonItem : sonList) {
                                            cardTypeItems.add(new SelectItem(sonItem.getCardTypeName(), sonItem.getCardType()));
                                        }
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                            rl_trade_type.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    // Picking a pay type resets every field in the dialog from the
                                    // chosen rate entry; withdrawRateItems has already been
                                    // rebuilt for it when this callback runs.
                                    showRateSelectDialog(v3RateList, tv_trade_type, activeConfigItems, new RateSelectCallback() {
                                        @Override
                                        public void onRateSelected(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean rateBean) {
                                            selectedV3Rate = rateBean;
                                            if (selectedV3Rate != null) {
                                                rl_current_rate.setVisibility(View.VISIBLE);
                                                ll_change_rate.setVisibility(View.VISIBLE);
                                                ll_withdrawal_fee.setVisibility(View.VISIBLE);
                                            }
                                            tv_trade_type.setText(selectedV3Rate.getPayTypeName());
                                            // The new-rate field and the withdrawal field are
                                            // emptied so values typed for the previous pay type
                                            // are not submitted.
                                            tv_current_rate_value.setText("");//当前费率
                                            tv_trade_rate_value.setText("");//更改费率
                                            tv_trade_rate_value.setHint(selectedV3Rate.getTransMinRate() + "~" + selectedV3Rate.getTransMaxRate());//更改费率范围

                                            tv_withdrawal_fee_unit.setText("PERCENT".equals(selectedV3Rate.getWithdrawRateUnit()) ? "%" : "元");
                                            oldBpName = selectedV3Rate.getOldBpName();
                                            tv_current_rate_value.setText(selectedV3Rate.getOldBpName());
                                            et_withdrawal_fee_value.setText("");//提现费
                                            if ("MULTIPLE".equals(selectedV3Rate.getWithdrawMode())) {
                                                et_withdrawal_fee_value.setFocusable(false);
                                                et_withdrawal_fee_value.setHint("请选择交易提现费");
                                                et_withdrawal_fee_value.setInputType(InputType.TYPE_NULL);
                                                // One choice is filled in and hidden; with several
                                                // choices the picker arrow is shown; with none (for
                                                // example, a list holding only "0") the row is
                                                // hidden.
                                                if (withdrawRateItems.size() == 1) {
                                                    ll_withdrawal_fee.setVisibility(View.GONE);
                                                    String withdrawRate = withdrawRateItems.get(0).getName();
                                                    selectedWithdrawRate = withdrawRateItems.get(0).getValue();
                                                    et_withdrawal_fee_value.setText(withdrawRate);
                                                    tv_withdrawal_fee_unit.setVisibility(View.GONE);
                                                    iv_withdrawal_fee_unit_arrow.setVisibility(View.GONE);
                                                } else {
                                                    selectedWithdrawRate = "";
                                                    tv_withdrawal_fee_unit.setVisibility(View.GONE);
                                                    iv_withdrawal_fee_unit_arrow.setVisibility(View.VISIBLE);
                                                    if (withdrawRateItems.size() == 0) {
                                                        ll_withdrawal_fee.setVisibility(View.GONE);
                                                    } else {
                                                        ll_withdrawal_fee.setVisibility(View.VISIBLE);
                                                    }
                                                }
                                            } else {
                                                // Equal min and max withdrawal rates hide the row;
                                                // otherwise a decimal field appears with a "min~max"
                                                // hint and the unit label.
                                                if ((selectedV3Rate.getWithdrawMinRate()).equals(selectedV3Rate.getWithdrawMaxRate())) {
                                                    //如果最小最大费率一样，隐藏费率编辑框
                                                    ll_withdrawal_fee.setVisibility(View.GONE);
                                                } else {
                                                    ll_withdrawal_fee.setVisibility(View.VISIBLE);
                                                    et_withdrawal_fee_value.setFocusable(true);
                                                    et_withdrawal_fee_value.setFocusableInTouchMode(true);
                                                    et_withdrawal_fee_value.requestFocus();
                                                    et_withdrawal_fee_value.findFocus();
                                                    tv_withdrawal_fee_unit.setVisibility(View.VISIBLE);
                                                    iv_withdrawal_fee_unit_arrow.setVisibility(View.GONE);
                                                    et_withdrawal_fee_value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                                    et_withdrawal_fee_value.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
                                                    et_withdrawal_fee_value.setHint(selectedV3Rate.getWithdrawMinRate() + "~" + selectedV3Rate.getWithdrawMaxRate());
                                                    tv_withdrawal_fee_unit.setText("PERCENT".equals(selectedV3Rate.getWithdrawRateUnit()) ? "%" : "元");
                                                    if ("PERCENT".equals(selectedV3Rate.getWithdrawRateUnit())) {
                                                        et_withdrawal_fee_value.setFilters(new InputFilter[]{new MoneyValueFilter()});
                                                    } else {
                                                        et_withdrawal_fee_value.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
                                                    }
                                                }
                                            }
                                            // Card type and cap start from the pay-type entry and
                                            // are replaced below when a card-type sub-entry
                                            // applies.
                                            selectedCardType = selectedV3Rate.getCardType();
                                            selectedCardTypeName = selectedV3Rate.getCardTypeName();
                                            topTransFee = selectedV3Rate.getTopTransFee();
                                            topTransFeeMax = selectedV3Rate.getTopTransFeeMax();
                                            topTransFeeMin = selectedV3Rate.getTopTransFeeMin();
                                            oldTopTransFee = selectedV3Rate.getTopTransFee();//封顶手续费初始值
                                            oldBpName = selectedV3Rate.getOldBpName();
                                            List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO> sonList = selectedV3Rate.getSonList();//大类下 小类
                                            // The card-type row is hidden when the type is empty
                                            // or "UNLIMIT" or there are no sub-entries; the arrow
                                            // is only shown when there is more than one sub-entry
                                            // to choose from.
                                            if (TextUtils.isEmpty(selectedCardType) || selectedCardType.equals("UNLIMIT")||sonList==null || sonList.size()<=0) {
                                                rl_trade_card_type.setVisibility(View.GONE);
                                            } else {
                                                rl_trade_card_type.setVisibility(View.VISIBLE);
                                                if (sonList.size() == 1) {
                                                    iv_arrow_card_type.setVisibility(View.GONE);
                                                } else {
                                                    iv_arrow_card_type.setVisibility(View.VISIBLE);
                                                }
                                                // 优先选贷记卡，没有则取第一项
                                                ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO sonItem = null;
                                                // A CREDIT sub-entry is preferred and the first
                                                // sub-entry is the fallback; e.g. [DEBIT, CREDIT]
                                                // picks CREDIT and [DEBIT] picks DEBIT.
                                                for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO one : sonList) {
                                                    if (one.getCardType().equals("CREDIT")) {
                                                        sonItem = one;
                                                        break;
                                                    }
                                                }
                                                if (sonItem == null) {
                                                    sonItem = sonList.get(0);
                                                }
                                                // The chosen sub-entry supplies the card type, cap
                                                // bounds, old cap and old rate name that confirm
                                                // sends.
                                                selectedCardType = sonItem.getCardType();
                                                selectedCardTypeName = sonItem.getCardTypeName();
                                                topTransFee = sonItem.getTopTransFee();
                                                topTransFeeMax = sonItem.getTopTransFeeMax();
                                                topTransFeeMin = sonItem.getTopTransFeeMin();
                                                oldTopTransFee = sonItem.getTopTransFee();
                                                oldBpName = sonItem.getOldBpName();
                                                tv_trade_card_type.setText(selectedCardTypeName);
                                            }
                                            // The cap row is hidden when either bound is empty or
                                            // both are "0"; e.g. min "0" and max "20" shows the
                                            // row with the hint "0~20".
                                            if (TextUtils.isEmpty(topTransFeeMin) || TextUtils.isEmpty(topTransFeeMax) || ("0".equals(topTransFeeMin) && "0".equals(topTransFeeMax))) {
                                                ll_topfee.setVisibility(View.GONE);
                                            } else {
                                                ll_topfee.setVisibility(View.VISIBLE);
                                                et_topfee_value.setFocusable(true);
                                                et_topfee_value.setFocusableInTouchMode(true);
                                                et_topfee_value.requestFocus();
                                                et_topfee_value.findFocus();
                                                et_topfee_value.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                                et_topfee_value.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
                                                et_topfee_value.setHint(topTransFeeMin + "~" + topTransFeeMax);
                                                et_topfee_value.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
                                            }
                                        }
                                    });
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }

                            });
                            et_withdrawal_fee_value.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View v) {
                                    // The picker only opens in MULTIPLE mode with more than one
                                    // choice; with one choice the value is already filled in.
                                    if ("MULTIPLE".equals(selectedV3Rate.getWithdrawMode()) && withdrawRateItems.size() > 1) {
                                        showWithdrawRateDialog(et_withdrawal_fee_value, withdrawRateItems);
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                            ll_withdrawal_fee.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View view) {
                                    // The row handles the same tap as the field so that tapping
                                    // anywhere on it opens the picker.
                                    if ("MULTIPLE".equals(selectedV3Rate.getWithdrawMode()) && withdrawRateItems.size() > 1) {
                                        showWithdrawRateDialog(et_withdrawal_fee_value, withdrawRateItems);
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                            ctb_changeRate_cancle.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View view) {
                                    changeRateDialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                            ctb_changeRate_comfire.setOnClickListener(new View.OnClickListener() {
                                @SensorsDataInstrumented
                                @Override
                                public void onClick(View view) {
                                    // Checks run in order and the first failure shows its message
                                    // and stops: pay type, rate, cap, then withdrawal fee.
                                    if (selectedV3Rate == null) {
                                        showError("请选择交易类型");
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        return;
                                    }
                                    String transRate = tv_trade_rate_value.getText().toString();
                                    if (StringUtils.isEmpty(transRate)) {
                                        showError("请输入交易费率");
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        return;
                                    }
                                    String transMinRate = selectedV3Rate.getTransMinRate();
                                    String transMaxRate = selectedV3Rate.getTransMaxRate();
                                    // Both bounds are inclusive; e.g. with range 0.5~0.63, an
                                    // input of 0.63 passes and 0.7 is rejected.
                                    if (Double.parseDouble(transRate) < Double.parseDouble(transMinRate)) {
                                        showError("交易费率区间为：" + transMinRate + "~" + transMaxRate);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        return;
                                    }
                                    if (Double.parseDouble(transRate) > Double.parseDouble(transMaxRate)) {
                                        showError("交易费率区间为：" + transMinRate + "~" + transMaxRate);
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        return;
                                    }
                                    String withdrawRate = "";
                                    String inputTopTransFee;
                                    // The cap is only required and range-checked while its row is
                                    // visible; otherwise an empty cap is sent.
                                    if (ll_topfee.getVisibility() == View.VISIBLE) {
                                        inputTopTransFee = et_topfee_value.getText().toString();
                                        if (StringUtils.isEmpty(inputTopTransFee)) {
                                            showError("请输入交易费封顶");
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                            return;
                                        }
                                        if (Double.parseDouble(inputTopTransFee) < Double.parseDouble(topTransFeeMin)) {
                                            showError("交易费封顶区间为：" + topTransFeeMin + "~" + topTransFeeMax);
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                            return;
                                        }
                                        if (Double.parseDouble(inputTopTransFee) > Double.parseDouble(topTransFeeMax)) {
                                            showError("交易费封顶区间为：" + topTransFeeMin + "~" + topTransFeeMax);
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                            return;
                                        }
                                    } else {
                                        inputTopTransFee = "";
                                    }
                                    if (ll_withdrawal_fee.getVisibility() == View.VISIBLE) {
                                        if ("MULTIPLE".equals(selectedV3Rate.getWithdrawMode())) {
                                            withdrawRate = selectedWithdrawRate;
                                            // A MULTIPLE fee must be picked only when there was
                                            // more than one choice; with a single choice the value
                                            // was set when the dialog was prepared.
                                            if (withdrawRateItems.size() > 1 && StringUtils.isEmpty(withdrawRate)) {
                                                showError("请选择交易提现费");
                                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                return;
                                            }
                                        } else if (selectedV3Rate.getWithdrawMinRate().equals(selectedV3Rate.getWithdrawMaxRate())) {
                                            withdrawRate = selectedV3Rate.getWithdrawRate();
                                        } else {
                                            withdrawRate = et_withdrawal_fee_value.getText().toString();
                                            if (StringUtils.isEmpty(withdrawRate)) {
                                                showError("请输入交易提现费");
                                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                return;
                                            }
                                            String withdrawMinRate = selectedV3Rate.getWithdrawMinRate();
                                            String withdrawMaxRate = selectedV3Rate.getWithdrawMaxRate();
                                            if (Double.parseDouble(withdrawRate) < Double.parseDouble(withdrawMinRate)) {
                                                showError("交易提现费区间为：" + withdrawMinRate + "~" + withdrawMaxRate);
                                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                return;
                                            }
                                            if (Double.parseDouble(withdrawRate) > Double.parseDouble(withdrawMaxRate)) {
                                                showError("交易提现费区间为：" + withdrawMinRate + "~" + withdrawMaxRate);
                                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                return;
                                            }
                                        }
                                    }
                                    Map<String, Object> params = new HashMap<>();
                                    params.put("sn", currentSn);
                                    // The old rate name is read from the label, which the pay-type
                                    // callback filled from getOldBpName.
                                    params.put("oldBpName", tv_current_rate_value.getText().toString());
                                    new StringBuilder().append(transRate).append("%+").append(withdrawRate)
                                            .append("PERCENT".equals(selectedV3Rate.getWithdrawRateUnit()) ? "%" : "元").toString();
                                    params.put("payType", selectedV3Rate.getPayType());
                                    params.put("transRate", transRate);
                                    // An empty withdrawal value falls back to the rate entry's own
                                    // withdrawRate, so the key is filled in for fixed or hidden
                                    // fees too.
                                    params.put("withdrawRate", TextUtils.isEmpty(withdrawRate) ? selectedV3Rate.getWithdrawRate() : withdrawRate);
                                    params.put("withdrawRateUnit", selectedV3Rate.getWithdrawRateUnit());
                                    params.put("cardType", selectedCardType);
                                    params.put("topTransFee", inputTopTransFee);
                                    params.put("oldTopTransFee", oldTopTransFee);
                                    params.put("withdrawRateUnit", selectedV3Rate.getWithdrawRateUnit());
                                    // Type "3" matches the type used by the query in
                                    // requestBeforeChange.
                                    params.put("type", "3");
                                    com.orhanobut.logger.Logger.d("===toReplaceBusinessProductData:" + new Gson().toJson(params));
                                    replaceBusinessProduct(params);
                                    // The dialog closes right after the request is sent; the
                                    // result arrives later in showReplaceBusinessProductResult.
                                    if (changeRateDialog != null && changeRateDialog.isShowing()) {
                                        changeRateDialog.dismiss();
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                            });
                        }
                    });

            changeRateDialog.show();
            changeRateDialog.setCanceledOnTouchOutside(true);
        }
    }

    /**
     * 按通道选择活动弹窗
     */
    private void showChooseBrandDialog(BeforeTerminalChangeActiveRsBean.DataBean mBeforeChangeActiveBean) {
        // Opened when the pre-change reply asks for per-channel activities; each channel row lets
        // the user set its new activity number in the adapter.
        List<BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean> channelList = mBeforeChangeActiveBean.getChannelList();
        chooseBrandDialog = CommomChooseBrandButtomDialog.with(mContext)
                .setView(R.layout.dialog_layout_choose_actives_brand)
                .setViewListener(new CommomChooseBrandButtomDialog.ContentViewListener() {
                    @Override
                    public void onView(View v) {
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        tvTitle.getPaint().setFakeBoldText(true);
                        tvTitle.setText("自定义活动");
                        TextView tvOk = v.findViewById(R.id.tv_ok);
                        ListView listView = v.findViewById(R.id.listView);
                        BrandActiveAdapter brandActiveAdapter = new BrandActiveAdapter(mContext);
                        brandActiveAdapter.setDatas(channelList);
                        listView.setAdapter(brandActiveAdapter);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                chooseBrandDialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                        tvOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                // Reads the channels back from the adapter, where the user's
                                // activity choices were stored.
                                List<BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean> channels = brandActiveAdapter.getDatas();
                                List<BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean> selectedChannels = new ArrayList<>();
                                for (BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean channel : channels) {
                                    if (!TextUtils.isEmpty(channel.getNewActivityNo())) {
                                        selectedChannels.add(channel);
                                    }
                                }
                                // 每个通道都要选好活动
                                if (selectedChannels.size() < channels.size()) {
                                    showError("请先选择活动");
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                // By this point every channel passed the check, so the list sent
                                // holds all channels.
                                requestChannelChange(selectedChannels);
                                if (chooseBrandDialog != null && chooseBrandDialog.isShowing()) {
                                    chooseBrandDialog.dismiss();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }
                });
        chooseBrandDialog.show();
        chooseBrandDialog.setCanceledOnTouchOutside(true);
    }

    /**
     * 查询更换活动前的信息
     */
    private void requestBeforeChangeActive(String sn) {
        // Stored before the query because the change submitted from the following dialog reads
        // selectedSn, not the reply.
        selectedSn = sn;
        changeActiveParams.clear();
        changeActiveParams.put("snList", selectedSn);
        changeActiveParams.put("mode", "1");
        changeActiveParams.put("startSn", "");
        changeActiveParams.put("endSn", "");
        // The query sends mode "1" with an empty new activity number; the reply decides between
        // the per-channel dialog and the single-activity dialog.
        changeActiveParams.put("newActivityNo", "");
        activeConfigPresenter.reqBeforeTerminalChangeActive(changeActiveParams);
    }

    @Override
    public void showFailMessage(String message) {
        showError(message);
    }

    @Override
    public void showPayImgResult(ShowPayImgRsBean response) {
        if (response == null) {
            return;
        }
        // Navigation happens only when the reply succeeded and has a non-empty QR URL; any other
        // reply shows its message.
        if (response.isSuccess() && response.getData() != null && !TextUtils.isEmpty(response.getData().getQrCodeUrl())) {
            String qrCodeUrl = response.getData().getQrCodeUrl();
            Bundle bundle = new Bundle();
            bundle.putString("qrCodeUrl", qrCodeUrl);
            // Opens the QR screen by its route path, with the URL passed in the bundle.
            ARouter.getInstance().build("/dev/ShowPayImgActivity").withFlags(-1)
                    .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation();
        } else {
            showError(response.getMessage());
        }
    }

    @Override
    public void showHardwareTypeListGroup(HardwareTypeListGroupRsBean data) {
        if (data == null) {
            return;
        }
        // On a successful reply, hardwareTypeData is assigned inside the condition before the
        // group check, so the filter can open even when the data is grouped; the flat list is kept
        // only when the data is not grouped and the list is non-empty.
        if (data.isSuccess() && !"1".equals((hardwareTypeData = data.getData()).getIsGroup()) && hardwareTypeData.getList() != null && hardwareTypeData.getList().size() > 0) {
            hardwareTypeItems = hardwareTypeData.getList();
        }
    }

    @Override
    public void showActiveListData(List<TerminalListPersonalActiveRsBean.DataBean> datas, int count) {
        com.orhanobut.logger.Logger.d("===========showActiveListData:" + new Gson().toJson(datas));
        // Only page 1 carries the total count used for the label; later pages leave it alone.
        if (pageNo == 1) {
            totalCount = count;
            tvDevTeamTotalnum.setText("共计:" + totalCount + "台");
        }
        if (datas != null && !datas.isEmpty()) {
            rvList.removeFooterView(footerView);
            emptyView.w();
            // A page with rows sets loadedPage to -1 so that the next load-more asks for the next
            // page.
            loadedPage = -1;
            // Page 1 replaces the adapter's data and sets the adapter on the list again; later
            // pages are appended.
            if (pageNo == 1) {
                activeListAdapter.setDatas(datas);
                rvList.setAdapter(activeListAdapter);
            } else {
                activeListAdapter.addAll(datas);
            }
        } else if ((loadedPage = pageNo) == 1) {
            activeListAdapter.setDatas(new ArrayList<>());
            emptyView.t();
        } else {
            // An empty later page adds the no-data footer, removing it first so it is never
            // attached twice.
            rvList.removeFooterView(footerView);
            if (rvList.getFooterViewsCount() == 0) {
                rvList.addFooterView(footerView);
            }
        }
    }

    @Override
    public void showBeforeTerminalChangeActiveSuccess(BeforeTerminalChangeActiveRsBean.DataBean bean) {
        com.orhanobut.logger.Logger.d("============showBeforeTerminalChangeActiveSuccess：" + new Gson().toJson(bean));
        if (bean != null) {
            // useChannel "1" leads to per-channel activity choices; any other value leads to one
            // activity for the whole terminal.
            if ("1".equals(bean.getUseChannel())) {
                showChooseBrandDialog(bean);
            } else {
                List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList = bean.getActiveConfigList();
                // selectedItemView was set when the row's change-activity action was tapped, so
                // the dialog is anchored to that row.
                showActiveConfigDialog(selectedItemView, activeConfigList);
            }
        } else {
            showError("数据异常");
        }
    }

    @Override
    protected void initView() {
        // Footer and empty view are prepared before any request is sent because showActiveListData
        // uses them on the first reply.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyView = EmptyViewHelper.setEmptyView(rvList, "暂无数据~");
        // Filter keys are seeded before the first list request and before the popup can be opened.
        initSearchParams();
        activeListAdapter = new TerminalActiveAdapter2(getContext());
        // Each row action starts its own request chain; the replies come back in the view
        // callbacks of this class.
        activeListAdapter.setOnItemOperateListener(new TerminalActiveAdapter2.OnItemOperateListener() {
            @Override
            public void onChangeRate(int position, TerminalListPersonalActiveRsBean.DataBean bean) {
                String sn = bean.getSn();
                // Starts the rate flow: query, then showListCanReplaceBpInfo, then
                // showChangeRateDialog.
                requestBeforeChange(sn);
            }

            @Override
            public void onShowPayImg(int position, TerminalListPersonalActiveRsBean.DataBean bean) {
                Map<String, Object> params = new HashMap<>();
                // The SN is sent under the key "singleString"; the reply goes to showPayImgResult.
                params.put("singleString", bean.getSn());
                singleSnPresenter.reqShowPayImg(params);
            }

            @Override
            public void onChangeActive(AutoHorizontalItemView auto_move_name, int position,
                                       TerminalListPersonalActiveRsBean.DataBean bean) {
                // The row view and position are stored before the query so the reply handler can
                // anchor its dialog.
                selectedItemView = auto_move_name;
                selectedPosition = position;
                requestBeforeChangeActive(bean.getSn());
            }
        });
        rvList.setAdapter(activeListAdapter);
        // Listeners are bound and the refresh is set up after the adapter exists, so the first
        // reply has an adapter to fill.
        bindListeners();
        initRefresh();
        // Hardware types are requested at start so the filter can usually open on the first tap.
        requestHardwareTypes();
    }

    @Override
    public void showTerminalChangeActiveResult(TerminalChangeInfo response) {
        if (response == null) {
            return;
        }
        // The reply's message is shown in both cases; only a success reloads page 1 so the new
        // activity appears.
        showError(response.getMessage());
        if (response.isSuccess()) {
            pageNo = 1;
            requestActiveList();
        }
    }

    @Override
    public void refreshData() {
        // Closes an open filter and reloads page 1 while keeping the current filter values.
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
        tvDevTeamTotalnum.setVisibility(View.VISIBLE);
        pageNo = 1;
        requestActiveList();
    }

    @Override
    public void showListCanReplaceBpInfo(ListCanReplaceBpInfoRsBean.DataBean dataBean, int count) {
        if (dataBean == null) {
            return;
        }
        // A non-null reply always opens the rate dialog, which itself handles an empty rate list.
        showChangeRateDialog(dataBean);
    }

    @Override
    public void showRequestError(String message) {
        showError(message);
    }

    @Override
    public void showToastMessage(String msessage) {
        ToastUtils.showToast(msessage);
    }

    @Override
    public void showReplaceBusinessProductResult(String response) {
        // The response text is shown as-is and page 1 is reloaded whatever it says.
        showError(response);
        pageNo = 1;
        requestActiveList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_mine_beactives;
    }

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
    }

    // Callback shape for a card-type choice, carrying the chosen sub-entry of a rate entry.
    private interface CardTypeSelectCallback {
        void onCardTypeSelected(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO sonListDTO);
    }

    // Called by showRateSelectDialog with the rate entry matching the chosen pay type, after
    // withdrawRateItems has been rebuilt for it.
    interface RateSelectCallback {
        void onRateSelected(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean rateBean);
    }

}
