/*
 * Carries two lists of option entries, sortTypes and searchTypes, in the nested DataBean; each
 * entry is a key, description and value triple of strings. The outer class holds no state, so
 * callers read DataBean's lists and then each entry's three strings. Nothing is validated, sorted
 * or deduplicated, so entries stay in the order the list holds them.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class MerchantParamsInfo implements Serializable {

    public static class DataBean implements Serializable {

        private List<SortTypesBean> sortTypes;
        private List<SearchTypesBean> searchTypes;

        /**
         * Returns the held list itself, so edits made by the caller show up here. It is null until
         * set, which callers must handle before iterating.
         */
        public List<SortTypesBean> getSortTypes() {
            return sortTypes;
        }

        public void setSortTypes(List<SortTypesBean> sortTypes) {
            this.sortTypes = sortTypes;
        }

        public List<SearchTypesBean> getSearchTypes() {
            return searchTypes;
        }

        public void setSearchTypes(List<SearchTypesBean> searchTypes) {
            this.searchTypes = searchTypes;
        }

        /**
         * Has the same shape as SearchTypesBean yet is a distinct type, so code that treats both
         * alike has to copy the fields across by hand.
         */
        public static class SortTypesBean implements Serializable {

            private String key;
            private String description;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public static class SearchTypesBean implements Serializable {

            private String key;
            private String description;
            private String value;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
