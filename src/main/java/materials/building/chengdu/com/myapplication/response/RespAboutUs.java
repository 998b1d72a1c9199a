/*
 * Wraps a single result object of five text values, read back through getters exactly as the
 * setters stored them. Apart from what it inherits from TempResponse, the only state is that one
 * nested object.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

public class RespAboutUs extends TempResponse {

    /**
     * Stays null until setResult is called, so callers must check it before reading any inner
     * value.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be built without an outer instance; every field is a String,
     * including numeric-looking ones, and any unset one reads back as null.
     */
    public static class ResultBean {
        /**
         * proId : 1
         * sverVersionNo : 2.5
         */

        private String proId;
        private String proImage;
        private String proContext;
        private String proTel;
        private String sverVersionNo;

        public String getProId() {
            return proId;
        }

        public void setProId(String proId) {
            this.proId = proId;
        }

        public String getProImage() {
            return proImage;
        }

        public void setProImage(String proImage) {
            this.proImage = proImage;
        }

        public String getProContext() {
            return proContext;
        }

        public void setProContext(String proContext) {
            this.proContext = proContext;
        }

        public String getProTel() {
            return proTel;
        }

        public void setProTel(String proTel) {
            this.proTel = proTel;
        }

        public String getSverVersionNo() {
            return sverVersionNo;
        }

        public void setSverVersionNo(String sverVersionNo) {
            this.sverVersionNo = sverVersionNo;
        }
    }
}
