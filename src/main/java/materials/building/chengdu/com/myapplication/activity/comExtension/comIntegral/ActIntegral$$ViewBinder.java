/*
 * Looks up the activity's list view and balance text by id through the ButterKnife finder, which
 * requires both views to be present. It casts each view into the target's field, and on unbind it
 * sets both fields back to null.
 */
package materials.building.chengdu.com.myapplication.activity.comExtension.comIntegral;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;

public class ActIntegral$$ViewBinder<T extends ActIntegral> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.integral_rv, "field 'integral_rv'");
    target.integral_rv = finder.castView(view, R.id.integral_rv, "field 'integral_rv'");
    view = finder.findRequiredView(source, R.id.now_jifen, "field 'now_jifen'");
    target.now_jifen = finder.castView(view, R.id.now_jifen, "field 'now_jifen'");
  }

  @Override public void unbind(T target) {
    target.integral_rv = null;
    target.now_jifen = null;
  }
}
