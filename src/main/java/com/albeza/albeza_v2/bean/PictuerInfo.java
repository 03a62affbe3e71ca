package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PictuerInfo implements Serializable {

    private android.graphics.Bitmap bitmap;
    private String url;
    private boolean showClose;

    public android.graphics.Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(android.graphics.Bitmap bitmap) {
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
