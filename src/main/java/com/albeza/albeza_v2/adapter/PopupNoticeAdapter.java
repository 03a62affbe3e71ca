/*
 * Pages popup notices in a ViewPager. setNotices copies the list in, getCount reports its size,
 * and instantiateItem inflates one page per notice, sizes it from the screen width and fills it
 * according to the notice's popup style. Style "1" shows one rounded image, "2" shows a title
 * image with HTML content in a WebView, and "3" shows a bold title with the same WebView content.
 * Each style's tap handler routes by jump type. "wxapplet" and "goodsDetail" go to the
 * OnNoticeClickListener; otherwise a non-empty jump URL opens the rich-text WebView route through
 * ARouter, and with no URL the listener is called. The context must be an Activity because the
 * sizing methods cast it to read display metrics.
 */
package com.albeza.albeza_v2.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.albeza.albeza_v2.bean.PopupNoticeListRsBean;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import com.bumptech.glide.Glide;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 公告弹窗
 */
public class PopupNoticeAdapter extends PagerAdapter {
    private Context context;
    private OnNoticeClickListener noticeClickListener;
    /**
     * Created once in the constructor and never replaced; setNotices only clears and refills it.
     */
    private List<PopupNoticeListRsBean.DataBean> notices;

    public PopupNoticeAdapter(Context context) {
        this.context = context;
        notices = new ArrayList<>();
    }

    public void setNotices(List<PopupNoticeListRsBean.DataBean> bannerMsgs) {
        this.notices.clear();
        // Copies the elements, so later changes to the caller's list do not reach the pager until
        // setNotices is called again. A null list throws here.
        this.notices.addAll(bannerMsgs);
        notifyDataSetChanged();
    }

    public void setOnNoticeClickListener(OnNoticeClickListener mOnItemToCheckRichTXTListener) {
        this.noticeClickListener = mOnItemToCheckRichTXTListener;
    }

