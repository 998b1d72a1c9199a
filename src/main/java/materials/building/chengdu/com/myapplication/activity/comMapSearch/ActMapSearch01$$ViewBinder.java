/*
 * Connects the map search screen's views to the activity's fields and click handling. bind looks
 * up each required view by resource id and casts it into the matching field on the target. For the
 * next and back buttons it also attaches a click listener that forwards to OnViewClicked. unbind
 * sets those same ten fields back to null, so after it runs the target no longer holds any of
 * these views.
 */
package materials.building.chengdu.com.myapplication.activity.comMapSearch;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import materials.building.chengdu.com.myapplication.R;

@SuppressWarnings("unchecked")
public class ActMapSearch01$$ViewBinder<T extends materials.building.chengdu.com.myapplication.activity.comMapSearch.ActMapSearch01> implements ButterKnife.ViewBinder<T> {

  /**
   * Each pair of calls finds the view in source and stores it on target. The description string is
   * the text ButterKnife puts in its error when a required id is missing from the layout, so a
   * layout without one of these ids fails here at bind time.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.t1_next, "field 't1_next' and method 'OnViewClicked'");
    target.t1_next = finder.castView(view, R.id.t1_next, "field 't1_next'");
    // The debouncing listener ignores repeat clicks until it re-enables itself on the main thread,
    // so a fast double tap reaches OnViewClicked once. The same instance type is used for both
    // buttons, and the handler tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'OnViewClicked'");
    target.back = finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // The remaining eight views get fields only and no listeners; the send button's click handler
    // is set in the activity itself.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_listview1, "field 'tv_listview1'");
    target.tv_listview1 = finder.castView(view, R.id.tv_listview1, "field 'tv_listview1'");
    view = finder.findRequiredView(source, R.id.adress1, "field 'adress1'");
    target.adress1 = finder.castView(view, R.id.adress1, "field 'adress1'");
    view = finder.findRequiredView(source, R.id.xinashi, "field 'xinashi'");
    target.xinashi = finder.castView(view, R.id.xinashi, "field 'xinashi'");
    view = finder.findRequiredView(source, R.id.tv_listview2, "field 'tv_listview2'");
    target.tv_listview2 = finder.castView(view, R.id.tv_listview2, "field 'tv_listview2'");
    view = finder.findRequiredView(source, R.id.adress2, "field 'adress2'");
    target.adress2 = finder.castView(view, R.id.adress2, "field 'adress2'");
    view = finder.findRequiredView(source, R.id.search_et, "field 'search_et'");
    target.search_et = finder.castView(view, R.id.search_et, "field 'search_et'");
    view = finder.findRequiredView(source, R.id.dialog_search_send, "field 'dialog_search_send'");
    target.dialog_search_send = finder.castView(view, R.id.dialog_search_send, "field 'dialog_search_send'");
  }

  /**
   * Clears exactly the fields bind assigned. Any field read after this point in the activity is
   * null.
   */
  @Override public void unbind(T target) {
    target.t1_next = null;
    target.back = null;
    target.mRecyclerView = null;
    target.tv_listview1 = null;
    target.adress1 = null;
    target.xinashi = null;
    target.tv_listview2 = null;
    target.adress2 = null;
    target.search_et = null;
    target.dialog_search_send = null;
  }
}
