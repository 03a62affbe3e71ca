/*
 * Pairs a Bitmap with a URL and a showClose flag; unlike the other beans it is not Serializable,
 * and it holds the Bitmap reference it is given rather than a copy.
 */
package com.albeza.albeza_v2.bean;

import android.graphics.Bitmap;

public class PictuerInfo {

    private Bitmap bitmap;
    private String url;
    private boolean showClose;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isShowClose() {
        return showClose;
    }

    public void setShowClose(boolean showClose) {
        this.showClose = showClose;
    }
}
