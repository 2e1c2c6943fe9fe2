// Stand-in for GSYVideoPlayer's GSYVideoManager (its ijkplayer engine is native code): the one
// video that plays at a time, on android.media.MediaPlayer, and the player view it belongs to.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class GSYVideoManager {
    /** the tag of a full-screen player added to an activity's content view */
    public static final int FULLSCREEN_ID = 0x7f0a0bb1;

    private static GSYVideoManager instance;

    private MediaPlayer player;
    private GSYVideoView listener;
    private Surface surface;
    private boolean needMute;
    private boolean fromPause;
    private String playTag = "";
    private int playPosition = -22;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    // ------------------------------------------------------------------ playback

    public void prepare(Context context, String url, GSYVideoView view) {
        releaseMediaPlayer();
        listener = view;
        fromPause = false;
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setOnPreparedListener(p -> {
            if (player == p && listener != null) {
                applyVolume();
                listener.onPrepared();
            }
        });
        mp.setOnCompletionListener(p -> {
            if (player == p && listener != null) {
                listener.onAutoCompletion();
            }
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (player == p && listener != null) {
                listener.onError(what, extra);
            }
            return true;
        });
        mp.setOnVideoSizeChangedListener((p, width, height) -> {
            if (player == p && listener != null) {
                listener.onVideoSizeChanged(width, height);
            }
        });
        mp.setOnBufferingUpdateListener((p, percent) -> {
            if (player == p && listener != null) {
                listener.onBufferingUpdate(percent);
            }
        });
        try {
            mp.setDataSource(context.getApplicationContext(), Uri.parse(url));
            if (surface != null) {
                mp.setSurface(surface);
            }
            mp.prepareAsync();
        } catch (Exception e) {
            if (listener != null) {
                listener.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    public void setDisplay(Surface surface) {
        this.surface = surface;
        if (player != null) {
            try {
                player.setSurface(surface);
            } catch (IllegalStateException ignored) {
                // released meanwhile
            }
        }
    }

    public void start() {
        if (player != null) {
            fromPause = false;
            player.start();
        }
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public boolean isPlaying() {
        try {
            return player != null && player.isPlaying();
        } catch (IllegalStateException e) {
            return false;
        }
    }

    public void seekTo(long ms) {
        if (player != null) {
            player.seekTo((int) ms);
        }
    }

    public long getCurrentPosition() {
        try {
            return player == null ? 0 : player.getCurrentPosition();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public long getDuration() {
        try {
            return player == null ? 0 : player.getDuration();
        } catch (IllegalStateException e) {
            return 0;
        }
    }

    public void releaseMediaPlayer() {
        if (player != null) {
            MediaPlayer mp = player;
            player = null;
            try {
                mp.release();
            } catch (RuntimeException ignored) {
                // already released
            }
        }
    }

    // ------------------------------------------------------------------ state

    public GSYVideoView listener() {
        return listener;
    }

    public void setListener(GSYVideoView listener) {
        this.listener = listener;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        applyVolume();
    }

    private void applyVolume() {
        if (player != null) {
            try {
                float v = needMute ? 0f : 1f;
                player.setVolume(v, v);
            } catch (IllegalStateException ignored) {
                // not prepared yet: applied when it is
            }
        }
    }

    /** True while the playing video was paused by onPause (the page went away). */
    public boolean isFromPause() {
        return fromPause;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    // ------------------------------------------------------------------ page lifecycle

    public static void onPause() {
        GSYVideoManager m = instance();
        if (m.listener != null) {
            m.fromPause = true;
            m.listener.onVideoPause();
        }
    }

    public static void onResume() {
        GSYVideoManager m = instance();
        if (m.listener != null) {
            m.listener.onVideoResume();
        }
    }

    public static void releaseAllVideos() {
        GSYVideoManager m = instance();
        GSYVideoView old = m.listener;
        m.listener = null;
        m.releaseMediaPlayer();
        m.fromPause = false;
        m.playTag = "";
        m.playPosition = -22;
        if (old != null) {
            old.onCompletion();
        }
    }

    /** Leaves a full-screen player if the activity shows one; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        android.app.Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        View full = content == null ? null : content.findViewById(FULLSCREEN_ID);
        if (full instanceof GSYBaseVideoPlayer) {
            ((GSYBaseVideoPlayer) full).onBackFullscreen();
            return true;
        }
        return false;
    }
}
