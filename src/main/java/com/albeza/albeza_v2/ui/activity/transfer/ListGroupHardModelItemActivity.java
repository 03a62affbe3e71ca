/*
 * Shows the models in orginHardwareList in a list and tracks which hardware numbers are picked in
 * checkList; the same list object is handed to the adapter after every change. initView reads the
 * extras and builds the adapter. eventOnClick then wires the list row, the box, its two
 * surrounding containers and confirm, and it needs the adapter that initView creates. Row taps add
 * or remove one hardware number. The all-check paths rebuild checkList from scratch. Confirm
 * returns whatever checkList holds.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.adapter.HardwareCheckAdapter;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * "批量选机": the device models of one hardware group, with a check per model and "全选".
 * Extras: "groupNo", "orginHardwareList" (the group's ListDTO models) and "checkList" (the
 * hardware numbers already chosen). Confirm returns RESULT_OK with "groupNo" and "checkList".
 */
@Route(path = "/transfer/ListGroupHardModelItemActivity")
public class ListGroupHardModelItemActivity extends BaseMvpActivity implements View.OnClickListener {

    private ListView listView;
    private CheckBox cbAllCheck;
    private Button btnConfirm;

    private String groupNo = "";
    /**
     * Replaced by the extra when one is present, otherwise left as an empty list. The adapter
     * shows exactly these models.
     */
    private List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO> orginHardwareList = new ArrayList<>();
    /**
     * Holds hardware numbers, not positions, and has no duplicates because row taps toggle
     * membership. It is returned as is on confirm.
     */
    private ArrayList<String> checkList = new ArrayList<>();
    private HardwareCheckAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_listgroup_hardware;
    }

    @Override
    protected String setTitle() {
        return "批量选机";
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initView() {
        listView = findViewById(R.id.listView);
        cbAllCheck = findViewById(R.id.cb_all_devactives_check);
        btnConfirm = findViewById(R.id.btn_confirm);
        groupNo = bundle.getString("groupNo", "");
        // A missing extra gives null, which fails the instanceof check and keeps the empty list,
        // so the screen opens with no rows.
        Serializable models = bundle.getSerializable("orginHardwareList");
        if (models instanceof List) {
            // The cast is unchecked: elements are not verified, and a wrong element type would
            // fail only when the adapter or a loop reads it.
            orginHardwareList = (List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO>) models;
        }
        // If the extra is absent, the empty list from the field stays in use, so nothing starts
        // checked.
        ArrayList<String> checked = bundle.getStringArrayList("checkList");
        if (checked != null) {
            checkList = checked;
        }
        adapter = new HardwareCheckAdapter(mContext);
        adapter.replaceAll(orginHardwareList);
        adapter.setCheckList(checkList);
        listView.setAdapter(adapter);
        // Ticks the box at once when the incoming picks already cover every model.
        showCheckAll();
    }

    @Override
    protected void eventOnClick() {
        btnConfirm.setOnClickListener(this);
        cbAllCheck.setOnClickListener(this);
        // Taps on either container are handled in onClick just like a tap on the box itself.
        findViewById(R.id.ll_checkall).setOnClickListener(this);
        findViewById(R.id.ll_all_box).setOnClickListener(this);
        adapter.setListener(new HardwareCheckAdapter.OnItemToCheckListener() {
            @Override
            public void onItemToCheck(View view, int position, HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO item) {
                String hardwareNo = item.getHardwareNo();
                // Toggles by hardware number. For example, with models [A,B] and picks [A],
                // tapping B adds it and showCheckAll then ticks the box.
                if (checkList.contains(hardwareNo)) {
                    checkList.remove(hardwareNo);
                } else {
                    checkList.add(hardwareNo);
                }
                adapter.setCheckList(checkList);
                showCheckAll();
            }
        });
    }

    @Override
    protected void initData() {
    }

    private void showCheckAll() {
        // Ticked only when the pick count equals the model count, for example 2 of 2. An empty
        // model list never ticks it, even though 0 equals 0.
        cbAllCheck.setChecked(!orginHardwareList.isEmpty() && checkList.size() == orginHardwareList.size());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_confirm) {
            Bundle result = new Bundle();
            result.putString("groupNo", groupNo);
            // The list is returned as is, including the order in which items were picked.
            result.putStringArrayList("checkList", checkList);
            Intent intent = new Intent();
            intent.putExtras(result);
            setResult(RESULT_OK, intent);
            finish();
        } else if (id == R.id.cb_all_devactives_check || id == R.id.ll_checkall || id == R.id.ll_all_box) {
            // The box toggles itself when tapped; a tap beside it toggles the box here.
            if (id != R.id.cb_all_devactives_check) {
                cbAllCheck.setChecked(!cbAllCheck.isChecked());
            }
            // Cleared first so a tick never adds duplicates. An untick ends with nothing picked.
            checkList.clear();
            if (cbAllCheck.isChecked()) {
                for (HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO.ListDTO item : orginHardwareList) {
                    checkList.add(item.getHardwareNo());
                }
            }
            // showCheckAll is not needed here because the box was just set, and the list now
            // matches it.
            adapter.setCheckList(checkList);
        }
    }
}
