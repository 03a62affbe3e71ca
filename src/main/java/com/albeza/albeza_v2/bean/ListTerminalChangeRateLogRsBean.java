/*
 * Holds a page of terminal change-rate log results. The outer object is an envelope with a result
 * code, count, message and success flag, plus a list of DataBean records. Each record can carry
 * its own list of ChangeListBean before/after pairs. Every member is a plain field behind a getter
 * and setter, with no validation, copying or derivation, so the object holds exactly what was last
 * set. Nothing ties count to the size of data, so each has to be read on its own.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * Unlike the DataBean records it holds, this envelope does not implement Serializable.
 */
public class ListTerminalChangeRateLogRsBean {

    /**
     * Primitive fields such as code and count read as 0 until set, so an unset code cannot be told
     * apart from an explicit 0.
     */
    private int code;
    private int count;
    private String message;
    private boolean success;
    /**
     * Stays null until setData is called. The setter stores the caller's list reference and
     * getData returns that same reference, so changes made through either side show up in this
     * object.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getMessage() {
        return message;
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * One log record. Only changeType, changeItem, changeItemName and legalPersonName start as
     * empty strings. Every other String field reads as null until its setter runs, so callers must
     * null-check those before calling String methods on them.
     */
    public static class DataBean {

        /**
         * The empty-string default only holds until setChangeType is called, because the setter
         * accepts null and stores it as is.
         */
        private String changeType = "";// String 变更类型
        private String outAgentNo;// String 服务商编号
        private String belongCompanyNo;// String 所属公司编号
        private String oldBpName;// String 原计费模板名称
        private String sn;// String SN
        private String outMerchantNo;// String 归属商户编号
        private String allianceNo;// String 归属联盟编号
        private String oldBpId;// String 原计费模板ID
        /**
         * The end time, like startCreateTime, is kept as raw text. Nothing parses it or checks
         * that it falls after the start time.
         */
        private String endCreateTime;// String 截止变更时间
        private String merchantNo;// String 商户编号
        private String lastUpdateTime;// String 上次更新时间
        private String newBpId;// String 变更后计费模板ID
        private String remark;// String 备注
        private String uptateRole;// String 更新角色
        private String uptater;// String 更新人
        /**
         * A primitive int, so a record whose id was never set reports 0.
         */
        private int id;
        private String status;// String 变更状态
        private String hardwareNo;// String 硬件编号
        private String createTime;// String 创建时间
        private String newBpName;// String 变更后计费模板名称
        private String outMerchantName;// String 归属商户名称
        /**
         * This record-level change item is separate from the changeItem in each ChangeListBean,
         * and no code copies one into the other.
         */
        private String changeItem = "";// String 变更项
        private String changeItemName = "";// String 升降级项名称
        /**
         * Kept apart from legalPersonName below. The two are never synchronised, and this one
         * defaults to null while the other defaults to an empty string.
         */
        private String legalPersonNamestring;// String 法人名称
        private String startCreateTime;// 起始变更时间
        private String belongCompanyName;// String 所属公司名称
        private String legalPersonName = "";
        /**
         * Null until setChangeList is called. An empty list and a missing list are therefore two
         * different states for a reader.
         */
        private List<ChangeListBean> changeList;

        public String getAllianceNo() {
            return allianceNo;
        }

        public String getBelongCompanyName() {
            return belongCompanyName;
        }

        public String getBelongCompanyNo() {
            return belongCompanyNo;
        }

        public String getChangeItem() {
            return changeItem;
        }

        public String getChangeItemName() {
            return changeItemName;
        }

        public List<ChangeListBean> getChangeList() {
            return changeList;
        }

