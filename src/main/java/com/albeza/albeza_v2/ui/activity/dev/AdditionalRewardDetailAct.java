/*
 * Shows the detail of one additional reward order as a read-only screen. initData takes action,
 * activityType and orderNo from the launch bundle and sends one detail request through the
 * injected presenter. The presenter answers through showSaveOrUpdateInfo, which fills the status
 * switches, validity date, user rows and the optional three-itoc section, then builds the table.
 * The table's header row and its adapter both get their columns from buildColumns, so both follow
 * the same activityType. The @BindView fields must be bound to the layout before that callback
 * touches them.
 */
package com.albeza.albeza_v2.ui.activity.dev;

import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.albeza_v2.additional2.SaveOrUpdateInfoPresenter;
import com.albeza.albeza_v2.additional2.SaveOrUpdateInfoView;
import com.albeza.albeza_v2.adapter.AdditionalRewardTableAdapter;
import com.albeza.albeza_v2.bean.AdditionalDetailBean;
import com.albeza.albeza_v2.bean.ColumnDefinition;
import com.albeza.albeza_v2.util.ActivityHardwareGrouper;
import com.albeza.albeza_v2.util.StatusTextUtil;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.MyScrollListView;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RequiresPresenter(presenter = SaveOrUpdateInfoPresenter.class)
@Route(path = "/dev/AdditionalRewardDetailAct")
public class AdditionalRewardDetailAct extends BaseMvpActivity implements SaveOrUpdateInfoView {
    @InjectPresenter
    SaveOrUpdateInfoPresenter presenter;
    /**
     * The request parameters live in a single map that each request reuses; requestDetail clears
     * it before filling it again.
     */
    Map<String, Object> params = new HashMap<>();
    @BindView(R.id.lv_data)
    MyScrollListView listView;
    @BindView(R.id.layout_title)
    LinearLayout layoutHead;
    private List<AdditionalDetailBean.DataBean.ListDTO> dataList;
    private AdditionalRewardTableAdapter adapter;
    /**
     * This default is overwritten in initData by the bundle value, which is null when the key is
     * absent, and null matches neither column case.
     */
    private String activityType = "1";
    private String orderNo = "";
    @BindView(R.id.bt_rewardstatus)
    Button btRewardstatus;
    @BindView(R.id.tv_valid_date)
    TextView tvValidDate;
    @BindView(R.id.tv_valid_date_name)
    TextView tvValidDateName;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    private String action = "";
    private String extraInfo = "";
    private String userName = "";
    private String userNo = "";
    private String endEffectiveTime = "";
    private String endMaxEffectiveTime = "";
    private String ineffectiveTime = "";
    private String pendingStatus = "";
    private String pendingMessage = "";
    /**
     * Both flags are set together from the same status comparison in showSaveOrUpdateInfo.
     */
    private Boolean rewardStatusFlag = false;
    private Boolean rewardEnabled = false;
    @BindView(R.id.rl_userid_name)
    RelativeLayout rl_userid_name;
    @BindView(R.id.tv_userid_name)
    TextView tv_userid_name;

    @BindView(R.id.rl_threeitocreward_status)
    RelativeLayout rl_threeitocreward_status;
    @BindView(R.id.bt_threeItocreward_status)
    Button bt_threeItocreward_status;
    @BindView(R.id.tv_three_itocreward_msg)
    TextView tv_three_itocreward_msg;

    @Override
    protected int getContentView() {
        return R.layout.activity_additional_reward_detail;
    }


    @Override
    protected void initView() {


    }


