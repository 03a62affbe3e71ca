/*
 * Shows a market activity's progress as a list. newInstance stores the selected market tab bean in
 * the arguments. initView reads it back, sets up the ActiveProgressAdapter and asks
 * MarketShowPresenter for the list. showMarketShowList then shows either the empty view or the
 * list and binds the items. When the adapter calls onLoadMore, MonthUrgePresenter is queried, and
 * showMonthUrgeData updates the matching entries in the adapter's current data in place and
 * refreshes it. fillProgressItems builds the single-activity layout by inflating one row per text
 * entry into llMiddleContainer, choosing the row layout from each entry's fields.
 */
package com.albeza.albeza_v2.ui.fragment.activesprogress;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;

import butterknife.BindView;

import com.albeza.common.lib._recadapter.CommonLinerRecyclerView;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.api.UserData;
import com.albeza.albeza_v2.bean.MarketShowListData;
import com.albeza.albeza_v2.bean.MonthUrgeMonthInfo;
import com.albeza.albeza_v2.bean.SelectMarketShowConfigTabRsBean;
import com.albeza.albeza_v2.adapter.ActiveProgressAdapter;
import com.albeza.albeza_v2.presenter3.MonthUrgePresenter;
import com.albeza.albeza_v2.presenter3.MonthUrgeView;
import com.albeza.albeza_v2.presenter3.MarketShowPresenter;
import com.albeza.albeza_v2.presenter3.MarketShowView;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2.util.PurchaseAuthUtils;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.DialogUtils;
import com.albeza.albeza_v2.util.ColorUtils;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomShowDialog;
import com.albeza.albeza_v2.ui.view.HopCustomizedProgressBar;
import com.albeza.albeza_v2.ui.view.TableView;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 活动进度-- 页面
 */
@RequiresPresenter(presenter = {MarketShowPresenter.class,MonthUrgePresenter.class})
public class MarketActivesShowDataFragment extends BaseMvpFragment implements MarketShowView ,MonthUrgeView,ActiveProgressAdapter.LoadingListener{
    @BindView(R.id.layout_actives_view)
    View layout_actives_view;
    @BindView(R.id.rl_top_count_num)
    RelativeLayout rlTopCountNum;
    @BindView(R.id.ll_top_container)
    LinearLayout llTopContainer;
    @BindView(R.id.tv_top_msg)
    TextView tvTopMsg;
    @BindView(R.id.bt_tofollow)
    CustomButton btTofollow;
    @BindView(R.id.ll_middle_container)
    LinearLayout llMiddleContainer;
    @BindView(R.id.ll_view_content)
    LinearLayout llViewContent;
    @BindView(R.id.ll_tohis)
    LinearLayout llTohis;
    @BindView(R.id.layout_actives_progress_onlyone)
    LinearLayout layoutActivesProgressOnlyone;
    @BindView(R.id.ll_only_container)
    LinearLayout llOnlyContainer;
    @BindView(R.id.scrollView_layout_onlydata)
    ScrollView scrollViewLayoutOnlydata;
    @BindView(R.id.ll_ondata_container)
    LinearLayout llOndataContainer;
    @BindView(R.id.ll_lv_container)
    LinearLayout llLvContainer;

    @BindView(R.id.rv_list)
    CommonLinerRecyclerView rvList;

    // Created once in initView and kept for every list response. bindListItems replaces its data,
    // and showMonthUrgeData changes that same data in place.
    private ActiveProgressAdapter adapter;

    @InjectPresenter
    MarketShowPresenter marketShowPresenter;

    @InjectPresenter
    MonthUrgePresenter monthUrgePresenter;

    @BindView(R.id.ll_actives_img)
    LinearLayout ll_actives_img;
    @BindView(R.id.iv_actives_img)
    ImageView ivActivesImg;
    @BindView(R.id.tv_bottom_actives_msg)
    TextView tvBottomActivesMsg;
    @BindView(R.id.tv_bottom_actives_line)
    TextView tv_bottom_actives_line;
    // Reloaded from stored user data on every checkRealAuth call. Only the value "1" passes that
    // check.
    private String beRealAuth = "";
    // Set from the argument bean in initView and passed to both the adapter and the history page.
    // It stays empty when the fragment has no arguments.
    private String marketType = "";
    //市场活动列表请求参数
    private Map<String, Object> requestParams = new HashMap<>();



