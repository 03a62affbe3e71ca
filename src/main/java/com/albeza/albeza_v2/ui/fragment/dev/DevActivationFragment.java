/*
 * Lists terminals page by page with a filter popup, and lets the user change a terminal's activity
 * or open its payment image. Six presenters are injected; the fragment sends requests through them
 * and handles the results in the view callbacks it overrides. Paging state lives in pageNum and
 * emptyPage, and filter state lives in the filter fields and filterValues. The row being edited is
 * tracked in selectedSn, selectedPosition and selectedItemView, which must be set before the
 * matching responses arrive. initViewsAndData uses rvList, refreshLayout and the other bound views
 * directly, so they must already be bound when it runs.
 */
package com.albeza.albeza_v2.ui.fragment.dev;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.adapter.DevActivationAdapter;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.ShowPayImgRsBean;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;
import com.albeza.albeza_v2.bean.TerminalListPersonalAllRsBean;
import com.albeza.albeza_v2.presenter2.dev.DevDetailPresenter;
import com.albeza.albeza_v2.presenter2.dev.PayImgView;
import com.albeza.albeza_v2.presenter.dev.ShowPayImageView;
import com.albeza.albeza_v2.presenter.dev.TerminalListPresenter2;
import com.albeza.albeza_v2.i.hardware.ActiveChangePresenter;
import com.albeza.albeza_v2.i.hardware.ActiveChangeView;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.i.hardware.TerminalChangeActivePresenter;
import com.albeza.albeza_v2.i.hardware.TerminalChangeActiveView;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.JsonUtils;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import j.a.a.a.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = {TerminalListPresenter2.class, HardwareTypePresenter.class, HardwareTypePresenter2.class, ActiveChangePresenter.class, TerminalChangeActivePresenter.class, DevDetailPresenter.class})
public class DevActivationFragment extends DevTabFragment implements HardwareTypeView, HardwareTypeView2, ShowPayImageView, ActiveChangeView, TerminalChangeActiveView, PayImgView {
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    private f_2 emptyViewHelper;
    @InjectPresenter
    HardwareTypePresenter hardwareGroupPresenter;
    @InjectPresenter
    HardwareTypePresenter2 hardwareTypePresenter;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @InjectPresenter
    DevDetailPresenter payImagePresenter;
    @InjectPresenter
    TerminalListPresenter2 terminalListPresenter;
    @InjectPresenter
    ActiveChangePresenter activeChangePresenter;
    @InjectPresenter
    TerminalChangeActivePresenter terminalChangeActivePresenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;
    private View footerView;
    // Rebuilt from hardwareTypes by buildAutoSelectItems each time the popup opens.
    List<AutoSelectItem> autoSelectItems = new ArrayList();

    // Stays empty unless a hardware group response arrives with isGroup not "1" and a non-empty
    // list.
    private List<HardwareTypeListGroupRsBean.DataDTO.DataBean> hardwareTypes = new ArrayList();
    private DevActivationAdapter adapter;

    // -1 after a page returned data, otherwise the page that came back empty
    private int emptyPage = 1;

    // 1-based page index sent with every list request; showTerminalList compares it with 1 to
    // choose between replacing and appending rows.
    private int pageNum = 1;
    private int pageSize = 10;
    private int totalCount = 0;
    // Reused for each list request and cleared first, so no key from an earlier request survives.
    Map<String, Object> requestParams = new HashMap();
    private String hardwareNo = "";
    private String sn = "";
    private String deliverSn = "";
    // Fixed at "1" here; no filter path in this class changes it.
    private String activeStatus = "1";
    private String activeTimeBegin = "";
    private String activeTimeEnd = "";
    // Keyed by the popup's names. On confirm, jjmcType, inputSearch, deliverSn, beginTime and
    // endTime are copied into hardwareNo, sn, deliverSn and the two active-time fields.
    private Map<Object, String> filterValues = new HashMap();
    // Shared by selectTerminal and requestChangeActive; each clears and refills it, so it only
    // ever holds the latest request's values.
    private Map<String, Object> changeActiveParams = new HashMap();
    private List<SelectItem> activityItems = new ArrayList();
    private String selectedSn = "";

    private String selectedActivityName = "";

