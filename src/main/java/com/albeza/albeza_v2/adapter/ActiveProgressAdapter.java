/*
 * Binds each market-activity card in a list, choosing one of four layouts: a real-name message
 * card, a team-purchase panel, an extend-activity table, or the default progress card built from
 * the item's text entries. b picks the path first from the isVnUser flag, which counts only in the
 * Jlb or Thb package flavors, and then from the type string that setMarketType stores before
 * asking for a full rebind. The default path walks the item's text entries and inflates one row
 * per entry, chosen by totalValue or by the widthHigh code: a progress bar, value rows, a reward
 * table that can open a detail screen, two flow amounts with info dialogs, or a loading
 * placeholder that asks the LoadingListener for data. Clicks go to an optional ItemActionListener
 * with the item and its position. The private-board fields are shared scratch state:
 * bindNormalItem sets them and then reads them within the same call.
 */
package com.albeza.albeza_v2.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.albeza.common.lib.utils.DensityUtils;
import com.albeza.common.lib.utils.ListUtils;
import com.albeza.common.lib.utils.SpanUtils;
import com.albeza.albeza_v2.bean.MarketShowListData;
import com.albeza.albeza_v2.ui.view.CommonNormalDialog;
import com.albeza.albeza_v2.ui.view.CustomButton;
import com.albeza.albeza_v2.ui.view.CustomDigitalClock;
import com.albeza.albeza_v2.ui.view.HopCustomizedProgressBar;
import com.albeza.albeza_v2.ui.view.ShowTableView;
import com.albeza.albeza_v2.ui.view.TableView;
import com.albeza.albeza_v2.ui.view.nestfulllayout.NestFullListView;
import com.albeza.albeza_v2.ui.view.nestfulllayout.NestFullListViewAdapter;
import com.albeza.albeza_v2.ui.view.nestfulllayout.NestFullViewHolder;
import com.albeza.albeza_v2.util.DateUtils;
import com.albeza.albeza_v2.util.NativeNavigator;
import com.albeza.albeza_v2.util.NumberUtils;
import com.albeza.albeza_v2.util.PackageFlavorChecker;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;
import com.albeza.shop_library.view.ScrollListView;
import com.google.gson.Gson;

import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Adapter over MarketShowListData.DataBean items; every card uses the same root layout, and the
 * binding methods below show or hide its sections and fill its containers from scratch on each
 * bind.
 */
public class ActiveProgressAdapter extends m.b.a.q_2<MarketShowListData.DataBean> {
    /**
     * Optional receiver for follow, image and receive clicks; each click handler checks it for
     * null, so clicks do nothing until setItemListener is called.
     */
    private ItemActionListener itemListener;
    /**
     * Used for inflating rows, reading colours and drawables, loading images and showing dialogs;
     * the reward-table click casts it to Activity, so that navigation needs an Activity context.
     */
    private Context context;
    /**
     * Optional; only a widthHigh "6" entry in bindNormalItem calls it, once per such entry on each
     * bind.
     */
    private LoadingListener loadingListener;
    /**
     * Selects the binding path in b: "teamPurchase" and "extendActivityTypeTwo" pick the expansion
     * layouts, anything else the default card. It starts as "" and must not be null, because b
     * calls equals on it.
     */
    private String type;
    /**
     * True while the item being bound has marketType "privateBoard"; reset at the start of each
     * bindNormalItem call that has text entries.
     */
    private boolean isPrivateBoard = false;
    /**
     * True when a private-board item also carries a non-empty privateBoardStatus; only then is a
     * status label shown at all.
     */
    private boolean hasPrivateBoardStatus = false;
    /**
     * Set when the first text entry's widthHigh is "2". It moves the status label from a header
     * above the entries into each widthHigh "2" row.
     */
    private boolean isPrivateBoardReached = false;
    /**
     * When true, and the app is a Jlb or Thb package flavor, every card shows the
     * message-and-receive layout instead of its normal content.
     */
    private boolean isVnUser = false;

    /**
     * Passes null data and the shared card layout to the superclass; type starts as "" so cards
     * use the default layout until setMarketType is called.
     */
    public ActiveProgressAdapter(Context context) {
        super(context, null, R.layout.layout_actives_progress_recommendedpolite);
        this.context = context;
        this.type = "";
    }

    /**
     * Callback for the widthHigh "6" placeholder row, which shows loading text and expects the
     * listener to supply the real value.
     */
    public interface LoadingListener{
        void onLoadMore();
    }

    /**
     * Click callbacks raised by the cards; each receives the bound item and the layoutPosition
     * that b was given.
     */
    public interface ItemActionListener {
        /**
         * Raised by the bt_tofollow button in the default card.
         */
        void onFollowClick(MarketShowListData.DataBean data, int position);

        /**
         * Raised by the tv_dispatching_mode link, which is shown when the list has more than one
         * item and the item has a showImg value.
         */
        void onImageClick(MarketShowListData.DataBean data, int position);

        /**
         * Raised only by the receive button in the real-name message layout.
         */
        void onReceiveClick(MarketShowListData.DataBean data, int position);
    }

