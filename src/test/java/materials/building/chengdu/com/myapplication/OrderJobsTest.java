/*
 * Checks the order, review and collection screens for the logged-in seeded user. Orders are
 * created, paid, shipped or moved between states directly through the private API and the server's
 * hooks (order, cartOrder, pay, shipOrder, setOrderState). The screens are then opened from the
 * personal centre of ActHome, and their rows, buttons and dialogs are checked. Each effect is
 * confirmed by reading the order state, cart, comments or collection back from the API. openHome
 * runs before every test, so each starts logged in on a settled ActHome.
 */
package materials.building.chengdu.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import materials.building.chengdu.com.myapplication.activity.comCar.ActCar;
import materials.building.chengdu.com.myapplication.activity.comCollection.ActMyCollection;
import materials.building.chengdu.com.myapplication.activity.comComments.ActMyComments;
import materials.building.chengdu.com.myapplication.activity.comComments.comAddComments.ActMeSunSingle;
import materials.building.chengdu.com.myapplication.activity.comMyOrder.ActMyOrder;
import materials.building.chengdu.com.myapplication.activity.comOrder.ActOrderDetail;
import materials.building.chengdu.com.myapplication.activity.comShowAmap.ActShowAmap;
import materials.building.chengdu.com.myapplication.comShoopingdetail.ActShoppingDetail;
import materials.building.chengdu.com.myapplication.comShopping.comChoosePay.ActChoosePay;
import materials.building.chengdu.com.myapplication.fragment.ViewOrder.FragAllOrder;
import materials.building.chengdu.com.myapplication.fragment.ViewOrder.FragEvaluated;
import materials.building.chengdu.com.myapplication.fragment.ViewOrder.FragPendingDelivery;
import materials.building.chengdu.com.myapplication.fragment.ViewOrder.FragPendingGoods;
import materials.building.chengdu.com.myapplication.fragment.ViewOrder.FragPendingPayment;
import materials.building.chengdu.com.myapplication.widget.RatingBar;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Tall screen, so that every row of a short list is laid out. */
@Config(qualifiers = "w400dp-h3000dp")
@SuppressWarnings("unchecked")
public class OrderJobsTest extends ShopTestBase {
    /**
     * Set anew by openHome before each test; fromCentre taps its rows.
     */
    private ActHome home;

    @Before
    public void openHome() throws Exception {
        login();
        home = start(ActHome.class);
        settle();
    }

    /** A call to the shop server with the logged-in user's creds; answers the reply. */
    private static Map<String, Object> api(String path, String... kv) throws Exception {
        // kv alternates form key and value, such as "maorId", id; the path is placed under
        // app/private/.
        return postForm("app/private/" + path, kv);
    }

    /** A new order of the seeded user (2 x spec g1s1), as the confirm screen places it; answers {maorId, maorNo}. */
    private static Map<String, Object> order() throws Exception {
        return (Map<String, Object>) api("mallOrder/saveGoodsOrder.htm", "mgspId", "g1s1", "mgooNum", "2", "msadId", "a1").get("result");
    }

    /** A new order of two lines (2 x g2s2, 3 x g3s2) checked out of an emptied cart; answers {maorId, maorNo}. */
    private static Map<String, Object> cartOrder() throws Exception {
        // Empties the cart first so the order holds exactly the two lines added next; the delete
        // is skipped when the cart is already empty.
        String old = cartIds();
        if (!old.isEmpty()) api("mallCart/deleteMallCart.htm", "mcarIds", old);
        api("mallCart/addMallCart.htm", "mgspId", "g2s2", "mcarCount", "2");
        api("mallCart/addMallCart.htm", "mgspId", "g3s2", "mcarCount", "3");
        // Cart ids are read again after adding, so the order checks out both new lines.
        return (Map<String, Object>) api("mallOrder/saveMallOrder.htm", "msadId", "a1", "mcarIds", cartIds()).get("result");
    }

    private static String paidOrder() throws Exception {
        return pay(order());
    }

    private static String pay(Map<String, Object> o) {
        // Marks the order paid through the server's payment notification, keyed by order number,
        // and returns the order id used by the other helpers.
        server.payNotify((String) o.get("maorNo"), "1");
        return (String) o.get("maorId");
    }

