/*
 * Models a page of collected goods in ResultBean: paging text page and pageLength, a size value
 * and a searchs list of SearchsBean rows. Each row pairs an mcgo record (id and creation time)
 * with the goods fields mgooId, mgooTitle, mgooImg, mgooPrice and mgooPriceY. Only getMgooPriceY
 * turns null into an empty string; every other getter returns its field as is.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class RespMyCollectGoods extends TempResponse {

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
         * size is its own field, and nothing here keeps it equal to searchs.size(), so code should
         * not assume the two agree.
         */
        private String size;

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        /**
         * Null or empty when the page has no rows; the getter adds no default.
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

        public List<SearchsBean> getSearchs() {
            return searchs;
        }

        public void setSearchs(List<SearchsBean> searchs) {
            this.searchs = searchs;
        }

        public static class SearchsBean {

            private String mcgoId;
            private String mcgoCreateTime;
            private String mgooId;
            private String mgooTitle;
            private String mgooImg;
            private String mgooPrice;

            /**
             * Returns "" when mgooPriceY is absent, while getMgooPrice returns null, so a
             * missing-price check differs between the two: isEmpty() here, a null test there.
             */
            public String getMgooPriceY() {
                return mgooPriceY==null?"":mgooPriceY;
            }

            public void setMgooPriceY(String mgooPriceY) {
                this.mgooPriceY = mgooPriceY;
            }

            private String mgooPriceY;

            public String getMcgoId() {
                return mcgoId;
            }

            public void setMcgoId(String mcgoId) {
                this.mcgoId = mcgoId;
            }

            public String getMcgoCreateTime() {
                return mcgoCreateTime;
            }

            public void setMcgoCreateTime(String mcgoCreateTime) {
                this.mcgoCreateTime = mcgoCreateTime;
            }

            public String getMgooId() {
                return mgooId;
            }

            public void setMgooId(String mgooId) {
                this.mgooId = mgooId;
            }

            public String getMgooTitle() {
                return mgooTitle;
            }

            public void setMgooTitle(String mgooTitle) {
                this.mgooTitle = mgooTitle;
            }

            public String getMgooImg() {
                return mgooImg;
            }

            public void setMgooImg(String mgooImg) {
                this.mgooImg = mgooImg;
            }

            public String getMgooPrice() {
                return mgooPrice;
            }

            public void setMgooPrice(String mgooPrice) {
                this.mgooPrice = mgooPrice;
            }
        }
    }
}
