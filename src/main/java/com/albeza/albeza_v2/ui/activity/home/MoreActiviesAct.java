/*
 * Shows the configured entries of one home module in a pull-to-refresh list and opens an entry
 * when it is tapped. initView reads moduleNo from the extras, and initData asks the main presenter
 * for that module's entries. The answer arrives in showAppCustomConfigDescData, which replaces
 * dataList and hands it to the adapter. The click listener reads the same dataList, so a tap maps
 * its position onto the most recent answer. Goods-detail entries go through a second presenter,
 * whose answer in onGoodsDetailsLoaded opens the purchase details screen.
 */
package com.albeza.albeza_v2.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.AppConfigDescAdapter;
import com.albeza.albeza_v2.bean.AppCustomConfigDescRsBean;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.goods.GoodsDetailsPresenter;
import com.albeza.albeza_v2.goods.GoodsDetailsView;
import com.albeza.albeza_v2.presenter.home.MainView;
import com.albeza.albeza_v2.presenter3.MainPresenter;
import com.albeza.albeza_v2.util.WeChatHelper;
import com.albeza.albeza_v2_ltb.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * "更多" of a home module (精彩专区 MOD001, 活动专区 MOD002): every configured entry of the module
 * given by the "moduleNo" extra (reqListModuleConfigDescData), under the module's "title". An entry
 * opens like on the home tab: a WeChat applet, goods details, an image or a rich-text page.
 */
@Route(path = "/home/MoreActiviesAct")
@RequiresPresenter(presenter = {MainPresenter.class, GoodsDetailsPresenter.class})
public class MoreActiviesAct extends BaseMvpActivity implements MainView, GoodsDetailsView {

    SmartRefreshLayout refreshLayoutModulelist;
    TextView ivBack;
    TextView tvTitle;
    TextView tvRightCenterTitle;
    TextView tvRightTitle;
    Toolbar toolbar;
    ListView lvMoreActivesManager;

    @InjectPresenter
    MainPresenter mainPresenter;
    @InjectPresenter
    GoodsDetailsPresenter goodsDetailsPresenter;

    private AppConfigDescAdapter adapter;
    // Starts empty, so a tap before the first answer arrives fails the range check in the click
    // listener. Each answer replaces this list; it is not merged into it.
    private List<AppCustomConfigDescRsBean.DataBean> dataList = new ArrayList<>();
    private String moduleNo = "";
    private String title = "";

    @Override
    protected int getContentView() {
        return R.layout.activity_more_activies;
    }

    @Override
    protected String setTitle() {
        // A missing "title" extra gives an empty title. The value is also kept in the title field.
        title = bundle.getString("title", "");
        return title;
    }

    @Override
    protected void initView() {
        // A missing extra leaves moduleNo empty, and that empty value is still sent with every
        // request.
        moduleNo = bundle.getString("moduleNo", "");
        adapter = new AppConfigDescAdapter(mContext, 1, null, R.layout.item_home_excellent);
        adapter.setShowMode(1);
        lvMoreActivesManager.setAdapter(adapter);
        refreshLayoutModulelist.f0(true);
        refreshLayoutModulelist.N(false);
    }

    @Override
    protected void initData() {
        // The entries are requested once here; the refresh listener repeats the same request with
        // the same moduleNo.
        mainPresenter.reqAppCustomConfigDesc(moduleNo);
    }

    @Override
    protected void eventOnClick() {
        refreshLayoutModulelist.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mainPresenter.reqAppCustomConfigDesc(moduleNo);
                refreshLayout.Z(1000);
            }
        });
        lvMoreActivesManager.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any position outside the current dataList is ignored, for example a tap while
                // the list is empty, so dataList.get never throws.
                if (position < 0 || position >= dataList.size()) {
                    return;
                }
                openItem(dataList.get(position));
            }
        });
    }

    @Override
    public void showAppCustomConfigDescData(String tag, List<AppCustomConfigDescRsBean.DataBean> data, int status, String moduleNo) {
        // A null answer becomes an empty list, so later size() and get() calls in the click
        // listener never run on null.
        dataList = data == null ? new ArrayList<AppCustomConfigDescRsBean.DataBean>() : data;
        adapter.K(dataList);
    }

    /** The jump types are those of the home modules: wxapplet, goodsDetail, img, else rich text. */
    private void openItem(AppCustomConfigDescRsBean.DataBean item) {
        // The literals are compared with equals on themselves, so a null or unknown jumpType falls
        // through to the last branch. For goodsDetail, an empty jump content sends no request and
        // nothing opens. In the last branch the content travels under "canps_query", and
        // "intent_flag" names that key.
        String jumpType = item.getJumpType();
        String content = item.getJumpContent();
        if ("wxapplet".equals(jumpType)) {
            WeChatHelper.openOfficialAccount(mContext, item.getJumpAppletId(), content);
        } else if ("goodsDetail".equals(jumpType)) {
            if (!TextUtils.isEmpty(content)) {
                goodsDetailsPresenter.reqGoodsDetails(content, new HashMap<String, Object>());
            }
        } else {
            Bundle itemBundle = new Bundle();
            itemBundle.putString("title", item.getTitle());
            itemBundle.putString("canps_query", content);
            itemBundle.putString("intent_flag", "canps_query");
            goActivity("img".equals(jumpType) ? "/apppages/ShowImageAct" : "/config/path/WebViewRichTxtAct", itemBundle);
        }
    }

    @Override
    public void onGoodsDetailsLoaded(GoodsDetailsInfo.DataBean goodsDetailsInfo) {
        // A null answer is replaced by an empty bean, so the purchase screen always receives a
        // goods_details_info extra. purchType is always "0" from this screen.
        GoodsDetailsInfo.DataBean details = goodsDetailsInfo == null ? new GoodsDetailsInfo.DataBean() : goodsDetailsInfo;
        Bundle goodsBundle = new Bundle();
        goodsBundle.putSerializable("goods_details_info", details);
        goodsBundle.putString("purchType", "0");
        goActivity("/home/DevPurchaseDetailsActivity", goodsBundle);
    }
}
