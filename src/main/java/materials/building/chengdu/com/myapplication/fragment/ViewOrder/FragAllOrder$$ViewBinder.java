/*
 * Binds the fragment's one RecyclerView field from the inflated view and clears it again.
 * ButterKnife's findRequiredView throws when the view id is missing.
 */
package materials.building.chengdu.com.myapplication.fragment.ViewOrder;

import android.view.View;

import butterknife.ButterKnife;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;

public class FragAllOrder$$ViewBinder<T extends FragAllOrder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_page_list_rcv, "field 'act_page_list_rcv'");
    target.act_page_list_rcv = finder.castView(view, R.id.act_page_list_rcv, "field 'act_page_list_rcv'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the field lets the null checks in FragAllOrder's callbacks skip results that arrive
    // after unbinding.
    target.act_page_list_rcv = null;
  }
}
