/*
 * Runs TempApplication's setup, then initializes Fresco, which must happen before any
 * SimpleDraweeView is created.
 */
package materials.building.chengdu.com.myapplication;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lf.tempcore.tempApplication.TempApplication;

public class MyApplication extends TempApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
    }
}
