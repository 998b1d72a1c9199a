package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * 未处理拍照订单分页.
 */
public class RespOrderTake extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {
        private int pageLength;
        private List<SourceEntity> source;

        public int getPageLength() {
            return pageLength;
        }

        public void setPageLength(int pageLength) {
            this.pageLength = pageLength;
        }

        public List<SourceEntity> getSource() {
            return source;
        }

        public void setSource(List<SourceEntity> source) {
            this.source = source;
        }

        public static class SourceEntity {
            private String take_id;
            private String take_no;
            private String take_photograph;
            private String take_user_manssge;

            public String getTake_id() {
                return take_id;
            }

            public void setTake_id(String take_id) {
                this.take_id = take_id;
            }

            public String getTake_no() {
                return take_no;
            }

            public void setTake_no(String take_no) {
                this.take_no = take_no;
            }

            public String getTake_photograph() {
                return take_photograph;
            }

            public void setTake_photograph(String take_photograph) {
                this.take_photograph = take_photograph;
            }

            public String getTake_user_manssge() {
                return take_user_manssge;
            }

            public void setTake_user_manssge(String take_user_manssge) {
                this.take_user_manssge = take_user_manssge;
            }
        }
    }
}
