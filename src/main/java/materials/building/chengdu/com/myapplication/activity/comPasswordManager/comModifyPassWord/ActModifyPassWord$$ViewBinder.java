/*
 * Wires the password-change screen's three input fields and its confirm button to an
 * ActModifyPassWord instance using ButterKnife: bind looks up each view by id and stores it, and
 * unbind clears the stored fields again.
 */
package materials.building.chengdu.com.myapplication.activity.comPasswordManager.comModifyPassWord;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import materials.building.chengdu.com.myapplication.R;

public class ActModifyPassWord$$ViewBinder<T extends ActModifyPassWord> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so each id
    // must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.old_password, "field 'old_password'");
    target.old_password = finder.castView(view, R.id.old_password, "field 'old_password'");
    view = finder.findRequiredView(source, R.id.new_password, "field 'new_password'");
    target.new_password = finder.castView(view, R.id.new_password, "field 'new_password'");
    view = finder.findRequiredView(source, R.id.re_password, "field 're_password'");
    target.re_password = finder.castView(view, R.id.re_password, "field 're_password'");
    view = finder.findRequiredView(source, R.id.confirm, "method 'OnViewClicked'");
    // The debouncing listener drops a click that follows another too closely, then forwards the
    // confirm click to OnViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.old_password = null;
    target.new_password = null;
    target.re_password = null;
  }
}
