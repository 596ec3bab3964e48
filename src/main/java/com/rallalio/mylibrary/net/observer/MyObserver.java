package com.rallalio.mylibrary.net.observer;

import android.app.Activity;

import com.rallalio.mylibrary.net.BaseResponse;

/**
 * BaseObserver tied to the calling activity. An answer that arrives once that activity is
 * finishing or destroyed is dropped, so callbacks that use the activity never run against a dead
 * screen.
 */
public abstract class MyObserver<T> extends BaseObserver<T> {
    private final Activity activity;

    public MyObserver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (isGone()) {
            return;
        }
        super.onNext(response);
    }

    @Override
    public void onError(Throwable e) {
        if (isGone()) {
            return;
        }
        super.onError(e);
    }

    private boolean isGone() {
        return activity.isFinishing() || activity.isDestroyed();
    }
}
