/*
 * Shows a paged, searchable list of merchants, lets the user tick merchants across pages and
 * searches, and returns the ticked ones to the caller. initView reads the earlier selection,
 * hardwareNo and channelCode from the launch bundle. initData wires the list adapter and the
 * refresh layout, then requests page 1 through MerchantProvidePresenter, whose answers arrive in
 * onMerchantsLoaded. The selection lives in two parallel lists, checkedMerchantNos (numbers) and
 * checkedMerchants (beans), which the row handlers, the select-all box and the review dialog
 * update together and push back into the adapter. Search, the date filter and pull-to-refresh all
 * reset pageNo to 1 and call reloadPage.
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
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.PickerDialogUtils2;
import com.albeza.albeza_v2.adapter.AddWithdrawalFeeAdapter;
import com.albeza.albeza_v2.adapter.AddWithdrawalFeeAdapter2;
import com.albeza.albeza_v2.bean.AddWithdrawalFeeMerchantProvideInfo;
import com.albeza.albeza_v2.presenter2.withdrawalfee.MerchantProvidePresenter;
import com.albeza.albeza_v2.presenter2.withdrawalfee.MerchantProvideView;
import com.albeza.albeza_v2.presenter2.withdrawalfee.WithdrawalFeePresenter;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.KeyboardVisibilityHelper;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.ui.view.CommomButtomDialog;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import d.h.a.f.DensityUtils;
import com.orhanobut.logger.Logger;
import j.a.a.a.f_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Both presenters are declared for injection, but only MerchantProvidePresenter has a field here.
 * Its reqMerchantList call is the only data request on this screen, and results come back through
 * the MerchantProvideView callback onMerchantsLoaded. The ARouter path is how other screens open
 * this one.
 */
@RequiresPresenter(presenter = {WithdrawalFeePresenter.class, MerchantProvidePresenter.class})
@Route(path = "/addWithdrawalFee/AddWithdrawalFeeMerchantProvideAct")
public class AddWithdrawalFeeMerchantProvideAct extends BaseMvpActivity implements MerchantProvideView {

