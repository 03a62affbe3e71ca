/*
 * Shows a paged list of per-person activation details for one date period, with a drop-down filter
 * for a time range and a hardware type. initData seeds the shared time and filter fields from the
 * launching bundle, asks for hardware types and loads page 1. The refresh and load-more listeners
 * set pageIndex and then reuse requestDetailList. Results come back through showPersonDetails,
 * which replaces the list on page 1, appends on later pages, and records errorPage when a page is
 * null or empty. onHardwareTypeLoaded fills selectedData and hardwareOptions, which the filter
 * pop-up needs before it can open.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.ActivationDetailAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.PersonActiveCountDetailInfo;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.presenter2.activecount.PersonActiveCountPresenter;
import com.albeza.albeza_v2.presenter2.activecount.PersonActiveCountView;
import com.albeza.albeza_v2.util.PopupHelper;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = {HardwareTypePresenter.class, PersonActiveCountPresenter.class, HardwareTypePresenter2.class})
@Route(path = "/datasanalysis/ActivationStatisDetilsAct")
public class ActivationStatisDetilsAct extends BaseMvpActivity implements HardwareTypeView, PersonActiveCountView, HardwareTypeView2 {

    @InjectPresenter
    PersonActiveCountPresenter personActiveCountPresenter;
    @InjectPresenter
    HardwareTypePresenter2 hardwareTypePresenter2;
    @InjectPresenter
    HardwareTypePresenter hardwareTypePresenter;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_desc_title)
    TextView tvDescTitle;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;
    private ActivationDetailAdapter personAdapter;
    // Built by createEmptyView in initView around listView; showPersonDetails calls t() on it when
    // nothing came back and w() on it when rows arrived.
    private j.a.a.a.f_2 emptyView;
    // Inflated once and reused; it is removed before each add so that the list never holds it
    // twice.
    private View footerView;

    private List<HardwareTypeListGroupRsBean.DataDTO.DataBean> hardwareTypeList;
    // Reused for every request; requestDetailList rewrites the same six keys each time, so no
    // value from an earlier filter is left behind.
    private Map<String,Object> requestParams = new HashMap<>();
    protected boolean loading = false;
    // One-based page number sent with each request; it must be set before requestDetailList is
    // called.
    private int pageIndex = 1;
    private int pageSize = 10;
    // -1 means the last page loaded rows; any other value is the page that came back null or
    // empty, and the next load-more asks for it again.
    private int errorPage = -1;//请求出错时停留页码
    private String dateType = "DAY";
    // Keeps the bundle's date so that tvTime can fall back to it when the filter returns no time
    // range.
    private String initialTime = "";
    private String beginTime = "";
    private String endTime = "";
    // Sent as searchDate; only initData sets it, so the filter changes beginTime and endTime but
    // not this value.
    private String queryDate = "";
    private String hardwareType = "";
    // Holds the pop-up's state and is replaced by the map the pop-up returns; the keys
    // beginTimeZy, endTimeZy and jjmcType are read back from that map.
    private Map<String, Object> filterParams = new HashMap<>();
    // Hardware choices for the pop-up, each pairing a hardware model label with its hardwareNo
    // value.
    private List<AutoSelectItem> hardwareOptions = new ArrayList<>();
    private String emptyTimeText = "";
    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO selectedGroup = null;
    private HardwareTypeListGroupRsBean.DataDTO selectedData = null;
    private Map<String, List<String>> selectedValues = new HashMap<>();
    private List<AutoSelectItem> typeOptions = new ArrayList<>();

    // Inflates the white empty layout with the application context, sets the given text and a
    // white background, then hands that layout, the error layout and the white colour to the
    // builder wrapped around view.
    public static j.a.a.a.f_2 createEmptyView(@NonNull View view, String emptyText) {
        View emptyLayout = LayoutInflater.from(SuperApplication.getInstance()).inflate(R.layout.layout_empty_white, null);
        TextView textView = null;
        textView = (TextView) emptyLayout.findViewById(R.id.tv_empty);
        textView.setText(emptyText);
        textView.setBackgroundColor(SuperApplication.getInstance().getResources().getColor(R.color.white));
        //添加EmptyView和ErrorView
        return new j.a.a.a.f_2.d_2(view).Q(emptyLayout).S(R.layout.layout_error).L(SuperApplication.getInstance().getResources().getColor(R.color.white)).w();
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_activation_statis_detils;
    }

    @Override
    protected void initView() {
        // Wraps listView, so listView must already be bound here.
        emptyView = createEmptyView(listView, getResources().getString(R.string.status_empty_msg));
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
    }

    @Override
    protected void eventOnClick() {

    }

    //请求硬件类型数据接口
    private void requestHardwareTypes() {
        HashMap<String, Object> param = new HashMap<>();
        hardwareTypePresenter.reqHardwareTypeList(param);
    }


    // Fills requestParams from the current fields, with timeType fixed at "1", and requests the
    // page in pageIndex; the answer arrives in showPersonDetails.
    private void requestDetailList() {
        requestParams.put("dateType",dateType);
        requestParams.put("searchDate",queryDate);
        requestParams.put("timeType","1");
        requestParams.put("searchDateStart",beginTime);
        requestParams.put("searchDateEnd",endTime);
        requestParams.put("hardwareNo",hardwareType);
        personActiveCountPresenter.reqPersonActiveCountDetail(pageIndex,pageSize,requestParams);
    }


    // Toggles the filter. If the drop-down is open, it closes it and shows the header and list
    // again. Otherwise it opens the pop-up and, if the drop-down is then expanded, hides the
    // header and list. INVISIBLE keeps the space of tvTime and the list, while GONE removes the
    // count views from the layout.
    private void showFilterDropDown() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
            tvTime.setVisibility(View.VISIBLE);
            tvDescTitle.setVisibility(View.VISIBLE);
            tvCountNum.setVisibility(View.VISIBLE);
            listView.setVisibility(View.VISIBLE);
        } else {
            PopupHelper.showActivationStatisPopup(mContext, dateType, filterParams, selectedData, selectedValues,
                    dropDownView, hardwareOptions, MapData -> {
                        tvTime.setVisibility(View.VISIBLE);
                        tvDescTitle.setVisibility(View.VISIBLE);
                        tvCountNum.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.VISIBLE);
                        filterParams = MapData;
                        // The pop-up must return all three keys with non-null values, because
                        // toString() is called on each.
                        String beginTimeStr = MapData.get("beginTimeZy").toString();
                        String endTimeStr = MapData.get("endTimeZy").toString();
                        String hardwareType = MapData.get("jjmcType").toString();//硬件类型数据
                        // If both ends are set, equal dates show as one value and different dates
                        // as "A~B". If either end is empty, initialTime is shown, but the empty
                        // strings are still sent as the range.
                        if(!TextUtils.isEmpty(beginTimeStr) && !TextUtils.isEmpty(endTimeStr)){
                            if (beginTimeStr.equals(endTimeStr)) {
                                tvTime.setText(beginTimeStr);
                            } else {
                                tvTime.setText(beginTimeStr + "~" + endTimeStr);
                            }
                        }else{
                            tvTime.setText(initialTime);
                        }
                        beginTime = beginTimeStr;
                        endTime = endTimeStr;
                        // The field is named explicitly because the local variable above hides it.
                        this.hardwareType = hardwareType;
                        // A new filter starts again at page 1, so showPersonDetails replaces the
                        // list instead of appending.
                        pageIndex = 1;
                        requestDetailList();
                    });

            if (dropDownView.isExpanded()) {
                tvTime.setVisibility(View.INVISIBLE);
                tvDescTitle.setVisibility(View.GONE);
                tvCountNum.setVisibility(View.GONE);
                listView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @OnClick(R.id.ll_select)
    public void onViewClicked(View view) {
        int id = view.getId();
        // Until the hardware types have loaded, a tap only requests them; the pop-up opens on a
        // later tap, once selectedData is set.
        if (id == R.id.ll_select) {
            if (selectedData != null) {
                showFilterDropDown();
            } else {
                requestHardwareTypes();
            }
        }
    }

    @Override
    protected void initData() {
        // The bundle must hold dateType and dataTime; the one dataTime value seeds the shown time,
        // both range ends and the query date.
        dateType = bundle.getString("dateType");
        String dataTime = bundle.getString("dataTime");
        initialTime = dataTime;
        beginTime = dataTime;
        endTime = dataTime;
        queryDate = dataTime;
        tvTime.setText(dataTime);
        // Initial pop-up state: an empty search, the range set to the bundle date, and option
        // position "0".
        filterParams.clear();
        filterParams.put("search", "");
        filterParams.put("beginTimeZy", beginTime);
        filterParams.put("endTimeZy", endTime);
        filterParams.put("query_time",queryDate );
        filterParams.put("trans_number_postion", "0");
        // Hardware types are asked for here so that the first tap on the filter can usually open
        // the pop-up at once.
        requestHardwareTypes();
        personAdapter = new ActivationDetailAdapter(mContext);
        listView.setAdapter(personAdapter);
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always goes back to page 1.
                pageIndex = 1;
                requestDetailList();
                refreshlayout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // After a good page, the next page is requested. After a null or empty page, the
                // same page is retried: if page 3 came back empty, errorPage is 3 and the request
                // is for page 3 again, not page 4.
                if (errorPage == -1) {
                    pageIndex++;
                } else {
                    pageIndex = errorPage;
                }
                requestDetailList();
                refreshlayout.E(1000);
            }
        });

        personAdapter.setListener(new ActivationDetailAdapter.DetailClickListener() {
            @Override
            public void onDetailClick(int position, PersonActiveCountDetailInfo.Data bean) {
                // A tapped row opens the merchant detail route with that row's merchantNo and sn.
                Bundle bundle = new Bundle();
                bundle.putString("merchantNo", bean.getMerchantNo());
                bundle.putString("sn",  bean.getSn());
                goActivity("/datasanalysis/MerchantManagerDetail",bundle);
            }
        });
        // First load, after the adapter and listeners are in place.
        pageIndex = 1;
        requestDetailList();
    }


    @Override
    protected String setTitle() {
        return "激活明细";
    }

    @Override
    public void onComHardwareTypesLoaded(List<ComHardwareTypeListRsBean.DataBean> data) {

    }


    @Override
    public void onHardwareTypeLoaded(HardwareTypeListGroupRsBean data) {
        if (data == null) {
            return;
        }
        // On success selectedData is always stored, which enables the filter. Options are added
        // only when isGroup is not "1", so a grouped answer leaves hardwareOptions as it was.
        if (data.isSuccess()) {
            selectedData = data.getData();
            if(!"1".equals(selectedData.getIsGroup())){
                if(selectedData.getList().size()>0){
                    for (HardwareTypeListGroupRsBean.DataDTO.DataBean dataBean:selectedData.getList()){
                        hardwareOptions.add(new AutoSelectItem(dataBean.getHardwareModel(),dataBean.getHardwareNo()));
                    }
                }
            }
        }
    }


    @Override
    public void showPersonDetails(List<PersonActiveCountDetailInfo.Data> mDataBean, int count) {
        // A null list marks pageIndex as the page to retry. On page 1 the empty state is shown on
        // a white background; on later pages the no-data footer is attached instead.
        if(mDataBean==null){
            errorPage = pageIndex;
            if(pageIndex==1){
                emptyView.t();
                refreshLayout.setBackgroundColor(getResColor(R.color.white));
            }else{
                listView.removeFooterView(footerView);
                listView.addFooterView(footerView);
            }
            return;
        }
        // The total is shown only from page 1, with the unit appended: a count of 25 shows "25台".
        if (pageIndex == 1) {
            tvCountNum.setText(count+"台");
        }
        if (mDataBean == null || mDataBean.isEmpty()){
            errorPage = pageIndex;
            if(pageIndex==1){
                emptyView.t();
                refreshLayout.setBackgroundColor(getResColor(R.color.white));
            }else{
                listView.removeFooterView(footerView);
                listView.addFooterView(footerView);
            }
            return;
        }
        // Rows arrived: the grey background is restored, the empty state is called off, and
        // errorPage is cleared so that load-more moves forward.
        refreshLayout.setBackgroundColor(getResColor(R.color.color_F0F1F6));
        emptyView.w();
        errorPage = -1;
        // Page 1 replaces the adapter's data and sets the adapter again; later pages are appended
        // to the rows already there.
        if (pageIndex == 1) {
            personAdapter.setData(mDataBean);
            listView.setAdapter(personAdapter);
        }else{
            personAdapter.addAll(mDataBean);
        }
    }

}
