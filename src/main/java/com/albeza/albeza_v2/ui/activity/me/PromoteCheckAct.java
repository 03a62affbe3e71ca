/*
 * Runs three kinds of lookup ("income_check", "active_check", "dev_check"), each with its own
 * input field, query button and panel, switched by a top tab bar whose entries depend on a stored
 * flag. On start it fires three presenter requests whose callbacks fill rule and pay-company
 * lists, build the active panel's sub-tabs and preselect a rule when only one exists. A query
 * button validates its field, refills the shared queryParams map with a type code and search key
 * and hands it to the check presenter. showCheckResult then builds a result dialog chosen by
 * whichever panel is current when the reply arrives. The device field can also be filled by a
 * camera scan, gated by a runtime permission, and the scanned text is queried at once.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.IdCardValidator;
import com.albeza.common.lib.view._tab.AbstractCommonTabLayout3;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AutoInfoItem;
import com.albeza.albeza_v2.bean.PromoteCheckInfoListRsBean;
import com.albeza.albeza_v2.bean.PromoteCheckInfoRsBean;
import com.albeza.albeza_v2.bean.PromoteCheckListRsBean;
import com.albeza.albeza_v2.bean.PromoteCheckRsBean;
import com.albeza.albeza_v2.bean.PubDataInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.mvp.promotecheck.CheckQueryPresenter;
import com.albeza.albeza_v2.mvp.promotecheck.CheckResultView;
import com.albeza.albeza_v2.mvp.promotecheck.IncomeInfoPresenter;
import com.albeza.albeza_v2.mvp.promotecheck.IncomeInfoView;
import com.albeza.albeza_v2.mvp.promotecheck.PromoteInfoPresenter;
import com.albeza.albeza_v2.mvp.promotecheck.PromoteInfoView;
import com.albeza.albeza_v2.mvp.promotecheck.PromoteListPresenter;
import com.albeza.albeza_v2.mvp.promotecheck.PromoteListView;
import com.albeza.albeza_v2.util.ClickThrottle;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2_ltb.R;
import com.google.android.material.tabs.TabLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/me/PromoteCheckAct")
@RequiresPresenter(presenter = {PromoteInfoPresenter.class, CheckQueryPresenter.class, IncomeInfoPresenter.class, PromoteListPresenter.class})
public class PromoteCheckAct extends AbstractCommonTabLayout3 implements PromoteInfoView, PromoteListView, IncomeInfoView, CheckResultView, EasyPermissions.PermissionCallbacks {

    // Values sent under the "type" key of queryParams so the single check request can tell the
    // three lookups apart: income sends "3", active "1" and device "2".
    private static final String TYPE_INCOME = "3";
    private static final String TYPE_ACTIVE = "1";
    private static final String TYPE_DEV = "2";

    // The four presenters are used by the request methods below; their replies come back through
    // the view callbacks this class implements.
    @InjectPresenter
    PromoteInfoPresenter promoteInfoPresenter;
    @InjectPresenter
    CheckQueryPresenter checkQueryPresenter;
    @InjectPresenter
    IncomeInfoPresenter incomeInfoPresenter;
    @InjectPresenter
    PromoteListPresenter promoteListPresenter;


    @BindView(R.id.atb_active_tab)
    AutoTabLayout atbActiveTab;
    @BindView(R.id.ctn_active_query)
    CustomButton ctnActiveQuery;
    @BindView(R.id.ctn_dev_query)
    CustomButton ctnDevQuery;
    @BindView(R.id.ctn_income_query)
    CustomButton ctnIncomeQuery;
    @BindView(R.id.et_active_check)
    EditText etActiveCheck;
    @BindView(R.id.et_dev_check)
    EditText etDevCheck;
    @BindView(R.id.et_income_check)
    EditText etIncomeCheck;
    @BindView(R.id.ll_active_content)
    LinearLayout llActiveContent;
    @BindView(R.id.ll_checkactive_bottom_content)
    LinearLayout llCheckactiveBottomContent;
    @BindView(R.id.ll_checkdev_bottom_content)
    LinearLayout llCheckdevBottomContent;
    @BindView(R.id.ll_dev_content)
    LinearLayout llDevContent;
    @BindView(R.id.ll_income_content)
    LinearLayout llIncomeContent;
    @BindView(R.id.owv_check_active)
    OriginalWebView owvCheckActive;
    @BindView(R.id.rl_income_check)
    RelativeLayout rlIncomeCheck;
    @BindView(R.id.rl_tablayout_container)
    RelativeLayout rlTablayoutContainer;
    @BindView(R.id.tv_checkactive_bottom_title)
    TextView tvCheckactiveBottomTitle;
    @BindView(R.id.tv_checkdev_bottom_msg)
    TextView tvCheckdevBottomMsg;
    @BindView(R.id.tv_checkdev_bottom_title)
    TextView tvCheckdevBottomTitle;
    @BindView(R.id.tv_checkincome_bottom_msg)
    TextView tvCheckincomeBottomMsg;
    @BindView(R.id.tv_checkincome_bottom_title)
    TextView tvCheckincomeBottomTitle;
    @BindView(R.id.tv_income_check_type)
    TextView tvIncomeCheckType;
    @BindView(R.id.tv_promote_check_type)
    TextView tvPromoteCheckType;
    @BindView(R.id.tv_top_active_title)
    TextView tvTopActiveTitle;
    @BindView(R.id.tv_top_dev_title)
    TextView tvTopDevTitle;
    @BindView(R.id.tv_top_income_title)
    TextView tvTopIncomeTitle;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.ll_paycompony)
    LinearLayout llPaycompony;
    @BindView(R.id.ll_promote_rule)
    LinearLayout llPromoteRule;
    @BindView(R.id.ll_all_container)
    LinearLayout llAllContainer;


    // Index into checkTypeItems, not a fixed tab position. getCurrentTab updates it and
    // setCurrentTab hands it to the base class.
    private int currentTabIndex = 0;
    // Type key of the visible panel. showCheckResult branches on it, so a reply goes to the dialog
    // of the panel current when it arrives, not when it was sent.
    private String checkType = "income_check";
    //显示tabs
    private String[] tabTitles = new String[]{"进件校验", "激活校验", "库存校验"};
    // Read from pub data in initView; it stays false when no pub data is stored, which removes the
    // active tab.
    private boolean showRepeatFlag = false;
    private final int defaultSize = 10;
    private final int maxSize = 20;
    // Rules from onPromoteListLoaded, read by showPromoteBeanPicker.
    private List<PromoteCheckListRsBean.DataBean> promoteBeans = new ArrayList<>();
    private List<AutoInfoItem> checkTypeItems = new ArrayList<>();
    private String promoteCheckUrl = "";
    private String checkSnText = "";
    // One map shared by every query. Each query clears it before filling, so an "id" or "key"
    // entry from an earlier query type never rides along on a later one.
    private Map<String, Object> queryParams = new HashMap<>();
    // An empty selectedPromoteId means no rule is chosen; the active query rejects that only while
    // the rule row is visible.
    private String selectedPromoteId = "", selectedPromoteName = "";
    // Set by the pay-company picker and sent as "key". While llPaycompony is hidden it is sent as
    // it stands, which may be empty.
    private String selectedPayKey = "", selectedPayName = "";
    // Titles of the active panel's sub-tabs, in the same order as the data list, so tab i maps to
    // entry i.
    List<String> tabNames = new ArrayList<>();
    // Sub-tab position last chosen; used as the index into the list from onPromoteInfoListLoaded.
    private int selectedTabPosition = 0;
    // Null until a successful onIncomeInfoLoaded; showPayCompanyPicker does nothing while it is
    // null.
    private List<PromoteCheckInfoRsBean.DataDTO.ListDTO> incomeItems;
    // Starts empty so onPromoteListLoaded can tell whether the sub-tab rules have already arrived.
    private List<PromoteCheckInfoListRsBean.DataDTO.ListDTO> promoteItems = new ArrayList<>();
    private CustomShowDialog customDialog = null;
    // Result dialogs are kept in fields so their button listeners can dismiss them and a later
    // result can replace them.
    private CommonNormalDialog deviceResultDialog = null;
    private CommonNormalDialog activeResultDialog = null;
    private CommonNormalDialog incomeResultDialog = null;

    // Scratch list shared by all three pickers; each picker clears it before filling it with its
    // own items.
    private List<SelectItem> selectItems = new ArrayList<>();


    @Override
    protected String setTitle() {
        return "展业校验";
    }

    // The three request methods send an empty parameter map; the presenters get no filter from
    // this screen.
    private void requestPromoteList() {
        HashMap<String, Object> params = new HashMap<>();
        promoteListPresenter.reqPromoteCheckListData(params);
    }

    private void requestPromoteInfoList() {
        HashMap<String, Object> params = new HashMap<>();
        promoteInfoPresenter.reqPromoteCheckInfoListData(params);
    }

    private void requestIncomeInfo() {
        HashMap<String, Object> params = new HashMap<>();
        incomeInfoPresenter.reqPromoteCheckInfoData(params);
    }


    // Builds one sub-tab per returned entry and shows the rules of the selected one. Failed, null
    // or empty replies change nothing. For example, two entries make the tab bar visible with both
    // names, and entry 0 is shown first.
    @Override
    public void onPromoteInfoListLoaded(PromoteCheckInfoListRsBean data) {
        if (data == null) {
            return;
        }
        if (data.isSuccess()) {
            List<PromoteCheckInfoListRsBean.DataDTO> datas = data.getData();
            if (datas == null || datas.size() <= 0) {
                return;
            }
            if (datas.size() > 1) {
                atbActiveTab.setVisibility(View.VISIBLE);
            } else {
                atbActiveTab.setVisibility(View.GONE);
            }
            // Names are appended in response order, so a tab's position matches its index in
            // datas, which showPromoteInfo relies on.
            for (PromoteCheckInfoListRsBean.DataDTO item : datas) {
                tabNames.add(item.getName());
            }
            atbActiveTab.setTitle(tabNames);
            // The current selection is shown before the listener is added; selectedTabPosition
            // starts at 0.
            showPromoteInfo(selectedTabPosition, datas);
            // The listener captures this datas list, so later tab switches re-read the same
            // response rather than asking the server again.
            atbActiveTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                @SensorsDataInstrumented
                public void onTabSelected(TabLayout.Tab tab) {
                    int position = tab.getPosition();
                    // Stored so the position survives for the next showPromoteInfo call.
                    selectedTabPosition = position;
                    showPromoteInfo(selectedTabPosition, datas);
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
        }
    }

    // A successful reply puts its message under the income panel and keeps the pay-company list
    // for the picker. Failed replies leave both as they were.
    @Override
    public void onIncomeInfoLoaded(PromoteCheckInfoRsBean result) {
        if (result == null) {
            return;
        }
        if (result.isSuccess()) {
            PromoteCheckInfoRsBean.DataDTO dataDTO = result.getData();
            String msg = dataDTO.getMsg();
            incomeItems = dataDTO.getList();
            tvCheckincomeBottomMsg.setText(msg);
        }

    }

    // Shows the rule choices of one sub-tab. With exactly one rule, it is preselected and the rule
    // row is hidden, so the active query skips the "select a rule" check. With several rules, the
    // row is shown and selectedPromoteId is cleared until the user picks one.
    private void showPromoteInfo(int mActivesTabIndex, List<PromoteCheckInfoListRsBean.DataDTO> mDatas) {
        // mActivesTabIndex must be below mDatas.size(); tab positions come from the same list, so
        // they stay in range.
        PromoteCheckInfoListRsBean.DataDTO dataDTO = mDatas.get(mActivesTabIndex);
        List<PromoteCheckInfoListRsBean.DataDTO.ListDTO> list = dataDTO.getList();
        String promoteUrl = dataDTO.getPromoteUrl();
        String remakeContent = dataDTO.getRemakeContent();
        // The bottom panel under the active lookup is hidden when no URL is given; otherwise the
        // web view loads that URL.
        if (StringUtils.isEmpty(promoteUrl)) {
            llCheckactiveBottomContent.setVisibility(View.GONE);
        } else {
            llCheckactiveBottomContent.setVisibility(View.VISIBLE);
            JSHookAop.loadUrl(owvCheckActive, promoteUrl);
            owvCheckActive.loadUrl(promoteUrl);
        }
        if (list.size() == 1) {
            llPromoteRule.setVisibility(View.GONE);
            selectedPromoteId = list.get(0).getId();
            selectedPromoteName = list.get(0).getShowName();
        } else {
            llPromoteRule.setVisibility(View.VISIBLE);
            selectedPromoteId = "";
            tvPromoteCheckType.setText("请选择校验规则");
        }
        // Replacing promoteItems points the rule picker at this sub-tab's rules, and as the list
        // is now non-empty, onPromoteListLoaded stops choosing the rule.
        promoteItems = list;

    }

    // This also sets the rule row visibility and selectedPromoteId, as showPromoteInfo does, but
    // only while no sub-tab rules are loaded: once they are, they decide both.
    @Override
    public void onPromoteListLoaded(List<PromoteCheckListRsBean.DataBean> data) {
        List<PromoteCheckListRsBean.DataBean> tempBeans = data;
        // An empty reply returns early, keeping the earlier promoteBeans and selection.
        if (tempBeans.isEmpty()) {
            return;
        }
        if (promoteItems.isEmpty()) {
            if (tempBeans.size() == 1) {
                llPromoteRule.setVisibility(View.GONE);
                selectedPromoteId = tempBeans.get(0).getId();
                selectedPromoteName = tempBeans.get(0).getShowName();
            } else {
                llPromoteRule.setVisibility(View.VISIBLE);
            }
        }
        // The old list object is emptied first, then the field is pointed at the reply list
        // itself.
        promoteBeans.clear();
        promoteBeans = tempBeans;

    }

    @Override
    public void showCheckResult(PromoteCheckRsBean result) {
        if (result == null) {
            return;
        }
        if (result.isSuccess()) {
            if (checkType.equals("active_check")) {
                String message = result.getMessage();
                // Any earlier dialog is dismissed and dropped so the null check below always
                // rebuilds it with this reply's message.
                if (activeResultDialog != null) {
                    if (activeResultDialog.isShowing()) {
                        activeResultDialog.dismiss();
                    }
                    activeResultDialog = null;
                }
                if (activeResultDialog == null) {
                    activeResultDialog = CommonNormalDialog.with(mContext).setTitles("查询结果")
                            .setMessage(message, getResColor(R.color.unify_txt_gravy)).setOneButton("确定", new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    activeResultDialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                    activeResultDialog.getMessageTextView().setGravity(Gravity.CENTER_HORIZONTAL);

                }
                if (activeResultDialog != null && !activeResultDialog.isShowing()) {
                    activeResultDialog.show();
                }
            } else if (checkType.equals("dev_check")) {
                String message = result.getMessage();
                if (deviceResultDialog != null) {
                    if (deviceResultDialog.isShowing()) {
                        deviceResultDialog.dismiss();
                    }
                    deviceResultDialog = null;
                }
                // When the reply carries a merchant number, the dialog gets a second button
                // leading to the merchant detail screen; otherwise it has a single confirm button
                // with centred text.
                if (result.getData() != null && StringUtils.isNotEmpty(result.getData().getMerchantNo())) {
                    deviceResultDialog = CommonNormalDialog.with(mContext).setTitles("查询结果")
                            .setMessage(message, getResColor(R.color.unify_txt_gravy))
                            .setNegativeButton("查看设备", new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    deviceResultDialog.dismiss();
                                    Bundle bundle = new Bundle();
                                    // The "sn" value is read from etDevCheck when the button is
                                    // tapped, so text edited after the query would be passed on.
                                    bundle.putString("merchantNo", result.getData().getMerchantNo());
                                    bundle.putString("sn", etDevCheck.getText().toString());
                                    goActivity("/datasanalysis/MerchantManagerDetail", bundle);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            }).setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    deviceResultDialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                } else {
                    deviceResultDialog = CommonNormalDialog.with(mContext).setTitles("查询结果")
                            .setMessage(message, getResColor(R.color.unify_txt_gravy)).setOneButton("确定", new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    deviceResultDialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                    deviceResultDialog.getMessageTextView().setGravity(Gravity.CENTER_HORIZONTAL);
                }
                if (deviceResultDialog != null && !deviceResultDialog.isShowing()) {
                    deviceResultDialog.show();
                }
            } else if (checkType.equals("income_check")) {
                String message = result.getMessage();
                    // The income dialog is rebuilt on every reply and shown only when it is not
                    // already showing.
                    incomeResultDialog = CommonNormalDialog.with(mContext).setTitles("查询结果")
                            .setMessage(message, getResColor(R.color.unify_txt_gravy)).setOneButton("确定", new View.OnClickListener() {
                                @Override
                                @SensorsDataInstrumented
                                public void onClick(View v) {
                                    incomeResultDialog.dismiss();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            });
                    incomeResultDialog.getMessageTextView().setGravity(Gravity.CENTER_HORIZONTAL);
                if (incomeResultDialog != null && !incomeResultDialog.isShowing()) {
                    incomeResultDialog.show();
                }
            } else {
                showError(result.getMessage());
            }
        } else {
            showError(result.getMessage());
        }

    }

    // MY_PERMISSION_CAMERA is the permission request code checked in both permission callbacks;
    // the scanner itself is started with the separate result code 100.
    private static final int MY_PERMISSION_CAMERA = 10;
    private static final String[] CAMERA_PERMISSIONS = new String[]{"android.permission.CAMERA"};

    // Tells the base tab class which view in the layout is its tab bar.
    @Override
    protected int getCommonTabLayout() {
        return R.id.tab_layout;
    }

    @Override
    protected void initView() {
        tabNames.clear();
        tvTopIncomeTitle.getPaint().setFakeBoldText(true);
        tvTopActiveTitle.getPaint().setFakeBoldText(true);
        tvTopDevTitle.getPaint().setFakeBoldText(true);
        tvCheckactiveBottomTitle.getPaint().setFakeBoldText(true);
        tvCheckdevBottomTitle.getPaint().setFakeBoldText(true);

        etIncomeCheck.clearFocus();
        etActiveCheck.clearFocus();
        etDevCheck.clearFocus();
        requestPromoteInfoList();
        requestIncomeInfo();
        requestPromoteList();


        //监听edittext
        ctnIncomeQuery.setEnabled(false);
        // Each button is enabled only while its field holds non-blank text; for example "   "
        // trims to empty and keeps the button disabled.
        etIncomeCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isEmpty(etIncomeCheck.getText().toString().trim())) {
                    ctnIncomeQuery.setEnabled(false);
                } else {
                    ctnIncomeQuery.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ctnActiveQuery.setEnabled(false);
        etActiveCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isEmpty(etActiveCheck.getText().toString().trim())) {
                    ctnActiveQuery.setEnabled(false);
                } else {
                    ctnActiveQuery.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ctnDevQuery.setEnabled(false);
        etDevCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (StringUtils.isEmpty(etDevCheck.getText().toString().trim())) {
                    ctnDevQuery.setEnabled(false);
                } else {
                    ctnDevQuery.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // showRepeatFlag decides whether the active tab exists. For example, with the flag false
        // (or no pub data) the tabs are [进件校验, 库存校验] at indices 0 and 1.
        PubDataInfo.DataBean pubDataBean = UserData.getUserDataInSP().getPubDataBean();
        // When no pub data is stored, the flag stays false, the URL and SN text stay empty and the
        // device bottom panel keeps its layout visibility.
        if (pubDataBean != null) {
            showRepeatFlag = pubDataBean.isShowCheckMerchantRepeatFlag();
            promoteCheckUrl = pubDataBean.getPromoteCheckUrl();
            Logger.d("=========promoteCheckUrl::" + promoteCheckUrl);
            checkSnText = pubDataBean.getCheckSnStr();

            // The check-SN text is shown under the device panel only when it is non-empty.
            if (StringUtils.isEmpty(checkSnText)) {
                llCheckdevBottomContent.setVisibility(View.GONE);
            } else {
                llCheckdevBottomContent.setVisibility(View.VISIBLE);
                tvCheckdevBottomMsg.setText(checkSnText);
            }
        }
        // The order of checkTypeItems defines the tab positions: with the flag true they are
        // income 0, active 1, device 2.
        checkTypeItems.add(new AutoInfoItem("income_check", "进件校验"));
        if (showRepeatFlag) {
            checkTypeItems.add(new AutoInfoItem("active_check", "激活校验"));
        }
        checkTypeItems.add(new AutoInfoItem("dev_check", "库存校验"));

        // tabTitles is rebuilt at the exact list size so getTitles and both icon arrays have one
        // entry per tab.
        int showsize = checkTypeItems.size();
        tabTitles = new String[showsize];

        for (int i = 0; i < showsize; i++) {
            tabTitles[i] = checkTypeItems.get(i).getName();
        }
        // Only the index is stored here; the panel is shown by the explicit call that follows.
        setTabIndex(0);
        showCheckTypeContent(currentTabIndex);
    }

    @Override
    protected void getCurrentTab(int position) {
        currentTabIndex = position;
        showCheckTypeContent(position);
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void eventOnClick() {

    }

    /**
     * 设置当前选项卡
     */
    private void setTabIndex(int currentTabIndex) {
        this.currentTabIndex = currentTabIndex;
    }

    /**
     * 按校验类型显示对应内容
     */
    private void showCheckTypeContent(int position) {
        checkType = checkTypeItems.get(position).getType();
        switch (checkType) {
            case "income_check":
                llIncomeContent.setVisibility(View.VISIBLE);
                llActiveContent.setVisibility(View.GONE);
                llDevContent.setVisibility(View.GONE);
                break;
            case "active_check":
                llIncomeContent.setVisibility(View.GONE);
                llActiveContent.setVisibility(View.VISIBLE);
                llDevContent.setVisibility(View.GONE);
                break;
            case "dev_check":
                llIncomeContent.setVisibility(View.GONE);
                llActiveContent.setVisibility(View.GONE);
                llDevContent.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    // The picker opens only when more than one pay company is loaded; zero or one item, or a null
    // list, returns without a dialog.
    private void showPayCompanyPicker() {
        if (incomeItems == null) {
            return;
        }
        if (incomeItems.size() <= 1) {
            return;
        }
        selectItems.clear();
        for (PromoteCheckInfoRsBean.DataDTO.ListDTO itemStr : incomeItems) {
            SelectItem item = new SelectItem(itemStr.getShowName(), itemStr.getKey(), "", "", "", "");
            selectItems.add(item);
        }
        // Choosing an item writes the name to tvIncomeCheckType and stores the key that the income
        // query sends.
        SelectDialog.createBuilder(mContext).setItems(selectItems).build().show(tvPromoteCheckType, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem item) {
                String name = item.getName();
                String value = item.getValue();
                tvIncomeCheckType.setText("" + name);
                selectedPayName = name;
                selectedPayKey = value;
            }
        });
    }

    /**
     * 展示校验规则选择
     */
    private void showPromotePicker() {
        if (promoteItems == null) {
            return;
        }
        if (promoteItems.size() <= 1) {
            return;
        }
        selectItems.clear();
        for (PromoteCheckInfoListRsBean.DataDTO.ListDTO itemStr : promoteItems) {
            SelectItem item = new SelectItem(itemStr.getShowName(), itemStr.getId(), "", "", "", "");
            selectItems.add(item);
        }
        // The chosen rule id becomes selectedPromoteId, which satisfies the rule check in the
        // active query.
        SelectDialog.createBuilder(mContext).setItems(selectItems).build().show(tvPromoteCheckType, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem item) {
                String name = item.getName();
                String value = item.getValue();
                tvPromoteCheckType.setText("" + name);
                selectedPromoteName = name;
                selectedPromoteId = value;
            }
        });
    }

    // Follows the pattern of showPromotePicker, with the rule list from onPromoteListLoaded as its
    // source.
    private void showPromoteBeanPicker() {
        if (promoteBeans == null) {
            return;
        }
        if (promoteBeans.size() <= 1) {
            return;
        }
        selectItems.clear();
        for (PromoteCheckListRsBean.DataBean itemStr : promoteBeans) {
            SelectItem item = new SelectItem(itemStr.getShowName(), itemStr.getId(), "", "", "", "");
            selectItems.add(item);
        }
        SelectDialog.createBuilder(mContext).setItems(selectItems).build().show(tvPromoteCheckType, new SelectDialog.SelectCallback() {
            @Override
            public void onSelected(SelectItem item) {
                String name = item.getName();
                String value = item.getValue();
                tvPromoteCheckType.setText("" + name);
                selectedPromoteName = name;
                selectedPromoteId = value;
            }
        });
    }

    @OnClick({R.id.ctn_income_query, R.id.ctn_active_query, R.id.rl_promote_check,
            R.id.rl_scan_sn_select,
            R.id.ctn_dev_query, R.id.rl_income_check, 2131297227})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ctn_income_query:
                if (!ClickThrottle.canClick()) {
                    return;
                }
                String strIncome = etIncomeCheck.getText().toString();
                if (StringUtils.isEmpty(strIncome)) {
                    showError("输入内容不能为空");
                    return;
                }
                if (IdCardValidator.getInstance().isInvalid(strIncome)) {
                    showError("请输入有效的身份证号码");
                    return;
                }
                // A pay company is required only while its row is visible.
                if (llPaycompony.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(selectedPayKey)) {
                        showError("请选择支付公司");
                        return;
                    }
                }
                queryParams.clear();
                queryParams.put("type", TYPE_INCOME);
                queryParams.put("searchKey", strIncome);
                queryParams.put("key", selectedPayKey);

                submitQuery(queryParams);
                break;
            case R.id.ctn_active_query:
                if (!ClickThrottle.canClick()) {
                    return;
                }
                String strActive = etActiveCheck.getText().toString();
                if (StringUtils.isEmpty(strActive)) {
                    showError("输入内容不能为空");
                    return;
                }
                if (IdCardValidator.getInstance().isInvalid(strActive)) {
                    showError("请输入有效的身份证号码");
                    return;
                }
                // A rule is required only while its row is visible; a hidden row means one rule
                // was preselected.
                if (llPromoteRule.getVisibility() == View.VISIBLE) {
                    if (TextUtils.isEmpty(selectedPromoteId)) {
                        showError("请选择校验规则");
                        return;
                    }
                }

                queryParams.clear();
                queryParams.put("type", TYPE_ACTIVE);
                queryParams.put("searchKey", strActive);
                queryParams.put("id", selectedPromoteId);

                submitQuery(queryParams);
                break;
            // The device query skips ID validation; any non-empty text is sent as the search key.
            case R.id.ctn_dev_query:
                if (!ClickThrottle.canClick()) {
                    return;
                }
                String strDev = etDevCheck.getText().toString();
                if (StringUtils.isEmpty(strDev)) {
                    showError("输入内容不能为空");
                    return;
                }
                queryParams.clear();
                queryParams.put("type", TYPE_DEV);
                queryParams.put("searchKey", strDev);

                submitQuery(queryParams);
                break;
            //支付公司
            case R.id.rl_income_check:
                showPayCompanyPicker();
                break;
            //展业规则
            case R.id.rl_promote_check:
                showPromotePicker();
                break;
            case R.id.rl_scan_sn_select:
                scanSnCode();
                break;
            default:
                break;
        }
    }

    // Sends the shared map as filled by the caller.
    private void submitQuery(Map<String, Object> queryParams) {
        checkQueryPresenter.reqPromoteCheckData(queryParams);
    }


    // Without camera permission this only asks for it, and onPermissionsGranted opens the scanner
    // once it is given. With permission it opens the scanner at once for result code 100, with
    // "isReqScanCode" set to false.
    private void scanSnCode() {
        if (!EasyPermissions.hasPermissions(mContext, CAMERA_PERMISSIONS)) {
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before), MY_PERMISSION_CAMERA, CAMERA_PERMISSIONS);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", false);
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }

    }

    // 100 matches the scanner request code. The scanned text comes
    // in "codedContent"; it fills the device field and is queried at once.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (100 == requestCode) {
            // Results other than RESULT_OK, such as a cancelled scan, are ignored.
            if (RESULT_OK == resultCode) {
                String result = data.getStringExtra("codedContent");
                if (!TextUtils.isEmpty(result)) {
                    etDevCheck.setText(result);
                    queryDevice();
                } else {
                    // An empty scan shows an error and leaves the device field unchanged.
                    showError("数据异常,请重试");
                }
            }
        }
    }

    /**
     * 库存校验
     */
    private void queryDevice() {
        String strDev = etDevCheck.getText().toString();
        if (StringUtils.isEmpty(strDev)) {
            showError("输入内容不能为空");
            return;
        }
        queryParams.clear();
        queryParams.put("type", TYPE_DEV);
        queryParams.put("searchKey", strDev);

        submitQuery(queryParams);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == MY_PERMISSION_CAMERA) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", false);
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == MY_PERMISSION_CAMERA) {
            DialogUtils.showPermissionDialog(mContext, getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_hint), getString(R.string.app_name)));
        }
    }

    @Override
    protected String[] getTitles() {
        return tabTitles;
    }

    @Override
    protected int[] getIconSelectIds() {
        return new int[tabTitles.length];
    }

    @Override
    protected int[] getIconUnselectIds() {
        return new int[tabTitles.length];
    }

    @Override
    protected int setCurrentTab() {
        return currentTabIndex;
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_promote_check;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