    // Adapter of the main list. It is given checkedMerchantNos through setCheckedSnList after
    // every selection change and after every load, so its row boxes follow the selection lists.
    private AddWithdrawalFeeAdapter2 adapter;
    // Footer shown under the list when a later page comes back empty. It is always removed before
    // being added, so it appears at most once.
    private View noDataView;
    // Created in initView around rvList with the "暂无数据~" text. onMerchantsLoaded calls w() when
    // rows arrive and t() when page 1 has none.
    private f_2 emptyStateHelper;
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_has_value)
    TextView tv_has_value;
    @BindView(R.id.btn_confirm_tonext)
    Button btn_confirm_tonext;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.cb_all_devactives_check)
    CheckBox cb_all_devactives_check;
    @BindView(R.id.tv_checkall)
    TextView tv_checkall;

    @BindView(R.id.iv_clear_chacha)
    ImageView ivClearChacha;

    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.rl_search_box)
    RelativeLayout rl_search_box;

    @InjectPresenter
    MerchantProvidePresenter presenter;

    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_name3)
    TextView tv_name3;

    @BindView(R.id.tv_todetail_dialog)
    TextView tv_todetail_dialog;

    // Sent with a request only when non-empty; assigned from the launch bundle.
    private String channelCode = "";
    // 1-based page number of the next request; each request asks for pageSize (10) rows.
    private int pageNo = 1;
    private int pageSize = 10;
    // -1 while the last response had rows. Otherwise it holds the page number that came back
    // empty, and the next load-more asks for that page again instead of moving on. For example, if
    // page 3 is empty, pendingPage becomes 3 and load-more requests page 3 rather than 4.
    private int pendingPage = -1;
    private int listState = 0;
    // Reused for every request and cleared first, so a filter dropped since the last call does not
    // linger.
    private Map<String, Object> requestParams = new HashMap<>();
    // Keyword of the last search; onKeyboardHidden compares the box text against it to decide
    // whether to search again.
    private String keyword = "";
    // Read from the launch bundle and sent unchanged with every request.
    private String hardwareNo = "";
    // activeTimeBegin and activeTimeEnd are copied from the date popup on confirm, as "yyyy-MM-dd"
    // or "", and sent with every request.
    private String activeTimeBegin = "";
    private String activeTimeEnd = "";
    private String remark = "";
    private String memo = "";
    private String tag = "";
    private String note = "";
    // Built only when the confirm button succeeds; it carries both selection lists back to the
    // caller.
    private Intent resultIntent = null;
    private String selectedTag = "";

    /*所有选中的商户编号*/
    ArrayList<String> checkedMerchantNos = new ArrayList<>();

    /*所有选中的商户信息数据存储*/
    private List<AddWithdrawalFeeMerchantProvideInfo.Data> checkedMerchants = new ArrayList<>();

    // Keys "beginTime" and "endTime" with string values. It is seeded with empty strings by
    // resetDateFilter because showFilterPopup calls toString on both values.
    private Map<Object, String> dateFilter = new HashMap<>();

    // Kept as a field so listeners created inside the dialog content can dismiss it.
    CommomButtomDialog selectDialog = null;

    @Override
    protected int getContentView() {
        return R.layout.activity_addwithdraw_merchant_provide;
    }

    @Override
    protected String setTitle() {
        return "选择商户";
    }

    // Wires the back button, keyboard-driven search, the clear icon and the confirm button.
    @Override
    protected void eventOnClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without calling setResult, so the caller receives
                // Activity.RESULT_CANCELED.
                finishPage();
            }
        });

        // Searching is driven by the keyboard closing. The search key only hides the keyboard, and
        // the hide event below starts the request.
        KeyboardVisibilityHelper.attach((Activity) mContext)
                .setListener(new KeyboardVisibilityHelper.KeyboardListener() {
                    @Override
                    public void onKeyboardShown() {
                        Logger.d("键盘弹出");
                    }

                    @Override
                    public void onKeyboardHidden() {
                        // Hiding the keyboard starts a search from page 1 for a non-empty
                        // keyword, or when the keyword was emptied since the last search.
                        String newKeyword = etInput.getText().toString().trim();
                        // Example: the last keyword was "abc" and the box is now empty. changed is
                        // true, so the list reloads with "" as the keyword. If both are empty, no
                        // request is sent.
                        boolean changed = !newKeyword.equals(keyword);
                        keyword = newKeyword;
                        if (!TextUtils.isEmpty(keyword) || changed) {
                            pageNo = 1;
                            reloadPage();

                        }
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
                // The clear icon is visible only while the box holds text.
                if (s.toString().length() > 0) {
                    ivClearChacha.setVisibility(View.VISIBLE);
                } else {
                    ivClearChacha.setVisibility(View.GONE);
                }
            }
        });
        //EditText的搜索键监听
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是“搜索”键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                return false;
            }
        });
        ivClearChacha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etInput.setText("");
                // Setting keyword to the now-empty text here means a later keyboard hide sees no
                // change and does not request again.
                keyword = etInput.getText().toString().trim();
                pageNo = 1;
                reloadPage();
            }
        });
        btn_confirm_tonext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one merchant number must be selected; otherwise a "请选择商户" error is
                // shown and the screen stays open.
                if (checkedMerchantNos.size() > 0) {
                    resultIntent = new Intent();
                    Bundle resultData = new Bundle();

                    // Result keys: "chooseMerchantNoData" holds the number list and
                    // "chooseMerchantBeanData" holds the bean list.
                    resultData.putStringArrayList("chooseMerchantNoData", checkedMerchantNos);

                    // Rebuilds the beans so that only those whose number is still in
                    // checkedMerchantNos are returned.
                    checkedMerchants = buildCheckedMerchantList();
                    resultData.putSerializable("chooseMerchantBeanData", (Serializable) checkedMerchants);


                    resultIntent.putExtras(resultData);

                    setResult(Activity.RESULT_OK, resultIntent);
                    finish();
                } else {
                    showError("请选择商户");
                }
            }
        });
    }

    private void finishPage() {
        finish();
    }

    @Override
    protected void initData() {
        // The adapter gets the current number list before any data arrives, so rows loaded later
        // already show the earlier selection.
        adapter = new AddWithdrawalFeeAdapter2(mContext);
        adapter.setCheckedSnList(checkedMerchantNos);
        rvList.setAdapter(adapter);

        // Count label, for example "3户" for three selected numbers.
        tv_has_value.setText(checkedMerchantNos.size() + "户");

        adapter.setOnItemCheckedListener(new AddWithdrawalFeeAdapter2.OnItemCheckedListener() {
            @Override
            public void onItemChecked(View itemView, int position, AddWithdrawalFeeMerchantProvideInfo.Data dataBean) {
                // A null bean from the adapter is ignored.
                if (dataBean == null) {
                    return;
                }
                // Flips the row's box from its current state, then records the same state in both
                // selection lists.
                CheckBox cb = (CheckBox) itemView.findViewById(R.id.cb_item_devactives_check);
                if (cb.isChecked()) {
                    cb.setChecked(false);
                    updateItemCheck(dataBean, position, false);
                } else {
                    cb.setChecked(true);
                    updateItemCheck(dataBean, position, true);
                }

                if (adapter != null) {
                    // The header select-all box is ticked only when the number of selected
                    // merchants equals the number of loaded rows and rows exist. This compares
                    // counts only: with 10 rows loaded and 10 numbers selected, the box is ticked.
                    if (adapter.E() != null && !adapter.E().isEmpty() && adapter.E().size() == checkedMerchantNos.size()) {
                        cb_all_devactives_check.setChecked(true);
                    } else {
                        cb_all_devactives_check.setChecked(false);
                    }
                }
            }
        });
        setupRefresh();
    }

    // Registers the pull-to-refresh and load-more listeners, then makes the first request for page
    // 1.
    private void setupRefresh() {
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh always restarts from page 1; onMerchantsLoaded then replaces the
                // rows instead of appending.
                pageNo = 1;
                reloadPage();
                refreshlayout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Normally advances one page. After an empty page it repeats that page number (see
                // pendingPage).
                if (pendingPage == -1) {
                    pageNo++;
                } else {
                    pageNo = pendingPage;
                }
                reloadPage();
                refreshlayout.E(1000);
            }
        });
        pageNo = 1;
        reloadPage();
    }

    // Click bindings through ButterKnife for the header box, the date filter row and the
    // selection-detail link.
    @OnClick({R.id.cb_all_devactives_check, R.id.ll_select, R.id.tv_todetail_dialog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cb_all_devactives_check:
                toggleSelectAll();
                break;
            case R.id.ll_select:
                showDateFilter();
                break;
            case R.id.tv_todetail_dialog:
                showSelectDialog();
                break;

        }
    }


    // Builds the query from the current filter fields. keyword, hardwareNo, activeTimeBegin and
    // activeTimeEnd are always put, even when empty; channelCode only when non-empty. The
    // presenter receives pageNo and pageSize separately from the map.
    private void requestMerchantPage() {
        requestParams.clear();
        requestParams.put("keyword", keyword);
        requestParams.put("hardwareNo", hardwareNo);
        if (StringUtils.isNotEmpty(channelCode)) {
            requestParams.put("channelCode", channelCode);
        }

        requestParams.put("activeTimeBegin", activeTimeBegin);
        requestParams.put("activeTimeEnd", activeTimeEnd);

        presenter.reqMerchantList(pageNo, pageSize, requestParams);
    }

    private void reloadPage() {
        requestMerchantPage();
    }


    // Runs after the header box has already changed state. If it is now ticked, every loaded row's
    // number and bean is added unless already present. If it is unticked, each loaded row's number
    // and bean is removed. Selections from earlier searches or from the launch bundle that are not
    // on screen stay untouched.
    private void toggleSelectAll() {
        List<AddWithdrawalFeeMerchantProvideInfo.Data> items = new ArrayList<>();
        if (cb_all_devactives_check.isChecked()) {
            if (adapter != null) {
                items = adapter.E();
                for (AddWithdrawalFeeMerchantProvideInfo.Data data : items) {

                    // The indexOf and findZeroIdx checks stop duplicates when a row was already
                    // selected.
                    if (checkedMerchantNos.indexOf(data.getMerchantNo()) < 0) {
                        checkedMerchantNos.add(data.getMerchantNo());
                    }
                    if (findZeroIdx(checkedMerchants, data.getMerchantNo()) < 0) {
                        checkedMerchants.add(data);
                    }

                }
            }
        } else {
            items = adapter.E();
            for (AddWithdrawalFeeMerchantProvideInfo.Data data : items) {
                if (checkedMerchantNos.indexOf(data.getMerchantNo()) > -1) {
                    // remove(Object) drops the number by value, while the bean is dropped by the
                    // index findZeroIdx returns.
                    checkedMerchantNos.remove(data.getMerchantNo());
                }
                if (findZeroIdx(checkedMerchants, data.getMerchantNo()) > -1) {
                    checkedMerchants.remove(findZeroIdx(checkedMerchants, data.getMerchantNo()));
                }
            }
        }
        adapter.setCheckedSnList(checkedMerchantNos);
        tv_has_value.setText(checkedMerchantNos.size() + "户");

        // The detail link only makes sense with something selected, so it is hidden at zero.
        if (checkedMerchantNos.size() == 0) {
            tv_todetail_dialog.setVisibility(View.GONE);
        } else {
            tv_todetail_dialog.setVisibility(View.VISIBLE);
        }
    }

    // Adds or removes one merchant in both lists according to checked. When nothing is selected,
    // an uncheck just clears both lists. The label, the adapter and the detail link are refreshed
    // afterwards.
    private void updateItemCheck(AddWithdrawalFeeMerchantProvideInfo.Data dataBean, int position, boolean checked) {
        String merchantNo = dataBean.getMerchantNo();
        int state = checkedMerchantNos.size();

        if (state == 0) {
            if (checked) {
                checkedMerchantNos.add(dataBean.getMerchantNo());
                checkedMerchants.add(dataBean);
            } else {
                checkedMerchantNos.clear();
                checkedMerchants.clear();
            }

        } else {
            if (state > 0) {
                if (checked) {
                    checkedMerchantNos.add(merchantNo);
                    checkedMerchants.add(dataBean);
                } else {
                    // Removes the first matching number. The bean is found by merchant number,
                    // because its position in checkedMerchants need not match the row position.
                    checkedMerchantNos.remove(merchantNo);

                    int targetIdx = findZeroIdx(checkedMerchants, merchantNo);
                    if (targetIdx > -1) {
                        checkedMerchants.remove(targetIdx);
                    }
                }
            }
        }
        tv_has_value.setText(checkedMerchantNos.size() + "户");
        adapter.setCheckedSnList(checkedMerchantNos);

        if (checkedMerchantNos.size() == 0) {
            tv_todetail_dialog.setVisibility(View.GONE);
        } else {
            tv_todetail_dialog.setVisibility(View.VISIBLE);
        }
    }

    // Same add/remove rule as updateItemCheck, applied only to the dialog's copied number list.
    // Beans are not touched here; applyDialogSelection later rebuilds them from the numbers. The
    // tv_has_value parameter shadows the field, so the dialog's own label changes, not the
    // screen's.
    private void updateDialogItemCheck(ArrayList<String> checkedDialogList,
                                       AddWithdrawalFeeAdapter dialogAdapter,
                                       TextView tv_has_value,
                                       AddWithdrawalFeeMerchantProvideInfo.Data dataBean, int position, boolean checked) {
        List<AddWithdrawalFeeMerchantProvideInfo.Data> items = dialogAdapter.E();
        String merchantNo = dataBean.getMerchantNo();
        int state = checkedDialogList.size();

        if (state == 0) {
            if (checked) {
                checkedDialogList.add(dataBean.getMerchantNo());
            } else {
                checkedDialogList.clear();
            }
        } else if (state > 0) {
            if (checked) {
                checkedDialogList.add(merchantNo);
            } else {
                checkedDialogList.remove(merchantNo);
            }
        }
        tv_has_value.setText(checkedDialogList.size() + "户");

        dialogAdapter.setCheckedList(checkedDialogList);
    }


    // Opens a bottom dialog listing the selected merchants. Both lists are copied first, so edits
    // inside the dialog change nothing on the screen until the dialog's confirm button calls
    // applyDialogSelection.
    private void showSelectDialog() {

        if (checkedMerchants.size() == 0) {
            showError("请选择商户");
            return;
        }
        List<AddWithdrawalFeeMerchantProvideInfo.Data> tempMerchantItems = new ArrayList<>();
        tempMerchantItems.addAll(checkedMerchants);
        ArrayList<String> tempCheckedDialogList = new ArrayList<>();
        tempCheckedDialogList.addAll(checkedMerchantNos);
        // The dialog's select-all box starts in the same state as the screen's header box.
        boolean isSelectAll = cb_all_devactives_check.isChecked();
        selectDialog = CommomButtomDialog.with(mContext)
                .setView(R.layout.commom_select_merchant_dialog_view)
                .setViewListener(new SelectMerchantDialogListener(isSelectAll, tempCheckedDialogList, tempMerchantItems));
        selectDialog.show();
    }

    // Fills the dialog content when it is shown. It holds the copied number list and bean list,
    // and the dialog's select-all state, for the handlers it creates.
    private class SelectMerchantDialogListener implements CommomButtomDialog.ContentViewListener {
        boolean isSelectAll;
        ArrayList checkedDialogList;
        List tempMerchantItems;

        public SelectMerchantDialogListener(boolean isSelectAll, ArrayList checkedDialogList, List tempMerchantItems) {
            this.isSelectAll = isSelectAll;
            this.checkedDialogList = checkedDialogList;
            this.tempMerchantItems = tempMerchantItems;
        }

        @Override
        public void onView(View view) {
            // These locals shadow the activity fields of the same names; each is looked up inside
            // the dialog view.
            TextView tv_has_value = view.findViewById(R.id.tv_has_value);
            tv_has_value.setText(checkedMerchantNos.size() + "户");

            Button btn_confirm_tonext = view.findViewById(R.id.btn_confirm_tonext);
            CheckBox cb_all_devactives_check = view.findViewById(R.id.cb_all_devactives_check);

            TextView tv_checkall = view.findViewById(R.id.tv_checkall);
            cb_all_devactives_check.setChecked(isSelectAll);
            ((TextView) view.findViewById(R.id.tv_confirm)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This button only dismisses the dialog, so the dialog's pending edits are
                    // dropped.
                    selectDialog.dismiss();
                }
            });


            AddWithdrawalFeeAdapter dialogAdapter = new AddWithdrawalFeeAdapter(mContext);
            btn_confirm_tonext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the dialog's edits into the screen's selection before closing.
                    applyDialogSelection(checkedDialogList, tempMerchantItems);
                    selectDialog.dismiss();
                }
            });


            RecyclerView rv_data = view.findViewById(R.id.rv_data);
            try {
                LinearLayout.LayoutParams rlParams = (LinearLayout.LayoutParams) rv_data.getLayoutParams();
                // From ten items on, the dialog list gets a fixed height of DensityUtils.dpToPx(390f, mContext)
                // and scrolls. Fewer items wrap their content. If the cast fails, the layout's own
                // height is kept.
                if (tempMerchantItems.size() >= 10) {
                    rlParams.height = DensityUtils.dpToPx(390f, mContext);
                } else {
                    rlParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }
                rv_data.setLayoutParams(rlParams);
            } catch (Exception e) {

            }
            // The dialog list is a vertical RecyclerView showing the copied beans, with the copied
            // numbers marking which are ticked.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            rv_data.setLayoutManager(layoutManager);
            rv_data.setAdapter(dialogAdapter);
            dialogAdapter.K(tempMerchantItems);
            dialogAdapter.setCheckedList(checkedDialogList);

            cb_all_devactives_check.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog's select-all box does not edit the dialog copy. It closes the
                    // dialog and selects or deselects every row loaded on the main screen through
                    // selectAllMerchants, so pending dialog edits are dropped.
                    if (cb_all_devactives_check.isChecked()) {
                        Logger.d("====================dialog cb_all_devactives_check.isChecked()A");
                        if (dialogAdapter != null) {
                            selectDialog.dismiss();
                            selectAllMerchants(true);
                        }
                    } else {
                        Logger.d("====================dialog cb_all_devactives_check.isChecked()B");
                        selectDialog.dismiss();
                        selectAllMerchants(false);
                    }

                }
            });
            dialogAdapter.setOnItemToCheckListener(new AddWithdrawalFeeAdapter.OnItemToCheckListener() {

                @Override
                public void onItemToCheck(View itemView, int position, AddWithdrawalFeeMerchantProvideInfo.Data dataBean) {
                    if (dataBean == null) {
                        return;
                    }
                    // Flips the tapped row's box and records the change in the dialog's copied
                    // list only.
                    CheckBox cb = (CheckBox) itemView.findViewById(R.id.cb_item_devactives_check);
                    if (cb.isChecked()) {
                        cb.setChecked(false);
                        updateDialogItemCheck(checkedDialogList, dialogAdapter, tv_has_value, dataBean, position, false);
                    } else {
                        cb.setChecked(true);
                        updateDialogItemCheck(checkedDialogList, dialogAdapter, tv_has_value, dataBean, position, true);
                    }

                    if (dialogAdapter != null) {
                        // Ticked only when the dialog's row count equals its selected count, as in
                        // the main list.
                        if (dialogAdapter.E() != null && !dialogAdapter.E().isEmpty() && dialogAdapter.E().size() == checkedDialogList.size()) {
                            cb_all_devactives_check.setChecked(true);
                        } else {
                            cb_all_devactives_check.setChecked(false);
                        }
                    }

                }
            });

        }
    }

    // Makes the dialog's number list the screen's selection; the list object itself is assigned,
    // not copied. The beans are then rebuilt by keeping each copied bean whose number survived.
    // Example: with 3 selected and one unticked in the dialog, checkedMerchantNos holds 2 numbers
    // and checkedMerchants the matching 2 beans.
    final void applyDialogSelection(ArrayList<String> checkedDialogList, List<AddWithdrawalFeeMerchantProvideInfo.Data> tempMerchantItems) {
        checkedMerchantNos = checkedDialogList;
        if (adapter != null) {
            adapter.setCheckedSnList(checkedMerchantNos);
        }

        List<AddWithdrawalFeeMerchantProvideInfo.Data> checkZeroItems = new ArrayList<>();
        if (tempMerchantItems.size() > 0) {
            for (AddWithdrawalFeeMerchantProvideInfo.Data data : tempMerchantItems) {
                if (checkedMerchantNos.indexOf(data.getMerchantNo()) > -1) {
                    checkZeroItems.add(data);
                }
            }
        }
        checkedMerchants = checkZeroItems;

        tv_has_value.setText(checkedMerchantNos.size() + "户");
        // The header box is set by comparing the selected count with the number of rows loaded on
        // the main list.
        if (checkedMerchantNos.size() == adapter.E().size()) {
            cb_all_devactives_check.setChecked(true);
        } else {
            cb_all_devactives_check.setChecked(false);
        }
    }


    // Linear search by merchant number that returns the index of the first bean whose number
    // equals sn. It returns -1 for a null or empty list or when nothing matches.
    private static int findZeroIdx(List<AddWithdrawalFeeMerchantProvideInfo.Data> snList, String sn) {
        if (snList != null && !snList.isEmpty()) {
            for (int i = 0; i < snList.size(); i++) {
                if (snList.get(i).getMerchantNo().equals(sn)) {
                    return i;
                }
            }

        }
        return -1;
    }

    // Keeps each bean in checkedMerchants whose number is still in checkedMerchantNos, in
    // checkedMerchants order. It returns an empty list when no adapter exists or no rows are
    // loaded, even if numbers are selected.
    private List<AddWithdrawalFeeMerchantProvideInfo.Data> buildCheckedMerchantList() {
        List<AddWithdrawalFeeMerchantProvideInfo.Data> checkZeroItems = new ArrayList<>();
        checkZeroItems.clear();
        if (adapter != null) {
            if (adapter.E().size() > 0) {
                for (AddWithdrawalFeeMerchantProvideInfo.Data data : checkedMerchants) {
                    if (checkedMerchantNos.indexOf(data.getMerchantNo()) > -1) {
                        checkZeroItems.add(data);
                    }
                }
            }
        }
        return checkZeroItems;
    }

    // Select-all used by the dialog's box. true adds every loaded row's number and bean unless
    // already present; false removes them. Unlike toggleSelectAll, it sets the header box itself
    // and leaves the detail link's visibility as it was.
    final void selectAllMerchants(boolean bl) {
        List<AddWithdrawalFeeMerchantProvideInfo.Data> items = new ArrayList<>();
        if (bl) {
            items = adapter.E();
            List<String> tempMerchntNoList = new ArrayList<>();
            List checkZeroItems = new ArrayList<>();
            if (items.size() > 0) {
                for (AddWithdrawalFeeMerchantProvideInfo.Data data : items) {
                    if (checkedMerchantNos.indexOf(data.getMerchantNo()) < 0) {
                        checkedMerchantNos.add(data.getMerchantNo());
                    }
                    if (findZeroIdx(checkedMerchants, data.getMerchantNo()) < 0) {
                        checkedMerchants.add(data);
                    }
                }
            }
            if (adapter != null) {
                adapter.setCheckedSnList(checkedMerchantNos);
            }

            tv_has_value.setText(checkedMerchantNos.size() + "户");
            cb_all_devactives_check.setChecked(true);

        } else {
            items = adapter.E();
            List<String> tempDeviceSnList = new ArrayList<>();
            List checkZeroItems = new ArrayList<>();
            if (items.size() > 0) {
                for (AddWithdrawalFeeMerchantProvideInfo.Data data : items) {
                    if (checkedMerchantNos.indexOf(data.getMerchantNo()) > -1) {
                        checkedMerchantNos.remove(data.getMerchantNo());
                    }
                    if (findZeroIdx(checkedMerchants, data.getMerchantNo()) > -1) {
                        checkedMerchants.remove(findZeroIdx(checkedMerchants, data.getMerchantNo()));
                    }
                }
            }
            if (adapter != null) {
                adapter.setCheckedSnList(checkedMerchantNos);
            }

            tv_has_value.setText(checkedMerchantNos.size() + "户");
            cb_all_devactives_check.setChecked(false);
        }
    }

    // Handles one page of results. Rows present: the header box is cleared, the footer is removed,
    // pendingPage is reset, then page 1 replaces the adapter content and later pages are appended.
    // No rows: pendingPage holds this page for the next load-more; page 1 shows the empty state,
    // and later pages show the footer.
    @Override
    public void onMerchantsLoaded(AddWithdrawalFeeMerchantProvideInfo info) {
        if (info == null) {
            return;
        }
        List<AddWithdrawalFeeMerchantProvideInfo.Data> datas = info.getData();
        if (datas != null && !datas.isEmpty()) {
            cb_all_devactives_check.setChecked(false);
            // removeFooterView is called before any add, so a footer left from an earlier empty
            // page does not stay under new rows.
            rvList.removeFooterView(noDataView);
            emptyStateHelper.w();
            // The adapter gets the current selection before the rows change, so the new rows
            // render with the right ticks.
            adapter.setCheckedSnList(checkedMerchantNos);
            pendingPage = -1;
            if (pageNo == 1) {
                adapter.K(datas);
                // Setting the adapter again after replacing page 1 rebinds the list from the top.
                rvList.setAdapter(adapter);

            } else {
                adapter.addAll(datas);
            }

            // Example: after two pages (20 rows) with 20 numbers selected, the header box is
            // ticked; with 19 selected it is not.
            if (checkedMerchantNos.size() == adapter.E().size()) {
                cb_all_devactives_check.setChecked(true);
            } else {
                cb_all_devactives_check.setChecked(false);
            }
        } else {
            pendingPage = pageNo;
            if (pageNo == 1) {
                emptyStateHelper.t();
            } else {
                // Removed and re-added so repeated empty load-mores still leave a single footer.
                rvList.removeFooterView(noDataView);
                rvList.addFooterView(noDataView);
            }
        }

    }

    // Inflates the footer and empty state, then restores state from the launch bundle. The keys
    // read are "chooseMerchantNoData" (numbers), "chooseMerchantItemData" (beans), "hardwareNo"
    // and "channelCode".
    @Override
    protected void initView() {
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyStateHelper = EmptyViewHelper.createEmptyLayout(rvList, "暂无数据~");

        etInput.setHint("请输入商户名称、法人姓名、商户手机号");

        checkedMerchantNos = bundle.getStringArrayList("chooseMerchantNoData");
        hardwareNo = bundle.getString("hardwareNo");
        checkedMerchants = (List<AddWithdrawalFeeMerchantProvideInfo.Data>) bundle.getSerializable("chooseMerchantItemData");

        channelCode = bundle.getString("channelCode");

        // Seeds the date map so the filter popup has values to show the first time it opens.
        resetDateFilter();

        // The detail link is shown only when the incoming selection is non-empty.
        if (checkedMerchantNos.size() == 0) {
            tv_todetail_dialog.setVisibility(View.GONE);
        } else {
            tv_todetail_dialog.setVisibility(View.VISIBLE);
        }
    }

    // Puts "" for both keys; showFilterPopup calls toString on them and needs both present.
    private void resetDateFilter() {
        dateFilter.put("beginTime", "");
        dateFilter.put("endTime", "");
    }

    // Opens the date popup. Its confirm callback adopts the chosen dates into the request fields
    // and reloads from page 1.
    private void showDateFilter() {
        showFilterPopup(mContext, dropDownView, dateFilter, new FilterPopups.FilterCallback() {
            @Override
            public void onFilterConfirmed(Map<Object, String> obj) {
                // The popup writes into the same map it was given, so obj is that map with its
                // latest dates.
                dateFilter = obj;
                activeTimeBegin = dateFilter.get("beginTime");
                activeTimeEnd = dateFilter.get("endTime");
                pageNo = 1;
                reloadPage();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    // Builds the date popup each time it is opened and puts it into the drop-down. The date
    // pickers write straight into the passed map, which is the activity's dateFilter, so picked
    // dates stay there even if the popup closes without confirm. Only confirm passes them to the
    // listener, which copies them into the request fields and reloads.
    public void showFilterPopup(Context mContext, DropDownView dropDownView, Map<Object, String> dateFilter, final FilterPopups.FilterCallback listener) {

        // 初始化弹出窗口布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_layout_merchant_record, null, false);
        RelativeLayout rlBeginTime = (RelativeLayout) view.findViewById(R.id.rl_begin_time);
        TextView tvBeginTime = (TextView) view.findViewById(R.id.tv_begin_time);
        RelativeLayout rlEndTime = (RelativeLayout) view.findViewById(R.id.rl_end_time);
        TextView tvEndTime = (TextView) view.findViewById(R.id.tv_end_time);
        Button btnReset = (Button) view.findViewById(R.id.btn_reset);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);

        tvBeginTime.setText(dateFilter.get("beginTime").toString());
        tvEndTime.setText(dateFilter.get("endTime").toString());


        // 选择开始日期
        rlBeginTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(mContext, new OnTimeSelectListener() {

                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Dates are kept as "yyyy-MM-dd" strings, the same form sent as
                        // activeTimeBegin and activeTimeEnd.
                        String curDate = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvBeginTime.setText(curDate);
                        dateFilter.put("beginTime", curDate);
                    }
                });

            }
        });

        // 选择结束日期
        rlEndTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PickerDialogUtils2.showDatePickerWithConfirmFlag(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String curDate = PickerDialogUtils2.formatDate(date, "yyyy-MM-dd");
                        tvEndTime.setText(curDate);
                        dateFilter.put("endTime", curDate);
                    }
                });

            }
        });

        btnReset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reset clears the shown dates and the map but sends no request; confirm must
                // follow to reload without the date filter.
                tvBeginTime.setText("");
                tvEndTime.setText("");

                dateFilter.put("beginTime", "");
                dateFilter.put("endTime", "");

            }
        });

        // 确定
        btnConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Collapses first, which also shows the search box again through the drop-down
                // listener, then passes the map on.
                dropDownView.collapseDropDown();

                if (listener != null) {
                    listener.onFilterConfirmed(dateFilter);
                }
            }
        });

        // 将布局添加到DropDownView中
        dropDownView.setExpandedView(view);

        //展开时隐藏搜索框，收起时显示
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {

            @Override
            public void onExpandDropDown() {
                // INVISIBLE rather than GONE keeps the search box's space, so the layout does not
                // shift while the popup is open.
                rl_search_box.setVisibility(View.INVISIBLE);

            }

            @Override
            public void onCollapseDropDown() {
                rl_search_box.setVisibility(View.VISIBLE);
            }
        });

        // Tapping the filter row while the popup is open closes it; otherwise it opens.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }

    private void confirmClick() {
    }

}
