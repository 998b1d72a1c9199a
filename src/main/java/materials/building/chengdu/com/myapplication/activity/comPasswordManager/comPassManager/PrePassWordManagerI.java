package materials.building.chengdu.com.myapplication.activity.comPasswordManager.comPassManager;

/**
 *@Package: materials.building.chengdu.com.myapplication.activity.comPasswordManager.comPassManager
 *@ClassName: PrePassWordManagerI
 *@Description: 支付密码号 还是登录密码 P层接口
 **/

public interface PrePassWordManagerI {

    /**
     * Asks the server whether the current user has a pay password. The answer arrives through the
     * view, not as a return value.
     */
    public void getIsSetPwd() ;
}
