/*
 * Presenter contract for saving an order's price, message and color.
 */
package materials.building.chengdu.com.myapplication.activity.comChooseColor;

public interface PreChooseColorI {

    void saveMallOrderColor(String mcolOrderId, String mcolMoney, String mcolMsg, String mcolColor);


}
