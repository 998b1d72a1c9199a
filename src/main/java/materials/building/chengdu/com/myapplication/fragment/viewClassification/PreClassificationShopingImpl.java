/*
 * Presenter for the paged goods list of a category. searchMallGoods sends all filter and paging
 * strings to one TempAction endpoint and reports back through ViewClassificationShopingI. Results
 * go to searchMallGoodsSuccess, and the list load state is closed through onLoadDataSuccess or
 * onLoadDataError.
 */
package materials.building.chengdu.com.myapplication.fragment.viewClassification;

import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.RespClassification;

public class PreClassificationShopingImpl implements PreClassificationShopingI {
    /**
     * May be null. Both callbacks check it first.
     */
    private ViewClassificationShopingI mViewI;

    public PreClassificationShopingImpl(ViewClassificationShopingI mViewI) {
        this.mViewI = mViewI;
    }

    @Override
    public void searchMallGoods(String mgcaId, String museId, String page, String pageSize, String brandId, String specId,
                                String pmgcaId, String typeId) {
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .searchMallGoods(mgcaId, museId, page, pageSize, brandId, specId, pmgcaId, typeId),
                new TempRemoteApiFactory.OnCallBack<RespClassification>() {
                    @Override
                    public void onSucceed(RespClassification data) {
                        if (mViewI == null) {
                            return;
                        }
                        // Only flag 1 delivers goods. Any other value shows the server message.
                        if (data.getFlag() == 1) {
                            mViewI.searchMallGoodsSuccess(data);
                        } else {
                            mViewI.toast(data.getMsg());
                        }
                        // Called after either branch, so the list leaves its loading state even
                        // when the server rejects the request.
                        mViewI.onLoadDataSuccess();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mViewI != null) {
                            // Passes the exception object built by ExceptionEngine so the view can
                            // show its own error state.
                            mViewI.onLoadDataError(ExceptionEngine.handleException(e));
                        }
                    }
                });
    }
}
