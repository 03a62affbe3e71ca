/*
 * Holds a status envelope plus a DataBean that describes a terminal through company and serial
 * number strings and a set of rate values. The beans do no work of their own: getters return
 * fields and setters overwrite them. Unlike the two ID card result classes, neither class here
 * implements Serializable, so instances cannot pass through Java object serialization as they
 * stand.
 */
package com.albeza.albeza_v2.bean;

public class CheckTerminalCan2DeliverNewRsBean {

    private int code;
    private int count;
    /**
     * Null on a new object, so read it only after a null check or after setData has run.
     */
    private DataBean data;
    private String message;
    private boolean success;
    private int total;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Nothing ties the fields together. Each setter changes one field on its own, and no value is
     * checked for format or range.
     */
    public static class DataBean {

        /**
         * These four fields start as null, unlike the rate fields below, which start as empty
         * strings.
         */
        private String message;
        private String companyNo;
        private String deliverSn;
        private String sn;

        /**
         * Every rate field is a String defaulting to "", so an unset rate reads as an empty string
         * rather than null or zero. Callers that need a number must parse it themselves and handle
         * the empty case.
         */
        private String hasRewardRate = "";
        private String activeIntegralRewardRate = "";
        private String activeRewardRate = "";
        private String standardIntegralRewardRate = "";
        private String standardRewardRate = "";
        private String trafficRate = "";
        private String cmpRate = "";

        public String getActiveIntegralRewardRate() {
            return activeIntegralRewardRate;
        }

        public String getActiveRewardRate() {
            return activeRewardRate;
        }

        public String getCmpRate() {
            return cmpRate;
        }

        public String getCompanyNo() {
            return companyNo;
        }

        /**
         * deliverSn and sn are separate fields, and nothing copies one into the other.
         */
        public String getDeliverSn() {
            return deliverSn;
        }

        public String getHasRewardRate() {
            return hasRewardRate;
        }

        public String getMessage() {
            return message;
        }

        public String getSn() {
            return sn;
        }

        public String getStandardIntegralRewardRate() {
            return standardIntegralRewardRate;
        }

        public String getStandardRewardRate() {
            return standardRewardRate;
        }

        public String getTrafficRate() {
            return trafficRate;
        }

        public void setActiveIntegralRewardRate(String activeIntegralRewardRate) {
            this.activeIntegralRewardRate = activeIntegralRewardRate;
        }

        public void setActiveRewardRate(String activeRewardRate) {
            this.activeRewardRate = activeRewardRate;
        }

        public void setCmpRate(String cmpRate) {
            this.cmpRate = cmpRate;
        }

        public void setCompanyNo(String companyNo) {
            this.companyNo = companyNo;
        }

        public void setDeliverSn(String deliverSn) {
            this.deliverSn = deliverSn;
        }

        /**
         * Stored as a String rather than a boolean, so whatever text is set comes back unchanged.
         */
        public void setHasRewardRate(String hasRewardRate) {
            this.hasRewardRate = hasRewardRate;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setStandardIntegralRewardRate(String standardIntegralRewardRate) {
            this.standardIntegralRewardRate = standardIntegralRewardRate;
        }

        public void setStandardRewardRate(String standardRewardRate) {
            this.standardRewardRate = standardRewardRate;
        }

        public void setTrafficRate(String trafficRate) {
            this.trafficRate = trafficRate;
        }
    }
}
