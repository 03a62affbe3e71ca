/*
 * A serializable DataBean of five strings: a protect-day value, a level identifier and three
 * display names. The outer type declares no fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class LevelManagementRsBean implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * The day count is text, so comparisons or arithmetic need explicit parsing by the caller;
         * it is null when unset.
         */
        private String protectDay;
        private String vipLevel;
        private String levelName;
        /**
         * rateShowName and showName are independent strings; neither is computed from levelName or
         * vipLevel here.
         */
        private String rateShowName;
        private String showName;

        public String getProtectDay() {
            return protectDay;
        }

        public void setProtectDay(String protectDay) {
            this.protectDay = protectDay;
        }

        public String getVipLevel() {
            return vipLevel;
        }

        public void setVipLevel(String vipLevel) {
            this.vipLevel = vipLevel;
        }

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getRateShowName() {
            return rateShowName;
        }

        public void setRateShowName(String rateShowName) {
            this.rateShowName = rateShowName;
        }

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }
    }
}
