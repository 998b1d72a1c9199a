package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * 订单消息分页.
 */
public class RespMallOrderMessage extends TempResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        private String pageLength;
        private List<SearchsBean> searchs;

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
            private String mmesId;
            private String title;
            private String content;
            private String time;
            private String isRead;
            private String mmmeTypeId;

            public String getMmesId() {
                return mmesId;
            }

            public void setMmesId(String mmesId) {
                this.mmesId = mmesId;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getIsRead() {
                return isRead;
            }

            public void setIsRead(String isRead) {
                this.isRead = isRead;
            }

            public String getMmmeTypeId() {
                return mmmeTypeId;
            }

            public void setMmmeTypeId(String mmmeTypeId) {
                this.mmmeTypeId = mmmeTypeId;
            }
        }
    }
}
