/*
 * The outer class only names the nested Data, which pairs an agreement name with an agreement URL;
 * both are strings that stay null until set, and the URL is neither parsed nor checked here.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class GetPlatformAgreementDetailInfo implements Serializable {

    public static class Data implements Serializable {
        private String agreementName;

        private String agreementUrl;

        public String getAgreementName() {
            return agreementName;
        }

        public void setAgreementName(String agreementName) {
            this.agreementName = agreementName;
        }

        public String getAgreementUrl() {
            return agreementUrl;
        }

        public void setAgreementUrl(String agreementUrl) {
            this.agreementUrl = agreementUrl;
        }

    }
}
