/*
 * Static facade over the ApiService endpoints: one Retrofit-created ApiService is built when the
 * class loads, and each public method builds the matching Observable and passes it to setSubscribe
 * with the caller's observer. setSubscribe runs the request on RxJava's io scheduler and switches
 * delivery to the Android main thread, so observers receive results and errors on the UI thread.
 * The payment wrappers fix the pay_type value themselves, leaving callers to supply only amount
 * and vip. Nothing is returned to callers; results arrive only through the observer.
 */
package com.rallalio.animal.net;

import com.rallalio.animal.bean.AdvertingResponse;
import com.rallalio.animal.bean.PhoneLoginResponse;
import com.rallalio.mylibrary.bean.AgreeMentResponse;
import com.rallalio.mylibrary.bean.AliPayResponse;
import com.rallalio.mylibrary.bean.CustomerServiceResponse;
import com.rallalio.mylibrary.bean.LoginResponse;
import com.rallalio.mylibrary.bean.PayConfigResponse;
import com.rallalio.mylibrary.bean.UserInfoResponse;
import com.rallalio.mylibrary.bean.WeChartPayResponse;
import com.rallalio.mylibrary.net.BaseResponse;
import com.rallalio.mylibrary.net.RetrofitServiceManager;
import com.rallalio.mylibrary.net.observer.BaseObserver;
import com.rallalio.mylibrary.net.observer.MyObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HttpEngine {
    /**
     * Built once when the class loads and reused by every wrapper, so RetrofitServiceManager must
     * be able to create services before HttpEngine is first touched.
     */
    private static ApiService apiService = RetrofitServiceManager.getInstance().create(ApiService.class);
    private static CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The Retrofit call starts only at subscribe, so each wrapper call sends exactly one new
     * request; this method returns nothing, so any cancelling is left to the observer.
     */
    private static <T> void setSubscribe(Observable<BaseResponse<T>> observable, BaseObserver<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static void getAccessToken(String code, BaseObserver<LoginResponse> observer) {
        Observable<BaseResponse<LoginResponse>> observable = apiService.getAccessToken(code);
        setSubscribe(observable, observer);
    }

    /**
     * Hard-codes pay_type "wechat"; amount is forwarded as the caller's string without parsing.
     */
    public static void pay(String amount, int vip, BaseObserver<WeChartPayResponse> observer) {
        Observable<BaseResponse<WeChartPayResponse>> observable = apiService.pay(amount,"wechat",vip);
        setSubscribe(observable, observer);
    }

    /**
     * Same endpoint as pay but with pay_type "alipay", and the reply is parsed as AliPayResponse.
     */
    public static void aliPay(String amount, int vip, BaseObserver<AliPayResponse> observer) {
        Observable<BaseResponse<AliPayResponse>> observable = apiService.aliPay(amount,"alipay",vip);
        setSubscribe(observable, observer);
    }

    /**
     * MyObserver is accepted here because setSubscribe takes a BaseObserver<T>, so MyObserver must
     * be a subtype of it.
     */
    public static void getPayConfig(MyObserver<PayConfigResponse> observer) {
        Observable<BaseResponse<PayConfigResponse>> observable = apiService.getPayConfig();
        setSubscribe(observable, observer);
    }

    public static void getUserInfo(BaseObserver<UserInfoResponse> observer) {
        Observable<BaseResponse<UserInfoResponse>> observable = apiService.getUserInfo();
        setSubscribe(observable, observer);
    }

    public static void getAgreementInfo(BaseObserver<AgreeMentResponse> observer) {
        Observable<BaseResponse<AgreeMentResponse>> observable = apiService.getAgreementInfo();
        setSubscribe(observable, observer);
    }

    public static void getCustomerService(BaseObserver<CustomerServiceResponse> observer) {
        Observable<BaseResponse<CustomerServiceResponse>> observable = apiService.getCustomerService();
        setSubscribe(observable, observer);
    }


    public static void getCode(String phone, MyObserver<List<Object>> observer) {
        Observable<BaseResponse<List<Object>>> observable = apiService.getCode(phone);
        setSubscribe(observable, observer);
    }
    public static void phoneLogin(String phone,String code, MyObserver<PhoneLoginResponse> observer) {
        Observable<BaseResponse<PhoneLoginResponse>> observable = apiService.mobileLogin(phone,code);
        setSubscribe(observable, observer);
    }

    public static void qqLogin(String username,String avatar,String openid, MyObserver<LoginResponse> observer) {
        Observable<BaseResponse<LoginResponse>> observable = apiService.qqLogin(username,avatar,openid);
        setSubscribe(observable, observer);
    }

    public static void getAdverting( BaseObserver<AdvertingResponse> observer) {
        Observable<BaseResponse<AdvertingResponse>> observable = apiService.getAdverting();
        setSubscribe(observable, observer);
    }

    /**
     * Forwards the five values unchanged, in ApiService order; model, brand and release are all
     * strings, so swapping them would still compile.
     */
    public static void statistical(int type, String model, String brand, int sdkInt, String release, BaseObserver<List<Object>> observer) {
        Observable<BaseResponse<List<Object>>> observable = apiService.statistical(type,model,brand,sdkInt,release);
        setSubscribe(observable, observer);
    }

}
