/*
 * Shows the details of one goods item that arrives as a serialized bean in the fragment arguments,
 * so instances should come from the two factory methods. initView reads those arguments, fills the
 * name, price and subtitle, and toggles the meeting block and the "supports change" badges from
 * the bean's flags. It then builds the image banner through setupBanner and loads the description
 * page into the WebView, whose client keeps navigation inside the view except for tel links. The
 * bound view fields are nulled by the generated binding's unbind, which is why scrollToTop
 * null-checks its view.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.ImagePagerAdapter;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.bean.SenstorTitleBean;
import com.albeza.albeza_v2.ui.view.GoodsDisplayView;
import com.albeza.albeza_v2.ui.view.OriginalWebView;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.analytics.SensorsAnalytics;
import com.albeza.albeza_v2_ltb.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * 商品详情 的第一次展示的fragment
 */
public class DevDatesCommodityFragment extends BaseMvpFragment {
    @BindView(R.id.rv_meeting_info)
    RelativeLayout rv_meeting_info;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    // 设备首页，没有权益
    @BindView(R.id.ll_support_container)
    RelativeLayout llSupportContainer;
    // 基本信息
    @BindView(R.id.shop_rl_banner)
    RelativeLayout rl_banner;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.scrollview_layout)
    ScrollView scrollview_layout;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_device_explain)
    OriginalWebView webView;
    @BindView(R.id.tv_date_desc)
    TextView tvDateDesc;
    // 商品展示信息
    @BindView(R.id.tv_good_detail_title)
    TextView tvGoodDetailTitle;

    // 是否支持更改：销售佣金和政策
    @BindView(R.id.tv_support_change_rate)
    TextView tvSupportChangeRate;
    @BindView(R.id.tv_support_change_activew)
    TextView tvSupportChangeActivew;
    @BindView(R.id.tv_support_change_device)
    TextView tvSupportChangeDevice;
    @BindView(R.id.tv_support_change_policy)
    TextView tvSupportChangePolicy;
    /**
     * Rebuilt on every setupBanner call and added as the banner container's only child.
     */
    private GoodsDisplayView goodsDisplayView;
    private ImagePagerAdapter bannerAdapter;
    private Map<String, Object> params = new HashMap<>();
    private GoodsDetailsInfo.DataBean.GoodsInfoBean goodsInfo = null;
    private String shareLink = ""; // 分享链接
    private String authStatus = ""; // 是否实名认证
    /**
     * Read back from the arguments in initView; it picks the banner adapter variant and the
     * full-width layout.
     */
    private int showType = 0; // 默认0，为1时banner全宽展示
    private String intentFlag = ""; // 页面标识

    /**
     * Stores no intent_flag, so initView falls back to "" and the support container ends up
     * visible.
     */
    public static DevDatesCommodityFragment newInstance(GoodsDetailsInfo.DataBean.GoodsInfoBean goodsInfo, String shareLink, int showType) {
        Bundle args = new Bundle();
        args.putSerializable("goodsInfo", goodsInfo);
        args.putString("shareLink", shareLink);
        args.putInt("showType", showType);
        DevDatesCommodityFragment devCommodityFragment = new DevDatesCommodityFragment();
        devCommodityFragment.setArguments(args);
        return devCommodityFragment;
    }

    public static DevDatesCommodityFragment newInstanceWithIntentFlag(GoodsDetailsInfo.DataBean.GoodsInfoBean goodsInfo, String shareLink, int showType, String intent_flag) {
        Bundle args = new Bundle();
        args.putSerializable("goodsInfo", goodsInfo);
        args.putString("shareLink", shareLink);
        args.putInt("showType", showType);
        args.putString("intent_flag", intent_flag);
        DevDatesCommodityFragment devCommodityFragment = new DevDatesCommodityFragment();
        devCommodityFragment.setArguments(args);
        return devCommodityFragment;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvName.getPaint().setFakeBoldText(true);
        tvMoney.getPaint().setFakeBoldText(true);
        tvGoodDetailTitle.getPaint().setFakeBoldText(true);

        Bundle args = getArguments();
        // A missing or null bean switches the screen to the no-data view and stops, so nothing
        // below runs without a bean.
        goodsInfo = (GoodsDetailsInfo.DataBean.GoodsInfoBean) args.getSerializable("goodsInfo");

        if (goodsInfo == null) {
            tv_no_data.setVisibility(View.VISIBLE);
            scrollview_layout.setVisibility(View.GONE);
            return;
        }

        //******************会议内容显示的类型
        if (goodsInfo.getGoodsType().equals("matter") && !goodsInfo.getSubType().equals("1")) {
            tvGoodDetailTitle.setText("会议内容");
        } else {
            tvGoodDetailTitle.setText("商品说明");
        }

        // Scrolls back to the top so a reused view doesn't keep an old scroll offset.
        scrollview_layout.scrollTo(0, 0); // 重置滚动顶部

        shareLink = args.getString("shareLink");
        showType = args.getInt("showType", 0);
        intentFlag = args.getString("intent_flag", "");
        tvName.setText(goodsInfo.getGoodsName());
        tvMoney.setText(goodsInfo.getSellPrice());

        tvDateDesc.setText(goodsInfo.getGoodsSubtitle());

        // 展示会议内容start *******************************************************************
        if (goodsInfo.getGoodsType().equals("matter") && goodsInfo.getSubType().equals("2")) {
            if (TextUtils.isEmpty(goodsInfo.getMeetingRemark()) && TextUtils.isEmpty(goodsInfo.getMeetingAddress())) {
                rv_meeting_info.setVisibility(View.GONE);
            } else {
                rv_meeting_info.setVisibility(View.VISIBLE);
            }

            tv_time.setText(goodsInfo.getMeetingRemark());
            tv_address.setText(goodsInfo.getMeetingAddress());
        } else {
            rv_meeting_info.setVisibility(View.GONE);
        }
        // 展示会议内容end ******************************************************************

        // 修改商品支持内容start*******************************************************************************
        if (goodsInfo.isChangeRate() || goodsInfo.isChangeActivity()) {
            llSupportContainer.setVisibility(View.VISIBLE);
        }

        // The rate badge appears for either a rate change or an SN rate change, so one flag alone
        // is enough.
        if (goodsInfo.isChangeRate() || goodsInfo.isChangeSnRate()) {
            tvSupportChangeRate.setVisibility(View.VISIBLE);
        } else {
            tvSupportChangeRate.setVisibility(View.GONE);
        }

        if (goodsInfo.isChangeActivity()) {
            tvSupportChangeActivew.setVisibility(View.VISIBLE);
        } else {
            tvSupportChangeActivew.setVisibility(View.GONE);
        }

        // 是否修改硬件
        if ("1".equals(goodsInfo.getChangeHardware())) {
            tvSupportChangeDevice.setVisibility(View.VISIBLE);
        } else {
            tvSupportChangeDevice.setVisibility(View.GONE);
        }

        if (goodsInfo.isChangePolicyActivity()) {
            tvSupportChangePolicy.setVisibility(View.VISIBLE);
        } else {
            tvSupportChangePolicy.setVisibility(View.GONE);
        }

        //更新支持banner图
        final List<String> imgList = goodsInfo.getImgList();
        // The banner is built only when there is at least one image; with showType 1 the container
        // first gets match-parent width and zero margins so the images span the full width.
        if (imgList.size() > 0) {
            if (1 == showType) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, 0);
                rl_banner.setLayoutParams(params);
            }

            setupBanner(imgList);
        }
        // 商品说明
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(false); // 取消垂直滚动
        webView.setHorizontalScrollBarEnabled(false);// 取消水平滚动
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true); // 加载自适应
        // 开启DOM存储
        webView.getSettings().setDomStorageEnabled(true);
        // Mixed-content mode exists only from Lollipop on, so older devices skip this setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The client must be set before loadUrl so that links in the description page go through
        // shouldOverrideUrlLoading.
        webView.setWebViewClient(webViewClient);
        // With no description URL the WebView stays empty.
        if (!TextUtils.isEmpty(goodsInfo.getGoodsDescH5Url())) {
            String goodsDescH5Url = goodsInfo.getGoodsDescH5Url();
            JSHookAop.loadUrl(webView, goodsDescH5Url);
            webView.loadUrl(goodsDescH5Url);
        }
        // Decides the support container's final visibility, overriding the rate/activity check
        // above: it is hidden only when opened from the device home page flag and shown for every
        // other flag, including "".
        if (intentFlag.equals("/pb/PbDevHomeActivity")) {
            llSupportContainer.setVisibility(View.GONE);
        } else {
            llSupportContainer.setVisibility(View.VISIBLE);
        }
        // 修改商品支持内容end*******************************************************************************
    }

    private void setupBanner(final List<String> bannerDatas) {
        // Clearing the container first means a repeat call replaces the banner instead of stacking
        // a second one.
        rl_banner.removeAllViews();

        bannerAdapter = new ImagePagerAdapter(getContext(), 1);
        if (1 == showType) {
            bannerAdapter = new ImagePagerAdapter(getContext(), 1);
        } else {
            bannerAdapter = new ImagePagerAdapter(getContext());
        }
        // The image URL list is handed to the adapter as given, in the bean's order.
        bannerAdapter.setImages(bannerDatas);
        goodsDisplayView = new GoodsDisplayView(getContext());
        goodsDisplayView.setAdapter(bannerAdapter);
        rl_banner.addView(goodsDisplayView);

        //点击处理start ************************************************************************************
        bannerAdapter.setListener(new ImagePagerAdapter.OnItemActionListener() {
            @Override
            public void onPrimaryAction(String name, String phone) {
            }

            @Override
            public void onSecondaryAction(String phone, String readPhone) {

            }
        });
        //点击处理end ******************************************************************************************
    }

    /**
     * 让html中的图片宽度自适应
     */
    private String fitImageWidth(String htmltext) {
        Document document = Jsoup.parse(htmltext);
        for (Element element : document.getElementsByTag("img")) {
            // Only elements whose className() is non-null and non-empty get width 100% and height auto;
            // the rest keep their sizes.
            if (element.className() != null && element.className().length() > 0) {
                element.attr("width", "100%").attr("height", "auto");
            }
        }
        // Jsoup wraps a fragment in html and body elements, so the string returned is a whole
        // document, not just the input fragment.
        return document.toString();
    }

    /**
     * web视图配置
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Links starting with "tel" open the dialer with the number prefilled, and everything
            // else loads inside the same WebView; returning true in both cases means the WebView
            // never handles the navigation itself.
            if (url.startsWith("tel")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
            } else {
                JSHookAop.loadUrl(view, url);
                view.loadUrl(url);
            }
            return true;
        }
    };

    /**
     * 需要实名认证
     */
    private boolean checkRealAuth() {
        // Only the stored value "1" counts as verified; any other value, including "", shows the
        // prompt dialog and returns false.
        authStatus = UserData.getUserDataInSP().getBeRealAuth();
        boolean flag = false;
        if (!"1".equals(authStatus)) {
            flag = false;
            Dialog dialog = DialogUtils.showDialog(mContext, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // The dialog's button sends the user to the verification and card-binding
                    // page.
                    navigateTo("/me/AuthBindCardAct");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // The dialog is shown only when it is non-null and not already showing, so a repeat
            // call doesn't show it twice.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }
        } else {
            flag = true;
        }

        return flag;
    }

    /**
     * 1.公共  滚动让用户到到顶部
     */
    public void scrollToTop() {
        // The bound view is null once the binding has been cleared, so the check keeps a late call
        // from throwing.
        if (scrollview_layout != null) {
            scrollview_layout.scrollTo(0, 0);
        }
    }

    /**
     * 2.公共  数据统计设置
     */
    private void trackElementClick(final View view, String title, String element_content) {
        // Failures while attaching the analytics title properties are printed and swallowed, so
        // tracking never breaks the caller.
        try {
            SenstorTitleBean senstorTitleBean = new SenstorTitleBean();
            senstorTitleBean.setTitle(title);
            senstorTitleBean.setElement_content(element_content);
            SensorsAnalytics.setViewTitleProperties(view, senstorTitleBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        // This layout has to contain every id bound above with a matching view type, otherwise
        // binding fails.
        return R.layout.fragment_dev_commodity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
