/*
 * End-to-end tests of browsing: the home screen's category tiles, the classification tab and its
 * filter chips, keyword search with paging, and the goods detail screen with its spec sheet,
 * collection, comments and rule dialog. Views are found by their shown text through recursive
 * walks that skip hidden subtrees. Clicks go to the nearest ancestor with a click listener, so the
 * tests act on what a user would see. Server state is written and read as the logged-in user
 * through post(), which fails on any reply whose flag is not 1.
 */
package materials.building.chengdu.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.previewComponments.activity.ActImagePreview;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import materials.building.chengdu.com.myapplication.activity.ActLogin;
import materials.building.chengdu.com.myapplication.activity.comSearch.ActSearch;
import materials.building.chengdu.com.myapplication.comShoopingdetail.ActShoppingDetail;
import materials.building.chengdu.com.myapplication.comShoopingdetail.comComments.ActAllComments;
import materials.building.chengdu.com.myapplication.comShopping.ActShoppingOrderCommit;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Classification tab, search, goods detail. A tall screen lays out every list row. */
@Config(qualifiers = "w400dp-h3000dp")
public class CatalogueJobsTest extends ShopTestBase {
    /**
     * Each goods title contains a space and a material word, which is what assertGoods uses to
     * tell titles from the other texts.
     */
    static final String G1 = "东鹏 防滑抛光砖 800×800", G2 = "马可波罗 大板瓷砖 600×1200", G3 = "东鹏 强化复合木地板";

    @Test
    public void homeTileOpensClassificationAndSpecSheetFillsCart() throws Exception {
        login();
        ActHome home = start(ActHome.class);
        settle();
        // The home fragment's category tile switches the pager to page 1, the classification tab,
        // with that category selected.
        clickText(home.mFragehome.getView(), "卫浴洁具");
        settle();
        assertEquals(1, ((ViewPager) home.findViewById(R.id.vp_content)).getCurrentItem());
        View frag = home.mFragClassification.getView();
        List<String> shown = texts(frag);
        assertTrue(shown.containsAll(Arrays.asList("马桶", "花洒", "九牧 节水连体马桶", "九牧 恒温花洒套装")));
        assertFalse(shown.contains(G1));
        // The selected category's row shows its one_view marker.
        View mark = ((ViewGroup) find(frag, "卫浴洁具").getParent()).findViewById(R.id.one_view);
        assertEquals(View.VISIBLE, mark.getVisibility());

        clickText(frag, "瓷砖地板");
        settle();
        Dialog sheet = openSheet(frag, G2);
        // Opened from a list row's cart button, the sheet hides the buy button and only adds to
        // the cart.
        assertEquals(View.GONE, sheet.findViewById(R.id.pop_act_shopping_bag_buy).getVisibility());
        clickText(sheet.getWindow().getDecorView(), "墨灰 单片");
        // Picking a spec changes the sheet's price to that spec's price.
        assertEquals("92.00", ((TextView) sheet.findViewById(R.id.pop_shopping_bag_goods_price)).getText().toString());
        emptiedCountStepsFromZero(sheet);
        // From the emptied field, plus gives 1 and this second plus gives 2, the count that is
        // added.
        sheet.findViewById(R.id.item_act_goods_detail_jia).performClick();
        clickText(sheet.getWindow().getDecorView(), "加入购物车");
        settle();
        assertEquals("2", cart().get("墨灰 单片"));
        // The badge on the cart tab shows the number of cart rows on the server.
        assertEquals("" + cart().size(), badge(home));

        // Another goods' sheet starts on its first spec, and that spec is the one added.
        sheet = openSheet(frag, G1);
        // White text marks the highlighted spec. The sheet opens on the first spec without a tap,
        // and that spec is added at count 1 while the other spec stays out of the cart.
        assertEquals(Color.WHITE, find(sheet.getWindow().getDecorView(), "米白 单片").getCurrentTextColor());
        clickText(sheet.getWindow().getDecorView(), "加入购物车");
        settle();
        assertEquals("1", cart().get("米白 单片"));
        assertEquals(null, cart().get("浅灰 单片"));
        assertEquals("" + cart().size(), badge(home));
    }

