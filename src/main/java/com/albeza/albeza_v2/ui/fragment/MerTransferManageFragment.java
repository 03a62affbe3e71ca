/*
 * Lists merchants that can be picked for a transfer, with keyword search, paging and selection.
 * requestList sends the current keyword to the query presenter, and showTeamNewPurchaseLevelList
 * fills the list: it replaces the rows on page 1 and appends later pages, and pendingPage makes
 * load-more retry a page that came back empty. Row clicks keep a single checked merchant, while
 * the select-all box takes every row the adapter holds; both write selectedMerchantNos. The
 * confirm button checks that list, then goToTransfer opens one of two screens depending on package
 * flavor checks.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.view._tab.listener.AppBus;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.adapter.SearchUserTerminalAdapter;
import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2.bean.SearchUserTerminalBean;
import com.albeza.albeza_v2.presenter.vvcheck.TerminalTransferPresenter;
import com.albeza.albeza_v2.merchantservice.TeamNewPurchaseLevelPresenter;
import com.albeza.albeza_v2.merchantservice.TeamNewPurchaseLevelView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.KeyboardVisibilityHelper;
import com.albeza.albeza_v2.util.PackageFlavorChecker;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.orhanobut.logger.Logger;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description: 迁移商户---迁移商户列表
 */
@RequiresPresenter(presenter = {TerminalTransferPresenter.class, TeamNewPurchaseLevelPresenter.class})
public class MerTransferManageFragment extends BaseMvpFragment implements TeamNewPurchaseLevelView {


    @InjectPresenter
    TerminalTransferPresenter transferPresenter;

