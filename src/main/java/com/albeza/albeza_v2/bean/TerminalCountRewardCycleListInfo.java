/*
 * Each nested Data entry pairs an examineCycle with an examineName, both Strings. The same two
 * fields also appear on TerminalListPersonStandardEndRsBean.DataBean, but nothing here links the
 * two types.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class TerminalCountRewardCycleListInfo implements Serializable {

    public static class Data implements Serializable {

        private String examineCycle;
        private String examineName;

        public String getExamineCycle() {
            return examineCycle;
        }

        public void setExamineCycle(String examineCycle) {
            this.examineCycle = examineCycle;
        }

        public String getExamineName() {
            return examineName;
        }

        public void setExamineName(String examineName) {
            this.examineName = examineName;
        }
    }
}
