/*
 * Recharge order reply: result holds only the new order number, meorNo, as a string. It has no
 * amount or payment data.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * 充值订单.
 */
public class RespRechargel extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private String meorNo;

        public String getMeorNo() {
            return meorNo;
        }
    }
}
