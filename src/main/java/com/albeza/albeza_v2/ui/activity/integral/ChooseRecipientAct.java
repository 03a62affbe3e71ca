/*
 * Lets the user pick a recipient from a server search and returns the pick to the caller. initView
 * finds the views and attaches a RecipientListAdapter. initData fills the search box from the
 * "recipient_phone" extra and runs a first search; the search button reruns it with the trimmed
 * box text. search replaces the adapter's list with the result, or with an empty list on failure.
 * Tapping a row finishes with that row's bean.
 */
package com.albeza.albeza_v2.ui.activity.integral;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.RecipientListAdapter;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.ListTransferToUserInfoRsBean;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择积分接收人：按关键字（手机号 / 邀请码 / 姓名）查找，选中后以 USER_BEAN 返回（RESULT_OK）
 */
@Route(path = "/integral/ChooseRecipientAct")
public class ChooseRecipientAct extends BaseMvpActivity {

    private static final String TAG = "ChooseRecipientAct";

    /**
     * These views are looked up by hand in initView, so eventOnClick and initData depend on
     * initView having run first.
     */
    private EditText etSearch;
    private View tvSearch;
    private TextView tvRecipientMsg;
    private ListView lvRecipient;
    private RecipientListAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_choose_recipient;
    }

    @Override
    protected String setTitle() {
        return "选择接收人";
    }

    @Override
    protected void initView() {
        etSearch = (EditText) findViewById(R.id.et_search);
        tvSearch = findViewById(R.id.tv_search);
        tvRecipientMsg = (TextView) findViewById(R.id.tv_recipient_msg);
        lvRecipient = (ListView) findViewById(R.id.lv_recipient);
        // The ListView shows tv_empty whenever the adapter reports no items, which covers both an
        // empty result and a failed search.
        lvRecipient.setEmptyView(findViewById(R.id.tv_empty));
        adapter = new RecipientListAdapter(mContext);
        lvRecipient.setAdapter(adapter);
    }

    @Override
    protected void eventOnClick() {
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(etSearch.getText().toString().trim());
            }
        });
        lvRecipient.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item comes from the adapter bound to the list. putExtra accepts a DataBean
                // only because it is Serializable or Parcelable.
                ListTransferToUserInfoRsBean.DataBean user = (ListTransferToUserInfoRsBean.DataBean) parent.getAdapter().getItem(position);
                Intent intent = new Intent();
                intent.putExtra("USER_BEAN", user);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        tvRecipientMsg.setText(bundle.getString("recipientMsg", ""));
        String phone = bundle.getString("recipient_phone", "");
        if (!TextUtils.isEmpty(phone)) {
            etSearch.setText(phone);
        }
        // The first search runs even when the box is empty, and then sends an empty keyword.
        search(etSearch.getText().toString().trim());
    }

    private void search(String keyword) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        // Requests page 1 with at most 50 matches; no further pages are ever fetched.
        RetrofitManager.getInstance().getApi().reqIntegralListTransferToUserInfo(1, 50, params)
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(bindAutoDispose())
                .subscribe(new ResultObserver<List<ListTransferToUserInfoRsBean.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<ListTransferToUserInfoRsBean.DataBean> data, int count) {
                        adapter.setList(data);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Clearing the list stops results from an earlier keyword from showing as
                        // matches for this one. A failure reported with code 200 shows no message,
                        // only the empty view.
                        adapter.setList(new java.util.ArrayList<ListTransferToUserInfoRsBean.DataBean>());
                        if (code != 200) {
                            showError(msg);
                        }
                    }
                });
    }
}
