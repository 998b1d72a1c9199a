/*
 * Connects the order-confirmation activity's fields to views in its inflated layout through
 * ButterKnife's Finder, and sends clicks on six views to the activity's single OnViewClicked
 * handler. bind looks up each id, casts the view to the field's type and stores it on the target;
 * twenty-three fields are filled this way. Four of the clickable views are also stored as fields,
 * while the coupon row and the submit button get only a listener. unbind nulls exactly the
 * twenty-three fields that bind assigned, so bind must run before the activity reads any of them.
 */
package materials.building.chengdu.com.myapplication.comShopping;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;

import materials.building.chengdu.com.myapplication.R;

/**
 * The type parameter lets the same binder serve the activity or any subclass of it, since every
 * field and the handler are reached through target.
 */
public class ActShoppingTakePhoneOrderCommit$$ViewBinder<T extends ActShoppingTakePhoneOrderCommit> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from the layout, and the description string
        // is what ButterKnife reports in that error, naming both the field and the method that
        // depend on the view.
        View view = (View) finder.findRequiredView(source, R.id.act_order_commit_address_layout, "field 'act_order_commit_address_layout' and method 'OnViewClicked'");
        // castView checks that the found view fits the field's declared type, so changing the
        // widget type in the layout without changing the field is reported here rather than later
        // as a ClassCastException.
        target.act_order_commit_address_layout = (LinearLayout) finder.castView(view, R.id.act_order_commit_address_layout, "field 'act_order_commit_address_layout'");
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap does not open the address picker or submit the order twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        // ly, the address layout and the add-address text all call the same handler, and the
        // activity's switch on the view id sends all three to the address picker.
        View view2 = (View) finder.findRequiredView(source, R.id.ly, "field 'ly' and method 'OnViewClicked'");
        target.ly = (LinearLayout) finder.castView(view2, R.id.ly, "field 'ly'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        View view3 = (View) finder.findRequiredView(source, R.id.act_order_commit_add_address, "field 'act_order_commit_add_address' and method 'OnViewClicked'");
        target.act_order_commit_add_address = (TextView) finder.castView(view3, R.id.act_order_commit_add_address, "field 'act_order_commit_add_address'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        // From here on, views are display-only or input views: they are stored for the activity to
        // fill or read, and no listener is attached.
        View view4 = (View) finder.findRequiredView(source, R.id.act_order_commit_receiver_name, "field 'act_order_commit_receiver_name'");
        target.act_order_commit_receiver_name = (TextView) finder.castView(view4, R.id.act_order_commit_receiver_name, "field 'act_order_commit_receiver_name'");
        View view5 = (View) finder.findRequiredView(source, R.id.act_order_commit_receiver_phone, "field 'act_order_commit_receiver_phone'");
        target.act_order_commit_receiver_phone = (TextView) finder.castView(view5, R.id.act_order_commit_receiver_phone, "field 'act_order_commit_receiver_phone'");
        View view6 = (View) finder.findRequiredView(source, R.id.act_order_commit_receiver_address, "field 'act_order_commit_receiver_address'");
        target.act_order_commit_receiver_address = (TextView) finder.castView(view6, R.id.act_order_commit_receiver_address, "field 'act_order_commit_receiver_address'");
        // order_detail_rec and single_layout are both bound every time; the activity shows one and
        // hides the other depending on whether it is in single-item or cart mode.
        View view7 = (View) finder.findRequiredView(source, R.id.order_detail_rec, "field 'order_detail_rec'");
        target.order_detail_rec = (RecyclerView) finder.castView(view7, R.id.order_detail_rec, "field 'order_detail_rec'");
        View view8 = (View) finder.findRequiredView(source, R.id.single_layout, "field 'single_layout'");
        target.single_layout = (LinearLayout) finder.castView(view8, R.id.single_layout, "field 'single_layout'");
        View view9 = (View) finder.findRequiredView(source, R.id.item_act_shopping_bag_goods_image, "field 'item_act_shopping_bag_goods_image'");
        target.item_act_shopping_bag_goods_image = (SimpleDraweeView) finder.castView(view9, R.id.item_act_shopping_bag_goods_image, "field 'item_act_shopping_bag_goods_image'");
        View view10 = (View) finder.findRequiredView(source, R.id.item_act_shopping_bag_goods_name, "field 'item_act_shopping_bag_goods_name'");
        target.item_act_shopping_bag_goods_name = (TextView) finder.castView(view10, R.id.item_act_shopping_bag_goods_name, "field 'item_act_shopping_bag_goods_name'");
        View view11 = (View) finder.findRequiredView(source, R.id.item_act_shopping_bag_goods_color, "field 'item_act_shopping_bag_goods_color'");
        target.item_act_shopping_bag_goods_color = (TextView) finder.castView(view11, R.id.item_act_shopping_bag_goods_color, "field 'item_act_shopping_bag_goods_color'");
        View view12 = (View) finder.findRequiredView(source, R.id.item_act_shopping_bag_goods_sale_price, "field 'item_act_shopping_bag_goods_sale_price'");
        target.item_act_shopping_bag_goods_sale_price = (TextView) finder.castView(view12, R.id.item_act_shopping_bag_goods_sale_price, "field 'item_act_shopping_bag_goods_sale_price'");
        View view13 = (View) finder.findRequiredView(source, R.id.item_act_shopping_bag_goods_num, "field 'item_act_shopping_bag_goods_num'");
        target.item_act_shopping_bag_goods_num = (TextView) finder.castView(view13, R.id.item_act_shopping_bag_goods_num, "field 'item_act_shopping_bag_goods_num'");
        View view14 = (View) finder.findRequiredView(source, R.id.act_order_commit_score_rule, "field 'act_order_commit_score_rule'");
        target.act_order_commit_score_rule = (TextView) finder.castView(view14, R.id.act_order_commit_score_rule, "field 'act_order_commit_score_rule'");
        View view15 = (View) finder.findRequiredView(source, R.id.act_order_commit_remark, "field 'act_order_commit_remark'");
        target.act_order_commit_remark = (EditText) finder.castView(view15, R.id.act_order_commit_remark, "field 'act_order_commit_remark'");
        View view16 = (View) finder.findRequiredView(source, R.id.act_order_shipping_fee, "field 'act_order_shipping_fee'");
        target.act_order_shipping_fee = (TextView) finder.castView(view16, R.id.act_order_shipping_fee, "field 'act_order_shipping_fee'");
        View view17 = (View) finder.findRequiredView(source, R.id.total_price, "field 'total_price'");
        target.total_price = (TextView) finder.castView(view17, R.id.total_price, "field 'total_price'");
        View view18 = (View) finder.findRequiredView(source, R.id.item_act_shopping_bag_goods_sale_price_old, "field 'item_act_shopping_bag_goods_sale_price_old'");
        target.item_act_shopping_bag_goods_sale_price_old = (TextView) finder.castView(view18, R.id.item_act_shopping_bag_goods_sale_price_old, "field 'item_act_shopping_bag_goods_sale_price_old'");
        View view19 = (View) finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
        target.toolbar_title = (TextView) finder.castView(view19, R.id.toolbar_title, "field 'toolbar_title'");
        View view20 = (View) finder.findRequiredView(source, R.id.act_order_commit_ticket, "field 'act_order_commit_ticket'");
        target.act_order_commit_ticket = (TextView) finder.castView(view20, R.id.act_order_commit_ticket, "field 'act_order_commit_ticket'");
        // This check box is bound as a field only; its checked-change listener is set by the
        // activity in findViews, not here.
        View view21 = (View) finder.findRequiredView(source, R.id.act_order_commit_score_check, "field 'act_order_commit_score_check'");
        target.act_order_commit_score_check = (CheckBox) finder.castView(view21, R.id.act_order_commit_score_check, "field 'act_order_commit_score_check'");
        View view22 = (View) finder.findRequiredView(source, R.id.total_deductible_price, "field 'total_deductible_price'");
        target.total_deductible_price = (TextView) finder.castView(view22, R.id.total_deductible_price, "field 'total_deductible_price'");
        View view23 = (View) finder.findRequiredView(source, R.id.act_firm_order_integral, "field 'act_firm_order_integral' and method 'OnViewClicked'");
        // No castView here because the field is declared as a plain View, so any widget type in
        // the layout is accepted.
        target.act_firm_order_integral = view23;
        view23.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        // The coupon row and the submit button are looked up only to receive the click listener;
        // with no field behind them, unbind has nothing to clear for them.
        View view24 = (View) finder.findRequiredView(source, R.id.act_order_commit_ticket_layout, "method 'OnViewClicked'");
        view24.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
        // This is the submit button; its click reaches OnViewClicked, which places the order for
        // the current mode.
        View view25 = (View) finder.findRequiredView(source, R.id.act_order_commit_check, "method 'OnViewClicked'");
        view25.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClicked(p0);
            }
        });
    }

    /**
     * unbind only drops the activity's references; the click listeners stay attached to the views
     * themselves and are released along with the view tree.
     */
    @Override
    public void unbind(T target) {
        target.act_order_commit_address_layout = null;
        target.ly = null;
        target.act_order_commit_add_address = null;
        target.act_order_commit_receiver_name = null;
        target.act_order_commit_receiver_phone = null;
        target.act_order_commit_receiver_address = null;
        target.order_detail_rec = null;
        target.single_layout = null;
        target.item_act_shopping_bag_goods_image = null;
        target.item_act_shopping_bag_goods_name = null;
        target.item_act_shopping_bag_goods_color = null;
        target.item_act_shopping_bag_goods_sale_price = null;
        target.item_act_shopping_bag_goods_num = null;
        target.act_order_commit_score_rule = null;
        target.act_order_commit_remark = null;
        target.act_order_shipping_fee = null;
        target.total_price = null;
        target.item_act_shopping_bag_goods_sale_price_old = null;
        target.toolbar_title = null;
        target.act_order_commit_ticket = null;
        target.act_order_commit_score_check = null;
        target.total_deductible_price = null;
        target.act_firm_order_integral = null;
    }
}
