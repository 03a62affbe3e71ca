/*
 * Serializable item that holds a name, an int image value, a new-flag, a count, a type string, two
 * URL strings and a num string. It keeps no shared state and has no logic beyond storing fields.
 * Constructors fill different subsets of fields: (name, img) chains to (name, img, false), and
 * (name, type, img) chains to the four-argument form. Unlike ShopInfo's nameCode, type has no
 * initializer, so it is null unless a constructor or setType supplies it.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class ShopNumDirectInfo implements Serializable {
    private int img;
    private String name;
    private boolean isShowNew;
    private int countNumber;


    /**
     * 本地匹配跳转
     */
    private String type;

    /**
     * 跳转链接
     */
    private String jumpUrl;
    /**
     * 图片url
     */
    private String iconUrl;

    /**
     * 预警信息数量
     */
    private String num;

    /**
     * All fields keep defaults: 0, false and null.
     */
    public ShopNumDirectInfo() {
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

    public String getNum() {
        return num;
    }

    public String getType() {
        return type;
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

    public void setNum(String num) {
        this.num = num;
    }

    public void setShowNew(boolean showNew) {
        isShowNew = showNew;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Delegates with isShowNew false; type, num and the URLs stay null.
     */
    public ShopNumDirectInfo(String name, int img) {
        this(name, img, false);
    }

    public ShopNumDirectInfo(String name, String type, int img) {
        this(name, type, img, false);
    }

    /**
     * Sets the count only; type stays null and isShowNew stays false.
     */
    public ShopNumDirectInfo(String name, int img, int countNumber) {
        this.name = name;
        this.img = img;
        this.countNumber = countNumber;
    }

    public ShopNumDirectInfo(String name, int img, boolean isShowNew) {
        this.name = name;
        this.img = img;
        this.isShowNew = isShowNew;
    }

    public ShopNumDirectInfo(String name, String type, int img, boolean isShowNew) {
        this.name = name;
        this.type = type;
        this.img = img;
        this.isShowNew = isShowNew;
    }

    public ShopNumDirectInfo(String name, String type, int img, String num, boolean isShowNew) {
        this.name = name;
        this.type = type;
        this.img = img;
        this.isShowNew = isShowNew;
        this.num = num;
    }

    /**
     * The only constructor with no image argument, so img stays 0 and isShowNew stays false;
     * countNumber also stays 0.
     */
    public ShopNumDirectInfo(String name, String type, String iconUrl, String jumpUrl, String num) {
        this.name = name;
        this.type = type;
        this.iconUrl = iconUrl;
        this.jumpUrl = jumpUrl;
        this.num = num;
    }
}
