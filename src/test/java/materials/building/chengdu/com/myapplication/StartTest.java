/*
 * Drives ActHome under Robolectric through its launch from the welcome page, its home tab and its
 * personal-centre tab, checking what each screen shows and which activity each tap starts for a
 * logged-out user, a logged-in user and one whose saved login the server rejects. The class
 * fixtures set the amap.location system property before any test runs and clear it after the last
 * one, so every location request in between gets a Chengdu fix. Most tests build ActHome through
 * home(), which runs the full lifecycle and then settles. Taps are checked with assertOpens, and
 * badge, marked and texts read visible text out of view trees.
 */
package materials.building.chengdu.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import java.util.concurrent.TimeUnit;

import materials.building.chengdu.com.myapplication.activity.ActLogin;
import materials.building.chengdu.com.myapplication.activity.ActTakeOrder;
import materials.building.chengdu.com.myapplication.activity.ActWeb;
import materials.building.chengdu.com.myapplication.activity.comAddress.Actaddress;
import materials.building.chengdu.com.myapplication.activity.comBiaozhun.Actbiaozhun;
import materials.building.chengdu.com.myapplication.activity.comCar.ActCar;
import materials.building.chengdu.com.myapplication.activity.comChooseColor.ActChooseColor;
import materials.building.chengdu.com.myapplication.activity.comCollection.ActMyCollection;
import materials.building.chengdu.com.myapplication.activity.comComments.ActMyComments;
import materials.building.chengdu.com.myapplication.activity.comExtension.ActMyExtension;
import materials.building.chengdu.com.myapplication.activity.comMyOrder.ActMyOrder;
import materials.building.chengdu.com.myapplication.activity.comPasswordManager.comPassManager.ActPassWordManager;
import materials.building.chengdu.com.myapplication.activity.comPersonalInfo.ActPersonalInfo;
import materials.building.chengdu.com.myapplication.activity.comSearch.ActSearch;
import materials.building.chengdu.com.myapplication.activity.comSettings.ActSettings;
import materials.building.chengdu.com.myapplication.activity.comSettings.comFeedBack.ActFeedBack;
import materials.building.chengdu.com.myapplication.activity.comSettings.comMesssagesCenter.ActMessageCenter;
import materials.building.chengdu.com.myapplication.activity.comWallet.ActMyWallet;
import materials.building.chengdu.com.myapplication.activity.comWelcome.ActWelcomePage;
import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.comShoopingdetail.ActShoppingDetail;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The start, the home page (FragHome) and the personal centre (FragPersonalCenter). */
public class StartTest extends ShopTestBase {
    /**
     * Runs once before all tests. The comma-separated value is latitude, longitude, province,
     * city, district and address, which is the order the location client splits it in.
     */
    @BeforeClass
    public static void locate() {
        System.setProperty("amap.location", "30.65,104.07,四川省,成都市,武侯区,人民南路四段1号");
    }

    /**
     * Without the property the location client reports a failed fix with error code 12, so later
     * test classes do not inherit this position.
     */
    @AfterClass
    public static void unlocate() {
        System.clearProperty("amap.location");
    }

