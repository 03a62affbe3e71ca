/*
 * Models a goods detail record as a tree of serializable holders. DataBean is the root and links
 * one each of goods, reward, help, video and app info, plus four string values. The help and video
 * parts each hold a list of entries. Data only goes in through setters and comes out through
 * getters; no method reads another field, validates or copies. The outer GoodsDetailsInfo declares
 * no fields, so the tree starts at DataBean. Any nested object or list may be null, since nothing
 * creates them by default.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailsInfo implements Serializable {

    /**
     * Root of the tree. Each child reference starts null and is replaced whole by its setter, so
     * callers must null-check goodsInfo, rewardInfo, helpInfo, videoInfo and appInfo before
     * reading further down.
     */
    public static class DataBean implements Serializable {

        private GoodsInfoBean goodsInfo;
        private RewardInfoBean rewardInfo;
        private HelpInfoBean helpInfo;
        private VideoInfoBean videoInfo;
        private AppInfoBean appInfo;
        /**
         * A plain string; no URL check or encoding is applied when it is set.
         */
        private String shareLink;
        /**
         * Kept as a string rather than a boolean, so the class does no parsing. Readers decide
         * what it means, and an unset value is null rather than false.
         */
        private String needRealAuthToBuyGoods;
        /**
         * Also a string flag, stored apart from jumpUrl. Nothing here ties the two together, so
         * either may be set without the other.
         */
        private String supportJumpUrl;
        private String jumpUrl;

        public GoodsInfoBean getGoodsInfo() {
            return goodsInfo;
        }

        public void setGoodsInfo(GoodsInfoBean goodsInfo) {
            this.goodsInfo = goodsInfo;
        }

        public RewardInfoBean getRewardInfo() {
            return rewardInfo;
        }

        public void setRewardInfo(RewardInfoBean rewardInfo) {
            this.rewardInfo = rewardInfo;
        }

        public HelpInfoBean getHelpInfo() {
            return helpInfo;
        }

        public void setHelpInfo(HelpInfoBean helpInfo) {
            this.helpInfo = helpInfo;
        }

        public VideoInfoBean getVideoInfo() {
            return videoInfo;
        }

        public void setVideoInfo(VideoInfoBean videoInfo) {
            this.videoInfo = videoInfo;
        }

        public AppInfoBean getAppInfo() {
            return appInfo;
        }

        public void setAppInfo(AppInfoBean appInfo) {
            this.appInfo = appInfo;
        }

        public String getShareLink() {
            return shareLink;
        }

        public void setShareLink(String shareLink) {
            this.shareLink = shareLink;
        }

        public String getNeedRealAuthToBuyGoods() {
            return needRealAuthToBuyGoods;
        }

        public void setNeedRealAuthToBuyGoods(String needRealAuthToBuyGoods) {
            this.needRealAuthToBuyGoods = needRealAuthToBuyGoods;
        }

        public String getSupportJumpUrl() {
            return supportJumpUrl;
        }

        public void setSupportJumpUrl(String supportJumpUrl) {
            this.supportJumpUrl = supportJumpUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        /**
         * Mixes types. changeRate, changeActivity, changeSnRate and changePolicyActivity are
         * booleans that default to false. changeHardware has a similar name but is a string that
         * defaults to null, so it uses a get accessor instead of is.
         */
        public static class GoodsInfoBean implements Serializable {

            private String goodsName;
            private String goodsType;
            private String subType;
            /**
             * groupNo and goodsNo are separate strings; nothing here checks that a goods number
             * belongs to the group.
             */
            private String groupNo;
            private String goodsNo;
            /**
             * The price is held as text. No numeric parsing or rounding happens here, so
             * arithmetic needs an explicit conversion by the caller.
             */
            private String sellPrice;
            private String goodsSubtitle;
            /**
             * Meeting remark and address are free text, independent of goodsType and subType.
             */
            private String meetingRemark;
            private String meetingAddress;
            /**
             * Primitive boolean, so an unset value reads as false and cannot be told apart from an
             * explicit false.
             */
            private boolean changeRate;
            private boolean changeActivity;
            private boolean changeSnRate;
            private String changeHardware;
            private boolean changePolicyActivity;
            /**
             * The setter keeps the given list reference and the getter returns it, so both sides
             * share one mutable list. It is null when never set.
             */
            private List<String> imgList;
            private String goodsDescH5Url;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public String getSubType() {
                return subType;
            }

            public void setSubType(String subType) {
                this.subType = subType;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public String getGoodsNo() {
                return goodsNo;
            }

            public void setGoodsNo(String goodsNo) {
                this.goodsNo = goodsNo;
            }

            public String getSellPrice() {
                return sellPrice;
            }

            public void setSellPrice(String sellPrice) {
                this.sellPrice = sellPrice;
            }

            public String getGoodsSubtitle() {
                return goodsSubtitle;
            }

            public void setGoodsSubtitle(String goodsSubtitle) {
                this.goodsSubtitle = goodsSubtitle;
            }

            public String getMeetingRemark() {
                return meetingRemark;
            }

            public void setMeetingRemark(String meetingRemark) {
                this.meetingRemark = meetingRemark;
            }

            public String getMeetingAddress() {
                return meetingAddress;
            }

            public void setMeetingAddress(String meetingAddress) {
                this.meetingAddress = meetingAddress;
            }

            public boolean isChangeRate() {
                return changeRate;
            }

            public void setChangeRate(boolean changeRate) {
                this.changeRate = changeRate;
            }

            public boolean isChangeActivity() {
                return changeActivity;
            }

            public void setChangeActivity(boolean changeActivity) {
                this.changeActivity = changeActivity;
            }

            public boolean isChangeSnRate() {
                return changeSnRate;
            }

            public void setChangeSnRate(boolean changeSnRate) {
                this.changeSnRate = changeSnRate;
            }

            public String getChangeHardware() {
                return changeHardware;
            }

            public void setChangeHardware(String changeHardware) {
                this.changeHardware = changeHardware;
            }

            public boolean isChangePolicyActivity() {
                return changePolicyActivity;
            }

            public void setChangePolicyActivity(boolean changePolicyActivity) {
                this.changePolicyActivity = changePolicyActivity;
            }

            public List<String> getImgList() {
                return imgList;
            }

            public void setImgList(List<String> imgList) {
                this.imgList = imgList;
            }

            public String getGoodsDescH5Url() {
                return goodsDescH5Url;
            }

            public void setGoodsDescH5Url(String goodsDescH5Url) {
                this.goodsDescH5Url = goodsDescH5Url;
            }
        }

        /**
         * Holds a single boolean. A null RewardInfoBean and a sysReward of false are separate
         * states that callers may need to tell apart.
         */
        public static class RewardInfoBean implements Serializable {

            private boolean sysReward;

            public boolean isSysReward() {
                return sysReward;
            }

            public void setSysReward(boolean sysReward) {
                this.sysReward = sysReward;
            }
        }

        /**
         * Holds an ordered list of course entries, shared by reference with whoever set it.
         */
        public static class VideoInfoBean implements Serializable {
            private List<CoursesBean> courses;

            public List<CoursesBean> getCourses() {
                return courses;
            }

            public void setCourses(List<CoursesBean> courses) {
                this.courses = courses;
            }


            /**
             * Three independent strings. videoUrl is declared before its accessors and the other
             * two after them, which has no effect on behaviour.
             */
            public static class CoursesBean implements Serializable {
                private String videoUrl;

                public String getVideoUrl() {
                    return videoUrl;
                }

                public void setVideoUrl(String videoUrl) {
                    this.videoUrl = videoUrl;
                }


                /**
                 * coverImg and title sit in the same course entry as videoUrl; nothing requires
                 * all three to be set.
                 */
                private String coverImg;
                private String title;

                public String getCoverImg() {
                    return coverImg;
                }

                public void setCoverImg(String coverImg) {
                    this.coverImg = coverImg;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * Same shape as VideoInfoBean: one list of entries, null until set and shared by
         * reference.
         */
        public static class HelpInfoBean implements Serializable {
            private List<HelpCentersBean> helpCenters;

            public List<HelpCentersBean> getHelpCenters() {
                return helpCenters;
            }

            public void setHelpCenters(List<HelpCentersBean> helpCenters) {
                this.helpCenters = helpCenters;
            }


            /**
             * Each entry pairs a title with its content, both null until set. The list may hold
             * duplicates or nulls, since nothing filters it.
             */
            public static class HelpCentersBean implements Serializable {

                private String content;
                private String title;

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }

        /**
         * Two independent strings with no link to the goods or video parts; both are null until
         * set.
         */
        public static class AppInfoBean implements Serializable {

            private String backgroundImg;
            private String downloadUrl;

            public String getBackgroundImg() {
                return backgroundImg;
            }

            public void setBackgroundImg(String backgroundImg) {
                this.backgroundImg = backgroundImg;
            }

            public String getDownloadUrl() {
                return downloadUrl;
            }

            public void setDownloadUrl(String downloadUrl) {
                this.downloadUrl = downloadUrl;
            }
        }
    }
}
