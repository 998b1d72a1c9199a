/*
 * Child categories of one parent: result is a plain list of category id and name strings. It has
 * no page count, so the whole list comes in one reply.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * 商品分类 by parent id.
 */
public class RespListByPid extends TempResponse {

    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public static class ResultEntity {
        private String mgcaId;
        private String mgcaName;

        public String getMgcaId() {
            return mgcaId;
        }

        public String getMgcaName() {
            return mgcaName;
        }
    }
}
