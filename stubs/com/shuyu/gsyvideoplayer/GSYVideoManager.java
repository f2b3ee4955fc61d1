// Stand-in for GSYVideoPlayer's GSYVideoManager (no video renderer here): keeps which player plays, for which
// list row and tag, and pauses, resumes, releases it and leaves full screen.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private StandardGSYVideoPlayer current;
    private int playPosition = -1;
    private String playTag = "";

    public static GSYVideoManager instance() { return INSTANCE; }

    public int getPlayPosition() { return playPosition; }

    public String getPlayTag() { return playTag; }

    /** Called by a player that starts playing: it becomes the one this manager drives. */
    public void setCurrent(StandardGSYVideoPlayer player, int position, String tag) {
        if (current != null && current != player) current.release();
        current = player;
        playPosition = position;
        playTag = tag;
    }

    public static void onPause() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoPause();
    }

    public static void onResume() { onResume(true); }

    public static void onResume(boolean seek) {
        if (INSTANCE.current != null) INSTANCE.current.onVideoResume();
    }

    public static void releaseAllVideos() {
        if (INSTANCE.current != null) INSTANCE.current.release();
        INSTANCE.current = null;
        INSTANCE.playPosition = -1;
        INSTANCE.playTag = "";
    }

    public static boolean isFullState(Context context) {
        return INSTANCE.current != null && INSTANCE.current.isFullScreen();
    }

    /** Leaves full screen; false when no player was in it. */
    public static boolean backFromWindowFull(Context context) {
        if (!isFullState(context)) return false;
        INSTANCE.current.exitFullScreen();
        return true;
    }
}
