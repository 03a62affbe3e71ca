/*
 * Holds display data for one balance: a type number, a name, a remark and an amount as text, plus
 * five int values for background, button, limit background and text colors. There is no logic. The
 * class is Serializable but declares no serialVersionUID, so the JVM derives one from the class
 * shape. Changing the fields therefore makes earlier serialized copies fail to deserialize.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AllAccountBean implements Serializable {

    private String balanceNo = "0";             //余额类型   0 商户账户   1 预留账户
    private String balanceName = "";
    private String balanceRemark = "";
    /**
     * The five int fields default to 0 when never set, and the setters store any int without
     * checking.
     */
    private int backGround;                    //背景图片
    private int btnBg;                        //按钮背景
    private int qeBg;                         //额度背景
    private int textColor;                   //字体颜色
    /**
     * Has no initializer, so getBalance() returns null until setBalance() runs. balanceName and
     * balanceRemark, by contrast, start empty.
     */
    private String balance;                   //余额
    private int balanceColor;                //余额的字体颜色

    public int getBackGround() {
        return backGround;
    }

    public String getBalance() {
        return balance;
    }

    public int getBalanceColor() {
        return balanceColor;
    }

    public String getBalanceName() {
        return balanceName;
    }

    public String getBalanceNo() {
        return balanceNo;
    }

    public String getBalanceRemark() {
        return balanceRemark;
    }

    public int getBtnBg() {
        return btnBg;
    }

    public int getQeBg() {
        return qeBg;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setBackGround(int backGround) {
        this.backGround = backGround;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBalanceColor(int balanceColor) {
        this.balanceColor = balanceColor;
    }

    public void setBalanceName(String balanceName) {
        this.balanceName = balanceName;
    }

    public void setBalanceNo(String balanceNo) {
        this.balanceNo = balanceNo;
    }

    public void setBalanceRemark(String balanceRemark) {
        this.balanceRemark = balanceRemark;
    }

    public void setBtnBg(int btnBg) {
        this.btnBg = btnBg;
    }

    public void setQeBg(int qeBg) {
        this.qeBg = qeBg;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }
}
