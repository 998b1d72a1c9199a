/*
 * Login response: flag and msg from TempResponse plus a result object. That object carries every
 * RespActLogin.ResultEntity field along with the member fields here.
 */
package com.lf.tempcore.tempResponse;

/**
 * 登录返回：会员信息为 RespActLogin 的会员记录，另带登录凭证与基本资料
 */
public class RespUserLogin extends TempResponse {
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    /**
     * There are no setters. The fields are filled by Gson when their names match the JSON keys.
     */
    public static class ResultEntity extends RespActLogin.ResultEntity {
        private String museId;
        private String museOnlineTag;
        private String museTrueName;
        private String museImage;
        private String museMobile;
        private String museType;

        public String getMuseId() {
            return museId;
        }

        public String getMuseOnlineTag() {
            return museOnlineTag;
        }

        public String getMuseTrueName() {
            return museTrueName;
        }

        public String getMuseImage() {
            return museImage;
        }

        public String getMuseMobile() {
            return museMobile;
        }

        public String getMuseType() {
            return museType;
        }
    }
}
