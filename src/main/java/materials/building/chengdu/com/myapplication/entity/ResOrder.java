/*
 * Holds one order returned alongside the TempResponse status: a result entity that gathers the
 * order's maorNo and maorId, payment date and amount, delivery fields, a state id, a buyer message
 * and more. Nested entities carry the line items, the receiving address, a color record and a
 * deliverer with position. Amounts, counts and coordinates are kept as text throughout, except the
 * state id, which is an int. Every nested object and the line-item list stay null until set, so
 * display code should check each before reading into it.
 */
package materials.building.chengdu.com.myapplication.entity;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResOrder extends TempResponse {

    /**
     * Null until setResult runs; every order field is reached through it.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Groups the order header with its nested parts; its own getters return fields as stored,
     * without deriving or checking anything.
     */
    public static class ResultEntity {

        private String deliverNo;
        private MallOrderColorEntity mallOrderColor;
        /**
         * Primitive int, so an order with no state set reads 0 rather than null; code that
         * branches on it has to treat 0 as a real value.
         */
        private int mallOrderState_id;
        /**
         * May be null; each element is a MallOrderDetailListEntity row with its own prices and
         * count as text.
         */
        private List<MallOrderDetailListEntity> mallOrderDetailList; //订单项集合
        private ReceivingAddressEntity receivingAddress;//地址信息
        private String maorId;
        /**
         * Text in whatever format the response gives; nothing here parses or validates it.
         */
        private String maorPayDate;
        private String maorDeliveryMode;//配送方式
        private String maorDeliveryType;//送货方式
        /**
         * Kept as text like the other money fields (maorDeliveryFee, maorItegrationAmount), so any
         * arithmetic needs parsing first.
         */
        private String maorPayAmount;//价格
        private String maorNo;//订单编号
        private String optyName;
        /**
         * Deliverer contact and position; null until set, and its coordinates are text too.
         */
        private DelivierBean delivier;
        private String maorDeliveryFee;
        private String maorBuyerMessage;
        /**
         * Another money value kept as text; nothing here ties it to maorPayAmount or
         * maorDeliveryFee.
         */
        private String maorItegrationAmount;

        /**
         * ResultEntity.DelivierBean and DelivierBean name the same nested type; the qualified form
         * changes only the spelling.
         */
        public ResultEntity.DelivierBean getDelivier() {
            return delivier;
        }

        public void setDelivier(ResultEntity.DelivierBean delivier) {
            this.delivier = delivier;
        }

        public String getMaorDeliveryFee() {
            return maorDeliveryFee;
        }

        public void setMaorDeliveryFee(String maorDeliveryFee) {
            this.maorDeliveryFee = maorDeliveryFee;
        }

        public String getMaorBuyerMessage() {
            return maorBuyerMessage;
        }

        public void setMaorBuyerMessage(String maorBuyerMessage) {
            this.maorBuyerMessage = maorBuyerMessage;
        }

        public String getMaorItegrationAmount() {
            return maorItegrationAmount;
        }

        public void setMaorItegrationAmount(String maorItegrationAmount) {
            this.maorItegrationAmount = maorItegrationAmount;
        }

        public ResultEntity.MallOrderColorEntity getMallOrderColor() {
            return mallOrderColor;
        }

        public void setMallOrderColor(ResultEntity.MallOrderColorEntity mallOrderColor) {
            this.mallOrderColor = mallOrderColor;
        }

        public String getMaorNo() {
            return maorNo;
        }

        public void setMaorNo(String maorNo) {
            this.maorNo = maorNo;
        }

        public ReceivingAddressEntity getReceivingAddress() {
            return receivingAddress;
        }

        public void setReceivingAddress(ReceivingAddressEntity receivingAddress) {
            this.receivingAddress = receivingAddress;
        }

        public String getMaorId() {
            return maorId;
        }

        public void setMaorId(String maorId) {
            this.maorId = maorId;
        }

        public String getMaorPayDate() {
            return maorPayDate;
        }

        public void setMaorPayDate(String maorPayDate) {
            this.maorPayDate = maorPayDate;
        }

        public String getMaorDeliveryMode() {
            return maorDeliveryMode;
        }

        public void setMaorDeliveryMode(String maorDeliveryMode) {
            this.maorDeliveryMode = maorDeliveryMode;
        }

        public String getMaorDeliveryType() {
            return maorDeliveryType;
        }

        public void setMaorDeliveryType(String maorDeliveryType) {
            this.maorDeliveryType = maorDeliveryType;
        }

        public String getDeliverNo() {
            return deliverNo;
        }

        public void setDeliverNo(String deliverNo) {
            this.deliverNo = deliverNo;
        }

        public int getMallOrderState_id() {
            return mallOrderState_id;
        }

        public void setMallOrderState_id(int mallOrderState_id) {
            this.mallOrderState_id = mallOrderState_id;
        }

        public String getMaorPayAmount() {
            return maorPayAmount;
        }

        public void setMaorPayAmount(String maorPayAmount) {
            this.maorPayAmount = maorPayAmount;
        }

        public String getOptyName() {
            return optyName;
        }

        public void setOptyName(String optyName) {
            this.optyName = optyName;
        }

        public List<MallOrderDetailListEntity> getMallOrderDetailList() {
            return mallOrderDetailList;
        }

        public void setMallOrderDetailList(List<MallOrderDetailListEntity> mallOrderDetailList) {
            this.mallOrderDetailList = mallOrderDetailList;
        }

        /**
         * Holds four text fields, mcolMsg, mallOrderColorNo, mcolColor and mcolMoney, with no
         * checks or conversions.
         */
        public static class MallOrderColorEntity {
            private String mcolMsg;

            public String getMcolMsg() {
                return mcolMsg;
            }

            public void setMcolMsg(String mcolMsg) {
                this.mcolMsg = mcolMsg;
            }

            private String mallOrderColorNo;
            private String mcolColor;
            private String mcolMoney;

            public String getMallOrderColorNo() {
                return mallOrderColorNo;
            }

            public void setMallOrderColorNo(String mallOrderColorNo) {
                this.mallOrderColorNo = mallOrderColorNo;
            }

            public String getMcolColor() {
                return mcolColor;
            }

            public void setMcolColor(String mcolColor) {
                this.mcolColor = mcolColor;
            }

            public String getMcolMoney() {
                return mcolMoney;
            }

            public void setMcolMoney(String mcolMoney) {
                this.mcolMoney = mcolMoney;
            }
        }

        /**
         * One line of the order: goods title, image and spec name, plus modeCount, modePrice,
         * modePriceY, modeTotalPrice and a comment flag, all as strings.
         */
        public static class MallOrderDetailListEntity {
            private String mgspMgspId;
            /**
             * A string rather than a boolean, so callers compare it against whatever text the
             * response uses; a null here is neither yes nor no.
             */
            private String isCommented;
            private String modeCount;
            private String modeId;
            private String modePrice;
            /**
             * Stored on its own; nothing here recomputes it from modeCount and modePrice, so a
             * caller wanting that product has to parse both.
             */
            private String modeTotalPrice;
            private String mgspName;
            private String mgooImg;
            private String mgooTitle;
            private String modePriceY;

            public String getMgspMgspId() {
                return mgspMgspId;
            }

            public void setMgspMgspId(String mgspMgspId) {
                this.mgspMgspId = mgspMgspId;
            }

            /**
             * Unlike the other getters here, this one substitutes a value: a null modePriceY reads
             * as "", so a view can show it without a null check, but an unset value and an
             * explicit empty string look the same to callers.
             */
            public String getModePriceY() {
                return modePriceY==null?"":modePriceY;
            }

            public void setModePriceY(String modePriceY) {
                this.modePriceY = modePriceY;
            }

            public String getIsCommented() {
                return isCommented;
            }

            public void setIsCommented(String isCommented) {
                this.isCommented = isCommented;
            }

            public String getModeTotalPrice() {
                return modeTotalPrice;
            }

            public void setModeTotalPrice(String modeTotalPrice) {
                this.modeTotalPrice = modeTotalPrice;
            }

            public String getMgspName() {
                return mgspName;
            }

            public void setMgspName(String mgspName) {
                this.mgspName = mgspName;
            }

            public String getModeCount() {
                return modeCount;
            }

            public void setModeCount(String modeCount) {
                this.modeCount = modeCount;
            }

            public String getModePrice() {
                return modePrice;
            }

            public void setModePrice(String modePrice) {
                this.modePrice = modePrice;
            }

            public String getMgooTitle() {
                return mgooTitle;
            }

            public void setMgooTitle(String mgooTitle) {
                this.mgooTitle = mgooTitle;
            }

            public String getModeId() {
                return modeId;
            }

            public void setModeId(String modeId) {
                this.modeId = modeId;
            }

            public String getMgooImg() {
                return mgooImg;
            }

            public void setMgooImg(String mgooImg) {
                this.mgooImg = mgooImg;
            }
        }

        /**
         * Receiving address of the order: ids, receiver name, phone, address name and detail, and
         * a position given as msadLat and msadLng strings.
         */
        public static class ReceivingAddressEntity {
            /**
             * Coordinates are text; map or distance code must parse both msadLng and msadLat, and
             * a null in either leaves no usable position.
             */
            private String msadLng;
            private String msadLat;
            private String msadAddrName;
            private String msadId;
            private String msadPhone;
            private String msadAddrId;
            private String msadReceiverName;
            private String msadDetailedAddr;

            public String getMsadLng() {
                return msadLng;
            }

            public void setMsadLng(String msadLng) {
                this.msadLng = msadLng;
            }

            public String getMsadLat() {
                return msadLat;
            }

            public void setMsadLat(String msadLat) {
                this.msadLat = msadLat;
            }

            public String getMsadAddrName() {
                return msadAddrName;
            }

            public void setMsadAddrName(String msadAddrName) {
                this.msadAddrName = msadAddrName;
            }

            public String getMsadId() {
                return msadId;
            }

            public void setMsadId(String msadId) {
                this.msadId = msadId;
            }

            public String getMsadPhone() {
                return msadPhone;
            }

            public void setMsadPhone(String msadPhone) {
                this.msadPhone = msadPhone;
            }

            public String getMsadAddrId() {
                return msadAddrId;
            }

            public void setMsadAddrId(String msadAddrId) {
                this.msadAddrId = msadAddrId;
            }

            public String getMsadReceiverName() {
                return msadReceiverName;
            }

            public void setMsadReceiverName(String msadReceiverName) {
                this.msadReceiverName = msadReceiverName;
            }

            public String getMsadDetailedAddr() {
                return msadDetailedAddr;
            }

            public void setMsadDetailedAddr(String msadDetailedAddr) {
                this.msadDetailedAddr = msadDetailedAddr;
            }
        }

        /**
         * Deliverer shown with the order: name, phone and a position in museLat and museLng, all
         * as text.
         */
        public static class DelivierBean {
            private String phone;
            private String name;
            /**
             * Like the address coordinates, kept as strings that need parsing before any distance
             * or map use.
             */
            private String museLat;
            private String museLng;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getMuseLat() {
                return museLat;
            }

            public void setMuseLat(String museLat) {
                this.museLat = museLat;
            }

            public String getMuseLng() {
                return museLng;
            }

            public void setMuseLng(String museLng) {
                this.museLng = museLng;
            }
        }
    }
}
