/*
 * Shows a modal notice carousel: a ViewPager of notices with a row of dot indicators, sized from
 * the screen width. The constructor inflates the layout and sizes the pager; onCreate then sets
 * the window size, builds one dot per notice, binds the adapter, wires listeners and starts
 * auto-scroll. A Handler advances the page every three seconds and schedules itself again, jumping
 * from the last page back to the first without animation. onStop removes pending messages and
 * onStart schedules them again, while page changes, notice taps and closing are reported through
 * optional listeners.
 */
package com.albeza.albeza_v2.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.albeza_v2.adapter.PopupNoticeAdapter;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.util.List;

public class PublicImageDialog extends Dialog implements View.OnClickListener {
    /**
     * Delay between automatic page changes, in milliseconds.
     */
    private static final long DELAYMILLIS = 3 * 1000;//轮播时间
    private ImageView iv_close;
    protected View view;//对话框的布局
    private Context mContext;
    private List<PopupNoticeListRsBean.DataBean> contentList;
    private CustomViewPager2 viewPager;
    private RadioGroup radioGroup;
    private View.OnClickListener onCloseListener;//关闭监听
    private OnItemToCheckRichTXTListener mOnItemToCheckRichTXTListener;//查看富文本的监听
    private OnImagePageChangeListener onImagePageChangeListener;//监听图片切换

    private PopupNoticeAdapter homeMsgAdapter;


    /**
     * The context must be an Activity, because measureHeight casts it to read the screen size.
     */
    public PublicImageDialog(Context context, List<PopupNoticeListRsBean.DataBean> returnMsgStrList) {
        super(context, R.style.dialog_custom_style);//创建对话框样式
        this.mContext = context;
        this.contentList = returnMsgStrList;
        view = LayoutInflater.from(mContext).inflate(R.layout.dialog_public_image_content, null);
        iv_close = view.findViewById(R.id.iv_close);
        viewPager = view.findViewById(R.id.viewPager);
        radioGroup =  view.findViewById(R.id.radioGroup);


        measureHeight(viewPager);


    }

    /**
     * Adds one dot per notice with its index as the view id, so the RadioGroup listener can use
     * the checked id directly as a page number.
     */
    private void initData() {

        homeMsgAdapter = new PopupNoticeAdapter(mContext);

        radioGroup.removeAllViews();
        for (int i = 0; i < contentList.size(); i++) {
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setBackground(mContext.getResources().getDrawable(R.drawable.public_image_dialog_selector));
            radioButton.setButtonDrawable(mContext.getResources().getDrawable(android.R.color.transparent));
            radioButton.setId(i);
            radioButton.setHeight(DensityUtils.dpToPx(6));
            radioButton.setWidth(DensityUtils.dpToPx(6));
            RadioGroup.LayoutParams params1 = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            params1.setMargins(DensityUtils.dpToPx(5), 0, DensityUtils.dpToPx(5), 0);

            radioButton.setLayoutParams(params1);
            radioGroup.addView(radioButton);
        }

        ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
        ((RadioButton) radioGroup.getChildAt(0)).setHeight(DensityUtils.dpToPx(6));
        ((RadioButton) radioGroup.getChildAt(0)).setWidth(DensityUtils.dpToPx(18));


        homeMsgAdapter.setNotices(contentList);
        viewPager.setAdapter(homeMsgAdapter);
        homeMsgAdapter.setOnNoticeClickListener(new PopupNoticeAdapter.OnNoticeClickListener() {
            @Override
            public void onItemToCheck(PopupNoticeListRsBean.DataBean bean, String type) {
                if (mOnItemToCheckRichTXTListener!=null){
                    mOnItemToCheckRichTXTListener.onItemToCheck(bean,type);
                }
            }
        });


    }

    /**
     * The dialog can't be cancelled by back or by touching outside, so it closes only through the
     * close icon or the host.
     */
    private void initDialogSetting() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = this.getWindow();

        DisplayMetrics dm = new DisplayMetrics(); //设置宽度
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        WindowManager.LayoutParams params = this.getWindow().getAttributes();

