/*
 * Holds one banner's jump type, jump target and image address in the nested Data type, while the
 * outer class declares no fields and only groups Data.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AppGetXYBannerListInfo implements Serializable {

    public static class Data implements Serializable {

        /**
         * All three fields start as null rather than empty text, so callers must null-check them
         * before use.
         */
        private String jumpType;
        private String jumpUrl;
        private String showImg;

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getShowImg() {
            return showImg;
        }

        public void setShowImg(String showImg) {
            this.showImg = showImg;
        }
    }
}
