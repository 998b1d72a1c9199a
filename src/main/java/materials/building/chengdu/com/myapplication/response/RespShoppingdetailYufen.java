/*
 * Freight rule text, sent as one bare string in result with no nested object.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * 运费规则文字.
 */
public class RespShoppingdetailYufen extends TempResponse {

    private String result;

    public String getResult() {
        return result;
    }
}
