/*
 * Holds jumpUrl, adverShowImg and operationActivityNo directly on a top-level serializable class
 * rather than in a nested type. jumpUrl is kept as text and is never parsed or checked as a URL.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MilExpandListInfoBean implements Serializable {

    private String jumpUrl;
    private String adverShowImg;
    private String operationActivityNo;

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getAdverShowImg() {
        return adverShowImg;
    }

    public void setAdverShowImg(String adverShowImg) {
        this.adverShowImg = adverShowImg;
    }

    public String getOperationActivityNo() {
        return operationActivityNo;
    }

    public void setOperationActivityNo(String operationActivityNo) {
        this.operationActivityNo = operationActivityNo;
    }
}
