/*
 * Shows marketing campaigns as image pages in a view pager, with a tab strip of campaign names
 * above them. initView attaches an adapter over an empty page list and requests the campaign list.
 * showMarketShowList fills titles and images only for a non-empty list. Tab choices and page
 * changes keep currentPosition, which picks the campaign whose showButton flag shows or hides the
 * button and whose marketType decides the screen it opens.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.adapter.MarketPagerAdapter;
import com.albeza.albeza_v2.bean.MarketShowInfo;
import com.albeza.albeza_v2.market.MarketShowPresenter;
import com.albeza.albeza_v2.market.MarketShowView;
import com.albeza.albeza_v2.ui.view.CustomRoundAngleImageView;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2.ui.view.X5WebView;
import com.albeza.albeza_v2_ltb.R;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/home/MarketingActivity")
@RequiresPresenter(presenter = MarketShowPresenter.class)
public class MarketingActivity extends BaseMvpActivity implements MarketShowView , OnTabSelectListener {
    @BindView(R.id.id_viewpager)
    NoScrollViewPager idViewpager;
    @BindView(R.id.market_webview)
    X5WebView webView;
    @BindView(R.id.tv_market)
    TextView tv_market;
    @BindView(R.id.sliding_tablayout)
    SlidingTabLayout slidingTabLayout;
    @InjectPresenter
    MarketShowPresenter presenter;
    private MarketPagerAdapter pagerAdapter;

    /**
     * Stays null until a non-empty campaign list arrives.
     */
    private String[] tabTitles = null;
    private Map<String, Object> params = new HashMap<>();
    /**
     * Replaced by the received list in showMarkets; still empty before that, which is why
     * onTabSelect checks its size.
     */
    private List<MarketShowInfo.DataBean> marketList = new ArrayList<>();
    /**
     * The same list is handed to the adapter in initView and filled in showMarkets, then passed
     * again through updateViews.
     */
    private List<CustomRoundAngleImageView> pageViews = new ArrayList<>();
    /**
     * Index shared by the tab and page listeners; the button click reads it to pick a campaign.
     */
    private int currentPosition = 0;

    private WebViewClient webViewClient = new WebViewClient() {
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            webView.loadUrl(s);
            return true;
        }
    };
    @Override
    protected int getContentView() {
        return R.layout.activity_marketing;
    }

    @Override
    protected String setTitle() {
        return "营销活动";
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        tv_market.setText("完成情况");
        // Margin starts at 40 and becomes 20 once campaigns are shown.
        idViewpager.setPageMargin(40);
        pagerAdapter = new MarketPagerAdapter(mContext,pageViews);
        idViewpager.setAdapter(pagerAdapter);
        // Only onPageSelected does work, keeping currentPosition in step with the visible page.
        idViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The tab strip is tied to the pager right away; titles are set later in showMarkets
        // through setNotViewPager.
        presenter.reqMarketShowList(params);
        slidingTabLayout.setViewPager(idViewpager);
    }

    @Override
    public void showMarketShowList(List<MarketShowInfo.DataBean> marketShowInfo) {
        // A null or empty list leaves the screen as it was.
        if(marketShowInfo != null && !marketShowInfo.isEmpty()){
            showMarkets(marketShowInfo);
        }
    }

    private void showMarkets(List<MarketShowInfo.DataBean> marketShowInfo) {
        marketList = marketShowInfo;
        // One title and one image per campaign in list order, so tab i, page i and marketList item
        // i match.
        tabTitles = new String[marketShowInfo.size()];
        for(int i = 0; i < marketShowInfo.size(); i++){
            tabTitles[i] = marketShowInfo.get(i).getMarketName();
            CustomRoundAngleImageView image = new CustomRoundAngleImageView(mContext);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Glide loads the image only when a URL is given; otherwise the page stays a blank
            // image view.
            if(!TextUtils.isEmpty(marketShowInfo.get(i).getShowImg())){
                com.bumptech.glide.Glide.with(mContext).load(marketShowInfo.get(i).getShowImg()).into(image);
            }
            pageViews.add(image);
        }
        // The button first follows the first campaign's flag: "1" shows it, anything else hides
        // it.
        if("1".equals(marketList.get(0).getShowButton())){
            tv_market.setVisibility(View.VISIBLE);
        }else{
            tv_market.setVisibility(View.GONE);
        }
        // Example: six campaigns give unequal tab spacing, while five or fewer share the width
        // equally.
        if (tabTitles.length > 5) {
            slidingTabLayout.setTabSpaceEqual(false);
        } else {
            slidingTabLayout.setTabSpaceEqual(true);
        }
        slidingTabLayout.setNotViewPager(tabTitles);
        slidingTabLayout.setOnTabSelectListener(this);
        idViewpager.setPageMargin(20);
        // Keeps every campaign page alive, since the limit equals the campaign count.
        idViewpager.setOffscreenPageLimit(marketShowInfo.size());
        pagerAdapter.updateViews(pageViews);
    }

    @Override
    public void onTabSelect(int position) {
        currentPosition = position;
        idViewpager.setCurrentItem(position);
        String marketType = "";
        // Before any campaigns arrive there is nothing to read, so only the pager moves.
        if(marketList.size() > 0){
            marketType = marketList.get(position).getMarketType();
            if("1".equals(marketList.get(position).getShowButton())){
                tv_market.setVisibility(View.VISIBLE);
            }else{
                tv_market.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void onTabReselect(int position) {
        // Reselecting the current tab only logs.
        d.h.a.e.LogUtils.debug("onTabReselect");
    }

    @OnClick({R.id.tv_market})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_market:
                // Only "wage" and "extend" campaigns open a screen; any other marketType does
                // nothing.
                MarketShowInfo.DataBean dataBean = marketList.get(currentPosition);
                if("wage".equals(dataBean.getMarketType())){
                    goActivity("/home/MonthlySalaryAct");
                }else if("extend".equals(dataBean.getMarketType())){
                    goActivity("/home/MonthlySalaryInvitealliesAct");
                }
                break;
        }
    }
}
