/*
 * Contract for a view that shows and hides progress, reports connection errors and shows toast
 * messages.
 */
package materials.building.chengdu.com.myapplication.base;

import com.lf.tempcore.throwable.ExceptionEngine;

public interface BaseViewI {


    public void showPro();

    public void disPro();

    public void showConntectError(ExceptionEngine.ApiException e);

    public  void toast(String msg);


}