    private static String state(String maorId) throws Exception {
        Map<String, Object> r = (Map<String, Object>) api("mallOrder/getMallOrderDetails.htm", "maorId", maorId).get("result");
        // A state parsed as a number prints with .0, which is stripped, so 13.0 becomes "13".
        return String.valueOf(r.get("mallOrderState_id")).replace(".0", "");
    }

    /** Opens the personal centre's menu row id (an order badge) and answers the screen it starts. */
    private Activity fromCentre(int id) throws Exception {
        // Taps on the kept home screen, follows the activity it starts, and settles so the list's
        // first requests have answered.
        click(home, id);
        Activity a = follow(home);
        settle();
        return a;
    }

    private static Fragment tab(FragmentActivity a, Class<?> cls) {
        // Only fragments the manager has already added are searched; the first one of the class
        // wins.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f;
        throw new AssertionError("no tab " + cls);
    }

    /** The list row (direct child of a RecyclerView) that shows text, or null. */
    private static View row(View root, String text) {
        // Climbs from the TextView with exactly this text up to the view whose parent is a
        // RecyclerView, the item itself. Returns null when no view shows the text.
        View t = find(root, text);
        if (t == null) return null;
        while (!(t.getParent() instanceof RecyclerView)) t = (View) t.getParent();
        return t;
    }