        public String getChangeType() {
            return changeType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getEndCreateTime() {
            return endCreateTime;
        }

        /**
         * The getter is declared before the field it reads, which Java permits. hardwareModel has
         * no initializer and returns null until setHardwareModel is called.
         */
        public String getHardwareModel() {
            return hardwareModel;
        }

        private String hardwareModel;

        public String getHardwareNo() {
            return hardwareNo;
        }

        public int getId() {
            return id;
        }

        public String getLastUpdateTime() {
            return lastUpdateTime;
        }

        public String getLegalPersonName() {
            return legalPersonName;
        }

        public String getLegalPersonNamestring() {
            return legalPersonNamestring;
        }

        public String getMerchantNo() {
            return merchantNo;
        }

        public String getNewBpId() {
            return newBpId;
        }

        public String getNewBpName() {
            return newBpName;
        }

        public String getOldBpId() {
            return oldBpId;
        }

        public String getOldBpName() {
            return oldBpName;
        }

        public String getOutAgentNo() {
            return outAgentNo;
        }

        public String getOutMerchantName() {
            return outMerchantName;
        }

        public String getOutMerchantNo() {
            return outMerchantNo;
        }

        public String getRemark() {
            return remark;
        }

        public String getSn() {
            return sn;
        }

        public String getStartCreateTime() {
            return startCreateTime;
        }

        public String getStatus() {
            return status;
        }

        public String getUptateRole() {
            return uptateRole;
        }

        public String getUptater() {
            return uptater;
        }

        /**
         * The backing field is declared just after this getter and has no initializer, so it
         * returns null until setUptaterUserNo runs.
         */
        public String getUptaterUserNo() {
            return uptaterUserNo;
        }

        private String uptaterUserNo;

        public void setAllianceNo(String allianceNo) {
            this.allianceNo = allianceNo;
        }

        public void setBelongCompanyName(String belongCompanyName) {
            this.belongCompanyName = belongCompanyName;
        }

        public void setBelongCompanyNo(String belongCompanyNo) {
            this.belongCompanyNo = belongCompanyNo;
        }

        public void setChangeItem(String changeItem) {
            this.changeItem = changeItem;
        }

        public void setChangeItemName(String changeItemName) {
            this.changeItemName = changeItemName;
        }

        public void setChangeList(List<ChangeListBean> changeList) {
            this.changeList = changeList;
        }

        public void setChangeType(String changeType) {
            this.changeType = changeType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setEndCreateTime(String endCreateTime) {
            this.endCreateTime = endCreateTime;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLastUpdateTime(String lastUpdateTime) {
            this.lastUpdateTime = lastUpdateTime;
        }

        public void setLegalPersonName(String legalPersonName) {
            this.legalPersonName = legalPersonName;
        }

        public void setLegalPersonNamestring(String legalPersonNamestring) {
            this.legalPersonNamestring = legalPersonNamestring;
        }

        public void setMerchantNo(String merchantNo) {
            this.merchantNo = merchantNo;
        }

        public void setNewBpId(String newBpId) {
            this.newBpId = newBpId;
        }

        public void setNewBpName(String newBpName) {
            this.newBpName = newBpName;
        }

        public void setOldBpId(String oldBpId) {
            this.oldBpId = oldBpId;
        }

        public void setOldBpName(String oldBpName) {
            this.oldBpName = oldBpName;
        }

        public void setOutAgentNo(String outAgentNo) {
            this.outAgentNo = outAgentNo;
        }

        public void setOutMerchantName(String outMerchantName) {
            this.outMerchantName = outMerchantName;
        }

        public void setOutMerchantNo(String outMerchantNo) {
            this.outMerchantNo = outMerchantNo;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setStartCreateTime(String startCreateTime) {
            this.startCreateTime = startCreateTime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUptateRole(String uptateRole) {
            this.uptateRole = uptateRole;
        }

        public void setUptater(String uptater) {
            this.uptater = uptater;
        }

        public void setUptaterUserNo(String uptaterUserNo) {
            this.uptaterUserNo = uptaterUserNo;
        }
    }

    /**
     * One changed item with its value before and after the change. Being a static nested class, it
     * can be built without an enclosing instance. All three strings start as null, and nothing
     * checks that changeBefore differs from changeAfter.
     */
    public static class ChangeListBean {

        private String changeAfter;
        private String changeBefore;
        private String changeItem;

        public String getChangeAfter() {
            return changeAfter;
        }

        public String getChangeBefore() {
            return changeBefore;
        }

        public String getChangeItem() {
            return changeItem;
        }

        public void setChangeAfter(String changeAfter) {
            this.changeAfter = changeAfter;
        }

        public void setChangeBefore(String changeBefore) {
            this.changeBefore = changeBefore;
        }

        public void setChangeItem(String changeItem) {
            this.changeItem = changeItem;
        }
    }
}