        params.width = width * 300 / 375;
        // With 375/300 rounded half-up to 1.25, a 1080 px wide screen gives a window of 864 by
        // 1350 pixels.
        params.height = (int) (new BigDecimal(375).divide(new BigDecimal(300), 2, 4).doubleValue() * width);
        this.getWindow().setAttributes(params);
    }

    private void measureHeight(View rl) {
        DisplayMetrics dm = new DisplayMetrics();//获取屏幕宽度
        ((Activity)mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        //得到对于宽度
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.width = width * 300 / 375;
        // 310/300 is rounded half-up to 1.03, so on a 1080 px screen the pager is 864 wide and
        // (int)(1.03*1080) = 1112 tall.
        params.height = (int) (new BigDecimal(310).divide(new BigDecimal(300), 2, 4).doubleValue() * width);
        rl.setLayoutParams(params);
    }




    private void setListener() {
        iv_close.setOnClickListener(this);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }
            @Override
            public void onPageSelected(int position) {
                // Every dot is re-sized on each page change, so only the current page's dot keeps
                // the wide shape.
                for (int i = 0; i < contentList.size(); i++) {
                    RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                    if (i==position){
                        radioButton.setChecked(true);
                        radioButton.setHeight(DensityUtils.dpToPx(6));
                        radioButton.setWidth(DensityUtils.dpToPx(18));
                    }else {
                        radioButton.setChecked(false);
                        radioButton.setHeight(DensityUtils.dpToPx(6));
                        radioButton.setWidth(DensityUtils.dpToPx(6));
                    }
                }

                if (onImagePageChangeListener!=null){
                    onImagePageChangeListener.onImagePageChangeListener(contentList,position);
                }
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // Tapping a dot jumps to the page at the index stored in its id.
        radioGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            viewPager.setCurrentItem(i);
            SensorsDataAutoTrackHelper.trackRadioGroup(radioGroup,i);
        });
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The close listener runs before dismiss, so it still sees the dialog as open.
        if (v.getId() == R.id.iv_close) {
            if (onCloseListener != null) {
                onCloseListener.onClick(v);
            }
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(view);

        initDialogSetting();
        initData();
        setListener();

        setAutoScroll();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // On the first show, onCreate has already queued a message before onStart runs, so this
        // check keeps two scroll loops from running at once.
        if (!mHandler.hasMessages(0)) {
            setAutoScroll();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears every pending message so the loop stops while the dialog is hidden.
        mHandler.removeCallbacksAndMessages(null);
    }




    /**
     * 每隔3秒进行自动轮播切换
     */
    public void setAutoScroll() {
        // With a single notice no message is queued, so the page never scrolls.
        if(homeMsgAdapter.getCount() > 1) {
            mHandler.sendEmptyMessageDelayed(0, DELAYMILLIS);
        }
    }

    /**
     * Created without a Looper argument, so it is bound to the thread that builds the dialog.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int count = homeMsgAdapter.getCount();
            // For three pages, page 2 wraps to 0 with no animation, while pages 0 and 1 scroll
            // forward animated.
            int next = (viewPager.getCurrentItem() + 1) % count;
            if(viewPager.getCurrentItem() == count - 1) {
                viewPager.setCurrentItem(next, false);
            } else {
                viewPager.setCurrentItem(next);
            }
            // Re-queues itself, so scrolling goes on until onStop removes the messages.
            mHandler.sendEmptyMessageDelayed(0, DELAYMILLIS);
        }
    };




    //设置关闭监听
    public void setOnCloseListener(View.OnClickListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }


    //监听滑动切换
    public interface OnImagePageChangeListener {
        void onImagePageChangeListener(List<PopupNoticeListRsBean.DataBean> contentList, int currentIndex);
    }

    public void setOnImagePageChangeListener(OnImagePageChangeListener onImagePageChangeListener) {
        this.onImagePageChangeListener = onImagePageChangeListener;
    }



    public void setOnItemToCheckRichTXTListener(OnItemToCheckRichTXTListener onItemToCheckRichTXTListener) {
        this.mOnItemToCheckRichTXTListener = onItemToCheckRichTXTListener;
    }


    /**
     *       监听查看富文本的监听
     */
    public interface OnItemToCheckRichTXTListener {
        void onItemToCheck(PopupNoticeListRsBean.DataBean dataBean, String type);
    }


}
