/*
 * Lists recharge orders page by page, with pull-to-refresh, load-more, a filter drop-down and a
 * running total of amount and count. reloadList copies the current filter fields into the request
 * map and asks the presenter for pageNo. The presenter answers through showCmpList, which replaces
 * the adapter data on page 1, appends on later pages, or shows the empty state or no-data footer,
 * and then recomputes the totals. The filter popup edits the shared filterParams map, and
 * confirming copies its values into the request fields and reloads from page 1. Tapping a row
 * opens CmpRateDetailAct with that row's order number.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.albeza_v2.adapter.CmpRateAdapter;
import com.albeza.albeza_v2.bean.CmpListRsBean;
import com.albeza.albeza_v2.bean.ProfitInfo;
import com.albeza.albeza_v2.presenter.cmp.CmpRateListPresenter;
import com.albeza.albeza_v2.presenter.cmp.CmpRateListView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.PopupHelper;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import d.h.a.e.LogUtils;

/**
 * 算力充值订单
 *
 */
@Route(path = "/home/CmpRateListAct")
@RequiresPresenter(presenter = CmpRateListPresenter.class)
public class CmpRateListAct extends BaseMvpActivity implements CmpRateListView{

    @BindView(R.id.tv_desc_title)
    TextView tvDescTitle;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    LinearLayout containerLayout;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;
    @InjectPresenter
    CmpRateListPresenter presenter;
    private CmpRateAdapter adapter;
    protected boolean initialized = false;
    private Map<String, Object> requestParams = new HashMap<>();
    private j.a.a.a.f_2 statusView;
    /**
     * A footer appended below the list when a page after the first comes back empty.
     */
    private View noDataView;
    /**
     * The 1-based page to request next. Refresh and filter confirmation reset it to 1, which makes
     * showCmpList replace the list rather than append to it.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * -1 means the last load returned rows. Otherwise it holds the page number that came back
     * empty, so load-more asks for that page again instead of skipping past it. For example, if
     * page 3 is empty, savedPage becomes 3 and the next load-more requests page 3 rather than page
     * 4.
     */
    private int savedPage = -1;
    private String keyword="";
    private boolean hasMore = true;
    private String filterOne = "";
    private String filterTwo = "";
    private String filterThree = "";
    private String filterFour = "";
    private String dateType = "DAY";
    private String beginTime = "";
    private String endTime = "";
    private String filterFive = "";
    /**
     * The map the filter popup reads and writes, with keys beginTimeZy, endTimeZy, merNo, merName
     * and sn. All five keys must be present, because the popup and its confirm callback call
     * toString on each value.
     */
    private Map<String, Object> filterParams = new HashMap<>();
    private List<ProfitInfo.DataBean> dataList = new ArrayList<>();