    @Test
    public void welcomeOpensHomeWhoseCartTabNeedsLoginAndDoubleBackExits() throws Exception {
        ActWelcomePage welcome = start(ActWelcomePage.class);
        // Runs the main-looper tasks due within ten seconds of virtual time, which is long enough
        // for the welcome page to start ActHome and finish.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(welcome.isFinishing());
        ActHome home = (ActHome) follow(welcome);
        settle();
        // texts joins the visible bottom-bar labels in child order, so this checks both the four
        // tabs (home, categories, cart, me) and their order. Index 2 below is the cart tab.
        assertEquals("首页分类购物车我的", texts(home.mBottomBarLayout));
        home.mBottomBarLayout.getChildAt(2).performClick();
        // When logged out, the cart tab must route to login. In the logged-in test the same tap
        // opens ActCar.
        assertEquals(ActLogin.class, nextStarted(home));

        // onKeyUp is called directly, and no looper time passes between the two presses. The first
        // press only shows the "press again to exit" toast and leaves ActHome running; the second
        // finishes it.
        home.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", toast());
        assertTrue(!home.isFinishing());
        home.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void loggedInHomeShowsCartBadgeSetsAliasOffersUpdateAndCartTabOpensCart() throws Exception {
        login();
        // Adds goods g1s1 to the cart through the app's own API before ActHome starts.
        // toBlocking().first() waits for the reply. The quantity sent is 2, while the badge
        // expected below reads 1.
        TempRemoteApiFactory.createRemoteApi(TempAction.class).addMallCart(TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), "g1s1", "2").toBlocking().first();
        // A published version higher than the app's makes ActHome's update check open a dialog.
        // The finally block restores 1.0 so that later tests do not get the prompt.
        server.publishVersion("1.1");
        try {
            // The controller is kept so the same activity can be paused and resumed after the cart
            // tap.
            ActivityController<ActHome> c = Robolectric.buildActivity(ActHome.class).setup();
            settle();
            ActHome home = c.get();
            assertEquals("1", badge(home.mBottomBarLayout.getChildAt(2)));
            // The alias saved under jpush_alias in temp_login_config must equal the user id. This
            // shows that ActHome stored the logged-in user's id under that key.
            assertEquals(TempLoginConfig.sf_getSueid(), RuntimeEnvironment.getApplication()
                    .getSharedPreferences("temp_login_config", Context.MODE_PRIVATE).getString("jpush_alias", null));
            AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(update.isShowing());
            // The dialog title must start with "found a new version".
            assertTrue(String.valueOf(org.robolectric.Shadows.shadowOf(update).getTitle()).startsWith("发现新版本"));
            update.dismiss();

            home.mBottomBarLayout.getChildAt(2).performClick();
            assertEquals(ActCar.class, nextStarted(home));
            // After the pause and resume the pager must still be on page 0, so tapping the cart
            // tab starts ActCar instead of switching ActHome's pager.
            c.pause().resume();
            assertEquals(0, home.mVpContent.getCurrentItem());
        } finally {
            server.publishVersion("1.0");
        }
    }

