/*
 * Sends a review to the server with the user id, password and online key from TempLoginConfig
 * placed before the form values. It reports the outcome to the ViewActMeSunSingleI given at
 * construction.
 */
package materials.building.chengdu.com.myapplication.activity.comComments.comAddComments;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;

public class PreActMeSunSingleImpl implements PreActMeSunSingleI {
    private ViewActMeSunSingleI mViewI;
    public PreActMeSunSingleImpl(ViewActMeSunSingleI viewI) {
        mViewI = viewI;
    }

    @Override
    public void saveMallGoodsComment(String mgcoOrderDetailId, String mgcoStar, String mgcoContent, String mgcoIsAnonymous, String mgcoImage) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                saveMallGoodsComment(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(), mgcoOrderDetailId, mgcoStar, mgcoContent, mgcoIsAnonymous, mgcoImage),
                new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                // Flag 1 means saved; any other flag only shows the server message.
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.saveMallGoodsCommentSuccess(data);
                    }
                } else {
                    if (mViewI != null) {
                        mViewI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {
                // Closes the progress dialog when the request completes; this presenter does not
                // call showPro itself.
                if (mViewI != null) {
                    mViewI.disPro();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors become an ApiException for showConntectError, which shows its message and
                // enables the submit button again.
                if (mViewI != null) {
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                }
            }
        });
    }

}
