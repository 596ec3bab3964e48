/*
 * Runs QQ sign-in through the Tencent SDK and then signs the user in to the app's server. login()
 * clears the cached profile fields and starts the SDK login with this object as the listener; the
 * host activity's onActivityResult must be forwarded here so the SDK can report back. The first
 * onComplete(Object) carries the token and openid and starts a user-info request to the same
 * listener. The second carries nickname and figureurl_2 and calls loginServer(). A successful
 * server login stores the token, uid and VIP flag in SPUtils and posts the LoginResponse on
 * EventBus, where NotificationsFragment receives it.
 */
package com.rallalio.animal.util;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.connect.UserInfo;
import com.tencent.open.utils.HttpUtils;
import com.tencent.tauth.IRequestListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.rallalio.animal.App;
import com.rallalio.animal.R;
import com.rallalio.animal.net.HttpEngine;
import com.rallalio.mylibrary.bean.LoginResponse;
import com.rallalio.mylibrary.net.observer.MyObserver;
import com.rallalio.mylibrary.util.SPUtils;
import com.rallalio.mylibrary.util.ToastUtils;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class QqUtils implements IUiListener, IRequestListener {
    /**
     * Set by login() and used as the context for the server request and for saving the user, so
     * login() must run before any SDK callback arrives.
     */
    private Activity mActivity;
    private Tencent tencent;
    private static QqUtils qqUtils;
    private String appId;

    private QqUtils() {
        // Created once per process, with the app id from the qq_id string resource.
        tencent = Tencent.createInstance(App.getInstance().getString(R.string.qq_id), App.getInstance(), "com.rallalio.animal");
    }

    public static QqUtils getInstance() {
        if (qqUtils == null) {
            synchronized (QqUtils.class) {
                if (qqUtils == null) {
                    qqUtils = new QqUtils();
                }
            }
        }
        return qqUtils;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are forwarded only while no user is stored, so later activity results are
        // ignored once a login is saved.
        if (tencent != null && !SPUtils.isLogin(App.getInstance())) {
            Tencent.onActivityResultData(requestCode, resultCode, data, this);
        }
    }

    public void login(Activity activity) {
        mActivity = activity;
        // Cleared so that only this sign-in's user-info response sends the server login.
        nickname = null;
        figureurl_2 = null;
        // Logs out of any earlier SDK session so the login starts fresh.
        tencent.logout(activity);
        tencent.login(activity, "all", this);
    }

    @Override
    public void onComplete(Object response) {
        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            // The has() guards keep earlier values: the user-info response leaves openId as the
            // login response set it.
            if (jsonObject.has("openid")) {
                openId = jsonObject.getString("openid");
            }
            if (jsonObject.has("nickname")) {
                nickname = jsonObject.getString("nickname");
            }
            if (jsonObject.has("figureurl_2")) {
                figureurl_2 = jsonObject.getString("figureurl_2");
            }

            try {
                // In a response without these keys, getString throws, and the inner catch lets
                // control continue to the nickname check below.
                String access_token = jsonObject.getString("access_token");
                String expires_in = jsonObject.getString("expires_in");
                if (!TextUtils.isEmpty(access_token) && !TextUtils.isEmpty(expires_in) && !TextUtils.isEmpty(openId
                )) {
                    tencent.setAccessToken(access_token, expires_in);
                    tencent.setOpenId(openId);
                    appId = openId;
                    UserInfo info = new UserInfo(App.getInstance(), tencent.getQQToken());
                    // The result comes back to onComplete(Object), whose nickname and figureurl_2
                    // send the server login.
                    info.getUserInfo(this);

                } else {
                    toast();
                }
            } catch (Exception e) {
                e.printStackTrace();
                toast();
            }
            // login() clears nickname and figureurl_2, so the login response alone sends nothing;
            // the user-info response that follows supplies them.
            if (!TextUtils.isEmpty(nickname) && !TextUtils.isEmpty(figureurl_2)) {
                loginServer(nickname, figureurl_2, openId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            toast();
        }
    }

    private void loginServer(String name, String figureurl_2, String openId) {
        HttpEngine.qqLogin(name, figureurl_2, openId, new MyObserver<LoginResponse>(mActivity) {
            @Override
            public void onSuccess(LoginResponse response) {
                ToastUtils.show("登陆成功");
                // Stored before the event, so the user-info request it starts carries the new token.
                saveLoginUser(response);
                EventBus.getDefault().post(response);
            }

            @Override
            public void onFail(String error) {
                ToastUtils.show(error);
            }
        });
    }

    /**
     * The values are written to SPUtils through mActivity; the uid and VIP flag come from the
     * response's client object.
     */
    private void saveLoginUser(LoginResponse loginResponse) {
        SPUtils.setHasLogin(mActivity, true);
        SPUtils.setAccessToken(mActivity, loginResponse.getAccess_token());
        SPUtils.setUid(mActivity, loginResponse.getClient().getId());
        SPUtils.setVip(mActivity, loginResponse.getClient().getIs_vip());
    }

    @Override
    public void onError(UiError uiError) {
        toast();
        Log.i("mxyang", "  onError   " + uiError.errorMessage);
    }

    @Override
    public void onCancel() {
        // A cancelled login only logs and leaves the stored state unchanged.
        Log.i("mxyang", "  onCancel   ");
    }

    @Override
    public void onWarning(int i) {
        Log.i("mxyang", "  onWarning   " + i);
    }

    @Override
    public void onComplete(JSONObject jsonObject) {
        // IRequestListener callback. The user-info result is handled by onComplete(Object), so
        // this method only logs.
        Log.i("mxyang", " 获取到用户信息    " + jsonObject.toString());
    }

    @Override
    public void onIOException(IOException e) {
        // Each network failure of an IRequestListener request ends in toast().
        toast();
    }

    @Override
    public void onMalformedURLException(MalformedURLException e) {
        toast();
    }

    @Override
    public void onJSONException(JSONException e) {
        toast();
    }

    @Override
    public void onSocketTimeoutException(SocketTimeoutException e) {
        toast();
    }

    @Override
    public void onConnectTimeoutException(ConnectTimeoutException e) {

    }

    @Override
    public void onNetworkUnavailableException(HttpUtils.NetworkUnavailableException e) {
        toast();
    }

    @Override
    public void onHttpStatusException(HttpUtils.HttpStatusException e) {
        toast();
    }

    @Override
    public void onUnknowException(Exception e) {
        toast();
    }

    /**
     * Fields shared between the two onComplete(Object) passes; login() resets nickname and
     * figureurl_2 but keeps openId.
     */
    String figureurl_2;
    String nickname;
    String openId;

    private void toast() {
    }
}
