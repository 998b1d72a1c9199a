/*
 * WeChat Pay settings returned under result: app id, app key, merchant id and notify URL, all
 * strings. It has an app key where the Alipay reply has a private key, so the two configs are
 * separate types.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * 微信支付参数.
 */
public class RespWxpayConfig extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private String optyAppId;
        private String optyAppKey;
        private String optyMchId;
        private String optyNotifyUrl;

        public String getOptyAppId() {
            return optyAppId;
        }

        public String getOptyAppKey() {
            return optyAppKey;
        }

        public String getOptyMchId() {
            return optyMchId;
        }

        public String getOptyNotifyUrl() {
            return optyNotifyUrl;
        }
    }
}
