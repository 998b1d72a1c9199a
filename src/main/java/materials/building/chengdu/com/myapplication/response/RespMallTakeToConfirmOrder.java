/*
 * Carries the data for confirming an order in ResultEntity: one address (the msad fields), the
 * user's museIntegration, an order-level mipuLimitIntegration, maor_total_amount, maor_id and a
 * list of ListEntity goods lines. Each ListEntity holds a goods and spec line like the one in
 * RespMallGoodsDetail. It also adds its own mipuLimitIntegration and mipuLimitMoney, so a points
 * limit exists at both order and line level as independent fields. No getter here defaults nulls,
 * so every value, the list included, may reach the caller as null.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class RespMallTakeToConfirmOrder extends TempResponse {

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
        private String museIntegration;

        /**
         * Order-level limit, stored as given and not derived from the per-line
         * mipuLimitIntegration values; any total across lines has to be summed by the caller.
         */
        private String mipuLimitIntegration;//用户规定的积分

        public String getMipuLimitIntegration() {
            return mipuLimitIntegration;
        }

        public void setMipuLimitIntegration(String mipuLimitIntegration) {
            this.mipuLimitIntegration = mipuLimitIntegration;
        }

        public String getMsadId() {
            return msadId;
        }

        public void setMsadId(String msadId) {
            this.msadId = msadId;
        }

        public String getMsadReceiverName() {
            return msadReceiverName;
        }

        public void setMsadReceiverName(String msadReceiverName) {
            this.msadReceiverName = msadReceiverName;
        }

        public String getMsadAddrName() {
            return msadAddrName;
        }

        public void setMsadAddrName(String msadAddrName) {
            this.msadAddrName = msadAddrName;
        }

        public String getMsadDetailedAddr() {
            return msadDetailedAddr;
        }

        public void setMsadDetailedAddr(String msadDetailedAddr) {
            this.msadDetailedAddr = msadDetailedAddr;
        }

        public String getMsadPhone() {
            return msadPhone;
        }

        public void setMsadPhone(String msadPhone) {
            this.msadPhone = msadPhone;
        }

        public String getMuseIntegration() {
            return museIntegration;
        }

        public void setMuseIntegration(String museIntegration) {
            this.museIntegration = museIntegration;
        }

        /**
         * The total is kept as text, for example "99.00", so summing or comparing it needs a parse
         * such as new BigDecimal(getMaor_total_amount()), which throws on null.
         */
        public String getMaor_total_amount() {
            return maor_total_amount;
        }

        public void setMaor_total_amount(String maor_total_amount) {
            this.maor_total_amount = maor_total_amount;
        }

        private String maor_total_amount;

        public String getMaor_id() {
            return maor_id;
        }

        public void setMaor_id(String maor_id) {
            this.maor_id = maor_id;
        }

        private String maor_id;


        /**
         * One entry per goods line; null if never set and empty when there are no lines, so
         * iterate only after checking.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {

            private String mgooImg;
            private String mgooName;
            private String mgspId;
            private String mgspName;
            private String mgspPrice;
            private String mgooNum;
            private String mgooPriceY;
            private String mgooDeliveryType;

            /**
             * mgooPriceY and mgspPrice are distinct values, and neither getter substitutes the
             * other when one is missing.
             */
            public String getMgooPriceY() {
                return mgooPriceY;
            }

            public void setMgooPriceY(String mgooPriceY) {
                this.mgooPriceY = mgooPriceY;
            }

            public String getMgspPrice() {
                return mgspPrice;
            }

            public void setMgspPrice(String mgspPrice) {
                this.mgspPrice = mgspPrice;
            }

            /**
             * Per-line limit, held apart from the order-level field of the same name in
             * ResultEntity; changing one never updates the other.
             */
            private String mipuLimitIntegration;//用户规定的积分

            public String getMipuLimitIntegration() {
                return mipuLimitIntegration;
            }

            public void setMipuLimitIntegration(String mipuLimitIntegration) {
                this.mipuLimitIntegration = mipuLimitIntegration;
            }


            public String getMgspId() {
                return mgspId;
            }

            public void setMgspId(String mgspId) {
                this.mgspId = mgspId;
            }

            public String getMgooNum() {
                return mgooNum;
            }

            public void setMgooNum(String mgooNum) {
                this.mgooNum = mgooNum;
            }

            public String getMgspName() {
                return mgspName;
            }

            public void setMgspName(String mgspName) {
                this.mgspName = mgspName;
            }

            public String getMgooName() {
                return mgooName;
            }

            public void setMgooName(String mgooName) {
                this.mgooName = mgooName;
            }

            /**
             * No arithmetic links mipuLimitMoney with mgspPrice, mgooNum or maor_total_amount;
             * each getter returns only what was set.
             */
            public String getMipuLimitMoney() {
                return mipuLimitMoney;
            }

            public void setMipuLimitMoney(String mipuLimitMoney) {
                this.mipuLimitMoney = mipuLimitMoney;
            }

            private String mipuLimitMoney;//本次应该支付的钱

            public String getMgooImg() {
                return mgooImg;
            }

            public void setMgooImg(String mgooImg) {
                this.mgooImg = mgooImg;
            }


            public String getMgooDeliveryType() {
                return mgooDeliveryType;
            }

            public void setMgooDeliveryType(String mgooDeliveryType) {
                this.mgooDeliveryType = mgooDeliveryType;
            }
        }
    }
}
