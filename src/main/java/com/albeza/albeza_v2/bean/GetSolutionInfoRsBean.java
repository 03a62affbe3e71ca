/*
 * Response holder with success, message and a DataDTO that pairs a solution description with a
 * list of SolutionOptionsDTO choices, each holding value, title and desc. Each option keeps value
 * apart from its display title and desc, so a caller can show the title and send back the value.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class GetSolutionInfoRsBean implements Serializable {

    private boolean success;
    /**
     * Null until setData runs, so check it before reading solutionDesc or the options.
     */
    private DataDTO data;
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataDTO implements Serializable {

        private String solutionDesc;
        /**
         * List order is kept as stored; nothing here sorts the list or removes duplicate values,
         * and the getter returns the stored list itself.
         */
        private List<SolutionOptionsDTO> solutionOptions;

        public String getSolutionDesc() {
            return solutionDesc;
        }

        public void setSolutionDesc(String solutionDesc) {
            this.solutionDesc = solutionDesc;
        }

        public List<SolutionOptionsDTO> getSolutionOptions() {
            return solutionOptions;
        }

        public void setSolutionOptions(List<SolutionOptionsDTO> solutionOptions) {
            this.solutionOptions = solutionOptions;
        }

        public static class SolutionOptionsDTO implements Serializable {

            /**
             * value, title and desc are independent strings; none is derived from another.
             */
            private String value;
            private String title;
            private String desc;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }
    }
}
