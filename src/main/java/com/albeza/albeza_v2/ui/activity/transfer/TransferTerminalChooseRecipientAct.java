/*
 * Lets the user pick one recipient from a paged, searchable user list and returns that choice to
 * the calling screen as an activity result. requestUserList puts the keyword into the shared
 * params map and asks terminalPresenter for page pageNum. onUserListLoaded then replaces or
 * appends the adapter rows and sets totalCount and nextPage, which the load-more handler reads to
 * choose the next page. Searches run at start, on pull-to-refresh, when the keyboard hides or the
 * input loses focus, and when the clear icon is tapped. Checking a row makes it the single
 * selectedUser, and the confirm button packs its fields into the result Intent; a separate path
 * sends transfer parameters through checkPresenter and then submitPresenter.
 */
package com.albeza.albeza_v2.ui.activity.transfer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.SuperApplication;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.TransferRecipientAdapter;
import com.albeza.albeza_v2.bean.CheckTerCanTransferRsBean;
import com.albeza.albeza_v2.bean.ListTransferTerminalUserInfoRsBean;
import com.albeza.albeza_v2.i.hardware.CancelPresenter;
import com.albeza.albeza_v2.i.hardware.MessageView;
import com.albeza.albeza_v2.i.hardware.SingleStringPresenter;
import com.albeza.albeza_v2.i.hardware.SingleStringView;
import com.albeza.albeza_v2.i.hardware.TerminalUserListPresenter;
import com.albeza.albeza_v2.i.hardware.TerminalUserListView;
import com.albeza.albeza_v2.util.KeyboardVisibilityHelper;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 终端划拨选择接收人
 */
