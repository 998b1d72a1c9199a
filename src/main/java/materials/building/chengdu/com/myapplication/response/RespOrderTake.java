/*
 * Carries one page of unprocessed photo orders: an int page count and a list of orders. Each order
 * has id, number, photo and user message, but no line items or state, unlike the processed-order
 * reply.
 */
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

    public static class ResultEntity {
        /**
         * An int, so it is 0 when the reply leaves it out.
         */
        private int pageLength;
        private List<SourceEntity> source;

        public int getPageLength() {
            return pageLength;
        }

        public List<SourceEntity> getSource() {
            return source;
        }

        public static class SourceEntity {
            private String take_id;
            private String take_no;
            private String take_photograph;
            /**
             * Spelled take_user_manssge, the same as in RespOrderChuliTake.
             */
            private String take_user_manssge;

            public String getTake_id() {
                return take_id;
            }

            public String getTake_no() {
                return take_no;
            }

            public String getTake_photograph() {
                return take_photograph;
            }

            public String getTake_user_manssge() {
                return take_user_manssge;
            }
        }
    }
}
