/*
 * Presenter contract for password recovery: send a code to a phone number, then reset the
 * password.
 */
package materials.building.chengdu.com.myapplication.activity.comPasswordManager;

/**
 * 描述：忘记密码
 */

public interface PreForgetPasswordI {
      void doForget(String sueLastDynamicPass,
                    String suePassword,
                    String verifyCode);

      void sendForgetCode(String tel);
}
