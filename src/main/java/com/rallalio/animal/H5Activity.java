package com.rallalio.animal;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebViewClient;

import com.rallalio.animal.databinding.ActivityH5Binding;
import com.rallalio.mylibrary.base.BaseActivity;

/**
 * Shows a web page (the agreements) under a title bar.
 */
public class H5Activity extends BaseActivity<ActivityH5Binding> {
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_URL = "url";

    public static void startH5Activity(Context context, String title, String url) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        binding.tvTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));
        // Links open inside this WebView rather than in a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
