/*
 * A process-wide singleton that configures GSY video players for three screens: list items, an
 * inspiration video and a goods-detail video. Each setup sets the global GSYVideoType show type,
 * builds a GSYVideoOptionBuilder onto the player, and, for the two detail players, loads a cover
 * image from a video frame through MediaUtils and Glide. The shared orientationUtils field links
 * two methods: resolveFullBtn creates it when a list video enters window fullscreen, and videoBack
 * later uses it to undo the rotation. Playback started through startPlay runs only on Wi-Fi.
 */
package com.prirevik.fd.video.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prirevik.common.util.Utils;
import com.prirevik.fd.R;
import com.prirevik.fd.third.glide.GlideApp;
import com.prirevik.fd.video.PlayVideoEntity;
import com.prirevik.fd.video.fdvideoplayer.FDGoodDetailVideo;
import com.prirevik.fd.video.fdvideoplayer.FDInspirationVideo;
import com.prirevik.fd.video.fdvideoplayer.FDListVideoPlayer;
import com.prirevik.fd.video.fdvideoplayer.VideoSampleCallBackListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.io.File;

public class FDVideoPlayerUtils {

    /**
     * Set only by resolveFullBtn and bound to the latest fullscreen player; it stays non-null
     * afterwards, so videoBack rotates back on every call once any fullscreen has been opened.
     */
    private OrientationUtils orientationUtils;
    private boolean showNetErr = false;

    /**
     * The constructor runs once, through the holder class, so the library's debug logging is
     * switched off before the singleton is first used.
     */
    private FDVideoPlayerUtils() {
        Debuger.disable();
    }

    /**
     * The JVM initializes the holder class once, on the first call, so every caller gets the same
     * instance and shares its state.
     */
    public static FDVideoPlayerUtils imp() {
        return FDVideoPlayerUtilsInstance.INSTANCE;
    }

    public boolean isShowNetErr() {
        return showNetErr;
    }

    public void setShowNetErr(boolean showNetErr) {
        this.showNetErr = showNetErr;
    }

