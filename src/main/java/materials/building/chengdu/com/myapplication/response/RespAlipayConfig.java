/*
 * Holds the Alipay settings the server returns under result: app id, merchant id, notify URL and
 * private key. All are strings and have getters but no setters.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * 支付宝支付参数.
 */
public class RespAlipayConfig extends TempResponse {

    /**
     * Has no initializer, so it is null until a reply fills it; check it before reading any
     * setting.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private String optyAppId;
        private String optyMchId;
        private String optyNotifyUrl;
        private String optyPrivateKey;

        public String getOptyAppId() {
            return optyAppId;
        }

        public String getOptyMchId() {
            return optyMchId;
        }

        public String getOptyNotifyUrl() {
            return optyNotifyUrl;
        }

        public String getOptyPrivateKey() {
            return optyPrivateKey;
        }
    }
}
