/*
 * A dialog fragment that asks for a number. On the positive button it passes the trimmed,
 * non-empty entry to a SendBackListener and shows an inline progress bar, which the caller hides
 * again through hideProgressdialog. The hint and listener live only in final fields, not in
 * fragment arguments, so an instance the system rebuilds has neither and closes itself in
 * onCreate.
 */
package materials.building.chengdu.com.myapplication.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * 输入数量的对话框：确定时把输入的数字交给 SendBackListener，提交期间显示进度条。
 */
public class KeyMapVideoDailog extends DialogFragment {
    private final String mHint;
    private final SendBackListener mSendBackListener;
    private ProgressBar mProgress;

    public interface SendBackListener {
        void sendBack(String inputText);
    }

    /** 系统重建界面时用：没有 SendBackListener，对话框在 onCreate 里关闭 */
    public KeyMapVideoDailog() {
        this(null, null);
    }

    public KeyMapVideoDailog(String hint, SendBackListener sendBackListener) {
        mHint = hint;
        mSendBackListener = sendBackListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is null when the no-argument constructor built the fragment. Dismissing
        // here stops a dialog with no receiver from showing.
        if (mSendBackListener == null) dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout box = new LinearLayout(getActivity());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(40, 20, 40, 0);
        final EditText edit = new EditText(getActivity());
        edit.setHint(mHint);
        // Number-class input brings up a digit keypad. The trim and emptiness check below still
        // run, because the field can be left blank.
        edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        box.addView(edit);
        mProgress = new ProgressBar(getActivity());
        mProgress.setVisibility(View.GONE);
        box.addView(mProgress);
        Dialog dialog = new AlertDialog.Builder(getActivity())
                .setView(box)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = edit.getText().toString().trim();
                        // A blank entry does nothing: no progress bar and no callback.
                        if (!TextUtils.isEmpty(text)) {
                            mProgress.setVisibility(View.VISIBLE);
                            mSendBackListener.sendBack(text);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        // Asks the window to show the soft keyboard as soon as the dialog appears.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        return dialog;
    }

    public void hideProgressdialog() {
        // mProgress exists only after onCreateDialog, so a call made before the dialog was built
        // does nothing.
        if (mProgress != null) mProgress.setVisibility(View.GONE);
    }
}
