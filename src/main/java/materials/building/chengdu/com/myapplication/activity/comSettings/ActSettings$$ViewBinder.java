/*
 * Wires ActSettings to its layout. bind looks up each view by id inside source and stores the
 * logout text view and the cache size label into the target's fields. It routes clicks from
 * confirm and six row views to the single target.OnViewClicked, which switches on the view id.
 * unbind clears only the two fields.
 */
package materials.building.chengdu.com.myapplication.activity.comSettings;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import materials.building.chengdu.com.myapplication.R;

public class ActSettings$$ViewBinder<T extends ActSettings> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error built from the description string when the id is
    // absent, so every id used here must exist in the layout the activity sets.
    view = finder.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'OnViewClicked'");
    target.confirm = finder.castView(view, R.id.confirm, "field 'confirm'");
    // DebouncingOnClickListener ignores further clicks until its posted re-enable has run on the
    // main thread, so a quick double tap reaches OnViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.size_tv, "field 'size_tv'");
    target.size_tv = finder.castView(view, R.id.size_tv, "field 'size_tv'");
    view = finder.findRequiredView(source, R.id.act_set_up_feedback, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_set_up_address, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_set_up_help, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_set_up_aboutus, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_set_up_clean, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.act_settings_up, "method 'OnViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  /**
   * Only the two fields are nulled; the click listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.confirm = null;
    target.size_tv = null;
  }
}
