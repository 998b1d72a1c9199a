/*
 * Goods specification list: each entry under result has a spec id, a name and a price, all
 * strings.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * 商品规格.
 */
public class RespListGuige extends TempResponse {

    private List<ResultEntity> result;

    public List<ResultEntity> getResult() {
        return result;
    }

    public static class ResultEntity {
        private String mgspId;
        private String mgspName;
        /**
         * The price belongs to each spec entry and arrives as text for callers to parse.
         */
        private String price;

        public String getMgspId() {
            return mgspId;
        }

        public String getMgspName() {
            return mgspName;
        }

        public String getPrice() {
            return price;
        }
    }
}
