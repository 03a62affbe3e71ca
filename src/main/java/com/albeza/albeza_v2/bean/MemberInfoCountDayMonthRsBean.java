/*
 * Defines an outer class with no fields of its own whose static nested DataBean holds four lists,
 * all of the same InfoDataBean row type with two String fields. Rows are only stored and returned
 * through accessors; nothing here sums, sorts or checks them.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * DataBean is static, so it is created directly as new MemberInfoCountDayMonthRsBean.DataBean()
 * with no outer instance.
 */
public class MemberInfoCountDayMonthRsBean implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * The four lists are set separately and may be null or differ in length; no index in one
         * is tied to an index in another.
         */
        private List<InfoDataBean> transAmount;
        private List<InfoDataBean> activeTerminal;
        private List<InfoDataBean> unstandardTerminal;
        private List<InfoDataBean> averageTransAmount;

        public List<InfoDataBean> getTransAmount() {
            return transAmount;
        }

        public void setTransAmount(List<InfoDataBean> transAmount) {
            this.transAmount = transAmount;
        }

        public List<InfoDataBean> getActiveTerminal() {
            return activeTerminal;
        }

        public void setActiveTerminal(List<InfoDataBean> activeTerminal) {
            this.activeTerminal = activeTerminal;
        }

        public List<InfoDataBean> getUnstandardTerminal() {
            return unstandardTerminal;
        }

        public void setUnstandardTerminal(List<InfoDataBean> unstandardTerminal) {
            this.unstandardTerminal = unstandardTerminal;
        }

        public List<InfoDataBean> getAverageTransAmount() {
            return averageTransAmount;
        }

        public void setAverageTransAmount(List<InfoDataBean> averageTransAmount) {
            this.averageTransAmount = averageTransAmount;
        }

        public static class InfoDataBean implements Serializable {

            private String t2;
            private String t1;

            public String getT2() {
                return t2;
            }

            public void setT2(String t2) {
                this.t2 = t2;
            }

            public String getT1() {
                return t1;
            }

            public void setT1(String t1) {
                this.t1 = t1;
            }
        }
    }
}
