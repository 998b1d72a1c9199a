/*
 * Drives the account screens end to end against the shop server started by ShopTestBase:
 * registering with an SMS code, logging in and out, resetting a forgotten password, changing the
 * login and pay passwords, and editing personal info. Each test taps and types through inherited
 * helpers. It waits with settle or idleUntil for replies, then checks toasts, the activity started
 * next, the credentials kept in TempLoginConfig, or the member record read back from the server.
 * register leaves a fresh user logged in, and fromCentre relies on that login when it opens
 * screens from the personal centre on ActHome.
 */
package materials.building.chengdu.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import materials.building.chengdu.com.myapplication.activity.ActLogin;
import materials.building.chengdu.com.myapplication.activity.ActWeb;
import materials.building.chengdu.com.myapplication.activity.comPasswordManager.ActForgetPassword;
import materials.building.chengdu.com.myapplication.activity.comPasswordManager.comModifyPassWord.ActModifyPassWord;
import materials.building.chengdu.com.myapplication.activity.comPasswordManager.comModifyPayWord.ActModifyPayWord;
import materials.building.chengdu.com.myapplication.activity.comPasswordManager.comPassManager.ActPassWordManager;
import materials.building.chengdu.com.myapplication.activity.comPasswordManager.comPayPassWord.ActManagerPayPassWord;
import materials.building.chengdu.com.myapplication.activity.comPersonalInfo.ActPersonalInfo;
import materials.building.chengdu.com.myapplication.activity.comRegister.ActRegister;
import materials.building.chengdu.com.myapplication.activity.comSettings.ActSettings;
import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.comShopping.comPayResult.ActPasswardResult;
import materials.building.chengdu.com.myapplication.response.RespGetPersonInfo;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class AccountJobsTest extends ShopTestBase {
    /**
     * Suffix for register's phone numbers, read then incremented, so the first call gives
     * 13900000000 and the second 13900000001. It is static, so numbers keep rising across every
     * test run in the same JVM.
     */
    private static int phones;

    /** A new user registered through ActLogin -> 注册 (logged in afterwards); returns the phone. */
    private static String register(String password) throws Exception {
        String phone = "1390000000" + phones++;
        ActLogin login = start(ActLogin.class);
        click(login, R.id.register);
        ActRegister reg = (ActRegister) follow(login);
        type(reg, R.id.phone_number, phone);
        click(reg, R.id.Verification_Code);
        // Waits until the server has recorded a code for this phone, so the real code can be typed
        // back below instead of guessed.
        idleUntil(() -> server.lastSmsCode(phone) != null);
        type(reg, R.id.name, "李四");
        type(reg, R.id.password, password);
        type(reg, R.id.code, server.lastSmsCode(phone));
        click(reg, R.id.confirm);
        // Success is the register screen finishing and starting ActHome; the logged-in state this
        // leaves is what callers build on.
        idleUntil(reg::isFinishing);
        assertEquals(ActHome.class, nextStarted(reg));
        return phone;
    }

    /** ActHome -> personal centre tab -> the row's screen. */
    private static Activity fromCentre(int row) throws Exception {
        // The home screen is settled before the tab tap so its startup work has run; child 3 is
        // the fourth entry of the bottom bar.
        ActHome home = start(ActHome.class);
        settle();
        home.mBottomBarLayout.getChildAt(3).performClick();
        click(home, row);
        Activity next = follow(home);
        // Settling again lets the opened screen's first requests answer before the caller inspects
        // its views.
        settle();
        return next;
    }

    private static RespGetPersonInfo.ResultEntity member() {
        // Reads the member record straight from the API with the stored id, password and online
        // key, blocking on RxJava's first emission. Tests can therefore compare what the server
        // saved rather than what a screen shows.
        return TempRemoteApiFactory.createRemoteApi(TempAction.class).queryMemberInfoById(TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()).toBlocking().first().getResult();
    }

    /** A code that is not the one the stand-in sent. */
    private static String wrong(String phone) {
        // Chooses between two fixed codes so the result differs from the last code sent even when
        // that code is 000000.
        return "000000".equals(server.lastSmsCode(phone)) ? "111111" : "000000";
    }

    /**
     * Each call starts a fresh login screen and returns the toast shown after the reply, so
     * callers can check both the message and TempLoginConfig.
     */
    private static String loginAs(String phone, String password) throws Exception {
        ActLogin act = start(ActLogin.class);
        type(act, R.id.phone_number, phone);
        type(act, R.id.password, password);
        click(act, R.id.Sign_in);
        settle();
        return toast();
    }

    @Test
    public void registerLogsInAndOpensHome() throws Exception {
        ActLogin login = start(ActLogin.class);
        click(login, R.id.register);
        ActRegister reg = (ActRegister) follow(login);
        // The protocol link opens ActWeb, checked before any field is filled.
        click(reg, R.id.user_registration_protocol);
        assertEquals(ActWeb.class, nextStarted(reg));
        // The steps follow the screen's check order: asking for a code with no phone fails
        // locally, then the seeded PHONE is refused by the server as already registered.
        click(reg, R.id.Verification_Code);
        assertEquals("请输入电话号码", toast());
        type(reg, R.id.phone_number, PHONE);
        click(reg, R.id.Verification_Code);
        settle();
        assertEquals("该手机号已注册", toast());
        // A five-digit number fails the phone format check on confirm before any request is sent.
        type(reg, R.id.phone_number, "12345");
        click(reg, R.id.confirm);
        assertEquals("请输入正确的电话号码", toast());
        String phone = "13911112222";
        type(reg, R.id.phone_number, phone);
        click(reg, R.id.Verification_Code);
        settle(); // the countdown starts on the reply, after the server kept the code
        TextView codeButton = (TextView) reg.findViewById(R.id.Verification_Code);
        // The code button stays disabled while its countdown runs; 61 idle seconds below outlast
        // it and bring back the retry label.
        assertFalse(codeButton.isEnabled());
        // A three-character password breaks the 6-to-20 length rule before the name or code is
        // looked at.
        type(reg, R.id.password, "abc");
        click(reg, R.id.confirm);
        assertEquals("密码6到20位", toast());
        type(reg, R.id.password, "abc123");
        // A wrong code is typed, yet the missing name is still reported first, so the name check
        // runs before the server's code check.
        type(reg, R.id.code, wrong(phone));
        click(reg, R.id.confirm);
        assertEquals("请输入真实姓名", toast());
        type(reg, R.id.name, "张三");
        click(reg, R.id.confirm);
        settle();
        assertEquals("验证码不正确", toast());
        // A rejected code keeps the screen open and stores no login.
        assertFalse(reg.isFinishing());
        assertFalse(TempLoginConfig.sf_getLoginState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(codeButton.isEnabled());
        assertEquals("重新获取", codeButton.getText().toString());
        // The server's real code completes registration, and the phone and password end up in
        // TempLoginConfig.
        type(reg, R.id.code, server.lastSmsCode(phone));
        click(reg, R.id.confirm);
        idleUntil(reg::isFinishing);
        assertEquals(ActHome.class, nextStarted(reg));
        assertTrue(TempLoginConfig.sf_getLoginState());
        assertEquals(phone, TempLoginConfig.sf_getPhone());
        assertEquals("abc123", TempLoginConfig.sf_getPassWord());
    }

    @Test
    public void loginStoresCredsAndWrongPasswordShowsServerMessage() throws Exception {
        ActLogin act = start(ActLogin.class);
        // An empty account is reported first, then an empty password, both without a request.
        click(act, R.id.Sign_in);
        assertEquals("账号不能为空", toast());
        type(act, R.id.phone_number, PHONE);
        click(act, R.id.Sign_in);
        assertEquals("密码不能为空", toast());
        // The ImageButton inside the toolbar acts as back and finishes the login screen.
        find(act.findViewById(R.id.toolbar_top), v -> v instanceof ImageButton).performClick(); // back
        assertTrue(act.isFinishing());
        // A wrong password surfaces the server's message in the toast and leaves the login state
        // unset.
        assertEquals("账号或密码错误", loginAs(PHONE, "wrong1"));
        assertFalse(TempLoginConfig.sf_getLoginState());
        // A good login stores the user id, password, a non-empty online key, the user type,
        // nickname, phone and a second name field, all from the seeded account.
        assertEquals("登录成功", loginAs(PHONE, PASSWORD));
        assertEquals("1", TempLoginConfig.sf_getSueid());
        assertEquals(PASSWORD, TempLoginConfig.sf_getPassWord());
        assertFalse(TempLoginConfig.sf_getOnLineKey().isEmpty());
        assertEquals("1", TempLoginConfig.sf_getUserType());
        assertEquals("演示用户", TempLoginConfig.sf_getNickName());
        assertEquals(PHONE, TempLoginConfig.sf_getPhone());
        assertEquals("王小明", TempLoginConfig.sf_getPUsernamebaocun());
    }

    @Test
    public void logoutClearsLoginAndOpensLogin() throws Exception {
        login();
        // Confirm on the settings screen logs out: it starts ActLogin with isExitLogin true and
        // clears the stored id and password to empty strings.
        ActSettings set = (ActSettings) fromCentre(R.id.act_frag_personal_center_layiut_set_up);
        click(set, R.id.confirm);
        Intent next = nextIntent(set);
        assertEquals(ActLogin.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("isExitLogin", false));
        assertFalse(TempLoginConfig.sf_getLoginState());
        assertEquals("", TempLoginConfig.sf_getSueid());
        assertEquals("", TempLoginConfig.sf_getPassWord());
    }

    @Test
    public void forgottenPasswordResetsIt() throws Exception {
        String phone = register("old123");
        // Drops the login that register left, so the reset runs as a logged-out user.
        TempLoginConfig.sf_clearLoginInfo();
        ActLogin login = start(ActLogin.class);
        click(login, R.id.forget_password);
        ActForgetPassword act = (ActForgetPassword) follow(login);
        type(act, R.id.phone_number, phone);
        click(act, R.id.Verification_Code);
        idleUntil(() -> server.lastSmsCode(phone) != null);
        type(act, R.id.password, "new123");
        // Confirming with the code field empty is caught locally, before the wrong-code round trip
        // below.
        click(act, R.id.confirm);
        assertEquals("请输入验证码", toast());
        type(act, R.id.Code, wrong(phone));
        click(act, R.id.confirm);
        settle();
        assertEquals("验证码不正确", toast());
        assertFalse(act.isFinishing());
        type(act, R.id.Code, server.lastSmsCode(phone));
        click(act, R.id.confirm);
        idleUntil(act::isFinishing);
        // After the reset the old password is refused and the new one logs in.
        assertEquals("账号或密码错误", loginAs(phone, "old123"));
        assertFalse(TempLoginConfig.sf_getLoginState());
        loginAs(phone, "new123");
        assertTrue(TempLoginConfig.sf_getLoginState());
    }

    @Test
    public void passwordsLoginPasswordAndPayPassword() throws Exception {
        String phone = register("old123");
        ActPassWordManager mgr = (ActPassWordManager) fromCentre(R.id.frag_person_center_my_password);
        TextView row = (TextView) mgr.findViewById(R.id.act_my_wallet_password_management_modify_text);
        // A new user has no pay password, so the row offers to set one; once one is set it offers
        // to change it.
        assertEquals("设置支付密码", row.getText().toString());
        // login password
        click(mgr, R.id.act_my_wallet_password_management_set_pay);
        // The row whose id ends in set_pay opens the login-password screen, while the one ending
        // in modify opens the pay-password screens.
        ActModifyPassWord mod = (ActModifyPassWord) follow(mgr);
        click(mod, R.id.confirm);
        assertEquals("请输入原密码", toast());
        type(mod, R.id.old_password, "bad123");
        type(mod, R.id.new_password, "new123");
        type(mod, R.id.re_password, "new123");
        click(mod, R.id.confirm);
        settle();
        // The old password is checked by the server, so the wrong one only fails after settle.
        assertEquals("原密码不正确", toast());
        type(mod, R.id.old_password, "old123");
        click(mod, R.id.confirm);
        idleUntil(mod::isFinishing);
        // A successful change also replaces the password kept in TempLoginConfig.
        assertEquals("new123", TempLoginConfig.sf_getPassWord());
        // pay password on the keypad
        click(mgr, R.id.act_my_wallet_password_management_modify);
        ActManagerPayPassWord pay = (ActManagerPayPassWord) follow(mgr);
        ViewGroup keys = (ViewGroup) pay.findViewById(R.id.inputMethodView);
        // Taps six keypad keys: i / 3 picks the key row and i % 3 the column, so i = 0..5 hits
        // rows 0 and 1, columns 0 to 2. Six digits complete the entry, which finishes the screen
        // and opens ActPasswardResult.
        for (int i = 0; i < 6; i++) ((ViewGroup) keys.getChildAt(i / 3)).getChildAt(i % 3).performClick();
        idleUntil(pay::isFinishing);
        assertEquals(ActPasswardResult.class, nextStarted(pay));
        // The manager is reopened from the centre so the row label is read again after the pay
        // password was set.
        mgr = (ActPassWordManager) fromCentre(R.id.frag_person_center_my_password);
        row = (TextView) mgr.findViewById(R.id.act_my_wallet_password_management_modify_text);
        assertEquals("修改支付密码", row.getText().toString());
        // change it by SMS
        click(mgr, R.id.act_my_wallet_password_management_modify);
        ActModifyPayWord word = (ActModifyPayWord) follow(mgr);
        // The SMS change screen shows the logged-in user's phone.
        assertEquals(phone, ((TextView) word.findViewById(R.id.phone_number)).getText().toString());
        click(word, R.id.Verification_Code);
        idleUntil(() -> server.lastSmsCode(phone) != null);
        type(word, R.id.password, "654321");
        type(word, R.id.Code, wrong(phone));
        click(word, R.id.confirm);
        settle();
        assertEquals("验证码不正确", toast());
        assertFalse(word.isFinishing());
        type(word, R.id.Code, server.lastSmsCode(phone));
        click(word, R.id.confirm);
        idleUntil(word::isFinishing);
        assertEquals("修改密码成功", toast());
    }

    @Test
    public void personalInfoSavesAndReadsBack() throws Exception {
        // Permissions are granted up front so the avatar picker does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String phone = register("abc123");
        ActPersonalInfo act = (ActPersonalInfo) fromCentre(R.id.frag_person_address);
        // A fresh user's nickname field shows the phone, and the birthday shows its placeholder.
        assertEquals(phone, ((TextView) act.findViewById(R.id.act_person_info_nickname)).getText().toString());
        assertEquals("请选择", ((TextView) act.findViewById(R.id.act_person_info_choose_birthday)).getText().toString());
        click(act, R.id.toolbar_menu_tv);
        // Saving without an avatar is refused before anything else.
        assertEquals("请选择头像", toast());
        // avatar from the gallery (the camera's file:// output makes Robolectric's MediaStore scan fail)
        click(act, R.id.act_person_info_head);
        // Picks the gallery entry in the chooser dialog, then answers the pending request with a
        // 40x40 PNG written to a temp file, which the screen then uploads.
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_choose_pic_layout).performClick();
        Intent pick = shadowOf(act).getNextStartedActivityForResult().intent;
        File png = File.createTempFile("head", ".png");
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", png);
        shadowOf(act).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        idleUntil(() -> "头像上传成功!".equals(toast()));
        type(act, R.id.act_person_info_nickname, "小李");
        click(act, R.id.act_person_info_choose_sex_man);
        // birthday
        click(act, R.id.act_person_info_choose_birthday_lay);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 5 here is June and the field reads
        // 1995-06-15.
        date.updateDate(1995, 5, 15);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("1995-06-15", ((TextView) act.findViewById(R.id.act_person_info_choose_birthday)).getText().toString());
        // province / city / area from the shipped area data
        idleUntil(() -> {
            // Repeats the tap on every poll until the latest dialog is an OptionsPickerView,
            // instead of assuming one tap opens it.
            click(act, R.id.body_address_province_text);
            return ShadowDialog.getLatestDialog() instanceof OptionsPickerView;
        });
        // Walks the picker's own layout: its child 1 holds the wheels, the first being provinces,
        // and its child 0 holds a bar whose second view confirms.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        NumberPicker province = (NumberPicker) ((ViewGroup) picker.getChildAt(1)).getChildAt(0);
        assertEquals("广东省", province.getDisplayedValues()[3]);
        // Entry 3 is the province checked above; the city and area wheels stay at their defaults,
        // which the save below records.
        province.setValue(3);
        ((ViewGroup) picker.getChildAt(0)).getChildAt(1).performClick();
        assertEquals("广州市", ((TextView) act.findViewById(R.id.body_address_city_text)).getText().toString());
        click(act, R.id.toolbar_menu_tv);
        // Saving finishes the screen, and the member record then holds the nickname, sex "0" for
        // the man button, the birthday, the comma-joined province, city and area, and a non-empty
        // image.
        idleUntil(act::isFinishing);
        RespGetPersonInfo.ResultEntity m = member();
        assertEquals("小李", m.getMuseNickName());
        assertEquals("0", m.getMuseSex());
        assertEquals("1995-06-15", m.getMuseBirthday());
        assertEquals("广东省,广州市,天河区", m.getMuseAddress());
        assertNotEquals("", m.getMuseImage());
        // Reopening the screen reads the saved values back into the form.
        ActPersonalInfo again = (ActPersonalInfo) fromCentre(R.id.frag_person_address);
        assertEquals("小李", ((TextView) again.findViewById(R.id.act_person_info_nickname)).getText().toString());
        assertEquals("广州市", ((TextView) again.findViewById(R.id.body_address_city_text)).getText().toString());
        assertEquals("1995-06-15", ((TextView) again.findViewById(R.id.act_person_info_choose_birthday)).getText().toString());
    }
}
