/*
 * Carries one page of goods for the category screen. result holds the page count as a string and a
 * list of goods, each with id, image, title, two prices and a cart quantity.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

/**
 * 分类页商品分页.
 */
public class RespClassification extends TempResponse {

    private ResultEntity result;

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        /**
         * Kept as a string, so callers parse it before comparing it with a page number.
         */
        private String pageLength;
        private List<SourceEntity> source;

        public String getPageLength() {
            return pageLength;
        }

        public List<SourceEntity> getSource() {
            return source;
        }

        public static class SourceEntity {
            private String mgooId;
            private String mgooImg;
            private String mgooTitle;
            private String mgooPrice;
            private String mgooPriceY;
            /**
             * The only field here that is both read and written. As an int it is 0 when a reply
             * leaves it out, and setNumber can change it after loading.
             */
            private int number;
            /**
             * Can be written through setCarNumber but has no getter in this class.
             */
            private String carNumber;

            public String getMgooId() {
                return mgooId;
            }

            public String getMgooImg() {
                return mgooImg;
            }

            public String getMgooTitle() {
                return mgooTitle;
            }

            public String getMgooPrice() {
                return mgooPrice;
            }

            public String getMgooPriceY() {
                return mgooPriceY;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public void setCarNumber(String carNumber) {
                this.carNumber = carNumber;
            }
        }
    }
}
