package materials.building.chengdu.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import materials.building.chengdu.com.myapplication.activity.ActTakeOrder;
import materials.building.chengdu.com.myapplication.activity.ActTakePhoto;
import materials.building.chengdu.com.myapplication.activity.ProcessedFragment;
import materials.building.chengdu.com.myapplication.activity.UnprocessedFragment;
import materials.building.chengdu.com.myapplication.activity.comChooseColor.ActChooseColor;
import materials.building.chengdu.com.myapplication.activity.comMyOrder.ActMyOrder;
import materials.building.chengdu.com.myapplication.activity.comWelcome.ActWelcomePage;
import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.comShopping.ActShoppingTakePhoneOrderCommit;
import materials.building.chengdu.com.myapplication.comShopping.comChoosePay.ActChoosePay;
import materials.building.chengdu.com.myapplication.helper.SelectDialog;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import shopserver.ShopServer;

/** Photo order (ActTakeOrder, ActTakePhoto) and paint tint order (ActChooseColor). */
public class SpecialOrderJobsTest extends ShopTestBase {

    /** The launcher through to the home page, logged in, as the app starts. */
    private static ActHome home() throws Exception {
        // Logging in first means the home page that follow builds later already sees a logged-in
        // user.
        login();
        ActWelcomePage welcome = start(ActWelcomePage.class);
        // Advances the paused main looper's clock by 10 seconds so that delayed work posted by the
        // welcome page runs and it starts its next screen; follow asserts that such an intent
        // exists.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        ActHome home = (ActHome) follow(welcome);
        // The tint test clicks choose_color, so the home layout must have this view before home()
        // returns.
        idleUntil(() -> home.findViewById(R.id.choose_color) != null);
        return home;
    }

