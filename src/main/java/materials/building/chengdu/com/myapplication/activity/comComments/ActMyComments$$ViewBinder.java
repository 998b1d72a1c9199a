/*
 * Binds the list view with id frag_page_rcv into ActMyComments.frag_page_rcv on bind, failing if
 * the layout lacks it, and sets the field back to null on unbind.
 */
package materials.building.chengdu.com.myapplication.activity.comComments;

import android.view.View;

import butterknife.ButterKnife;

import materials.building.chengdu.com.myapplication.R;

public class ActMyComments$$ViewBinder<T extends ActMyComments> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frag_page_rcv, "field 'frag_page_rcv'");
    target.frag_page_rcv = finder.castView(view, R.id.frag_page_rcv, "field 'frag_page_rcv'");
  }

  @Override public void unbind(T target) {
    target.frag_page_rcv = null;
  }
}
