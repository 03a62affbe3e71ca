/*
 * Holds a dictionary response made of a success flag and a DataDTO. The DataDTO has seventeen
 * fields, and each holds a list of InfoData value and name pairs, one list per upper-case key.
 * Getters and setters use the exact field names, such as getPB_TN_STATUS, so the property names
 * match the keys as written rather than in camel case. Turning a value into its name means
 * scanning the chosen list for a matching entry, since nothing here indexes the pairs.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class SysDictMapInfo implements Serializable {

    /**
     * A primitive, so it reads false when unset, and data may still be null whatever success
     * holds.
     */
    private boolean success;
    /**
     * Null until setData runs. Every list inside it is also null until its own setter runs, so
     * each list needs its own check.
     */
    private DataDTO data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO implements Serializable {

        /**
         * Field names keep upper case and underscores, and each getter and setter name is built
         * from them verbatim. Renaming a field without renaming its accessors splits the property
         * in two.
         */
        private List<InfoData> PB_TN_STATUS;
        private List<InfoData> PB_ORDER_STATUS;
        private List<InfoData> PB_RENT_ORDER_TYPE;
        private List<InfoData> PB_RENT_BUSINESS_TYPE;
        private List<InfoData> PB_LOST_MONEY_SELECT;
        private List<InfoData> PB_RENT_BUSINESS_TYPE_LOST;
        /**
         * SETTLE_STATUS, TRANS_STATUS and every other list share the InfoData element type, so one
         * routine that scans for a value can serve any of them when given the list.
         */
        private List<InfoData> SETTLE_STATUS;
        private List<InfoData> TRANS_STATUS;
        private List<InfoData> TRAFFICFEE_STATUS;
        private List<InfoData> REPEAT_REGIST_REWARD_RULE;
        /**
         * BLEND_TERMINAL_TYPE_LIST and BRAND_LIST end in _LIST while the other names do not, but
         * both are still List<InfoData> like every other field.
         */
        private List<InfoData> BLEND_TERMINAL_TYPE_LIST;
        private List<InfoData> BRAND_LIST;
        private List<InfoData> DATA_COUNT_DATATYPE;
        private List<InfoData> ACQ_REPORT_STATUS;
        private List<InfoData> ACQ_AUTH_STATUS;
        private List<InfoData> MERCHANT_INCOMING_METHOD;
        private List<InfoData> CHANGE_MERCHANT_SETTLE_FEE_STATUS;

        /**
         * Returns the stored list by reference, so sorting or removing entries through it changes
         * what later callers of this getter see.
         */
        public List<InfoData> getPB_TN_STATUS() {
            return PB_TN_STATUS;
        }

        public void setPB_TN_STATUS(List<InfoData> PB_TN_STATUS) {
            this.PB_TN_STATUS = PB_TN_STATUS;
        }

        public List<InfoData> getPB_ORDER_STATUS() {
            return PB_ORDER_STATUS;
        }

        public void setPB_ORDER_STATUS(List<InfoData> PB_ORDER_STATUS) {
            this.PB_ORDER_STATUS = PB_ORDER_STATUS;
        }

        public List<InfoData> getPB_RENT_ORDER_TYPE() {
            return PB_RENT_ORDER_TYPE;
        }

        public void setPB_RENT_ORDER_TYPE(List<InfoData> PB_RENT_ORDER_TYPE) {
            this.PB_RENT_ORDER_TYPE = PB_RENT_ORDER_TYPE;
        }

        public List<InfoData> getPB_RENT_BUSINESS_TYPE() {
            return PB_RENT_BUSINESS_TYPE;
        }

        public void setPB_RENT_BUSINESS_TYPE(List<InfoData> PB_RENT_BUSINESS_TYPE) {
            this.PB_RENT_BUSINESS_TYPE = PB_RENT_BUSINESS_TYPE;
        }

        public List<InfoData> getPB_LOST_MONEY_SELECT() {
            return PB_LOST_MONEY_SELECT;
        }

        public void setPB_LOST_MONEY_SELECT(List<InfoData> PB_LOST_MONEY_SELECT) {
            this.PB_LOST_MONEY_SELECT = PB_LOST_MONEY_SELECT;
        }

        public List<InfoData> getPB_RENT_BUSINESS_TYPE_LOST() {
            return PB_RENT_BUSINESS_TYPE_LOST;
        }

        public void setPB_RENT_BUSINESS_TYPE_LOST(List<InfoData> PB_RENT_BUSINESS_TYPE_LOST) {
            this.PB_RENT_BUSINESS_TYPE_LOST = PB_RENT_BUSINESS_TYPE_LOST;
        }

        public List<InfoData> getSETTLE_STATUS() {
            return SETTLE_STATUS;
        }

        public void setSETTLE_STATUS(List<InfoData> SETTLE_STATUS) {
            this.SETTLE_STATUS = SETTLE_STATUS;
        }

        public List<InfoData> getTRANS_STATUS() {
            return TRANS_STATUS;
        }

        public void setTRANS_STATUS(List<InfoData> TRANS_STATUS) {
            this.TRANS_STATUS = TRANS_STATUS;
        }

        public List<InfoData> getTRAFFICFEE_STATUS() {
            return TRAFFICFEE_STATUS;
        }

        public void setTRAFFICFEE_STATUS(List<InfoData> TRAFFICFEE_STATUS) {
            this.TRAFFICFEE_STATUS = TRAFFICFEE_STATUS;
        }

        public List<InfoData> getREPEAT_REGIST_REWARD_RULE() {
            return REPEAT_REGIST_REWARD_RULE;
        }

        public void setREPEAT_REGIST_REWARD_RULE(List<InfoData> REPEAT_REGIST_REWARD_RULE) {
            this.REPEAT_REGIST_REWARD_RULE = REPEAT_REGIST_REWARD_RULE;
        }

        public List<InfoData> getBLEND_TERMINAL_TYPE_LIST() {
            return BLEND_TERMINAL_TYPE_LIST;
        }

        public void setBLEND_TERMINAL_TYPE_LIST(List<InfoData> BLEND_TERMINAL_TYPE_LIST) {
            this.BLEND_TERMINAL_TYPE_LIST = BLEND_TERMINAL_TYPE_LIST;
        }

        public List<InfoData> getBRAND_LIST() {
            return BRAND_LIST;
        }

        public void setBRAND_LIST(List<InfoData> BRAND_LIST) {
            this.BRAND_LIST = BRAND_LIST;
        }

        public List<InfoData> getDATA_COUNT_DATATYPE() {
            return DATA_COUNT_DATATYPE;
        }

        public void setDATA_COUNT_DATATYPE(List<InfoData> DATA_COUNT_DATATYPE) {
            this.DATA_COUNT_DATATYPE = DATA_COUNT_DATATYPE;
        }

        public List<InfoData> getACQ_REPORT_STATUS() {
            return ACQ_REPORT_STATUS;
        }

        public void setACQ_REPORT_STATUS(List<InfoData> ACQ_REPORT_STATUS) {
            this.ACQ_REPORT_STATUS = ACQ_REPORT_STATUS;
        }

        public List<InfoData> getACQ_AUTH_STATUS() {
            return ACQ_AUTH_STATUS;
        }

        public void setACQ_AUTH_STATUS(List<InfoData> ACQ_AUTH_STATUS) {
            this.ACQ_AUTH_STATUS = ACQ_AUTH_STATUS;
        }

        public List<InfoData> getMERCHANT_INCOMING_METHOD() {
            return MERCHANT_INCOMING_METHOD;
        }

        public void setMERCHANT_INCOMING_METHOD(List<InfoData> MERCHANT_INCOMING_METHOD) {
            this.MERCHANT_INCOMING_METHOD = MERCHANT_INCOMING_METHOD;
        }

        public List<InfoData> getCHANGE_MERCHANT_SETTLE_FEE_STATUS() {
            return CHANGE_MERCHANT_SETTLE_FEE_STATUS;
        }

        /**
         * Stores the given list without copying it, so the caller's later changes to that list
         * show up here.
         */
        public void setCHANGE_MERCHANT_SETTLE_FEE_STATUS(List<InfoData> CHANGE_MERCHANT_SETTLE_FEE_STATUS) {
            this.CHANGE_MERCHANT_SETTLE_FEE_STATUS = CHANGE_MERCHANT_SETTLE_FEE_STATUS;
        }

        /**
         * A plain pair whose value and name are both Strings with no uniqueness check. A list may
         * hold two entries with the same value, and a scan that stops at the first match returns
         * the earlier one.
         */
        public static class InfoData implements Serializable {

            /**
             * Compared as text, so "1" and "01" count as different values.
             */
            private String value;
            private String name;

            /**
             * Returns null for an entry whose value was never set.
             */
            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
