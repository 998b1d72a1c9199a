/*
 * Message centre screen with two entries: one shared click listener sends taps to OnViewClicked,
 * which starts the system-message or order-message activity chosen by the tapped view's id.
 */
package materials.building.chengdu.com.myapplication.activity.comSettings.comMesssagesCenter;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lf.tempcore.tempActivity.TempActivity;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.comSettings.comMesssagesCenter.comOrderMessage.ActOrderMessage;
import materials.building.chengdu.com.myapplication.activity.comSettings.comMesssagesCenter.comSystemMessage.ActSystemMessage;

/**
 * 消息中心：系统消息 / 订单消息
 */
public class ActMessageCenter extends TempActivity {

    @Override
    protected void setContentView(Bundle savedInstanceState) {
        setContentView(R.layout.act_message_center_layout);
    }

    @Override
    protected void findViews() {
        // Styles toolbar_top from the layout: white background, R.mipmap.fh as the navigation
        // icon, and title text and colour set in code.
        Toolbar toolbar_top = (Toolbar) findViewById(R.id.toolbar_top);
        toolbar_top.setBackgroundColor(Color.parseColor("#ffffff"));
        toolbar_top.setNavigationIcon(R.mipmap.fh);
        TextView toolbar_title = (TextView) toolbar_top.findViewById(R.id.toolbar_title);
        toolbar_title.setText("消息中心");
        toolbar_title.setTextColor(Color.parseColor("#1C1C1C"));
    }

    @Override
    protected void setListeners() {
        // A single listener serves both rows and keeps all routing in OnViewClicked's switch.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnViewClicked(v);
            }
        };
        findViewById(R.id.act_message_center_system).setOnClickListener(listener);
        findViewById(R.id.act_message_center_order).setOnClickListener(listener);
    }

    @Override
    protected void bindValues() {

    }

    @Override
    protected void OnViewClicked(View v) {
        // Switches on view ids; an id other than the two rows falls through and nothing starts.
        switch (v.getId()) {
            case R.id.act_message_center_system:
                // The new activity is started on top of this one, which stays in the back stack.
                startActivity(new Intent(this, ActSystemMessage.class));
                break;
            case R.id.act_message_center_order:
                startActivity(new Intent(this, ActOrderMessage.class));
                break;
        }
    }
}
