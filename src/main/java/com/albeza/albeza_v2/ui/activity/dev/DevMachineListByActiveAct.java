/*
 * Shows a paged, selectable list of terminals (by SN) for one hardware type and one chosen
 * activity, and hands the ticked SNs back to the calling screen through setResult. initView reads
 * the launching bundle to get hardwareNo, groupNo and the activity configs, builds the activity
 * tabs and then calls initRefresh, which runs the first loadList; each loadList sends
 * requestParams through terminalListPresenter, and the rows come back in showTerminalChangeList,
 * which fills jfgqAdapter and the total label. Item taps, select-all, tab switches and the filter
 * panel all read or reset the shared selectedSns list and the paging fields pageIndex and
 * pendingPageIndex. The confirm button copies selectedSns into selectedSnList, and
 * finishWithSelection returns the SNs, their delivery numbers and the matching row beans; a
 * finished scan screen (request code 5) instead passes its own result straight through.
 * eventOnClick uses the adapter created in initView, so it needs initView to have run first.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.orhanobut.logger.Logger;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.permission.PermissionGroups;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.view._tab.CommonTabLayout;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.adapter.TerminalListAdapter;
import com.albeza.albeza_v2.bean.ActiveConfigList;
import com.albeza.albeza_v2.bean.AutoSelectItem;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.CustomSnTransferListRsBean;
import com.albeza.albeza_v2.bean.RequestScanParamsInfo;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.presenter.active.ActiveInfoPresenter;
import com.albeza.albeza_v2.presenter.active.BeforeActiveView;
import com.albeza.albeza_v2.i.hardware.ActiveChangePresenter;
import com.albeza.albeza_v2.i.hardware.ActiveChangeView;
import com.albeza.albeza_v2.i.hardware.CancelPresenter;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.i.hardware.ReplaceBpInfoPresenter;
import com.albeza.albeza_v2.i.hardware.SingleStringPresenter;
import com.albeza.albeza_v2.i.hardware.StringResultPresenter;
import com.albeza.albeza_v2.i.hardware.TerminalChangeActivePresenter;
import com.albeza.albeza_v2.i.hardware.TerminalChangeActiveView;
import com.albeza.albeza_v2.presenter.terminal.DeviceListView;
import com.albeza.albeza_v2.presenter.terminal.ScanCheckView;
import com.albeza.albeza_v2.presenter.terminal.TerminalCheckPresenter;
import com.albeza.albeza_v2.presenter.terminal.TerminalListPresenter;
import com.albeza.albeza_v2.ui.view.AutoTabLayout;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.DropDownView;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.FilterPopups;
import com.albeza.albeza_v2.util.SelectDialog;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 设备列表
 */

