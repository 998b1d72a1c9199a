/*
 * Covers the shipping-address screens against the shop server: the list, adding with a place
 * picked on the map search screen, editing, deleting, the order in which the add and edit forms
 * check their fields, and select mode, where tapping a row returns it to the order confirm screen.
 * Static helpers find the list's RecyclerView and force a layout so rows can be read by adapter
 * position. Tests reload the list by cycling the Actaddress controller through pause, stop,
 * restart, start and resume, then poll until the row count matches.
 */
package materials.building.chengdu.com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import materials.building.chengdu.com.myapplication.activity.comAddress.ActAddAddresses;
import materials.building.chengdu.com.myapplication.activity.comAddress.ActEditorsAddress;
import materials.building.chengdu.com.myapplication.activity.comAddress.Actaddress;
import materials.building.chengdu.com.myapplication.activity.comMapSearch.ActMapSearch02;
import materials.building.chengdu.com.myapplication.comShopping.ActShoppingOrderCommit;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The address list, adding through the place search, editing, deleting, and the select mode. */
public class AddressJobsTest extends ShopTestBase {

    /** The list's rows (ButterKnife-bound RecyclerView inside the paging list, or the map screen's plain one), laid out. */
    static RecyclerView list(Activity a, int id) {
        View v = a.findViewById(id);
        // When id is not itself a RecyclerView, the list is taken as the first child of the first
        // child of that view, so a change to that nesting breaks every helper here.
        RecyclerView rv = v instanceof RecyclerView ? (RecyclerView) v : (RecyclerView) ((ViewGroup) ((ViewGroup) v).getChildAt(0)).getChildAt(0);
        // A fixed 1080x1920 measure and layout gives findViewByPosition attached rows even before
        // the screen has been drawn.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    static View row(Activity a, int id, int pos) {
        // Returns null for a position the layout manager has not laid out within that height.
        return list(a, id).getLayoutManager().findViewByPosition(pos);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static int rows(Activity a) {
        // Counts adapter items, not attached children, so it tracks the loaded data whether or not
        // the rows are laid out.
        return list(a, R.id.act_shipping_address_rcv).getAdapter().getItemCount();
    }

    @Test
    public void addThroughPlaceSearchThenEditAndDelete() throws Exception {
        login();
        // Supplies a fixed location as comma-separated latitude, longitude and address parts
        // through the amap.location property before the screens start.
        System.setProperty("amap.location", "30.657420,104.065840,四川省,成都市,青羊区,人民南路一段86号");
        // Kept as a controller so the list can be restarted later to reload from the server.
        ActivityController<Actaddress> c = Robolectric.buildActivity(Actaddress.class).setup();
        Actaddress list = c.get();
        // The seeded account starts with exactly one address.
        idleUntil(() -> rows(list) == 1);
        assertEquals("王小明", text(row(list, R.id.act_shipping_address_rcv, 0), R.id.act_select_adrss_name));

        click(list, R.id.toolbar_menu);
        ActAddAddresses add = (ActAddAddresses) follow(list);
        click(add, R.id.quyu);
        Intent pick = nextIntent(add);
        assertEquals(ActMapSearch02.class.getName(), pick.getComponent().getClassName());
        // The map screen is built from the very intent the add screen sent, so its result can be
        // handed back under that request.
        ActMapSearch02 map = Robolectric.buildActivity(ActMapSearch02.class, pick).setup().get();
        idleUntil(() -> ((TextView) map.findViewById(R.id.tv_listview1)).length() > 0);
        assertEquals("天府广场", ((TextView) map.findViewById(R.id.tv_listview1)).getText().toString());
        click(map, R.id.t1_next);
        // the first two places fill the fixed rows; the list holds the rest: tap its second row
        View place = row(map, R.id.recyclerview, 1);
        String title = text(place, R.id.tv_listview), snippet = text(place, R.id.adress);
        place.findViewById(R.id.ly).performClick();
        assertTrue(map.isFinishing());
        Intent picked = shadowOf(map).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        assertEquals(snippet, picked.getStringExtra("address"));
        // the tapped place's own position, not the last bound row's
        assertEquals("春熙路", title);
        assertEquals("30.6551", picked.getStringExtra("lat"));
        assertEquals("104.081", picked.getStringExtra("lon"));
        // Delivering the map's result to the add screen fills the region field with the picked
        // place's snippet.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, picked);
        assertEquals(snippet, ((TextView) add.findViewById(R.id.quyu)).getText().toString());

        type(add, R.id.body_address_detail_text, "3栋2单元");
        type(add, R.id.body_address_name_text, "李四");
        type(add, R.id.body_address_phone_text, "13900000001");
        add.findViewById(R.id.act_address_check).performClick();
        settle();
        click(add, R.id.act_addAdress_btn_01);
        idleUntil(add::isFinishing);
        assertEquals("添加成功", toast());

        // The lifecycle cycle makes the list fetch again; the poll waits for the new second row.
        c.pause().stop().restart().start().resume();
        idleUntil(() -> rows(list) == 2);
        View added = null;
        // Row order is not assumed: both rows are scanned for the new receiver's name.
        for (int i = 0; i < 2; i++) if (text(row(list, R.id.act_shipping_address_rcv, i), R.id.act_select_adrss_name).equals("李四")) added = row(list, R.id.act_shipping_address_rcv, i);
        assertEquals(View.VISIBLE, added.findViewById(R.id.act_select_adrss_more).getVisibility());
        // The row's address joins the picked snippet and the detail text with nothing between
        // them.
        assertEquals(snippet + "3栋2单元", text(added, R.id.act_select_adrss_site));

        added.findViewById(R.id.act_select_adrss_edit).performClick();
        ActEditorsAddress edit = (ActEditorsAddress) follow(list);
        assertEquals("李四", ((TextView) edit.findViewById(R.id.body_address_name_text)).getText().toString());
        type(edit, R.id.body_address_name_text, "李五");
        click(edit, R.id.toolbar_menu_text);
        idleUntil(edit::isFinishing);
        assertEquals("修改成功", toast());
        c.pause().stop().restart().start().resume();
        // Waits until both rows are back and the edited name appears in either one.
        idleUntil(() -> rows(list) == 2 && (text(row(list, R.id.act_shipping_address_rcv, 0), R.id.act_select_adrss_name)
                + text(row(list, R.id.act_shipping_address_rcv, 1), R.id.act_select_adrss_name)).contains("李五"));

        View edited = text(row(list, R.id.act_shipping_address_rcv, 0), R.id.act_select_adrss_name).equals("李五")
                ? row(list, R.id.act_shipping_address_rcv, 0) : row(list, R.id.act_shipping_address_rcv, 1);
        edited.findViewById(R.id.act_select_adrss_edit).performClick();
        ActEditorsAddress del = (ActEditorsAddress) follow(list);
        // Delete lives on the edit screen and finishes it once the server confirms.
        click(del, R.id.act_addAdress_btn);
        idleUntil(del::isFinishing);
        assertEquals("删除成功", toast());
        c.pause().stop().restart().start().resume();
        idleUntil(() -> rows(list) == 1);
        // After the delete only the seeded address remains, again with act_select_adrss_more
        // visible.
        assertEquals("王小明", text(row(list, R.id.act_shipping_address_rcv, 0), R.id.act_select_adrss_name));
        assertEquals(View.VISIBLE, row(list, R.id.act_shipping_address_rcv, 0).findViewById(R.id.act_select_adrss_more).getVisibility());
    }

    @Test
    public void addAndEditCheckTheirFieldsInOrder() throws Exception {
        login();
        ActAddAddresses add = start(ActAddAddresses.class);
        // Each pass taps save after a settle, expects the next message in order, then fills the
        // field that message asked for. The fifth pass has no field left to fill and reports the
        // too-short phone 12345; the region is typed in directly here rather than picked on the
        // map.
        String[] toasts = {"请选择地址", "请输入详细地址", "请输入姓名", "请输入电话", "请输入正确手机号"};
        int[] fields = {R.id.quyu, R.id.body_address_detail_text, R.id.body_address_name_text, R.id.body_address_phone_text};
        String[] values = {"成都市青羊区", "1号", "张三", "12345"};
        for (int i = 0; i < toasts.length; i++) {
            settle(); // a second tap within 500 ms is dropped
            click(add, R.id.act_addAdress_btn_01);
            assertEquals(toasts[i], toast());
            if (i < fields.length) type(add, fields[i], values[i]);
        }
        assertFalse(add.isFinishing());

        // Extras describe an existing address with an empty detail, so the first save on the edit
        // screen fails on the detail.
        Intent i = new Intent().putExtra("msadId", "a1").putExtra("msadIsDefault", "1").putExtra("msadAddrName", "四川省,成都市,武侯区")
                .putExtra("msadPhone", "13800000000").putExtra("msadReceiverName", "王小明").putExtra("msadDetailedAddr", "");
        ActEditorsAddress edit = start(ActEditorsAddress.class, i);
        click(edit, R.id.toolbar_menu_text);
        assertEquals("请输入详细地址", toast());
        type(edit, R.id.body_address_detail_text, "人民南路");
        // A seven-digit phone fails the format check, and the screen stays open.
        type(edit, R.id.body_address_phone_text, "1380000");
        click(edit, R.id.toolbar_menu_text);
        assertEquals("请输入正确手机号", toast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void selectModeReturnsTheTappedAddressToTheConfirmOrder() throws Exception {
        login();
        Actaddress plain = start(Actaddress.class);
        idleUntil(() -> rows(plain) == 1);
        // Outside select mode a row tap does not finish the list.
        row(plain, R.id.act_shipping_address_rcv, 0).performClick();
        assertFalse(plain.isFinishing());

        // Opens the confirm screen for one unit of spec g1s1, with state passed as an int extra.
        Intent buy = new Intent().putExtra("spid", "g1s1").putExtra("num", "1").putExtra("state", 1);
        ActShoppingOrderCommit order = start(ActShoppingOrderCommit.class, buy);
        settle();
        click(order, R.id.act_order_commit_address_layout);
        Intent sent = nextIntent(order);
        assertTrue(sent.getBooleanExtra("isSelect", false));
        // Built from the confirm screen's own intent, which carries isSelect true, so a row tap
        // returns a result.
        Actaddress select = (Actaddress) Robolectric.buildActivity(Actaddress.class, sent).setup().get();
        idleUntil(() -> rows(select) == 1);
        row(select, R.id.act_shipping_address_rcv, 0).performClick();
        assertTrue(select.isFinishing());
        // Result code 22 with the address id is what the confirm screen receives below.
        assertEquals(22, shadowOf(select).getResultCode());
        Intent back = shadowOf(select).getResultIntent();
        assertEquals("a1", back.getStringExtra("select_address_id"));
        shadowOf(order).receiveResult(sent, 22, back);
        assertEquals("王小明", ((TextView) order.findViewById(R.id.act_order_commit_receiver_name)).getText().toString());
        // The confirm screen shows the address with its region parts and detail run together,
        // without the commas stored in the record.
        assertEquals("四川省成都市武侯区人民南路四段1号", ((TextView) order.findViewById(R.id.act_order_commit_receiver_address)).getText().toString());
    }
}
