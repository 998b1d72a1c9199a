package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * 我的下线分页.
 */
public class RespPeopleDown extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public static class ResultEntity {
        private String pageSize;
        private List<SourceEntity> source;

        public String getPageSize() {
            return pageSize;
        }

        public void setPageSize(String pageSize) {
            this.pageSize = pageSize;
        }

        public List<SourceEntity> getSource() {
            return source;
        }

        public void setSource(List<SourceEntity> source) {
            this.source = source;
        }

        public static class SourceEntity {
            private String msprPhone;
            private String msprRegTime;
            private String totalIntegral;

            public String getMsprPhone() {
                return msprPhone;
            }

            public void setMsprPhone(String msprPhone) {
                this.msprPhone = msprPhone;
            }

            public String getMsprRegTime() {
                return msprRegTime;
            }

            public void setMsprRegTime(String msprRegTime) {
                this.msprRegTime = msprRegTime;
            }

            public String getTotalIntegral() {
                return totalIntegral;
            }

            public void setTotalIntegral(String totalIntegral) {
                this.totalIntegral = totalIntegral;
            }
        }
    }
}
