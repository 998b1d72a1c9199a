package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * Reply whose result is one string (pay password set flag, delivery fee).
 */
public class RespModifyPayWord extends TempResponse {

    /**
     * A bare string, not an object; its meaning depends on which call returned it.
     */
    private String result;

    public String getResult() {
        return result;
    }
}
