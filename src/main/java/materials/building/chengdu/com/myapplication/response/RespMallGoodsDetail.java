/*
 * Holds the result of a goods-detail request as a nested ResultEntity, reached through the result
 * field. The entity carries one address (the msad fields), one goods and spec line (the mgoo and
 * mgsp fields) and three point values, all kept as strings. Every getter in ResultEntity except
 * getMipuLimitIntegration turns a null field into an empty string, so callers can call string
 * methods without null checks. An empty string still has to be handled before any numeric parse.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

public class RespMallGoodsDetail extends TempResponse {

    /**
     * Stays null until setResult is called, and getResult hands it back as is, so a caller must
     * check it before reaching the nested fields.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        private String msadId;
        private String msadReceiverName;
        private String msadAddrName;
        private String msadDetailedAddr;
        private String msadPhone;
        private String mgooImg;
        private String mgooName;
        private String mgspId;
        private String mgspName;
        private String mgspPrice;
        private String mgooNum;
        private String mgooPriceY;
        private String mgooDeliveryType;
        private String museIntegration;//用户积分

        /**
         * Unlike every other getter in this entity, this one returns the raw field, so a missing
         * value comes back as null rather than an empty string.
         */
        public String getMipuLimitIntegration() {
            return mipuLimitIntegration;
        }

        public void setMipuLimitIntegration(String mipuLimitIntegration) {
            this.mipuLimitIntegration = mipuLimitIntegration;
        }

        private String mipuLimitIntegration;//本次需要的积分

        /**
         * A missing value reads as "", and Integer.parseInt("") throws NumberFormatException, so
         * code comparing this with getMipuLimitIntegration must test for emptiness first.
         */
        public String getMuseIntegration() {
            return museIntegration==null?"":museIntegration;
        }

        public void setMuseIntegration(String museIntegration) {
            this.museIntegration = museIntegration;
        }

        public String getMgooName() {
            return mgooName==null?"":mgooName;
        }

        public void setMgooName(String mgooName) {
            this.mgooName = mgooName;
        }

        public String getMgspId() {
            return mgspId==null?"":mgspId;
        }

        public void setMgspId(String mgspId) {
            this.mgspId = mgspId;
        }

        public String getMgspName() {
            return mgspName==null?"":mgspName;
        }

        public void setMgspName(String mgspName) {
            this.mgspName = mgspName;
        }

        public String getMgooDeliveryType() {
            return mgooDeliveryType==null?"":mgooDeliveryType;
        }

        public void setMgooDeliveryType(String mgooDeliveryType) {
            this.mgooDeliveryType = mgooDeliveryType;
        }

        /**
         * mgooPriceY and mgspPrice are separate fields, and neither getter falls back to the other
         * when one is missing.
         */
        public String getMgooPriceY() {
            return mgooPriceY==null?"":mgooPriceY;
        }

        public void setMgooPriceY(String mgooPriceY) {
            this.mgooPriceY = mgooPriceY;
        }

        /**
         * Price stays text: a stored "12.50" is returned unchanged, and a missing price returns ""
         * rather than 0.
         */
        public String getMgspPrice() {
            return mgspPrice==null?"":mgspPrice;
        }

        public void setMgspPrice(String mgspPrice) {
            this.mgspPrice = mgspPrice;
        }

        /**
         * mgooNum is a string too, so any quantity times price needs both values parsed, and an
         * empty default fails that parse.
         */
        public String getMgooNum() {
            return mgooNum==null?"":mgooNum;
        }

        public void setMgooNum(String mgooNum) {
            this.mgooNum = mgooNum;
        }

        public String getMgooImg() {
            return mgooImg==null?"":mgooImg;
        }

        public void setMgooImg(String mgooImg) {
            this.mgooImg = mgooImg;
        }

        public String getMsadId() {
            return msadId==null?"":msadId;
        }

        public void setMsadId(String msadId) {
            this.msadId = msadId;
        }

        public String getMsadReceiverName() {
            return msadReceiverName==null?"":msadReceiverName;
        }

        public void setMsadReceiverName(String msadReceiverName) {
            this.msadReceiverName = msadReceiverName;
        }

        public String getMsadAddrName() {
            return msadAddrName==null?"":msadAddrName;
        }

        public void setMsadAddrName(String msadAddrName) {
            this.msadAddrName = msadAddrName;
        }

        public String getMsadDetailedAddr() {
            return msadDetailedAddr==null?"":msadDetailedAddr;
        }

        public void setMsadDetailedAddr(String msadDetailedAddr) {
            this.msadDetailedAddr = msadDetailedAddr;
        }

        public String getMsadPhone() {
            return msadPhone==null?"":msadPhone;
        }

        public void setMsadPhone(String msadPhone) {
            this.msadPhone = msadPhone;
        }

        /**
         * Reads museStringegration, a field separate from museIntegration; each getter returns
         * only its own field and neither falls back to the other.
         */
        public String getMuseStringegration() {
            return museStringegration==null?"":museStringegration;
        }

        public void setMuseStringegration(String museStringegration) {
            this.museStringegration = museStringegration;
        }

        private String museStringegration;//总积分
    }
}
