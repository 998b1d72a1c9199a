/*
 * Callbacks a list view implements to learn of load success, errors as ApiException, completion
 * and toast messages.
 */
package materials.building.chengdu.com.myapplication.base;

import com.lf.tempcore.throwable.ExceptionEngine;

public interface BaseLViewI {


    void  onLoadDataSuccess();


    void toast(String msg);

    void  onLoadDataError(ExceptionEngine.ApiException throwable);

    void onLoadFinish();
}
