/*
 * Carries one page of DataEntity records beneath a TempResponse subclass, nested as result, then
 * data, then each record. Every class here is a plain getter/setter bean with no logic, so values
 * come back exactly as they were stored. Nothing is validated or defaulted beyond Java's own null
 * and 0. Readers must null-check at each level before descending.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class ResponseOreder extends TempResponse {

    /**
     * Stays null until setResult runs, so getResult can return null.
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
         * Both page and totalCount are ints that default to 0 when never set. A zero therefore
         * cannot tell an empty result from a missing value.
         */
        private int page;
        private int totalCount;
        /**
         * Kept by reference, not copied. A null list and an empty list are different states, and
         * iterating the null one throws NullPointerException.
         */
        private List<DataEntity> data;

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public List<DataEntity> getData() {
            return data;
        }

        public void setData(List<DataEntity> data) {
            this.data = data;
        }

        /**
         * All ten fields are Strings. dis_to_shop and shop_to_user keep their underscores, giving
         * accessors getDis_to_shop and getShop_to_user. Renaming either a field or an accessor
         * changes the property name that JavaBean-style tools derive.
         */
        public static class DataEntity {

            private String orderType;
            private String shopAddr;
            private String maorDistributionTime;
            private String dis_to_shop;
            private String msadAddr;
            /**
             * Like orderType and sendOrdersType, this is held as text. Checks against specific
             * values need equals rather than ==, and they must guard against null.
             */
            private String maorStatus;
            private String shop_to_user;
            private String maorId;
            private String mstoName;
            private String sendOrdersType;

            public String getSendOrdersType() {
                return sendOrdersType;
            }

            public void setSendOrdersType(String sendOrdersType) {
                this.sendOrdersType = sendOrdersType;
            }

            public String getOrderType() {
                return orderType;
            }

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getShopAddr() {
                return shopAddr;
            }

            public void setShopAddr(String shopAddr) {
                this.shopAddr = shopAddr;
            }

            public String getMaorDistributionTime() {
                return maorDistributionTime;
            }

            public void setMaorDistributionTime(String maorDistributionTime) {
                this.maorDistributionTime = maorDistributionTime;
            }

            public String getMaorStatus() {
                return maorStatus;
            }

            public void setMaorStatus(String maorStatus) {
                this.maorStatus = maorStatus;
            }

            public String getMaorId() {
                return maorId;
            }

            public void setMaorId(String maorId) {
                this.maorId = maorId;
            }

            public String getDis_to_shop() {
                return dis_to_shop;
            }

            public void setDis_to_shop(String dis_to_shop) {
                this.dis_to_shop = dis_to_shop;
            }

            public String getMsadAddr() {
                return msadAddr;
            }

            public void setMsadAddr(String msadAddr) {
                this.msadAddr = msadAddr;
            }

            public String getShop_to_user() {
                return shop_to_user;
            }

            public void setShop_to_user(String shop_to_user) {
                this.shop_to_user = shop_to_user;
            }

            public String getMstoName() {
                return mstoName;
            }

            public void setMstoName(String mstoName) {
                this.mstoName = mstoName;
            }
        }
    }
}
