/*
 * Models a level listing in which the outer class holds no fields of its own. All state sits in
 * the nested DataBean, which pairs the current level, its name and its rate text with a list of
 * TeamLeaderListBean entries. Each entry carries a level name, rate text and vipLevel. Every
 * nested type is Serializable, because Java serialization of a DataBean also writes each list
 * element.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class ShowTeamLeaderListRsBean implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * Kept as a String, like vipLevel in each entry, so any comparison between the two must
         * use equals rather than == and must handle null.
         */
        private String currentLevel;
        private String currentLevelName;
        private String currentRateShowName;
        /**
         * The list is stored and returned by reference, so changes made through getLevels alter
         * this bean's contents. It stays null until setLevels runs.
         */
        private List<TeamLeaderListBean> levels;

        public String getCurrentLevel() {
            return currentLevel;
        }

        public void setCurrentLevel(String currentLevel) {
            this.currentLevel = currentLevel;
        }

        public String getCurrentLevelName() {
            return currentLevelName;
        }

        public void setCurrentLevelName(String currentLevelName) {
            this.currentLevelName = currentLevelName;
        }

        public String getCurrentRateShowName() {
            return currentRateShowName;
        }

        public void setCurrentRateShowName(String currentRateShowName) {
            this.currentRateShowName = currentRateShowName;
        }

        public List<TeamLeaderListBean> getLevels() {
            return levels;
        }

        public void setLevels(List<TeamLeaderListBean> levels) {
            this.levels = levels;
        }

        public static class TeamLeaderListBean implements Serializable {

            private String levelName;
            private String rateShowName;
            private String vipLevel;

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

            public String getVipLevel() {
                return vipLevel;
            }

            public void setVipLevel(String vipLevel) {
                this.vipLevel = vipLevel;
            }
        }
    }
}
