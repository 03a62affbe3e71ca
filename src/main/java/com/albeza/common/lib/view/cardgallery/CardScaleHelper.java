/*
 * Keeps a running total of horizontal scroll from onScrolled deltas and derives the centred card
 * index from it once scrolling stops. It also shrinks each visible card's height by its distance
 * from the centre. The card width is measured after the first layout, using the same spacing as
 * CardAdapterHelper. Until then setCurrentItemPos only stores the index, and the posted runnable
 * scrolls to it.
 */
package com.albeza.common.lib.view.cardgallery;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

/**
 * Makes a horizontal RecyclerView a card gallery: it snaps one card to the centre and shrinks
 * the neighbouring cards. The cards are sized by {@link CardAdapterHelper}.
 */
public class CardScaleHelper {

    private static final float SCALE = 0.9f;

    private RecyclerView recyclerView;
    private int currentItemPos;
    private int cardWidth;
    /**
     * Running sum of onScrolled dx, so it counts from the offset the list had when this helper was
     * attached.
     */
    private int scrolledX;

    public void attachToRecyclerView(final RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && cardWidth > 0) {
                    // Rounds the offset to whole cards: 1350px scrolled with 900px cards gives
                    // 1.5, which rounds to 2.
                    currentItemPos = Math.round(scrolledX / (float) cardWidth);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                scrolledX += dx;
                scaleCards();
            }
        });
        // Posted so that the width is read after the list has been laid out.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                int gaps = 2 * (CardAdapterHelper.PAGE_PADDING + CardAdapterHelper.SHOW_LEFT_CARD_WIDTH);
                cardWidth = recyclerView.getWidth() - CardAdapterHelper.dp2px(recyclerView, gaps);
                scrollToCurrent();
            }
        });
        // A list attached before keeps its earlier helper's snap listener: drop it first.
        recyclerView.setOnFlingListener(null);
        new LinearSnapHelper().attachToRecyclerView(recyclerView);
    }

    public int getCurrentItemPos() {
        return currentItemPos;
    }

    public void setCurrentItemPos(int currentItemPos) {
        this.currentItemPos = currentItemPos;
        scrollToCurrent();
    }

    private void scrollToCurrent() {
        if (recyclerView == null || cardWidth <= 0) {
            return;
        }
        // Scrolls by the gap between the target offset and the current one; card 2 of 900px,
        // starting from 600px, needs 1200px.
        recyclerView.scrollBy(currentItemPos * cardWidth - scrolledX, 0);
        scaleCards();
    }

    private void scaleCards() {
        if (recyclerView == null) {
            return;
        }
        float center = recyclerView.getWidth() / 2f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            // Distance is measured in card widths and capped at 1. Math.max keeps an unmeasured
            // child from causing a division by zero.
            float distance = Math.min(1f, Math.abs(center - childCenter) / Math.max(1, child.getWidth()));
            // Scale runs from 1 at the centre down to SCALE at one card width or more; half a
            // width away gives 0.95.
            float scale = 1f - (1f - SCALE) * distance;
            child.setScaleY(scale);
        }
    }
}
