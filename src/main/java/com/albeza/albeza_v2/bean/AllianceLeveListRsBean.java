/*
 * One alliance level in DataBean: a vipLevel key, the level's display name and a rate label to
 * show, all as Strings.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AllianceLeveListRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String rateShowName;
        /**
         * vipLevel is text, so ordering levels needs parsing. UserData.getVipLevel also returns a
         * String, so the two compare with equals.
         */
        private String vipLevel;
        private String levelName;

        public String getRateShowName() {
            return rateShowName;
        }

        public void setRateShowName(String rateShowName) {
            this.rateShowName = rateShowName;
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
    }
}
