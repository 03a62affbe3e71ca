/*
 * Maps a bank code to a logo and a background image address inside the nested DataBean, and the
 * outer class has no fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class BankInfo implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * All three fields start null and are stored exactly as set, with no check that the code
         * is non-empty.
         */
        private String bankCode;
        private String logo;
        private String backgroundImg;

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getBackgroundImg() {
            return backgroundImg;
        }

        public void setBackgroundImg(String backgroundImg) {
            this.backgroundImg = backgroundImg;
        }
    }
}