@Route(path = "/dev/DevMachineListByActiveAct")
@RequiresPresenter(presenter = {
        HardwareTypePresenter2.class,
        TerminalCheckPresenter.class,
        TerminalChangeActivePresenter.class,
        TerminalListPresenter.class,
        ActiveInfoPresenter.class,
        ActiveChangePresenter.class,
        ReplaceBpInfoPresenter.class,
        StringResultPresenter.class
})
public class DevMachineListByActiveAct extends BaseMvpActivity implements
        ScanCheckView, HardwareTypeView2, TerminalChangeActiveView, BeforeActiveView,
        ActiveChangeView, DeviceListView, EasyPermissions.PermissionCallbacks, OnTabSelectListener {

    private static final int REQUEST_CODE_CAMERA_PERMISSION = 130;
    // Request code for the camera-group request in checkCameraAndScan; onPermissionsGranted
    // re-runs the check for it and onPermissionsDenied shows the settings dialog for it.
    private static final int REQUEST_CODE_CAMERA_RATIONALE = 131;
    // Used only by openScanForSn, which requests it under request code 10 before scanning an SN
    // into one of the filter fields.
    private static final String[] cameraPermissions = new String[]{Manifest.permission.CAMERA};
    public static final int REQUEST_CODE_SCAN = 132;

    // Filled in initView with the strings "0" to "19".
    private List<String> pageNumbers = new ArrayList<String>();
    List<SelectItem> selectItems = new ArrayList<>();
    // Snapshot of the adapter's loaded rows, taken each time select-all is ticked.
    private List<TerminalListByChangeDataRsBean.DataBean> terminalItems;
    // Stays null until the presenter returns a non-empty list; showFilterPanel asks for it again
    // instead of opening while it is null or empty.
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes; //硬件类型列表
    private TerminalListAdapter jfgqAdapter;
    private View noDataView;
    private j.a.a.a.f_2 emptyViewHelper;
    SnListGroupByHardwareDataBean snListBean;
    List<String> tabNames = new ArrayList<>();
    // One-based page number passed to reqTerminalListByChange; reset to 1 by pull-to-refresh, tab
    // switches, filter confirms and request code 3.
    private int pageIndex = 1;
    private int pageSize = 10;
    // -1 after a page that returned rows; otherwise the number of the page that came back empty,
    // so the next load-more asks for that same page again instead of skipping ahead. Example: page
    // 3 returns nothing, pendingPageIndex becomes 3, and the next pull loads page 3 again rather
    // than page 4.
    private int pendingPageIndex = -1;
    // Taken from the count of a page-1 response only; later pages never change it.
    private int totalCount = 0; //总数量
    List<AutoSelectItem> hardwareTypeItems = new ArrayList<>();  //硬件类型对象
    List<AutoSelectItem> filterTypeItems = new ArrayList<>();//交易量排序对象
    List<AutoSelectItem> ownerItems = new ArrayList<>();  //归属
    // Read from the bundle key "TYPE" in initView; "2" (bulk mode) changes the button and total
    // labels, limits select-all to rows whose changeActivity is "1" and hides the delivery-number
    // filter.
    private String listMode = "1";   //界面类型： 1、设备划拨 2、自定义活动
    private List<ActiveConfigList> activeConfigs;

    // Cleared and rebuilt from the fields below on every loadList, so values put into it elsewhere
    // do not outlive the next request.
    Map<String, Object> requestParams = new HashMap<>();

    private CustomSnTransferListRsBean.Data.General generalInfo;

    private EditText etBeginSn;
    private EditText etEndSn;

    private String defaultKeyword = "";
    private String searchSn = "";
    private String searchName = "";
    private String searchKey = "";
    private String searchValue = "";
    private String filterSn = "";
    private String filterName = "";
    private int filterPosition=0;

    // Shared by the change-activity and transfer-check requests; each of those builders clears it
    // before filling it.
    private Map<String, Object> changeParams = new HashMap<>();
    // Assigned the same list object as selectedSns (a reference, not a copy), so later changes to
    // selectedSns show up here too.
    private List<String> selectedSnList = new ArrayList<>(); //提交的sn列表
    private String changeMode = "1";
    private String hardwareNo = "";  //硬件码
    private String activityNo = "";
    private String groupNo = "";
    private String activityName = ""; //活动名称
    private String   byActiveChangeNo = "";
    // Together with startSnNew, the SN range taken from the filter panel and sent as
    // endSn/startSn; resetPaging empties both.
    private String endSnNew = "";
    private String startSnNew = "";
    private String deliverNo = "";

    // The delivery-number range comes only from the filter panel and is not cleared by resetPaging
    // or tab switches.
    private String startDeliverSnNew = ""; //起始发货单号
    private String endDeliverSnNew = ""; //结束发货单号

    // SN筛选扫码使用
    private int sn_select = 0;  // 1-起始sn 2-结束sn

    // Sent unchanged as activeStatus in every list request.
    private String activeStatus = "0";  //活动激活状态

    // The live set of ticked SNs, in the order they were ticked; the adapter, the count label and
    // the confirm button all read it.
    private List<String> selectedSns = new ArrayList<>();
    // Backing map for the filter panel, keyed by the strings seeded in initFilterValues; the panel
    // writes into this same map and the confirm callback stores it back here.
    private Map<Object, String> filterValues = new HashMap<>(); //筛选弹窗的值

    @InjectPresenter
    ActiveInfoPresenter terminalChangePresenter;
    @InjectPresenter
    ActiveChangePresenter activeChangePresenter;
    @InjectPresenter
    HardwareTypePresenter2 hardwareTypePresenter;
    @InjectPresenter
    ReplaceBpInfoPresenter snTransferPresenter;
    @InjectPresenter
    StringResultPresenter deliverPresenter;
    @InjectPresenter
    SingleStringPresenter activeConfigPresenter;
    @InjectPresenter
    CancelPresenter sendOutPresenter;
    @InjectPresenter
    TerminalListPresenter terminalListPresenter;
    @InjectPresenter
    TerminalChangeActivePresenter changeActivePresenter; // 机具根据活动变更
    @InjectPresenter
    TerminalCheckPresenter transferCheckPresenter; // 提交机具划拨校验

    @BindView(R.id.atb_dev_team)
    AutoTabLayout atbDevTeam;
    @BindView(R.id.btn_confirm_tonext)
    Button btnConfirmTonext;
    @BindView(R.id.cb_all_devactives_check)
    CheckBox cbAllDevactivesCheck;
    @BindView(R.id.drop_down_view)
    DropDownView dropDownView;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;              // 筛选布局
    @BindView(R.id.tv_dev_team_totalnum)
    TextView tvDevTeamTotalnum;    //设备总量
    @BindView(R.id.tv_has_title)
    TextView tvHasTitle;
    @BindView(R.id.tv_has_value)
    TextView tvHasValue;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_hb_scan_content)
    RelativeLayout rlHbScanContent;      //扫码
    @BindView(R.id.rl_tablayout_container)
    RelativeLayout rlTablayoutContainer; //活动区域
    @BindView(R.id.rv_list)
    ListView rvList;
    @BindView(R.id.sliding_tablayout)
    SlidingTabLayout slidingTablayout;  //活动类型
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;

    private final int defaultPageSize = 10;
    private final int maxPageSize = 20;
    private int cachedCount = 0;
    private String transferRateFlag = "";
    // When true, groupNo and activeConfigs come from snListBean; otherwise from generalInfo, if
    // present.
    private boolean onlyGeneral = false;
    private String jumpType = "";
    // Read with a default of "", so isFromSendOut compares against a non-null value even when the
    // extra is absent.
    private String routerType = "";

    @Override
      protected String setTitle() {
        return "设备划拨";
      }

      @Override
      protected void initView() {
          if(bundle !=null){
              jumpType = bundle.getString("jumpType");
              routerType = bundle.getString("rounterType","");
              snListBean = (SnListGroupByHardwareDataBean) bundle.getSerializable("keyBean");
              generalInfo = (CustomSnTransferListRsBean.Data.General) bundle.getSerializable("generalKey");

              // snListBean is dereferenced without a null check here and again for hardwareNo
              // below, so the caller has to put "keyBean" in the bundle.
              transferRateFlag = snListBean.getTransferRateFlag();
              onlyGeneral = snListBean.isOnlyGeneral();
              if (onlyGeneral) {
                      groupNo = snListBean.getGroupNo();
                  activeConfigs = snListBean.getActiveConfigList();
              } else {
                  // With onlyGeneral false and no generalInfo, groupNo stays "" and activeConfigs
                  // stays null, which leads to the single placeholder tab further down.
                  if (generalInfo != null) {
                          groupNo = generalInfo.getGroupNo();
                      activeConfigs = generalInfo.getActiveConfigList();
                  }
              }
          }
          // Runs before the other setup so that a launch from the delivery-detail screen hides the
          // scan entry and retitles the screen straight away.
          initSendOutView();
          // 默认选中第一个活动
          if (activeConfigs != null && !activeConfigs.isEmpty()) {
              activityNo = activeConfigs.get(0).getActivityNo();
              activityName = activeConfigs.get(0).getActivityName();
          }
          hardwareNo = snListBean.getHardwareNo();
          // 加载布局
          noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy,null);
          // Holds the empty-state helper that showTerminalChangeList switches between content and
          // empty.
          emptyViewHelper = EmptyViewHelper.createEmptyLayout(rvList, "暂无数据~");
          listMode = bundle.getString("TYPE");
          if ("1".equals(listMode)) {
              tvTitle.setText("设备划拨");
          } else if ("2".equals(listMode)) {
              tvTitle.setText("自定义活动");
          }
          // Bulk mode counts every row ("数量"), while transfer mode labels the total as
          // transferable ("可划拨"); showTerminalChangeList keeps the same split when the real count
          // arrives.
          if (isBulkMode()) {
              btnConfirmTonext.setText("自定义活动");
              tvDevTeamTotalnum.setText("数量: 0台");
          } else {
              btnConfirmTonext.setText("确定");
              tvDevTeamTotalnum.setText("可划拨: 0台");
          }
          // 生成页码
          for (int i = 0; i < 20; i++) {
              pageNumbers.add("" + i);
          }
          // 初始化列表
          jfgqAdapter = new TerminalListAdapter(this);
          // The adapter gets the same mode string so its rows can render for transfer or for bulk
          // mode.
          jfgqAdapter.setMode(listMode);
          rvList.setAdapter(jfgqAdapter);
          // 加载活动
          tabNames.clear();
          // Tab names are added in the order of activeConfigs, and onTabSelect uses the tab
          // position as an index into activeConfigs, so both must keep the same order. A single
          // config hides the tab bar because there is nothing to switch between.
          if (activeConfigs != null && !activeConfigs.isEmpty()) {
              if (1 == activeConfigs.size()) {
                  rlTablayoutContainer.setVisibility(View.GONE);
              } else {
                  rlTablayoutContainer.setVisibility(View.VISIBLE);
              }
              for (ActiveConfigList activeConfig : activeConfigs) {
                  tabNames.add(activeConfig.getActivityName());
              }
          } else {
              // Without configs one placeholder tab keeps the tab layout non-empty, but its
              // container stays hidden so it cannot be tapped.
              tabNames.add("1");
              rlTablayoutContainer.setVisibility(View.GONE);
          }
          setupTabLayout();
          // initRefresh also issues the first page-1 request, so the tabs and activityNo must be
          // set up before it runs.
          initRefresh();
      }

    // More than two tabs always scroll with widths set by their text; for one or two tabs,
    // isTabSpaceEqual decides whether they share the width equally and may widen the tab padding
    // as a side effect.
    private void setupTabLayout() {
        String[] tabs = tabNames.toArray(new String[]{});
        //动态计算tab的宽度
        if (tabs.length > 2) {
            //不支持平分布局
            slidingTablayout.setTabSpaceEqual(false);
        } else {
            //检测文字的宽度是否满足布局
            boolean spaceEqual = isTabSpaceEqual(tabs);
            Logger.d("==========mSpaceEqualFlag:" + spaceEqual);
            slidingTablayout.setTabSpaceEqual(spaceEqual);
        }
        slidingTablayout.setNotViewPager(tabs);
        slidingTablayout.setOnTabSelectListener(this);
    }

    /**
     * 所有tab文字加边距的总宽度是否不超过屏幕宽度
     */
    private boolean isTabTextFitScreen(String[] strs) {
        // Measures all tab labels joined into one string at 15sp, then adds 25dp of padding on
        // each side and 1dp per tab. Example at density 2 with three tabs: padding is 3 × (50 × 2)
        // = 300px plus 3 × 2 = 6px, and the result is true only if the text width plus 306px is
        // not more than the screen width. Empty text, no tabs or any exception gives false.
        try {
            if (strs != null && strs.length != 0) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                String allText = "";
                int length = strs.length;
                for (int i = 0; i < length; i++) {
                    allText = allText + strs[i];
                }
                Logger.d("===============activeStr：：" + allText);
                if (TextUtils.isEmpty(allText)) {
                    return false;
                }
                paint.setTextSize(sp2px(15.0F));
                float textWidth = paint.measureText(allText);
                Display defaultDisplay = ((Activity) mContext).getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                defaultDisplay.getMetrics(metrics);
                float allTextWidth = textWidth + dp2px(25.0F) * 2 * strs.length + dp2px(1.0F) * strs.length;
                float maxWidth = metrics.widthPixels;
                Logger.d("===========allTextWidth:" + allTextWidth);
                Logger.d("===========maxWidth:" + maxWidth);
                return !(allTextWidth > maxWidth);
            }
        } catch (Exception e) {
            // 测量失败按不满足处理
        }
        return false;
    }

    /**
     * 每个tab平分屏幕宽度时文字是否放得下；放不下但总宽度小于屏幕时调整tab内边距
     */
    private boolean isTabSpaceEqual(String[] strs) {
        try {
            if (strs != null && strs.length != 0) {
                Display defaultDisplay = ((Activity) mContext).getWindowManager().getDefaultDisplay();
                DisplayMetrics metrics = new DisplayMetrics();
                defaultDisplay.getMetrics(metrics);
                int length = strs.length;
                int widthPixels = metrics.widthPixels;
                float screenWidth = widthPixels;
                // widthPixels / length is integer division, done before the float conversion, so
                // the share is truncated; for example 1081px over 2 tabs gives 540.
                float tabWidth = widthPixels / length;
                boolean spaceEqual = true;
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setTextSize(sp2px(15.0F));
                for (String tab : strs) {
                    // Each tab needs its text plus 21dp on each side plus 2dp of divider to fit
                    // strictly inside its share. At density 3 that overhead is 126 + 6 = 132px, so
                    // with a 540px share any label of 408px or wider stops equal spacing.
                    if (paint.measureText(tab) + dp2px(21.0F) * 2 + dp2px(1.0F) * 2 >= tabWidth) {
                        spaceEqual = false;
                        break;
                    }
                }
                String allText = "";
                if (!spaceEqual) {
                    int count = strs.length;
                    for (int i = 0; i < count; i++) {
                        allText = allText + strs[i];
                    }
                    // Fallback check: the natural width of all tabs, with 20dp of padding per side
                    // and 1dp each. If that still fits, the leftover width is split over every tab
                    // and both of its sides, converted to dp and added to the 20dp base padding,
                    // so the tabs stretch to fill the screen. Example at density 3: 2 tabs with
                    // 600px of text need 600 + 240 + 6 = 846px, and on a 1080px screen the
                    // leftover is 234px, or 58.5px per side before conversion.
                    float textAllWidth = paint.measureText(allText) + dp2px(20.0F) * 2 * strs.length
                            + dp2px(1.0F) * strs.length;
                    Logger.d("==============textAllWidth1:" + textAllWidth);
                    Logger.d("==============allScreenWidith:" + screenWidth);
                    if (textAllWidth < screenWidth) {
                        float padding = DensityUtils.px2dp((screenWidth - textAllWidth) / length / 2.0F);
                        slidingTablayout.setTabPadding(padding + 20.0F);
                    }
                }
                return spaceEqual;
            }
        } catch (Exception e) {
            // 测量失败按不平分处理
        }
        return false;
    }

    protected int sp2px(float sp) {
        // Rounds to the nearest pixel by adding 0.5 before truncating; e.g. 15sp at a scaled
        // density of 2.75 is 41.25 + 0.5, which truncates to 41px.
        return (int) (sp * mContext.getResources().getDisplayMetrics().scaledDensity + 0.5F);
    }

    protected int dp2px(float dp) {
        // Same rounding as sp2px but with the plain density, so font scaling does not change
        // padding sizes.
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5F);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Code 10 comes from openScanForSn; once the camera is allowed the SN scanner opens, and
        // its result comes back under request code 100 to fill the begin or end SN field.
        if (requestCode == 10) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        } else if (requestCode == REQUEST_CODE_CAMERA_RATIONALE) {
            // Calling checkCameraAndScan again re-checks the permission group, so the search
            // scanner opens only once every camera permission in the group is held.
            checkCameraAndScan();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 10) {
            // Both request codes show the same camera explanation dialog, with the app name taken
            // from the autosize library's resources.
            DialogUtils.showPermissionDialog(mContext, getString(R.string.permission_camera_title), String.format(getString(R.string.permission_camera_hint), getString(me.jessyan.autosize.R.string.app_name)));
        } else if (requestCode == REQUEST_CODE_CAMERA_RATIONALE) {
            DialogUtils.showPermissionDialog(mContext, getString(R.string.permission_camera_title), String.format(getString(R.string.permission_camera_hint), getString(me.jessyan.autosize.R.string.app_name)));
        }
    }

    @Override
    protected void eventOnClick() {

        rlHbScanContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkCameraAndScan();
            }
        });

        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showFilterPanel();
            }
        });

        // Tapping anywhere on a row flips its checkbox and updates selectedSns to match the new
        // checkbox state.
        jfgqAdapter.setItemClickListener(new TerminalListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View v, int position, TerminalListByChangeDataRsBean.DataBean bean) {
                if (bean == null) {
                    return;
                }
                CheckBox cbCheck = (CheckBox) v.findViewById(R.id.cb_item_devactives_check);
                if (cbCheck.isChecked()) {
                    cbCheck.setChecked(false);
                    toggleItemSelection(bean, position, false);
                } else {
                    cbCheck.setChecked(true);
                    toggleItemSelection(bean, position, true);
                }
                // 全部勾选时同步全选框

                if (jfgqAdapter != null) {
                    if (jfgqAdapter.getDataList() != null && !jfgqAdapter.getDataList().isEmpty()) {
                        if (jfgqAdapter.getDataList().size() == selectedSns.size()) {
                            cbAllDevactivesCheck.setChecked(true);
                        } else {
                            cbAllDevactivesCheck.setChecked(false);
                        }
                    } else {
                        cbAllDevactivesCheck.setChecked(false);
                    }
                }
            }
        });
    }

    // Both branches add on tick and remove on untick; an untick with nothing selected just clears
    // the already empty list. remove(Object) drops only the first equal SN, so an SN added twice
    // would need two unticks. The adapter, the count text and label visibility are refreshed
    // afterwards.
    private void toggleItemSelection(TerminalListByChangeDataRsBean.DataBean dataBean, int position, boolean isCheck) {
        String snNo = dataBean.getSn();
        int currentCheckCount = selectedSns.size();
        if (currentCheckCount == 0) {
            if (isCheck) {
                selectedSns.add(dataBean.getSn());
            } else {
                selectedSns.clear();
            }
        } else if (currentCheckCount > 0) {
            if (isCheck) {
                selectedSns.add(snNo);
            } else {
                selectedSns.remove(snNo);
            }
        }
        tvHasValue.setText(selectedSns.size() + "台");
        jfgqAdapter.setCheckedSnList(selectedSns);
        refreshSelectedCount();
    }

    private void refreshSelectedCount() {
        // The selected-count title and value are shown only while at least one SN is selected.
        if (selectedSns == null || selectedSns.isEmpty()) {
            tvHasValue.setVisibility(View.GONE);
            tvHasTitle.setVisibility(View.GONE);
        } else {
            tvHasValue.setVisibility(View.VISIBLE);
            tvHasTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 清除已选sn
     */
    private void clearSelectedSns() {
        // Unlike clearAllSelection, this clears only the list and the count text; it does not call
        // the adapter, untick select-all or hide the count labels.
        if (selectedSns != null) {
            selectedSns.clear();
            tvHasValue.setText(selectedSns.size() + "台");
        }
    }

    /**
     * 清除已选sn并取消全选
     */
    private void clearAllSelection() {
        // Full reset used when a first page comes back empty and after request code 3: list,
        // adapter ticks, select-all box, count text and label visibility.
        selectedSns.clear();
        if (jfgqAdapter != null) {
            jfgqAdapter.setCheckedSnList(selectedSns);
        }
        cbAllDevactivesCheck.setChecked(false);
        tvHasValue.setText("0台");
        refreshSelectedCount();
    }


      @Override
      public int getContentView() {
          return R.layout.activity_dev_machine_list_byactives;
      }

      @Override
      protected void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
          // Binds the @BindView fields and the @OnClick handler to the views of this activity.
          ButterKnife.bind(this);
      }

      @Override
      protected void initData() {
          // 获取硬件类型列表
          requestHardwareTypes();
          //初始化筛选值
          initFilterValues();
      }

    private void requestHardwareTypes() {
        HashMap<String, Object> map = new HashMap<>();
        hardwareTypePresenter.reqHardwareTypeList(map);
    }

    private void initFilterValues() {
        filterValues.put("jjmcType", "");
        filterValues.put("jjmcType_position", "0");
        filterValues.put("startSn", "");
        filterValues.put("endSn", "");
        filterValues.put("activesNameType", "");
        filterValues.put("activesName", "");
        filterValues.put("activesNameType_position", "");
        // These two keys go into requestParams, which loadList clears and rebuilds from
        // startDeliverSnNew and endDeliverSnNew, so the values sent come from those fields.
        requestParams.put("startDeliverSn", "");
        requestParams.put("endDeliverSn", "");
    }

    private void initFilterItems() {
        // Position 0 is always "全部" with an empty value, followed by one entry per hardware type
        // in server order; the caller must ensure hardwareTypes is non-null, as showFilterPanel
        // does.
        hardwareTypeItems.clear();
        hardwareTypeItems.add(new AutoSelectItem("全部", ""));
        for (ComHardwareTypeListRsBean.DataBean dataBean : hardwareTypes) {
            hardwareTypeItems.add(new AutoSelectItem(dataBean.getHardwareModel(), dataBean.getHardwareNo()));
        }
        filterTypeItems.clear();
        filterTypeItems.add(new AutoSelectItem("全部", ""));
        filterTypeItems.add(new AutoSelectItem("本月交易量由低到高", "1"));
        filterTypeItems.add(new AutoSelectItem("本月交易量由高到底", "2"));
        filterTypeItems.add(new AutoSelectItem("累计交易量由低到高", "3"));
        filterTypeItems.add(new AutoSelectItem("累计交易量由高到底", "4"));
        ownerItems.add(new AutoSelectItem("直属", "1"));
    }

    private void initRefresh() {
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Load-more either moves to the next page or, if the last request returned
                // nothing, retries the page stored in pendingPageIndex.
                if (pendingPageIndex == -1) {
                    pageIndex++;
                } else {
                    pageIndex = pendingPageIndex;
                }
                loadList();
                refreshLayout.n(1000);
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                // Pull-to-refresh always restarts from page 1, and showTerminalChangeList then
                // replaces the adapter's data instead of appending to it.
                pageIndex = 1;
                loadList();
                layout.Z(1000);
            }
        });
        // Initial load, issued right after the listener is set, from initView.
        pageIndex = 1;
        loadList();
    }

    /**
     * 请求设备列表
     */
    private void loadList() {
        // Every parameter is rebuilt from the current fields, so activity, SN range and delivery
        // range all reflect the latest tab and filter choice; type is always sent as "1" here.
        requestParams.clear();
        requestParams.put("hardwareNo", hardwareNo);
        requestParams.put("activityNo", activityNo);
        requestParams.put("startSn", startSnNew);
        requestParams.put("endSn", endSnNew);
        requestParams.put("groupNo", groupNo);
        requestParams.put("activeStatus", activeStatus);
        requestParams.put("startDeliverSn", startDeliverSnNew);
        requestParams.put("endDeliverSn", endDeliverSnNew);
        requestParams.put("type", "1");
        terminalListPresenter.reqTerminalListByChange(pageIndex, pageSize, requestParams);
    }

    /**
     * 重置页面查询和起始页
     */
    private void resetPaging() {
        // Clears only the page and the SN range; the delivery range and the values shown in the
        // filter panel are left as they were.
        pageIndex = 1;
        startSnNew = "";
        endSnNew = "";
    }

    @Override
      public void onTabSelect(int position) {
          //切换活动的是时候，清除已选
          clearSelectedSns();
          // The tab position is used directly as an index, which matches because tabs were built
          // from activeConfigs in the same order.
          activityNo = activeConfigs.get(position).getActivityNo();
          activityName = activeConfigs.get(position).getActivityName();
          resetPaging();
          requestParams.put("type", listMode);
          requestParams.put("hardwareNo", hardwareNo);
          requestParams.put("activityNo", activityNo);
          requestParams.put("startSn", startSnNew);
          requestParams.put("endSn", endSnNew);
          pageIndex = 1;
          // Reloads page 1 for the new activity; the selected SNs from the old activity were
          // already cleared above.
          loadList();

      }

      @Override
      public void onTabReselect(int position) {
      }

    @Override
    public void showHardwareTypes(List<ComHardwareTypeListRsBean.DataBean> dataBeans) {
        // A null or empty response leaves any earlier list in place, so showFilterPanel keeps
        // requesting until a non-empty list arrives.
        if (dataBeans != null && !dataBeans.isEmpty()) {
            hardwareTypes = dataBeans;
        }
    }

    @Override
      public void showTerminalChangeActive(TerminalChangeInfo msessage) {
          // Shows the server message and then closes the screen, whatever that message says.
          showError(msessage.getMessage());
          finish();
      }

    @Override
    public void onRequestFailed(String msessage) {
        showError(msessage);
    }

    @Override
    public void onRequestError(String response) {
        showError(response);
    }

    /**
     * 是否从发货详情跳转
     */
    private boolean isFromSendOut() {
        // True only for the value "orderdetail_sendout" passed under the bundle key "rounterType".
        if (routerType.equals("orderdetail_sendout")) {
            return true;
        }
        return false;
    }

    /**
     * 从发货详情进入时隐藏扫码并修改标题
     */
    private void initSendOutView() {
        if (isFromSendOut()) {
            // This path hides the scan entry, so a delivery-detail launch can only pick from the
            // list.
            rlHbScanContent.setVisibility(View.GONE);
            mTitle.setText("选择设备");
        }
    }

    /**
     * 是否设备划拨
     *
     * @return whether
     */
    private boolean isSingleMode() {
        // True only when listMode is exactly "1"; a null or empty mode counts as neither single
        // nor bulk.
        if (!TextUtils.isEmpty(listMode) && listMode.equals("1")) {
            return true;
        }
        return false;
    }

    /**
     * 是否自定义活动
     *
     * @return whether
     */
    private boolean isBulkMode() {
        if (!TextUtils.isEmpty(listMode) && listMode.equals("2")) {
            return true;
        }
        return false;
    }

    /**
     * 检查相机权限后进入扫码查询
     */
    private void checkCameraAndScan() {
        // Checks every permission in the camera group; if any is missing, a request is made under
        // REQUEST_CODE_CAMERA_RATIONALE and the result returns through the EasyPermissions
        // callbacks.
        if (!EasyPermissions.hasPermissions(mContext, PermissionGroups.getPermissions("android.permission-group.CAMERA"))) {
            EasyPermissions.requestPermissions(this, "允许APP访问相机权限，实现扫码权限等功能，否则无法正常使用",
                    REQUEST_CODE_CAMERA_RATIONALE, PermissionGroups.getPermissions("android.permission-group.CAMERA"));
        } else {
            launchScanActivity();
        }
    }

    private void launchScanActivity() {
        // The scanner gets the current hardware, activity and group so that it checks scanned SNs
        // against the same context as the list; its result comes back as request code 5.
        RequestScanParamsInfo scanParams = new RequestScanParamsInfo();
        scanParams.setHardwareNo(hardwareNo);
        scanParams.setActivityNo(activityNo);
        scanParams.setGroupNo(groupNo);
        scanParams.setFirstTime("1");
        scanParams.setSn("");
        scanParams.setInGroup("1");
        Bundle bundle = new Bundle();
        bundle.putString("SCAN_TYPE", "TO_DEV_SAME_TRANSFER");
        bundle.putSerializable("SCAN_REQUEST_DATA", scanParams);
        goActivityForResult("/dev/DevSearchCaptureActivity", bundle, 5);
    }

    /**
     * 打开sn码扫码
     */
    private void openScanForSn() {
        // sn_select must already be set by the caller (1 = begin field, 2 = end field), because
        // onActivityResult uses it to decide where the scanned text goes.
        if (!EasyPermissions.hasPermissions(mContext, cameraPermissions)) {
            EasyPermissions.requestPermissions(DevMachineListByActiveAct.this, getString(R.string.permission_camera_before), 10, cameraPermissions);
        } else {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isReqScanCode", true);
            goActivityForResult("/me/CaptureActivity", bundle, 100);
        }
    }

    @Override
      public void showBeforeTerminalChangeActive(BeforeTerminalChangeActiveRsBean.DataBean data) {
          Logger.d("============showBeforeTerminalChangeActiveSuccess：" + new Gson().toJson(data));
        }

    @Override
    public void showCheckTerCanTransfer(CheckTerCanTransferNewRsBean.DataBean response, int count) {
        // Returns the checked SNs, their delivery numbers and the activity/group to the caller,
        // like finishWithSelection but without the row beans or generalKey. The casts assume
        // selectedSnList is an ArrayList, which holds because it is only ever assigned ArrayList
        // instances.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("snList", (ArrayList<String>) selectedSnList);
        bundle.putSerializable("deliverAndSns", (Serializable) findSelectedDeliverItems(selectedSnList));
        bundle.putString("activityNo", activityNo);
        bundle.putString("groupNo", groupNo);
        bundle.putString("activityName", activityName);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * 活动选择弹窗
     */
    private void showActivitySelectPopup(TextView targetTextView,
                                         List<BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean> activeConfigList) {
        // The option list is rebuilt on every call; picking an entry sets activityName and
        // activityNo and immediately sends the change request.
        selectItems.clear();
        if (activeConfigList != null && !activeConfigList.isEmpty() && activeConfigList.size() != 0) {
            for (BeforeTerminalChangeActiveRsBean.DataBean.ActiveConfigListBean configBean : activeConfigList) {
                selectItems.add(new SelectItem(configBean.getActivityName(), configBean.getActivityNo()));
            }
            SelectDialog.with(mContext).setItems(selectItems).build().show(targetTextView, new SelectDialog.OnSelectListener() {
                @Override
                public void onSelected(SelectItem item) {
                    activityName = item.getName();
                    activityNo = item.getValue();
                    requestActiveChange();
                }
            });
            return;
        }
        // Reached only when the given list is null or empty.
        showError("此设备种类无对应设备活动");
    }

    // Ticking rebuilds the selection from the loaded rows only. In bulk mode just rows whose
    // changeActivity is "1" are taken, e.g. 10 loaded rows with 4 flagged "1" select 4; in
    // transfer mode all 10 are taken. Unticking clears everything.
    private void onSelectAllToggled() {
        if (cbAllDevactivesCheck.isChecked()) {
            if (jfgqAdapter != null) {
                selectedSns.clear();
                terminalItems = jfgqAdapter.getDataList();
                if (isBulkMode()) {
                    if (!terminalItems.isEmpty()) {
                        if (terminalItems.size() > 0) {
                            for (TerminalListByChangeDataRsBean.DataBean dataBean : terminalItems) {
                                if ("1".equals(dataBean.getChangeActivity())) {
                                    selectedSns.add(dataBean.getSn());
                                }
                            }
                        }
                    }
                } else {
                    for (TerminalListByChangeDataRsBean.DataBean dataBean : terminalItems) {
                        selectedSns.add(dataBean.getSn());
                    }
                }
            }
        } else {
            selectedSns.clear();
        }
        jfgqAdapter.setCheckedSnList(selectedSns);
        tvHasValue.setText(selectedSns.size() + "台");
        refreshSelectedCount();
    }

    private void finishWithSelection() {
        // Delivery numbers and beans are looked up in the adapter's loaded rows, so an SN that is
        // not among them adds nothing to those two lists but still appears in snList.
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("snList", (ArrayList<String>) selectedSnList);
        bundle.putSerializable("deliverAndSns", (Serializable) findSelectedDeliverItems(selectedSnList));
        bundle.putSerializable("deliverAndBeans", (Serializable) findSelectedBeans(selectedSnList));
        bundle.putSerializable("generalKey", generalInfo);
        bundle.putString("activityNo", activityNo);
        bundle.putString("groupNo", groupNo);
        bundle.putString("activityName", activityName);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @OnClick({R.id.btn_confirm_tonext, R.id.cb_all_devactives_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_tonext:
                // From here on selectedSnList and selectedSns are the same list object; an empty
                // selection keeps the screen open with an error message.
                selectedSnList = selectedSns;
                if (selectedSnList == null || selectedSnList.isEmpty()) {
                    showError("请选择划拨的设备");
                    return;
                }
                finishWithSelection();

                break;
            case R.id.cb_all_devactives_check:
                onSelectAllToggled();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (100 == requestCode) {
            if (RESULT_OK == resultCode) {
                String codedContent = data.getStringExtra("codedContent");
                // Puts the scanned text into the begin or end SN field of the most recently built
                // filter panel, chosen by sn_select; with sn_select 0 nothing is filled.
                if (sn_select != 0) {
                    if (sn_select == 1) {
                        etBeginSn.setText(codedContent);
                    } else if (sn_select == 2) {
                        etEndSn.setText(codedContent);
                    }
                }
                if (!"1".equals(changeMode)) {
                    "2".equals(changeMode);
                }
            }
        } else if (requestCode == 3) {
            // Request code 3 is handled whatever its result code: the selection is cleared and
            // page 1 is reloaded.
            clearAllSelection();
            pageIndex = 1;
            loadList();
        } else if (5 == requestCode && RESULT_OK == resultCode) {
            // The scanner already made the selection, so its SNs, delivery pairs, beans and
            // activity/group are copied onto this screen's own intent and returned to the caller
            // unchanged.
            ArrayList<?> deliverAndSns = (ArrayList<?>) data.getSerializableExtra("deliverAndSns");
            ArrayList<String> snList = data.getStringArrayListExtra("snList");
            String resultActivityNo = data.getStringExtra("activityNo");
            String resultGroupNo = data.getStringExtra("groupNo");
            String resultActivityName = data.getStringExtra("activityName");
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("snList", snList);
            bundle.putSerializable("deliverAndSns", deliverAndSns);
            bundle.putSerializable("deliverAndBeans", (Serializable) (List<?>) data.getSerializableExtra("deliverAndBeans"));
            bundle.putString("activityNo", resultActivityNo);
            bundle.putString("groupNo", resultGroupNo);
            bundle.putString("activityName", resultActivityName);
            Intent intent = getIntent();
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
            overridePendingTransition(0, 0);
        }
    }

    // For each SN, in the order given, every loaded row with an equal SN is collected; the adapter
    // list is read again for each SN.
    private List<TerminalListByChangeDataRsBean.DataBean> findSelectedBeans(List<String> mList) {
        List<TerminalListByChangeDataRsBean.DataBean> selectedItems = new ArrayList<>();
        if (mList != null && !mList.isEmpty()) {
            selectedItems.clear();
            for (String snNo : mList) {
                List<TerminalListByChangeDataRsBean.DataBean> terminals = jfgqAdapter.getDataList();
                if (terminals == null || terminals.isEmpty()) {
                    continue;
                }
                for (TerminalListByChangeDataRsBean.DataBean dataBean : terminals) {
                    if (snNo.equals(dataBean.getSn())) {
                        selectedItems.add(dataBean);
                    }
                }
            }
        }
        return selectedItems;
    }

    /**
     * 根据sn列表取出对应的sn和发货单号
     *
     * @param mList
     * @return
     */
    private List<SelectItem> findSelectedDeliverItems(List<String> mList) {
        // Builds one SelectItem per matching row, carrying the SN and its delivery number with the
        // other two values left empty; the order follows mList.
        List<SelectItem> selectedItems = new ArrayList<>();
        if (mList != null && !mList.isEmpty()) {
            selectedItems.clear();
            for (String snNo : mList) {
                List<TerminalListByChangeDataRsBean.DataBean> terminals = jfgqAdapter.getDataList();
                if (terminals == null || terminals.isEmpty()) {
                    continue;
                }
                for (TerminalListByChangeDataRsBean.DataBean dataBean : terminals) {
                    if (snNo.equals(dataBean.getSn())) {
                        String deliverNo = dataBean.getDeliverSn();
                        String snn = dataBean.getSn();
                        boolean isExitConfirmStatus = dataBean.isExitConfirmStatus();
                        selectedItems.add(new SelectItem(snn, "", deliverNo, ""));
                    }
                }
            }
        }
        return selectedItems;
    }

    private void showFilterPanel() {
        // Without hardware types the panel does not open; the list is requested and the user has
        // to tap again once it has arrived.
        if (hardwareTypes == null || hardwareTypes.isEmpty()) {
            requestHardwareTypes();
            return;
        }
        initFilterItems();
        showFilterPopup(mContext, dropDownView, filterValues, hardwareTypeItems, new FilterPopups.FilterCallback() {
            @Override
            public void onFilterConfirmed(Map<Object, String> dates) {
                // The returned map is the same filterValues object passed in below, so storing it
                // again keeps the panel's values for the next opening.
                filterValues = dates;
                startSnNew = filterValues.get("startSn");
                endSnNew = filterValues.get("endSn");
                startDeliverSnNew = filterValues.get("startDeliverSn");
                endDeliverSnNew = filterValues.get("endDeliverSn");
                // A confirmed filter always restarts from page 1 with the new SN and delivery
                // ranges.
                pageIndex = 1;
                loadList();
            }
        });
    }

    /**
     * 展开或收起筛选弹窗
     */
    public void showFilterPopup(Context context, DropDownView dropDown, final Map<Object, String> filterMap,
                                List<AutoSelectItem> jjmcTypeList, final FilterPopups.FilterCallback callback) {
        // A new panel view is inflated on every call, and etBeginSn/etEndSn are reassigned to its
        // fields so that scan results land in the newest panel.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_dev_machine_list_byactives_filter, null, false);
        Button btnCancel = (CustomButton) view.findViewById(R.id.ctb_cancel);
        Button btnOk = (CustomButton) view.findViewById(R.id.ctb_ok);
        etBeginSn = (EditText) view.findViewById(R.id.et_begin_sn);
        ((ImageView) view.findViewById(R.id.iv_scan_begin)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sn_select = 1;
                openScanForSn();
            }
        });
        etEndSn = (EditText) view.findViewById(R.id.et_end_sn);
        ((ImageView) view.findViewById(R.id.iv_scan_end)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sn_select = 2;
                openScanForSn();
            }
        });
        RelativeLayout rlDevActiveContainer = (RelativeLayout) view.findViewById(R.id.rl_dev_active_container);
        TextView tvDevActivesValue = (TextView) view.findViewById(R.id.tv_dev_actives_value);
        String activesNameType = filterMap.get("activesNameType");
        String activesName = filterMap.get("activesName");
        String startSn = filterMap.get("startSn");
        String endSn = filterMap.get("endSn");
        etBeginSn.setText(startSn);
        etEndSn.setText(endSn);
        LinearLayout llDeliverSendContainer = (LinearLayout) view.findViewById(R.id.ll_deliver_send_container);
        final EditText etBeginDeliverNum = (EditText) view.findViewById(R.id.et_begin_deliver_num);
        final EditText etEndDeliverNum = (EditText) view.findViewById(R.id.et_end_deliver_num);
        // 自定义活动不按发货单号筛选
        if (!isBulkMode()) {
            llDeliverSendContainer.setVisibility(View.VISIBLE);
            String startDeliverSn = filterMap.get("startDeliverSn");
            String endDeliverSn = filterMap.get("endDeliverSn");
            etBeginDeliverNum.setText(startDeliverSn);
            etEndDeliverNum.setText(endDeliverSn);
        } else {
            llDeliverSendContainer.setVisibility(View.GONE);
            filterMap.put("startDeliverSn", "");
            filterMap.put("endDeliverSn", "");
            etBeginDeliverNum.setText("");
            etEndDeliverNum.setText("");
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only clears the fields and the map; it neither closes the panel nor
                // reloads the list.
                etBeginSn.setText("");
                etEndSn.setText("");
                filterMap.put("jjmcType", "");
                filterMap.put("jjmcType_position", "0");
                filterMap.put("startSn", "");
                filterMap.put("endSn", "");
                filterMap.put("activesNameType", "");
                filterMap.put("activesName", "");
                filterMap.put("activesNameType_position", "0");
                etBeginDeliverNum.setText("");
                etEndDeliverNum.setText("");
                filterMap.put("startDeliverSn", "");
                filterMap.put("endDeliverSn", "");
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values typed in the fields overwrite the map before it is handed to the
                // callback, so edits are kept only when 确定 is pressed.
                String beginSnText = etBeginSn.getText().toString();
                String endSnText = etEndSn.getText().toString();
                filterMap.put("startSn", beginSnText);
                filterMap.put("endSn", endSnText);
                String beginDeliverText = etBeginDeliverNum.getText().toString();
                String endDeliverText = etEndDeliverNum.getText().toString();
                filterMap.put("startDeliverSn", beginDeliverText);
                filterMap.put("endDeliverSn", endDeliverText);
                Logger.d("==onPopupWindowOnClick" + new Gson().toJson(filterMap));
                dropDown.collapseDropDown();
                if (callback != null) {
                    callback.onFilterConfirmed(filterMap);
                }
            }
        });
        dropDown.setExpandedView(view);
        dropDown.setDropDownListener(new DropDownView.DropDownListener() {
            // 确定 and a tap on the backdrop also close the panel; the scan entry and total come back.
            @Override
            public void onCollapseDropDown() {
                rlHbScanContent.setVisibility(View.VISIBLE);
                tvDevTeamTotalnum.setVisibility(View.VISIBLE);
            }

            @Override
            public void onExpandDropDown() {
            }
        });
        // The same call both opens and closes the panel; while it is open, the scan entry and
        // total are made invisible without giving up their layout space.
        if (dropDown.isExpanded()) {
            dropDown.collapseDropDown();
            rlHbScanContent.setVisibility(View.VISIBLE);
            tvDevTeamTotalnum.setVisibility(View.VISIBLE);
        } else {
            dropDown.expandDropDown();
            rlHbScanContent.setVisibility(View.INVISIBLE);
            tvDevTeamTotalnum.setVisibility(View.INVISIBLE);
        }
    }

    @Override
      public void showTerminalChangeList(List<TerminalListByChangeDataRsBean.DataBean> data, int count) {
          // A null page still updates the total when it is page 1, but changes neither the list
          // nor the paging state.
          if (data == null) {
              if (pageIndex == 1) {
                  totalCount = count;
                  if (isBulkMode()) {
                      tvDevTeamTotalnum.setText("数量: " + totalCount + "台");
                  } else {
                      tvDevTeamTotalnum.setText("可划拨: " + totalCount + "台");
                  }
              }
              return;
          }
          if (pageIndex == 1) {
              totalCount = count;
              if (isBulkMode()) {
                  tvDevTeamTotalnum.setText("数量: " + totalCount + "台");
              } else {
                  tvDevTeamTotalnum.setText("可划拨: " + totalCount + "台");
              }
          }
          if (data != null && !data.isEmpty()) {
              rvList.removeFooterView(noDataView);
              emptyViewHelper.showContent();
              // Rows arrived, so load-more moves forward again; page 1 replaces the data, and
              // later pages append to it.
              pendingPageIndex = -1;
              if (pageIndex == 1) {
                  jfgqAdapter.setDataList(data);
                  rvList.setAdapter(jfgqAdapter);
              } else {
                  jfgqAdapter.addAll(data);
                  // Appended rows are not ticked, so select-all is cleared once the selection no
                  // longer covers every loaded row.
                  if (selectedSns.size() < jfgqAdapter.getDataList().size()) {
                      cbAllDevactivesCheck.setChecked(false);
                  }
              }
          } else {
            // An empty page is remembered for a retry; on page 1 it clears the list and selection
            // and shows the empty view, while on later pages the no-data footer is shown, removed
            // first so it is never added twice.
            pendingPageIndex = pageIndex;
              if (pageIndex == 1) {
                  jfgqAdapter.setDataList(data);
                  clearAllSelection();
                  emptyViewHelper.showEmpty();
              } else {
                  rvList.removeFooterView(noDataView);
                  rvList.addFooterView(noDataView);
              }
          }
      }

    /**
     * 请求根据活动变更
     */
    private void requestActiveChange() {
        // Without an activity no request is sent; the stored selectedSnList is sent with an empty
        // SN range and the chosen activity as newActivityNo.
        if (TextUtils.isEmpty(activityNo)) {
            showError("请选择对应设备活动");
            return;
        }
        String activityNoNew = activityNo;
        changeParams.clear();
        changeParams.put("snList", selectedSnList);
        changeParams.put("mode", changeMode);
        changeParams.put("startSn", "");
        changeParams.put("endSn", "");
        changeParams.put("newActivityNo", activityNoNew);
        changeActivePresenter.reqTerminalChangeActive(changeParams);
    }

    private void onConfirmChange() {
        requestBeforeChangeActive();
    }

    /**
     * 变更活动前的校验请求
     */
    private void requestBeforeChangeActive() {
        // The mode is always reset to "1" before this pre-change check, which sends the ticked SNs
        // and the current SN range with an empty newActivityNo.
        changeMode = "1";
        if (!selectedSns.isEmpty() && selectedSns.size() != 0) {
            selectedSnList = selectedSns;
            Logger.d("=========tempSnList::" + new Gson().toJson(selectedSnList));
            changeParams.clear();
            changeParams.put("snList", selectedSnList);
            changeParams.put("mode", changeMode);
            changeParams.put("startSn", startSnNew);
            changeParams.put("endSn", endSnNew);
            changeParams.put("newActivityNo", "");
            activeChangePresenter.reqBeforeTerminalChangeActive(changeParams);
            return;
        }
        showError("请勾选需要更改的设备");
    }

    /**
     * 提交划拨校验
     */
    private void requestTransferCheck() {
        changeParams.clear();
        // num is the selection size as a string, e.g. "3" for three SNs; the response arrives in
        // showCheckTerCanTransfer, which returns the selection to the caller.
        String num = "" + selectedSnList.size();
        changeParams.put("snList", selectedSnList);
        changeParams.put("mode", changeMode);
        changeParams.put("num", num);
        transferCheckPresenter.reqCheckTerCanTransfer(changeParams);
    }

    @Override
      public void showTerminalListRs(List<TerminalListRsBean.DataBean> data, int count) {

        }
}
