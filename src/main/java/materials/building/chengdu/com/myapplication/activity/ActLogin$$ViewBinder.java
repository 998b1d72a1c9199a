/*
 * Connects the login screen's views to an ActLogin instance. bind finds the phone and password
 * fields and stores them in the target's fields. It also routes clicks on the forgot-password,
 * register and sign-in views to the one OnViewClicked method, which tells them apart by view id.
 * unbind clears only the two field references.
 */
package materials.building.chengdu.com.myapplication.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import materials.building.chengdu.com.myapplication.R;

public class ActLogin$$ViewBinder<T extends materials.building.chengdu.com.myapplication.activity.ActLogin> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from source, so
    // every id here must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.phone_number, "field 'phone_number'");
    target.phone_number = (EditText) finder.castView(view, R.id.phone_number, "field 'phone_number'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = (EditText) finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.forget_password, "method 'OnViewClicked'");
    // DebouncingOnClickListener drops a repeat click that follows the previous one too closely,
    // then doClick passes the clicked view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.register, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Sign_in, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the EditText references are released; the click listeners set in bind stay on their
    // views.
    target.phone_number = null;
    target.password = null;
  }
}