    private static View find(View root, String text) {
        return find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    private static void tap(View row, int id) {
        View v = row.findViewById(id);
        // Fails when the button is hidden, so an action the state should not offer cannot be
        // tapped through; settle then lets the reply land.
        assertEquals(View.VISIBLE, v.getVisibility());
        v.performClick();
        settle();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Dialog dialog() {
        // The most recently shown dialog, such as the tracking popup or a confirm prompt.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void myOrdersPayCancelRefund() throws Exception {
        Map<String, Object> unpaid = order();
        // Two orders: one left unpaid and one paid at once.
        String no = (String) unpaid.get("maorNo"), paid = paidOrder();
        ActMyOrder orders = (ActMyOrder) fromCentre(R.id.person_center_wait_buy);
        // The to-pay badge opens ActMyOrder on pager page 1; the badges used below open pages 2, 3
        // and 4.
        assertEquals(1, orders.getPager().getCurrentItem());
        View list = tab(orders, FragPendingPayment.class).getView();
        View r = row(list, no);
        assertEquals("等待付款", text(r, R.id.item_order_center_status));
        assertEquals(View.GONE, r.findViewById(R.id.blue_by).getVisibility());
        // Pay opens ActChoosePay with the order number.
        tap(r, R.id.blue_btn);
        Intent pay = nextIntent(orders);
        assertEquals(ActChoosePay.class.getName(), pay.getComponent().getClassName());
        assertEquals(no, pay.getStringExtra("maorNo"));
        // Cancel moves the order to 13, shown as cancelled in the rules table below, and its row
        // leaves the to-pay list.
        tap(r, R.id.gra_btn);
        assertEquals("13", state((String) unpaid.get("maorId")));
        assertNull(row(list, no));

        orders = (ActMyOrder) fromCentre(R.id.person_center_wait_receiver);
        assertEquals(2, orders.getPager().getCurrentItem());
        list = tab(orders, FragPendingDelivery.class).getView();
        r = row(list, orderNo(paid));
        assertEquals("退款", text(r, R.id.blue_btn));
        assertEquals(View.GONE, r.findViewById(R.id.blue_by).getVisibility());
        // Refund moves the paid order to 11, the refunding state in the rules table.
        tap(r, R.id.blue_btn);
        assertEquals("11", state(paid));
    }

    @Test
    public void myOrdersLogisticsReceiptReviewBuyAgain() throws Exception {
        // Both orders are paid and shipped, one with a tracking number and one without; the one
        // without opens the map screen instead of the tracking dialog.
        String express = pay(cartOrder()), courier = paidOrder();
        server.shipOrder(express, "SF1001");
        server.shipOrder(courier, null);
        ActMyOrder orders = (ActMyOrder) fromCentre(R.id.person_center_wait_comment);
        assertEquals(3, orders.getPager().getCurrentItem());
        View list = tab(orders, FragPendingGoods.class).getView();
        View r = row(list, orderNo(express));
        assertEquals("配送中", text(r, R.id.item_order_center_status));
        assertEquals(View.GONE, r.findViewById(R.id.blue_by).getVisibility());
        tap(r, R.id.gra_btn);
        assertEquals("SF1001", ((TextView) dialog().findViewById(R.id.context_tv01)).getText().toString());
        dialog().dismiss();
        tap(row(list, orderNo(courier)), R.id.gra_btn);
        assertEquals(ActShowAmap.class.getName(), nextIntent(orders).getComponent().getClassName());
        // Confirming receipt moves the order to 8 and removes it from this tab.
        tap(r, R.id.blue_btn);
        assertEquals("8", state(express));
        assertNull(row(list, orderNo(express)));

        orders = (ActMyOrder) fromCentre(R.id.person_center_service);
        assertEquals(4, orders.getPager().getCurrentItem());
        list = tab(orders, FragEvaluated.class).getView();
        r = row(list, orderNo(express));
        assertEquals("去评价", text(r, R.id.blue_btn));
        tap(r, R.id.blue_btn);
        Intent review = nextIntent(orders);
        assertEquals(ActMeSunSingle.class.getName(), review.getComponent().getClassName());
        assertNotNull(review.getStringExtra("orderId"));
        // Buy again asks for confirmation, opens ActCar, and puts both lines of the order back in
        // the cart with their original counts.
        tap(r, R.id.blue_by);
        dialog().findViewById(R.id.pop_notice_btn_ok).performClick();
        assertEquals(ActCar.class.getName(), nextIntent(orders).getComponent().getClassName());
        assertEquals("[g2s2 x 2, g3s2 x 3]", cart());
    }

    @Test
    public void orderDetailActionsByState() throws Exception {
        Map<String, Object> unpaid = order();
        ActMyOrder orders = (ActMyOrder) fromCentre(R.id.person_center_all_order);
        View list = tab(orders, FragAllOrder.class).getView();
        row(list, (String) unpaid.get("maorNo")).findViewById(R.id.ly).performClick();
        ActOrderDetail detail = (ActOrderDetail) follow(orders);
        settle();
        View d = detail.getWindow().getDecorView();
        // The title names the order's state, and wuludingdan_01 reads as cancel while the order is
        // unpaid.
        assertEquals("订单详情（等待付款)", text(d, R.id.toolbar_title));
        assertEquals(unpaid.get("maorNo"), text(d, R.id.tv_order_id));
        assertEquals("取消订单", text(d, R.id.wuludingdan_01));
        // Cancel moves the order to 13 and closes the detail once the server confirms.
        click(detail, R.id.wuludingdan_01);
        settle();
        assertEquals("13", state((String) unpaid.get("maorId")));
        assertTrue(detail.isFinishing());

        // paid from the pay screen: back on the detail, pay and cancel are gone
        Map<String, Object> toPay = order();
        // Kept as a controller so the same detail screen can be restarted after paying.
        ActivityController<ActOrderDetail> back = startController(ActOrderDetail.class, new Intent().putExtra("maorId", (String) toPay.get("maorId")));
        settle();
        // queren is shown while unpaid; after payment and a restart it is gone.
        assertEquals(View.VISIBLE, back.get().findViewById(R.id.queren).getVisibility());
        pay(toPay);
        back.pause().stop().restart().start().resume();
        settle();
        assertEquals(View.GONE, back.get().findViewById(R.id.queren).getVisibility());

        String shipped = pay(cartOrder());
        server.shipOrder(shipped, "SF1002");
        detail = detail(shipped);
        assertEquals("订单详情（配送中)", text(detail.getWindow().getDecorView(), R.id.toolbar_title));
        // In the shipping state the same wuludingdan_01 button shows the tracking dialog instead
        // of cancelling.
        click(detail, R.id.wuludingdan_01);
        assertEquals("SF1002", ((TextView) dialog().findViewById(R.id.context_tv01)).getText().toString());
        dialog().dismiss();
        // Confirming receipt here also moves the order to 8 and closes the detail.
        click(detail, R.id.shouhuo);
        settle();
        assertEquals("8", state(shipped));
        assertTrue(detail.isFinishing());

        detail = detail(shipped);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.evaluate).getVisibility());
        click(detail, R.id.evaluate);
        Intent review = nextIntent(detail);
        assertEquals(ActMeSunSingle.class.getName(), review.getComponent().getClassName());
        // The detail hands the order id to the review screen as maorId1, while the list passes it
        // as orderId.
        assertEquals(shipped, review.getStringExtra("maorId1"));

        // In state 9 the review button is hidden, and commimtt buys again through the same confirm
        // dialog.
        server.setOrderState(shipped, "9");
        detail = detail(shipped);
        assertEquals(View.GONE, detail.findViewById(R.id.evaluate).getVisibility());
        click(detail, R.id.commimtt);
        settle();
        dialog().findViewById(R.id.pop_notice_btn_ok).performClick();
        assertEquals(ActCar.class.getName(), nextIntent(detail).getComponent().getClassName());
        assertEquals("[g2s2 x 2, g3s2 x 3]", cart());
    }

