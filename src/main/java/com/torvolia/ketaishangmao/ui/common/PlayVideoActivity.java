/*
 * Plays one video full screen with GSYVideoPlayer. startActivity puts the title and video address
 * in the intent, and onCreate hands both to the player and starts it. The lifecycle methods pass
 * pause, resume and release on to GSYVideoManager.
 */
package com.torvolia.ketaishangmao.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.torvolia.ketaishangmao.R;
import com.torvolia.ketaishangmao.widget.base.BaseActivity;

/**
 * 视频资讯：全屏播放 "url" 的视频，标题为 "title"。
 */
public class PlayVideoActivity extends BaseActivity {

    public static void startActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_video);
        StandardGSYVideoPlayer player = findViewById(R.id.video_player);
        player.setUpLazy(getIntent().getStringExtra("url"), true, null, null, getIntent().getStringExtra("title"));
        // The player's own back button closes the whole screen.
        player.getBackButton().setOnClickListener(v -> finish());
        player.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player state that GSYVideoManager holds for the app, so playback does not
        // outlive this screen.
        GSYVideoManager.releaseAllVideos();
    }
}
