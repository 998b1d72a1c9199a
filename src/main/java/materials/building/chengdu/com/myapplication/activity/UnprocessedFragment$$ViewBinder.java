/*
 * Binds the fragment's act_page_list_rcv field to the view with id frag_order_take_rcv found in
 * the source, throwing if that view is missing or is not a TempRecyclerView, and clears the field
 * again on unbind.
 */
package materials.building.chengdu.com.myapplication.activity;

import android.view.View;

import butterknife.ButterKnife;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;

public class UnprocessedFragment$$ViewBinder<T extends UnprocessedFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frag_order_take_rcv, "field 'act_page_list_rcv'");
    target.act_page_list_rcv = (TempRecyclerView) finder.castView(view, R.id.frag_order_take_rcv, "field 'act_page_list_rcv'");
  }

  @Override
  public void unbind(T target) {
    target.act_page_list_rcv = null;
  }
}
