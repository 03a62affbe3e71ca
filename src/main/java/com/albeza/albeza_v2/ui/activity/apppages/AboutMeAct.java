/*
 * Shows the app name from resources, the installed version name, and a third line filled from a
 * network request. initView finds the three labels, and initData fills them. The name and version
 * come locally and synchronously. The third value arrives later through a Retrofit call run
 * through the shared schedulers, the error-resume function and the auto-dispose binding.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.content.pm.PackageManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.AboutUsRsBean;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.util.HashMap;

/**
 * 关于我们：应用名、版本号、所属机构（user/aboutUs 的 allianceName）
 */
@Route(path = "/apppages/AboutMeAct")
public class AboutMeAct extends BaseMvpActivity {

    private static final String TAG = "AboutMeAct";

    private TextView tvAppName;
    private TextView tvVersion;
    private TextView tvAllianceName;

    @Override
    protected int getContentView() {
        return R.layout.activity_about_me;
    }

    @Override
    protected String setTitle() {
        return "关于我们";
    }

    @Override
    protected void initView() {
        tvAppName = (TextView) findViewById(R.id.tv_app_name);
        tvVersion = (TextView) findViewById(R.id.tv_version);
        tvAllianceName = (TextView) findViewById(R.id.tv_alliance_name);
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
        // Set before the request, so the name shows even when the network call fails.
        tvAppName.setText(getString(R.string.app_name));
        try {
            // Flag 0 asks only for basic package info, which is enough for versionName. A
            // versionName of "1.2.0" is shown as "V1.2.0".
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            tvVersion.setText("V" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The request sends an empty parameter map. ErrorResumeFunction turns stream errors into a
        // value the ResultObserver can route to onFailure. The subscription is bound to the scope
        // that bindAutoDispose returns.
        RetrofitManager.getInstance().getApi().reqAboutUs(new HashMap<String, Object>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(bindAutoDispose())
                .subscribe(new ResultObserver<AboutUsRsBean.DataBean>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, AboutUsRsBean.DataBean data, int count) {
                        // Only allianceName is read from the response. The label stays unchanged
                        // until this callback runs.
                        tvAllianceName.setText(data.getAllianceName());
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // On failure only an error is shown, and the version and name lines stay
                        // as already set.
                        showError(msg);
                    }
                });
    }
}
