/*
 * Meant for a RecyclerView adapter's create and bind steps. Creation fixes each card's width from
 * the parent's current width. Binding sets the card's inner padding and gives outer margins only
 * to the first and last positions. CardScaleHelper computes its card width from the same constants
 * and dp2px, so the two must agree.
 */
package com.albeza.common.lib.view.cardgallery;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Sizes the cards of a horizontal card gallery (see {@link CardScaleHelper}): each card is as wide
 * as the list less the peek of its neighbours on both sides, and the first and last cards get the
 * extra margin that lets them be centred.
 */
public class CardAdapterHelper {

    /** Gap between cards, in dp. */
    static final int PAGE_PADDING = 15;
    /** How much of the neighbouring cards shows on each side, in dp. */
    static final int SHOW_LEFT_CARD_WIDTH = 15;

    public void onCreateViewHolder(ViewGroup parent, View itemView) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        int padding = dp2px(itemView, 2 * PAGE_PADDING + 2 * SHOW_LEFT_CARD_WIDTH);
        // The card is the list width less 60dp; a 1080px list at density 3 gives 1080 - 180 =
        // 900px.
        lp.width = parent.getWidth() - padding;
        itemView.setLayoutParams(lp);
    }

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int padding = dp2px(itemView, PAGE_PADDING);
        itemView.setPadding(padding, 0, padding, 0);
        // The first card gets 15dp of gap plus 15dp of peek on the left, which is 90px at density
        // 3; the last card gets the same on the right.
        int leftMargin = position == 0 ? padding + dp2px(itemView, SHOW_LEFT_CARD_WIDTH) : 0;
        int rightMargin = position == itemCount - 1 ? padding + dp2px(itemView, SHOW_LEFT_CARD_WIDTH) : 0;
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // Params are set again only when a margin changed, so a bind doesn't request a layout
        // every time.
        if (lp.leftMargin != leftMargin || lp.rightMargin != rightMargin) {
            lp.setMargins(leftMargin, 0, rightMargin, 0);
            itemView.setLayoutParams(lp);
        }
    }

    static int dp2px(View view, float dp) {
        return (int) (dp * view.getResources().getDisplayMetrics().density + 0.5f);
    }
}