    @Override
    public int getCount() {
        return notices.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so a page matches its
        // key only by identity.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the view that instantiateItem added, so removing it undoes that addView.
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view;
        final ImageView ivAdvBanner;
        final View viewDialog;
        final Button ctbToDetails;
        final LinearLayout llImageContainer;
        final TextView tvPopupNoticeContent;
        final ImageView ivNoticeImg;
        final TextView tvPopupTitle;
        final WebView webView;
        PopupNoticeListRsBean.DataBean dataBeanCurrent;
        String typeNoticePopupStyle;
        // Inflated without attaching; the view is added to the container only after it is filled,
        // just before returning.
        view = LayoutInflater.from(context).inflate(R.layout.item_public_image_viewpager, container, false);
        RelativeLayout rl = view.findViewById(R.id.item_public_image_viewpager);
        // The root and the text-style view get the screen's width and 1.03 times that height.
        // fitImageToScreen gives the image the same size.
        fitViewToScreen(rl);//保证弹窗铺满屏幕

        ivAdvBanner = view.findViewById(R.id.iv_sale_adv);//图片样式
        fitImageToScreen(ivAdvBanner);//保证图片铺满屏幕
        viewDialog = view.findViewById(R.id.layout_notices_item_dialog_view);//文字样式
        fitViewToScreen(viewDialog);//保证弹窗铺满屏幕

        ctbToDetails = view.findViewById(R.id.cbtn_todetails);
        llImageContainer = view.findViewById(R.id.ll_image_container);
        tvPopupNoticeContent = view.findViewById(R.id.tv_popupnotice_content);
        ivNoticeImg = view.findViewById(R.id.iv_tw_img);
        tvPopupTitle = view.findViewById(R.id.tv_popup_title);
        webView = view.findViewById(R.id.orw_dialog);

        // The position indexes notices directly, so it must be below getCount.
        dataBeanCurrent = notices.get(position);
        typeNoticePopupStyle = dataBeanCurrent.getPopupStyle();
        //根据typeNoticePopupStyle来显示对应的格式
        //styleNoticePopupType:1 图片样式，2 图文混排，3 文字正文
        if ("1".equals(typeNoticePopupStyle)){
            ivAdvBanner.setVisibility(View.VISIBLE);
            viewDialog.setVisibility(View.GONE);
            String urlImg = dataBeanCurrent.getPopupImgUrl();
            String urlLink = dataBeanCurrent.getJumpUrl();
            String title = dataBeanCurrent.getTitle();
            String jumpTypeForPic = dataBeanCurrent.getJumpType();

            // On load failure the style-one default background is shown. RoundedCorners(20) rounds
            // the corners with a 20 pixel radius.
            Glide.with(context).load(urlImg)
                    .error(R.mipmap.icon_popup_default_style1_bg)
                    .transform(new RoundedCorners(20))
                    .into(ivAdvBanner);
            ivAdvBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Jump types "wxapplet" and "goodsDetail" always go to the listener, even when
                    // a jump URL is present.
                    if("wxapplet".equals(jumpTypeForPic)){
                        if(noticeClickListener != null) {
                            noticeClickListener.onItemToCheck(dataBeanCurrent,dataBeanCurrent.getNoticeNo());
                        }
                    }else if("goodsDetail".equals(jumpTypeForPic)){
                        if(noticeClickListener != null) {
                            noticeClickListener.onItemToCheck(dataBeanCurrent,dataBeanCurrent.getNoticeNo());
                        }
                    }else if(!TextUtils.isEmpty(urlLink)){
                        Bundle bundle = new Bundle();
                        // Activity notices open with an empty title and all others with the
                        // notice-detail title. The URL goes under canps_query, and intent_flag
                        // names that key.
                        bundle.putString("title", "1".equals(dataBeanCurrent.getIsActivity()) ? "" : "公告详情");
                        bundle.putString("canps_query", urlLink);
                        bundle.putString("intent_flag", "canps_query");
                        ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
                    }else if(noticeClickListener != null) {
                        noticeClickListener.onItemToCheck(dataBeanCurrent,dataBeanCurrent.getNoticeNo());
                    }
                    // Tracking runs after routing, whichever branch was taken.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if ("2".equals(typeNoticePopupStyle)){
            //style2图文混排
            ivAdvBanner.setVisibility(View.GONE);
            viewDialog.setVisibility(View.VISIBLE);
            // Style two hides the text title and shows the image container, the reverse of style
            // three.
            tvPopupTitle.setVisibility(View.GONE);
            llImageContainer.setVisibility(View.VISIBLE);
            String title =  dataBeanCurrent.getTitle();
            String text =   dataBeanCurrent.getContent();
            String linkUrl = dataBeanCurrent.getJumpUrl();
            String urlImgTw = dataBeanCurrent.getTitleImgUrl();

            final String finalLinkUrl = linkUrl;
            final String jumpType = dataBeanCurrent.getJumpType();
            // Content is shown through the WebView. The TextView stays hidden, although it still
            // receives the HTML text set further down.
            tvPopupNoticeContent.setVisibility(View.GONE);//使用webview方式显示正文
            JSHookAop.loadDataWithBaseURL(webView,null, text,"text/html", "utf-8",null);
            // Loads the content as UTF-8 HTML with a null base URL.
            webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);

            // Uses the title image URL rather than the popup image URL, with its own default image
            // on failure.
            Glide.with(context).load(urlImgTw)
                    .error(R.mipmap.icon_popup_default_style2_img)
                    .transform(new RoundedCorners(20))
                    .into(ivNoticeImg);
            tvPopupNoticeContent.setText(Html.fromHtml(text));//HTML标签格式化内容部分的数据
            // In this style the details button carries the tap instead of the image; routing
            // matches style one.
            ctbToDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if("wxapplet".equals(jumpType)){
                        if(noticeClickListener != null) {
                            noticeClickListener.onItemToCheck(dataBeanCurrent,dataBeanCurrent.getNoticeNo());
                        }
                    }else if("goodsDetail".equals(jumpType)){
                        if(noticeClickListener != null) {
                            noticeClickListener.onItemToCheck(dataBeanCurrent,dataBeanCurrent.getNoticeNo());
                        }
                    }else if(!TextUtils.isEmpty(finalLinkUrl)){//跳公告详情页
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "1".equals(dataBeanCurrent.getIsActivity()) ? "" : "公告详情");
                        bundle.putString("canps_query", finalLinkUrl);
                        bundle.putString("intent_flag", "canps_query");
                        ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
                    }else{
                        if(noticeClickListener != null) {
                            noticeClickListener.onItemToCheck(dataBeanCurrent,dataBeanCurrent.getNoticeNo());
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if ("3".equals(typeNoticePopupStyle)){
            //style3文字正文
            ivAdvBanner.setVisibility(View.GONE);
            viewDialog.setVisibility(View.VISIBLE);
            tvPopupTitle.setVisibility(View.VISIBLE);
            llImageContainer.setVisibility(View.GONE);

            String title =  dataBeanCurrent.getTitle();
            String text =   dataBeanCurrent.getContent();
            String linkUrl = dataBeanCurrent.getJumpUrl();
            String startTime = dataBeanCurrent.getStartTime();
            final String jumpType = dataBeanCurrent.getJumpType();
            // The title is drawn with fake bold so it stands out above the WebView content.
            tvPopupTitle.getPaint().setFakeBoldText(true); //标题粗体
            tvPopupTitle.setText(title);
            final String finalLinkUrl = linkUrl;
            tvPopupNoticeContent.setText(Html.fromHtml(text));
            tvPopupNoticeContent.setVisibility(View.GONE);//使用webview方式显示正文
            JSHookAop.loadDataWithBaseURL(webView,null, text,"text/html", "utf-8", null);
            webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);

            // Same routing as the other styles, attached to the details button.
            ctbToDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if("wxapplet".equals(jumpType)){
                        if(noticeClickListener != null) {
                            noticeClickListener.onItemToCheck(dataBeanCurrent,dataBeanCurrent.getNoticeNo());
                        }
                    }else if("goodsDetail".equals(jumpType)){
                        if(noticeClickListener != null) {
                            noticeClickListener.onItemToCheck(dataBeanCurrent,dataBeanCurrent.getNoticeNo());
                        }
                    }else if(!TextUtils.isEmpty(finalLinkUrl)){//跳公告详情页
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "1".equals(dataBeanCurrent.getIsActivity()) ? "" : "公告详情");
                        bundle.putString("canps_query", finalLinkUrl);
                        bundle.putString("intent_flag", "canps_query");
                        ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
                    }else{
                        if(noticeClickListener != null) {
                            noticeClickListener.onItemToCheck(dataBeanCurrent,dataBeanCurrent.getNoticeNo());
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // Added here because PagerAdapter expects instantiateItem itself to add the page to the
        // container.
        container.addView(view);
        return view;
    }

    //动态设置viewpager显示大小-适配各种屏幕，保证弹窗铺满屏幕
    private void fitViewToScreen(View imageView) {
        // Casting the context to Activity throws ClassCastException if the adapter was built with
        // any other context.
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int widthPixelsR = dm.widthPixels;
        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // New RelativeLayout params replace any size the layout file gave the view.
        rlParams.width = widthPixelsR;
        // Worked example: 310 divided by 300 to two places with half-up rounding is 1.03. A 1080
        // pixel wide screen therefore gives a 1080 by 1112 view, with the int cast dropping the
        // .4.
        double imgHeightFactor = new BigDecimal(310).divide(new BigDecimal(300),2,BigDecimal.ROUND_HALF_UP).doubleValue();//图片实际高/300宽
        rlParams.height = (int) (imgHeightFactor*widthPixelsR);
        imageView.setLayoutParams(rlParams);
    }
    //动态设置图片显示大小-适配各种屏幕，保证图片铺满屏幕
    private void fitImageToScreen(ImageView imageView) {
        // Gives the image the same width and height that fitViewToScreen gives the page, using the
        // same 1.03 factor.
        int width;
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        rlParams.width = width;
        double imgHeightFactor = new BigDecimal(310).divide(new BigDecimal(300),2,BigDecimal.ROUND_HALF_UP).doubleValue();//图片实际高/300宽
        rlParams.height = (int) (imgHeightFactor*width);
        imageView.setLayoutParams(rlParams);
    }

    public interface OnNoticeClickListener {
        /**
         * Receives the notice and its notice number, which is read from the same bean.
         */
        void onItemToCheck(PopupNoticeListRsBean.DataBean dataBeanCurrent, String bannerNo);
    }
}
