/*
 * Holds activity and channel data as plain Serializable beans. The outer class declares no members
 * and only groups DataBean. DataBean carries a top-level list of activity entries, a channel
 * string and a list of channels, and each channel carries its own list of the same activity entry
 * type. Every accessor stores or returns its field directly, with no validation, copying or
 * defaulting, so unset fields read as null.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class BeforeTerminalChangeActiveRsBean implements Serializable {

    /**
     * Static nested, so it serializes without an instance of the enclosing class; any object
     * placed in its lists must itself be Serializable for the whole graph to serialize.
     */
    public static class DataBean implements Serializable {

        private List<ActiveConfigListBean> activeConfigList;
        /**
         * Plain string; nothing here checks that it matches any channelCode in channelList.
         */
        private String useChannel;
        private List<ChannelBean> channelList;

        public List<ActiveConfigListBean> getActiveConfigList() {
            return activeConfigList;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list are visible through
         * getActiveConfigList.
         */
        public void setActiveConfigList(List<ActiveConfigListBean> activeConfigList) {
            this.activeConfigList = activeConfigList;
        }

        public String getUseChannel() {
            return useChannel;
        }

        public void setUseChannel(String useChannel) {
            this.useChannel = useChannel;
        }

        public List<ChannelBean> getChannelList() {
            return channelList;
        }

        public void setChannelList(List<ChannelBean> channelList) {
            this.channelList = channelList;
        }

        public static class ActiveConfigListBean implements Serializable {

            private String activityNo;
            private String activityName;

            public String getActivityNo() {
                return activityNo;
            }

            public void setActivityNo(String activityNo) {
                this.activityNo = activityNo;
            }

            public String getActivityName() {
                return activityName;
            }

            public void setActivityName(String activityName) {
                this.activityName = activityName;
            }
        }

        /**
         * Each channel pairs its code and name with a separate new activity number and name, plus
         * its own activity list.
         */
        public static class ChannelBean implements Serializable {

            private String newActivityNo;
            private String channelCode;
            private String newActivityName;
            private String channelName;
            /**
             * Reuses DataBean.ActiveConfigListBean, so channel-level and top-level activity
             * entries share one type.
             */
            private List<ActiveConfigListBean> activeConfigList;

            public String getNewActivityNo() {
                return newActivityNo;
            }

            public void setNewActivityNo(String newActivityNo) {
                this.newActivityNo = newActivityNo;
            }

            public String getChannelCode() {
                return channelCode;
            }

            public void setChannelCode(String channelCode) {
                this.channelCode = channelCode;
            }

            public String getNewActivityName() {
                return newActivityName;
            }

            public void setNewActivityName(String newActivityName) {
                this.newActivityName = newActivityName;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public List<ActiveConfigListBean> getActiveConfigList() {
                return activeConfigList;
            }

            public void setActiveConfigList(List<ActiveConfigListBean> activeConfigList) {
                this.activeConfigList = activeConfigList;
            }
        }
    }
}
