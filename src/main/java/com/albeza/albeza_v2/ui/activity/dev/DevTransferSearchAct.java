/*
 * Lists the devices of one hardware type that can be transferred, filtered by a search key that is
 * typed or scanned, with the same paging scheme of pageNo and emptyPage as the class list.
 * loadPage needs hardwareBean, which initView reads from the incoming "keyBean" entry. Tapping a
 * row opens DevMachineListByActiveAct for request code 5, and the transfer scan also uses code 5.
 * A result under that code is copied onto this activity's own intent, returned as RESULT_OK, and
 * the activity then finishes. Both scan entries first check for camera permission through
 * EasyPermissions, and each uses its own request code so the matching action can resume once
 * permission is granted.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.permission.PermissionGroups;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.TransferSearchAdapter;
import com.albeza.albeza_v2.bean.CustomSnTransferListRsBean;
import com.albeza.albeza_v2.bean.RequestScanParamsInfo;
import com.albeza.albeza_v2.bean.SnListGroupByHardwareDataBean;
import com.albeza.albeza_v2.presenter2.dev.DevTransferSearchPresenter;
import com.albeza.albeza_v2.presenter2.dev.DevTransferSearchView;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.KeyboardVisibilityHelper;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.f_2;
import com.scwang.smartrefresh.layout.c.l_2;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/dev/DevTransferSearchAct")
@RequiresPresenter(presenter = DevTransferSearchPresenter.class)
public class DevTransferSearchAct extends BaseMvpActivity
        implements DevTransferSearchView, EasyPermissions.PermissionCallbacks {

    @InjectPresenter
    DevTransferSearchPresenter presenter;

    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.iv_clear_chacha)
    ImageView ivClearChacha;
    @BindView(R.id.iv_to_scan)
    ImageView ivToScan;
    @BindView(R.id.lv_data)
    ListView lvData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_all_layout)
    LinearLayout rlAllLayout;
    @BindView(R.id.rl_hb_scan_content)
    RelativeLayout rlHbScanContent;

    TransferSearchAdapter adapter;

    private j.a.a.a.f_2 stateHelper;
    private View noDataView;

    private int pageNo = 1;
    private int pageSize = 10;
    private int emptyPage = -1;

    /**
     * 硬件码
     */
    private String hardwareNo = "";
    /**
     * Key sent with every page request; an empty key asks for the list without a filter.
     */
    private String searchKey = "";
    private String transferRateFlag = "";
    private boolean onlyGeneral=false;

    /**
     * 130 serves both as the permission request code for the search scan and as the activity
     * request code for its result, which onActivityResult reads under the same value.
     */
    private static final int REQUEST_CODE_SCAN_PERMISSION = 130;
    /**
     * Used only to ask for camera permission before the transfer scan; the scan itself returns
     * under request code 5.
     */
    private static final int REQUEST_CODE_TRANSFER_PERMISSION = 131;
    /**
     * Set from the "rounterType" entry; the value "orderdetail_sendout" changes the title and
     * hides the transfer scan entry.
     */
    private String routerType = "";
    public static final int REQUEST_CODE_RESERVED = 132;

    private List<CustomSnTransferListRsBean.Data.General> selectedList;
    private SnListGroupByHardwareDataBean hardwareBean;
    private CustomSnTransferListRsBean.Data.General generalItem;

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_transfer_search;
    }

    @Override
    protected void eventOnClick() {
        rlHbScanContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTransferScan();
            }
        });
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key on the soft keyboard and a plain enter (IME_NULL) both run the
                // search.
                if(actionId == EditorInfo.IME_ACTION_SEARCH ||actionId== EditorInfo.IME_NULL){
                    String trim = etInput.getText().toString().trim();
                    // A key of 1 to 3 characters is not searched, and then the old results and
                    // their key stay in use.
                    if (StringUtils.isNotEmpty(trim) && trim.length() < 4) {
                        return true;
                    }
                    searchKey = trim;
                    Logger.d("=============searchKey:"+ searchKey);
                    pageNo = 1;
                    initRefresh();
                    return true;
                }
                return false;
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
                // The clear icon and the scan icon share one place: text shows the clear icon, and
                // empty text brings the scan icon back.
                String trim = s.toString().trim();
                if(StringUtils.isNotEmpty(trim)){
                    ivClearChacha.setVisibility(View.VISIBLE);
                    ivToScan.setVisibility(View.GONE);
                }else{
                    ivClearChacha.setVisibility(View.GONE);
                    ivToScan.setVisibility(View.VISIBLE);
                }
            }
        });
        ivClearChacha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etInput.setText("");
                // The field is read back after the field is cleared, so searchKey becomes empty
                // and the reload fetches the unfiltered list.
                searchKey = etInput.getText().toString().trim();
                resetAndReload();
            }
        });
        KeyboardVisibilityHelper.attach((Activity) mContext).setListener(new KeyboardVisibilityHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown() {
                Logger.d("键盘弹出");
            }

            @Override
            public void onKeyboardHidden() {
                // Hiding the keyboard runs the same search as the search key, with the same
                // 4-character minimum: "12" is ignored, "1234" is searched.
                String trim = etInput.getText().toString().trim();
                if (StringUtils.isNotEmpty(trim) && trim.length() < 4) {
                    return;
                }
                searchKey = trim;
                Logger.d("=============searchKey:"+ searchKey);
                pageNo = 1;
                initRefresh();
            }
        });
        ivToScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startScan();

            }
        });
    }

    @Override
    protected void initData() {
        adapter = new TransferSearchAdapter(mContext);
        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bounds check skips taps on the footer row, which sits past the adapter data.
                if(adapter.getDataList()!=null&&position<adapter.getDataList().size()){
                    CustomSnTransferListRsBean.Data.General general = adapter.getDataList().get(position);
                    // This is the same bundle field that initView reads, so jumpType and the
                    // tapped row are added next to the entries this activity received.
                    bundle.putString("jumpType", "2");
                    bundle.putSerializable("generalKey", general);
                    // Request code 5 brings the chosen devices back to onActivityResult.
                    goActivityForResult("/dev/DevMachineListByActiveAct", bundle, 5);

                }

            }
        });
        // The first page loads as soon as the list and its adapter are in place.
        initRefresh();
    }

    @Override
    protected void initView() {
        noDataView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        stateHelper = EmptyViewHelper.createEmptyLayout(lvData, "暂无数据~");

        if(null != bundle) {
            hardwareBean = (SnListGroupByHardwareDataBean) bundle.getSerializable("keyBean");
            // transferRateFlag and onlyGeneral are taken from the same bean that loadPage later
            // reads hardwareNo from.
            transferRateFlag = hardwareBean.getTransferRateFlag();
            onlyGeneral = hardwareBean.isOnlyGeneral();

            routerType = bundle.getString("rounterType","");
            if(routerType.equals("orderdetail_sendout")){
                mTitle.setText("选择设备");
            }

        }
        selectedList = new ArrayList<>();
        selectedList.clear();
        hideScanEntry();
    }

    private void hideScanEntry() {
        // Only the transfer scan block is hidden; the scan icon inside the search field stays
        // available.
        if (isFromOrderDetail()) {
            rlHbScanContent.setVisibility(View.GONE);
        }
    }

    private boolean isFromOrderDetail() {
        if (routerType.equals("orderdetail_sendout")){
            return true;
        }
        return false;
    }

    private void initRefresh() {

        // Example: a scanned or stored key "AB1" keeps initRefresh from loading anything or
        // registering the handlers, while an empty key loads the full list.
        if(StringUtils.isNotEmpty(searchKey)){
            if (searchKey.length() < 4) {//当搜索字符串长度小于4的时候，不执行搜索请求
                return;
            }
        }
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.w0(new f_2() {
            @Override
            public void onRefresh(l_2 refreshLayout) {
                pageNo = 1;
                loadPage();
                refreshLayout.Z(1000);
            }

            @Override//上拉加载
            public void a(l_2 refreshlayout) {
                // Same retry rule as the class list: after an empty page 3, pull-up asks for page
                // 3 again rather than page 4.
                if (emptyPage == -1) {
                    pageNo++;
                } else {
                    pageNo = emptyPage;
                }
                loadPage();
                refreshLayout.n(1000);
            }
        });

        pageNo = 1;
        loadPage();
    }

    private void loadPage() {
        // hardwareNo is assigned only here, so startTransferScan sends whatever the most recent
        // load used, and an empty string if nothing has loaded yet.
        hardwareNo = hardwareBean.getHardwareNo();

        Map<String, Object> hashMap = new HashMap<>();
        hashMap.clear();
        // pageNo and pageSize go into the map and are also passed as separate arguments.
        hashMap.put("hardwareNo", hardwareNo);
        hashMap.put("searchKey", searchKey);
        hashMap.put("pageNo", pageNo);
        hashMap.put("pageSize", pageSize);

        presenter.reqCustomSnTransferList(pageNo, pageSize, hashMap);

    }

    @Override
    public void showTransferList(CustomSnTransferListRsBean dataBeans) {
        // A null response is handled like an empty page: it shows the empty state on page 1 and
        // adds the footer on later pages.
        if(dataBeans==null){
            emptyPage = pageNo;
            if (emptyPage == 1) {
                stateHelper.showEmpty();
            } else {
                lvData.removeFooterView(noDataView);
                lvData.addFooterView(noDataView);
            }
            return;
        }
        CustomSnTransferListRsBean.Data.General general = dataBeans.getData().getGeneral();
        List<CustomSnTransferListRsBean.Data.General> unGeneralList = dataBeans.getData().getUnGeneralList();
        dataBeans.getData().getTotal();

        List<CustomSnTransferListRsBean.Data.General> list = new ArrayList<>();
        if (general != null) {
            double generalCount = Double.parseDouble(general.getCount());
            // The general entry is a summary row; it is marked with setGeneral(true) and put first
            // only on page 1 and only when its count parses above 0. Example: page 1 with count
            // "3" and 10 other rows gives 11 rows, while page 2 gets only the other rows.
            if (generalCount > 0&&pageNo==1) {
                general.setGeneral(true);
                list.add(0,general);
            }
        }
        if(unGeneralList!=null&&!unGeneralList.isEmpty()){
            list.addAll(unGeneralList);
        }

        // An empty list here means neither a usable general row nor any other rows, so the page
        // counts as empty for the emptyPage rule.
        if (!list.isEmpty()) {
            lvData.removeFooterView(noDataView);
            stateHelper.showContent();
            emptyPage = -1;
            // Page 1 replaces all rows, so a new search key or a refresh drops the previous
            // results.
            if (pageNo == 1) {
                adapter.setDataList(list);
                lvData.setAdapter(adapter);
            } else {
                adapter.addAll(list);
            }
        } else {
            emptyPage = pageNo;
            if (emptyPage == 1) {
                stateHelper.showEmpty();
            } else {
                lvData.removeFooterView(noDataView);
                lvData.addFooterView(noDataView);
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // For the search scan, a refusal offers the app settings screen; for the transfer scan, it
        // only shows an explanatory hint.
        if(requestCode==REQUEST_CODE_SCAN_PERMISSION){
            showPermissionSettingsDialog(String
                    .format(getString(R.string.permission_camera_check_hint), getString(me.jessyan.autosize.R.string.app_name)));
        }else if(requestCode==REQUEST_CODE_TRANSFER_PERMISSION){
            DialogUtils.showHintDialog(mContext, getString(R.string.permission_camera_title),
                    String.format(getString(R.string.permission_camera_hint), getString(me.jessyan.autosize.R.string.app_name)));
        }

    }
    private void showPermissionSettingsDialog(String msg) {
        Dialog dialog = DialogUtils.createConfirmDialog(mContext, "温馨提示", msg, "取消", "去设置", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The settings intent opens the details page of the fixed package name given here.
                intent.setData(Uri.fromParts("package", "com.albeza.albeza_v2_ltb", null));
                startActivity(intent);
            }
        });
        // The dialog is shown only while the activity is not finishing and the dialog is not
        // already on screen.
        if(null!=dialog&&!isFinishing()&& !dialog.isShowing()){
            dialog.show();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(5==requestCode){
            if(RESULT_OK==resultCode){
                // Result of either the device list or the transfer scan; every selection value is
                // copied over key by key.
                ArrayList deliverList = (ArrayList) data.getSerializableExtra("deliverAndSns");
                ArrayList<String> selectedSnList = data.getStringArrayListExtra("snList");
                String activityNo = data.getStringExtra("activityNo");
                String groupNo = data.getStringExtra("groupNo");
                String activityName = data.getStringExtra("activityName");

                Bundle bundle = new Bundle();
                bundle.putStringArrayList("snList",selectedSnList);
                bundle.putSerializable("deliverAndSns",deliverList);
                bundle.putSerializable("deliverAndBeans", data.getSerializableExtra("deliverAndBeans"));
                bundle.putSerializable("generalKey", data.getSerializableExtra("generalKey"));
                bundle.putString("activityNo",activityNo);
                bundle.putString("groupNo",groupNo);
                bundle.putString("activityName",activityName);
                // The extras are put on the intent that started this activity, so the caller also
                // gets back its own entries such as keyBean next to the selection.
                Intent resIntent = getIntent();
                resIntent.putExtras(bundle);
                setResult(RESULT_OK, resIntent);
                finish();
                // No transition animation is played as this screen closes.
                overridePendingTransition(0, 0);
            }

        }else if (REQUEST_CODE_SCAN_PERMISSION == requestCode) {

            if(RESULT_OK==resultCode){
                // The scanned code replaces the search key and is written into the field, so
                // afterTextChanged switches the icons to match.
                String sn_code = data.getStringExtra("codedContent");
                searchKey = sn_code;
                etInput.setText(sn_code);
                Logger.d("=============sn_code:"+sn_code);
                pageNo = 1;
                // A scanned code shorter than 4 characters is stored in searchKey, but initRefresh
                // does not search it.
                initRefresh();

            }

        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Each grant resumes the action that asked for it: the search scan for 130, the transfer
        // scan for 131.
        if(requestCode==REQUEST_CODE_SCAN_PERMISSION){
            requestCameraForScan();
        }else if(requestCode==REQUEST_CODE_TRANSFER_PERMISSION){
            startTransferScan();
        }
    }

    @Override
    protected String setTitle() {
        return "设备划拨";
    }

    private void requestCameraForScan() {

        if (!EasyPermissions.hasPermissions(mContext, PermissionGroups.getPermissions("android.permission-group.CAMERA"))) {
            //当权限被拒绝，通过EasyPermissions重新请求权限
            EasyPermissions.requestPermissions(this, "允许APP访问相机权限，实现扫码权限等功能，否则无法正常使用",
                    REQUEST_CODE_SCAN_PERMISSION, PermissionGroups.getPermissions("android.permission-group.CAMERA"));
        } else {
            Bundle bundle = new Bundle();
            // The scanner is told this request comes from the device search; isReqScanCode is
            // false.
            bundle.putString("SCAN_TYPE","TO_DEV_SEARCH");
            bundle.putBoolean("isReqScanCode", false);
            goActivityForResult("/me/CaptureActivity", bundle, REQUEST_CODE_SCAN_PERMISSION);
        }
    }
    private void startScan() {
        requestCameraForScan();
    }
    private void resetAndReload() {
        pageNo = 1;
        initRefresh();
    }
    private void startTransferScan() {
        if (!EasyPermissions.hasPermissions(mContext, PermissionGroups.getPermissions("android.permission-group.CAMERA"))) {
            EasyPermissions.requestPermissions(this, "允许APP访问相机权限，实现扫码权限等功能，否则无法正常使用",
                    REQUEST_CODE_TRANSFER_PERMISSION, PermissionGroups.getPermissions("android.permission-group.CAMERA"));
        } else{
            // The transfer scan starts with only the hardware number set; activity number, group
            // number and SN stay empty, and firstTime is "1".
            RequestScanParamsInfo scanParams = new RequestScanParamsInfo();
            scanParams.setHardwareNo(hardwareNo);
            scanParams.setActivityNo("");
            scanParams.setGroupNo("");
            scanParams.setFirstTime("1");
            scanParams.setSn("");
            Bundle bundle = new Bundle();
            bundle.putString("SCAN_TYPE","TO_DEV_TRANSFER");
            bundle.putSerializable("SCAN_REQUEST_DATA", scanParams);
            goActivityForResult("/dev/DevSearchCaptureActivity", bundle, 5);

        }
    }

}
