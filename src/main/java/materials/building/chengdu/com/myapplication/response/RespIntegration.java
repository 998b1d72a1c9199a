/*
 * Wraps a single result object of four text values; each getter returns what its setter stored,
 * and null if it was never set.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

public class RespIntegration extends TempResponse {

    /**
     * result : {"mipuShoppMoney":"0","mipuShoppAmount":"0","museIntegration":"0","IntegrationFee":"1"}
     */

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * All four values stay strings even when they hold numbers such as "0" or "1", so arithmetic
     * needs parsing first.
     */
    public static class ResultBean {
        /**
         * mipuShoppMoney : 0
         * mipuShoppAmount : 0
         * museIntegration : 0
         * IntegrationFee : 1
         */

        private String mipuShoppMoney;
        private String mipuShoppAmount;
        private String museIntegration;
        /**
         * Starts with a capital letter, unlike its neighbours, matching its key in the sample
         * result; the getter still follows getX naming.
         */
        private String IntegrationFee;

        public String getMipuShoppMoney() {
            return mipuShoppMoney;
        }

        public void setMipuShoppMoney(String mipuShoppMoney) {
            this.mipuShoppMoney = mipuShoppMoney;
        }

        public String getMipuShoppAmount() {
            return mipuShoppAmount;
        }

        public void setMipuShoppAmount(String mipuShoppAmount) {
            this.mipuShoppAmount = mipuShoppAmount;
        }

        public String getMuseIntegration() {
            return museIntegration;
        }

        public void setMuseIntegration(String museIntegration) {
            this.museIntegration = museIntegration;
        }

        public String getIntegrationFee() {
            return IntegrationFee;
        }

        /**
         * The parameter shares the field's name, so the this. prefix is what makes the assignment
         * reach the field.
         */
        public void setIntegrationFee(String IntegrationFee) {
            this.IntegrationFee = IntegrationFee;
        }
    }
}
