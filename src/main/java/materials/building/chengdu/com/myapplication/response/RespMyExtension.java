/*
 * Referral summary: result holds the count of referred users and the points earned from them. Both
 * are strings, and their snake_case names differ from the camelCase used in most replies.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * 我的推广统计.
 */
public class RespMyExtension extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private String total_user;
        private String total_integral;

        public String getTotal_user() {
            return total_user;
        }

        public String getTotal_integral() {
            return total_integral;
        }
    }
}
