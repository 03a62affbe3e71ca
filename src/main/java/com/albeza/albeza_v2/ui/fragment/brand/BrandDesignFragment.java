/*
 * Lists devices page by page, lets the user filter and tick rows, and sends a brand channel choice
 * for the ticked serial numbers. Hardware type data must arrive before the filter popup can open.
 * Confirming the filter copies filterValues into the request fields and reloads page one.
 * checkedSnList holds the ticked serial numbers and is read by the adapter, the select-all box and
 * both submit methods. submitAppointBrand sends them with an empty channel code. A successful
 * reply to showBeforeAppointBrand then opens the brand dialog, the channel picker and a
 * confirmation, ending in submitChangeBrand with the chosen code.
 */
package com.albeza.albeza_v2.ui.fragment.brand;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.common.lib.view._tab.listener.ReqEvent;
import com.albeza.albeza_v2.adapter.AutoSelectAdapter4;
import com.albeza.albeza_v2.adapter.BrandDesignAdapter;
import com.albeza.albeza_v2.adapter.HardwareGroupAdapter2;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.AppointBrandRsBean;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BeforeAppointBrandRsBean;
import com.albeza.albeza_v2.bean.BrandListRsBean;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.HardwareTypeListGroupRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.presenter.brand.AppointBrandView;
import com.albeza.albeza_v2.presenter.brand.BeforeAppointBrandView;
import com.albeza.albeza_v2.presenter.brand.BrandListView;
import com.albeza.albeza_v2.presenter.brand.CardRatePresenter;
import com.albeza.albeza_v2.presenter.brand.PayRatePresenter;
import com.albeza.albeza_v2.presenter.brand.WithdrawFeePresenter;
import com.albeza.albeza_v2.presenter.hardware.HardwarePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.HardwareSelectHelper;
import com.albeza.albeza_v2.util.JsonUtils;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2.ui.view.CommomChooseBrandButtomDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.ui.view.MyGridView;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.squareup.otto.Subscribe;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(presenter = {WithdrawFeePresenter.class, CardRatePresenter.class, PayRatePresenter.class,
		HardwareTypePresenter.class, HardwareTypePresenter2.class, WithdrawFeePresenter.class})
