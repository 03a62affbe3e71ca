/*
 * Holds a result whose data describes one sn: its hardware model and type, the sn itself, and a
 * list of SnListDTO records, each with thirteen string fields and one Boolean flag. The types only
 * store values; nothing here fills, validates or links them, so every field is null until a setter
 * runs, and lists are kept by reference.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class ScanBindSnInfoRsBean {

    private Integer code;

    private Integer count;

    private DataDTO data;

    private String message;

    private Boolean success;

    private Integer total;

    public Integer getCode() {
        return code;
    }

    public Integer getCount() {
        return count;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getTotal() {
        return total;
    }

    /**
     * The wrapper Boolean is null when success was never set, so unboxing it in a condition throws
     * NullPointerException.
     */
    public Boolean isSuccess() {
        return success;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    /**
     * The hardwareModel and sn fields here are separate from the fields of the same name on each
     * SnListDTO; no code keeps them equal, so readers must choose which level they read.
     */
    public static class DataDTO {
        private String hardwareModel;
        private String hardwareType;
        private String sn;

        /**
         * Nothing sets a default, so snList can be null as well as empty, and a caller looping
         * over it must handle both.
         */
        private List<SnListDTO> snList;

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getHardwareType() {
            return hardwareType;
        }

        public String getSn() {
            return sn;
        }

        public List<SnListDTO> getSnList() {
            return snList;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public void setHardwareType(String hardwareType) {
            this.hardwareType = hardwareType;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setSnList(List<SnListDTO> snList) {
            this.snList = snList;
        }

        /**
         * Static, so it can be made with new ScanBindSnInfoRsBean.DataDTO.SnListDTO() and no outer
         * instance; records are independent, and the class ties none of them to the others in the
         * list.
         */
        public static class SnListDTO {
            private String activityNo;
            private String allianceNo;
            private String associatedSn;
            private String belongUserNo;
            private String companyNo;
            /**
             * The only field of the record that is not a String; as a Boolean wrapper it has three
             * states, true, false and null, where null means it was never set.
             */
            private Boolean exitConfirmStatus;
            private String goodsNo;
            private String hardwareActiveNo;
            private String hardwareModel;
            private String hardwareNo;
            private String merchantNo;
            private String sn;
            private String sourceType;
            /**
             * Kept as free text, not an enum, so any value is accepted, and comparisons must use
             * equals on the exact string.
             */
            private String status;

            public String getActivityNo() {
                return activityNo;
            }

            public String getAllianceNo() {
                return allianceNo;
            }

            public String getAssociatedSn() {
                return associatedSn;
            }

            public String getBelongUserNo() {
                return belongUserNo;
            }

            public String getCompanyNo() {
                return companyNo;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public String getHardwareActiveNo() {
                return hardwareActiveNo;
            }

            public String getHardwareModel() {
                return hardwareModel;
            }

            public String getHardwareNo() {
                return hardwareNo;
            }

            public String getMerchantNo() {
                return merchantNo;
            }

            public String getSn() {
                return sn;
            }

            public String getSourceType() {
                return sourceType;
            }

            public String getStatus() {
                return status;
            }

            /**
             * Returns the wrapper, so an unset flag reaches the caller as null;
             * Boolean.TRUE.equals(record.isExitConfirmStatus()) treats null as false without an
             * unboxing exception.
             */
            public Boolean isExitConfirmStatus() {
                return exitConfirmStatus;
            }

            public void setActivityNo(String activityNo) {
                this.activityNo = activityNo;
            }

            public void setAllianceNo(String allianceNo) {
                this.allianceNo = allianceNo;
            }

            public void setAssociatedSn(String associatedSn) {
                this.associatedSn = associatedSn;
            }

            public void setBelongUserNo(String belongUserNo) {
                this.belongUserNo = belongUserNo;
            }

            public void setCompanyNo(String companyNo) {
                this.companyNo = companyNo;
            }

            public void setExitConfirmStatus(Boolean exitConfirmStatus) {
                this.exitConfirmStatus = exitConfirmStatus;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public void setHardwareActiveNo(String hardwareActiveNo) {
                this.hardwareActiveNo = hardwareActiveNo;
            }

            public void setHardwareModel(String hardwareModel) {
                this.hardwareModel = hardwareModel;
            }

            public void setHardwareNo(String hardwareNo) {
                this.hardwareNo = hardwareNo;
            }

            public void setMerchantNo(String merchantNo) {
                this.merchantNo = merchantNo;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setSourceType(String sourceType) {
                this.sourceType = sourceType;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
