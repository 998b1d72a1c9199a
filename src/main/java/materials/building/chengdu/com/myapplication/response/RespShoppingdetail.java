/*
 * Holds the detail of one goods item in ResultEntity: id, title, image, mgooPrice, a second price
 * mgooPriceY, delivery type, mcgoId, isColl, mgooManyImg, freeAmount and proTel. Only
 * getMgooPriceY maps null to an empty string; the rest return their fields unchanged, so a caller
 * reading them must allow for null.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

public class RespShoppingdetail extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        private String mgooId;
        private String mgooTitle;
        private String mgooImg;
        private String mgooPrice;
        private String mgooDeliveryType;
        private String mcgoId;
        /**
         * isColl and mcgoId are set separately, and nothing here keeps one in step with the other.
         */
        private String isColl;
        /**
         * mgooManyImg is a single string kept apart from mgooImg; any splitting into several
         * images happens outside this class.
         */
        private String mgooManyImg;
        /**
         * freeAmount is text, so comparing it with another amount needs a numeric parse, which
         * fails on null.
         */
        private String freeAmount;
        private String proTel;


        /**
         * Gives "" rather than null when absent, unlike getMgooPrice, so missing-price checks
         * differ between the two getters.
         */
        public String getMgooPriceY() {
            return mgooPriceY==null?"":mgooPriceY;
        }

        public void setMgooPriceY(String mgooPriceY) {
            this.mgooPriceY = mgooPriceY;
        }

        private String mgooPriceY;
        public String getProTel() {
            return proTel;
        }

        public void setProTel(String proTel) {
            this.proTel = proTel;
        }

        public String getFreeAmount() {
            return freeAmount;
        }

        public void setFreeAmount(String freeAmount) {
            this.freeAmount = freeAmount;
        }

        public String getMgooDeliveryType() {
            return mgooDeliveryType;
        }

        public void setMgooDeliveryType(String mgooDeliveryType) {
            this.mgooDeliveryType = mgooDeliveryType;
        }

        public String getMcgoId() {
            return mcgoId;
        }

        public void setMcgoId(String mcgoId) {
            this.mcgoId = mcgoId;
        }

        public String getMgooImg() {
            return mgooImg;
        }

        public void setMgooImg(String mgooImg) {
            this.mgooImg = mgooImg;
        }

        public String getIsColl() {
            return isColl;
        }

        public void setIsColl(String isColl) {
            this.isColl = isColl;
        }

        public String getMgooId() {
            return mgooId;
        }

        public void setMgooId(String mgooId) {
            this.mgooId = mgooId;
        }

        public String getMgooManyImg() {
            return mgooManyImg;
        }

        public void setMgooManyImg(String mgooManyImg) {
            this.mgooManyImg = mgooManyImg;
        }

        public String getMgooTitle() {
            return mgooTitle;
        }

        public void setMgooTitle(String mgooTitle) {
            this.mgooTitle = mgooTitle;
        }

        public String getMgooPrice() {
            return mgooPrice;
        }

        public void setMgooPrice(String mgooPrice) {
            this.mgooPrice = mgooPrice;
        }
    }
}
