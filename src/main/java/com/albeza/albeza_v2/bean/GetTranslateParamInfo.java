/*
 * A serializable DataBean carries a list of value/text pairs; the outer type declares no fields of
 * its own.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class GetTranslateParamInfo implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * The setter keeps the caller's list reference as is, so later changes to that list show
         * through getLogisticsCompany; it stays null until set.
         */
        private List<LogisticsCompanyBean> logisticsCompany;

        public List<LogisticsCompanyBean> getLogisticsCompany() {
            return logisticsCompany;
        }

        public void setLogisticsCompany(List<LogisticsCompanyBean> logisticsCompany) {
            this.logisticsCompany = logisticsCompany;
        }

        public static class LogisticsCompanyBean implements Serializable {

            private String value;
            private String text;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
