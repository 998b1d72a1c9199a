/*
 * Holds one page of comment rows as a plain bean tree: the outer class extends TempResponse and
 * carries one ResultEntity, which holds paging numbers and a list of SearchsEntity rows. No method
 * converts or checks data, and each getter returns what its setter last stored. Until a setter
 * runs, object fields read null and int fields read 0. Readers go from getResult to getSearchs and
 * then to each row's getters.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class RespShoppingdetailComment extends TempResponse {

    /**
     * Null until setResult is called, so check it before reading paging values or rows.
     */
    private ResultEntity result;
    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    /**
     * Static nested, so it can be built without an outer RespShoppingdetailComment instance.
     */
    public static class ResultEntity {

        /**
         * Unlike page and pageLength, this is a String. Any arithmetic needs the caller to parse
         * it, and parsing fails on null or non-numeric text.
         */
        private String size;
        private int page;
        private int pageLength;
        /**
         * Stored and returned by reference with no copy, so changes made through either reference
         * are visible here. A null list is distinct from an empty one, and callers must handle
         * both before iterating.
         */
        private List<SearchsEntity> searchs;


        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageLength() {
            return pageLength;
        }

        public void setPageLength(int pageLength) {
            this.pageLength = pageLength;
        }

        public List<SearchsEntity> getSearchs() {
            return searchs;
        }

        public void setSearchs(List<SearchsEntity> searchs) {
            this.searchs = searchs;
        }

        /**
         * One comment row whose nine fields are all Strings. Values such as mgcoStar or
         * mgcoCreateTime stay unparsed text, so any number or date handling falls to the caller.
         * Compare these values with equals, not ==.
         */
        public static class SearchsEntity {

            private String mgcoId;
            private String mgcoContent;
            private String mgcoImage;
            private String mgcoStar;
            private String mgcoIsAnonymous;
            private String mgcoCreateTime;
            private String museNickName;
            private String museImage;
            private String mgcoReplyContent;

            public String getMgcoReplyContent() {
                return mgcoReplyContent;
            }

            public void setMgcoReplyContent(String mgcoReplyContent) {
                this.mgcoReplyContent = mgcoReplyContent;
            }

            public String getMgcoId() {
                return mgcoId;
            }

            public void setMgcoId(String mgcoId) {
                this.mgcoId = mgcoId;
            }

            public String getMgcoContent() {
                return mgcoContent;
            }

            public void setMgcoContent(String mgcoContent) {
                this.mgcoContent = mgcoContent;
            }

            public String getMgcoImage() {
                return mgcoImage;
            }

            public void setMgcoImage(String mgcoImage) {
                this.mgcoImage = mgcoImage;
            }

            public String getMgcoStar() {
                return mgcoStar;
            }

            public void setMgcoStar(String mgcoStar) {
                this.mgcoStar = mgcoStar;
            }

            public String getMgcoIsAnonymous() {
                return mgcoIsAnonymous;
            }

            public void setMgcoIsAnonymous(String mgcoIsAnonymous) {
                this.mgcoIsAnonymous = mgcoIsAnonymous;
            }

            public String getMgcoCreateTime() {
                return mgcoCreateTime;
            }

            public void setMgcoCreateTime(String mgcoCreateTime) {
                this.mgcoCreateTime = mgcoCreateTime;
            }

            public String getMuseNickName() {
                return museNickName;
            }

            public void setMuseNickName(String museNickName) {
                this.museNickName = museNickName;
            }

            public String getMuseImage() {
                return museImage;
            }

            public void setMuseImage(String museImage) {
                this.museImage = museImage;
            }
        }
    }
}