    @InjectPresenter
    TeamNewPurchaseLevelPresenter presenter;// 查询

    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.tv_has_value)
    TextView tvHasValue;
    @BindView(R.id.tv_has_title)
    TextView tvHasTitle;
    @BindView(R.id.cb_all_devactives_check)
    CheckBox cbAllDevactivesCheck;
    @BindView(R.id.btn_confirm)
    Button btnConfirmt;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lsitview)
    ListView lsitview;

    private j.a.a.a.f_2 emptyStateHelper;
    private SearchUserTerminalAdapter adapter;
    private int pageIndex = 1;
    private int pageSize = 10;
    // 上次返回空数据的页码，-1 表示没有
    private int pendingPage = -1;
    private int resultCount = 0;
    private View emptyFooterView;
    Map<String, Object> requestParams = new HashMap<>();

    // After confirm, this field points to the same list object as selectedMerchantNos, so clearing
    // either one empties both.
    private List<String> selectedSnList = new ArrayList<>();// 选中的商户集合
    // Last searched text, trimmed; it is compared with the input to decide whether a search is
    // needed when the keyboard hides or focus leaves.
    private String keyword = "";
    private Map<String, Object> extraParams = new HashMap<>();
    // Snapshot of the adapter's rows, taken by select-all.
    private List<SearchUserTerminalBean.Data> searchResults;
    // Merchant numbers currently checked; the adapter is given this list to draw the checks.
    private List<String> selectedMerchantNos = new ArrayList<>();
    // Last clicked row, set even when the click unchecks it; the flavor branch of goToTransfer
    // reads it.
    private SearchUserTerminalBean.Data selectedItem = null;
    // Transfer value of the last clicked row, passed on by the non-flavor branch of goToTransfer.
    private String transferMerchant;

    public static MerTransferManageFragment newInstance(String teamId, String agentNo) {
        Bundle args = new Bundle();
        args.putString("team_id", teamId);
        args.putString("agentNo", agentNo);
        MerTransferManageFragment fragment = new MerTransferManageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Only the key is sent, and the map is cleared first so nothing from an earlier request
    // remains.
    private void requestList() {
        requestParams.clear();
        requestParams.put("key", keyword);
        presenter.reqTeamNewPurchaseLevelLis(pageIndex, pageSize, requestParams);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mer_transfer_manage;
    }

    // When the box is checked, the selection is rebuilt from every row the adapter holds; for
    // example, 30 held rows give 30 numbers. When it is unchecked, the selection is emptied. In
    // both cases the adapter redraws the checks and the count text shows the size with the unit 台.
    private void onSelectAllChanged() {
        if (cbAllDevactivesCheck.isChecked()) {
            if (adapter != null) {
                selectedMerchantNos.clear();
                searchResults = adapter.getDatas();
                for (SearchUserTerminalBean.Data data : searchResults) {
                    selectedMerchantNos.add(data.getMerchantNo());
                }
            }
        } else {
            selectedMerchantNos.clear();
        }
        adapter.setCheckedMerchantNos(selectedMerchantNos);
        tvHasValue.setText(selectedMerchantNos.size() + "台");
        updateSelectionHint();
    }

    // The count and its title are shown only while at least one merchant is selected.
    private void updateSelectionHint() {
        if (selectedMerchantNos != null && !selectedMerchantNos.isEmpty()) {
            tvHasValue.setVisibility(View.VISIBLE);
            tvHasTitle.setVisibility(View.VISIBLE);
        } else {
            tvHasValue.setVisibility(View.GONE);
            tvHasTitle.setVisibility(View.GONE);
        }
    }

    // Single choice: clearing first means checking a row replaces any earlier pick, and unchecking
    // leaves nothing selected.
    private void onItemChecked(SearchUserTerminalBean.Data dataBean, int position, boolean isCheck) {
        selectedMerchantNos.clear();
        if (isCheck) {
            selectedMerchantNos.add(dataBean.getMerchantNo());
        }
        transferMerchant = dataBean.getTransferMerchant();
        adapter.setCheckedMerchantNos(selectedMerchantNos);
    }

    @Override
    protected void initView() {
        AppBus.getInstance().register(getContext());
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyStateHelper = EmptyViewHelper.createEmptyLayout(lsitview, "暂无数据~");
        // INVISIBLE keeps the icon's space, so the input does not shift when the icon appears.
        iv_clear.setVisibility(View.INVISIBLE);
        adapter = new SearchUserTerminalAdapter(mContext);
        lsitview.setAdapter(adapter);
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                requestList();
                refreshLayout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (pendingPage == -1) {
                    pageIndex++;
                } else {
                    pageIndex = pendingPage;
                }
                requestList();
                refreshLayout.E(1000);
            }
        });
        pageIndex = 1;
        requestList();
        // Toggles the row's own checkbox and mirrors the new state into the selection.
        adapter.setOnItemClickListener(new SearchUserTerminalAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, SearchUserTerminalBean.Data dataBean) {
                if (dataBean == null) return;
                selectedItem = dataBean;
                CheckBox cbCheckBox = view.findViewById(R.id.cb_item_devactives_check);
                if (cbCheckBox.isChecked()) {
                    cbCheckBox.setChecked(false);
                    onItemChecked(dataBean, position, false);
                } else {
                    cbCheckBox.setChecked(true);
                    onItemChecked(dataBean, position, true);
                }
            }
        });

        //软键盘收起时，按输入内容查询一次
        KeyboardVisibilityHelper.attach((Activity) mContext).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                // Searches when the keyboard hides or focus is lost, for non-empty text or when
                // the text was emptied since the last search.
                String newKeyword = et_input.getText().toString().trim();
                // Example: if the last keyword is "ab" and the field is now empty, changed is true
                // and the list reloads with an empty key. An empty field with an empty keyword
                // sends nothing, and "ab" again re-sends the search.
                boolean changed = !newKeyword.equals(keyword);
                keyword = newKeyword;
                if (!TextUtils.isEmpty(keyword) || changed) {
                    pageIndex = 1;
                    requestList();
                }
            }
        });
        //主动点击其他区域进行搜索
        et_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Applies the same rule as the keyboard-hidden path, here when the input loses
                // focus.
                if (!hasFocus) {
                    String newKeyword = et_input.getText().toString().trim();
                    boolean changed = !newKeyword.equals(keyword);
                    keyword = newKeyword;
                    if (!TextUtils.isEmpty(keyword) || changed) {
                        pageIndex = 1;
                        requestList();
                    }
                } else {
                    Logger.d("获得焦点");
                }
            }
        });

        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //输入框无内容则隐藏x
                if (s.toString().length() > 0) {
                    iv_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_clear.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    @Override
    public void showTeamNewPurchaseLevelList(List<SearchUserTerminalBean.Data> datas, int total) {
        // Uses the same paging rules as the transfer log list; total is not used here.
        if (datas != null && !datas.isEmpty()) {
            lsitview.removeFooterView(emptyFooterView);
            emptyStateHelper.w();
            pendingPage = -1;
            if (pageIndex == 1) {
                adapter.setDatas(datas);
                lsitview.setAdapter(adapter);
            } else {
                adapter.addAll(datas);
            }
        } else {
            pendingPage = pageIndex;
            if (pendingPage == 1) {
                adapter.setDatas(new ArrayList<>());
                lsitview.setAdapter(adapter);
                emptyStateHelper.t();
            } else {
                // Removing before adding keeps at most one footer across repeated empty pages.
                lsitview.removeFooterView(emptyFooterView);
                lsitview.addFooterView(emptyFooterView);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @OnClick({R.id.iv_search, R.id.iv_clear, R.id.btn_confirm, R.id.cb_all_devactives_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The search icon only fires for non-empty text, while clear always reloads.
            case R.id.iv_search:
                keyword = et_input.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    pageIndex = 1;
                    requestList();
                }
                break;
            case R.id.iv_clear:
                // 重置效果
                et_input.setText("");
                keyword = et_input.getText().toString().trim();
                pageIndex = 1;
                requestList();
                break;
            case R.id.cb_all_devactives_check:
                onSelectAllChanged();
                break;
            case R.id.btn_confirm:
                selectedSnList = selectedMerchantNos;
                // With no selection, an error is shown and nothing is opened.
                if (selectedSnList == null || selectedSnList.isEmpty()) {
                    showError("请选择迁移商户");
                } else {
                    goToTransfer();
                }
                break;
        }
    }

    private void goToTransfer() {
        Bundle bundle = new Bundle();
        // The flavor branch passes the clicked row's details. The other branch passes the selected
        // merchant numbers and waits for a result with request code 3.
        if (PackageFlavorChecker.isDirectTransferPackage() || PackageFlavorChecker.isSingleMerchantTransferPackage()) {
            // Covers the case where no row was ever clicked, for example when only select-all was
            // used.
            if (selectedItem == null) {
                showError("请选择迁移商户");
                return;
            }
            MerchantManagerDetailInfo.Data extras = new MerchantManagerDetailInfo.Data();
            extras.setUserName(selectedItem.getMerchantName());
            extras.setOutMobileNo(selectedItem.getMobileNo());
            extras.setMerchantStatus(selectedItem.getMerchantStatus());
            extras.setTransferMerchant(selectedItem.getTransferMerchant());
            extras.setMerchantNo(selectedItem.getMerchantNo());
            extras.setLegalPersonName(selectedItem.getLegalPersonName());
            bundle.putString("intent_flag", "MER_TRANSFER_MANAGE_ACT_PATH");
            bundle.putSerializable("merchantDetailInfo", extras);
            goActivity("/transfer/MerTransferAct", bundle);
        } else {
            bundle.putSerializable("recipientType", "2");
            bundle.putString("mTransferMerchant", transferMerchant);
            // The cast holds because selectedSnList is the list created as an ArrayList in
            // selectedMerchantNos.
            bundle.putStringArrayList("snList", (ArrayList<String>) selectedSnList);
            goActivityForResult("/dev/DevTransferTerminalChooseRecipientAct", bundle, 3);
        }
    }

    /**
     * 收到刷新事件时清空选择并重新加载第一页
     */
    @Subscribe
    public void onReqEvent(ReqEvent data) {
        String event = data.getEvent();
        Logger.d("===event ::" + event);
        // Only this event clears both selection fields before reloading page 1.
        if (TextUtils.equals(event, "reqEventMerTransfer")) {
            selectedSnList.clear();
            selectedMerchantNos.clear();
            pageIndex = 1;
            requestList();
        }
    }

}
