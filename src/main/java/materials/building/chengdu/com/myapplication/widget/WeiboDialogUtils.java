/*
 * Builds a loading dialog in code, with no layout file: a vertical box holding a spinner above a
 * message, in a title-less Dialog. createLoadingDialog shows it immediately and returns it, and
 * closeDialog later dismisses it.
 */
package materials.building.chengdu.com.myapplication.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：转圈加提示文字。
 */
public class WeiboDialogUtils {

    public static Dialog createLoadingDialog(Context context, String msg) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // Android padding values are pixels, not dp, so the box's size changes with screen
        // density.
        box.setPadding(60, 40, 60, 40);
        box.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(msg);
        box.addView(text);
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        // The dialog is already showing when returned, so callers only keep the handle to pass to
        // closeDialog.
        dialog.show();
        return dialog;
    }

    /**
     * A null dialog or one no longer showing is ignored, so calling this twice or before creation
     * does nothing.
     */
    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
