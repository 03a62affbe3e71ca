/*
 * Shows a TableView's headers and data rows as a grid, with one RecyclerView item per cell. The
 * constructor flattens both into a single row-major list, so position / columnCount gives the row
 * and position % columnCount gives the column. A cell containing "/" is split into sub-cells drawn
 * by a NestFullListView; any other cell is shown as plain text in title. In special display mode,
 * last-column data cells look up their row in the leader reward list and may restyle themselves.
 * Clicks go to the listener held by TableView, which is read at click time.
 */
package com.albeza.albeza_v2.ui.view;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.common.lib.SuperApplication;
import com.albeza.albeza_v2.ui.view.nestfulllayout.NestFullListView;
import com.albeza.albeza_v2.ui.view.nestfulllayout.NestFullListViewAdapter;
import com.albeza.albeza_v2.ui.view.nestfulllayout.NestFullViewHolder;
import com.albeza.albeza_v2.util.StringUtils;
import com.albeza.albeza_v2_ltb.R;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class TableViewAdapter extends RecyclerView.Adapter<TableViewAdapter.CallViewHolder> {

    /**
     * Row-major cell strings: headers first, then each data row. With 3 columns, index 7 is row 2,
     * column 1.
     */
    List<String> mList;

    private OnItemClickListener mItemClickListener;

    TableView mTableView;

    private String markType = "";
    /**
     * The list is built once here, so later changes to TableView.data are not shown. The headers
     * array and every data row must hold at least columnCount entries, or indexing throws.
     */
    public TableViewAdapter(TableView mTableView) {
        this.mTableView = mTableView;
        mList = new ArrayList<>();
        if (mTableView.headers != null) {
            for (int i = 0; i < mTableView.columnCount; i++) {
                mList.add(mTableView.headers[i]);
            }
        }
        if (mTableView.data != null) {
            for (String[] arr : mTableView.data) {
                for (int i = 0; i < mTableView.columnCount; i++) {
                    mList.add(arr[i]);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public String getMarkType() {
        return markType;
    }

    public void setMarkType(String markType) {
        this.markType = markType;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(CallViewHolder holder, final int position) {
        // 判断数据是否为空或者内容行 拆分逻辑
        String oneRowContent = mList.get(position);
        // A cell stays whole when it is empty, has no "/", or matches a header through
        // StringUtils.arrayContains, so a header that contains "/" is not split.
        if (TextUtils.isEmpty(oneRowContent) || !oneRowContent.contains("/")
                || StringUtils.arrayContains(mTableView.headers, oneRowContent)) {
            holder.title.setVisibility(View.VISIBLE);
            holder.cstFullShowListCellView.setVisibility(View.GONE);
            //已达标作为数据标记，改变字体颜色
            if ("已达标".equals(oneRowContent)) {
                // Both branches set a colour because holders are recycled; otherwise a green
                // cell's colour would carry over to the next bind.
                holder.title.setTextColor(SuperApplication.getContext().getResources().getColor(R.color.color_00C15A));
            } else {
                holder.title.setTextColor(SuperApplication.getContext().getResources().getColor(R.color.color_4D546A));
            }
            //如果是特殊样式再处理文字，其它则直接显示文字即可
            if (!mTableView.isSpecialDisplayValue() || !getTextValue(holder.title, oneRowContent, position, false, -1)) {
                holder.title.setText(oneRowContent);
            }
        } else {
            holder.title.setVisibility(View.GONE);
            holder.cstFullShowListCellView.setVisibility(View.VISIBLE);
            //一行数据拆分为多个单元格数据显示
            List<String> subList = Arrays.asList(oneRowContent.split("/"));
            // A new sub-adapter is built on every bind, and it captures this cell's data.
            NestFullListViewAdapter<String> subAdapter = new NestFullListViewAdapter<String>(R.layout.view_cell_item_list, subList) {
                @Override
                public void onBind(int posit, String data, NestFullViewHolder holder) {
                    TextView subTitleTv = (TextView) holder.getView(R.id.subTitle);
                    holder.setText(R.id.subTitle, data);
                    //拆分的单元格数据暂定已达标作为数据标记，改变字体颜色
                    if ("已达标".equals(data)) {
                        holder.setTextColor(R.id.subTitle, SuperApplication.getContext().getResources().getColor(R.color.color_00C15A));
                    } else {
                        holder.setTextColor(R.id.subTitle, SuperApplication.getContext().getResources().getColor(R.color.color_4D546A));
                    }
                    //如果是特殊样式再处理文字
                    if (mTableView.isSpecialDisplayValue()) {
                        // Passes the outer position together with the sub-cell index, so
                        // getTextValue can pick the matching "/" segment of each reward field. The
                        // return value is ignored here because the text is already set.
                        getTextValue(subTitleTv, data, position, true, posit);
                    }
                }
            };

            holder.cstFullShowListCellView.setOnItemClickListener(new NestFullListView.OnItemClickListener() {
                @Override
                public void onItemClick(NestFullListView parent, View view, int sonPosition) {
                    Logger.d("=========点击拆分单元格::" + sonPosition);
                    TableView.OnTableItemClickListener mTableItemClickListener
                            = mTableView.mTableItemClickListener;
                    if (mTableItemClickListener != null) {
                        String oneRowContent = mList.get(position);
                        // With 4 columns, position 9 is reported as row 2, column 1, with the
                        // sub-cell flag true and its index.
                        int rows = position / mTableView.columnCount;
                        int cols = position % mTableView.columnCount;
                        mTableItemClickListener.itemClickListener(oneRowContent, rows, cols, true, sonPosition);
                    }
                }
            });
            holder.cstFullShowListCellView.setAdapter(subAdapter);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                TableView.OnTableItemClickListener mTableItemClickListener
                        = mTableView.mTableItemClickListener;
                if (mTableItemClickListener != null) {
                    String oneRowContent = mList.get(position);
                    int rows = position / mTableView.columnCount;
                    int cols = position % mTableView.columnCount;
                    // A whole-cell click reports the sub-cell flag as false and the index as -1.
                    mTableItemClickListener.itemClickListener(oneRowContent, rows, cols, false, -1);
                }
                // Records the click for the analytics SDK's view-click auto-tracking after the
                // table listener runs.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Returns true only when it has set both the colour and the text of tv itself. It acts only on
     * data rows in the last column, and only when the leader reward list is non-empty. Any
     * exception yields false, so the caller falls back to plain text.
     */
    private boolean getTextValue(TextView tv, String data, int position, boolean isSubType, int sonPosition) {
        //在有特殊处理的情况下，暂定规则为最后一列数据且跳出表头以外的数据
        String examineStandardMode = "";/*评核标准*/
        String marketType = "";/*市场类型*/
        String activityNo = "";/*活动编号*/
        String ruleOrder = "";/*规则顺序*/
        try {
            int rows = position / mTableView.columnCount;
            int cols = position % mTableView.columnCount;
            if (mTableView.isSpecialDisplayValue() && mTableView.getmLeaderRewardListStr() != null && mTableView.getmLeaderRewardListStr().size() > 0) {
                // The rows >= 1 check skips the header row, so reward entry rows - 1 lines up with
                // data row rows. For example, row 1 reads entry 0.
                if (rows >= 1 && (cols == mTableView.columnCount - 1)) {
                    Object rowObject = mTableView.getmLeaderRewardListStr().get(rows - 1);
                    Logger.d("=========rowObject::"+new Gson().toJson(rowObject));
                    if (rowObject != null) {
                        try {
                            // Serialising with Gson and reparsing lets fields be read by name from
                            // any object type. optString gives an empty string for a missing key.
                            // If parsing fails, marketType stays empty and nothing below matches.
                            JSONObject jsonObject = new JSONObject(new Gson().toJson(rowObject));
                            examineStandardMode = jsonObject.optString("examineStandardMode");
                            activityNo = jsonObject.optString("activityNo");
                            marketType = jsonObject.optString("marketType");
                            ruleOrder = jsonObject.optString("ruleOrder");
                        } catch (Exception e) {
                            Logger.d("===============e:" + e);
                            e.printStackTrace();
                        }
                    }
                    //子单元格取对应位置的值
                    if (isSubType) {
                        // A sub-cell takes its own segment. For example, marketType
                        // "privateBoard/other" with sonPosition 1 gives "other". A short field
                        // throws here, and the outer catch turns that into false.
                        examineStandardMode = examineStandardMode.split("/")[sonPosition];
                        activityNo = activityNo.split("/")[sonPosition];
                        marketType = marketType.split("/")[sonPosition];
                        // This test uses marketType after it has been split, so ruleOrder is split
                        // only when this sub-cell's own segment is privateBoard.
                        if (!TextUtils.isEmpty(ruleOrder) && marketType.equals("privateBoard")) {
                            ruleOrder = ruleOrder.split("/")[sonPosition];
                        }
                    }
                    if (marketType.equals("privateBoard") || marketType.equals("excellentPartner")) {
                        if ("已达标".equals(data)) {
                            tv.setTextColor(SuperApplication.getContext().getResources().getColor(R.color.color_00C15A));
                        } else if ("考核中".equals(data)) {
                            tv.setTextColor(SuperApplication.getContext().getResources().getColor(R.color.color_FF791F));
                        } else {
                            tv.setTextColor(SuperApplication.getContext().getResources().getColor(R.color.color_4D546A));
                        }
                        tv.setText(data + " >");
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    @Override
    public long getItemId(int position) {
        // Each item's id is its flat position.
        return position;
    }

    @Override
    public CallViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is one view type, so every cell inflates view_cell with both the text view and the
        // nested list, and bind toggles which one is visible.
        CallViewHolder viewHolder = new CallViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_cell, parent, false));
        return viewHolder;
    }

    class CallViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        RelativeLayout container;
        NestFullListView cstFullShowListCellView;

        public CallViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            container = itemView.findViewById(R.id.container);
            cstFullShowListCellView = itemView.findViewById(R.id.cstFullShowListCellView);
        }
    }

    public interface OnItemClickListener {

        /**
         * Receives a flat cell position.
         */
        void itemClickListener(int position);

    }
}
