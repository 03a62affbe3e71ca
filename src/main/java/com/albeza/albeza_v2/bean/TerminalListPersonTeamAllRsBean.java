/*
 * Holds one parsed reply of per-user rows, each with a count and a hardware model. Nesting goes
 * three levels deep: each DataBean row can hold HardwareListBean rows, and each of those can hold
 * HardwareListDto rows. DataBean and HardwareListBean also carry an isShowChildren flag. It starts
 * false, is not in the sample reply, and changes only through its accessors, so it can record
 * whether a row is expanded. None of these types implements Serializable, so this reply cannot go
 * through Java object serialization as it stands.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

/**
 * Header fields have no initializers: success starts false, code and count 0, and message and data
 * null.
 */
public class TerminalListPersonTeamAllRsBean {
    /**
     * success : true
     * message : OK
     * code : 0
     * count : 1
     * data : [{"directly":2,"userName":"xxx","inviteCode":"xxx","count":9,"userNo":"13464","hardwareModel":"xxx"}]
     */

    private boolean success;
    private String message;
    private int code;
    private int count;
    private List<DataBean> data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * directly : 2
         * userName : xxx
         * inviteCode : xxx
         * count : 9
         * userNo : 13464
         * hardwareModel : xxx
         */

        private String directly;
        private String userName;
        private String inviteCode;
        /**
         * count is an int here but a String in HardwareListBean and HardwareListDto. Moving a
         * value between levels needs Integer.parseInt or String.valueOf, so "6" becomes 6 and
         * back.
         */
        private int count;
        private String userNo;
        private String hardwareModel;
        /**
         * Stays null until set, so a row without hardware returns null from getHardwareList, not
         * an empty list.
         */
        private List<HardwareListBean> hardwareList;

        /**
         * The field is named isShowChildren, but the accessors are isShowChildren() and
         * setShowChildren(). An accessor-based mapper therefore sees the property showChildren,
         * while one reading fields sees isShowChildren. The same holds in HardwareListBean.
         */
        private boolean isShowChildren =false;//是否展开  true展开  false不展开

        public String getDirectly() {
            return directly;
        }

        public void setDirectly(String directly) {
            this.directly = directly;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getHardwareModel() {
            return hardwareModel;
        }

        public void setHardwareModel(String hardwareModel) {
            this.hardwareModel = hardwareModel;
        }
        public boolean isShowChildren() {
            return isShowChildren;
        }

        public void setShowChildren(boolean showChildren) {
            isShowChildren = showChildren;
        }
        public List<HardwareListBean> getHardwareList() {
            return hardwareList;
        }

        public void setHardwareList(List<HardwareListBean> hardwareList) {
            this.hardwareList = hardwareList;
        }

        /**
         * Middle level. It repeats DataBean's user fields (directly, inviteCode, userName,
         * userNo), which are set independently of the parent row, and nests its own list of
         * HardwareListDto. Every field starts null except isShowChildren, which starts false.
         */
        public static class HardwareListBean {
            /**
             * count : 6
             * hardwareModel : xxx
             */

            private String count;
            private String hardwareModel;
            /**
             * The element type differs from DataBean's hardwareList, HardwareListDto here instead
             * of HardwareListBean. The two getHardwareList methods therefore return different list
             * types.
             */
            private List<HardwareListDto> hardwareList;
            private boolean isShowChildren =false;//是否展开  true展开  false不展开
            private String  directly;
            private String  inviteCode;
            private String  userName;
            private String  userNo;
            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getHardwareModel() {
                return hardwareModel;
            }

            public void setHardwareModel(String hardwareModel) {
                this.hardwareModel = hardwareModel;
            }

            public List<HardwareListDto> getHardwareList() {
                return hardwareList;
            }

            public void setHardwareList(List<HardwareListDto> hardwareList) {
                this.hardwareList = hardwareList;
            }


            public boolean isShowChildren() {
                return isShowChildren;
            }

            public void setShowChildren(boolean showChildren) {
                isShowChildren = showChildren;
            }
            public String getDirectly() {
                return directly;
            }

            public void setDirectly(String directly) {
                this.directly = directly;
            }

            public String getInviteCode() {
                return inviteCode;
            }

            public void setInviteCode(String inviteCode) {
                this.inviteCode = inviteCode;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserNo() {
                return userNo;
            }

            public void setUserNo(String userNo) {
                this.userNo = userNo;
            }

            /**
             * Innermost level, holding just a count and a model as text, both starting null. It
             * has no child list and no expand flag.
             */
            public static class HardwareListDto{
                private String  count;
                private String  hardwareModel;

                public String getCount() {
                    return count;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public String getHardwareModel() {
                    return hardwareModel;
                }

                public void setHardwareModel(String hardwareModel) {
                    this.hardwareModel = hardwareModel;
                }

            }
        }
    }
}
