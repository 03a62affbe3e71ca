/*
 * Describes one notice in DataBean with its style, images, title, content, jump target and start
 * time, all kept as Strings. DataBean only stores and returns them; how a notice is shown or acted
 * on depends on callers reading popupStyle, jumpType and isActivity.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class PopupNoticeListRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String popupStyle;
        private String popupImgUrl;
        private String jumpUrl;
        private String title;
        /**
         * jumpType and jumpUrl are independent fields; nothing here checks that a URL is present
         * for a given jump type.
         */
        private String jumpType;
        private String noticeNo;
        /**
         * isActivity is a String, not a boolean, so its accessor is getIsActivity and callers test
         * it by comparing text; an unset value is null.
         */
        private String isActivity;
        private String content;
        private String titleImgUrl;
        /**
         * startTime is text with no parsing, so ordering notices by it compares characters.
         */
        private String startTime;

        public String getPopupStyle() {
            return popupStyle;
        }

        public void setPopupStyle(String popupStyle) {
            this.popupStyle = popupStyle;
        }

        public String getPopupImgUrl() {
            return popupImgUrl;
        }

        public void setPopupImgUrl(String popupImgUrl) {
            this.popupImgUrl = popupImgUrl;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getNoticeNo() {
            return noticeNo;
        }

        public void setNoticeNo(String noticeNo) {
            this.noticeNo = noticeNo;
        }

        public String getIsActivity() {
            return isActivity;
        }

        public void setIsActivity(String isActivity) {
            this.isActivity = isActivity;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitleImgUrl() {
            return titleImgUrl;
        }

        public void setTitleImgUrl(String titleImgUrl) {
            this.titleImgUrl = titleImgUrl;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
    }
}
