/*
 * Unread message count: result holds total as a string. A caller must handle a null result and
 * parse total before using it as a number.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * 未读消息数.
 */
public class RespMessageCount extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private String total;

        public String getTotal() {
            return total;
        }
    }
}
