/*
 * Holds one parsed reply for a list of purchase orders. The reply has a status header with a
 * success flag, a message, a numeric code and a count, plus a list of per-order records in
 * DataBean. Values go in only through the setters and come out only through the getters. No method
 * here checks, converts or computes anything, and every DataBean value except one boolean is kept
 * as text, so amounts, counts, flags and times must be parsed by whoever reads them. Both the
 * outer type and DataBean implement Serializable, so a filled instance can be written out and read
 * back as one object graph, provided the List it holds is itself serializable.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in DataBean, so the Java runtime computes one from the
 * class shape. Adding, removing or retyping a field changes that value and breaks reading back
 * objects that were written with the earlier shape.
 */
public class TeamPurchaseOrdeInfo implements Serializable{
    /**
     * success : true
     * message : OK
     * code : 0
     * count : 2
     */

    private boolean success;
    /**
     * Message text from the reply. It starts null, not "", because these header fields have no
     * initializers.
     */
    private String message;
    /**
     * Numeric status code; the sample shows 0 beside success true. Nothing here ties code to
     * success, so each must be checked on its own.
     */
    private int code;
    /**
     * Stored exactly as the reply gives it and never computed from data.size(), so the two can
     * differ. The sample shows 2 whatever size the list turns out to be.
     */
    private int count;
    /**
     * Starts null until setData is called. Callers that iterate getData() must handle null as well
     * as an empty list.
     */
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the list reference as passed, null included, with no copy. The caller and this
     * instance then share one list, so later changes made through either side show in both.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order row. Every String field starts as "", so a getter returns "" rather than null when
     * the reply leaves a key out. hasMoreSn is the only non-String field and starts false.
     */
    public static class DataBean implements Serializable{
        /**
         * belongCompanyName : xxxx机构
         * buyerUserMobileNo :
         * buyerUserName :
         * buyerUserNo : 100083
         * buyerUserNickName : 1111
         * logisticsCompanyName : 申通快递
         * logisticsCompanyNo : shunfeng
         * color :
         * createTime :
         * deliverTime :0924
         * distributionMode:0
         * freightCharges:免运费30
         * freightChargesTypeText:不显示
         * goodsDetailNo : 10000444
         * goodsName :
         * goodsNo :
         * logisticsCompany :
         * logisticsOrderNo : suuin2110
         * mainImg :
         * num : 1
         * orderNo : 2135
         * orderStatus : 1
         * price : 1.00
         * receiver :
         * receiverPhone :
         * recoverTime : 0924
         * remark : xx
         * size :
         * totalPrice : 1.00
         * transAmount : 1.00
         * transStatus:1
         * transTime : 0924
         * transType:1
         * payType":"2",//线上支付方式
         * "cashMode":"1",//线下支付方式
         * "sn":"645987321545645",//sn编号
         * "deliverUserRole":"3",//自动发货系统发货
         * cashModeName:42.1.4	合伙人零元赠送现返
         * goodsType: 1	大盛-10蓝牙音响-现返（新品） 3	爆款XS机
         * subType:1
         * integral:10000
         * saleTarget:测试硬件机型（废弃）
         * hardwareModel:测试硬件机型
         * totalDiscountAmount:0.00 优惠
         * totalDiscountIntegral:0  使用积分
         * totalIntegral":0,//总积分
         * transIntegral":0,//使用积分
         * integralExchangeMode:0//活动类型:-1没有活动,0积分实时现返，1积分定期现返，2商城赠送积分
         * hardwareNo:测试的rechusn
         * "deliverChangeReason":"7天发货",//修改发货原因
         * "deliverChangeTime":"2022-01-29 14:56:24",//修改发货时间
         * "deliverChangeTimeStr":"修改发货时间:2022-01-29 14:56:24（7天发货）"//整体。
         * "showPlatformBtn":"1",//角标控制 1-展示  0-不展示
         * "showDeliverBtn":"1",//按钮展示控制 1-展示
         * showReward:收益 1显示  0不显示
         * "goldDiscountAmount":"10" //折 1.1-1
         * "itocDiscountAmount":"20"// 2 折2-1
         * "totalDiscountIntegral":"2"// 黄金 联盟主 一起
         * integral:600
         * discountText:商城价：88元 + 商家其他优惠 - S币：5%*88
         *
         */
        private String belongCompanyName = "";
        private String buyerUserMobileNo = "";
        private String buyerUserName = "";
        private String buyerUserNo = "";
        private String buyerUserNickName = "";
        private String logisticsCompanyName = "";
        /**
         * logisticsCompanyName, logisticsCompanyNo and logisticsCompany are stored independently.
         * The sample pairs a display name with a code that does not correspond to it, so code must
         * not derive one of these from another.
         */
        private String logisticsCompanyNo = "";
        private String color = "";
        private String createTime = "";
        /**
         * Time fields such as createTime, deliverTime, recoverTime and transTime are opaque text.
         * The sample shows short fragments for them but a full date-time in deliverChangeTime, so
         * no single date format can be assumed for all of them.
         */
        private String deliverTime = "";
        private String distributionMode = "";
        private String freightCharges = "";
        /**
         * Kept apart from freightCharges, whose sample value is display text. Neither is filled
         * from the other, so each must be set on its own.
         */
        private String showFreightCharges = "";
        private String freightChargesTypeText = "";
        private String goodsDetailNo = "";
        private String goodsName = "";
        private String goodsNo = "";
        private String logisticsCompany = "";
        private String logisticsOrderNo = "";
        private String mainImg = "";
        /**
         * Quantity as text, "1" in the sample. Integer.parseInt("1") gives 1, but the "" default
         * makes parseInt throw NumberFormatException, so check for empty before parsing.
         */
        private String num = "";
        private String orderNo = "";
        /**
         * Status code as text, "1" in the sample. Compare it with "1".equals(getOrderStatus()):
         * that stays false rather than throwing if null was stored, and == on two String objects
         * compares identity, not content.
         */
        private String orderStatus = "";
        /**
         * Unit price as decimal text such as "1.00". new BigDecimal("1.00") keeps both decimal
         * places, while the "" default makes that constructor throw NumberFormatException.
         */
        private String price = "";
        private String receiveAddress = "";
        private String receiver = "";
        private String receiverPhone = "";
        private String recoverTime = "";
        private String remark = "";
        private String size = "";
        /**
         * No method here multiplies num by price. In the sample, num "1" and price "1.00" sit
         * beside totalPrice "1.00" only because the reply supplies all three.
         */
        private String totalPrice = "";
        /**
         * transAmount and totalPrice are separate fields. The sample shows them equal, but setting
         * one never changes the other.
         */
        private String transAmount = "";
        private String transStatus = "";
        private String transTime = "";
        private String transType = "";
        private boolean hasMoreSn =false;//更多机具  true为更多机具
        /**
         * Holds a single serial number as text. hasMoreSn only flags that further numbers exist;
         * this record does not hold them.
         */
        private String sn = "";
        private String payType = "";
        private String deliverUserRole = "";
        private String goodsType = "";
        private String cashMode = "";
        private String cashModeName = "";
        private String integralRatio = "";
        private String totalIntegral = "";
        private String transIntegral = "";
        private String subType = "";
        /**
         * Kept as text, so the -1 listed in the sample note must be compared as the string "-1",
         * not as an int.
         */
        private String integralExchangeMode = "";
        private String saleTarget = "";
        private String hardwareModel = "";
        private String totalDiscountAmount = "";
        private String deliverChangeReason = "";
        private String deliverChangeTime = "";
        /**
         * Preformatted display text taken whole from the reply. It is not built from
         * deliverChangeTime and deliverChangeReason here, so updating those two leaves this text
         * unchanged.
         */
        private String deliverChangeTimeStr = "";
        private String showPlatformBtn = "";
        /**
         * The show flags (showPlatformBtn, showDeliverBtn, showReward) are text "1" or "0" per the
         * sample. The "" default matches neither, so "1".equals(getShowDeliverBtn()) treats a
         * missing key as not shown.
         */
        private String showDeliverBtn = "";
        private String hardwareNo = "";
        private String showReward = "";
        private String goldDiscountAmount = "";
        private String itocDiscountAmount = "";
        /**
         * Like the other amount fields, totalDiscountAmount and totalDiscountIntegral arrive as
         * text, "0.00" and "0" in the sample. They must be parsed before any arithmetic.
         */
        private String totalDiscountIntegral = "";
        private String integral = "";
        /**
         * Display text supplied whole by the reply. No discount is calculated from the amount or
         * integral fields anywhere in this class.
         */
        private String discountText = "";


