/*
 * Shows one image under a toolbar title. startActivity puts the title and image address in the
 * intent, and onCreate reads both back.
 */
package com.torvolia.ketaishangmao.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

/**
 * 图片资讯：显示 "url" 的图片，标题为 "title"。
 */
public class RichImageShowActivity extends BaseActivity {

    public static void startActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, RichImageShowActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rich_image_show);
        setToolBarTitle(getIntent().getStringExtra("title"));
        ImageView image = findViewById(R.id.iv_image);
        // Glide.with(this) ties the load to this activity's lifecycle, so a load that is still
        // running is dropped when the screen is destroyed.
        Glide.with(this).load(getIntent().getStringExtra("url")).into(image);
    }
}
