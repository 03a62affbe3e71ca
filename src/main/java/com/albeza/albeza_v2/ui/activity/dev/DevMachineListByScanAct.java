/*
 * Shows the terminals a user has picked by scanning their serial numbers, lets them scan more,
 * tick or untick rows, and hands the chosen serials back to the calling screen. initView reads the
 * scanned group data from the launching bundle, fills the activity and reward-rate header rows,
 * and creates the DevCaptureAdapter with the first scanned serial already ticked. eventOnClick
 * uses that adapter without a null check, so it depends on initView having run first. Scanning
 * passes through a camera-permission check into a capture screen started with request code 5, and
 * onActivityResult adds its result to the adapter. The adapter's check list is the shared
 * selection state, and the confirm button copies it into selectedSnList before finishWithResult
 * packs serials, SelectItem pairs and DataBean copies into the result intent.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.permission.PermissionGroups;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.DevCaptureAdapter;
import com.albeza.albeza_v2.bean.BeforeTerminalChangeActiveRsBean;
import com.albeza.albeza_v2.bean.CheckTerCanTransferNewRsBean;
import com.albeza.albeza_v2.bean.ComHardwareTypeListRsBean;
import com.albeza.albeza_v2.bean.RequestScanParamsInfo;
import com.albeza.albeza_v2.bean.ScanSnGetGroupInfoRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TerminalChangeInfo;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.bean.TerminalListRsBean;
import com.albeza.albeza_v2.i.hardware.ActiveChangePresenter;
import com.albeza.albeza_v2.i.hardware.ActiveChangeView;
import com.albeza.albeza_v2.i.hardware.HardwareTypePresenter2;
import com.albeza.albeza_v2.i.hardware.HardwareTypeView2;
import com.albeza.albeza_v2.i.hardware.ReplaceBpInfoPresenter;
import com.albeza.albeza_v2.i.hardware.StringResultPresenter;
import com.albeza.albeza_v2.i.hardware.TerminalChangeActivePresenter;
import com.albeza.albeza_v2.i.hardware.TerminalChangeActiveView;
import com.albeza.albeza_v2.presenter.terminal.ScanCheckView;
import com.albeza.albeza_v2.presenter.terminal.TerminalCheckPresenter;
import com.albeza.albeza_v2.presenter.terminal.TerminalListPresenter;
import com.albeza.albeza_v2.presenter.active.ActiveInfoPresenter;
import com.albeza.albeza_v2.presenter.active.BeforeActiveView;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * ARouter registers this screen under this path. RequiresPresenter lists the presenters the base
 * class sets up; only listPresenter and checkPresenter are kept in fields here.
 */
@Route(path = "/dev/DevMachineListByScanAct")
@RequiresPresenter(presenter = { HardwareTypePresenter2.class, TerminalCheckPresenter.class,
        TerminalChangeActivePresenter.class, TerminalListPresenter.class, ActiveInfoPresenter.class, ActiveChangePresenter.class, ReplaceBpInfoPresenter.class, StringResultPresenter.class
})
public class DevMachineListByScanAct extends BaseMvpActivity implements ScanCheckView, HardwareTypeView2, TerminalChangeActiveView, BeforeActiveView, ActiveChangeView, EasyPermissions.PermissionCallbacks {
    // Holds one camera permission string. checkCameraPermission asks PermissionGroups for the
    // camera group instead of reading this array.
    private static final String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA"};

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected String setTitle() {
        // The header text means "select device". It is returned to the base activity rather than
        // set on tvTitle here.
        return "选择设备";
    }

    @Override
    public int getContentView() {
        return R.layout.activity_dev_machine_list_byscan;
    }

