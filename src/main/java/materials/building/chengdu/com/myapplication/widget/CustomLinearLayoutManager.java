/*
 * A plain LinearLayoutManager; the one-argument constructor gives a vertical, non-reversed layout.
 */
package materials.building.chengdu.com.myapplication.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 竖直列表的 LayoutManager。
 */
public class CustomLinearLayoutManager extends LinearLayoutManager {

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }
}
