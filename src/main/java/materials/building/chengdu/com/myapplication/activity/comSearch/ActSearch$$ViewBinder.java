/*
 * Binds ActSearch's result list and search box from the layout and routes search-button clicks to
 * the activity's OnViewClicked. unbind clears the two stored fields but not the button, which is
 * never stored.
 */
package materials.building.chengdu.com.myapplication.activity.comSearch;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;

public class ActSearch$$ViewBinder<T extends ActSearch> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_search_rec, "field 'home_search_rec'");
    target.home_search_rec = finder.castView(view, R.id.home_search_rec, "field 'home_search_rec'");
    view = finder.findRequiredView(source, R.id.search_edit, "field 'search_edit'");
    target.search_edit = finder.castView(view, R.id.search_edit, "field 'search_edit'");
    // The search button is looked up only to attach the debounced listener, so several quick taps
    // do not each start a separate search.
    view = finder.findRequiredView(source, R.id.search_tv, "method 'OnViewClicked'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.home_search_rec = null;
    target.search_edit = null;
  }
}