    @BindView(R.id.atv_company_name)
    AutoHorizontalItemView atvCompanyName;
    @BindView(R.id.tv_activity_name)
    TextView tvActivityName;
    @BindView(R.id.ll_on_gengley)
    LinearLayout llOnGengley;
    @BindView(R.id.rl_dbjlbl)
    RelativeLayout rlDbjlbl;
    @BindView(R.id.tv_dbjl_xj)
    TextView tvDbjlXj;
    @BindView(R.id.tv_dbjl_jf)
    TextView tvDbjlJf;
    @BindView(R.id.ll_item_container)
    LinearLayout llItemContainer;
    @BindView(R.id.rl_jhjlbl)
    RelativeLayout rlJhjlbl;
    @BindView(R.id.tv_jhjl_xj)
    TextView tvJhjlXj;
    @BindView(R.id.tv_jhjl_jf)
    TextView tvJhjlJf;
    // The select-all box is kept in step with the rows: it is ticked only when the list is
    // non-empty and every row is checked.
    @BindView(R.id.cb_all_devactives_check)
    CheckBox cbAllDevactivesCheck;
    // Shows the selected count as "N台". Callers set the text, and refreshCountView decides whether
    // it is visible.
    @BindView(R.id.tv_has_value)
    TextView tvHasValue;
    @BindView(R.id.tv_has_title)
    TextView tvHasTitle;
    @BindView(R.id.rv_list)
    ScrollListView rvList;
    @BindView(R.id.tv_cmp_rate)
    TextView tv_cmp_rate;
    @BindView(R.id.rl_traffic_rate)
    RelativeLayout rl_traffic_rate;
    @BindView(R.id.rl_cmp_rate)
    RelativeLayout rl_cmp_rate;
    @BindView(R.id.ll_cmp_rate_container)
    LinearLayout ll_cmp_rate_container;
    @BindView(R.id.tv_traffic_rate)
    TextView tv_traffic_rate;
    // Tapping this area starts the camera-permission and scan flow.
    @BindView(R.id.rl_hb_scan_content)
    RelativeLayout rlHbScanContent;
    @BindView(R.id.btn_confirm_tonext)
    Button btnConfirmTonext;
    private View emptyView,scanResultTopView;
    private j.a.a.a.f_2 emptyViewHolder;
    private DevCaptureAdapter scanAdapter;
    private ScanSnGetGroupInfoRsBean.Data scanData;
    private List<String> pendingSnList = new ArrayList<>();
    private int pageNum = 1, pageSize = 10;
    // Each tap on this area starts a new scan.
    private int checkedPosition = -1;
    private int startIndex = 0;
    private List<ScanSnGetGroupInfoRsBean.Data.ScanSn> allScanSns;
    // The default is replaced in initView by the bundle's "TYPE" value and passed to the adapter
    // through setSnType.
    private String scanType = "1";
    Map<String, Object> params = new HashMap<>();
    private Map<String, Object> requestParams = new HashMap<>();
    // Set on confirm to the list the adapter's getCheckSnList returns. finishWithResult and
    // requestTransferCheck read the selection from here.
    private List<String> selectedSnList = new ArrayList<>();
    // Each selection method reads this again from the adapter before using it, so it follows the
    // adapter's current selection.
    private List<String> checkedSnList = new ArrayList<>();
    // Sent as "mode" with the transfer check request.
    private String mode = "1";

    // Loads the hardware type list. Its answer arrives in showHardwareTypeList.
    @InjectPresenter
    HardwareTypePresenter2 listPresenter;

    // Checks whether the selected terminals can be transferred. Its answer arrives in
    // showCheckTerCanTransferSuccess or showCheckTerCanTransferFailed.
    @InjectPresenter
    TerminalCheckPresenter checkPresenter;


    // These display flags are copied from scanData at the end of initView.
    private boolean activeCashShow, activeScoreShow, standardCashShow, standardScoreShow, trafficShow, cmpShow;

    // Builds the transfer check request from the current selection: the serial list, the mode, and
    // the count as a string (three serials give "3"). The map is cleared first so keys from an
    // earlier request do not linger.
    private void requestTransferCheck() {
        requestParams.clear();
        String countText = selectedSnList.size() + "";
        requestParams.put("snList", selectedSnList);
        requestParams.put("mode", mode);
        requestParams.put("num", countText);
        checkPresenter.checkTerCanTransfer(requestParams);
    }

    /**
     * 重置选择状态和已选数量
     */
    private void resetSelection() {
        // Empties the selection and gives the empty list back to the adapter, so its rows stop
        // showing as checked.
        checkedSnList.clear();
        if (null != scanAdapter) {
            scanAdapter.setCheckSnList(checkedSnList);
        }
        cbAllDevactivesCheck.setChecked(false);
        tvHasValue.setText("0台");
        refreshCountView();
    }

    // For each serial in mList, in order, searches the adapter rows and turns each matching row
    // into a DataBean. A serial with no row adds nothing, and a serial found in two rows adds two
    // beans. This needs scanAdapter and scanData to be set, which initView does.
    private List<TerminalListByChangeDataRsBean.DataBean> buildDataBeans(List<String> mList) {
        List<TerminalListByChangeDataRsBean.DataBean> mDataBeans = new ArrayList<>();
        if (null != mList && !mList.isEmpty()) {
            mDataBeans.clear();
            for (String str : mList) {
                List<ScanSnGetGroupInfoRsBean.Data.ScanSn> dataList = scanAdapter.getDataList();
                if (dataList != null && !dataList.isEmpty()) {
                    for (ScanSnGetGroupInfoRsBean.Data.ScanSn sn : dataList) {
                        if (str.equals(sn.getSn())) {
                            try {
                                // The Gson round trip copies every field whose JSON name is the
                                // same in both classes. If one row fails to convert, only that row
                                // is skipped.
                                String stringBean = new Gson().toJson(sn);
                                TerminalListByChangeDataRsBean.DataBean bean =
                                        new Gson().fromJson(stringBean, TerminalListByChangeDataRsBean.DataBean.class);
                                // The activity and blend-terminal fields come from the group-level
                                // scanData, so every bean gets the same values.
                                bean.setActivityNoList(scanData.getActivityNoList());
                                bean.setBlendTerminalFlag(scanData.getBlendTerminalFlag());
                                bean.setBlendTerminalName(scanData.getBlendTerminalName());
                                bean.setActivityName(scanData.getActivityName());
                                bean.setActivityNo(scanData.getActivityNo());
                                mDataBeans.add(bean);
                            }catch (Exception ignored){

                            }
                        }
                    }
                }
            }
        }
        return mDataBeans;
    }

