/*
 * Wires ActPayResult to its layout. It stores the pay_layout and password_layout panels in the
 * activity's fields and sends taps on go_order, go_shopping and Sign_in to the single
 * OnViewClicked handler, which tells them apart by view id.
 */
package materials.building.chengdu.com.myapplication.comShopping.comPayResult;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import materials.building.chengdu.com.myapplication.R;

public class ActPayResult$$ViewBinder<T extends ActPayResult> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field is found and then cast to the field's LinearLayout type. A missing view or a
    // wrong type makes binding fail, with the quoted name in the message.
    view = finder.findRequiredView(source, R.id.pay_layout, "field 'pay_layout'");
    target.pay_layout = finder.castView(view, R.id.pay_layout, "field 'pay_layout'");
    view = finder.findRequiredView(source, R.id.password_layout, "field 'password_layout'");
    target.password_layout = finder.castView(view, R.id.password_layout, "field 'password_layout'");
    view = finder.findRequiredView(source, R.id.go_order, "method 'OnViewClicked'");
    // DebouncingOnClickListener drops taps that arrive while an earlier one is still being
    // handled, so startActivity or finish is not fired twice by a quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.go_shopping, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Sign_in, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    // Only the two fields are cleared here; the click listeners stay on their views.
    target.pay_layout = null;
    target.password_layout = null;
  }
}
