/*
 * Connects the views of the map search screen to the fields of its activity and back again. bind
 * looks up each view by id in the source, casts it to the field's type and stores it in the
 * target. The two image buttons also get click handlers that forward to the target's
 * OnViewClicked. unbind clears the same ten fields, so the activity stops holding the views.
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

public class ActMapSearch02$$ViewBinder<T extends ActMapSearch02> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup throws an exception if the id is missing from the layout; the quoted text
    // names the field and method in that error message.
    view = (View) finder.findRequiredView(source, R.id.t1_next, "field 't1_next' and method 'OnViewClicked'");
    target.t1_next = (ImageView) finder.castView(view, R.id.t1_next, "field 't1_next'");
    // The debouncing listener drops a click that arrives while the previous one is still being
    // handled, so a fast double tap does not fire OnViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.back, "field 'back' and method 'OnViewClicked'");
    target.back = (ImageView) finder.castView(view, R.id.back, "field 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    // From here on each view only fills a field; no listeners are attached.
    view = (View) finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'mRecyclerView'");
    view = (View) finder.findRequiredView(source, R.id.tv_listview1, "field 'tv_listview1'");
    target.tv_listview1 = (TextView) finder.castView(view, R.id.tv_listview1, "field 'tv_listview1'");
    view = (View) finder.findRequiredView(source, R.id.adress1, "field 'adress1'");
    target.adress1 = (TextView) finder.castView(view, R.id.adress1, "field 'adress1'");
    view = (View) finder.findRequiredView(source, R.id.xinashi, "field 'xinashi'");
    target.xinashi = (LinearLayout) finder.castView(view, R.id.xinashi, "field 'xinashi'");
    view = (View) finder.findRequiredView(source, R.id.tv_listview2, "field 'tv_listview2'");
    target.tv_listview2 = (TextView) finder.castView(view, R.id.tv_listview2, "field 'tv_listview2'");
    view = (View) finder.findRequiredView(source, R.id.adress2, "field 'adress2'");
    target.adress2 = (TextView) finder.castView(view, R.id.adress2, "field 'adress2'");
    view = (View) finder.findRequiredView(source, R.id.search_et, "field 'search_et'");
    target.search_et = (EditText) finder.castView(view, R.id.search_et, "field 'search_et'");
    view = (View) finder.findRequiredView(source, R.id.dialog_search_send, "field 'dialog_search_send'");
    target.dialog_search_send = (Button) finder.castView(view, R.id.dialog_search_send, "field 'dialog_search_send'");
  }

  @Override
  public void unbind(T target) {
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
