/*
 * Shows a paged, searchable list of device serial numbers that can be bound to a merchant, lets
 * the user pick one, and submits a bind or a change of binding. Merchant number, hardware number,
 * old SN and a flag are read from the launching bundle in initView; each list request sends the
 * first two with the current keyword and page through the list presenter, and results arrive in
 * showSupportBindSnList. Page 1 replaces the list, later pages append, and an empty later page is
 * recorded in loadedPage so the next load-more asks for it again. Confirm sends the selected SN to
 * the bind presenter, and a successful reply in showToBindOrUnBind closes the screen.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.adapter.DevBindAdapter;
import com.albeza.albeza_v2.bean.CommonObserverInfo;
import com.albeza.albeza_v2.bean.GetSupportBindSnListInfo;
import com.albeza.albeza_v2.i.groupmerchant.SupportBindSnListPresenter;
import com.albeza.albeza_v2.i.groupmerchant.SupportBindSnListView;
import com.albeza.albeza_v2.i.groupmerchant.ToBindOrUnBindPresenter;
import com.albeza.albeza_v2.i.groupmerchant.ToBindOrUnBindView;
import com.albeza.albeza_v2.util.KeyboardVisibilityHelper;
import com.albeza.albeza_v2.util.EmptyViewHelper;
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
 * 描述: 选择硬件设备
 */
@Route(path = "/datasanalysis/MerchantManagerDetailDevInfoAct")
@RequiresPresenter(presenter = {SupportBindSnListPresenter.class, ToBindOrUnBindPresenter.class})
public class MerchantManagerDetailDevInfoAct extends BaseMvpActivity implements SupportBindSnListView, ToBindOrUnBindView {

