/*
 * Sends the comment list and delete requests through TempRemoteApiFactory, each with the user id,
 * password and online key from TempLoginConfig. It reports back to the ViewMyCommentsI given at
 * construction. A response with flag 1 counts as success; any other flag shows the server message
 * as a toast. Every callback checks the view for null first.
 */
package materials.building.chengdu.com.myapplication.activity.comComments;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.tempResponse.TempResponse;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.RespShoppingdetailComment;

public class PreMyCommentsImpl implements PreMyCommentsI {
    private ViewMyCommentsI mViewI;

    public PreMyCommentsImpl(ViewMyCommentsI viewI) {
        mViewI = viewI;
    }

    @Override
    public void findMallGoodsComment(String page) {

        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                findMallGoodsComment(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(), page), new TempRemoteApiFactory.OnCallBack<RespShoppingdetailComment>() {
            @Override
            public void onSucceed(RespShoppingdetailComment data) {
                // On flag 1 the view gets the data first and then onLoadDataSuccess; on other
                // flags it still gets onLoadDataSuccess after the toast, so the list's success
                // handler runs either way.
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.findMallGoodsCommentSuccess(data);
                        mViewI.onLoadDataSuccess();
                    }
                } else {
                    if (mViewI != null) {
                        mViewI.toast(data.getMsg());
                        mViewI.onLoadDataSuccess();
                    }
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                }

            }
        });
    }

    @Override
    public void deleteMallGoodsComment(String mgcoIds) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class).
                deleteMallGoodsComment(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(),
                        TempLoginConfig.sf_getOnLineKey(), mgcoIds), new TempRemoteApiFactory.OnCallBack<TempResponse>() {
            @Override
            public void onSucceed(TempResponse data) {
                // Only flag 1 reaches the view's delete handler, which closes the dialog and
                // reloads; otherwise the toast appears and the confirmation dialog stays open.
                if (data.getFlag() == 1) {
                    if (mViewI != null) {
                        mViewI.deleteMallGoodsComment(data);
                    }
                } else {
                    if (mViewI != null) {
                        mViewI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                }
            }
        });
    }
}
