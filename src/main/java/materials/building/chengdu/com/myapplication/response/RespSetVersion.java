/*
 * Wraps the answer to a version check in ResultBean, pairing the sverIsUpdate flag with an sver
 * record of id, name, version number, path, type and update time. Every getter returns its field
 * unchanged, so any absent value is null.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

public class RespSetVersion extends TempResponse {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * 0：无版本更新；1：有版本更新；
         */
        private String sverIsUpdate;

        /**
         * Compare as a string, for example "1".equals(getSverIsUpdate()), which is false for null;
         * parsing instead would throw on null.
         */
        public String getSverIsUpdate() {
            return sverIsUpdate;
        }

        public void setSverIsUpdate(String sverIsUpdate) {
            this.sverIsUpdate = sverIsUpdate;
        }

        private String sverId;
        private String sverName;
        /**
         * The version number is text, so string comparison ranks "10" below "9", and numeric
         * ordering needs a parse.
         */
        private String sverVersionNo;
        private String sverPath;
        private String sverType;
        private String sverUpdateTime;

        public String getSverId() {
            return sverId;
        }

        public void setSverId(String sverId) {
            this.sverId = sverId;
        }

        public String getSverName() {
            return sverName;
        }

        public void setSverName(String sverName) {
            this.sverName = sverName;
        }

        /**
         * sverPath is returned as given, and nothing here checks that it is present when
         * sverIsUpdate says an update exists.
         */
        public String getSverPath() {
            return sverPath;
        }

        public void setSverPath(String sverPath) {
            this.sverPath = sverPath;
        }

        public String getSverType() {
            return sverType;
        }

        public void setSverType(String sverType) {
            this.sverType = sverType;
        }

        public String getSverUpdateTime() {
            return sverUpdateTime;
        }

        public void setSverUpdateTime(String sverUpdateTime) {
            this.sverUpdateTime = sverUpdateTime;
        }

        public String getSverVersionNo() {
            return sverVersionNo;
        }

        public void setSverVersionNo(String sverVersionNo) {
            this.sverVersionNo = sverVersionNo;
        }
    }
}
