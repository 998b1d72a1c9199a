/*
 * Robolectric tests that drive the message center and the settings screens against the shared test
 * server from ShopTestBase, reusing list, row and field helpers from the address and wallet tests.
 * Each test calls login (or saves a logged-out state) before starting an activity, because the
 * screens read the login config when they start. The PostedWebView shadow records the last WebView
 * POST in static fields, which the first test reads after each follow to see how a detail page was
 * opened.
 */
package materials.building.chengdu.com.myapplication;

import static materials.building.chengdu.com.myapplication.AddressJobsTest.list;
import static materials.building.chengdu.com.myapplication.AddressJobsTest.row;
import static materials.building.chengdu.com.myapplication.AddressJobsTest.text;
import static materials.building.chengdu.com.myapplication.WalletJobsTest.field;
import static materials.building.chengdu.com.myapplication.WalletJobsTest.post;
import static materials.building.chengdu.com.myapplication.WalletJobsTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.lf.tempcore.tempConfig.TempLoginConfig;

import java.io.File;
import java.io.FileOutputStream;

import materials.building.chengdu.com.myapplication.activity.ActLogin;
import materials.building.chengdu.com.myapplication.activity.ActWeb;
import materials.building.chengdu.com.myapplication.activity.comAboutUs.ActAboutUs;
import materials.building.chengdu.com.myapplication.activity.comSettings.ActSettings;
import materials.building.chengdu.com.myapplication.activity.comSettings.comFeedBack.ActFeedBack;
import materials.building.chengdu.com.myapplication.activity.comSettings.comMesssagesCenter.ActMessageCenter;
import materials.building.chengdu.com.myapplication.activity.comSettings.comMesssagesCenter.comOrderMessage.ActOrderMessage;
import materials.building.chengdu.com.myapplication.activity.comSettings.comMesssagesCenter.comSystemMessage.ActSystemMessage;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** Messages and settings. */
public class MessageSettingsJobsTest extends ShopTestBase {

