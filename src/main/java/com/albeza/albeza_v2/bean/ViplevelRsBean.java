/*
 * Describes an initial level and the selectable levels. DataBean holds initLevel with its display
 * text, an adjust limit and a list of LevelsBean pairs. Its LevelsBean has the same text/value
 * shape as the one in UserleveldataRsBean but is a separate nested type, so objects of one can't
 * be assigned to the other.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class ViplevelRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String levelAdjustLimit;
        private String initLevelText;
        /**
         * Stored as given; nothing here checks that it appears among the values in levels.
         */
        private String initLevel;
        private List<LevelsBean> levels;

        public String getLevelAdjustLimit() {
            return levelAdjustLimit;
        }

        public void setLevelAdjustLimit(String levelAdjustLimit) {
            this.levelAdjustLimit = levelAdjustLimit;
        }

        public String getInitLevelText() {
            return initLevelText;
        }

        public void setInitLevelText(String initLevelText) {
            this.initLevelText = initLevelText;
        }

        public String getInitLevel() {
            return initLevel;
        }

        public void setInitLevel(String initLevel) {
            this.initLevel = initLevel;
        }

        public List<LevelsBean> getLevels() {
            return levels;
        }

        /**
         * Keeps the caller's list reference without copying; null is stored as is.
         */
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