    // Kept so onImageClick can use the market name as the image page title. onImageClick does
    // nothing while this is null.
    private SelectMarketShowConfigTabRsBean.DataBean marketBean;


    // Stores the bean under "beanData", which is the key initView reads back with getSerializable.
    public static Fragment newInstance(SelectMarketShowConfigTabRsBean.DataBean marketBean) {
        Bundle args = new Bundle();
        args.putSerializable("beanData", marketBean);
        Fragment fragment = new MarketActivesShowDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Called as the last step of initView, so both target views are available when the listeners
    // are attached.
    private void setupClickListeners() {
        /**
         * 点击跳转到拓展代理商页面
         */
        btTofollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMediaCatalog();
            }
        });
        llTohis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The history page receives the market type under the same "singleString" key that
                // the list request uses.
                bundle.putSerializable("singleString", marketType);//市场活动 type
                goActivityWithBundle("/home/HistoricalDataActs", bundle);
            }
        });
    }

    // Shared by the follow button and the adapter's follow callback. It returns early when the
    // user has team-auth status and checkPurchaseAuth returns false. Otherwise it opens the media
    // catalog web page when that feature is enabled and a URL exists, and opens the
    // agent-expansion bill page in every other case.
    private void openMediaCatalog() {
        if (UserData.getUserDataInSP().getPubDataBean() != null
                && UserData.getUserDataInSP().getPubDataBean().isAuthUserTeamStatus()
                && !PurchaseAuthUtils.checkPurchaseAuth(getActivity())) {
            return;
        }

        // Each stored-user lookup is guarded against a null getPubDataBean, so a missing bean
        // always leads to the fallback bill page.
        boolean isAuthMUrl = UserData.getUserDataInSP().getPubDataBean() != null
                && UserData.getUserDataInSP().getPubDataBean().isAuthMediaCatalog();
        String mediaCatalogUrl = UserData.getUserDataInSP().getPubDataBean() != null
                ? UserData.getUserDataInSP().getPubDataBean().getMediaCatalogUrl() : null;
        if(isAuthMUrl && !TextUtils.isEmpty(mediaCatalogUrl)){
            //将跳转传递的参数进行拼接
            try {
                Logger.d("=======getResources().getColor(R.color.unify_bg)："+getResources().getColor(R.color.unify_bg));
                // The theme colour is appended without its '#'. For example, if toHexColor returns
                // "#FF3366", the URL gains "&h5Color=FF3366". The separator is always '&',
                // whatever the URL already contains.
                String mThemeColor = ColorUtils.toHexColor(getResources().getColor(R.color.unify_bg));
                Logger.d("=======mThemeColor："+mThemeColor);
                String newUrl = mediaCatalogUrl+"&h5Color="+mThemeColor.replace("#","");// H5页面参数
                // The URL is replaced only after the suffix has been built, so any exception in
                // this block leaves the original URL and navigation still happens.
                mediaCatalogUrl = newUrl;
            }catch (Exception e){ }
            Logger.d("=======mediaCatalogUrl："+mediaCatalogUrl);
            Bundle bundle = new Bundle();
            bundle.putString("title", "");
            // The web page reads its URL from the "canps_query" key, and intent_flag names that
            // same key.
            bundle.putString("canps_query", mediaCatalogUrl);
            bundle.putString("intent_flag", "canps_query");
            goActivityWithBundle("/config/path/WebViewActivity", bundle);
        }else{
            Bundle bundle = new Bundle();
            bundle.putString("title", "拓展代理商");
            goActivityWithBundle("/home/ShowBillAct", bundle);
        }
    }


    // Returns true only when the stored flag equals "1". Otherwise it builds a tip dialog whose
    // button opens the bind-card page and dismisses the dialog, shows that dialog, and returns
    // false.
    private boolean checkRealAuth() {
        beRealAuth = UserData.getUserDataInSP().getBeRealAuth();
        boolean isAuth = "1".equals(beRealAuth);
        if (!isAuth) {
            // A new dialog replaces the field on every failed check, so the listener dismisses the
            // dialog it belongs to.
            authDialog = DialogUtils.createTipDialog(context, "温馨提示", "实名认证后才可以使用该功能，请先进行实名认证！", "去认证", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goActivity("/me/AuthBindCardAct");
                    if (authDialog != null && authDialog.isShowing()) {
                        authDialog.dismiss();
                    }
                }
            });
            if (authDialog != null && !authDialog.isShowing()) {
                authDialog.show();
            }
        }
        return isAuth;
    }

    // Held in a field so the anonymous button listener can reach and dismiss the dialog after it
    // has been shown.
    CustomShowDialog authDialog = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_marketactives_showdata;
    }

    /**
     * 动态加载  显示的数据
     */
    private void bindListItems(List<MarketShowListData.DataBean> listItemBean) {
        // An empty list returns before the adapter is touched, so the previous items stay on
        // screen. showMarketShowList calls this only with a non-null, non-empty list.
        if (listItemBean.isEmpty()) {
            return;
        }
        //绑定数据
        adapter.setDatas(listItemBean);
        // The adapter is set on the RecyclerView again after setDatas so that it redraws with the
        // new items.
        rvList.setAdapter(adapter);

        // The item listener is reinstalled on every bind. Follow reuses openMediaCatalog, receive
        // opens the purchase page, and an image tap opens the full image titled with the market
        // name.
        adapter.setItemListener(new ActiveProgressAdapter.ItemActionListener() {
            @Override
            public void onFollowClick(MarketShowListData.DataBean item, int position) {
                openMediaCatalog();
            }

            @Override
            public void onReceiveClick(MarketShowListData.DataBean item, int position) {
                goActivity("/home/DevPurchaseActivity");
            }

            @Override
            public void onImageClick(MarketShowListData.DataBean listItemBean, int position) {
                if(marketBean==null){
                    return;
                }
                String marketName = marketBean.getMarketName();
                String showImg = listItemBean.getShowImg();
                Bundle bundle = new Bundle();
                bundle.putString("title",marketName);
                bundle.putString("canps_query",showImg);
                bundle.putString("intent_flag","");
                goActivityWithBundle("/apppages/ShowImageAct", bundle);
            }
        });
    }

    @Override
    protected void initView() {
        // The adapter reports load-more requests back to onLoadMore through the listener set on
        // the next line.
        adapter = new ActiveProgressAdapter(getContext());
        adapter.setLoadingListener(this);
        rvList.setAdapter(adapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        rvList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.bg_diver_recycle));
        rvList.addItemDecoration(dividerItemDecoration);
        // Without arguments, no request is sent, marketType stays empty and the top count block
        // keeps its layout-defined visibility.
        if(getArguments()!=null){
            marketBean = (SelectMarketShowConfigTabRsBean.DataBean) getArguments().getSerializable("beanData");
            marketType = marketBean.getMarketType();
            adapter.setMarketType(marketType);
            Logger.d("=======marketType:"+marketType);
            // requestParams is a field, so it is cleared first and each request carries only the
            // market type under "singleString" and version "1".
            requestParams.clear();
            requestParams.put("singleString", marketType);
            requestParams.put("version", "1");
            // The request goes out only if the presenter has been injected. Its result arrives in
            // showMarketShowList.
            if (marketShowPresenter != null) {
                marketShowPresenter.reqMarketShowList(requestParams);
            }
            // Market status "2" hides the top count block. Any other value, including null, shows
            // it.
            if("2".equals(marketBean.getMarketStatus())){
                rlTopCountNum.setVisibility(View.GONE);
            }else{
                rlTopCountNum.setVisibility(View.VISIBLE);
            }
        }
        setupClickListeners();
    }

    @Override
    public void showMarketShowList(MarketShowListData response) {
        Logger.d("===========showMarketShowListData:" + new Gson().toJson(response));
        // Response code 1000999 puts the adapter into its real-name-required mode, and every other
        // code turns that mode off. This flag is set before the data check, so it also applies to
        // an empty response.
        if (1000999 == response.getCode()) {
            adapter.setNeedRealAuth(true);
        } else {
            adapter.setNeedRealAuth(false);
        }
        List<MarketShowListData.DataBean> mListItem = response.getData();
        try {
            // All three containers are hidden first. Then only the empty view or only the list
            // container is made visible, so the other two never stay visible from an earlier
            // response.
            llOndataContainer.setVisibility(View.GONE);
            scrollViewLayoutOnlydata.setVisibility(View.GONE);
            llLvContainer.setVisibility(View.GONE);
            if(mListItem==null  || mListItem.isEmpty()){
                llOndataContainer.setVisibility(View.VISIBLE);
                scrollViewLayoutOnlydata.setVisibility(View.GONE);
                llLvContainer.setVisibility(View.GONE);
            }else{
                llLvContainer.setVisibility(View.VISIBLE);
                scrollViewLayoutOnlydata.setVisibility(View.GONE);
                llOndataContainer.setVisibility(View.GONE);
                bindListItems(mListItem);
            }
        }catch (Exception e){
            Logger.d("=============e"+e.toString());
        }

    }

    // Reads only the first element of mData, so the list must not be empty. That element's start
    // text, end text, expand flag and image fill the fixed views, and each of its text entries
    // becomes one inflated row.
    private void fillProgressItems(List<MarketShowListData.DataBean> mData) {
        MarketShowListData.DataBean dataBean = mData.get(0);
        String starText = dataBean.getStarText();
        String showButton = dataBean.getShowButton();
        String showExpand = dataBean.getShowExpand();
        String endText = dataBean.getEndText();
        List<MarketShowListData.DataBean.TextsBean> texts = dataBean.getTexts();
        tvTopMsg.setText(starText);
        tvBottomActivesMsg.setText(endText);
        // The bottom message and its divider line are shown or hidden together, depending on
        // whether the end text is empty.
        if(!TextUtils.isEmpty(endText)){
            tvBottomActivesMsg.setVisibility(View.VISIBLE);
            tv_bottom_actives_line.setVisibility(View.VISIBLE);
        }else{
            tvBottomActivesMsg.setVisibility(View.GONE);
            tv_bottom_actives_line.setVisibility(View.GONE);
        }
        // Only a showExpand value of "1" shows the follow button. Null or any other value hides
        // it.
        if("1".equals(showExpand)){
            btTofollow.setVisibility(View.VISIBLE);
        }else{
            btTofollow.setVisibility(View.GONE);
        }
        //动态添加文本信息显示数据
        llMiddleContainer.removeAllViews();
        if (texts != null && !texts.isEmpty()) {
            //动态添加进行数据展示
            for (MarketShowListData.DataBean.TextsBean data : texts) {
                String totalValue = data.getTotalValue();
                /**
                 * 横版显示文本
                 */
                if (!TextUtils.isEmpty(totalValue)) {
                    View item_total = View.inflate(getActivity(), R.layout.layout_actives_progress_item_totalvalues, null);
                    TextView tv_title = item_total.findViewById(R.id.tv_title);
                    String text = data.getText();
                    tv_title.setText(text);

                    String currentValue = data.getCurrentValue();
                    String totalValueAct = data.getTotalValue();
                    String valueType = data.getValueType();
                    String valueTypeName = data.getValueTypeName();

                    HopCustomizedProgressBar hp_progress_values = item_total.findViewById(R.id.hcp_progress_values);
                    hp_progress_values.setType(1);
                    try {
                        float activeProgress = 100.0f;
                        // Progress is current divided by total, as a percentage capped at 100. A
                        // missing or non-positive total shows a full bar. For example, "30" of
                        // "120" gives 25, and "150" of "120" gives 125, which is shown as 100.
                        if(StringUtils.isEmpty(totalValueAct)  || StringUtils.parseFloat(totalValueAct, 0.0f)<=0f){
                            //总目标数 为空值或小于等于0时，进度条显示为100%
                            activeProgress = 100.0f;
                        }else{
                            // Float.parseFloat throws on a null or non-numeric current value. The
                            // catch below then skips this row, because addView is never reached.
                            float v = Float.parseFloat(currentValue) / Float.parseFloat(totalValueAct);
                            activeProgress = v*100.0f;
                            //超出100%显示100%
                            if(activeProgress>100.0f){
                                activeProgress = 100.0f;
                            }
                        }
                        hp_progress_values.setCurrentCount(activeProgress);
                        // The label joins the raw current value and the unit name with no
                        // separator, so "30" with unit "M" becomes "30M".
                        hp_progress_values.setProgressText(currentValue + valueTypeName);
                        llMiddleContainer.addView(item_total);// [垂直][横版进度值]
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    String widthHigh = data.getWidthHigh();
                    // Half-width rows also join the current value and the unit name directly.
                    if ("1".equals(widthHigh)) {
                        //值只有一半屏幕宽度
                        View item_h = View.inflate(getActivity(), R.layout.layout_actives_progress_item_hvalues, null);
                        TextView tv_title = item_h.findViewById(R.id.tv_title);
                        TextView tv_values = item_h.findViewById(R.id.tv_values);
                        tv_title.setText(data.getText());
                        String valueTypeName = data.getValueTypeName();
                        tv_values.setText(data.getCurrentValue() + valueTypeName);
                        llMiddleContainer.addView(item_h);// 某个值一半屏幕显示（分割成两半）
                    } else if ("2".equals(widthHigh)) {
                        //占满同一行
                        View item_v = View.inflate(getActivity(), R.layout.layout_actives_progress_item_vervalues, null);
                        TextView tv_title = item_v.findViewById(R.id.tv_title);
                        TextView tv_total_reward = item_v.findViewById(R.id.tv_total_reward);
                        String text = data.getText();
                        tv_title.setText(text);
                        TextPaint tp = tv_total_reward.getPaint();
                        // The total figure is drawn with fake bold on its paint instead of a bold
                        // typeface.
                        tp.setFakeBoldText(true);
                        String currentValue = data.getCurrentValue();
                        tv_total_reward.setText(NumberUtils.truncateAndStripZeros(currentValue));
                        llMiddleContainer.addView(item_v);
                    } else if ("3".equals(widthHigh)) {
                        //表格数据
                        View item_hisdata = View.inflate(context, R.layout.layout_his_item_tabdata, null);
                        // 表头名称
                        TextView tv_tab_title = item_hisdata.findViewById(R.id.tv_tab_title);
                        tv_tab_title.setVisibility(View.VISIBLE);
                        TextPaint tp = tv_tab_title.getPaint();
                        tp.setFakeBoldText(true);

                        //显示表格内容
                        TableView tableView = item_hisdata.findViewById(R.id.tableview_data);
                        // The table's columns follow the order of leaderRewardTitleList. Each row
                        // object's cells are looked up by each column's titleKey.
                        List<Object> leaderRewardList = data.getLeaderRewardList();
                        List<MarketShowListData.DataBean.TextsBean.leaderRewardTitleListBean> leaderRewardTitleList = data.getLeaderRewardTitleList();
                        String leaderRewardTitle = data.getLeaderRewardTitle();
                        tv_tab_title.setText(leaderRewardTitle);

                        List<String> mListHeaderTop = new ArrayList<>();
                        // The header array is rebuilt from the title texts on the line after the
                        // loop, so its length always equals the number of title entries.
                        String mTitleTopHeader[] = new String[leaderRewardTitleList.size()];
                        for (MarketShowListData.DataBean.TextsBean.leaderRewardTitleListBean titleBean : leaderRewardTitleList) {
                            mListHeaderTop.add(titleBean.getTitleText());
                        }
                        mTitleTopHeader = mListHeaderTop.toArray(new String[0]);
                        List<String[]> mProfitDatas = new ArrayList<>();
                        // Each row object is serialised with Gson and parsed as a JSONObject, so a
                        // field can be picked by its key name whatever type the list element has.
                        for (Object profitBean : leaderRewardList) {//数据
                            List<String> mListData = new ArrayList<>();
                            for (MarketShowListData.DataBean.TextsBean.leaderRewardTitleListBean titleBean : leaderRewardTitleList) {
                                // A null row, a key that optString does not find, or a parse
                                // failure leaves an empty string in that cell, so every row has
                                // exactly one cell per header.
                                String values = "";
                                String titleKey = titleBean.getTitleKey();
                                if(profitBean!=null){
                                    try {
                                        String to = new Gson().toJson(profitBean);
                                        JSONObject jsonObject = new JSONObject(to);
                                        values = jsonObject.optString(titleKey);
                                    }catch (Exception e){
                                        Logger.d("===============e:"+e);
                                        e.printStackTrace();
                                    }
                                }
                                mListData.add(values);
                            }
                            String[] mProfitData = mListData.toArray(new String[0]);
                            mProfitDatas.add(mProfitData);
                        }
                        // Header and content must both be set before refreshTable redraws the
                        // table.
                        tableView.setHeader(mTitleTopHeader)
                                .setContent(mProfitDatas)
                                .refreshTable();
                        llMiddleContainer.addView(item_hisdata);
                    } else if ("4".equals(widthHigh)) {
                        //左右两项显示（占满同一行）--没有值隐藏
                        List<MarketShowListData.DataBean.TextsBean.MarketFlowDataListBean> marketFlowDataList = data.getMarketFlowDataList();
                        // An empty or null flow list adds no row. Otherwise the first entry fills
                        // the left half, the second entry fills the right half, and any further
                        // entries are ignored.
                        if (marketFlowDataList != null && marketFlowDataList.size() > 0) {
                            View item_flow = View.inflate(getActivity(), R.layout.layout_actives_progress_item_ver_tigvalues, null);
                            //左边
                            final MarketShowListData.DataBean.TextsBean.MarketFlowDataListBean leftFlowDataBean;
                            if (marketFlowDataList.size() > 0) {
                                leftFlowDataBean = marketFlowDataList.get(0);
                                LinearLayout ll_left_layout = item_flow.findViewById(R.id.ll_left_layout);
                                TextView tv_left_title = item_flow.findViewById(R.id.tv_left_title);
                                ImageView iv_left_tofilter = item_flow.findViewById(R.id.iv_left_tofilter);
                                TextView tv_left_total_reward = item_flow.findViewById(R.id.tv_left_total_reward);
                                ll_left_layout.setVisibility(View.VISIBLE);
                                // The title shows getTitleKey, and the amount shows getTitleText
                                // passed through formatAmount.
                                String leftTitle = leftFlowDataBean.getTitleKey();
                                tv_left_title.setText(leftTitle);
                                tv_left_total_reward.setText(NumberUtils.formatAmount(leftFlowDataBean.getTitleText()));
                                TextPaint tp = tv_left_total_reward.getPaint();
                                tp.setFakeBoldText(true);
                                // The info icon opens showMarkDialog with this entry's mark title
                                // and mark text. The final local lets the anonymous listener
                                // capture the entry.
                                iv_left_tofilter.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //点击弹框说明（共用一个弹框）
                                        String flowTitle = leftFlowDataBean.getMarkTitle();
                                        String flowMessage = leftFlowDataBean.getMarkText();
                                        showMarkDialog(flowTitle, flowMessage);
                                    }
                                });
                            }
                            //右边
                            final MarketShowListData.DataBean.TextsBean.MarketFlowDataListBean rightFlowDataBean;
                            // The right half is filled only when a second entry exists. Otherwise
                            // ll_right_layout keeps the visibility set in the layout.
                            if (marketFlowDataList.size() > 1) {
                                rightFlowDataBean = marketFlowDataList.get(1);
                                LinearLayout ll_right_layout = item_flow.findViewById(R.id.ll_right_layout);
                                TextView tv_right_title = item_flow.findViewById(R.id.tv_right_title);
                                ImageView iv_right_tofilter = item_flow.findViewById(R.id.iv_right_tofilter);
                                TextView tv_right_total_reward = item_flow.findViewById(R.id.tv_right_total_reward);
                                ll_right_layout.setVisibility(View.VISIBLE);
                                String rightTitle = rightFlowDataBean.getTitleKey();
                                tv_right_title.setText(rightTitle);
                                tv_right_total_reward.setText(NumberUtils.formatAmount(rightFlowDataBean.getTitleText()));
                                TextPaint tp = tv_right_total_reward.getPaint();
                                tp.setFakeBoldText(true);
                                //右边
                                iv_right_tofilter.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //点击弹框说明（共用一个弹框）
                                        String flowTitle = rightFlowDataBean.getMarkTitle();
                                        String flowMessage = rightFlowDataBean.getMarkText();
                                        showMarkDialog(flowTitle, flowMessage);
                                    }
                                });
                            }
                            llMiddleContainer.addView(item_flow);
                        }
                    }
                }
            }
        } else {
            // When there are no text entries, the whole single-activity layout is hidden, but the
            // image section below is still updated.
            layoutActivesProgressOnlyone.setVisibility(View.GONE);
        }

        //图片展示（如果没有展示图片就隐藏）
        String showImg = dataBean.getShowImg();
        // The image is loaded with Glide, and a default drawable is shown if the load fails. An
        // empty URL hides the whole image block.
        if(!TextUtils.isEmpty(showImg)){
            ll_actives_img.setVisibility(View.VISIBLE);
            ((RequestBuilder) Glide.with(context)
                    .load(showImg)
                    .error(R.mipmap.icon_default_v_bg))
                    .into(ivActivesImg);
        }else{
            ll_actives_img.setVisibility(View.GONE);
        }
    }

    // The dialog is modal: touching outside and cancelling are both turned off, so the single
    // button is the only way to close it.
    private void showMarkDialog(String title, String message) {
        final CommonNormalDialog dialog = new CommonNormalDialog(context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setTitles(title)
                .setMessage(message)
                .setMsgGravity(Gravity.CENTER);
        dialog.setOneButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * 刷新数据
     */
    @Override
    public void showMonthUrgeData(MonthUrgeMonthInfo.DataBean response, int count) {
        // Nothing changes when the response is null or the adapter holds no data.
        if(response==null){
            return;
        }
        Logger.d("mDatas-->"+response);
        List<MarketShowListData.DataBean> mOldData = adapter.getDatas();
        if(mOldData==null || mOldData.size()<=0){
            return;
        }
        // Every text entry whose widthHigh is "6", in every item the adapter holds, receives the
        // month data.
        for (MarketShowListData.DataBean dataBean: mOldData) {
            List<MarketShowListData.DataBean.TextsBean> texts = dataBean.getTexts();
            if (texts == null) {
                continue;
            }
            for (MarketShowListData.DataBean.TextsBean textBeaUUn : texts) {
                String widthHigh = textBeaUUn.getWidthHigh();
                if ("6".equals(widthHigh)) {
                    textBeaUUn.setText(response.getText());
                    textBeaUUn.setCurrentValue(response.getCurrentValue());
                    textBeaUUn.setTotalValue(response.getTotalValue());
                    textBeaUUn.setValueType(response.getValueType());
                    // widthHigh is also overwritten from the response. If the response carries a
                    // value other than "6", this entry no longer matches on the next update.
                    textBeaUUn.setWidthHigh(response.getWidthHigh());
                    textBeaUUn.setValueTypeName(response.getValueTypeName());
                }
            }
        }
        // One notifyDataSetChanged after the loop redraws all the patched entries at once.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore() {
        //请求月度数据
        HashMap<String, Object> requestParams = new HashMap<>();
        // Sends an empty parameter map, and the result comes back through showMonthUrgeData. The
        // local map shadows the requestParams field, so the market list parameters are not
        // touched.
        monthUrgePresenter.reqMonthUrgeMonth(requestParams);
    }
}
