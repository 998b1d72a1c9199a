package materials.building.chengdu.com.myapplication.activity.comLogin;

/**
 * Presenter contract that starts a login with a mobile number and password.
 */
public interface PreUserLoginI {
    void userLogin(String moileNumber, String password);
}
