/*
 * Connects the activity's Sign_in view to its click handler when ButterKnife binds the activity.
 * No fields are stored, so unbinding has nothing to clear.
 */
package materials.building.chengdu.com.myapplication.comShopping.comPayResult;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import materials.building.chengdu.com.myapplication.R;

public class ActPasswardResult$$ViewBinder<T extends ActPasswardResult> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout has no Sign_in view. The quoted text only names the
    // member in that error message.
    view = finder.findRequiredView(source, R.id.Sign_in, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
