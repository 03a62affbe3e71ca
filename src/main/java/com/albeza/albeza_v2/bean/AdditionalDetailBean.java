/*
 * Holds a detail response: a String code, count and total, a message, a boxed success flag and a
 * single DataBean payload. DataBean carries time fields, invite and user identifiers, a reward
 * status, the threeItoc reward fields plus toUserIdName, and a list of ListDTO entries. Each
 * ListDTO can nest a list of HardwareInfo entries that repeat the same activity, hardware and
 * amount fields. ListDTO is also used by AdditionalMyRewardListBean, so both responses share its
 * shape, and every class is a plain holder whose setters store references without copying.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class AdditionalDetailBean {
    private String code;
    private String count;
    /**
     * Starts as null, so getData returns null for an envelope built without a payload.
     */
    private DataBean data;
    private String message;
    /**
     * Boxed Boolean, so isSuccess can return null, and using it directly in an if statement then
     * throws NullPointerException on unboxing.
     */
    private Boolean success;
    /**
     * count and total are Strings that carry whatever text was set. Numeric use needs a parse,
     * which may throw NumberFormatException on non-digits.
     */
    private String total;

    public String getCode() {
        return code;
    }

    public String getCount() {
        return count;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Returns the boxed value unchanged, including null when setSuccess was never called or was
     * passed null.
     */
    public Boolean isSuccess() {
        return success;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Serializable payload, but ListDTO and HardwareInfo do not implement Serializable. Java
     * serialization of a DataBean therefore throws NotSerializableException once list holds any
     * ListDTO, and works only while list is null or an empty serializable list.
     */
    public static class DataBean implements Serializable{
        private String configTime;
        private String endEffectiveTime;
        private String endMaxEffectiveTime;
        /**
         * Kept as a String rather than a boolean, so it holds whatever text was set and no
         * true/false check happens here.
         */
        private String foreverValid;
        private String ineffectiveTime;
        private String inviteCode;
        /**
         * Starts as null, so an absent list returns null from getList, not an empty list.
         */
        private List<ListDTO> list;
        private String rewardStatus;
        private String userName;
        private String userNo;

        public String getConfigTime() {
            return configTime;
        }

        public String getEndEffectiveTime() {
            return endEffectiveTime;
        }

        public String getEndMaxEffectiveTime() {
            return endMaxEffectiveTime;
        }

        public String getForeverValid() {
            return foreverValid;
        }

        public String getIneffectiveTime() {
            return ineffectiveTime;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public List<ListDTO> getList() {
            return list;
        }

        public String getRewardStatus() {
            return rewardStatus;
        }

        /**
         * Reads a field declared at the bottom of the class. Field position does not matter here,
         * since every field initializer runs during construction, before any method can be called
         * on the object.
         */
        public String getThreeItocReward() {
            return threeItocReward;
        }

        public String getThreeItocRewardMsg() {
            return threeItocRewardMsg;
        }

        public String getToUserIdName() {
            return toUserIdName;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserNo() {
            return userNo;
        }

        /**
         * Defaults to false via its initializer, so it reads false until
         * setShowThreeItocRewardInfo(true) is called.
         */
        public boolean isShowThreeItocRewardInfo() {
            return showThreeItocRewardInfo;
        }

        public void setConfigTime(String configTime) {
            this.configTime = configTime;
        }

        public void setEndEffectiveTime(String endEffectiveTime) {
            this.endEffectiveTime = endEffectiveTime;
        }

        public void setEndMaxEffectiveTime(String endMaxEffectiveTime) {
            this.endMaxEffectiveTime = endMaxEffectiveTime;
        }

        public void setForeverValid(String foreverValid) {
            this.foreverValid = foreverValid;
        }

        public void setIneffectiveTime(String ineffectiveTime) {
            this.ineffectiveTime = ineffectiveTime;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public void setRewardStatus(String rewardStatus) {
            this.rewardStatus = rewardStatus;
        }

        public void setShowThreeItocRewardInfo(boolean showThreeItocRewardInfo) {
            this.showThreeItocRewardInfo = showThreeItocRewardInfo;
        }

        public void setThreeItocReward(String threeItocReward) {
            this.threeItocReward = threeItocReward;
        }

        public void setThreeItocRewardMsg(String threeItocRewardMsg) {
            this.threeItocRewardMsg = threeItocRewardMsg;
        }

        /**
         * toUserIdName has only this setter and its getter; setting it does not touch userName or
         * userNo.
         */
        public void setToUserIdName(String toUserIdName) {
            this.toUserIdName = toUserIdName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        /**
         * One activity entry. It shares eight fields with HardwareInfo and adds activityUserType
         * and hardwareArray, which nests further HardwareInfo entries.
         */
        public static class ListDTO {
            private String activityName;
            private String activityNo;
            private String activityUserType;
            /**
             * Amounts are Strings, so they hold text such as "12.50" unchanged, and no rounding or
             * arithmetic happens in this class.
             */
            private String firstAmount;
            /**
             * Starts as null and may stay so. Each HardwareInfo in it is a separate object from
             * this ListDTO, so setting fields on one doesn't change the other.
             */
            private List<HardwareInfo> hardwareArray;
            private String hardwareModel;
            private String hardwareNo;
            /**
             * nextFirstAmount and nextRepeatAmount are independent of firstAmount and
             * repeatAmount; nothing here derives one pair from the other.
             */
            private String nextFirstAmount;
            private String nextRepeatAmount;
            private String repeatAmount;

            public String getActivityName() {
                return activityName;
            }

            public String getActivityNo() {
                return activityNo;
            }

            public String getActivityUserType() {
                return activityUserType;
            }

            public String getFirstAmount() {
                return firstAmount;
            }

            public List<HardwareInfo> getHardwareArray() {
                return hardwareArray;
            }

            public String getHardwareModel() {
                return hardwareModel;
            }

            public String getHardwareNo() {
                return hardwareNo;
            }

            public String getNextFirstAmount() {
                return nextFirstAmount;
            }

            public String getNextRepeatAmount() {
                return nextRepeatAmount;
            }

            public String getRepeatAmount() {
                return repeatAmount;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public void setActivityNo(String activityNo) {
                this.activityNo = activityNo;
            }

            public void setActivityUserType(String activityUserType) {
                this.activityUserType = activityUserType;
            }

            public void setFirstAmount(String firstAmount) {
                this.firstAmount = firstAmount;
            }

            public void setHardwareArray(List<HardwareInfo> hardwareArray) {
                this.hardwareArray = hardwareArray;
            }

            public void setHardwareModel(String hardwareModel) {
                this.hardwareModel = hardwareModel;
            }

            public void setHardwareNo(String hardwareNo) {
                this.hardwareNo = hardwareNo;
            }

            public void setNextFirstAmount(String nextFirstAmount) {
                this.nextFirstAmount = nextFirstAmount;
            }

            public void setNextRepeatAmount(String nextRepeatAmount) {
                this.nextRepeatAmount = nextRepeatAmount;
            }

            public void setRepeatAmount(String repeatAmount) {
                this.repeatAmount = repeatAmount;
            }

            /**
             * Leaf entry with the same eight String fields as ListDTO but no nested list, so
             * nesting stops at two levels; every field starts as null.
             */
            public static class HardwareInfo{

                private String activityName;
                private String activityNo;
                private String firstAmount;
                private String hardwareModel;
                private String hardwareNo;
                private String nextFirstAmount;
                private String nextRepeatAmount;
                private String repeatAmount;

                public String getActivityName() {
                    return activityName;
                }

                public String getActivityNo() {
                    return activityNo;
                }

                public String getFirstAmount() {
                    return firstAmount;
                }

                public String getHardwareModel() {
                    return hardwareModel;
                }

                public String getHardwareNo() {
                    return hardwareNo;
                }

                public String getNextFirstAmount() {
                    return nextFirstAmount;
                }

                public String getNextRepeatAmount() {
                    return nextRepeatAmount;
                }

                public String getRepeatAmount() {
                    return repeatAmount;
                }

                public void setActivityName(String activityName) {
                    this.activityName = activityName;
                }

                public void setActivityNo(String activityNo) {
                    this.activityNo = activityNo;
                }

                public void setFirstAmount(String firstAmount) {
                    this.firstAmount = firstAmount;
                }

                public void setHardwareModel(String hardwareModel) {
                    this.hardwareModel = hardwareModel;
                }

                public void setHardwareNo(String hardwareNo) {
                    this.hardwareNo = hardwareNo;
                }

                public void setNextFirstAmount(String nextFirstAmount) {
                    this.nextFirstAmount = nextFirstAmount;
                }

                public void setNextRepeatAmount(String nextRepeatAmount) {
                    this.nextRepeatAmount = nextRepeatAmount;
                }

                public void setRepeatAmount(String repeatAmount) {
                    this.repeatAmount = repeatAmount;
                }
            }
        }

        /**
         * These four fields sit after the nested class but belong to DataBean. The three Strings
         * start as empty strings, so their getters return "" rather than null until a setter
         * passes null.
         */
        private String toUserIdName = "";
        private String threeItocRewardMsg = "";
        private boolean showThreeItocRewardInfo = false;
        private String threeItocReward = "";

    }

}
