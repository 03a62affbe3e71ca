/*
 * Shows the paged system-notice list and handles a clicked notice by its jump type: an applet jump
 * through WeChatHelper, a goods page reached through a goods-detail request, an H5 page, or a
 * rich-text page reached through a notice-detail request. Four presenters do the remote work, and
 * the NoticeListView, GoodsDetailsView and NoticeDetailView callbacks open the next screen with
 * goActivity. Paging shares pageNo and nextPage between the refresh listener and
 * onNoticeListLoaded, so an empty page is retried on the next load. Notices clicked while unread
 * collect in unreadNoticeNos, which is handed to the adapter after a delay on a Handler that
 * onDestroy clears.
 */
package com.albeza.albeza_v2.ui.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpActivity;
import com.albeza.albeza_v2.adapter.NoticeListAdapter;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
import com.albeza.albeza_v2.bean.NewsSystemAnnDataRsBean;
import com.albeza.albeza_v2.bean.NoticeDetailsRsBean;
import com.albeza.albeza_v2.bean.NoticeListDataRsBean;
import com.albeza.albeza_v2.goods.GoodsDetailsPresenter;
import com.albeza.albeza_v2.goods.GoodsDetailsView;
import com.albeza.albeza_v2.mvp.notice.MessageReceiveView;
import com.albeza.albeza_v2.mvp.notice.NoticeDetailView;
import com.albeza.albeza_v2.mvp.notice.NoticeListPresenter;
import com.albeza.albeza_v2.mvp.notice.NoticeListView;
import com.albeza.albeza_v2.mvp.notice.NoticeReadPresenter;
import com.albeza.albeza_v2.mvp.notice.NoticeStatusPresenter;
import com.albeza.albeza_v2.util.EmptyViewHelper;
import com.albeza.albeza_v2.util.WeChatHelper;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.c.f_2;
import com.scwang.smartrefresh.layout.c.l_2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/me/NewsSystemAnnDataAct")
@RequiresPresenter(presenter = {NoticeStatusPresenter.class,/*更新已读标记*/
        NoticeListPresenter.class,/*查询公告列表*/
        NoticeReadPresenter.class,/*获取公告详情*/
        GoodsDetailsPresenter.class/*查询商品详情*/
})
public class NewsSystemAnnDataAct extends BaseMvpActivity implements NoticeListView, GoodsDetailsView, NoticeDetailView, MessageReceiveView {

    // Used only for updateNoticeReadStatus in markNoticeReadRemote.
    @InjectPresenter
    private NoticeStatusPresenter listPresenter;
    // Loads the notice list pages in requestNoticeList.
    @InjectPresenter
    NoticeListPresenter noticePresenter;
    // Fetches a notice's details; results arrive in onNoticeDetailLoaded.
    @InjectPresenter
    NoticeReadPresenter readPresenter;
    // Fetches goods details for goodsDetail notices; results arrive in onGoodsDetailsLoaded.
    @InjectPresenter
    GoodsDetailsPresenter detailPresenter;
    @BindView(R.id.lv_news_system_ann)
    ListView lvNewsSystemAnn;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<NewsSystemAnnDataRsBean.DataBean> noticeList;
    private NoticeListAdapter adapter;
    // 1-based page index; a refresh resets it to 1 and the other listener callback advances or
    // retries it according to nextPage.
    private int pageNo = 1;
    private int pageSize = 10;
    // -1 after a page returned rows; after an empty page it holds that page's number so the next
    // load asks for it again.
    private int nextPage = 1;
    private j.a.a.a.f_2 stateView;
    // Sent unchanged with every list request; nothing in this class puts entries into it.
    private Map<String, Object> queryParams = new HashMap<>();
    // Cleared before each goods-detail request, so that request always goes out with an empty map.
    private Map<String, Object> detailParams = new HashMap<>();
    private View emptyFooter;
    // Notice numbers clicked while their readStatus was empty or "0", each held once; the whole
    // list is passed to the adapter after every click.
    private ArrayList<String> unreadNoticeNos = new ArrayList<String>();

    // Created with no Looper argument, so it posts to the looper of the thread that builds the
    // activity; only refreshUnreadList posts to it.
    Handler handler = new Handler();

    // Registers the two refresh callbacks; called once from initData, after the first page has
    // been requested.
    private void initRefresh() {
        refreshLayout.f0(false);
        refreshLayout.N(true);
        refreshLayout
                .w0(new f_2() {
                    @Override
                    public void a(l_2 refreshlayout) {
                        // Example: after page 2 returns rows nextPage is -1, so this asks for page
                        // 3; if page 3 is empty, nextPage becomes 3 and the next call asks for
                        // page 3 again.
                        if (nextPage == -1) {
                            pageNo += 1;
                        } else {
                            pageNo = nextPage;
                        }
                        requestNoticeList();
                        refreshLayout.n(1000);
                    }

                    @Override
                    public void onRefresh(final l_2 refreshLayout) {
                        // Refresh restarts at page 1, which makes onNoticeListLoaded replace the
                        // list rather than append.
                        pageNo = 1;
                        requestNoticeList();
                        refreshLayout.Z(1000);
                    }
                });
        refreshLayout.R(500);
    }

