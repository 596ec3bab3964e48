/*
 * Shows the splash layout with its logo section hidden for three seconds, then opens the main
 * screen and finishes itself so that Back does not return to the splash.
 */
package com.rallalio.animal;

import android.content.Intent;
import android.view.View;

import com.rallalio.animal.databinding.ActivitySplashBinding;
import com.rallalio.mylibrary.base.BaseActivity;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    @Override
    protected void initData() {
        findViewById(R.id.logoLayout).setVisibility(View.GONE);
        // Posting on the splash layout runs the callback on the main thread after 3000 ms.
        binding.splashLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Back during the delay closes the splash; then nothing more is opened.
                if (!isFinishing()) {
                    startMain();
                }
            }
        },3000);
    }

    private void startMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
