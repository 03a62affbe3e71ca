/*
 * Loads the tracking entries of one order once and shows them in a RecyclerView, or an empty
 * message in its place. initView reads orderNo, prints it and sets up the list; initData sends the
 * only request. The presenter answers through showLogisticsInfo, which handles a null answer, a
 * failure, an empty list or a filled list. There is no refresh, so the data is loaded once each
 * time the screen opens.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.ExpressLogAdapter;
import com.albeza.albeza_v2.bean.ExpressLogBean;
import com.albeza.albeza_v2.bean.GetLogisticsInformationRsBean;
import com.albeza.albeza_v2.i.purchase.LogisticsPresenter;
import com.albeza.albeza_v2.i.purchase.LogisticsView;
import com.albeza.albeza_v2_ltb.R;

import java.util.List;

/**
 * 物流信息 of one purchase order (extra "orderNo"): the tracking entries of
 * reqGetLogisticsInformation, newest first, in {@link ExpressLogAdapter}.
 */
@Route(path = "/home/OrderExpressLogActivity")
@RequiresPresenter(presenter = LogisticsPresenter.class)
public class OrderExpressLogActivity extends BaseMvpActivity implements LogisticsView {

    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.rv_express_log)
    RecyclerView rvExpressLog;
    @BindView(R.id.tv_express_empty)
    TextView tvExpressEmpty;

    @InjectPresenter
    LogisticsPresenter logisticsPresenter;

    private ExpressLogAdapter adapter;
    private String orderNo = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_order_express_log;
    }

    @Override
    protected String setTitle() {
        return "物流信息";
    }

    @Override
    protected void initView() {
        // A missing extra gives an empty orderNo, which is still shown and still sent to the
        // presenter.
        orderNo = bundle.getString("orderNo", "");
        tvOrderNo.setText("订单编号：" + orderNo);
        adapter = new ExpressLogAdapter(mContext);
        rvExpressLog.setLayoutManager(new LinearLayoutManager(mContext));
        rvExpressLog.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        logisticsPresenter.reqLogisticsInfo(orderNo);
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    public void showLogisticsInfo(GetLogisticsInformationRsBean logistics) {
        // A null answer changes nothing, so both views keep their layout visibilities.
        if (logistics == null) {
            return;
        }
        // A failed answer only shows its message; the list and the empty text are not touched.
        if (!logistics.isSuccess()) {
            showError(logistics.getMessage());
            return;
        }
        List<ExpressLogBean> list = logistics.getData();
        // Both a null list and an empty list show the empty text and hide the list.
        if (list == null || list.isEmpty()) {
            tvExpressEmpty.setVisibility(View.VISIBLE);
            rvExpressLog.setVisibility(View.GONE);
            return;
        }
        // Both visibilities are set on every filled result, so the list shows whatever the
        // layout's initial visibilities are.
        tvExpressEmpty.setVisibility(View.GONE);
        rvExpressLog.setVisibility(View.VISIBLE);
        adapter.setData(list);
    }
}
