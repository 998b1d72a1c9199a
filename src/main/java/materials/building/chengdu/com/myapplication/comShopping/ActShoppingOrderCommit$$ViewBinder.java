/*
 * Connects the order-confirmation activity's fields to views in its layout and routes taps on five
 * of those views to the activity's OnViewClicked. bind finds each view by resource id through the
 * finder, casts it to the field's declared type and stores it on the target. For clickable ids it
 * also attaches a listener that hands the tapped view to OnViewClicked, which branches on the
 * view's id. unbind sets the same 22 fields back to null, so it belongs after bind on the same
 * target and leaves the activity holding no view references.
 */
package materials.building.chengdu.com.myapplication.comShopping;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import materials.building.chengdu.com.myapplication.R;

/**
 * Typed on T so one binder serves ActShoppingOrderCommit and any subclass, which inherits these
 * package-visible fields.
 */
public class ActShoppingOrderCommit$$ViewBinder<T extends ActShoppingOrderCommit> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each lookup overwrites it before the next field or
    // listener is attached.
    View view;
    // findRequiredView fails with an exception that names this description when the id is missing
    // from source. Every id here must therefore exist in the inflated layout, and after a
    // successful bind no field is left null.
    view = finder.findRequiredView(source, R.id.act_order_commit_address_layout, "field 'act_order_commit_address_layout' and method 'OnViewClicked'");
    // castView checks the found view against the field's type, so a layout whose view at this id
    // has another class fails here rather than on first use.
    target.act_order_commit_address_layout = finder.castView(view, R.id.act_order_commit_address_layout, "field 'act_order_commit_address_layout'");
    // The debouncing listener ignores further taps until the current click has been handled, so a
    // quick double tap on the row starts only one address screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view itself is passed on so OnViewClicked can tell which of the five clickable ids
        // was tapped.
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_order_commit_add_address, "field 'act_order_commit_add_address' and method 'OnViewClicked'");
    target.act_order_commit_add_address = finder.castView(view, R.id.act_order_commit_add_address, "field 'act_order_commit_add_address'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // From here to the integral row, views are only stored on the target and get no listener.
    view = finder.findRequiredView(source, R.id.act_order_commit_receiver_name, "field 'act_order_commit_receiver_name'");
    target.act_order_commit_receiver_name = finder.castView(view, R.id.act_order_commit_receiver_name, "field 'act_order_commit_receiver_name'");
    view = finder.findRequiredView(source, R.id.act_order_commit_receiver_phone, "field 'act_order_commit_receiver_phone'");
    target.act_order_commit_receiver_phone = finder.castView(view, R.id.act_order_commit_receiver_phone, "field 'act_order_commit_receiver_phone'");
    view = finder.findRequiredView(source, R.id.act_order_commit_receiver_address, "field 'act_order_commit_receiver_address'");
    target.act_order_commit_receiver_address = finder.castView(view, R.id.act_order_commit_receiver_address, "field 'act_order_commit_receiver_address'");
    view = finder.findRequiredView(source, R.id.order_detail_rec, "field 'order_detail_rec'");
    target.order_detail_rec = finder.castView(view, R.id.order_detail_rec, "field 'order_detail_rec'");
    view = finder.findRequiredView(source, R.id.single_layout, "field 'single_layout'");
    target.single_layout = finder.castView(view, R.id.single_layout, "field 'single_layout'");
    view = finder.findRequiredView(source, R.id.item_act_shopping_bag_goods_image, "field 'item_act_shopping_bag_goods_image'");
    target.item_act_shopping_bag_goods_image = finder.castView(view, R.id.item_act_shopping_bag_goods_image, "field 'item_act_shopping_bag_goods_image'");
    view = finder.findRequiredView(source, R.id.item_act_shopping_bag_goods_name, "field 'item_act_shopping_bag_goods_name'");
    target.item_act_shopping_bag_goods_name = finder.castView(view, R.id.item_act_shopping_bag_goods_name, "field 'item_act_shopping_bag_goods_name'");
    view = finder.findRequiredView(source, R.id.item_act_shopping_bag_goods_color, "field 'item_act_shopping_bag_goods_color'");
    target.item_act_shopping_bag_goods_color = finder.castView(view, R.id.item_act_shopping_bag_goods_color, "field 'item_act_shopping_bag_goods_color'");
    view = finder.findRequiredView(source, R.id.item_act_shopping_bag_goods_sale_price, "field 'item_act_shopping_bag_goods_sale_price'");
    target.item_act_shopping_bag_goods_sale_price = finder.castView(view, R.id.item_act_shopping_bag_goods_sale_price, "field 'item_act_shopping_bag_goods_sale_price'");
    view = finder.findRequiredView(source, R.id.item_act_shopping_bag_goods_num, "field 'item_act_shopping_bag_goods_num'");
    target.item_act_shopping_bag_goods_num = finder.castView(view, R.id.item_act_shopping_bag_goods_num, "field 'item_act_shopping_bag_goods_num'");
    view = finder.findRequiredView(source, R.id.act_order_commit_score_rule, "field 'act_order_commit_score_rule'");
    target.act_order_commit_score_rule = finder.castView(view, R.id.act_order_commit_score_rule, "field 'act_order_commit_score_rule'");
    view = finder.findRequiredView(source, R.id.act_order_commit_remark, "field 'act_order_commit_remark'");
    target.act_order_commit_remark = finder.castView(view, R.id.act_order_commit_remark, "field 'act_order_commit_remark'");
    view = finder.findRequiredView(source, R.id.act_order_shipping_fee, "field 'act_order_shipping_fee'");
    target.act_order_shipping_fee = finder.castView(view, R.id.act_order_shipping_fee, "field 'act_order_shipping_fee'");
    view = finder.findRequiredView(source, R.id.total_price, "field 'total_price'");
    target.total_price = finder.castView(view, R.id.total_price, "field 'total_price'");
    view = finder.findRequiredView(source, R.id.item_act_shopping_bag_goods_sale_price_old, "field 'item_act_shopping_bag_goods_sale_price_old'");
    target.item_act_shopping_bag_goods_sale_price_old = finder.castView(view, R.id.item_act_shopping_bag_goods_sale_price_old, "field 'item_act_shopping_bag_goods_sale_price_old'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.act_order_commit_ticket, "field 'act_order_commit_ticket'");
    target.act_order_commit_ticket = finder.castView(view, R.id.act_order_commit_ticket, "field 'act_order_commit_ticket'");
    view = finder.findRequiredView(source, R.id.act_order_commit_score_check, "field 'act_order_commit_score_check'");
    target.act_order_commit_score_check = finder.castView(view, R.id.act_order_commit_score_check, "field 'act_order_commit_score_check'");
    view = finder.findRequiredView(source, R.id.total_deductible_price, "field 'total_deductible_price'");
    target.total_deductible_price = finder.castView(view, R.id.total_deductible_price, "field 'total_deductible_price'");
    // The integral row is both stored and clickable; OnViewClicked opens the points dialog from it
    // only while the points switch is on.
    view = finder.findRequiredView(source, R.id.act_firm_order_integral, "field 'act_firm_order_integral' and method 'OnViewClicked'");
    // The field is declared as a plain View, so the found view is assigned without a cast.
    target.act_firm_order_integral = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The coupon row and the submit button get listeners but no field, so unbind has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.act_order_commit_ticket_layout, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // Taps here reach the submit branch of OnViewClicked, which saves the order.
    view = finder.findRequiredView(source, R.id.act_order_commit_check, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared; the listeners stay on the views and keep their captured reference
    // to target.
    target.act_order_commit_address_layout = null;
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
