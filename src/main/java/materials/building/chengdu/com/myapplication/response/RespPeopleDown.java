/*
 * Carries one page of referred users. Each entry under result has a phone number, a registration
 * time and total points, all strings.
 */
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

    public static class ResultEntity {
        /**
         * Named pageSize rather than pageLength as in the other paged replies, and it is a string.
         * Callers must read it through getPageSize.
         */
        private String pageSize;
        private List<SourceEntity> source;

        public String getPageSize() {
            return pageSize;
        }

        public List<SourceEntity> getSource() {
            return source;
        }

        public static class SourceEntity {
            private String msprPhone;
            private String msprRegTime;
            /**
             * Points arrive as text and are parsed by callers.
             */
            private String totalIntegral;

            public String getMsprPhone() {
                return msprPhone;
            }

            public String getMsprRegTime() {
                return msprRegTime;
            }

            public String getTotalIntegral() {
                return totalIntegral;
            }
        }
    }
}
