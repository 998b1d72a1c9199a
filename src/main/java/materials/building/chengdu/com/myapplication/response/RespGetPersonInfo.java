/*
 * Member profile reply: result holds avatar image, nickname, sex, address and birthday. Each is a
 * string exactly as sent, and each has a getter only.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

/**
 * 会员资料.
 */
public class RespGetPersonInfo extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        private String museImage;
        private String museNickName;
        /**
         * Sex and birthday stay strings; callers map them to labels or dates.
         */
        private String museSex;
        private String museAddress;
        private String museBirthday;

        public String getMuseImage() {
            return museImage;
        }

        public String getMuseNickName() {
            return museNickName;
        }

        public String getMuseSex() {
            return museSex;
        }

        public String getMuseAddress() {
            return museAddress;
        }

        public String getMuseBirthday() {
            return museBirthday;
        }
    }
}
