/*
 * Carries one page of search results: result holds the page count and a list of goods. Each item
 * has id, image, title and two price strings, the same shape as the category page but without cart
 * fields.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * 搜索商品分页.
 */
public class RespHomeSearch extends TempResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<SourceBean> source;
        /**
         * A string, unlike the int page counts in the photo-order replies, so callers parse it.
         */
        private String pageLength;

        public List<SourceBean> getSource() {
            return source;
        }

        public String getPageLength() {
            return pageLength;
        }

        public static class SourceBean {
            private String mgooId;
            private String mgooImg;
            private String mgooTitle;
            /**
             * Prices are strings, so any formatting or arithmetic happens in callers.
             */
            private String mgooPrice;
            private String mgooPriceY;

            public String getMgooId() {
                return mgooId;
            }

            public String getMgooImg() {
                return mgooImg;
            }

            public String getMgooTitle() {
                return mgooTitle;
            }

            public String getMgooPrice() {
                return mgooPrice;
            }

            public String getMgooPriceY() {
                return mgooPriceY;
            }
        }
    }
}
