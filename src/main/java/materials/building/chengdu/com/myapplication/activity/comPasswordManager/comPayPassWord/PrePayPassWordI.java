package materials.building.chengdu.com.myapplication.activity.comPasswordManager.comPayPassWord;

/**
 * @Package: materials.building.chengdu.com.myapplication.activity.comPasswordManager.comPayPassWord
 * @ClassName: PrePayPassWordI
 * @Description: 设置支付密码 P层接口
 **/

public interface PrePayPassWordI {
    /**
     * Sends the new pay password for the logged-in user. The result arrives through the view.
     */
    public void setUserPayPwd(String musePayPwd);

    /**
     * This is the same set or unset query the password manager screen uses.
     */
    public void getIsSetPwd();
}
