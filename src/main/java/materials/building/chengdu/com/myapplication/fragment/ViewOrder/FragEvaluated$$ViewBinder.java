/*
 * Wires FragEvaluated's act_page_list_rcv field to its view: bind finds the required view in the
 * source and casts it to TempRecyclerView, naming the field in any failure message.
 */
package materials.building.chengdu.com.myapplication.fragment.ViewOrder;

import android.view.View;

import butterknife.ButterKnife;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;

public class FragEvaluated$$ViewBinder<T extends FragEvaluated> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.act_page_list_rcv, "field 'act_page_list_rcv'");
    target.act_page_list_rcv = (TempRecyclerView) finder.castView(view, R.id.act_page_list_rcv, "field 'act_page_list_rcv'");
  }

  /**
   * Setting the field back to null lets the fragment drop its reference to the view.
   */
  @Override public void unbind(T target) {
    target.act_page_list_rcv = null;
  }
}
