/*
 * Member points reply: result carries one string, museIntegration. Read it through
 * getResult().getMuseIntegration() after checking result for null.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * 会员积分.
 */
public class RespJifen extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private String museIntegration;

        public String getMuseIntegration() {
            return museIntegration;
        }
    }
}
