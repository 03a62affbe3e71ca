/*
 * Lets the user pick one record (a service provider, a device SN, a merchant or a hardware SN, as
 * set by the "select_type" extra) from a searchable, paged list, and returns its number and name
 * to the caller. initView reads the extras and sets the title, hint and column headers; initData
 * builds the adapter and, through initRefresh, loads the first page. Search, pull-to-refresh and
 * load-more each set pageNum and call requestData, which sends one presenter request; every
 * presenter's list callback ends in showListData, which replaces or appends rows. Because the
 * adapter and every request read selectType, initView has to run before initData.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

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
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.ServiceProvideAdapter;
import com.albeza.albeza_v2.bean.MerchantServiceProvideInfo;
import com.albeza.albeza_v2.i.hardware.GoodsChangeHardwarePresenter;
import com.albeza.albeza_v2.i.hardware.GoodsChangeHardwareView;
import com.albeza.albeza_v2.i.hardware.MerchantListPresenter;
import com.albeza.albeza_v2.i.hardware.MerchantListView;
import com.albeza.albeza_v2.i.hardware.TerminalInfoPresenter;
import com.albeza.albeza_v2.i.hardware.TerminalInfoView;
import com.albeza.albeza_v2.i.hardware.UserInfoPresenter;
import com.albeza.albeza_v2.i.hardware.UserInfoView;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.KeyboardVisibilityHelper;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.l_2;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商户所属服务商
 **/
@Route(path = "/datasanalysis/MerchantServiceProvideAct")
@RequiresPresenter(presenter = {MerchantListPresenter.class, UserInfoPresenter.class, TerminalInfoPresenter.class
        , GoodsChangeHardwarePresenter.class})