    /**
     * Opens the detail for one order id and settles so the views that depend on its state are set.
     */
    private static ActOrderDetail detail(String maorId) {
        ActOrderDetail d = start(ActOrderDetail.class, new Intent().putExtra("maorId", maorId));
        settle();
        return d;
    }

    @Test
    public void reviewWithImageThenMyComments() throws Exception {
        String o = paidOrder();
        // Shipped, then forced to 8, so the detail offers a review.
        server.shipOrder(o, "SF1003");
        server.setOrderState(o, "8");
        ActOrderDetail detail = detail(o);
        click(detail, R.id.evaluate);
        ActMeSunSingle review = (ActMeSunSingle) follow(detail);
        click(review, R.id.act_me_sun_single_comment);
        assertEquals("请输入评论内容", toast());
        type(review, R.id.act_me_sun_single_edit, "砖很好，铺得平整");
        View stars = review.findViewById(R.id.act_me_sun_single_ratingbar);
        // A touch at 70 percent of the rating bar's width is stored as 4 stars, as checked below.
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, stars.getWidth() * 0.7f, 1, 0));
        // has_name makes the review anonymous; the stored comment has mgcoIsAnonymous "1".
        click(review, R.id.act_me_sun_single_has_name);
        RecyclerView images = (RecyclerView) review.findViewById(R.id.act_me_sun_single_rcv);
        // Taps the last cell of the image grid, then the first entry of the list dialog it opens,
        // which starts an image pick.
        images.getChildAt(images.getChildCount() - 1).performClick();
        ListView choices = (ListView) find(dialog().getWindow().getDecorView(), v -> v instanceof ListView);
        choices.performItemClick(null, 0, 0);
        Intent pick = nextIntent(review);
        // Runs ImageGridActivity from that intent and answers its own pending request with an 8x8
        // bitmap under "data". The grid's result code and intent are then forwarded to the review
        // screen as the answer to its pick.
        ImageGridActivity grid = start(ImageGridActivity.class, pick);
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        shadowOf(grid).receiveResult(shadowOf(grid).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", photo));
        shadowOf(review).receiveResult(pick, shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        click(review, R.id.act_me_sun_single_comment);
        idleUntil(review::isFinishing);
        assertEquals("评价成功", toast());
        // Submitting the review moves the order from 8 to 9.
        assertEquals("9", state(o));

        ActMyComments mine = (ActMyComments) fromCentre(R.id.frag_person_center_my_comment);
        View r = row(mine.findViewById(R.id.frag_page_rcv), "砖很好，铺得平整");
        assertNotNull(r);
        Map<?, ?> c = comments().get(0);
        assertEquals("4", c.get("mgcoStar"));
        assertEquals("1", c.get("mgcoIsAnonymous"));
        // The uploaded image is stored under a name of the form up followed by digits and .jpg.
        assertTrue(String.valueOf(c.get("mgcoImage")).matches("up\\d+\\.jpg"));
        assertEquals(1, comments().size());
        // A long press on the comment and then confirm deletes it on the server.
        r.findViewById(R.id.order_comments_lly).performLongClick();
        dialog().findViewById(R.id.wallet_sure01).performClick();
        settle();
        assertEquals(0, comments().size());
    }

    private static List<Map<?, ?>> comments() throws Exception {
        return (List<Map<?, ?>>) ((Map<?, ?>) api("mallGoodsComment/findMallGoodsComment.htm", "page", "1").get("result")).get("searchs");
    }

    @Test
    public void collectionOpenDeleteOneAndAll() throws Exception {
        // Three goods are collected through the API before the screen opens.
        for (String g : new String[]{"g1", "g2", "g3"}) api("mallCollectGoods/saveMallCollectGoods.htm", "mgooId", g);
        ActMyCollection mine = (ActMyCollection) fromCentre(R.id.frag_person_center_my_collection);
        RecyclerView grid = (RecyclerView) find(mine.findViewById(R.id.my_collection), v -> v instanceof RecyclerView);
        assertEquals(3, grid.getAdapter().getItemCount());
        View first = grid.getChildAt(0).findViewById(R.id.item_takeout_order_layout_icon);
        // A long press and confirm delete one item, both on the server and in the grid.
        first.performLongClick();
        dialog().findViewById(R.id.wallet_sure01).performClick();
        settle();
        assertEquals(2, collected());
        assertEquals(2, grid.getAdapter().getItemCount());
        // Tapping an item opens the goods detail with its id under mgooid.
        grid.getChildAt(0).findViewById(R.id.item_takeout_order_layout_icon).performClick();
        Intent open = nextIntent(mine);
        assertEquals(ActShoppingDetail.class.getName(), open.getComponent().getClassName());
        assertNotNull(open.getStringExtra("mgooid"));
        mine = (ActMyCollection) fromCentre(R.id.frag_person_center_my_collection);
        // The toolbar menu removes every collected item after confirm.
        click(mine, R.id.toolbar_menu_tv);
        dialog().findViewById(R.id.wallet_sure01).performClick();
        settle();
        assertEquals(0, collected());

        // 12 collected: page 1 shows 10, the end of the grid loads the other 2
        for (int i = 1; i <= 12; i++) api("mallCollectGoods/saveMallCollectGoods.htm", "mgooId", i <= 8 ? "g" + i : server.addGoods("g1", "收藏" + i));
        mine = (ActMyCollection) fromCentre(R.id.frag_person_center_my_collection);
        grid = (RecyclerView) find(mine.findViewById(R.id.my_collection), v -> v instanceof RecyclerView);
        // The first page holds 10; scrolling to the end loads the remaining 2.
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals(12, scrollToEnd(grid).getAdapter().getItemCount());
        click(mine, R.id.toolbar_menu_tv); // delete all takes both pages
        dialog().findViewById(R.id.wallet_sure01).performClick();
        settle();
        assertEquals(0, collected());
    }

    private static int collected() throws Exception {
        // Counts only page 1 of the server's collection list; every count checked with it is 0 or
        // 2.
        return ((List<?>) ((Map<?, ?>) api("mallCollectGoods/findMallCollectGoods.htm", "page", "1").get("result")).get("searchs")).size();
    }

    /** What each state offers in the all-orders list: status, blue button, grey button, buy again ("" = hidden). */
    @Test
    public void stateRulesAndErrorReplies() throws Exception {
        // Each row gives the state code, the status text, then the expected blue button, grey
        // button and buy-again texts; an empty text means that button is GONE.
        String[][] rules = {{"1", "等待付款", "付款", "取消订单", ""}, {"2", "等待发货", "退款", "", ""},
                {"6", "配送中", "确认收货", "查看物流", ""}, {"8", "等待评价", "去评价", "", "再次购买"},
                {"9", "已完成", "", "", "再次购买"}, {"11", "退款中", "", "", ""}, {"13", "已取消", "", "", ""}};
        String[] ids = new String[rules.length];
        for (int i = 0; i < rules.length; i++) {
            // Entry 0 stays unpaid, and the rest are paid first. State 6 is reached through
            // shipOrder so it has a tracking number; every other paid entry is set directly,
            // including 2.
            ids[i] = i == 0 ? (String) order().get("maorId") : paidOrder();
            if (rules[i][0].equals("6")) server.shipOrder(ids[i], "SF1004");
            else if (i > 0) server.setOrderState(ids[i], rules[i][0]);
        }
        ActMyOrder orders = (ActMyOrder) fromCentre(R.id.person_center_all_order);
        View list = tab(orders, FragAllOrder.class).getView();
        for (int i = 0; i < rules.length; i++) {
            View r = row(list, orderNo(ids[i]));
            assertEquals(rules[i][1], text(r, R.id.item_order_center_status));
            // k walks columns 2 to 4 in step with the three button ids; each message starts with
            // the state code so a failing row can be told apart.
            int k = 2;
            for (int id : new int[]{R.id.blue_btn, R.id.gra_btn, R.id.blue_by}) {
                String want = rules[i][k++];
                assertEquals(rules[i][0] + " " + want, want.isEmpty() ? View.GONE : View.VISIBLE, r.findViewById(id).getVisibility());
                if (!want.isEmpty()) assertEquals(want, text(r, id));
            }
        }

        // an order the system marked received (14) waits for its review in the last tab
        server.setOrderState(ids[4], "14");
        // ids[4] is the order set to 9 above; once it is 14, it appears in the last tab and offers
        // a review.
        orders = (ActMyOrder) fromCentre(R.id.person_center_service);
        View r = row(tab(orders, FragEvaluated.class).getView(), orderNo(ids[4]));
        assertEquals("系统确认收货", text(r, R.id.item_order_center_status));
        tap(r, R.id.blue_btn);
        ActMeSunSingle review = (ActMeSunSingle) follow(orders);
        type(review, R.id.act_me_sun_single_edit, "送货快");
        ((RatingBar) review.findViewById(R.id.act_me_sun_single_ratingbar)).setStar(5);
        click(review, R.id.act_me_sun_single_comment);
        idleUntil(review::isFinishing);
        assertEquals("9", state(ids[4]));

        // the server refuses what the order's state no longer allows, and the list says why
        orders = (ActMyOrder) fromCentre(R.id.person_center_all_order);
        list = tab(orders, FragAllOrder.class).getView();
        // The unpaid row is paid behind the list's back, so the cancel button is still shown. The
        // server refuses the cancel, its message is toasted, and the state stays 2.
        server.payNotify(orderNo(ids[0]), "2");
        tap(row(list, orderNo(ids[0])), R.id.gra_btn);
        assertEquals("只有待付款订单可以取消", toast());
        assertEquals("2", state(ids[0]));
        orders = (ActMyOrder) fromCentre(R.id.person_center_wait_receiver);
        list = tab(orders, FragPendingDelivery.class).getView();
        // The row is taken while the order is in state 2 and then shipped, so the refund tap meets
        // state 6 and is refused.
        r = row(list, orderNo(ids[1]));
        server.shipOrder(ids[1], "SF1005");
        tap(r, R.id.blue_btn);
        assertEquals("订单当前状态不能退款", toast());
        assertEquals("6", state(ids[1]));

        // a review needs stars
        ActOrderDetail detail = detail(ids[3]);
        // ids[3] is the order in state 8; without stars the review is refused and the state stays
        // 8.
        click(detail, R.id.evaluate);
        review = (ActMeSunSingle) follow(detail);
        type(review, R.id.act_me_sun_single_edit, "不错");
        click(review, R.id.act_me_sun_single_comment);
        settle();
        assertEquals("请选择评分", toast());
        assertEquals("8", state(ids[3]));
    }

    private static List<Map<?, ?>> cartRows() throws Exception {
        return (List<Map<?, ?>>) ((Map<?, ?>) api("mallCart/getMallCartList.htm").get("result")).get("mallCartList");
    }

    /** The user's cart on the server, "spec x count" a line, by spec. */
    private static String cart() throws Exception {
        // One "spec x count" string per line, sorted, so server row order does not matter, for
        // example [g2s2 x 2, g3s2 x 3].
        List<String> out = new ArrayList<>();
        for (Map<?, ?> c : cartRows()) out.add(c.get("mgspId") + " x " + c.get("mcarCount"));
        Collections.sort(out);
        return out.toString();
    }

    private static String cartIds() throws Exception {
        List<Object> ids = new ArrayList<>();
        for (Map<?, ?> c : cartRows()) ids.add(c.get("mcarId"));
        // Comma-joined cart ids, an empty string when the cart is empty, which cartOrder tests
        // before deleting.
        return TextUtils.join(",", ids);
    }

    private static String orderNo(String maorId) throws Exception {
        // Looks up the order number for an id through the order details call.
        return (String) ((Map<String, Object>) api("mallOrder/getMallOrderDetails.htm", "maorId", maorId).get("result")).get("maorNo");
    }
}
