/*
 * Presenter contract for sending an old, new and repeated password.
 */
package materials.building.chengdu.com.myapplication.activity.comPasswordManager.comModifyPassWord;

public interface PreModifyPassWordI  {
    void updateUserPassword(String oldPassWord, String newPassword, String rePassword);



}
