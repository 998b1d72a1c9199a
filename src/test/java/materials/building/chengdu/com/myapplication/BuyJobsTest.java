/*
 * End-to-end tests of buying. They drive the cart screen, the order confirmation screen and the
 * payment screen under Robolectric, and they check the server's records through the same
 * TempAction API the app uses. The helpers block on those calls with the credentials
 * TempLoginConfig holds, so every test logs in before reading server state. Screens are chained by
 * clicking, following the intent the current activity started and calling settle() so pending work
 * finishes. Prices, points and wallet balances are checked both on screen and on the server.
 */
package materials.building.chengdu.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.lf.PayAndShare.tempALiPay.TempAliPayHelper;
import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;

import java.util.List;

import materials.building.chengdu.com.myapplication.activity.comCar.ActCar;
import materials.building.chengdu.com.myapplication.activity.comMyOrder.ActMyOrder;
import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.comShopping.ActShoppingOrderCommit;
import materials.building.chengdu.com.myapplication.comShopping.comChoosePay.ActChoosePay;
import materials.building.chengdu.com.myapplication.comShopping.comPayResult.ActPayResult;
import materials.building.chengdu.com.myapplication.entity.GoodsInfo;
import materials.building.chengdu.com.myapplication.response.RespAllOrderPage;
import materials.building.chengdu.com.myapplication.response.RespSaveGoodsOrder;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Cart, confirm order, pay. */
public class BuyJobsTest extends ShopTestBase {

    /**
     * Each call builds a fresh remote API proxy; the helpers below block on its first emission.
     */
    private static TempAction api() {
        return TempRemoteApiFactory.createRemoteApi(TempAction.class);
    }

    private static String[] creds() {
        // User id, password and online key, in the order every TempAction call takes them. They
        // are read at call time, so they follow the latest login().
        return new String[]{TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()};
    }

    /** The server's cart, read the way the app reads it. */
    private static List<GoodsInfo.ResultBean.MallCartListBean> cart() {
        String[] c = creds();
        return api().getMallCartList(c[0], c[1], c[2]).toBlocking().first().getResult().getMallCartList();
    }

    private static void addToCart(String mgspId, String count) {
        String[] c = creds();
        // A server flag of 1 marks success; any other value fails the test here rather than later
        // in a count check.
        assertEquals(1, api().addMallCart(c[0], c[1], c[2], mgspId, count).toBlocking().first().getFlag());
    }

    private static void clearCart() {
        String[] c = creds();
        // Rows are deleted one by one through the app's own endpoint, so each test that calls this
        // starts from an empty cart.
        for (GoodsInfo.ResultBean.MallCartListBean row : cart())
            api().deleteMallCart(c[0], c[1], c[2], row.getMcarId()).toBlocking().first();
    }

    private static View row(Activity a, int index) {
        RecyclerView list = (RecyclerView) a.findViewById(R.id.listView);
        // A manual measure and layout pass makes the RecyclerView create its row views. getChildAt
        // then indexes the laid-out children, not adapter positions.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(index);
    }

