/*
 * Lets the user move terminals of one goods number to another goods. initData asks for one page of
 * up to PAGE_SIZE terminals, and showTerminalDetailList fills the adapter and clears any checks.
 * The adapter and the activity share checkedSns, so item taps that toggle SNs there show up at
 * once. Tapping the target row fetches the goods the user can change to and shows them in a bottom
 * dialog that sets targetGoodsNo. Confirm sends the checked SNs and targetGoodsNo, and a
 * successful reply closes the screen. eventOnClick uses the adapter created in initView, so
 * initView must run first.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.TerminalDetailAdapter;
import com.albeza.albeza_v2.bean.CustomGoodsInfoListInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TerminalChangeHardwareInfo;
import com.albeza.albeza_v2.bean.TerminalDetailListInfo;
import com.albeza.albeza_v2.presenter2.terminal.CustomGoodsPresenter;
import com.albeza.albeza_v2.presenter2.terminal.CustomGoodsView;
import com.albeza.albeza_v2.presenter2.terminal.TerminalChangeHardwarePresenter;
import com.albeza.albeza_v2.presenter2.terminal.TerminalChangeHardwareView;
import com.albeza.albeza_v2.presenter2.terminal.TerminalDetailPresenter;
import com.albeza.albeza_v2.presenter2.terminal.TerminalDetailView;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * "机具调整": the terminals of one device goods (extras "goodsNo", "goodsName"); the user checks up
 * to "maxNumber" of them (default {@link #DEFAULT_MAX_NUMBER}), picks the device goods they change
 * to, and confirms. Success closes the screen.
 */
@Route(path = "/transfer/DevCustomDeviceAct")
@RequiresPresenter(presenter = {TerminalDetailPresenter.class, CustomGoodsPresenter.class, TerminalChangeHardwarePresenter.class})
public class DevCustomDeviceAct extends BaseMvpActivity implements TerminalDetailView, CustomGoodsView, TerminalChangeHardwareView {

    // Used when the caller passes no "maxNumber" extra; it caps both the selection and the
    // adapter.
    private static final int DEFAULT_MAX_NUMBER = 50;
    // Only page 1 is ever requested, so the terminal list and the goods choices hold at most 1000
    // entries each.
    private static final int PAGE_SIZE = 1000;

