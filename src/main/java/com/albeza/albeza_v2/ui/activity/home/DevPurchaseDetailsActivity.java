/*
 * Shows the detail screen for one goods item taken from the launching bundle. It builds one tab
 * and one fragment for each section that is present (goods description, reward, video tutorial,
 * FAQ, app download) and shows them in a pager. initData fills the tabs and labels, then
 * updateBottomButtons lays out the bottom bar; onTabSelect rewrites that bar for the reward tab
 * and otherwise runs updateBottomButtons again. Bottom-button clicks check real-name
 * authentication and record analytics properties. They then open an order or web page, broadcast a
 * save request, start a share, or ask the presenter for group-buy details, which arrive in
 * onGroupDetailsLoaded.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.common.lib.view._tab.SlidingTabLayout;
import com.albeza.common.lib.view._tab.listener.OnTabSelectListener;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.analytics.SensorsAnalytics;
import com.albeza.albeza_v2.bean.GetGoodsGroupDetailsInfo;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.bean.SenstorTitleBean;
import com.albeza.albeza_v2.presenter2.purchase.DevPurchaseDetailsPresenter;
import com.albeza.albeza_v2.presenter2.purchase.DevPurchaseDetailsView;
import com.albeza.albeza_v2.util.ClickThrottle;
import com.albeza.albeza_v2.util.PosFlavorUtils;
import com.albeza.albeza_v2.util.ShareHelper;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.ui.fragment.DevDatesAppDownloadFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesCommodityFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesQuestionsFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesRewardFragment;
import com.albeza.albeza_v2.ui.fragment.DevDatesVideoFragment;
import com.albeza.albeza_v2.ui.view.NoScrollViewPager;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;

import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备购买 -商品详情
 */
