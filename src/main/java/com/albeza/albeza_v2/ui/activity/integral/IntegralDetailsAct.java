/*
 * Shows the details of one integral record. initData reads a record number from the activity's
 * bundle and, if it is not empty, asks the injected presenter to fetch that record. The fetched
 * data comes back through showDetail, the IntegralDetailView callback, which writes it into the
 * HorizontalItemView rows bound from the layout. The merchant rows (terminal, phone, legal name)
 * are always filled but are shown only when the record's flag allows it.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.shop_library.view.HorizontalItemView;
import com.albeza.albeza_v2.bean.GetIntegralRecDetailRsBean;
import com.albeza.albeza_v2.presenter2.integral.IntegralDetailPresenter;
import com.albeza.albeza_v2.presenter2.integral.IntegralDetailView;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;

/**
 * 积分明细详情
 */

@RequiresPresenter(presenter = IntegralDetailPresenter.class)
@Route(path = "/integral/IntegralDetailsAct")
public class IntegralDetailsAct extends BaseMvpActivity implements IntegralDetailView {

    /**
     * requestDetail calls this presenter; the screen receives the fetched data through showDetail.
     */
    @InjectPresenter
    IntegralDetailPresenter presenter;

    @BindView(R.id.iv_back)
    TextView ivBack;//返回

    @BindView(R.id.tv_title)
    TextView tvTitle;//标题

    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;//中部右侧标题

    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;//右侧标题

    @BindView(R.id.toolbar)
    Toolbar toolbar;//标题栏

    @BindView(R.id.hiv_integral_time)
    HorizontalItemView hivIntegralTime;

    @BindView(R.id.hiv_integral_associate_orderno)
    HorizontalItemView hivIntegralAssociateOrderno;

    @BindView(R.id.hiv_integral_change_type)
    HorizontalItemView hivIntegralChangeType;

    @BindView(R.id.hiv_integral_change_session)
    HorizontalItemView hivIntegralChangeSession;

    @BindView(R.id.hiv_integral_change_num)
    HorizontalItemView hivIntegralChangeNum;

    @BindView(R.id.hiv_integral_before_book_money)
    HorizontalItemView hivIntegralBeforeBookMoney;

    @BindView(R.id.hiv_integral_after_book_money)
    HorizontalItemView hivIntegralAfterBookMoney;

    @BindView(R.id.hiv_integral_recordNo)
    HorizontalItemView hivIntegralRecordNo;

    @BindView(R.id.hiv_device_sn)
    HorizontalItemView hiv_device_sn;//终端号

    @BindView(R.id.hiv_merchant_phone)
    HorizontalItemView hiv_merchant_phone;//商户电话

    @BindView(R.id.hiv_merchant_legal_name)
    HorizontalItemView hiv_merchant_legal_name;//商户法人姓名

    /**
     * The record number for this screen; requestDetail sends no request while it is empty.
     */
    private String recordNo = "";




    @Override
    protected int getContentView() {
        return R.layout.activity_integral_details;
    }

    @Override
    protected String setTitle() {
        return "积分明细详情";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        // If the bundle lacks the key, the value may be null; TextUtils.isEmpty in requestDetail
        // covers both null and empty, so no request goes out.
        recordNo = bundle.getString("recordNo");
        requestDetail();
    }

    private void requestDetail() {
        if (!TextUtils.isEmpty(recordNo)) {
            presenter.getIntegralRecDetail(recordNo);
        }
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    public void showDetail(GetIntegralRecDetailRsBean.DataBean mDataBean) {

        // With no data, every row keeps the text and visibility it had from the layout.
        if (mDataBean == null) return;

        hivIntegralRecordNo.setRightText(mDataBean.getRecordNo());

        hivIntegralTime.setRightText(mDataBean.getCreateTime());

        hivIntegralAssociateOrderno.setRightText(mDataBean.getServiceOrderNo());

        hivIntegralChangeType.setRightText(mDataBean.getTypeName());

        hivIntegralChangeSession.setRightText(mDataBean.getServiceTypeName());

        // The sign comes only from the type: a num of 50 shows "+50" when the type is "IN". Any
        // other type, including null, shows "-50", since the constant is on the left of equals.
        if ("IN".equals(mDataBean.getType())) {
            hivIntegralChangeNum.setRightText("+" + mDataBean.getNum());
        } else {
            hivIntegralChangeNum.setRightText("-" + mDataBean.getNum());
        }

        // The balances before and after the change get the 积分 unit appended; for example, 120
        // shows as "120积分".
        hivIntegralBeforeBookMoney.setRightText(mDataBean.getNumFront() + "积分");

        hivIntegralAfterBookMoney.setRightText(mDataBean.getNumBehind() + "积分");

        // Values that StringUtils.isNotEmpty rejects show as an empty string, not the raw value.
        hiv_device_sn.setRightText(StringUtils.isNotEmpty(mDataBean.getSn())?mDataBean.getSn():"");

        hiv_merchant_phone.setRightText(StringUtils.isNotEmpty(mDataBean.getMobileNo())?mDataBean.getMobileNo():"");

        hiv_merchant_legal_name.setRightText(StringUtils.isNotEmpty(mDataBean.getLegalPersonName())?mDataBean.getLegalPersonName():"");
        // GONE removes the three merchant rows from the layout entirely, so no gap is left for
        // them when the flag is false.
        if(mDataBean.isShowMerchantInfo()){
            hiv_device_sn.setVisibility(View.VISIBLE);
            hiv_merchant_phone.setVisibility(View.VISIBLE);
            hiv_merchant_legal_name.setVisibility(View.VISIBLE);
        }else{
            hiv_device_sn.setVisibility(View.GONE);
            hiv_merchant_phone.setVisibility(View.GONE);
            hiv_merchant_legal_name.setVisibility(View.GONE);
        }

    }
}
