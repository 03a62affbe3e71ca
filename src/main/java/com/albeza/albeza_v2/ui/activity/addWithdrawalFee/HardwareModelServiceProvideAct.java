/*
 * Lets the user pick one hardware device from a list that the presenter loads, filtered by a
 * search keyword, and returns the choice to the calling screen. initView reads the incoming
 * selection from the bundle, and initData builds the list adapter from it, so initView must run
 * first for that selection to show as checked. initData then starts the first load, and the
 * presenter delivers results through showHardwareModels. A search runs when the keyboard hides or
 * when the clear icon is tapped. Confirm returns the chosen number, name and row bean with result
 * "comfirm"; cancel and back only finish the screen.
 */
package com.albeza.albeza_v2.ui.activity.addWithdrawalFee;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.HardwareModelAdapter;
import com.albeza.albeza_v2.bean.AddWithdrawalFeeHModelProvideInfo;
import com.albeza.albeza_v2.i.hardware.GoodsChangeHardwarePresenter;
import com.albeza.albeza_v2.presenter.hardwaremodel.BatchRateView;
import com.albeza.albeza_v2.presenter.hardwaremodel.HardwareModelPresenter;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.KeyboardVisibilityHelper;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/addWithdrawalFee/HardwareModelServiceProvideAct")
@RequiresPresenter(presenter = {HardwareModelPresenter.class, GoodsChangeHardwarePresenter.class})
public class HardwareModelServiceProvideAct extends BaseMvpActivity implements BatchRateView {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_name3)
    TextView tv_name3;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_clear_chacha)
    ImageView ivClearChacha;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.ctb_cancel)
    CustomButton ctbCancel;
    @BindView(R.id.ctb_ok)
    CustomButton ctbOk;
    private HardwareModelAdapter adapter;
    // Empty-state helper built by EmptyViewHelper around the list in initView; showHardwareModels
    // calls it on both the data path and the no-data path.
    private j.a.a.a.f_2 statusView;
    // 1 marks a fresh load, which replaces the list; higher values append rows to it.
    private int pageIndex = 1;
    private int pageSize = 10;
    // Holds the page number that last came back empty, or -1 after a page returned rows.
    private int loadedPage = -1;
    private View footerView;
    private int count = 0;
    // Reused for every request and cleared first, so only the current keyword is sent.
    private Map<String, Object> params = new HashMap<>();
    private String keyword = "";
    private String selectType = "";
    private String selectTypeNo = "";
    private String selectTypeName = "";
    private String hardwareNo = "";
    // The row checked during this visit; it stays null until the user checks a row, even when the
    // caller passed in a preselected number.
    private AddWithdrawalFeeHModelProvideInfo.DataInfo.Data selectedBean = null;
    private Intent resultIntent = null;
    private String pendingText = "";

    @InjectPresenter
    HardwareModelPresenter presenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_hardwardmodel_service_provide;
    }

    private void clearSelection() {
        selectTypeNo = "";
        selectTypeName = "";

        resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("result", "clean");
        bundle.putString("mSelectTypeNo", selectTypeNo);
        bundle.putString("mSelectTypeName", selectTypeName);
        bundle.putSerializable("mSelectBean", selectedBean);
        resultIntent.putExtras(bundle);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    // Pull-to-refresh resets to page 1 and reloads. The method also runs the first load itself, so
    // no separate initial request is needed.
    private void initRefreshLayout() {
        refreshLayout.f0(true);
        refreshLayout.N(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                reloadData();
                refreshLayout.Z(1000);
            }
        });

        pageIndex = 1;
        reloadData();
    }

    private void requestHardwareList() {
        params.clear();
        params.put("keyword", keyword);
        presenter.getHardwareModelList(params);
    }

    // Every reload path goes through here: the first load, pull-to-refresh, keyboard-hide search
    // and the clear icon.
    private void reloadData() {
        requestHardwareList();
    }

    // Example: on page 1 with three rows, the footer is removed, the list is replaced, and
    // loadedPage becomes -1. An empty page 1 hides the confirm bar, shows the empty state and sets
    // loadedPage to 1. An empty later page re-adds the end-of-list footer.
    @Override
    public void showHardwareModels(AddWithdrawalFeeHModelProvideInfo demo) {
        if (demo == null) {
            return;
        }

        List<AddWithdrawalFeeHModelProvideInfo.DataInfo.Data> data = demo.getData().getList();
        if (data != null && !data.isEmpty()) {
            rlBottomConfim.setVisibility(View.VISIBLE);
            rvList.removeFooterView(footerView);
            statusView.w();
            loadedPage = -1;

            //加载到的数据
            if (pageIndex == 1) {//刷新
                adapter.replaceAll(data);
                rvList.setAdapter(adapter);
            } else {
                adapter.addAll(data);
            }
        } else {
            //第一次进无数据
            loadedPage = pageIndex;
            if (pageIndex == 1) {
                rlBottomConfim.setVisibility(View.GONE);
                statusView.t();
            } else {//加载更多
                rvList.removeFooterView(footerView);
                // Removing before adding keeps a single footer when several empty pages arrive in
                // a row.
                rvList.addFooterView(footerView);
            }
        }
    }


    @Override
    protected String setTitle() {
        return "选择设备";
    }

    @Override
    protected void eventOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // mContext is cast to Activity, so it must be this activity for the helper to attach.
        final KeyboardVisibilityHelper keyboardVisibilityHelper = KeyboardVisibilityHelper.attach((Activity) mContext);
        keyboardVisibilityHelper.setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                // Hiding the keyboard starts a search when the box has text, or when the keyword
                // was emptied since the last search.
                String newKeyword = etInput.getText().toString().trim();
                // Example: the last search used "abc" and the box is now blank, so changed is true
                // and the list reloads unfiltered. With both the box and keyword blank, no request
                // is sent.
                boolean changed = !newKeyword.equals(keyword);
                keyword = newKeyword;
                if (TextUtils.isEmpty(keyword) && !changed) {
                    return;
                }
                //重新获取数据
                pageIndex = 1;
                reloadData();
            }
        });

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //根据搜索框内容，自动显示或隐藏图标
                if (s.toString().length() > 0) {
                    ivClearChacha.setVisibility(View.VISIBLE);
                } else {
                    ivClearChacha.setVisibility(View.INVISIBLE);
                }

            }
        });


        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key only hides the keyboard; the keyboard-hidden callback above then
                // runs the search. Returning false leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {// search
                    // 隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                return false;
            }
        });

        ivClearChacha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etInput.setText("");
                // Reading keyword back from the cleared box keeps it in step with the box, so the
                // next keyboard hide sees no change and does not search again.
                keyword = etInput.getText().toString().trim();

                pageIndex = 1;
                reloadData();
            }
        });


        ctbCancel.setText("取消");
        ctbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ctbOk.setText("确定");
        ctbOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row must be selected first; the prompt is built from the title text currently
                // shown.
                if (StringUtils.isEmpty(selectTypeNo)) {
                    showError("请" + mTitle.getText().toString());
                    return;
                }

                resultIntent = new Intent();
                Bundle bundle = new Bundle();
                // The calling screen has to compare against this exact spelling.
                bundle.putString("result", "comfirm");
                bundle.putString("mSelectTypeNo", selectTypeNo);
                bundle.putString("mSelectTypeName", selectTypeName);
                bundle.putSerializable("mSelectBean", selectedBean);
                resultIntent.putExtras(bundle);
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        });


    }

    @Override
    protected void initData() {
        // Passing the incoming type and number lets the adapter show the preselected row as
        // checked.
        adapter = new HardwareModelAdapter(mContext, selectType, selectTypeNo);
        rvList.setAdapter(adapter);
        adapter.setOnItemCheckListener(new HardwareModelAdapter.OnItemCheckListener() {
            @Override
            public void onItemChecked(View itemView, int position, AddWithdrawalFeeHModelProvideInfo.DataInfo.Data bean) {
                if (bean == null) {
                    return;
                }

                CheckBox checkBox = itemView.findViewById(R.id.cb_item_devactives_check);
                // Tapping the row that is already checked clears the selection. Tapping any other
                // row selects it, and adapter.setSelectTypeNo moves the check mark, so at most one
                // row is chosen at a time.
                if (checkBox.isChecked()) {
                    selectTypeNo = "";
                    selectTypeName = "";
                    adapter.setSelectTypeNo(selectTypeNo);
                    selectedBean = null;
                } else {
                    selectTypeNo = bean.getHardwareNo();
                    selectTypeName = bean.getHardwareModel();
                    selectedBean = bean;
                    adapter.setSelectTypeNo(selectTypeNo);
                }
            }
        });
        // Runs after the adapter is attached, so the first results have an adapter to fill.
        initRefreshLayout();
    }

    @Override
    protected void initView() {
        // Inflated once with no parent and reused as the marker appended when a later page comes
        // back empty.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        statusView = EmptyViewHelper.createEmptyLayout(rvList, "暂无数据~");

        // Bundle.getString returns null for a missing key, so these fields are null when the
        // caller omits them.
        selectType = bundle.getString("select_type");
        selectTypeNo = bundle.getString("select_type_no");
        selectTypeName = bundle.getString("select_type_name");
        hardwareNo = bundle.getString("hardwareNo");
        tv_name3.setVisibility(View.GONE);
        setTitle("选择设备");
        etInput.setHint("请输入设备名称");
        etInput.setTextSize(14);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
