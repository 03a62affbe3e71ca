/*
 * Describes a two-level tree of named counts: each Data entry has a label, a count, a key and a
 * directly flag, plus a list of Children entries with their own label and count. The classes only
 * store values; building the tree and working out any totals are left to callers.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class PersonActiveCountInfo implements Serializable {

    public static class Data implements Serializable {

        /**
         * Defaults to false when never set, since it is a primitive boolean.
         */
        private boolean directly;
        private String showName;
        private String count;
        /**
         * Null until setChildren is called; getChildren returns the same list object it was given,
         * so changes made through it show up in this Data.
         */
        private List<Children> children;
        private String showKey;

        public boolean isDirectly() {
            return directly;
        }

        public void setDirectly(boolean directly) {
            this.directly = directly;
        }

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public List<Children> getChildren() {
            return children;
        }

        public void setChildren(List<Children> children) {
            this.children = children;
        }

        public String getShowKey() {
            return showKey;
        }

        public void setShowKey(String showKey) {
            this.showKey = showKey;
        }

        public static class Children implements Serializable {

            private String showName;
            private String count;

            public String getShowName() {
                return showName;
            }

            public void setShowName(String showName) {
                this.showName = showName;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }
        }
    }
}
