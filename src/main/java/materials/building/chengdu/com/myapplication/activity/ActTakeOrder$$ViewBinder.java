/*
 * Connects the photo-order screen's views to an ActTakeOrder instance. bind finds each id in
 * source and casts it into the matching target field. For the commit button and start_lly it also
 * sets a click listener that forwards to OnViewClicked. unbind sets all eight bound fields back to
 * null.
 */
package materials.building.chengdu.com.myapplication.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import materials.building.chengdu.com.myapplication.R;

public class ActTakeOrder$$ViewBinder<T extends materials.building.chengdu.com.myapplication.activity.ActTakeOrder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_me_sun_single_rcv, "field 'act_me_sun_single_rcv'");
    target.act_me_sun_single_rcv = (RecyclerView) finder.castView(view, R.id.act_me_sun_single_rcv, "field 'act_me_sun_single_rcv'");
    // This view is both stored in a field and given a click listener, so one lookup serves both;
    // the description names both uses for the failure message.
    view = finder.findRequiredView(source, R.id.act_order_commit_check, "field 'act_order_commit_check' and method 'OnViewClicked'");
    target.act_order_commit_check = (Button) finder.castView(view, R.id.act_order_commit_check, "field 'act_order_commit_check'");
    // DebouncingOnClickListener drops a repeat click that comes too soon after the previous one,
    // then passes the view to OnViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // ActTakeOrder later replaces this toolbar_title with the title view found inside toolbar_top.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = (EditText) finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.start_lly, "field 'start_lly' and method 'OnViewClicked'");
    target.start_lly = (LinearLayout) finder.castView(view, R.id.start_lly, "field 'start_lly'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_point, "field 'tv_point'");
    target.tv_point = (TextView) finder.castView(view, R.id.tv_point, "field 'tv_point'");
    view = finder.findRequiredView(source, R.id.name_take, "field 'name_take'");
    target.name_take = (EditText) finder.castView(view, R.id.name_take, "field 'name_take'");
    view = finder.findRequiredView(source, R.id.phone_taken, "field 'phone_taken'");
    target.phone_taken = (EditText) finder.castView(view, R.id.phone_taken, "field 'phone_taken'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references lets the views be released with the activity; the listeners set in
    // bind are not removed here.
    target.act_me_sun_single_rcv = null;
    target.act_order_commit_check = null;
    target.toolbar_title = null;
    target.content = null;
    target.start_lly = null;
    target.tv_point = null;
    target.name_take = null;
    target.phone_taken = null;
  }
}
