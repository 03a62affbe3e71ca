/*
 * Forwards each candidate point reported by the ZXing decoder to a ViewfinderView, which collects
 * it and draws it on its next frame.
 */
package com.albeza.albeza_v2.zxing.view;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

public final class ViewfinderPointAdapter implements ResultPointCallback {

    private final ViewfinderView viewfinderView;

    public ViewfinderPointAdapter(ViewfinderView viewfinderView) {
        this.viewfinderView = viewfinderView;
    }

    @Override
    public void foundPossibleResultPoint(ResultPoint dot) {
        viewfinderView.addPossibleResultPoint(dot);
    }

}
