/*
 * Lists terminals page by page and lets each row start an activity change or a rate change.
 * requestTerminalList copies the filter fields into queryParams and asks TerminalListPresenter2
 * for pageNo; showTerminalList then uses pageNo and loadedPage to replace, append or mark the end.
 * Activity changes go queryBeforeChangeActive, showBeforeChangeActive, a channel or activity
 * dialog, then a change request whose success reloads page 1. Rate changes go requestPayImg,
 * showReplaceBpInfo, the dialog built by ChangeRateDialogListener, then replaceBusinessProduct.
 * The dialog's nested listeners share fragment fields like selectedRateBean, withdrawFeeItems and
 * withdrawRateValue, so a trade type must be picked before confirm passes validation.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.adapter.BrandActiveAdapter;
import com.albeza.albeza_v2.adapter.DevMineAllAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.ChannelActivityInfo;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.ListCanReplaceBpInfoRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.ShowPayImgRsBean;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;
import com.albeza.albeza_v2.bean.TerminalListPersonalAllRsBean;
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
import com.albeza.albeza_v2.presenter.dev.ShowPayImageView;
import com.albeza.albeza_v2.presenter.dev.TerminalListPresenter2;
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

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = {StringResultPresenter.class, ReplaceBpInfoPresenter.class, HardwareTypePresenter.class, TerminalListPresenter2.class, HardwareTypePresenter2.class, ActiveChangePresenter.class, TerminalChangeActivePresenter.class, DevDetailPresenter.class})
public class DevMineAllFragment extends DevTabFragment implements HardwareTypeView, ShowPayImageView, HardwareTypeView2, ActiveChangeView, TerminalChangeActiveView, PayImgView, ReplaceBpInfoView, StringResultView{

    // Tapping this area calls toggleFilterDropDown, wired in setFilterClickListener, which either
    // collapses the open filter or opens it.
    @BindView(R.id.ll_select)
    LinearLayout llSelect;//上面精简查询的点击选择区域

    // Written only when page 1 arrives; hidden while the filter drop-down is expanded and shown
    // again when it collapses, is confirmed, or refreshData runs.
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;//"总计:150台"
    // Filled by FilterPopups.showMineAllFilter; its isExpanded state decides whether the next tap
    // on llSelect collapses it or rebuilds and opens it.
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;//查询下拉的筛选框
    // Configured in initRefreshLayout, whose callbacks move pageNo and call requestTerminalList.
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    // The adapter is attached in initViews and attached again whenever page 1 replaces the list;
    // noDataView is appended here as a footer when a later page returns nothing.
    @BindView(R.id.rv_list)
    ListView rvList;
    // Created once in initViews; page 1 replaces its rows with setList, later pages extend them
    // with addAll, and its row callbacks start the detail, activity and rate flows.
    private DevMineAllAdapter terminalAdapter;

    // Inflated once in initViews with no parent; showTerminalList removes it before any add, so at
    // most one copy hangs at the list's end.
    private View noDataView;
    // Built around rvList in initViews with the text "暂无数据~" (no data yet); showTerminalList calls
    // one of its methods when page 1 is empty and another whenever rows arrive.
    private j.a.a.a.f_2 emptyViewHelper;

    // Supplies the layout in which every @BindView id above is looked up.
    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_mine_all;
    }

    // Set only by showHardwareTypeList when the response succeeds, is not grouped and has items;
    // when it stays null initSelectItems leaves deviceTypeItems empty.
    private List<HardwareTypeListGroupRsBean.DataDTO.DataBean> hardwareTypeBeans;

    // 筛选条件
    List<AutoSelectItem> deviceTypeItems = new ArrayList<>();//设备型号
    // Rebuilt in initSelectItems each time the filter opens: values "" (all), "0" (not activated)
    // and "1" (activated), matching the activeStatus request parameter.
    List<AutoSelectItem> activeStatusItems = new ArrayList<>();//激活状态
    // Rebuilt in initSelectItems: values "" (all), "2" (online purchase) and "1" (offline
    // allocation), matching the sourceType comment in requestTerminalList.
    List<AutoSelectItem> purchaseMethodItems = new ArrayList<>();//采购方式


    // -1 means the last response had rows, so the paging callback advances pageNo; any other value
    // is the page that came back empty and is requested again. Example: page 3 returns nothing,
    // loadedPage becomes 3, and the next pull asks for page 3 again rather than page 4.
    private int loadedPage =  1;
    // 1-based page to request next; reset to 1 by pull-to-refresh, refreshData, a confirmed
    // filter, and after a successful activity or rate change.
    private int pageNo =  1;
    // Fixed page size passed to every list request alongside pageNo.
    private int pageSize =  10;
    // Taken from the total of a page-1 response only and shown as "总计:N台" (total: N units).
    private int totalCount = 0;
    // One map reused for every list request; each call overwrites the same seven keys, so earlier
    // filter values are replaced, not accumulated. requestPayImg declares its own local map and
    // leaves this one untouched.
    Map<String, Object> queryParams = new HashMap<>();
    // Each filter string starts empty and is replaced only in the filter popup's confirm callback,
    // from the matching key of filterSelections.
    private String hardwareNoFilter = "";
    private String snFilter = "";//sn
    private String activeBeginFilter = "";//激活起
    private String activeEndFilter = "";//激活止
    private String activeStatusFilter = "";//激活状态
    private String sourceTypeFilter = "";//采购方式
    private String deliverSnFilter = "";//sn
    // Seeded by initFilterValues, passed to the popup so it can show the previous choices, and
    // replaced wholesale by the map the popup returns on confirm.
    private Map<Object, String> filterSelections = new HashMap<>();  // 临时保存筛选状态的map
    @InjectPresenter
    TerminalListPresenter2 terminalListPresenter;

    // Handles both first and later pages by checking pageNo. Example: pageNo 1 with 10 rows sets
    // the total, attaches the list and sets loadedPage to -1; pageNo 2 with no rows sets
    // loadedPage to 2 and appends the no-data footer.
    @Override
    public void showTerminalList(List<TerminalListPersonalAllRsBean.DataBean> list, int total){
        Logger.d("===========showTerminalListPersonAllData:" + new Gson().toJson(list));
        // Later pages leave totalCount and the label as they were, so the count only refreshes on
        // a page-1 reload.
        if (pageNo == 1) {
            totalCount = total;
            tvDevTeamTotalnum.setText("总计:"+ totalCount + "台");
        }
        if (list == null || list.isEmpty()) {
            // Recording the empty page number lets the paging callback retry that same page
            // instead of skipping past it.
            loadedPage = pageNo;
            if (pageNo == 1) {
                emptyViewHelper.t();
            } else {
                // Removing first and adding only when no footer is left keeps repeated empty pages
                // from stacking several copies of noDataView.
                rvList.removeFooterView(noDataView);
                if (rvList.getFooterViewsCount() == 0) {
                    rvList.addFooterView(noDataView);
                }
            }
        } else {
            // Rows arrived, so any end-of-list footer from an earlier empty page is dropped.
            rvList.removeFooterView(noDataView);
            emptyViewHelper.w();
            // -1 tells the paging callback to advance; e.g. page 2 returns rows, loadedPage
            // becomes -1, and the next pull requests page 3.
            loadedPage = -1;
            if (pageNo == 1) {
                // Page 1 replaces the adapter's rows, so a refresh or a new filter does not keep
                // rows from the previous query.
                terminalAdapter.setList(list);
                rvList.setAdapter(terminalAdapter);
            }else {
                // Later pages are appended to what earlier pages loaded.
                terminalAdapter.addAll(list);
            }

        }
    }

    @Override
    public void showFailure(String msg) {
        // Presenter failures for the list are routed to the inherited showError.
        showError(msg);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(msg);
    }

    // Used only by the row detail click, which sends the terminal's sn under the key
    // "singleString".
    @InjectPresenter
    DevDetailPresenter snDetailPresenter;
    // Queries the activities available to selectedSn; its answer arrives in
    // showBeforeChangeActive.
    @InjectPresenter
    ActiveChangePresenter activePresenter;
    @InjectPresenter
    HardwareTypePresenter2 hardwarePresenter;
    // Sends the activity change built by changeActivity or submitChannelActivity; the outcome
    // arrives in showTerminalChange.
    @InjectPresenter
    TerminalChangeActivePresenter terminalChangePresenter;

    // Asks for the rates a terminal can switch to; the answer arrives in showReplaceBpInfo.
    @InjectPresenter
    ReplaceBpInfoPresenter replaceBpInfoPresenter;
    // Sends the rate change built by the dialog's confirm button; the result text arrives in
    // showResult.
    @InjectPresenter
    StringResultPresenter replaceBpPresenter;
    // Fetches the hardware model list used by the filter; the answer arrives in
    // showHardwareTypeList.
    @InjectPresenter
    HardwareTypePresenter hardwareTypePresenter;

    @Override
    public void showReplaceBpInfo(ListCanReplaceBpInfoRsBean.DataBean mReplaceBpInfo, int type) {
        // The type argument is not used; a null payload opens nothing.
        if(mReplaceBpInfo == null) return;
        // 显示换费率窗口
        showChangeRateDialog(mReplaceBpInfo);
    }

    @Override
    public void showResult(String response) {
        // The response text is shown whatever it says, and the list is reloaded from page 1 so the
        // changed rate is visible.
        showError(response);
        pageNo = 1;
        requestTerminalList();
    }

    @Override
    public void showFailure2(String msg) {
        showError(msg);
    }

    // Hardware group selections handed to the filter popup; replaced from the JSON stored under
    // "checkHardwareGroup" when a confirmed filter carries it.
    private Map<String, List<String>> checkedGroups = new HashMap<>();
    // Trade type chosen in the rate dialog; reset to null each time the dialog opens, set by
    // TradeTypeSelectedListener, and read by the withdraw-fee, card-type and confirm listeners.
    ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean selectedRateBean = null; // 交易类型
    // Stays null until a successful hardware-type response; toggleFilterDropDown treats null as a
    // reason to request the list again instead of opening the filter.
    private HardwareTypeListGroupRsBean.DataDTO hardwareTypeGroup = null; // 硬件型号数据
    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO selectedGroup = null;

    // cardType, its name, the top-fee value and its bounds are copied from the selected rate, or
    // from its default son rate when card types apply; the bounds decide whether the top-fee row
    // is shown and what range confirm accepts.
    String cardType = "";
    String cardTypeName = "";
    String topTransFee = "";
    String topTransFeeMax = "";
    String topTransFeeMin = "";
    // Top fee in force before the change; sent as oldTopTransFee with the request.
    String oldTopTransFee = "";
    String oldBpName = "";

    // Kept in a field so its own cancel and OK handlers can dismiss it.
    CommomChooseBrandButtomDialog brandDialog = null;

    @Override
    public void showHardwareTypeList(HardwareTypeListGroupRsBean mHardwareTypeList) {
        // A null response leaves hardwareTypeGroup and hardwareTypeBeans as they were.
        if(mHardwareTypeList == null) return;

        if(mHardwareTypeList.isSuccess()){
            // Stored on any success, so the filter can open even when the list is grouped or
            // empty.
            hardwareTypeGroup = mHardwareTypeList.getData();
            // Only a response whose isGroup is not "1" and whose list has items feeds
            // hardwareTypeBeans; otherwise hardwareTypeBeans keeps its previous value.
            if(!"1".equals(hardwareTypeGroup.getIsGroup())){
                if(hardwareTypeGroup.getList().size()>0){
                    hardwareTypeBeans = hardwareTypeGroup.getList();
                }
            }
        }
    }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> mHardwareTypeList) {

    }

    // Order matters: the footer and empty helper exist before any list response can arrive, the
    // filter map is seeded before the filter can open, and the adapter is attached before
    // initRefreshLayout issues the first request.
    @Override
    protected void initViews() {
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyViewHelper =  EmptyViewHelper.createEmptyLayout(rvList, "暂无数据~");

        initFilterValues(); // 初始化筛选条件map
        setFilterClickListener();
        terminalAdapter = new DevMineAllAdapter(getContext());
        // The three row callbacks start the detail lookup, the activity change and the rate
        // change.
        terminalAdapter.setListener(new DevMineAllAdapter.ItemActionListener() {
            @Override
            public void onDetailClick(int position, TerminalListPersonalAllRsBean.DataBean item) {
                Map<String, Object> sendAgentData = new HashMap<>();
                // The detail request takes only the row's sn, under "singleString".
                sendAgentData.put("singleString", item.getSn());
                snDetailPresenter.reqSnDetail(sendAgentData);
            }

            @Override
            public void onActivityClick(AutoHorizontalItemView auto_move_name, int position, TerminalListPersonalAllRsBean.DataBean item) {
                // The row view and position are kept because the activity list arrives later in
                // showBeforeChangeActive, and showActiveDialog anchors its dialog to this view.
                selectedItemView = auto_move_name;
                selectedPosition = position;
                // 激活
                queryBeforeChangeActive(item.getSn());
            }

            @Override
            public void onChangeRateClick(int position, TerminalListPersonalAllRsBean.DataBean item) {
                // requestPayImg stores the sn as currentSn and asks for the replaceable rates; the
                // dialog opens only when showReplaceBpInfo receives them.
                String sn = item.getSn();
                // 获取可更换的费率
                requestPayImg(sn);
            }
        });
        // Attaching the empty adapter now lets the first page fill it in place.
        rvList.setAdapter(terminalAdapter);
        rvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        // 获取硬件型号List
        requestHardwareTypeList();

        // 请求终端列表数据
        initRefreshLayout();
    }
    public static Fragment newInstance() {
        return new DevMineAllFragment();
    }

    // Collapses an open filter and shows the total label again before reloading from page 1, so
    // the list and the panel do not disagree.
    @Override
    public void refreshData() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        }
        tvDevTeamTotalnum.setVisibility(View.VISIBLE);
        pageNo = 1;
        requestTerminalList();
    }

    // Registers the pull callbacks on refreshLayout, then issues the first request for page 1.
    private void initRefreshLayout() {
        // 设置刷新布局
        refreshLayout.f0(true);
        refreshLayout.N(true);
        // The callback object has two entry points: one moves to the next page or retries an empty
        // one, onRefresh restarts from page 1.
        refreshLayout.w0(new com.scwang.smartrefresh.layout.c.f_2() {
            @Override
            public void a(com.scwang.smartrefresh.layout.c.l_2 refreshLayout) {
                // Example: loadedPage -1 with pageNo 2 requests page 3; loadedPage 3 (page 3 was
                // empty) requests page 3 again.
                if (loadedPage == -1) {
                    pageNo++;
                } else {
                    pageNo = loadedPage;
                }
                requestTerminalList();
                DevMineAllFragment.this.refreshLayout.n(1000);
            }

            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.c.l_2 refreshLayout) {
                // Restarting at page 1 makes showTerminalList replace the rows and refresh the
                // total.
                pageNo = 1;
                requestTerminalList();
                refreshLayout.Z(1000);
            }
        });

        // The first load goes through the same path as a refresh.
        pageNo = 1;
        requestTerminalList();
    }

    // Rebuilds the query from the current filter fields each time, so pageNo must be set before
    // calling.
    private void requestTerminalList() {
        // Concatenating with "" turns each filter value into a String before it goes into the map.
        queryParams.put("hardwareNo", "" + hardwareNoFilter);// 硬件型号编码
        queryParams.put("sn", "" + snFilter);// sn
        queryParams.put("activeTimeBegin", "" + activeBeginFilter);// 激活时间起
        queryParams.put("activeTimeEnd", "" + activeEndFilter);// 激活时间止
        queryParams.put("sourceType", "" + sourceTypeFilter);// 采购方式：1-线下划拨、2-线上采购
        // activeStatus and deliverSn are put as they are, without concatenation.
        queryParams.put("activeStatus", activeStatusFilter);// 激活状态：0-未激活、1-已激活,传空查全部
        queryParams.put("deliverSn", deliverSnFilter);
        Logger.d("=====initRequestNet: requestParams::" + new Gson().toJson(queryParams));
        // The presenter reports back through showTerminalList or showFailure.
        terminalListPresenter.reqTerminalListPersonAll(pageNo, pageSize, queryParams);
    }

    private void requestHardwareTypeList() {
        // 获取硬件型号List
        Map<String,Object> params = new HashMap<>();
        hardwareTypePresenter.reqHardwareTypeListGroup(params);
    }
    private void requestPayImg(String sn) {
        // Stored first because the rate dialog shows currentSn and the confirm request sends it
        // later.
        currentSn = sn;
        // This local map shadows the list's queryParams field, so the list filters stay untouched.
        Map<String, Object> queryParams = new HashMap<>();
        queryParams.put("sn", sn);
        // Type "3" is the same value the confirm request sends.
        queryParams.put("type", "3");
        replaceBpInfoPresenter.reqListCanReplaceBpInfo(sn, queryParams);
    }

    @Override
    public void showTerminalChange(TerminalChangeInfo mTerminalChangeInfo) {
        // A null result shows nothing and does not reload.
        if(mTerminalChangeInfo == null) return;
        // The server message is shown whether or not the change succeeded; only success reloads
        // page 1.
        showError(mTerminalChangeInfo.getMessage());
        if(mTerminalChangeInfo.isSuccess()){
            // 刷新列表
            pageNo = 1;
            requestTerminalList();
        }
    }

    @Override
    public void showPayImg(ShowPayImgRsBean mPayImgInfo) {
        if(mPayImgInfo == null) return;
        // Navigation needs a successful response with a non-empty qrCodeUrl; any other case shows
        // the response message instead.
        if (mPayImgInfo.isSuccess() && mPayImgInfo.getData() != null &&
                !TextUtils.isEmpty(mPayImgInfo.getData().getQrCodeUrl())) {
            String qrCodeUrl = mPayImgInfo.getData().getQrCodeUrl();

            Bundle bundle = new Bundle();
            // The URL travels to ShowPayImgActivity in a Bundle under "qrCodeUrl", opened through
            // ARouter by its path "/dev/ShowPayImgActivity".
            bundle.putString("qrCodeUrl", qrCodeUrl);
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/dev/ShowPayImgActivity").withFlags(-1).withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation();
        } else {
            showError(mPayImgInfo.getMessage());
        }
    }

    // sn whose rate is being changed; set by requestPayImg before the dialog opens.
    String currentSn = "";
    // A new dialog is created on each open; cancel and confirm dismiss it through this field.
    CommomDialog replaceRateDialog = null;

    /**
     * 显示换费率dialog
     * @param V3RateListBean
     */
    private void showChangeRateDialog(ListCanReplaceBpInfoRsBean.DataBean V3RateListBean) {
        if(V3RateListBean == null) return;
        // Clearing the previous selection makes the dialog start with no trade type, so its rate
        // rows open hidden.
        selectedRateBean = null;
        List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> v3RateListBean = V3RateListBean.getV3RateList();

        // activeItems is shared with showActiveDialog; clearing it here drops activity entries
        // before pay types are added.
        activeItems.clear();
        // 不支持自定义费率
        if(v3RateListBean ==null || v3RateListBean.isEmpty()){
            // A missing or empty rate list shows "该商户不支持自定义费率。" (this merchant does not support
            // custom rates) and opens nothing.
            showError("该商户不支持自定义费率。");
            return;
        }

        SelectItem defaultActive;
        if (!v3RateListBean.isEmpty()) {

            for (ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean channel : v3RateListBean) {
                // Each rate becomes one choice labelled with its pay type name and valued with its
                // payType, the key showTradeTypeDialog matches on.
                defaultActive = new SelectItem(channel.getPayTypeName(), channel.getPayType());
                activeItems.add(defaultActive);
            }
        }
        if(activeItems.isEmpty()) return;

        //加载布局
        replaceRateDialog = CommomDialog.with(mContext);
        replaceRateDialog.setView(R.layout.dialog_layout_change_sn_rate);
        //设置布局内容及事件监听
        replaceRateDialog.setViewListener(new ChangeRateDialogListener(this, v3RateListBean));
        // The dialog is shown before setCanceledOnTouchOutside is applied.
        replaceRateDialog.show();
        //设置点击外部是否可以隐藏Dialog
        replaceRateDialog.setCanceledOnTouchOutside(true);
    }

    // Withdraw-fee value chosen in MULTIPLE mode, set by a single auto-pick or by
    // showWithdrawFeeDialog, and read by confirm; the confirm method's local of the same name is a
    // separate variable.
    String withdrawRateValue = "";

    // onView finds the dialog's views, sets their first state and attaches the nested listeners;
    // each listener reaches fragment state through devFragment.
    class ChangeRateDialogListener implements CommomDialog.ContentViewListener{
        final DevMineAllFragment devFragment;

        /**
         * Held as a raw List and passed unchanged to showTradeTypeDialog, where each element is
         * matched by payType.
         */
        final List v3RateListBean;
        ChangeRateDialogListener(DevMineAllFragment devFragment, List v3RateListBean) {
            this.devFragment = devFragment;
            this.v3RateListBean = v3RateListBean;
        }

        /**
         * 交易类型点击事件
         */
        class TradeTypeClickListener implements View.OnClickListener {

            /**
             * Holds every dialog view whose state depends on the trade type, so the selection
             * callback can rewrite all of them in one place.
             */
            final ChangeRateDialogListener dialogListener;

            final TextView tradeTypeView;
            final RelativeLayout currentRateLayout;
            final LinearLayout changeRateLayout;
            final LinearLayout withdrawalFeeLayout;
            final TextView currentRateValueView;

            final EditText tradeRateValueEdit;
            final TextView withdrawalFeeUnitView;

            final EditText withdrawalFeeEdit;
            final ImageView withdrawalFeeArrowView;

            final RelativeLayout cardTypeLayout;
            final ImageView cardTypeArrowView;
            final TextView cardTypeView;

            final LinearLayout topFeeLayout;
            final EditText topFeeEdit;

            /**
             * 交易类型点击事件
             * @param currentRateLayout 当前费率布局
             * @param changeRateLayout 更换费率布局
             * @param withdrawalFeeLayout 交易提现费布局
             * @param currentRateValueView 当前费率value View
             * @param tradeRateValueEdit 交易费率value EditText
             * @param withdrawalFeeUnit 交易提现费单位 TextView
             * @param withdrawalFeeEdit 交易提现费value/下拉 EditText
             * @param withdrawalFeeArrow 交易提现费下拉箭头 ImageView
             * @param cardTypeLayout 卡类型布局 control
             * @param cardTypeArrow 卡类型下拉箭头 ImageView
             * @param cardTypeView 卡类型 value/下拉 TextView
             * @param topFeeLayout 交易封顶费布局 control
             * @param topFeeEdit 交易封顶费EditText
             */
            TradeTypeClickListener(ChangeRateDialogListener dialogListener, TextView tradeTypeView,
                                   RelativeLayout currentRateLayout, LinearLayout changeRateLayout, LinearLayout withdrawalFeeLayout,
                                   TextView currentRateValueView, EditText tradeRateValueEdit, TextView withdrawalFeeUnit,
                                   EditText withdrawalFeeEdit, ImageView withdrawalFeeArrow,
                                   RelativeLayout cardTypeLayout, ImageView cardTypeArrow, TextView cardTypeView,
                                   LinearLayout topFeeLayout, EditText topFeeEdit) {
                this.dialogListener = dialogListener;

                this.tradeTypeView = tradeTypeView;

                this.currentRateLayout = currentRateLayout;
                this.changeRateLayout = changeRateLayout;
                this.withdrawalFeeLayout = withdrawalFeeLayout;
                this.currentRateValueView = currentRateValueView;

                this.tradeRateValueEdit = tradeRateValueEdit;
                this.withdrawalFeeUnitView = withdrawalFeeUnit;
                this.withdrawalFeeEdit = withdrawalFeeEdit;
                this.withdrawalFeeArrowView = withdrawalFeeArrow;

                this.cardTypeLayout = cardTypeLayout;
                this.cardTypeArrowView = cardTypeArrow;
                this.cardTypeView = cardTypeView;

                this.topFeeLayout = topFeeLayout;
                this.topFeeEdit = topFeeEdit;
            }

            /**
             * 选择交易类型
             * @param view
             */
            @Override
            public void onClick(View view) {
                // Opens the pay-type list built in showChangeRateDialog; the pick comes back
                // through TradeTypeSelectedListener after showTradeTypeDialog has rebuilt
                // withdrawFeeItems.
                devFragment.showTradeTypeDialog(v3RateListBean, tradeTypeView, activeItems,
                        new TradeTypeSelectedListener(this));
            }

            /**
             * Applies a chosen rate to the dialog: labels and hints, the withdraw-fee mode, card
             * type with its son rate, and the top-fee row, in that order, because the top-fee rule
             * reads bounds the card-type step may replace.
             */
            class TradeTypeSelectedListener implements RateSelectedListener {
                final TradeTypeClickListener tradeTypeListener;

                TradeTypeSelectedListener(TradeTypeClickListener tradeTypeListener) {
                    this.tradeTypeListener = tradeTypeListener;
                }

                /**
                 * 交易类型选择回调
                 *
                 * @param rateBean 选中的交易类型费率
                 */
                @Override
                public void onRateSelected(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean rateBean) {
                    // 选择交易类型回调
                    tradeTypeListener.dialogListener.devFragment.selectedRateBean = rateBean;
                    // The rate rows become visible once a trade type is chosen; the withdraw-fee
                    // steps below may hide the withdraw row again.
                    if(tradeTypeListener.dialogListener.devFragment.selectedRateBean != null){
                        tradeTypeListener.currentRateLayout.setVisibility(View.VISIBLE);
                        tradeTypeListener.changeRateLayout.setVisibility(View.VISIBLE);
                        tradeTypeListener.withdrawalFeeLayout.setVisibility(View.VISIBLE);
                    }
                    tradeTypeListener.tradeTypeView.setText(tradeTypeListener.dialogListener.devFragment.selectedRateBean.getPayTypeName());// 费率名称

                    // Inputs are cleared so a value typed for the previous trade type cannot be
                    // confirmed under the new one.
                    tradeTypeListener.tradeRateValueEdit.setText("");
                    tradeTypeListener.currentRateValueView.setText("");
                    // The hint shows the allowed range, e.g. "0.38~0.60"; confirm checks the same
                    // bounds.
                    tradeTypeListener.tradeRateValueEdit.setHint(tradeTypeListener.dialogListener.devFragment.selectedRateBean.getTransMinRate() + "~" +
                            tradeTypeListener.dialogListener.devFragment.selectedRateBean.getTransMaxRate());

                    // PERCENT shows "%", any other unit shows "元" (yuan).
                    tradeTypeListener.withdrawalFeeUnitView.setText("PERCENT".equals(tradeTypeListener.dialogListener.devFragment.selectedRateBean.getWithdrawRateUnit())?"%":"元");

                    // oldBpName is also set later in this callback and may then come from a son
                    // rate.
                    tradeTypeListener.dialogListener.devFragment.oldBpName = tradeTypeListener.dialogListener.devFragment.selectedRateBean.getOldBpName();
                    tradeTypeListener.currentRateValueView.setText(tradeTypeListener.dialogListener.devFragment.selectedRateBean.getOldBpName());

                    tradeTypeListener.withdrawalFeeEdit.setText("");

                    // 交易提现费
                    if("MULTIPLE".equals(tradeTypeListener.dialogListener.devFragment.selectedRateBean.getWithdrawMode())){
                        // In MULTIPLE mode the fee is picked from withdrawFeeItems rather than
                        // typed, so the field takes no focus and no keyboard input.
                        tradeTypeListener.withdrawalFeeEdit.setFocusable(false);
                        tradeTypeListener.withdrawalFeeEdit.setHint("请选择交易提现费");
                        tradeTypeListener.withdrawalFeeEdit.setInputType(InputType.TYPE_NULL);

                        // withdrawFeeItems was rebuilt by showTradeTypeDialog just before this
                        // callback, so its size belongs to the chosen trade type. Example:
                        // withdrawRateArr ["3"] in yuan gives one item "3元"/"3"; the row is hidden
                        // and withdrawRateValue becomes "3" without asking.
                        if(tradeTypeListener.dialogListener.devFragment.withdrawFeeItems.size() == 1){
                            tradeTypeListener.withdrawalFeeLayout.setVisibility(View.GONE);
                            String rate = tradeTypeListener.dialogListener.devFragment.withdrawFeeItems.get(0).getName();
                            tradeTypeListener.dialogListener.devFragment.withdrawRateValue = tradeTypeListener.dialogListener.devFragment.withdrawFeeItems.get(0).getValue();
                            tradeTypeListener.withdrawalFeeEdit.setText(rate);

                            tradeTypeListener.withdrawalFeeUnitView.setVisibility(View.GONE);
                            tradeTypeListener.withdrawalFeeArrowView.setVisibility(View.GONE);

                        }else {
                            // With several choices the earlier pick is cleared, so confirm demands
                            // a fresh selection.
                            tradeTypeListener.dialogListener.devFragment.withdrawRateValue = "";
                            tradeTypeListener.withdrawalFeeUnitView.setVisibility(View.GONE);
                            tradeTypeListener.withdrawalFeeArrowView.setVisibility(View.VISIBLE);

                            // Zero items means withdrawRateArr was empty or held only "0"; the row
                            // is hidden and confirm falls back to the rate's own withdrawRate.
                            if(tradeTypeListener.dialogListener.devFragment.withdrawFeeItems.size() == 0){
                                tradeTypeListener.withdrawalFeeLayout.setVisibility(View.GONE);
                            }else {
                                tradeTypeListener.withdrawalFeeLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }else {
                        // Equal minimum and maximum mean a fixed fee; the row is hidden and
                        // confirm uses getWithdrawRate.
                        if(tradeTypeListener.dialogListener.devFragment.selectedRateBean.getWithdrawMinRate().equals(tradeTypeListener.dialogListener.devFragment.selectedRateBean.getWithdrawMaxRate())){
                            tradeTypeListener.withdrawalFeeLayout.setVisibility(View.GONE);
                        }else {
                            tradeTypeListener.withdrawalFeeLayout.setVisibility(View.VISIBLE);
                            // A range is typed: the field regains focus and takes decimal numbers,
                            // with the range as hint.
                            tradeTypeListener.withdrawalFeeEdit.setFocusable(true);
                            tradeTypeListener.withdrawalFeeEdit.setFocusableInTouchMode(true);
                            tradeTypeListener.withdrawalFeeEdit.requestFocus();
                            tradeTypeListener.withdrawalFeeEdit.findFocus();
                            tradeTypeListener.withdrawalFeeUnitView.setVisibility(View.VISIBLE);
                            tradeTypeListener.withdrawalFeeArrowView.setVisibility(View.GONE);
                            tradeTypeListener.withdrawalFeeEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            tradeTypeListener.withdrawalFeeEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
                            tradeTypeListener.withdrawalFeeEdit.setHint(tradeTypeListener.dialogListener.devFragment.selectedRateBean.getWithdrawMinRate() + "~" +
                                    tradeTypeListener.dialogListener.devFragment.selectedRateBean.getWithdrawMaxRate());

                            tradeTypeListener.withdrawalFeeUnitView.setText("PERCENT".equals(tradeTypeListener.dialogListener.devFragment.selectedRateBean.getWithdrawRateUnit())?"%":"元");
                            // The filter set a few steps above is replaced here: a percentage uses
                            // MoneyValueFilter as constructed, a yuan amount is limited to one
                            // decimal digit.
                            if("PERCENT".equals(tradeTypeListener.dialogListener.devFragment.selectedRateBean.getWithdrawRateUnit())){
                                tradeTypeListener.withdrawalFeeEdit.setFilters(new InputFilter[]{new MoneyValueFilter()});
                            }else {
                                tradeTypeListener.withdrawalFeeEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
                            }
                        }
                    }

                    //刷新卡类型
                    tradeTypeListener.dialogListener.devFragment.cardType = tradeTypeListener.dialogListener.devFragment.selectedRateBean.getCardType();// 卡类型
                    tradeTypeListener.dialogListener.devFragment.cardTypeName = tradeTypeListener.dialogListener.devFragment.selectedRateBean.getCardTypeName();
                    // Bean-level top-fee values apply when no son rate is picked below; a son rate
                    // overwrites them.
                    tradeTypeListener.dialogListener.devFragment.topTransFee = tradeTypeListener.dialogListener.devFragment.selectedRateBean.getTopTransFee();// 交易费封顶值
                    tradeTypeListener.dialogListener.devFragment.topTransFeeMax = tradeTypeListener.dialogListener.devFragment.selectedRateBean.getTopTransFeeMax();// 交易费封顶值:最大值
                    tradeTypeListener.dialogListener.devFragment.topTransFeeMin = tradeTypeListener.dialogListener.devFragment.selectedRateBean.getTopTransFeeMin();// 交易费封顶值:最小值

                    // The current top fee is sent later as oldTopTransFee.
                    tradeTypeListener.dialogListener.devFragment.oldTopTransFee = tradeTypeListener.dialogListener.devFragment.selectedRateBean.getTopTransFee();// 之前用的交易费封顶
                    tradeTypeListener.dialogListener.devFragment.oldBpName = tradeTypeListener.dialogListener.devFragment.selectedRateBean.getOldBpName();

                    // 处理子费率
                    List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO> sonListBeans = tradeTypeListener.dialogListener.devFragment.selectedRateBean.getSonList();
                    // An empty card type or "UNLIMIT" means a single rate, so the card-type row is
                    // hidden and the bean-level values above stay.
                    if(TextUtils.isEmpty(tradeTypeListener.dialogListener.devFragment.cardType) ||
                            tradeTypeListener.dialogListener.devFragment.cardType.equals("UNLIMIT") ){
                        // 单一费率
                        tradeTypeListener.cardTypeLayout.setVisibility(View.GONE);
                    }else {
                        // 存在子费率
                        if(sonListBeans==null || sonListBeans.size()<=0){
                            // Card types apply but no son rates came back, so there is nothing to
                            // choose and the row is hidden.
                            tradeTypeListener.cardTypeLayout.setVisibility(View.GONE);
                        }else {
                            tradeTypeListener.cardTypeLayout.setVisibility(View.VISIBLE);
                            // With exactly one son rate the row shows it without the dropdown
                            // arrow.
                            if(sonListBeans.size() == 1){
                                tradeTypeListener.cardTypeArrowView.setVisibility(View.GONE);
                            }else {
                                tradeTypeListener.cardTypeArrowView.setVisibility(View.VISIBLE);
                            }
                            // 默认显示贷记卡(CREDIT)，没有则显示第一个
                            ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO defaultSon = null;
                            // The first son with card type "CREDIT" wins, else the first son.
                            // Example: sons [DEBIT, CREDIT] pick CREDIT; sons [DEBIT] pick DEBIT.
                            for(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO son: sonListBeans){
                                if (son.getCardType().equals("CREDIT")) {
                                    defaultSon = son;
                                    break; // 找到第一个 CREDIT 类型后退出循环
                                }
                            }
                            if(defaultSon == null){
                                defaultSon = sonListBeans.get(0);
                            }
                            // The son's values replace the bean's, so cardType, the top-fee bounds
                            // and the old name sent on confirm all belong to that son.
                            tradeTypeListener.dialogListener.devFragment.cardType = defaultSon.getCardType();// 卡类型
                            tradeTypeListener.dialogListener.devFragment.cardTypeName = defaultSon.getCardTypeName();
                            tradeTypeListener.dialogListener.devFragment.topTransFee = defaultSon.getTopTransFee();// 交易费封顶值
                            tradeTypeListener.dialogListener.devFragment.topTransFeeMax = defaultSon.getTopTransFeeMax();// 交易费封顶值:最大值
                            tradeTypeListener.dialogListener.devFragment.topTransFeeMin = defaultSon.getTopTransFeeMin();// 交易费封顶值:最小值
                            tradeTypeListener.dialogListener.devFragment.oldTopTransFee = defaultSon.getTopTransFee();// 之前用的交易费封顶
                            tradeTypeListener.dialogListener.devFragment.oldBpName = defaultSon.getOldBpName();
                            // The current-rate line is switched to the son's old name; confirm
                            // sends this text as oldBpName.
                            tradeTypeListener.currentRateValueView.setText(tradeTypeListener.dialogListener.devFragment.oldBpName);

                            tradeTypeListener.cardTypeView.setText(tradeTypeListener.dialogListener.devFragment.cardTypeName);
                        }
                    }

                    // 设置交易费封顶值
                    if(!TextUtils.isEmpty(tradeTypeListener.dialogListener.devFragment.topTransFeeMin) && !TextUtils.isEmpty(tradeTypeListener.dialogListener.devFragment.topTransFeeMax) &&
                            !("0".equals(tradeTypeListener.dialogListener.devFragment.topTransFeeMin) && "0".equals(tradeTypeListener.dialogListener.devFragment.topTransFeeMax))){
                        // The row shows when both bounds are non-empty and not both "0". Example:
                        // min "0", max "20" shows it with hint "0~20"; min "0", max "0" hides it
                        // and confirm sends an empty topTransFee.
                        tradeTypeListener.topFeeLayout.setVisibility(View.VISIBLE);

                        tradeTypeListener.topFeeEdit.setFocusable(true);// 封顶费
                        tradeTypeListener.topFeeEdit.setFocusableInTouchMode(true);
                        tradeTypeListener.topFeeEdit.requestFocus();
                        tradeTypeListener.topFeeEdit.findFocus();
                        tradeTypeListener.topFeeEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        tradeTypeListener.topFeeEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
                        tradeTypeListener.topFeeEdit.setHint(tradeTypeListener.dialogListener.devFragment.topTransFeeMin + "~" + tradeTypeListener.dialogListener.devFragment.topTransFeeMax);
                        tradeTypeListener.topFeeEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
                    }else {
                        // When hidden, confirm skips the top-fee checks.
                        tradeTypeListener.topFeeLayout.setVisibility(View.GONE);
                    }
                }
            }
        }

        /**
         * 交易提现费下拉点击事件
         */
        class WithdrawalFeeClickListener implements View.OnClickListener {

            /**
             * Opens the fee picker only in MULTIPLE mode with more than one choice; with one
             * choice the value was already auto-picked.
             */
            final ChangeRateDialogListener dialogListener;
            final EditText withdrawalFeeEdit;

            WithdrawalFeeClickListener(ChangeRateDialogListener dialogListener, EditText withdrawalFeeEdit) {
                this.dialogListener = dialogListener;
                this.withdrawalFeeEdit = withdrawalFeeEdit;
            }

            // 交易提现费下拉框
            @Override
            public void onClick(View v) {
                if("MULTIPLE".equals(dialogListener.devFragment.selectedRateBean.getWithdrawMode())){
                    if(dialogListener.devFragment.withdrawFeeItems.size()>1){
                        dialogListener.devFragment.showWithdrawFeeDialog(withdrawalFeeEdit, dialogListener.devFragment.withdrawFeeItems);
                    }
                }
            }
        }

        /**
         * 交易提现费点击事件
         */
        class WithdrawalFeeLayoutClickListener implements View.OnClickListener {

            /**
             * Same rule as the field's own listener, applied to the whole row so a tap anywhere on
             * it opens the picker.
             */
            final ChangeRateDialogListener dialogListener;
            final EditText withdrawalFeeEdit;

            WithdrawalFeeLayoutClickListener(ChangeRateDialogListener dialogListener, EditText withdrawalFeeEdit) {
                this.dialogListener = dialogListener;
                this.withdrawalFeeEdit = withdrawalFeeEdit;
            }

            // 交易提现费点击
            @Override
            public void onClick(View view) {
                if("MULTIPLE".equals(dialogListener.devFragment.selectedRateBean.getWithdrawMode())){
                    if(dialogListener.devFragment.withdrawFeeItems.size()>1){
                        dialogListener.devFragment.showWithdrawFeeDialog(withdrawalFeeEdit, dialogListener.devFragment.withdrawFeeItems);
                    }
                }
            }
        }

        /**
         * 卡类型点击事件
         */
        class CardTypeClickListener implements View.OnClickListener {
            final ChangeRateDialogListener dialogListener;

            CardTypeClickListener(ChangeRateDialogListener dialogListener) {
                this.dialogListener = dialogListener;
            }

            // 卡类型点击
            @Override
            public void onClick(View view) {
                // Before a trade type is chosen there are no son rates to read.
                if(dialogListener.devFragment.selectedRateBean == null) return;
                List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO> sonListBeans = dialogListener.devFragment.selectedRateBean.getSonList();
                // 存在多个子费率
                if(sonListBeans != null && sonListBeans.size() >= 2){
                    // Each son contributes its card type name as label and its card type code as
                    // value.
                    List<SelectItem> cardTypeItems = new ArrayList<>();
                    for(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO son: sonListBeans){
                        cardTypeItems.add(new SelectItem(son.getCardTypeName(), son.getCardType()));
                    }
                }
            }
        }

        /**
         * 取消按钮点击事件
         */
        class CancelButtonListener implements View.OnClickListener {
            /**
             * Closes the dialog without sending anything; the chosen trade type stays in
             * selectedRateBean until the dialog is opened again.
             */
            final ChangeRateDialogListener dialogListener;

            CancelButtonListener(ChangeRateDialogListener dialogListener) {
                this.dialogListener = dialogListener;
            }

            @Override
            public void onClick(View view) {
                dialogListener.devFragment.replaceRateDialog.dismiss();
            }
        }

        /**
         * 确定按钮点击事件
         */
        class ConfirmButtonListener implements View.OnClickListener {
            /**
             * Checks in order: trade type chosen, trade rate present and in range, top fee if its
             * row is visible, withdraw fee by its mode. The first failure shows a message and
             * returns with the dialog still open.
             */
            final ChangeRateDialogListener dialogListener;
            final EditText tradeRateValueEdit;
            final LinearLayout topFeeLayout;
            final EditText topFeeEdit;

            final LinearLayout withdrawalFeeLayout;
            final EditText withdrawalFeeEdit;
            final TextView currentRateValueView;
            ConfirmButtonListener(ChangeRateDialogListener changeRateDialog,
                                  EditText tradeRateValueEdit, LinearLayout topFeeLayout, EditText topFeeEdit,
                                     LinearLayout withdrawalFeeLayout, EditText withdrawalFeeEdit, TextView currentRateValueView) {
                this.dialogListener = changeRateDialog;

                this.tradeRateValueEdit = tradeRateValueEdit;
                this.topFeeLayout = topFeeLayout;
                this.topFeeEdit = topFeeEdit;

                this.withdrawalFeeLayout = withdrawalFeeLayout;
                this.withdrawalFeeEdit = withdrawalFeeEdit;
                this.currentRateValueView = currentRateValueView;
            }

            @Override
            public void onClick(View view) {
                // Without a trade type there are no ranges to check against.
                if(dialogListener.devFragment.selectedRateBean == null){
                    dialogListener.devFragment.showError("请选择交易类型");
                    return;
                }
                String tradeRateValue = tradeRateValueEdit.getText().toString();
                if(StringUtils.isEmpty(tradeRateValue)){
                    dialogListener.devFragment.showError("请输入交易费率");
                    return;
                }

                String transMinRateStr = dialogListener.devFragment.selectedRateBean.getTransMinRate();
                String transMaxRateStr = dialogListener.devFragment.selectedRateBean.getTransMaxRate();
                // Example: range "0.38"~"0.60" with input "0.30" fails here and shows
                // "交易费率区间为：0.38~0.60" (trade rate range is 0.38~0.60); "0.70" fails the next
                // check.
                if (Double.parseDouble(tradeRateValue) < Double.parseDouble(transMinRateStr)) {
                    dialogListener.devFragment.showError("交易费率区间为："+ transMinRateStr + "~" + transMaxRateStr);
                    return;
                }
                if (Double.parseDouble(tradeRateValue) > Double.parseDouble(transMaxRateStr)) {
                    dialogListener.devFragment.showError("交易费率区间为："+ transMinRateStr + "~" + transMaxRateStr);
                    return;
                }

                // Stays empty when the top-fee row is hidden.
                String topFeeValue = "";
                if(topFeeLayout.getVisibility()==View.VISIBLE){
                    topFeeValue = topFeeEdit.getText().toString();// 交易费封顶
                    if(StringUtils.isEmpty(topFeeValue)){
                        dialogListener.devFragment.showError("请输入交易费封顶");
                        return;
                    }
                    // Bounds come from the fields set by the trade-type callback, which are a son
                    // rate's values when one was picked.
                    if (Double.parseDouble(topFeeValue) < Double.parseDouble(dialogListener.devFragment.topTransFeeMin)) {
                        dialogListener.devFragment.showError("交易费封顶区间为："+ dialogListener.devFragment.topTransFeeMin + "~" + dialogListener.devFragment.topTransFeeMax);
                        return;
                    }
                    if (Double.parseDouble(topFeeValue) > Double.parseDouble(dialogListener.devFragment.topTransFeeMax)) {
                        dialogListener.devFragment.showError("交易费封顶区间为："+ dialogListener.devFragment.topTransFeeMin + "~" + dialogListener.devFragment.topTransFeeMax);
                        return;
                    }
                }

                // Starts empty and is filled by the branch below that matches the row state and
                // withdraw mode.
                String withdrawRateValue = "";// 取范围值
                // When the row is hidden, MULTIPLE mode takes the auto-picked value; otherwise
                // withdrawRateValue stays empty and the request below falls back to the bean's
                // withdrawRate.
                if(withdrawalFeeLayout.getVisibility() == View.VISIBLE){
                    // 提现费的判断
                    if("MULTIPLE".equals(dialogListener.devFragment.selectedRateBean.getWithdrawMode())){
                        // 取选中值
                        withdrawRateValue =  dialogListener.devFragment.withdrawRateValue;
                        // With more than one choice an empty pick is rejected; with one, the
                        // auto-picked value is already in the field.
                        if(dialogListener.devFragment.withdrawFeeItems.size()>1){
                            if(StringUtils.isEmpty(withdrawRateValue)){
                                dialogListener.devFragment.showError("请选择交易提现费");
                                return;
                            }
                        }
                    }else {
                        // Fixed fee when minimum equals maximum, so no input is read.
                        if(dialogListener.devFragment.selectedRateBean.getWithdrawMinRate().equals(dialogListener.devFragment.selectedRateBean.getWithdrawMaxRate())){
                            // 固定值，直接取返回的提现费
                            withdrawRateValue = dialogListener.devFragment.selectedRateBean.getWithdrawRate();
                        }else {
                            // 取输入值
                            withdrawRateValue = withdrawalFeeEdit.getText().toString();
                            if(StringUtils.isEmpty(withdrawRateValue)){
                                dialogListener.devFragment.showError("请输入交易提现费");
                                return;
                            }
                            String minRateStr = dialogListener.devFragment.selectedRateBean.getWithdrawMinRate();
                            String maxRateStr = dialogListener.devFragment.selectedRateBean.getWithdrawMaxRate();
                            // Example: range "1"~"3" in yuan with input "0.5" fails here; "3.5"
                            // fails the next check.
                            if (Double.parseDouble(withdrawRateValue) < Double.parseDouble(minRateStr)) {
                                dialogListener.devFragment.showError("交易提现费区间为："+ minRateStr + "~" + maxRateStr);
                                return;
                            }
                            if (Double.parseDouble(withdrawRateValue) > Double.parseDouble(maxRateStr)) {
                                dialogListener.devFragment.showError("交易提现费区间为："+ minRateStr + "~" + maxRateStr);
                                return;
                            }
                        }
                    }
                }else if("MULTIPLE".equals(dialogListener.devFragment.selectedRateBean.getWithdrawMode())){
                    withdrawRateValue = dialogListener.devFragment.withdrawRateValue;
                }

                // Request body for the rate change, keyed by currentSn and the selected rate's
                // payType.
                Map<String, Object> sendAgentData = new HashMap<>();
                sendAgentData.put("sn", dialogListener.devFragment.currentSn);// 指定换费率的sn码
                // The old name is read from the dialog, which shows the son rate's old name when a
                // son was picked.
                sendAgentData.put("oldBpName", currentRateValueView.getText().toString());// 传之前的名称
                String rate = tradeRateValue + "%+" + withdrawRateValue +
                        ("PERCENT".equals(dialogListener.devFragment.selectedRateBean.getWithdrawRateUnit())?"%":"元");
                sendAgentData.put("payType", dialogListener.devFragment.selectedRateBean.getPayType()); // 交易方式
                sendAgentData.put("transRate", tradeRateValue); // 填写的交易费率

                // 提现费用率
                if (TextUtils.isEmpty(withdrawRateValue)) {
                    // An empty withdraw value falls back to the rate's own withdrawRate.
                    sendAgentData.put("withdrawRate", dialogListener.devFragment.selectedRateBean.getWithdrawRate());
                }else {
                    sendAgentData.put("withdrawRate", withdrawRateValue);
                }
                sendAgentData.put("withdrawRateUnit", dialogListener.devFragment.selectedRateBean.getWithdrawRateUnit());

                // cardType is the son's card type when one applies, otherwise the rate's own.
                sendAgentData.put("cardType", dialogListener.devFragment.cardType); // 卡类型
                sendAgentData.put("topTransFee", topFeeValue);// 交易费封顶, 不显示时传空
                sendAgentData.put("oldTopTransFee", dialogListener.devFragment.oldTopTransFee);// 传之前封顶值
                sendAgentData.put("withdrawRateUnit", dialogListener.devFragment.selectedRateBean.getWithdrawRateUnit());// 传单位
                // Type "3" matches the type sent when the replaceable rates were queried.
                sendAgentData.put("type", "3");

                Logger.d("===toReplaceBusinessProductData:" + new Gson().toJson(sendAgentData));
                // The result comes back in showResult, which reloads page 1.
                dialogListener.devFragment.replaceBusinessProduct(sendAgentData);
                // The dialog closes right after the request is sent, without waiting for the
                // result.
                if(dialogListener.devFragment.replaceRateDialog != null && dialogListener.devFragment.replaceRateDialog.isShowing()) dialogListener.devFragment.replaceRateDialog.dismiss();
            }
        }

        /**
         * 遍历dialog布局控件
         * @param view 弹窗布局
         */
        @Override
        public void onView(View view) {
            TextView snView = view.findViewById(R.id.tv_sn);//SN
            // Shows the sn set by requestPayImg.
            snView.setText(devFragment.currentSn);

            RelativeLayout tradeTypeLayout = view.findViewById(R.id.rl_trade_type);//交易类型
            TextView tradeTypeView = view.findViewById(R.id.tv_trade_type);//交易类型 value

            RelativeLayout cardTypeLayout = view.findViewById(R.id.rl_trade_card_type);//卡类型
            ImageView cardTypeArrowView = view.findViewById(R.id.iv_arrow_card_type);
            TextView cardTypeView = view.findViewById(R.id.tv_trade_card_type);// 卡类型 value

            ScrollView contentScroll = view.findViewById(R.id.scl_content);

            // 当前费率
            RelativeLayout currentRateLayout = view.findViewById(R.id.rl_current_rate);
            TextView currentRateValueView = (TextView) view.findViewById(R.id.tv_current_rate_value);

            //更换费率
            LinearLayout changeRateLayout = (LinearLayout) view.findViewById(R.id.ll_change_rate);
            EditText tradeRateValueEdit = (EditText) view.findViewById(R.id.tv_trade_rate_value);
            // The trade rate takes decimal numbers only, filtered by MoneyValueFilter as
            // constructed.
            tradeRateValueEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);// 交易费率
            tradeRateValueEdit.setFilters(new InputFilter[]{new MoneyValueFilter()});

            // 交易提现费
            LinearLayout withdrawalFeeLayout = view.findViewById(R.id.ll_withdrawal_fee);
            EditText withdrawalFeeValueEdit = (EditText) view.findViewById(R.id.et_withdrawal_fee_value);// 交易提现费
            TextView withdrawalFeeUnit = (TextView) view.findViewById(R.id.tv_withdrawal_fee_unit);

            ImageView withdrawalFeeArrow = (ImageView) view.findViewById(R.id.iv_withdrawal_fee_unit_arrow);

            // 交易费封顶
            LinearLayout topFeeLayout = (LinearLayout) view.findViewById(R.id.ll_topfee);
            EditText topFeeEdit = view.findViewById(R.id.et_topfee_value);// 交易费封顶
            TextView topFeeUnite = (TextView) view.findViewById(R.id.tv_topfee_unit);

            // Both buttons are CustomButton views used through the Button type.
            Button cancel = (CustomButton) view.findViewById(R.id.ctb_changeRate_cancle);
            Button comfire = (CustomButton) view.findViewById(R.id.ctb_changeRate_comfire);

            // 已选交易类型时回显
            if(selectedRateBean != null){
                // With a trade type already chosen, the rate rows are restored with the same
                // withdraw-fee rules as TradeTypeSelectedListener; the card-type and top-fee rows
                // are not touched here.
                currentRateLayout.setVisibility(View.VISIBLE);
                changeRateLayout.setVisibility(View.VISIBLE);
                withdrawalFeeLayout.setVisibility(View.VISIBLE);

                // 设置交易类型
                tradeTypeView.setText(selectedRateBean.getPayTypeName());

                // 当前费率
                currentRateValueView.setText(selectedRateBean.getOldBpName());
                tradeRateValueEdit.setHint(selectedRateBean.getTransMinRate() + "~" + selectedRateBean.getTransMaxRate());

                if("MULTIPLE".equals(devFragment.selectedRateBean.getWithdrawMode())){
                    // 交易提现费
                    withdrawalFeeValueEdit.setFocusable(false);
                    withdrawalFeeValueEdit.setFocusableInTouchMode(false);
                    withdrawalFeeValueEdit.setHint("请选择交易提现费");
                    withdrawalFeeValueEdit.setInputType(InputType.TYPE_NULL);

                    withdrawalFeeUnit.setVisibility(View.GONE);
                    withdrawalFeeArrow.setVisibility(View.VISIBLE);
                    // A single fee choice is auto-picked and its row hidden, as in the trade-type
                    // callback.
                    if(devFragment.withdrawFeeItems.size() == 1){
                        withdrawalFeeLayout.setVisibility(View.GONE);
                        String rate = devFragment.withdrawFeeItems.get(0).getName();
                        devFragment.withdrawRateValue = devFragment.withdrawFeeItems.get(0).getValue();
                        withdrawalFeeValueEdit.setText(rate);

                        withdrawalFeeUnit.setVisibility(View.GONE);
                        withdrawalFeeArrow.setVisibility(View.GONE);
                    }else {
                        // Several choices clear the previous pick, so confirm asks for a new one.
                        devFragment.withdrawRateValue = "";
                        withdrawalFeeUnit.setVisibility(View.GONE);
                        withdrawalFeeArrow.setVisibility(View.VISIBLE);
                    }
                }else {
                    // Equal bounds mean a fixed fee and the row stays hidden.
                    if(selectedRateBean.getWithdrawMinRate().equals(selectedRateBean.getWithdrawMaxRate())){
                        withdrawalFeeLayout.setVisibility(View.GONE);
                    }else {
                        withdrawalFeeLayout.setVisibility(View.VISIBLE);
                        withdrawalFeeValueEdit.setFocusable(true);
                        withdrawalFeeValueEdit.setFocusableInTouchMode(true);
                        withdrawalFeeValueEdit.requestFocus();
                        withdrawalFeeValueEdit.findFocus();
                        withdrawalFeeValueEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                        withdrawalFeeValueEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
                        withdrawalFeeValueEdit.setHint(selectedRateBean.getWithdrawMinRate() + "~" + selectedRateBean.getWithdrawMaxRate());

                        withdrawalFeeUnit.setText("PERCENT".equals(selectedRateBean.getWithdrawRateUnit())?"%":"元");
                        if("PERCENT".equals(selectedRateBean.getWithdrawRateUnit())){
                            withdrawalFeeValueEdit.setFilters(new InputFilter[]{new MoneyValueFilter()});
                        }else {
                            withdrawalFeeValueEdit.setFilters(new InputFilter[]{new MoneyValueFilter().setDecimalDigits(1)});
                        }
                        withdrawalFeeUnit.setVisibility(View.VISIBLE);
                        withdrawalFeeArrow.setVisibility(View.GONE);
                    }
                }
            }else {
                // With no trade type yet, the rate rows stay hidden until one is picked.
                currentRateLayout.setVisibility(View.GONE);
                changeRateLayout.setVisibility(View.GONE);
                withdrawalFeeLayout.setVisibility(View.GONE);
            }

            // Listeners are attached last; each gets this listener so it can reach devFragment and
            // the shared rate state.
            cardTypeLayout.setOnClickListener(new CardTypeClickListener(this));
            tradeTypeLayout.setOnClickListener(
                    new TradeTypeClickListener(this, tradeTypeView,
                            currentRateLayout, changeRateLayout, withdrawalFeeLayout, currentRateValueView,
                            tradeRateValueEdit, withdrawalFeeUnit, withdrawalFeeValueEdit, withdrawalFeeArrow,
                            cardTypeLayout, cardTypeArrowView, cardTypeView,
                            topFeeLayout, topFeeEdit));
            withdrawalFeeValueEdit.setOnClickListener(new WithdrawalFeeClickListener(this, withdrawalFeeValueEdit));// 下拉框
            withdrawalFeeLayout.setOnClickListener(new WithdrawalFeeLayoutClickListener(this, withdrawalFeeValueEdit));// 点击
            cancel.setOnClickListener(new CancelButtonListener(this));
            comfire.setOnClickListener(new ConfirmButtonListener(this, tradeRateValueEdit,
                    topFeeLayout, topFeeEdit, withdrawalFeeLayout, withdrawalFeeValueEdit, currentRateValueView));

        }
    }

    private interface SonSelectedListener {
        void onSonSelected(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean.SonListDTO mSelectSonRateBean);
    }

    // Called by showTradeTypeDialog with the rate bean whose payType matches the user's pick.
    interface RateSelectedListener {
        void onRateSelected(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean rateBean);
    }

    // Package-visible so the dialog's nested listeners can send through the fragment's injected
    // presenter.
    final void replaceBusinessProduct(Map<String, Object> params) {
        replaceBpPresenter.reqReplaceBusinessProduct(params);
    }

    /**
     * 交易提现费下拉列表
     * @param withdrawalFeeEdit 交易提现费 EditText
     */
    final void showWithdrawFeeDialog(EditText withdrawalFeeEdit, List<SelectItem> withdrawFeeItems) {
        // On pick, the item's value goes into withdrawRateValue for confirm and its label into the
        // field. Example: item "3元"/"3" shows "3元" and stores "3".
        CommomTeamButtomDialog.with(mContext)
                .setSelectDatas(withdrawFeeItems)
                .setTitle(true, "")
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem rateItem) {
                        String rateName = rateItem.getName();
                        withdrawRateValue = rateItem.getValue();  // 交易提现费
                        withdrawalFeeEdit.setText(rateName);
                        withdrawalFeeEdit.setTextColor(getResources().getColor(R.color.black));
                    }
                })
                .show();
    }

    /**
     * 显示交易类型筛选下拉列表
     * @param tradeTypeView 交易类型对应 TextView
     */
    final void showTradeTypeDialog(List<ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean> rateListBeans, TextView tradeTypeView, List<SelectItem> tradeTypeItems,
                                   RateSelectedListener tradeTypeSelectedListener) {
        // On pick, the chosen payType is matched against rateListBeans; the first match is used,
        // and in MULTIPLE mode withdrawFeeItems is rebuilt before the listener runs because the
        // listener reads its size.
        CommomTeamButtomDialog.with(mContext)
                .setSelectDatas(tradeTypeItems)
                .setTitle(true, "")
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem statusItem) {
                        String statusName = statusItem.getName();
                        String statusValue = statusItem.getValue();
                        // The label and color are set here, and the listener sets the same text
                        // again from the matched bean.
                        tradeTypeView.setText(statusName);// 当前值 修改为statusName
                        tradeTypeView.setTextColor(getResources().getColor(R.color.black));//已选择 颜色修改

                        for(ListCanReplaceBpInfoRsBean.DataBean.V3RateListBean rateBean: rateListBeans){
                            if(statusValue.equals(rateBean.getPayType())){
                                // 交易提现费
                                if("MULTIPLE".equals(rateBean.getWithdrawMode())){
                                    // Cleared first so fees from a previously chosen trade type do
                                    // not remain.
                                    withdrawFeeItems.clear();
                                    // 拼接withdrawRateArr，得到提现费
                                    if(rateBean.getWithdrawRateArr().size()<=0 ||
                                            (rateBean.getWithdrawRateArr().size() == 1 && "0".equals(rateBean.getWithdrawRateArr().get(0)))){
                                    }else {
                                        // Reached only when withdrawRateArr holds more than one
                                        // entry or one entry other than "0". Example: ["0.5","1"]
                                        // with PERCENT gives "0.5%"/"0.5" and "1%"/"1".
                                        for(int i=0;i<rateBean.getWithdrawRateArr().size();i++){
                                            String rate = rateBean.getWithdrawRateArr().get(i);
                                            SelectItem itme = new SelectItem(rate+("PERCENT".equals(rateBean.getWithdrawRateUnit())?"%":"元"), rate);
                                            withdrawFeeItems.add(itme);
                                        }
                                    }
                                }
                                // 选中费率
                                if(tradeTypeSelectedListener != null) tradeTypeSelectedListener.onRateSelected(rateBean);// 选择交易类型回调
                                // Stops at the first bean with the chosen payType.
                                break;
                            }
                        }
                    }
                })
                .show();
    }

    // Changes one terminal, selectedSn, to the chosen activity; the shared map is cleared so keys
    // from an earlier query or channel submit are not sent along.
    private void changeActivity(String newActivityNo) {
        changeActiveParams.clear();
        changeActiveParams.put("snList", selectedSn);// sn
        changeActiveParams.put("mode", "1");
        changeActiveParams.put("startSn", "");// 起始SN
        changeActiveParams.put("endSn", "");// 结束SN
        changeActiveParams.put("newActivityNo", newActivityNo);// 新活动编号
        terminalChangePresenter.reqTerminalChangeActive(changeActiveParams);
    }

    // Turns each channel into a ChannelActivityInfo holding only its code and new activity number,
    // then sends them all for selectedSn in one request.
    private void submitChannelActivity(List<BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean> modifyDatas) {
        List<ChannelActivityInfo> channelActiveList = new ArrayList<>();
        if(modifyDatas != null && modifyDatas.size()>0){
            for(BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean data: modifyDatas){
                ChannelActivityInfo channelList = new ChannelActivityInfo();
                channelList.setChannelCode(data.getChannelCode());
                channelList.setNewActivityNo(data.getNewActivityNo());
                channelActiveList.add(channelList);
            }
        }

        // The shared map is cleared so the newActivityNo key left by queryBeforeChangeActive is
        // not sent with the channel list.
        changeActiveParams.clear();
        changeActiveParams.put("snList", selectedSn);// sn
        changeActiveParams.put("mode", changeMode);
        changeActiveParams.put("startSn", "");// 起始SN
        changeActiveParams.put("endSn", "");// 结束SN
        changeActiveParams.put("channelActivity", channelActiveList);// 渠道活动信息
        terminalChangePresenter.reqTerminalChangeActive(changeActiveParams);
    }


    // Shared by the rate dialog (pay types) and the activity dialog (activities); each clears it
    // before filling.
    List<SelectItem> activeItems = new ArrayList<>();
    // Set by queryBeforeChangeActive and sent as snList by both change requests.
    private String selectedSn = "";
    // Name and number of the activity last picked in showActiveDialog.
    private String selectedActiveName = "";
    private String selectedActiveNo = "";
    // Row position and view from the last activity click; the view anchors the activity dialog.
    private int selectedPosition = -1;
    private AutoHorizontalItemView selectedItemView = null;
    private TerminalListPersonalAllRsBean.DataBean selectedTerminal = null;
    // One map reused for the activity query and both change requests; each path clears it first.
    private Map<String, Object> changeActiveParams = new HashMap<>();
    private String changeMode = "1";

    // Fee choices for the chosen MULTIPLE-mode trade type, rebuilt in showTradeTypeDialog.
    List<SelectItem> withdrawFeeItems = new ArrayList<>(); // 交易提现费

    // Fills activeItems from the activity list and opens a picker anchored to the row; a pick
    // immediately sends the change.
    private void showActiveDialog(AutoHorizontalItemView auto_move_name, List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeList) {
        activeItems.clear();
        // An empty list shows "此设备种类无对应设备活动" (no activity for this device type) and opens nothing.
        if(activeList==null || activeList.isEmpty() || activeList.size()==0 ){
            showError("此设备种类无对应设备活动");
            return;
        }

        // 自定义活动
        for (BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean data: activeList) {
            // Each activity is labelled with its name and valued with its activity number.
            SelectItem defaultActive = new SelectItem(data.getActivityName(), data.getActivityNo());
            activeItems.add(defaultActive);
        }

        SelectDialog.createBuilder(mContext)
                .setTitle("自定义活动")
                .setSelectItems(activeItems)
                .build()
                .show(auto_move_name, new SelectDialog.SelectCallback() {
                    @Override
                    public void onSelected(SelectItem activeItem) {
                        String activeNoName = activeItem.getName();
                        String activeNoValue = activeItem.getValue();

                        selectedActiveName = activeNoName;
                        selectedActiveNo = activeNoValue;
                        // The change is sent as soon as an activity is picked; the result arrives
                        // in showTerminalChange.
                        changeActivity(activeNoValue);
                    }
                });
    }

    // Shows each channel with its activity choice through BrandActiveAdapter; OK sends all
    // channels only when each has a new activity number.
    private void showChannelDialog(BeforeTerminalChangeActiveRsBean.DataBean dataBean) {
        // 获取渠道列表
        List<BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean> channelList = dataBean.getChannelList();

        brandDialog = CommomChooseBrandButtomDialog.with(mContext)
                .setView(R.layout.dialog_layout_choose_actives_brand)// 用于展示数据选择框
                .setViewListener(new CommomChooseBrandButtomDialog.ContentViewListener() {
                    @Override
                    public void onView(View view) {
                        // Dialog 中 UI 元素的初始化和事件处理
                        TextView cancel = view.findViewById(R.id.tv_cancel);

                        TextView tv_title = view.findViewById(R.id.tv_title);
                        tv_title.getPaint().setFakeBoldText(true);
                        tv_title.setText("自定义活动");

                        TextView ok = view.findViewById(R.id.tv_ok);

                        ListView listView = view.findViewById(R.id.listView);
                        BrandActiveAdapter channelAdapter = new BrandActiveAdapter(DevMineAllFragment.this.mContext);
                        // The adapter receives the channel list and its getList result is read
                        // back on OK.
                        channelAdapter.setList(channelList);
                        listView.setAdapter(channelAdapter);

                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                brandDialog.dismiss();
                            }
                        });

                        ok.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 获取当前的品牌活动数据
                                List<BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean> modifiedChannelList  = channelAdapter.getList();

                                // 检测每个渠道都已选择活动
                                List<BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean> validateChannelList = new ArrayList<>();
                                // Example: three channels with two activities chosen keep two
                                // entries; 2 < 3 shows "请先选择活动" (choose an activity first) and
                                // nothing is sent.
                                for(BeforeTerminalChangeActiveRsBean.DataBean.ChannelBean data: modifiedChannelList){
                                    if (!TextUtils.isEmpty(data.getNewActivityNo())) {
                                        validateChannelList.add(data);
                                    }
                                }
                                if(validateChannelList.size() < modifiedChannelList.size()){
                                    showError("请先选择活动");
                                    return;
                                }

                                // 提交选择的渠道活动
                                submitChannelActivity(validateChannelList);

                                // The dialog closes after sending, without waiting for the result.
                                if(brandDialog != null && brandDialog.isShowing()) brandDialog.dismiss();
                            }
                        });
                    }
                })
                ;
        brandDialog.show();
        // Outside-touch cancel is set after show.
        brandDialog.setCanceledOnTouchOutside(true);
    }

    // Query step of the activity change: stores the sn for the later change request and sends an
    // empty newActivityNo.
    private void queryBeforeChangeActive(String sn){
        selectedSn = sn;// 保存选中的SN

        // 查询可更换的活动
        changeActiveParams.clear();
        changeActiveParams.put("snList", selectedSn); // 机具ID
        changeActiveParams.put("mode", "1");
        changeActiveParams.put("startSn", "");// 起始SN
        changeActiveParams.put("endSn", "");// 结束SN
        changeActiveParams.put("newActivityNo", "");
        activePresenter.reqBeforeTerminalChangeActive(changeActiveParams);
    }

    @Override
    public void showBeforeChangeActive(BeforeTerminalChangeActiveRsBean.DataBean mBeforeChangeActiveBean) {
        Logger.d("============showBeforeTerminalChangeActiveSuccess：" + new Gson().toJson(mBeforeChangeActiveBean));
        if(mBeforeChangeActiveBean != null){
             // useChannel "1" opens the per-channel dialog; any other value lists the activities
             // anchored to the clicked row.
             if("1".equals(mBeforeChangeActiveBean.getUseChannel())){
                 // 显示自定义渠道列表
                 showChannelDialog(mBeforeChangeActiveBean);
            }else {
                // 显示活动列表
                 List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList = mBeforeChangeActiveBean.getActiveConfigList();
                 showActiveDialog(selectedItemView, activeConfigList);
            }
        }else {
            // A null answer shows "数据异常" (data error).
            showError("数据异常");
        }
    }

    // Seeds the keys the filter popup reads: empty values mean no filter, and the "_position" keys
    // start at "-1" or "0".
    private void initFilterValues() {
        // 初始化筛选条件map
        filterSelections.put("inputSearch", "");
        filterSelections.put("jjmcType", "");
        filterSelections.put("actives_times_position", "-1");
        filterSelections.put("beginTime", "");
        filterSelections.put("endTime", "");
        filterSelections.put("activesStatusType", "");
        filterSelections.put("activesStatusType_position", "0");
        filterSelections.put("purcherMthodType", "");
        filterSelections.put("purcherMthodType_position", "0");
        filterSelections.put("deliverSn", "");
    }

    public void setFilterClickListener(){
        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 显示查询筛选条件
                toggleFilterDropDown();
            }
        });

    }

    // When the panel is open this collapses it; otherwise it opens it only if hardwareTypeGroup
    // has loaded, else it only requests the hardware list, so the user has to tap again after it
    // arrives.
    private void toggleFilterDropDown() {
        if((dropDownView != null && dropDownView.isExpanded())){
            dropDownView.collapseDropDown();
            tvDevTeamTotalnum.setVisibility(View.VISIBLE);
        }else {
            // 弹出筛选框
            if (hardwareTypeGroup == null) {
                requestHardwareTypeList();

            } else {
                // Options are rebuilt on each open, so a hardware list that arrived meanwhile is
                // included.
                initSelectItems();

                FilterPopups.showMineAllFilter(mContext,dropDownView, filterSelections, hardwareTypeGroup, checkedGroups,
                        deviceTypeItems, activeStatusItems, purchaseMethodItems,
                        new FilterPopups.FilterCallback() {
                            @Override
                            public void onFilterConfirmed(Map<Object, String> selections) {
                                tvDevTeamTotalnum.setVisibility(View.VISIBLE);
                                // The returned map becomes the new state and is passed back in the
                                // next time the panel opens.
                                filterSelections = selections;

                                // 参数赋值
                                hardwareNoFilter = filterSelections.get("jjmcType");
                                snFilter = filterSelections.get("inputSearch");
                                activeBeginFilter = filterSelections.get("beginTime");
                                activeEndFilter = filterSelections.get("endTime");
                                activeStatusFilter = filterSelections.get("activesStatusType");
                                sourceTypeFilter = filterSelections.get("purcherMthodType");
                                deliverSnFilter = filterSelections.get("deliverSn");

                                // Group selections are replaced only when the popup returned a
                                // non-empty JSON string.
                                if(!TextUtils.isEmpty(filterSelections.get("checkHardwareGroup"))){
                                    checkedGroups = JsonUtils.fromJsonMap(filterSelections.get("checkHardwareGroup"));
                                }

                                // 请求数据
                                pageNo = 1;
                                // A new filter restarts from page 1 so the rows and total are
                                // replaced.
                                requestTerminalList();
                            }
                        });

                // The total label is hidden while the panel covers the list.
                if(dropDownView.isExpanded()) {
                    tvDevTeamTotalnum.setVisibility(View.GONE);
                }else{
                    tvDevTeamTotalnum.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    // Builds the three option lists for the filter. Example: two hardware models give two device
    // entries labelled with the model name and valued with the hardware number; the status and
    // purchase lists always start with "全部" (all) valued "".
    private void initSelectItems() {
        deviceTypeItems.clear();
        if(hardwareTypeBeans != null && hardwareTypeBeans.size()>0){
            for (HardwareTypeListGroupRsBean.DataDTO.DataBean type: hardwareTypeBeans) {
                AutoSelectItem item = new AutoSelectItem(type.getHardwareModel(), type.getHardwareNo());
                deviceTypeItems.add(item);
            }
        }

        activeStatusItems.clear();
        activeStatusItems.add(new AutoSelectItem("全部", ""));
        activeStatusItems.add(new AutoSelectItem("未激活", "0"));
        activeStatusItems.add(new AutoSelectItem("已激活", "1"));

        purchaseMethodItems.clear();// 全部 线上采购 线下划拨
        purchaseMethodItems.add(new AutoSelectItem("全部", ""));
        purchaseMethodItems.add(new AutoSelectItem("线上采购", "2"));
        purchaseMethodItems.add(new AutoSelectItem("线下划拨", "1"));
    }

}
