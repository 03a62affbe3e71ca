/*
 * Maps a reply with a success flag, a message and one DataBean into nested serializable objects.
 * DataBean groups several lists: two fields that share the element type V3RateListBean, a list of
 * MerchantMultiRateBean each holding its own MultiRateBean list, a list of name and value pairs,
 * and a list of bpId and bpName pairs in the same shape as DataBean's own first two fields.
 * V3RateListBean nests a sonList of SonListDTO, a narrower record that repeats thirteen of its
 * parent's fields. All values are text, flags or lists kept exactly as set, with no parsing or
 * checks, and every accessor reads or writes a single field.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so the runtime computes one from the class shape. Adding or
 * renaming a field therefore stops earlier serialized copies from reading back.
 */
public class ListCanReplaceBpInfoRsBean implements Serializable {

    /**
     * Starts null and stays so unless setData runs, so chained calls such as getData().getBpId()
     * need a null check first.
     */
    private DataBean data;
    /**
     * A primitive boolean, so it defaults to false: a bean whose setSuccess never ran reads as a
     * failure, not as unknown.
     */
    private boolean success;
    /**
     * Free text with no defined content; it may be null whatever success holds.
     */
    private String message;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Named isSuccess rather than getSuccess, the JavaBeans form for a boolean property, so tools
     * that bind by bean property see it as success.
     */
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

    /**
     * Static nested, so it is made without an outer instance. As a Serializable type it is written
     * out with the outer bean through the data field.
     */
    public static class DataBean implements Serializable {

        private String bpId;
        private String bpName;
        /**
         * Each element carries its own nested list, so this is a two-level structure, and both
         * levels start null and must be checked separately.
         */
        private List<MerchantMultiRateBean> merchantMultiRateList;
        /**
         * rateList and v3RateList share the element type V3RateListBean but are separate fields.
         * Setting one never fills the other, and the same element instance can sit in both lists.
         */
        private List<V3RateListBean> rateList;
        private List<PayMethodSelectBean> payMethodSelectList;
        private List<V3RateListBean> v3RateList;
        /**
         * Defaults to false and is set independently of merchantMultiRateList, so the bean does
         * not keep the flag and that list consistent with each other.
         */
        private boolean multiRate;
        /**
         * Its elements repeat the bpId and bpName pair that heads this DataBean, and nothing here
         * keeps the current bpId out of the list.
         */
        private List<CanReplaceBpListBean> canReplaceBpList;

        public String getBpId() {
            return bpId;
        }

        public void setBpId(String bpId) {
            this.bpId = bpId;
        }

        public String getBpName() {
            return bpName;
        }

        public void setBpName(String bpName) {
            this.bpName = bpName;
        }

        /**
         * Returns the field's own list reference, so edits through it change this bean; the same
         * holds for every list getter in this file.
         */
        public List<MerchantMultiRateBean> getMerchantMultiRateList() {
            return merchantMultiRateList;
        }

        public void setMerchantMultiRateList(List<MerchantMultiRateBean> merchantMultiRateList) {
            this.merchantMultiRateList = merchantMultiRateList;
        }

        public List<V3RateListBean> getRateList() {
            return rateList;
        }

        public void setRateList(List<V3RateListBean> rateList) {
            this.rateList = rateList;
        }

        public List<PayMethodSelectBean> getPayMethodSelectList() {
            return payMethodSelectList;
        }

        public void setPayMethodSelectList(List<PayMethodSelectBean> payMethodSelectList) {
            this.payMethodSelectList = payMethodSelectList;
        }

        public List<V3RateListBean> getV3RateList() {
            return v3RateList;
        }

        public void setV3RateList(List<V3RateListBean> v3RateList) {
            this.v3RateList = v3RateList;
        }

        /**
         * Reports the multiRate field only; it does not look at merchantMultiRateList to decide.
         */
        public boolean isMultiRate() {
            return multiRate;
        }

        public void setMultiRate(boolean multiRate) {
            this.multiRate = multiRate;
        }

