/*
 * Connects the views of an ActAddAddresses screen to its fields and sends their clicks to one
 * handler. bind looks up each view by id in source and casts it into the matching field of target.
 * For five of those views (province, city, area, quyu and act_addAdress_btn_01) it also attaches a
 * listener that calls target.OnViewClicked. unbind clears the same ten fields, so bind has to run
 * before the activity reads them, and they are null again after unbind.
 */
package materials.building.chengdu.com.myapplication.activity.comAddress;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rey.material.widget.Button;

import materials.building.chengdu.com.myapplication.R;

public class ActAddAddresses$$ViewBinder<T extends ActAddAddresses> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source has no view with this id. The description string names the
    // field and method so the error message says which binding failed.
    view = finder.findRequiredView(source, R.id.province, "field 'province' and method 'OnViewClicked'");
    target.province = finder.castView(view, R.id.province, "field 'province'");
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a burst of
    // taps reaches OnViewClicked once. Every listener here forwards the clicked view, and the
    // handler tells the views apart with getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.city, "field 'city' and method 'OnViewClicked'");
    target.city = finder.castView(view, R.id.city, "field 'city'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.area, "field 'area' and method 'OnViewClicked'");
    target.area = finder.castView(view, R.id.area, "field 'area'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });
    // The three text fields and the checkbox get no listener. Their contents are read only when
    // the submit button is clicked.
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
      @Override
      public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });
    view = finder.findRequiredView(source, R.id.act_addAdress_btn_01, "field 'act_addAdress_btn_01' and method 'OnViewClicked'");
    target.act_addAdress_btn_01 = finder.castView(view, R.id.act_addAdress_btn_01, "field 'act_addAdress_btn_01'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });
    // This button is bound as a field but gets no click listener, unlike act_addAdress_btn_01
    // above.
    view = finder.findRequiredView(source, R.id.act_addAdress_btn, "field 'act_addAdress_btn'");
    target.act_addAdress_btn = finder.castView(view, R.id.act_addAdress_btn, "field 'act_addAdress_btn'");
  }

  /**
   * Only the field references are cleared. The listeners set in bind stay attached to the views
   * themselves.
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
