/*
 * Response holder with a success flag and a DataBean of four settings. The three show fields and
 * the max number are all strings, so code that reads them must compare or parse text instead of
 * relying on boolean or int defaults.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class GetActivityTabInfo implements Serializable {

    private boolean success;
    /**
     * Null until setData runs, even when success is true, so read data only after a null check.
     */
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String showPolicyActivity;
        private String showGoodsChangeHardware;
        private String showPolicyActivityRecord;
        /**
         * This is a string, not an int; parsing fails on null or non-numeric text, so a missing
         * value must be handled before use.
         */
        private String policyActivityMaxNum;

        public String getShowPolicyActivity() {
            return showPolicyActivity;
        }

        public void setShowPolicyActivity(String showPolicyActivity) {
            this.showPolicyActivity = showPolicyActivity;
        }

        public String getShowGoodsChangeHardware() {
            return showGoodsChangeHardware;
        }

        public void setShowGoodsChangeHardware(String showGoodsChangeHardware) {
            this.showGoodsChangeHardware = showGoodsChangeHardware;
        }

        public String getShowPolicyActivityRecord() {
            return showPolicyActivityRecord;
        }

        public void setShowPolicyActivityRecord(String showPolicyActivityRecord) {
            this.showPolicyActivityRecord = showPolicyActivityRecord;
        }

        public String getPolicyActivityMaxNum() {
            return policyActivityMaxNum;
        }

        public void setPolicyActivityMaxNum(String policyActivityMaxNum) {
            this.policyActivityMaxNum = policyActivityMaxNum;
        }
    }
}
