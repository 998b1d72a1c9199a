/*
 * Models one page of wallet-flow records in ResultBean: paging text page and pageLength, a
 * museEpurse value and a searchs list of SearchsBean rows. Each row is a mefl entry with id,
 * amount, direction, creation time, remark, meflSilverNo, type and detail. It has the same shape
 * as the mifl rows in RespMallIntegrationFlow, plus three extra fields. Every getter returns its
 * field unchanged, so a missing value comes back as null.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class RespMemberEpurseFlow extends TempResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String page;
        private String pageLength;
        /**
         * museEpurse is text, so arithmetic needs a parse first, and a missing value is null
         * rather than "0".
         */
        private String museEpurse;
        /**
         * Rows for the current page only; may be null or empty, since no default list is supplied.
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

        public String getMuseEpurse() {
            return museEpurse;
        }

        public void setMuseEpurse(String museEpurse) {
            this.museEpurse = museEpurse;
        }

        public List<SearchsBean> getSearchs() {
            return searchs;
        }

        public void setSearchs(List<SearchsBean> searchs) {
            this.searchs = searchs;
        }

        public static class SearchsBean {

            private String meflId;
            private String meflAmount;
            /**
             * Direction is kept apart from meflAmount, and nothing here applies a sign to the
             * amount.
             */
            private String meflDirection;
            private String meflCreateTime;
            private String meflRemark;
            /**
             * meflSilverNo, meflType and meflDetail have no counterpart in the points-flow row, so
             * code shared between the two listings cannot read them from both.
             */
            private String meflSilverNo;
            private String meflType;
            private String meflDetail;

            public String getMeflId() {
                return meflId;
            }

            public void setMeflId(String meflId) {
                this.meflId = meflId;
            }

            public String getMeflAmount() {
                return meflAmount;
            }

            public void setMeflAmount(String meflAmount) {
                this.meflAmount = meflAmount;
            }

            public String getMeflDirection() {
                return meflDirection;
            }

            public void setMeflDirection(String meflDirection) {
                this.meflDirection = meflDirection;
            }

            public String getMeflCreateTime() {
                return meflCreateTime;
            }

            public void setMeflCreateTime(String meflCreateTime) {
                this.meflCreateTime = meflCreateTime;
            }

            public String getMeflRemark() {
                return meflRemark;
            }

            public void setMeflRemark(String meflRemark) {
                this.meflRemark = meflRemark;
            }

            public String getMeflSilverNo() {
                return meflSilverNo;
            }

            public void setMeflSilverNo(String meflSilverNo) {
                this.meflSilverNo = meflSilverNo;
            }

            public String getMeflType() {
                return meflType;
            }

            public void setMeflType(String meflType) {
                this.meflType = meflType;
            }

            public String getMeflDetail() {
                return meflDetail;
            }

            public void setMeflDetail(String meflDetail) {
                this.meflDetail = meflDetail;
            }
        }
    }
}
