package com.rallalio.mylibrary.net.observer;

import com.rallalio.mylibrary.net.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Unwraps BaseResponse: code 200 passes data to onSuccess, any other code passes msg to onFail.
 * A transport or parse error also ends in onFail, with the exception's message.
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {
    /**
     * Requests are not cancelled, so the Disposable is not kept.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response.getCode() == 200) {
            onSuccess(response.getData());
        } else {
            onFail(response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        onFail(e.getMessage());
    }

    /**
     * Every result already arrives through onNext or onError.
     */
    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T response);

    public abstract void onFail(String msg);
}
