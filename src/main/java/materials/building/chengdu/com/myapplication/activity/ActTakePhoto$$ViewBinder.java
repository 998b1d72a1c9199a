/*
 * Binds the views of ActTakePhoto's layout to its fields and connects the two tab headers to its
 * click handler. bind looks up each id in the source, casts the view to the field's type and
 * stores it on the target. unbind clears the same eight fields, so the activity drops its view
 * references. The string passed with each lookup names the field, and the method where there is
 * one, for the error raised when the id is absent from the layout.
 */
package materials.building.chengdu.com.myapplication.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lf.tempcore.tempViews.TempSideSlipViewPager;

import materials.building.chengdu.com.myapplication.R;

public class ActTakePhoto$$ViewBinder<T extends ActTakePhoto> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both header layouts share OnViewClicked. The debouncing listener ignores a click that
    // follows another too quickly, so one quick double tap switches the page only once.
    view = finder.findRequiredView(source, R.id.act_up_shelves, "field 'act_up_shelves' and method 'OnViewClicked'");
    target.act_up_shelves = finder.castView(view, R.id.act_up_shelves, "field 'act_up_shelves'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_down_shelves, "field 'act_down_shelves' and method 'OnViewClicked'");
    target.act_down_shelves = finder.castView(view, R.id.act_down_shelves, "field 'act_down_shelves'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_home_index_vp, "field 'act_home_index_vp'");
    target.act_home_index_vp = finder.castView(view, R.id.act_home_index_vp, "field 'act_home_index_vp'");
    view = finder.findRequiredView(source, R.id.act_up_shelves_text, "field 'act_up_shelves_text'");
    target.act_up_shelves_text = finder.castView(view, R.id.act_up_shelves_text, "field 'act_up_shelves_text'");
    view = finder.findRequiredView(source, R.id.act_up_shelves_view, "field 'act_up_shelves_view'");
    // The indicator bars are plain View fields, so no cast is needed.
    target.act_up_shelves_view = view;
    view = finder.findRequiredView(source, R.id.act_down_shelves_text, "field 'act_down_shelves_text'");
    target.act_down_shelves_text = finder.castView(view, R.id.act_down_shelves_text, "field 'act_down_shelves_text'");
    view = finder.findRequiredView(source, R.id.act_down_shelves_view, "field 'act_down_shelves_view'");
    target.act_down_shelves_view = view;
    // The activity later replaces toolbar_title with the title view it finds inside its toolbar;
    // this binding gives the field its first value.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
  }

  @Override public void unbind(T target) {
    target.act_up_shelves = null;
    target.act_down_shelves = null;
    target.act_home_index_vp = null;
    target.act_up_shelves_text = null;
    target.act_up_shelves_view = null;
    target.act_down_shelves_text = null;
    target.act_down_shelves_view = null;
    target.toolbar_title = null;
  }
}
