/*
 * Describes one bank card: bank code and name, account name and number, an id, icon and background
 * image addresses, and a selected flag. The outer class declares no fields and only groups
 * DataBean.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class BankCardInfo implements Serializable {

    public static class DataBean implements Serializable {

        private String bankCode;
        private String bankName;
        private String accountName;
        /**
         * Kept as text, which preserves leading zeros and a length that a numeric type would lose.
         */
        private String accountNo;
        private String iconUrl;
        private String id;
        /**
         * The only non-text field. It starts false and changes only through setSelected, so
         * several card beans can be marked selected at once unless callers prevent it.
         */
        private boolean selected;
        private String bgUrl;

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAccountNo() {
            return accountNo;
        }

        public void setAccountNo(String accountNo) {
            this.accountNo = accountNo;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getBgUrl() {
            return bgUrl;
        }

        public void setBgUrl(String bgUrl) {
            this.bgUrl = bgUrl;
        }
    }
}
