/*
 * Shows the user's discount balance and a list of discount records. initData fires two independent
 * requests. loadTitle writes the balance into tv_discount_amount, and loadRecords turns the first
 * page of records into plain text rows shown through a platform ArrayAdapter. Neither depends on
 * the other, so either may finish first.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.DiscountGetGoodsDetailsInfo;
import com.albeza.albeza_v2.bean.DiscountListPurchaseOrderInfo;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的优惠：优惠金余额（discount/myDiscountTitle）和优惠金记录（discount/listDiscountRecord）
 */
@Route(path = "/integral/MyDiscountAct")
public class MyDiscountAct extends BaseMvpActivity {

    private static final String TAG = "MyDiscountAct";

    private TextView tvDiscountAmount;
    private ListView lvDiscountRecord;

    @Override
    protected int getContentView() {
        return R.layout.activity_my_discount;
    }

    @Override
    protected String setTitle() {
        return "我的优惠";
    }

    @Override
    protected void initView() {
        tvDiscountAmount = (TextView) findViewById(R.id.tv_discount_amount);
        lvDiscountRecord = (ListView) findViewById(R.id.lv_discount_record);
        // The ListView shows tv_empty while it has no adapter or an empty one, so the empty view
        // is visible until records arrive and stays when there are none.
        lvDiscountRecord.setEmptyView(findViewById(R.id.tv_empty));
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
        loadTitle();
        loadRecords();
    }

    private void loadTitle() {
        RetrofitManager.getInstance().getApi().reqDiscountGetGoodsDetails(new HashMap<String, Object>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(bindAutoDispose())
                .subscribe(new ResultObserver<DiscountGetGoodsDetailsInfo.Data>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, DiscountGetGoodsDetailsInfo.Data data, int count) {
                        // A missing or empty amount shows as 0.00 rather than blank.
                        tvDiscountAmount.setText(TextUtils.isEmpty(data.getGoldAmount()) ? "0.00" : data.getGoldAmount());
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Unlike loadRecords, this shows every failure, including one reported
                        // with code 200.
                        showError(msg);
                    }
                });
    }

    private void loadRecords() {
        // Requests page 1 with at most 50 rows; later records are never fetched.
        RetrofitManager.getInstance().getApi().reqDiscountListPurchaseOrder(1, 50, new HashMap<String, Object>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(bindAutoDispose())
                .subscribe(new ResultObserver<DiscountListPurchaseOrderInfo.Data>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, DiscountListPurchaseOrderInfo.Data data, int count) {
                        List<String> rows = new ArrayList<>();
                        if (data.getList() != null) {
                            for (DiscountListPurchaseOrderInfo.Data.ListBean bean : data.getList()) {
                                // Each row is the service type value, two spaces and the amount,
                                // with the create time on a second line. For example, type A with
                                // amount 5.00 reads "A  5.00" above its time.
                                rows.add(bean.getServiceTypeValue() + "  " + bean.getAmount() + "\n" + bean.getCreateTime());
                            }
                        }
                        // Each success replaces the old adapter with a new one. A null list gives
                        // no rows, so the empty view shows.
                        lvDiscountRecord.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, rows));
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // A failure reported with code 200 leaves the list as it was and shows no
                        // message.
                        if (code != 200) {
                            showError(msg);
                        }
                    }
                });
    }
}
