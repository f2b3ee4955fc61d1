/*
 * Shows one web page in a WebView, reusing the rule page layout; the address comes from the "data"
 * extra. Each page title that the chrome client reports becomes the toolbar title. Back steps
 * through the WebView history before it leaves the screen. The WebView is set up before the load
 * and destroyed when the activity ends.
 */
package com.torvolia.ketaishangmao.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

/**
 * 银行白条（浦发）页面：加载 "data" 中的链接，标题取网页标题。
 */
public class BaiTiaoWebViewActivity extends BaseActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule);
        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.setWebViewClient(new WebViewClient());
        // The title is replaced on every title received, so it follows the current page as the
        // user navigates.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                setToolBarTitle(title);
            }
        });
        ivBack.setOnClickListener(v -> onBackPressed());
        String url = getIntent().getStringExtra("data");
        // An absent or empty extra leaves the WebView blank, since nothing is loaded.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
