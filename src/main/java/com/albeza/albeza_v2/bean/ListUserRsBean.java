/*
 * Holds a decoded reply that lists users. Unlike the other envelopes here, data is directly a List
 * of DataDTO rather than an object that wraps lists. Each DataDTO stores one user's number, name,
 * mobile number and head image, a needPassword value with its message, and a currentLoginUser
 * boolean. All of it is plain storage that is set and read through the accessors.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class ListUserRsBean {

    /**
     * Primitive code, count, total and success default to 0 and false, so an absent value cannot
     * be told apart from a real zero or false.
     */
    private int code;
    private int count;
    private List<DataDTO> data;
    private String message;
    private boolean success;
    private int total;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public int getTotal() {
        return total;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class DataDTO {

        private String headImg;
        private String mobileNo;
        /**
         * needPassword is a String, not a boolean, so checks must compare its text.
         * needPasswordMsg is a separate String, and no link between the two is enforced.
         */
        private String needPassword;
        private String needPasswordMsg;
        private String userName;
        private String userNo;
        /**
         * currentLoginUser defaults to false and uses the is-getter form on a primitive boolean,
         * so bean-style tools see a property named currentLoginUser.
         */
        private boolean currentLoginUser;

        public String getHeadImg() {
            return headImg;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public String getNeedPassword() {
            return needPassword;
        }

        public String getNeedPasswordMsg() {
            return needPasswordMsg;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserNo() {
            return userNo;
        }

        public boolean isCurrentLoginUser() {
            return currentLoginUser;
        }

        public void setCurrentLoginUser(boolean currentLoginUser) {
            this.currentLoginUser = currentLoginUser;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public void setNeedPassword(String needPassword) {
            this.needPassword = needPassword;
        }

        public void setNeedPasswordMsg(String needPasswordMsg) {
            this.needPasswordMsg = needPasswordMsg;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }
    }
}
