/*
 * RecyclerView that installs a vertical, non-reversed LinearLayoutManager at construction unless
 * one is already set, so layouts can use it as a plain list without setting a manager. The one-
 * and two-argument constructors chain into the three-argument one, which does the work.
 */
package com.albeza.common.lib._recadapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that lays its items out as a vertical list unless given another layout manager.
 */
public class CommonLinerRecyclerView extends RecyclerView {

    public CommonLinerRecyclerView(Context context) {
        this(context, null);
    }

    public CommonLinerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonLinerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // RecyclerView's own constructor may already have set a manager from the layoutManager XML
        // attribute; that one is kept.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        }
    }
}
