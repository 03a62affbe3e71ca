/*
 * Lists the user's settlement cards and lets the user make a card the default or unbind it through
 * a dialog that opens on tap. The list is fetched in onResume, not initData, so it refreshes every
 * time the screen returns, including after the add-card screen opened by btnAddCard. The fetch and
 * the tap handler share cards: each load replaces it and hands the same list to the adapter, so
 * ListView positions match indexes in cards. After a default or unbind request the list is fetched
 * again.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.BankCardAdapter;
import com.albeza.albeza_v2.api.RetrofitManager;
import com.albeza.albeza_v2.bean.BankCardInfo;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.net.observer.ResultObserver;
import com.albeza.common.lib.mvp.net.transformer.RxSchedulers;
import com.albeza.common.lib.mvp.rx.transformer.ErrorResumeFunction;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的结算卡：列表，设为默认、删除，添加结算卡（/me/BindNewSettleCardAct）
 */
@Route(path = "/me/MySettleCardAct")
public class MySettleCardAct extends BaseMvpActivity {

    private static final String TAG = "MySettleCardAct";

    private ListView lvCard;
    private View btnAddCard;
    private BankCardAdapter adapter;
    /**
     * Starts empty and is never null: both load callbacks replace it with the data or a new empty
     * list.
     */
    private List<BankCardInfo.DataBean> cards = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_my_settle_card;
    }

    @Override
    protected String setTitle() {
        return "我的结算卡";
    }

    @Override
    protected void initView() {
        lvCard = (ListView) findViewById(R.id.lv_card);
        btnAddCard = findViewById(R.id.btn_add_card);
        // tv_empty is shown while the adapter has no rows.
        lvCard.setEmptyView(findViewById(R.id.tv_empty));
        // Created with null data; the first rows come from loadCards.
        adapter = new BankCardAdapter(mContext, null, R.layout.item_settle_card);
        lvCard.setAdapter(adapter);
    }

    @Override
    protected void eventOnClick() {
        btnAddCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity("/me/BindNewSettleCardAct");
            }
        });
        lvCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes cards directly, which only works because the adapter and cards
                // are given the same list.
                showCardActions(cards.get(position));
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 添加结算卡后回到本页时刷新
        loadCards();
    }

    private void loadCards() {
        RetrofitManager.getInstance().getApi().settleCardList(new HashMap<String, Object>())
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(bindAutoDispose())
                .subscribe(new ResultObserver<List<BankCardInfo.DataBean>>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, List<BankCardInfo.DataBean> data, int count) {
                        // A null list becomes an empty one, so cards stays non-null for item
                        // clicks.
                        cards = data == null ? new ArrayList<BankCardInfo.DataBean>() : data;
                        adapter.setData(cards);
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        cards = new ArrayList<>();
                        adapter.setData(cards);
                        // On failure the list is always emptied, and a message is shown only when
                        // the code is not 200.
                        if (code != 200) {
                            showError(msg);
                        }
                    }
                });
    }

    private void showCardActions(final BankCardInfo.DataBean card) {
        new AlertDialog.Builder(mContext)
                .setItems(new String[]{"设为默认卡", "删除"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("id", card.getId());
                        // which is 0 for the first dialog item and 1 for the second; any index
                        // other than 0 unbinds.
                        if (which == 0) {
                            changeCard(true, params);
                        } else {
                            changeCard(false, params);
                        }
                    }
                })
                .show();
    }

    /**
     * Both requests take the same id map and share one observer; the boolean only picks which API
     * observable is subscribed.
     */
    private void changeCard(boolean setDefault, Map<String, Object> params) {
        showLoading();
        (setDefault ? RetrofitManager.getInstance().getApi().setDefaultCard(params)
                : RetrofitManager.getInstance().getApi().unbindSettleCard(params))
                .compose(RxSchedulers.applySchedulers())
                .onErrorResumeNext(new ErrorResumeFunction())
                .as(bindAutoDispose())
                .subscribe(new ResultObserver<String>(TAG) {
                    @Override
                    public void onSuccess(String tag, int code, String data, int count) {
                        hideLoading();
                        showError(data);
                        loadCards();
                    }

                    @Override
                    public void onFailure(String tag, int code, String msg) {
                        hideLoading();
                        showError(msg);
                        // The list is also reloaded after a failure with code 200; other failures
                        // keep the current rows.
                        if (code == 200) {
                            loadCards();
                        }
                    }
                });
    }
}