    /**
     * Moves both dates to midnight in the default time zone and divides the millisecond difference
     * by one day, so the time of day is ignored. For example, 23:00 on one day and 01:00 two days
     * later gives 2 rather than 1. The result is negative when bdate is earlier than smdate.
     */
    public static int daysBetween(Date smdate,Date bdate) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(smdate);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long time1 = cal.getTimeInMillis();
        // 如果不需要时分秒，可以时间处理成一样，这样相减就是准确的天数
        cal.setTime(bdate);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        long time2 = cal.getTimeInMillis();
        // Integer division truncates toward zero; with both times at midnight the difference is a
        // whole number of days on ordinary days.
        long between_days=(time2-time1)/(1000*3600*24);
        return (int) between_days;
    }

    /**
     * Builds the invite sentence from five spans at size 13: the fixed text segments take
     * unify_txt_gravy and the two numbers take unify_bg, so inviteNum and inviteMoney stand out
     * inside the sentence.
     */
    private SpannableStringBuilder buildInviteText(Context context, String inviteNum, String inviteMoney){
        return new SpanUtils()
                .append("邀请")
                .setForegroundColor(context.getResources().getColor(R.color.unify_txt_gravy))
                .setFontSize(13,true)
                .append(inviteNum)
                .setForegroundColor(context.getResources().getColor(R.color.unify_bg))
                .setFontSize(13,true)
                .append("位直属服务商首次领取 你赚")
                .setForegroundColor(context.getResources().getColor(R.color.unify_txt_gravy))
                .setFontSize(13,true)
                .append(inviteMoney)
                .setForegroundColor(context.getResources().getColor(R.color.unify_bg))
                .setFontSize(13,true)
                .append("元")
                .setForegroundColor(context.getResources().getColor(R.color.unify_txt_gravy))
                .setFontSize(13,true)
                .create();
    }

    /**
     * Returns the segment at index after splitting on "/", or "" when index is negative or past
     * the end. String.split drops trailing empty segments, so "A1//" has one segment and index 1
     * gives "".
     */
    private static String pickSegment(String value, int index){
        String[] parts = value.split("/");
        return (index >= 0 && index < parts.length) ? parts[index] : "";
    }

    /**
     * Two spans: the title in color_4D546A and the message in unify_txt_gravy2; the message gets
     * two setFontSize calls, 13 and then 14.
     */
    private SpannableStringBuilder buildActiveMessage(Activity activity, String title, String msg){
        return new SpanUtils()
                .append(title)
                .setForegroundColor(activity.getResources().getColor(R.color.color_4D546A))
                .setFontSize(13, true)
                .append(msg)
                .setForegroundColor(activity.getResources().getColor(R.color.unify_txt_gravy2))
                .setFontSize(13, true)
                .setFontSize(14, true)
                .create();
    }

    /**
     * Default card. It fills the header and bottom text, then rebuilds ll_middle_container with
     * one inflated row per text entry, and decides the image area last. Because holders are
     * reused, each view's visibility and text is set on every path so nothing from a previous item
     * stays visible.
     */
    private void bindNormalItem(m.b.a.r holder, final int position, final MarketShowListData.DataBean data) {
        RelativeLayout rl_top_container = holder.A(R.id.rl_top_container);
        TextView tv_title = holder.A(R.id.tv_title);
        TextView tv_datatime = holder.A(R.id.tv_datatime);
        final TextView tv_dispatching_mode = holder.A(R.id.tv_dispatching_mode);
        LinearLayout ll_middle_container = holder.A(R.id.ll_middle_container);
        LinearLayout ll_bottom_container = holder.A(R.id.ll_bottom_container);
        LinearLayout ll_bottom_actives_msg = holder.A(R.id.ll_bottom_actives_msg);
        TextView tv_bottom_actives_title = holder.A(R.id.tv_bottom_actives_title);
        TextView tv_bottom_actives_msg = holder.A(R.id.tv_bottom_actives_msg);
        View v_line = holder.A(R.id.v_line);
        CustomButton bt_tofollow = holder.A(R.id.bt_tofollow);
        ll_bottom_actives_msg.setVisibility(View.VISIBLE);
        v_line.setVisibility(View.VISIBLE);
        LinearLayout ll_actives_img = holder.A(R.id.ll_actives_img);
        ImageView iv_actives_img = holder.A(R.id.iv_actives_img);
        String marketType = data.getMarketType();
        String starText = data.getStarText();
        String showButton = data.getShowButton();
        String showExpand = data.getShowExpand();
        String endText = data.getEndText();
        // This visibility is set again by the showExpand check below, which decides the button's
        // final state.
        if(!TextUtils.isEmpty(data.getJumpUrl())){
            bt_tofollow.setVisibility(View.VISIBLE);
        }else{
            bt_tofollow.setVisibility(View.GONE);
        }
        List<MarketShowListData.DataBean.TextsBean> texts = data.getTexts();
        // The title appears only when the list holds more than one item (as reported by E()) and
        // the item has a market name; a single card hides it.
        if(E().size() > 1&& StringUtils.isNotEmpty(data.getMarketName())){
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(data.getMarketName());
        }else{
            tv_title.setVisibility(View.GONE);
            tv_title.setText("");
        }
        // starText, when present, fills the date line; otherwise the line is hidden and cleared so
        // a reused holder does not keep old text.
        if( StringUtils.isNotEmpty(data.getStarText())){
            tv_datatime.setVisibility(View.VISIBLE);
            tv_datatime.setText(data.getStarText());
        }
        else{
            tv_datatime.setVisibility(View.GONE);
            tv_datatime.setText("");
        }

        // endText fills the bottom message block; with no endText the whole block is hidden.
        if(StringUtils.isNotEmpty(endText)){
            tv_bottom_actives_msg.setText(endText);
            ll_bottom_actives_msg.setVisibility(View.VISIBLE);
        }
        else{
            tv_bottom_actives_msg.setText("");
            ll_bottom_actives_msg.setVisibility(View.GONE);
        }
        // Only showExpand "1" shows the follow button, so a jumpUrl alone does not keep it
        // visible.
        if("1".equals(showExpand)){
           bt_tofollow.setVisibility(View.VISIBLE);
        }else{
            bt_tofollow.setVisibility(View.GONE);
        }
        bt_tofollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemListener != null){
                    itemListener.onFollowClick(data,position);
                }
            }
        });
        // This early visibility is reset to GONE after the entries loop, where the final rule for
        // the link is applied.
        if(StringUtils.isNotEmpty(data.getShowImg())){
            tv_dispatching_mode.setVisibility(View.VISIBLE);
        }else{
            tv_dispatching_mode.setVisibility(View.GONE);
        }
        tv_dispatching_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemListener != null){
                    itemListener.onImageClick(data,position);
                }
            }
        });

        // Cleared first because holders are reused; every row below is freshly inflated and added.
        ll_middle_container.removeAllViews();
        if(texts != null && !texts.isEmpty()){
            // Recomputes the three private-board flags for this item. If reading the entries
            // throws, all three fall back to false, which hides every status label.
            try{
                this.isPrivateBoard = false;
                this.hasPrivateBoardStatus = false;
                this.isPrivateBoardReached = false;
                // Only "privateBoard" items take part; for any other market type the flags stay
                // false from the reset above.
                if ("privateBoard".equals(marketType)){
                    this.isPrivateBoard = true;
                    if (data.getPrivateBoardStatus() != null && !TextUtils.isEmpty(data.getPrivateBoardStatus())){
                        this.hasPrivateBoardStatus = true;
                        // Only the first entry's widthHigh is checked; "2" places the status label
                        // inside the widthHigh "2" rows instead of the header row.
                        if ("2".equals(texts.get(0).getWidthHigh())){
                            this.isPrivateBoardReached = true;
                        }else{
                            this.isPrivateBoardReached = false;
                        }
                    }

                }
            }catch (Exception e){
                e.printStackTrace();
                this.isPrivateBoard = false;
                this.hasPrivateBoardStatus = false;
                this.isPrivateBoardReached = false;
            }
            // Header variant: a private-board item with a status whose first entry is not
            // widthHigh "2" gets one status row above the entries. Status "1" shows "已达标"
            // (standard reached), any other value shows "未达标" (not reached).
            if (this.isPrivateBoard && this.hasPrivateBoardStatus && !this.isPrivateBoardReached){
                View privateBoardStatusView = View.inflate(context, R.layout.layout_actives_progress_item_private_board_status,null);
                TextView tvPrivateBoardStatus = privateBoardStatusView.findViewById(R.id.tv_private_board_status);
                if ("1".equals(data.getPrivateBoardStatus())){
                    tvPrivateBoardStatus.setText("已达标");
                    tvPrivateBoardStatus.setTextColor(context.getResources().getColor(R.color.color_00C15A));
                    tvPrivateBoardStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_round_solid_d3ffe7));
                }else{
                    tvPrivateBoardStatus.setText("未达标");
                    tvPrivateBoardStatus.setTextColor(context.getResources().getColor(R.color.color_9197A6));
                    tvPrivateBoardStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_round_f7f8f9_2));
                }
                ll_middle_container.addView(privateBoardStatusView);
            }
            // Rows are added in entry order. totalValue is checked before widthHigh, so an entry
            // with a totalValue always becomes a progress bar whatever its widthHigh. An entry
            // with no totalValue and an unlisted widthHigh adds nothing.
            for(MarketShowListData.DataBean.TextsBean textsBean : texts){
                String totalValue = textsBean.getTotalValue();
                String currentValue = textsBean.getCurrentValue();
                String titleText = textsBean.getText();
                String valueType = textsBean.getValueType();
                String valueTypeName = textsBean.getValueTypeName();
                valueTypeName = TextUtils.isEmpty(valueTypeName)?"":valueTypeName;
                String widthHigh = textsBean.getWidthHigh();
                //如果是3则隐藏分割线
                v_line.setVisibility("3".equals(widthHigh)?View.GONE:View.VISIBLE);
                // The divider and bottom-message margins are set again for every entry, so the
                // last entry's widthHigh decides them. For example, entries "1" then "3" hide the
                // divider and give the bottom message a 0 top margin and 15 dp below.
                LinearLayout.LayoutParams layoutParamsBottom = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParamsBottom.topMargin=  "3".equals(widthHigh)?0:DensityUtils.dp2px(15.0F);
                layoutParamsBottom.bottomMargin=  DensityUtils.dp2px(15.0F);
                ll_bottom_actives_msg.setLayoutParams(layoutParamsBottom);
                // Progress row: the percentage is current divided by total times 100, capped at
                // 100, and is 100 when the total is not above 0. For example, 30 of 120 gives 25
                // and 150 of 100 gives 100. If currentValue or totalValue does not parse, the
                // exception is caught and no row is added.
                if(!TextUtils.isEmpty(textsBean.getTotalValue())){
                    View totalValueView = View.inflate(context, R.layout.layout_actives_progress_item_totalvalues,null);
                    TextView tv_item_title = totalValueView.findViewById(R.id.tv_title);
                    HopCustomizedProgressBar hcp_progress_values = totalValueView.findViewById(R.id.hcp_progress_values);
                    hcp_progress_values.setType(1)    ;
                    tv_item_title.setText(titleText);
                    try{
                        float totalValFloat = StringUtils.isEmpty(totalValue) ? 0 : StringUtils.toFloat(totalValue, 0);
                        // 计算百分比，总值为空或不大于0时按100处理
                        float apercentage = !(totalValFloat <= 0) ? (Float.parseFloat(currentValue) / Float.parseFloat(totalValue) * 100) : 100;
                        // 百分比最大为100
                        apercentage = apercentage > 100 ? 100 : apercentage;
                        // The bar gets the capped percentage, while the label shows the raw
                        // current value plus its unit, so "150" with unit "单" still reads "150单"
                        // on a full bar.
                        hcp_progress_values.setCurrentCount(apercentage);
                        hcp_progress_values.setProgressText(currentValue + valueTypeName);
                        ll_middle_container.addView(totalValueView);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else if("1".equals(widthHigh)){
                    View hValuesView = View.inflate(context, R.layout.layout_actives_progress_item_hvalues,null);
                    TextView tv_item_title = hValuesView.findViewById(R.id.tv_title);
                    TextView tv_values = hValuesView.findViewById(R.id.tv_values);
                    tv_item_title.setText(titleText);
                    tv_values.setText(currentValue + valueTypeName);
                    ll_middle_container.addView(hValuesView);
                }
                else if("2".equals(widthHigh)){
                    View verValuesView = View.inflate(context, R.layout.layout_actives_progress_item_vervalues,null);
                    TextView tv_item_title = verValuesView.findViewById(R.id.tv_title);
                    TextView tv_total_reward = verValuesView.findViewById(R.id.tv_total_reward);
                    tv_total_reward.getPaint().setFakeBoldText(true);
                    tv_item_title.setText(titleText);
                    String displayValue = "2".equals(textsBean.getValueType()) ?
                            NumberUtils.formatGroupedAmount(currentValue) :
                            NumberUtils.truncateAndStripZeros(currentValue);
                    tv_total_reward.setText(displayValue);
                    TextView tv_value_type_name = verValuesView.findViewById(R.id.tv_value_type_name);
                    tv_value_type_name.setText(valueTypeName);
                    TextView tvPrivateBoardStatus = verValuesView.findViewById(R.id.tv_private_board_status);
                    // In-row status variant. It is used only when the first entry was widthHigh
                    // "2", and then every widthHigh "2" row shows it. Otherwise the label is
                    // hidden, so a reused row never keeps an old status.
                    if (this.isPrivateBoard && this.hasPrivateBoardStatus && this.isPrivateBoardReached){
                        tvPrivateBoardStatus.setVisibility(View.VISIBLE);
                        if ("1".equals(data.getPrivateBoardStatus())){
                            tvPrivateBoardStatus.setText("已达标");
                            tvPrivateBoardStatus.setTextColor(context.getResources().getColor(R.color.color_00C15A));
                            tvPrivateBoardStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_round_solid_d3ffe7));
                        }else{
                            tvPrivateBoardStatus.setText("未达标");
                            tvPrivateBoardStatus.setTextColor(context.getResources().getColor(R.color.color_9197A6));
                            tvPrivateBoardStatus.setBackground(context.getResources().getDrawable(R.drawable.bg_round_f7f8f9_2));
                        }
                    }else{
                        tvPrivateBoardStatus.setVisibility(View.GONE);
                    }
                    ll_middle_container.addView(verValuesView);
                }
                else if("3".equals(widthHigh)){
                    View tabDataView = View.inflate(context, R.layout.layout_his_item_tabdata,null);
                    NestFullListView cstFullShowListView = tabDataView.findViewById(R.id.cstFullShowListView);
                    TableView tableview_data = tabDataView.findViewById(R.id.tableview_data);
                    TextView tv_tab_title = tabDataView.findViewById(R.id.tv_tab_title);
                    tv_tab_title.setVisibility(View.VISIBLE);
                    // Raw list of row objects whose shape is not fixed. It also goes to the
                    // TableView and is used by the click handler, where table row r maps to
                    // element r - 1.
                    List mLeaderRewardListStr= textsBean.getLeaderRewardList();
                    List<MarketShowListData.DataBean.TextsBean.leaderRewardTitleListBean> realHeaderValueStr = textsBean.getLeaderRewardTitleList();
                    String leaderRewardTitle = textsBean.getLeaderRewardTitle();
                    tv_tab_title.setText(leaderRewardTitle);
                    String[] realHeaderValueSz;
                    List<String[]> realPerformValueSz  =  new ArrayList<>();
                    List<MarketShowListData.DataBean.TextsBean.LineBean> lines = textsBean.getLines();
                    cstFullShowListView.setVisibility(ListUtils.isEmpty(lines)?View.GONE:View.VISIBLE);
                    // Extra text lines under the table, each shown as text and value separated by
                    // two spaces; the list is hidden when there are none.
                    cstFullShowListView.setAdapter(new NestFullListViewAdapter<MarketShowListData.DataBean.TextsBean.LineBean>(R.layout.item_data_show, lines) {
                        @Override
                        public void onBind(int pos, MarketShowListData.DataBean.TextsBean.LineBean bean, NestFullViewHolder holder) {
                            holder.setText(R.id.tvItemShowName,bean.getText()+"  "+bean.getValue());
                        }
                    });
                    List<String> realHeaderTitlesList = new ArrayList<>();
                    // Header order here sets the column order of every row below.
                    for (MarketShowListData.DataBean.TextsBean.leaderRewardTitleListBean rowItem : realHeaderValueStr){
                        String rowItemStr = rowItem.getTitleText();
                        realHeaderTitlesList.add(rowItemStr);
                    }
                    realHeaderValueSz = realHeaderTitlesList.toArray(new String[0]);
                    // Each row gets one cell per header, in header order, so all rows line up with
                    // the header array.
                    for (Object rowObject: mLeaderRewardListStr) {
                        List<String> rewardHeaderTitlesText = new ArrayList<>();
                        for (MarketShowListData.DataBean.TextsBean.leaderRewardTitleListBean titleItem: realHeaderValueStr){
                            String titleStr = titleItem.getTitleKey();
                            String realValue = "";
                            // The row is serialized with Gson and parsed back as a JSONObject so
                            // keys can be read by name. optString gives "" for a missing key, and
                            // a row that is not a JSON object throws, is logged, and leaves the
                            // cell "". For example, keys ["a","b"] and row {"a":"1"} give
                            // ["1",""].
                            if (rowObject != null){
                                try {
                                    JSONObject jsonObject = new JSONObject(new Gson().toJson(rowObject));
                                    realValue = jsonObject.optString(titleStr);
                                } catch (Exception e) {
                                    Logger.d("===============e:"+e);
                                    e.printStackTrace();
                                }
                            }
                            rewardHeaderTitlesText.add(realValue);
                        }
                        realPerformValueSz.add(rewardHeaderTitlesText.toArray(new String[0]));
                    }
                    // setSpecialDisplayValue(true) and the raw row list both go to the table with
                    // the header and cells before refreshTable draws it.
                    tableview_data.setHeader(realHeaderValueSz).setContent(realPerformValueSz).setSpecialDisplayValue(true).setmLeaderRewardListStr(mLeaderRewardListStr).refreshTable();
                    tableview_data.setOnTableItemClickListener(new TableView.OnTableItemClickListener() {
                        @Override
                        public void itemClickListener(String value, int row, int column, boolean isChildren, int childrenPosition) {
                            Logger.d("=========row::"+row+"====column::"+column+"===isChildren::"+isChildren+"===childrenPosition::"+childrenPosition+"=======realHeaderValueSz.length:"+realHeaderValueSz.length);
                            // Only taps on data rows (row 1 and up, row 0 being the header) in the
                            // last column do anything; row r reads element r - 1 of the raw list.
                            if (row >= 1 && (column == realHeaderValueSz.length - 1)){
                                // marketType declared below is a new local read from the tapped
                                // row; it does not change the item's marketType.
                                Object ojRow = mLeaderRewardListStr.get(row-1);
                                Logger.d("=========rowObject::"+new Gson().toJson(ojRow));
                                String examineStandardMode = "";
                                String activityNo = "";
                                String marketType = "";
                                String ruleOrder  = "" ;
                                // The four fields are read from the row the same way the cells
                                // were built; on failure they stay "" and no navigation happens.
                                if (ojRow != null){
                                    try {
                                        JSONObject jsonObject = new JSONObject(new Gson().toJson(ojRow));
                                        examineStandardMode = jsonObject.optString("examineStandardMode");
                                        activityNo = jsonObject.optString("activityNo");
                                        marketType = jsonObject.optString("marketType");
                                        ruleOrder = jsonObject.optString("ruleOrder");
                                    } catch (Exception e) {
                                        Logger.d("===============e:"+e);
                                        e.printStackTrace();
                                    }
                                }
                                // Tapping a child cell means each field holds several values
                                // joined by "/". childrenPosition picks one of them. For example,
                                // activityNo "A1/A2" with childrenPosition 1 gives "A2". A field
                                // with fewer segments than childrenPosition + 1 gives an empty
                                // string.
                                if (isChildren){
                                    examineStandardMode = pickSegment(examineStandardMode, childrenPosition);
                                    activityNo = pickSegment(activityNo, childrenPosition);
                                    marketType = pickSegment(marketType, childrenPosition);
                                    // ruleOrder is split only when the chosen marketType segment
                                    // is "privateBoard"; otherwise the whole ruleOrder string is
                                    // passed on.
                                    if (!TextUtils.isEmpty(ruleOrder)){
                                        if (marketType.equals("privateBoard")){
                                            ruleOrder = pickSegment(ruleOrder, childrenPosition);
                                        }
                                    }
                                }
                                Logger.d("=========row::"+row+"====column::"+column);
                                Logger.d("=========marketType::"+marketType+"====activityNo::"+activityNo+"====examineStandardMode::"+examineStandardMode+"====ruleOrder::"+ruleOrder);
                                // Only these two market types open the detail screen; any other
                                // value, including "", ends the tap without effect.
                                if (marketType.equals("privateBoard") || marketType.equals("excellentPartner")){
                                    Bundle bundle = new Bundle();
                                    bundle.putString("marketType",marketType);
                                    bundle.putString("activityNo",activityNo);
                                    bundle.putString("examineStandardMode",examineStandardMode);
                                    bundle.putString("ruleOrder",ruleOrder);
                                    // Opens the route with the four fields and request code 1101,
                                    // so the hosting Activity gets the result; the cast requires
                                    // context to be an Activity.
                                    ARouter.getInstance().build("/home/MarkStandDetailAct")
                                            .with(bundle).navigation((Activity) context,1101);
                                }
                            }
                        }
                    });
                    ll_middle_container.addView(tabDataView);
                }

                else if("4".equals(widthHigh)){
                    // Flow row: element 0 fills the left half and element 1 the right half;
                    // further elements are ignored, and an empty or null list adds no row.
                    List<MarketShowListData.DataBean.TextsBean.MarketFlowDataListBean> marketFlowDataList = textsBean.getMarketFlowDataList();
                    if(marketFlowDataList != null && marketFlowDataList.size()>0 ){
                    View thirtyKValuesView = View.inflate(context, R.layout.layout_actives_progress_item_ver_tigvalues,null);
                    if(marketFlowDataList .size()>0){
                        // The left amount goes through NumberUtils.nonEmptyOrZeroDefault; the info
                        // icon opens a dialog with this element's markTitle and markText.
                        MarketShowListData.DataBean.TextsBean.MarketFlowDataListBean marketFlowDataListBean = marketFlowDataList.get(0);
                        LinearLayout ll_left_layout = thirtyKValuesView.findViewById(R.id.ll_left_layout);
                        TextView tv_left_title = thirtyKValuesView.findViewById(R.id.tv_left_title);
                        ImageView iv_left_tofilter = thirtyKValuesView.findViewById(R.id.iv_left_tofilter);
                        TextView tv_left_total_reward = thirtyKValuesView.findViewById(R.id.tv_left_total_reward);
                        ll_left_layout.setVisibility(View.VISIBLE);
                        tv_left_title.setText(marketFlowDataListBean.getTitleKey());
                        // 使用 nonEmptyOrZeroDefault 处理金额显示
                        String leftAmount = marketFlowDataListBean.getTitleText();
                        tv_left_total_reward.setText(NumberUtils.nonEmptyOrZeroDefault(leftAmount));
                        tv_left_total_reward.getPaint().setFakeBoldText(true);
                        iv_left_tofilter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String markTitle = marketFlowDataListBean.getMarkTitle();
                                String markText = marketFlowDataListBean.getMarkText();
                                showMarkDialog(markTitle, markText);
                            }
                        });
                    }
                    // The right half is only made visible when a second element exists, so with
                    // one element only the left half is filled.
                    if(marketFlowDataList.size()>1){
                        MarketShowListData.DataBean.TextsBean.MarketFlowDataListBean marketFlowDataListBean1 = marketFlowDataList.get(1);
                        LinearLayout ll_right_layout = thirtyKValuesView.findViewById(R.id.ll_right_layout);
                        TextView tv_right_title = thirtyKValuesView.findViewById(R.id.tv_right_title);
                        ImageView iv_right_tofilter = thirtyKValuesView.findViewById(R.id.iv_right_tofilter);
                        TextView tv_right_total_reward = thirtyKValuesView.findViewById(R.id.tv_right_total_reward);
                        ll_right_layout.setVisibility(View.VISIBLE);
                        tv_right_title.setText(marketFlowDataListBean1.getTitleKey());
                        // 使用 nonEmptyOrZeroDefault 处理金额显示
                        String rightAmount = marketFlowDataListBean1.getTitleText();
                        tv_right_total_reward.setText(NumberUtils.nonEmptyOrZeroDefault(rightAmount));
                        tv_right_total_reward.getPaint().setFakeBoldText(true);
                        iv_right_tofilter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String markTitle = marketFlowDataListBean1.getMarkTitle();
                                String markText = marketFlowDataListBean1.getMarkText();
                                showMarkDialog(markTitle, markText);
                            }
                        });
                    }
                    ll_middle_container.addView(thirtyKValuesView);
                    }
                }
                else if("6".equals(widthHigh)){
                    // Placeholder row: shows the loading text in grey with an icon and asks
                    // loadingListener for data; filling in the real value is left to the
                    // listener's side.
                    View urgeMonthiewView = View.inflate(context, R.layout.layout_actives_progress_item_urgemonth,null);
                    TextView tv_item_title = urgeMonthiewView.findViewById(R.id.tv_title);
                    TextView tv_values = urgeMonthiewView.findViewById(R.id.tv_values);
                    tv_item_title.setText(titleText);
                    Drawable drawableUp =context.getResources().getDrawable(R.mipmap.dialog_progress_bg);
                    // 必须设置图片大小，否则不显示
                    drawableUp.setBounds(0, 0, drawableUp.getMinimumWidth(), drawableUp.getMinimumHeight());
                    // 设置到 左side
                    tv_values.setCompoundDrawables(drawableUp, null, null, null);
                    // "加载中…" is the loading text shown until the value is supplied.
                    tv_values.setText("加载中…");
                    tv_values.setTextColor(context.getResources().getColor(R.color.color_9197A6));
                    ll_middle_container.addView(urgeMonthiewView);
                    // Called each time this entry is bound, so rebinding the card calls onLoadMore
                    // again.
                    if(loadingListener != null){
                        loadingListener.onLoadMore();
                    }
                }
                else if("7".equals(widthHigh)){
                    // Same layout as the widthHigh "1" row, but the value is drawn in grey.
                    View hValuesView = View.inflate(context, R.layout.layout_actives_progress_item_hvalues,null);
                    TextView tv_item_title = hValuesView.findViewById(R.id.tv_title);
                    TextView tv_values = hValuesView.findViewById(R.id.tv_values);
                    tv_item_title.setText(titleText);
                    tv_values.setText(currentValue+valueTypeName);
                    tv_values.setTextColor(context.getResources().getColor(R.color.color_9197A6));
                    ll_middle_container.addView(hValuesView);
                }
                else if("8".equals(widthHigh)){
                    // Image-only row: the entry's text field holds the image address that Glide
                    // loads, not a caption.
                    View vTopImgView = View.inflate(context, R.layout.layout_actives_progress_item_vervalues_topimg,null);
                    ImageView iv_top_img  = vTopImgView.findViewById(R.id.iv_top_img);
                    String borderImgUrl = textsBean.getText();
                    Glide.with(context).load(borderImgUrl).into(iv_top_img);
                    ll_middle_container.addView(vTopImgView);
                }
            }
        }
        // Final rule for the image area after the entries: when the list has more than one item, a
        // showImg value shows the link that raises onImageClick. With a single item the image is
        // loaded inline instead.
        tv_dispatching_mode.setVisibility(View.GONE);
        ll_actives_img.setVisibility(View.GONE);
        if(E().size() > 1){
            if(!TextUtils.isEmpty(data.getShowImg())){
                tv_dispatching_mode.setVisibility(View.VISIBLE);
                tv_dispatching_mode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(itemListener != null){
                            itemListener.onImageClick(data,position);
                        }
                    }
                });
            }
        }else{
            // Memory and disk caching are both turned off in Glide, so the image is fetched again
            // on every bind, with icon_default_v_bg shown on error.
            String showImg = data.getShowImg();
            if(!TextUtils.isEmpty(showImg)){
                ll_actives_img.setVisibility(View.VISIBLE);
                Glide.with(context).load(data.getShowImg())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .error(R.mipmap.icon_default_v_bg)
                        .into(iv_actives_img);
            }
        }

    }

    /**
     * Extend-activity expansion: inflates a fresh panel, fills it by purchaseRule, and attaches it
     * to ll_expandView_content only at the end. Because the panel is added last, any exception, or
     * a null extendExpandConfig, leaves the container empty.
     */
    private void bindExtendTableItem(m.b.a.r holder, final int position, final MarketShowListData.DataBean data, LinearLayout ll_expandView_content ) {
        try {
            // Cleared first so a reused holder never shows two panels.
            ll_expandView_content.removeAllViews();
            View vExpandTableView = View.inflate(context, R.layout.layout_actives_progress_item_tzfws,null);
            TextView tv_dispatching_mode = vExpandTableView.findViewById(R.id.tv_dispatching_mode);
            TextView tv_title = vExpandTableView.findViewById(R.id.tv_title);
            tv_title.setText(data.getMarketName());
            TextView tv_time_value = vExpandTableView.findViewById(R.id.tv_time_value);
            tv_time_value.setText(data.getEndText());
            TextView tv_total_amount = vExpandTableView.findViewById(R.id.tv_total_amount);
            LinearLayout ll_activesprogress_tzfws_container =  vExpandTableView.findViewById(R.id.ll_activesprogress_tzfws_container);
            LinearLayout ll_purchaseRuleOne_content =  vExpandTableView.findViewById(R.id.ll_purchaseRuleOne_content);
            LinearLayout ll_hasdata_content =  vExpandTableView.findViewById(R.id.ll_hasdata_content);
            RelativeLayout ll_to_tztd_content =  vExpandTableView.findViewById(R.id.ll_to_tztd_content);
            MarketShowListData.DataBean.ExtendExpandConfig  extendExpandConfig = data.getExtendExpandConfig();
            // With no config the method returns before adding the panel, so nothing from this item
            // is shown.
            if(extendExpandConfig == null){
                return;
            }
            String purchaseRule = extendExpandConfig.getPurchaseRule();
            // purchaseRule "1" shows the invite summary; any other value, including null, shows
            // the total and the purchase table.
            if("1".equals(purchaseRule)){
                ll_purchaseRuleOne_content.setVisibility(View.VISIBLE);
                ll_hasdata_content.setVisibility(View.GONE);
                TextView tv_tz_message = vExpandTableView.findViewById(R.id.tv_tz_message);
                TextView tv_firstGetSn = vExpandTableView.findViewById(R.id.tv_firstGetSn);
                TextView tv_earnMoney = vExpandTableView.findViewById(R.id.tv_earnMoney);
                TextView tv_tztd = vExpandTableView.findViewById(R.id.tv_tztd);
                // The share link is visible only when showExpand is "1"; tapping it goes through
                // NativeNavigator.toShareWeb.
                if("1".equals(data.getShowExpand())){
                    tv_tztd.setVisibility(View.VISIBLE);
                }else{
                    tv_tztd.setVisibility(View.GONE);
                }
                tv_tztd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NativeNavigator.toShareWeb(context);
                    }
                });
                String inviteNum = extendExpandConfig.getInviteNum();
                String inviteMoney = extendExpandConfig.getInviteMoney();
                String firstGetSn = extendExpandConfig.getFirstGetSn();
                String earnMoney = extendExpandConfig.getEarnMoney();
                // The invite sentence highlights the two numbers; firstGetSn and earnMoney go into
                // their own fields as given.
                tv_tz_message.setText(buildInviteText(context,inviteNum,inviteMoney));
                tv_firstGetSn.setText(firstGetSn);
                tv_earnMoney.setText(earnMoney);
            }else{
                // Table branch: the summary panel is hidden and the total earnings shown from
                // sumEarnMoney.
                ll_purchaseRuleOne_content.setVisibility(View.GONE);
                ll_hasdata_content.setVisibility(View.VISIBLE);
                // 处理金额相关字段显示
                tv_total_amount.setText(extendExpandConfig.getSumEarnMoney());
                // A null extendTable throws here; the outer catch logs it and the panel is never
                // added.
                List<MarketShowListData.DataBean.ExtendExpandConfig.ExtendTableBean> tables = extendExpandConfig.getExtendTable();
                if (!tables.isEmpty()){
                    // Three fixed headers; every row must give exactly three cells in this order.
                    List<String> list = new ArrayList<>();
                    list.add("首次订单数量");
                    list.add("直属服务商(个)");
                    list.add("累计购机(台)");
                    String[] realHeaderValueSz = list.toArray(new String[0]);
                    final View tabDataView = View.inflate(context, R.layout.layout_his_item_tztd_tabdata,null);
                    ShowTableView tableview_data = tabDataView.findViewById(R.id.tableview_data);
                    TextView tv_tab_title = tabDataView.findViewById(R.id.tv_tab_title);
                    List<String[]> realchildrenValueSz = new ArrayList<>();
                    for (MarketShowListData.DataBean.ExtendExpandConfig.ExtendTableBean extendTableBean :tables) {
                        List<String> tables1 = new ArrayList<>();
                        String targetPurchaseNum = extendTableBean.getTargetPurchaseNum();
                        String rewardAmountEach = extendTableBean.getRewardAmountEach();
                        String directlyAllyNum = extendTableBean.getDirectlyAllyNum();
                        String sumBuyingSn = extendTableBean.getSumBuyingSn();
                        // First cell stacks the target purchase count over the reward per unit,
                        // for example "5" and "20" become "5\n20".
                        tables1.add(targetPurchaseNum+"\n"+rewardAmountEach);
                        tables1.add(directlyAllyNum);
                        tables1.add(sumBuyingSn);
                        realchildrenValueSz.add(tables1.toArray(new String[0]));
                    }
                    // The table type is fixed to "extendActivityTypeTwo" here rather than read
                    // from the type field.
                    tableview_data.setHeader(realHeaderValueSz).  setContent(realchildrenValueSz).setType("extendActivityTypeTwo").refreshTable();
                    ll_activesprogress_tzfws_container.addView(tabDataView);
                }
            }
            // Same image rule as the default card, except that a single item's image is inflated
            // as a row inside the panel's container.
            tv_dispatching_mode.setVisibility(View.GONE);
            if(E().size() > 1){
                if(!TextUtils.isEmpty(data.getShowImg())){
                    tv_dispatching_mode.setVisibility(View.VISIBLE);
                    tv_dispatching_mode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(itemListener != null){
                                itemListener.onImageClick(data,position);
                            }
                        }
                    });
                }


            }else{
                if(!TextUtils.isEmpty(data.getShowImg())){
                    View zxImgView = View.inflate(context, R.layout.layout_actives_progress_item_img,null);
                    ImageView iv_actives_img = zxImgView.findViewById(R.id.iv_actives_img);
                    iv_actives_img.setVisibility(View.VISIBLE);
                    String showImg = data.getShowImg();
                    // Caching is disabled, so the image is reloaded on each bind, with
                    // icon_default_v_bg shown on error.
                    Glide.with(context).load(showImg)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                            .error(R.mipmap.icon_default_v_bg)
                            .into(iv_actives_img);
                    ll_activesprogress_tzfws_container.addView(zxImgView);
                }
            }
            // Added last so a failure anywhere above leaves the container empty rather than
            // half-filled.
            ll_expandView_content.addView(vExpandTableView);
        }catch (Exception e){
            // Every failure in this method ends here and is only logged.
            Logger.d("===="+e.toString());
        }

    }

    /**
     * 绑定团队采购(teamPurchase)类型的活动数据
     * @param holder
     * @param position
     * @param data
     * @param ll_expandView_content
     */
    private void bindTeamPurchaseItem(m.b.a.r holder, final int position, final MarketShowListData.DataBean data, LinearLayout ll_expandView_content ) {
        // Builds the team-purchase panel: a countdown, a count line, a leading-line list and one
        // titled table per tables entry. The panel is attached at the end, so a null config or
        // list throws, is logged, and leaves the container empty.
        try {
            // Both containers are cleared because holders are reused and each bind rebuilds the
            // panel.
            ll_expandView_content.removeAllViews();
            View leaderExpandView = View.inflate(context, R.layout.layout_actives_progress_item_tztd,null);
            TextView tv_dispatching_mode = leaderExpandView.findViewById(R.id.tv_dispatching_mode);
            TextView tv_title = leaderExpandView.findViewById(R.id.tv_title);
            TextView tv_time_value = leaderExpandView.findViewById(R.id.tv_time_value);
            tv_time_value.getPaint().setFakeBoldText(true);
            TextView tv_thismonth_titlevalue = leaderExpandView.findViewById(R.id.tv_thismonth_titlevalue);
            LinearLayout ll_activesprogress_tztd_container =  leaderExpandView.findViewById(R.id.ll_activesprogress_tztd_container);
            ll_activesprogress_tztd_container.removeAllViews();
            MarketShowListData.DataBean.TeamPurchaseExpandConfig  teamPurchaseExpandConfig = data.getTeamPurchaseExpandConfig();
            tv_title.setText(data.getMarketName());
            // The clock stays hidden unless endDate is set; it then counts down to that time,
            // parsed as "yyyy-MM-dd HH:mm:ss".
            final CustomDigitalClock clock = leaderExpandView.findViewById(R.id.cd_clock);
            clock.setVisibility(View.GONE);
            if(StringUtils.isNotEmpty(data.getEndDate())){
                clock.setVisibility(View.VISIBLE);
                clock.getPaint().setFakeBoldText(true);
                clock.setEndTime(DateUtils.parseTimeMillis(data.getEndDate(), "yyyy-MM-dd HH:mm:ss"));
                // When the countdown ends the clock text becomes "活动已结束" (activity has ended); the
                // five-minute warning is not handled.
                clock.setClockListener(new CustomDigitalClock.ClockListener() {
                    @Override
                    public void timeEnd() {
                        clock.setText("活动已结束");
                    }

                    @Override
                    public void remainFiveMinutes() {

                    }
                });
            }
            // getTeamPurchaseExpandConfig() must not be null; this is its first use, and a null
            // throws into the outer catch.
            tv_thismonth_titlevalue.setText(teamPurchaseExpandConfig.getCountText());
            List<MarketShowListData.DataBean.TeamPurchaseExpandConfig.leadingLineBean> leadingLine = teamPurchaseExpandConfig.getLeadingLine();
            // The leading-line list is shown through its own LeadingLineAdapter2 in a
            // ScrollListView inside the panel.
            if (!leadingLine.isEmpty()){
                View leaderLineTabDataView = View.inflate(context, R.layout.layout_actives_progress_item_tztd_leading,null);
                ListView lv_leading = (ScrollListView) leaderLineTabDataView.findViewById(R.id.lv_leading);
                LeadingLineAdapter2 leadingLineAdapter2 = new LeadingLineAdapter2(D());
                leadingLineAdapter2.K(leadingLine);
                lv_leading.setAdapter(leadingLineAdapter2);
                ll_activesprogress_tztd_container.addView(leaderLineTabDataView);
            }
            // Each tables entry becomes its own titled ShowTableView, stacked in one container.
            List<MarketShowListData.DataBean.TeamPurchaseExpandConfig.tablesBean> tables = teamPurchaseExpandConfig.getTables();
            if (!tables.isEmpty()){
                View tabAllDataView = View.inflate(context, R.layout.layout_actives_progress_item_tztd_all,null);
                LinearLayout ll_item_tztd_all = tabAllDataView.findViewById(R.id.ll_item_tztd_all);
                List<String[]> realPerformValueSz;
                // Cells are built the same way as in the reward table: one cell per tableTitle
                // key, looked up in the row through a Gson-to-JSONObject round trip, with "" when
                // missing or unreadable.
                for (MarketShowListData.DataBean.TeamPurchaseExpandConfig.tablesBean tablesBean :tables) {
                    View tabDataView = View.inflate(context, R.layout.layout_his_item_tztd_tabdata,null);
                    ShowTableView tableview_data = tabDataView.findViewById(R.id.tableview_data);
                    TextView tv_tab_title = tabDataView.findViewById(R.id.tv_tab_title);
                    tv_tab_title.setVisibility(View.VISIBLE);
                    tv_tab_title.getPaint().setFakeBoldText(true);
                    tv_tab_title.setText(tablesBean.getTitle());
                    List<Object> tableData = tablesBean.getTableData();
                    List<MarketShowListData.DataBean.TeamPurchaseExpandConfig.tablesBean.tableTitleBean> tableTitle = tablesBean.getTableTitle();
                    List titleList = new ArrayList<>();
                    // The headers come from getTitleText in tableTitle order, which also sets the
                    // order of each row's cells.
                    String[] realHeaderValueSz = new String[tableTitle.size()];
                    for (MarketShowListData.DataBean.TeamPurchaseExpandConfig.tablesBean.tableTitleBean extendTableBean :tableTitle) {
                        titleList.add(extendTableBean.getTitleText());
                    }
                    realHeaderValueSz = (String[])titleList.toArray(new String[0]);
                    realPerformValueSz = new ArrayList<>();
                    // A fresh row list per table, so each table shows only its own tableData.
                    for (Object rowObject: tableData) {
                        List<String> rewardHeaderTitlesText = new ArrayList<>();
                        for (MarketShowListData.DataBean.TeamPurchaseExpandConfig.tablesBean.tableTitleBean titleItem: tableTitle){
                            String titleStr = titleItem.getTitleKey();
                            String realValue = "";
                            if (rowObject != null){
                                try {
                                    JSONObject jsonObject = new JSONObject(new Gson().toJson(rowObject));
                                    realValue = jsonObject.optString(titleStr);
                                } catch (Exception e) {
                                    Logger.d("===============e:"+e);
                                    e.printStackTrace();
                                }
                            }
                            rewardHeaderTitlesText.add(realValue);
                        }
                        realPerformValueSz.add(rewardHeaderTitlesText.toArray(new String[0]));
                    }
                        // setType receives the current type field, which is "teamPurchase"
                        // whenever b reaches this method.
                        tableview_data.setHeader(realHeaderValueSz).setType(type).setContent(realPerformValueSz).refreshTable();
                    ll_item_tztd_all.addView(tabDataView);
                }
                ll_activesprogress_tztd_container.addView(tabAllDataView);
            }

            // Same image rule as the other layouts: a link for multi-item lists, an inline image
            // row for a single item.
            tv_dispatching_mode.setVisibility(View.GONE);
            if(E().size() > 1){
                if(!TextUtils.isEmpty(data.getShowImg())){
                    tv_dispatching_mode.setVisibility(View.VISIBLE);
                    tv_dispatching_mode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(itemListener != null){
                                itemListener.onImageClick(data,position);
                            }
                        }
                    });
                }
            }else{
                // Hidden again in the single-item case; the image is added below instead.
                tv_dispatching_mode.setVisibility(View.GONE);
                if(!TextUtils.isEmpty(data.getShowImg())){
                    View zxImgView = View.inflate(context, R.layout.layout_actives_progress_item_img,null);
                    ImageView iv_actives_img = zxImgView.findViewById(R.id.iv_actives_img);
                    iv_actives_img.setVisibility(View.VISIBLE);
                    String showImg = data.getShowImg();
                    Glide.with(context).load(showImg)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                            .error(R.mipmap.icon_default_v_bg)
                            .into(iv_actives_img);
                    ll_activesprogress_tztd_container.addView(zxImgView);
                }
            }
            // Added last so that any exception above leaves the container empty.
            ll_expandView_content.addView(leaderExpandView);
        }catch (Exception e){
            // Every failure in this method ends here and is only logged.
            Logger.d("====ee"+e.toString());
        }

    }

    /**
     * Real-name message card: hides the bottom message, divider and follow button, and fills the
     * middle container with the item's message and a receive button that raises onReceiveClick.
     */
    private void bindVnMerchantItem(m.b.a.r holder, final int position, final MarketShowListData.DataBean data) {
        RelativeLayout rl_top_container = holder.A(R.id.rl_top_container);
        TextView tv_title = holder.A(R.id.tv_title);
        TextView tv_datatime = holder.A(R.id.tv_datatime);
        final TextView tv_dispatching_mode = holder.A(R.id.tv_dispatching_mode);
        LinearLayout ll_middle_container = holder.A(R.id.ll_middle_container);
        LinearLayout ll_bottom_container = holder.A(R.id.ll_bottom_container);
        LinearLayout ll_bottom_actives_msg = holder.A(R.id.ll_bottom_actives_msg);
        TextView tv_bottom_actives_title = holder.A(R.id.tv_bottom_actives_title);
        TextView tv_bottom_actives_msg = holder.A(R.id.tv_bottom_actives_msg);
        View v_line = holder.A(R.id.v_line);
        CustomButton bt_tofollow = holder.A(R.id.bt_tofollow);
        // These sections belong to the default card; they are hidden so a holder last bound as a
        // default card shows none of them.
        ll_bottom_actives_msg.setVisibility(View.GONE);
        v_line.setVisibility(View.GONE);
        bt_tofollow.setVisibility(View.GONE);

        LinearLayout ll_actives_img = holder.A(R.id.ll_actives_img);
        ImageView iv_actives_img = holder.A(R.id.iv_actives_img);
        // Title rule as in the default card: shown only for multi-item lists with a market name.
        if(E().size() > 1&& StringUtils.isNotEmpty(data.getMarketName())){
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(data.getMarketName());
        }else{
            tv_title.setVisibility(View.GONE);
            tv_title.setText("");
        }
        if( StringUtils.isNotEmpty(data.getStarText())){
            tv_datatime.setVisibility(View.VISIBLE);
            tv_datatime.setText(data.getStarText());
        }else{
            tv_datatime.setVisibility(View.GONE);
            tv_datatime.setText("");
        }
        // The date line is always hidden in this layout, whatever the starText check above set.
        tv_datatime.setVisibility(View.GONE);

        // This early visibility is reset below, where the final image rule is applied.
        if(StringUtils.isNotEmpty(data.getShowImg())){
            tv_dispatching_mode.setVisibility(View.VISIBLE);
        }else{
            tv_dispatching_mode.setVisibility(View.GONE);
        }
        tv_dispatching_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemListener != null){
                    itemListener.onImageClick(data,position);
                }
            }
        });

        // Cleared first so only the message view is in the middle container.
        ll_middle_container.removeAllViews();
        View vnMerView = View.inflate(context, R.layout.layout_actives_progress_vn_mer,null);
        ImageView iv_vn_message = vnMerView.findViewById(R.id.iv_vn_message);
        TextView tv_vn_message = vnMerView.findViewById(R.id.tv_vn_message);
        CustomButton bt_receive_dev = vnMerView.findViewById(R.id.bt_receive_dev);
        tv_vn_message.setText(data.getMessage());
        // The receive button raises onReceiveClick with this item and position; nothing happens
        // without a listener.
        bt_receive_dev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemListener != null){
                    itemListener.onReceiveClick(data,position);
                }
            }
        });
        ll_middle_container.addView(vnMerView);
        // Same final image rule as the default card: the link for multi-item lists, the inline
        // uncached image for a single item.
        tv_dispatching_mode.setVisibility(View.GONE);
        ll_actives_img.setVisibility(View.GONE);
        if(E().size() > 1){
            if(!TextUtils.isEmpty(data.getShowImg())){
                tv_dispatching_mode.setVisibility(View.VISIBLE);
                tv_dispatching_mode.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(itemListener != null){
                            itemListener.onImageClick(data,position);
                        }
                    }
                });
            }
        }else{
            String showImg = data.getShowImg();
            if(!TextUtils.isEmpty(showImg)){
                ll_actives_img.setVisibility(View.VISIBLE);
                Glide.with(context).load(data.getShowImg())
                        .skipMemoryCache(true)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                        .error(R.mipmap.icon_default_v_bg)
                        .into(iv_actives_img);
            }
        }
    }

    /**
     * Entry point for each card: skips null items, then shows either the upper card section or the
     * expansion section and delegates. The real-name check comes first, so in the Jlb and Thb
     * flavors with isVnUser set, the type field is ignored.
     */
    @Override
    public void b(final m.b.a.r holder,final int viewType, final int layoutPosition, final MarketShowListData.DataBean data) {
        // A null item leaves the holder as it was.
        if(data == null){
            return;
        }
        // Read on every bind, so a setMarketType call changes the layout of every card on the next
        // rebind.
        String marketType = this.type;
        LinearLayout ll_PreviousView_content = holder.A(R.id.ll_PreviousView_content);
        LinearLayout ll_expandView_content = holder.A(R.id.ll_expandView_content);
        // isVnUser alone is not enough: the app must also be a Jlb or Thb package flavor.
        if ((PackageFlavorChecker.isJlbPackage() || PackageFlavorChecker.isThbPackage()) && this.isVnUser){
            ll_PreviousView_content.setVisibility(View.VISIBLE);
            ll_expandView_content.setVisibility(View.GONE);
            bindVnMerchantItem(holder, layoutPosition, data);
        }else if (marketType.equals("teamPurchase")){
            // Team purchase uses only the expansion section; the upper card section is hidden.
            ll_PreviousView_content.setVisibility(View.GONE);
            ll_expandView_content.setVisibility(View.VISIBLE);
            bindTeamPurchaseItem(holder, layoutPosition, data, ll_expandView_content);
        }else if (marketType.equals("extendActivityTypeTwo")){
            // Extend activity also uses the expansion section.
            ll_PreviousView_content.setVisibility(View.GONE);
            ll_expandView_content.setVisibility(View.VISIBLE);
            bindExtendTableItem(holder, layoutPosition, data, ll_expandView_content);
        }else{
            // Any other type, including the initial "", uses the default card.
            ll_PreviousView_content.setVisibility(View.VISIBLE);
            ll_expandView_content.setVisibility(View.GONE);
            bindNormalItem(holder, layoutPosition, data);
        }
    }

    /**
     * Returns the string b compares against "teamPurchase" and "extendActivityTypeTwo".
     */
    public String getMarketType() {
        return this.type;
    }

    /**
     * Stores the type and asks for a full rebind so every card switches layout at once; marketType
     * must not be null, because b calls equals on it.
     */
    public void setMarketType(String marketType) {
        this.type = marketType;
        Logger.d("=============setMarketType"+this.type);
        // Without this call, cards already on screen would keep their old layout until rebound.
        notifyDataSetChanged();
    }

    /**
     * Replaces any earlier listener; only widthHigh "6" rows call it.
     */
    public void setLoadingListener(LoadingListener loadingListener){
        this.loadingListener = loadingListener;
    }
    /**
     * Replaces any earlier listener; passing null turns all card clicks into no-ops.
     */
    public void setItemListener(ItemActionListener itemListener){
        this.itemListener = itemListener;
    }

    /**
     * 显示提醒内容
     * @param title
     * @param markText
     */
    private void showMarkDialog(String title,String markText){
        // Shows a dialog that touches outside and the back key cannot close; only the single
        // button dismisses it.
        final CommonNormalDialog dialog = new CommonNormalDialog(context);
        // Together with setCancelable(false), the button is the only way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog
                .setTitles(title)
                .setMessage(markText)
                .setMsgGravity(Gravity.CENTER);
        // "知道了" (got it) is the only button, and it just dismisses the dialog.
        dialog.setOneButton("知道了", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Only stores the flag; no rebind is requested, so cards already bound change only when they
     * are bound again.
     */
    public void setVnUser(boolean vnUser) {
        isVnUser = vnUser;
    }

    /**
     * The market screen's name for setVnUser: it passes true when the list answer's code is
     * 1000999 (the user still needs real-name authentication), so the cards show the message and
     * the receive button instead of the progress entries.
     */
    public void setNeedRealAuth(boolean needRealAuth) {
        // Delegates to setVnUser, so the flag has effect only in the Jlb and Thb package flavors
        // and only on the next bind.
        setVnUser(needRealAuth);
    }
}
