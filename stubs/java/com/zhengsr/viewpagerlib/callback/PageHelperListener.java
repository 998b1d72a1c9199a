// Stand-in for viewpagerlib's page binder: fills an inflated page with its item.
package com.zhengsr.viewpagerlib.callback;

import android.view.View;

public interface PageHelperListener {
    void getItemView(View view, Object data);
}