    @Test
    public void homePageShowsLocationCatalogueAndBannerAndItsTapsNeedLogin() throws Exception {
        ActHome home = home();
        View page = home.mFragehome.getView();
        // The city label comes from the fix set in locate(). The province from the same fix is
        // saved into TempLoginConfig.
        assertEquals("成都市", ((TextView) page.findViewById(R.id.city_name)).getText().toString());
        assertEquals("四川省", TempLoginConfig.sf_getProvince());
        // The catalogue labels, joined in order. Tapping child 1 at the end must mark 卫浴洁具 in the
        // classification tab, so that label must stay second.
        assertEquals("瓷砖地板卫浴洁具油漆涂料", texts(page.findViewById(R.id.electric_shoping_rv)));
        ViewGroup banner = (ViewGroup) page.findViewById(R.id.loop_viewpager);
        // The banner has two pages. Page 0 opens the shopping detail for goods g4 (extra mgooid),
        // and page 1 opens ActWeb.
        assertEquals(2, ((android.support.v4.view.ViewPager) banner).getAdapter().getCount());
        assertOpens(home, page.findViewById(R.id.search_lly), ActSearch.class);
        // When logged out, these four entries route to login. The logged-in test expects their own
        // screens instead.
        for (int id : new int[]{R.id.message_lly, R.id.take_phone, R.id.choose_color, R.id.biaozhun_ly}) {
            assertOpens(home, page.findViewById(id), ActLogin.class);
        }
        banner.getChildAt(0).findViewById(R.id.loop_icon).performClick();
        android.content.Intent detail = nextIntent(home);
        assertEquals(ActShoppingDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("g4", detail.getStringExtra("mgooid"));
        banner.getChildAt(1).findViewById(R.id.loop_icon).performClick();
        assertEquals(ActWeb.class, nextStarted(home));
        // The tile is looked up here and tapped last, because that tap switches ActHome to the
        // classification tab.
        View tile = ((ViewGroup) page.findViewById(R.id.electric_shoping_rv)).getChildAt(1).findViewById(R.id.ly);

        ViewGroup swipe = (ViewGroup) ((ViewGroup) page.findViewById(R.id.frag_order_pending_rcv)).getChildAt(0);
        // The RecyclerView may be child 0 or child 1 of the wrapper, so the index is chosen by
        // type.
        RecyclerView list = (RecyclerView) swipe.getChildAt(swipe.getChildAt(0) instanceof RecyclerView ? 0 : 1);
        // Scrolling to position 1 and settling updates the section title to the first category.
        list.scrollToPosition(1);
        settle();
        assertEquals("—   瓷砖地板   —", ((TextView) page.findViewById(R.id.title)).getText().toString());
        ((RecyclerView) page.findViewById(R.id.electric_goods_rv)).getChildAt(0).performClick();
        assertEquals(ActShoppingDetail.class, nextStarted(home));

        tile.performClick();
        settle();
        assertEquals(1, home.mVpContent.getCurrentItem());
        assertEquals("卫浴洁具", marked(home.mFragClassification.getView()));
    }

    @Test
    public void homePageLoggedInShowsMessageBadgeAndOpensItsScreens() throws Exception {
        login();
        ActHome home = home();
        View page = home.mFragehome.getView();
        // For the logged-in user the unread system-message count reads 1.
        assertEquals("1", ((TextView) page.findViewById(R.id.sys_meg_tv)).getText().toString());
        assertOpens(home, page.findViewById(R.id.message_lly), ActMessageCenter.class);
        assertOpens(home, page.findViewById(R.id.take_phone), ActTakeOrder.class);
        assertOpens(home, page.findViewById(R.id.choose_color), ActChooseColor.class);
        assertOpens(home, page.findViewById(R.id.biaozhun_ly), Actbiaozhun.class);
    }

    @Test
    public void personalCentreLoggedOutOffersLogin() throws Exception {
        ActHome home = home();
        View page = home.mFragPersonalCenter.getView();
        assertEquals("点击登录", ((TextView) page.findViewById(R.id.nickname)).getText().toString());
        assertEquals("028-88886666", ((TextView) page.findViewById(R.id.phone)).getText().toString());
        assertOpens(home, page.findViewById(R.id.head_image), ActLogin.class);
        assertOpens(home, page.findViewById(R.id.frag_person_center_my_wallet), ActLogin.class);
        assertOpens(home, page.findViewById(R.id.person_center_wait_buy), ActLogin.class);
        // Settings opens without login, unlike the three rows above it.
        assertOpens(home, page.findViewById(R.id.act_frag_personal_center_layiut_set_up), ActSettings.class);
        page.findViewById(R.id.frag_person_center_my_call).performClick();
        settle(); // lets ButterKnife's debounce re-enable clicks for the tests after this one
        // The call row starts an activity whose data is a tel: URI of the service number shown
        // above.
        assertEquals("tel:028-88886666", org.robolectric.Shadows.shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void personalCentreLoggedInShowsUserPointsBadgesAndOpensEachRow() throws Exception {
        login();
        // Saves one order through the app's API before ActHome starts, so the to-pay counter below
        // reads 1. The to-receive counter stays hidden.
        TempRemoteApiFactory.createRemoteApi(TempAction.class).saveGoodsOrder(TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), "g1s1", "1", "", "a1", "0").toBlocking().first();
        ActHome home = home();
        View page = home.mFragPersonalCenter.getView();
        assertEquals("演示用户", ((TextView) page.findViewById(R.id.nickname)).getText().toString());
        assertEquals("剩余积分:1000", ((TextView) page.findViewById(R.id.jifen)).getText().toString());
        assertEquals("1", ((TextView) page.findViewById(R.id.frag_personal_center_layout_contxt)).getText().toString());
        TextView toPay = (TextView) page.findViewById(R.id.frag_person_center_wait_pay_num);
        assertEquals(View.VISIBLE, toPay.getVisibility());
        assertEquals("1", toPay.getText().toString());
        assertEquals(View.GONE, page.findViewById(R.id.frag_person_center_wait_receive_num).getVisibility());

        // ids and screens are parallel arrays: ids[i] must open screens[i], so an entry added to
        // one must be added to the other at the same index.
        int[] ids = {R.id.frag_person_center_my_tg, R.id.frag_person_center_my_wallet, R.id.frag_person_center_my_collection,
                R.id.frag_person_center_my_comment, R.id.frag_person_center_my_password, R.id.frag_person_address,
                R.id.act_set_up_address, R.id.act_set_up_feedback, R.id.frag_home_actionBar_menuLeft, R.id.person_center_all_order};
        Class<?>[] screens = {ActMyExtension.class, ActMyWallet.class, ActMyCollection.class, ActMyComments.class,
                ActPassWordManager.class, ActPersonalInfo.class, Actaddress.class, ActFeedBack.class, ActMessageCenter.class, ActMyOrder.class};
        for (int i = 0; i < ids.length; i++) assertOpens(home, page.findViewById(ids[i]), screens[i]);
        // The row at index i must pass mcolOrderId i+1. For example, person_center_wait_comment at
        // index 2 passes 3.
        int[] tabs = {R.id.person_center_wait_buy, R.id.person_center_wait_receiver, R.id.person_center_wait_comment, R.id.person_center_service};
        for (int i = 0; i < tabs.length; i++) {
            page.findViewById(tabs[i]).performClick();
            settle();
            assertEquals(i + 1, nextIntent(home).getIntExtra("mcolOrderId", 0));
        }
    }

    @Test
    public void staleLoginGetsTheServersMessageAndNoBadges() throws Exception {
        login();
        // With a wrong saved password the server rejects the logged-in calls. The cart badge stays
        // hidden, the to-pay counter is gone, and the server's "login expired, please log in
        // again" message appears as a toast.
        TempLoginConfig.sf_savePassword("wrong");
        ActHome home = home();
        assertEquals("", badge(home.mBottomBarLayout.getChildAt(2)));
        assertEquals("登录已失效，请重新登录", toast());
        assertEquals(View.GONE, home.mFragPersonalCenter.getView().findViewById(R.id.frag_person_center_wait_pay_num).getVisibility());
    }

    /**
     * setup() runs create, start, resume and visible; settle then lets the asynchronous loads fill
     * the views before the assertions read them.
     */
    private static ActHome home() {
        ActHome home = Robolectric.buildActivity(ActHome.class).setup().get();
        settle();
        return home;
    }

    private static void assertOpens(Activity from, View v, Class<?> screen) throws Exception {
        // findViewById returns null for an id missing from the page. This check fails with a clear
        // message instead of a NullPointerException on the click.
        assertNotNull(v);
        v.performClick();
        settle();
        assertEquals(screen, nextStarted(from));
    }

    /** The badge of a bottom-bar item (its last child), or "" when hidden. */
    private static String badge(View item) {
        // The item's last child must be a TextView; otherwise the cast throws ClassCastException.
        TextView t = (TextView) ((ViewGroup) item).getChildAt(((ViewGroup) item).getChildCount() - 1);
        return t.getVisibility() == View.VISIBLE ? t.getText().toString() : "";
    }

    /** The top category the classification tab marks as chosen. */
    private static String marked(View v) {
        // Searches depth-first. A view with id ly counts as marked when its second child is
        // visible, and the text of its first child is returned. The loop stops at the first match
        // in child order, and null means nothing is marked.
        if (v.getId() == R.id.ly && ((ViewGroup) v).getChildAt(1).getVisibility() == View.VISIBLE) return texts(((ViewGroup) v).getChildAt(0));
        String m = null;
        if (v instanceof ViewGroup) for (int i = 0; m == null && i < ((ViewGroup) v).getChildCount(); i++) m = marked(((ViewGroup) v).getChildAt(i));
        return m;
    }

    /**
     * An invisible or gone view hides its whole subtree, and a view that is neither a TextView nor
     * a ViewGroup adds nothing. For example, a bar with visible labels 首页 and 分类 plus a gone label
     * yields 首页分类.
     */
    private static String texts(View v) {
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        return sb.toString();
    }
}
