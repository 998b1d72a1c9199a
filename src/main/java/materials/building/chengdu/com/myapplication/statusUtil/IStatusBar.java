/*
 * Declares two status bar colouring operations: one on a Window, and one for an Activity with
 * AppBarLayout, CollapsingToolbarLayout and Toolbar. The interface is package-private, so only
 * types in statusUtil can implement or reference it.
 */
package materials.building.chengdu.com.myapplication.statusUtil;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.Window;

interface IStatusBar {

    void setStatusBarColor(Window window, int color);
    void setStatusBarColorForCollapsingToolbar(Activity activity, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout, Toolbar toolbar, int statusColor);

}
