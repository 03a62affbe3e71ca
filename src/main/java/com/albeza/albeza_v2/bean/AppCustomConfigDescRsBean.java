/*
 * One configurable entry in DataBean: a title, subtitle and image to show, plus three jump fields
 * (jumpType, jumpContent, jumpAppletId), all Strings with no logic between them.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

public class AppCustomConfigDescRsBean implements Serializable {

    public static class DataBean implements Serializable {

        private String title;
        private String jumpContent;
        /**
         * jumpType, jumpContent and jumpAppletId are set independently. The bean does not check
         * that an applet id is present for any particular jumpType, so readers must handle a null
         * id.
         */
        private String jumpType;
        private String jumpAppletId;
        private String subTitle;
        private String showImg;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getJumpContent() {
            return jumpContent;
        }

        public void setJumpContent(String jumpContent) {
            this.jumpContent = jumpContent;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }

        public String getJumpAppletId() {
            return jumpAppletId;
        }

        public void setJumpAppletId(String jumpAppletId) {
            this.jumpAppletId = jumpAppletId;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getShowImg() {
            return showImg;
        }

        public void setShowImg(String showImg) {
            this.showImg = showImg;
        }
    }
}