        public List<CanReplaceBpListBean> getCanReplaceBpList() {
            return canReplaceBpList;
        }

        public void setCanReplaceBpList(List<CanReplaceBpListBean> canReplaceBpList) {
            this.canReplaceBpList = canReplaceBpList;
        }

        /**
         * Flat record of twenty-four fields, all text except two lists. Paired fields such as
         * transRate and newTransRate, or topTransFee and newTopTransFee, are stored side by side
         * and never derived from each other.
         */
        public static class V3RateListBean implements Serializable {

            private String transRate;
            private String withdrawRate;
            private String topTransFee;
            private String payType;
            private String payTypeName;
            /**
             * newTransRate is not computed from transRate: both are plain fields, so code that
             * needs both values must set each one.
             */
            private String newTransRate;
            private String newWithdrawRate;
            /**
             * Kept apart from withdrawRate as its own text, so a shown value needs the two joined
             * by the caller; the bean does no formatting.
             */
            private String withdrawRateUnit;
            private String cardType;
            private String newTopTransFee;
            private String groupType;
            /**
             * Bounds are plain strings set one at a time, and nothing here parses them or keeps
             * min at or below max. A range check must parse both first: as text "10" sorts before
             * "9", so a string comparison gives the wrong order.
             */
            private String topTransFeeMin;
            private String topTransFeeMax;
            private String payMethod;
            private String groupTypeName;
            private String cardTypeName;
            private String withdrawMode;
            /**
             * Same pattern as the fee bounds: withdraw and trans limits are separate min and max
             * strings with no check between them.
             */
            private String withdrawMinRate;
            private String withdrawMaxRate;
            private String transMinRate;
            private String transMaxRate;
            /**
             * A list of strings held alongside the single withdrawRate; the bean does not require
             * withdrawRate to appear in it.
             */
            private List<String> withdrawRateArr;
            private String oldBpName;
            /**
             * Each SonListDTO repeats a subset of this class's fields, so a child value and the
             * parent value of the same name are separate copies, and changing one never updates
             * the other.
             */
            private List<SonListDTO> sonList;

            public String getTransRate() {
                return transRate;
            }

            public void setTransRate(String transRate) {
                this.transRate = transRate;
            }

            public String getWithdrawRate() {
                return withdrawRate;
            }

            public void setWithdrawRate(String withdrawRate) {
                this.withdrawRate = withdrawRate;
            }

            public String getTopTransFee() {
                return topTransFee;
            }

            public void setTopTransFee(String topTransFee) {
                this.topTransFee = topTransFee;
            }

            public String getPayType() {
                return payType;
            }

            public void setPayType(String payType) {
                this.payType = payType;
            }

            public String getPayTypeName() {
                return payTypeName;
            }

            public void setPayTypeName(String payTypeName) {
                this.payTypeName = payTypeName;
            }

            public String getNewTransRate() {
                return newTransRate;
            }

            public void setNewTransRate(String newTransRate) {
                this.newTransRate = newTransRate;
            }

            public String getNewWithdrawRate() {
                return newWithdrawRate;
            }

            public void setNewWithdrawRate(String newWithdrawRate) {
                this.newWithdrawRate = newWithdrawRate;
            }

            public String getWithdrawRateUnit() {
                return withdrawRateUnit;
            }

            public void setWithdrawRateUnit(String withdrawRateUnit) {
                this.withdrawRateUnit = withdrawRateUnit;
            }

            public String getCardType() {
                return cardType;
            }

            public void setCardType(String cardType) {
                this.cardType = cardType;
            }

            public String getNewTopTransFee() {
                return newTopTransFee;
            }

            public void setNewTopTransFee(String newTopTransFee) {
                this.newTopTransFee = newTopTransFee;
            }

            public String getGroupType() {
                return groupType;
            }

            public void setGroupType(String groupType) {
                this.groupType = groupType;
            }

            public String getTopTransFeeMin() {
                return topTransFeeMin;
            }

