/*
 * Shows a paged list of station messages filtered by a message business type taken from the launch
 * bundle, with the refresh layout's two listener callbacks driving the requests. initData reads
 * the type and title, requestNewsList sends pageNo and pageSize through NewsFoundPresenter, and
 * onNewsListLoaded replaces the adapter contents for page 1 or appends later pages. pageNo and
 * nextPage are shared between the listener and the result callback, so a page that comes back
 * empty is requested again on the next load instead of being skipped. A notice-detail result from
 * NoticeReadPresenter opens a rich-text detail screen.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.StationMessageAdapter;
import com.albeza.albeza_v2.bean.NewsSystemAnnDataRsBean;
import com.albeza.albeza_v2.bean.NoticeDetailsRsBean;
import com.albeza.albeza_v2.bean.StationMessageInfoListRsBean;
import com.albeza.albeza_v2.mvp.notice.NewsFoundPresenter;
import com.albeza.albeza_v2.mvp.notice.NewsFoundView;
import com.albeza.albeza_v2.mvp.notice.NoticeDetailView;
import com.albeza.albeza_v2.mvp.notice.NoticeReadPresenter;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.f_2;
import com.scwang.smartrefresh.layout.c.l_2;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/me/NewsFoundChangeDataAct")
@RequiresPresenter(presenter = {NewsFoundPresenter.class, NoticeReadPresenter.class})/*绑定presenter*/
public class NewsFoundChangeDataAct extends BaseMvpActivity implements NewsFoundView, NoticeDetailView {

    @InjectPresenter
    NewsFoundPresenter listPresenter;
    @InjectPresenter
    NoticeReadPresenter noticePresenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_news)
    ListView lvNews;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    private List<NewsSystemAnnDataRsBean.DataBean> newsList;
    private StationMessageAdapter adapter;
    // 1-based page index sent with each request; onRefresh sets it to 1 and the other listener
    // callback moves it forward.
    private int pageNo = 1;
    private int pageSize = 10;
    // Becomes -1 after a page returned rows, meaning the next load advances pageNo by one;
    // otherwise it holds the page to load next, which onNewsListLoaded sets to the page that just
    // came back empty.
    private int nextPage = 1;
    private j.a.a.a.f_2 stateView;
    /**
     * 公告列表
     */
    private Map<String, Object> queryParams = new HashMap<>();
    private View emptyFooter;
    // Taken from the launch bundle's "type" entry and sent as messageBusinessType; empty when the
    // bundle lacks it.
    private String messageType = "";
    private String pageTitle = "";

    private void initRefresh() {
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout
                .w0(new f_2() {
                    @Override
                    public void a(l_2 refreshlayout) {
                        // Example: pages 1 and 2 have loaded, so nextPage is -1 and pageNo becomes
                        // 3; if page 3 comes back empty, nextPage becomes 3 and the next call here
                        // asks for page 3 again, not 4.
                        if (nextPage == -1) {
                            pageNo += 1;
                        } else {
                            pageNo = nextPage;
                        }
                        requestNewsList();
                        refreshLayout.n(1000);
                    }

                    @Override
                    public void onRefresh(final l_2 refreshLayout) {
                        // A refresh always restarts from page 1, which makes onNewsListLoaded
                        // replace the adapter contents instead of appending.
                        pageNo = 1;
                        requestNewsList();
                        refreshLayout.Z(1000);
                    }
                });
        refreshLayout.R(500);
    }

    /**
     * 请求公告详情
     */
    private void markNoticeRead(String noticeNo) {
        // Sends a notice-detail request for noticeNo, with the same number also placed in the
        // params map; the result comes back through onNoticeDetailLoaded.
        Map<String, Object> readParams = new HashMap<String, Object>();
        readParams.put("noticeNo", noticeNo);
        this.noticePresenter.reqNoticeDetails(noticeNo, readParams);
    }

    @Override
    public void onNewsListLoaded(String tag, List<StationMessageInfoListRsBean.DataBean> datas, int totalPage) {
        Log.d("tag", "===========showActiveListData:" + new Gson().toJson(datas));
        if (datas == null || datas.isEmpty()) {
            // The assignment stores the empty page in nextPage before the comparison, so a later
            // load retries it; an empty page 1 means there is no data at all and goes to the state
            // view, while an empty later page shows the no-data footer under rows already loaded.
            if ((nextPage = pageNo) == 1) {
                /*首页*/
                stateView.t();
            } else {
                // Removing before adding keeps at most one copy of the footer attached when
                // several empty pages arrive in a row.
                lvNews.removeFooterView(emptyFooter);
                lvNews.addFooterView(emptyFooter);
            }
        } else {
            // Rows arrived, so a footer left by an earlier empty page is dropped.
            lvNews.removeFooterView(emptyFooter);
            stateView.w();
            nextPage = -1;
            if (pageNo == 1) {
                // Page 1 replaces the whole list and reattaches the adapter.
                adapter.setList(datas);
                lvNews.setAdapter(adapter);
            } else {
                adapter.addAll(datas);
            }
        }
    }

    @Override
    public void onNoticeDetailLoaded(NoticeDetailsRsBean.DataBean dataBean) {/*公告详情*/
        // A null result opens nothing.
        if (null == dataBean) {
            return;
        }
        Logger.d("================NoticeListDataSuccess::" + new Gson().toJson(dataBean));
        String content = dataBean.getContent();/*详情内容*/
        String title = dataBean.getTitle();/*标题*/
        String startTime = dataBean.getStartTime();/*时间*/
        String allianceName=dataBean.getAllianceName();
        Bundle dataGoStoreRecord = new Bundle();
        // The detail content travels under the "canps_query" key with contentType 0, and the
        // title, start time and alliance name go under "title", "time" and "desc".
        dataGoStoreRecord.putString("canps_query", content);
        dataGoStoreRecord.putString("title", title);
        dataGoStoreRecord.putString("time", startTime);
        dataGoStoreRecord.putString("desc", allianceName);
        dataGoStoreRecord.putInt("contentType", 0);
        goActivity("/me/NewsDetailsWebViewRichTxtAct", dataGoStoreRecord);
    }

    public void requestNewsList() {
        // Cleared each time so no entry from an earlier request is resent.
        queryParams.clear();
        queryParams.put("messageBusinessType", messageType);
        /*查询公告列表*/
        listPresenter.reqStationMessageList(pageNo, pageSize, queryParams);
    }

    @Override
    protected void initData() {
        // Both values default to an empty string when missing; an empty title leaves the layout's
        // own tv_title text in place.
        messageType = bundle.getString("type", "");
        pageTitle = bundle.getString("title", "");
        adapter = new StationMessageAdapter(mContext);
        if (!TextUtils.isEmpty(pageTitle))
            tvTitle.setText(pageTitle);
    }

    @Override
    protected void initView() {
        // Inflated without a parent so the same view can be added and removed as the list footer
        // as results arrive.
        emptyFooter = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        // Must exist before the first list result, since onNewsListLoaded calls into it on every
        // response.
        stateView = EmptyViewHelper.createEmptyLayout(lvNews, "暂无数据~");
    }

    @Override
    protected void onResume() {
        super.onResume();
        /*刷新列表*/
        initRefresh();
    }

    @Override
    protected void eventOnClick() {

    }

    @Override
    protected int getContentView() {
        return R.layout.activity_news_found_change;
    }

    @Override
    protected String setTitle() {
        return "公告列表";
    }

}
