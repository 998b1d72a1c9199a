/*
 * ButterKnife binder for the pay-password screen: bind stores the phone, code and password inputs
 * and the code-request view in ActModifyPayWord, and routes clicks on that view and on confirm to
 * OnViewClicked; unbind clears the four fields.
 */
package materials.building.chengdu.com.myapplication.activity.comPasswordManager.comModifyPayWord;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import materials.building.chengdu.com.myapplication.R;

public class ActModifyPayWord$$ViewBinder<T extends ActModifyPayWord> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phone_number'");
    target.phone_number = finder.castView(view, R.id.phone_number, "field 'phone_number'");
    view = finder.findRequiredView(source, R.id.Code, "field 'code'");
    target.code = finder.castView(view, R.id.Code, "field 'code'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    // Verification_Code is both a field and a click target, so one lookup serves both and the
    // listener is set on the same view.
    view = finder.findRequiredView(source, R.id.Verification_Code, "field 'Verification_Code' and method 'OnViewClicked'");
    target.Verification_Code = finder.castView(view, R.id.Verification_Code, "field 'Verification_Code'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // confirm has no field and is looked up only to attach its listener; both listeners call the
    // same OnViewClicked, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.confirm, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.phone_number = null;
    target.code = null;
    target.password = null;
    target.Verification_Code = null;
  }
}