    /**
     * 表头
     *
     * @param viewGroup
     */
    private LinearLayout populateHeader(LinearLayout viewGroup) {
        // The container is emptied first, so calling this again on a later response replaces the
        // header cells instead of adding a second set.
        LinearLayout headerParent = viewGroup;
        headerParent.removeAllViews();
        List<ColumnDefinition> headerList = buildColumns();
        for (int headerIndex = 0, headerSize = headerList.size(); headerIndex < headerSize; headerIndex++) {
            TextView textView = new TextView(mContext);
            textView.setGravity(Gravity.CENTER);
            textView.setText(headerList.get(headerIndex).getTitleText());
            textView.setTextSize(13);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_4D546A));
            textView.setMaxLines(1);
            // Only the first cell gets its own background drawable and every later cell shares the
            // other one, so reordering columns changes which title gets the first style.
            if (headerIndex == 0) {
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_additional_item_line_shape));
            } else {
                textView.setBackground(mContext.getResources().getDrawable(R.drawable.bg_additional_item_top_bottom_right_line_shape));
            }
            textView.setPadding(5, 5, 5, 5);
            // A width of -1 means fill: width 0 with weight 1.0 splits the leftover row width
            // evenly among all such columns. For type "2", both columns are -1 and each gets half
            // the row. For type "1", the first two columns are a fixed 100 dp each, and the third
            // takes whatever width remains.
            if (headerList.get(headerIndex).getWidth() == -1) {
                headerParent.addView(textView, new LinearLayout.LayoutParams(
                        0,
                        DensityUtils.dip2px(40.0f),
                        1.0f));
            } else {
                // Fixed widths are given in dp and converted to pixels, with the same 40 dp height
                // as the weighted cells.
                textView.setHeight(DensityUtils.dip2px(40.0f));
                textView.setWidth(DensityUtils.dip2px(headerList.get(headerIndex).getWidth()));
                headerParent.addView(textView);
            }
        }
        return headerParent;
    }

    /**
     * Type "1" gives three columns and type "2" gives two. Any other value, including null, gives
     * an empty list, which leaves both the header and the adapter with no columns.
     */
    private List<ColumnDefinition> buildColumns() {
        List<ColumnDefinition> columns = new ArrayList<>();
        if (TextUtils.equals("1", activityType)) {
            columns.add(new ColumnDefinition("活动名称", 100));
            columns.add(new ColumnDefinition("设备种类", 100));
            columns.add(new ColumnDefinition("给下级的奖励金额(元)", -1));
        } else if (TextUtils.equals("2", activityType)) {
            columns.add(new ColumnDefinition("设备种类", -1));
            columns.add(new ColumnDefinition("给下级的奖励金额(元)", -1));
        }
        return columns;

    }


    @Override
    protected void initData() {
        // Bundle.getString returns null for a missing key, so any of these three fields can end up
        // null. The request is sent right after they are read.
        action = bundle.getString("action");
        activityType = bundle.getString("activityType");
        orderNo = bundle.getString("orderNo");
        requestDetail();
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected String setTitle() {
        return "加补详情";
    }

    private void requestDetail() {
        // Clearing first keeps keys from an earlier request out of this one.
        params.clear();
        params.put("activityType", activityType);
        params.put("orderNo", orderNo);
        // The operation type is fixed at "3" for this detail request.
        params.put("operType", "3");
        presenter.reqGetSaveOrUpdateInfo(params);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void showSaveOrUpdateInfo(AdditionalDetailBean.DataBean dataBean) {
        // The chained assignment sets both flags to true only when the status is exactly "1"; "2",
        // null or any other value sets both to false.
        rewardStatusFlag = rewardEnabled = TextUtils.equals("1", dataBean.getRewardStatus());
        endEffectiveTime = dataBean.getEndEffectiveTime();
        endMaxEffectiveTime = dataBean.getEndMaxEffectiveTime();
        ineffectiveTime = dataBean.getIneffectiveTime();
        userNo = dataBean.getUserNo();
        userName = dataBean.getUserName();
        tvUserName.setText(dataBean.getUserName());
        // The selected state and the background icon are both driven by the same flag, so the
        // switch shows the open icon exactly when it is selected.
        btRewardstatus.setSelected(rewardEnabled);
        if (rewardEnabled) {
            btRewardstatus.setBackgroundResource(R.mipmap.icon_setting_sw_open_unclickable);
        } else {
            btRewardstatus.setBackgroundResource(R.mipmap.icon_setting_sw_close_unclickable);
        }
        // For status "1" the label shows the end time, passed through StatusTextUtil. For "2" it
        // shows the ineffective time unformatted. Any other status leaves the label and date views
        // unchanged.
        if (TextUtils.equals("1", dataBean.getRewardStatus())) {
            tvValidDateName.setText("有效期截止时间");
            tvValidDate.setText(StatusTextUtil.formatExpireTime(endEffectiveTime));
        } else if (TextUtils.equals("2", dataBean.getRewardStatus())) {
            tvValidDateName.setText("失效时间");
            tvValidDate.setText(ineffectiveTime);
        }
        // The user-id row is made visible on every response, whatever the reward status.
        rl_userid_name.setVisibility(View.VISIBLE);
        tv_userid_name.setVisibility(View.VISIBLE);
        tv_userid_name.setText(dataBean.getToUserIdName());
        // The three-itoc row appears only when the bean asks for it. Its switch is selected and
        // shows the open icon only when the value is "1".
        if (dataBean.isShowThreeItocRewardInfo()) {
            rl_threeitocreward_status.setVisibility(View.VISIBLE);
            bt_threeItocreward_status.setSelected("1".equals(dataBean.getThreeItocReward()));
            if ("1".equals(dataBean.getThreeItocReward())) {
                bt_threeItocreward_status.setBackgroundResource(R.mipmap.icon_setting_sw_open_unclickable);
            } else {
                bt_threeItocreward_status.setBackgroundResource(R.mipmap.icon_setting_sw_close_unclickable);
            }
        } else {
            rl_threeitocreward_status.setVisibility(View.GONE);
        }
        // The message follows the same visibility flag as the row above, but its text is set even
        // when it is hidden.
        tv_three_itocreward_msg.setVisibility(dataBean.isShowThreeItocRewardInfo() ? View.VISIBLE : View.GONE);
        tv_three_itocreward_msg.setText(dataBean.getThreeItocRewardMsg());
        // The raw list is replaced by its grouped form before it reaches the adapter, and the
        // grouped result is logged as JSON.
        dataList = ActivityHardwareGrouper.groupByActivity(dataBean.getList());
        Logger.d("这是组装后的数据===============" + new Gson().toJson(dataList));
        // The header and a new adapter are rebuilt on every response. The adapter gets its type
        // and columns before it is attached and before the data list is set.
        populateHeader(layoutHead);
        AdditionalRewardTableAdapter adpater = new AdditionalRewardTableAdapter(mContext);
        adpater.setActivityType(activityType);
        adpater.setColumns(buildColumns());
        listView.setAdapter(adpater);
        adpater.setDataList(dataList);
    }

    @Override
    public void showSaveError(String msg) {

    }
}
