/*
 * Holds thirteen strings for one list entry in the nested DataBean: noticeNo, title, content,
 * description, startTime, the jump fields, readStatus, isActivity, popupStyle and listImgUrl. The
 * outer class holds no state. Every setter replaces its field outright and no field depends on
 * another, so choosing between the jump fields is left to callers.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class NoticeListDataRsBean implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * noticeNo is plain text, and nothing here keeps it unique across entries.
         */
        private String noticeNo;
        private String jumpUrl;
        /**
         * readStatus and isActivity are strings, not booleans, so callers compare text and must
         * treat null as a separate case.
         */
        private String readStatus;
        /**
         * jumpType, jumpData, jumpUrl and jumpAppletAccount are independent fields. Setting
         * jumpType neither clears nor requires any of the others.
         */
        private String jumpType;
        private String jumpData;
        private String jumpAppletAccount;
        private String isActivity;
        private String title;
        private String startTime;
        /**
         * content and description are separate strings, and nothing here derives one from the
         * other.
         */
        private String content;
        private String description;
        private String popupStyle;
        private String listImgUrl;

        public String getNoticeNo() {
            return noticeNo;
        }

        public void setNoticeNo(String noticeNo) {
            this.noticeNo = noticeNo;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public String getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(String readStatus) {
            this.readStatus = readStatus;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpData() {
            return jumpData;
        }

        public void setJumpData(String jumpData) {
            this.jumpData = jumpData;
        }

        public String getJumpAppletAccount() {
            return jumpAppletAccount;
        }

        public void setJumpAppletAccount(String jumpAppletAccount) {
            this.jumpAppletAccount = jumpAppletAccount;
        }

        public String getIsActivity() {
            return isActivity;
        }

        public void setIsActivity(String isActivity) {
            this.isActivity = isActivity;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPopupStyle() {
            return popupStyle;
        }

        public void setPopupStyle(String popupStyle) {
            this.popupStyle = popupStyle;
        }

        public String getListImgUrl() {
            return listImgUrl;
        }

        public void setListImgUrl(String listImgUrl) {
            this.listImgUrl = listImgUrl;
        }
    }
}
