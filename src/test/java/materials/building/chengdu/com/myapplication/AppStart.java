/*
 * Runs the app's startup path under Robolectric for manual inspection. It starts the shop server
 * on the port of the shop.base.url property and builds the package's launcher activity. It then
 * follows each activity started next, printing the visible non-blank texts of every screen, and
 * stops once ActHome is shown or a screen starts nothing. The server is stopped afterwards, and
 * nothing is asserted.
 */
package materials.building.chengdu.com.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.net.URL;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import shopserver.ShopServer;

/**
 * The app's start (README "Start"): the shop-server stand-in on the port of -Dshop.base.url, then the manifest's
 * launcher activity under Robolectric, on into ActHome, printing the texts each screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Only the port is taken from the URL; the server's own base URL is printed next.
        ShopServer server = ShopServer.start(new URL(System.getProperty("shop.base.url")).getPort());
        System.out.println("shop server at " + server.baseUrl());
        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        while (next != null) {
            Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            ShopTestBase.settle();
            System.out.println("== " + screen.getClass().getSimpleName());
            print(screen.getWindow().getDecorView());
            if (screen instanceof ActHome) break;
            // Ten seconds of main-looper time let delayed posts that start the next screen run
            // before the started-activity queue is read. Started intents without a component are
            // then skipped, since they name no activity class to build.
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            next = shadowOf(screen).getNextStartedActivity();
            while (next != null && next.getComponent() == null) next = shadowOf(screen).getNextStartedActivity();
        }
        server.stop();
    }

    private static void print(View v) {
        // Views that are not shown or have no visible area on screen are skipped with their whole
        // subtree. Text is trimmed and newlines flattened, so each text prints on one line.
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
            System.out.println("  " + ((TextView) v).getText().toString().trim().replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
