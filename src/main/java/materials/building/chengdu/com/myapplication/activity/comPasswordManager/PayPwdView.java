/*
 * Six-box password display fed one key at a time by PwdInputMethodView: onKey edits the buffered
 * digits, shows a dot in each filled box, and fires the callback whenever the buffer reaches six.
 */
package materials.building.chengdu.com.myapplication.activity.comPasswordManager;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 六位支付密码框，由 PwdInputMethodView 数字键盘输入，输满六位回调 onInputFinish
 */
public class PayPwdView extends LinearLayout {
    private final StringBuilder pwd = new StringBuilder();
    private InputCallBack inputCallBack;

    public interface InputCallBack {
        void onInputFinish(String result);
    }

    public PayPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int h = (int) (45 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < 6; i++) {
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.WHITE);
            bg.setStroke(1, Color.parseColor("#CCCCCC"));
            TextView box = new TextView(context);
            box.setBackgroundDrawable(bg);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(20);
            // Width 0 with weight 1 splits the row evenly over the six 45 dp tall boxes.
            addView(box, new LayoutParams(0, h, 1));
        }
    }

    public void setInputMethodView(PwdInputMethodView inputMethodView) {
        // The binding is stored on the keyboard, which then forwards each key to onKey.
        inputMethodView.payPwdView = this;
    }

    public void setInputCallBack(InputCallBack inputCallBack) {
        this.inputCallBack = inputCallBack;
    }

    /**
     * 键盘按键：数字追加，"删除" 退一位
     */
    void onKey(String key) {
        if (key.equals(PwdInputMethodView.KEY_DELETE)) {
            if (pwd.length() > 0) {
                pwd.deleteCharAt(pwd.length() - 1);
            }
        } else if (pwd.length() < 6) {
            pwd.append(key);
        } else {
            // A seventh digit is ignored, with no redraw and no second callback.
            return;
        }
        for (int i = 0; i < 6; i++) {
            ((TextView) getChildAt(i)).setText(i < pwd.length() ? "●" : "");
        }
        // Fires whenever a change leaves six digits, so deleting the last digit and typing another
        // calls back again with the new value.
        if (pwd.length() == 6 && inputCallBack != null) {
            inputCallBack.onInputFinish(pwd.toString());
        }
    }
}
