/*
 * Lists system notices page by page in a pull-to-refresh ListView and opens a tapped notice
 * according to its jump type. Paging works like the station-message list: pageNo and nextPage
 * drive NoticeListPresenter and onNoticeListLoaded. Both the adapter's check callback and a row
 * click lead to openNotice, which may call three other presenters. Their answers arrive in
 * onNoticeDetailLoaded and onGoodsDetailsLoaded, and those methods start the detail screens.
 */
package com.albeza.albeza_v2.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.RequiresPresenter;
import com.albeza.common.lib.mvp.ui.BaseMvpFragment;
import com.albeza.albeza_v2.adapter.NoticeListAdapter;
import com.albeza.albeza_v2.bean.GoodsDetailsInfo;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 系统公告 tab of the message center: the notices page by page. A notice opens like on the
 * system-notice screen: a WeChat applet, goods details, its H5 page, or its detail text; opening it
 * marks it read.
 */
@RequiresPresenter(presenter = {NoticeListPresenter.class, NoticeReadPresenter.class,
        NoticeStatusPresenter.class, GoodsDetailsPresenter.class})
public class NoticeFragment extends BaseMvpFragment implements NoticeListView, NoticeDetailView,
        MessageReceiveView, GoodsDetailsView {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_news_system_ann)
    ListView lvNewsSystemAnn;

    @InjectPresenter
    NoticeListPresenter noticeListPresenter;
    @InjectPresenter
    NoticeReadPresenter noticeReadPresenter;
    @InjectPresenter
    NoticeStatusPresenter noticeStatusPresenter;
    @InjectPresenter
    GoodsDetailsPresenter goodsDetailsPresenter;

    private NoticeListAdapter adapter;
    private j.a.a.a.f_2 stateView;
    private View emptyFooter;
    private Map<String, Object> queryParams = new HashMap<>();
    /** Notices opened here while unread; the adapter hides their red dot. */
    private ArrayList<String> readNoticeNos = new ArrayList<>();
    private int pageNo = 1;
    private int pageSize = 10;
    // Has the same meaning as in the station-message list: -1 after a page with rows, otherwise
    // the empty page to ask for again.
    private int nextPage = 1;

    public static NoticeFragment newInstance() {
        return new NoticeFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice;
    }

    @Override
    protected void initView() {
        emptyFooter = LayoutInflater.from(mContext).inflate(R.layout.layout_nodata_gravy, null);
        stateView = EmptyViewHelper.createEmptyLayout(lvNewsSystemAnn, "暂无数据~");
        adapter = new NoticeListAdapter(mContext);
        lvNewsSystemAnn.setAdapter(adapter);
        // Both this adapter callback and the row click below end in openNotice.
        adapter.setOnItemCheckListener(new NoticeListAdapter.OnItemCheckListener() {
            @Override
            public void onItemCheck(int itemPosition, NoticeListDataRsBean.DataBean checkedData) {
                openNotice(checkedData);
            }
        });
        lvNewsSystemAnn.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Once the footer has been added, the parent's adapter wraps the list adapter. A
                // tap on the footer then yields an item that fails the instanceof check and is
                // ignored.
                Object item = parent.getAdapter().getItem(position);
                if (item instanceof NoticeListDataRsBean.DataBean) {
                    openNotice((NoticeListDataRsBean.DataBean) item);
                }
            }
        });
        refreshLayout.f0(true);
        refreshLayout.N(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Refresh restarts at page 1, so the callback replaces the list instead of
                // appending.
                pageNo = 1;
                requestNoticeList();
                layout.Z(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // A page that came back empty is asked for again. After a page with rows, the next
                // page number is used.
                pageNo = nextPage == -1 ? pageNo + 1 : nextPage;
                requestNoticeList();
                layout.E(1000);
            }
        });
    }

    @Override
    protected void lazyLoadData() {
        pageNo = 1;
        requestNoticeList();
    }

    private void requestNoticeList() {
        noticeListPresenter.reqNoticeListData(pageNo, pageSize, queryParams);
    }

    // Routes are checked in order: jumpType wxapplet, jumpType goodsDetail, a non-empty jumpUrl,
    // and otherwise a detail request. For example, a goodsDetail notice that also has a jumpUrl
    // takes the goods route, because the jumpType checks come first.
    private void openNotice(NoticeListDataRsBean.DataBean notice) {
        if (notice == null) {
            return;
        }
        String noticeNo = notice.getNoticeNo();
        String jumpType = notice.getJumpType();
        String jumpUrl = notice.getJumpUrl();
        // Calling equals on the constant means a null jumpType does not throw.
        if ("wxapplet".equals(jumpType)) {
            // The first three routes report the read status to the server here. The detail route
            // does not call markRead.
            markRead(noticeNo);
            WeChatHelper.openOfficialAccount(mContext, notice.getJumpAppletAccount(), jumpUrl);
        } else if ("goodsDetail".equals(jumpType)) {
            markRead(noticeNo);
            // Sends getJumpData with an empty parameter map. The result comes back through
            // onGoodsDetailsLoaded.
            goodsDetailsPresenter.reqGoodsDetails(notice.getJumpData(), new HashMap<String, Object>());
        } else if (!TextUtils.isEmpty(jumpUrl)) {
            markRead(noticeNo);
            Bundle bundle = new Bundle();
            // Notices whose isActivity is "1" get an empty title; all others get the fixed 公告详情
            // title.
            bundle.putString("title", "1".equals(notice.getIsActivity()) ? "" : "公告详情");
            bundle.putString("canps_query", jumpUrl);
            bundle.putString("intent_flag", "canps_query");
            goActivity("/config/path/WebViewRichTxtAct", bundle);
        } else {
            // noticeNo is passed both as an argument and inside params. The content arrives later
            // in onNoticeDetailLoaded.
            Map<String, Object> params = new HashMap<>();
            params.put("noticeNo", noticeNo);
            noticeReadPresenter.reqNoticeDetails(noticeNo, params);
        }
        // Local read tracking runs on every route, and a missing readStatus or "0" counts as
        // unread. For example, a notice with readStatus "1" is never added, and one with "0"
        // opened twice is added only once because of the contains check.
        String readStatus = notice.getReadStatus();
        if ((TextUtils.isEmpty(readStatus) || "0".equals(readStatus)) && !readNoticeNos.contains(noticeNo)) {
            readNoticeNos.add(noticeNo);
            // The whole list is handed to the adapter every time, not just the new entry.
            adapter.setReadList(readNoticeNos);
        }
    }

    // Builds a new parameter map on each call and sends only noticeNo.
    private void markRead(String noticeNo) {
        Map<String, Object> params = new HashMap<>();
        params.put("noticeNo", noticeNo);
        noticeStatusPresenter.updateNoticeReadStatus(params);
    }

    @Override
    public void onNoticeListLoaded(String tag, List<NoticeListDataRsBean.DataBean> data, int count) {
        // An empty page 1 clears the list and updates the state view. An empty later page shows a
        // single footer and is asked for again on the next load-more.
        if (data == null || data.isEmpty()) {
            nextPage = pageNo;
            if (pageNo == 1) {
                adapter.clear();
                stateView.t();
            } else {
                lvNewsSystemAnn.removeFooterView(emptyFooter);
                lvNewsSystemAnn.addFooterView(emptyFooter);
            }
            return;
        }
        // A page with rows removes the footer, and page 1 replaces the list while later pages
        // append.
        lvNewsSystemAnn.removeFooterView(emptyFooter);
        stateView.w();
        nextPage = -1;
        if (pageNo == 1) {
            adapter.setList(data);
        } else {
            adapter.addAll(data);
        }
    }

    @Override
    public void onNoticeDetailLoaded(NoticeDetailsRsBean.DataBean data) {
        // A null detail opens nothing, and the notice stays in the local read list.
        if (data == null) {
            return;
        }
        // The detail screen receives the content, the title, the start time and the alliance name
        // from the response.
        Bundle bundle = new Bundle();
        bundle.putString("canps_query", data.getContent());
        bundle.putString("title", data.getTitle());
        bundle.putString("time", data.getStartTime());
        bundle.putString("desc", data.getAllianceName());
        bundle.putInt("contentType", 0);
        goActivity("/me/NewsDetailsWebViewRichTxtAct", bundle);
    }

    @Override
    public void onMessageReceived(String tag, String data, int count) {
    }

    @Override
    public void onGoodsDetailsLoaded(GoodsDetailsInfo.DataBean goodsDetailsInfo) {
        Bundle bundle = new Bundle();
        // A null result still opens the purchase screen, with an empty DataBean in place of it so
        // the extra is never null.
        bundle.putSerializable("goods_details_info", goodsDetailsInfo == null ? new GoodsDetailsInfo.DataBean() : goodsDetailsInfo);
        bundle.putString("purchType", "0");
        goActivity("/home/DevPurchaseDetailsActivity", bundle);
    }
}
