/*
 * Puts the classification fragment's views into its fields. bind looks up each view by id in the
 * source, casts it to the field's type and stores it. It also attaches a debounced click listener
 * to the toolbar menu image, and that listener calls the fragment's OnViewClicked. unbind sets the
 * same seven fields back to null.
 */
package materials.building.chengdu.com.myapplication.fragment.viewClassification;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.base.TempRecyclerView;

public class FragClassification$$ViewBinder<T extends FragClassification> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is not found in source, so every id listed here must
    // exist in the inflated layout. The quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = (TextView) finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar_menu_02, "field 'toolbar_menu_02' and method 'OnViewClicked'");
    target.toolbar_menu_02 = (ImageView) finder.castView(view, R.id.toolbar_menu_02, "field 'toolbar_menu_02'");
    // The debouncing listener ignores further clicks until the main thread has moved on, so a
    // quick double tap reaches OnViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.frag_order_pending_rcv, "field 'frag_order_pending_rcv'");
    target.frag_order_pending_rcv = (TempRecyclerView) finder.castView(view, R.id.frag_order_pending_rcv, "field 'frag_order_pending_rcv'");
    view = finder.findRequiredView(source, R.id.recycler_typestudio_type, "field 'recycler_typestudio_type'");
    target.recycler_typestudio_type = (RecyclerView) finder.castView(view, R.id.recycler_typestudio_type, "field 'recycler_typestudio_type'");
    view = finder.findRequiredView(source, R.id.guige_imageview, "field 'guige_imageview'");
    target.guige_imageview = (ImageView) finder.castView(view, R.id.guige_imageview, "field 'guige_imageview'");
    view = finder.findRequiredView(source, R.id.imageiv, "field 'imageiv'");
    target.imageiv = (ImageView) finder.castView(view, R.id.imageiv, "field 'imageiv'");
    view = finder.findRequiredView(source, R.id.pinpai_imageview, "field 'pinpai_imageview'");
    target.pinpai_imageview = (ImageView) finder.castView(view, R.id.pinpai_imageview, "field 'pinpai_imageview'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listener stays attached to the view itself.
    target.toolbar_title = null;
    target.toolbar_menu_02 = null;
    target.frag_order_pending_rcv = null;
    target.recycler_typestudio_type = null;
    target.guige_imageview = null;
    target.imageiv = null;
    target.pinpai_imageview = null;
  }
}
