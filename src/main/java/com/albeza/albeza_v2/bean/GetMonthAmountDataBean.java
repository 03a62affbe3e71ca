/*
 * Builds a three-level tree: each top node has t1, t2, a showChildren flag and a sonList of
 * SonListDTO nodes. Those nodes repeat the same shape one level down, ending in SonListInfo leaves
 * that hold only t1 and t2. The showChildren flags are per-node state that start false, and
 * setting one node's flag leaves its parent and children untouched.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class GetMonthAmountDataBean implements Serializable {

    private String t2;
    private String t1;
    /**
     * Null when never set, which a reader must tell apart from an empty list; the leaf level has
     * no sonList at all, so the tree never goes deeper than three levels.
     */
    private List<SonListDTO> sonList;
    private boolean showChildren;

    public String getT2() {
        return t2;
    }

    public void setT2(String t2) {
        this.t2 = t2;
    }

    public String getT1() {
        return t1;
    }

    public void setT1(String t1) {
        this.t1 = t1;
    }

    public List<SonListDTO> getSonList() {
        return sonList;
    }

    public void setSonList(List<SonListDTO> sonList) {
        this.sonList = sonList;
    }

    public boolean isShowChildren() {
        return showChildren;
    }

    public void setShowChildren(boolean showChildren) {
        this.showChildren = showChildren;
    }

    public static class SonListDTO implements Serializable {

        private String t1;
        private String t2;
        private List<SonListInfo> sonList;
        private boolean showChildren;

        public String getT1() {
            return t1;
        }

        public void setT1(String t1) {
            this.t1 = t1;
        }

        public String getT2() {
            return t2;
        }

        public void setT2(String t2) {
            this.t2 = t2;
        }

        public List<SonListInfo> getSonList() {
            return sonList;
        }

        public void setSonList(List<SonListInfo> sonList) {
            this.sonList = sonList;
        }

        public boolean isShowChildren() {
            return showChildren;
        }

        public void setShowChildren(boolean showChildren) {
            this.showChildren = showChildren;
        }

        /**
         * Leaf node: it has no list and no flag, only t1 and t2.
         */
        public static class SonListInfo implements Serializable {

            private String t1;
            private String t2;

            public String getT1() {
                return t1;
            }

            public void setT1(String t1) {
                this.t1 = t1;
            }

            public String getT2() {
                return t2;
            }

            public void setT2(String t2) {
                this.t2 = t2;
            }
        }
    }
}