    private static void clickIn(View parent, int id) {
        parent.findViewById(id).performClick();
        // Idling the main looper runs work the click posted, such as adapter refreshes, before the
        // test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View withText(View root, String text) {
        // Finds the view under root whose text equals the given text exactly.
        return find(root, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** Opens the cart from the home screen's cart tab. */
    private static ActCar openCart() throws Exception {
        ActHome home = start(ActHome.class);
        ((ViewPager) home.findViewById(R.id.vp_content)).setCurrentItem(2);
        ActCar car = (ActCar) follow(home);
        settle();
        return car;
    }

    @Test
    public void cartQuantitiesTotalsDeleteAndCheckout() throws Exception {
        login();
        clearCart();
        addToCart("g1s1", "2"); // 39.00
        addToCart("g2s1", "1"); // 88.00
        ActCar car = openCart();
        // The title counts cart rows, not pieces: two rows hold three items here.
        assertEquals("购物车(2)", text(car, R.id.toolbar_title));
        // newest row first: g2s1, then g1s1
        assertEquals("1", ((TextView) row(car, 0).findViewById(R.id.goods_Num)).getText().toString());

        // nothing picked: checkout refused
        click(car, R.id.go_pay);
        assertEquals("请选择要支付的商品", toast());

        // edit mode: + and typed quantity go to the server
        click(car, R.id.toolbar_menu_tv);
        // In edit mode row 1 is g1s1. Pressing + raises its count from 2 to 3 on the server, and
        // cart() lists rows in the same order as the screen.
        clickIn(row(car, 1), R.id.increase_goods_Num);
        settle();
        assertEquals(3, cart().get(1).getMcarCount());
        clickIn(row(car, 0), R.id.goods_Num);
        // Tapping the count opens the number dialog, an AlertDialog. Typing 4 and confirming
        // stores 4 for the g2s1 row.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) find(d.getWindow().getDecorView(), v -> v instanceof EditText)).setText("4");
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(4, cart().get(0).getMcarCount());
        // Minus then lowers g2s1 from 4 to 3, leaving 3 × g1s1 and 3 × g2s1.
        clickIn(row(car, 0), R.id.reduce_goodsNum);
        settle();
        assertEquals(3, cart().get(0).getMcarCount());

        // totals: one row, then all
        clickIn(row(car, 1), R.id.single_checkBox);
        // Only g1s1 is ticked: 3 × 39.00 = 117.00.
        assertEquals("¥117.00", text(car, R.id.total_price));
        click(car, R.id.all_checkBox);
        // With all rows ticked, the total is 117.00 + 3 × 88.00 = 381.00. A second tap on the all
        // box unticks every row and gives 0.00.
        assertEquals("¥381.00", text(car, R.id.total_price));
        click(car, R.id.all_checkBox);
        assertEquals("¥0.00", text(car, R.id.total_price));

        // delete the first row after confirming
        clickIn(row(car, 0), R.id.single_checkBox);
        // Deletion goes through a confirmation dialog; its OK button removes the ticked row on the
        // server and updates the title count.
        click(car, R.id.del_goods);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.pop_notice_btn_ok).performClick();
        settle();
        assertEquals(1, cart().size());
        assertEquals("购物车(1)", text(car, R.id.toolbar_title));

        // checkout the rest
        click(car, R.id.toolbar_menu_tv);
        click(car, R.id.all_checkBox);
        click(car, R.id.go_pay);
        Intent next = nextIntent(car);
        assertEquals(ActShoppingOrderCommit.class.getName(), next.getComponent().getClassName());
        // The confirm screen receives the ticked cart row ids in mcarIds; with one row left, that
        // is just its id. State 2 marks a checkout from the cart.
        assertEquals(cart().get(0).getMcarId(), next.getStringExtra("mcarIds"));
        assertEquals(2, next.getIntExtra("state", 0));

        // the screen recreated (a rotation) while the quantity dialog shows: the dialog closes, and opens again on a tap
        ActivityController<ActCar> turned = startController(ActCar.class, car.getIntent());
        settle();
        click(turned.get(), R.id.toolbar_menu_tv);
        clickIn(row(turned.get(), 0), R.id.goods_Num);
        turned.recreate();
        // After recreation no fragment tagged "dialog" remains, because the rebuilt
        // KeyMapVideoDailog has no listener and dismisses itself.
        assertNull(turned.get().getSupportFragmentManager().findFragmentByTag("dialog"));
        click(turned.get(), R.id.toolbar_menu_tv);
        clickIn(row(turned.get(), 0), R.id.goods_Num);
        // A fresh tap must still open a showing dialog, so the self-dismissal does not block later
        // dialogs.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The server's orders of the logged-in user, newest first. */
    private static List<RespAllOrderPage.ResultBean.SourceBean> orders() {
        String[] c = creds();
        // Page 1 with up to 50 rows and an empty state filter; the tests take get(0) as the newest
        // order.
        return api().getMallOrderPage(c[0], c[1], c[2], "", "1", "50").toBlocking().first().getResult().getSource();
    }

    private static String points() {
        String[] c = creds();
        return api().findIntegration(c[0], c[1], c[2]).toBlocking().first().getResult().getMuseIntegration();
    }

    /** Logs in and checks out 2 x g1s1 from an emptied cart: 78.00, under 199: fee 10; points limit 10% = 780 points. */
    private static ActShoppingOrderCommit checkoutTwoG1s1() throws Exception {
        login();
        clearCart();
        addToCart("g1s1", "2");
        ActCar car = openCart();
        // All rows must be ticked before go_pay, because with nothing ticked the cart refuses
        // checkout.
        click(car, R.id.all_checkBox);
        click(car, R.id.go_pay);
        ActShoppingOrderCommit commit = (ActShoppingOrderCommit) follow(car);
        settle();
        return commit;
    }

    @Test
    public void confirmCartOrderWithPointsOpensPay() throws Exception {
        ActShoppingOrderCommit commit = checkoutTwoG1s1();
        assertEquals("王小明", text(commit, R.id.act_order_commit_receiver_name));
        assertEquals("四川省成都市武侯区人民南路四段1号", text(commit, R.id.act_order_commit_receiver_address));
        // The total shown is goods 78.00 plus fee 10.00 = 88.00.
        assertEquals("10.00", text(commit, R.id.act_order_shipping_fee));
        assertEquals("88.00", text(commit, R.id.total_price));
        String before = points();

        // points sheet: only with the switch on; balance 1000, capped at this order's limit of 780 points = 7.80
        click(commit, R.id.act_firm_order_integral);
        // act_firm_order_integral only toasts while the points switch is off.
        // act_order_commit_score_check is the switch, and turning it on opens the points sheet.
        assertEquals("请开启积分开关", toast());
        click(commit, R.id.act_order_commit_score_check);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("1000", ((TextView) sheet.findViewById(R.id.pop_act_order_commit_score_num)).getText().toString());
        // The sheet shows the 1000-point balance and the most this order can take: 780 points,
        // shown as 7.80, so 100 points count as one yuan.
        assertEquals("7.80", ((TextView) sheet.findViewById(R.id.pop_act_order_commit_score_use_all_score)).getText().toString());
        sheet.findViewById(R.id.pop_act_order_commit_score_all_layout).performClick();
        sheet.findViewById(R.id.pop_act_order_commit_score_commit).performClick();
        // Using all points applies the capped amount: 88.00 − 7.80 = 80.20.
        assertEquals("80.20", text(commit, R.id.total_price));
        // part: more than the limit is not taken, an empty entry is refused, 500 points = 5.00
        click(commit, R.id.act_firm_order_integral);
        sheet = ShadowDialog.getLatestDialog();
        EditText use = (EditText) sheet.findViewById(R.id.pop_act_order_commit_score_use_score);
        sheet.findViewById(R.id.pop_act_order_commit_score_part_layout).performClick();
        use.setText("900");
        // Typing 900, above the 780 cap, is rejected as it is entered: the field is cleared and a
        // range toast appears. Committing with the field empty then gives a second toast.
        assertEquals("", use.getText().toString());
        assertEquals("请输入0到780之间的数", toast());
        sheet.findViewById(R.id.pop_act_order_commit_score_commit).performClick();
        assertEquals("请输入正确的抵扣积分数", toast());
        use.setText("500");
        sheet.findViewById(R.id.pop_act_order_commit_score_commit).performClick();
        // The 500 points replace the earlier 780 rather than adding to them: 88.00 − 5.00 = 83.00.
        assertEquals("83.00", text(commit, R.id.total_price));

        type(commit, R.id.act_order_commit_remark, "请送上楼");
        click(commit, R.id.act_order_commit_check);
        // Placing the order is asynchronous, so the test waits until the order screen has started
        // the pay screen.
        idleUntil(() -> shadowOf(commit).peekNextStartedActivity() != null);
        Intent pay = nextIntent(commit);
        assertEquals(ActChoosePay.class.getName(), pay.getComponent().getClassName());
        assertEquals("83.00", pay.getStringExtra("maorPayAmount"));
        RespAllOrderPage.ResultBean.SourceBean o = orders().get(0);
        assertEquals(pay.getStringExtra("maorNo"), o.getMaorNo());
        assertEquals("1", o.getMallOrderState_id());
        assertEquals("5.00", o.getMaorItegrationAmount());
        // Only the 500 points actually used leave the balance, and the ordered cart rows are
        // removed from the cart.
        assertEquals(Integer.parseInt(before) - 500, Integer.parseInt(points()));
        assertTrue(cart().isEmpty());
    }

    @Test
    public void pointsSwitchedOffAreNotSpent() throws Exception {
        ActShoppingOrderCommit commit = checkoutTwoG1s1();
        String before = points();
        click(commit, R.id.act_order_commit_score_check);
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.pop_act_order_commit_score_all_layout).performClick();
        sheet.findViewById(R.id.pop_act_order_commit_score_commit).performClick();
        assertNotEquals("88.00", text(commit, R.id.total_price));
        // A second tap on the switch turns points off again and restores 88.00. The order is then
        // placed at full price and the points balance stays unchanged.
        click(commit, R.id.act_order_commit_score_check);
        assertEquals("88.00", text(commit, R.id.total_price));
        click(commit, R.id.act_order_commit_check);
        idleUntil(() -> shadowOf(commit).peekNextStartedActivity() != null);
        assertEquals("88.00", nextIntent(commit).getStringExtra("maorPayAmount"));
        assertEquals(before, points());
    }

    private static String balance() {
        String[] c = creds();
        // The wallet balance the pay screen shows, read from the payment-type query.
        return api().queryAppOrderPayMentType(c[0], c[1], c[2]).toBlocking().first().getResult().getMuseEpurse();
    }

    /** Taps digits on a PwdInputMethodView keypad. */
    private static void keyIn(View keypad, String digits) {
        // Each digit is clicked on the keypad key whose label is exactly that digit.
        for (char d : digits.toCharArray()) withText(keypad, String.valueOf(d)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the wallet PIN sheet of the pay screen and types pin. */
    private static void payWithPin(ActChoosePay pay, String pin) throws Exception {
        click(pay, R.id.confirm);
        // The PIN sheet is a DialogFragment tagged "Pay" that appears only after the click is
        // processed, so the test waits for it before reaching its dialog.
        idleUntil(() -> pay.getSupportFragmentManager().findFragmentByTag("Pay") != null);
        Dialog pinSheet = ((DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("Pay")).getDialog();
        keyIn(pinSheet.findViewById(R.id.frag_pay_input), pin);
        settle();
    }

    private static Intent payIntent(String mgspId, String num) {
        String[] c = creds();
        // Places an order for num items of one spec directly on the server with address a1. It
        // returns the two extras ActChoosePay reads: the order number and the amount to pay.
        RespSaveGoodsOrder o = api().saveGoodsOrder(c[0], c[1], c[2], mgspId, num, "", "a1", "0").toBlocking().first();
        return new Intent().putExtra("maorNo", o.getResult().getMaorNo()).putExtra("maorPayAmount", o.getResult().getMaorPayAmount());
    }

    private static String state(String maorNo) {
        // Looks the order up by number among the 50 newest; returns null when it is not listed.
        for (RespAllOrderPage.ResultBean.SourceBean o : orders()) if (o.getMaorNo().equals(maorNo)) return o.getMallOrderState_id();
        return null;
    }

    @Test
    public void buyNowWithPickedAddressThenWalletPay() throws Exception {
        login();
        String[] c = creds();
        // Adds a second address, 李四, which the test later picks instead of the one shown first.
        api().addAddress(c[0], c[1], c[2], "13911112222", "天府大道88号", "李四", "四川省,成都市,高新区", "0", "104.06", "30.54").toBlocking().first();
        // buy now, as the goods page's spec sheet starts it
        ActShoppingOrderCommit commit = start(ActShoppingOrderCommit.class,
                new Intent().putExtra("spid", "g4s1").putExtra("num", "1").putExtra("state", 1));
        settle();
        assertEquals("九牧 节水连体马桶", text(commit, R.id.item_act_shopping_bag_goods_name));
        assertEquals("免费配送", text(commit, R.id.act_order_shipping_fee));
        assertEquals("1299.00", text(commit, R.id.total_price));
        // pick the other address in the address book's select mode
        click(commit, R.id.act_order_commit_address_layout);
        Activity book = follow(commit);
        Intent pick = book.getIntent();
        assertTrue(pick.getBooleanExtra("isSelect", false));
        settle();
        View name = withText(book.getWindow().getDecorView(), "李四");
        while (!(name.getParent() instanceof RecyclerView)) name = (View) name.getParent();
        name.performClick();
        assertTrue(book.isFinishing());
        // Robolectric does not pass results between activities by itself, so the book's result is
        // delivered to the order screen by hand, together with the request intent.
        shadowOf(commit).receiveResult(pick, shadowOf(book).getResultCode(), shadowOf(book).getResultIntent());
        settle();
        assertEquals("李四", text(commit, R.id.act_order_commit_receiver_name));
        click(commit, R.id.act_order_commit_check);
        idleUntil(() -> shadowOf(commit).peekNextStartedActivity() != null);
        assertEquals("李四", orders().get(0).getMaoDeliveryName());

        // pay: balance 500 is too small for 1299.00
        ActChoosePay pay = (ActChoosePay) follow(commit);
        settle();
        // A balance of 500.00 is below 1299.00, so the pay screen warns as it opens but still has
        // the wallet selected.
        assertEquals("余额不足", toast());
        assertEquals("(剩余¥500.00元)", text(pay, R.id.yue));
        assertEquals("￥1299.00", text(pay, R.id.total_price));
        assertEquals("钱包", text(pay, R.id.pay_methed_01));
        assertTrue(((CheckBox) pay.findViewById(R.id.pop_act_order_commit_score_no)).isChecked()); // wallet by default
        // wallet without a pay password: set one, then back to paying this order
        click(pay, R.id.confirm);
        settle();
        Activity setPwd = follow(pay);
        settle();
        keyIn(setPwd.findViewById(R.id.inputMethodView), "123123");
        settle();
        ActChoosePay again = (ActChoosePay) follow(setPwd);
        settle();
        payWithPin(again, "111111");
        assertEquals("支付密码错误", toast());
        payWithPin(again, "123123");
        assertEquals("钱包余额不足", toast());
        // A wrong PIN and a low balance both leave the order unpaid in state 1 and the wallet at
        // 500.00.
        assertEquals("1", state(orders().get(0).getMaorNo()));
        assertEquals("500.00", balance());

        // a 49.00 order (39 + 10 fee) is paid from the wallet
        Intent small = payIntent("g1s1", "1");
        ActChoosePay paySmall = start(ActChoosePay.class, small);
        settle();
        payWithPin(paySmall, "123123");
        // 39.00 + 10.00 fee = 49.00 is paid, so the order moves to state 2 and the balance drops
        // from 500.00 to 451.00.
        assertEquals("2", state(small.getStringExtra("maorNo")));
        assertEquals("451.00", balance());
        Activity result = follow(paySmall);
        // After a successful payment the pay screen finishes and opens the result screen, whose
        // two buttons lead to the order list and the home screen.
        assertTrue(paySmall.isFinishing());
        click(result, R.id.go_order);
        assertEquals(ActMyOrder.class, nextStarted(result));
        click(result, R.id.go_shopping);
        assertEquals(ActHome.class, nextStarted(result));
    }

    @Test
    public void alipayAndWechatAnswerUnpaid() throws Exception {
        login();
        Intent order = payIntent("g1s1", "1");
        ActivityController<ActChoosePay> ctl = startController(ActChoosePay.class, order);
        ActChoosePay pay = ctl.get();
        settle();
        click(pay, R.id.pop_act_order_commit_score_all_layout); // Alipay
        click(pay, R.id.confirm);
        settle();
        click(pay, R.id.pop_act_order_commit_score_part_layout); // WeChat
        click(pay, R.id.confirm);
        settle();
        // This lifecycle round trip mimics coming back from the WeChat app. Neither attempt starts
        // another screen, and the order stays in state 1.
        ctl.pause().stop().restart().start().resume(); // back from WeChat
        settle();
        assertNull(nextStarted(pay));
        assertEquals("1", state(order.getStringExtra("maorNo")));
        // only when the billing stand-in is told so does Alipay report paid
        TempAliPayHelper.setPaidForTest(true);
        // The finally block resets the flag so that later tests see Alipay answer unpaid again.
        try {
            click(pay, R.id.pop_act_order_commit_score_all_layout);
            click(pay, R.id.confirm);
            settle();
        } finally {
            TempAliPayHelper.setPaidForTest(false);
        }
        // A paid Alipay answer opens the result screen, and the server marks the order state 2.
        assertEquals(ActPayResult.class, nextStarted(pay));
        assertEquals("2", state(order.getStringExtra("maorNo")));
    }
}
