/*
 * Binds the comments screen's paging list: bind finds R.id.frag_page_rcv in source, requires it to
 * exist and casts it to TempRecyclerView, and unbind sets the field back to null.
 */
package materials.building.chengdu.com.myapplication.comShoopingdetail.comComments;

import android.view.View;

import butterknife.ButterKnife;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;

public class ActAllComments$$ViewBinder<T extends ActAllComments> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frag_page_rcv, "field 'frag_page_rcv'");
    target.frag_page_rcv = (TempRecyclerView) finder.castView(view, R.id.frag_page_rcv, "field 'frag_page_rcv'");
  }

  @Override public void unbind(T target) {
    target.frag_page_rcv = null;
  }
}
