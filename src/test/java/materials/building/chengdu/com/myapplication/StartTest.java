package materials.building.chengdu.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import materials.building.chengdu.com.myapplication.activity.comWelcome.ActWelcomePage;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class StartTest extends ShopTestBase {
    @Test
    public void welcomeOpensHomeAfterItsDelay() throws Exception {
        ActWelcomePage welcome = start(ActWelcomePage.class);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertTrue(welcome.isFinishing());
        ActHome home = (ActHome) follow(welcome);
        settle();
    }
}
