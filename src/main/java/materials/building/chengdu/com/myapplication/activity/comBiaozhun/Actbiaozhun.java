/*
 * Shows a static screen whose only setup is its toolbar. After setContentView loads the layout,
 * findViews gives the toolbar a white background, a navigation icon from R.mipmap.fh, and a fixed,
 * dark, visible title.
 */
package materials.building.chengdu.com.myapplication.activity.comBiaozhun;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lf.tempcore.tempActivity.TempActivity;

import materials.building.chengdu.com.myapplication.R;

/**
 * 配送标准
 */

public class Actbiaozhun extends TempActivity {
    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_biaozhun);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        // The toolbar and its title view are each null-checked before styling, so a layout that
        // lacks either one is skipped without error.
        if (toolbar_top!=null){
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);

            TextView viewTitle = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
            TextView menuTv = (TextView) toolbar_top.findViewById(R.id.toolbar_menu_tv);
            if (viewTitle!=null){
                viewTitle.setText("配送标准");
                viewTitle.setTextColor(Color.parseColor("#1C1C1C"));
                viewTitle.setVisibility( View.VISIBLE);
            }
        }
    }

    /**
     * The screen has no listeners, values or click handling, so these hooks are left empty.
     */
    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View view) {

    }
}