        /**
         * Getters return the stored field directly, with no trimming or defaulting. null comes
         * back only if a setter stored it; otherwise an unset field reads "".
         */
        public String getBelongCompanyName() {
            return belongCompanyName;
        }

        public String getBuyerUserMobileNo() {
            return buyerUserMobileNo;
        }

        public String getBuyerUserName() {
            return buyerUserName;
        }

        public String getBuyerUserNickName() {
            return buyerUserNickName;
        }

        public String getBuyerUserNo() {
            return buyerUserNo;
        }

        public String getCashMode() {
            return cashMode;
        }

        public String getCashModeName() {
            return cashModeName;
        }

        public String getColor() {
            return color;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeliverChangeReason() {
            return deliverChangeReason;
        }

        public String getDeliverChangeTime() {
            return deliverChangeTime;
        }

        public String getDeliverChangeTimeStr() {
            return deliverChangeTimeStr;
        }

        public String getDeliverTime() {
            return deliverTime;
        }

        public String getDeliverUserRole() {
            return deliverUserRole;
        }

        public String getDiscountText() {
            return discountText;
        }

        public String getDistributionMode() {
            return distributionMode;
        }

        public String getFreightCharges() {
            return freightCharges;
        }

        public String getFreightChargesTypeText() {
            return freightChargesTypeText;
        }

        public String getGoldDiscountAmount() {
            return goldDiscountAmount;
        }

        public String getGoodsDetailNo() {
            return goodsDetailNo;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public String getHardwareNo() {
            return hardwareNo;
        }

        public String getIntegral() {
            return integral;
        }

        public String getIntegralExchangeMode() {
            return integralExchangeMode;
        }

        public String getIntegralRatio() {
            return integralRatio;
        }

        public String getItocDiscountAmount() {
            return itocDiscountAmount;
        }

        public String getLogisticsCompany() {
            return logisticsCompany;
        }

        public String getLogisticsCompanyName() {
            return logisticsCompanyName;
        }

        public String getLogisticsCompanyNo() {
            return logisticsCompanyNo;
        }

        public String getLogisticsOrderNo() {
            return logisticsOrderNo;
        }

        public String getMainImg() {
            return mainImg;
        }

        public String getNum() {
            return num;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getPayType() {
            return payType;
        }

        public String getPrice() {
            return price;
        }

        public String getReceiveAddress() {
            return receiveAddress;
        }

        public String getReceiver() {
            return receiver;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getRecoverTime() {
            return recoverTime;
        }

        public String getRemark() {
            return remark;
        }

        public String getSaleTarget() {
            return saleTarget;
        }

        public String getShowDeliverBtn() {
            return showDeliverBtn;
        }

        public String getShowFreightCharges() {
            return showFreightCharges;
        }

        public String getShowPlatformBtn() {
            return showPlatformBtn;
        }

        public String getShowReward() {
            return showReward;
        }

        public String getSize() {
            return size;
        }

        public String getSn() {
            return sn;
        }

        public String getSubType() {
            return subType;
        }

        public String getTotalDiscountAmount() {
            return totalDiscountAmount;
        }

        public String getTotalDiscountIntegral() {
            return totalDiscountIntegral;
        }

        public String getTotalIntegral() {
            return totalIntegral;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getTransAmount() {
            return transAmount;
        }

        public String getTransIntegral() {
            return transIntegral;
        }

        public String getTransStatus() {
            return transStatus;
        }

        public String getTransTime() {
            return transTime;
        }

        public String getTransType() {
            return transType;
        }

        /**
         * The accessor pair isHasMoreSn/setHasMoreSn gives the bean property name hasMoreSn,
         * matching the field. A mapper that reads fields and one that reads accessors therefore
         * agree on the key.
         */
        public boolean isHasMoreSn() {
            return hasMoreSn;
        }

        /**
         * Setters store any value, null included, with no checks. Calling one with null replaces
         * the "" default, after which the matching getter returns null.
         */
        public void setBelongCompanyName(String belongCompanyName) {
            this.belongCompanyName = belongCompanyName;
        }

        public void setBuyerUserMobileNo(String buyerUserMobileNo) {
            this.buyerUserMobileNo = buyerUserMobileNo;
        }

        public void setBuyerUserName(String buyerUserName) {
            this.buyerUserName = buyerUserName;
        }

        public void setBuyerUserNickName(String buyerUserNickName) {
            this.buyerUserNickName = buyerUserNickName;
        }

        public void setBuyerUserNo(String buyerUserNo) {
            this.buyerUserNo = buyerUserNo;
        }

        public void setCashMode(String cashMode) {
            this.cashMode = cashMode;
        }

        public void setCashModeName(String cashModeName) {
            this.cashModeName = cashModeName;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeliverChangeReason(String deliverChangeReason) {
            this.deliverChangeReason = deliverChangeReason;
        }

        public void setDeliverChangeTime(String deliverChangeTime) {
            this.deliverChangeTime = deliverChangeTime;
        }

        public void setDeliverChangeTimeStr(String deliverChangeTimeStr) {
            this.deliverChangeTimeStr = deliverChangeTimeStr;
        }

        public void setDeliverTime(String deliverTime) {
            this.deliverTime = deliverTime;
        }

        public void setDeliverUserRole(String deliverUserRole) {
            this.deliverUserRole = deliverUserRole;
        }

        public void setDiscountText(String discountText) {
            this.discountText = discountText;
        }

        public void setDistributionMode(String distributionMode) {
            this.distributionMode = distributionMode;
        }

        public void setFreightCharges(String freightCharges) {
            this.freightCharges = freightCharges;
        }

        public void setFreightChargesTypeText(String freightChargesTypeText) {
            this.freightChargesTypeText = freightChargesTypeText;
        }

        public void setGoldDiscountAmount(String goldDiscountAmount) {
            this.goldDiscountAmount = goldDiscountAmount;
        }

        public void setGoodsDetailNo(String goodsDetailNo) {
            this.goodsDetailNo = goodsDetailNo;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }

        public void setHasMoreSn(boolean hasMoreSn) {
            this.hasMoreSn = hasMoreSn;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setIntegralExchangeMode(String integralExchangeMode) {
            this.integralExchangeMode = integralExchangeMode;
        }

        public void setIntegralRatio(String integralRatio) {
            this.integralRatio = integralRatio;
        }

        public void setItocDiscountAmount(String itocDiscountAmount) {
            this.itocDiscountAmount = itocDiscountAmount;
        }

        public void setLogisticsCompany(String logisticsCompany) {
            this.logisticsCompany = logisticsCompany;
        }

        public void setLogisticsCompanyName(String logisticsCompanyName) {
            this.logisticsCompanyName = logisticsCompanyName;
        }

        public void setLogisticsCompanyNo(String logisticsCompanyNo) {
            this.logisticsCompanyNo = logisticsCompanyNo;
        }

        public void setLogisticsOrderNo(String logisticsOrderNo) {
            this.logisticsOrderNo = logisticsOrderNo;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setReceiveAddress(String receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public void setReceiver(String receiver) {
            this.receiver = receiver;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public void setRecoverTime(String recoverTime) {
            this.recoverTime = recoverTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSaleTarget(String saleTarget) {
            this.saleTarget = saleTarget;
        }

        public void setShowDeliverBtn(String showDeliverBtn) {
            this.showDeliverBtn = showDeliverBtn;
        }

        public void setShowFreightCharges(String showFreightCharges) {
            this.showFreightCharges = showFreightCharges;
        }

        public void setShowPlatformBtn(String showPlatformBtn) {
            this.showPlatformBtn = showPlatformBtn;
        }

        public void setShowReward(String showReward) {
            this.showReward = showReward;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        public void setTotalDiscountAmount(String totalDiscountAmount) {
            this.totalDiscountAmount = totalDiscountAmount;
        }

        public void setTotalDiscountIntegral(String totalDiscountIntegral) {
            this.totalDiscountIntegral = totalDiscountIntegral;
        }

        public void setTotalIntegral(String totalIntegral) {
            this.totalIntegral = totalIntegral;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        /**
         * Stores the text as given. totalPrice and transAmount stay independent even when the
         * reply sends equal values.
         */
        public void setTransAmount(String transAmount) {
            this.transAmount = transAmount;
        }

        public void setTransIntegral(String transIntegral) {
            this.transIntegral = transIntegral;
        }

        public void setTransStatus(String transStatus) {
            this.transStatus = transStatus;
        }

        public void setTransTime(String transTime) {
            this.transTime = transTime;
        }

        /**
         * This is the last accessor pair. A field added to DataBean needs its own getter and
         * setter, because nothing here reaches fields any other way.
         */
        public void setTransType(String transType) {
            this.transType = transType;
        }
    }
}