    private String selectedActivityNo = "";

    // Index into the adapter's data list of the row whose activity is being changed; -1 until a
    // row's right side is tapped.
    private int selectedPosition = -1;
    private AutoHorizontalItemView selectedItemView = null;
    private TerminalListPersonalAllRsBean.DataBean selectedBean = null;
    private String extraText = "";
    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO selectedGroup = null;
    private HardwareTypeListGroupRsBean.DataDTO hardwareTypeData = null;
    // Which hardware group entries are checked. It is passed into the popup and replaced from the
    // popup's checkHardwareGroup JSON when that value is non-empty.
    private Map<String, List<String>> checkedHardwareGroup = new HashMap();

    // Turns each hardware type into a model/number item for the popup; clearing first stops
    // repeated opens from piling up duplicates. With no types the list ends up empty.
    private void buildAutoSelectItems() {
        this.autoSelectItems.clear();
        List<HardwareTypeListGroupRsBean.DataDTO.DataBean> list = this.hardwareTypes;
        if (list != null && list.size() > 0) {
            for (HardwareTypeListGroupRsBean.DataDTO.DataBean dataBean : this.hardwareTypes) {
                AutoSelectItem autoSelectItem = new AutoSelectItem(dataBean.getHardwareModel(), dataBean.getHardwareNo());
                this.autoSelectItems.add(autoSelectItem);
            }
        }
    }

    private void initFilterDefaults() {
        this.filterValues.put("jjmcType", "");
        this.filterValues.put("inputSearch", "");
        this.filterValues.put("deliverSn", "");
        this.filterValues.put("beginTime", "");
        this.filterValues.put("endTime", "");
    }

