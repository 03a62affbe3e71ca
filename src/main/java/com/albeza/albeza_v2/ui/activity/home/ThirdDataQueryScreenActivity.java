/*
 * Filter screen opened for a result. It reads a string map from the "popuplistMap" extra and shows
 * its search text and two single-choice grids: monthly volume order and direct or indirect type.
 * As the user taps, it edits that same map. The confirm button writes the typed text into the map
 * and returns it with RESULT_OK under the same extra, and the reset button puts the defaults back.
 * The back arrow and the hardware back key finish without setting a result, so the caller's
 * filters stay as they were.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStack;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.common.lib.view._tab.CustomTabEntity;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter2;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter4;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 筛选框
 */
@Route(path = "/home/BalanceAllScreenActivity")
public class ThirdDataQueryScreenActivity extends BaseMvpActivity {

    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.gv_trading_volume)
    MyGridView gv_trading_volume;

    @BindView(R.id.gvDirectlyType)
    MyGridView gvDirectlyType;


    @BindView(R.id.ctb_cancel)
    CustomButton ctb_cancel;
    @BindView(R.id.ctb_ok)
    CustomButton ctb_ok;
    private View decorView;

    private Intent resultIntent = null;

    public CommonTabLayout tabLayout;
    private String[] tabTitles = null;
    private int selectedTab = 0;
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<CustomTabEntity>();

    private List<AutoSelectItem> selectItems = new ArrayList<>();
    private AutoSelectAdapter4 filterHelper;

    @BindView(R.id.iv_back)
    TextView ivBack;

    private String keyword = "";
    private String orderBy = "";
    private String directlyType = "";
    private String defaultOrder = "0";

    private Handler handler = new Handler();

    /**
     * Replaced by the caller's map in initData. The grid listeners, reset and confirm all write
     * into this map, so confirm returns whatever the user last chose.
     */
    private Map<Object, String> filterParams = new HashMap<Object, String>();

    @Override
    protected int getContentView() {
        return R.layout.activity_thirddata_query_screen;
    }

    @Override
    protected String setTitle() {
        return "合作方数据查询";
    }


    /**
     * Shared exit for the back arrow and the back key. It finishes without calling setResult, so
     * the caller sees no RESULT_OK and keeps its previous filters. It then asks ActivityStack to
     * pop to ThirdDateQueryAct.
     */
    private void returnToList() {
        finish();
        ActivityStack.getInstance().popTo(ThirdDateQueryAct.class);
    }

    @Override
    protected void eventOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnToList();
            }
        });
    }

    @Override
    protected void initData() {

        // All grid and button setup happens only when the map extra is present. Without it the
        // grids get no adapter and the buttons get no listeners.
        if (getIntent().hasExtra("popuplistMap")) {
            filterParams = (Map<Object, String>) getIntent().getSerializableExtra("popuplistMap");
            List<AutoSelectItem> orderItems = new ArrayList<>();
            orderItems.clear();
            // Each item pairs a label with the value sent back, and orderBy_position stores the
            // index in this list. The order here must match the defaults the caller and the reset
            // button use: position 0 goes with value "1".
            orderItems.add(new AutoSelectItem("本月交易量由高到低", "1"));
            orderItems.add(new AutoSelectItem("本月交易量由低到高", "2"));
            List<AutoSelectItem> directlyTypeItems = new ArrayList<>();
            // Position 0 carries an empty value, meaning no type filter. Reset and the caller's
            // defaults both use position 0 with an empty directlyType.
            directlyTypeItems.add(new AutoSelectItem("全部", ""));
            directlyTypeItems.add(new AutoSelectItem("直属机构", "1"));
            directlyTypeItems.add(new AutoSelectItem("间属机构", "2"));


            String inputSearch = filterParams.get("inputSearch");
            et_input.setText(inputSearch);

            orderAdapter = new AutoSelectAdapter2(this, orderItems);
            // The stored position is parsed back to an int, so the map must hold orderBy_position
            // as a decimal string. A missing key or a non-number makes Integer.parseInt throw.
            orderAdapter.setSelectedPosition(Integer.parseInt(filterParams.get("orderBy_position")));
            gv_trading_volume.setAdapter(orderAdapter);
            gv_trading_volume.setSelector(new ColorDrawable(0));
            gv_trading_volume.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                    // A tap updates the highlight and both map entries together. For example,
                    // tapping the second item stores orderBy_position "1" and orderBy "2".
                    orderAdapter.setSelectedPosition(postion);
                    filterParams.put("orderBy_position", postion + "");
                    filterParams.put("orderBy", orderItems.get(postion).getValue());
                }
            });


            directlyTypeAdapter = new AutoSelectAdapter2(this, directlyTypeItems);
            // Same precondition as the order grid, here for directlyType_position.
            directlyTypeAdapter.setSelectedPosition(Integer.parseInt(filterParams.get("directlyType_position")));
            gvDirectlyType.setAdapter(directlyTypeAdapter);
            gvDirectlyType.setSelector(new ColorDrawable(0));
            gvDirectlyType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                    directlyTypeAdapter.setSelectedPosition(postion);
                    filterParams.put("directlyType_position", postion + "");
                    filterParams.put("directlyType", directlyTypeItems.get(postion).getValue());
                }
            });

            ctb_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reset writes the same defaults the caller starts with, but it does not close
                    // the screen; the user still has to confirm.
                    et_input.setText("");
                    filterParams.put("inputSearch", "");
                    filterParams.put("orderBy_position", "0");
                    filterParams.put("orderBy", "1");
                    filterParams.put("directlyType_position", "0");
                    filterParams.put("directlyType", "");
                    orderAdapter.setSelectedPosition(0);
                    directlyTypeAdapter.setSelectedPosition(0);
                }
            });

            ctb_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The text field is read only here, so typing alone never changes the map
                    // until confirm.
                    String et_inputString = et_input.getText().toString();
                    filterParams.put("inputSearch", et_inputString);
                    resultIntent = new Intent();
                    bundle = new Bundle();
                    // The map goes back under the same key the caller reads in onActivityResult.
                    bundle.putSerializable("popuplistMap", (Serializable) filterParams);
                    resultIntent.putExtras(bundle);
                    setResult(RESULT_OK, resultIntent);
                    finish();
                }
            });
        }
        // Scrolls the form back to the top 200 ms after initData, whether or not the map extra was
        // present.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                scroll_view.scrollTo(0, 0);
            }
        }, 200);
    }

    AutoSelectAdapter2 orderAdapter = null;
    AutoSelectAdapter2 directlyTypeAdapter = null;

    @Override
    protected void initView() {
        decorView = getWindow().getDecorView();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the key-down of Back is intercepted. Returning true keeps the default back handling
        // from also running, so returnToList stays the single exit path.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            returnToList();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
