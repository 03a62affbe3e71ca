/*
 * Shows a searchable, paged list of users or merchants and lets the user pick one entry. Depending
 * on the "recipientType" read from the launch bundle, it either hands the pick back to the caller
 * or submits a terminal or merchant transfer itself. eventOnClick reads the launch values and
 * wires the input and buttons, and initData relies on the recipientType set there. requestList
 * sends each type's search to its own presenter, and the list callbacks pass rows to showList,
 * which handles paging and visibility. The shared requestParams map, the page counters and
 * selectedUser are reused across every request.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.albeza_v2.bean.CheckVVInfoRsBean;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.bean.TransferMerchantInfo;
import com.albeza.albeza_v2.adapter.TransferRecipientAdapter;
import com.albeza.albeza_v2.presenter.orders.PbTransferPresenter;
import com.albeza.albeza_v2.presenter.orders.PbTransferView;
import com.albeza.albeza_v2.presenter.orders.RentOrderMerchantListPresenter;
import com.albeza.albeza_v2.presenter.orders.RentOrderMerchantListView;
import com.albeza.albeza_v2.additional2.RewardUserListPresenter;
import com.albeza.albeza_v2.additional2.RewardUserListView;
import com.albeza.albeza_v2.presenter.deliver.DeliverUserPresenter;
import com.albeza.albeza_v2.presenter.deliver.DeliverUserView;
import com.albeza.albeza_v2.merchantservice.TerminalTransferMerchantPresenter;
import com.albeza.albeza_v2.merchantservice.TerminalTransferMerchantView;
import com.albeza.albeza_v2.merchantservice.UserReceiveUserPresenter;
import com.albeza.albeza_v2.merchantservice.UserReceiveUserView;
import com.albeza.albeza_v2.i.hardware.TerminalUserListPresenter;
import com.albeza.albeza_v2.i.hardware.TerminalUserListView;
import com.albeza.albeza_v2.i.hardware.SingleStringPresenter;
import com.albeza.albeza_v2.i.hardware.SingleStringView;
import com.albeza.albeza_v2.presenter.vvcheck.TerminalTransferPresenter;
import com.albeza.albeza_v2.presenter.vvcheck.TerminalTransferView;
import com.albeza.albeza_v2.presenter.terminal.TerminalCheckPresenter;
import com.albeza.albeza_v2.presenter.terminal.ScanCheckView;
import com.albeza.albeza_v2.util.KeyboardVisibilityHelper;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.orhanobut.logger.Logger;

import j.a.a.a.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 接收人列表|｜ 接收人｜ 兑换人 选择界面
 */
@Route(path = "/dev/DevTransferTerminalChooseRecipientAct")
@RequiresPresenter(presenter = {TerminalTransferPresenter.class, TerminalCheckPresenter.class, SingleStringPresenter.class, TerminalUserListPresenter.class, UserReceiveUserPresenter.class,
        TerminalTransferMerchantPresenter.class, DeliverUserPresenter.class, RewardUserListPresenter.class, PbTransferPresenter.class, RentOrderMerchantListPresenter.class})
