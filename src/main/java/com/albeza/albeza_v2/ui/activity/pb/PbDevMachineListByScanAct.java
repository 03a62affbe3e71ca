/*
 * Lets the user build a list of devices to transfer, starting from the device passed in the
 * launching bundle under "keyBean". The adapter's selected sn list is the shared selection state.
 * Each change to it is read from the adapter, edited, and written back with setSelectedSnList, and
 * then the count label and the select-all box are recomputed. Each scan result is inserted at the
 * top and pre-selected unless its sn is already listed. On confirm, the selected sns become two
 * bean lists returned to the caller with RESULT_OK. The camera permission is checked before the
 * scanner opens.
 */
package com.albeza.albeza_v2.ui.activity.pb;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.permission.PermissionGroups;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.ScanSnAdapter;
import com.albeza.albeza_v2.bean.RequestScanParamsInfo;
import com.albeza.albeza_v2.bean.ScanSnGetGroupInfoRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.bean.TerminalListByChangeDataRsBean;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;


import pub.devrel.easypermissions.EasyPermissions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 划拨设备列表
 */
@Route(path = "/pb/PbDevMachineListByScanAct")
public class PbDevMachineListByScanAct extends BaseMvpActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.rv_list)
    ScrollListView rvList;
    @BindView(R.id.btn_confirm_tonext)
    Button btnConfirmTonext;
    @BindView(R.id.tv_has_value)
    TextView tvHasValue;
    @BindView(R.id.cb_all_devactives_check)
    CheckBox cbAllDevactivesCheck;
    @BindView(R.id.tv_has_title)
    TextView tvHasTitle;
    @BindView(R.id.rl_hb_scan_content)
    RelativeLayout rlHbScanContent;
    private Map<String, Object> params = new HashMap<>();
    /**
     * Takes the adapter's selection at confirm time and is the input to every list returned by
     * returnResult.
     */
    private List<String> snList = new ArrayList<>();//全局被选中的设备cardsn
    private String pageType = "1";
    private String filterText = "";
    private String searchText = "";
    private String remarkText = "";
    private String inputText = "";
    private String hardwareNo="";//硬件组合号
    /**
     * Re-read from adapter.getSelectedSnList() before each use, so it follows the adapter's
     * selection instead of keeping its own.
     */
    private List<String> selectedSnList = new ArrayList<>();//当前页面被选中的设备sn
    private List<ScanSnGetGroupInfoRsBean.Data> allDevices;//所有展示的设备bean
    private ScanSnAdapter adapter;
    private List<ScanSnGetGroupInfoRsBean.Data> dataList = new ArrayList<>();
    private View headerView, emptyView;
    private j.a.a.a.f_2 emptyDataView;
    /**
     * Supplies hardwareNo for the scanner and the activity fields stamped onto every returned
     * transfer bean.
     */
    private ScanSnGetGroupInfoRsBean.Data initialBean;//首次扫描的设备bean
    private String scanType = "";

    //将选中的sn转换为划拨设备bean，并带上首台设备的活动信息
    private List<TerminalListByChangeDataRsBean.DataBean> toTerminalBeans(List<String> mList) {
        // For each sn, in the order of mList, finds rows in the adapter with that sn and converts
        // each one by a Gson JSON round trip, so fields with matching names carry over. A row
        // whose conversion throws is skipped. Null or empty input gives an empty list.
        List<TerminalListByChangeDataRsBean.DataBean> list = new ArrayList<>();
        if (mList == null || mList.isEmpty()) {
            return list;
        }
        list.clear();
        for (String mBean : mList) {
            List<ScanSnGetGroupInfoRsBean.Data> deviceBeans = adapter.getDataList();
            if (deviceBeans == null || deviceBeans.isEmpty()) {
                continue;
            }
            for (ScanSnGetGroupInfoRsBean.Data item : deviceBeans) {
                if (mBean.equals(item.getSn())) {
                    try {
                        String jsonobj = new Gson().toJson(item);
                        TerminalListByChangeDataRsBean.DataBean item2 = new Gson().fromJson(jsonobj, TerminalListByChangeDataRsBean.DataBean.class);
                        // Every returned device gets the first device's activity data, so a device
                        // added by a later scan is returned with the initial device's activity and
                        // not its own.
                        item2.setActivityNoList(initialBean.getActivityNoList());
                        item2.setBlendTerminalFlag(initialBean.getBlendTerminalFlag());
                        item2.setBlendTerminalName(initialBean.getBlendTerminalName());
                        item2.setActivityName(initialBean.getActivityName());
                        item2.setActivityNo(initialBean.getActivityNo());
                        list.add(item2);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
        return list;
    }
    /**
     * Matches sns to rows the same way as toTerminalBeans, but only the sn is carried over. The
     * activity number, name and cash back are always empty strings.
     */
    private List<SelectItem> toSelectItems(List<String> mList) {
        List<SelectItem> list = new ArrayList<>();
        if (mList == null || mList.isEmpty()) {
            return list;
        }
        list.clear();
        for (String mBean : mList) {
            List<ScanSnGetGroupInfoRsBean.Data> deviceBeans = adapter.getDataList();

            if (deviceBeans == null || deviceBeans.isEmpty()) {
                continue;
            }
            for (ScanSnGetGroupInfoRsBean.Data item : deviceBeans) {
                if (mBean.equals(item.getSn())) {
                    String cardSn = item.getSn();
                    String activityNo = "";
                    String activityName = "";
                    String cashBack = "";
                    list.add(new SelectItem(cardSn, activityNo, activityName, cashBack));
                }
            }
        }
        return list;

    }
    /**
     * Adds "%" only when isNumeric accepts the value and it parses above zero. Short-circuiting
     * keeps parseDouble from running on text that isNumeric rejects. For example, "0" stays "0",
     * and a value such as "12" becomes "12%" if isNumeric accepts it.
     */
    private String appendPercent(String blendCashbackTa) {
        String blendCashbackTaStr = blendCashbackTa;
        if (StringUtils.isNumeric(blendCashbackTa) && 0 < Double.parseDouble(blendCashbackTa)) {
            blendCashbackTaStr = blendCashbackTaStr + "%";
        }
        return blendCashbackTaStr;
    }

    /**
     * Runs from the checkbox click, after the box has already toggled, so isChecked is the new
     * state. When checked, the selection is replaced by every listed row's sn in list order. When
     * unchecked, the selection is emptied.
     */
    private void onSelectAllChanged() {
        selectedSnList = adapter.getSelectedSnList();
        if (cbAllDevactivesCheck.isChecked()) {
            //选中
            if (adapter != null) {
                selectedSnList.clear();
                allDevices = adapter.getDataList();
                for (ScanSnGetGroupInfoRsBean.Data bean : allDevices) {
                    selectedSnList.add(bean.getSn());
                }
            }
        } else {
            //不选中
            selectedSnList.clear();
        }
        adapter.setSelectedSnList(selectedSnList);
        // The count label is the number of selected sns followed by the unit suffix, e.g. "3台".
        tvHasValue.setText(selectedSnList.size() + "台");
        refreshSelectionView();
    }
    //根据选中状态刷新ui
    private void refreshSelectionView() {
        if (null == adapter) {
            return;
        }
        selectedSnList = adapter.getSelectedSnList();
        if (selectedSnList == null || selectedSnList.isEmpty()) {
            tvHasValue.setVisibility(View.GONE);
            tvHasTitle.setVisibility(View.GONE);
        } else {
            tvHasValue.setVisibility(View.VISIBLE);
            tvHasTitle.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Adds the sn on check and removes it on uncheck. Both branches of the length test end in the
     * same state. The row tap handler decides isCheck from the row checkbox's previous state.
     */
    private void updateSelection(ScanSnGetGroupInfoRsBean.Data bean, int position, boolean isCheck) {
        // 获取当前选中的设备,全局维护
        selectedSnList = adapter.getSelectedSnList();
        String sn = bean.getSn();
        int len = selectedSnList.size();
        if (len == 0) {
            if (isCheck) {
                selectedSnList.add(bean.getSn());
            } else {
                selectedSnList.clear();
            }
        } else if (len > 0) {
            if (isCheck) {
                selectedSnList.add(sn);
            } else {
                selectedSnList.remove(sn);
            }
        }
        tvHasValue.setText(selectedSnList.size() + "台");
        adapter.setSelectedSnList(selectedSnList);
        refreshSelectionView();

    }
    /**
     * The launching intent is reused, so the caller gets its own extras back along with "snList",
     * "deliverAndSns" and "deliverAndBeans".
     */
    private void returnResult() {
        Bundle bundle = new Bundle();
        // putStringArrayList needs an ArrayList, so the selection list must be one at this point.
        bundle.putStringArrayList("snList", (ArrayList<String>)  snList);
        bundle.putSerializable("deliverAndSns", (Serializable) toSelectItems(snList));
        bundle.putSerializable("deliverAndBeans", (Serializable) toTerminalBeans(snList));

        Intent intent = getIntent();
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
        // Passing zero for both animations removes the exit transition.
        overridePendingTransition(0, 0);
    }
    /**
     * The scanner gets the first device's hardware combination number and reports back under
     * request code 12, which onActivityResult handles.
     */
    private void openScanner() {
        RequestScanParamsInfo requestScanParamsInfo = new RequestScanParamsInfo();
        requestScanParamsInfo.setHardwareNo(hardwareNo);
        Bundle bundle = new Bundle();
        bundle.putString("SCAN_TYPE", "PB_TO_DEV_ADD_TRANSFER");
        bundle.putSerializable("SCAN_REQUEST_DATA", requestScanParamsInfo);
        goActivityForResult("/dev/DevSearchCaptureActivity", bundle, 12);
    }
    /**
     * Request code 132 ties this request to the case 132 branches in onPermissionsDenied and
     * onPermissionsGranted.
     */
    private void checkCameraPermissionAndScan() {
        if (!EasyPermissions.hasPermissions(mContext, PermissionGroups.getPermissions("android.permission-group.CAMERA"))) {
            EasyPermissions.requestPermissions(this, "允许APP访问相机权限，实现扫码权限等功能，否则无法正常使用", 132, PermissionGroups.getPermissions("android.permission-group.CAMERA"));
        } else {
            openScanner();
        }
    }
    private void onScanClick() {
        checkCameraPermissionAndScan();
    }
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case 132:
                // On denial, the user gets a dialog explaining the camera permission instead of
                // the scanner.
                DialogUtils.showPermissionDialog(mContext, getString(R.string.permission_camera_title), String.format(getString(R.string.permission_camera_hint), getString(me.jessyan.autosize.R.string.app_name)));
                break;
        }
    }
    /**
     * Checks every listed row, not just selected ones, so a device that is shown but unchecked
     * still counts as added and cannot be scanned in again.
     */
    public boolean isSnAdded(ScanSnGetGroupInfoRsBean.Data mScanSn) {
        List<ScanSnGetGroupInfoRsBean.Data> listSn = adapter.getDataList();
        if (listSn.isEmpty()) {
            return false;
        }
        for (ScanSnGetGroupInfoRsBean.Data sn : listSn) {
            if (sn.getSn().equals(mScanSn.getSn())) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected void eventOnClick() {
        //点击扫码
        rlHbScanContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onScanClick();
            }
        });
        // A tap flips the row's checkbox and the selection together, then re-derives select-all
        // from the sizes of the two lists.
        adapter.setOnItemClickListener(new ScanSnAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, ScanSnGetGroupInfoRsBean.Data mBean) {
                if (mBean == null) {
                    return;
                }
                CheckBox cbCheck = view.findViewById(R.id.cb_item_devactives_check);
                if (cbCheck.isChecked()) {
                    cbCheck.setChecked(false);
                    updateSelection(mBean, position, false);
                } else {
                    cbCheck.setChecked(true);
                    updateSelection(mBean, position, true);
                }
                //判断是否全选了
                if (null != adapter) {
                    if (adapter.getDataList() == null || adapter.getDataList().isEmpty()) {
                        cbAllDevactivesCheck.setChecked(false);
                    } else if (adapter.getDataList().size() == adapter.getSelectedSnList().size()) {
                        cbAllDevactivesCheck.setChecked(true);
                    } else {
                        cbAllDevactivesCheck.setChecked(false);
                    }
                }
            }
        });

    }
    @Override
    protected void initView() {
        scanType = this.bundle.getString("SCAN_TYPE", "");
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);//无数据
        emptyDataView = EmptyViewHelper.createEmptyView(rvList, "暂无数据~");
        headerView = LayoutInflater.from(mContext).inflate(R.layout.layout_dev_scan_result_top, null);
        btnConfirmTonext.setText("确定");
//      获取上一页传过来的设备
        if (null != bundle) {
            // A device must be supplied under "keyBean". Its sn is read below even outside the
            // null check.
            ScanSnGetGroupInfoRsBean.Data mBean = (ScanSnGetGroupInfoRsBean.Data) bundle.getSerializable("keyBean");
            initialBean = mBean;//首次扫描的设备bean
            if (null != initialBean) {
                //保存硬件组合号
                hardwareNo = initialBean.getHardwareNo();
                dataList.clear();
                dataList.add(initialBean);
            }

            String tmpSn = mBean.getSn();
            //保证该页面第一次进入就有一台被划拨的设备
            adapter = new ScanSnAdapter(this);
            // The first device is selected before the list is attached, so the page opens with one
            // device already chosen for transfer.
            if (!adapter.getSelectedSnList().contains(tmpSn)) {
                adapter.getSelectedSnList().add(tmpSn);
                tvHasValue.setText(adapter.getSelectedSnList().size() + "台");
                refreshSelectionView();
            }
            adapter.setDataList(dataList);
            rvList.setAdapter(adapter);
            //判断是否全选了
            if (null != adapter) {
                if (adapter.getDataList() == null || adapter.getDataList().isEmpty()) {
                    cbAllDevactivesCheck.setChecked(false);
                } else if (adapter.getDataList().size() == adapter.getSelectedSnList().size()) {
                    cbAllDevactivesCheck.setChecked(true);
                } else {
                    cbAllDevactivesCheck.setChecked(false);
                }
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, so a cancelled scan changes nothing.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 12:
                    //从扫码页面返回
                    //如果扫出的设备已经添加就不再添加
                    ScanSnGetGroupInfoRsBean.Data mScanSn = (ScanSnGetGroupInfoRsBean.Data) data.getSerializableExtra("keyBean");
                    Logger.d("===ScanSnGetGroupInfoRsBean.Data："+new Gson().toJson(mScanSn));
                    if (mScanSn == null) {
                        return;
                    }
                    // Duplicates are matched by sn against the listed rows and rejected with a
                    // message.
                    if (isSnAdded(mScanSn)) {
                        showError("该设备已经添加，请不要重复扫码。");
                        return;
                    }
                    String tmpSn = mScanSn.getSn();
                    if (!adapter.getSelectedSnList().contains(tmpSn)) {
                        // Inserting at index 0 in both the selection and the rows puts the newest
                        // scan at the top, already selected.
                        adapter.getSelectedSnList().add(0, tmpSn);
                        adapter.add(0, mScanSn);//插入到列表顶部
                        selectedSnList = adapter.getSelectedSnList();
                        //控制UI展示
                        tvHasValue.setText(adapter.getSelectedSnList().size() + "台");
                        tvHasValue.setVisibility(View.VISIBLE);
                        tvHasTitle.setVisibility(View.VISIBLE);
                        //更新是否全选状态
                        if (adapter.getSelectedSnList().size() == adapter.getDataList().size()) {
                            cbAllDevactivesCheck.setChecked(true);
                        } else {
                            cbAllDevactivesCheck.setChecked(false);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }
    /**
     * Nothing is loaded here, because the list comes only from the bundle and from scans.
     */
    @Override
    protected void initData() {
    }
    @OnClick({R.id.btn_confirm_tonext, R.id.cb_all_devactives_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_tonext:
                if (adapter == null) {
                    return;
                }
                selectedSnList = adapter.getSelectedSnList();
                // The returned list is whatever the adapter holds as selected when the button is
                // pressed.
                snList = selectedSnList;
                if (selectedSnList == null || selectedSnList.isEmpty()) {
                    showError("请选择划拨的设备");
                    return;
                } else {
                    returnResult();
                }
                break;
            case R.id.cb_all_devactives_check:
                //全选 / 反选
                onSelectAllChanged();
                break;
        }
    }
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        switch (requestCode) {
            case 132:
//              如果有权限，重新执行打开扫码页面的方法
                checkCameraPermissionAndScan();
                break;
        }
    }
    @Override
    public int getContentView() {
        return R.layout.activity_pb_dev_machine_list_byscan;
    }
    @Override
    protected String setTitle() {
        return "选择设备";
    }
}
