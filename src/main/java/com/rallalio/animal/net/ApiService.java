/*
 * Declares the app's HTTP endpoints for Retrofit: login by WeChat code, SMS code or QQ profile,
 * payment, pay configuration, user info, agreement and customer-service info, and advertising
 * fetch and statistics. Each method returns an RxJava Observable of a BaseResponse envelope whose
 * data type is set per endpoint, and nothing is sent until that Observable is subscribed. Methods
 * marked @FormUrlEncoded send their @Field arguments as a form body, while the @GET methods take
 * no parameters.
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

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiService {

    @FormUrlEncoded
    @POST("/api/v1/wx-login")
    Observable<BaseResponse<LoginResponse>> getAccessToken(@Field("code") String code);

    /**
     * Shares /api/v1/pay with aliPay. The pay_type field picks the channel, and only the declared
     * response type differs, so here the reply body is parsed as a WeChartPayResponse.
     */
    @FormUrlEncoded
    @POST("/api/v1/pay")
    Observable<BaseResponse<WeChartPayResponse>> pay(@Field("amount") String amount, @Field("pay_type") String payType,@Field("vip") int vip);

    @FormUrlEncoded
    @POST("/api/v1/pay")
    Observable<BaseResponse<AliPayResponse>> aliPay(@Field("amount") String amount, @Field("pay_type") String payType,@Field("vip") int vip);

    @GET("/api/v1/get-pay-config")
    Observable<BaseResponse<PayConfigResponse>> getPayConfig();

    @GET("/api/v1/user-info")
    Observable<BaseResponse<UserInfoResponse>> getUserInfo();

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path,
     * unlike the slash-prefixed endpoints that replace that path.
     */
    @GET("api/v1/get-agreement")
    Observable<BaseResponse<AgreeMentResponse>> getAgreementInfo();

    @GET("/api/v1/get-customer-service")
    Observable<BaseResponse<CustomerServiceResponse>> getCustomerService();

    /**
     * The data payload is left untyped as List<Object>; only the BaseResponse envelope has a fixed
     * shape.
     */
    @FormUrlEncoded
    @POST("/api/v1/sms")
    Observable<BaseResponse<List<Object>>> getCode(@Field("mobile") String phone);

    @FormUrlEncoded
    @POST("/api/v1/mobile-login")
    Observable<BaseResponse<PhoneLoginResponse>> mobileLogin(@Field("mobile") String phone, @Field("code") String code);
    @FormUrlEncoded
    @POST("/api/v1/qq-login")
    Observable<BaseResponse<LoginResponse>> qqLogin(@Field("username") String username, @Field("avatar") String avatar, @Field("openid") String openid);

    @GET("api/v1/advertising")
    Observable<BaseResponse<AdvertingResponse>> getAdverting();

    /**
     * Reports an advertising event together with device fields; Retrofit sends type and sdkInt as
     * their decimal string form in the form body.
     */
    @FormUrlEncoded
    @POST("/api/v1/advertising-statistical")
    Observable<BaseResponse<List<Object>>> statistical(@Field("type") int type, @Field("model") String model, @Field("brand") String brand, @Field("sdkInt") int sdkInt, @Field("release") String release);
}
