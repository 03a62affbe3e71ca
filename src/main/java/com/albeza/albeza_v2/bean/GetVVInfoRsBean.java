/*
 * Wraps one DataBean of six string values in a serializable outer object. Reads go through getData
 * and then a nested getter, with no checks or conversion at either level.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class GetVVInfoRsBean implements Serializable {

    /**
     * Null until setData runs, so getData().getX() throws NullPointerException on an unset bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String headText;
        private String fullText;
        private String userNo;
        /**
         * Flags here are strings, not booleans, and this class does no parsing of them. A missing
         * value stays null.
         */
        private String vvLevelFlag;
        private String setText;
        /**
         * Like vvLevelFlag, this is a string rather than a boolean, and it is null when never set.
         */
        private String showDialog;

        public String getHeadText() {
            return headText;
        }

        public void setHeadText(String headText) {
            this.headText = headText;
        }

        public String getFullText() {
            return fullText;
        }

        public void setFullText(String fullText) {
            this.fullText = fullText;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getVvLevelFlag() {
            return vvLevelFlag;
        }

        public void setVvLevelFlag(String vvLevelFlag) {
            this.vvLevelFlag = vvLevelFlag;
        }

        public String getSetText() {
            return setText;
        }

        public void setSetText(String setText) {
            this.setText = setText;
        }

        public String getShowDialog() {
            return showDialog;
        }

        public void setShowDialog(String showDialog) {
            this.showDialog = showDialog;
        }
    }
}
