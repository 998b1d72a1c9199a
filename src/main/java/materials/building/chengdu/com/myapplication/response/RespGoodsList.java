/*
 * Result holds two separate lists, one of categories and one of grouped goods, where each group
 * carries a title, an image and its own list of goods. Nothing in the code links an entry of one
 * list to the other; any matching is left to callers. All values are text, and only getMgooPriceY
 * swaps null for an empty string.
 */
package materials.building.chengdu.com.myapplication.response;

import com.lf.tempcore.tempResponse.TempResponse;

import java.util.List;

public class RespGoodsList extends TempResponse {
    /**
     * Null until setResult is called, so both lists are unreachable before then.
     */
    private ResultEntity result;

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public ResultEntity getResult() {
        return result;
    }

    public static class ResultEntity {
        /**
         * Each entry is a flat id, logo and name, kept in the order the list was given.
         */
        private List<CategoriesEntity> categories;
        /**
         * Reaching one good takes two lookups, e.g.
         * getCategoryGoodsList().get(0).getMallGoodsList().get(1).
         */
        private List<CategoryGoodsListEntity> categoryGoodsList;

        public void setCategoryGoodsList(List<CategoryGoodsListEntity> categoryGoodsList) {
            this.categoryGoodsList = categoryGoodsList;
        }

        public List<CategoryGoodsListEntity> getCategoryGoodsList() {
            return categoryGoodsList;
        }

        public void setCategories(List<CategoriesEntity> categories) {
            this.categories = categories;
        }

        public List<CategoriesEntity> getCategories() {
            return categories;
        }

        /**
         * Static nested so entries can be created alone; mgcaId is text and compared with equals.
         */
        public static class CategoriesEntity {
            private String mgcaId;
            private String mgcaLogo;
            private String mgcaName;

            public void setMgcaId(String mgcaId) {
                this.mgcaId = mgcaId;
            }

            public String getMgcaId() {
                return mgcaId;
            }

            public void setMgcaName(String mgcaName) {
                this.mgcaName = mgcaName;
            }

            public String getMgcaName() {
                return mgcaName;
            }

            public void setMgcaLogo(String mgcaLogo) {
                this.mgcaLogo = mgcaLogo;
            }

            public String getMgcaLogo() {
                return mgcaLogo;
            }
        }

        /**
         * One group of goods with its own title and image, independent of the categories list.
         */
        public static class CategoryGoodsListEntity {
            private String mgcaTitle;
            private String mgcaImg;
            /**
             * Null when unset, so an unset group and an empty one differ: calling size() on the
             * unset one throws a NullPointerException.
             */
            private List<MallGoodsListEntity> mallGoodsList;

            public String getMgcaTitle() {
                return mgcaTitle;
            }

            public void setMgcaTitle(String mgcaTitle) {
                this.mgcaTitle = mgcaTitle;
            }

            public String getMgcaImg() {
                return mgcaImg;
            }

            public void setMgcaImg(String mgcaImg) {
                this.mgcaImg = mgcaImg;
            }

            public void setMallGoodsList(List<MallGoodsListEntity> mallGoodsList) {
                this.mallGoodsList = mallGoodsList;
            }

            public List<MallGoodsListEntity> getMallGoodsList() {
                return mallGoodsList;
            }

            /**
             * One good; all four of its main values and the extra price are strings.
             */
            public static class MallGoodsListEntity {
                /**
                 * mgooId : bc887a9f-a6b8-4cad-b540-e6fc7eb821013
                 * mgooImg : 123.png
                 * mgooTitle : 苹果
                 * mgooPrice : 99
                 */

                private String mgooId;
                private String mgooImg;
                private String mgooTitle;
                /**
                 * Price as text such as "99"; parse before comparing, since string order puts
                 * "100" before "99".
                 */
                private String mgooPrice;
                private String      mgooPriceY;

                /**
                 * Returns "" for null, so it can be shown or joined to other text directly; any
                 * other value passes through unchanged.
                 */
                public String getMgooPriceY() {
                    return mgooPriceY==null?"":mgooPriceY;
                }

                public void setMgooPriceY(String mgooPriceY) {
                    this.mgooPriceY = mgooPriceY;
                }

                public void setMgooId(String mgooId) {
                    this.mgooId = mgooId;
                }

                public String getMgooId() {
                    return mgooId;
                }

                public void setMgooImg(String mgooImg) {
                    this.mgooImg = mgooImg;
                }

                public String getMgooImg() {
                    return mgooImg;
                }

                public void setMgooTitle(String mgooTitle) {
                    this.mgooTitle = mgooTitle;
                }

                public String getMgooTitle() {
                    return mgooTitle;
                }

                public void setMgooPrice(String mgooPrice) {
                    this.mgooPrice = mgooPrice;
                }

                public String getMgooPrice() {
                    return mgooPrice;
                }
            }
        }
    }
}