    // Entry point for the adapter's item-check listener; the position is not used and the notice
    // goes through the same handling as a row click.
    private void onNoticeItemSelected(int position, NoticeListDataRsBean.DataBean noticeAddRsBean) {
        handleNoticeClick(noticeAddRsBean);
    }

    private void handleNoticeClick(NoticeListDataRsBean.DataBean dataBean) {
        // Null also arrives for a click on the no-data footer, which ListView adds with null data,
        // so such clicks do nothing.
        if(null == dataBean) {
            return;
        }
        String noticeNo = dataBean.getNoticeNo();/*公告id*/
        String jumpUrl = dataBean.getJumpUrl();/*可能是跳转*/
        String readStatus = dataBean.getReadStatus();/*0或空为未读*/
        String jumpType = dataBean.getJumpType();/*跳转类型*/
        String jumpData = dataBean.getJumpData();/*为商品code*/
        String jumpAppletAccount = dataBean.getJumpAppletAccount();
        // Each branch sends its request or opens its screen, then records the notice through
        // refreshUnreadList.
        if ("wxapplet".equals(jumpType)) {
            markNoticeReadRemote(noticeNo);
            // Opens the target with the applet account and the jump URL from the notice.
            WeChatHelper.openOfficialAccount(mContext, jumpAppletAccount, jumpUrl);
            refreshUnreadList(readStatus, noticeNo);
        } else if ("goodsDetail".equals(jumpType)) {/*跳商品*/
            detailParams.clear();
            // jumpData is sent as the goods identifier; the goods screen opens only when
            // onGoodsDetailsLoaded runs.
            detailPresenter.reqGoodsDetails(jumpData, detailParams);/*请求商品详情*/
            markNoticeReadRemote(noticeNo);/*设置已读*/
            refreshUnreadList(readStatus, noticeNo);
        } else {/*走公告*/
            if (!TextUtils.isEmpty(jumpUrl)) {/*是h5页面*/
                markNoticeReadRemote(noticeNo);/*设置已读*/
                Bundle dataGoStoreRecord = new Bundle();
                // Notices whose isActivity is "1" get an empty title; all others get the 公告详情
                // title.
                dataGoStoreRecord.putString("title", "1".equals(dataBean.getIsActivity()) ? "" : "公告详情");
                dataGoStoreRecord.putString("canps_query", jumpUrl);/*跳转对应url*/
                dataGoStoreRecord.putString("intent_flag", "canps_query");/*跳转对应url*/
                goActivity("/config/path/WebViewRichTxtAct", dataGoStoreRecord);
            } else {/*不是h5页面*/
                // Without a jump URL the notice content is fetched first, and onNoticeDetailLoaded
                // then opens the rich-text page.
                markNoticeRead(noticeNo);/*直接请求*/
            }
            refreshUnreadList(readStatus, noticeNo);/*刷新未读列表*/
        }
    }


