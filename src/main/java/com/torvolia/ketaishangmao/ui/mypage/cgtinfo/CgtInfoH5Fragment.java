/*
 * Shows a web page inside the customer-info screens and sends each link the user follows to a
 * separate H5 activity. newInstance stores the address in the arguments, and initView reads it
 * back and loads it. initData registers this fragment under the script name android. It also
 * installs a client that, after each page finishes loading, hooks the page's hash-change event
 * back into hashChange.
 */
package com.torvolia.ketaishangmao.ui.mypage.cgtinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.fragment.BaseFragment;
import com.torvolia.ketaishangmao.ui.common.QcjWebView;
import com.torvolia.ketaishangmao.util.IntentUtils;

public class CgtInfoH5Fragment extends BaseFragment {

    private String url;

    public static CgtInfoH5Fragment newInstance(String url) {
        CgtInfoH5Fragment fragment = new CgtInfoH5Fragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    // Bound by CgtInfoH5Fragment$$ViewBinder
    QcjWebView webView;

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cgt_info_h5, container, false);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            url = getArguments().getString("url");
            webView.loadUrl(url);
        }
    }

    @Override
    public void initData() {
        // The name android here must match the object that the injected script calls in
        // onPageFinished.
        webView.addJavascriptInterface(this, "android");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.loadUrl("javascript:window.onhashchange = function() { android.hashChange(); };");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (!TextUtils.isEmpty(request.getUrl().toString())) {
                    IntentUtils.gotoH5Activity(getActivity(), request.getUrl().toString());
                }
                // Returning true stops this WebView from following any link itself; an empty URL
                // is simply dropped.
                return true;
            }
        });
    }

    /**
     * Runs on a WebView background thread whenever the page's hash changes, and only writes a log
     * entry.
     */
    @JavascriptInterface
    public void hashChange() {
        Log.e("lxx", "1111111111111111");
    }
}
