package com.lf.tempcore.tempModule.tempRemotComm;

import com.squareup.okhttp.OkHttpClient;

import java.util.concurrent.TimeUnit;

import materials.building.chengdu.com.myapplication.config.BaseUriConfig;
import retrofit.GsonConverterFactory;
import retrofit.Retrofit;
import retrofit.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 网络请求：Retrofit + RxJava，地址可由系统属性 shop.base.url 替换
 */
public class TempRemoteApiFactory {

    /**
     * Uses a 15 second timeout for connect, read and write.
     */
    public static <T> T createRemoteApi(Class<T> api) {
        return createRemoteApi1(api, 15);
    }

    /** timeout 为连接/读/写超时（秒） */
    public static <T> T createRemoteApi1(Class<T> api, int timeout) {
        // A new client is built for each call, so APIs made here share no connection pool.
        OkHttpClient client = new OkHttpClient();
        client.setConnectTimeout(timeout, TimeUnit.SECONDS);
        client.setReadTimeout(timeout, TimeUnit.SECONDS);
        client.setWriteTimeout(timeout, TimeUnit.SECONDS);
        // A shop.base.url system property overrides the configured base URL. Responses are parsed
        // by Gson and calls return RxJava Observables.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("shop.base.url", BaseUriConfig.BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(api);
    }

    /**
     * Runs the Observable on the IO scheduler and delivers every callback on the main thread. Each
     * emitted item calls onSucceed, and then either onCompleted or onError ends the stream, never
     * both.
     */
    public static <T> void executeMethod(Observable<T> observable, final OnCallBack<T> callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<T>() {
                    @Override
                    public void onCompleted() {
                        callBack.onCompleted();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onError(e);
                    }

                    @Override
                    public void onNext(T t) {
                        callBack.onSucceed(t);
                    }
                });
    }

    public interface OnCallBack<T> {
        void onSucceed(T data);

        void onCompleted();

        void onError(Throwable e);
    }
}
