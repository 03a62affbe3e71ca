/*
 * Groups data for a purchase step. DataBean combines a list of GoodsExtraInfoBean delivery
 * entries, one ReceiveAddressBean, one BaseGoodsInfoBean and one DiscountInfo, and the outer class
 * only groups these types. Every nested object and list starts null and is filled through its
 * setter, so a path such as getBaseGoodsInfo().getColor() needs a null check at each step. Prices,
 * integral amounts and freight values are all text, and no method here converts them or relates
 * them to one another.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class BeforeBuyingGoodsInfo implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * A list, unlike the other three members, so one DataBean can carry several delivery
         * entries. The getter returns the stored list itself, not a copy.
         */
        private List<GoodsExtraInfoBean> goodsExtraInfo;
        /**
         * A single address that is null when none has been set; nothing here falls back to another
         * address.
         */
        private ReceiveAddressBean receiveAddress;
        private BaseGoodsInfoBean baseGoodsInfo;
        private DiscountInfo discount;

        public List<GoodsExtraInfoBean> getGoodsExtraInfo() {
            return goodsExtraInfo;
        }

        public void setGoodsExtraInfo(List<GoodsExtraInfoBean> goodsExtraInfo) {
            this.goodsExtraInfo = goodsExtraInfo;
        }

        public ReceiveAddressBean getReceiveAddress() {
            return receiveAddress;
        }

        public void setReceiveAddress(ReceiveAddressBean receiveAddress) {
            this.receiveAddress = receiveAddress;
        }

        public BaseGoodsInfoBean getBaseGoodsInfo() {
            return baseGoodsInfo;
        }

        public void setBaseGoodsInfo(BaseGoodsInfoBean baseGoodsInfo) {
            this.baseGoodsInfo = baseGoodsInfo;
        }

        public DiscountInfo getDiscount() {
            return discount;
        }

        public void setDiscount(DiscountInfo discount) {
            this.discount = discount;
        }

        /**
         * Each entry keeps a mode and a freight value, then separate cash and integral variants,
         * each with a display value and a type code. The variants are independent fields, so
         * setting the cash pair leaves the integral pair unchanged.
         */
        public static class GoodsExtraInfoBean implements Serializable {

            private String distributionMode;
            /**
             * Held alongside the cash and integral display values, but the bean derives none of
             * them from another, so all three can differ.
             */
            private String freightCharges;
            private String cashShowFreightCharges;
            /**
             * A type code stored as text, so comparing it with expected codes is a string
             * comparison, and null and empty text are distinct values.
             */
            private String cashFreightChargesType;
            private String integralShowFreightCharges;
            private String integralFreightChargesType;

            public String getDistributionMode() {
                return distributionMode;
            }

            public void setDistributionMode(String distributionMode) {
                this.distributionMode = distributionMode;
            }

            public String getFreightCharges() {
                return freightCharges;
            }

            public void setFreightCharges(String freightCharges) {
                this.freightCharges = freightCharges;
            }

            public String getCashShowFreightCharges() {
                return cashShowFreightCharges;
            }

            public void setCashShowFreightCharges(String cashShowFreightCharges) {
                this.cashShowFreightCharges = cashShowFreightCharges;
            }

            public String getCashFreightChargesType() {
                return cashFreightChargesType;
            }

            public void setCashFreightChargesType(String cashFreightChargesType) {
                this.cashFreightChargesType = cashFreightChargesType;
            }

            public String getIntegralShowFreightCharges() {
                return integralShowFreightCharges;
            }

            public void setIntegralShowFreightCharges(String integralShowFreightCharges) {
                this.integralShowFreightCharges = integralShowFreightCharges;
            }

            public String getIntegralFreightChargesType() {
                return integralFreightChargesType;
            }

            public void setIntegralFreightChargesType(String integralFreightChargesType) {
                this.integralFreightChargesType = integralFreightChargesType;
            }
        }

        /**
         * One delivery address with an id, a receiver, the receiver's phone and a single address
         * string; all are text and start null.
         */
        public static class ReceiveAddressBean implements Serializable {

            private String id;
            private String receiver;
            private String receiverPhone;
            private String address;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getReceiver() {
                return receiver;
            }

            public void setReceiver(String receiver) {
                this.receiver = receiver;
            }

            public String getReceiverPhone() {
                return receiverPhone;
            }

            public void setReceiverPhone(String receiverPhone) {
                this.receiverPhone = receiverPhone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * Holds a discount flag with a rate, a cap and an amount. The flag is a boolean that
         * starts false while the three figures are text that start null, so the figures can hold
         * values even when the flag is false; nothing here ties them together.
         */
        public static class DiscountInfo implements Serializable {

            private boolean discountFlag;
            /**
             * Stored as text with no fixed form, so "0.1" and "10" are both accepted and the bean
             * does not say which form is meant.
             */
            private String deductionRate;
            private String deductionCapping;
            /**
             * Set independently of deductionRate and deductionCapping; no method computes it from
             * them.
             */
            private String goldDiscountAmount;

            public boolean isDiscountFlag() {
                return discountFlag;
            }

            public void setDiscountFlag(boolean discountFlag) {
                this.discountFlag = discountFlag;
            }

            public String getDeductionRate() {
                return deductionRate;
            }

            public void setDeductionRate(String deductionRate) {
                this.deductionRate = deductionRate;
            }

            public String getDeductionCapping() {
                return deductionCapping;
            }

            public void setDeductionCapping(String deductionCapping) {
                this.deductionCapping = deductionCapping;
            }

            public String getGoldDiscountAmount() {
                return goldDiscountAmount;
            }

            public void setGoldDiscountAmount(String goldDiscountAmount) {
                this.goldDiscountAmount = goldDiscountAmount;
            }
        }

        /**
         * Holds the goods' core purchase data: name, main image, cash and integral prices with
         * their time and discount variants, package units, integral settings, and color and size
         * options. All scalar fields are text, and the two option lists start null.
         */
        public static class BaseGoodsInfoBean implements Serializable {

            /**
             * A mode code kept as text that sits alongside supportIntegral and canUseIntegral, and
             * the bean stores all three without checking that they agree.
             */
            private String integralCashMode;
            /**
             * packageUnit and integralPackageUnit are separate fields, so the cash and integral
             * sides can carry different units.
             */
            private String packageUnit;
            private String integralPackageUnit;
            private String supportIntegral;
            private String canUseIntegral;
            private String timeSellIntegral;
            /**
             * timeDiscountsPrice, discountsPrice and sellPrice are three separate fields, and the
             * bean does not pick which one applies, so that choice stays with callers.
             */
            private String timeDiscountsPrice;
            private String discountsPrice;
            private String sellPrice;
            /**
             * The integral counterpart of sellPrice, paired with timeSellIntegral in the same way;
             * both are text.
             */
            private String sellIntegral;
            private String mainImg;
            private String goodsName;
            /**
             * Null until setColor runs. Once set, the getter returns the same list object, so
             * adding to it also changes this bean.
             */
            private List<String> color;
            /**
             * Independent of color, since the bean does not pair sizes with colors; for example,
             * two colors and three sizes are stored as two entries and three entries.
             */
            private List<String> size;

            public String getIntegralCashMode() {
                return integralCashMode;
            }

            public void setIntegralCashMode(String integralCashMode) {
                this.integralCashMode = integralCashMode;
            }

            public String getPackageUnit() {
                return packageUnit;
            }

            public void setPackageUnit(String packageUnit) {
                this.packageUnit = packageUnit;
            }

            public String getIntegralPackageUnit() {
                return integralPackageUnit;
            }

            public void setIntegralPackageUnit(String integralPackageUnit) {
                this.integralPackageUnit = integralPackageUnit;
            }

            public String getSupportIntegral() {
                return supportIntegral;
            }

            public void setSupportIntegral(String supportIntegral) {
                this.supportIntegral = supportIntegral;
            }

            public String getCanUseIntegral() {
                return canUseIntegral;
            }

            public void setCanUseIntegral(String canUseIntegral) {
                this.canUseIntegral = canUseIntegral;
            }

            public String getTimeSellIntegral() {
                return timeSellIntegral;
            }

            public void setTimeSellIntegral(String timeSellIntegral) {
                this.timeSellIntegral = timeSellIntegral;
            }

            public String getTimeDiscountsPrice() {
                return timeDiscountsPrice;
            }

            public void setTimeDiscountsPrice(String timeDiscountsPrice) {
                this.timeDiscountsPrice = timeDiscountsPrice;
            }

            public String getDiscountsPrice() {
                return discountsPrice;
            }

            public void setDiscountsPrice(String discountsPrice) {
                this.discountsPrice = discountsPrice;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            public String getSellIntegral() {
                return sellIntegral;
            }

            public void setSellIntegral(String sellIntegral) {
                this.sellIntegral = sellIntegral;
            }

            public String getMainImg() {
                return mainImg;
            }

            public void setMainImg(String mainImg) {
                this.mainImg = mainImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public List<String> getColor() {
                return color;
            }

            public void setColor(List<String> color) {
                this.color = color;
            }

            public List<String> getSize() {
                return size;
            }

            public void setSize(List<String> size) {
                this.size = size;
            }
        }
    }
}