@Route(path = "/home/DevPurchaseDetailsActivity")
@RequiresPresenter(presenter = DevPurchaseDetailsPresenter.class)
public class DevPurchaseDetailsActivity extends BaseMvpActivity implements DevPurchaseDetailsView, OnTabSelectListener {

    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_rightTitle)
    TextView tvRightTitle;
    @BindView(R.id.tv_rightCenterTitle)
    TextView tvRightCenterTitle;
    @BindView(R.id.details_tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.btn_receive)
    Button btnReceive;
    /**
     * Shown only when groupNo is non-empty; it starts the group-buy request rather than a direct
     * purchase.
     */
    @BindView(R.id.btn_combination_receive)
    Button btnCombinationReceive; //设备团购
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.btn_share)
    Button btnShare;
    /**
     * Bottom bar; it is hidden together with the pager when the goods carry no section at all.
     */
    @BindView(R.id.rl_bottom_confim)
    LinearLayout rlBottomConfim;
    @BindView(R.id.btn_save_reward)
    Button btnSaveReward;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    /**
     * tabTitles and fragments are filled together in the same order, so a pager position, a
     * tabTitles index and currentTabIndex all name the same section.
     */
    private DetailsPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments; // viewPager 的数据源
    private String[] tabTitles = null; // tab标签列表集合数据
    @InjectPresenter
    DevPurchaseDetailsPresenter presenter;

    /**
     * Set only when the goods-description tab is built.
     */
    private DevDatesCommodityFragment commodityFragment;

    /**
     * Read from the bundle key goods_details_info; the five parts below are its sections, and a
     * null section means its tab is left out.
     */
    private GoodsDetailsInfo.DataBean goodsDetailsInfo = null;

    private GoodsDetailsInfo.DataBean.GoodsInfoBean goodsInfo = null;
    private GoodsDetailsInfo.DataBean.RewardInfoBean rewardInfo = null;
    private GoodsDetailsInfo.DataBean.VideoInfoBean videoInfo = null;
    private GoodsDetailsInfo.DataBean.HelpInfoBean helpInfo = null;
    private GoodsDetailsInfo.DataBean.AppInfoBean appInfo = null;

    /**
     * An empty link hides the share button in both initData and onTabSelect.
     */
    private String shareLink = "";
    private String mSenstorPageTitle = "";
    private String groupNo = ""; //商品集组码 为空表示不支持团购
    private String beRealAuth = "";//是否实名认证 1-已实名认证 其他-未实名认证
    private String needRealAuthToBuy = ""; //标识是否需要实名认证才能购买商品（0-不需要）

    /**
     * Starts at 0 and is changed only by onTabSelect; analytics strings read tabTitles at this
     * index.
     */
    private int currentTabIndex = 0;
    /**
     * Only the value "1" changes anything here: it drops the tab title from the receive-click
     * analytics content.
     */
    private String purchType = ""; //采购类型，默认0
    /**
     * Passed through unchanged to the goods-description fragment.
     */
    private String intentFlag = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_dev_purchase_details;
    }

    @Override
    protected String setTitle() {
        return "商品详情";
    }

    @Override
    protected void initData() {
        // Everything below depends on this bundle entry.
        goodsDetailsInfo = (GoodsDetailsInfo.DataBean) bundle.getSerializable("goods_details_info");
        Logger.d("=========：goods_details_info：" + new Gson().toJson(goodsDetailsInfo));
        purchType = bundle.getString("purchType", "0");
        intentFlag = bundle.getString("intent_flag", "");
        goodsInfo = this.goodsDetailsInfo.getGoodsInfo();
        // For goods name G the action bar shows "商品详情-G"; with no goodsInfo it shows "商品详情-". This
        // replaces the title returned by setTitle.
        mSenstorPageTitle="商品详情-"+(goodsInfo != null ? goodsInfo.getGoodsName() : "");
        getSupportActionBar().setTitle(mSenstorPageTitle);

        rewardInfo = goodsDetailsInfo.getRewardInfo();
        helpInfo = goodsDetailsInfo.getHelpInfo();
        videoInfo = goodsDetailsInfo.getVideoInfo();
        appInfo = goodsDetailsInfo.getAppInfo();
        shareLink = goodsDetailsInfo.getShareLink();
        needRealAuthToBuy = this.goodsDetailsInfo.getNeedRealAuthToBuyGoods();

        // Share is hidden when the goods use a jump URL ("1"), or when either the share link or
        // the str_appid string resource is empty; only otherwise is it visible.
        if (goodsDetailsInfo != null && "1".equals(goodsDetailsInfo.getSupportJumpUrl())) {
            btnShare.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(shareLink) || TextUtils.isEmpty(getString(R.string.str_appid))) {
            btnShare.setVisibility(View.GONE);
        } else {
            btnShare.setVisibility(View.VISIBLE);
        }

        // Tab order is fixed: description, reward, video, FAQ, app download. For example,
        // goodsInfo and helpInfo alone give ["商品说明","常见问题"], which is two tabs, so the tab strip
        // is shown.
        List<String> labels = new ArrayList<>();
        if (goodsInfo != null) {
            labels.add("商品说明");
            String goodsType = goodsInfo.getGoodsType();
            String subType = goodsInfo.getSubType();
            // Only "matter" goods whose subType is not "1" get the sign-up label; every other type
            // gets the receive label.
            if (TextUtils.equals(goodsType, "matter") && !TextUtils.equals(subType, "1")) {
                btnReceive.setText("立即报名");
            } else {
                btnReceive.setText("立即领取");
            }
            // groupNo is set only here, and only when goodsInfo exists.
            groupNo = goodsInfo.getGroupNo();
        }

        if (rewardInfo != null) {
            labels.add("奖励说明");
        }
        //视频教程
        if (videoInfo != null) {
            labels.add("视频教程");
        }
        //常见问题
        if (helpInfo != null) {
            labels.add("常见问题");
        }
        //APP下载
        if (appInfo != null) {
            labels.add("APP下载");
        }

        tabTitles = new String[labels.size()];
        for (int i = 0, len = labels.size(); i < len; i++) {
            tabTitles[i] = labels.get(i);
        }
        // With zero or one tab there is nothing to switch between, so the strip is hidden.
        if (tabTitles.length <= 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }

        // When no section exists, the bar and pager are hidden and the no-data text is shown
        // instead.
        rlBottomConfim.setVisibility(labels.size() > 0 ? View.VISIBLE : View.GONE);
        tv_no_data.setVisibility(labels.size() > 0 ? View.GONE : View.VISIBLE);
        viewpager.setVisibility(labels.size() > 0 ? View.VISIBLE : View.GONE);

        fragments = new ArrayList<>(tabTitles.length);
        // Each fragment is picked by matching its label string, so the labels here must equal the
        // ones added above.
        for (int i = 0, len = tabTitles.length; i < len; i++) {
            String label = tabTitles[i];
            if ("商品说明".equals(label)) {
                // The third argument is 1 when the description page is the only tab and 0 when
                // other tabs exist.
                if (tabTitles.length <= 1) {
                    commodityFragment = DevDatesCommodityFragment.newInstanceWithIntentFlag(goodsInfo, shareLink, 1, intentFlag);
                } else {
                    commodityFragment = DevDatesCommodityFragment.newInstanceWithIntentFlag(goodsInfo, shareLink, 0, intentFlag);
                }
                fragments.add(commodityFragment);
            } else if ("奖励说明".equals(label)) {
                fragments.add(DevDatesRewardFragment.newInstance(rewardInfo));
            } else if ("视频教程".equals(label)) {
                fragments.add(DevDatesVideoFragment.newInstance(videoInfo));
            } else if ("常见问题".equals(label)) {
                fragments.add(DevDatesQuestionsFragment.newInstance(helpInfo));
            } else if ("APP下载".equals(label)) {
                fragments.add(DevDatesAppDownloadFragment.newInstance(appInfo));
            }
        }

        // The adapter reads fragments and tabTitles directly, so both must be complete before it
        // is attached. The strip is bound after that so it can read the page titles.
        pagerAdapter = new DetailsPagerAdapter(getSupportFragmentManager());
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewpager);
        tabLayout.setOnTabSelectListener(this);

        // Lays out the bar for the first tab, using the visibilities set above.
        updateBottomButtons();
    }

    /**
     * 更新底部控件的样式
     */
    private void updateBottomButtons() {
        // The receive button needs goodsInfo, and it is also hidden for "pos" goods when the
        // flavor hides receiving for them.
        if (goodsInfo != null) {
            if (PosFlavorUtils.isPosReceiveHidden() && TextUtils.equals(goodsInfo.getGoodsType(), "pos")) {
                btnReceive.setVisibility(View.GONE);
            } else {
                btnReceive.setVisibility(View.VISIBLE);
            }
        } else {
            btnReceive.setVisibility(View.GONE);
        }
        btnCombinationReceive.setVisibility(!TextUtils.isEmpty(groupNo) ? View.VISIBLE : View.GONE);
        viewLine.setVisibility(!TextUtils.isEmpty(groupNo) ? View.VISIBLE : View.GONE);

        // When share is the only visible button, it takes the filled style and white text and the
        // divider is removed. Otherwise it falls back to a plain background.
        if (btnReceive.getVisibility() == View.GONE && btnSaveReward.getVisibility() == View.GONE &&
                btnCombinationReceive.getVisibility() == View.GONE && btnShare.getVisibility() == View.VISIBLE) {
            viewLine.setVisibility(View.GONE);
            btnShare.setBackground(getResources().getDrawable(R.drawable.btn_select_style4));
            btnShare.setTextColor(getResources().getColor(R.color.white));
        } else {
            btnShare.setBackground(null);
            btnShare.setTextColor(getResources().getColor(R.color.unify_bg_txt));
        }

        // The same rule applies to save-reward: as the only visible button it is filled, and the
        // share container is hidden.
        if (btnReceive.getVisibility() == View.GONE && btnShare.getVisibility() == View.GONE &&
                btnCombinationReceive.getVisibility() == View.GONE && btnSaveReward.getVisibility() == View.VISIBLE) {
            llShare.setVisibility(View.GONE);
            btnSaveReward.setBackground(getResources().getDrawable(R.drawable.btn_select_style4));
            btnSaveReward.setTextColor(getResources().getColor(R.color.white));
        } else {
            btnSaveReward.setBackground(getResources().getDrawable(R.drawable.shape_bottom_pop2));
            btnSaveReward.setTextColor(getResources().getColor(R.color.unify_bg_txt));
        }

        // This block runs last and decides the divider and share container. The divider appears
        // only when both share and group-buy are visible; the container appears when either one
        // is. Example: receive and share visible with an empty groupNo gives share in the plain
        // style, no divider, and a visible container.
        if (btnShare.getVisibility() == View.VISIBLE && btnCombinationReceive.getVisibility() == View.VISIBLE) {
            llShare.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.VISIBLE);
        } else {
            viewLine.setVisibility(View.GONE);
            if (btnShare.getVisibility() == View.VISIBLE || btnCombinationReceive.getVisibility() == View.VISIBLE) {
                llShare.setVisibility(View.VISIBLE);
            } else {
                llShare.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initView() {
        tvRightTitle.setVisibility(View.GONE);
    }

    @Override
    protected void eventOnClick() {
    }

    /**
     * Each attached fragment gets every result whatever its requestCode, so each fragment must
     * ignore codes it did not issue.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //将结果转发给子fragment
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Permission results are forwarded in the same way as activity results.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Used only by the share click; it reads the tab title at currentTabIndex.
     */
    private SenstorTitleBean buildShareTitleBean(){
        // Title and element content are the same string. Example: tvTitle text T, goods name G,
        // current tab 奖励说明 gives "T-G-奖励说明-分享-". A null goodsInfo gives an empty goods name.
        String title = tvTitle.getText() + "-" + (goodsInfo != null ? goodsInfo.getGoodsName() : "") + "-" + getCurrentTabTitle() + "-分享-";
        String elementContent = tvTitle.getText() + "-" + (goodsInfo != null ? goodsInfo.getGoodsName() : "") + "-" + getCurrentTabTitle() + "-分享-";
        SenstorTitleBean titleBean = new SenstorTitleBean();
        titleBean.setTitle(title);
        titleBean.setElement_content(elementContent);
        return titleBean;
    }

    /**
     * Changes only the bottom bar; the pager already switches pages through the binding set in
     * initData.
     */
    @Override
    public void onTabSelect(int position) {
        Logger.d("onTabSelect:" + position);
        currentTabIndex = position;
        //设置布局
        if ("奖励说明".equals(tabTitles[position]) && !rewardInfo.isSysReward()) {
            llShare.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(shareLink)) {
                llShare.setVisibility(View.VISIBLE);
                btnShare.setVisibility(View.VISIBLE);
                btnShare.setTextColor(getResources().getColor(R.color.unify_bg_txt));
            }
            viewLine.setVisibility(View.GONE);
            btnSaveReward.setVisibility(View.VISIBLE);
            btnReceive.setVisibility(View.GONE);
            btnCombinationReceive.setVisibility(View.GONE);
            btnSaveReward.setBackground(getResources().getDrawable(R.drawable.btn_select_style4));
            btnSaveReward.setTextColor(getResources().getColor(R.color.white));
        } else {
            // For other tabs, receive is forced visible first and then updateBottomButtons
            // recomputes receive, group-buy, divider and styles. For example, pos goods under a
            // hiding flavor lose receive again.
            btnSaveReward.setVisibility(View.GONE);
            btnReceive.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(shareLink)) {
                btnShare.setVisibility(View.GONE);
            } else {
                btnShare.setVisibility(View.VISIBLE);
            }
            updateBottomButtons();
        }

    }

    /**
     * Reselecting a tab only logs; the bar is not recomputed.
     */
    @Override
    public void onTabReselect(int position) {
        Logger.d("onTabReselect:" + position);
    }

    protected void initUnregisterAppBus() {
    }

    protected void initregisterAppBus() {
    }

    @OnClick({R.id.btn_combination_receive, R.id.btn_receive, R.id.btn_save_reward, R.id.btn_share})
    public void onViewClicked(View view) {
        // Each branch returns early on a failed check, so analytics is recorded only for clicks
        // that proceed.
        switch (view.getId()) {
            case R.id.btn_receive:
                // A value of "0" skips the authentication check; any other value, including empty,
                // first requires checkRealAuth, which may show a dialog and stop.
                if (!TextUtils.isEmpty(needRealAuthToBuy) && "0".equals(needRealAuthToBuy)) {
                    if (goodsInfo == null) {
                        return;
                    }
                    trackReceiveElement(btnReceive);
                    goToPurchase();
                } else {
                    if (!checkRealAuth()) {
                        return;
                    }
                    if (goodsInfo == null) {
                        return;
                    }
                    trackReceiveElement(btnReceive);
                    goToPurchase();
                }
                break;
            case R.id.btn_save_reward:
                // 保存奖励
                if(!ClickThrottle.isClickAllowed()){
                    return;
                }
                if (!checkRealAuth()) {
                    return;
                }
                trackSaveRewardElement(btnSaveReward);
                // The save itself is done by whatever receiver is registered for this action; the
                // activity only announces the click.
                Intent intent = new Intent();
                intent.setAction("dev_dates_reward_fragment");
                mContext.sendBroadcast(intent);
                break;
            case R.id.btn_combination_receive:
                //设备团购
                if (!TextUtils.isEmpty(needRealAuthToBuy) && "0".equals(needRealAuthToBuy)) {
                    if (goodsInfo == null) {
                        return;
                    }
                    trackReceiveElement(btnReceive);
                    requestGroupDetails();
                } else {
                    if (!checkRealAuth()) {
                        return;
                    }
                    if (goodsInfo == null) {
                        return;
                    }
                    trackReceiveElement(btnReceive);
                    requestGroupDetails();
                }
                break;
            case R.id.btn_share:
                if(!ClickThrottle.isClickAllowed()){
                    return;
                }
                // With an empty link the click does nothing beyond the throttle check.
                if (!TextUtils.isEmpty(shareLink)) {
                    SenstorTitleBean titleBean = buildShareTitleBean();
                    ShareHelper.handleShareUrl(mContext,btnShare,shareLink,titleBean);
                }
                break;
        }
    }

    /**
     * Exceptions are printed and not rethrown, so an analytics failure cannot stop the click that
     * follows.
     */
    private void trackElement(View view, String pageTitle, String elementContent){
        try{
            SenstorTitleBean bean = new SenstorTitleBean();
            bean.setTitle(pageTitle);
            bean.setElement_content(elementContent);
            SensorsAnalytics.setViewTitleProperties(view,bean);
        }catch (Exception e){e.printStackTrace();}

    }

    /**
     * This needs a non-null goodsInfo, and both callers check for it first. Example: title T,
     * goods G, tab 商品说明, label 立即领取 gives page "G-T" and content "T-G-商品说明-立即领取". With purchType
     * "1" the content is "T-G-立即领取".
     */
    private void trackReceiveElement(View view){
        String pageTitle;
        String elementContent;
        if (purchType.equals("1")) {
            pageTitle = goodsInfo.getGoodsName()+"-"+tvTitle.getText();
            elementContent = tvTitle.getText()+"-"+goodsInfo.getGoodsName()+"-"+btnReceive.getText();
        } else {
            pageTitle = goodsInfo.getGoodsName() + "-" + tvTitle.getText();
            elementContent = tvTitle.getText() + "-" + goodsInfo.getGoodsName() + "-" + tabTitles[currentTabIndex] + "-" + btnReceive.getText();
        }
        trackElement(view,pageTitle,elementContent);
    }
    private void trackSaveRewardElement(View view){
        // Example on the reward tab: content "T-G-奖励说明-保存奖励说明".
        String pageTitle = (goodsInfo != null ? goodsInfo.getGoodsName() : "") + "-" + tvTitle.getText();
        String elementContent = tvTitle.getText() + "-" + (goodsInfo != null ? goodsInfo.getGoodsName() : "") + "-" +tabTitles[currentTabIndex] + "-保存奖励说明" ;
        trackElement(view,pageTitle,elementContent);
    }

    //是否实名认证
    private boolean checkRealAuth() {
        // Stored user data is read on every call, so an authentication finished on the auth screen
        // is seen on the next click.
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        if (!"1".equals(beRealAuth)) {
            Dialog dialog = DialogUtils.createTipDialog(mContext, "温馨提示",
                    "实名认证后才可以使用该功能，请先进行实名认证！",
                    "去认证", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            goActivity("/me/AuthBindCardAct");
                        }
                    }
            );
            // The dialog is shown only if it is not already showing. Its button opens the
            // authentication screen, and the click is still refused.
            if (dialog != null && !dialog.isShowing()) {
                dialog.show();
            }

            return false;
        }
        return true;
    }

    /**
     * This one map is reused and cleared before each request, so no parameters carry over between
     * requests.
     */
    private Map<String, Object> extraParams = new HashMap<>();

    //请求拼团信息
    private void requestGroupDetails() {
        extraParams.clear();
        presenter.reqGetGoodsGroupDetails(goodsInfo.getGoodsNo(), extraParams);
    }


    private void goToPurchase() {
        // Goods with a jump URL open the web view with that URL under canps_query and an empty
        // title. All other goods open order submission with goodsInfo.
        if (goodsDetailsInfo != null && "1".equals(goodsDetailsInfo.getSupportJumpUrl())) {
            // The inherited bundle field is replaced here, so the launch bundle read by initData
            // is no longer held after navigation.
            bundle = new Bundle();
            bundle.putString("title", "");
            bundle.putString("canps_query", goodsDetailsInfo.getJumpUrl());
            bundle.putString("intent_flag","canps_query");
            goActivity("/config/path/WebViewActivity", bundle);
        } else {
            bundle = new Bundle();

            bundle.putSerializable("goodsInfo", goodsInfo);
            goActivity("/home/DevPurDetSubmitOrderV3Act", bundle);
        }
    }

    /**
     * 获取当前 tab 标题
     */
    public String getCurrentTabTitle() {
        // Indexes tabTitles directly with currentTabIndex.
        return tabTitles[currentTabIndex];
    }

    @Override
    public void onGroupDetailsLoaded(GetGoodsGroupDetailsInfo.Data data, int state) {
        // 处理拼团信息请求完毕，携带数据跳转拼团服务界面
        if (data != null && data.getGoodsInfoList().size() > 0) {
            GetGoodsGroupDetailsInfo.Data.GoodsInfoList defaultGoodsInfo = null;
            List<GetGoodsGroupDetailsInfo.Data.GoodsInfoList> list = data.getGoodsInfoList();
            {
                if (list.size() > 0) {
                    // The goods whose goodsNo matches this screen's goods becomes the default; if
                    // several match, the last one wins, and if none match the default stays null.
                    for (GetGoodsGroupDetailsInfo.Data.GoodsInfoList goods : list) {
                        if (goodsInfo.getGoodsNo().equals(goods.getGoodsNo())) {
                            defaultGoodsInfo = goods;
                        }
                        // Each item's first size and first colour are preset as its buying choice.
                        // These items are modified before the list is passed on.
                        if (goods.getSize().size() > 0) {
                            goods.setBuyingSize(goods.getSize().get(0));
                        }
                        if (goods.getColor().size() > 0) {
                            goods.setBuyingColor(goods.getColor().get(0));
                        }
                    }
                }
            }

            bundle = new Bundle();
            // The group number, default goods, minimum purchase count and full list are handed to
            // the group-buy screen.
            bundle.putString("mGroupNo", data.getGroupNo());
            bundle.putSerializable("defaultGoodsInfo", defaultGoodsInfo);
            bundle.putInt("mMinPurchaseNum", data.getMinPurchaseNum());
            bundle.putSerializable("mGoodsInfoList", (Serializable) list);
            goActivity("/home/DevCombinationReceiveAct", bundle);
        }
    }

    /**
     * Works on the activity's own fragments and tabTitles fields, so its count and titles follow
     * whatever initData built.
     */
    private class DetailsPagerAdapter extends FragmentPagerAdapter {

        public DetailsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }
}
