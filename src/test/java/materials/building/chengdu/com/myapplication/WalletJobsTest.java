/*
 * Exercises the wallet and recharge screens, the referral screen and the points screens against
 * the test server, after logging in. post sends a URL-encoded form over HttpURLConnection, the way
 * a second client would, and is used here to sign up referred users. The @After hook resets both
 * payment helpers to unpaid so that a paid result cannot carry into the next test. The recharge
 * test sees a credited balance only after it sends the server a payment notice for that recharge's
 * order number.
 */
package materials.building.chengdu.com.myapplication;

import static materials.building.chengdu.com.myapplication.AddressJobsTest.list;
import static materials.building.chengdu.com.myapplication.AddressJobsTest.row;
import static materials.building.chengdu.com.myapplication.AddressJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lf.PayAndShare.tempALiPay.TempAliPayHelper;
import com.lf.PayAndShare.tempWXPay.TempWXPayHelper;
import com.lf.tempcore.tempConfig.TempLoginConfig;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import materials.building.chengdu.com.myapplication.activity.comExtension.ActMyExtension;
import materials.building.chengdu.com.myapplication.activity.comExtension.comDetailed.ActDetailed;
import materials.building.chengdu.com.myapplication.activity.comExtension.comIntegral.ActIntegral;
import materials.building.chengdu.com.myapplication.activity.comWallet.ActMyWallet;
import materials.building.chengdu.com.myapplication.activity.comWallet.comRecharge.ActRecharge;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Wallet and recharge, referral and points. */
public class WalletJobsTest extends ShopTestBase {