    /**
     * @param readStatus 0为未读
     * @param noticeNo
     */
    private void refreshUnreadList(String readStatus, final String noticeNo) {
        // Example: readStatus "1" adds nothing, while null, empty or "0" adds noticeNo unless it
        // is already in the list.
        if (TextUtils.isEmpty(readStatus) || TextUtils.equals("0", readStatus)) {/* 将未读添加到已选择列表 */
            if (null != unreadNoticeNos)
                if (!unreadNoticeNos.contains(noticeNo)) {/*防止重复添加*/
                    unreadNoticeNos.add(noticeNo);
                }
        }
        Logger.d("===========toCheckReadStatus：：" + new Gson().toJson(unreadNoticeNos));
        if (null != adapter) {
            // The adapter update runs 400 ms later on the handler, and it always receives the full
            // list, not just the new number.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.setReadList(unreadNoticeNos);
                }
            }, 400);
        }
    }

    /**
     * 更新公告已读标记
     */
    private void markNoticeReadRemote(String selectStr) {
        Logger.d("===========toUpdateNoticeReadStatus::" + selectStr);
        // Each call builds its own map holding only noticeNo.
        Map<String, Object> readParams = new HashMap<String, Object>();
        readParams.put("noticeNo", selectStr);
        this.listPresenter.updateNoticeReadStatus(readParams);/*更新已读*/
    }

    /**
     * 请求公告详情
     *
     * @param noticeNo
     */
    private void markNoticeRead(String noticeNo) {
        // Sends a notice-detail request for noticeNo, with the number also in the params map; the
        // response lands in onNoticeDetailLoaded.
        Map<String, Object> readParams = new HashMap<String, Object>();
        readParams.put("noticeNo", noticeNo);
        this.readPresenter.reqNoticeDetails(noticeNo, readParams);
    }

    @Override
    public void onGoodsDetailsLoaded(GoodsDetailsInfo.DataBean bean) {
        Bundle dataGoStoreRecord = new Bundle();
        // A null result is replaced by an empty DataBean, so the purchase screen always receives a
        // non-null goods_details_info entry; purchType is fixed at "0".
        dataGoStoreRecord.putSerializable("goods_details_info", bean == null ? new GoodsDetailsInfo.DataBean() : bean);
        dataGoStoreRecord.putString("purchType", "0");
        goActivity("/home/DevPurchaseDetailsActivity", dataGoStoreRecord);
    }

    @Override
    public void onNoticeListLoaded(String tag, List<NoticeListDataRsBean.DataBean> datas, int totalPage) {
        Log.d("tag", "===========NoticeListDataSuccess:" + new Gson().toJson(datas));
        if (datas == null || datas.isEmpty()) {
            // The assignment stores the empty page in nextPage before the comparison; an empty
            // page 1 goes to the state view, a later empty page shows the footer below the rows
            // already loaded.
            if ((nextPage = pageNo) == 1) {
                /*首页*/
                stateView.t();
            } else {
                // Removing before adding keeps at most one footer attached across repeated empty
                // pages.
                lvNewsSystemAnn.removeFooterView(emptyFooter);
                lvNewsSystemAnn.addFooterView(emptyFooter);
            }
        } else {
            // Rows arrived, so a footer from an earlier empty page is dropped.
            lvNewsSystemAnn.removeFooterView(emptyFooter);
            stateView.w();
            nextPage = -1;
            // Page 1 replaces the list and reattaches the adapter; later pages are appended and
            // then refreshData is called.
            if (pageNo == 1) {
                adapter.setList(datas);
                lvNewsSystemAnn.setAdapter(adapter);
            } else {
                adapter.addAll(datas);
                adapter.refreshData();
            }
        }
    }

    @Override
    public void onNoticeDetailLoaded(NoticeDetailsRsBean.DataBean dataBean) {/*公告详情*/
        if (null == dataBean) {
            return;
        }
        Logger.d("================NoticeListDataSuccess::" + new Gson().toJson(dataBean));
        String content = dataBean.getContent();/*详情内容*/
        String title = dataBean.getTitle();/*标题*/
        String startTime = dataBean.getStartTime();/*时间*/
        String allianceName = dataBean.getAllianceName();
        Bundle dataGoStoreRecord = new Bundle();
        // The content goes under "canps_query" with contentType 0, alongside the title, start time
        // and alliance name.
        dataGoStoreRecord.putString("canps_query", content);
        dataGoStoreRecord.putString("title", title);
        dataGoStoreRecord.putString("time", startTime);
        dataGoStoreRecord.putString("desc", allianceName);
        dataGoStoreRecord.putInt("contentType", 0);
        goActivity("/me/NewsDetailsWebViewRichTxtAct", dataGoStoreRecord);
    }

    // Received messages are ignored in this activity.
    @Override
    public void onMessageReceived(String tag, String data, int count) {
    }

    /**
     * 获取系统公告列表
     */
    public void requestNoticeList() {
        // pageNo and pageSize go as separate arguments; queryParams is passed as it stands.
        noticePresenter.reqNoticeListData(pageNo, pageSize, queryParams);
    }

    @Override
    protected void initData() {
        // Attached empty before the first request; onNoticeListLoaded attaches it again when page
        // 1 arrives.
        adapter = new NoticeListAdapter(mContext);
        lvNewsSystemAnn.setAdapter(adapter);
        if (null != unreadNoticeNos) {/*进来直接清空*/
            unreadNoticeNos.clear();
        }
        // The first page is requested directly here rather than through a refresh callback.
        requestNoticeList();
        /*刷新列表*/
        initRefresh();
        lvNewsSystemAnn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row is read through the ListView's own adapter, whose positions include the
                // footer when one is attached.
                NoticeListDataRsBean.DataBean noticeAddRsBean = (NoticeListDataRsBean.DataBean) parent.getAdapter().getItem(position);
                handleNoticeClick(noticeAddRsBean);/*处理跳转按钮*/
                // The click is reported to the analytics helper only after the notice has been
                // handled.
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        // A check event from the adapter leads to the same handling as a row click.
        adapter.setOnItemCheckListener((position, noticeAddRsBean) -> {
            onNoticeItemSelected(position, noticeAddRsBean);
        });
    }

    @Override
    protected void initView() {
        // Inflated without a parent so it can be added and removed as the list footer.
        emptyFooter = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        // Must exist before the first list result, since onNoticeListLoaded calls into it on every
        // response.
        stateView = EmptyViewHelper.createEmptyLayout(lvNewsSystemAnn, "暂无数据~");
    }

    @Override
    protected void onResume() {
        // Nothing is reloaded on resume; the list is requested only from initData and the refresh
        // callbacks.
        super.onResume();
    }

    @Override
    protected void eventOnClick() {
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_news_system_ann;
    }

    @Override
    protected String setTitle() {
        return "系统公告";
    }

    @Override
    protected void onDestroy() {
        // Dropping pending runnables keeps a delayed setReadList call from running after the
        // activity is destroyed.
        if (null != handler) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
