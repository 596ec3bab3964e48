// Stand-in for the QQ SDK's UserInfo: the signed-in user's profile, derived from the token's openid (no QQ server).
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.util.Map;

import org.json.JSONObject;

public class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    /**
     * Answers later on the main thread, as a request would: {"nickname","figureurl_2"} to onComplete, or onError
     * when the token holds no valid session.
     */
    public void getUserInfo(IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!token.isSessionValid()) {
                listener.onError(new UiError(100030, "登录态无效", null));
                return;
            }
            String openId = token.getOpenId();
            listener.onComplete(new JSONObject(Map.of(
                    "nickname", "QQ用户" + openId.substring(Math.max(0, openId.length() - 4)),
                    "figureurl_2", "http://127.0.0.1:18089/avatar/" + openId + ".png")));
        });
    }
}
