/*
 * Styles each table cell while leaving the item offsets unchanged. Padding on the container lets
 * its background show through as border lines. Header-row colours or data colours are applied
 * depending on the row, and a visible title gets its padding.
 */
package com.albeza.albeza_v2.ui.view;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2_ltb.R;

public class TableViewDivider extends RecyclerView.ItemDecoration {

    private TableView tableView;

    public TableViewDivider(TableView tableView) {
        this.tableView = tableView;
    }

    @Override
    public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {

        // Adapter position of the item
        int itemPosition = parent.getChildAdapterPosition(view);

        // Content column
        int contentColumn = itemPosition % tableView.columnCount;
        View container = view.findViewById(R.id.container);
        TextView title = view.findViewById(R.id.title);

        int tableBorders = (int) convertDpToPixel(1);
        int paddingInPx = (int) convertDpToPixel(tableView.tv_padding);
        // The 1dp border is split in halves. Column 0 adds a left half, every row except the first
        // adds a top half, and every cell adds right and bottom halves. At 3px, integer division
        // makes each half 1px.
        int paddingLeft = (contentColumn == 0) ? tableBorders / 2 : 0;
        int paddingTop = (itemPosition < tableView.columnCount) ? 0 : tableBorders / 2;
        container.setPadding(paddingLeft, paddingTop, tableBorders / 2, tableBorders / 2);
        // Header colours apply only when tv_headersOnTop is set and the item is in the first row.
        boolean headersOnFirstRow = tableView.tv_headersOnTop ? (itemPosition < tableView.columnCount) : false;

        if (headersOnFirstRow) {
            container.setBackgroundColor(tableView.tv_header_borders_color);
            title.setBackgroundColor(tableView.tv_header_background_color);
        } else {
            container.setBackgroundColor(tableView.tv_data_borders_color);
            title.setBackgroundColor(tableView.tv_data_background_color);
        }

        if (title.getVisibility() == View.VISIBLE) {
            // Horizontal padding is a fixed 14 raw pixels, while vertical padding comes from
            // tv_padding in dp.
            title.setPadding(14, paddingInPx, 14, paddingInPx);
        }
    }

    public static float convertDpToPixel(final float dp) {
        // The scale is densityDpi / 160 from the system display metrics. At 480dpi this is 3, so
        // 1dp rounds to 3px.
        final float px = Resources.getSystem().getDisplayMetrics().densityDpi / 160f;
        return Math.round(dp * px);
    }
}
