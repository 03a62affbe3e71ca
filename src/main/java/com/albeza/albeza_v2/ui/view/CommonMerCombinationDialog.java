/*
 * Builds a fixed-layout dialog that shows one assessment record for a combined group of merchants,
 * together with a tappable list of the member merchants. The constructor inflates the layout and
 * looks up every view it fills, so setData and setOneButton can be called right after
 * construction, before the dialog is shown. onCreate later installs that same root view and sizes
 * the window by mode. setData takes string values from a map and the merchant sub-list from a
 * response object, and tapping a list row routes to a merchant detail screen. Each setter returns
 * the dialog, so calls can chain from with().
 */
package com.albeza.albeza_v2.ui.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.utils.ToastUtils;
import com.albeza.albeza_v2.bean.MerchantManagerDetailInfo;
import com.albeza.albeza_v2.adapter.LabaCombinationMerAdapter;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.util.Map;

public class CommonMerCombinationDialog extends Dialog {

    private Context mContext = null;
    /**
     * Width mode read in onCreate: 0 gives 80% of the screen width, 1 gives 60%, 2 gives a fixed
     * 110dp, and any other value leaves the width the theme sets.
     */
    private int mode;
    /**
     * Root view inflated once in the constructor. Every widget field is found inside it, and
     * onCreate hands it to setContentView.
     */
    private View _view;

    private TextView tv_title_number;
    private RelativeLayout rl_title_date;
    private TextView tv_title_date;
    private RelativeLayout rl_kh_jyl;
    private RelativeLayout rl_kh_dqjyl;
    private TextView tv_mer_status;
    private ImageView iv_mer_status;
    private TextView tv_db_msg;
    private TextView tv_kh_begin_time;
    private TextView tv_kh_end_time;
    private TextView tv_kh_jyl;
    private TextView tv_kh_dqjyl;
    private RelativeLayout rl_xj_jlgz;
    private TextView tv_xjjlgz;


    private RelativeLayout rl_jf_jlgz;
    private TextView tv_jfjlgz;

    private RelativeLayout rl_traffic_status;
    private TextView tv_traffic_status;
    private RelativeLayout rl_traffic_time;
    private TextView tv_traffic_time;

    private CustomButton ctb_ok;
    private ScrollView scrollView;


    private LinearLayout llLabaCombinationMer; //合并考核

    private ScrollListView listViewDevCombinationMer;

    private LabaCombinationMerAdapter mMerMamagerDetailLabalistCombinationMerAdapter;

    /**
     * Height in dp chosen by setData from the size of the merchant sub-list and then applied to
     * the scroll view. It stays 0 until setData runs.
     */
    private int scrollViewHeight = 0;
    /**
     * Uses width mode 0 (80% of screen width) and, through the two-argument constructor, the
     * shared dialog style.
     */
    public CommonMerCombinationDialog(Context context) {
        this(context, 0);
    }

