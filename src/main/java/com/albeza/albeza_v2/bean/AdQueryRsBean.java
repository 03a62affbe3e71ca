/*
 * Mirrors an ad query reply: a boolean status, a message and one nested Data describing the ad.
 * Every String field starts as the empty string, so an omitted value stays "" when the object is
 * built by its no-argument constructor. An explicit setter call with null still stores null, and
 * data has no default, so it stays null when absent.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;

/**
 * The ad server's answer to an ad query: status, and the ad to show.
 */
public class AdQueryRsBean implements Serializable {

    /**
     * A primitive boolean, so an absent value reads as false, the same as a failed query.
     */
    private boolean status;
    private String message = "";
    private Data data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String type = "";// pic/gif/video
        /**
         * The getter and setter keep the secondTtype spelling too. Renaming the field would change
         * the key that any name-based JSON mapping looks for.
         */
        private String secondTtype = "";
        private String title = "";
        /**
         * img and video are separate fields, and the bean never clears one when the other is set.
         * Choosing which one applies is left to whoever reads type.
         */
        private String img = "";
        private String video = "";
        private String link = "";
        /**
         * indexNumber, effNumber and timeNumber are primitive ints defaulting to 0, so code
         * reading them cannot tell an omitted value from an explicit 0.
         */
        private int indexNumber;
        private int effNumber;// 每日展示次数
        private int timeNumber;// 展示间隔(秒)

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSecondTtype() {
            return secondTtype;
        }

        public void setSecondTtype(String secondTtype) {
            this.secondTtype = secondTtype;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public int getIndexNumber() {
            return indexNumber;
        }

        public void setIndexNumber(int indexNumber) {
            this.indexNumber = indexNumber;
        }

        public int getEffNumber() {
            return effNumber;
        }

        public void setEffNumber(int effNumber) {
            this.effNumber = effNumber;
        }

        public int getTimeNumber() {
            return timeNumber;
        }

        public void setTimeNumber(int timeNumber) {
            this.timeNumber = timeNumber;
        }

    }
}
