/*
 * Holds one row of rate values: a card type, a group type and a pay type (the last two each with a
 * display name), three rate values each given as an old and a new value (top trans fee, trans
 * rate, withdraw rate), and a unit for the withdraw rate. All twelve fields are Strings with plain
 * getters and setters. Nothing parses, compares or validates them, so an old and new pair may be
 * equal, empty or null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * 批量费率修改参数
 * */
public class V3BatchRateUpdateParam implements Serializable {

    /**
     * Every field is a String, so the default Java serialization handles the whole object without
     * custom code.
     */
    private String cardType;
    private String groupType;
    private String groupTypeName;
    /**
     * Each old value sits beside its new counterpart below: oldTopTransFee with topTransFee, and
     * so on. Nothing here checks that a new value differs from the old one.
     */
    private String oldTopTransFee;
    private String oldTransRate;
    private String oldWithdrawRate;
    private String payType;
    private String payTypeName;
    private String topTransFee;
    private String transRate;
    private String withdrawRate;
    /**
     * There is a unit field only for the new withdrawRate, none for oldWithdrawRate.
     */
    private String withdrawRateUnit;

    public String getCardType() {
        return cardType;
    }

    public String getGroupType() {
        return groupType;
    }

    public String getGroupTypeName() {
        return groupTypeName;
    }

    public String getOldTopTransFee() {
        return oldTopTransFee;
    }

    public String getOldTransRate() {
        return oldTransRate;
    }

    public String getOldWithdrawRate() {
        return oldWithdrawRate;
    }

    public String getPayType() {
        return payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public String getTopTransFee() {
        return topTransFee;
    }

    public String getTransRate() {
        return transRate;
    }

    public String getWithdrawRate() {
        return withdrawRate;
    }

    public String getWithdrawRateUnit() {
        return withdrawRateUnit;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setGroupTypeName(String groupTypeName) {
        this.groupTypeName = groupTypeName;
    }

    public void setOldTopTransFee(String oldTopTransFee) {
        this.oldTopTransFee = oldTopTransFee;
    }

    public void setOldTransRate(String oldTransRate) {
        this.oldTransRate = oldTransRate;
    }

    public void setOldWithdrawRate(String oldWithdrawRate) {
        this.oldWithdrawRate = oldWithdrawRate;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public void setTopTransFee(String topTransFee) {
        this.topTransFee = topTransFee;
    }

    public void setTransRate(String transRate) {
        this.transRate = transRate;
    }

    public void setWithdrawRate(String withdrawRate) {
        this.withdrawRate = withdrawRate;
    }

    public void setWithdrawRateUnit(String withdrawRateUnit) {
        this.withdrawRateUnit = withdrawRateUnit;
    }

}
