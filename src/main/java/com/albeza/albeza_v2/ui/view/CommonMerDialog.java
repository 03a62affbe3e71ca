/*
 * Builds a fixed-layout dialog that shows one merchant's assessment record: title, status, period,
 * two amount rows, a remark, and optional cash-rule, integral-rule and traffic-fee rows. The
 * constructor inflates the layout and looks up the views, so setData and setOneButton can be
 * called before the dialog is shown. onCreate then installs the view and sizes the window by mode.
 * setData reads everything from a string-keyed map, and three Boolean flags in it decide which
 * optional rows appear. Each setter returns the dialog, so calls chain from with().
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Map;

public class CommonMerDialog extends Dialog {

    private Context mContext = null;
    /**
     * Width mode read in onCreate: 0 gives 80% of the screen width, 1 gives 60%, 2 gives a fixed
     * 110dp, and any other value keeps the theme's width.
     */
    private int mode;
    /**
     * Root view inflated once in the constructor. All widget fields are found inside it, and
     * onCreate sets it as the content view.
     */
    private View _view;

    private LinearLayout ll_content;
    private ScrollView scroll_layout;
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
    private TextView tv_remark;
    private RelativeLayout rl_xj_jlgz;
    private TextView tv_xjjlgz;


    private RelativeLayout rl_jf_jlgz;
    private TextView tv_jfjlgz;

    private RelativeLayout rl_traffic_status;
    private TextView tv_traffic_status;
    private RelativeLayout rl_traffic_time;
    private TextView tv_traffic_time;

    private CustomButton ctb_ok;


    /**
     * Uses width mode 0 and, through the two-argument constructor, the shared dialog style.
     */
    public CommonMerDialog(Context context) {
        this(context, 0);
    }

    /**
     * Static entry point for chaining; it is the same as the one-argument constructor, so the mode
     * is 0.
     */
    public static CommonMerDialog with(Context _activity) {
        return new CommonMerDialog(_activity);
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
        // Takes the full screen width in pixels from the default display. For example, 1080 px
        // gives 864 px in mode 0 and 648 px in mode 1.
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
                // Case 2 falls through to default, which only breaks, so the fixed 110dp width is
                // kept.
                wlp.width = DensityUtils.dp2px(110, getContext());
            default:
                break;
        }

        // The new width takes effect only once the attributes are written back to the window.
        getWindow().setAttributes(wlp);

    }

    /**
     * The keys title_number, title_date, mer_status, kh_begin_time, kh_end_time, kh_jyl, kh_dqjyl
     * and remark must map to non-null values, since each is read with toString(). The rule and
     * traffic keys may be absent, because each is null-checked before use.
     */
    public CommonMerDialog setData(Map<String, Object> map) {
        tv_title_number.setText(map.get("title_number").toString() + "考核");
        String title_date = map.get("title_date").toString();
        // An empty title_date hides the date row instead of showing a blank value.
        if (!TextUtils.isEmpty(title_date)) {
            rl_title_date.setVisibility(View.VISIBLE);
        } else {
            rl_title_date.setVisibility(View.GONE);
        }
        tv_title_date.setText(title_date);

        // Only the status codes 0 to 3 produce a label and message; see setStandardtatus.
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
        if(TextUtils.isEmpty(map.get("kh_jyl").toString())){
            rl_kh_jyl.setVisibility(View.GONE);
        }else {
            rl_kh_jyl.setVisibility(View.VISIBLE);
            // A value containing "-" or "≥" skips formatWithGrouping and is shown as returned by
            // nonEmptyOrZeroDefault. Any other value is also passed through formatWithGrouping.
            if(map.get("kh_jyl").toString().contains("-") || map.get("kh_jyl").toString().contains("≥")){
                tv_kh_jyl.setText(NumberUtils.nonEmptyOrZeroDefault(map.get("kh_jyl").toString()));
            } else {
                tv_kh_jyl.setText(NumberUtils.formatWithGrouping(NumberUtils.nonEmptyOrZeroDefault(map.get("kh_jyl").toString())));
            }
        }

        // The second amount row is hidden when its value is empty. Unlike the first row, it is
        // always passed through formatWithGrouping.
        if(TextUtils.isEmpty(map.get("kh_dqjyl").toString())){
            rl_kh_dqjyl.setVisibility(View.GONE);
        }else {
            rl_kh_dqjyl.setVisibility(View.VISIBLE);
            tv_kh_dqjyl.setText(NumberUtils.formatWithGrouping(NumberUtils.nonEmptyOrZeroDefault(map.get("kh_dqjyl").toString())));
        }
        // An empty remark hides the remark view instead of leaving a blank line.
        if(TextUtils.isEmpty(map.get("remark").toString())){
            tv_remark.setVisibility(View.GONE);
        }else {
            tv_remark.setVisibility(View.VISIBLE);
            tv_remark.setText(map.get("remark").toString());
        }
        /**  奖励规则   **/
        if(map.get("showCashRule")!=null && (Boolean)map.get("showCashRule")){
            // Reached only when showCashRule is present and Boolean true; a value of another type
            // fails the cast. The rule text falls back to a dash when it is missing or empty.
            rl_xj_jlgz.setVisibility(View.VISIBLE);
            if (map.get("repeatRegistAmountRewardRule")!=null && !TextUtils.isEmpty(map.get("repeatRegistAmountRewardRule").toString())){
                tv_xjjlgz.setText(map.get("repeatRegistAmountRewardRule").toString());
            } else {
                tv_xjjlgz.setText("-");
            }
        } else {
            rl_xj_jlgz.setVisibility(View.GONE);
            // The hidden row's text is reset to a dash, so no value from an earlier setData call
            // remains in it.
            tv_xjjlgz.setText("-");
        }


        // Follows the same pattern as the cash rule, driven by showIntegralRule and
        // repeatRegistIntegralRewardRule.
        if(map.get("showIntegralRule")!=null && (Boolean)map.get("showIntegralRule")){
            rl_jf_jlgz.setVisibility(View.VISIBLE);
            if (map.get("repeatRegistIntegralRewardRule")!=null && !TextUtils.isEmpty(map.get("repeatRegistIntegralRewardRule").toString())){
                tv_jfjlgz.setText(map.get("repeatRegistIntegralRewardRule").toString());
            } else {
                tv_jfjlgz.setText("-");
            }
        } else {
            rl_jf_jlgz.setVisibility(View.GONE);
            tv_jfjlgz.setText("-");
        }

        if(map.get("showTrafficFee")!=null && (Boolean)map.get("showTrafficFee")){
            // The status and time rows are shown or hidden together by showTrafficFee, and each
            // falls back to a dash on its own when its value is missing or empty.
            rl_traffic_status.setVisibility(View.VISIBLE);
            rl_traffic_time.setVisibility(View.VISIBLE);
            String trafficFeeStr = "";
            if (map.get("trafficFeeStatus")!=null && !TextUtils.isEmpty(map.get("trafficFeeStatus").toString())){
                String trafficFeeStatus = map.get("trafficFeeStatus").toString();
                trafficFeeStr = trafficFeeStatus;
                tv_traffic_status.setText(trafficFeeStr);
            } else {
                tv_traffic_status.setText("-");
            }

            if (map.get("trafficFeeTime")!=null && !TextUtils.isEmpty(map.get("trafficFeeTime").toString())){
                tv_traffic_time.setText(map.get("trafficFeeTime").toString());
            } else {
                tv_traffic_time.setText("-");
            }

        } else {
            // When the flag is absent or false, both rows are hidden and their texts reset to a
            // dash.
            rl_traffic_status.setVisibility(View.GONE);
            rl_traffic_time.setVisibility(View.GONE);
            tv_traffic_status.setText("-");
            tv_traffic_time.setText("-");
        }


        return this;
    }
    /**
     * 按钮被点击后,向调用的地方传递点击事件
     * 单按钮显示样式
     *
     * @param strText           按钮文字
     * @param onConfirmListener 回调
     */
    public CommonMerDialog setOneButton(CharSequence strText,
                                           final View.OnClickListener onConfirmListener) {
        // A null listener is allowed. The click is then only recorded by the analytics helper.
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
     * progress, 2 met, 3 not met. Any other code, including null, leaves the icon and color
     * unchanged and sets both texts to empty.
     */
    public void setStandardtatus(String status){
      String  tv_statusStr="";
      String  tv_db_sgs="";

        if ("0".equals(status) ) {
            iv_mer_status.setBackgroundResource(R.mipmap.icon_mer_manager_wks);
            tv_mer_status.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            tv_statusStr="未开始";
            tv_db_sgs="考核还未开始，敬请期待。";
        } else if ("1".equals(status)) {
            iv_mer_status.setBackgroundResource(R.mipmap.icon_mer_manager_khz);
            tv_mer_status.setTextColor(mContext.getResources().getColor(R.color.color_FF9C39));
            tv_statusStr="考核中";
            tv_db_sgs="本期考核正在进行中，请加油哦。";
        } else if ("2".equals(status) ) {
            iv_mer_status.setBackgroundResource(R.mipmap.icon_mer_manager_ydb);
            tv_mer_status.setTextColor(mContext.getResources().getColor(R.color.color_00C15A));
            tv_statusStr="已达标";
            tv_db_sgs="恭喜您，本期考核已完成达标。";
        } else if ("3".equals(status)) {
            iv_mer_status.setBackgroundResource(R.mipmap.icon_mer_manager_wdb);
            tv_mer_status.setTextColor(mContext.getResources().getColor(R.color.color_ED4143));
            tv_statusStr="未达标";
            tv_db_sgs="很抱歉，本期考核未达标，请继续加油哦。";
        }

        tv_mer_status.setText(tv_statusStr);
        tv_db_msg.setText(tv_db_sgs);

    }


    /**
     * Applies the shared dialog_custom_style theme.
     */
    public CommonMerDialog(Context context, int mode) {
        this(context, R.style.dialog_custom_style, mode);

    }

    /**
     * All view lookups happen here, before onCreate, which is why setData can fill the views
     * before the dialog is shown.
     */
    public CommonMerDialog(Context context, int theme, int mode) {
        super(context, theme);
        this.mContext = context;
        this.mode = mode;
        this._view = LayoutInflater.from(context).inflate(
                R.layout.dialog_common_mer_layout, null);
        tv_title_number=(TextView) _view.findViewById(R.id.tv_title_number);
        rl_title_date=(RelativeLayout) _view.findViewById(R.id.rl_title_date);
        tv_title_date=(TextView) _view.findViewById(R.id.tv_title_date);
        rl_kh_jyl=(RelativeLayout) _view.findViewById(R.id.rl_kh_jyl);
        rl_kh_dqjyl=(RelativeLayout) _view.findViewById(R.id.rl_kh_dqjyl);
        tv_mer_status=(TextView) _view.findViewById(R.id.tv_mer_status);
        iv_mer_status=(ImageView) _view.findViewById(R.id.iv_mer_status);
        tv_db_msg=(TextView) _view.findViewById(R.id.tv_db_msg);
        tv_kh_begin_time=(TextView) _view.findViewById(R.id.tv_kh_begin_time);
        tv_kh_end_time=(TextView) _view.findViewById(R.id.tv_kh_end_time);
        tv_kh_jyl=(TextView) _view.findViewById(R.id.tv_kh_jyl);
        tv_kh_dqjyl=(TextView) _view.findViewById(R.id.tv_kh_dqjyl);
        tv_remark=(TextView) _view.findViewById(R.id.tv_remark);
        rl_xj_jlgz=(RelativeLayout) _view.findViewById(R.id.rl_xj_jlgz);
        tv_xjjlgz=(TextView) _view.findViewById(R.id.tv_xjjlgz);

        rl_jf_jlgz=(RelativeLayout) _view.findViewById(R.id.rl_jf_jlgz);
        tv_jfjlgz=(TextView) _view.findViewById(R.id.tv_jfjlgz);

        rl_traffic_status = (RelativeLayout) _view.findViewById(R.id.rl_traffic_status);
        tv_traffic_status = (TextView) _view.findViewById(R.id.tv_traffic_status);

        rl_traffic_time = (RelativeLayout) _view.findViewById(R.id.rl_traffic_time);
        tv_traffic_time = (TextView) _view.findViewById(R.id.tv_traffic_time);

        ctb_ok = (CustomButton) _view.findViewById(R.id.ctb_ok);
        ll_content = (LinearLayout) _view.findViewById(R.id.ll_content);
    }

}
