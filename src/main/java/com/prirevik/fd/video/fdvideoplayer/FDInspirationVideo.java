/*
 * Video player variant using the standard layout that can start one playing cycle with its
 * controls hidden. autoPlay is a one-shot flag: when it is set before playback, the next
 * changeUiToPlayingShow hides the bottom container and start button and then clears the flag.
 * Later playing states therefore show the controls again. A VideoStatusListener can be stored and
 * read back, though no method here calls it. The other overrides mostly pass through to the
 * parent, apart from logging in the normal state and hiding the start button when the completed
 * view is cleared.
 */
package com.prirevik.fd.video.fdvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.prirevik.fd.video.VideoStatusListener;

public class FDInspirationVideo extends FDStandardVideoPlayer {
    private static final String TAG = FDInspirationVideo.class.getSimpleName();
    /**
     * Read and reset in changeUiToPlayingShow, so it must be set again before each cycle whose
     * controls should start hidden.
     */
    private boolean autoPlay;

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    /**
     * Kept only for callers through the getter and setter; this class never invokes it.
     */
    private VideoStatusListener listener;

    public void setListener(VideoStatusListener listener) {
        this.listener = listener;
    }

    public VideoStatusListener getListener() {
        return listener;
    }

    /**
     * fullFlag is passed unchanged to the parent constructor.
     */
    public FDInspirationVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public FDInspirationVideo(Context context) {
        super(context);
    }

    public FDInspirationVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public int getLayoutId() {
        return R.layout.fd_video_layout_standard;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Looked up after super.init so that the standard layout is already in place.
        ivdefaultBackground=(ImageView) findViewById(R.id.ivdefaultBackground);
    }


    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        // Logs each switch to the normal state under TAG.
        L.d(TAG,"kvl changeUiToNormal ");
    }




    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
    }

    @Override
    protected void changeUiToPlayingShow() {
        // Replaces the parent's playing layout. The bottom bar and start button are first made
        // visible, and the autoPlay branch then decides their final state. Example:
        // setAutoPlay(true) followed by playback hides both and sets the flag to false, so a later
        // return to playing shows them again.
        setViewShowState(mTopContainer, VISIBLE);
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, VISIBLE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        if(autoPlay){
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
            setAutoPlay(false);
        }else{
            setViewShowState(mBottomContainer, VISIBLE);
            setViewShowState(mStartButton, VISIBLE);
        }

        updateStartImage();
    }

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
    }


    /**
     * 隐藏封面
     */
    public void changeUiThumbImageGone() {
        setViewShowState(mThumbImageViewLayout, GONE);
    }

    @Override
    protected void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();

    }

    @Override
    protected void changeUiToCompleteShow() {
        super.changeUiToCompleteShow();
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
    }

    @Override
    protected void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        // After the parent clears the completed view, the start button is hidden as well.
        setViewShowState(mStartButton, INVISIBLE);
    }





    @Override
    protected void updateStartImage() {
        super.updateStartImage();
        // Unlike the goods detail player, only the image changes here and the button's visibility
        // is left to the changeUiTo* methods. Playing uses the pause image, error uses the trans
        // image, and every other state uses the selector.
        if (mStartButton instanceof ImageView) {//设置中间按钮图片
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.btn_video_pause);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.trans);
            } else {
                imageView.setImageResource(R.drawable.short_video_click_pause_selector);
            }
        }
    }



}
