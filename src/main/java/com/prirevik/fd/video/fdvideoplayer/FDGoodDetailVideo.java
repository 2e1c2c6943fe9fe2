/*
 * Video player variant for a goods detail screen, with its own layout and a cover image. It reuses
 * the parent player's state-driven UI methods, but keeps the bottom container visible in the
 * hidden, preparing and clear states. It also hides the centre start button while playing or on
 * error, and ignores double taps. The overrides adjust the parent's shared widget fields either
 * after the parent's own changes or in place of them.
 */
package com.prirevik.fd.video.fdvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.prirevik.fd.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * 带封面的播放器
 */
public class FDGoodDetailVideo extends FDStandardVideoPlayer {
    private static final String TAG = FDGoodDetailVideo.class.getSimpleName();

    public FDGoodDetailVideo(Context context) {
        super(context);
    }

    public FDGoodDetailVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fd_video_layout_good;
    }

    /**
     * ivdefaultBackground is an inherited field, looked up only after super.init has set up the
     * layout from getLayoutId.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        ivdefaultBackground = (ImageView) findViewById(R.id.ivdefaultBackground);
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        setViewShowState(mBottomContainer, VISIBLE);
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
    }

    /**
     * 完成图层的显示。
     */
    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
        initUIState();

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The parent's result is returned unchanged; this override only adds handling for touches
        // on the surface container.
        boolean ret = super.onTouch(v, event);
        int id = v.getId();
        if (id == R.id.surface_container) {
            // A new touch on the surface clears mTouchingProgressBar before the event is passed to
            // gestureDetector.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mTouchingProgressBar = false;
            }
            gestureDetector.onTouchEvent(event);
        }
        return ret;
    }

    /**
     * 播放图层显示
     */
    @Override
    protected void changeUiToPlayingShow() {
        // Replaces the parent's playing layout instead of extending it. The start button is made
        // VISIBLE here, but updateStartImage, called last, hides it again for
        // CURRENT_STATE_PLAYING. The lock button shows only when fullscreen and mNeedLockFull are
        // both true.
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        updateStartImage();
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        // The start button is hidden when the manager's isFromPause is true, and shown otherwise.
        if (GSYVideoManager.instance().isFromPause()) {
            setViewShowState(mStartButton, INVISIBLE);
        } else {
            setViewShowState(mStartButton, VISIBLE);
        }
    }

    /**
     * 隐藏封面
     */
    public void changeUiThumbImageGone() {
        // Hides only the cover layout; no method in this class shows it again.
        setViewShowState(mThumbImageViewLayout, GONE);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        setViewShowState(mBottomContainer, VISIBLE);
    }

    @Override
    protected void changeUiToClear() {
        super.changeUiToClear();
        setViewShowState(mBottomContainer, VISIBLE);
    }

    /**
     * 点击开始图标。
     */
    @Override
    protected void clickStartIcon() {
        super.clickStartIcon();
    }

    @Override
    protected void updateStartImage() {
        super.updateStartImage();
        // Only an ImageView start button gets these images. Playing uses the pause image and hides
        // the button, error uses the trans image and hides it, and every other state gets the
        // selector image with its visibility left as the caller set it.
        if (mStartButton instanceof ImageView) {//设置中间按钮图片
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.btn_video_pause);
                imageView.setVisibility(INVISIBLE);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.trans);
                imageView.setVisibility(INVISIBLE);
            } else {
                imageView.setImageResource(R.drawable.short_video_click_pause_selector);
            }
        }
    }

    /**
     * 屏蔽双击
     */
    @Override
    protected void touchDoubleUp() {

    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
