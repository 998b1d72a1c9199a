/*
 * Models one page of a points-flow listing in ResultBean, with paging values page and pageLength,
 * the current museIntegration and a searchs list of SearchsBean rows. Each row is a mifl entry
 * with id, amount, direction, creation time and remark. All values are strings and every getter
 * returns its field unchanged, so nulls pass straight to callers, unlike the empty-string defaults
 * in RespMallGoodsDetail.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class RespMallIntegrationFlow extends TempResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * page and pageLength are text, so paging arithmetic needs a parse, and that parse throws
         * on null.
         */
        private String page;
        private String pageLength;
        private String museIntegration;
        /**
         * May be null or empty; the getter supplies no default list, so loops over it must guard
         * against both.
         */
        private List<SearchsBean> searchs;

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getPageLength() {
            return pageLength;
        }

        public void setPageLength(String pageLength) {
            this.pageLength = pageLength;
        }

        public String getMuseIntegration() {
            return museIntegration;
        }

        public void setMuseIntegration(String museIntegration) {
            this.museIntegration = museIntegration;
        }

        public List<SearchsBean> getSearchs() {
            return searchs;
        }

        public void setSearchs(List<SearchsBean> searchs) {
            this.searchs = searchs;
        }

        public static class SearchsBean {

            private String miflId;
            /**
             * Amount and direction arrive as separate strings, and nothing here combines them, so
             * any signed figure must be built by the caller.
             */
            private String miflAmount;
            private String miflDirection;
            private String miflCreateTime;
            private String miflRemark;

            public String getMiflId() {
                return miflId;
            }

            public void setMiflId(String miflId) {
                this.miflId = miflId;
            }

            public String getMiflAmount() {
                return miflAmount;
            }

            public void setMiflAmount(String miflAmount) {
                this.miflAmount = miflAmount;
            }

            public String getMiflDirection() {
                return miflDirection;
            }

            public void setMiflDirection(String miflDirection) {
                this.miflDirection = miflDirection;
            }

            public String getMiflCreateTime() {
                return miflCreateTime;
            }

            public void setMiflCreateTime(String miflCreateTime) {
                this.miflCreateTime = miflCreateTime;
            }

            public String getMiflRemark() {
                return miflRemark;
            }

            public void setMiflRemark(String miflRemark) {
                this.miflRemark = miflRemark;
            }

        }
    }
}