    // Wires the refresh and further-page callbacks, then loads page 1 at once.
    private void initRefresh() {
        this.refreshLayout.f0(true);
        this.refreshLayout.N(true);
        this.refreshLayout.w0(new com.scwang.smartrefresh.layout.c.f_2() {
            @Override
            public void a(com.scwang.smartrefresh.layout.c.l_2 refreshLayout) {
                // After a page that returned data, move to the next page; after an empty page, ask
                // for that same page again. Example: pages 1 to 3 loaded, so emptyPage is -1 and
                // pageNum goes from 3 to 4; if page 4 comes back empty, emptyPage becomes 4 and
                // the next attempt asks for page 4 again, not 5.
                if (DevActivationFragment.this.emptyPage == -1) {
                    DevActivationFragment.this.pageNum++;
                } else {
                    DevActivationFragment.this.pageNum = DevActivationFragment.this.emptyPage;
                }
                DevActivationFragment.this.requestTerminalList();
                DevActivationFragment.this.refreshLayout.n(1000);
            }

            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.c.l_2 refreshLayout) {
                // A refresh always restarts from page 1, which makes showTerminalList replace the
                // rows and reset the total.
                DevActivationFragment.this.pageNum = 1;
                DevActivationFragment.this.requestTerminalList();
                refreshLayout.Z(1000);
            }
        });
        this.pageNum = 1;
        requestTerminalList();
    }

    public static Fragment newInstance() {
        return new DevActivationFragment();
    }

    // Sends the current filter fields with pageNum and a page size of 10; the rows come back in
    // showTerminalList.
    private void requestTerminalList() {
        this.requestParams.clear();
        this.requestParams.put("hardwareNo", this.hardwareNo + "");
        this.requestParams.put("sn", this.sn + "");
        this.requestParams.put("deliverSn", this.deliverSn);
        this.requestParams.put("activeStatus", this.activeStatus);
        this.requestParams.put("activeTimeBegin", this.activeTimeBegin + "");
        this.requestParams.put("activeTimeEnd", this.activeTimeEnd + "");
        com.orhanobut.logger.Logger.d("=====initRequestNet: requestParams::" + new Gson().toJson(this.requestParams));
        this.terminalListPresenter.reqTerminalListPersonAll(this.pageNum, this.pageSize, this.requestParams);
    }

    // Requests the hardware groups with no parameters; the result arrives in
    // showHardwareTypeGroups, which stores hardwareTypeData.
    private void requestHardwareTypes() {
        this.hardwareGroupPresenter.reqHardwareTypeListGroup(new HashMap());
    }

    // Shows the activity choices from the pre-change check, anchored on the tapped row view.
    // Picking one records its name and number, writes the name onto the row at once and sends the
    // change request. With a null or empty list it only shows an error and sends nothing.
    private void showActivityPicker(final AutoHorizontalItemView autoHorizontalItemView, List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> list) {
        this.activityItems.clear();
        if (list != null && !list.isEmpty() && list.size() != 0) {
            for (BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean activeConfigListBean : list) {
                SelectItem selectItem = new SelectItem(activeConfigListBean.getActivityName(), activeConfigListBean.getActivityNo());
                this.activityItems.add(selectItem);
            }
            SelectDialog.with(this.mContext).title("自定义活动").items(this.activityItems).build().show(autoHorizontalItemView, new SelectDialog.SelectCallback() {
                @Override
                public void onSelected(SelectItem picked) {
                    String name = picked.getName();
                    String value = picked.getValue();
                    DevActivationFragment.this.selectedActivityName = name;
                    DevActivationFragment.this.selectedActivityNo = value;
                    autoHorizontalItemView.setRightText(name);
                    DevActivationFragment.this.requestChangeActive(value);
                }
            });
            return;
        }
        showError("此设备种类无对应设备活动");
    }

    // Sends the change for the single terminal in selectedSn, with empty start and end values,
    // asking for the activity numbered str; the response arrives in showTerminalChange.
    private void requestChangeActive(String str) {
        this.changeActiveParams.clear();
        this.changeActiveParams.put("snList", this.selectedSn);
        this.changeActiveParams.put("mode", "1");
        this.changeActiveParams.put("startSn", "");
        this.changeActiveParams.put("endSn", "");
        this.changeActiveParams.put("newActivityNo", str);
        this.terminalChangeActivePresenter.reqTerminalChangeActive(this.changeActiveParams);
    }

    // Until hardware data has arrived, a tap only requests it and opens nothing, so the user must
    // tap again. A collapsed view opens the popup and an expanded one collapses. The total line is
    // hidden (GONE) while expanded and shown (VISIBLE) otherwise.
    private void toggleDropDown() {
        if (dropDownView == null || !dropDownView.isExpanded()) {
            // The popup is built from hardware data; without it, the tap only starts the request.
            if (this.hardwareTypeData == null) {
                requestHardwareTypes();
                return;
            }
            buildAutoSelectItems();
            // On confirm, the popup's map replaces filterValues, its five keys are copied into the
            // request fields, and the list reloads from page 1.
            FilterPopups.showDevActivationFilter(this.mContext, this.dropDownView, this.filterValues, this.hardwareTypeData, this.checkedHardwareGroup, this.autoSelectItems, new FilterPopups.FilterCallback() {
                @Override
                public void onFilterConfirmed(Map<Object, String> map) {
                    DevActivationFragment.this.tvDevTeamTotalnum.setVisibility(View.VISIBLE);
                    DevActivationFragment.this.filterValues = map;
                    DevActivationFragment.this.hardwareNo = DevActivationFragment.this.filterValues.get("jjmcType");
                    DevActivationFragment.this.sn = DevActivationFragment.this.filterValues.get("inputSearch");
                    DevActivationFragment.this.deliverSn = DevActivationFragment.this.filterValues.get("deliverSn");
                    DevActivationFragment.this.activeTimeBegin = DevActivationFragment.this.filterValues.get("beginTime");
                    DevActivationFragment.this.activeTimeEnd = DevActivationFragment.this.filterValues.get("endTime");
                    // checkedHardwareGroup keeps its old value when the popup returns no group
                    // JSON.
                    if (!TextUtils.isEmpty((CharSequence) DevActivationFragment.this.filterValues.get("checkHardwareGroup"))) {
                        DevActivationFragment.this.checkedHardwareGroup = JsonUtils.fromJsonMap(DevActivationFragment.this.filterValues.get("checkHardwareGroup"));
                    }
                    DevActivationFragment.this.pageNum = 1;
                    DevActivationFragment.this.requestTerminalList();
                }
            });
            // Read after the popup call, so the total line is hidden only if the popup left the
            // view expanded.
            if (this.dropDownView.isExpanded()) {
                this.tvDevTeamTotalnum.setVisibility(View.GONE);
                return;
            } else {
                this.tvDevTeamTotalnum.setVisibility(View.VISIBLE);
                return;
            }
        }
        this.dropDownView.collapseDropDown();
        this.tvDevTeamTotalnum.setVisibility(View.VISIBLE);
    }

    // First step of an activity change: remembers the terminal and asks for its allowed activities
    // with an empty newActivityNo. The answer opens the picker through
    // showBeforeTerminalChangeActive.
    private void selectTerminal(String str) {
        this.selectedSn = str;
        this.changeActiveParams.clear();
        this.changeActiveParams.put("snList", this.selectedSn);
        this.changeActiveParams.put("mode", "1");
        this.changeActiveParams.put("startSn", "");
        this.changeActiveParams.put("endSn", "");
        this.changeActiveParams.put("newActivityNo", "");
        this.activeChangePresenter.reqBeforeTerminalChangeActive(this.changeActiveParams);
    }

    // A tap on ll_select toggles the filter. A list row click does nothing beyond the tracking
    // call; row taps that act are handled by the adapter listener set in initViewsAndData.
    public void bindListeners() {
        this.llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                DevActivationFragment.this.toggleDropDown();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        this.rvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dev_activation;
    }

    // Uses selectedItemView, set in onItemRightClick before the request went out, as the picker's
    // anchor.
    @Override
    public void showBeforeTerminalChangeActive(BeforeTerminalChangeActiveRsBean.DataBean dataBean) {
        com.orhanobut.logger.Logger.d("============showBeforeTerminalChangeActiveSuccess：" + new Gson().toJson(dataBean));
        if (dataBean != null) {
            showActivityPicker(this.selectedItemView, dataBean.getActiveConfigList());
        } else {
            showError("数据异常");
        }
    }

    @Override
    protected void initViewsAndData() {
        // Footer shown under the list when a later page comes back empty.
        this.footerView = LayoutInflater.from(this.mContext).inflate(R.layout.layout_nodata_gravy, null);
        this.emptyViewHelper = EmptyViewHelper.attach(this.rvList, "暂无数据~");
        // Fetched at start; until it returns, a filter tap only repeats this request.
        requestHardwareTypes();
        DevActivationAdapter devActivationAdapter = new DevActivationAdapter(getContext());
        this.adapter = devActivationAdapter;
        devActivationAdapter.setOnItemClickListener(new DevActivationAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TerminalListPersonalAllRsBean.DataBean dataBean) {
                // A plain row tap asks for the terminal's payment image by its sn; showPayImage
                // navigates on success.
                HashMap hashMap = new HashMap();
                hashMap.put("singleString", dataBean.getSn());
                DevActivationFragment.this.payImagePresenter.reqShowPayImg(hashMap);
            }

            @Override
            public void onItemRightClick(AutoHorizontalItemView autoHorizontalItemView, int position, TerminalListPersonalAllRsBean.DataBean dataBean) {
                // Position and view are stored before the request because the later responses use
                // them to find and update the row.
                DevActivationFragment.this.selectedItemView = autoHorizontalItemView;
                DevActivationFragment.this.selectedPosition = position;
                DevActivationFragment.this.selectTerminal(dataBean.getSn());
            }
        });
        this.rvList.setAdapter(this.adapter);
        bindListeners();
        // initRefresh also loads page 1, so the first list request goes out before
        // initFilterDefaults fills filterValues; the request reads the separate filter fields, not
        // filterValues.
        initRefresh();
        initFilterDefaults();
    }

    // Collapses an open filter, shows the total line again and reloads page 1 with the current
    // filters unchanged.
    @Override
    public void reloadData() {
        if (dropDownView != null && dropDownView.isExpanded()) {
            this.dropDownView.collapseDropDown();
        }
        this.tvDevTeamTotalnum.setVisibility(View.VISIBLE);
        this.pageNum = 1;
        requestTerminalList();
    }

    // Keeps the whole data for the popup whenever the response succeeds. hardwareTypes is replaced
    // only for non-grouped data (isGroup not "1") with at least one entry; otherwise the previous
    // list stays.
    @Override
    public void showHardwareTypeGroups(HardwareTypeListGroupRsBean hardwareTypeListGroupRsBean) {
        if (hardwareTypeListGroupRsBean == null) {
            return;
        }
        if (hardwareTypeListGroupRsBean.isSuccess()) {
            HardwareTypeListGroupRsBean.DataDTO data = hardwareTypeListGroupRsBean.getData();
            this.hardwareTypeData = data;
            if (!"1".equals(data.getIsGroup()) && this.hardwareTypeData.getList() != null && this.hardwareTypeData.getList().size() > 0) {
                this.hardwareTypes = this.hardwareTypeData.getList();
            }
        }
    }

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> list) {
    }

    // Handles both first and later pages, decided by the value of pageNum when the result arrives.
    @Override
    public void showTerminalList(List<TerminalListPersonalAllRsBean.DataBean> list, int count) {
        com.orhanobut.logger.Logger.d("===========showTerminalListPersonAllData:" + new Gson().toJson(list));
        // The total is taken only from page 1, so later pages never change the shown count.
        if (this.pageNum == 1) {
            this.totalCount = count;
            TextView textView = this.tvDevTeamTotalnum;
            textView.setText("总计:" + this.totalCount + "台");
        }
        if (list == null || list.isEmpty()) {
            // Recording the empty page makes the next further-page attempt retry it instead of
            // skipping ahead.
            this.emptyPage = this.pageNum;
            if (this.emptyPage == 1) {
                // An empty first page clears the rows and resets the adapter before handing over
                // to emptyViewHelper.
                this.adapter.setDataList(new ArrayList<TerminalListPersonalAllRsBean.DataBean>());
                this.rvList.setAdapter(this.adapter);
                this.emptyViewHelper.t();
            } else {
                // Removing first, then adding only when no footer remains, keeps this footer from
                // being added twice however many empty pages arrive.
                this.rvList.removeFooterView(this.footerView);
                if (this.rvList.getFooterViewsCount() == 0) {
                    this.rvList.addFooterView(this.footerView);
                }
            }
        } else {
            this.rvList.removeFooterView(this.footerView);
            this.emptyViewHelper.w();
            // Data came back, so the next further-page attempt moves past this page.
            this.emptyPage = -1;
            // Page 1 replaces the rows and later pages append. Example: after 3 pages of 10 rows,
            // a refresh shows just the new 10, while page 4 would bring the list to 40.
            if (this.pageNum == 1) {
                this.adapter.setDataList(list);
                this.rvList.setAdapter(this.adapter);
            } else {
                this.adapter.addAll(list);
            }
        }
    }

    // Shows the response message, then patches the selected row in place with the activity picked
    // in the dialog instead of reloading the list.
    @Override
    public void showTerminalChange(TerminalChangeInfo terminalChangeInfo) {
        showError(terminalChangeInfo.getMessage());
        TerminalListPersonalAllRsBean.DataBean dataBean = this.adapter.getDataList().get(this.selectedPosition);
        dataBean.setActivityName(this.selectedActivityName);
        dataBean.setActivityNo(this.selectedActivityNo);
        this.adapter.refreshList();
    }

    // Does nothing for a null response.
    @Override
    public void showPayImage(ShowPayImgRsBean showPayImgRsBean) {
        if (showPayImgRsBean == null) {
            return;
        }
        // Navigates only when the response succeeded and carries a non-empty qrCodeUrl, passing
        // the URL in a bundle under that key; any other non-null response shows its message.
        if (showPayImgRsBean.isSuccess() && showPayImgRsBean.getData() != null && !TextUtils.isEmpty(showPayImgRsBean.getData().getQrCodeUrl())) {
            String qrCodeUrl = showPayImgRsBean.getData().getQrCodeUrl();
            Bundle bundle = new Bundle();
            bundle.putString("qrCodeUrl", qrCodeUrl);
            ARouter.getInstance().build("/dev/ShowPayImgActivity").withFlags(-1).withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out).with(bundle).navigation();
        } else {
            showError(showPayImgRsBean.getMessage());
        }
    }

    @Override
    public void showToast(String str) {
        ToastUtils.show(str);
    }
}
