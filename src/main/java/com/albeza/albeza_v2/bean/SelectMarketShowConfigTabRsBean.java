/*
 * Carries four string properties (an image reference, a name, a type and a status) in a nested
 * serializable DataBean; the outer class holds no state.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class SelectMarketShowConfigTabRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String showImg;
        private String marketName;
        private String marketType;
        /**
         * marketType and marketStatus are free-form strings. No allowed values are checked here,
         * so callers comparing them must also handle null.
         */
        private String marketStatus;

        public String getShowImg() {
            return showImg;
        }

        public void setShowImg(String showImg) {
            this.showImg = showImg;
        }

        public String getMarketName() {
            return marketName;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public String getMarketType() {
            return marketType;
        }

        public void setMarketType(String marketType) {
            this.marketType = marketType;
        }

        public String getMarketStatus() {
            return marketStatus;
        }

        public void setMarketStatus(String marketStatus) {
            this.marketStatus = marketStatus;
        }
    }
}
