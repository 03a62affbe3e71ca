/*
 * Pairs a channel code with a new activity number. Both start as empty strings, so the getters
 * return non-null values unless a setter is given null.
 */
package com.albeza.albeza_v2.bean;

/**
 *  通道活动绑定信息
 */
public class ChannelActivityInfo {

    private String channelCode = "";    //通道编码
    private String newActivityNo = "";

    public String getChannelCode() {
        return channelCode;
    }

    public String getNewActivityNo() {
        return newActivityNo;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setNewActivityNo(String newActivityNo) {
        this.newActivityNo = newActivityNo;
    }
}
