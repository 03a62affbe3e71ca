/*
 * Describes one hardware group: its model, number, group number, image address, a count, a
 * transfer flag with two messages, an onlyGeneral switch and a list of ActiveConfigList entries.
 * Every field is plain storage with a getter and a setter and no validation, so any value that is
 * set is returned unchanged.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One hardware group. count is a String, so it must be parsed before any arithmetic and may be
 * null or empty.
 */
public class SnListGroupByHardwareDataBean implements Serializable {
    /**
     * 机具总数
     */
    private String count;
    /**
     * Held by reference and null until setActiveConfigList runs. Java serialization of this bean
     * succeeds only if every element is itself Serializable.
     */
    private List<ActiveConfigList> activeConfigList;
    /**
     * A primitive, so an absent key leaves false rather than null.
     */
    private boolean onlyGeneral;
    /**
     * 机具图片地址
     */
    private String imgUrl;
    private String hardwareModel;
    /**
     * 是否可以划拨
     */
    private String transferRateFlag;
    /**
     * transferRateFlag above is a String, not a boolean, so checks must compare text.
     * transferRateMsg and unTransferRateMsg are separate fields, and nothing here chooses between
     * them.
     */
    private String transferRateMsg;
    /**
     * 不可划拨提示
     */
    private String unTransferRateMsg;
    /**
     * hardwareNo and groupNo are independent Strings, and nothing checks that either is set or
     * that they match hardwareModel.
     */
    private String hardwareNo;
    private String groupNo;

    /**
     * Returns the stored list itself, so edits made by the caller change this bean.
     */
    public List<ActiveConfigList> getActiveConfigList() {
        return activeConfigList;
    }

    public String getCount() {
        return count;
    }

    public String getGroupNo() {
        return groupNo;
    }

    public String getHardwareModel() {
        return hardwareModel;
    }

    public String getHardwareNo() {
        return hardwareNo;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTransferRateFlag() {
        return transferRateFlag;
    }

    public String getTransferRateMsg() {
        return transferRateMsg;
    }

    public String getUnTransferRateMsg() {
        return unTransferRateMsg;
    }

    /**
     * Named isOnlyGeneral rather than getOnlyGeneral, following the bean convention for boolean
     * properties, so the property name stays onlyGeneral.
     */
    public boolean isOnlyGeneral() {
        return onlyGeneral;
    }

    public void setActiveConfigList(List<ActiveConfigList> activeConfigList) {
        this.activeConfigList = activeConfigList;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setGroupNo(String groupNo) {
        this.groupNo = groupNo;
    }

    public void setHardwareModel(String hardwareModel) {
        this.hardwareModel = hardwareModel;
    }

    public void setHardwareNo(String hardwareNo) {
        this.hardwareNo = hardwareNo;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setOnlyGeneral(boolean onlyGeneral) {
        this.onlyGeneral = onlyGeneral;
    }

    public void setTransferRateFlag(String transferRateFlag) {
        this.transferRateFlag = transferRateFlag;
    }

    public void setTransferRateMsg(String transferRateMsg) {
        this.transferRateMsg = transferRateMsg;
    }

    public void setUnTransferRateMsg(String unTransferRateMsg) {
        this.unTransferRateMsg = unTransferRateMsg;
    }
}
