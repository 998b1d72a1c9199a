/*
 * Groups a default address, an integer count, a list of cart rows and a fee string under one
 * ResultEntity inside a TempResponse subclass. Every member is a bare field with a getter and
 * setter, so nothing is computed or checked. A caller reads getResult first, then the nested
 * objects. Any of these may be null if never set, and int fields default to 0.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class Test extends TempResponse {

    /**
     * Null until setResult is called, so each nested read needs a null check first.
     */
    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {

        /**
         * A single object rather than a list, and it may be null when no address was stored.
         */
        private DefaultAddressEntity defaultAddress;
        /**
         * Kept as an int while totalFee is a String, so the two cannot be combined without parsing
         * the fee first.
         */
        private int museIntegration;
        /**
         * Stored by reference with no defensive copy, and can be null as well as empty.
         */
        private List<MallCartsEntity> mallCarts;
        private String totalFee;

        public String getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }

        public DefaultAddressEntity getDefaultAddress() {
            return defaultAddress;
        }

        public void setDefaultAddress(DefaultAddressEntity defaultAddress) {
            this.defaultAddress = defaultAddress;
        }

        public int getMuseIntegration() {
            return museIntegration;
        }

        public void setMuseIntegration(int museIntegration) {
            this.museIntegration = museIntegration;
        }

        public List<MallCartsEntity> getMallCarts() {
            return mallCarts;
        }

        public void setMallCarts(List<MallCartsEntity> mallCarts) {
            this.mallCarts = mallCarts;
        }

        /**
         * Address record held as Strings, except msadAddrId.
         */
        public static class DefaultAddressEntity {

            private String msadId;
            private String msadReceiverName;
            private String msadPhone;
            /**
             * Typed as Object, making it the only non-String field in this nested class. Its
             * getter returns Object, so callers must check its runtime type with instanceof before
             * casting, or a ClassCastException results.
             */
            private Object msadAddrId;
            private String msadAddrName;
            private String msadDetailedAddr;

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

            public String getMsadPhone() {
                return msadPhone;
            }

            public void setMsadPhone(String msadPhone) {
                this.msadPhone = msadPhone;
            }

            public Object getMsadAddrId() {
                return msadAddrId;
            }

            public void setMsadAddrId(Object msadAddrId) {
                this.msadAddrId = msadAddrId;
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
        }

        /**
         * Cart row where mcarCount and mcarId are ints but mcarPrice is a String. A line amount
         * therefore needs the price parsed first: with mcarCount 3 and mcarPrice "12.50", parsing
         * gives 12.50, and 3 × 12.50 = 37.50.
         */
        public static class MallCartsEntity {

            private int mcarCount;
            private int mcarId;
            /**
             * Parsing fails on null or non-numeric text, so guard before converting.
             */
            private String mcarPrice;
            private String mgooImg;
            private String mgooTitle;
            private String mgspName;
            /**
             * Plain text value with no format enforced here, returned exactly as stored.
             */
            private String sub;

            public int getMcarCount() {
                return mcarCount;
            }

            public void setMcarCount(int mcarCount) {
                this.mcarCount = mcarCount;
            }

            public int getMcarId() {
                return mcarId;
            }

            public void setMcarId(int mcarId) {
                this.mcarId = mcarId;
            }

            public String getMcarPrice() {
                return mcarPrice;
            }

            public void setMcarPrice(String mcarPrice) {
                this.mcarPrice = mcarPrice;
            }

            public String getMgooImg() {
                return mgooImg;
            }

            public void setMgooImg(String mgooImg) {
                this.mgooImg = mgooImg;
            }

            public String getMgooTitle() {
                return mgooTitle;
            }

            public void setMgooTitle(String mgooTitle) {
                this.mgooTitle = mgooTitle;
            }

            public String getMgspName() {
                return mgspName;
            }

            public void setMgspName(String mgspName) {
                this.mgspName = mgspName;
            }

            public String getSub() {
                return sub;
            }

            public void setSub(String sub) {
                this.sub = sub;
            }
        }
    }
}
