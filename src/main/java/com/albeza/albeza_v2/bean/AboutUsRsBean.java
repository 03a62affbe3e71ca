/*
 * A Serializable holder whose nested DataBean carries two Strings, the alliance name and the
 * promote rule text, through plain getters and setters. The outer class adds no fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AboutUsRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String allianceName;
        private String promoteRule;

        public String getAllianceName() {
            return allianceName;
        }

        public void setAllianceName(String allianceName) {
            this.allianceName = allianceName;
        }

        public String getPromoteRule() {
            return promoteRule;
        }

        public void setPromoteRule(String promoteRule) {
            this.promoteRule = promoteRule;
        }
    }
}
