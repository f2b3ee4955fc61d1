/*
 * Opens the page at the "url" intent extra in a WebView with JavaScript on and file access off.
 * Links starting with "http" stay in the WebView, and any other scheme is sent out as an
 * ACTION_VIEW intent. Page script can call android.jsFunction() to close the screen. On destroy
 * the WebView's cache and history are cleared and it is destroyed before the views are unbound.
 */
package com.torvolia.ketaishangmao.activity.shoptoc;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

public class PayH5Activity extends BaseActivity {

    WebView webview;

    private String Url = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_h5);
        ButterKnife.bind(this);
        initView();
    }
    private void initView() {
        Url = getIntent().getStringExtra("url");
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setSavePassword(false);
        webview.getSettings().setJavaScriptEnabled(true);
        // Exposes this activity to page script as "android"; only methods marked
        // @JavascriptInterface are callable from the page.
        webview.addJavascriptInterface(this, "android");
        webview.loadUrl(Url);
        webview.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Matches both http and https.
                if (url.startsWith("http")) {
                    view.loadUrl(url);
                    return true;
                }
                // A payment app's own link (weixin://, alipays:// ...) is handed to that app.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // If no installed app handles the scheme, the error is only logged and the
                    // current page stays.
                    e.printStackTrace();
                }
                // Returning true also for other schemes stops the WebView from trying to load them
                // itself.
                return true;
            }
        });
    }
    @JavascriptInterface
    public void jsFunction(){
        // Bridge calls arrive off the main thread, so closing the screen is posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mActivity.finish();
            }
        });
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webview != null){
            webview.clearCache(true);
            webview.clearHistory();
            webview.destroy();
        }
        // Unbind comes last because it nulls the webview field used above.
        ButterKnife.unbind(this);
    }
}
