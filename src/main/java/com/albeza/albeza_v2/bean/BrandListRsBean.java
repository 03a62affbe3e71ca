/*
 * Carries one response with String status fields and a list of DataBean terminal rows. Each row
 * holds a serial number, a name and a model, plus one string of channel codes and one of activity
 * numbers. A row also has a confirmation flag and a structured list of ActivityNoListDTO
 * activities. There is no logic beyond field reads and writes.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class BrandListRsBean {

    /**
     * Boxed, so isSuccess() may return null, and unboxing that null in a condition throws
     * NullPointerException.
     */
    private Boolean success;
    private String code;
    private String message;
    private String total;
    private String count;
    /**
     * Null until set. setData() keeps the caller's list object, so edits to that list show through
     * getData().
     */
    private List<DataBean> data;

    public Boolean isSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String sn;
        private String blendTerminalName;
        private String hardwareModel;
        /**
         * terminalChannelCodes and activityNos are held as one string each. Nothing here splits or
         * checks them.
         */
        private String terminalChannelCodes;
        private String activityNos;
        /**
         * Primitive, so it is never null and reads false until setExitConfirmStatus(true) is
         * called. It is not tied to any other field.
         */
        private boolean exitConfirmStatus = false; // 默认未确认
        /**
         * Separate from the activityNos string, and nothing keeps the two consistent. The list is
         * null until set.
         */
        private List<ActivityNoListDTO> activityNoList;

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getBlendTerminalName() {
            return blendTerminalName;
        }

        public void setBlendTerminalName(String blendTerminalName) {
            this.blendTerminalName = blendTerminalName;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }

        public String getTerminalChannelCodes() {
            return terminalChannelCodes;
        }

        public void setTerminalChannelCodes(String terminalChannelCodes) {
            this.terminalChannelCodes = terminalChannelCodes;
        }

        public String getActivityNos() {
            return activityNos;
        }

        public void setActivityNos(String activityNos) {
            this.activityNos = activityNos;
        }

        public boolean isExitConfirmStatus() {
            return exitConfirmStatus;
        }

        public void setExitConfirmStatus(boolean exitConfirmStatus) {
            this.exitConfirmStatus = exitConfirmStatus;
        }

        public List<ActivityNoListDTO> getActivityNoList() {
            return activityNoList;
        }

        public void setActivityNoList(List<ActivityNoListDTO> activityNoList) {
            this.activityNoList = activityNoList;
        }

        /**
         * One activity entry for a terminal row: channel name, activity number, image address and
         * activity name, all strings stored as given.
         */
        public static class ActivityNoListDTO {

            private String channelName;
            private String activityNo;
            private String activeImgUrl;
            private String activityName;

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public String getActivityNo() {
                return activityNo;
            }

            public void setActivityNo(String activityNo) {
                this.activityNo = activityNo;
            }

            public String getActiveImgUrl() {
                return activeImgUrl;
            }

            public void setActiveImgUrl(String activeImgUrl) {
                this.activeImgUrl = activeImgUrl;
            }

            /**
             * Returns null if the entry was built without an activity name.
             */
            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }
        }
    }
}
