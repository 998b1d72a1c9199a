/*
 * Bottom sheet dialog built entirely in code. It shows a white list of the given names above a
 * separate cancel row. Tapping a row forwards the click to the listener and then closes the
 * dialog. Cancel closes it without a callback.
 */
package materials.building.chengdu.com.myapplication.helper;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

/**
 * 底部选项列表弹框（如 拍照 / 相册），点选后回调并关闭
 */
public class SelectDialog extends Dialog implements AdapterView.OnItemClickListener {
    /**
     * Must be non-null, because onItemClick calls it without a check.
     */
    private final SelectDialogListener mListener;

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    /**
     * The theme argument is passed to Dialog as is. The layout is built before setContentView, and
     * the window is sized after it.
     */
    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        mListener = listener;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(activity);
        list.setBackgroundColor(Color.WHITE);
        // Wrapping the activity in Theme_Light gives the list rows light theme text colors,
        // whatever theme the activity uses.
        list.setAdapter(new ArrayAdapter<>(new ContextThemeWrapper(activity, android.R.style.Theme_Light),
                android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(this);
        root.addView(list);
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextColor(Color.BLACK);
        cancel.setBackgroundColor(Color.WHITE);
        // Padding and the 10 top margin below are raw pixels, not dp.
        cancel.setPadding(0, 30, 0, 30);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Leaves a gap showing the dialog background between the list and the cancel row.
        lp.topMargin = 10;
        root.addView(cancel, lp);
        setContentView(root);
        Window window = getWindow();
        // Full width at the bottom of the screen, with height following the content.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Forwards first and dismisses afterwards, so the listener runs while the dialog is still
        // showing.
        mListener.onItemClick(parent, view, position, id);
        dismiss();
    }
}
