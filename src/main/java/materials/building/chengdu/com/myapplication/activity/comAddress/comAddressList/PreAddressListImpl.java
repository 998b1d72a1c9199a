/*
 * Loads an address list from the remote TempAction API and reports the outcome to a
 * ViewAddressListI. getList prepends the stored login id, password and online key to the caller's
 * two arguments and passes the request to TempRemoteApiFactory.executeMethod. The callback then
 * routes the reply: a flag of 1 delivers the parsed response, any other flag shows the server
 * message, and a transport error goes to onLoadDataError.
 */
package materials.building.chengdu.com.myapplication.activity.comAddress.comAddressList;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.RespAddressList;
import rx.Observable;

public class PreAddressListImpl implements PreAddressListI{

    /**
     * May be null; every callback checks it before calling into the view.
     */
    private ViewAddressListI mViewI;

    public PreAddressListImpl(ViewAddressListI mViewI) {
        this.mViewI = mViewI;
    }

    @Override
    public void getList(String msad_sueid,String skey) {
        Observable<RespAddressList> getList = TempRemoteApiFactory.createRemoteApi(TempAction.class).getList(TempLoginConfig.sf_getSueid(),
                TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey(),msad_sueid,skey);

        TempRemoteApiFactory.executeMethod(getList, new TempRemoteApiFactory.OnCallBack<RespAddressList>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                if (null!= mViewI)
                    mViewI.onLoadDataError(ExceptionEngine.handleException(throwable));
            }

            @Override
            public void onSucceed(RespAddressList respAddressList) {
                // Both branches end with onLoadDataSuccess, so the view's loading state is closed
                // whether or not the server accepted the request.
                if (respAddressList.getFlag()==1) {
                    if (null!= mViewI){
                        mViewI.getListSuccess(respAddressList);
                        mViewI.onLoadDataSuccess();
                    }
                }else {
                    if (null!= mViewI) {
                        mViewI.toast(respAddressList.getMsg());
                        mViewI.onLoadDataSuccess();
                    }
                }
            }
        });
    }
}
