/*
 * Holds a decoded reply that lists policy activities. An envelope of code, count, message, success
 * and total wraps DataDTO, whose list holds ListDTO entries. Each ListDTO has a channel code and
 * name, a policy activity number and name, a policyNo, and a nested policyList of PolicyListDTO
 * entries. None of these classes implements Serializable, so instances cannot go through Java
 * serialization.
 */
package com.albeza.albeza_v2.bean;

import java.util.List;

public class ListCanChangePolicyActivityInfo {

    /**
     * code is a primitive int and reads 0 when unset, while count, success and total are boxed and
     * read null. A result from isSuccess() therefore needs a null check before unboxing.
     */
    private int code;
    private Integer count;
    private DataDTO data;
    private String message;
    private Boolean success;
    private Integer total;

    public int getCode() {
        return code;
    }

    public Integer getCount() {
        return count;
    }

    public DataDTO getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Integer getTotal() {
        return total;
    }

    public Boolean isSuccess() {
        return success;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public static class DataDTO {
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public static class ListDTO {

            private String channelCode;
            private String channelName;
            /**
             * policyActivityNo and policyActivityName start as "", so a new entry returns empty
             * strings rather than null. The fields with the same names in PolicyListDTO have no
             * default and start as null.
             */
            private String policyActivityNo = "";
            private String policyActivityName = "";
            private String policyNo;
            private List<PolicyListDTO> policyList;

            public String getChannelCode() {
                return channelCode;
            }

            public void setChannelCode(String channelCode) {
                this.channelCode = channelCode;
            }

            public String getChannelName() {
                return channelName;
            }

            public void setChannelName(String channelName) {
                this.channelName = channelName;
            }

            public String getPolicyActivityNo() {
                return policyActivityNo;
            }

            public void setPolicyActivityNo(String policyActivityNo) {
                this.policyActivityNo = policyActivityNo;
            }

            public String getPolicyActivityName() {
                return policyActivityName;
            }

            public void setPolicyActivityName(String policyActivityName) {
                this.policyActivityName = policyActivityName;
            }

            public String getPolicyNo() {
                return policyNo;
            }

            public void setPolicyNo(String policyNo) {
                this.policyNo = policyNo;
            }

            public List<PolicyListDTO> getPolicyList() {
                return policyList;
            }

            public void setPolicyList(List<PolicyListDTO> policyList) {
                this.policyList = policyList;
            }

            /**
             * Each PolicyListDTO is one element of policyList. defaultStatus is an unparsed
             * String, so checking it means comparing string values, not reading a boolean.
             */
            public static class PolicyListDTO {

                private String defaultStatus;
                private String policyActivityName;
                private String policyActivityNo;

                public String getDefaultStatus() {
                    return defaultStatus;
                }

                public void setDefaultStatus(String defaultStatus) {
                    this.defaultStatus = defaultStatus;
                }

                public String getPolicyActivityName() {
                    return policyActivityName;
                }

                public void setPolicyActivityName(String policyActivityName) {
                    this.policyActivityName = policyActivityName;
                }

                public String getPolicyActivityNo() {
                    return policyActivityNo;
                }

                public void setPolicyActivityNo(String policyActivityNo) {
                    this.policyActivityNo = policyActivityNo;
                }
            }
        }
    }
}
