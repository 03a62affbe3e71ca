/*
 * Holds one entry with a number, an icon URL and a name, all Strings stored and returned
 * unchanged.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PlatformAgreementListInfo implements Serializable {

    public static class Data implements Serializable {
        private String agreementNo;

        public String getAgreementNo() {
            return agreementNo;
        }

        public void setAgreementNo(String agreementNo) {
            this.agreementNo = agreementNo;
        }


        /**
         * These fields are declared after the first accessor pair; Java does not depend on
         * declaration order here, so all three fields belong to Data alike.
         */
        private String iconUrl;
        private String agreementName;

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getAgreementName() {
            return agreementName;
        }

        public void setAgreementName(String agreementName) {
            this.agreementName = agreementName;
        }
    }
}
