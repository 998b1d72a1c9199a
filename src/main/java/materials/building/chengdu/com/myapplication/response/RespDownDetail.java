package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * 推广明细 (the screen reads nothing from it).
 */
public class RespDownDetail extends TempResponse {

}
