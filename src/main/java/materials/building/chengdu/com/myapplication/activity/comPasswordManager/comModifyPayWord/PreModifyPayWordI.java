/*
 * Presenter contract for requesting a code and submitting a new payment password.
 */
package materials.building.chengdu.com.myapplication.activity.comPasswordManager.comModifyPayWord;

public interface PreModifyPayWordI  {
    void updUserPayPwd(String code, String musePayPwd);

    void sendUpdPayPwdCode(String phone);

}