public class DevTransferTerminalChooseRecipientAct extends BaseMvpActivity implements TerminalTransferView, ScanCheckView, TerminalUserListView, SingleStringView, UserReceiveUserView, TerminalTransferMerchantView,
        DeliverUserView, RewardUserListView, PbTransferView, RentOrderMerchantListView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    // Clear icon for the search box; the text watcher shows it only while the box holds text.
    @BindView(R.id.iv_clear_chacha)
    ImageView ivClearChacha;
    // Source of every search keyword; its text is always trimmed before use.
    @BindView(R.id.et_input)
    EditText etInput;
    // Column header that type 8 relabels as the merchant name.
    @BindView(R.id.tv_name)
    TextView tv_name;
    // Column header hidden for type 8.
    @BindView(R.id.tv_invitecode)
    TextView tv_invitecode;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.lv_data)
    ListView listView;
    @BindView(R.id.ctb_ok)
    CustomButton ctbOk;
    @BindView(R.id.ctb_cancel)
    CustomButton ctbCancel;
    // Bottom confirm bar, hidden when page 1 comes back empty and shown again as soon as rows
    // arrive.
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.ll_top_title)
    LinearLayout ll_top_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_line_style)
    View view_line_style;
    // Created in initData; its row count is compared with totalCount to decide when load-more
    // stops.
    private TransferRecipientAdapter adapter;
    private List<ListTransferTerminalUserInfoRsBean.DataBean> dataList = new ArrayList<>();
    // Inflated in initView; showList removes it from the list whenever a page arrives.
    private View footerView;
    // Built in initView by createEmptyView around the list view.
    private f_2 emptyView;

    private Map<String, Object> extraParams = new HashMap<>();

    // Single map reused by every request; each builder clears it first, so entries from an earlier
    // request never leak into the next.
    private Map<String, Object> requestParams = new HashMap<>();
    // Replaced in initData by the caller's list; for types 1 and 2 it is required, and type 2
    // treats its first entry as a merchant number.
    private List<String> snList = new ArrayList<>();

    private String snCountText = "";

    private List<String> unusedSnList = new ArrayList<>();
    private List<Integer> unusedCountList = new ArrayList<>();
    private List<String> unusedNameList = new ArrayList<>();
    // Sent as "mode" with every terminal transfer.
    private String transferMode = "1";//划拨方式

    // Read from "mTransferMerchant" with default "0"; only the value "2" makes a merchant transfer
    // ask for confirmation first.
    private String transferMerchantType;

    private String snStart = "";//划拨范围开始SN
    private String snEnd = "";//划拨范围结束SN
    private String hardwareNo = "";//硬件号
    private String hardwareModel = "";//硬件型号
    private String companyNo = "";//所属厂商代码
    private String companyName = "";//所属厂商名称

    private String unusedTerminalNo = "";
    private String toUserNo = "";//所选接收人的用户编号
    private String snCount = "";//转移数量
    private String snCountCheck = "";//设备数量


    // Page to request next; search, refresh and clear reset it to 1, which also drops the current
    // selection.
    private int pageNo = 1;
    // Fixed page size sent by the paged types (1, 6, 7, 8).
    private int pageSize = 10;
    // Set to -1 after a non-empty page so load-more moves to pageNo + 1; after an empty page it
    // holds that page number, so the next load-more asks for the same page again (page 2 empty →
    // nextPage 2 → page 2 requested again).
    private int nextPage = 1;
    // Updated only by the list callbacks that report a count; load-more stops once the adapter
    // holds this many rows (25 total, 25 shown → no request).
    private int totalCount = 0;
    // Last keyword actually searched; onKeyboardHidden compares against it to detect edits.
    private String searchKeyword = "";
    // The one checked row, set by the adapter's check listener; every confirm path requires it to
    // be non-null.
    private ListTransferTerminalUserInfoRsBean.DataBean selectedUser = null;
    // Optional bean from the caller that seeds the company and hardware fields used by terminal
    // transfers.
    private CheckTerCanTransferNewRsBean.DataBean checkBean = null;

    /**
     * 列表类型：3 兑换人，6 奖励用户，8 商户，其余为接收人
     */
    private String recipientType = "1";

    // Inflates the empty-list layout with the given text on a white background and passes it,
    // together with contentLayout and the error layout, to the builder chain, returning what that
    // chain builds; it uses the application context, so it works from static code.
    public static f_2 createEmptyView(@androidx.annotation.NonNull View contentLayout, String emptyText) {
        View emptyView = LayoutInflater.from(SuperApplication.getContext()).inflate(R.layout.layout_empty_teammanager, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText(emptyText);
        textView.setBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white));
        return new f_2.d_2(contentLayout).Q(emptyView).S(R.layout.layout_error).L(SuperApplication.getContext().getResources().getColor(R.color.white)).w();
    }


    //兑换人类型首次进入时不请求列表
    private boolean firstLoad = true;

    /**
     * 查询类型（接收人类型是兑换人时使用）
     */
    private String userRole = "";

    // 为 4 时确认前先校验所选用户
    private String actionType = "";

    /**
     * 列表类型为 5 时使用
     */
    private String merchantNo = "";

    //奖励用户列表查询时使用
    private String activityType = "";


    // Builds the transfer-check request from snList, the mode and the hardware fields, then asks
    // the check presenter; a successful reply arrives in onCheckTerminal, which goes on to
    // transferTerminals.
    private void submitCheck() {
        // snCount is reset here, so "count" below is always sent as an empty string.
        snCount = "";
        requestParams.clear();
        // Number of serial numbers as text, e.g. three entries give "3".
        String tempSn1 = snList.size() + "";
        requestParams.put("snList", snList);

        requestParams.put("mode", transferMode);
        requestParams.put("companyNo", companyNo);
        requestParams.put("companyName", companyName);
        requestParams.put("hardwareNo", hardwareNo);
        requestParams.put("hardwareModel", hardwareModel);

        // The selection check comes after the first fields are filled, but the next request clears
        // the map anyway.
        if (selectedUser == null) {
            showError("请选择对应接收人");
            return;
        }
        requestParams.put("num", tempSn1);
        requestParams.put("count", snCount);
        toUserNo = selectedUser.getToUserNo();
        requestParams.put("toUserNo", toUserNo);
        requestParams.put("snStart", snStart);
        requestParams.put("snEnd", snEnd);
        transferCheckPresenter.reqCheckTerCanTransfer(requestParams);
    }


    /**
     * 不做接口请求，只是将数据回调到上一个界面
     */
    private void returnSelection() {
        // Passes the selection back without a request; every caller checks that selectedUser is
        // non-null first, and returning would fail without it.
        Bundle bundle = new Bundle();
        // Type 5 returns the whole row bean; type 8 puts the merchant name and number under the
        // same "userName" and "toUserNo" keys that the user types use.
        if ("5".equals(recipientType)) {
            bundle.putSerializable("mListTransferTerminalUserInfoRsBean", selectedUser);
        } else if ("8".equals(recipientType)) {
            bundle.putString("userName", selectedUser.getMerchantName());
            bundle.putString("toUserNo", selectedUser.getMerchantNo());
        } else {
            bundle.putString("userName", selectedUser.getUserName());
            bundle.putString("toUserNo", selectedUser.getToUserNo());
            bundle.putString("mobilePhone", selectedUser.getMobilePhone());
            bundle.putString("toUserIdName", selectedUser.getToUserIdName());
            bundle.putBoolean("showThreeItocRewardInfo", selectedUser.isShowThreeItocRewardInfo());
            bundle.putString("threeItocReward", selectedUser.getThreeItocReward());
            bundle.putString("threeItocRewardMsg", selectedUser.getThreeItocRewardMsg());
        }
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
        // Closes without a transition animation.
        overridePendingTransition(0, 0);
    }


    // Routes the confirm tap by recipientType: types 1 and 2 submit a transfer here, types 3 and 5
    // to 8 only return the pick, and any other value does nothing.
    private void confirmSelection() {
        if ("1".equals(recipientType)) {
            if (selectedUser == null) {
                showError("请选择接收人");
                return;
            }
            transferTerminals();
        } else if ("2".equals(recipientType)) {
            if (selectedUser == null) {
                showError("请选择接收人");
                return;
            }
            // A merchant transfer of kind "2" must be confirmed in showMerchantWarning before
            // transferMerchant runs.
            if (!TextUtils.isEmpty(transferMerchantType) && TextUtils.equals(transferMerchantType, "2")) {
                //需先经对话框确认
                showMerchantWarning();
            } else {
                transferMerchant();
            }
        } else if ("3".equals(recipientType)) { //兑换人
            if (selectedUser == null) {
                showError("请选择兑换人");
                return;
            }
            returnSelection();
        } else if ("5".equals(recipientType)) {
            if (selectedUser == null) {
                showError("请选择接收人");
                return;
            }
            returnSelection();
        } else if ("6".equals(recipientType)) { // 奖励用户列表
            if (selectedUser == null) {
                showError("请选择奖励用户");
                return;
            }
            returnSelection();
        } else if ("7".equals(recipientType)) {
            if (selectedUser == null) {
                showError("请选择接收人");
                return;
            }
            returnSelection();
        } else if ("8".equals(recipientType)) { // 商户列表
            if (selectedUser == null) {
                showError("请选择商户");
                return;
            }
            returnSelection();
        }
    }

    // Sends the search for the current recipientType to its presenter; types 1, 6, 7 and 8 pass
    // pageNo and pageSize, while types 2, 3 and 5 send no paging values.
    private void requestList(String inputData) {

        if (1 == pageNo) {
            // 当不是第一页查询的时候被选中的用户数据不能被清空
            selectedUser = null;
        }
        // Clears the shared map so keys from a transfer or an earlier search are not resent.
        requestParams.clear();
        if ("1".equals(recipientType)) {
            requestParams.put("keyword", inputData);
            terminalUserPresenter.reqListTransferTerminalUserInfo(pageNo, pageSize, requestParams);
        } else if ("2".equals(recipientType)) {
            requestParams.put("key", inputData);
            // Type 2 searches within the merchant given as the first serial-list entry, so snList
            // must not be empty.
            requestParams.put("merchantNo", snList.get(0));
            requestParams.put("userRole", "");
            receiveUserPresenter.reqUserReceiveUser(requestParams);
        } else if ("3".equals(recipientType)) { // 兑换人
            // Skips only the first call, the one made from initData, so type 3 shows no rows until
            // the user searches; later calls always query.
            if (firstLoad) {
                firstLoad = false;
                return;
            }
            requestParams.put("key", inputData);
            requestParams.put("userRole", userRole);
            deliverUserPresenter.reqUserDeliverUserSearch(requestParams);
        } else if ("5".equals(recipientType)) {
            requestParams.put("key", inputData);
            // merchantNo comes from the launch bundle and defaults to "".
            requestParams.put("merchantNo", merchantNo);
            requestParams.put("userRole", "");
            receiveUserPresenter.reqUserReceiveUser(requestParams);
        } else if ("6".equals(recipientType)) { // 奖励列表选择接收人
            requestParams.put("keyword", inputData);
            // activityType is read in initData before its first request, so it is already set
            // here.
            requestParams.put("activityType", activityType);
            rewardUserPresenter.reqRewardUserList(pageNo, pageSize, requestParams);
        } else if ("7".equals(recipientType)) {
            requestParams.put("keyword", inputData);
            pbTransferPresenter.reqPbTransferListTransferTerminalUserInfo(pageNo, pageSize, requestParams);
        } else if ("8".equals(recipientType)) {
            requestParams.put("keyword", inputData);
            requestParams.put("searchTeam", "");
            rentOrderPresenter.reqPbRentOrderListFewMerchantInfo(pageNo, pageSize, requestParams);
        }
    }

    // Sets up pull-to-refresh and load-more for the list; only type 1 gets different setup from
    // the other branches, and type 6 matches none of them.
    private void initRefresh() {
        refreshLayout.f0(false);
        if ("1".equals(recipientType)) {
            refreshLayout.N(true);
        } else if ("2".equals(recipientType)) {
            refreshLayout.N(false);
        } else if ("3".equals(recipientType)) {
            refreshLayout.N(false);
        } else if ("5".equals(recipientType)) {
            refreshLayout.N(false);
        } else if ("7".equals(recipientType)) {
            refreshLayout.N(false);
        } else if ("8".equals(recipientType)) {
            refreshLayout.N(false);
        }
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh empties the rows and restarts at page 1 with the current box text;
                // requestList then also drops the selection.
                adapter.clear();
                pageNo = 1;
                searchKeyword = etInput.getText().toString().trim();
                requestList(searchKeyword);
                refreshLayout.Z(1000);
            }
        });

        // 加载更多监听
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Ends load-more when all reported rows are already shown; types whose callback
                // never sets totalCount keep its previous value here.
                if (totalCount == adapter.getCount()) {
                    refreshLayout.T();
                    return;
                }
                // Chooses the page from nextPage: after a full page 1 it is -1 and page 2 is asked
                // for; after an empty page 3 it is 3 and page 3 is asked for again.
                if (nextPage == -1) {
                    pageNo = pageNo + 1;
                } else {
                    pageNo = nextPage;
                }
                searchKeyword = etInput.getText().toString().trim();
                requestList(searchKeyword);
                refreshLayout.E(1000);
            }
        });
        refreshLayout.e0();
    }

    // Shows a page of rows, or handles an empty reply; page 1 replaces the rows and later pages
    // append.
    private void showList(List<ListTransferTerminalUserInfoRsBean.DataBean> datas) {
        if (datas == null || datas.isEmpty()) {
            // The assignment happens before the test, so after any empty reply nextPage equals the
            // page that came back empty.
            if ((nextPage = pageNo) == 1) {
                // An empty first page hides the header, divider and confirm bar, so nothing can be
                // confirmed.
                rlBottomConfim.setVisibility(View.GONE);
                ll_top_title.setVisibility(View.GONE);
                view_line_style.setVisibility(View.GONE);
                adapter.clear();
                adapter.setRecipientType(recipientType);
                listView.setAdapter(adapter);
            } else {
                ll_top_title.setVisibility(View.VISIBLE);
                view_line_style.setVisibility(View.VISIBLE);
                listView.removeFooterView(footerView);
            }
        } else {

            ll_top_title.setVisibility(View.VISIBLE);
            view_line_style.setVisibility(View.VISIBLE);
            rlBottomConfim.setVisibility(View.VISIBLE);
            listView.removeFooterView(footerView);
            emptyView.w();
            // A non-empty page makes the next load-more advance one page.
            nextPage = -1;
            if (pageNo == 1) {
                adapter.setRecipientType(recipientType);
                // Page 1 replaces all rows; on later pages the rows are appended so the checked
                // row survives.
                adapter.replaceAll(datas);
                listView.setAdapter(adapter);
            } else {
                adapter.addAll(datas);
            }
        }
    }

    // Asks the user to confirm a merchant move; the positive button returns the pick for type 5
    // and runs transferMerchant otherwise, while the negative button leaves the screen open.
    private void showMerchantWarning() {
        CommomDialog.with(mContext).setTitle("温馨提示").setMessage("商户只能迁移至直属下级，迁移后不能再迁回，请确认是否迁移？").setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {
            @Override
            public void onPositiveClick(View v) {
                if ("5".equals(recipientType)) {
                    returnSelection();
                } else {
                    transferMerchant();
                }
            }

            @Override
            public void onNegativeClick(View v) {
            }
        }).show();
    }


    // Submits the terminal transfer to selectedUser using the hardware fields from checkBean or
    // from the latest onCheckTerminal.
    private void transferTerminals() {
        //这里转移的数量直接用上面设备数量
        int num = snList.size();
        // Both quantities come from snList.size(), e.g. four serial numbers give "4" for "num" and
        // "count".
        snCountCheck = num + "";
        snCount = snList.size() + "";


        if (!snCountCheck.equals(snCount)) {
            showError("设备数量和可划拨数量不一致");
            return;
        }
        requestParams.clear();
        requestParams.put("snList", snList);
        requestParams.put("mode", transferMode);
        requestParams.put("companyNo", companyNo);
        requestParams.put("companyName", companyName);
        requestParams.put("hardwareNo", hardwareNo);
        requestParams.put("hardwareModel", hardwareModel);
        toUserNo = selectedUser.getToUserNo();
        requestParams.put("num", snCountCheck);
        requestParams.put("count", snCount);
        requestParams.put("toUserNo", toUserNo);
        transferCommitPresenter.reqTransferTerminal(requestParams);
    }

    // Moves the merchant named by the first serial-list entry to the selected user.
    private void transferMerchant() {
        requestParams.clear();
        requestParams.put("merchantNo", snList.get(0));
        toUserNo = selectedUser.getToUserNo();
        requestParams.put("toUserNo", toUserNo);
        merchantTransferPresenter.reqTerminalTransferMerchant(requestParams);
    }

    // Used by the confirm button when actionType is "4" to check the selected user before
    // returning.
    @InjectPresenter
    TerminalTransferPresenter transferPresenter;
    // Used by submitCheck; its reply reaches onCheckTerminal.
    @InjectPresenter
    TerminalCheckPresenter transferCheckPresenter;

    // Used by transferTerminals to submit the transfer.
    @InjectPresenter
    SingleStringPresenter transferCommitPresenter;

    // Runs the paged search for type 1.
    @InjectPresenter
    TerminalUserListPresenter terminalUserPresenter;// 接收人划拨

    // Runs the searches for types 2 and 5.
    @InjectPresenter
    UserReceiveUserPresenter receiveUserPresenter;

    // Used by transferMerchant.
    @InjectPresenter
    TerminalTransferMerchantPresenter merchantTransferPresenter;// 商户划拨
    // Runs the search for type 3.
    @InjectPresenter
    DeliverUserPresenter deliverUserPresenter;// 兑换人

    // Runs the paged search for type 6.
    @InjectPresenter
    RewardUserListPresenter rewardUserPresenter;// 奖励列表的接收人

    // Runs the paged search for type 7.
    @InjectPresenter
    PbTransferPresenter pbTransferPresenter;// pb代理商划拨 - 接收人


    // Runs the paged search for type 8.
    @InjectPresenter
    RentOrderMerchantListPresenter rentOrderPresenter; // 商户列表

    @Override
    public void showUserList(List<ListTransferTerminalUserInfoRsBean.DataBean> response, int count) {
        // Stores the server's total so load-more knows when to stop.
        totalCount = count;
        showList(response);
    }

    @Override
    public void onRecipientList(List<ListTransferTerminalUserInfoRsBean.DataBean> response, int count) {
        // Leaves totalCount unchanged and only shows the rows.
        showList(response);
    }

    @Override
    public void onCheckTerminal(CheckTerCanTransferNewRsBean.DataBean response, int count) {
        // A null result is ignored and nothing is submitted.
        if (response == null) {
            return;
        }
        // Server values replace the hardware details before the transfer is submitted right away.
        companyNo = response.getCompanyNo();
        companyName = response.getCompanyName();
        hardwareNo = response.getHardwareNo();
        hardwareModel = response.getHardwareModel();
        transferTerminals();
    }

    @Override
    public void onError(String response) {
        showError(response);
    }


    // Shows the server message, then returns RESULT_OK carrying the same bundle the screen's
    // parameters were read from, and closes without animation.
    @Override
    public void showResult(String msessage) {
        showError(msessage);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onTerminalUserList(List<ListTransferTerminalUserInfoRsBean.DataBean> response, int count) {
        // Stores the total for load-more before showing the rows.
        totalCount = count;
        showList(response);
    }

    /**
     * 商户划拨界面查询列表
     */
    @Override
    public void showRentOrderMerchants(List<ListTransferTerminalUserInfoRsBean.DataBean> datas, int totalcount) {
        // Stores the total reported by the merchant search before showing the rows.
        totalCount = totalcount;
        showList(datas);
    }


    @Override
    public void showUserReceiveUser(List<ListTransferTerminalUserInfoRsBean.DataBean> response, int count) {
        // Leaves totalCount unchanged and only shows the rows.
        showList(response);
    }

    /**
     * 商户划拨完成后通知并关闭界面
     */
    @Override
    public void showTerminalTransferMerchant(TransferMerchantInfo response) {
        ToastUtils.showToast(response.getMessage());
        // Posts "reqEventMerTransfer" on the app bus for other screens, then closes without
        // setting a result.
        ReqEvent reqEvent = new ReqEvent();
        reqEvent.setEvent("reqEventMerTransfer");
        AppBus.getInstance().post(reqEvent);
        finish();
    }

    @Override
    public void showRewardUsers(List<ListTransferTerminalUserInfoRsBean.DataBean> response, int count) {
        // Leaves totalCount unchanged and only shows the rows.
        showList(response);
    }

    @Override
    public void onVvCheckResult(CheckVVInfoRsBean response) {
        // A null result leaves the screen open and unchanged.
        if (response == null) {
            return;
        }
        // A successful check returns the selection for any recipientType; a failed one keeps the
        // screen open and shows the server message.
        if (response.isSuccess()) {
            returnSelection();
        } else {
            showError(response.getMessage());
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_transfer_terminal_chooserecipient_act;
    }

    @Override
    protected String setTitle() {
        // Default title; initData replaces it for each recipientType.
        return "选择接收人";
    }

    @Override
    protected void eventOnClick() {

        // Reads the launch parameters that initData and requestList depend on; recipientType
        // defaults to "1", "type" and "merchantNo" to "", and userRole has no default, so it can
        // be null.
        recipientType = bundle.getString("recipientType", "1");
        transferMerchantType = bundle.getString("mTransferMerchant", "0");
        actionType = bundle.getString("type", "");
        userRole = bundle.getString("userRole");
        merchantNo = bundle.getString("merchantNo", "");
        //实现自动下拉刷新功能
        initRefresh();
        // Searching is triggered by the keyboard closing, not by each keystroke.
        KeyboardVisibilityHelper.attach((Activity) mContext).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                // Hiding the keyboard searches when the keyword is non-empty or was emptied since
                // the last search. It restarts at page 1, so any selection is cleared.
                String newKeyword = etInput.getText().toString().trim();
                boolean changed = !newKeyword.equals(searchKeyword);
                searchKeyword = newKeyword;
                if (!TextUtils.isEmpty(searchKeyword) || changed) {
                    pageNo = 1;
                    requestList(searchKeyword);

                }
            }
        });
        // Only toggles the clear icon; INVISIBLE keeps its space so the input does not shift.
        etInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().length() > 0) {
                    ivClearChacha.setVisibility(View.VISIBLE);
                } else {
                    ivClearChacha.setVisibility(View.INVISIBLE);
                }
            }
        });

        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // The search key only hides the keyboard; the search itself then runs from
                // onKeyboardHidden.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                    if (mInputMethodManager != null) {
                        mInputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }


                }
                // Returning false lets the default editor handling continue.
                return false;
            }
        });


        ivClearChacha.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reloads page 1 with an empty keyword; since searchKeyword becomes "", a later
                // keyboard close on the empty box counts as unchanged and does not search again.
                etInput.setText("");
                searchKeyword = etInput.getText().toString().trim();
                pageNo = 1;
                requestList(searchKeyword);
            }
        });


        ctbCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closes without setting a result, so the caller gets RESULT_CANCELED.
                finish();
            }
        });

        ctbOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // actionType "4" confirms through a server check of the selected user, and
                // onVvCheckResult then returns the pick; every other value goes through
                // confirmSelection.
                if (actionType.equals("4")) {
                    if (selectedUser == null) {
                        showError("请选择接收人");
                        return;
                    }
                    Map<String, Object> params = new HashMap<>();
                    params.put("userNo", selectedUser.getToUserNo());
                    params.put("userName", selectedUser.getUserName());
                    transferPresenter.reqCheckVVInfo(params);
                } else {
                    confirmSelection();
                }
            }
        });
    }

    // Sets the title and labels for recipientType, loads the serial list and hardware details,
    // builds the adapter, then makes the first request, which type 3 skips.
    @Override
    protected void initData() {

        if ("1".equals(recipientType)) {
            setTitle("选择接收人");
        } else if ("2".equals(recipientType)) {
            setTitle("选择接收人");
        } else if ("3".equals(recipientType)) {
            setTitle("选择兑换人");
        } else if ("5".equals(recipientType)) {
            setTitle("选择接收人");
        } else if ("6".equals(recipientType)) {
            // Read before the first request so the type 6 search already carries it.
            activityType = bundle.getString("activityType", "");
            setTitle("选择奖励用户");
        } else if ("7".equals(recipientType)) {
            setTitle("选择接收人");
        } else if ("8".equals(recipientType)) {
            setTitle("选择商户");
            etInput.setHint("请输入商户名称/商户手机号");
            tv_invitecode.setVisibility(View.GONE);
            tv_name.setText("商户名称");
        }

        snList.clear();
        // The caller's list replaces the initial one; transfer types 1 and 2 need it later.
        snList = bundle.getStringArrayList("snList");
        checkBean = (CheckTerCanTransferNewRsBean.DataBean) bundle.getSerializable("checkBean");
        // Without a checkBean the hardware fields stay empty until onCheckTerminal fills them.
        if (checkBean != null) {
            companyNo = checkBean.getCompanyNo();
            companyName = checkBean.getCompanyName();
            hardwareNo = checkBean.getHardwareNo();
            hardwareModel = checkBean.getHardwareModel();
        }

        adapter = new TransferRecipientAdapter(mContext);
        adapter.setRecipientType(recipientType);
        listView.setAdapter(adapter);
        adapter.setCheckListener(new TransferRecipientAdapter.OnItemCheckListener() {
            @Override
            public void onItemCheck(View v, int position, ListTransferTerminalUserInfoRsBean.DataBean item) {
                if (item == null) {
                    return;
                }
                //单选：先清除其他项的选中状态
                for (ListTransferTerminalUserInfoRsBean.DataBean iItem : adapter.getData()) {
                    iItem.setCheck(false);
                }
                item.setCheck(true);
                selectedUser = item;
                // Redraws the rows so the new check marks show.
                adapter.refreshList();
            }
        });
        // Starts the first search with whatever text the box already holds.
        searchKeyword = etInput.getText().toString().trim();
        requestList(searchKeyword);
    }

    @Override
    protected void initView() {
        ctbCancel.setText("取消");
        ctbOk.setText("确定");
        // Must exist before any list reply, since showList uses it whenever rows arrive.
        emptyView = createEmptyView(listView, getResources().getString(R.string.status_empty_teammanager_msg));
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);

        // Re-arms the skip of the first type 3 request.
        firstLoad = true;
    }
}
