/*
 * Wires the review form's views into ActMeSunSingle: the title, text box, rating bar, anonymity
 * check box, submit button and image list. Each view is looked up by id and cast to the field's
 * type, and a missing view makes binding fail with the given description. The submit button also
 * gets a debouncing click listener that calls OnViewClicked, so rapid repeat taps are dropped.
 * unbind nulls every field it set but leaves the click listener on the view.
 */
package materials.building.chengdu.com.myapplication.activity.comComments.comAddComments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import materials.building.chengdu.com.myapplication.R;

public class ActMeSunSingle$$ViewBinder<T extends ActMeSunSingle> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.act_me_sun_single_edit, "field 'act_me_sun_single_edit'");
    target.act_me_sun_single_edit = finder.castView(view, R.id.act_me_sun_single_edit, "field 'act_me_sun_single_edit'");
    view = finder.findRequiredView(source, R.id.act_me_sun_single_ratingbar, "field 'act_me_sun_single_ratingbar'");
    target.act_me_sun_single_ratingbar = finder.castView(view, R.id.act_me_sun_single_ratingbar, "field 'act_me_sun_single_ratingbar'");
    view = finder.findRequiredView(source, R.id.act_me_sun_single_has_name, "field 'act_me_sun_single_has_name'");
    target.act_me_sun_single_has_name = finder.castView(view, R.id.act_me_sun_single_has_name, "field 'act_me_sun_single_has_name'");
    // The description names both the field and the method because this one view serves both.
    view = finder.findRequiredView(source, R.id.act_me_sun_single_comment, "field 'act_me_sun_single_comment' and method 'OnViewClicked'");
    target.act_me_sun_single_comment = finder.castView(view, R.id.act_me_sun_single_comment, "field 'act_me_sun_single_comment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.OnViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.act_me_sun_single_rcv, "field 'act_me_sun_single_rcv'");
    target.act_me_sun_single_rcv = finder.castView(view, R.id.act_me_sun_single_rcv, "field 'act_me_sun_single_rcv'");
  }

  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.act_me_sun_single_edit = null;
    target.act_me_sun_single_ratingbar = null;
    target.act_me_sun_single_has_name = null;
    target.act_me_sun_single_comment = null;
    target.act_me_sun_single_rcv = null;
  }
}
