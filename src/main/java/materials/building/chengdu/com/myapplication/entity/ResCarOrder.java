/*
 * Server reply extending TempResponse for flag and message, holding a single string result.
 */
package materials.building.chengdu.com.myapplication.entity;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * 加入购物车的返回：result 为该商品在购物车中的数量。
 */
public class ResCarOrder extends TempResponse {

    private String result;

    public String getResult() {
        return result;
    }
}