    /**
     * Inline list videos play muted and cropped to fill (SCREEN_TYPE_FULL); entering fullscreen
     * unmutes them and switches to the default scale, and leaving fullscreen restores both.
     */
    public void onVideoBind(final Context mContext, final FDListVideoPlayer fdStandardVideoPlayer, ImageView thumbView,
                            String url, String title, String extra, int position, double duration) {
        onVideoCallBackBind(fdStandardVideoPlayer, thumbView, url, title, extra, position, duration, new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                if (!fdStandardVideoPlayer.isIfCurrentIsFullscreen()) {
                    fdStandardVideoPlayer.setNeedMute(true);
                    // The show type is global to GSYVideoType, so it is reset here in case another
                    // player changed it.
                    GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
                }
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                fdStandardVideoPlayer.setNeedMute(true);
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
                // resolveTypeUI redraws the inline controls after the scale and mute have been
                // restored.
                fdStandardVideoPlayer.resolveTypeUI();
            }

            @Override
            public void onEnterFullscreen(String url, Object... objects) {
                super.onEnterFullscreen(url, objects);
                fdStandardVideoPlayer.setNeedMute(false);
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                // The title comes from the first callback argument, so this line relies on the
                // library passing the title there.
                fdStandardVideoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
            }

            @Override
            public void onClickBlank(String url, Object... objects) {
                super.onClickBlank(url, objects);
                // A tap on the blank area of an inline video opens window fullscreen rather than
                // toggling the controls.
                resolveFullBtn(mContext, fdStandardVideoPlayer);
            }
        });
    }

    /**
     * Returns the builder after build(player) has applied it, so a caller can keep it or pass its
     * own callback in place of the one onVideoBind supplies.
     */
    public GSYVideoOptionBuilder onVideoCallBackBind(final FDListVideoPlayer player, ImageView thumbView,
                                                     String url, String title, String extra, int position, double duration, GSYSampleCallBack callBack) {
        player.initUIState();
        player.showTriangle();
        // The cast applies to duration before the multiplication, so fractional seconds are
        // dropped: 12.7 becomes 12, then 12000 ms, which is formatted as the duration label.
        player.setFdCalculateTime(CommonUtil.stringForTime((int) duration * 1000));
        player.getTitleTextView().setVisibility(View.GONE);
        player.getBackButton().setVisibility(View.GONE);
        //设置旋转
        player.setRotateWithSystem(true);
        player.setRotateViewAuto(false);
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        GSYVideoOptionBuilder gsyVideoOptionBuilder = new GSYVideoOptionBuilder();
        // setSetUpLazy defers the player setup until playback starts, and setPlayTag(url) with
        // setPlayPosition lets the manager match this list item to the currently playing video.
        gsyVideoOptionBuilder.setIsTouchWiget(false)
                .setThumbImageView(thumbView)
                .setUrl(url)
                .setAutoFullWithSize(false)
                .setThumbPlay(true)
                .setSetUpLazy(true)
                .setVideoTitle(title)
                .setCacheWithPlay(true)
                .setPlayTag(url)
                .setShowFullAnimation(true)
                .setRotateViewAuto(false)
                .setNeedShowWifiTip(false)
                .setPlayPosition(position)
                .setVideoAllCallBack(callBack)
                .build(player);
        return gsyVideoOptionBuilder;
    }

    /**
     * 全屏
     */
    private void resolveFullBtn(final Context context, final StandardGSYVideoPlayer standardGSYVideoPlayer) {
        // startWindowFullscreen returns a separate fullscreen player, and all later wiring targets
        // that instance, not the inline one.
        GSYBaseVideoPlayer baseVideoPlayer = standardGSYVideoPlayer.startWindowFullscreen(context, false, false);
        // The context must be an Activity, because of this cast.
        orientationUtils = new OrientationUtils((Activity) context, baseVideoPlayer);
        //初始化不打开外部的旋转
        orientationUtils.setEnable(false);
        baseVideoPlayer.getFullscreenButton().setImageResource(R.drawable.enlarge_full);
        // Each click flips the orientation by hand; getIsLand equal to 0 shows the enlarge icon,
        // and any other value shows the quit icon.
        baseVideoPlayer.getFullscreenButton().setOnClickListener(view -> {
            orientationUtils.resolveByClick();
            if (orientationUtils.getIsLand() == 0) {
                baseVideoPlayer.getFullscreenButton().setImageResource(R.drawable.enlarge_full);
            } else {
                baseVideoPlayer.getFullscreenButton().setImageResource(R.drawable.quit_full);
            }
        });

        // The fullscreen back button runs the same path as the activity's back key.
        baseVideoPlayer.getBackButton().setOnClickListener(view -> videoBack(context));
    }

    /**
     * 处理返回键
     */
    public boolean videoBack(Context context) {
        //先返回正常状态
        if (orientationUtils != null) {
            // The rotation is undone before leaving fullscreen, so the inline player is restored
            // in portrait.
            orientationUtils.backToProtVideo();
        }
        // Returns true only when the manager actually left a window fullscreen, so the caller
        // knows the back press was consumed.
        if (GSYVideoManager.backFromWindowFull(context)) {
            return true;
        }
        return false;
    }

    public void startPlay(StandardGSYVideoPlayer standardGSYVideoPlayer) {
        // Starts only from idle, completed or error states, so a player that is already preparing
        // or playing is left alone.
        if (standardGSYVideoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL
                || standardGSYVideoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE
                || standardGSYVideoPlayer.getCurrentState() == GSYVideoView.CURRENT_STATE_ERROR) {
            // Without Wi-Fi this returns silently, with no prompt, and the user must start the
            // video by hand.
            if (!CommonUtil.isWifiConnected(standardGSYVideoPlayer.getContext())) {
                return;
            }
            standardGSYVideoPlayer.startPlayLogic();
        }
    }

    public void initInspirationVideo(Context context, FDInspirationVideo fdInspirationVideo, View mProgressBar, PlayVideoEntity videoEntity) {
        if (context == null || fdInspirationVideo == null || videoEntity == null) {
            return;
        }
        // The player stays hidden behind the progress view until the frame thumbnail arrives, and
        // the callback below reveals it.
        mProgressBar.setVisibility(View.VISIBLE);
        fdInspirationVideo.setVisibility(View.INVISIBLE);
        MediaUtils.getImageForVideo(videoEntity.getVideoUrl(), (file ->{
            addCover(fdInspirationVideo, file, null);
            mProgressBar.setVisibility(View.INVISIBLE);
            fdInspirationVideo.setVisibility(View.VISIBLE);
        }));
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        fdInspirationVideo.setRotateWithSystem(false);
        fdInspirationVideo.setRotateViewAuto(false);

        VideoSampleCallBackListener listener = new VideoSampleCallBackListener() {
            @Override
            public void onPrepared(String playUrl, Object... objects) {
                super.onPrepared(playUrl, objects);
                if (fdInspirationVideo != null) {
                    // The delay keeps the cover visible for 300 ms after prepare, so the swap to
                    // video does not flash an empty frame.
                    fdInspirationVideo.postDelayed(() -> fdInspirationVideo.changeUiThumbImageGone(), 300);
                }
            }
        };
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setAutoFullWithSize(false)
                .setUrl(videoEntity.getVideoUrl())
                .setSetUpLazy(true)
                .setCacheWithPlay(true)
                .setIsTouchWigetFull(false)
                .setPlayTag(videoEntity.getVideoUrl())
                .setRotateViewAuto(false)
                .setNeedShowWifiTip(true)
                .setVideoAllCallBack(listener)
                .build(fdInspirationVideo);
        // Auto-play is enabled before startPlay, which still starts only on Wi-Fi.
        fdInspirationVideo.setAutoPlay(true);
        startPlay(fdInspirationVideo);
    }

    public void bindGoodVideo(Context context, final FDGoodDetailVideo fdGoodDetailVideo, View mProgressBar, String url, final VideoSampleCallBackListener listener) {
        // Any playing video is paused first, even when the arguments cause an early return.
        GSYVideoManager.onPause();
        if (context == null || fdGoodDetailVideo == null || TextUtils.isEmpty(url)) {
            return;
        }
        mProgressBar.setVisibility(View.VISIBLE);
        fdGoodDetailVideo.setVisibility(View.INVISIBLE);
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
        //增加封面
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundColor(context.getResources().getColor(R.color.color_e5e5e5));
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // A cached frame file for this url lets the cover show at once; otherwise a placeholder is
        // shown while MediaUtils extracts a frame.
        File videoImage = MediaUtils.getOutputMediaFile(url);
        if (videoImage.exists()) {
            addCover(fdGoodDetailVideo, videoImage, imageView);
            mProgressBar.setVisibility(View.INVISIBLE);
            fdGoodDetailVideo.setVisibility(View.VISIBLE);
        } else {
            GlideApp.with(Utils.getApp())
                    .load("")
                    .placeholder(R.drawable.icon_video_default)
                    .error(R.drawable.icon_video_default)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(imageView);
            fdGoodDetailVideo.setThumbImageView(imageView);
            MediaUtils.getImageForVideo(url, (file ->{
                // The same ImageView is reused, so the extracted frame replaces the placeholder in
                // place.
                addCover(fdGoodDetailVideo, file, imageView);
                mProgressBar.setVisibility(View.INVISIBLE);
                fdGoodDetailVideo.setVisibility(View.VISIBLE);
            }));
        }

        // The player is reset and rebuilt after the cover is set up, and the caller's listener
        // receives all playback callbacks.
        fdGoodDetailVideo.initUIState();
        fdGoodDetailVideo.setRotateWithSystem(false);
        fdGoodDetailVideo.setRotateViewAuto(false);
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setAutoFullWithSize(false)
                .setUrl(url)
                .setCacheWithPlay(true)
                .setIsTouchWigetFull(false)
                .setPlayTag(url)
                .setRotateViewAuto(false)
                .setNeedShowWifiTip(true)
                .setVideoAllCallBack(listener)
                .build(fdGoodDetailVideo);
    }

    public void releaseVideo() {
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * When no view is given, one is created from the player's context; in every case the scale is
     * forced to CENTER_CROP, which overrides a scale the caller set.
     */
    public void addCover(final StandardGSYVideoPlayer standardGSYVideoPlayer, final File file, ImageView imageView) {
        if(standardGSYVideoPlayer == null){
            return;
        }
        if (imageView == null) {
            imageView = new ImageView(standardGSYVideoPlayer.getContext());
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The image is loaded with the application context, so the request is not tied to an
        // Activity's lifecycle.
        GlideApp.with(Utils.getApp())
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageView);
        standardGSYVideoPlayer.setThumbImageView(imageView);
    }

    /**
     *  此类用于管理一个单例FdVideoPlayerUtils
     */
    private static class FDVideoPlayerUtilsInstance {
        private static final FDVideoPlayerUtils INSTANCE = new FDVideoPlayerUtils();
    }
}
