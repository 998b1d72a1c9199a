/*
 * Filter options as an unpaged list of id and name strings under result. It has the same shape as
 * RespListBrand and RespListLeixing, but its own nested type.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * 品牌条件.
 */
public class RespListStatus extends TempResponse {

    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public static class ResultEntity {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
