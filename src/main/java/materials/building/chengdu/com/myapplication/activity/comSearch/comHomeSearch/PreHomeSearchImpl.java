/*
 * Presenter for goods search: searchMallGoods builds a remote call through TempRemoteApiFactory
 * and reports the result to the ViewHomeSearchI given to the constructor. The callback has three
 * outcomes. Flag 1 hands the response to the view. Any other flag shows the server message. A
 * transport error is converted by ExceptionEngine and passed to onLoadDataError.
 */
package materials.building.chengdu.com.myapplication.activity.comSearch.comHomeSearch;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.RespHomeSearch;

/**
 * 类描述：搜索页 P层
 */
public class PreHomeSearchImpl implements PreHomeSearchI {
    private ViewHomeSearchI mViewI;

    public PreHomeSearchImpl(ViewHomeSearchI viewI) {
        this.mViewI = viewI;
    }

    /*商品搜索*/
    @Override
    public void searchMallGoods(String mgooTitle, String page, String pagesize) {
        // Besides the caller's title and paging strings, the request adds the stored user id and
        // province from TempLoginConfig and two fixed "0" arguments.
        TempRemoteApiFactory.executeMethod(TempRemoteApiFactory.createRemoteApi(TempAction.class)
                        .searchMallGoods(mgooTitle, TempLoginConfig.sf_getSueid(), page, pagesize, TempLoginConfig.sf_getProvince(), "0", "0")
                , new TempRemoteApiFactory.OnCallBack<RespHomeSearch>() {

                    @Override
                    public void onSucceed(RespHomeSearch data) {
                        // Both the flag-1 branch and the other-flag branch end with
                        // onLoadDataSuccess, so the view gets the same completion call whether or
                        // not the server accepted the search.
                        if (data.getFlag() == 1) {
                            if (mViewI != null) {
                                mViewI.searchMallGoodsSuccess(data);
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


}
