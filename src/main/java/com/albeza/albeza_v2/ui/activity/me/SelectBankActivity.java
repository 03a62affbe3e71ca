/*
 * Lists the sub-branch names passed in by the caller and returns the tapped entry as subBank with
 * RESULT_OK. initData builds the ListView's adapter from the subBankList extra, so it needs lvBank
 * and therefore relies on initView having run first. Rows and subBankList share one order, which
 * is how a tap position finds its bean.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.albeza_v2.bean.SubBankInfo;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择开户支行：列表来自 extra subBankList，选中项以 subBank 返回（RESULT_OK）
 */
@Route(path = "/me/SelectBankActivity")
public class SelectBankActivity extends BaseMvpActivity {

    private ListView lvBank;
    /**
     * The empty default stays when the extra is missing, leaving only the empty view visible.
     */
    private List<SubBankInfo.DataBean> subBankList = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_select_bank;
    }

    @Override
    protected String setTitle() {
        return "选择开户支行";
    }

    @Override
    protected void initView() {
        lvBank = (ListView) findViewById(R.id.lv_bank);
        lvBank.setEmptyView(findViewById(R.id.tv_empty));
    }

    @Override
    protected void eventOnClick() {
        lvBank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Row positions match subBankList indices one-to-one, so position picks the bean
                // whose name was tapped.
                intent.putExtra("subBank", subBankList.get(position));
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void initData() {
        // Unchecked cast: the extra must be a serialized list of SubBankInfo.DataBean, or this
        // line throws.
        List<SubBankInfo.DataBean> list = (List<SubBankInfo.DataBean>) bundle.getSerializable("subBankList");
        if (list != null) {
            subBankList = list;
        }
        // Only names are shown; the full beans stay in subBankList for the tap handler to return.
        List<String> names = new ArrayList<>();
        for (SubBankInfo.DataBean bean : subBankList) {
            names.add(bean.getSubBankName());
        }
        lvBank.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, names));
    }
}
