/*
 * Bundles what an order confirmation reads in one result: integration figures and a total fee as
 * text, one default address object, and a list of cart entries. Values pass through unchanged,
 * except getMcarPriceY, which returns an empty string for null. Nothing here recomputes totalFee
 * from the entries or checks museIntegration against mipuLimitIntegration; callers needing either
 * must parse the strings themselves.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class RespMallCartToConfirmOrder extends TempResponse {

    /**
     * Null until setResult runs; every value below is read through it.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested so it can be built alone; its five fields are independent, with nothing
     * keeping them in step.
     */
    public static class ResultBean {
        /**
         * mipuLimitIntegration : 500.0
         * museIntegration : 50
         * totalFee : 12.33
         */

        private String mipuLimitIntegration;
        private String museIntegration;
        /**
         * Total kept as text; nothing here sums the entries' sub values to produce it.
         */
        private String totalFee;
        /**
         * A single address, not a list; null when none was set, so reading its fields needs a null
         * check.
         */
        private DefaultAddressBean defaultAddress;
        /**
         * Cart entries; null rather than empty when unset.
         */
        private List<MallCartsBean> mallCarts;

        public String getMipuLimitIntegration() {
            return mipuLimitIntegration;
        }

        public void setMipuLimitIntegration(String mipuLimitIntegration) {
            this.mipuLimitIntegration = mipuLimitIntegration;
        }

        public String getMuseIntegration() {
            return museIntegration;
        }

        public void setMuseIntegration(String museIntegration) {
            this.museIntegration = museIntegration;
        }

        public String getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }

        public DefaultAddressBean getDefaultAddress() {
            return defaultAddress;
        }

        public void setDefaultAddress(DefaultAddressBean defaultAddress) {
            this.defaultAddress = defaultAddress;
        }

        public List<MallCartsBean> getMallCarts() {
            return mallCarts;
        }

        public void setMallCarts(List<MallCartsBean> mallCarts) {
            this.mallCarts = mallCarts;
        }

        /**
         * All address values are text; msadAddrId and msadAddrName are stored separately, and
         * nothing here ties the name to the id.
         */
        public static class DefaultAddressBean {
            /**
             * msadId : 7b114429-eee4-4469-b961-743569ee1d4211
             * msadAddrId : 52
             * msadDetailedAddr : 有多个
             */

            private String msadId;
            private String msadReceiverName;
            private String msadPhone;
            private String msadAddrId;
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

            public String getMsadAddrId() {
                return msadAddrId;
            }

            public void setMsadAddrId(String msadAddrId) {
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
         * One cart entry, its count, prices and subtotal all kept as text.
         */
        public static class MallCartsBean {
            /**
             * mcarId : 7b114429-eee4-4469-b961-743569ee1d4211
             * mcarCount : 1
             * mgspName : 玫瑰套装
             * mcarPrice : 12.11E8E555555
             * mgooImg : sss.jpg
             * mgooTitle : ddd
             * sub : 12.11
             */

            private String mcarId;
            /**
             * Count as text; "1" must be parsed before any multiplication.
             */
            private String mcarCount;
            private String mgspName;
            private String mcarPrice;
            /**
             * Second price value, read through a getter that never returns null.
             */
            private String mcarPriceY;
            private String mgooImg;
            private String mgooTitle;
            /**
             * Stored, not derived from mcarCount and mcarPrice: with count "2" and price "6",
             * nothing here makes it "12".
             */
            private String sub;

            /**
             * Null becomes "", so the value can be shown directly; every other value passes
             * through unchanged, and an unset value cannot be told from an empty one.
             */
            public String getMcarPriceY() {
                return mcarPriceY==null?"":mcarPriceY;
            }

            public void setMcarPriceY(String mcarPriceY) {
                this.mcarPriceY = mcarPriceY;
            }

            public String getMcarCount() {
                return mcarCount;
            }

            public void setMcarCount(String mcarCount) {
                this.mcarCount = mcarCount;
            }

            public String getMcarId() {
                return mcarId;
            }

            public void setMcarId(String mcarId) {
                this.mcarId = mcarId;
            }

            /**
             * Returned exactly as stored, with no parsing or null default, unlike getMcarPriceY.
             */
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