public class MerchantServiceProvideAct extends BaseMvpActivity implements MerchantListView, UserInfoView,
        TerminalInfoView, GoodsChangeHardwareView {
    // Built in initView around rvList; showListData calls t() when the first page is empty and w()
    // when any page has rows.
    private j.a.a.a.f_2 emptyHelper;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_clear_chacha)
    ImageView ivClearChacha;
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_name3)
    TextView tv_name3;
    @BindView(R.id.rv_list)
    ListView rvList;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rl_bottom_confim)
    RelativeLayout rlBottomConfim;
    @BindView(R.id.ctb_cancel)
    CustomButton ctbCancel;
    @BindView(R.id.ctb_ok)
    CustomButton ctbOk;

    @InjectPresenter
    MerchantListPresenter merchantPresenter;
    @InjectPresenter
    UserInfoPresenter userPresenter;
    @InjectPresenter
    TerminalInfoPresenter terminalPresenter;
    @InjectPresenter
    GoodsChangeHardwarePresenter hardwarePresenter;


    // Page asked for next, counted from 1. Searches, the clear icon and pull-to-refresh reset it
    // to 1, and showListData replaces rows only when it is 1.
    private int pageNum = 1;
    private int pageSize = 10;//每页条数
    // -1 while the last page had rows; otherwise the page that came back empty, or whose load-more
    // failed, which the next load-more asks for again instead of the following page.
    private int emptyPageNum = -1;
    // True while a load-more request is out; a failure then reaches showError, not showListData.
    private boolean loadingMore = false;

    // Kept from the total of each first-page response, including one with a null list.
    private int totalCount = 0;
    // One map shared by the four request methods; each clears it before filling, so hardwareNo or
    // searchTeam from a merchant request never reach another endpoint.
    private Map<String, Object> params = new HashMap<>();
    private ServiceProvideAdapter adapter;
    private View footerView;
    // Trimmed text of the last search; onKeyboardHidden compares the field against it to decide
    // whether to search again.
    private String keyword = "";//关键字搜索

    // One of "service_provide", "dev_sn", "merchant" or "hardware_dev_sn"; any other value leaves
    // the screen untitled, and requestData then sends nothing.
    private String selectType = "";//查询类型
    // Current pick, first taken from the extras so the adapter can mark a prior choice, then set
    // or cleared by row taps and returned on OK.
    private String selectTypeNo = "";//选中的userNo/查询类型
    private String selectTypeName = "";//选中的userNo/查询类型 - 名称

    // Added to merchant requests only, and only when non-empty.
    private String hardwareNo = "";
    private Intent resultIntent = null;

    // Read only for the merchant type; any non-empty value sends searchTeam=1.
    private String searchTeam = "";


    @Override
    protected int getContentView() {
        return R.layout.activity_merchant_service_provide;
    }

    // Back and cancel both end here: the pick is cleared and the result is RESULT_OK with result
    // "clean" and empty strings, so the caller tells cancel from confirm by the "result" value,
    // not by the result code.
    private void cancelAndFinish() {
        selectTypeNo = "";
        selectTypeName = "";
        resultIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("result", "clean");
        bundle.putString("mSelectTypeNo", selectTypeNo);
        bundle.putString("mSelectTypeName", selectTypeName);
        resultIntent.putExtras(bundle);
        MerchantServiceProvideAct.this.setResult(Activity.RESULT_OK, resultIntent);
        MerchantServiceProvideAct.this.finish();
    }

    @Override
    protected void eventOnClick() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAndFinish();
            }
        });

        //软件盘信息
        KeyboardVisibilityHelper.attach((Activity) mContext).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            // Searching happens here, when the soft keyboard hides, and not on the IME action. An
            // empty keyword starts a search only when it was emptied since the last search.
            @Override
            public void onKeyboardHidden() {
                //软件盘隐藏后才回调 这里做搜索逻辑
                String newKeyword = etInput.getText().toString().trim();
                // Example: the last search was "abc" and the field is now empty, so changed is
                // true and page 1 is fetched with an empty keyword; hiding the keyboard again with
                // the field still empty sends nothing.
                boolean changed = !newKeyword.equals(keyword);
                keyword = newKeyword;
                if (!TextUtils.isEmpty(keyword) || changed) {
                    pageNum = 1;
                    requestData();
                }
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // INVISIBLE rather than GONE keeps the icon's space, so the field's layout does
                // not shift as text comes and goes.
                if (s.toString().length() > 0) {
                    ivClearChacha.setVisibility(View.VISIBLE);
                } else {
                    ivClearChacha.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Only closes the keyboard on the search action; the search itself follows from
        // onKeyboardHidden, and returning false leaves the event to the default handling.
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //先隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                return false;
            }
        });

        ivClearChacha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etInput.setText("");
                // Setting keyword here means a later keyboard hide sees no change and, with the
                // field empty, sends no second request.
                keyword = etInput.getText().toString().trim();
                pageNum = 1;
                requestData();
            }
        });

        ctbCancel.setText("取消");
        ctbCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelAndFinish();
            }
        });

        ctbOk.setText("确定");
        ctbOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing picked, the screen stays open and shows a prompt built from the
                // current title text.
                if (StringUtils.isEmpty(selectTypeNo)) {
                    showError("请" + mTitle.getText().toString());
                    return;
                }
                resultIntent = new Intent();
                Bundle bundle = new Bundle();
                // Confirm returns the pick under the same keys as cancelAndFinish, with result
                // "comfirm".
                bundle.putString("result", "comfirm");
                bundle.putString("mSelectTypeNo", selectTypeNo);
                bundle.putString("mSelectTypeName", selectTypeName);
                resultIntent.putExtras(bundle);
                MerchantServiceProvideAct.this.setResult(Activity.RESULT_OK, resultIntent);
                MerchantServiceProvideAct.this.finish();
            }
        });
    }

    @Override
    protected void initData() {
        // The adapter gets the type and the prior pick from the extras, so initView must already
        // have read them.
        adapter = new ServiceProvideAdapter(mContext, selectType, selectTypeNo);
        rvList.setAdapter(adapter);
        adapter.setOnCheckListener(new ServiceProvideAdapter.OnServiceProvideCheckListener() {
            @Override
            public void onCheckClick(View v, int position, MerchantServiceProvideInfo.Data bean) {
                // A null row is ignored. If the row's checkbox reads checked, the pick is cleared;
                // otherwise the row becomes the only pick and the adapter is told its key, so at
                // most one row is picked.
                if (bean == null) {
                    return;
                }
                CheckBox cb_item_devactives_check = v.findViewById(R.id.cb_item_devactives_check);
                boolean checked = cb_item_devactives_check.isChecked();
                if (checked) {
                    selectTypeNo = "";
                    selectTypeName = "";
                    adapter.setSelectTypeNo(selectTypeNo);
                } else {
                    if ("service_provide".equals(selectType)) {

                        // Service providers are keyed by toUserNo and named by userName, falling
                        // back to the mobile phone when the name is empty; both SN types use the
                        // SN as key and name.
                        selectTypeNo = bean.getToUserNo();
                        selectTypeName = TextUtils.isEmpty(bean.getUserName()) ? bean.getMobilePhone() : bean.getUserName();

                        adapter.setSelectTypeNo(selectTypeNo);
                    } else if ("dev_sn".equals(selectType)) {
                        selectTypeNo = bean.getSn();
                        selectTypeName = bean.getSn();
                        adapter.setSelectTypeNo(selectTypeNo);
                    } else if ("merchant".equals(selectType)) {

                        selectTypeNo = bean.getMerchantNo();
                        selectTypeName = bean.getMerchantName();

                        adapter.setSelectTypeNo(selectTypeNo);
                    } else if ("hardware_dev_sn".equals(selectType)) {
                        selectTypeNo = bean.getSn();
                        selectTypeName = bean.getSn();
                        adapter.setSelectTypeNo(selectTypeNo);
                    }
                }
            }
        });

        initRefresh();
    }

    @Override
    protected void initView() {
        // Inflated once and reused as the list footer whenever a later page comes back empty.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyHelper = EmptyViewHelper.createEmptyLayout(rvList, "暂无数据~");

        // A select_type outside the four branches below gets no title, hint or column headers.
        selectType = bundle.getString("select_type");
        selectTypeNo = bundle.getString("select_type_no");
        selectTypeName = bundle.getString("select_type_name");
        hardwareNo = bundle.getString("hardwareNo");
        // The third column is hidden by default; only service providers show it, for the phone
        // number.
        tv_name3.setVisibility(View.GONE);
        if ("service_provide".equals(selectType)) {
            //所属服务商
            setTitle("请选择所属服务商");
            etInput.setHint("请输入所属服务商的姓名/邀请码/手机号");
            tv_name3.setVisibility(View.VISIBLE);

            tv_name1.setText("姓名");
            tv_name2.setText("邀请码");
            tv_name3.setText("手机号码");
        } else if ("dev_sn".equals(selectType)) {
            setTitle("选择设备");
            etInput.setHint("请输入设备SN号");
            tv_name1.setText("设备SN号");
            tv_name2.setText("所属商户");

        } else if ("merchant".equals(selectType)) {
            searchTeam = bundle.getString("searchTeam", "");
            setTitle("选择商户");
            etInput.setHint("请输入商户名称/商户手机号");

            tv_name1.setText("商户名称");
            tv_name2.setText("商户手机号");
        } else if ("hardware_dev_sn".equals(selectType)) {
            setTitle("选择设备");
            etInput.setHint("请输入设备SN号");
            tv_name1.setText("设备SN号");
            tv_name2.setText("所属商户");
        }

    }

    // Wires pull-to-refresh and load-more, then fetches page 1; it runs from initData after the
    // adapter exists, so the first response has somewhere to go.
    private void initRefresh() {
        refreshLayout.f0(true);//是否启用下拉刷新功能
        refreshLayout.N(true);//是否启用上拉加载功能
        //设置下拉刷新监听器
        refreshLayout.y0(new com.scwang.smartrefresh.layout.g.d_2() {
            @Override
            public void onRefresh(l_2 refreshLayout) {
                // Refresh sets only pageNum; emptyPageNum is cleared once a page returns rows.
                pageNum = 1;
                requestData();
                refreshLayout.Z(1000);
            }
        });
        //设置加载更多监听器
        refreshLayout.o0(new com.scwang.smartrefresh.layout.g.b_2() {
            @Override
            public void onLoadMore(l_2 refreshLayout) {
                // Example: pages 1 and 2 held rows, so emptyPageNum is -1 and load-more asks for
                // page 3. If page 3 came back empty, emptyPageNum is 3 and the next load-more asks
                // for page 3 again rather than 4.
                if (emptyPageNum == -1) {
                    pageNum++;
                } else {
                    pageNum = emptyPageNum;
                }
                loadingMore = true;
                requestData();
                refreshLayout.E(1000);
            }
        });

        pageNum = 1;
        requestData();
    }

    // Default title; initView's type branches call setTitle with their own text.
    @Override
    protected String setTitle() {
        return "所属服务商";
    }

    ///请求查询商户的接口///////////
    private void requestMerchantList() {
        // keyword is sent on every request, and it is empty when nothing is searched.
        params.clear();
        params.put("keyword", keyword);
        if (!TextUtils.isEmpty(hardwareNo)) {
            params.put("hardwareNo", hardwareNo);
        }
        if (!TextUtils.isEmpty(searchTeam)) {
            // The flag is sent as the integer 1, whatever the extra's text was.
            params.put("searchTeam", 1);
        }
        merchantPresenter.reqListFewMerchantInfo(pageNum, pageSize, params);
    }

    ///查询硬件机具SN接口///////////
    private void requestHardwareList() {
        params.clear();
        params.put("keyword", keyword);
        hardwarePresenter.reqGoodsChangeHardwareListFewTerminalInfo(pageNum, pageSize, params);
    }

    ///请求查询设备SN接口///////////
    private void requestTerminalList() {
        params.clear();
        params.put("keyword", keyword);
        terminalPresenter.reqListFewTerminalInfo(pageNum, pageSize, params);
    }

    ///请求所属服务商查询接口///////////
    private void requestUserList() {
        params.clear();
        params.put("keyword", keyword);
        userPresenter.reqListFewUserInfo(pageNum, pageSize, params);
    }

    // Routes to exactly one request method by selectType; an unknown type sends nothing and the
    // list stays as it is.
    private void requestData() {
        if ("service_provide".equals(selectType)) {
            //所属服务商
            requestUserList();
        } else if ("dev_sn".equals(selectType)) {
            //设备SN
            requestTerminalList();
        } else if ("merchant".equals(selectType)) {
            //商户
            requestMerchantList();
        } else if ("hardware_dev_sn".equals(selectType)) {
            //硬件机具SN
            requestHardwareList();
        }
    }

    /**
     * 展示查询接口的返回数据
     *
     * @param datasList 数据列表 为空就显示无数据界面
     * @param total     总条目数
     */
    private void showListData(List<MerchantServiceProvideInfo.Data> datasList, int total) {
        // Cleared on every callback, so an error after this is not taken for a failed load-more.
        loadingMore = false;
        //datasList==null 接口出错了，
        if (datasList == null) {
            // A null list leaves the rows, the footer and emptyPageNum untouched; only a
            // first-page total is kept.
            if (pageNum == 1) {
                totalCount = total;
            }
            return;
        }

        //成功
        if (pageNum == 1) {
            totalCount = total;
        }
        if (datasList == null || datasList.isEmpty()) {

            // Example: an empty page 4 sets emptyPageNum to 4. On page 1 the confirm bar is
            // hidden; on a later page the footer is removed before it is added, so the list never
            // holds it twice.
            emptyPageNum = pageNum;
            if (pageNum == 1) {
                rlBottomConfim.setVisibility(View.GONE);
                emptyHelper.t();
            } else {
                rvList.removeFooterView(footerView);
                rvList.addFooterView(footerView);
            }
        } else {
            // Rows arrived: show the confirm bar, drop any footer and reset emptyPageNum so
            // load-more advances again.
            rlBottomConfim.setVisibility(View.VISIBLE);

            rvList.removeFooterView(footerView);

            emptyHelper.w();
            emptyPageNum = -1;

            // Page 1 replaces all rows, so a new search or refresh never mixes in old results;
            // later pages append.
            if (pageNum == 1) {
                adapter.replaceAll(datasList);
                rvList.setAdapter(adapter);
            } else {
                adapter.addAll(datasList);
            }
        }
    }

    // The presenters report a failed request here. After a failed load-more the next load-more
    // asks for the same page again, as after an empty page, so its rows are not skipped.
    @Override
    public void showError(String msg) {
        if (loadingMore) {
            loadingMore = false;
            emptyPageNum = pageNum;
        }
        super.showError(msg);
    }

    // The four list callbacks all pass the same row type and go straight to showListData; which
    // one fires depends on which presenter requestData used.
    @Override
    public void showMerchantList(List<MerchantServiceProvideInfo.Data> datasList, int total) {
        showListData(datasList, total);
    }

    @Override
    public void showTerminalList(List<MerchantServiceProvideInfo.Data> datasList, int total) {
        showListData(datasList, total);
    }

    @Override
    public void onUserListLoaded(List<MerchantServiceProvideInfo.Data> datasList, int total) {
        showListData(datasList, total);
    }

    @Override
    public void onGoodsChangeHardwareListLoaded(List<MerchantServiceProvideInfo.Data> datasList, int total) {
        showListData(datasList, total);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
