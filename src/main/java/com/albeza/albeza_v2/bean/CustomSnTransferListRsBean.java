/*
 * Holds a decoded transfer-list reply: a status envelope (code, count, message, success, total)
 * wraps a Data object, which holds one General record in general and more General records in
 * unGeneralList. Each General pairs every from-side rate with a matching to-side rate, names a
 * from-user and a to-user, and carries sn, snList, a transfer order number and activity
 * configuration. The classes only store values; whatever fills them through the setters or by
 * field access decides which values are present. Data and General are Serializable, so the whole
 * tree can pass through Java serialization.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a field changes that value, and serialized copies of the older shape will
 * then fail to read back.
 */
public class CustomSnTransferListRsBean implements Serializable {

    /**
     * code, count and total are primitive int and success is a primitive boolean. A reply that
     * leaves them out reads as 0 or false, which cannot be told apart from an explicit 0 or false.
     */
    private int code;
    private int count;
    /**
     * data stays null until it is set, so callers must null-check it before reaching general or
     * unGeneralList.
     */
    private Data data;
    private String message;
    private boolean success;
    private int total;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public Data getData() {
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

    public void setData(Data data) {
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
     * Data has its own total, separate from the envelope's total and count; nothing here keeps
     * these values equal.
     */
    public static class Data implements Serializable{

        /**
         * general and every entry of unGeneralList share the General type, so the same getters
         * apply to both. The list stays null until it is set, and an empty list is a valid value
         * distinct from null.
         */
        private General general;
        private int total;
        private List<General> unGeneralList;

        public General getGeneral() {
            return general;
        }

        public int getTotal() {
            return total;
        }

        public List<General> getUnGeneralList() {
            return unGeneralList;
        }

        public void setGeneral(General general) {
            this.general = general;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setUnGeneralList(List<General> unGeneralList) {
            this.unGeneralList = unGeneralList;
        }


        public static class UnGeneralList {

        }

        /**
         * Every rate, count and time in General is a String. Numeric or date work needs parsing by
         * the caller, and a missing value is null rather than 0.
         */
        public static class General implements Serializable{

            private String allianceNo;
            private String fromActiveIntegralRewardRate;
            private String fromActiveRewardRate;
            private String fromCmpRate;
            private String fromStandardIntegralRewardRate;
            private String fromStandardRewardRate;
            private String fromTrafficRate;
            private String fromUserName;
            private String fromUserNo;
            private String groupNo;
            private String hardwareNo;
            private String sn;
            private String toActiveIntegralRewardRate;
            private String toActiveRewardRate;
            private String toCmpRate;
            private String toStandardIntegralRewardRate;
            private String toStandardRewardRate;
            private String toTrafficRate;
            private String toUserNo;
            private String transferOrderNo;
            /**
             * This count is a String, unlike the envelope's int count; for example, "3" must go
             * through Integer.parseInt before it can be compared with an int 3.
             */
            private String count;
            private String createTime;
            private String lastUpdateTime;
            /**
             * snList stays null until it is set. The single sn field is stored separately, and
             * nothing keeps it in step with the list's contents.
             */
            private List<String> snList;
            /**
             * Holds ActiveConfigList elements, a type declared outside this file, and stays null
             * until it is set.
             */
            private List<ActiveConfigList> activeConfigList;

            /**
             * isGeneral starts false on every new instance and is not derived from the other
             * fields; only setGeneral changes it.
             */
            private boolean isGeneral = false;

            /**
             * With this is/set pair on a primitive boolean, bean-style introspection names the
             * property general, while a mapper that works on fields sees the name isGeneral.
             * Renaming either the field or the accessors changes what each kind of tool matches.
             */
            public boolean isGeneral() {
                return isGeneral;
            }

            public void setGeneral(boolean general) {
                isGeneral = general;
            }

            public String getAllianceNo() {
                return allianceNo;
            }

            public String getFromActiveIntegralRewardRate() {
                return fromActiveIntegralRewardRate;
            }

            public String getFromActiveRewardRate() {
                return fromActiveRewardRate;
            }

            public String getFromCmpRate() {
                return fromCmpRate;
            }

            public String getFromStandardIntegralRewardRate() {
                return fromStandardIntegralRewardRate;
            }

            public String getFromStandardRewardRate() {
                return fromStandardRewardRate;
            }

            public String getFromTrafficRate() {
                return fromTrafficRate;
            }

            public String getFromUserName() {
                return fromUserName;
            }

            public String getFromUserNo() {
                return fromUserNo;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public String getHardwareNo() {
                return hardwareNo;
            }

            public String getSn() {
                return sn;
            }

            public String getToActiveIntegralRewardRate() {
                return toActiveIntegralRewardRate;
            }

            public String getToActiveRewardRate() {
                return toActiveRewardRate;
            }

            public String getToCmpRate() {
                return toCmpRate;
            }

            public String getToStandardIntegralRewardRate() {
                return toStandardIntegralRewardRate;
            }

            public String getToStandardRewardRate() {
                return toStandardRewardRate;
            }

            public String getToTrafficRate() {
                return toTrafficRate;
            }

            public String getToUserNo() {
                return toUserNo;
            }

            public String getTransferOrderNo() {
                return transferOrderNo;
            }

            public String getCount() {
                return count;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public List<String> getSnList() {
                return snList;
            }

            public List<ActiveConfigList> getActiveConfigList() {
                return activeConfigList;
            }

            public void setAllianceNo(String allianceNo) {
                this.allianceNo = allianceNo;
            }

            public void setFromActiveIntegralRewardRate(String fromActiveIntegralRewardRate) {
                this.fromActiveIntegralRewardRate = fromActiveIntegralRewardRate;
            }

            public void setFromActiveRewardRate(String fromActiveRewardRate) {
                this.fromActiveRewardRate = fromActiveRewardRate;
            }

            public void setFromCmpRate(String fromCmpRate) {
                this.fromCmpRate = fromCmpRate;
            }

            public void setFromStandardIntegralRewardRate(String fromStandardIntegralRewardRate) {
                this.fromStandardIntegralRewardRate = fromStandardIntegralRewardRate;
            }

            public void setFromStandardRewardRate(String fromStandardRewardRate) {
                this.fromStandardRewardRate = fromStandardRewardRate;
            }

            public void setFromTrafficRate(String fromTrafficRate) {
                this.fromTrafficRate = fromTrafficRate;
            }

            public void setFromUserName(String fromUserName) {
                this.fromUserName = fromUserName;
            }

            public void setFromUserNo(String fromUserNo) {
                this.fromUserNo = fromUserNo;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public void setHardwareNo(String hardwareNo) {
                this.hardwareNo = hardwareNo;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setToActiveIntegralRewardRate(String toActiveIntegralRewardRate) {
                this.toActiveIntegralRewardRate = toActiveIntegralRewardRate;
            }

            public void setToActiveRewardRate(String toActiveRewardRate) {
                this.toActiveRewardRate = toActiveRewardRate;
            }

            public void setToCmpRate(String toCmpRate) {
                this.toCmpRate = toCmpRate;
            }

            public void setToStandardIntegralRewardRate(String toStandardIntegralRewardRate) {
                this.toStandardIntegralRewardRate = toStandardIntegralRewardRate;
            }

            public void setToStandardRewardRate(String toStandardRewardRate) {
                this.toStandardRewardRate = toStandardRewardRate;
            }

            public void setToTrafficRate(String toTrafficRate) {
                this.toTrafficRate = toTrafficRate;
            }

            public void setToUserNo(String toUserNo) {
                this.toUserNo = toUserNo;
            }

            public void setTransferOrderNo(String transferOrderNo) {
                this.transferOrderNo = transferOrderNo;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public void setSnList(List<String> snList) {
                this.snList = snList;
            }

            public void setActiveConfigList(List<ActiveConfigList> activeConfigList) {
                this.activeConfigList = activeConfigList;
            }
        }
    }
}
