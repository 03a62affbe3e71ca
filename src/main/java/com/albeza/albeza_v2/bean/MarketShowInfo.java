/*
 * Scopes one static, serializable DataBean of four text fields set and read through plain
 * accessors, with no state in the outer class.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class MarketShowInfo implements Serializable {

    public static class DataBean implements Serializable {

        private String marketName;
        private String showImg;
        /**
         * showButton and marketType are text, not booleans or enums, so code that branches on them
         * compares strings and must allow for null.
         */
        private String showButton;
        private String marketType;

        public String getMarketName() {
            return marketName;
        }

        public void setMarketName(String marketName) {
            this.marketName = marketName;
        }

        public String getShowImg() {
            return showImg;
        }

        public void setShowImg(String showImg) {
            this.showImg = showImg;
        }

        public String getShowButton() {
            return showButton;
        }

        public void setShowButton(String showButton) {
            this.showButton = showButton;
        }

        public String getMarketType() {
            return marketType;
        }

        public void setMarketType(String marketType) {
            this.marketType = marketType;
        }
    }
}
