/*
 * Shows a confirmation screen with a white toolbar, a back icon and a fixed title, and closes
 * itself when the Sign_in view is tapped. The work is split across the setContentView, findViews,
 * setListeners and bindValues hooks that it overrides from TempActivity.
 */
package materials.building.chengdu.com.myapplication.comShopping.comPayResult;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;

import materials.building.chengdu.com.myapplication.R;

public class ActPasswardResult extends TempActivity {

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_password_result_layout);
    }

    @Override
    protected void findViews() {
        // Both lookups are null-checked, so a layout without the toolbar or its title view keeps
        // its default look instead of crashing.
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null){
                toolbar_title.setText("设置成功");
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
            }
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {

    }

    @Override
    @OnClick({R.id.Sign_in})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Sign_in:
                // Finishing returns to whatever screen lies below in the back stack, and no result
                // is set for it.
                finish();
                break;

            default:
                break;
        }
    }
}