    // Pairs each selected serial with its delivery serial from the adapter rows. For example,
    // selected ["A"] and a row A with deliverSn "D1" give one SelectItem("A", "", "D1", "").
    // Serials with no matching row add nothing.
    private List<SelectItem> buildSelectItems(List<String> mList) {
        List<SelectItem> mitems = new ArrayList<>();
        if (null != mList && !mList.isEmpty()) {
            mitems.clear();
            for (String str : mList) {
                List<ScanSnGetGroupInfoRsBean.Data.ScanSn> dataList = scanAdapter.getDataList();
                if (dataList != null && !dataList.isEmpty()) {
                    String deliverSn = "";
                    String sn = "";
                    boolean flag = false;
                    for (ScanSnGetGroupInfoRsBean.Data.ScanSn sn1 : dataList) {
                        if (str.equals(sn1.getSn())) {
                            deliverSn = sn1.getDeliverSn();
                            sn = sn1.getSn();
                            flag = sn1.isExitConfirmStatus();
                            mitems.add(new SelectItem(sn, "", deliverSn, ""));
                        }
                    }
                }
            }
        }
        return mitems;
    }

    private final int firstLimit = 10;
    private final int secondLimit =20;
    private String jumpType = "";
    // Adds "%" only when the text is non-empty and parses to a value above zero. "1.5" becomes
    // "1.5%", while "0" and "" come back unchanged. Non-numeric text makes Double.parseDouble
    // throw NumberFormatException.
    private String appendPercent(String checkData) {
        return StringUtils.isNotEmpty(checkData) && 0.00 < Double.parseDouble(checkData) ? checkData + "%" : checkData;
    }

    // Requests the hardware type list with no filters. The result is stored by
    // showHardwareTypeList.
    private void requestScanList() {
        Map<String, Object> map = new HashMap<>();
        listPresenter.getHardwareTypeList(map);
    }

    // Runs after the checkbox has already toggled, so isChecked gives the new state. With four
    // rows, ticking fills the list with the four serials in row order and shows "4台". Unticking
    // empties it and shows "0台".
    private void toggleSelectAll() {
        // Works on the adapter's own list, so the adapter and this screen share one selection.
        checkedSnList = scanAdapter.getCheckSnList();
        if (cbAllDevactivesCheck.isChecked()) {
            if (null != scanAdapter) {
                // Clearing first keeps serials that were checked one by one from being added a
                // second time.
                checkedSnList.clear();
                allScanSns = scanAdapter.getDataList();
                for (ScanSnGetGroupInfoRsBean.Data.ScanSn dataBean : allScanSns) {
                    checkedSnList.add(dataBean.getSn());
                }
            }
        } else {
            checkedSnList.clear();
        }

        scanAdapter.setCheckSnList(checkedSnList);
        tvHasValue.setText(checkedSnList.size() + "台");
        refreshCountView();
    }

