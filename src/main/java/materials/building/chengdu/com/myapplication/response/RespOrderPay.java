/*
 * Payment choice data: result holds the wallet balance as a string and a list of payment methods.
 * Each method is given only by an image string.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * 支付方式与钱包余额.
 */
public class RespOrderPay extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        /**
         * Wallet balance as text; parse it before any arithmetic.
         */
        private String museEpurse;
        private List<SearchsEntity> searchs;

        public String getMuseEpurse() {
            return museEpurse;
        }

        public List<SearchsEntity> getSearchs() {
            return searchs;
        }

        public static class SearchsEntity {
            private String optyImage;

            public String getOptyImage() {
                return optyImage;
            }
        }
    }
}
