/*
 * Models one page of comments in ResultBean, holding page, pageLength and a searchs list. Each
 * SearchsBean row carries an mgco comment (id, content, image, star value, reply, anonymous flag
 * and creation time) together with the writer's museNickName and museImage. Every field is a plain
 * string with an unchanged getter, so absent values come back as null.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class RespMyComments extends TempResponse {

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
         * Null or empty when a page holds no comments; callers must check before iterating.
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

            private String mgcoId;
            private String mgcoContent;
            /**
             * mgcoImage is a single string; if it holds several images, splitting them is left to
             * the caller.
             */
            private String mgcoImage;
            private String museNickName;
            private String museImage;
            /**
             * mgcoStar is text, so a value such as "4" must be parsed to an int before numeric
             * use, and Integer.parseInt throws on null or non-numeric input.
             */
            private String mgcoStar;
            /**
             * Null when unset, since the getter adds no default, so display code must test it
             * before showing a reply.
             */
            private String mgcoReplyContent;
            /**
             * The anonymous flag is a string, not a boolean, and museNickName and museImage are
             * filled independently of it here, so hiding them when it is set falls to the caller.
             */
            private String mgcoIsAnonymous;
            private String mgcoCreateTime;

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

            public String getMgcoStar() {
                return mgcoStar;
            }

            public void setMgcoStar(String mgcoStar) {
                this.mgcoStar = mgcoStar;
            }

            public String getMgcoReplyContent() {
                return mgcoReplyContent;
            }

            public void setMgcoReplyContent(String mgcoReplyContent) {
                this.mgcoReplyContent = mgcoReplyContent;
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

        }
    }
}
