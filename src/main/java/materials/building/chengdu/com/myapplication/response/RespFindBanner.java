/*
 * Holds a list of entries in result, each a flat object of five text values; there is no logic
 * beyond get and set, so any unset list or value reads back as null.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class RespFindBanner extends TempResponse {
    /**
     * A list directly, unlike the single-object results in the sibling responses; null rather than
     * empty until set.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Static nested so entries need no outer object; adveType and adveObjectId are text and must
     * be compared as strings.
     */
    public static class ResultBean {
        /**
         * adveId : 5
         * adveType : 1
         * adveLinkaddress : null
         * adveObjectId : 5
         */

        private String adveId;
        private String adveTitleimg;
        private String adveType;
        /**
         * Nothing substitutes a default here, so callers must handle a null before using it.
         */
        private String adveLinkaddress;
        private String adveObjectId;

        public String getAdveId() {
            return adveId;
        }

        public void setAdveId(String adveId) {
            this.adveId = adveId;
        }

        public String getAdveTitleimg() {
            return adveTitleimg;
        }

        public void setAdveTitleimg(String adveTitleimg) {
            this.adveTitleimg = adveTitleimg;
        }

        public String getAdveType() {
            return adveType;
        }

        public void setAdveType(String adveType) {
            this.adveType = adveType;
        }

        public String getAdveLinkaddress() {
            return adveLinkaddress;
        }

        public void setAdveLinkaddress(String adveLinkaddress) {
            this.adveLinkaddress = adveLinkaddress;
        }

        public String getAdveObjectId() {
            return adveObjectId;
        }

        public void setAdveObjectId(String adveObjectId) {
            this.adveObjectId = adveObjectId;
        }
    }
}
