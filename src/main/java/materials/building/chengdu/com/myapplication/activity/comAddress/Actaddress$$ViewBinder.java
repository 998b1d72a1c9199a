/*
 * Binds the address-list field of Actaddress to the view with id act_shipping_address_rcv, cast to
 * the field's type. findRequiredView is used, so a layout without that id fails at bind time.
 * unbind sets the field back to null.
 */
package materials.building.chengdu.com.myapplication.activity.comAddress;

import android.view.View;

import butterknife.ButterKnife;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;

public class Actaddress$$ViewBinder<T extends Actaddress> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_shipping_address_rcv, "field 'act_shipping_address_rcv'");
    target.act_shipping_address_rcv = finder.castView(view, R.id.act_shipping_address_rcv, "field 'act_shipping_address_rcv'");
  }

  @Override
  public void unbind(T target) {
    target.act_shipping_address_rcv = null;
  }
}
