/*
 * Holds a record in the nested DataBean: a list of page strings, several string properties and a
 * nested LandingPageBean reference that stays null until set. Each getter returns exactly the
 * stored reference and each setter replaces it, with no copying or checks. All three types are
 * Serializable, but the List stored in sharePages must also be serializable for a DataBean to
 * serialize.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class ShowBill implements Serializable {

    public static class DataBean implements Serializable {

        /**
         * The same List instance goes in and comes out, so edits made through getSharePages change
         * this bean. The field is null until set, which is a different state from an empty list.
         */
        private List<String> sharePages;
        private String headImg;
        private String name;
        private String codeLink;
        private String inviteCode;
        /**
         * initVipLevel is a string, so any ordering of levels has to come from parsing it outside
         * this class.
         */
        private String initVipLevel;
        private String rateShowName;
        /**
         * existLandingPageFlag and landingPage are set independently. Nothing ties the flag's text
         * to whether landingPage is null, so code reading the flag should still check landingPage
         * before using it.
         */
        private String existLandingPageFlag;
        private LandingPageBean landingPage;

        public List<String> getSharePages() {
            return sharePages;
        }

        public void setSharePages(List<String> sharePages) {
            this.sharePages = sharePages;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCodeLink() {
            return codeLink;
        }

        public void setCodeLink(String codeLink) {
            this.codeLink = codeLink;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public String getInitVipLevel() {
            return initVipLevel;
        }

        public void setInitVipLevel(String initVipLevel) {
            this.initVipLevel = initVipLevel;
        }

        public String getRateShowName() {
            return rateShowName;
        }

        public void setRateShowName(String rateShowName) {
            this.rateShowName = rateShowName;
        }

        public String getExistLandingPageFlag() {
            return existLandingPageFlag;
        }

        public void setExistLandingPageFlag(String existLandingPageFlag) {
            this.existLandingPageFlag = existLandingPageFlag;
        }

        public LandingPageBean getLandingPage() {
            return landingPage;
        }

        public void setLandingPage(LandingPageBean landingPage) {
            this.landingPage = landingPage;
        }

        /**
         * Static nested inside DataBean, so it can be created and held without any DataBean. Its
         * five strings, including jumpUrl, are stored as given with no URL checking.
         */
        public static class LandingPageBean implements Serializable {

            private String adverContent;
            private String adverContentShowImg;
            private String adverName;
            private String adverShowImg;
            private String jumpUrl;

            public String getAdverContent() {
                return adverContent;
            }

            public void setAdverContent(String adverContent) {
                this.adverContent = adverContent;
            }

            public String getAdverContentShowImg() {
                return adverContentShowImg;
            }

            public void setAdverContentShowImg(String adverContentShowImg) {
                this.adverContentShowImg = adverContentShowImg;
            }

            public String getAdverName() {
                return adverName;
            }

            public void setAdverName(String adverName) {
                this.adverName = adverName;
            }

            public String getAdverShowImg() {
                return adverShowImg;
            }

            public void setAdverShowImg(String adverShowImg) {
                this.adverShowImg = adverShowImg;
            }

            public String getJumpUrl() {
                return jumpUrl;
            }

            public void setJumpUrl(String jumpUrl) {
                this.jumpUrl = jumpUrl;
            }
        }
    }
}
