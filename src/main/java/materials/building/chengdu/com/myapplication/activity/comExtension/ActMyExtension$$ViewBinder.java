/*
 * Binds the views of ActMyExtension. Each required view is looked up by id and cast into the
 * activity's field, and debounced click listeners route taps on integral and recommend to
 * OnViewClicked. The recommend view gets a listener but is not stored, so unbind clears only the
 * four stored field references.
 */
package materials.building.chengdu.com.myapplication.activity.comExtension;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import materials.building.chengdu.com.myapplication.R;

public class ActMyExtension$$ViewBinder<T extends materials.building.chengdu.com.myapplication.activity.comExtension.ActMyExtension> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the inflated layout has no view with
    // this id, so renaming a layout id breaks binding here.
    view = finder.findRequiredView(source, R.id.tuijian, "field 'tuijian'");
    target.tuijian = finder.castView(view, R.id.tuijian, "field 'tuijian'");
    view = finder.findRequiredView(source, R.id.jifen, "field 'jifen'");
    target.jifen = finder.castView(view, R.id.jifen, "field 'jifen'");
    view = finder.findRequiredView(source, R.id.show_ewm, "field 'show_ewm'");
    target.show_ewm = finder.castView(view, R.id.show_ewm, "field 'show_ewm'");
    view = finder.findRequiredView(source, R.id.integral, "field 'integral' and method 'OnViewClicked'");
    target.integral = finder.castView(view, R.id.integral, "field 'integral'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap opens only
    // one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // Only a listener is attached here, because the activity has no field for this view.
    view = finder.findRequiredView(source, R.id.recommend, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tuijian = null;
    target.jifen = null;
    target.show_ewm = null;
    target.integral = null;
  }
}