    /**
     * Static entry point for chaining; it is the same as calling the one-argument constructor, so
     * the mode is 0.
     */
    public static CommonMerCombinationDialog with(Context _activity) {

        return new CommonMerCombinationDialog(_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(_view);// 必须设置布局
        // 禁止点击对话框外部把对话框取消
        setCanceledOnTouchOutside(false);

        // 获得dialog的window窗口
        Window window = getWindow();
        // 获得屏幕宽度

        DisplayMetrics metrics = new DisplayMetrics();
        // Reads the default display's metrics so the width below is a share of the full screen
        // width in pixels. For example, 1080 px gives 864 px in mode 0 and 648 px in mode 1.
        window.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWith = metrics.widthPixels;
        // 获得窗口的属性
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        // 按模式设置窗口宽度
        switch (mode) {
            case 0:
                wlp.width = (int) (screenWith * 0.8F);
                break;
            case 1:
                wlp.width = (int) (screenWith * 0.6F);
                break;
            case 2:
                // Case 2 falls through to default, which only breaks, so the fixed 110dp width
                // still applies.
                wlp.width = DensityUtils.dp2px(110, getContext());
            default:
                break;
        }

        // Writing the attributes back to the window is what makes the width change take effect.
        getWindow().setAttributes(wlp);

    }

    /**
     * Fills every section of the dialog. The keys title_number, title_date, mer_status,
     * kh_begin_time, kh_end_time, kh_jyl and kh_dqjyl must each map to a non-null value, because
     * each is read with toString(). response must also be non-null.
     */
    public CommonMerCombinationDialog setData(Map<String, Object> map,
                                              MerchantManagerDetailInfo.Data.StatStandardRewardList response) {
        // The title is the title_number value followed by the fixed suffix 考核.
        tv_title_number.setText(map.get("title_number").toString() + "考核");
        String title_date = map.get("title_date").toString();
        // An empty title_date hides the whole date row instead of showing a blank value.
        if (!TextUtils.isEmpty(title_date)) {
            rl_title_date.setVisibility(View.VISIBLE);
        } else {
            rl_title_date.setVisibility(View.GONE);
        }
        tv_title_date.setText(title_date);

        // Status text, icon and color come from setStandardtatus, which handles only the codes 0
        // to 3.
        setStandardtatus(map.get("mer_status").toString());
        // An empty begin or end time is shown as a dash placeholder.
        if(TextUtils.isEmpty(map.get("kh_begin_time").toString())){
            tv_kh_begin_time.setText("-");
        }else{
            tv_kh_begin_time.setText(map.get("kh_begin_time").toString());
        }
        if(TextUtils.isEmpty(map.get("kh_end_time").toString())){
            tv_kh_end_time.setText("-");
        }else {
            tv_kh_end_time.setText(map.get("kh_end_time").toString());
        }

        // Each amount row is hidden when its value is empty. Otherwise the value goes through
        // NumberUtils.nonEmptyOrZeroDefault and then formatWithGrouping before it is displayed.
        if(TextUtils.isEmpty(map.get("kh_jyl").toString())){
            rl_kh_jyl.setVisibility(View.GONE);
        }else {
            rl_kh_jyl.setVisibility(View.VISIBLE);
            tv_kh_jyl.setText(NumberUtils.formatWithGrouping(NumberUtils.nonEmptyOrZeroDefault(map.get("kh_jyl").toString())));
        }
        if(TextUtils.isEmpty(map.get("kh_dqjyl").toString())){
            rl_kh_dqjyl.setVisibility(View.GONE);
        }else {
            rl_kh_dqjyl.setVisibility(View.VISIBLE);
            tv_kh_dqjyl.setText(NumberUtils.formatWithGrouping(NumberUtils.nonEmptyOrZeroDefault(map.get("kh_dqjyl").toString())));
        }

        /**    考核标准子集  **/
        if (response.getStatStandardRewardMerchantList() == null ||
                response.getStatStandardRewardMerchantList().isEmpty()) {
            llLabaCombinationMer.setVisibility(View.GONE);
            // With a null or empty merchant sub-list, the list block is hidden and the scroll area
            // gets 180dp.
            scrollViewHeight = 180;

        } else {

            // More than three merchants gives 320dp. For example, 4 rows gives 320dp, while 1 to 3
            // rows give 275dp.
            if(response.getStatStandardRewardMerchantList().size()>3){
                scrollViewHeight = 320;
            }else {
                scrollViewHeight = 275;
            }

            llLabaCombinationMer.setVisibility(View.VISIBLE);
            // 添加数据
            mMerMamagerDetailLabalistCombinationMerAdapter.setItems(response.getStatStandardRewardMerchantList());
            mMerMamagerDetailLabalistCombinationMerAdapter.refresh();
        }

        // Only the height depends on the sub-list size.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px((float) scrollViewHeight, mContext));
        // The scroll view's layout params are replaced on each call, so its width is MATCH_PARENT
        // and any height from the layout file is overridden.
        scrollView.setLayoutParams(params);

        return this;
    }

    /**
     * 按钮被点击后,向调用的地方传递点击事件
     * 单按钮显示样式
     *
     * @param strText           按钮文字
     * @param onConfirmListener 回调
     */
    public CommonMerCombinationDialog setOneButton(CharSequence strText,
                                                   final View.OnClickListener onConfirmListener) {
        // A null listener is allowed. In that case the click is only recorded by the analytics
        // helper.
        ctb_ok.setText(strText);
        ctb_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (onConfirmListener != null) {
                    onConfirmListener.onClick(view);
                }
                // Analytics tracking runs after the caller's listener on every click.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return this;
    }


    /**
     * Maps status codes to an icon, a text color, a label and a message: 0 not started, 1 in
     * progress, 2 met, 3 not met. Any other code, including null, leaves the icon and color as
     * they were and sets both texts to empty.
     */
    public void setStandardtatus(String status) {
        String tv_statusStr = "";
        String tv_db_sgs = "";

        if ("0".equals(status)) {
            iv_mer_status.setBackgroundResource(R.mipmap.icon_mer_manager_wks);
            tv_mer_status.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            tv_statusStr = "未开始";
            tv_db_sgs = "考核还未开始，敬请期待。";
        } else if ("1".equals(status)) {
            iv_mer_status.setBackgroundResource(R.mipmap.icon_mer_manager_khz);
            tv_mer_status.setTextColor(mContext.getResources().getColor(R.color.color_FF9C39));
            tv_statusStr = "考核中";
            tv_db_sgs = "本期考核正在进行中，请加油哦。";
        } else if ("2".equals(status)) {
            iv_mer_status.setBackgroundResource(R.mipmap.icon_mer_manager_ydb);
            tv_mer_status.setTextColor(mContext.getResources().getColor(R.color.color_00C15A));
            tv_statusStr = "已达标";
            tv_db_sgs = "恭喜您，本期考核已完成达标。";
        } else if ("3".equals(status)) {
            iv_mer_status.setBackgroundResource(R.mipmap.icon_mer_manager_wdb);
            tv_mer_status.setTextColor(mContext.getResources().getColor(R.color.color_ED4143));
            tv_statusStr = "未达标";
            tv_db_sgs = "很抱歉，本期考核未达标，请继续加油哦。";
        }

        tv_mer_status.setText(tv_statusStr);
        tv_db_msg.setText(tv_db_sgs);

    }


    /**
     * Applies the shared dialog_custom_style theme.
     */
    public CommonMerCombinationDialog(Context context, int mode) {
        this(context, R.style.dialog_custom_style, mode);

    }

    /**
     * All view lookups happen here, before onCreate, which is why setData can fill the views
     * before the dialog is shown.
     */
    public CommonMerCombinationDialog(Context context, int theme, int mode) {
        super(context, theme);
        this.mContext = context;
        this.mode = mode;
        this._view = LayoutInflater.from(context).inflate(
                R.layout.dialog_common_mer_combination_layout, null);

        tv_title_number = (TextView) _view.findViewById(R.id.tv_title_number);
        rl_title_date = (RelativeLayout) _view.findViewById(R.id.rl_title_date);
        tv_title_date = (TextView) _view.findViewById(R.id.tv_title_date);
        rl_kh_jyl = (RelativeLayout) _view.findViewById(R.id.rl_kh_jyl);
        rl_kh_dqjyl = (RelativeLayout) _view.findViewById(R.id.rl_kh_dqjyl);
        tv_mer_status = (TextView) _view.findViewById(R.id.tv_mer_status);
        iv_mer_status = (ImageView) _view.findViewById(R.id.iv_mer_status);
        tv_db_msg = (TextView) _view.findViewById(R.id.tv_db_msg);
        tv_kh_begin_time = (TextView) _view.findViewById(R.id.tv_kh_begin_time);
        tv_kh_end_time = (TextView) _view.findViewById(R.id.tv_kh_end_time);
        tv_kh_jyl = (TextView) _view.findViewById(R.id.tv_kh_jyl);
        tv_kh_dqjyl = (TextView) _view.findViewById(R.id.tv_kh_dqjyl);

        scrollView = (ScrollView)_view.findViewById(R.id.scrollView);

        llLabaCombinationMer = (LinearLayout) _view.findViewById(R.id.ll_laba_combination_mer);
        listViewDevCombinationMer = (ScrollListView) _view.findViewById(R.id.listView_dev_combination_mer);
        // One adapter is created per dialog and reused by every setData call.
        mMerMamagerDetailLabalistCombinationMerAdapter = new LabaCombinationMerAdapter(mContext);
        listViewDevCombinationMer.setAdapter(mMerMamagerDetailLabalistCombinationMerAdapter);
        // 选择商户
        listViewDevCombinationMer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The row's item is read from the adapter at the clicked position and cast to the
                // merchant entry type that setData placed there.
                MerchantManagerDetailInfo.Data.StatStandardRewardMerchantList bean = (MerchantManagerDetailInfo.Data.StatStandardRewardMerchantList)adapterView.getAdapter().getItem(i);
                Logger.d("bean.getMerchantNo()="+bean.getMerchantNo());
                // Only a non-empty merchant number opens the detail screen, passed in a bundle
                // with an empty sn. Otherwise a toast says the merchant has moved and cannot be
                // viewed.
                if (!TextUtils.isEmpty(bean.getMerchantNo())){
                    Bundle bundle = new Bundle();
                    bundle.putString("merchantNo", bean.getMerchantNo());
                    bundle.putString("sn", "");
                    ARouter.getInstance().build("/datasanalysis/MerchantManagerDetail").withFlags(-1)
                            .withTransition(R.anim.eposp_push_left_in, R.anim.eposp_push_left_out)
                            .with(bundle)
                            .navigation();
                } else {
                    ToastUtils.showToast("商户已迁移，不能查看");
                }
                // The list click is tracked for analytics in both branches.
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }
        });

        ctb_ok = (CustomButton) _view.findViewById(R.id.ctb_ok);
    }

}
