/*
 * Lists device goods by name and opens the "/transfer/DevCustomDeviceAct" route for the tapped
 * one. initView wires an ArrayAdapter over goodsNames, initData asks the presenter for page 1 of
 * up to 1000 entries with an empty filter map, and the presenter answers through
 * showCustomTerminalList. goodsList and goodsNames are two parallel lists filled together, so a
 * row position indexes both.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.albeza.albeza_v2.bean.ListCustomTerminalInfo;
import com.albeza.albeza_v2.presenter2.terminal.CustomTerminalPresenter;
import com.albeza.albeza_v2.presenter2.terminal.CustomTerminalView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Tab "自定义设备" of the activity management screen: the device goods whose terminals can be
 * adjusted to another device model. A goods opens DevCustomDeviceAct ("机具调整") for its
 * terminals. Arguments: "team_id" (search keyword) and "agentNo" (user number).
 */
@RequiresPresenter(presenter = CustomTerminalPresenter.class)
public class DevCustomDeviceFragment extends BaseMvpFragment implements CustomTerminalView {

    /**
     * One request for up to 1000 entries; nothing ever asks for page 2, so entries past the first
     * 1000 are not shown.
     */
    private static final int PAGE_SIZE = 1000;

    @InjectPresenter
    CustomTerminalPresenter customTerminalPresenter;

    private ListView lvCustomDevice;
    private ArrayAdapter<String> adapter;
    /**
     * goodsList keeps the full records for the click handler, and goodsNames feeds the adapter;
     * they must be cleared and filled together so that index i refers to the same goods in both.
     */
    private final List<ListCustomTerminalInfo.Data> goodsList = new ArrayList<>();
    private final List<String> goodsNames = new ArrayList<>();

    public static DevCustomDeviceFragment newInstance(String teamId, String agentNo) {
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentNo);
        DevCustomDeviceFragment fragment = new DevCustomDeviceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_custom_device;
    }

    @Override
    protected void initView() {
        lvCustomDevice = rootView.findViewById(R.id.lv_custom_device);
        // The adapter holds goodsNames itself, so changing that list and calling
        // notifyDataSetChanged is enough to redraw the rows.
        adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, goodsNames);
        lvCustomDevice.setAdapter(adapter);
        lvCustomDevice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bounds check avoids a crash when a tap lands after the lists were cleared;
                // the tracking call below still runs for every tap.
                if (position >= 0 && position < goodsList.size()) {
                    Bundle extras = new Bundle();
                    extras.putString("goodsNo", goodsList.get(position).getGoodsNo());
                    extras.putString("goodsName", goodsList.get(position).getGoodsName());
                    goActivity("/transfer/DevCustomDeviceAct", extras);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    @Override
    protected void initData() {
        // The filter map is empty, so the request carries no search keyword or user number.
        customTerminalPresenter.reqListCustomTerminal(1, PAGE_SIZE, new HashMap<String, Object>());
    }

    @Override
    public void showCustomTerminalList(List<ListCustomTerminalInfo.Data> data, int count) {
        // Both lists are replaced, not appended to, so each response shows exactly the returned
        // goods; a null data list leaves them empty.
        goodsList.clear();
        goodsNames.clear();
        if (data != null) {
            for (ListCustomTerminalInfo.Data goods : data) {
                goodsList.add(goods);
                goodsNames.add(goods.getGoodsName());
            }
        }
        adapter.notifyDataSetChanged();
        // An empty result, including a null one, shows "暂无数据" after the list has already been
        // cleared.
        if (goodsList.isEmpty()) {
            showError("暂无数据");
        }
    }
}
