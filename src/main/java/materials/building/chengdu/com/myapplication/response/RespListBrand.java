/*
 * An unpaged list of id/name pairs under result. Its nested type has the same shape as those in
 * RespListLeixing and RespListStatus, but each is a separate class.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * 规格条件 (also the bare reply of the photo-order calls).
 */
public class RespListBrand extends TempResponse {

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