    @InjectPresenter
    SupportBindSnListPresenter bindSnPresenter;
    @InjectPresenter
    ToBindOrUnBindPresenter bindPresenter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.lsitview)
    ListView lsitview;
    @BindView(R.id.btn_confirm)
    Button btnConfirmt;

    private DevBindAdapter adapter;
    // Attached below the list when a later page comes back empty.
    private View footerView;
    private f_2 emptyView;

    // The page the next request asks for; showSupportBindSnList also reads it to decide whether a
    // reply replaces or appends the rows.
    private int pageNum = 1;
    private int pageSize = 10;
    // -1 means the last page returned rows; otherwise it holds a page that came back empty. With
    // pages 1 and 2 loaded and page 3 empty, it becomes 3 and the next load-more requests 3 again
    // rather than 4.
    private int loadedPage = -1;
    private int pageStatus = 0;

    private String snKeyword = "";// 搜索关键字

    // Shared by the list request and the bind request; each clears it before filling, so keys from
    // one never reach the other.
    private Map<String, Object> queryParams = new HashMap<>();

    // Empty means nothing is selected; at most one SN is selected at a time.
    private String selectedSn = ""; //勾选的sn
    private String intentFlag = "";
    private String merchantNo = "";
    private String hardwareNo = "";
    private String oldSn = "";
    private String operType = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_mer_manager_details_dev_info;
    }

    @Override
    protected void initView() {
        // Missing extras default to empty strings, so the equals calls made on these fields later
        // never meet null.
        intentFlag = bundle.getString("intent_flag", "");
        merchantNo = bundle.getString("merchantNo", "");
        hardwareNo = bundle.getString("hardwareNo", "");
        oldSn = bundle.getString("oldSn", "");
        //初始化ListView
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyView = EmptyViewHelper.createEmptyView(lsitview, "暂无数据~");

        // Starts hidden; afterTextChanged shows it once the box has text.
        iv_clear.setVisibility(View.INVISIBLE);

        adapter = new DevBindAdapter(mContext);
        lsitview.setAdapter(adapter);

        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.y0(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always restarts at page 1, so the reply replaces the adapter's
                // rows.
                pageNum = 1;
                loadBindSnList();
                refreshlayout.Z(1000);
            }
        });
        refreshLayout.o0(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Retry the recorded empty page if there is one, otherwise advance by one.
                if (loadedPage == -1) {
                    pageNum++;
                } else {
                    pageNum = loadedPage;
                }
                loadBindSnList();
                refreshlayout.E(1000);
            }
        });


        // First load: page 1 with an empty keyword.
        pageNum = 1;
        loadBindSnList();

        // 用于绑定商户或接触绑定商户的SN列表
        adapter.setItemClickListener(new DevBindAdapter.OnBindItemClickListener() {
            @Override
            public void onItemClick(View view, int position, GetSupportBindSnListInfo.Data dataBean) {
                if (dataBean == null) return;
                selectDevice(dataBean, position, false);
            }
        });
    }

    private void loadBindSnList() {
        queryParams.clear();
        queryParams.put("merchantNo", merchantNo);
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("sn", snKeyword);
        bindSnPresenter.reqGetSupportBindSnList(pageNum, pageSize, queryParams);
    }

    /**
     * 设备列表点击
     */
    private void selectDevice(GetSupportBindSnListInfo.Data dataBean, int position, boolean isCheck) {
        // Tapping the selected SN again clears the selection and tapping another replaces it; the
        // adapter receives the new value, empty when cleared.
        if (!TextUtils.isEmpty(selectedSn) && selectedSn.equals(dataBean.getSn())) {
            selectedSn = "";
        } else {
            selectedSn = dataBean.getSn();
        }
        adapter.setCheckSn(selectedSn);
    }

    @OnClick({R.id.btn_confirm, R.id.iv_clear, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm://确认
                if (TextUtils.isEmpty(selectedSn)) {
                    showError("请选择设备");
                } else {
                    // Any flag other than dev_info_add, including the empty default, is treated as
                    // a change of binding with operType 2.
                    if (intentFlag.equals("dev_info_add")) {
                        //绑定
                        operType = "1";
                        submitBindOrUnbind();
                    } else {
                        //更换绑定
                        operType = "2";
                        submitBindOrUnbind();
                    }
                }
                break;
            case R.id.iv_clear://清空
                // Clearing resets snKeyword to empty and reloads page 1 unfiltered.
                et_input.setText("");
                snKeyword = et_input.getText().toString().trim();
                pageNum = 1;
                loadBindSnList();
                break;
            case R.id.iv_search://搜索
                snKeyword = et_input.getText().toString().trim();
                // An empty box still updates snKeyword but sends no request, so the rows stay
                // until the next refresh or load-more, which then runs unfiltered.
                if (!TextUtils.isEmpty(snKeyword)) {
                    pageNum = 1;
                    loadBindSnList();
                }
                break;
        }
    }


    // oldSn comes from the bundle and newSn from the selection; operType must be set by the caller
    // before this runs.
    private void submitBindOrUnbind() {
        queryParams.clear();
        queryParams.put("merchantNo", merchantNo);
        queryParams.put("hardwareNo", hardwareNo);
        queryParams.put("oldSn", oldSn);
        queryParams.put("newSn", selectedSn);
        queryParams.put("operType", operType);
        bindPresenter.reqToBindOrUnBind(queryParams);
    }

    @Override
    public void showToBindOrUnBind(CommonObserverInfo response) {
        // The server message is shown in every case; only success closes the screen, so after a
        // failure the selection stays for another try.
        ToastUtils.show(response.getMessage());
        if (response.isSuccess()) {
            finish();
        }
    }

    @Override
    public void showSupportBindSnList(List<GetSupportBindSnListInfo.Data> data, int count) {
        // An empty first page clears the list; an empty later page keeps the rows already shown
        // and attaches the footer.
        if (data == null || data.isEmpty()) {
            loadedPage = pageNum;
            if (pageNum == 1) {
                adapter.setData(new ArrayList<GetSupportBindSnListInfo.Data>());
                emptyView.t();
            } else {
                // Removing before adding keeps a single footer when several empty pages arrive in
                // a row.
                lsitview.removeFooterView(footerView);
                lsitview.addFooterView(footerView);
            }
        } else {
            lsitview.removeFooterView(footerView);
            emptyView.w();
            // Rows arrived, so loadedPage returns to -1 and the next load-more advances normally.
            loadedPage = -1;
            if (pageNum == 1) {
                adapter.setData(data);
                lsitview.setAdapter(adapter);
            } else {
                adapter.addAll(data);
            }
        }
    }

    @Override
    protected void initData() {
    }


    @Override
    protected void eventOnClick() {
        KeyboardVisibilityHelper.attach((Activity) mContext).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                // Hiding the keyboard and losing focus each reload page 1 when there is a keyword,
                // so one edit can trigger both, or when it was emptied since the last search.
                String newKeyword = et_input.getText().toString().trim();
                // changed must be computed before snKeyword is overwritten; after the assignment
                // the two always match and an emptied box would never reload.
                boolean changed = !newKeyword.equals(snKeyword);
                snKeyword = newKeyword;
                if (!TextUtils.isEmpty(snKeyword) || changed) {
                    pageNum = 1;
                    loadBindSnList();
                }
            }
        });

        // Losing focus applies the same keyword rule as hiding the keyboard.
        et_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    Logger.d("获得焦点");
                } else {
                    String newKeyword = et_input.getText().toString().trim();
                    boolean changed = !newKeyword.equals(snKeyword);
                    snKeyword = newKeyword;
                    if (!TextUtils.isEmpty(snKeyword) || changed) {
                        pageNum = 1;
                        loadBindSnList();
                    }
                }
            }
        });

        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check uses the untrimmed text, so a box holding only spaces shows the clear
                // icon even though the trimmed keyword is empty.
                if (s.toString().length() > 0) {
                    iv_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_clear.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    @Override
    protected String setTitle() {
        return "选择设备";
    }
}
