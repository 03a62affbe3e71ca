/*
 * Describes a user's current level and the available level choices as plain strings. DataBean
 * holds the level value with its display text, an adjust limit and a list of LevelsBean text/value
 * pairs. Nothing here checks that userLevel matches any value in levels.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class UserleveldataRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String userLevelText;
        private String userLevel;
        /**
         * Limit kept as text, so callers parse it before comparing; it is null when unset.
         */
        private String levelAdjustLimit;
        private List<LevelsBean> levels;

        public String getUserLevelText() {
            return userLevelText;
        }

        public void setUserLevelText(String userLevelText) {
            this.userLevelText = userLevelText;
        }

        public String getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(String userLevel) {
            this.userLevel = userLevel;
        }

        public String getLevelAdjustLimit() {
            return levelAdjustLimit;
        }

        public void setLevelAdjustLimit(String levelAdjustLimit) {
            this.levelAdjustLimit = levelAdjustLimit;
        }

        /**
         * Returns the stored list itself, not a copy, so changes to it show through this bean.
         */
        public List<LevelsBean> getLevels() {
            return levels;
        }

        public void setLevels(List<LevelsBean> levels) {
            this.levels = levels;
        }

        public static class LevelsBean implements Serializable {

            private String text;
            private String value;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
