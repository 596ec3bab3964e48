// Stand-in for the QQ SDK's Tencent entry point: sign-in through an authorization activity started for a result.
package com.tencent.tauth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.tencent.connect.auth.QQToken;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * login starts the QQ authorization (action ACTION_AUTH, extra EXTRA_APP_ID) for request REQUEST_LOGIN. Its result,
 * forwarded to onActivityResultData, carries the authorization JSON (openid, access_token, expires_in) in
 * KEY_RESPONSE when RESULT_OK.
 */
public class Tencent {
    public static final int REQUEST_LOGIN = 11101;
    public static final String ACTION_AUTH = "com.tencent.qq.action.AUTH";
    public static final String EXTRA_APP_ID = "app_id";
    public static final String EXTRA_SCOPE = "scope";
    public static final String KEY_RESPONSE = "key_response";

    private final QQToken qqToken;

    private Tencent(String appId) {
        qqToken = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    /** Drops the session, so the next login authorizes again. */
    public void logout(Activity activity) {
        qqToken.setAccessToken(null, "0");
        qqToken.setOpenId(null);
    }

    public void login(Activity activity, String scope, IUiListener listener) {
        Intent intent = new Intent(ACTION_AUTH)
                .putExtra(EXTRA_APP_ID, qqToken.getAppId())
                .putExtra(EXTRA_SCOPE, scope);
        try {
            activity.startActivityForResult(intent, REQUEST_LOGIN);
        } catch (ActivityNotFoundException e) {
            listener.onError(new UiError(-1, "未安装QQ", e.getMessage()));
        }
    }

    /** Hands the authorization result of REQUEST_LOGIN to listener; other requests are not the SDK's. */
    public static void onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        if (requestCode != REQUEST_LOGIN) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            try {
                listener.onComplete(new JSONObject(data.getStringExtra(KEY_RESPONSE)));
            } catch (JSONException e) {
                listener.onError(new UiError(-4, "授权结果解析失败", e.getMessage()));
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel();
        }
    }

    public void setAccessToken(String token, String expiresIn) {
        qqToken.setAccessToken(token, expiresIn);
    }

    public void setOpenId(String openId) {
        qqToken.setOpenId(openId);
    }

    public QQToken getQQToken() {
        return qqToken;
    }
}