    /** Posts a form to the stand-in server as another client would; answers the reply's JSON. */
    static String post(String path, String... kv) throws Exception {
        StringBuilder form = new StringBuilder();
        // Reads the arguments as alternating key and value, URL-encoding only the values. For
        // example, ("mobile", "139 0") gives mobile=139+0. An odd argument count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) form.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        // Writing a body with doOutput set makes the request a POST. getInputStream then throws
        // IOException on an HTTP error status, which fails the test.
        try (OutputStream o = c.getOutputStream()) { o.write(form.toString().getBytes("UTF-8")); }
        // The \A delimiter makes next() return the whole body as one token. An empty body throws
        // NoSuchElementException.
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) { return s.next(); }
    }

    static String field(String json, String name) {
        // Captures the value after "name": with or without a quote, up to the next quote, comma or
        // brace. For example, {"code":1,"msg":"ok"} gives 1 for code and ok for msg.
        Matcher m = Pattern.compile("\"" + name + "\":\"?([^\",}]*)").matcher(json);
        assertTrue(name + " in " + json, m.find());
        return m.group(1);
    }

    static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static int rows(Activity a, int id) {
        return list(a, id).getAdapter().getItemCount();
    }

    @After
    public void unpaid() {
        TempAliPayHelper.setPaidForTest(false);
        TempWXPayHelper.setPaidForTest(false);
    }

    @Test
    public void unpaidRechargeLeavesTheBalanceAndAPaidOneShowsInTheFlow() throws Exception {
        login();
        ActivityController<ActMyWallet> c = Robolectric.buildActivity(ActMyWallet.class).setup();
        ActMyWallet wallet = c.get();
        // Waits until the balance reads 500.00 before checking that the flow list is still empty.
        idleUntil(() -> shown(wallet, R.id.balance).equals("500.00"));
        assertEquals(0, rows(wallet, R.id.detailed_rec));

        click(wallet, R.id.toolbar_menu_tv);
        ActRecharge recharge = (ActRecharge) follow(wallet);
        click(recharge, R.id.confirm);
        assertEquals("请输入充值金额", toast());
        type(recharge, R.id.recharge_amount, "0");
        click(recharge, R.id.confirm);
        // "0" is rejected with a different message from an empty field, and it arrives later,
        // hence idleUntil.
        idleUntil(() -> "请输入正确的充值金额".equals(toast()));

        type(recharge, R.id.recharge_amount, "100");
        click(recharge, R.id.confirm); // Alipay, the default: the stand-in answers cancelled
        settle();
        assertFalse(recharge.isFinishing());
        click(recharge, R.id.pop_act_order_commit_score_part_layout); // WeChat: never reports paid
        click(recharge, R.id.confirm);
        settle();
        assertFalse(recharge.isFinishing());
        // Cycling the wallet through stop and restart makes it load again. An unchanged balance
        // and an empty flow show that neither failed payment recorded anything.
        c.pause().stop().restart().start().resume();
        settle();
        assertEquals("500.00", shown(wallet, R.id.balance));
        assertEquals(0, rows(wallet, R.id.detailed_rec));

        TempAliPayHelper.setPaidForTest(true);
        // Switches back to Alipay, because the step above selected WeChat.
        click(recharge, R.id.pop_act_order_commit_score_all_layout);
        click(recharge, R.id.confirm);
        idleUntil(recharge::isFinishing);
        // maorNo is read by reflection so that the payment notice names exactly this recharge.
        // Renaming that field breaks the test.
        java.lang.reflect.Field no = ActRecharge.class.getDeclaredField("maorNo");
        no.setAccessible(true);
        server.payNotify((String) no.get(recharge), "1"); // Alipay's notice to the shop
        c.pause().stop().restart().start().resume();
        idleUntil(() -> rows(wallet, R.id.detailed_rec) == 1);
        // The new balance is 500.00 + 100.00 = 600.00. The row shows +100.00 with the payment
        // method "Alipay".
        assertEquals("600.00", shown(wallet, R.id.balance));
        assertEquals("+100.00", text(row(wallet, R.id.detailed_rec, 0), R.id.wallet_Detailed_price));
        assertEquals("支付宝支付", text(row(wallet, R.id.detailed_rec, 0), R.id.pay_methed));
    }

    @Test
    public void referralCountsDownlineAndPoints() throws Exception {
        login();
        String phone = "13900000077";
        signUpReferred(phone);

        ActMyExtension ext = start(ActMyExtension.class);
        // One referred signup gives a count of 1, and the screen shows 100 referral points.
        idleUntil(() -> shown(ext, R.id.tuijian).equals("1"));
        assertEquals("100", shown(ext, R.id.jifen));
        click(ext, R.id.toolbar_menu);
        assertEquals("已分享: 商城买建材，轻松快乐每一天", toast());

        click(ext, R.id.recommend);
        ActDetailed down = (ActDetailed) follow(ext);
        idleUntil(() -> rows(down, R.id.SpreadDetails_rv) == 1);
        assertEquals(phone, text(row(down, R.id.SpreadDetails_rv, 0), R.id.phone_down));
        assertEquals("100.00积分", text(row(down, R.id.SpreadDetails_rv, 0), R.id.jifen_down));

        assertTrue(ext.findViewById(R.id.integral).isShown());
        click(ext, R.id.integral);
        ActIntegral points = (ActIntegral) follow(ext);
        idleUntil(() -> rows(points, R.id.integral_rv) == 1);
        // 1100.00 is the 1000 points this user shows in the personal centre plus this referral's
        // 100.
        assertEquals("1100.00", shown(points, R.id.now_jifen));
        assertEquals("+100.00", text(row(points, R.id.integral_rv, 0), R.id.Integral_price));

        // 12 rewards: page 1 shows 10, the end of the list loads the other 2
        for (int i = 1; i <= 11; i++) signUpReferred("139001000" + (10 + i));
        click(ext, R.id.integral);
        ActIntegral all = (ActIntegral) follow(ext);
        idleUntil(() -> rows(all, R.id.integral_rv) == 10);
        // scrollToEnd reaches the end of the list, which triggers loading of the second page, so
        // the adapter grows from 10 to 12 items.
        assertEquals(12, scrollToEnd(all.findViewById(R.id.integral_rv)).getAdapter().getItemCount());
    }

    /** A new user signs up with the SMS code, through the logged-in user's shared link (so as their referral). */
    private static void signUpReferred(String phone) throws Exception {
        // Requests an SMS code first, because registration must send the code the server last
        // issued for that phone. museRecoId names the logged-in user as the referrer.
        post("app/public/mallMember/registerCode.htm", "mobile", phone);
        post("app/public/mallMember/appUserRegister.htm", "museLoginName", phone, "musePassword", "123456", "museTrueName", "赵六",
                "identifyCode", server.lastSmsCode(phone), "museRecoId", TempLoginConfig.sf_getSueid());
    }

    @Test
    public void staleLoginGetsTheServersMessage() throws Exception {
        login();
        // A wrong online key makes the server reject the wallet and extension calls.
        TempLoginConfig.sf_saveOnLineKey("stale");
        ActMyWallet wallet = start(ActMyWallet.class);
        idleUntil(() -> "登录已失效，请重新登录".equals(toast()));
        assertEquals(0, rows(wallet, R.id.detailed_rec));
        // Clears the wallet's toast so that the next check sees only the extension screen's
        // message.
        ShadowToast.reset();
        ActMyExtension ext = start(ActMyExtension.class);
        settle();
        assertEquals("登录已失效，请重新登录", toast());
        assertEquals("0", shown(ext, R.id.tuijian));
    }
}
