/*
 * Shows a list of selectable plan options for a device and submits the ticked one as a bind
 * request. The parameter map read from the launching bundle is shared by all three presenter
 * calls: it is copied for the list request, gets "solutionId" added for the bind request, and
 * supplies "sn" for the image request. A successful bind with data opens a dialog with a QR code.
 * Its confirm button checks storage permissions, then fetches an image URL, loads it with Glide
 * and saves it to the gallery. A failed bind shows either a verification dialog or a plain error
 * dialog.
 */
package com.albeza.albeza_v2.ui.activity.datasanalysis;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.ActivityStack;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.utils.ImageSaveUtils;
import com.albeza.common.lib.view.CommomDialog;
import com.albeza.albeza_v2.adapter.SolutionOptionAdapter;
import com.albeza.albeza_v2.bean.GetSolutionInfoRsBean;
import com.albeza.albeza_v2.bean.SaveSolutionImageRsBean;
import com.albeza.albeza_v2.bean.ToBindRsBean;
import com.albeza.albeza_v2.i.groupmerchant.SaveSolutionImagePresenter;
import com.albeza.albeza_v2.i.groupmerchant.SaveSolutionImageView;
import com.albeza.albeza_v2.i.groupmerchant.SolutionInfoPresenter;
import com.albeza.albeza_v2.i.groupmerchant.SolutionInfoView;
import com.albeza.albeza_v2.i.groupmerchant.ToBindPresenter;
import com.albeza.albeza_v2.i.groupmerchant.ToBindView;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.QrCodeUtils;
import com.albeza.albeza_v2.ui.view.CommonCustomDialog;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;

import com.bumptech.glide.request.target.SimpleTarget;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 选择卖进方案 activity
 */
