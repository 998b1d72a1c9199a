/*
 * Binds the three store-header views of a GroupViewHolder by resource id in bind and clears the
 * same fields in unbind, so the holder stops referencing the row's views.
 */
package materials.building.chengdu.com.myapplication.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import materials.building.chengdu.com.myapplication.R;

public class ShopcatAdapter$GroupViewHolder$$ViewBinder<T extends ShopcatAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found with findRequiredView, which reports the quoted field name if the id is
   * absent, then cast to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.store_checkBox, "field 'storeCheckBox'");
    target.storeCheckBox = finder.castView(view, R.id.store_checkBox, "field 'storeCheckBox'");
    view = finder.findRequiredView(source, R.id.store_name, "field 'storeName'");
    target.storeName = finder.castView(view, R.id.store_name, "field 'storeName'");
    view = finder.findRequiredView(source, R.id.store_edit, "field 'storeEdit'");
    target.storeEdit = finder.castView(view, R.id.store_edit, "field 'storeEdit'");
  }

  @Override public void unbind(T target) {
    target.storeCheckBox = null;
    target.storeName = null;
    target.storeEdit = null;
  }
}