            public void setTopTransFeeMin(String topTransFeeMin) {
                this.topTransFeeMin = topTransFeeMin;
            }

            public String getTopTransFeeMax() {
                return topTransFeeMax;
            }

            public void setTopTransFeeMax(String topTransFeeMax) {
                this.topTransFeeMax = topTransFeeMax;
            }

            public String getPayMethod() {
                return payMethod;
            }

            public void setPayMethod(String payMethod) {
                this.payMethod = payMethod;
            }

            public String getGroupTypeName() {
                return groupTypeName;
            }

            public void setGroupTypeName(String groupTypeName) {
                this.groupTypeName = groupTypeName;
            }

            public String getCardTypeName() {
                return cardTypeName;
            }

            public void setCardTypeName(String cardTypeName) {
                this.cardTypeName = cardTypeName;
            }

            public String getWithdrawMode() {
                return withdrawMode;
            }

            public void setWithdrawMode(String withdrawMode) {
                this.withdrawMode = withdrawMode;
            }

            public String getWithdrawMinRate() {
                return withdrawMinRate;
            }

            public void setWithdrawMinRate(String withdrawMinRate) {
                this.withdrawMinRate = withdrawMinRate;
            }

            public String getWithdrawMaxRate() {
                return withdrawMaxRate;
            }

            public void setWithdrawMaxRate(String withdrawMaxRate) {
                this.withdrawMaxRate = withdrawMaxRate;
            }

            public String getTransMinRate() {
                return transMinRate;
            }

            public void setTransMinRate(String transMinRate) {
                this.transMinRate = transMinRate;
            }

            public String getTransMaxRate() {
                return transMaxRate;
            }

            public void setTransMaxRate(String transMaxRate) {
                this.transMaxRate = transMaxRate;
            }

            public List<String> getWithdrawRateArr() {
                return withdrawRateArr;
            }

            public void setWithdrawRateArr(List<String> withdrawRateArr) {
                this.withdrawRateArr = withdrawRateArr;
            }

            public String getOldBpName() {
                return oldBpName;
            }

            public void setOldBpName(String oldBpName) {
                this.oldBpName = oldBpName;
            }

            public List<SonListDTO> getSonList() {
                return sonList;
            }

            public void setSonList(List<SonListDTO> sonList) {
                this.sonList = sonList;
            }

            /**
             * Holds thirteen of V3RateListBean's fields and none of its trans rate, withdraw rate,
             * pay or group fields, and it has no link back to its parent. Code that needs those
             * values for a child must keep the parent at hand.
             */
            public static class SonListDTO implements Serializable {

                private String cardType;
                private String cardTypeName;
                private String topTransFee;
                private String topTransFeeMax;
                private String topTransFeeMin;
                private String oldBpName;
                /**
                 * Its own list, separate from the parent's withdrawRateArr; the two may differ or
                 * be null independently.
                 */
                private List<String> withdrawRateArr;
                private String withdrawRateUnit;
                private String transMinRate;
                private String transMaxRate;
                private String withdrawMode;
                private String withdrawMinRate;
                private String withdrawMaxRate;

                public String getCardType() {
                    return cardType;
                }

                public void setCardType(String cardType) {
                    this.cardType = cardType;
                }

                public String getCardTypeName() {
                    return cardTypeName;
                }

                public void setCardTypeName(String cardTypeName) {
                    this.cardTypeName = cardTypeName;
                }

                public String getTopTransFee() {
                    return topTransFee;
                }

                public void setTopTransFee(String topTransFee) {
                    this.topTransFee = topTransFee;
                }

                public String getTopTransFeeMax() {
                    return topTransFeeMax;
                }

                public void setTopTransFeeMax(String topTransFeeMax) {
                    this.topTransFeeMax = topTransFeeMax;
                }

                public String getTopTransFeeMin() {
                    return topTransFeeMin;
                }

                public void setTopTransFeeMin(String topTransFeeMin) {
                    this.topTransFeeMin = topTransFeeMin;
                }

