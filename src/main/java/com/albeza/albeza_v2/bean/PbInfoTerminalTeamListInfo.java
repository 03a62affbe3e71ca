/*
 * Holds a response envelope of code, message, count and success, whose data is a three-level tree.
 * Each top-level Data carries a list of HardwareListBean entries, and each of those carries a list
 * of HardwareListDto leaves. Every class only stores what its setters or a mapper put in and hands
 * it back unchanged through its getters, with no logic of its own. The count is an int at the top
 * level but a String at both nested levels, so callers comparing counts across levels must
 * convert.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The nested classes are static and each also implements Serializable, which Java serialization
 * needs for every element reached through data. None declares serialVersionUID, so the computed
 * default changes whenever fields are added or removed.
 */
public class PbInfoTerminalTeamListInfo implements Serializable {

    private int code;
    private String message;
    /**
     * Stored apart from data and not derived from it, so it can differ from data.size() and stays
     * 0 unless set.
     */
    private int count;
    private boolean success;
    /**
     * setData keeps the caller's list reference without copying, so later edits to that list show
     * through getData; null until set.
     */
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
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

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * A top-level team entry whose children are held in the sonList field.
     */
    public static class Data implements Serializable {

        private String directly;
        private int count;
        private String inviteCode;
        private String userName;
        /**
         * Starts false and changes only through setShowChildren. The boolean getter
         * isShowChildren() makes bean introspection name the property showChildren while the field
         * is isShowChildren, so a field-based mapper and a property-based one see different keys.
         */
        private boolean isShowChildren = false;

        public boolean isShowChildren() {
            return isShowChildren;
        }

        public void setShowChildren(boolean showChildren) {
            isShowChildren = showChildren;
        }

        private String userNo;

        public int getCount() {
            return count;
        }

        public String getDirectly() {
            return directly;
        }

        /**
         * Returns the sonList field: the accessor pair names the property hardwareList while the
         * field is sonList, so renaming either one must be matched in whatever maps this class.
         */
        public List<HardwareListBean> getHardwareList() {
            return sonList;
        }

        public String getInviteCode() {
            return inviteCode;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserNo() {
            return userNo;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setDirectly(String directly) {
            this.directly = directly;
        }

        public void setHardwareList(List<HardwareListBean> sonList) {
            this.sonList = sonList;
        }

        public void setInviteCode(String inviteCode) {
            this.inviteCode = inviteCode;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }



        /**
         * Children of this entry; the setter stores the given list reference as is, and the field
         * is null until set.
         */
        private List<HardwareListBean> sonList;

        /**
         * Second level of the tree; it repeats the top level's directly, inviteCode, userName and
         * userNo fields but holds count as a String.
         */
        public static class HardwareListBean implements Serializable {
            public boolean isShowChildren() {
                return isShowChildren;
            }

            public void setShowChildren(boolean showChildren) {
                isShowChildren = showChildren;
            }

            /**
             * Has the same false default and the same property-versus-field naming split as the
             * top-level flag; each level keeps its own flag, so setting it here leaves the parent
             * entry unchanged.
             */
            private boolean isShowChildren = false;

            public void setHardwareList(List<HardwareListDto> sonList) {
                this.sonList = sonList;
            }

            public List<HardwareListDto> getHardwareList() {
                return sonList;
            }

            /**
             * Leaf entries of this node, reached through the hardwareList accessors above rather
             * than a sonList-named pair.
             */
            private List<HardwareListDto> sonList;
            private String directly;
            private String count;
            private String inviteCode;
            private String userName;
            private String userNo;

            public String getCount() {
                return count;
            }

            public String getDirectly() {
                return directly;
            }

            public String getInviteCode() {
                return inviteCode;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserNo() {
                return userNo;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public void setDirectly(String directly) {
                this.directly = directly;
            }

            public void setInviteCode(String inviteCode) {
                this.inviteCode = inviteCode;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserNo(String userNo) {
                this.userNo = userNo;
            }


            /**
             * Leaf level of the tree: it holds only count and userName, both Strings, and has no
             * further children.
             */
            public static class HardwareListDto implements Serializable {
                private String count;
                private String userName;

                public String getCount() {
                    return count;
                }

                public String getUserName() {
                    return userName;
                }

                public void setCount(String count) {
                    this.count = count;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }


            }
        }

    }
}
