/*
 * Pairs a title string with a type string; the only constructor overwrites the "" initializers, so
 * null arguments are stored as null.
 */
package com.albeza.albeza_v2.bean;

public class StatusInfo {

    private String statusTitle = "";
    private String statusType = "";

    public StatusInfo(String statusTitle, String statusType) {
        this.statusTitle = statusTitle;
        this.statusType = statusType;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public String getStatusType() {
        return statusType;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }
}
