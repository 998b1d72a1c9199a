/*
 * Holds a response that carries, beyond the status inherited from TempResponse, a result with a
 * total fee as text and a list of cart entries. Each entry pairs goods fields (mgooId, mgooTitle,
 * mgooImg, mgspName) with cart fields such as count, mcarId and two double prices, plus a selected
 * flag that starts false. The result and the list stay null until a setter fills them, so readers
 * must check before walking the list.
 */
package materials.building.chengdu.com.myapplication.entity;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class GoodsInfo extends TempResponse {

    /**
     * Null until setResult is called; nothing here builds a default.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * Kept as text, unlike the per-entry prices, which are doubles, so comparing it with a sum
         * over entries needs parsing first.
         */
        private String totalFee;
        /**
         * May be null or empty; an unset list and an empty cart are different states here.
         */
        private List<MallCartListBean> mallCartList;

        public String getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(String totalFee) {
            this.totalFee = totalFee;
        }

        public List<MallCartListBean> getMallCartList() {
            return mallCartList;
        }

        public void setMallCartList(List<MallCartListBean> mallCartList) {
            this.mallCartList = mallCartList;
        }

        public static class MallCartListBean {
            private String mgooId;
            /**
             * Held as a double, so values like 0.1 are stored in binary floating point and sums of
             * them can drift by tiny amounts.
             */
            private double mcarPriceY;
            /**
             * Defaults to false for every new entry; only setChoosed changes it.
             */
            private boolean isChoosed;//是否被选中
            /**
             * Primitive, so an entry never has a missing count: it reads 0 until set.
             */
            private int mcarCount;
            private String mcarId;
            private double mcarPrice;
            private String mgooImg;
            private String mgooTitle;
            private String mgspName;
            private String sub;

            public String getMgooId() {
                return mgooId;
            }

            public void setMgooId(String mgooId) {
                this.mgooId = mgooId;
            }

            public double getMcarPriceY() {
                return mcarPriceY;
            }

            public void setMcarPriceY(double mcarPriceY) {
                this.mcarPriceY = mcarPriceY;
            }

            public boolean isChoosed() {
                return isChoosed;
            }

            /**
             * Following bean naming, the pair isChoosed/setChoosed exposes the property as choosed
             * while the field keeps the is prefix.
             */
            public void setChoosed(boolean choosed) {
                isChoosed = choosed;
            }

            public int getMcarCount() {
                return mcarCount;
            }

            public void setMcarCount(int mcarCount) {
                this.mcarCount = mcarCount;
            }

            public String getMcarId() {
                return mcarId;
            }

            public void setMcarId(String mcarId) {
                this.mcarId = mcarId;
            }

            public double getMcarPrice() {
                return mcarPrice;
            }

            public void setMcarPrice(double mcarPrice) {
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
