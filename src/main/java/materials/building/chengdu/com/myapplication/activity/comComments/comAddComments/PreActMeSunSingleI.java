/*
 * Saves a review: order detail id, stars, text, anonymity flag and images.
 */
package materials.building.chengdu.com.myapplication.activity.comComments.comAddComments;

public interface PreActMeSunSingleI {
    void saveMallGoodsComment(String mgcoOrderDetailId, String mgcoStar, String mgcoContent, String mgcoIsAnonymous, String mgcoImage);

}