    @Test
    public void chipsFilterTheGoodsAndLoggedOutAsksLogin() throws Exception {
        ActHome home = start(ActHome.class);
        settle();
        // Bottom bar child 1 switches to the classification tab; no login is needed for browsing.
        home.mBottomBarLayout.getChildAt(1).performClick();
        View frag = home.mFragClassification.getView();
        assertGoods(frag, G1, G2, G3);
        // Each chip tap refilters the list. The expected lists record which goods each chip
        // combination keeps, and 全部 brings back all three.
        clickText(frag, "东鹏");
        settle();
        assertGoods(frag, G1, G3);
        clickText(frag, "环保");
        settle();
        assertGoods(frag, G3);
        clickText(frag, "品牌");
        settle();
        assertGoods(frag, G2, G3);
        clickText(frag, "600×1200mm");
        settle();
        assertGoods(frag, G2);
        clickText(frag, "木地板");
        settle();
        assertGoods(frag, G3);
        clickText(frag, "全部");
        settle();
        assertGoods(frag, G1, G2, G3);
        clickText(frag, "油漆涂料");
        settle();
        assertGoods(frag, "立邦 净味乳胶漆", "多乐士 家丽安墙面漆 18L", "多乐士 柔韧型防水涂料");

        // Logged out, the cart button of a row asks for login.
        View row = find(frag, "立邦 净味乳胶漆");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.increase_goods_car).performClick();
        assertEquals(ActLogin.class, nextStarted(home));
        clickText(frag, "立邦 净味乳胶漆");
        ActShoppingDetail detail = (ActShoppingDetail) follow(home);
        settle();
        // Each of the four buttons on the detail screen sends a logged-out user to the login
        // screen.
        for (int id : new int[]{R.id.in_car, R.id.buy_order, R.id.start_lly, R.id.to_car}) {
            settle(); // the cart and buy buttons take one click per 500 ms
            click(detail, id);
            assertEquals(ActLogin.class, nextStarted(detail));
        }
        // Logged out, the cart count text on the detail screen stays hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.frag_personal_center_layout_contxt).getVisibility());
    }

    @Test
    public void searchFindsGoodsByKeywordAndOpensDetail() throws Exception {
        ActHome home = start(ActHome.class);
        settle();
        home.mBottomBarLayout.getChildAt(1).performClick();
        home.mFragClassification.getView().findViewById(R.id.toolbar_menu_02).performClick();
        ActSearch search = (ActSearch) follow(home);
        settle();
        // An empty search lists all eight goods in this order.
        assertGoods(search.findViewById(R.id.home_search_rec), G1, G2, G3, "九牧 节水连体马桶", "九牧 恒温花洒套装", "立邦 净味乳胶漆",
                "多乐士 家丽安墙面漆 18L", "多乐士 柔韧型防水涂料");
        type(search, R.id.search_edit, "东鹏");
        click(search, R.id.search_tv);
        settle();
        assertGoods(search.findViewById(R.id.home_search_rec), G1, G3);
        type(search, R.id.search_edit, "大理石");
        click(search, R.id.search_tv);
        settle();
        // A keyword with no match leaves no titles at all.
        assertGoods(search.findViewById(R.id.home_search_rec));
        type(search, R.id.search_edit, "木地板");
        click(search, R.id.search_tv);
        settle();
        clickText(search.findViewById(R.id.home_search_rec), G3);
        ActShoppingDetail detail = (ActShoppingDetail) follow(search);
        settle();
        assertEquals(G3, text(detail, R.id.frag_goods_detail_goods_name));
        assertEquals("69.00", text(detail, R.id.frag_goods_detail_goods_sale_price));

        // 11 goods match: the end of page 1 asks for page 2
        for (int i = 1; i <= 11; i++) server.addGoods("g8", "样品" + i);
        type(search, R.id.search_edit, "样品");
        click(search, R.id.search_tv);
        settle();
        RecyclerView rv = (RecyclerView) find(search.findViewById(R.id.home_search_rec), v -> v instanceof RecyclerView);
        // Search pages hold 10 rows, so the first load shows 10 and scrolling to the end loads the
        // 11th.
        assertEquals(10, rv.getAdapter().getItemCount());
        assertEquals(11, scrollToEnd(rv).getAdapter().getItemCount());
    }

    @Test
    public void detailShowsGoodsRuleAndComments() throws Exception {
        login();
        // Builds a comment for the detail screen to show: it places an order, sets the order's
        // state to 8, takes the order's first line and comments on that line with two images.
        Map<String, Object> order = post("app/private/mallOrder/saveGoodsOrder.htm", "mgspId", "g1s1", "mgooNum", "1", "msadId", "a1");
        String maorId = (String) order.get("maorId");
        server.setOrderState(maorId, "8");
        Map<String, Object> line = ((List<Map<String, Object>>) post("app/private/mallOrder/getMallOrderDetails.htm", "maorId", maorId)
                .get("mallOrderDetailList")).get(0);
        post("app/private/mallGoodsComment/saveMallGoodsComment.htm", "mgcoOrderDetailId", (String) line.get("modeId"), "mgcoStar", "5",
                "mgcoContent", "砖很结实", "mgcoIsAnonymous", "0", "mgcoImage", "c1.png,c2.png");

        ActShoppingDetail detail = openDetail(G1).get();
        assertEquals("39.00", text(detail, R.id.frag_goods_detail_goods_sale_price));
        // The old price carries a ¥ sign; the sale price does not.
        assertEquals("¥49.00", text(detail, R.id.frag_goods_detail_goods_sale_price_old));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.daofu_lly).getVisibility());
        assertEquals("商品评价(1)", text(detail, R.id.goods_comments_tv));
        assertTrue(texts(detail.findViewById(R.id.recycler_view_comment)).contains("砖很结实"));

        // The description WebView loads the server's description page for mgooId g1.
        assertEquals(server.baseUrl() + "app/public/mallGoods/mallGoodsMgooDesc.htm?mgooId=g1",
                shadowOf((WebView) detail.findViewById(R.id.frag_goods_detail_detail_web)).getLastLoadedUrl());
        ViewPager banner = (ViewPager) ((ViewGroup) detail.findViewById(R.id.frag_home_rollPagerView)).getChildAt(0);
        // The banner's first child is its ViewPager. Two images give two pages, and tapping one
        // opens a viewer with both images.
        assertEquals(2, banner.getAdapter().getCount());
        banner.getChildAt(0).performClick();
        assertEquals(2, ((List<?>) follow(detail).getIntent().getSerializableExtra("data")).size());
        click(detail, R.id.guizhe_ly);
        // Only the opening words of the rule text are checked.
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.yufen_tv)).getText().toString().startsWith("同城配送"));
        ShadowDialog.getLatestDialog().dismiss();
        click(detail, R.id.toolbar_menu_02);
        assertTrue(toast().startsWith("已分享"));

        click(detail, R.id.all_comments);
        Activity all = follow(detail);
        assertTrue(all instanceof ActAllComments);
        settle();
        assertTrue(texts(all.getWindow().getDecorView()).contains("砖很结实"));
        RecyclerView images = (RecyclerView) all.findViewById(R.id.comment_item_image_more);
        // Two comment images give two cells; tapping the second opens the preview at index 1.
        assertEquals(2, images.getChildCount());
        images.getChildAt(1).performClick();
        Activity preview = follow(all);
        assertTrue(preview instanceof ActImagePreview);
        assertEquals(1, preview.getIntent().getIntExtra("index", -1));
    }

    @Test
    public void detailCollectsAddsToCartAndBuysNow() throws Exception {
        login();
        ActivityController<ActShoppingDetail> c = openDetail(G3);
        ActShoppingDetail detail = c.get();
        click(detail, R.id.start_lly);
        settle();
        // The collect button toggles: the first tap stores one collected goods, and the second
        // removes it with a 取消收藏 toast.
        assertEquals(1, ((List<?>) post("app/private/mallCollectGoods/findMallCollectGoods.htm", "page", "1").get("searchs")).size());
        click(detail, R.id.start_lly);
        settle();
        assertEquals("取消收藏", toast());
        assertEquals(0, ((List<?>) post("app/private/mallCollectGoods/findMallCollectGoods.htm", "page", "1").get("searchs")).size());

        click(detail, R.id.in_car);
        Dialog sheet = ShadowDialog.getLatestDialog();
        clickText(sheet.getWindow().getDecorView(), "胡桃色 1㎡");
        clickText(sheet.getWindow().getDecorView(), "加入购物车");
        settle();
        assertEquals("添加成功", toast());
        // The cart count on the detail screen equals the number of cart rows on the server.
        assertEquals("" + cart().size(), text(detail, R.id.frag_personal_center_layout_contxt));
        settle(); // the cart and buy buttons take one click per 500 ms
        // Each open starts on the first spec: highlight, price and what is added agree.
        click(detail, R.id.in_car);
        sheet = ShadowDialog.getLatestDialog();
        // Reopening the sheet resets it to the first spec, 橡木色, with its price 69.00, not to the
        // 胡桃色 picked last time.
        assertEquals(Color.WHITE, find(sheet.getWindow().getDecorView(), "橡木色 1㎡").getCurrentTextColor());
        assertEquals("69.00", ((TextView) sheet.findViewById(R.id.pop_shopping_bag_goods_price)).getText().toString());
        clickText(sheet.getWindow().getDecorView(), "加入购物车");
        settle();
        assertEquals("1", cart().get("橡木色 1㎡"));
        settle();
        click(detail, R.id.buy_order);
        sheet = ShadowDialog.getLatestDialog();
        // Opened by buy-now, the sheet hides the add-to-cart button and confirms with 确定.
        assertEquals(View.GONE, sheet.findViewById(R.id.pop_act_shopping_bag_commit).getVisibility());
        clickText(sheet.getWindow().getDecorView(), "胡桃色 1㎡");
        emptiedCountStepsFromZero(sheet);
        sheet.findViewById(R.id.item_act_goods_detail_jia).performClick();
        clickText(sheet.getWindow().getDecorView(), "确定");
        Intent buy = nextIntent(detail);
        assertEquals(ActShoppingOrderCommit.class.getName(), buy.getComponent().getClassName());
        // Buy-now passes the picked spec id and count as spid and num: here the second spec at
        // count 2.
        assertEquals("g3s2", buy.getStringExtra("spid"));
        assertEquals("2", buy.getStringExtra("num"));
    }

    /** A count field the user emptied: minus leaves it, plus makes it 1. */
    private static void emptiedCountStepsFromZero(Dialog sheet) {
        TextView count = (TextView) sheet.findViewById(R.id.item_act_goods_detail_edit);
        count.setText("");
        sheet.findViewById(R.id.item_act_goods_detail_jian).performClick();
        // Minus writes no number into an empty field, and plus then treats empty as 0.
        assertEquals("", count.getText().toString());
        sheet.findViewById(R.id.item_act_goods_detail_jia).performClick();
        assertEquals("1", count.getText().toString());
    }

    /** Opens the goods from the classification tab's list. */
    private static ActivityController<ActShoppingDetail> openDetail(String title) throws Exception {
        ActHome home = start(ActHome.class);
        settle();
        home.mBottomBarLayout.getChildAt(1).performClick();
        clickText(home.mFragClassification.getView().findViewById(R.id.frag_order_pending_rcv), title);
        // The detail screen is built through a controller from the intent the home screen started,
        // so callers can keep driving its lifecycle.
        ActivityController<ActShoppingDetail> c = Robolectric.buildActivity(ActShoppingDetail.class, nextIntent(home)).setup();
        settle();
        assertEquals(title, text(c.get(), R.id.frag_goods_detail_goods_name));
        return c;
    }

    private static Dialog openSheet(View frag, String title) {
        View row = find(frag, title);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.findViewById(R.id.increase_goods_car).performClick();
        settle();
        return ShadowDialog.getLatestDialog();
    }

    /** The shown goods titles under root are exactly these. */
    private static void assertGoods(View root, String... titles) {
        List<String> shown = new ArrayList<>();
        // Keeps texts that contain a material word and a space, so single-word labels such as 瓷砖地板
        // drop out. Both order and exact membership are then compared.
        for (String t : texts(root)) if (t.matches(".*(砖|板|桶|花洒|漆|涂料).*") && t.contains(" ")) shown.add(t);
        assertEquals(Arrays.asList(titles), shown);
    }

    private static String badge(ActHome home) {
        TextView unread = (TextView) ((ViewGroup) home.mBottomBarLayout.getChildAt(2)).getChildAt(1);
        // Returns "" when the badge is hidden, so a test compares against an empty string in that
        // case.
        return unread.getVisibility() == View.VISIBLE ? unread.getText().toString() : "";
    }

    /** Cart rows on the server: spec name -> count. */
    private static Map<String, String> cart() throws Exception {
        Map<String, String> out = new HashMap<>();
        // If a spec name appears in two rows, only the last row's count is kept.
        for (Map<String, Object> row : (List<Map<String, Object>>) post("app/private/mallCart/getMallCartList.htm").get("mallCartList"))
            out.put((String) row.get("mgspName"), String.valueOf(row.get("mcarCount")));
        return out;
    }

    /** Calls the server as the logged-in user and returns the reply's result. */
    private static Map<String, Object> post(String path, String... kv) throws Exception {
        Map<String, Object> reply = postForm(path, kv);
        // The flag is compared with the Double 1.0, so the reply's numbers must arrive as doubles;
        // msg becomes the failure message.
        assertEquals(String.valueOf(reply.get("msg")), 1.0, reply.get("flag"));
        return (Map<String, Object>) reply.get("result");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Every shown text under v, in layout order. */
    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Hidden views and everything under them are skipped, so only texts a user could see are
        // collected.
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    private static TextView find(View v, String text) {
        // Returns null for hidden views and when nothing under v has exactly this text; the first
        // match in layout order wins.
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /** Clicks the nearest clickable view holding the text. */
    private static void clickText(View root, String text) {
        View v = find(root, text);
        assertTrue("no " + text, v != null);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        // Runs the work the click posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
