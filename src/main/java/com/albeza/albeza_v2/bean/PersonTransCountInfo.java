/*
 * Models a three-level tree of labeled amounts: Data holds a list of Children1, and each Children1
 * holds a list of Children2 leaves. The top level carries amount, showKey and directly, while both
 * lower levels carry amount and count together. Every number is kept as a String and no level sums
 * its children, so a parent amount matches its children only if the data makes it so.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class PersonTransCountInfo implements Serializable {

    public static class Data implements Serializable {

        private String showName;
        private boolean directly;
        /**
         * The top level has an amount but no count, unlike both levels below it.
         */
        private String amount;
        private String showKey;
        private List<Children1> children;

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public boolean isDirectly() {
            return directly;
        }

        public void setDirectly(boolean directly) {
            this.directly = directly;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getShowKey() {
            return showKey;
        }

        public void setShowKey(String showKey) {
            this.showKey = showKey;
        }

        public List<Children1> getChildren() {
            return children;
        }

        public void setChildren(List<Children1> children) {
            this.children = children;
        }

        public static class Children1 implements Serializable {

            private String showName;
            private String amount;
            private String count;
            /**
             * Primitive flag that is false until set; only Children1 has it.
             */
            private boolean showExp;
            /**
             * Null until set; getChildren returns the stored list itself.
             */
            private List<Children2> children;

            public String getShowName() {
                return showName;
            }

            public void setShowName(String showName) {
                this.showName = showName;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public boolean isShowExp() {
                return showExp;
            }

            public void setShowExp(boolean showExp) {
                this.showExp = showExp;
            }

            public List<Children2> getChildren() {
                return children;
            }

            public void setChildren(List<Children2> children) {
                this.children = children;
            }

            /**
             * Leaf level: it has amount and count but no list, so traversal stops here.
             */
            public static class Children2 implements Serializable {

                private String showName;
                /**
                 * Comparing two amounts as Strings orders them by text, so "100" comes before
                 * "20"; parse them before comparing size.
                 */
                private String amount;
                private String count;

                public String getShowName() {
                    return showName;
                }

                public void setShowName(String showName) {
                    this.showName = showName;
                }

                public String getAmount() {
                    return amount;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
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
}
