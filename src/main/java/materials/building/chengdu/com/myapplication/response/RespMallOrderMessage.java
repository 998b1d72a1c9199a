/*
 * Carries one page of order messages, shaped like RespMallMessage. It has a page count plus a
 * searchs list of id, title, content, time, read flag and a message type id.
 */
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

    public static class ResultBean {
        private String pageLength;
        private List<SearchsBean> searchs;

        public String getPageLength() {
            return pageLength;
        }

        public List<SearchsBean> getSearchs() {
            return searchs;
        }

        public static class SearchsBean {
            private String mmesId;
            private String title;
            private String content;
            private String time;
            /**
             * A string, not a boolean, so compare its text.
             */
            private String isRead;
            /**
             * The only field that differs from the system-message entry. Code handling both kinds
             * must read getMmmeTypeId here, not getType.
             */
            private String mmmeTypeId;

            public String getMmesId() {
                return mmesId;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getTime() {
                return time;
            }

            public String getIsRead() {
                return isRead;
            }

            public String getMmmeTypeId() {
                return mmmeTypeId;
            }
        }
    }
}