    /**
     * These are the values actually sent with each request. They change only when the filter popup
     * is confirmed.
     */
    private String merchantNo = "";
    private String merchantName = "";
    private String sn = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_cmprate_list;
    }

    @Override
    protected String setTitle() {
        return "算力充值订单";
    }

    @Override
    protected void initView() {
        statusView = EmptyViewHelper.createEmptyLayout(listView, getResources().getString(R.string.status_empty_msg));
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
    }
    @Override
    protected void initData() {
        // Seeds every key the popup reads before the popup can open. A missing key would make its
        // toString calls throw.
        filterParams.clear();
        filterParams.put("beginTimeZy", beginTime);
        filterParams.put("endTimeZy", endTime);
        filterParams.put("merNo", merchantNo);
        filterParams.put("merName", merchantName);
        filterParams.put("sn", sn);

        adapter = new CmpRateAdapter(mContext);
        // A row tap passes only the order number. The detail screen fetches everything else
        // itself.
        adapter.setOnRateClickListener(new CmpRateAdapter.OnRateClickListener() {
            @Override
            public void onRateClick(int position, CmpListRsBean.DataDTO.ListDTO bean) {
                String orderNo = bean.getOrderNo();
                Bundle bundle = new Bundle();
                bundle.putString("orderNo", orderNo);
                ARouter.getInstance()
                        .build("/home/CmpRateDetailAct")
                        .with(bundle)
                        .navigation((Activity) mContext);
            }
        });

        listView.setAdapter(adapter);

        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                // Returning to page 1 makes the response replace the adapter contents instead of
                // appending to them.
                pageNo = 1;
                reloadList();
                refreshLayout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // After an empty page, this retries that same page. After a page with rows, it
                // moves on to the next one.
                if (savedPage == -1) {
                    pageNo++;
                } else {
                    pageNo = savedPage;
                }
                reloadList();
                refreshLayout.E(1000);
            }
        });
        pageNo = 1;
        reloadList();
    }
    /**
     * Writes the same five keys on every call, overwriting the previous values. The order number
     * is always sent empty here, and the filter's date range and merchant map onto the recharge
     * time and merchant keys.
     */
    private void reloadList(){
        requestParams.put("merchantNo", merchantNo);
        requestParams.put("orderNo", "");
        requestParams.put("rechargeTimeStart", beginTime);
        requestParams.put("rechargeTimeEnd", endTime);
        requestParams.put("sn", sn);
        presenter.reqCmpList(pageNo,pageSize,requestParams);
    }


    @Override
    public void showCmpList(CmpListRsBean mCmpListRsBean) {
        if(mCmpListRsBean==null){
            return;
        }
        // On a failed response the message is shown, and both the list and the totals stay as they
        // were.
        if (!mCmpListRsBean.isSuccess()) {
            showError(mCmpListRsBean.getMessage());
            return;
        }
        List<CmpListRsBean.DataDTO.ListDTO> list = mCmpListRsBean.getData().getList();
        // An empty first page clears the adapter and shows the empty state. An empty later page
        // only adds the footer, removing it first so it never appears twice.
        if (list == null || list.isEmpty()) {
            savedPage = pageNo;
            if (pageNo == 1) {
                if (adapter != null) {
                    adapter.clear();
                }
                statusView.t();
            } else {
                listView.removeFooterView(noDataView);
                listView.addFooterView(noDataView);

            }

        } else {
            // Any page with rows removes the footer and clears savedPage, so the next load-more
            // advances normally.
            listView.removeFooterView(noDataView);
            statusView.w();
            savedPage = -1;
            if (pageNo == 1) {
                adapter.setData(list);
                listView.setAdapter(adapter);
            } else {
                adapter.addAll(list);
            }
        }

        // This runs after empty pages too, so a cleared first page resets the totals to zero.
        updateSummary();
    }

    /**
     * Totals cover the rows loaded so far across all pages, not a server-side total. For example,
     * two full pages of 10 show "20笔". Amounts are summed as strings starting from "0.0". Any
     * exception is swallowed, leaving the previous text in place.
     */
    private void updateSummary(){
        try {
            String totalRechargeAmount = "0.0";
            String totalCount = "0";
            List<CmpListRsBean.DataDTO.ListDTO> dataList = adapter.getData();
            if (dataList != null && dataList.size() > 0) {
                for(CmpListRsBean.DataDTO.ListDTO bean:dataList){
                    totalRechargeAmount = NumberUtils.addStrings(totalRechargeAmount, bean.getRechargeAmount());
                }
                totalCount = String.valueOf(dataList.size());

            }
            tvDescTitle.setText(totalRechargeAmount + "元");
            tvCountNum.setText(totalCount + "笔");
        } catch (Exception e) {
        }
    }

    @Override
    protected void eventOnClick() {

    }

    /**
     * Builds a fresh popup layout on every call and fills it from params. Date picks and serial
     * input stay in the views until confirm writes them into params. The merchant row leaves for a
     * selection screen whose result arrives in onActivityResult under request code 3107. The popup
     * then becomes the drop-down's expanded view and toggles its open state.
     */
    public static void showFilterPopup(final Context context, final Map<String, Object> params, final DropDownView dropDownView, final PopupHelper.OnPopupConfirmListener onPopupWindowOnClickListener) {
        View layout = LayoutInflater.from(context).inflate(R.layout.popup_cmp_list, null, false);
        RelativeLayout rlTimeStart = (RelativeLayout) layout.findViewById(R.id.rl_begin_time_zy);
        final TextView tvBeginTime = (TextView) layout.findViewById(R.id.tv_begin_time_zy);
        RelativeLayout rlTimeEnd = (RelativeLayout) layout.findViewById(R.id.rl_end_time_zy);
        final TextView tvEndTime = (TextView) layout.findViewById(R.id.tv_end_time_zy);
        RelativeLayout rlMerchant = (RelativeLayout) layout.findViewById(R.id.rl_merchant);
        final TextView tvMerchant = (TextView) layout.findViewById(R.id.tv_merchant);
        Button btnReset = (Button) layout.findViewById(R.id.btn_reset);
        Button btnConfirm = (Button) layout.findViewById(R.id.btn_confirm);
        final EditText editText = (EditText) layout.findViewById(R.id.et_input);

        tvBeginTime.setText(params.get("beginTimeZy").toString());
        tvEndTime.setText(params.get("endTimeZy").toString());
        editText.setText(params.get("sn").toString());
        tvMerchant.setText(params.get("merName").toString());
        rlMerchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("select_type", "merchant");
                // The current merchant is passed along so the selection screen can show it as
                // chosen.
                bundle.putString("select_type_no", params.get("merNo").toString());
                bundle.putString("select_type_name", params.get("merName").toString());
                ARouter.getInstance()
                        .build("/datasanalysis/MerchantServiceProvideAct")
                        .with(bundle)
                        .navigation((Activity) context, 3107);
               // Collapsing here means onActivityResult must reopen the popup once the selection
               // screen returns.
               dropDownView.collapseDropDown();
            }
        });
        rlTimeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // The picked date reaches only the text view. Since the layout is
                        // re-inflated on every open, closing without confirming discards it.
                        String selTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(selTime);
                    }
                });
            }
        });

        rlTimeEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(context, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String selTime = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(selTime);
                    }
                });
            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset writes the cleared values into params immediately, so they persist into
                // the next open. The request fields still change only when confirm is pressed.
                tvBeginTime.setText("");
                tvEndTime.setText("");
                params.put("beginTimeZy", "");
                params.put("endTimeZy", "");

                tvMerchant.setText("");
                params.put("merName", "");
                params.put("merNo", "");

                editText.setText("");
                params.put("sn", "");
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Merchant values are not read from the views here, because onActivityResult has
                // already written them into params.
                params.put("beginTimeZy", tvBeginTime.getText().toString());
                params.put("endTimeZy", tvEndTime.getText().toString());
                params.put("sn", editText.getText().toString());
                LogUtils.debug("==onPopupWindowOnClick"+new Gson().toJson(params));
                // A null listener is allowed, in which case confirm only stores the values and
                // collapses.
                if(onPopupWindowOnClickListener!=null){
                    onPopupWindowOnClickListener.onConfirm(params);
                }
                dropDownView.collapseDropDown();
            }
        });
        dropDownView.setExpandedView(layout);

        // Called again while expanded, as from onActivityResult, this collapses instead of
        // reopening.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    /**
     * A tap on the filter row closes an open drop-down. Otherwise it builds and opens a new popup.
     */
    private void toggleFilterPopup() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            return;
        }
        openFilter(false);
    }

    private void openFilter(boolean falg) {
        // Passes the shared filterParams map itself, so edits made in the popup are visible to
        // onActivityResult and to later opens.
        showFilterPopup(mContext, filterParams,dropDownView, new PopupHelper.OnPopupConfirmListener() {
            @Override
            public void onConfirm(Map<String, Object> params) {
                String beginTimeZy = params.get("beginTimeZy").toString();
                String endTimeZy = params.get("endTimeZy").toString();
                String merNo = params.get("merNo").toString();
                String merName = params.get("merName").toString();
                String sn = params.get("sn").toString();

                beginTime = beginTimeZy;
                endTime = endTimeZy;
                merchantNo = merNo;
                merchantName = merName;
                // The qualified name is needed because the local sn shadows the field.
                CmpRateListAct.this.sn = sn;
                // Restarting at page 1 makes the filtered response replace the old list.
                pageNo=1;
                reloadList();
            }
        });

    }

    @OnClick({R.id.ll_select})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select:
                toggleFilterPopup();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or data-less return leaves both the filter and the popup untouched.
        if( resultCode!= RESULT_OK || null == data) {
            return;
        }
        switch( requestCode) {
            case 3107:
                String result = data.getExtras().getString("result");
                // Only a result matching this literal updates the merchant. Otherwise the popup
                // reopens with the previous merchant.
                if ("comfirm".equals(result)) {
                    filterParams.put("merNo", data.getExtras().getString("mSelectTypeNo"));
                    filterParams.put("merName", data.getExtras().getString("mSelectTypeName"));
                }
                // Reopens the popup, which the merchant row collapsed before leaving, now showing
                // the updated merchant.
                openFilter(true);
                break;
        }
    }
}
