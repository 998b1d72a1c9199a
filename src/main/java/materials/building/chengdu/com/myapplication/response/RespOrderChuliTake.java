/*
 * Carries one page of processed photo orders, three levels deep. result holds an int page count
 * and the orders. Each order has its number, state, photo and user message plus a list of priced
 * line items. Field names are snake_case, unlike most replies here.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * 已处理拍照订单分页.
 */
public class RespOrderChuliTake extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        /**
         * An int here, so unlike the string page counts elsewhere it is 0 when the reply omits it.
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
            private String maor_id;
            private String maor_no;
            private String mgor_state_id;
            private String take_photograph;
            private String take_user_manssge;
            /**
             * Line items of this order. Nothing guarantees the list is present, so check it for
             * null before iterating or counting.
             */
            private List<ListEntity> list;

            public String getMaor_id() {
                return maor_id;
            }

            public String getMaor_no() {
                return maor_no;
            }

            public String getMgor_state_id() {
                return mgor_state_id;
            }

            public String getTake_photograph() {
                return take_photograph;
            }

            public String getTake_user_manssge() {
                return take_user_manssge;
            }

            public List<ListEntity> getList() {
                return list;
            }

            public static class ListEntity {
                /**
                 * Each line item carries the order total, image, spec name, spec price, count and
                 * a title. All are strings, so totals and counts are parsed by callers.
                 */
                private String maor_total_amount;
                private String mgoo_img;
                private String mgsp_name;
                private String mgsp_price;
                private String mode_count;
                private String muse_title;

                public String getMaor_total_amount() {
                    return maor_total_amount;
                }

                public String getMgoo_img() {
                    return mgoo_img;
                }

                public String getMgsp_name() {
                    return mgsp_name;
                }

                public String getMgsp_price() {
                    return mgsp_price;
                }

                public String getMode_count() {
                    return mode_count;
                }

                public String getMuse_title() {
                    return muse_title;
                }
            }
        }
    }
}
