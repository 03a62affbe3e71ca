/*
 * Builds a status layout around a list whose empty state is a freshly inflated layout_empty_white
 * carrying the caller's text, and offers adapter redraw helpers. Every create, bind, attach and
 * set method leads into createEmptyLayout, so a change there reaches all of them. Each call
 * inflates a new empty view and builds a new layout object. The adapter helpers only call
 * notifyDataSetChanged and never touch the empty view.
 */
package com.albeza.albeza_v2.util;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.albeza.albeza_v2_ltb.R;
import com.albeza.common.lib.SuperApplication;

/**
 * Empty states of the lists: a status layout (see {@code j.a.a.a.f_2}) that puts a "nothing
 * here" view with the given text in the list's place ({@code showEmpty}) and brings the list back
 * ({@code showContent}). The empty view is {@code layout_empty_white} on white.
 */
public final class EmptyViewHelper {

    private EmptyViewHelper() {
    }

    /** The status layout of {@code contentView}, showing {@code emptyText} when empty. */
    public static j.a.a.a.f_2 createEmptyLayout(View contentView, String emptyText) {
        // Inflated with the application context and no parent, so the root of layout_empty_white
        // keeps no layout params from a container.
        View emptyLayout = LayoutInflater.from(SuperApplication.getContext()).inflate(R.layout.layout_empty_white, null);
        TextView textView = emptyLayout.findViewById(R.id.tv_empty);
        // The same white goes on the text's background and is also handed to the builder chain
        // below, so the empty text and its surroundings share one colour.
        int white = ContextCompat.getColor(SuperApplication.getContext(), R.color.white);
        textView.setText(emptyText);
        textView.setBackgroundColor(white);
        // The chain receives the prepared empty view, the layout_error resource id and the white
        // colour. The empty state is a view built here, while the error state is only a resource
        // id. Callers keep the returned object to switch states later.
        return new j.a.a.a.f_2.d_2(contentView).Q(emptyLayout).S(R.layout.layout_error).L(white).w();
    }

    /** Same as {@link #createEmptyLayout(View, String)}. */
    public static j.a.a.a.f_2 createWhiteEmptyLayout(View contentView, String emptyText) {
        return createEmptyLayout(contentView, emptyText);
    }

    /** Same as {@link #createEmptyLayout(View, String)}. */
    public static j.a.a.a.f_2 createEmptyView(View contentView, String emptyText) {
        return createEmptyLayout(contentView, emptyText);
    }

    /** Same as {@link #createEmptyLayout(View, String)}. */
    public static j.a.a.a.f_2 createStatusLayout(View contentView, String emptyText) {
        return createEmptyLayout(contentView, emptyText);
    }

    /** Same as {@link #createEmptyLayout(View, String)}. */
    public static j.a.a.a.f_2 createStatusView(View contentView, String emptyText) {
        return createEmptyLayout(contentView, emptyText);
    }

    /** Same as {@link #createEmptyLayout(View, String)}. */
    public static j.a.a.a.f_2 bindEmptyView(View contentView, String emptyText) {
        return createEmptyLayout(contentView, emptyText);
    }

    /** Same as {@link #createEmptyLayout(View, String)}. */
    public static j.a.a.a.f_2 bind(View contentView, String emptyText) {
        return createEmptyLayout(contentView, emptyText);
    }

    /** Same as {@link #createEmptyLayout(View, String)}. */
    public static j.a.a.a.f_2 attach(View contentView, String emptyText) {
        return createEmptyLayout(contentView, emptyText);
    }

    /** Same as {@link #createEmptyLayout(View, String)}. */
    public static j.a.a.a.f_2 setEmptyView(View contentView, String emptyText) {
        return createEmptyLayout(contentView, emptyText);
    }

    /**
     * An empty later page: the rows already loaded stay as they are, so the list is only
     * redrawn.
     */
    public static void showEmptyView(RecyclerView.Adapter<?> adapter) {
        // A null adapter is ignored, so this may be called before the list has an adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** Same as {@link #showEmptyView(RecyclerView.Adapter)}; the layout is not used. */
    public static void showEmptyViewWithLayout(RecyclerView.Adapter<?> adapter, int layoutId) {
        // layoutId is ignored, so this behaves exactly like showEmptyView.
        showEmptyView(adapter);
    }
}
