/*
 * A bottom-anchored password dialog. onCreateView wires PayPwdView to the on-screen keypad and
 * registers this fragment as its input callback. onStart stretches the window to full width at the
 * bottom of the screen. When PayPwdView reports a finished entry, onInputFinish closes the dialog
 * and passes the text to the callback set through setPaySuccessCallBack.
 */
package materials.building.chengdu.com.myapplication.comShopping.comChoosePay;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import materials.building.chengdu.com.myapplication.R;
import materials.building.chengdu.com.myapplication.activity.comPasswordManager.PayPwdView;
import materials.building.chengdu.com.myapplication.activity.comPasswordManager.PwdInputMethodView;

/**
 * 钱包支付的密码输入弹框，输满六位后关闭并把密码交给 setPaySuccessCallBack 的回调
 */
public class PayFragment extends DialogFragment implements PayPwdView.InputCallBack {
    /**
     * Receives the finished password. It is called without a null check, so it must be set before
     * input can finish.
     */
    private PayPwdView.InputCallBack inputCallBack;

    public void setPaySuccessCallBack(PayPwdView.InputCallBack inputCallBack) {
        this.inputCallBack = inputCallBack;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the view is shown so the dialog has no title bar above the custom
        // layout.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.frag_pay_layout, container, false);
        ((TextView) view.findViewById(R.id.frag_pay_content)).setText(getArguments().getString("extra_content"));
        PayPwdView payPwdView = (PayPwdView) view.findViewById(R.id.frag_pay_pwd);
        // Typing goes through this keypad view, which is found in the same layout.
        payPwdView.setInputMethodView((PwdInputMethodView) view.findViewById(R.id.frag_pay_input));
        payPwdView.setInputCallBack(this);
        view.findViewById(R.id.frag_pay_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Set here rather than in onCreateView because the dialog window is sized once the dialog
        // starts.
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onInputFinish(String result) {
        // Dismisses first, so the callback runs with the dialog already closing.
        dismiss();
        inputCallBack.onInputFinish(result);
    }
}
