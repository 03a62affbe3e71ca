/*
 * Shares images and web pages through WeiXinShareApi, either directly or from a share link found
 * in page content. handleShareUrl finds the marker in a URL, decodes the Base64 JSON payload after
 * it, and for share types "1" and "2" shows a share popup. Each popup button builds a
 * ShareWebPageBean, tags the view with analytics titles and calls requestShare. requestShare waits
 * for the user to confirm in LeaveAppDialog and then dispatches by type: 0 shares a given bitmap,
 * 1 loads the thumbnail URL with Glide and shares it as a picture, and 2 shares a web page with an
 * optional thumbnail.
 */
package com.albeza.albeza_v2.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.albeza.common.lib.codec.Base64Utils2;
import com.albeza.albeza_v2.api.WeiXinShareApi;
import com.albeza.albeza_v2.bean.SenstorTitleBean;
import com.albeza.albeza_v2.bean.ShareWebPageBean;
import com.albeza.albeza_v2.util.ShareStatistics.SensorsAnalytics;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Description :微信分享helper类
 */
public class ShareHelper {
    public static void requestShare(Activity mActivity, int shareType, int scene, Bitmap bitmap, ShareWebPageBean bean) {
        // Nothing is shared unless the user confirms this dialog; on cancel the request is
        // dropped.
        LeaveAppDialog.showLeaveDialog(mActivity, "1", new LeaveAppDialog.ConfirmCallback() {
            @Override
            public void onConfirm() {
                dispatchShare(shareType, bitmap, scene, bean, mActivity);
            }
        });




    }

    private static void dispatchShare(int shareType, Bitmap bitmap, int scene, ShareWebPageBean bean,Activity mActivity) {

        // Share types other than 0, 1 and 2 fall through without doing anything. Types 1 and 2
        // need a non-null bean, while type 0 uses only the bitmap.
        switch (shareType) {
            case 0:
                WeiXinShareApi.sharePicByBitmap(bitmap, "", scene);
                break;
            case 1: {
                String imgUrl = bean.getThumbUrl();
                // Type 1 shares the thumbnail image itself. The Glide bitmap is copied to a
                // mutable ARGB_8888 bitmap, and that copy, not Glide's instance, is handed to
                // WeiXinShareApi.
                Glide.with(mActivity).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap bitmap = resource.copy(Bitmap.Config.ARGB_8888, true);
                        WeiXinShareApi.sharePicByBitmap(bitmap, "", scene);
                    }
                });
                break;
            }
            case 2: {
                String imgUrl = bean.getThumbUrl();
                // With no thumbnail URL the page is shared immediately with a null thumbnail;
                // otherwise sharing waits for the image load.
                if (!TextUtils.isEmpty(imgUrl)) {
                    Glide.with(mActivity).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            Bitmap bitmap = resource.copy(Bitmap.Config.ARGB_8888, true);
                            WeiXinShareApi.shareWebPage(mActivity, bean, bitmap, scene);

                        }
                    });
                } else {
                    WeiXinShareApi.shareWebPage(mActivity, bean, null, scene);
                }
                break;
            }
        }
    }

    /**
     * 生成弹窗分享
     */
    public static  boolean  handleShareUrl(Context context,View view, @NonNull  String shareUrl, SenstorTitleBean titleBean){
        // Returning false for URLs without the marker leaves the caller to handle them.
        if (shareUrl.contains("albezaWxFenXiang?")) {
            // 17 is the length of "albezaWxFenXiang?", so the substring is the Base64 payload
            // after the marker.
            String substring = shareUrl.substring(shareUrl.indexOf("albezaWxFenXiang?") + 17);


            String mDecode = null;
            try {
                // new String(byte[]) decodes with the platform default charset. A bad payload or
                // bad JSON lands in the catch below and makes the method return false.
                mDecode = new String(Base64Utils2.decode(substring));
                JSONObject jsonObject = new JSONObject(mDecode);
                final String shareType = jsonObject.optString("shareType");
                final String imageUrl = jsonObject.optString("imageUrl");
                final String shareUrl1 = jsonObject.optString("shareUrl");
                final String shareTitle = jsonObject.optString("shareTitle");
                final String shareDesc = jsonObject.optString("shareDesc");

                // Any other shareType, including a missing key (optString gives an empty string),
                // returns false without showing the popup.
                if (TextUtils.equals(shareType, "1") || TextUtils.equals(shareType, "2")) {


                    Map<String, String> mBaseMap = new HashMap<>();

                    SharePopupHelper.showSharePopup(context, view, new View.OnClickListener() {
                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            //1文件；2链接
                            ShareWebPageBean bean;
                            switch (v.getId()) {
                                case R.id.share_wx:
                                    bean = new ShareWebPageBean();
                                    // For type "1" the page URL is the image URL itself; for type
                                    // "2" it is the payload's shareUrl. The thumbnail is the image
                                    // URL in both cases.
                                    if (TextUtils.equals(shareType, "1")) {
                                        bean.setWebpageUrl(imageUrl);
                                    } else if (TextUtils.equals(shareType, "2")) {
                                        bean.setWebpageUrl(shareUrl1);
                                    }
                                    bean.setThumbUrl(imageUrl);
                                    bean.setTitle(shareTitle);
                                    bean.setContent(shareDesc);
                                    //埋点
                                    if (titleBean !=null){
                                        // This mutates the caller's titleBean in place, appending
                                        // the channel name before it is attached to the view.
                                        titleBean.setTitle(titleBean.getTitle()+"微信");
                                        titleBean.setElement_content(titleBean.getElement_content()+"微信");
                                        SensorsAnalytics.setViewTitleProperties(v,titleBean);
                                    }
                                    // Integer.parseInt cannot fail here because shareType is
                                    // already known to be "1" or "2". context must be an Activity,
                                    // or the cast throws ClassCastException. Scene 0 is used for
                                    // the share_wx button.
                                    ShareHelper.requestShare((Activity) context, Integer.parseInt(shareType), 0, null, bean);
                                    break;
                                case R.id.share_pyq:
                                    bean = new ShareWebPageBean();
                                    if (TextUtils.equals(shareType, "1")) {
                                        bean.setWebpageUrl(imageUrl);
                                    } else if (TextUtils.equals(shareType, "2")) {
                                        bean.setWebpageUrl(shareUrl1);
                                    }
                                    bean.setThumbUrl(imageUrl);
                                    bean.setTitle(shareTitle);
                                    bean.setContent(shareDesc);

                                    // Scene 1 is used for share_pyq. Here the share is requested
                                    // before the title is tagged, the reverse of the share_wx
                                    // branch.
                                    ShareHelper.requestShare((Activity) context, Integer.parseInt(shareType), 1, null, bean);

                                    if (titleBean !=null){
                                        titleBean.setTitle(titleBean.getTitle()+"朋友圈");
                                        titleBean.setElement_content(titleBean.getElement_content()+"朋友圈");
                                        SensorsAnalytics.setViewTitleProperties(v,titleBean);
                                    }
                                    break;
                                default:
                                    break;
                            }
                            // Every click is tracked, including ids that matched no case.
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                    // True means the popup was shown, not that a share happened; that depends on
                    // the user's later choices.
                    return  true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return  false;
    }
}
