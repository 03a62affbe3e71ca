/*
 * Holds five trend series in the nested Data class, each a list of TrendBean points with two
 * string values, t1 and t2. All the series share the one point type, so code that draws them can
 * treat every list alike. Lists are stored and returned by reference and stay null until set.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class DataCountTrendInfo implements Serializable {

    public static class Data implements Serializable {

        /**
         * Points arrive as strings and nothing is computed here; nothing checks that the series
         * have equal lengths.
         */
        private List<TrendBean> averageTransAmount;
        private List<TrendBean> transAmount;
        private List<TrendBean> activeTerminal;
        private List<TrendBean> unstandardTerminal;
        private List<TrendBean> newTerminal;

        public List<TrendBean> getAverageTransAmount() {
            return averageTransAmount;
        }

        /**
         * Keeps the given list reference; later edits to that list show through the getter.
         */
        public void setAverageTransAmount(List<TrendBean> averageTransAmount) {
            this.averageTransAmount = averageTransAmount;
        }

        public List<TrendBean> getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(List<TrendBean> transAmount) {
            this.transAmount = transAmount;
        }

        public List<TrendBean> getActiveTerminal() {
            return activeTerminal;
        }

        public void setActiveTerminal(List<TrendBean> activeTerminal) {
            this.activeTerminal = activeTerminal;
        }

        public List<TrendBean> getUnstandardTerminal() {
            return unstandardTerminal;
        }

        public void setUnstandardTerminal(List<TrendBean> unstandardTerminal) {
            this.unstandardTerminal = unstandardTerminal;
        }

        public List<TrendBean> getNewTerminal() {
            return newTerminal;
        }

        public void setNewTerminal(List<TrendBean> newTerminal) {
            this.newTerminal = newTerminal;
        }

        /**
         * Plain Serializable pair; both values are strings with no parsing, so numeric plotting
         * needs conversion and a null value passes through.
         */
        public static class TrendBean implements Serializable {

            private String t1;
            private String t2;

            public String getT1() {
                return t1;
            }

            public void setT1(String t1) {
                this.t1 = t1;
            }

            public String getT2() {
                return t2;
            }

            public void setT2(String t2) {
                this.t2 = t2;
            }
        }
    }
}
