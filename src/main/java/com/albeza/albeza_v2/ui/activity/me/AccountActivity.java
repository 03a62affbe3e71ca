/*
 * Builds the income screen from two independent server calls: one fills four summary TextViews,
 * the other turns the current month's entries into one text row each in a ListView. initView must
 * run before initData, because both response handlers write straight into the views it looks up.
 * Failures from either call are shown through showError.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.CurrentmonthincomeRsBean;
import com.albeza.albeza_v2.bean.MyAccountRsBean;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 我的收益：我的收益、团队收益、分润账户余额、其它账户余额，以及当月收益明细
 */
@Route(path = "/me/AccountActivity")
public class AccountActivity extends BaseMvpActivity {

    /**
     * Handed to every ResultObserver so responses and errors from this screen carry the same tag.
     */
    private static final String TAG = "AccountActivity";

    private TextView tvMyIncome;
    private TextView tvTeamIncome;
    private TextView tvProfitBalance;
    private TextView tvOtherBalance;
    private ListView lvMonthIncome;

    @Override
    protected int getContentView() {
        return R.layout.activity_account;
    }

    @Override
    protected String setTitle() {
        return "我的收益";
    }

    @Override
    protected void initView() {
        tvMyIncome = (TextView) findViewById(R.id.tv_my_income);
        tvTeamIncome = (TextView) findViewById(R.id.tv_team_income);
        tvProfitBalance = (TextView) findViewById(R.id.tv_profit_balance);
        tvOtherBalance = (TextView) findViewById(R.id.tv_other_balance);
        lvMonthIncome = (ListView) findViewById(R.id.lv_month_income);
        // With the empty view set, tv_empty stays visible until loadMonthIncome installs an
        // adapter that has rows, and it comes back if that list is empty.
        lvMonthIncome.setEmptyView(findViewById(R.id.tv_empty));
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
        // The two requests are not chained, so either may finish first; each touches only its own
        // views, so the order doesn't matter.
        loadAccount();
        loadMonthIncome();
    }

    private void loadAccount() {
        // Sends an empty parameter map; the chain picks threads through RxSchedulers, swaps errors
        // through ErrorResumeFunction, and ties the subscription to this activity's lifecycle
        // before subscribing.
        RetrofitManager.getInstance().getApi().reqMyAccounData(new HashMap<String, Object>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(bindAutoDispose())
                .subscribe(new ResultObserver<MyAccountRsBean.DataBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, MyAccountRsBean.DataBean data, int count) {
                        // The four values are shown as returned, with no formatting or fallback
                        // text.
                        tvMyIncome.setText(data.getMyIncome());
                        tvTeamIncome.setText(data.getTeamIncome());
                        tvProfitBalance.setText(data.getProfitBalance());
                        tvOtherBalance.setText(data.getOtherBalance());
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Any failure here is shown, whatever its code.
                        showError(msg);
                    }
                });
    }

    private void loadMonthIncome() {
        RetrofitManager.getInstance().getApi().reqCurrentmonthincome(new HashMap<String, Object>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(bindAutoDispose())
                .subscribe(new ResultObserver<List<CurrentmonthincomeRsBean.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<CurrentmonthincomeRsBean.DataBean> data, int count) {
                        // Each entry becomes "name  amount" with two spaces between, e.g. a type
                        // name "A" and amount "12.50" give the row "A  12.50"; an empty list gives
                        // no rows, so the empty view shows.
                        List<String> rows = new ArrayList<>();
                        for (CurrentmonthincomeRsBean.DataBean bean : data) {
                            rows.add(bean.getServiceTypeName() + "  " + bean.getAmount());
                        }
                        // A new adapter replaces the previous one on every success instead of
                        // updating it.
                        lvMonthIncome.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, rows));
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // A failure that still carries code 200 shows nothing; the list keeps
                        // whatever it showed before, or the empty view if no adapter was ever set.
                        if (code != 200) {
                            showError(msg);
                        }
                    }
                });
    }
}