                public String getOldBpName() {
                    return oldBpName;
                }

                public void setOldBpName(String oldBpName) {
                    this.oldBpName = oldBpName;
                }

                public List<String> getWithdrawRateArr() {
                    return withdrawRateArr;
                }

                public void setWithdrawRateArr(List<String> withdrawRateArr) {
                    this.withdrawRateArr = withdrawRateArr;
                }

                public String getWithdrawRateUnit() {
                    return withdrawRateUnit;
                }

                public void setWithdrawRateUnit(String withdrawRateUnit) {
                    this.withdrawRateUnit = withdrawRateUnit;
                }

                public String getTransMinRate() {
                    return transMinRate;
                }

                public void setTransMinRate(String transMinRate) {
                    this.transMinRate = transMinRate;
                }

                public String getTransMaxRate() {
                    return transMaxRate;
                }

                public void setTransMaxRate(String transMaxRate) {
                    this.transMaxRate = transMaxRate;
                }

                public String getWithdrawMode() {
                    return withdrawMode;
                }

                public void setWithdrawMode(String withdrawMode) {
                    this.withdrawMode = withdrawMode;
                }

                public String getWithdrawMinRate() {
                    return withdrawMinRate;
                }

                public void setWithdrawMinRate(String withdrawMinRate) {
                    this.withdrawMinRate = withdrawMinRate;
                }

                public String getWithdrawMaxRate() {
                    return withdrawMaxRate;
                }

                public void setWithdrawMaxRate(String withdrawMaxRate) {
                    this.withdrawMaxRate = withdrawMaxRate;
                }
            }
        }

        /**
         * Pairs summary text in rateStr and checkRateName with a detailed multiRateList. The bean
         * does not build rateStr from the list, so the two are set separately and can disagree.
         */
        public static class MerchantMultiRateBean implements Serializable {

            private String serviceTypeName;
            private String rateStr;
            private String checkRateName;
            private List<MultiRateBean> multiRateList;

            public String getServiceTypeName() {
                return serviceTypeName;
            }

            public void setServiceTypeName(String serviceTypeName) {
                this.serviceTypeName = serviceTypeName;
            }

            public String getRateStr() {
                return rateStr;
            }

            public void setRateStr(String rateStr) {
                this.rateStr = rateStr;
            }

            public String getCheckRateName() {
                return checkRateName;
            }

            public void setCheckRateName(String checkRateName) {
                this.checkRateName = checkRateName;
            }

            public List<MultiRateBean> getMultiRateList() {
                return multiRateList;
            }

            public void setMultiRateList(List<MultiRateBean> multiRateList) {
                this.multiRateList = multiRateList;
            }

            /**
             * One rateName and rate pair, both text. rate is not parsed, so a value such as "0.6"
             * stays a string until a caller converts it.
             */
            public static class MultiRateBean implements Serializable {

                private String rateName;
                private String rate;

                public String getRateName() {
                    return rateName;
                }

                public void setRateName(String rateName) {
                    this.rateName = rateName;
                }

                public String getRate() {
                    return rate;
                }

                public void setRate(String rate) {
                    this.rate = rate;
                }
            }
        }

        /**
         * Name and value pair, both text. It defines no equals or hashCode of its own, so two
         * instances with the same value are still distinct in a list lookup or a set.
         */
        public static class PayMethodSelectBean implements Serializable {

            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        /**
         * Same bpId and bpName shape as the head of DataBean but a distinct type, so an element
         * here cannot be passed where a DataBean is expected; copy the two fields across instead.
         */
        public static class CanReplaceBpListBean implements Serializable {

            private String bpId;
            private String bpName;

            public String getBpId() {
                return bpId;
            }

            public void setBpId(String bpId) {
                this.bpId = bpId;
            }

            public String getBpName() {
                return bpName;
            }

            public void setBpName(String bpName) {
                this.bpName = bpName;
            }
        }
    }
}
