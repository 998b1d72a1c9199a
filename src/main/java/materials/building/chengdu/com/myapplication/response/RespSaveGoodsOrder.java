/*
 * Placed-order reply: result holds the order number and the amount to pay. Both are strings, so
 * the amount must be parsed before any arithmetic.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * 提交订单.
 */
public class RespSaveGoodsOrder extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private String maorNo;
        private String maorPayAmount;

        public String getMaorNo() {
            return maorNo;
        }

        public String getMaorPayAmount() {
            return maorPayAmount;
        }
    }
}
