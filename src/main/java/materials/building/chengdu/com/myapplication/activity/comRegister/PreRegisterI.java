/*
 * Registration presenter contract: request a verification code for a mobile number, register with
 * that code, then log in.
 */
package materials.building.chengdu.com.myapplication.activity.comRegister;

public interface PreRegisterI {
    void appUserRegister(String username, String password, String realName, String identifyCode);

    void registerCode(String mobile);

    void userLogin(String username, String password);
}
