/*
 * Shows a short toast from a context and text in one call.
 */
package materials.building.chengdu.com.myapplication.utils;

import android.content.Context;
import android.widget.Toast;

public class UtilTool {

    public static void toast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
