/*
 * Binds ProcessedFragment's list view, found by the id frag_order_take_rcv, to its
 * act_page_list_rcv field and clears that field on unbind. A missing id raises an error that names
 * the field.
 */
package materials.building.chengdu.com.myapplication.activity;

import android.view.View;

import butterknife.ButterKnife;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;

public class ProcessedFragment$$ViewBinder<T extends ProcessedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frag_order_take_rcv, "field 'act_page_list_rcv'");
    target.act_page_list_rcv = finder.castView(view, R.id.frag_order_take_rcv, "field 'act_page_list_rcv'");
  }

  @Override public void unbind(T target) {
    target.act_page_list_rcv = null;
  }
}
