/*
 * Builds a 4x3 keypad of TextViews on a grey background and hands each tapped key's label to the
 * PayPwdView that bound itself through setInputMethodView.
 */
package materials.building.chengdu.com.myapplication.activity.comPasswordManager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 支付密码数字键盘（1-9、0、删除），按键交给 setInputMethodView 绑定的 PayPwdView
 */
public class PwdInputMethodView extends LinearLayout implements View.OnClickListener {
    /**
     * PayPwdView compares key labels with this constant, so the delete key's text and that check
     * use the same string.
     */
    static final String KEY_DELETE = "删除";
    PayPwdView payPwdView;

    public PwdInputMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.parseColor("#CCCCCC"));
        // Read row by row at index r*3+c; the empty string at index 9 is the bottom-left cell
        // (r=3, c=0), a blank key.
        String[] keys = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", KEY_DELETE};
        int h = (int) (50 * getResources().getDisplayMetrics().density);
        for (int r = 0; r < 4; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int c = 0; c < 3; c++) {
                StateListDrawable bg = new StateListDrawable();
                // The pressed state is added before the empty set because StateListDrawable takes
                // the first match, and the empty set matches every state.
                bg.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.parseColor("#E0E0E0")));
                bg.addState(new int[]{}, new ColorDrawable(Color.WHITE));
                TextView key = new TextView(context);
                key.setText(keys[r * 3 + c]);
                key.setGravity(Gravity.CENTER);
                key.setTextColor(Color.BLACK);
                key.setTextSize(20);
                key.setBackgroundDrawable(bg);
                key.setOnClickListener(this);
                LayoutParams lp = new LayoutParams(0, h, 1);
                // The 1 px margins let the grey background show as lines between the keys.
                lp.setMargins(1, 1, 1, 1);
                row.addView(key, lp);
            }
            addView(row);
        }
    }

    @Override
    public void onClick(View v) {
        String key = ((TextView) v).getText().toString();
        // The blank key's empty label and an unbound keyboard are both ignored.
        if (payPwdView != null && key.length() > 0) {
            payPwdView.onKey(key);
        }
    }
}
