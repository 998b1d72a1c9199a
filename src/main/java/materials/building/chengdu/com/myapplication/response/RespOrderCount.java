/*
 * Holds five counts, paidCount, deliverCount, receiptCount, commentCount and cartCount, in a
 * ResultBean reached through the result field. Each is a string returned unchanged, so a value
 * such as "3" can be shown directly, but any sum or comparison needs a parse that throws on null.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

public class RespOrderCount extends TempResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The five counts are independent fields, and none is derived from or checked against the
         * others.
         */
        private String paidCount;
        private String deliverCount;
        private String receiptCount;
        private String commentCount;
        private String cartCount;

        public String getPaidCount() {
            return paidCount;
        }

        public void setPaidCount(String paidCount) {
            this.paidCount = paidCount;
        }

        public String getDeliverCount() {
            return deliverCount;
        }

        public void setDeliverCount(String deliverCount) {
            this.deliverCount = deliverCount;
        }

        public String getReceiptCount() {
            return receiptCount;
        }

        public void setReceiptCount(String receiptCount) {
            this.receiptCount = receiptCount;
        }

        public String getCommentCount() {
            return commentCount;
        }

        public void setCommentCount(String commentCount) {
            this.commentCount = commentCount;
        }

        public String getCartCount() {
            return cartCount;
        }

        public void setCartCount(String cartCount) {
            this.cartCount = cartCount;
        }
    }
}