public class BrandDesignFragment extends BaseMvpFragment implements AppointBrandView, BeforeAppointBrandView, BrandListView,
		HardwareTypeView, HardwareTypeView2, EasyPermissions.PermissionCallbacks {

    // Checked and requested under request code 10, which onPermissionsDenied and
    // onPermissionsGranted both test for.
    private static final String[] CAMERA_PERMISSIONS = new String[]{"android.permission.CAMERA"};
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    // Shown and hidden together with tvHasValue, and only while at least one serial number is
    // ticked.
    @BindView(R.id.tv_has_title)
    TextView tvHasTitle;
    //已选中机具数量
    @BindView(R.id.tv_has_value)
    TextView tvHasValue;
    @BindView(R.id.rv_list)
    ListView rvList;
    // Select-all box: onViewClicked handles a click on it, while single-row toggles and newly
    // appended pages also change its checked state.
    @BindView(R.id.cb_all_devactives_check)
    CheckBox cbAllDevactivesCheck;
    //设备总数量
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;
    //批量模式
    @BindView(R.id.rl_bottom_change_container)
    RelativeLayout rlBottomChangeContainer;
    //单个模式
    @BindView(R.id.rl_bottom_change_container_single)
    RelativeLayout rlBottomChangeContainerSingle;
    @BindView(R.id.btn_confirm_tonext)
    Button btnConfirmTonext;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @InjectPresenter
    CardRatePresenter cardRatePresenter;
    @InjectPresenter
    PayRatePresenter payRatePresenter;
    @InjectPresenter
    HardwarePresenter hardwarePresenter;
    @InjectPresenter
    HardwareTypePresenter hardwareTypePresenter;
    @InjectPresenter
    HardwareTypePresenter2 hardwareTypePresenter2;
    @InjectPresenter
    WithdrawFeePresenter withdrawFeePresenter;

    // Created in initView just after the first page request is made; showBrandList fills it and
    // sets it on rvList.
    private BrandDesignAdapter brandAdapter;
    // Holds the list returned by the adapter at the moment select-all is ticked.
    private List<BrandListRsBean.DataBean> brandDataList;
    // Switches rvList between its empty message and its rows: showBrandList calls showEmpty when
    // page one comes back empty and showContent when any page has rows.
    private j.a.a.a.f_2 emptyStateHelper;
    // Footer added under the list when a later page returns no rows, and removed again as soon as
    // rows arrive.
    private View emptyFooterView;
    // Page being requested, starting at 1; every reload path resets it to 1 and load-more moves it
    // on.
    private int pageNo = 1;
    private int pageSize = 10;
    // -1 means the last page had rows, so load-more steps to the next page. Otherwise it holds the
    // page number that came back empty, and load-more asks for that same page again. Example: page
    // 3 empty stores 3, so the next pull-up requests page 3 rather than 4.
    private int loadMorePage = -1;
    // Total from the page-one response only, shown in tvDevTeamTotalnum.
    private int totalCount = 0;
    private String groupKey = "";

    // First filter column, rebuilt from hardwareDataList by buildFilterItems; in the ungrouped
    // popup these items carry the checked flags.
    private List<AutoSelectItem> hardwareSelectItems = new ArrayList<>();
    // Second filter column: sort choices by this month's or the cumulative trade volume, with
    // values from "" to "4".
    private List<AutoSelectItem> activeTypeItems = new ArrayList<>();
    private List<AutoSelectItem> ownerTypeItems = new ArrayList<>();
    private Map<String, Object> filterMap = new HashMap<>();
    private String searchText = "";
    private HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO selectedGroup = null;
    // Body of the hardware type response; null until showHardwareTypeListGroup gets a successful
    // answer, and showFilterDropDown will not open the popup until then.
    private HardwareTypeListGroupRsBean.DataDTO hardwareTypeData = null;
    // Flat hardware list, set only when the response is not grouped (isGroup other than "1"). It
    // feeds the first filter column and the activity lookup in the ungrouped popup.
    private List<HardwareTypeListGroupRsBean.DataDTO.DataBean> hardwareDataList;
    // Group number mapped to the hardware numbers picked in that group. It is shared with the
    // popup's group adapter and GroupItemClickListener, and joined into jjmcType when the filter
    // is confirmed.
    Map<String, List<String>> groupHardwareMap = new HashMap<>();

    //请求参数
    private Map<String, Object> requestParams = new HashMap<>();

    private List<String> pendingSnList = new ArrayList<>();
    private List<String> tempSnList = new ArrayList<>();
    private List<String> statusItems = new ArrayList<>();
    private String jjmcTypeValues = "";
    private String selectedTypeValue = "";
    private String bindMode = "1";
    // hardwareNo, activityNo, startSn and endSn are copied from filterValues when a filter is
    // confirmed and are sent with every list request.
    private String hardwareNo = "";
    private String activityNo = "";
    private String fieldX = "";
    private String fieldY = "";
    private String activeNameFilter = "";
    private String fieldR = "";
    private String fieldS = "";
    // The SN range is also sent with both submit requests, not only with the list request.
    private String endSn = "", startSn = "";
    private String fieldB = "", fieldU = "", fieldV = "";
    // 1 sends the next scan result to beginSnEdit and 2 sends it to endSnEdit; the popup's scan
    // icons set it before calling startScanCode.
    private int scanTarget = 0;//0 none
    // Rebound to fresh views each time showFilterPopup builds the popup; onActivityResult writes
    // scanned codes into them.
    private EditText beginSnEdit;
    private EditText endSnEdit;
    private int selectedIndex = -1;
    // Serial numbers of ticked rows, handed to the adapter with setCheckSnList; in single mode a
    // tick replaces the whole list with that one serial number.
    private List<String> checkedSnList = new ArrayList<>();
    // Filter state keyed by strings such as jjmcType, startSn, endSn, activesNameType and
    // activesName. It lives in the fragment so it persists between popups, and it is replaced by
    // the map the filter callback returns.
    private Map<Object, String> filterValues = new HashMap<>();
    private final int smallPageSize = 10;
    private final int largePageSize = 20;
    // Holds the brand dialog from showBrandDialog so that its cancel button and the change
    // confirmation can dismiss it.
    CommomDialog commonDialog = null;
    private String fieldX0 = "";

    public static BrandDesignFragment newInstance() {
        Bundle args = new Bundle();
        BrandDesignFragment fragment = new BrandDesignFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_brand_design;
    }

    @SuppressLint("WrongConstant")
    @Override
    protected void initView() {
        // Inflated once here and reused as the footer whenever a later page comes back empty.
        emptyFooterView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyStateHelper = EmptyViewHelper.createEmptyLayout(rvList, "暂无数据~");
        // Starts the hardware type request early so the filter data can be ready before the user
        // opens the popup.
        loadHardwareGroups();
        initFilterValues();
        // The batch flag from stored user data decides which bottom bar shows, and elsewhere
        // whether ticks add up or replace each other.
        if (UserData.getUserDataInSP().getPubDataBean().isPointBrandBatch()) {
            //批量模式
            rlBottomChangeContainer.setVisibility(View.VISIBLE);
            rlBottomChangeContainerSingle.setVisibility(View.GONE);
        } else {
            rlBottomChangeContainer.setVisibility(View.GONE);
            rlBottomChangeContainerSingle.setVisibility(View.VISIBLE);
        }
        // Stays at zero until page one reports its total.
        tvDevTeamTotalnum.setText("数量: " + 0 + "台");
        // Besides setting the listeners, this requests page one.
        initRefreshLayout();
        brandAdapter = new BrandDesignAdapter(mContext);
        brandAdapter.setListener(new BrandDesignAdapter.BrandItemCheckListener() {
            @Override
            public void onItemCheck(View childView, int position, BrandListRsBean.DataBean pojo) {
                if (pojo == null) return;
                // Rows already confirmed ignore taps, so their checkbox and the tick list stay
                // unchanged.
                if (pojo.isExitConfirmStatus()) {
                    //已经确认
                    return;
                } else {
                    // The row's own checkbox is toggled by hand here, and the tick list is then
                    // updated to match it.
                    CheckBox checkBoxSn = (CheckBox) childView.findViewById(R.id.cb_item_devactives_check);
                    if (checkBoxSn.isChecked()) {
                        checkBoxSn.setChecked(false);
                        updateCheckedSn(pojo, position, false, UserData.getUserDataInSP().getPubDataBean().isPointBrandBatch());
                    } else {
                        checkBoxSn.setChecked(true);
                        updateCheckedSn(pojo, position, true, UserData.getUserDataInSP().getPubDataBean().isPointBrandBatch());
                    }
                    if (brandAdapter != null) {
                        if (brandAdapter.getDatas() != null && !brandAdapter.getDatas().isEmpty()) {
                            // Select-all shows ticked only when the tick count equals the loaded
                            // row count; for example, 10 rows with 10 ticked serial numbers tick
                            // it and 9 untick it.
                            if (brandAdapter.getDatas().size() == checkedSnList.size()) {
                                cbAllDevactivesCheck.setChecked(true);
                            } else {
                                cbAllDevactivesCheck.setChecked(false);
                            }
                        } else {
                            cbAllDevactivesCheck.setChecked(false);
                        }
                    }
                }
            }
        });
    }

    // Rebuilds the request from the current filter fields and asks for page pageNo with pageSize
    // rows; every caller sets pageNo first.
    private void loadBrandList() {
        requestParams.clear();
        requestParams.clear();
        requestParams.put("hardwareNo", hardwareNo);
        requestParams.put("startSn", startSn);
        requestParams.put("endSn", endSn);
        requestParams.put("activityNo", activityNo);
        withdrawFeePresenter.reqBrandList(pageNo, pageSize, requestParams);
    }

    // Creates new column items on each open, so the ungrouped popup has to restore its ticks from
    // the stored jjmcType string.
    private void buildFilterItems() {
        //第一列数据
        hardwareSelectItems.clear();

        // Empty in grouped mode, because hardwareDataList is only filled for ungrouped data.
        if (hardwareDataList != null && hardwareDataList.size() > 0) {
            for (HardwareTypeListGroupRsBean.DataDTO.DataBean item : hardwareDataList) {
                AutoSelectItem groupItem = new AutoSelectItem(item.getHardwareModel(), item.getHardwareNo());
                hardwareSelectItems.add(groupItem);
            }
        }
        //第二列数据
        activeTypeItems.clear();
        // An empty value means no sort order; "1" to "4" pick one of the four orders.
        activeTypeItems.add(new AutoSelectItem("全部", ""));
        activeTypeItems.add(new AutoSelectItem("本月交易量由低到高", "1"));
        activeTypeItems.add(new AutoSelectItem("本月交易量由高到底", "2"));

        activeTypeItems.add(new AutoSelectItem("累计交易量由低到高", "3"));
        activeTypeItems.add(new AutoSelectItem("累计交易量由高到底", "4"));
        //第三列
        ownerTypeItems.add(new AutoSelectItem("直属", "1"));

        statusItems.clear();
        statusItems.add("全部");
        statusItems.add("成功");
        statusItems.add("失败");
    }

    // Seeds every key that showFilterPopup reads with toString, since a missing key there would
    // throw.
    private void initFilterValues() {
        filterValues.put("jjmcType", "");
        filterValues.put("jjmcType_position", "0");
        filterValues.put("beginTime", "");
        filterValues.put("endTime", "");


        filterValues.put("startSn", "");
        filterValues.put("endSn", "");
        filterValues.put("activesNameType", "");
        filterValues.put("activesName", "");
        filterValues.put("activesNameType_position", "");
    }

    private void initRefreshLayout() {

        refreshLayout.f0(true);
        refreshLayout.N(true);
        // Pull-down always restarts from page one.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                loadBrandList();
                refreshlayout.Z(1000);
            }

        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Retries the page that came back empty, or otherwise moves to the next page.
                if (loadMorePage == -1) {
                    pageNo++;
                } else {
                    pageNo = loadMorePage;
                }
                loadBrandList();
                refreshlayout.E(1000);
            }
        });


        // First load of page one, done once while the view is set up.
        pageNo = 1;
        loadBrandList();

    }


    // Sends an empty parameter map; it is asked for at view setup and again if the filter is
    // opened before the data exists.
    private void loadHardwareGroups() {
        Map<String, Object> params = new HashMap<>();
        hardwareTypePresenter.reqHardwareTypeListGroup(params);
    }


    // Only the page-one response updates the total, so later pages cannot overwrite it.
    @Override
    public void showBrandList(List<BrandListRsBean.DataBean> pageData, int totalCount) {
        if (this.pageNo == 1) {
            this.totalCount = totalCount;
            tvDevTeamTotalnum.setText("数量: " + this.totalCount + "台");//总计
        }

        if (pageData != null && !pageData.isEmpty()) {
            // Rows arrived, so any empty footer left by an earlier empty page is removed and
            // load-more goes back to stepping forward.
            rvList.removeFooterView(emptyFooterView);
            emptyStateHelper.showContent();
            loadMorePage = -1;
            // Page one replaces the rows and sets the adapter on the list again; later pages
            // append to it.
            if (pageNo == 1) {
                brandAdapter.setDatas(pageData);
                rvList.setAdapter(brandAdapter);

            } else {
                // Appended rows are not ticked, so select-all can no longer be true.
                cbAllDevactivesCheck.setChecked(false);
                brandAdapter.addAll(pageData);

            }
        } else {
            // Remembers the empty page so the next load-more asks for it again.
            loadMorePage = pageNo;
            if (this.pageNo == 1) {
                brandAdapter.setDatas(new ArrayList<>());
                rvList.setAdapter(brandAdapter);
                emptyStateHelper.showEmpty();
            } else {
                // The footer is removed before it is added so it appears only once.
                rvList.removeFooterView(emptyFooterView);
                rvList.addFooterView(emptyFooterView);
            }
        }
    }

    // Runs after the checkbox has toggled itself, so isChecked gives the new state: ticked copies
    // every loaded row's serial number into checkedSnList, and unticked empties the list.
    private void onSelectAllChanged() {
        if (cbAllDevactivesCheck.isChecked()) {
            //加入勾选列表
            if (brandAdapter != null) {
                checkedSnList.clear();
                brandDataList = brandAdapter.getDatas();
                if (!brandDataList.isEmpty() && brandDataList.size() > 0) {
                    for (BrandListRsBean.DataBean pojo : brandDataList) {
                        checkedSnList.add(pojo.getSn());
                    }
                }
            }
        } else {
            checkedSnList.clear();
        }

        brandAdapter.setCheckSnList(checkedSnList);
        // The count text is set here in both modes, unlike in updateCheckedSn.
        tvHasValue.setText(checkedSnList.size() + "台");
        updateCheckedCountView();
    }

    // Shows the selected-count title and value only while checkedSnList has entries.
    private void updateCheckedCountView() {
        if (checkedSnList != null && !checkedSnList.isEmpty()) {
            tvHasValue.setVisibility(View.VISIBLE);
            tvHasTitle.setVisibility(View.VISIBLE);
        } else {
            tvHasValue.setVisibility(View.GONE);
            tvHasTitle.setVisibility(View.GONE);
        }
    }

    // Keeps checkedSnList in line with one row's tick. Batch mode adds or removes that serial
    // number. Single mode replaces the list with it, so ticking B after A leaves only B. Unticking
    // removes just that serial number, and the count label is updated only in batch mode.
    private void updateCheckedSn(BrandListRsBean.DataBean pojo, int position, boolean isCheck, boolean isPointBrandBatch) {
        String actCode = pojo.getSn();
        int listSize = checkedSnList.size();
        if (listSize == 0) {
            //已选列表为空
            if (isCheck) {
                checkedSnList.add(pojo.getSn());
            } else {
                checkedSnList.clear();
            }
        } else if (listSize > 0) {
            if (isCheck) {
                if (isPointBrandBatch) {
                    checkedSnList.add(actCode);
                } else {
                    //单个模式只保留一个
                    checkedSnList.clear();
                    checkedSnList.add(actCode);
                }
            } else {
                checkedSnList.remove(actCode);
            }
        }
        // Hands the list to the adapter so that rows drawn afterwards reflect the current ticks.
        brandAdapter.setCheckSnList(checkedSnList);
        if (isPointBrandBatch) {
            tvHasValue.setText(checkedSnList.size() + "台");//已选
            updateCheckedCountView();
        }
    }


    //扫码
    private void startScanCode() {
        // Without camera permission the scan waits for onPermissionsGranted, which opens the same
        // capture screen.
        if (!EasyPermissions.hasPermissions(mContext, CAMERA_PERMISSIONS)) {
            //请求权限
            EasyPermissions.requestPermissions(this, getString(R.string.permission_camera_before),
                    10, CAMERA_PERMISSIONS);
        } else {
            // 扫码
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            // Request code 100 is the one onActivityResult looks for.
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }

    }

    private void onConfirmNext() {
        //两个按钮逻辑一样
        submitAppointBrand();
    }


    // If the hardware data is missing, this only requests it again, and the user has to tap once
    // more after it arrives.
    private void showFilterDropDown() {
        if (hardwareTypeData == null) {
            loadHardwareGroups();
            return;
        }

        buildFilterItems();

        //filter value写在外面 要不然保存不住
        showFilterPopup(mContext, dropDownView, filterValues, hardwareTypeData,
                groupHardwareMap, hardwareSelectItems, new FilterPopups.FilterCallback() {
                    @Override
                    public void onFilterConfirmed(Map<Object, String> dates) {
                        // dates is the same filterValues map passed in, filled by the popup's OK
                        // button.
                        BrandDesignFragment.this.filterValues = dates;


                        hardwareNo = filterValues.get("jjmcType");
                        startSn = filterValues.get("startSn");
                        endSn = filterValues.get("endSn");
                        activityNo = filterValues.get("activesNameType");
                        // A new filter means a new list, so ticks are cleared before page one is
                        // requested.
                        resetSnSelection();
                        pageNo = 1;
                        loadBrandList();

                    }
                });
    }

    // Clears the ticks in the fragment and the adapter; the select-all box and the count text are
    // reset only in batch mode.
    private void resetSnSelection() {
        checkedSnList.clear();
        if (brandAdapter != null) {
            brandAdapter.setCheckSnList(checkedSnList);
        }
        boolean isBatch = UserData.getUserDataInSP().getPubDataBean().isPointBrandBatch();
        if (isBatch) {
             cbAllDevactivesCheck.setChecked(false);
             tvHasValue.setText("0台");//已选
            updateCheckedCountView();
        }

    }


    // The batch and single confirm buttons both start the same submit.
    @OnClick({R.id.ll_select, R.id.btn_confirm_tonext, R.id.cb_all_devactives_check,R.id.btn_confirm_tonext_single})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_tonext_single:
            case R.id.btn_confirm_tonext:
                onConfirmNext();
                break;
            case R.id.ll_select:
                showFilterDropDown();
                break;
            case R.id.cb_all_devactives_check:
                onSelectAllChanged();
                break;

        }
    }


    // Otto bus handler: a "reqBrandListData" event reloads page one, and any other event is
    // ignored.
    @Subscribe
    public void onReqEvent(ReqEvent event) {
        if (TextUtils.equals(event.getEvent(), "reqBrandListData")) {
            //刷新数据
            pageNo = 1;
            loadBrandList();
        }
    }


    /**
     * 显示筛选弹出窗口
     */
    public void showFilterPopup(Context context, DropDownView dropDownView, final Map<Object, String> filterValples,
                                HardwareTypeListGroupRsBean.DataDTO hardwareGroupData, final Map<String, List<String>> groupHardwareMap,
                                List<AutoSelectItem> hardwareTypeDatas, final FilterPopups.FilterCallback callback) {

        // 加载布局文件
        View popupView = LayoutInflater.from(context).inflate(R.layout.popup_layout_brand_design, null, false);
        // Builds a new popup view on every call and fills it from filterValples, which is the
        // fragment's filterValues map; the callback runs only when OK is tapped.
        Button btnCancel = popupView.findViewById(R.id.ctb_cancel);
        Button btnOk = popupView.findViewById(R.id.ctb_ok);
        //设备名称
        final GridView gvJjmc = (MyGridView) popupView.findViewById(R.id.gv_jjmc);
        // 开始SN
        this.beginSnEdit = popupView.findViewById(R.id.et_begin_sn);
        // 扫码
        ImageView ivScanBegin = popupView.findViewById(R.id.iv_scan_begin);
        // Target 1 routes the scanned code to the begin SN box.
        ivScanBegin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanTarget = 1;
                startScanCode();
            }
        });
        // 截至SN
        endSnEdit = popupView.findViewById(R.id.et_end_sn);
        // 扫码
        ImageView ivScanEnd = popupView.findViewById(R.id.iv_scan_end);
        // Target 2 routes the scanned code to the end SN box.
        ivScanEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanTarget = 2;
                startScanCode();
            }
        });
        // 设备激活
        final RelativeLayout rlDevActiveContainer = popupView.findViewById(R.id.rl_dev_active_container);
        final TextView tvDevActivesValue = popupView.findViewById(R.id.tv_dev_actives_value);

        // These keys must be present; initFilterValues and the cancel button store empty strings
        // rather than removing them.
        String activesNameType = filterValples.get("activesNameType").toString();
        String activesName = filterValples.get("activesName").toString();
        String startSn = filterValples.get("startSn").toString();
        String endSn = filterValples.get("endSn").toString();
        beginSnEdit.setText(startSn);
        endSnEdit.setText(endSn);
        HardwareGroupAdapter2 skgGroupAdapter = new HardwareGroupAdapter2(this.mContext);
        AutoSelectAdapter4 groupAdapter = new AutoSelectAdapter4(context, hardwareTypeDatas);
        // Comma-separated hardware numbers from the last confirm, for example "A,B".
        jjmcTypeValues = filterValples.get("jjmcType").toString();
        // "1" selects grouped mode, where each grid cell is a hardware group opened in its own
        // dialog; any other value shows a flat grid of hardware items.
        final String finalIsGroup = hardwareGroupData.getIsGroup();
        if ("1".equals(finalIsGroup)) {

            List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> listGroupDTOList = hardwareGroupData.getListGroup();

            skgGroupAdapter.setGroups(listGroupDTOList);
            // Marks the groups that already have picks in the shared map.
            skgGroupAdapter.setCheckedGroups(groupHardwareMap);
            gvJjmc.setAdapter(skgGroupAdapter);

            gvJjmc.setSelector(new ColorDrawable(Color.TRANSPARENT));
            //更新filter数据里面的
            filterValples.put("jjmcType", HardwareSelectHelper.joinAll(groupHardwareMap));
            // This listener writes confirmed group picks into the same groupHardwareMap, which OK
            // later joins into jjmcType.
            gvJjmc.setOnItemClickListener(new GroupItemClickListener(this, skgGroupAdapter, listGroupDTOList, groupHardwareMap));
            // 设备激活 设置初始值
            tvDevActivesValue.setText(activesName);
            rlDevActiveContainer.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onClick(View v) {

                    // The map is read from the adapter; with no group picked, the user is told to
                    // choose a device name first.
                    Map<String, List<String>> checkedGroupMap = skgGroupAdapter.getCheckedGroups();
                    if (checkedGroupMap != null && checkedGroupMap.size() > 0) {
                        List<HardwareTypeListGroupRsBean.DataDTO.ListGroupDTO> listGroupDTOList = hardwareGroupData.getListGroup();
                        if (checkedGroupMap.size() > 0 && listGroupDTOList.size() > 0) {
                            List subTypeArray = new ArrayList();

                            // buildActivityItems turns the picked hardware into activity items,
                            // and only the values of the map it returns are listed.
                            HardwareSelectHelper.buildActivityItems(
                                    checkedGroupMap, hardwareGroupData).values().forEach(item -> {
                                        System.out.println(item.getName());
                                        subTypeArray.add(item);
                                    }
                            );
                            Logger.d("subTypeArray:" + subTypeArray);
                            // The chosen activity is written into filterValples at once, but it
                            // reaches the request fields only when OK runs the callback.
                            SelectDialog.createBuilder(mContext)
                                    .setItems(subTypeArray)
                                    .create()
                                    .show(tvDevActivesValue, new SelectDialog.SelectCallback() {
                                        @Override
                                        public void onSelected(SelectItem item) {
                                            String itemName = item.getName();
                                            String itemValue = item.getValue();
                                            filterValples.put("activesNameType", itemValue);
                                            filterValples.put("activesName", itemName);
                                            tvDevActivesValue.setText(itemName);
                                        }
                                    });
                        }


                    } else {
                        ToastUtils.showToast("请先选择设备名称");
                    }


                }
            });
        } else {

            // Items are new on each open, so ticks are restored from the stored string: "A,B"
            // ticks the items whose values are A and B, and values with no matching item are
            // skipped.
            if (!TextUtils.isEmpty(jjmcTypeValues)) {
                String[] selecteValues = jjmcTypeValues.split(",");
                List<String> lists = Arrays.asList(selecteValues);
                for (int n = 0; n < lists.size(); n++) {
                    String itemValue = lists.get(n);
                    for (AutoSelectItem data : hardwareTypeDatas) {
                        if (itemValue.equals(data.getValue())) {
                            data.setChecked(true);
                        }
                    }
                }
            }
            gvJjmc.setAdapter(groupAdapter);
            gvJjmc.setSelector(new ColorDrawable(Color.TRANSPARENT));
            //更新filter数据里面的
            filterValples.put("jjmcType", groupAdapter.getCheckedValues());
            gvJjmc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int postion, long id) {
                    groupAdapter.toggleChecked(postion);
                }
            });
            // 设备激活
            // 设置初始值
            tvDevActivesValue.setText(activesName);
            rlDevActiveContainer.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onClick(View v) {
                    // Activities are offered for the hardware ticked in the popup right now, not
                    // for the saved filter.
                    String checkedValue = groupAdapter.getCheckedValues();
                    if (TextUtils.isEmpty(checkedValue)) {
                        ToastUtils.showToast("请先选择设备名称");
                        return;
                    }
                    String[] selecteValues = checkedValue.split(",");
                    List<String> lists = Arrays.asList(selecteValues);
                    Logger.d("lists:" + (lists));
                    // Stops when more values are ticked than there are hardware items, or when the
                    // hardware list is empty.
                    if (lists.size() > hardwareDataList.size() || hardwareDataList.size() == 0) {
                        ToastUtils.showToast("暂无活动名称，请重新选择设备");
                        return;
                    }

                    // Keyed by activity name, so a name shared by two ticked devices appears once,
                    // and the activity number from the later device in hardwareDataList wins.
                    // Example: devices A and B both with activity X give a single X entry using
                    // B's number.
                    Map<String, SelectItem> libMap = new HashMap<>();

                    //收集选中设备的活动，按活动名称去重
                    for (HardwareTypeListGroupRsBean.DataDTO.DataBean hardwareItem : hardwareDataList) {

                        String value = hardwareItem.getHardwareNo();
                        for (int i = 0; i < lists.size(); i++) {
                            if (value.equals(lists.get(i))) {
                                List<HardwareTypeListGroupRsBean.DataDTO.ActiveConfigListDTO> list1 = hardwareItem.getActiveConfigList();
                                if (null != list1 && list1.size() > 0) {
                                    for (HardwareTypeListGroupRsBean.DataDTO.ActiveConfigListDTO idpids : list1) {
                                        SelectItem item = new SelectItem(idpids.getActivityName(), idpids.getActivityNo());
                                        libMap.put(idpids.getActivityName(), item);
                                    }

                                }
                            }
                        }
                    }
                    List<SelectItem> subTypeArray = new ArrayList<>();
                    // Values come out in HashMap order, so the order of the offered list is not
                    // fixed.
                    libMap.values().forEach(item -> {
                        System.out.println(item.getName());
                        subTypeArray.add(item);
                    }
                    );
                    SelectDialog.createBuilder(mContext)
                            .setItems(subTypeArray)
                            .create()
                            .show(tvDevActivesValue, new SelectDialog.SelectCallback() {
                                @Override
                                public void onSelected(SelectItem item) {
                                    String itemName = item.getName();
                                    String itemValue = item.getValue();
                                    filterValples.put("activesNameType", itemValue);
                                    filterValples.put("activesName", itemName);
                                    tvDevActivesValue.setText(itemName);
                                }
                            });

                }
            });
        }

        // 取消事件
        final AutoSelectAdapter4 finalGroupAdapter = groupAdapter;
        // Cancel resets the popup's fields, the stored filter keys and the group picks, but leaves
        // the popup open and does not call the callback, so the list reloads only after OK.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                beginSnEdit.setText("");
                endSnEdit.setText("");
                // 设备激活
                tvDevActivesValue.setText("");
                filterValples.put("jjmcType", "");
                filterValples.put("jjmcType_position", "0");
                filterValples.put("startSn", "");
                filterValples.put("endSn", "");
                filterValples.put("activesNameType", "");
                filterValples.put("activesName", "");
                filterValples.put("activesNameType_position", "0");
                if ("1".equals(finalIsGroup)) {
                    if (skgGroupAdapter != null) {
                        if (groupHardwareMap != null && groupHardwareMap.size() > 0) {
                            groupHardwareMap.clear();
                        }
                        skgGroupAdapter.clearSelection();
                    }

                } else {
                    //选中的清空
                    if (finalGroupAdapter != null) {
                        finalGroupAdapter.clearChecked();
                    }
                }

            }
        });
        // 确定事件
        btnOk.setOnClickListener(new View.OnClickListener() {
            // OK reads both SN boxes and the device choice, writes them into filterValples, closes
            // the drop-down and then hands the map to the callback.
            @Override
            public void onClick(View v) {
                String jjmcType = "";
                String startSn = beginSnEdit.getText().toString();
                String endSn = endSnEdit.getText().toString();
                filterValples.put("startSn", startSn);
                filterValples.put("endSn", endSn);
                // Grouped mode also stores the whole group map as JSON under checkHardwareGroup.
                if ("1".equals(finalIsGroup)) {
                    if (skgGroupAdapter != null) {
                        jjmcType = HardwareSelectHelper.joinAll(groupHardwareMap);
                        filterValples.put("checkHardwareGroup", JsonUtils.toJsonString(groupHardwareMap));
                    }
                } else {
                    if (finalGroupAdapter != null) {
                        jjmcType = finalGroupAdapter.getCheckedValues();
                    }
                }
                filterValples.put("jjmcType", jjmcType);
                Logger.d("==onPopupWindowOnClick" + new Gson().toJson(filterValples));
                dropDownView.collapseDropDown();
                //筛选回调
                if (callback != null) {
                    callback.onFilterConfirmed(filterValples);
                }
            }
        });



        // The new popup view replaces whatever view the drop-down held before.
        dropDownView.setExpandedView(popupView);
        // The total count is hidden while the popup is open and shown again when it collapses.
        dropDownView.setDropDownListener(new DropDownView.DropDownListener() {
            @Override
            public void onCollapseDropDown() {
                tvDevTeamTotalnum.setVisibility(View.VISIBLE);
            }

            @Override
            public void onExpandDropDown() {

                tvDevTeamTotalnum.setVisibility(View.GONE);
            }
        });
        // Tapping the filter bar toggles the drop-down: an open popup closes, and a closed one
        // opens with the view just built.
        if (dropDownView.isExpanded()) {
            dropDownView.collapseDropDown();
        } else {
            dropDownView.expandDropDown();
        }
    }


    // Request code 10 is the camera request from startScanCode; a denial leads to a dialog that
    // points the user to settings.
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 10) {
            DialogUtils.showSettingDialog(mContext, getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_hint), getString(me.jessyan.autosize.R.string.app_name)));
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 10) {
            // 扫码
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //扫码结果写入对应的SN输入框
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 100) {
            // scanTarget decides which SN box gets the
            // scanned text. With 0, nothing is written.
            String codedContent = data.getStringExtra("codedContent");
            if (scanTarget != 0) {
                if (scanTarget == 1) {
                    beginSnEdit.setText(codedContent);
                } else if (scanTarget == 2) {
                    endSnEdit.setText(codedContent);
                }
            }
        }
    }


    // Asks the user to confirm the brand for listSize devices. Only the positive button submits,
    // and it then closes the brand dialog held in commonDialog.
    private void showChangeBrandConfirm(int listSize, String selectedBrand, final String brandCode) {
        CommomDialog.with(mContext)
                .setTitle("温馨提示")
                .setMessage(String.format(getString(R.string.change_brand_dialog_hint), listSize, selectedBrand))
                .setOnCommomDialogListener(new CommomDialog.OnCommomDialogListener() {

                    @Override
                    public void onPositiveClick(View v) {
                        submitChangeBrand(brandCode);
                        if (commonDialog != null) {
                            commonDialog.dismiss();
                        }

                    }

                    @Override
                    public void onNegativeClick(View v) {
                    }
                }).show();
    }

    // Final step: sends the ticked serial numbers in mode "1" with the chosen channel code and the
    // current SN range. An empty tick list stops here with an error.
    private void submitChangeBrand(String brandCode) {
        bindMode = "1";

        if (checkedSnList.isEmpty() || checkedSnList.size() == 0) {
            showError("请勾选需要更改的设备");
            return;
        }

        tempSnList = checkedSnList;
        Logger.d("=========tempSnList::" + new Gson().toJson(tempSnList));
        //执行请求
        requestParams.clear();
        requestParams.put("snList", tempSnList);
        requestParams.put("mode", bindMode);
        requestParams.put("startSn", startSn);
        requestParams.put("endSn", endSn);
        requestParams.put("newActivityNo", "");
        requestParams.put("channelCode", brandCode);

        cardRatePresenter.reqAppointBrand(requestParams);
    }


    // On success the ticks are cleared and page one reloads; the response message is shown either
    // way through showError.
    @Override
    public void showAppointBrandResult(AppointBrandRsBean status) {

        if (status.isSuccess()) {
            resetSnSelection();
            pageNo = 1;
            loadBrandList();
        }
        showError(status.getMessage());
    }

    // A failed response shows its message, and a null response does nothing.
    @Override
    public void showBeforeAppointBrand(BeforeAppointBrandRsBean pageData) {
        if (pageData != null) {
            if (pageData.isSuccess()) {
                showBrandDialog(pageData);
            } else {
                showError(pageData.getMessage());
            }
        }
    }

    // Builds the brand dialog and keeps it in commonDialog so its buttons can dismiss it. Tapping
    // the brand field opens the channel picker with this response's channel list. OK needs a brand
    // name and reads the channel code from the field's tag, which ChannelConfirmListener sets
    // together with the name.
    private void showBrandDialog(BeforeAppointBrandRsBean pageData) {
        commonDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_layout_brand_designl)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View contentView) {
                        final CustomButton ctbCancel = (CustomButton) contentView.findViewById(R.id.ctb_cancel);
                        final CustomButton ctbOk = (CustomButton) contentView.findViewById(R.id.ctb_ok);
                        //设置品牌名称
                        final EditText etBrandName = (EditText) contentView.findViewById(R.id.et_brandname);
                        final TextView tvBrand = (TextView) contentView.findViewById(R.id.tv_brand);




                        TextView tvTitle = contentView.findViewById(R.id.tv_title);
                        tvTitle.getPaint().setFakeBoldText(true);

                        final TextView tvActivity = (TextView) contentView.findViewById(R.id.tv_activity);

                        ctbCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                commonDialog.dismiss();
                            }
                        });
                        ctbOk.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //执行确认
                                String brandName = etBrandName.getText().toString().trim();
                                if (TextUtils.isEmpty(brandName)) {
                                    showError("请选择品牌");

                                } else {
                                    // The tag holds the channel code, not the display name.
                                    String tagBranCode = etBrandName.getTag().toString();
                                    // The count passed on is the current number of ticked serial
                                    // numbers.
                                    showChangeBrandConfirm(checkedSnList.size(), brandName, tagBranCode);
                                }
                            }
                        });
                        etBrandName.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Channel list from this response; a missing or empty list shows
                                // an error instead of opening the picker.
                                List<BeforeAppointBrandRsBean.DataDTO.ChannelListDTO> list = pageData.getData().getChannelList();
                                if (list != null && list.size() > 0) {
                                    showChannelDialog(etBrandName, list);
                                } else {
                                    showError("此类设备暂无相关品牌");
                                }

                            }
                        });
                    }

                });
        commonDialog.show();
        commonDialog.setCanceledOnTouchOutside(true);
    }

    //品牌选择框
    CommomChooseBrandButtomDialog chooseBrandDialog = null;
    // Row picked in the channel picker, where -1 means none; it is reset each time the picker
    // opens, so an earlier pick does not carry over.
    int selectedChannelPosition = -1;

    private void showChannelDialog(final TextView targetView, final List<BeforeAppointBrandRsBean.DataDTO.ChannelListDTO> channelList) {
        selectedChannelPosition = -1;
        chooseBrandDialog = CommomChooseBrandButtomDialog.with(mContext)
                .setView(R.layout.dialog_layout_choose_brand)
                .setViewListener(new ChannelViewListener(this, channelList, targetView));
        chooseBrandDialog.show();
        chooseBrandDialog.setCanceledOnTouchOutside(true);
    }


    // First step for both confirm buttons: sends the ticked serial numbers in mode "1" with empty
    // activity and channel codes. No dialog opens here.
    private void submitAppointBrand() {
        bindMode = "1";

        if (checkedSnList.isEmpty() || checkedSnList.size() == 0) {
            showError("请选择需要指定品牌的设备");
            return;
        }

        tempSnList = checkedSnList;
        Logger.d("=========tempSnList::" + new Gson().toJson(tempSnList));
        //执行请求
        requestParams.clear();
        requestParams.put("snList", tempSnList);
        requestParams.put("mode", bindMode);
        requestParams.put("startSn", startSn);
        requestParams.put("endSn", endSn);
        requestParams.put("newActivityNo", "");
        requestParams.put("channelCode", "");

        payRatePresenter.reqBeforeAppointBrand(requestParams);
    }

    // Only a successful response is kept. In grouped mode hardwareDataList keeps its previous
    // value, since only the ungrouped list is read from the response.
    @Override
    public void showHardwareTypeListGroup(HardwareTypeListGroupRsBean hardwareTypeData) {
        if (hardwareTypeData == null) {
            return;
        }
        if (hardwareTypeData.isSuccess()) {
            this.hardwareTypeData = hardwareTypeData.getData();
            String mIsGroup = this.hardwareTypeData.getIsGroup();
            if (!"1".equals(mIsGroup)) {
                //非分组时取设备列表
                hardwareDataList = this.hardwareTypeData.getList();
            }

        }
    }

    @Override
    public void showComHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> pageData) {

    }


}
