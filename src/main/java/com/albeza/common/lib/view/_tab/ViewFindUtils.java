/*
 * Wraps findViewById with an unchecked generic cast, so the caller's target type is assumed; a
 * wrong type fails with ClassCastException at the assignment.
 */
package com.albeza.common.lib.view._tab;

import android.view.View;

/**
 * View lookup that keeps nothing: {@code find(root, id)} is {@code root.findViewById(id)}.
 */
public final class ViewFindUtils {

    private ViewFindUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) {
        return (T) view.findViewById(id);
    }
}