    /** Every view under root with the given id, in layout order. */
    @SuppressWarnings("unchecked")
    private static <T extends View> List<T> all(View root, int id) {
        // Unlike find in the base class, this collects every match (for example one order_remark
        // per list row), adding root before its children, so the results come out depth first in
        // layout order.
        List<T> out = new ArrayList<>();
        if (root.getId() == id) out.add((T) root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(all(((ViewGroup) root).getChildAt(i), id));
        return out;
    }

    /**
     * Starts at the decor view, so views inside fragments and list rows are searched too.
     */
    private static <T extends View> List<T> all(Activity a, int id) { return all(a.getWindow().getDecorView(), id); }

    /** The view of the tab (fragment) of that class in ActTakePhoto. */
    private static View tab(ActTakePhoto photos, Class<?> cls) {
        // Returns the view of the first fragment that is an instance of cls; if no fragment
        // matches, the AssertionError fails the test.
        for (Fragment f : photos.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
        throw new AssertionError("no tab " + cls);
    }

    /** The first shown view with that id, or null. */
    private static View visible(Activity a, int id) {
        // isShown is false if this view or any of its ancestors is hidden, so a match in a hidden
        // tab or row is skipped.
        for (View v : all(a, id)) if (v.isShown()) return v;
        return null;
    }

    /** The stand-in's photo orders (read-only peek at its store). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> photoOrders() throws Exception {
        // db maps a table name to its rows; the list returned is the server's own object, so a row
        // held by a test shows later changes, as test one relies on for take_state.
        Field db = ShopServer.class.getDeclaredField("db");
        db.setAccessible(true);
        List<Map<String, Object>> l = ((Map<String, List<Map<String, Object>>>) db.get(server)).get("photoOrders");
        // Gives an empty list before any photo order exists, so size() works as a baseline.
        return l == null ? new ArrayList<>() : l;
    }

    /** Adds one photo through the picker stand-in's camera row, as the user would. */
    private static void addPhoto(ActTakeOrder take) {
        RecyclerView rcv = (RecyclerView) take.findViewById(R.id.act_me_sun_single_rcv);
        // The last child of the photo grid is the add cell; clicking it opens the SelectDialog.
        rcv.getChildAt(rcv.getChildCount() - 1).performClick();
        SelectDialog pick = (SelectDialog) ShadowDialog.getLatestDialog();
        // The dialog's content frame holds one layout, and that layout's first child is the option
        // ListView.
        ViewGroup root = (ViewGroup) ((ViewGroup) pick.findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) root.getChildAt(0)).performItemClick(null, 0, 0);       // 拍照
        Activity grid = follow(take);
        // The picker grid starts the camera for a result; the test captures that intent so it can
        // answer it.
        Intent camera = shadowOf(grid).getNextStartedActivityForResult().intent;
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Answers with an 8x8 bitmap in the "data" extra, the form a camera thumbnail result
        // takes.
        shadowOf(grid).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertTrue(grid.isFinishing());
        // The grid's result code and intent are delivered back to the order screen by hand, and
        // settle waits until the app has finished handling them.
        shadowOf(take).receiveResult(new Intent(take, grid.getClass()), shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        settle();
    }

    @Test
    public void photoOrderIsSavedListedAndCancelled() throws Exception {
        ActHome home = home();
        click(home, R.id.take_phone);
        ActTakeOrder take = (ActTakeOrder) follow(home);
        settle();
        // The name and phone fields start out filled in from the seeded user.
        assertEquals("王小明", ((TextView) take.findViewById(R.id.name_take)).getText().toString());
        assertEquals(PHONE, ((TextView) take.findViewById(R.id.phone_taken)).getText().toString());
        assertEquals(View.GONE, take.findViewById(R.id.tv_point).getVisibility());   // nothing pending yet
        addPhoto(take);
        addPhoto(take);
        type(take, R.id.name_take, "李四");
        type(take, R.id.phone_taken, "13900000000");
        type(take, R.id.content, "水泥十袋");
        click(take, R.id.act_order_commit_check);
        // Waits for the saved dialog; its OK button finishes the order screen and starts
        // ActTakePhoto.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ActTakeOrder.ShowOptionShuruDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.pop_notice_btn_ok).performClick();
        assertTrue(take.isFinishing());
        assertEquals(ActTakePhoto.class, nextStarted(take));
        Map<String, Object> saved = photoOrders().get(0);
        assertEquals("李四", saved.get("take_user_name"));
        assertEquals("13900000000", saved.get("take_user_phone"));
        // take_photograph stores the photos joined with commas, so the two addPhoto calls give two
        // parts.
        assertEquals(2, ((String) saved.get("take_photograph")).split(",").length);

        // The pending-count badge on a new visit, and the pending tab of ActTakePhoto.
        click(home, R.id.take_phone);
        ActTakeOrder again = (ActTakeOrder) follow(home);
        // The badge shows how many orders are pending; after the one saved above it reads "1".
        idleUntil(() -> "1".equals(((TextView) again.findViewById(R.id.tv_point)).getText().toString()));
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_point).getVisibility());
        click(again, R.id.start_lly);
        ActTakePhoto photos = (ActTakePhoto) follow(again);
        View pending = tab(photos, UnprocessedFragment.class);
        idleUntil(() -> !all(pending, R.id.order_remark).isEmpty());
        assertEquals("订单号: " + saved.get("take_no"), ((TextView) all(pending, R.id.order_number).get(0)).getText().toString());
        assertEquals("水泥十袋", ((TextView) all(pending, R.id.order_remark).get(0)).getText().toString());

        // Cancelling the first pending row removes it from the list, and the stored record's
        // take_state becomes "2".
        all(pending, R.id.quxiao).get(0).performClick();
        idleUntil(() -> all(pending, R.id.order_remark).isEmpty());
        assertEquals("2", saved.get("take_state"));
    }

    @Test
    public void pricedPhotoOrderIsPaidThroughConfirmOrder() throws Exception {
        ActHome home = home();
        click(home, R.id.take_phone);
        ActTakeOrder first = (ActTakeOrder) follow(home);
        settle();
        addPhoto(first);
        click(first, R.id.act_order_commit_check);
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ActTakeOrder.ShowOptionShuruDialog);
        String takeId = (String) photoOrders().get(0).get("take_id");
        // Prices the order with two goods ids and matching quantities, 2 and 1.
        server.pricePhotoOrder(takeId, "g1s1,g2s1", "2,1");        // as the shop's staff would

