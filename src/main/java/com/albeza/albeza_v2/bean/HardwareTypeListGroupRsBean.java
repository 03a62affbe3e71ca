/*
 * Holds a decoded reply that lists hardware types: an envelope of code, data, message, success,
 * total and count wraps a DataDTO. The DataDTO offers entries in two shapes, a flat list of
 * DataBean and a list of ListGroupDTO groups whose members are ListDTO. Both DataBean and ListDTO
 * refer to ActiveConfigListDTO records, so one type describes activity configuration in either
 * shape. The classes only store values; which shape is filled, and the value of each group's
 * isChecked flag, are decided by the code that populates and reads them.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class HardwareTypeListGroupRsBean implements Serializable {

    /**
     * Every envelope field is boxed, so an absent value is null. Unboxing one directly, for
     * example if (bean.isSuccess()) or int c = bean.getCode(), throws NullPointerException when
     * the value was never set.
     */
    private Integer code;
    private DataDTO data;
    private String message;
    private Boolean success;
    private Integer total;
    private Integer count;

    public Integer getCode() {
        return code;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCode(Integer code) {
        this.code = code;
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
     * Returns Boolean, not boolean, so this getter can yield null;
     * Boolean.TRUE.equals(bean.isSuccess()) treats null as false without unboxing.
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

    public static class DataDTO implements Serializable{

        /**
         * isGroup is kept as a String. Nothing in this class links its value to which of list and
         * listGroup is filled, so callers should null-check each list rather than rely on isGroup.
         */
        private String isGroup;
        private List<DataBean> list;
        private List<ListGroupDTO> listGroup;

        public String getIsGroup() {
            return isGroup;
        }

        public void setIsGroup(String isGroup) {
            this.isGroup = isGroup;
        }

        public List<DataBean> getList() {
            return list;
        }

        public void setList(List<DataBean> list) {
            this.list = list;
        }

        public List<ListGroupDTO> getListGroup() {
            return listGroup;
        }

        public void setListGroup(List<ListGroupDTO> listGroup) {
            this.listGroup = listGroup;
        }

        /**
         * DataBean's String fields start as "", so a new instance returns empty strings rather
         * than null until a setter stores something else. A setter given null still stores null.
         */
        public static class DataBean implements Serializable {

            private String hardwareNo = "";
            private String hardwareModel = "";
            private String companyNo = "";
            private String companyName = "";
            private String haveDeposit = "";

            private String changeActivity = "";
            /**
             * Unlike the String fields above, activeConfigList has no default and is null until it
             * is set.
             */
            private List<ActiveConfigListDTO> activeConfigList;

            public String getHardwareNo() {
                return hardwareNo;
            }

            public void setHardwareNo(String hardwareNo) {
                this.hardwareNo = hardwareNo;
            }

            public String getHardwareModel() {
                return hardwareModel;
            }

            public void setHardwareModel(String hardwareModel) {
                this.hardwareModel = hardwareModel;
            }

            public String getCompanyNo() {
                return companyNo;
            }

            public void setCompanyNo(String companyNo) {
                this.companyNo = companyNo;
            }

            public String getCompanyName() {
                return companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public String getHaveDeposit() {
                return haveDeposit;
            }

            public void setHaveDeposit(String haveDeposit) {
                this.haveDeposit = haveDeposit;
            }

            public String getChangeActivity() {
                return changeActivity;
            }

            public void setChangeActivity(String changeActivity) {
                this.changeActivity = changeActivity;
            }

            public List<ActiveConfigListDTO> getActiveConfigList() {
                return activeConfigList;
            }

            public void setActiveConfigList(List<ActiveConfigListDTO> activeConfigList) {
                this.activeConfigList = activeConfigList;
            }

        }

        /**
         * Both DataBean and ListDTO use this type, so a change to its fields affects both shapes
         * of the reply.
         */
        public static class ActiveConfigListDTO implements Serializable {

            /**
             * Status, name and time values are kept as unparsed Strings. Comparing startTime with
             * endTime needs parsing first, because string order matches time order only for
             * fixed-width formats.
             */
            private String activeRewardStatus;
            private String activityName;
            private String activityNo;
            private String allianceNo;
            private String createTime;
            private String endTime;
            private String hardwareNo;
            /**
             * id and validityDays are boxed Integer. For example, a record without validityDays
             * returns null, and auto-unboxing that into an int throws NullPointerException.
             */
            private Integer id;
            private String lastUpdateTime;
            private String limitedTimeRewardStatus;
            private String standardRewardStatus;
            private String startTime;
            private String unstandardReduceStatus;
            private Integer validityDays;

            public String getActiveRewardStatus() {
                return activeRewardStatus;
            }

            public void setActiveRewardStatus(String activeRewardStatus) {
                this.activeRewardStatus = activeRewardStatus;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getActivityNo() {
                return activityNo;
            }

            public void setActivityNo(String activityNo) {
                this.activityNo = activityNo;
            }

            public String getAllianceNo() {
                return allianceNo;
            }

            public void setAllianceNo(String allianceNo) {
                this.allianceNo = allianceNo;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getHardwareNo() {
                return hardwareNo;
            }

            public void setHardwareNo(String hardwareNo) {
                this.hardwareNo = hardwareNo;
            }

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public String getLimitedTimeRewardStatus() {
                return limitedTimeRewardStatus;
            }

            public void setLimitedTimeRewardStatus(String limitedTimeRewardStatus) {
                this.limitedTimeRewardStatus = limitedTimeRewardStatus;
            }

            public String getStandardRewardStatus() {
                return standardRewardStatus;
            }

            public void setStandardRewardStatus(String standardRewardStatus) {
                this.standardRewardStatus = standardRewardStatus;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getUnstandardReduceStatus() {
                return unstandardReduceStatus;
            }

            public void setUnstandardReduceStatus(String unstandardReduceStatus) {
                this.unstandardReduceStatus = unstandardReduceStatus;
            }

            public Integer getValidityDays() {
                return validityDays;
            }

            public void setValidityDays(Integer validityDays) {
                this.validityDays = validityDays;
            }
        }

        /**
         * A group pairs groupName and groupNo with its member ListDTO entries; list is null until
         * it is set.
         */
        public static class ListGroupDTO implements Serializable {

            //boolean类型会进行Is判断
            private boolean isChecked = false;
            private String groupName;
            private String groupNo;
            private List<ListDTO> list;

            /**
             * Because the accessors are isChecked/setChecked on a primitive boolean, bean-style
             * tools see a property named checked, while field-based mapping sees isChecked. A new
             * group starts unchecked, since the field defaults to false.
             */
            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                isChecked = checked;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public List<ListDTO> getList() {
                return list;
            }

            public void setList(List<ListDTO> list) {
                this.list = list;
            }

            /**
             * ListDTO resembles DataBean but adds changeRate and lacks haveDeposit. Its String
             * fields have no defaults, so its getters return null rather than "" until set, and
             * code that handles both shapes must allow for that difference.
             */
            public static class ListDTO implements Serializable{

                private String changeActivity;
                private String changeRate;
                private String companyName;
                private String companyNo;
                private String hardwareModel;
                private String hardwareNo;
                private List<ActiveConfigListDTO> activeConfigList;

                public String getChangeActivity() {
                    return changeActivity;
                }

                public void setChangeActivity(String changeActivity) {
                    this.changeActivity = changeActivity;
                }

                public String getChangeRate() {
                    return changeRate;
                }

                public void setChangeRate(String changeRate) {
                    this.changeRate = changeRate;
                }

                public String getCompanyName() {
                    return companyName;
                }

                public void setCompanyName(String companyName) {
                    this.companyName = companyName;
                }

                public String getCompanyNo() {
                    return companyNo;
                }

                public void setCompanyNo(String companyNo) {
                    this.companyNo = companyNo;
                }

                public String getHardwareModel() {
                    return hardwareModel;
                }

                public void setHardwareModel(String hardwareModel) {
                    this.hardwareModel = hardwareModel;
                }

                public String getHardwareNo() {
                    return hardwareNo;
                }

                public void setHardwareNo(String hardwareNo) {
                    this.hardwareNo = hardwareNo;
                }

                public List<ActiveConfigListDTO> getActiveConfigList() {
                    return activeConfigList;
                }

                public void setActiveConfigList(List<ActiveConfigListDTO> activeConfigList) {
                    this.activeConfigList = activeConfigList;
                }


            }
        }
    }
}
