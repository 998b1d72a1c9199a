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
            private String maor_id;
            private String maor_no;
            private String mgor_state_id;
            private String take_photograph;
            private String take_user_manssge;
            private List<ListEntity> list;

            public String getMaor_id() {
                return maor_id;
            }

            public void setMaor_id(String maor_id) {
                this.maor_id = maor_id;
            }

            public String getMaor_no() {
                return maor_no;
            }

            public void setMaor_no(String maor_no) {
                this.maor_no = maor_no;
            }

            public String getMgor_state_id() {
                return mgor_state_id;
            }

            public void setMgor_state_id(String mgor_state_id) {
                this.mgor_state_id = mgor_state_id;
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

            public List<ListEntity> getList() {
                return list;
            }

            public void setList(List<ListEntity> list) {
                this.list = list;
            }

            public static class ListEntity {
                private String maor_total_amount;
                private String mgoo_img;
                private String mgsp_name;
                private String mgsp_price;
                private String mode_count;
                private String muse_title;

                public String getMaor_total_amount() {
                    return maor_total_amount;
                }

                public void setMaor_total_amount(String maor_total_amount) {
                    this.maor_total_amount = maor_total_amount;
                }

                public String getMgoo_img() {
                    return mgoo_img;
                }

                public void setMgoo_img(String mgoo_img) {
                    this.mgoo_img = mgoo_img;
                }

                public String getMgsp_name() {
                    return mgsp_name;
                }

                public void setMgsp_name(String mgsp_name) {
                    this.mgsp_name = mgsp_name;
                }

                public String getMgsp_price() {
                    return mgsp_price;
                }

                public void setMgsp_price(String mgsp_price) {
                    this.mgsp_price = mgsp_price;
                }

                public String getMode_count() {
                    return mode_count;
                }

                public void setMode_count(String mode_count) {
                    this.mode_count = mode_count;
                }

                public String getMuse_title() {
                    return muse_title;
                }

                public void setMuse_title(String muse_title) {
                    this.muse_title = muse_title;
                }
            }
        }
    }
}
