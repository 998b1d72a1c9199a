package materials.building.chengdu.com.myapplication;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lf.tempcore.tempConfig.TempLoginConfig;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

import materials.building.chengdu.com.myapplication.activity.ActLogin;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

import rx.functions.Action0;
import rx.plugins.RxJavaPlugins;
import rx.plugins.RxJavaSchedulersHook;
import shopserver.ShopServer;

/** Starts the shop-server stand-in for each test class and points the app at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {
    protected static final String PHONE = "13800000000";
    protected static final String PASSWORD = "123456";
    protected static ShopServer server;

    /** Work scheduled on RxJava's threads (the app's HTTP calls) and not yet finished. */
    private static final AtomicInteger WORKING = new AtomicInteger();

    static {
        try {
            // The hook wraps every action RxJava schedules, so WORKING counts it from scheduling
            // until it ends. A second registration throws IllegalStateException, which the catch
            // below absorbs.
            RxJavaPlugins.getInstance().registerSchedulersHook(new RxJavaSchedulersHook() {
                @Override
                public Action0 onSchedule(final Action0 action) {
                    WORKING.incrementAndGet();
                    return () -> {
                        try {
                            action.call();
                        } finally {
                            WORKING.decrementAndGet();
                        }
                    };
                }
            });
        } catch (IllegalStateException alreadySet) {
            // RxJava ran before this class: settle() then relies on the quiet period alone.
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = ShopServer.start(0);
        // This is set in @BeforeClass, so it is in place before any test of the class builds an
        // activity. The URL is read back from the running server.
        System.setProperty("shop.base.url", server.baseUrl());
    }

    /**
     * ButterKnife's click debounce is a static flag that a test ending mid-debounce would leave off, and
     * ClickUtils' guard drops a tap within 500 ms (wall clock) of the previous test's last one.
     */
    @Before
    public void enableClicks() throws Exception {
        // Both writes go through reflection. A renamed class or field fails here with an
        // exception, before any test body runs.
        setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        setStatic("materials.building.chengdu.com.myapplication.utils.ClickUtils", "lastClickTime", 0L);
    }

    private static void setStatic(String cls, String name, Object value) throws Exception {
        // getDeclaredField finds only fields declared on that class itself. setAccessible lets
        // private fields be written, and the null receiver works only for static fields.
        Field f = Class.forName(cls).getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper, where the app's HTTP replies arrive, until cond holds (30 s at most). */
    protected static void idleUntil(Callable<Boolean> cond) throws Exception {
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 30000;
        // Messages already posted run before cond is first checked. A cond that already holds
        // returns after this single pass.
        main.idle();
        while (!cond.call()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < deadline);
            // poll waits up to 50 ms for a message from another thread, such as an HTTP reply, and
            // idle then runs it.
            main.poll(50);
            main.idle();
        }
    }

    /**
     * Runs the main looper until no request is under way on RxJava's threads and the looper has been idle
     * 500 ms (which also lets ClickUtils' 500 ms guard pass before the next tap).
     */
    protected static void settle() {
        ShadowPausedLooper main = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long quietSince = System.currentTimeMillis();
        long deadline = quietSince + 30000;
        // This ends after 500 ms without activity or at the 30 s deadline. Unlike idleUntil,
        // reaching the deadline does not fail the test.
        while (System.currentTimeMillis() - quietSince < 500 && System.currentTimeMillis() < deadline) {
            main.poll(50);
            // Any pending message or unfinished Rx work restarts the quiet period. For example, a
            // reply arriving 400 ms in means at least another 500 ms of waiting.
            if (!main.isIdle() || WORKING.get() > 0) {
                main.idle();
                quietSince = System.currentTimeMillis();
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent()).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return startController(cls, intent).get();
    }

    /** Starts one of the app's screens with intent and keeps its controller, to drive its lifecycle. */
    protected static <T extends Activity> ActivityController<T> startController(Class<T> cls, Intent intent) {
        // setClassName changes the caller's intent in place and returns it, so the intent passed
        // in ends up naming cls.
        return Robolectric.buildActivity(cls, intent.setClassName("materials.building.chengdu.com.myapplication", cls.getName())).setup();
    }

    /** Starts the activity that from asked for, as the system would. */
    protected static Activity follow(Activity from) {
        Intent next = nextIntent(from);
        assertTrue("no activity started", next != null);
        try {
            // nextIntent only returns intents with a component, so getComponent() is not null
            // here. A class that cannot be loaded fails the test rather than erroring.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(cls, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static Class<?> nextStarted(Activity from) throws ClassNotFoundException {
        Intent next = nextIntent(from);
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    /** The next activity intent that from started for one of the app's screens (system requests skipped). */
    protected static Intent nextIntent(Activity from) {
        // Each call removes the intent it returns. Implicit intents, such as a dial request, are
        // dropped for good, and a later call sees the next start.
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertTrue("no view to click", v != null);
        v.performClick();
        // Only main-looper work posted by the click runs here. Replies from RxJava threads still
        // need settle() or idleUntil().
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first view under root (depth first) that matches. */
    protected static View find(View root, Predicate<View> match) {
        // Pre-order: root is tested before its children, and the first match in layout order wins.
        // Null means nothing matched.
        if (match.test(root)) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), match);
                if (v != null) return v;
            }
        return null;
    }

    /** Scrolls the paged list under root to its end, as a user does to load the next page, and waits for the reply. */
    protected static RecyclerView scrollToEnd(View root) {
        RecyclerView rv = (RecyclerView) find(root, v -> v instanceof RecyclerView);
        // Without a size the list lays out no rows and scrollBy cannot move it. The 100000 px
        // scroll overshoots any page so the list lands on its end.
        rv.layout(0, 0, 1080, 300);
        rv.scrollBy(0, 100000);
        settle();
        return rv;
    }

    /** Posts a form to the stand-in as the logged-in user (creds first) and answers its whole reply. */
    @SuppressWarnings("unchecked")
    protected static Map<String, Object> postForm(String path, String... kv) throws Exception {
        // The credentials and the keys are appended as they are; only the values are URL-encoded.
        // kv must hold key/value pairs, since an odd length reaches past its end at kv[i + 1].
        StringBuilder body = new StringBuilder("museId=" + TempLoginConfig.sf_getSueid() + "&musePassword=" + TempLoginConfig.sf_getPassWord()
                + "&museOnlineTag=" + TempLoginConfig.sf_getOnLineKey());
        for (int i = 0; i < kv.length; i += 2) body.append('&').append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes("UTF-8"));
        }
        // Gson parses into plain maps and lists, with numbers as Double. getInputStream throws on
        // an HTTP error status instead of returning a reply.
        return new Gson().fromJson(new InputStreamReader(c.getInputStream(), "UTF-8"), Map.class);
    }

    /** Logs the seeded user in through the login screen. */
    protected static void login() throws Exception {
        ActLogin act = start(ActLogin.class);
        type(act, R.id.phone_number, PHONE);
        type(act, R.id.password, PASSWORD);
        click(act, R.id.Sign_in);
        // The login reply is handled on the main looper, so this keeps running it until the login
        // state turns true.
        idleUntil(TempLoginConfig::sf_getLoginState);
    }
}
