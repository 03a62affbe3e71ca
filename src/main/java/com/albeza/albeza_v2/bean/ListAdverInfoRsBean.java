/*
 * Carries one serializable DataBean of four text fields, set and read through plain accessors,
 * with the outer class adding no state of its own.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ListAdverInfoRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String adverShowImg;
        private String jumpUrl;
        /**
         * jumpType, jumpUrl and jumpData are independent fields. Nothing here ties which of them
         * is filled to the value of jumpType, so readers must handle any of them being null.
         */
        private String jumpType;
        private String jumpData;

        public String getAdverShowImg() {
            return adverShowImg;
        }

        public void setAdverShowImg(String adverShowImg) {
            this.adverShowImg = adverShowImg;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpData() {
            return jumpData;
        }

        public void setJumpData(String jumpData) {
            this.jumpData = jumpData;
        }
    }
}
