/*
 * Wires the views of ActEditorsAddress to its fields and click handler. bind looks up each
 * required view in source by resource id and casts it into the matching target field. For
 * province, city, area, quyu, act_addAdress_btn and toolbar_menu_text, it also attaches a
 * debouncing listener that passes the clicked view to target.OnViewClicked, which branches on the
 * view's id. unbind clears the ten view fields and leaves the listeners on the views.
 */
package materials.building.chengdu.com.myapplication.activity.comAddress;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rey.material.widget.Button;

import materials.building.chengdu.com.myapplication.R;

public class ActEditorsAddress$$ViewBinder<T extends ActEditorsAddress> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null when an id is missing from source. The
   * description string names the field and method, so the failure says which binding broke.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.province, "field 'province' and method 'OnViewClicked'");
    target.province = finder.castView(view, R.id.province, "field 'province'");
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled, so a double tap reaches OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.city, "field 'city' and method 'OnViewClicked'");
    target.city = finder.castView(view, R.id.city, "field 'city'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.area, "field 'area' and method 'OnViewClicked'");
    target.area = finder.castView(view, R.id.area, "field 'area'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The detail, name and phone views and the checkbox get no listener; the activity only reads
    // them when saving or fills them from the intent.
    view = finder.findRequiredView(source, R.id.body_address_detail_text, "field 'body_address_detail_text'");
    target.body_address_detail_text = finder.castView(view, R.id.body_address_detail_text, "field 'body_address_detail_text'");
    view = finder.findRequiredView(source, R.id.body_address_name_text, "field 'body_address_name_text'");
    target.body_address_name_text = finder.castView(view, R.id.body_address_name_text, "field 'body_address_name_text'");
    view = finder.findRequiredView(source, R.id.body_address_phone_text, "field 'body_address_phone_text'");
    target.body_address_phone_text = finder.castView(view, R.id.body_address_phone_text, "field 'body_address_phone_text'");
    view = finder.findRequiredView(source, R.id.act_address_check, "field 'act_address_check'");
    target.act_address_check = finder.castView(view, R.id.act_address_check, "field 'act_address_check'");
    view = finder.findRequiredView(source, R.id.quyu, "field 'quyu' and method 'OnViewClicked'");
    target.quyu = finder.castView(view, R.id.quyu, "field 'quyu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // act_addAdress_btn_01 is bound as a field only, so its clicks are not routed to
    // OnViewClicked.
    view = finder.findRequiredView(source, R.id.act_addAdress_btn_01, "field 'act_addAdress_btn_01'");
    target.act_addAdress_btn_01 = finder.castView(view, R.id.act_addAdress_btn_01, "field 'act_addAdress_btn_01'");
    view = finder.findRequiredView(source, R.id.act_addAdress_btn, "field 'act_addAdress_btn' and method 'OnViewClicked'");
    target.act_addAdress_btn = finder.castView(view, R.id.act_addAdress_btn, "field 'act_addAdress_btn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The toolbar menu text has no field in the target. Its view is used only to attach the
    // listener, and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.toolbar_menu_text, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Nulls each of the ten fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.province = null;
    target.city = null;
    target.area = null;
    target.body_address_detail_text = null;
    target.body_address_name_text = null;
    target.body_address_phone_text = null;
    target.act_address_check = null;
    target.quyu = null;
    target.act_addAdress_btn_01 = null;
    target.act_addAdress_btn = null;
  }
}
