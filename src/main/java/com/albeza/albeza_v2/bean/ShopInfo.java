/*
 * Serializable item that holds a label, an int image value, a match code, a new-flag, a count, a
 * warning string, a type and two URL strings. Each constructor fills a different subset of fields,
 * and the rest keep their Java defaults: 0, false or null. The one exception is nameCode, which
 * starts as "". (name, img) chains to (name, img, false), and (name, nameCode, img) chains to the
 * four-argument form, so both end with isShowNew false. No constructor sets type; only setType
 * does.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ShopInfo implements Serializable {
    private int img;
    private String name;
    /**
     * 用于shopNum页面的item匹配item
     */
    private String nameCode = "";

    private boolean isShowNew;
    /**
     * 用于统计数量
     */
    private int countNumber;

    /**
     * 用于预警信息
     */
    private String warningNum;
    /**
     * 消息类型
     */
    private String type;


    /**
     * 图片Url
     */
    private String iconUrl;

    /**
     * 跳转链接
     */
    private String jumpUrl;

    /**
     * Leaves every field at its default, with nameCode as "".
     */
    public ShopInfo() {
    }

    public int getCountNumber() {
        return countNumber;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getImg() {
        return img;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getName() {
        return name;
    }

    public String getNameCode() {
        return nameCode;
    }

    public String getType() {
        return type;
    }

    public String getWarningNum() {
        return warningNum;
    }

    public boolean isShowNew() {
        return isShowNew;
    }

    public void setCountNumber(int countNumber) {
        this.countNumber = countNumber;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameCode(String nameCode) {
        this.nameCode = nameCode;
    }

    /**
     * Named setShowNew while the field is isShowNew, so together with isShowNew() this forms a
     * boolean bean property called showNew.
     */
    public void setShowNew(boolean showNew) {
        isShowNew = showNew;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWarningNum(String warningNum) {
        this.warningNum = warningNum;
    }

    /**
     * Delegates with isShowNew false, so countNumber stays 0 and nameCode stays "".
     */
    public ShopInfo(String name, int img) {
        this(name, img, false);
    }

    public ShopInfo(String name, String nameCode, int img) {
        this(name, nameCode, img, false);
    }

    /**
     * Sets only the count; isShowNew stays false and nameCode stays "".
     */
    public ShopInfo(String name, int img, int countNumber) {
        this.name = name;
        this.img = img;
        this.countNumber = countNumber;
    }

    public ShopInfo(String name, int img, boolean isShowNew) {
        this.name = name;
        this.img = img;
        this.isShowNew = isShowNew;
    }

    public ShopInfo(String name, String nameCode, int img, boolean isShowNew) {
        this.name = name;
        this.nameCode = nameCode;
        this.img = img;
        this.isShowNew = isShowNew;
    }

    /**
     * warningNum is kept as a string, so callers that show or compare it numerically must parse
     * it.
     */
    public ShopInfo(String name, String nameCode, int img, String warningNum, boolean isShowNew) {
        this.name = name;
        this.nameCode = nameCode;
        this.img = img;
        this.isShowNew = isShowNew;
        this.warningNum = warningNum;
    }

    /**
     * isShowNew stays false and countNumber stays 0 here, even though both URLs and a warning
     * string are set.
     */
    public ShopInfo(String name, String nameCode, int img, String iconUrl, String jumpUrl, String warningNum) {
        this.name = name;
        this.nameCode = nameCode;
        this.img = img;
        this.iconUrl = iconUrl;
        this.jumpUrl = jumpUrl;
        this.warningNum = warningNum;
    }

}
