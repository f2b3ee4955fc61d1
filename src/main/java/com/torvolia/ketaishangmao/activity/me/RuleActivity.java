/*
 * Hosts an H5 page in a WebView, set up from intent extras: "url" to load, "title" for the
 * toolbar, "isTitleVisible" to hide the toolbar and "hideRightClose" to hide the close text.
 * Callers build the intent with StyleBuilder or with startActivityForCgtMall, which also passes a
 * follow-up "matchUrl". When that extra is present, the first page to finish loading triggers one
 * load of matchUrl. The field is then cleared, so later pages load normally. Links that are not
 * http are handed to the system, and back steps through the web history before it closes the
 * screen.
 */
package com.torvolia.ketaishangmao.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.model.bean.UnionLoginInfo;
import com.torvolia.ketaishangmao.ui.qcmall.QCCgtMallViewModel;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

/**
 * H5 页面：加载 "url"，标题取 "title"（无标题时用网页标题），"isTitleVisible" 为 false 时隐藏标题栏。
 * 互融互通商城：先加载令牌链接，令牌页加载完再跳转到互融互通链接（限量由该商城自己显示）。
 */
public class RuleActivity extends BaseActivity {

    private WebView webView;
    /**
     * True when a non-empty "title" extra was given; the page's own title then never overrides it.
     */
    private boolean hasTitle;
    /**
     * Follow-up address that is loaded once, after the first page finishes; it is set to null once
     * used.
     */
    private String matchUrl;

    /**
     * Puts the url, the title and the login info's tobacco match url into the intent, so the match
     * page loads after the first page finishes. loginInfo is dereferenced directly here.
     */
    public static void startActivityForCgtMall(Context context, UnionLoginInfo loginInfo, String title, String url,
                                               QCCgtMallViewModel.CgtLimitInfo limitInfo) {
        Intent intent = new Intent(context, RuleActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("matchUrl", loginInfo.getTobaccoMatchUrl());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        hasTitle = !TextUtils.isEmpty(title);
        setToolBarTitle(title);
        if (!intent.getBooleanExtra("isTitleVisible", true)) {
            mActionBarToolbar.setVisibility(View.GONE);
        }
        tvRight.setText("关闭");
        // The close text is visible by default and hides only when "hideRightClose" is explicitly
        // true; tapping it finishes at once, without stepping back through web history.
        tvRight.setVisibility(intent.getBooleanExtra("hideRightClose", false) ? View.GONE : View.VISIBLE);
        tvRight.setOnClickListener(v -> finish());
        // 返回键先回退网页
        ivBack.setOnClickListener(v -> onBackPressed());
        matchUrl = intent.getStringExtra("matchUrl");

        webView = findViewById(R.id.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(false);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (!hasTitle) {
                    setToolBarTitle(pageTitle);
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load http and https itself; any other scheme
                // goes to an ACTION_VIEW intent.
                if (url.startsWith("http")) {
                    return false;
                }
                // tel:, weixin:// 等交给系统
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Clearing the field before the load stops a loop: the follow-up page's own
                // onPageFinished sees null and does nothing. Example: the token page finishes,
                // matchUrl is loaded, that page finishes, and no further load happens.
                if (!TextUtils.isEmpty(matchUrl)) {
                    String next = matchUrl;
                    matchUrl = null;
                    view.loadUrl(next);
                }
            }
        });
        String url = intent.getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /** 构造带样式的打开意图：标题、是否隐藏右上角关闭按钮。 */
    public static class StyleBuilder {
        private final Intent intent;

        public StyleBuilder(Context context) {
            intent = new Intent(context, RuleActivity.class);
        }

        public StyleBuilder title(String title) {
            intent.putExtra("title", title);
            return this;
        }

        public StyleBuilder hideRightCloseButton(boolean hide) {
            intent.putExtra("hideRightClose", hide);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}
