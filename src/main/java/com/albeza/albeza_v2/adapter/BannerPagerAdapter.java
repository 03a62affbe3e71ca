/*
 * Pages a banner carousel. setBanners copies banner entries into the adapter's own list, and
 * instantiateItem inflates one page per entry, loads its image with Glide and wires its tap;
 * destroyItem removes the page again. A tap is routed by the entry's type and jumpType, either to
 * the BannerClickListener registered through setOnBannerClickListener or straight to the rich-text
 * web view route. Because getItemPosition reports every page as gone, a setBanners call rebuilds
 * the pages, so page views and the values captured by their tap handlers match the current list.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.albeza.albeza_v2.bean.BannerInfo;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    /**
     * Created once in the constructor. setBanners replaces its contents rather than the reference,
     * so a list obtained from getBanners sees later updates.
     */
    private List<BannerInfo.DataBean> banners;
    private Context context;
    private BannerClickListener clickListener;

    public BannerPagerAdapter(Context context) {
        this.context = context;
        banners = new ArrayList<>();
    }

    public List<BannerInfo.DataBean> getBanners() {
        return banners;
    }

    /**
     * bannerMsgs must be non-null, because its items are added with addAll.
     */
    public void setBanners(List<BannerInfo.DataBean> bannerMsgs) {
        banners.clear();
        banners.addAll(bannerMsgs);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.sale_viewpager_item, container, false);
        ImageView imgAdv = (ImageView) view.findViewById(R.id.iv_sale_adv);
        BannerInfo.DataBean dataBean = banners.get(position);
        // The default banner image shows while the URL loads and stays there if loading fails.
        String imgUrl = banners.get(position).getBanner_attachment();
        String bannerUrl = banners.get(position).getBanner_link();
        String bannerName = banners.get(position).getBanner_name();
        String jumpType = banners.get(position).getJumpType();
        banners.get(position).getJumpData();
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(imgUrl).placeholder(R.mipmap.icon_default_banner))
                .error(R.mipmap.icon_default_banner)).into(imgAdv);

        imgAdv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // An advert type takes priority over any jumpType. The type is read again at tap
                // time, while jumpType, link and name were captured when the page was built.
                if ("bannerType_advert".equals(banners.get(position).getType())) {
                    if (clickListener != null) {
                        clickListener.onAdvertClick(banners.get(position), position);
                    }
                } else if (TextUtils.equals(jumpType,"3")) {
                    if (clickListener != null) {
                        clickListener.onBannerJump(banners.get(position),position);
                    }
                } else if (TextUtils.equals(jumpType,"1") || TextUtils.equals(jumpType,"2")) {
                    if (!TextUtils.isEmpty(bannerUrl)) {
                        if (URLUtil.isNetworkUrl(bannerUrl)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("title", bannerName);
                            bundle.putString("canps_query", bannerUrl);
                            bundle.putString("intent_flag", "canps_query");
                            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/config/path/WebViewRichTxtAct").with(bundle).navigation();
                        }
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        container.addView(view);
        return view;
    }

    public void setOnBannerClickListener(BannerClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * 返回POSITION_NONE，使刷新数据时页面重新创建
     */
    @Override
    public int getItemPosition(@NonNull Object object) {

        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

    public interface BannerClickListener {
        void onAdvertClick(BannerInfo.DataBean bannerMsg, int position);
        void onBannerJump(BannerInfo.DataBean bannerMsg, int position);
    }
}
