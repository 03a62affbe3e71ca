/*
 * Wraps one serializable DataBean with six text fields read and written through plain accessors.
 * The outer class keeps no state and only scopes the nested type, which is static and so is built
 * without an outer instance.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ListIntegralRecordRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String recordNo;
        private String type;
        /**
         * num is text, not a number, so totals over many records need each value parsed, and a
         * null or non-numeric value must be handled before summing. The type field sits beside it
         * with no rule here linking the two.
         */
        private String num;
        private String serviceTypeName;
        private String createTime;
        private String serviceOrderNo;

        public String getRecordNo() {
            return recordNo;
        }

        public void setRecordNo(String recordNo) {
            this.recordNo = recordNo;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getServiceTypeName() {
            return serviceTypeName;
        }

        public void setServiceTypeName(String serviceTypeName) {
            this.serviceTypeName = serviceTypeName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getServiceOrderNo() {
            return serviceOrderNo;
        }

        public void setServiceOrderNo(String serviceOrderNo) {
            this.serviceOrderNo = serviceOrderNo;
        }
    }
}
