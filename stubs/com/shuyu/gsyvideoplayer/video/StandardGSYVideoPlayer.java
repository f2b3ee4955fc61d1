// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (no video renderer here): a plain view with the title,
// back, full-screen and start controls, that keeps the video's address and its play state.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0, CURRENT_STATE_PREPAREING = 1, CURRENT_STATE_PLAYING = 2,
            CURRENT_STATE_PAUSE = 5, CURRENT_STATE_AUTO_COMPLETE = 6, CURRENT_STATE_ERROR = 7;

    private final TextView titleTextView;
    private final ImageView backButton, fullscreenButton, startButton;
    private String url;
    private int state = CURRENT_STATE_NORMAL, playPosition = -1;
    private String playTag = "";
    private boolean fullScreen, autoFullWithSize, releaseWhenLossAudio = true, showFullAnimation, touchWidget = true;

    public StandardGSYVideoPlayer(Context context) { this(context, null); }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleTextView = new TextView(context);
        backButton = new ImageView(context);
        fullscreenButton = new ImageView(context);
        startButton = new ImageView(context);
        addView(titleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** Sets the video to play when started; nothing is loaded before that. */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        // The cache flag, cache path and headers are ignored here; the library uses them when it
        // loads the video.
        this.url = url;
        titleTextView.setText(title);
        state = CURRENT_STATE_NORMAL;
        return true;
    }

    public String getUrl() { return url; }

    public TextView getTitleTextView() { return titleTextView; }
    public ImageView getBackButton() { return backButton; }
    public ImageView getFullscreenButton() { return fullscreenButton; }
    public ImageView getStartButton() { return startButton; }

    public int getCurrentState() { return state; }

    public void setPlayTag(String tag) { playTag = tag; }
    public void setPlayPosition(int position) { playPosition = position; }
    /**
     * These flags are only stored; nothing in the stub reads them, so they change no behaviour.
     */
    public void setAutoFullWithSize(boolean b) { autoFullWithSize = b; }
    public void setReleaseWhenLossAudio(boolean b) { releaseWhenLossAudio = b; }
    public void setShowFullAnimation(boolean b) { showFullAnimation = b; }
    public void setIsTouchWiget(boolean b) { touchWidget = b; }

    /** Starts playing this player's video; it becomes the manager's current player. */
    public void startPlayLogic() {
        if (url == null || url.isEmpty()) {
            state = CURRENT_STATE_ERROR;
            return;
        }
        // No media is prepared: unlike the library, the state jumps straight to playing without
        // passing through preparing.
        GSYVideoManager.instance().setCurrent(this, playPosition, playTag);
        state = CURRENT_STATE_PLAYING;
    }

    public void onVideoPause() {
        if (state == CURRENT_STATE_PLAYING) state = CURRENT_STATE_PAUSE;
    }

    public void onVideoResume() {
        if (state == CURRENT_STATE_PAUSE) state = CURRENT_STATE_PLAYING;
    }

    /** Back to the idle state (called by the manager on release). */
    public void release() {
        state = CURRENT_STATE_NORMAL;
        fullScreen = false;
    }

    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The library returns a new full-screen player added to the window; this stub only flags
        // itself and returns this same view.
        fullScreen = true;
        return this;
    }

    public boolean isFullScreen() { return fullScreen; }

    public void exitFullScreen() { fullScreen = false; }
}
