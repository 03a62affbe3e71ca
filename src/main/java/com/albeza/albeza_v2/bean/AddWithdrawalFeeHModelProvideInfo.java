/*
 * Models a response envelope with a numeric code, count, total, message and success flag around a
 * DataInfo payload. DataInfo carries a remark and a list of Data rows, and each row may carry a
 * list of ChannelListDTO entries. Every class here is a plain holder: setters store the given
 * value or list reference as-is, getters hand back that same reference, and nothing is copied or
 * validated. All four classes implement Serializable, so the whole nested graph can go through
 * Java serialization when its lists are serializable implementations.
 */
package com.albeza.albeza_v2.bean;

import java.io.Serializable;
import java.util.List;

public class AddWithdrawalFeeHModelProvideInfo implements Serializable {

    /**
     * Primitive int, so an unset code reads as 0 rather than null; count and total below behave
     * the same way.
     */
    private int code;
    private int count;
    private DataInfo data;
    private String message;
    /**
     * Primitive boolean that defaults to false, so a holder built without a value reads as a
     * failure through isSuccess.
     */
    private boolean success;
    private int total;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    /**
     * Can return null, since data has no initializer; check it before calling getList or
     * getRemark.
     */
    public DataInfo getData() {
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

    public void setData(DataInfo data) {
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

    /**
     * Payload holding the row list and a remark. remark starts as an empty string but list starts
     * as null, so callers must still null-check getList.
     */
    public static class DataInfo implements Serializable{

        private List<Data> list;
        //备注
        private String remark = "";

        public List<Data> getList() {
            return list;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * Stores the reference without copying; passing null makes getList return null.
         */
        public void setList(List<Data> list) {
            this.list = list;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * One row. Its eight String fields start as empty strings, so their getters never return
         * null unless a setter passes null. blendTerminalFlag and channelList start as null.
         */
        public static class Data implements Serializable {

            private String hardwareNo = "";
            private String hardwareModel = "";
            private String companyNo = "";
            private String companyName = "";
            private String changeActivity = "";
            private String changeRate = "";
            private String toUserNo = "";
            private String useChannel = "";
            private String blendTerminalFlag;
            private List<ChannelListDTO> channelList;

            public String getBlendTerminalFlag() {
                return blendTerminalFlag;
            }

            public String getChangeActivity() {
                return changeActivity;
            }

            public String getChangeRate() {
                return changeRate;
            }

            public List<ChannelListDTO> getChannelList() {
                return channelList;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getCompanyNo() {
                return companyNo;
            }

            public String getHardwareModel() {
                return hardwareModel;
            }

            public String getHardwareNo() {
                return hardwareNo;
            }

            public String getToUserNo() {
                return toUserNo;
            }

            public String getUseChannel() {
                return useChannel;
            }

            public void setBlendTerminalFlag(String blendTerminalFlag) {
                this.blendTerminalFlag = blendTerminalFlag;
            }

            public void setChangeActivity(String changeActivity) {
                this.changeActivity = changeActivity;
            }

            public void setChangeRate(String changeRate) {
                this.changeRate = changeRate;
            }

            /**
             * Stores the caller's list reference, so later changes to that list show up through
             * getChannelList.
             */
            public void setChannelList(List<ChannelListDTO> channelList) {
                this.channelList = channelList;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName;
            }

            public void setCompanyNo(String companyNo) {
                this.companyNo = companyNo;
            }

            public void setHardwareModel(String hardwareModel) {
                this.hardwareModel = hardwareModel;
            }

            public void setHardwareNo(String hardwareNo) {
                this.hardwareNo = hardwareNo;
            }

            public void setToUserNo(String toUserNo) {
                this.toUserNo = toUserNo;
            }

            public void setUseChannel(String useChannel) {
                this.useChannel = useChannel;
            }

            /**
             * Channel entry whose fields all start as null. Its companyNo is separate from the
             * enclosing Data row's companyNo, and nothing keeps the two in sync.
             */
            public static class ChannelListDTO implements Serializable{

                private String channelCode;
                private String channelLogo;
                private String channelName;
                private String companyNo;
                private String createTime;
                /**
                 * Kept as raw text; nothing in this class parses it.
                 */
                private String extraJson;
                /**
                 * Boxed Integer, so a missing id stays null, and unboxing it into an int throws
                 * NullPointerException.
                 */
                private Integer id;
                private String lastUpdateTime;

                public String getChannelCode() {
                    return channelCode;
                }

                public String getChannelLogo() {
                    return channelLogo;
                }

                public String getChannelName() {
                    return channelName;
                }

                public String getCompanyNo() {
                    return companyNo;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public String getExtraJson() {
                    return extraJson;
                }

                public Integer getId() {
                    return id;
                }

                public String getLastUpdateTime() {
                    return lastUpdateTime;
                }

                public void setChannelCode(String channelCode) {
                    this.channelCode = channelCode;
                }

                public void setChannelLogo(String channelLogo) {
                    this.channelLogo = channelLogo;
                }

                public void setChannelName(String channelName) {
                    this.channelName = channelName;
                }

                public void setCompanyNo(String companyNo) {
                    this.companyNo = companyNo;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public void setExtraJson(String extraJson) {
                    this.extraJson = extraJson;
                }

                public void setId(Integer id) {
                    this.id = id;
                }

                public void setLastUpdateTime(String lastUpdateTime) {
                    this.lastUpdateTime = lastUpdateTime;
                }
            }
        }

    }
}
