/*
 * Carries one response whose data is a single DataDTO. The DataDTO holds identifiers for alliance,
 * company, goods, hardware, activity and channel, three change values and a count. It also holds
 * two lists: ChannelListDTO channel entries and ActiveConfigListDTO activity settings. Unlike the
 * other response holders in this package, code, total and count are Integer here. Every class is a
 * plain holder: each accessor reads or writes one field, nothing is validated, and the nested
 * lists are kept by reference.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class BeforeAppointBrandRsBean {

    /**
     * Boxed, so isSuccess() returns null if the response never set it. Unboxing that null in a
     * condition throws NullPointerException.
     */
    private Boolean success;
    /**
     * An Integer rather than text. Compare it with equals() or unbox it first, because == on two
     * Integer objects compares identity and matches reliably only for small cached values.
     */
    private Integer code;
    private String message;
    /**
     * A single object that is null until setData() runs. Check it before calling any DataDTO
     * getter.
     */
    private DataDTO data;
    /**
     * total and count here are separate from DataDTO.count; setting one never changes the other.
     */
    private Integer total;
    private Integer count;

    public Boolean isSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Returns null when no total was set, and unboxing that null to int throws
     * NullPointerException.
     */
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    /**
     * The single record of the response. All identifier fields are strings stored as given, with
     * no format or presence check.
     */
    public static class DataDTO {

        private String allianceNo;
        private String companyNo;
        private String goodsNo;
        /**
         * blendTerminalFlag, useChannel and terminalChannelCode are plain strings. This class does
         * not interpret their values or keep them consistent with channelList.
         */
        private String blendTerminalFlag;
        private String useChannel;
        private String terminalChannelCode;
        private String activityNo;
        private String hardwareNo;
        private String companyName;
        private String hardwareModel;
        private String outAgentNo;

        /**
         * The three change values are strings, not booleans, so callers compare text. Nothing here
         * limits which values they may hold.
         */
        private String changeActivity; // 活动变更
        private String changeHardware; // 机具变更
        private String changeRate; // 费率变更

        /**
         * Boxed count that is null until set. It is distinct from the outer response's count.
         */
        private Integer count;
        /**
         * Both lists are null until set and hold the very list object passed in. Check an unset
         * list before iterating over it.
         */
        private List<ChannelListDTO> channelList;
        private List<ActiveConfigListDTO> activeConfigList;

        public String getAllianceNo() {
            return allianceNo;
        }

        public void setAllianceNo(String allianceNo) {
            this.allianceNo = allianceNo;
        }

        public String getCompanyNo() {
            return companyNo;
        }

        public void setCompanyNo(String companyNo) {
            this.companyNo = companyNo;
        }

        public String getGoodsNo() {
            return goodsNo;
        }

        public void setGoodsNo(String goodsNo) {
            this.goodsNo = goodsNo;
        }

        public String getBlendTerminalFlag() {
            return blendTerminalFlag;
        }

        public void setBlendTerminalFlag(String blendTerminalFlag) {
            this.blendTerminalFlag = blendTerminalFlag;
        }

        public String getUseChannel() {
            return useChannel;
        }

        public void setUseChannel(String useChannel) {
            this.useChannel = useChannel;
        }

        public String getTerminalChannelCode() {
            return terminalChannelCode;
        }

        public void setTerminalChannelCode(String terminalChannelCode) {
            this.terminalChannelCode = terminalChannelCode;
        }

        public String getActivityNo() {
            return activityNo;
        }

        public void setActivityNo(String activityNo) {
            this.activityNo = activityNo;
        }

        public String getHardwareNo() {
            return hardwareNo;
        }

        public void setHardwareNo(String hardwareNo) {
            this.hardwareNo = hardwareNo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public String getOutAgentNo() {
            return outAgentNo;
        }

        public void setOutAgentNo(String outAgentNo) {
            this.outAgentNo = outAgentNo;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public List<ChannelListDTO> getChannelList() {
            return channelList;
        }

        public void setChannelList(List<ChannelListDTO> channelList) {
            this.channelList = channelList;
        }

        /**
         * Returns the stored list itself, so changes made through it alter this bean's contents.
         */
        public List<ActiveConfigListDTO> getActiveConfigList() {
            return activeConfigList;
        }

        public void setActiveConfigList(List<ActiveConfigListDTO> activeConfigList) {
            this.activeConfigList = activeConfigList;
        }

        public String getChangeActivity() {
            return changeActivity;
        }

        public void setChangeActivity(String changeActivity) {
            this.changeActivity = changeActivity;
        }


        public String getChangeHardware() {
            return changeHardware;
        }

        public void setChangeHardware(String changeHardware) {
            this.changeHardware = changeHardware;
        }

        public String getChangeRate() {
            return changeRate;
        }

        public void setChangeRate(String changeRate) {
            this.changeRate = changeRate;
        }

        /**
         * One channel entry of channelList: an id, code, name, logo, owning company number, two
         * timestamps and extra data, all stored as given.
         */
        public static class ChannelListDTO {

            /**
             * Boxed id that is null when absent, so unboxing an unset id throws
             * NullPointerException.
             */
            private Integer id;
            private String channelCode;
            private String channelName;
            private String channelLogo;
            private String companyNo;
            /**
             * Both timestamps are text. No date parsing or ordering check between them is done
             * here.
             */
            private String createTime;
            private String lastUpdateTime;
            /**
             * Held as a raw string. Nothing in this class parses it, so any structure inside must
             * be decoded by whoever reads it.
             */
            private String extraJson;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getChannelCode() {
                return channelCode;
            }

            public void setChannelCode(String channelCode) {
                this.channelCode = channelCode;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public String getChannelLogo() {
                return channelLogo;
            }

            public void setChannelLogo(String channelLogo) {
                this.channelLogo = channelLogo;
            }

            public String getCompanyNo() {
                return companyNo;
            }

            public void setCompanyNo(String companyNo) {
                this.companyNo = companyNo;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            public String getExtraJson() {
                return extraJson;
            }

            public void setExtraJson(String extraJson) {
                this.extraJson = extraJson;
            }
        }

        /**
         * One entry of activeConfigList. It ties an activity and hardware number to reward
         * settings, a validity count and a time window, and every value is stored as given.
         */
        public static class ActiveConfigListDTO {

            /**
             * Boxed id that is null when absent.
             */
            private Integer id;
            private String allianceNo;
            private String activityNo;
            private String hardwareNo;
            /**
             * The reward status and examine-type values are strings, and this class assigns no
             * meaning to them.
             */
            private String limitedTimeRewardStatus;
            private String activeRewardStatus;
            /**
             * Image address kept as text, with no URL check.
             */
            private String activeImgUrl;
            private String standardRewardExamineType;
            /**
             * Boxed day count that is null when unset. Nothing here checks that it is positive or
             * relates it to startTime and endTime.
             */
            private Integer validityDays;
            /**
             * sn, allianceNo, activityNo, hardwareNo and terminalChannelCode here are separate
             * from the like-named DataDTO fields. Nothing copies them across or compares them.
             */
            private String sn;
            /**
             * Start and end are text. They are not parsed, and nothing ensures that start comes
             * before end.
             */
            private String startTime;
            private String endTime;
            private String unstandardReduceStatus;
            private String standardRewardStatus;
            private String activityName;
            private String createTime;
            private String lastUpdateTime;
            private String terminalChannelCode;

            public Integer getId() {
                return id;
            }

            public void setId(Integer id) {
                this.id = id;
            }

            public String getAllianceNo() {
                return allianceNo;
            }

            public void setAllianceNo(String allianceNo) {
                this.allianceNo = allianceNo;
            }

            public String getActivityNo() {
                return activityNo;
            }

            public void setActivityNo(String activityNo) {
                this.activityNo = activityNo;
            }

            public String getHardwareNo() {
                return hardwareNo;
            }

            public void setHardwareNo(String hardwareNo) {
                this.hardwareNo = hardwareNo;
            }

            public String getLimitedTimeRewardStatus() {
                return limitedTimeRewardStatus;
            }

            public void setLimitedTimeRewardStatus(String limitedTimeRewardStatus) {
                this.limitedTimeRewardStatus = limitedTimeRewardStatus;
            }

            public String getActiveRewardStatus() {
                return activeRewardStatus;
            }

            public void setActiveRewardStatus(String activeRewardStatus) {
                this.activeRewardStatus = activeRewardStatus;
            }

            public String getActiveImgUrl() {
                return activeImgUrl;
            }

            public void setActiveImgUrl(String activeImgUrl) {
                this.activeImgUrl = activeImgUrl;
            }

            public String getStandardRewardExamineType() {
                return standardRewardExamineType;
            }

            public void setStandardRewardExamineType(String standardRewardExamineType) {
                this.standardRewardExamineType = standardRewardExamineType;
            }

            public Integer getValidityDays() {
                return validityDays;
            }

            public void setValidityDays(Integer validityDays) {
                this.validityDays = validityDays;
            }

            public String getSn() {
                return sn;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getUnstandardReduceStatus() {
                return unstandardReduceStatus;
            }

            public void setUnstandardReduceStatus(String unstandardReduceStatus) {
                this.unstandardReduceStatus = unstandardReduceStatus;
            }

            public String getStandardRewardStatus() {
                return standardRewardStatus;
            }

            public void setStandardRewardStatus(String standardRewardStatus) {
                this.standardRewardStatus = standardRewardStatus;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getLastUpdateTime() {
                return lastUpdateTime;
            }

            public void setLastUpdateTime(String lastUpdateTime) {
                this.lastUpdateTime = lastUpdateTime;
            }

            /**
             * Returns this entry's own terminalChannelCode. It may differ from the DataDTO value,
             * since nothing keeps the two in step.
             */
            public String getTerminalChannelCode() {
                return terminalChannelCode;
            }

            public void setTerminalChannelCode(String terminalChannelCode) {
                this.terminalChannelCode = terminalChannelCode;
            }
        }
    }
}
