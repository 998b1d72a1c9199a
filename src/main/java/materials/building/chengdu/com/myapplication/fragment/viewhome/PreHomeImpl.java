/*
 * Fetches the home screen's data with three independent remote calls: the banner, the unread
 * message count and the order count. Each result goes to the view held in mViewI. Every method
 * builds a TempAction proxy, runs the call through TempRemoteApiFactory.executeMethod and handles
 * the callback. A flag of 1 goes to the matching success method on the view, any other flag shows
 * the server's message, and an error is mapped by ExceptionEngine into a connection error plus a
 * toast. The calls share only the view reference, so they can be issued in any order.
 */
package materials.building.chengdu.com.myapplication.fragment.viewhome;

import com.lf.tempcore.tempConfig.TempLoginConfig;
import com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory;
import com.lf.tempcore.throwable.ExceptionEngine;

import materials.building.chengdu.com.myapplication.api.TempAction;
import materials.building.chengdu.com.myapplication.response.RespFindBanner;
import materials.building.chengdu.com.myapplication.response.RespMessageCount;
import materials.building.chengdu.com.myapplication.response.RespOrderCount;

public  class PreHomeImpl implements PreHomeI{
    /**
     * View that receives results; the success and onError paths test it for null before delivering
     * anything.
     */
    private ViewHomeI mViewI;


    public PreHomeImpl(ViewHomeI mViewI) {
        this.mViewI = mViewI;
    }

    @Override
    public void findBanner() {
        TempAction api = TempRemoteApiFactory.createRemoteApi(TempAction.class);
        com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory.executeMethod(api.findBanner(), new com.lf.tempcore.tempModule.tempRemotComm.TempRemoteApiFactory.OnCallBack<RespFindBanner>() {
            @Override
            public void onSucceed(RespFindBanner data) {
                // A flag of 1 marks success; any other value is shown to the user through the
                // response's getMsg() text.
                if (data.getFlag()==1) {
                    if (mViewI!=null) {
                        mViewI.findBannerSuccess(data);
                    }
                }else {
                    mViewI.toast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mViewI!=null) {
                    // handleException turns the raw Throwable into an ApiException, so the view
                    // gets the structured error and also its message text as a toast.
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                    mViewI.toast(ExceptionEngine.handleException(e).message);
                }
            }
        });
    }

    @Override
    public void findMessageCount() {
        TempAction api = TempRemoteApiFactory.createRemoteApi(TempAction.class);
        // Unlike the banner call, this request is tied to the logged-in user: the stored user id,
        // password and online key are read from TempLoginConfig at call time.
        TempRemoteApiFactory.executeMethod(api.findMessageCount(TempLoginConfig.sf_getSueid(),TempLoginConfig.sf_getPassWord(),TempLoginConfig.sf_getOnLineKey()), new TempRemoteApiFactory.OnCallBack<RespMessageCount>() {
            @Override
            public void onSucceed(RespMessageCount data) {
                if (data.getFlag()==1) {
                    if (mViewI!=null) {
                        mViewI.RespMessageCountSuccess(data);
                    }
                }else {
                    if (mViewI!=null) {
                        mViewI.toast(data.getMsg());
                    }
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mViewI!=null) {
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                    mViewI.toast(ExceptionEngine.handleException(e).message);
                }
            }        });
    }

    @Override
    public void findOrderCount() {
        TempAction api = TempRemoteApiFactory.createRemoteApi(TempAction.class);
        // Sends the same stored credentials as findMessageCount; the counts arrive in
        // RespOrderCount.
        TempRemoteApiFactory.executeMethod(api.findOrderCount(TempLoginConfig.sf_getSueid(), TempLoginConfig.sf_getPassWord(), TempLoginConfig.sf_getOnLineKey()), new TempRemoteApiFactory.OnCallBack<RespOrderCount>() {
            @Override
            public void onSucceed(RespOrderCount data) {
                if (data.getFlag()==1) {
                    if (mViewI!=null) {
                        mViewI.findOrderCountSuccess(data);
                    }
                }else {
                    mViewI.toast(data.getMsg());
                }
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (mViewI!=null) {
                    mViewI.showConntectError(ExceptionEngine.handleException(e));
                    mViewI.toast(ExceptionEngine.handleException(e).message);
                }
            }
        });
    }
}
