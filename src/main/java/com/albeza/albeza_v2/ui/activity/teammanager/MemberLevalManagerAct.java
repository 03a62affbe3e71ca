/*
 * Lets a team manager change one team member's user level. initView reads from the launching
 * bundle the member id, the list of selectable levels and the current level texts, and shows the
 * current level. Tapping the change-level text opens a bottom picker built from that list; the
 * chosen item fills the selection fields and the protection-period row. The confirm button
 * requires a chosen target level, then shows a confirmation dialog whose positive button sends
 * targetUserNo and targetLevel to the presenter. The presenter's reply arrives in
 * showStringResponse, which reports it and finishes with RESULT_OK.
 */
package com.albeza.albeza_v2.ui.activity.teammanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.bean.LevelManagementRsBean;
import com.albeza.albeza_v2.bean.SelectItem;
import com.albeza.albeza_v2.presenter3.StringResponsePresenter;
import com.albeza.albeza_v2.presenter3.StringResponseView;
import com.albeza.albeza_v2.ui.view.AutoHorizontalItemView;
import com.albeza.albeza_v2.ui.view.CommomTeamButtomDialog;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户等级管理
 */
@Route(path = "/teammanager/MemberLevalManagerAct")
@RequiresPresenter(presenter = StringResponsePresenter.class)
public class MemberLevalManagerAct extends BaseMvpActivity implements StringResponseView {

    @BindView(R.id.auto_now_leval)
    AutoHorizontalItemView autoNowLeval;
    @BindView(R.id.auto_protect_time)
    AutoHorizontalItemView autoProtectTime;
    @BindView(R.id.tv_change_level)
    TextView tvChangeLevel;
    @BindView(R.id.cbtn_comfire)
    CustomButton cbtnComfire;
    @InjectPresenter
    StringResponsePresenter presenter;

    private String userNo = "";//团队用户id
    private String rateShowName = "";//当前等级
    private String vipLevelText = "";//等级显示的代理商名称
    private String selectedLevelName = "";//弹框选中的等级名称
    private String selectedValue = "";//选中的表示值
    private String selectedSecondName = "";//选中的升级变更等级的名称
    private String targetLevel = "";//选中的升级变更等级的表示值
    private String selectedProtectTime = "";//选中的升级变更保护期
    /**
     * Stays null unless initView finds "levelManagerData" in the bundle; showLevelOptions iterates
     * it without a null check, so the launching screen must always supply it.
     */
    private List<LevelManagementRsBean.DataBean> levelDataList = null;//全部的等级列表


    @Override
    protected void eventOnClick() {
        // Opens the picker on every tap, rebuilding the options from levelDataList each time
        // instead of caching them.
        tvChangeLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                showLevelOptions(levelDataList);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        cbtnComfire.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // targetLevel is set only by the picker's onSelected, so an empty value means no
                // level has been picked yet; in that case the click is still tracked before
                // returning.
                if (TextUtils.isEmpty(targetLevel)) {
                    showError("请选择要变更的用户等级");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                showUpgradeConfirmDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void showLevelOptions(List<LevelManagementRsBean.DataBean> datas) {
        List<SelectItem> subTypeArray = new ArrayList<>();
        // Each level bean becomes one SelectItem, with the constructor's argument positions
        // deciding which getter returns which field in onSelected. Keep both sides in step,
        // because targetLevel (sent to the server) and the protection period shown on screen both
        // come from there; the sixth argument is always an empty string.
        for (LevelManagementRsBean.DataBean bean : datas) {
            subTypeArray.add(new SelectItem(
                    bean.getShowName(), bean.getRateShowName(), bean.getLevelName(),
                    bean.getVipLevel(), bean.getProtectDay(), ""
            ));
        }
        showLevelPicker(tvChangeLevel, subTypeArray);
    }

    private void showLevelPicker(final TextView textView, List<SelectItem> subTypeArray) {
        CommomTeamButtomDialog.with(mContext)
                .setSelectDatas(subTypeArray)
                .setDataSelectedListener(new CommomTeamButtomDialog.OnDataSelectedListener() {
                    @Override
                    public void onSelected(SelectItem item) {
                        // Each selection overwrites all five selection fields, so only the latest
                        // pick counts. The same item also updates both the change-level text and
                        // the protection-time row.
                        selectedLevelName = item.getName();
                        selectedValue = item.getValue();
                        selectedSecondName = item.getName2();
                        targetLevel = item.getValue2();
                        selectedProtectTime = item.getName3();
                        textView.setText(selectedLevelName);
                        autoProtectTime.setRightText(selectedProtectTime);//保护期
                    }
                }).show();
    }

    private void showUpgradeConfirmDialog() {

        // Touching outside does not close the dialog, but the back key can still cancel it because
        // it is cancelable.
        final CommonNormalDialog dialog = new CommonNormalDialog(mContext);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setTitles("升级等级确认")
                .setMessage("升级用户等级至" + selectedLevelName + ", 升级后不可取消，请确认是否升级。");
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The request carries only two entries. Appending "" turns a null userNo (no
                // "singleString" in the bundle) into the text "null" instead of a null value.
                Map map = new HashMap();
                map.put("targetUserNo", userNo + "");//团队用户id
                map.put("targetLevel", targetLevel);//选中的升级变更等级的Value值

                presenter.requestWithMap(map);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show();
    }

    @Override
    public void showStringResponse(String message) {
        showError(message);
        //返回结果给上个页面
        Intent intent = new Intent();
        intent.putExtras(new Bundle());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected String setTitle() {
        return "用户等级管理";
    }

    @Override
    protected void initView() {
        // bundle.getString returns null for a missing key, which replaces the empty-string
        // defaults these fields start with.
        userNo = bundle.getString("singleString");
        levelDataList = (List<LevelManagementRsBean.DataBean>) bundle.getSerializable("levelManagerData");
        rateShowName = bundle.getString("RateShowName");
        vipLevelText = bundle.getString("VipLevelText");

        // Shows the agent level text with the rate name in brackets. For example, vipLevelText "X"
        // and rateShowName "Y" give "X (Y)", and a missing key shows as "null".
        autoNowLeval.setRightText(vipLevelText + " (" + rateShowName + ")");
    }


    @Override
    protected int getContentView() {
        return R.layout.activity_team_member_leval_manager;
    }

    @Override
    protected void initData() {
    }
}
