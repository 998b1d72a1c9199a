/*
 * Binds the single list view of ActDetailed. It finds the required SpreadDetails_rv, casts it into
 * the activity field and clears that field again on unbind. No click listeners are attached.
 */
package materials.building.chengdu.com.myapplication.activity.comExtension.comDetailed;

import android.view.View;

import butterknife.ButterKnife;

import materials.building.chengdu.com.myapplication.R;

public class ActDetailed$$ViewBinder<T extends materials.building.chengdu.com.myapplication.activity.comExtension.comDetailed.ActDetailed> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.SpreadDetails_rv, "field 'SpreadDetails_rv'");
    target.SpreadDetails_rv = finder.castView(view, R.id.SpreadDetails_rv, "field 'SpreadDetails_rv'");
  }

  @Override public void unbind(T target) {
    target.SpreadDetails_rv = null;
  }
}
