/*
 * Models one page of an order listing: a result holding paging values and a list of orders, each
 * order nesting a receiving-address object, a delivier object, a color object and a list of line
 * items. Data only flows downward through getters, and nothing is computed except the empty-string
 * default on one line-item price. Almost every value is a String, so amounts, counts and ids must
 * be parsed by callers; pageLength is the lone int. Getters of unset fields, lists included,
 * return null rather than an empty value.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class RespAllOrderPage extends TempResponse {

    /**
     * Null until setResult runs; every lookup of paging data or orders starts from this object.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested so it can be created on its own; it holds the paging values next to the orders
     * of that page.
     */
    public static class ResultBean {
        /**
         * page : 1
         * pageSize : 20
         * pageLength : 8
         * size : 8
         */

        private String page;
        /**
         * The only primitive here, so an unset value reads as 0, while page, pageSize and size
         * read as null.
         */
        private int pageLength;
        /**
         * Kept as text even though it is a count; callers parse it before any arithmetic, e.g.
         * "20" to 20.
         */
        private String pageSize;
        /**
         * Also text, so comparing it with pageLength means parsing first: "8" and 8 are not equal
         * as objects.
         */
        private String size;
        /**
         * Orders on this page; null, not empty, when unset, so a loop over it needs a null check
         * first.
         */
        private List<SourceBean> source;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public int getPageLength() {
            return pageLength;
        }

        public void setPageLength(int pageLength) {
            this.pageLength = pageLength;
        }

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public List<SourceBean> getSource() {
            return source;
        }

        public void setSource(List<SourceBean> source) {
            this.source = source;
        }

        /**
         * One order. Its nested objects are separate instances returned by reference, so changing
         * an object obtained from a getter changes what this order holds.
         */
        public static class SourceBean {
            /**
             * maorId : 1
             * maorNo : 123
             * maoDeliveryName : 用户
             * maorDeliveryMode : 1
             * maorDeliveryType : 1
             * deliverNo : 1007
             * maorPayAmount : 0.06
             * maorItegrationAmount : 0
             * mallOrderState_id : 1
             * mallOrderColor : {"mcolMoney":"0.06","mcolColor":"蓝色","mallOrderColorNo":"M"}
             */

            private String maoDeliveryName;
            /**
             * Phone and address text kept beside maoDeliveryName; each reads back null when not
             * set.
             */
            private String maoDeliveryPhone;
            private String maoDeliveryAdrr;

            /**
             * A separate object carrying two position strings; null when the order has none.
             */
            private ReceivingAddressBean receivingAddress;
            /**
             * A String rather than a boolean, so any flag test has to compare text.
             */
            private String isClicek;
            /**
             * Identifier text; comparisons must use equals, since == on two equal strings can be
             * false.
             */
            private String maorId;
            private String maorNo;
            /**
             * Mode and type are both text such as "1"; a switch on them must match the string "1",
             * not the int 1.
             */
            private String maorDeliveryMode;
            /**
             * Single object, not a list, so an order holds at most one delivier entry.
             */
            private DelivierBean delivier;
            private String maorDeliveryType;
            /**
             * Text even when it holds digits, so leading zeros survive as given.
             */
            private String deliverNo;
            /**
             * Amounts are text such as "0.06"; they must go through a decimal parser before
             * adding, because "0.06" + "0" joins to "0.060" instead of summing.
             */
            private String maorPayAmount;
            private String maorDeliveryFee;
            /**
             * Also text; a value like "0" must be parsed before being subtracted from the pay
             * amount.
             */
            private String maorItegrationAmount;
            /**
             * State id held as text, so checks against it compare strings.
             */
            private String mallOrderState_id;
            /**
             * One color object per order, not one per line item.
             */
            private MallOrderColorBean mallOrderColor;
            /**
             * Line items of the order; null when unset, so size() on it would throw a
             * NullPointerException.
             */
            private List<MallOrderDetailListBean> mallOrderDetailList;

            public String getMaoDeliveryName() {
                return maoDeliveryName;
            }

            public void setMaoDeliveryName(String maoDeliveryName) {
                this.maoDeliveryName = maoDeliveryName;
            }

            public String getMaoDeliveryPhone() {
                return maoDeliveryPhone;
            }

            public void setMaoDeliveryPhone(String maoDeliveryPhone) {
                this.maoDeliveryPhone = maoDeliveryPhone;
            }

            public String getMaoDeliveryAdrr() {
                return maoDeliveryAdrr;
            }

            public void setMaoDeliveryAdrr(String maoDeliveryAdrr) {
                this.maoDeliveryAdrr = maoDeliveryAdrr;
            }

            public ReceivingAddressBean getReceivingAddress() {
                return receivingAddress;
            }

            public void setReceivingAddress(ReceivingAddressBean receivingAddress) {
                this.receivingAddress = receivingAddress;
            }

            public String getIsClicek() {
                return isClicek;
            }

            public void setIsClicek(String isClicek) {
                this.isClicek = isClicek;
            }

            public String getMaorDeliveryFee() {
                return maorDeliveryFee;
            }

            public void setMaorDeliveryFee(String maorDeliveryFee) {
                this.maorDeliveryFee = maorDeliveryFee;
            }

            public String getMaorItegrationAmount() {
                return maorItegrationAmount;
            }

            public void setMaorItegrationAmount(String maorItegrationAmount) {
                this.maorItegrationAmount = maorItegrationAmount;
            }

            public String getMaorNo() {
                return maorNo;
            }

            public void setMaorNo(String maorNo) {
                this.maorNo = maorNo;
            }

            public String getMaorId() {
                return maorId;
            }

            public void setMaorId(String maorId) {
                this.maorId = maorId;
            }

            public String getMaorDeliveryMode() {
                return maorDeliveryMode;
            }

            public void setMaorDeliveryMode(String maorDeliveryMode) {
                this.maorDeliveryMode = maorDeliveryMode;
            }

            public DelivierBean getDelivier() {
                return delivier;
            }

            public void setDelivier(DelivierBean delivier) {
                this.delivier = delivier;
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

            public String getMallOrderState_id() {
                return mallOrderState_id;
            }

            public void setMallOrderState_id(String mallOrderState_id) {
                this.mallOrderState_id = mallOrderState_id;
            }

            public String getMaorPayAmount() {
                return maorPayAmount;
            }

            public void setMaorPayAmount(String maorPayAmount) {
                this.maorPayAmount = maorPayAmount;
            }

            public MallOrderColorBean getMallOrderColor() {
                return mallOrderColor;
            }

            public void setMallOrderColor(MallOrderColorBean mallOrderColor) {
                this.mallOrderColor = mallOrderColor;
            }

            public List<MallOrderDetailListBean> getMallOrderDetailList() {
                return mallOrderDetailList;
            }

            public void setMallOrderDetailList(List<MallOrderDetailListBean> mallOrderDetailList) {
                this.mallOrderDetailList = mallOrderDetailList;
            }

            /**
             * Name, phone and two position strings, all text; an unset one reads back as null.
             */
            public static class DelivierBean {
                private String museLat;

                /**
                 * These accessors sit above the fields they touch, which Java allows because
                 * fields are visible across the whole class.
                 */
                public String getMuseLng() {
                    return museLng;
                }

                public void setMuseLng(String museLng) {
                    this.museLng = museLng;
                }

                public String getMuseLat() {
                    return museLat;
                }

                public void setMuseLat(String museLat) {
                    this.museLat = museLat;
                }

                /**
                 * Declared after the accessors that use it; its position has no effect on
                 * behavior.
                 */
                private String museLng;
                private String phone;
                private String name;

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
            }

            /**
             * Three text values; mcolMoney holds an amount as text like the order totals, so it
             * needs parsing as well.
             */
            public static class MallOrderColorBean {
                /**
                 * mcolMoney : 0.06
                 * mcolColor : 蓝色
                 * mallOrderColorNo : M
                 */

                private String mcolMoney;
                private String mcolColor;
                private String mallOrderColorNo;

                public String getMcolMoney() {
                    return mcolMoney;
                }

                public void setMcolMoney(String mcolMoney) {
                    this.mcolMoney = mcolMoney;
                }

                public String getMcolColor() {
                    return mcolColor;
                }

                public void setMcolColor(String mcolColor) {
                    this.mcolColor = mcolColor;
                }

                public String getMallOrderColorNo() {
                    return mallOrderColorNo;
                }

                public void setMallOrderColorNo(String mallOrderColorNo) {
                    this.mallOrderColorNo = mallOrderColorNo;
                }
            }

            /**
             * Only two text values; declaring msadLng below its accessors changes nothing.
             */
            public static class ReceivingAddressBean {
                private String msadLat;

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

                private String msadLng;

            }

            /**
             * One line item of an order, with counts, prices and ids all kept as text.
             */
            public static class MallOrderDetailListBean {
                /**
                 * mgspMgspId : 4d71de47-3979-47d2-8328-b66f8e841f7f
                 * modeId : 4
                 * modeCount : 1
                 * modePrice : 0.02
                 * mgooTitle : 美国苹果 zebra色树皮 进口苹果 20粒
                 */

                private String mgspName;
                /**
                 * Held as text, so any check compares strings rather than booleans.
                 */
                private String isCommented;
                /**
                 * Stored as given, not computed from modeCount and modePrice here; nothing in this
                 * class keeps the three consistent.
                 */
                private String modeTotalPrice;

                public String getMgspName() {
                    return mgspName;
                }

                public void setMgspName(String mgspName) {
                    this.mgspName = mgspName;
                }

                /**
                 * Count as text; "1" must be parsed before being multiplied by modePrice.
                 */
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

                /**
                 * The identifier and the title are plain strings that go out unchanged through
                 * their getters.
                 */
                private String mgspMgspId;
                private String mgooTitle;
                private String modeId;
                private String modeCount;
                private String modePrice;
                /**
                 * Image value as text; null when unset, with no default.
                 */
                private String mgooImg;
                private String modePriceY;

                /**
                 * Unlike the other getters, it turns null into "": unset gives "", "0.02" gives
                 * "0.02", so callers can show it without a null check but cannot tell unset from
                 * empty.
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

                public String getMgspMgspId() {
                    return mgspMgspId;
                }

                public void setMgspMgspId(String mgspMgspId) {
                    this.mgspMgspId = mgspMgspId;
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
        }
    }
}
