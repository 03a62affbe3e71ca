/*
 * Holds rate and fee settings per card type and pay type as a three-level tree. The top holder
 * keeps status values and one DataDTO, DataDTO keeps a multiRate flag and a list of V3RateListDTO
 * entries, and each of those may keep a sonList of SonListDTO entries one level down. Every class
 * is plain fields with getters and setters, with no logic, no checks and no initializers. Because
 * all fields are wrapper or reference types, anything never set reads as null, including the
 * counts and flags.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * Unlike the terminal list holders, code, count and success are wrappers here, so a missing value
 * is null, and assigning getCode() to an int unboxes it and throws NullPointerException when it is
 * null.
 */
public class TestBean2 {

        private Integer code;
        private Integer count;
        /**
         * data is a single DataDTO object, not a list; the list of rate entries sits one level
         * down inside DataDTO.
         */
        private DataDTO data;
        private String message;
        private Boolean success;
        /**
         * total is held beside count with no link between them; setting one does not affect the
         * other.
         */
        private Integer total;

        public Integer getCode() {
            return code;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public DataDTO getData() {
            return data;
        }

        public void setData(DataDTO data) {
            this.data = data;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        /**
         * Returns Boolean, not boolean, so if (bean.isSuccess()) throws NullPointerException when
         * success was never set, whereas Boolean.TRUE.equals(bean.isSuccess()) treats null as
         * false.
         */
        public Boolean isSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * Middle level of the tree, holding the multiRate flag and the list of top-level rate
         * entries.
         */
        public static class DataDTO {
            private Boolean multiRate;
            /**
             * Null until set and kept by reference: adding to the list a caller passed in also
             * changes what getV3RateList returns.
             */
            private List<V3RateListDTO> v3RateList;

            /**
             * Same wrapper rule as isSuccess: null when unset, so unboxing it directly can throw.
             */
            public Boolean isMultiRate() {
                return multiRate;
            }

            public void setMultiRate(Boolean multiRate) {
                this.multiRate = multiRate;
            }

            public List<V3RateListDTO> getV3RateList() {
                return v3RateList;
            }

            public void setV3RateList(List<V3RateListDTO> v3RateList) {
                this.v3RateList = v3RateList;
            }

            /**
             * Top-level rate entry for one cardType and payType, each with a display name beside
             * it. Its rate and fee fields come as value, Min and Max groups (transRate with
             * transMinRate and transMaxRate, withdrawRate with its bounds, topTransFee with its
             * bounds), all Strings. The setters store each one as given without comparing it to
             * its bounds, so transRate "0.70" with bounds "0.50" and "0.60" is kept as is.
             */
            public static class V3RateListDTO {
                private String cardType;
                private String cardTypeName;
                /**
                 * oldBpName exists only at this level; SonListDTO has no such field.
                 */
                private String oldBpName;
                private String payType;
                private String payTypeName;
                /**
                 * Child entries, null when absent. Children carry the same rate fields but no
                 * sonList of their own, so the tree stops one level below here.
                 */
                private List<SonListDTO> sonList;
                private String topTransFee;
                private String topTransFeeMax;
                private String topTransFeeMin;
                private String transMaxRate;
                private String transMinRate;
                /**
                 * Kept as text exactly as set, so "0.60" keeps its trailing zero, which a parsed
                 * double 0.6 would lose.
                 */
                private String transRate;
                private String withdrawMaxRate;
                private String withdrawMinRate;
                private String withdrawMode;
                private String withdrawRate;
                /**
                 * withdrawRateUnit is stored next to withdrawRate but is never applied to it here;
                 * the class does no unit conversion.
                 */
                private String withdrawRateUnit;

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

                public String getOldBpName() {
                    return oldBpName;
                }

                public void setOldBpName(String oldBpName) {
                    this.oldBpName = oldBpName;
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

                /**
                 * Returns the stored list itself or null; callers walking the tree should check
                 * each level (getData(), getV3RateList(), getSonList()) for null before iterating.
                 */
                public List<SonListDTO> getSonList() {
                    return sonList;
                }

                public void setSonList(List<SonListDTO> sonList) {
                    this.sonList = sonList;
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

                public String getTransMaxRate() {
                    return transMaxRate;
                }

                public void setTransMaxRate(String transMaxRate) {
                    this.transMaxRate = transMaxRate;
                }

                public String getTransMinRate() {
                    return transMinRate;
                }

                public void setTransMinRate(String transMinRate) {
                    this.transMinRate = transMinRate;
                }

                public String getTransRate() {
                    return transRate;
                }

                public void setTransRate(String transRate) {
                    this.transRate = transRate;
                }

                public String getWithdrawMaxRate() {
                    return withdrawMaxRate;
                }

                public void setWithdrawMaxRate(String withdrawMaxRate) {
                    this.withdrawMaxRate = withdrawMaxRate;
                }

                public String getWithdrawMinRate() {
                    return withdrawMinRate;
                }

                public void setWithdrawMinRate(String withdrawMinRate) {
                    this.withdrawMinRate = withdrawMinRate;
                }

                public String getWithdrawMode() {
                    return withdrawMode;
                }

                public void setWithdrawMode(String withdrawMode) {
                    this.withdrawMode = withdrawMode;
                }

                public String getWithdrawRate() {
                    return withdrawRate;
                }

                public void setWithdrawRate(String withdrawRate) {
                    this.withdrawRate = withdrawRate;
                }

                public String getWithdrawRateUnit() {
                    return withdrawRateUnit;
                }

                public void setWithdrawRateUnit(String withdrawRateUnit) {
                    this.withdrawRateUnit = withdrawRateUnit;
                }

                /**
                 * Leaf entry with the same card, pay and rate fields as its parent entry. Its
                 * values are separate fields, so a child's transRate may differ from its parent's,
                 * and a null in the child stays null because nothing here inherits from the
                 * parent.
                 */
                public static class SonListDTO {
                    private String cardType;
                    private String cardTypeName;
                    private String payType;
                    private String payTypeName;
                    private String topTransFee;
                    private String topTransFeeMax;
                    private String topTransFeeMin;
                    private String transMaxRate;
                    private String transMinRate;
                    private String transRate;
                    private String withdrawMaxRate;
                    private String withdrawMinRate;
                    private String withdrawMode;
                    private String withdrawRate;
                    private String withdrawRateUnit;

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

                    public String getTransMaxRate() {
                        return transMaxRate;
                    }

                    public void setTransMaxRate(String transMaxRate) {
                        this.transMaxRate = transMaxRate;
                    }

                    public String getTransMinRate() {
                        return transMinRate;
                    }

                    public void setTransMinRate(String transMinRate) {
                        this.transMinRate = transMinRate;
                    }

                    public String getTransRate() {
                        return transRate;
                    }

                    public void setTransRate(String transRate) {
                        this.transRate = transRate;
                    }

                    public String getWithdrawMaxRate() {
                        return withdrawMaxRate;
                    }

                    public void setWithdrawMaxRate(String withdrawMaxRate) {
                        this.withdrawMaxRate = withdrawMaxRate;
                    }

                    public String getWithdrawMinRate() {
                        return withdrawMinRate;
                    }

                    public void setWithdrawMinRate(String withdrawMinRate) {
                        this.withdrawMinRate = withdrawMinRate;
                    }

                    public String getWithdrawMode() {
                        return withdrawMode;
                    }

                    public void setWithdrawMode(String withdrawMode) {
                        this.withdrawMode = withdrawMode;
                    }

                    public String getWithdrawRate() {
                        return withdrawRate;
                    }

                    public void setWithdrawRate(String withdrawRate) {
                        this.withdrawRate = withdrawRate;
                    }

                    public String getWithdrawRateUnit() {
                        return withdrawRateUnit;
                    }

                    /**
                     * Like every setter in this file, it stores the value unchanged, null
                     * included.
                     */
                    public void setWithdrawRateUnit(String withdrawRateUnit) {
                        this.withdrawRateUnit = withdrawRateUnit;
                    }
                }
            }
        }
    }
