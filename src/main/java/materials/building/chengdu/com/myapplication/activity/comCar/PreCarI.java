/*
 * Presenter calls the cart screen makes: load and delete lines with login credentials, and update
 * one line's count.
 */
package materials.building.chengdu.com.myapplication.activity.comCar;

public interface PreCarI {
    void getMallCartList(String sueId, String passWord, String mOnline_key);

    void deleteMallCart(String sueId, String passWord, String mOnline_key, String mcarId);

    void updateMallCart(String mcarId, String mcarCount);
}