    /**
     * 按已选机具数量切换"已选机具：x台"的显示
     */
    private void refreshCountView() {
        // Changes only visibility: the count title and value are shown when at least one serial is
        // checked and hidden when the list is null or empty. The count text is set by the callers.
        if (null != scanAdapter) {
            checkedSnList = scanAdapter.getCheckSnList();
            if (null != checkedSnList && !checkedSnList.isEmpty()) {
                tvHasValue.setVisibility(View.VISIBLE);
                tvHasTitle.setVisibility(View.VISIBLE);
            } else {
                tvHasValue.setVisibility(View.GONE);
                tvHasTitle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 更新勾选
     */
    private void updateSelection(ScanSnGetGroupInfoRsBean.Data.ScanSn dataBean, int position, boolean isCheck) {
        // Reads the adapter's current list, changes it for one row, then hands it back and
        // refreshes the count.
        checkedSnList = scanAdapter.getCheckSnList();
        String sn = dataBean.getSn();
        // With an empty list, checking adds the serial and unchecking leaves the list empty. With
        // a non-empty list, the serial is added, or removed by value (the first equal entry).
        // Either way a given isCheck ends in the same state.
        if (checkedSnList.size() == 0) {
            if (isCheck) {
                checkedSnList.add(dataBean.getSn());
            } else {
                checkedSnList.clear();
            }
        } else if (checkedSnList.size() > 0) {
            if (isCheck) {
                checkedSnList.add(sn);
            } else {
                checkedSnList.remove(sn);
            }
        }
        // The count text is updated before refreshCountView decides whether it is shown.
        tvHasValue.setText(checkedSnList.size() + "台");
        scanAdapter.setCheckSnList(checkedSnList);
        refreshCountView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the BindView fields and the OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Inflated without a parent, so it is not attached to any view here.
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        // Sets up the empty-state layout for the list, with the message "暂无数据~" (no data yet).
        emptyViewHolder = EmptyViewHelper.createEmptyLayout(rvList, "暂无数据~");
        scanResultTopView = LayoutInflater.from(mContext).inflate(R.layout.layout_dev_scan_result_top, null);
        scanType = bundle.getString("TYPE");
        btnConfirmTonext.setText("确定");

        // Everything below this line depends on the bundle. The "keyBean" Data and its ScanSn are
        // used directly, so both must be present.
        if (null != bundle) {
            jumpType = bundle.getString("jumpType");
            scanData = (ScanSnGetGroupInfoRsBean.Data) bundle.getSerializable("keyBean");
            // The scan request data from the launching screen is stored in a field.
            scanRequestParams = (RequestScanParamsInfo) bundle.getSerializable("SCAN_REQUEST_DATA");
            // Empty values become "", so later calls such as groupNo.equals("999") have a non-null
            // string.
            groupNo = StringUtils.isNotEmpty(scanData.getGroupNo()) ? scanData.getGroupNo() : "";

            hardwareNo = StringUtils.isNotEmpty(scanData.getHardwareNo()) ? scanData.getHardwareNo() : "";
            hardwareModel = StringUtils.isNotEmpty(scanData.getHardwareModel()) ? scanData.getHardwareModel() : "";
            activityNo = StringUtils.isNotEmpty(scanData.getActivityNo()) ? scanData.getActivityNo() : "";
            activityName = StringUtils.isNotEmpty(scanData.getActivityName()) ? scanData.getActivityName() : "";
            belongCompanyName = scanData.getScanSn().getBelongCompanyName();

            activeImgUrl = scanData.getActiveImgUrl();

            // Starts the list with exactly the one scanned terminal. The list is cleared so it
            // cannot also hold earlier entries.
            ScanSnGetGroupInfoRsBean.Data.ScanSn scanSn = scanData.getScanSn();
            if (null != scanSn) {
                scanSnList.clear();
                scanSnList.add(scanSn);
            }
            // These six rate strings decide which reward and rate rows appear further down.
            String mToActiveRewardRate, mToActiveIntegralRewardRate, mToStandardRewardRate, mToStandardIntegralRewardRate, mToTrafficRate, mToCmpRate;
            mToActiveRewardRate = scanData.getToActiveRewardRate();
            mToActiveIntegralRewardRate = scanData.getToActiveIntegralRewardRate();
            mToStandardRewardRate = scanData.getToStandardRewardRate();
            mToStandardIntegralRewardRate = scanData.getToStandardIntegralRewardRate();
            mToTrafficRate = scanData.getToTrafficRate();
            mToCmpRate = scanData.getToCmpRate();
            atvCompanyName.getLeftTv().getPaint().setFakeBoldText(true);
            // For group "999" the header shows the hardware model. For any other group it shows
            // the sender's name.
            atvCompanyName.setLeftText(groupNo.equals("999") ? hardwareModel : scanData.getFromUserName());
            tvActivityName.setText(activityName);

            List<TerminalListByChangeDataRsBean.DataBean.ActivityDataBean> activityNoList = scanData.getActivityNoList();
            boolean useActivityNoList = scanData.isUseActivityNoList();
            // The activity section is built only when at least one of the four reward rates is
            // non-empty. Otherwise the activity views keep their layout defaults.
            if (StringUtils.isNotEmpty(mToActiveRewardRate) || StringUtils.isNotEmpty(mToActiveIntegralRewardRate) || StringUtils.isNotEmpty(mToStandardRewardRate) || StringUtils.isNotEmpty(mToStandardIntegralRewardRate)) {
                // When the data asks for the activity list and the list is non-empty, one row per
                // activity replaces the single activity row.
                if (useActivityNoList && (activityNoList != null && activityNoList.size() > 0)) {
                    rlDevActivity.setVisibility(View.GONE);
                    ll_active_box.setVisibility(View.VISIBLE);
                    ll_active_content.setVisibility(View.VISIBLE);
                    ll_active_content.removeAllViews();
                    for (TerminalListByChangeDataRsBean.DataBean.ActivityDataBean activityDataBean : activityNoList) {
                        // Each row shows the channel name on the left and the activity name on the
                        // right. An arrow icon appears only when the activity has an image URL.
                        View itemView = View.inflate(mContext, R.layout.view_horizontal_itemview_active, null);
                        RelativeLayout rl_itemview = itemView.findViewById(R.id.rl_itemview);
                        TextView tv_leftText = itemView.findViewById(R.id.tv_leftText);
                        TextView tv_rightText = itemView.findViewById(R.id.tv_rightText);
                        tv_leftText.setText(activityDataBean.getChannelName());
                        tv_rightText.setText(activityDataBean.getActivityName());
                        String imgUrl = activityDataBean.getActiveImgUrl();
                        if (TextUtils.isEmpty(imgUrl)) {
                            tv_rightText.setCompoundDrawables(null, null, null, null);
                        } else {
                            // setCompoundDrawables uses the drawable's own bounds, so they are set
                            // to its minimum size. Without bounds the icon would be drawn at zero
                            // size.
                            Drawable drawable = getResources().getDrawable(R.mipmap.icon_home_tofilter);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            tv_rightText.setCompoundDrawables(null, null, drawable, null);
                        }
                        // Opens the image viewer titled "活动介绍" (activity introduction) with this
                        // row's image URL. Rows without a URL ignore the tap.
                        rl_itemview.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (TextUtils.isEmpty(imgUrl)) {
                                    return;
                                }
                                String title = activityName;
                                String canps_query = imgUrl;
                                Bundle mBundle = new Bundle();
                                mBundle.putString("title", "活动介绍");
                                mBundle.putString("canps_query", canps_query);
                                goActivity("/apppages/ShowImageAct", mBundle);
                            }
                        });
                        ll_active_content.addView(itemView);
                    }
                } else {
                    // In the single-row case, the activity row is shown only when there is an
                    // activity name. Its icon is removed when there is no image URL.
                    if (StringUtils.isNotEmpty(activityName)) {
                        if (TextUtils.isEmpty(activeImgUrl)) {
                            tvActivityName.setCompoundDrawables(null, null, null, null);
                        }
                        rlDevActivity.setVisibility(View.VISIBLE);
                    } else {
                        rlDevActivity.setVisibility(View.GONE);
                    }
                    // Opens the same image viewer as the per-activity rows, using the group-level
                    // image URL, and does nothing when that URL is empty.
                    rlDevActivity.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (TextUtils.isEmpty(activeImgUrl)) {
                                return;
                            }
                            String title = activityName;
                            String canps_query = activeImgUrl;
                            Bundle mBundle = new Bundle();
                            mBundle.putString("title", "活动介绍");
                            mBundle.putString("canps_query", canps_query);
                            goActivity("/apppages/ShowImageAct", mBundle);
                        }
                    });
                }
            }


            // With no group number, the whole reward-rate container is hidden.
            if (StringUtils.isEmpty(groupNo)) {
                llItemContainer.setVisibility(View.GONE);
            } else {
                llItemContainer.setVisibility(View.VISIBLE);
                // Group "999" hides all four rate rows, while the container itself stays visible.
                if (groupNo.equals("999")) {
                    rlJhjlbl.setVisibility(View.GONE);
                    rlDbjlbl.setVisibility(View.GONE);
                    rl_traffic_rate.setVisibility(View.GONE);
                    ll_cmp_rate_container.setVisibility(View.GONE);
                } else {
                    Logger.d("==========mToActiveRewardRate::" + mToActiveRewardRate + "===mToActiveIntegralRewardRate:" + mToActiveIntegralRewardRate);
                    // The activation reward row appears when either the cash or the points rate is
                    // present. If cash is "2" and points are empty, the cash text is "现金" plus the
                    // formatted rate (with "%" if above zero). The points view gets "积分-" and is
                    // made INVISIBLE, so it still takes up its space.
                    if (StringUtils.isNotEmpty(mToActiveRewardRate) || StringUtils.isNotEmpty(mToActiveIntegralRewardRate)) {
                        rlJhjlbl.setVisibility(View.VISIBLE);
                        if (StringUtils.isNotEmpty(mToActiveRewardRate)) {
                            tvJhjlXj.setVisibility(View.VISIBLE);
                            tvJhjlXj.setText("现金" + appendPercent(NumberUtils.formatNumber(mToActiveRewardRate)));
                        } else {
                            tvJhjlXj.setText("现金-");
                            tvJhjlXj.setVisibility(View.INVISIBLE);
                        }
                        if (StringUtils.isNotEmpty(mToActiveIntegralRewardRate)) {
                            tvJhjlJf.setVisibility(View.VISIBLE);
                            tvJhjlJf.setText("积分" + appendPercent(NumberUtils.formatNumber(mToActiveIntegralRewardRate)));
                        } else {
                            tvJhjlJf.setText("积分-");
                            tvJhjlJf.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        rlJhjlbl.setVisibility(View.GONE);
                    }

                    Logger.d("==========mToStandardRewardRate::" + mToStandardRewardRate + "===mToStandardIntegralRewardRate:" + mToStandardIntegralRewardRate);
                    // The standard reward row follows the same rules as the activation row, using
                    // the standard cash and points rates.
                    if (StringUtils.isNotEmpty(mToStandardRewardRate) || StringUtils.isNotEmpty(mToStandardIntegralRewardRate)) {
                        rlDbjlbl.setVisibility(View.VISIBLE);
                        if (StringUtils.isNotEmpty(mToStandardRewardRate)) {
                            tvDbjlXj.setVisibility(View.VISIBLE);
                            tvDbjlXj.setText("现金" + appendPercent(NumberUtils.formatNumber(mToStandardRewardRate)));
                        } else {
                            tvDbjlXj.setText("现金-");
                            tvDbjlXj.setVisibility(View.INVISIBLE);
                        }
                        if (StringUtils.isNotEmpty(mToStandardIntegralRewardRate)) {
                            tvDbjlJf.setVisibility(View.VISIBLE);
                            tvDbjlJf.setText("积分" + appendPercent(NumberUtils.formatNumber(mToStandardIntegralRewardRate)));
                        } else {
                            tvDbjlJf.setText("积分-");
                            tvDbjlJf.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        rlDbjlbl.setVisibility(View.GONE);
                    }

                    // The traffic rate row shows the formatted rate with its percent rule when the
                    // rate is non-empty, and is hidden when it is empty.
                    if (StringUtils.isNotEmpty(mToTrafficRate)) {
                        rl_traffic_rate.setVisibility(View.VISIBLE);
                        if (StringUtils.isNotEmpty(mToTrafficRate)) {
                            tv_traffic_rate.setVisibility(View.VISIBLE);
                            tv_traffic_rate.setText(appendPercent(NumberUtils.formatNumber(mToTrafficRate)));
                        } else {
                            tv_traffic_rate.setText("");
                            tv_traffic_rate.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        rl_traffic_rate.setVisibility(View.GONE);
                    }
                    if (StringUtils.isNotEmpty(mToTrafficRate)) {
                        rl_traffic_rate.setVisibility(View.VISIBLE);
                        if (StringUtils.isNotEmpty(mToTrafficRate)) {
                            tv_traffic_rate.setVisibility(View.VISIBLE);
                            tv_traffic_rate.setText(appendPercent(NumberUtils.formatNumber(mToTrafficRate)));
                        } else {
                            tv_traffic_rate.setText("");
                            tv_traffic_rate.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        rl_traffic_rate.setVisibility(View.GONE);
                    }
                    // The rate container is shown with the formatted rate when mToCmpRate is
                    // non-empty, and hidden otherwise.
                    if (StringUtils.isNotEmpty(mToCmpRate)) {
                        ll_cmp_rate_container.setVisibility(View.VISIBLE);
                        if (StringUtils.isNotEmpty(mToCmpRate)) {
                            tv_cmp_rate.setVisibility(View.VISIBLE);
                            tv_cmp_rate.setText(appendPercent(NumberUtils.formatNumber(mToCmpRate)));
                        } else {
                            tv_cmp_rate.setText("");
                            tv_cmp_rate.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        ll_cmp_rate_container.setVisibility(View.GONE);
                    }
                }
            }
            // The first scanned serial starts out checked, so the count reads "1台" and the count
            // views become visible.
            String sn = scanSn.getSn();
            // The adapter is created here, and eventOnClick and the selection methods use it
            // afterwards.
            scanAdapter = new DevCaptureAdapter(this);
            if (!scanAdapter.getCheckSnList().contains(sn)) {
                scanAdapter.getCheckSnList().add(sn);
                tvHasValue.setText(scanAdapter.getCheckSnList().size() + "台");
                refreshCountView();
            }

            // The serial type and the one-row data list are set before the adapter is attached to
            // the list view.
            scanAdapter.setSnType(scanType);
            scanAdapter.setDataList(scanSnList);
            rvList.setAdapter(scanAdapter);

            // With the single seeded row already checked, 1 equals 1, so the select-all box starts
            // ticked.
            if (scanAdapter.getDataList() != null && !scanAdapter.getDataList().isEmpty() && scanAdapter.getDataList().size() == scanAdapter.getCheckSnList().size()) {
                cbAllDevactivesCheck.setChecked(true);
            } else {
                cbAllDevactivesCheck.setChecked(false);
            }

            activeCashShow = scanData.isActiveCashShow();
            activeScoreShow = scanData.isActiveScoreShow();
            standardCashShow = scanData.isStandardCashShow();
            standardScoreShow = scanData.isStandardScoreShow();
            trafficShow = scanData.isTrafficShow();
            cmpShow = scanData.isCmpShow();

        }

    }

    // Returns the selection to the caller by reusing the launching intent, so the caller also gets
    // back the extras it sent. putStringArrayList needs an ArrayList, so the cast assumes the
    // adapter's check list is one.
    private void finishWithResult() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("snList", (ArrayList<String>) (selectedSnList));
        bundle.putSerializable("deliverAndSns", (Serializable) buildSelectItems(selectedSnList));
        bundle.putSerializable("deliverAndBeans", (Serializable) buildDataBeans(selectedSnList));
        bundle.putString("activityNo", activityNo);
        bundle.putString("groupNo", groupNo);
        bundle.putString("activityName", activityName);
        Intent intent = getIntent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
        // Called after finish with zero animations, so the screen closes without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void initData()    {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 100: {
                    break;
                }
                case 3: {
                    break;
                }
                case 5: {
                    // Under RESULT_OK the returned intent is expected to carry the scanned group
                    // data as "keyBean".
                    ScanSnGetGroupInfoRsBean.Data data1 = (ScanSnGetGroupInfoRsBean.Data) data.getSerializableExtra("keyBean");
                    Logger.d("===ScanSnGetGroupInfoRsBean.Data：" + new Gson().toJson(data1));

                    if (null != data1) {
                        ScanSnGetGroupInfoRsBean.Data.ScanSn scanSn = data1.getScanSn();
                        // A serial that already has a row is rejected with a message telling the
                        // user not to scan it again.
                        if (!containsSn(scanSn)) {
                            String sn = scanSn.getSn();
                            // A new serial goes to the top of both the checked list and the rows,
                            // already checked. For example, rows [A] with [A] checked plus a scan
                            // of B give rows [B, A], checked [B, A], "2台", and select-all ticked.
                            // If A was unchecked, checked becomes [B], and since 1 is not 2 the
                            // select-all box is cleared.
                            if (!scanAdapter.getCheckSnList().contains(sn)) {
                                scanAdapter.getCheckSnList().add(0, sn);
                                scanAdapter.add(0, scanSn);
                                checkedSnList = scanAdapter.getCheckSnList();
                                tvHasValue.setText(scanAdapter.getCheckSnList().size() + "台");
                                // The count views are shown directly, because the checked list has
                                // just become non-empty.
                                tvHasValue.setVisibility(View.VISIBLE);
                                tvHasTitle.setVisibility(View.VISIBLE);
                                if (scanAdapter.getCheckSnList().size() == scanAdapter.getDataList().size()) {
                                    cbAllDevactivesCheck.setChecked(true);
                                } else {
                                    cbAllDevactivesCheck.setChecked(false);
                                }
                            }
                        } else {
                            showError("该设备已经添加，请不要重复扫码。");
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    // Builds the scan request from the header fields, with first time and serial left blank. It
    // opens the capture screen in "TO_DEV_ADD_TRANSFER" mode using request code 5, which
    // onActivityResult handles.
    private void startScanActivity() {
        RequestScanParamsInfo scanReq = new RequestScanParamsInfo();
        scanReq.setHardwareNo(hardwareNo);
        scanReq.setActivityNo(activityNo);
        scanReq.setGroupNo(groupNo);
        scanReq.setFirstTime("");
        scanReq.setSn("");

        Bundle bundle = new Bundle();
        bundle.putString("SCAN_TYPE", "TO_DEV_ADD_TRANSFER");
        bundle.putSerializable("SCAN_REQUEST_DATA", scanReq);
        goActivityForResult("/dev/DevSearchCaptureActivity", bundle, 5);
    }

    /**
     * 调用系统摄像头时判断是否已经有摄像头权限
     */
    private void checkCameraPermission() {
        // Request code 132 is matched in both permission callbacks. When the permission is
        // granted, onPermissionsGranted calls this method again, which then starts the scan.
        if (!EasyPermissions.hasPermissions(mContext, PermissionGroups.getPermissions("android.permission-group.CAMERA"))) {
            EasyPermissions.requestPermissions(this,//当前Activity或Fragment
                    "允许APP访问相机权限，实现扫码权限等功能，否则无法正常使用",
                    132,//请求码
                    PermissionGroups.getPermissions("android.permission-group.CAMERA"));//权限列表
        } else {
            // Have permission, do the thing!
            startScanActivity();
        }
    }

    // Walks the adapter rows and compares serials with equals, stopping at the first match. An
    // empty list returns false.
    public boolean containsSn(ScanSnGetGroupInfoRsBean.Data.ScanSn mScanSn) {
        boolean isExist = false;
        if (scanAdapter.getDataList().isEmpty()) {
            isExist = false;
        } else {
            for (ScanSnGetGroupInfoRsBean.Data.ScanSn sn : scanAdapter.getDataList()) {
                if (sn.getSn().equals(mScanSn.getSn())) {
                    isExist = true;
                    break;
                }
            }
        }
        return isExist;
    }

    // The scan area click goes through the permission check rather than opening the camera
    // directly.
    private void onScanClick() {
        checkCameraPermission();
    }

    @Override
    protected void eventOnClick() {
        // Tapping the scan area starts the permission check and then the scanner.
        rlHbScanContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onScanClick();
            }
        });

        // A row tap flips that row's checkbox view itself, updates the shared selection to match,
        // and then syncs the select-all box.
        scanAdapter.setItemClickListener(new DevCaptureAdapter.OnDevCaptureItemClickListener() {
            @Override
            public void onItemClick(View mView, int mPosition, ScanSnGetGroupInfoRsBean.Data.ScanSn dataBean) {
                if (null == dataBean) {
                    return;
                }
                // The current state of the checkbox in the tapped row decides whether this tap
                // selects or deselects.
                CheckBox checkBox = mView.findViewById(R.id.cb_item_devactives_check);
                if (checkBox.isChecked()) {
                    checkBox.setChecked(false);
                    updateSelection(dataBean, mPosition, false);
                } else {
                    checkBox.setChecked(true);
                    updateSelection(dataBean, mPosition, true);
                }

                if (null != scanAdapter) {
                    // Select-all is ticked only for a non-empty list where every row is checked.
                    // With three rows and two checked it is cleared.
                    if (scanAdapter.getDataList() != null && !scanAdapter.getDataList().isEmpty() && scanAdapter.getDataList().size() == scanAdapter.getCheckSnList().size()) {
                        cbAllDevactivesCheck.setChecked(true);
                    } else {
                        cbAllDevactivesCheck.setChecked(false);
                    }
                }

            }
        });
    }

    @Override
    public void showHardwareTypeList(List<ComHardwareTypeListRsBean.DataBean> mhardwarelist) {
        if (null != mhardwarelist && !mhardwarelist.isEmpty()) {
            hardwareTypes = mhardwarelist;
        }
    }

    @Override
    public void showTerminalChangeFailed(String msessage) {
        // The failure message is shown, and the screen stays open.
        showError(msessage);
    }

    @Override
    public void showTerminalList(List<TerminalListRsBean.DataBean> mMainTerminalList, int num) {

    }

    @Override
    public void showTerminalChange(TerminalChangeInfo msessage) {
        showError(msessage.getMessage());
        finish();
    }

    @Override
    public void showBeforeTerminalChangeActiveSuccess(BeforeTerminalChangeActiveRsBean.DataBean msessagedata) {
        Logger.d("============showBeforeTerminalChangeActiveSuccess：" + new Gson().toJson(msessagedata));
    }

    @Override
    public void showCheckTerCanTransferSuccess(CheckTerCanTransferNewRsBean.DataBean data, int num) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("snList", (ArrayList<String>) (selectedSnList));
        bundle.putSerializable("deliverAndSns", (Serializable) buildSelectItems(selectedSnList));
        bundle.putSerializable("deliverAndBeans", (Serializable) buildDataBeans(selectedSnList));
        bundle.putString("activityNo", activityNo);
        bundle.putString("groupNo", groupNo);
        bundle.putString("activityName", activityName);
        Intent intent = new Intent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
    }

    @Override
    public void showCheckTerCanTransferFailed(String mErrorInfo) {
        showError(mErrorInfo);
    }

    @OnClick({R.id.btn_confirm_tonext, R.id.cb_all_devactives_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // This arrives after the checkbox has toggled its own state, which toggleSelectAll
            // relies on.
            case R.id.cb_all_devactives_check:
                //全选
                toggleSelectAll();
                break;
            case R.id.btn_confirm_tonext:
                //确定
                if (null == scanAdapter) {
                    return;
                }
                // selectedSnList becomes the same list as the adapter's selection. When it is
                // empty, the message "请选择划拨的设备" (choose the devices to transfer) is shown and the
                // screen stays.
                checkedSnList = scanAdapter.getCheckSnList();
                selectedSnList = checkedSnList;
                if (selectedSnList == null || selectedSnList.isEmpty()) {
                    showError("请选择划拨的设备");
                    return;
                }
                // Confirm returns the selection directly, without calling requestTransferCheck.
                finishWithResult();
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 132) {
            checkCameraPermission();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 132) {
            //提示开启相机权限
            DialogUtils.showPermissionTipDialog(mContext, getString(R.string.permission_camera_title), String.format(getString(R.string.permission_camera_hint), getString(R.string.app_name)));
        }
    }

    // Stores the scan request data read from the launching bundle in initView.
    private RequestScanParamsInfo scanRequestParams;
    // These are the rows given to the adapter. initView fills the list with the single scanned
    // terminal.
    private List<ScanSnGetGroupInfoRsBean.Data.ScanSn> scanSnList = new ArrayList<>();
    private String extraCode0 = "", extraCode1 = "";
    // These header values are read from scanData in initView. They start as "" so string calls on
    // them have a value before initView runs.
    private String hardwareNo = "",
            hardwareModel = "", activityNo = "", activityName = "", activityType = "", groupNo = "", siNo = "";
    private String extraCode2 = "", extraCode3 = "";
    private String siCompany = "", siCompanyContact = "";
    private String belongCompanyName = "",activeImgUrl = "";
    // The single activity row, used when there is no per-activity list.
    @BindView(R.id.rl_dev_activity)
    RelativeLayout rlDevActivity;
    // Holds the per-activity rows built in initView when the data uses an activity list.
    @BindView(R.id.ll_active_box)
    LinearLayout ll_active_box;
    @BindView(R.id.ll_active_content)
    LinearLayout ll_active_content;
    // Filled by showHardwareTypeList when the hardware type list comes back non-empty.
    private List<ComHardwareTypeListRsBean.DataBean> hardwareTypes;
    private Map<Object, String> valueMap = new HashMap<>();

}
