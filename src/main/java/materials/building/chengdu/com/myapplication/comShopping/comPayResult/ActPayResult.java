/*
 * Shows the result after a payment or after setting a password. One layout holds both a pay panel
 * and a password panel, and the titelName intent extra picks which panel is shown and whether a
 * default title is written. The buttons either go to the home screen, open the order list or
 * simply close, and every path finishes this screen so it does not stay in the back stack.
 */
package materials.building.chengdu.com.myapplication.comShopping.comPayResult;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lf.tempcore.tempActivity.TempActivity;

import materials.building.chengdu.com.myapplication.ActHome;
import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.comMyOrder.ActMyOrder;

public class ActPayResult extends TempActivity {

    @Bind(R.id.pay_layout)
    LinearLayout pay_layout;
    @Bind(R.id.password_layout)
    LinearLayout password_layout;

    /**
     * This is null when the extra is absent. bindValues fills it and findViews reads it, so the
     * extra takes effect only if bindValues has run first.
     */
    private String titelName;

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_pay_result_layout);
    }

    @Override
    protected void findViews() {
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        if (toolbar_top != null) {
            toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
            toolbar_top.setNavigationIcon(R.mipmap.fh);
            TextView toolbar_title = toolbar_top.findViewById(R.id.toolbar_title);
            if (toolbar_title != null){
                // When titelName equals "设置成功", the pay panel is hidden and the password panel is
                // shown. The title text is left as the layout sets it.
                if(!TextUtils.isEmpty(titelName) && titelName.equals("设置成功")){
                    pay_layout.setVisibility(View.GONE);
                    password_layout.setVisibility(View.VISIBLE);
                }
                // Only an absent or empty extra gets the "支付成功" title. Any other non-empty value
                // leaves the layout's own title text.
                if(TextUtils.isEmpty(titelName)){
                    toolbar_title.setText("支付成功");
                }
                toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
                toolbar_title.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void bindValues() {
        Intent intent = getIntent();
        titelName = intent.getStringExtra("titelName");
    }

    @Override
    @OnClick({R.id.go_shopping, R.id.go_order, R.id.Sign_in})
    protected void OnViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_shopping:
                Intent intent = new Intent(this, ActHome.class);
                // ActHome receives state=1. Finishing right after startActivity keeps the back
                // button from returning to this result screen.
                intent.putExtra("state", 1);
                startActivity(intent);
                finish();
                break;

            case R.id.go_order:
                startActivity(new Intent(this, ActMyOrder.class));
                finish();
                break;

            case R.id.Sign_in:
                finish();
                break;

            default:
                break;
        }
    }
}