        click(home, R.id.take_phone);
        ActTakeOrder take = (ActTakeOrder) follow(home);
        click(take, R.id.start_lly);
        ActTakePhoto photos = (ActTakePhoto) follow(take);
        // act_down_shelves switches to the processed tab, where priced orders show a total and a
        // pay button.
        click(photos, R.id.act_down_shelves);
        View done = tab(photos, ProcessedFragment.class);
        idleUntil(() -> !all(done, R.id.total_price).isEmpty());
        TextView total = (TextView) all(done, R.id.total_price).get(0);
        all(done, R.id.pay).get(0).performClick();
        ActShoppingTakePhoneOrderCommit commit = (ActShoppingTakePhoneOrderCommit) follow(photos);
        idleUntil(() -> !((TextView) commit.findViewById(R.id.act_order_commit_receiver_name)).getText().toString().isEmpty());
        // The list shows the stored total prefixed with ￥.
        assertEquals("￥" + photoOrders().get(0).get("total"), total.getText().toString());
        settle();
        String toPay = ((TextView) commit.findViewById(R.id.total_price)).getText().toString();
        click(commit, R.id.act_order_commit_check);
        idleUntil(commit::isFinishing);
        ActChoosePay pay = (ActChoosePay) follow(commit);
        // The pay screen must show the same amount the commit screen showed, with a ￥ prefix.
        idleUntil(() -> ((TextView) pay.findViewById(R.id.total_price)).getText().toString().equals("￥" + toPay));
        assertEquals("2", photoOrders().get(0).get("mgor_state_id"));      // ordered: no second pay
    }

    @Test
    public void tintOrderForAnOrderAwaitingDelivery() throws Exception {
        ActHome home = home();
        // Creates a goods order directly through the app's own API, blocking for the reply, to get
        // its order number.
        String no = TempRemoteApiFactory.createRemoteApi(TempAction.class).saveGoodsOrder(TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey(), "g1s1", "1", "", "a1", "0")
                .toBlocking().first().getResult().getMaorNo();
        // payNotify acts as the payment callback, marking that order paid.
        server.payNotify(no, "1");                                     // paid: awaiting delivery

        click(home, R.id.choose_color);
        ActChooseColor color = (ActChooseColor) follow(home);
        click(color, R.id.queding);
        // Confirming before an order is picked only shows a toast.
        assertEquals("请选择单号", toast());
        click(color, R.id.choose_order_id);
        // peek leaves the intent in the queue so follow can still start it; pick is kept so the
        // result can be routed back.
        Intent pick = shadowOf(color).peekNextStartedActivityForResult().intent;
        ActMyOrder orders = (ActMyOrder) follow(color);
        click(orders, R.id.toolbar_menu_text);
        // Confirming with nothing checked is refused with a toast.
        assertEquals("没有选择调色订单", toast());
        idleUntil(() -> visible(orders, R.id.checkbox_order) != null);
        visible(orders, R.id.checkbox_order).performClick();
        settle();
        click(orders, R.id.toolbar_menu_text);
        assertTrue(orders.isFinishing());
        // Hands the order list's result back to the tint screen, which fills choose_color_id with
        // the chosen number.
        shadowOf(color).receiveResult(pick, shadowOf(orders).getResultCode(), shadowOf(orders).getResultIntent());
        assertEquals(no, ((TextView) color.findViewById(R.id.choose_color_id)).getText().toString());

        click(color, R.id.queding);
        assertEquals("请选择价格", toast());
        type(color, R.id.color_prices, "25");
        type(color, R.id.mColor, "RAL9010");
        type(color, R.id.liuyan, "纯白");
        click(color, R.id.queding);
        // The one-slot array lets the lambda keep the intent it found, because nextIntent removes
        // it from the queue.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = nextIntent(color)) != null);
        // The intent has already been consumed, so the screen is started from it directly instead
        // of with follow.
        ActChoosePay pay = start(ActChoosePay.class, next[0]);
        // A price typed as 25 is shown as ￥25.00.
        idleUntil(() -> ((TextView) pay.findViewById(R.id.total_price)).getText().toString().equals("￥25.00"));
        assertTrue(pay.getIntent().getStringExtra("maorNo").startsWith("M"));
    }

    @Test
    public void photoOrderNeedsNameAndPhoneAndPhotos() throws Exception {
        ActHome home = home();
        click(home, R.id.take_phone);
        ActTakeOrder take = (ActTakeOrder) follow(home);
        settle();
        int before = photoOrders().size();
        // A name of only a space is refused as empty.
        type(take, R.id.name_take, " ");
        click(take, R.id.act_order_commit_check);
        assertEquals("名字不还能为空", toast());
        type(take, R.id.name_take, "李四");
        type(take, R.id.phone_taken, "");
        click(take, R.id.act_order_commit_check);
        assertEquals("电话号码不还能为空", toast());
        type(take, R.id.phone_taken, PHONE);
        // Name and phone are valid but there is no photo, so the request reaches the server and is
        // rejected.
        click(take, R.id.act_order_commit_check);                     // no photo: the server refuses it
        settle();
        // No photo order was stored, so the count is the same as before the first tap.
        assertEquals(before, photoOrders().size());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());           // the loading dialog closed, no saved dialog
    }
}
