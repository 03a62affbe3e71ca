/*
 * Shows each merchant-list item as a title, a total and an optional collapsible table. When the
 * item's market config carries title definitions, those titles become the table header. Each
 * reward entry becomes a row, filled by looking up each title's key in that entry after it is
 * serialised to JSON. Expanded state lives on the item itself through isShow and setShow. Tapping
 * the header flips it and redraws the whole list, so the next bind shows or hides the table and
 * swaps the arrow icon.
 */
package com.albeza.albeza_v2.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albeza.albeza_v2.bean.MerchantListDataBean;
import com.albeza.albeza_v2.ui.view.TableView;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import d.h.a.c.CommonAdapter;
import d.h.a.c.CommonViewHolder;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MerchantListAdapter extends CommonAdapter<MerchantListDataBean> {

    private String dataType="2";
    private String unit="元";
    private List<Integer> positions = new ArrayList<>();

    public MerchantListAdapter(Context ctx) {
        super(ctx);

    }

    public String getDataType() {
        return dataType;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Changing the data type redraws every row, but setUnit below only stores its value. When both
     * change, call setUnit first so the redraw sees the new unit.
     */
    public void setDataType(String dataType) {
        this.dataType = dataType;
        notifyDataSetChanged();
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_teammember_threemonth_merchantlist;
    }

    @Override
    public void convert(final CommonViewHolder holder, final MerchantListDataBean item, int position) {
        TextView titleTv = (TextView)holder.getView(R.id.tv_title);
        LinearLayout rl_threemonth_merchant_iv = (LinearLayout)holder.getView(R.id.rl_threemonth_merchant_iv);
        final ImageView iv_gravy = (ImageView)holder.getView(R.id.iv_gravy);
        LinearLayout ll_data_content = (LinearLayout)holder.getView(R.id.ll_data_content);
        TableView tableView = (TableView)holder.getView(R.id.tableview_data);
        TextView tv_nodata = (TextView)holder.getView(R.id.tv_nodata);
        LinearLayout ll_header_content = (LinearLayout)holder.getView(R.id.ll_header_content);
        TextView tv_nums = (TextView)holder.getView(R.id.tv_nums);

        titleTv.setText(item.getText());
        final MerchantListDataBean.MarketConfigTextBean marketConfigText = item.getMarketConfigText();
        // Without marketConfigText, only the title is bound; the other views are cleared and the
        // click handler is removed.
        if (marketConfigText != null){
            // Total and unit name are joined with no separator. For example, "12" and "台" display
            // as "12台".
            tv_nums.setText(marketConfigText.getTotalValue()+marketConfigText.getValueTypeName());
            // 团队信息（表格形式）
            // 等级奖励标题集合
            final List<MerchantListDataBean.MarketConfigTextBean.leaderRewardTitleListBean> leaderRewardTitleList = marketConfigText.getLeaderRewardTitleList();
            List<Object> leaderRewardList = marketConfigText.getLeaderRewardList();
            // The arrow, and with it the ability to toggle, only appears when at least one title
            // exists.
            if (leaderRewardTitleList != null && leaderRewardTitleList.size() > 0) {


                iv_gravy.setVisibility(View.VISIBLE);
                    List<String> titleList =  new ArrayList<>();
                for (MerchantListDataBean.MarketConfigTextBean.leaderRewardTitleListBean title: leaderRewardTitleList) {
                    titleList.add(title.getTitleText());
                }
                    // Both the header and every row follow the order of leaderRewardTitleList.
                    // This keeps cell i of each row under header i.
                    String[] colName = titleList.toArray(new String[0]);
                    List<String[]> rowsList = new ArrayList<>();
                    // Each reward entry is untyped. A Gson toJson round trip into a JSONObject
                    // lets any entry shape be read by key.
                    for (Object map: leaderRewardList) {
                        List<String> colList =  new ArrayList<>();
                        for (MerchantListDataBean.MarketConfigTextBean.leaderRewardTitleListBean title:leaderRewardTitleList){
                            // The cell starts as "" and stays "" for a null entry, a JSON error,
                            // or a missing key (optString returns ""). Every row therefore has
                            // exactly one cell per title. For example, titles keyed "level" and
                            // "reward" with the entry {"level":"A"} give the row ["A",""].
                            String value = "";
                            try {
                                String titleKey = title.getTitleKey();
                                if (map != null) {
                                    Gson gson = new Gson();
                                    JSONObject json = new JSONObject(gson.toJson(map));
                                    value = json.optString(titleKey);
                                }
                            } catch (Exception e) {
                                Logger.d("===============e:" + e);
                                e.printStackTrace();
                            }
                            colList.add(value);
                        }
                        rowsList.add(colList.toArray(new String[0]));
                    }
                    tableView.setHeader(colName).setContent(rowsList).refreshTable();

            }else{
                iv_gravy.setVisibility(View.GONE);
            }

            // This runs whether or not titles exist. An item with isShow true and no titles can
            // still show the content area while its arrow is hidden.
            if (item.isShow()) {
                iv_gravy.setBackgroundResource(R.mipmap.up_gary);
                ll_data_content.setVisibility(View.VISIBLE);
            } else {
                ll_data_content.setVisibility(View.GONE);
                iv_gravy.setBackgroundResource(R.mipmap.down_gary);
            }
            rl_threemonth_merchant_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View view) {
                    // With no titles the arrow is hidden. The tap is then only tracked, and the
                    // item's state is left unchanged.
                    if (iv_gravy.getVisibility() == View.GONE){
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    boolean isShow = item.isShow();
                    item.setShow(!isShow);
                    // Redrawing every row is what applies the flipped isShow to this row's arrow
                    // and table.
                    MerchantListAdapter.this.notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            } else {
                tv_nums.setText("");
                iv_gravy.setVisibility(View.GONE);
                ll_data_content.setVisibility(View.GONE);
                rl_threemonth_merchant_iv.setOnClickListener(null);
            }
    }
}
