/*
 * Holds five strings for shared content: a thumbnail URL, a web page URL, a title, body text and
 * an image URL.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ShareWebPageBean implements Serializable {

    /**
     * The URL fields are stored as given, with no parsing or check that they are well formed, so a
     * malformed or null value reaches whatever reads the bean.
     */
    private String thumbUrl;
    private String webpageUrl;
    private String title;
    private String content;
    private String imageUrl;

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public void setWebpageUrl(String webpageUrl) {
        this.webpageUrl = webpageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
