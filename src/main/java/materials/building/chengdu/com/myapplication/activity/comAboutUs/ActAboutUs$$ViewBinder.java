/*
 * Binds the about screen's three text views and logo image to their layout ids, throwing if any of
 * them is missing or has the wrong type. Taps on the phone text view are routed to the activity's
 * OnViewClicked. unbind sets all four fields back to null.
 */
package materials.building.chengdu.com.myapplication.activity.comAboutUs;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.drawee.view.SimpleDraweeView;

import materials.building.chengdu.com.myapplication.R;

public class ActAboutUs$$ViewBinder<T extends ActAboutUs> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sverVersionNo, "field 'sverVersionNo'");
    target.sverVersionNo = (TextView) finder.castView(view, R.id.sverVersionNo, "field 'sverVersionNo'");
    view = finder.findRequiredView(source, R.id.proContext, "field 'proContext'");
    target.proContext = (TextView) finder.castView(view, R.id.proContext, "field 'proContext'");
    view = finder.findRequiredView(source, R.id.proTel, "field 'proTel' and method 'OnViewClicked'");
    target.proTel = (TextView) finder.castView(view, R.id.proTel, "field 'proTel'");
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled on the main thread, so a double tap reaches OnViewClicked once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.OnViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.my_logo, "field 'my_logo'");
    target.my_logo = (SimpleDraweeView) finder.castView(view, R.id.my_logo, "field 'my_logo'");
  }

  @Override
  public void unbind(T target) {
    target.sverVersionNo = null;
    target.proContext = null;
    target.proTel = null;
    target.my_logo = null;
  }
}
