/*
 * Shows the user's shipping addresses in a list that is fetched again from the server on every
 * onResume, so addresses added or edited on the manage screen appear on return. The base activity
 * drives setup: initView builds the list and adapter, eventOnClick wires the add button and row
 * taps, and initData reads intent_flag from the passed bundle. The adapter calls back into
 * onEditClick for editing. The addresses field is the one list that both the adapter and row taps
 * index into. A row tap returns a result only when the screen was opened with intent_flag
 * commit_order.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.AddressAdapter;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.AddressInfo;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收货地址列表。intent_flag 为 commit_order（提交订单选地址）时，点选一行以 devPurInfo 返回。
 */
@Route(path = "/me/RecevingAddressAct")
public class RecevingAddressAct extends BaseMvpActivity implements AddressAdapter.OnAddressEditListener {

    private static final String TAG = "RecevingAddressAct";

    private ListView lvAddress;
    private View btnAddAddress;
    private AddressAdapter adapter;
    /**
     * Replaced after every load and the same list is handed to the adapter, so a tapped row's
     * position indexes exactly what is displayed.
     */
    private List<AddressInfo.DataBean> addresses = new ArrayList<>();
    /**
     * The empty default keeps row taps inert unless initData finds commit_order in the bundle.
     */
    private String intentFlag = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_receving_address;
    }

    @Override
    protected String setTitle() {
        return "收货地址";
    }

    @Override
    protected void initView() {
        lvAddress = (ListView) findViewById(R.id.lv_address);
        btnAddAddress = findViewById(R.id.btn_add_address);
        // tv_empty is shown whenever the adapter has no rows, for example after a failed load
        // clears the list.
        lvAddress.setEmptyView(findViewById(R.id.tv_empty));
        adapter = new AddressAdapter(mContext, this);
        lvAddress.setAdapter(adapter);
    }

    @Override
    protected void eventOnClick() {
        btnAddAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity("/me/ManageAddressAct");
            }
        });
        lvAddress.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Outside order submission the list is view-only; editing goes through the
                // adapter's onEditClick callback instead.
                if (!"commit_order".equals(intentFlag)) {
                    return;
                }
                Intent intent = new Intent();
                // The tapped AddressInfo.DataBean travels back to the caller under the key
                // devPurInfo in the result intent.
                intent.putExtra("devPurInfo", addresses.get(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        // bundle comes from the base activity; a missing key leaves the flag empty, which disables
        // row selection.
        intentFlag = bundle.getString("intent_flag", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 新增 / 编辑地址后回到本页时刷新
        loadAddresses();
    }

    @Override
    public void onEditClick(View v, AddressInfo.DataBean bean) {
        // A new local Bundle, separate from the base field, carries edit_address plus the bean to
        // edit; onResume reloads the list when the manage screen returns.
        Bundle bundle = new Bundle();
        bundle.putString("intent_flag", "edit_address");
        bundle.putSerializable("addressBean", bean);
        goActivity("/me/ManageAddressAct", bundle);
    }

    private void loadAddresses() {
        // Sends an empty parameter map; onErrorResumeNext hands stream errors to
        // ErrorResumeFunction instead of ending with an error, and the result is bound through
        // bindAutoDispose before subscribing.
        RetrofitManager.getInstance().getApi().myAddressList(new HashMap<String, Object>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(bindAutoDispose())
                .subscribe(new ResultObserver<List<AddressInfo.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<AddressInfo.DataBean> data, int count) {
                        // A null payload becomes an empty list, so neither the adapter nor the tap
                        // handler ever sees null.
                        addresses = data == null ? new ArrayList<AddressInfo.DataBean>() : data;
                        adapter.setData(addresses);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        // Any failure clears the list so earlier rows are not left on screen.
                        addresses = new ArrayList<>();
                        adapter.setData(addresses);
                        // On the failure path a code of 200 shows no message; only the empty view
                        // appears.
                        if (code != 200) {
                            showError(msg);
                        }
                    }
                });
    }
}