    @InjectPresenter
    TerminalDetailPresenter terminalDetailPresenter;
    @InjectPresenter
    CustomGoodsPresenter customGoodsPresenter;
    @InjectPresenter
    TerminalChangeHardwarePresenter changeHardwarePresenter;

    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.lv_terminal)
    ListView lvTerminal;
    @BindView(R.id.tv_has_value)
    TextView tvHasValue;
    @BindView(R.id.tv_target_goods)
    TextView tvTargetGoods;
    @BindView(R.id.tv_max_number_tip)
    TextView tvMaxNumberTip;

    private String goodsNo = "";
    // Set from the extras in initView; the same value goes to the adapter, the tip text and the
    // tap check.
    private int maxNumber = DEFAULT_MAX_NUMBER;
    private TerminalDetailAdapter adapter;
    // The adapter is given this same list instance, so removing or adding here changes what the
    // adapter treats as checked.
    private final List<String> checkedSns = new ArrayList<>();
    // Empty until a goods is picked in the dialog; confirm refuses to send while it is empty.
    private String targetGoodsNo = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_custom_device;
    }

    @Override
    protected String setTitle() {
        return "机具调整";
    }

    @Override
    protected void initView() {
        goodsNo = bundle.getString("goodsNo", "");
        maxNumber = bundle.getInt("maxNumber", DEFAULT_MAX_NUMBER);
        tvGoodsName.setText(bundle.getString("goodsName", ""));
        tvMaxNumberTip.setText("注：单次最大支持" + maxNumber + "个设备调整");
        // The adapter is also given maxNumber, so it knows the same cap as the tap handler.
        adapter = new TerminalDetailAdapter(mContext, maxNumber);
        adapter.setCheckSnList(checkedSns);
        lvTerminal.setAdapter(adapter);
        // Shows "0台" before any data arrives.
        showCheckedCount();
    }

    @Override
    protected void eventOnClick() {
        adapter.setListener(new TerminalDetailAdapter.TerminalItemListener() {
            @Override
            public void onItemClick(View view, int position, TerminalDetailListInfo.Data data) {
                String sn = data.getSn();
                // Example with maxNumber 50: with 50 checked, tapping a checked SN removes it for
                // 49, while tapping an unchecked one shows the limit message and adds nothing.
                if (checkedSns.contains(sn)) {
                    checkedSns.remove(sn);
                } else if (checkedSns.size() < maxNumber) {
                    checkedSns.add(sn);
                } else {
                    showError("单次最多选择" + maxNumber + "台");
                }
                // Passed again after each change so the adapter redraws the checks.
                adapter.setCheckSnList(checkedSns);
                showCheckedCount();
            }
        });
    }

    @Override
    protected void initData() {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsNo", goodsNo);
        terminalDetailPresenter.reqTerminalDetailList(1, PAGE_SIZE, params);
    }

    private void showCheckedCount() {
        tvHasValue.setText(checkedSns.size() + "台");
    }

    @Override
    public void showTerminalDetailList(List<TerminalDetailListInfo.Data> list, int total) {
        // A new terminal list drops every check, so no SN from an earlier list can be submitted.
        checkedSns.clear();
        // A null list becomes an empty one, which clears the list view.
        adapter.replaceAll(list == null ? new ArrayList<TerminalDetailListInfo.Data>() : list);
        adapter.setCheckSnList(checkedSns);
        showCheckedCount();
    }

    @Override
    public void showCustomGoodsList(List<CustomGoodsInfoListInfo.Data> list, int total) {
        // With no choices, no dialog opens and any target picked earlier stays.
        if (list == null || list.isEmpty()) {
            showError("暂无可调整的机具");
            return;
        }
        List<SelectItem> items = new ArrayList<>();
        for (CustomGoodsInfoListInfo.Data goods : list) {
            // The dialog shows the goods name and returns its goods number as the item's value.
            items.add(new SelectItem(goods.getGoodsName(), goods.getGoodsNo()));
        }
        CommomTeamButtomDialog.with(mContext).setSelectDatas(items).setTitle(true, "调整为")
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem selectItem) {
                        // The value becomes the goods number sent on confirm; the name is only
                        // displayed.
                        targetGoodsNo = selectItem.getValue();
                        tvTargetGoods.setText(selectItem.getName());
                    }
                }).show();
    }

    @OnClick({R.id.rl_target_goods, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_target_goods:
                Map<String, Object> params = new HashMap<>();
                params.put("goodsNo", goodsNo);
                // Each tap fetches the choices again for the current goods number.
                customGoodsPresenter.reqCustomGoodsInfoList(1, PAGE_SIZE, params);
                break;
            case R.id.btn_confirm:
                // Terminals are checked first, so with nothing selected the user is told that
                // before being asked for a target.
                if (checkedSns.isEmpty()) {
                    showError("请选择设备");
                    return;
                }
                if (TextUtils.isEmpty(targetGoodsNo)) {
                    showError("请选择调整后的机具");
                    return;
                }
                Map<String, Object> changeParams = new HashMap<>();
                // A copy is sent, so later taps on the list cannot change a request already built.
                changeParams.put("snList", new ArrayList<>(checkedSns));
                changeParams.put("goodsNo", targetGoodsNo);
                changeHardwarePresenter.reqTerminalChangeHardware(changeParams);
                break;
            default:
                break;
        }
    }

    @Override
    public void showTerminalChangeHardware(TerminalChangeHardwareInfo info) {
        if (info == null) {
            return;
        }
        // The server's message is shown for failure and success alike; a null reply shows nothing
        // and keeps the screen open.
        showError(info.getMessage());
        if (info.isSuccess()) {
            finish();
        }
    }
}