@Route(path = "/transfer/TransferTerminalChooseRecipientAct")
@RequiresPresenter(presenter = TerminalUserListPresenter.class)
public class TransferTerminalChooseRecipientAct extends BaseMvpActivity implements TerminalUserListView, SingleStringView, MessageView {
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_clear_chacha)
    ImageView ivClearChacha;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.tv_dev_recive_title)
    TextView tvDevReciveTitle;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ctb_cancel)
    CustomButton ctbCancel;
    @BindView(R.id.ctb_ok)
    CustomButton ctbOk;
    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    private TransferRecipientAdapter adapter;
    private List<ListTransferTerminalUserInfoRsBean.DataBean> dataList = new ArrayList<>();
    private String recipientName = "";
    private String recipientInviteCode = "";
    private String recipientPhone = "";
    private String recipientToUserNo = "";
    /**
     * Page the next requestUserList call asks for. It is reset to 1 for each new search and
     * refresh, and moved on by the load-more handler.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * -1 after a page returned rows, telling load-more to ask for pageNum + 1. Otherwise it holds
     * the number of the page that came back empty, so load-more asks for that page again.
     */
    private int nextPage = 1;
    /**
     * Total reported with the last response; load-more sends no request once the adapter holds
     * exactly this many rows.
     */
    private int totalCount = 0;
    private String keyword = "";
    /**
     * Row last checked in the list. It is null until a check, and the confirm button refuses to
     * proceed while it is null.
     */
    private ListTransferTerminalUserInfoRsBean.DataBean selectedUser = null;
    /**
     * Shared by the list, check and submit requests; each one clears it before filling, so entries
     * never carry over between them.
     */
    private Map<String, Object> params = new HashMap<>();
    private List<String> snList = new ArrayList<>();
    private String snCountText = "";
    private List<String> snValues = new ArrayList<>();
    private List<Integer> indexList = new ArrayList<>();
    private List<String> nameList = new ArrayList<>();
    private String mode = "1";
    private String snStart = "";
    private String snEnd = "";
    private String hardwareNo = "";
    private String hardwareModel = "";
    private String companyNo = "";
    private String companyName = "";
    private String tempKey = "";
    private String inputUserNo = "";
    private String count = "";
    private String countText = "";
    private View footerView;
    private j.a.a.a.f_2 statusLayoutManager;
    private io.reactivex.disposables.Disposable requestDisposable;

    @InjectPresenter
    TerminalUserListPresenter terminalPresenter;
    @InjectPresenter
    SingleStringPresenter submitPresenter;
    @InjectPresenter
    CancelPresenter checkPresenter;

    @Override
    protected int getContentView() {
        return R.layout.activity_transfer_terminal_chooserecipient_act;
    }

    @Override
    protected void initView() {
        statusLayoutManager = createEmptyView(lvData,
                getResources().getString(R.string.status_empty_teammanager_msg));
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        ctbCancel.setText("取消");
        ctbOk.setText("确定");
    }

    @Override
    protected void initData() {
        adapter = new TransferRecipientAdapter(mContext);
        lvData.setAdapter(adapter);
        // Row taps do nothing; selection happens only through the adapter's check listener below.
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            }
        });
        adapter.setCheckListener(new TransferRecipientAdapter.OnItemCheckListener() {

            @Override
            public void onItemCheck(View view, int position, ListTransferTerminalUserInfoRsBean.DataBean mDataBean) {
                // itemData is read before the null check and used only for the log line; the
                // selection itself uses mDataBean.
                ListTransferTerminalUserInfoRsBean.DataBean itemData = adapter.getDataList().get(position);
                if (mDataBean == null) {
                    return;
                }
                selectedUser = mDataBean;
                Logger.d("===setOnItemToCheckListener:mDataBean::" + new Gson().toJson(itemData));
                // Single choice: every row is unchecked before the tapped one is checked. For
                // example, with A checked and B tapped, A ends false and B true, and then
                // refreshList redraws.
                for (Object item : adapter.getDataList()) {
                    ((ListTransferTerminalUserInfoRsBean.DataBean) item).setCheck(false);
                }
                mDataBean.setCheck(true);
                adapter.refreshList();
            }
        });
        // The first search uses whatever text the input already holds, with pageNum still at its
        // initial 1.
        keyword = etInput.getText().toString().trim();
        requestUserList(keyword);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this call returns; it runs after super.onCreate.
        ButterKnife.bind(this);
    }

    // 点击事件集中处理
    @OnClick({R.id.ctb_cancel, R.id.ctb_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ctb_cancel:
                // Finishing without setResult leaves the caller with RESULT_CANCELED and no data.
                finish();
                break;
            case R.id.ctb_ok:
                if (selectedUser == null) {
                    showError("请选择接收人");
                    return;
                }
                recipientName = selectedUser.getUserName();
                recipientInviteCode = selectedUser.getInviteCode();
                recipientPhone = selectedUser.getMobilePhone();
                recipientToUserNo = selectedUser.getToUserNo();
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("recipient_name", recipientName);
                bundle.putString("recipient_invite_code", recipientInviteCode);
                bundle.putString("recipient_phone", recipientPhone);
                bundle.putString("recipient_toUserNo", recipientToUserNo);
                // Besides the four string extras, the whole bean goes under USERINFO_BEAN, so the
                // bean type must remain Serializable for this call to compile.
                bundle.putSerializable("USERINFO_BEAN", selectedUser);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                this.finish();
                // Zero for both resources turns off the transition animation for this finish.
                overridePendingTransition(0, 0);
                break;
            default:
                break;
        }
    }

    private void requestUserList(String inputData) {
        // Clearing first drops any keys a check or submit request left in the shared map. Only
        // keyword goes into the map; page and size are passed as separate arguments.
        params.clear();
        params.put("keyword", inputData);
        terminalPresenter.reqListTransferTerminalUserInfo(pageNum, pageSize, params);
    }

    private void initRefreshLayout() {
        refreshLayout.f0(false);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh empties the adapter and restarts at page 1 with the current input
                // text.
                adapter.clear();
                pageNum = 1;
                keyword = etInput.getText().toString().trim();
                requestUserList(keyword);
                refreshlayout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With 10 reported in total and 10 rows already shown, no request is sent.
                if (totalCount == adapter.getCount()) {
                    refreshlayout.T();
                    return;
                }
               // Trace with pageSize 10: page 2 returns rows, so nextPage is -1 and this asks for
               // page 3. If page 3 comes back empty, nextPage becomes 3 and the next load-more
               // asks for page 3 again.
               if (nextPage == -1) {
                    pageNum += 1;
                } else {
                    pageNum = nextPage;
                }
                keyword = etInput.getText().toString().trim();
                requestUserList(keyword);
                refreshlayout.E(1000);
            }
        });
        refreshLayout.R(500);
    }

    @Override
    protected String setTitle() {
        return "选择接收人";
    }

    /**
     * Uses the application context instead of an activity, so it needs no instance. The empty text
     * and its white background are set on the inflated layout before that layout, the error layout
     * and a white color are passed to the builder.
     */
    public static j.a.a.a.f_2 createEmptyView(@NonNull View view, String emptyTxt) {
        LayoutInflater layoutInflater = LayoutInflater.from(SuperApplication.getAppContext());
        // 自定义emptyview
        View emptyView = layoutInflater.inflate(R.layout.layout_empty_teammanager, null);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText(emptyTxt);
        textView.setBackgroundColor(SuperApplication.getAppContext().getResources().getColor(R.color.white));
        return new j.a.a.a.f_2.d_2(view)
                .Q(emptyView) // Empty View
                .S(R.layout.layout_error) // Error view
                .L(SuperApplication.getAppContext().getResources().getColor(R.color.white)).w();
    }

    @Override
    public void onUserListLoaded(List<ListTransferTerminalUserInfoRsBean.DataBean> datas, int count) {
        // totalCount is taken from every response, even one with no rows.
        totalCount = count;
        if (datas != null && !datas.isEmpty()) {
            lvData.removeFooterView(footerView);
            statusLayoutManager.w();
            nextPage = -1;
            // For a non-empty page, page 1 replaces the rows and sets the adapter on the list
            // again, while later pages append to what is shown.
            if (pageNum == 1 ) {
                adapter.setDataList(datas);
                lvData.setAdapter(adapter);
            } else {
                adapter.addAll(datas);
            }
        } else {
            // An empty page records its own number so load-more retries it. An empty first page is
            // passed to the status manager; later empty pages only remove the footer.
            nextPage = pageNum;
            if (nextPage == 1) {
                statusLayoutManager.t();
            } else {
                lvData.removeFooterView(footerView);
            }
        }
    }

    @Override
    protected void eventOnClick() {
        // The refresh and load-more handlers are wired here, before the search triggers below.
        initRefreshLayout();
        KeyboardVisibilityHelper.attach((Activity) mContext).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                // Hiding the keyboard and losing focus both run a fresh page-1 search for
                // non-empty text, or when the text was emptied since the last search.
                String newKeyword = etInput.getText().toString().trim();
                // For example, with last keyword "ab", the text "ab" searches again because it is
                // non-empty, "" searches because it changed, and "" after "" sends nothing.
                boolean changed = !newKeyword.equals(keyword);
                keyword = newKeyword;
                if (!TextUtils.isEmpty(keyword) || changed) {
                    // A triggered search hides tvDevReciveTitle; none of these handlers makes it
                    // visible again.
                    tvDevReciveTitle.setVisibility(View.GONE);
                    pageNum = 1;
                    requestUserList(keyword);
                }
            }
        });
        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Logger.d("获得焦点");
                } else {
                    //失去焦点
                    String newKeyword = etInput.getText().toString().trim();
                    // Same rule as the keyboard-hidden handler, so hiding the keyboard and then
                    // leaving the field with non-empty text sends the page-1 request twice.
                    boolean changed = !newKeyword.equals(keyword);
                    keyword = newKeyword;
                    if (!TextUtils.isEmpty(keyword) || changed) {
                        tvDevReciveTitle.setVisibility(View.GONE);
                        pageNum = 1;
                        requestUserList(keyword);
                    }
                }
            }
        });
        ivClearChacha.setOnClickListener(v -> {
            // Clearing always searches and resets to page 1, even when the keyword was already
            // empty.
            etInput.setText("");
            keyword = etInput.getText().toString().trim();
            pageNum = 1;
            requestUserList(keyword);
        });
    }

    private void startTransferCheck() {
        checkTransfer();
    }

    private void submitTransfer() {
        // The SN list size is turned into text and must equal count exactly. For example, three
        // SNs give "3", and anything else stops with an error before a request is made.
        countText = snList.size() + "";
        if (!countText.equals(count)) {
            showError("设备数量和可划拨数量不一致");
            return;
        }
        if (TextUtils.isEmpty(recipientToUserNo)) {
            showError("请选择对应接收人");
            return;
        }
        params.clear();
        params.put("snList", snList);
        params.put("mode", mode);
        params.put("companyNo", companyNo);
        params.put("companyName", companyName);
        params.put("hardwareNo", hardwareNo);
        params.put("hardwareModel", hardwareModel);
        params.put("num", countText);
        params.put("count", count);
        params.put("toUserNo", inputUserNo);
        params.put("snStart", snStart);
        params.put("snEnd", snEnd);
        submitPresenter.reqTerminalTransfer(params);
    }

    private void checkTransfer() {
        count = "";
        params.clear();
        // The check request carries the same keys as the submit request, with num taken from the
        // SN list size.
        String countText = snList.size() + "";
        params.put("snList", snList);
        params.put("mode", mode);
        params.put("companyNo", companyNo);
        params.put("companyName", companyName);
        params.put("hardwareNo", hardwareNo);
        params.put("hardwareModel", hardwareModel);
        params.put("num", countText);
        params.put("count", count);
        params.put("toUserNo", inputUserNo);
        params.put("snStart", snStart);
        params.put("snEnd", snEnd);
        checkPresenter.reqCheckTerCanTransfer(params);
    }

    @Override
    public void showResult(String s) {

    }

    @Override
    public void onCheckTransferSuccess(CheckTerCanTransferRsBean.DataBean dataBean, int total) {
        // 校验通过后直接提交
        submitTransfer();
    }

    @Override
    public void onTransferError(int errcode, String s) {

    }

}
