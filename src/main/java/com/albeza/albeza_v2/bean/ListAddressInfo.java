/*
 * Models a three-level tree of name and code pairs: DataBean holds a list of ChildrenBeanX, and
 * each ChildrenBeanX holds a list of ChildrenBean, which ends the tree with no further list. Each
 * level is Serializable, so the whole tree can serialize through its list fields as long as the
 * list implementations are serializable too. Lists start null, so an absent level and an empty one
 * are different, and code walking the tree must check for null before iterating.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class ListAddressInfo implements Serializable {

    public static class DataBean implements Serializable {

        private String name;
        private String code;
        private List<ChildrenBeanX> children;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * Returns the stored list itself, not a copy, so changes made through the returned list
         * show up in this bean.
         */
        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBeanX> children) {
            this.children = children;
        }

        public static class ChildrenBeanX implements Serializable {

            private String name;
            private String code;
            private List<ChildrenBean> children;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            /**
             * Leaf of the tree: it has no children field, so a walk stops here.
             */
            public static class ChildrenBean implements Serializable {

                private String name;
                private String code;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }
        }
    }
}
