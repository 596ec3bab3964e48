// Stand-in for the QQ SDK's IUiListener: receives the result of an authorization or of a user-info request.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
