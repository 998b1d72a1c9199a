/*
 * Links ActForgetPassword's four view fields to layout views by id, and sends clicks on the
 * verification-code and confirm views to OnViewClicked. unbind clears the fields again.
 */
package materials.building.chengdu.com.myapplication.activity.comPasswordManager;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import materials.building.chengdu.com.myapplication.R;

public class ActForgetPassword$$ViewBinder<T extends materials.building.chengdu.com.myapplication.activity.comPasswordManager.ActForgetPassword> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phone_number'");
    target.phone_number = finder.castView(view, R.id.phone_number, "field 'phone_number'");
    view = finder.findRequiredView(source, R.id.Code, "field 'code'");
    target.code = finder.castView(view, R.id.Code, "field 'code'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.Verification_Code, "field 'Verification_Code' and method 'OnViewClicked'");
    target.Verification_Code = finder.castView(view, R.id.Verification_Code, "field 'Verification_Code'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap starts at most one code
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });
    // The confirm view is only given a click listener; no field keeps a reference to it.
    view = finder.findRequiredView(source, R.id.confirm, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.OnViewClicked(view);
      }
    });
  }

  @Override public void unbind(T target) {
    // The fields are set to null so the activity stops holding its views after unbind.
    target.phone_number = null;
    target.code = null;
    target.password = null;
    target.Verification_Code = null;
  }
}
