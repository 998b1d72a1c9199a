/*
 * Loads one page of comments for an item through the TempAction remote API and reports the result
 * to the ViewActAllCommentsI it was built with. executeMethod delivers the outcome to the
 * callback: onCompleted ends the load, errors are converted by ExceptionEngine.handleException, a
 * flag of 1 hands the response to the view, and any other flag sends only the server message to
 * toast.
 */
package materials.building.chengdu.com.myapplication.comShoopingdetail.comComments;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.RespShoppingdetailComment;

public class PreActAllCommentsImpl implements PreActAllCommentsI {
    private ViewActAllCommentsI mViewI;
    public PreActAllCommentsImpl(ViewActAllCommentsI viewI) {
        this.mViewI = viewI;
    }

    @Override
    public void queryAppMallGrouponCommentByStoreId(String museId, String mgooId, String page, String size) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory
                .createRemoteApi(TempAction.class)
                .findMallGoodsDetailComment(museId,mgooId,page,size), new TempRemoteApiFactory.OnCallBack<RespShoppingdetailComment>() {
            @Override
            public void onCompleted() {
                if (mViewI != null) {
                    mViewI.onLoadFinish();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mViewI != null) {
                    mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                }
            }
            @Override
            public void onSucceed(RespShoppingdetailComment data) {
                // The data handler runs before onLoadDataSuccess, so the adapter already holds the
                // page when the list is told the load succeeded; a flag other than 1 calls
                // neither.
                if (data.getFlag() == 1) {//成功
                    {
                    if (mViewI != null) {
                        mViewI.queryAppMallGrouponCommentByStoreIdSuccess(data);
                        mViewI.onLoadDataSuccess();

                    }
                }
                } else {
                    if (mViewI != null) {
                        mViewI.toast(data.getMsg());
                    }
                }
            }
        });
    }
}
