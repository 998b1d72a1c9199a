/*
 * Binds ActHome's pager and bottom-bar fields to the views found by id in the given source, and
 * unbind sets both fields back to null.
 */
package materials.building.chengdu.com.myapplication;

import android.view.View;

import butterknife.ButterKnife;

import materials.building.chengdu.com.myapplication.library.BottomBarLayout;
import materials.building.chengdu.com.myapplication.utils.NoScrollViewPager;

public class ActHome$$ViewBinder<T extends ActHome> implements ButterKnife.ViewBinder<T>{
  public ActHome$$ViewBinder() {
  }

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // findRequiredView fails, naming the field in its message, when the id is absent, so both
    // views must exist in the inflated layout.
    View view = finder.findRequiredView(source, R.id.vp_content, "field \'mVpContent\'");
    target.mVpContent = finder.<NoScrollViewPager>castView(view, R.id.vp_content, "field \'mVpContent\'");
    view = finder.findRequiredView(source, R.id.bottom_bar, "field \'mBottomBarLayout\'");
    target.mBottomBarLayout = finder.<BottomBarLayout>castView(view, R.id.bottom_bar, "field \'mBottomBarLayout\'");
  }

  @Override
  public void unbind(T target) {
    target.mVpContent = null;
    target.mBottomBarLayout = null;
  }
}
