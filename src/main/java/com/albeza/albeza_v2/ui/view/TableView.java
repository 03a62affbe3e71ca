/*
 * Holds a table's settings in fields and builds the grid only when refreshTable() is called. The
 * setters store values and return this. refreshTable() takes the span count from the header
 * length, replaces any dividers and installs a new adapter. The adapter and the divider are both
 * given this view, so the package-private fields are the state they share with it.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A table: a header row and data rows drawn as a grid of cells with 1dp lines (see
 * {@link TableViewAdapter}, {@link TableViewDivider}). A cell holding "a/b" shows each part in its
 * own sub-row. Set the header, content and options, then call {@link #refreshTable()}.
 */
public class TableView extends RecyclerView {

    /**
     * Package-private so the adapter and divider in this package can read them directly; the
     * colours are ARGB ints.
     */
    String[] headers;
    List<String[]> data = new ArrayList<>();
    int columnCount;
    float tv_padding = 8;
    boolean tv_headersOnTop = true;
    int tv_header_borders_color = 0xFFE9EDF5;
    int tv_header_background_color = 0xFFF5F7FA;
    int tv_data_borders_color = 0xFFE9EDF5;
    int tv_data_background_color = 0xFFFFFFFF;
    OnTableItemClickListener mTableItemClickListener;
    private boolean specialDisplayValue;
    private List<?> mLeaderRewardListStr;
    /**
     * Empty by default; reaches the adapter only inside refreshTable().
     */
    private String type = "";

    public interface OnTableItemClickListener {
        /**
         * @param row              0 is the header row
         * @param isChildren       whether a sub-row of a split cell was tapped
         * @param childrenPosition the sub-row, or -1
         */
        void itemClickListener(String value, int row, int column, boolean isChildren, int childrenPosition);
    }

    public TableView(Context context) {
        this(context, null);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the table out of nested scrolling, so inside a scrolling parent the parent does
        // the scrolling.
        setNestedScrollingEnabled(false);
    }

    /** The header texts; their number is the number of columns. */
    public TableView setHeader(String[] headers) {
        this.headers = headers;
        // A null header gives zero columns, which refreshTable() treats as an empty table.
        this.columnCount = headers == null ? 0 : headers.length;
        return this;
    }

    /** The data rows, each with one text per column. */
    public TableView setContent(List<String[]> content) {
        // Null becomes an empty list, so data is never null; the list passed in is kept, not
        // copied.
        this.data = content == null ? new ArrayList<String[]>() : content;
        return this;
    }

    /** The kind of table, handed to the adapter. */
    public TableView setType(String type) {
        this.type = type;
        return this;
    }

    /** Whether the last column's cells get the status colours and links of the reward rows. */
    public TableView setSpecialDisplayValue(boolean specialDisplayValue) {
        this.specialDisplayValue = specialDisplayValue;
        return this;
    }

    public boolean isSpecialDisplayValue() {
        return specialDisplayValue;
    }

    /** The rows behind the data, one per data row, read for the special display. */
    public TableView setmLeaderRewardListStr(List<?> rows) {
        this.mLeaderRewardListStr = rows;
        return this;
    }

    public List<?> getmLeaderRewardListStr() {
        return mLeaderRewardListStr;
    }

    public void setOnTableItemClickListener(OnTableItemClickListener listener) {
        this.mTableItemClickListener = listener;
    }

    /** Lays the table out again from the current header and content. */
    public void refreshTable() {
        // GridLayoutManager rejects a span count below one, so with no columns the adapter is
        // removed and the table shows nothing.
        if (columnCount <= 0) {
            setAdapter(null);
            return;
        }
        // One span per header: three headers give a span count of 3.
        setLayoutManager(new GridLayoutManager(getContext(), columnCount));
        // All decorations are removed first, so calling refreshTable() again does not stack a
        // second set of divider lines.
        while (getItemDecorationCount() > 0) {
            removeItemDecorationAt(0);
        }
        addItemDecoration(new TableViewDivider(this));
        // A new adapter on each refresh, so it starts from the current header, content and type.
        TableViewAdapter adapter = new TableViewAdapter(this);
        adapter.setMarkType(type);
        setAdapter(adapter);
    }
}