@Route(path = "/datasanalysis/SelectMarkPlanAct")
@RequiresPresenter(presenter = {SolutionInfoPresenter.class, ToBindPresenter.class, SaveSolutionImagePresenter.class})
public class SelectMarkPlanAct extends BaseMvpActivity
        implements SolutionInfoView,
        ToBindView,
        SaveSolutionImageView,
        EasyPermissions.PermissionCallbacks {
    // Presenters are injected through the classes listed in @RequiresPresenter; their results come
    // back through the show* callbacks below.
    @InjectPresenter
    SolutionInfoPresenter solutionPresenter;

    @InjectPresenter
    ToBindPresenter bindPresenter;

    @InjectPresenter
    SaveSolutionImagePresenter snPresenter;

    // Assigned by SelectMarkPlanAct_ViewBinding from the activity layout.
    @BindView(R.id.lv_data)
    ScrollListView lvData;

    @BindView(R.id.ll_bottom_msg)
    LinearLayout ll_bottom_msg;
    @BindView(R.id.tv_content)
    TextView tv_content;


    @BindView(R.id.btn_submit)
    Button btn_submit;

    SolutionOptionAdapter adapter;
    private View footerView;
    // Created in initView by EmptyViewHelper over lvData, and switched by showSolutionInfo
    // depending on whether a page returned rows.
    private j.a.a.a.f_2 emptyView;
    // Read from the bundle key "paramsKey" in initView; the list, bind and image requests all
    // assume it has been set.
    private Map<String, Object> params;
    // pageNum decides in showSolutionInfo whether a response replaces the adapter data (page 1) or
    // is appended to it.
    private int pageNum = 1, pageSize = 10;
    private int selectedPosition = -1;
    private String keyword = "";
    private String solutionKeyword = "";
    // Filled in requestToBind from the adapter's selected index; its getValue() becomes the
    // "solutionId" parameter.
    private GetSolutionInfoRsBean.DataDTO.SolutionOptionsDTO selectedOption = null;

    /**
     * 下载sn桌贴
     * */
    private void loadSnData() {
        // Reached only after storage access is confirmed, either directly on older API levels or
        // through onPermissionsGranted.
        requestSnData();
    }

    private void resetAndLoad() {
        // Resetting to page 1 makes the next response replace the list instead of appending to it.
        pageNum = 1;
        requestSolutionInfo();
    }

    /**
     * 方案列表
     * */
    private void requestSolutionInfo() {
        // The presenter gets a fresh shallow copy, so keys that requestToBind later puts into
        // params do not change the map already handed over.
        Map<String, Object> tempParams = new HashMap<>();
        tempParams.clear();
        tempParams.putAll(params);
        solutionPresenter.reqGetSolutionInfo(tempParams);

    }

    private final static int REQUEST_CODE_FIRST = 130;
    private final static int REQUEST_CODE_SECOND = 131;

    // Passed to EasyPermissions when asking and matched in onPermissionsDenied to decide whether
    // to show the settings dialog.
    public final static int REQUEST_CODE_PERMISSION = 132;
    private final static int REQUEST_CODE_PERMISSION_ALT = 132;

    private void requestStoragePermission() {
        // Runtime permission checks exist only from API 23 (M); below that, storage access is
        // granted at install, so the download starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] perms = {
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};

            if (EasyPermissions.hasPermissions(mContext, perms)) {
                loadSnData();
            } else {
                // Ask for the storage permissions
                EasyPermissions.requestPermissions(SelectMarkPlanAct.this, "", REQUEST_CODE_PERMISSION, perms);
            }
        } else {
            loadSnData();
        }
    }



    CommonNormalDialog warningDialog;

    // Runs once Glide has decoded the image. It closes the plan dialog if it is still open, then
    // leaves the binding flow.
    private void saveImageToGallery(Bitmap bmp){
        ImageSaveUtils.saveImageToGallery(mContext, bmp);
        if(planDescDialog!=null&&planDescDialog.isShowing()){
            planDescDialog.dismiss();
        }
        finishToBindMachines();
    }

    private CommonCustomDialog verifyDialog = null;
    // The dialog is built only while verifyDialog is null. Its confirm button dismisses it and
    // clears the field, so the next failure builds a new dialog with the new message.
    private void showVerifyDialog(ToBindRsBean mToBindRsBean) {
        if (mToBindRsBean == null) {
            return;
        }
        String msg = mToBindRsBean.getMessage();
        // getData() is not null-checked here; showToBind calls this only after confirming data is
        // non-null.
        String zfbUrl = mToBindRsBean.getData().getZfbUrl();
        mToBindRsBean.getData().getShowDig();
        if (verifyDialog == null) {
            verifyDialog = CommonCustomDialog.with(mContext)
                    .setTitles("温馨提示")
                    .setMessage(msg)
                    .setNegativeButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (verifyDialog != null && verifyDialog.isShowing()) {
                                verifyDialog.dismiss();
                                verifyDialog = null;
                            }
                        }
                    })
                    .setPositiveButton("认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", "");
                            bundle.putString("canps_query", zfbUrl);
                            bundle.putString("intent_flag", "canps_query");
                            // Opens the web page route with zfbUrl under the "canps_query" key,
                            // leaving the dialog open.
                            goActivity("/config/path/WebViewRichTxtAct", bundle);
                        }
                    });
            //设置左对齐
            verifyDialog.getMessageTextView().setGravity(Gravity.LEFT);
        }

        if (verifyDialog != null && !verifyDialog.isShowing()) {
            verifyDialog.show();
        }
    }

    // 退出绑定之后的设备添加的活动
    private void finishToBindMachines(){
        // Closes any BindMachinesAct held in ActivityStack and then this activity, so the user
        // returns to the screen before the binding flow.
        ActivityStack.getInstance().finishActivity(BindMachinesAct.class);
        finish();
    }

    /**
     * 获取sn的数据，桌贴用于下载保存到相册
     * */
    private void requestSnData(){
        // The request carries only the "sn" entry, taken from the shared params map.
        Map params = new HashMap<>();
        params.put("sn", this.params.get("sn"));
        snPresenter.reqSaveSolutionImage(params);
    }

    private void showErrorDialog(String msg) {
        // A new dialog is built on every call and replaces the field; its button dismisses it and
        // clears the field.
        warningDialog = CommonNormalDialog.with(mContext)
                .setTitles("温馨提示")
                .setMessage(msg)
                .setOneButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (warningDialog != null && warningDialog.isShowing()) {
                            warningDialog.dismiss();
                            warningDialog = null;
                        }

                    }
                });
        warningDialog.getMessageTextView().setTextColor(getResColor(R.color.gray_txt_color_1));
        warningDialog.getMessageTextView().setGravity(Gravity.CENTER);

        warningDialog.getMessageTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP,15f);
        warningDialog.getTitleTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP,15f);
        if (warningDialog != null && !warningDialog.isShowing()) {
            warningDialog.show();
        }
    }


    /**
     * 以选中的方案提交绑定
     */
    private void requestToBind() {
        // adapter stays null until initData runs, so a click before that does nothing.
        if (adapter == null) {
            return;
        }
        // -1 means nothing is ticked; the selection listener sets it when a ticked row is tapped
        // again.
        if (adapter.getSelectedIndex() == -1) {
            showError("请选择卖进方案");
            return;
        }
        selectedOption = adapter.getData().get(adapter.getSelectedIndex());

        if (selectedOption == null) {
            showError("请选择卖进方案");
            return;
        }
        // The id is written into the shared params map, so it stays there for any later bind
        // request from this screen.
        params.put("solutionId", selectedOption.getValue());
        bindPresenter.reqToBind(params);
    }

    CommomDialog planDescDialog = null;

    /**
     * 展示方案说明及二维码弹窗
     **/
    private void showPlanDescDialog(final ToBindRsBean.DataDTO data) {
        // The dialog layout holds a QR code, three texts and two buttons. Cancel leaves the
        // binding flow; OK starts the permission-then-download path.
        planDescDialog = CommomDialog.with(mContext)
                .setView(R.layout.dialog_layout_plan_desc)
                .setViewListener(new CommomDialog.ContentViewListener() {
                    @Override
                    public void onView(View root) {
                        CustomButton btn_cancel = (CustomButton) root.findViewById(R.id.ctb_cancel);
                        CustomButton btn_submit = (CustomButton) root.findViewById(R.id.ctb_ok);

                        TextView tv_dialog_title = (TextView) root.findViewById(R.id.tv_dialog_title);
                        TextView tv_dialog_desc = (TextView) root.findViewById(R.id.tv_dialog_desc);
                        TextView tv_dialog_remark = (TextView) root.findViewById(R.id.tv_dialog_remark);
                        ImageView iv_dialog_logo = (ImageView) root.findViewById(R.id.iv_qrcode);

                        // Converting 160 dp to pixels keeps the QR code the same physical size
                        // across screen densities; the bitmap is square.
                        int qrcodeSize = DensityUtils.dp2px(160f);
                        Bitmap bitmap = QrCodeUtils.createQRCodeBitmap(
                                data.getActivityUrl(),
                                qrcodeSize, qrcodeSize);

                        iv_dialog_logo.setImageBitmap(bitmap);

                        tv_dialog_title.setText(data.getSolutionTitle());
                        tv_dialog_desc.setText(data.getSolutionMsg());
                        tv_dialog_remark.setText(data.getSolutionRemark());
                        // 取消点击事件
                        btn_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (planDescDialog != null && planDescDialog.isShowing()) {
                                    planDescDialog.dismiss();
                                }
                                finishToBindMachines();
                            }
                        });
                        // 提交方案
                        btn_submit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestStoragePermission();
                            }
                        });
                    }
                });
        planDescDialog.show();
        // A tap outside only dismisses the dialog; unlike the cancel button, it does not finish
        // the activity.
        planDescDialog.setCanceledOnTouchOutside(true);

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // Some permissions have been denied
        if (requestCode == REQUEST_CODE_PERMISSION) {

            // The message is the permission string formatted with the app name. Confirm opens the
            // system app-details settings for the hard-coded package.
            final Dialog dialog = DialogUtils.createTwoButtonDialog(mContext,
                    "温馨提示",
                    String.format(getString(R.string.permission_code_save_img), getString(R.string.app_name)),
                    "取消", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent();
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", "com.albeza.albeza_v2_ltb", null));
                            startActivity(intent);
                        }
                    });
            // Showing a dialog on a finishing activity can throw a window token error, so it is
            // shown only while the activity is alive.
            if (!isFinishing() && (dialog != null && !dialog.isShowing())) {
                dialog.show();
            }
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        Log.e("ShareActionActivity", "onPermissionsGranted(ShareActionActivity.java:221)" + "onPermissionsGranted:" + requestCode + ":" + list.size());

        // Starts the download without looking at requestCode or at which permissions are in the
        // list.
        loadSnData();

    }

    /**
     * 下载方案桌贴图片并保存到相册
     * */
    @Override
    public void showSaveSolutionImage(SaveSolutionImageRsBean saveSolutionImageRsBean) {
        // A successful response carries the image URL as its data; an empty URL stops here without
        // feedback.
        if (saveSolutionImageRsBean == null) {
            return;
        }
        if(saveSolutionImageRsBean.isSuccess()){
            String imgUrl = saveSolutionImageRsBean.getData();
            if(TextUtils.isEmpty(imgUrl))return;

            // Glide decodes the URL into a Bitmap for the SimpleTarget. Saving and finishing
            // happen only in onResourceReady, so the screen stays open until the image is ready.
            com.bumptech.glide.Glide.with(SelectMarkPlanAct.this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bmp, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                    saveImageToGallery(bmp);

                }
            });
        }else {
            this.showError(saveSolutionImageRsBean.getMessage());
        }
    }

    @Override
    public void showSolutionInfo(GetSolutionInfoRsBean mGetSolutionInfoRsBean) {
        if (mGetSolutionInfoRsBean == null) {
            return;
        }
        if(mGetSolutionInfoRsBean.isSuccess()){
            GetSolutionInfoRsBean.DataDTO data = mGetSolutionInfoRsBean.getData();
            final String solutionDesc = data.getSolutionDesc();

            tv_content.setText(solutionDesc);
            // The bottom message block is shown only when the description is non-empty.
            if(!TextUtils.isEmpty(solutionDesc)){
                tv_content.setText(solutionDesc);
                ll_bottom_msg.setVisibility(View.VISIBLE);
            }else{
                ll_bottom_msg.setVisibility(View.GONE);
            }

            List<GetSolutionInfoRsBean.DataDTO.SolutionOptionsDTO> list = data.getSolutionOptions();

            // A non-empty page removes the no-more-data footer. Page 1 replaces the adapter data
            // and reattaches the adapter; later pages are appended.
            if (list != null && !list.isEmpty()) {
                lvData.removeFooterView(footerView);
                emptyView.w();

                selectedPosition = -1;

                if (pageNum == 1) {
                    adapter.setData(list);
                    lvData.setAdapter(adapter);
                } else {
                    adapter.addAll(list);
                }

            } else {
                // The assignment stores pageNum in selectedPosition before comparing. On page 1
                // the list has no rows and no footer, so only emptyView is switched.
                if (((selectedPosition = pageNum) == 1)) {
                    //说明列表原先是空的，所以不用移除 footerView
                    emptyView.t();
                } else {
                    // Removing before adding keeps at most one footer when several empty later
                    // pages arrive.
                    lvData.removeFooterView(footerView);
                    lvData.addFooterView(footerView);
                }
            }
        }else{
            showError(mGetSolutionInfoRsBean.getMessage());
        }
    }

    @Override
    public void showSolutionInfoError(String message) {
        showError(message);
    }

    @Override
    public void showToBind(ToBindRsBean mToBindRsBean) {
        if (mToBindRsBean == null) {
            return;
        }
        if (mToBindRsBean.isSuccess()) {
            ToBindRsBean.DataDTO data = mToBindRsBean.getData();
            if(data!=null){
                showPlanDescDialog(data);
            }else{
                finishToBindMachines();
            }
        } else {
            ToBindRsBean.DataDTO data = mToBindRsBean.getData();
            if(data!=null){
                String showDig  = data.getShowDig();
                // 提示消息类型
                if("1".equals(showDig)){
                    showVerifyDialog(mToBindRsBean);
                }else {
                    showErrorDialog(mToBindRsBean.getMessage());
                }
            }else {
                showErrorDialog(mToBindRsBean.getMessage());
            }
        }
    }

    @Override
    protected void initData() {
        // Example: tapping a ticked row 2 unticks it and sets the index to -1; tapping an unticked
        // row 3 ticks it and sets the index to 3. No other row is changed in this listener.
        adapter = new SolutionOptionAdapter(mContext);

        lvData.setAdapter(adapter);
        adapter.setListener(new SolutionOptionAdapter.OnSolutionSelectListener() {
            @Override
            public void onSolutionSelected(View view, int position, GetSolutionInfoRsBean.DataDTO.SolutionOptionsDTO bean) {
                if (bean == null) return;
                CheckBox item_check = (CheckBox) view.findViewById(R.id.cb_item_check);
                if (item_check.isChecked()) {
                    item_check.setChecked(false);
                    adapter.setSelectedIndex(-1);
                } else {
                    item_check.setChecked(true);
                    adapter.setSelectedIndex(position);
                }

            }

        });
        resetAndLoad();

    }

    @Override
    protected String setTitle() {
        return "选择卖进方案";
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_select_mark_plan;
    }

    @Override
    protected void initView() {
        // Inflated without a parent; it is added to lvData only when a page after the first comes
        // back empty.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        emptyView = EmptyViewHelper.createEmptyView(lvData, "暂无数据~");

        /**
         * 方案列表的接收
         */
        if (bundle != null) {
            // An unchecked cast: the bundle must hold a Serializable Map<String, Object> under
            // "paramsKey", and loading starts only when a bundle is present.
            params = (Map<String, Object>) bundle.getSerializable("paramsKey");
            resetAndLoad();
        }

    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }



    // Wired by SelectMarkPlanAct_ViewBinding through a debouncing click listener.
    @OnClick({R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                requestToBind();
                break;

        }
    }


}
