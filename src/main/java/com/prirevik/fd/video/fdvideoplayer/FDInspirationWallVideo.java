/*
 * A video player view built on FDStandardVideoPlayer. Each UI state change keeps the base
 * behaviour and logs under the class tag. Two things visibly differ: the centre start button is
 * hidden once a completed video's controls clear, and its image is transparent while playing or in
 * error. A tap on the start icon is forwarded to mVideoAllCallBack after the base handling.
 * setListener and getListener only hold a VideoStatusListener for callers.
 */
package com.prirevik.fd.video.fdvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.video.VideoStatusListener;

/**
 * 灵感墙视频播放器
 */
public class FDInspirationWallVideo extends FDStandardVideoPlayer {

    /**
     * Simple class name, used as the log tag for every state-change trace below.
     */
    private static final String TAG = FDInspirationWallVideo.class.getSimpleName();
    private VideoStatusListener listener;
    /**
     * Never assigned in this class, so getBg returns null unless the field is set elsewhere.
     */
    private ImageView bg;

    public void setListener(VideoStatusListener listener) {
        this.listener = listener;
    }

    public VideoStatusListener getListener() {
        return listener;
    }

    public ImageView getBg() {
        return bg;
    }


    public FDInspirationWallVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public FDInspirationWallVideo(Context context) {
        super(context);
    }

    public FDInspirationWallVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each changeUiTo override runs the base transition first and then logs, so a log line marks a
     * finished transition. Of these, only changeUiToCompleteClear also changes visibility.
     */
    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        L.d(TAG,"kvl changeUiToNormal ");
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        L.d(TAG,"kvl changeUiToPreparingShow ");
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        L.d(TAG,"kvl changeUiToPlayingShow ");
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        L.d(TAG,"kvl changeUiToPauseShow ");
    }

    @Override
    protected void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        L.d(TAG,"kvl changeUiToPrepareingClear ");
    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        L.d(TAG,"kvl changeUiToPlayingBufferingClear ");
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        L.d(TAG,"kvl changeUiToPlayingBufferingShow ");

    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        L.d(TAG,"kvl changeUiToCompleteShow ");
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        L.d(TAG,"kvl changeUiToError ");
    }

    /**
     * After completion the centre button is hidden on top of the base clear state.
     */
    @Override
    protected void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        setViewShowState(mStartButton, INVISIBLE);
    }

    /**
     * 点击开始图标，并通知回调。
     */
    @Override
    protected void clickStartIcon() {
        super.clickStartIcon();
        // Runs after the base start handling, so the callback sees the state the base method left.
        // Without a callback only the base handling happens.
        if(mVideoAllCallBack!=null)mVideoAllCallBack.onClickStartIcon(mUrl,mTitle,this);
    }

    @Override
    protected void updateStartImage() {
        // The base method sets its own image first, and this override then replaces it, so the
        // drawables chosen here are the ones that stay.
        super.updateStartImage();
        if (mStartButton instanceof ImageView) {//设置中间按钮图片
            ImageView imageView = (ImageView) mStartButton;
            // Playing and error both use the trans drawable, so the button has no visible pause
            // icon while playing.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.trans);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.trans);
            } else {
                // Every other state, such as normal, pause or complete, shows the selector
                // drawable.
                imageView.setImageResource(R.drawable.short_video_click_pause_selector);
            }
        }
    }


}
