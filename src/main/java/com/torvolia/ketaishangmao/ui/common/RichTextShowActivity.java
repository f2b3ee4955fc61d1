/*
 * Shows an HTML string under a toolbar title. startActivity puts both values in the intent, and
 * onCreate reads them back into the toolbar and a WebView.
 */
package com.torvolia.ketaishangmao.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

/**
 * 富文本资讯：显示 "html" 的内容，标题为 "title"。
 */
public class RichTextShowActivity extends BaseActivity {

    public static void startActivity(Context context, String title, String html) {
        Intent intent = new Intent(context, RichTextShowActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("html", html);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rule);
        setToolBarTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.webview);
        // The string is loaded as it is, as UTF-8. Because the base URL is null, relative links
        // and image paths in the HTML have no base address to resolve against.
        webView.loadDataWithBaseURL(null, getIntent().getStringExtra("html"), "text/html", "utf-8", null);
    }
}
