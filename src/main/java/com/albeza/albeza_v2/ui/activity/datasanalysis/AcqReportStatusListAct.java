/*
 * Shows the report statuses of one merchant in a list, loaded once when the view is set up.
 * initView reads merchantNo from the launch bundle and calls requestReportStatus, which passes the
 * injected presenter a parameter map. The presenter answers through showReportStatusList or
 * showReportStatusError from the ReportStatusView interface.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.ReportStatusAdapter;
import com.albeza.albeza_v2.bean.ReportStatusListRsBean;
import com.albeza.albeza_v2.i.groupmerchant.ReportStatusPresenter;
import com.albeza.albeza_v2.i.groupmerchant.ReportStatusView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = ReportStatusPresenter.class)
@Route(path = "/datasanalysis/AcqReportStatusListAct")
public class AcqReportStatusListAct extends BaseMvpActivity implements ReportStatusView{

    @BindView(R.id.rv_list)
    CommonLinerRecyclerView rv_list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private ReportStatusAdapter             adapter;

    @InjectPresenter
    ReportStatusPresenter presenter;
    private String merchantNo = "";
    /**
     * This map is reused across requests, and its single key is overwritten on each call, so a
     * repeat request sends only the latest merchant number.
     */
    Map<String, Object> params = new HashMap<>();

    private void requestReportStatus() {
        params.put("singleString", merchantNo);
        presenter.reqReportStatusList(params);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_acqreport_status_list;
    }

    @Override
    public void showReportStatusList(ReportStatusListRsBean response) {
        // A null response, or one that is not successful, leaves the list as it was.
        if (response == null) {
            return;
        }
        if (response.isSuccess()){
            List<ReportStatusListRsBean.DataDTO> data = response.getData();
            // Each successful reply builds a fresh adapter and installs it, which replaces any
            // earlier rows instead of appending to them.
            adapter = new ReportStatusAdapter(mContext);
            adapter.setList(data);
            rv_list.setAdapter(adapter);
        }
    }

    @Override
    public void showReportStatusError(String message) {
        showError(message);
    }


    @Override
    protected void initView() {
        refreshLayout.f0(false);
        refreshLayout.N(false);
        // A missing extra gives an empty merchant number, and that empty value is still sent.
        merchantNo = bundle.getString("merchantNo", "");
        requestReportStatus();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "报备状态";
    }
}
