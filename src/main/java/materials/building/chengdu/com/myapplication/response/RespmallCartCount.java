/*
 * Cart goods count, sent as a bare string in result for callers to parse.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * 购物车商品数.
 */
public class RespmallCartCount extends TempResponse {

    private String result;

    public String getResult() {
        return result;
    }
}
