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

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {
        private String maorNo;
        private String maorPayAmount;

        public String getMaorNo() {
            return maorNo;
        }

        public void setMaorNo(String maorNo) {
            this.maorNo = maorNo;
        }

        public String getMaorPayAmount() {
            return maorPayAmount;
        }

        public void setMaorPayAmount(String maorPayAmount) {
            this.maorPayAmount = maorPayAmount;
        }
    }
}
