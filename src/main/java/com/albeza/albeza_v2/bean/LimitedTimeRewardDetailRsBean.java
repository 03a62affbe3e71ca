/*
 * A serializable DataBean holds a list of ListBean records. Each record has sn, a standard time
 * string, and outMobileNo and outMerchantName strings. The outer type declares no fields.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class LimitedTimeRewardDetailRsBean implements Serializable {

    public static class DataBean implements Serializable {
        /**
         * Stored and returned as the same reference. It is null until set, so iterate only after a
         * null check.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }


        public static class ListBean implements Serializable {

            private String sn;
            /**
             * The time is kept as text with no parsing, so any ordering by time needs the caller
             * to parse it first.
             */
            private String standardTime;
            private String outMobileNo;
            private String outMerchantName;

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getStandardTime() {
                return standardTime;
            }

            public void setStandardTime(String standardTime) {
                this.standardTime = standardTime;
            }

            public String getOutMobileNo() {
                return outMobileNo;
            }

            public void setOutMobileNo(String outMobileNo) {
                this.outMobileNo = outMobileNo;
            }

            public String getOutMerchantName() {
                return outMerchantName;
            }

            public void setOutMerchantName(String outMerchantName) {
                this.outMerchantName = outMerchantName;
            }
        }
    }
}