    /** Robolectric's WebView keeps no POST; this one keeps the address and form body that a page was posted with. */
    @Implements(WebView.class)
    public static class PostedWebView extends ShadowWebView {
        /**
         * Static so the test can read the last post without reaching the shadow instance; each
         * postUrl overwrites both values.
         */
        static String url, body;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            // Qualified with the class name because the url parameter hides the static field; body
            // has no such clash.
            PostedWebView.url = url;
            // Decodes with the platform default charset, so the ASCII form body is compared as
            // plain text.
            body = new String(postData);
        }
    }

    /**
     * The shadow is installed only for this test, so only here do WebView posts get recorded.
     */
    @Test
    @Config(shadows = PostedWebView.class)
    public void messagesArePagedAndOpenTheirDetail() throws Exception {
        login();
        for (int i = 0; i < 11; i++) server.sendMessage(TempLoginConfig.sf_getSueid(), "通知" + i, "内容" + i);
        // Places an order through a direct post and takes its maorNo; payNotify then marks it
        // paid, which produces the single order message checked below.
        String no = field(post("app/private/mallOrder/saveGoodsOrder.htm", "museId", TempLoginConfig.sf_getSueid(), "musePassword", PASSWORD,
                "museOnlineTag", TempLoginConfig.sf_getOnLineKey(), "mgspId", "g1s1", "mgooNum", "1", "maorBuyerMessage", "", "msadId", "a1",
                "maorIntegration", "0"), "maorNo");
        server.payNotify(no, "1");

        ActMessageCenter center = start(ActMessageCenter.class);
        click(center, R.id.act_message_center_system);
        ActSystemMessage sys = (ActSystemMessage) follow(center);
        // The first load shows 10 rows; idleUntil keeps the looper running until the async page
        // arrives.
        idleUntil(() -> list(sys, R.id.sys_message_list).getAdapter().getItemCount() == 10);
        RecyclerView rv = list(sys, R.id.sys_message_list);
        // Without a layout the RecyclerView has no height and scrollBy cannot reach the last row,
        // so the next page would never be requested.
        rv.layout(0, 0, 1080, 300);
        rv.scrollBy(0, 100000); // the end of page 1 asks for page 2: 12 messages in all
        idleUntil(() -> list(sys, R.id.sys_message_list).getAdapter().getItemCount() == 12);
        View first = row(sys, R.id.sys_message_list, 0);
        // A message not yet opened shows its status marker.
        assertEquals(View.VISIBLE, first.findViewById(R.id.act_notification_message_status).getVisibility());
        first.performClick();
        ActWeb page = (ActWeb) follow(sys);
        // The detail is opened by POST: the address carries only the message id, and the next
        // assertion checks the password stays out of it.
        assertTrue(PostedWebView.url.startsWith(server.baseUrl() + "app/private/mallMessage/findMallMessageDetailH5.htm?mmesId="));
        assertFalse(PostedWebView.url.contains(PASSWORD));
        // Only the online key is URL-encoded in the expected body; the id and password are written
        // as they are.
        assertEquals("museId=" + TempLoginConfig.sf_getSueid() + "&musePassword=" + PASSWORD + "&museOnlineTag="
                + Uri.encode(TempLoginConfig.sf_getOnLineKey()), PostedWebView.body);

        // The message center stays usable after follow, so the same instance opens the order list.
        click(center, R.id.act_message_center_order);
        ActOrderMessage orders = (ActOrderMessage) follow(center);
        idleUntil(() -> list(orders, R.id.sys_message_list).getAdapter().getItemCount() == 1);
        assertEquals("订单" + no + "支付成功，等待商家发货", text(row(orders, R.id.sys_message_list, 0), R.id.act_notification_message_name));
        row(orders, R.id.sys_message_list, 0).performClick();
        follow(orders);
        // Order message details are told apart by type=2 in the address, while the credentials
        // still travel in the body.
        assertTrue(PostedWebView.url.contains("&type=2") && PostedWebView.body.contains("&musePassword=" + PASSWORD));
    }

    @Test
    public void settingsCacheUpdateHelpAboutAndFeedback() throws Exception {
        login();
        ActSettings settings = start(ActSettings.class);
        // 3 * 1024 = 3072 bytes are written; the screen is started again so it measures the cache
        // with the file present, and 3072 / 1024 shows as 3.00K.
        File junk = new File(settings.getCacheDir(), "junk.bin");
        try (FileOutputStream o = new FileOutputStream(junk)) { o.write(new byte[3 * 1024]); }
        settings = start(ActSettings.class);
        assertEquals("3.00K", shown(settings, R.id.size_tv));
        click(settings, R.id.act_set_up_clean);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog's sure button runs the cleanup; afterwards the file is gone and the
        // size label is hidden.
        confirm.findViewById(R.id.wallet_sure01).performClick();
        assertEquals("缓存清理成功！", toast());
        assertTrue(!junk.exists());
        assertEquals(View.GONE, settings.findViewById(R.id.size_tv).getVisibility());

        server.publishVersion("0.9"); // older than the installed 1.0
        click(settings, R.id.act_settings_up);
        idleUntil(() -> "已是最新版本".equals(toast()));
        // A version newer than the installed one makes the check show an update dialog instead of
        // a toast.
        server.publishVersion("1.1");
        click(settings, R.id.act_settings_up);
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals("发现新版本 建材商城", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The negative button closes the dialog, so the test goes on with the settings screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();

        click(settings, R.id.act_set_up_help);
        ActWeb help = (ActWeb) follow(settings);
        // Help is loaded with a plain GET, which the default WebView shadow records as the last
        // loaded URL.
        String loaded = shadowOf((WebView) help.findViewById(R.id.act_web_view)).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "app/public/helpCenter/toFindHelpCenter.htm", loaded);

        click(settings, R.id.act_set_up_aboutus);
        ActAboutUs about = (ActAboutUs) follow(settings);
        // The about page fills in after a request, so the test waits for the phone number before
        // reading the text.
        idleUntil(() -> shown(about, R.id.proTel).equals("028-88886666"));
        assertTrue(shown(about, R.id.proContext).startsWith("建材商城"));

        click(settings, R.id.act_set_up_feedback);
        ActFeedBack feedback = (ActFeedBack) follow(settings);
        // An empty submission is refused with a toast before any request is sent.
        click(feedback, R.id.act_feedback_submit);
        assertEquals("请输入反馈内容", toast());
        type(feedback, R.id.act_feedback_content, "希望增加夜间配送");
        click(feedback, R.id.act_feedback_submit);
        // A successful submission finishes the feedback screen.
        idleUntil(feedback::isFinishing);

        click(settings, R.id.act_set_up_address);
        assertEquals(materials.building.chengdu.com.myapplication.activity.comAddress.Actaddress.class, nextStarted(settings));
    }

    @Test
    public void loggedOutSettingsSendToLogin() throws Exception {
        // The logged-out state is saved before the screen starts, so the confirm button is hidden
        // from the first layout.
        TempLoginConfig.sf_saveLoginState(false);
        ActSettings settings = start(ActSettings.class);
        assertEquals(View.GONE, settings.findViewById(R.id.confirm).getVisibility());
        // Each of these three entries needs a login and sends the user to ActLogin instead of its
        // own screen.
        for (int id : new int[]{R.id.act_set_up_feedback, R.id.act_set_up_address, R.id.act_settings_up}) {
            click(settings, id);
            settle(); // the debounced click needs the looper
            assertEquals(ActLogin.class, nextStarted(settings));
        }
    }
}
