/*
 * Lists agreements and opens one on tap. initView attaches the adapter and an empty view. initData
 * loads the list into the adapter. An item click reads the tapped entry back from the adapter and
 * calls loadDetail, which asks for that agreement's detail by agreementNo. On success it routes to
 * /config/path/WebViewRichTxtAct with a title and the agreement URL. A loading indicator is shown
 * for the detail request and hidden in both outcomes.
 */
package com.albeza.albeza_v2.ui.activity.apppages;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.PlatformAgreementAdapter;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.GetPlatformAgreementDetailInfo;
import com.albeza.albeza_v2.bean.PlatformAgreementListInfo;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 平台协议列表；点一项取协议详情并在网页中打开
 */
@Route(path = "/apppages/PlatformAgreementAct")
public class PlatformAgreementAct extends BaseMvpActivity {

    private static final String TAG = "PlatformAgreementAct";

    private ListView lvAgreement;
    private PlatformAgreementAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_platform_agreement;
    }

    @Override
    protected String setTitle() {
        return "服务协议";
    }

    @Override
    protected void initView() {
        lvAgreement = (ListView) findViewById(R.id.lv_agreement);
        // Until the adapter has items, tv_empty is shown in place of the list, which also covers
        // an empty or failed load.
        lvAgreement.setEmptyView(findViewById(R.id.tv_empty));
        adapter = new PlatformAgreementAdapter(mContext);
        lvAgreement.setAdapter(adapter);
    }

    @Override
    protected void eventOnClick() {
        lvAgreement.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter the click reports, cast to the list's element
                // type.
                PlatformAgreementListInfo.Data agreement = (PlatformAgreementListInfo.Data) parent.getAdapter().getItem(position);
                // A null entry is ignored, so no detail request is sent for it.
                if (agreement != null) {
                    loadDetail(agreement);
                }
            }
        });
    }

    @Override
    protected void initData() {
        RetrofitManager.getInstance().getApi().reqPlatformAgreementList(new HashMap<String, Object>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(bindAutoDispose())
                .subscribe(new ResultObserver<List<PlatformAgreementListInfo.Data>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<PlatformAgreementListInfo.Data> data, int count) {
                        // The whole list is replaced in one step. There is no paging here.
                        adapter.setList(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // A failure that reports code 200 shows no error message, and the empty
                        // view stays visible.
                        if (code != 200) {
                            showError(msg);
                        }
                    }
                });
    }

    /**
     * agreement is final so the callback can fall back to its name when the detail has none.
     */
    private void loadDetail(final PlatformAgreementListInfo.Data agreement) {
        Map<String, Object> params = new HashMap<>();
        params.put("agreementNo", agreement.getAgreementNo());
        // The matching hideLoading runs in both onSuccess and onFailure, so the indicator never
        // stays up after the request ends.
        showLoading();
        RetrofitManager.getInstance().getApi().reqGetPlatformAgreementDetail(params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(bindAutoDispose())
                .subscribe(new ResultObserver<GetPlatformAgreementDetailInfo.Data>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, GetPlatformAgreementDetailInfo.Data data, int count) {
                        hideLoading();
                        // Without a URL there is nothing to open, so an error is shown and the
                        // screen stays here.
                        if (TextUtils.isEmpty(data.getAgreementUrl())) {
                            showError("协议地址为空");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // The detail's name wins when it has one. If the detail's name is empty
                        // and the list entry is named "用户协议", that list name becomes the title.
                        bundle.putString("title", TextUtils.isEmpty(data.getAgreementName()) ? agreement.getAgreementName() : data.getAgreementName());
                        // The URL travels under "canps_query", and "intent_flag" names that same
                        // key. The target page is given both.
                        bundle.putString("canps_query", data.getAgreementUrl());
                        bundle.putString("intent_flag", "canps_query");
                        goActivity("/config/path/WebViewRichTxtAct", bundle);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        hideLoading();
                        showError(msg);
                    }
                });
    }
}
