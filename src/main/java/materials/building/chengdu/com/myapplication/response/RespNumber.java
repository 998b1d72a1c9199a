/*
 * Count of pending photo orders, sent as a bare string in result.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * 待处理拍照订单数.
 */
public class RespNumber extends TempResponse {

    private String result;

    public String getResult() {
        return result;
    }
}
