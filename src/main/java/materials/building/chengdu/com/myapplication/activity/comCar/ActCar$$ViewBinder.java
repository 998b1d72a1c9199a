/*
 * Wires the cart activity to its layout with ButterKnife: bind looks up each view by id in the
 * given source, casts it to the type of the matching ActCar field and stores it there. For the
 * select-all box and the pay, share, collect and delete buttons it also installs a click listener
 * that forwards to ActCar.onClick. unbind reverses the field assignments. bind must run after the
 * layout is set, because every lookup here is required.
 */
package materials.building.chengdu.com.myapplication.activity.comCar;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import materials.building.chengdu.com.myapplication.R;

public class ActCar$$ViewBinder<T extends ActCar> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description when the id is absent from the
        // inflated layout, so every id here must exist in the cart layout; castView then checks
        // the view's type against the field.
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.all_checkBox, "field 'allCheckBox' and method 'onClick'");
        target.allCheckBox = finder.castView(view, R.id.all_checkBox, "field 'allCheckBox'");
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // handled, so a quick double tap reaches onClick once; each listener passes the clicked
        // view so onClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.total_price, "field 'totalPrice'");
        target.totalPrice = finder.castView(view, R.id.total_price, "field 'totalPrice'");
        view = finder.findRequiredView(source, R.id.go_pay, "field 'goPay' and method 'onClick'");
        target.goPay = finder.castView(view, R.id.go_pay, "field 'goPay'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.order_info, "field 'orderInfo'");
        target.orderInfo = finder.castView(view, R.id.order_info, "field 'orderInfo'");
        view = finder.findRequiredView(source, R.id.share_goods, "field 'shareGoods' and method 'onClick'");
        target.shareGoods = finder.castView(view, R.id.share_goods, "field 'shareGoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.collect_goods, "field 'collectGoods' and method 'onClick'");
        target.collectGoods = finder.castView(view, R.id.collect_goods, "field 'collectGoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.del_goods, "field 'delGoods' and method 'onClick'");
        target.delGoods = finder.castView(view, R.id.del_goods, "field 'delGoods'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.share_info, "field 'shareInfo'");
        target.shareInfo = finder.castView(view, R.id.share_info, "field 'shareInfo'");
        view = finder.findRequiredView(source, R.id.ll_cart, "field 'llCart'");
        target.llCart = finder.castView(view, R.id.ll_cart, "field 'llCart'");
        // car_error is the empty-cart panel that ActCar shows in place of the list.
        view = finder.findRequiredView(source, R.id.car_error, "field 'car_error'");
        target.car_error = finder.castView(view, R.id.car_error, "field 'car_error'");
    }

    /**
     * Clears only the view fields; the click listeners stay on the views, and the toolbar views
     * that ActCar looks up itself are not touched.
     */
    @Override
    public void unbind(T target) {
        target.listView = null;
        target.allCheckBox = null;
        target.totalPrice = null;
        target.goPay = null;
        target.orderInfo = null;
        target.shareGoods = null;
        target.collectGoods = null;
        target.delGoods = null;
        target.shareInfo = null;
        target.llCart = null;
        target.car_error = null;
    }
}
