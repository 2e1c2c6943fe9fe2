/*
 * A list-item video player built on StandardGSYVideoPlayer, with its own layout, a mute toggle and
 * a remaining-time label. init binds the extra views and routes mute icon and start button clicks
 * to onClick. Every UI state override hides the bottom progress bar and shows the top and bottom
 * bars only in fullscreen, while the mute icon and time label appear inline in the active states.
 * startPlay posts a delayed autoplay through playHandler that PlayRunnable starts only on Wi-Fi,
 * and startButtonPlay cancels it before a manual start. Mute state lives on the shared
 * GSYVideoManager and is reported through MuteChangedListener.
 */
package com.prirevik.fd.video.fdvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirevik.fd.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class FDListVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * These views are looked up once in initView and exposed through the getters below; each is
     * null if the layout lacks its id.
     */
    private RelativeLayout rlVideoParent;
    private FrameLayout surfaceContainer;
    protected ImageView fdImgMute;

    /**
     * Gates both the mute icon's visibility in each state and setNeedMute. When false the icon
     * stays GONE and mute changes are ignored.
     */
    private boolean muteEnable = true; // 是否需要显示静音按钮
    protected TextView fdCalculateTime;
    /**
     * Last text given to setFdCalculateTime. changeUiToCompleteShow writes it back over the
     * remaining time that setProgressAndTime keeps updating.
     */
    private String calculateTime;
    private ImageView ivVagueBg;
    private ImageView ivShare;
    /**
     * Created in setListener during init, so startPlay and startButtonPlay must not run before
     * init.
     */
    private Handler playHandler;
    /**
     * At most one autoplay is pending, because startPlay removes the old runnable before posting a
     * new one. The field is not cleared after the runnable runs, so the next startPlay still sees
     * it and releases this player before posting again.
     */
    private PlayRunnable playRunnable;

    /**
     * Called by setNeedMute after the shared mute flag has changed, with the new value.
     */
    public interface MuteChangedListener {
        void muteChanged(boolean needMute);
    }

    private MuteChangedListener muteChangedListener;

    public void setMuteChangedListener(MuteChangedListener muteChangedListener) {
        this.muteChangedListener = muteChangedListener;
    }

    public FDListVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public FDListVideoPlayer(Context context) {
        super(context);
    }

    public FDListVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        // The base player inflates this layout, so it must contain the ids looked up in initView
        // and dispatched in onClick.
        return R.layout.fd_sample_video_player;
    }

    @Override
    protected void init(Context context) {
        // The views exist only after super.init has inflated the layout, so initView and
        // setListener must come after it.
        super.init(context);
        initView();
        setListener();
    }

    private void initView() {
        ivVagueBg = findViewById(R.id.iv_vague_bg);
        rlVideoParent = findViewById(R.id.rl_video_parent);
        surfaceContainer = findViewById(R.id.surface_container);
        fdImgMute = findViewById(R.id.fd_img_mute);
        fdCalculateTime = findViewById(R.id.fd_calculate_time);
        ivShare = findViewById(R.id.video_share);
    }

    private void setListener() {
        // The Handler is bound to the looper of the thread that runs init, which is normally the
        // main thread.
        playHandler = new Handler();
        // The start button's listener is replaced with this class's onClick, so taps go through
        // startButtonPlay and cancel any pending autoplay.
        fdImgMute.setOnClickListener(this::onClick);
        getStartButton().setOnClickListener(this::onClick);
    }

    public ImageView getIvVagueBg() {
        return ivVagueBg;
    }

    public ImageView getIvShare() {
        return ivShare;
    }

    /**
     * The text is stored even when the view is missing, so the completion state can restore it
     * later.
     */
    public void setFdCalculateTime(String countdownTime) {
        this.calculateTime = countdownTime;
        if (this.fdCalculateTime == null) {
            return;
        }
        this.fdCalculateTime.setText(countdownTime);
    }

    public RelativeLayout getRlVideoParent() {
        return rlVideoParent;
    }

    public FrameLayout getSurfaceContainer() {
        return surfaceContainer;
    }

    /**
     * Both branches show the start button, so the Wi-Fi result does not change the outcome.
     */
    public void showTriangle() {
        if (CommonUtil.isWifiConnected(getContext())) {
            mStartButton.setVisibility(VISIBLE);
        } else {
            mStartButton.setVisibility(VISIBLE);
        }
    }

    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // Keeps the bottom progress bar hidden when the controls auto-hide too, matching the UI
        // state overrides.
        setViewShowState(mBottomProgressBar, GONE);
    }

    /**
     * Every UI state hides the bottom progress bar. The top and bottom bars appear only in
     * fullscreen.
     */
    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(mBottomProgressBar, GONE);
        setViewShowState(fdImgMute, GONE);
        setViewShowState(fdCalculateTime, GONE);
        setViewShowState(mBottomContainer, mIfCurrentIsFullscreen ? VISIBLE : GONE);
        setViewShowState(mTopContainer, mIfCurrentIsFullscreen ? VISIBLE : GONE);
    }

    @Override
    protected void changeUiToPreparingShow() {
        // Preparing hides the mute icon and time label, as the normal state does. They return only
        // when playing, paused, buffering or in error.
        super.changeUiToPreparingShow();
        setViewShowState(mBottomProgressBar, GONE);
        setViewShowState(fdImgMute, GONE);
        setViewShowState(fdCalculateTime, GONE);
        setViewShowState(mBottomContainer, mIfCurrentIsFullscreen ? VISIBLE : GONE);
        setViewShowState(mTopContainer, mIfCurrentIsFullscreen ? VISIBLE : GONE);
    }

    /**
     * This does not call super. It repeats the base visibility steps, then applies this player's
     * own rules, so changes in the base method are not picked up here.
     */
    @Override
    protected void changeUiToPlayingShow() {
        Debuger.printfLog("changeUiToPlayingShow");
        setViewShowState(mBottomContainer, VISIBLE);
        setViewShowState(mStartButton, mIfCurrentIsFullscreen ? VISIBLE : GONE);
        setViewShowState(mLoadingProgressBar, INVISIBLE);
        setViewShowState(mThumbImageViewLayout, INVISIBLE);
        setViewShowState(mBottomProgressBar, INVISIBLE);
        setViewShowState(mLockScreen, (mIfCurrentIsFullscreen && mNeedLockFull) ? VISIBLE : GONE);
        updateStartImage();

        // The earlier INVISIBLE for the bottom progress bar is overridden here. The bar is always
        // hidden in this player.
        setViewShowState(mBottomProgressBar, GONE);
        if (muteEnable) {
            // The mute icon and countdown are shown only inline. In fullscreen they are hidden,
            // and the bottom and top bars take their place.
            setViewShowState(fdImgMute, mIfCurrentIsFullscreen ? GONE : VISIBLE);
        } else {
            setViewShowState(fdImgMute, GONE);
        }
        // Example: inline with muteEnable true, this ends with the mute icon and time label
        // VISIBLE and both bars GONE; fullscreen gives the reverse.
        setViewShowState(fdCalculateTime, mIfCurrentIsFullscreen ? GONE : VISIBLE);

        // The bottom and top containers are shown only in fullscreen. This overrides the VISIBLE
        // set at the start of the method.
        setViewShowState(mBottomContainer, mIfCurrentIsFullscreen ? VISIBLE : GONE);
        setViewShowState(mTopContainer, mIfCurrentIsFullscreen ? VISIBLE : GONE);
    }

    @Override
    protected void changeUiToPauseShow() {
        // Same mute and time-label rules as playing: inline shows them, fullscreen hides them, and
        // the bars follow fullscreen.
        super.changeUiToPauseShow();
        setViewShowState(mBottomProgressBar, GONE);
        if (muteEnable) {
            setViewShowState(fdImgMute, mIfCurrentIsFullscreen ? GONE : VISIBLE);
        } else {
            setViewShowState(fdImgMute, GONE);
        }
        setViewShowState(fdCalculateTime, mIfCurrentIsFullscreen ? GONE : VISIBLE);

        setViewShowState(mBottomContainer, mIfCurrentIsFullscreen ? VISIBLE : GONE);
        setViewShowState(mTopContainer, mIfCurrentIsFullscreen ? VISIBLE : GONE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        // Buffering while playing keeps the same inline controls as playing, so the label and mute
        // icon do not flicker.
        super.changeUiToPlayingBufferingShow();
        setViewShowState(mBottomProgressBar, GONE);
        if (muteEnable) {
            setViewShowState(fdImgMute, mIfCurrentIsFullscreen ? GONE : VISIBLE);
        } else {
            setViewShowState(fdImgMute, GONE);
        }
        setViewShowState(fdCalculateTime, mIfCurrentIsFullscreen ? GONE : VISIBLE);

        setViewShowState(mBottomContainer, mIfCurrentIsFullscreen ? VISIBLE : GONE);
        setViewShowState(mTopContainer, mIfCurrentIsFullscreen ? VISIBLE : GONE);
    }

    @Override
    protected void changeUiToCompleteShow() {
        // Completion hides the mute icon and time label even inline, unlike pause and error.
        super.changeUiToCompleteShow();
        setViewShowState(mBottomProgressBar, GONE);
        setViewShowState(fdImgMute, GONE);
        setViewShowState(fdCalculateTime, GONE);
        setViewShowState(mBottomContainer, mIfCurrentIsFullscreen ? VISIBLE : GONE);
        setViewShowState(mTopContainer, mIfCurrentIsFullscreen ? VISIBLE : GONE);

        // On completion the countdown label is reset to the last text passed to
        // setFdCalculateTime. A null value clears it.
        if (fdCalculateTime != null) {
            fdCalculateTime.setText(calculateTime);
        }
    }

    @Override
    protected void changeUiToError() {
        // An error keeps the mute icon and time label inline, so the last remaining time stays
        // visible beside the error view.
        super.changeUiToError();
        setViewShowState(mBottomProgressBar, GONE);
        if (muteEnable) {
            setViewShowState(fdImgMute, mIfCurrentIsFullscreen ? GONE : VISIBLE);
        } else {
            setViewShowState(fdImgMute, GONE);
        }
        setViewShowState(fdCalculateTime, mIfCurrentIsFullscreen ? GONE : VISIBLE);

        setViewShowState(mBottomContainer, mIfCurrentIsFullscreen ? VISIBLE : GONE);
        setViewShowState(mTopContainer, mIfCurrentIsFullscreen ? VISIBLE : GONE);
    }

    @Override
    protected void changeUiToPrepareingClear() {
        // The clear variants leave the mute icon and time label as they were and only fix the
        // progress bar and top bar.
        super.changeUiToPrepareingClear();
        setViewShowState(mBottomProgressBar, GONE);
        setViewShowState(mTopContainer, mIfCurrentIsFullscreen ? VISIBLE : GONE);
    }

    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        setViewShowState(mBottomProgressBar, GONE);
        setViewShowState(mTopContainer, mIfCurrentIsFullscreen ? VISIBLE : GONE);
    }

    @Override
    protected void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        setViewShowState(mBottomProgressBar, GONE);
        setViewShowState(mTopContainer, mIfCurrentIsFullscreen ? VISIBLE : GONE);
    }

    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        setViewShowState(mBottomProgressBar, GONE);
        setViewShowState(mTopContainer, mIfCurrentIsFullscreen ? VISIBLE : GONE);
    }

    @Override
    protected void changeUiToClear() {
        super.changeUiToClear();
        setViewShowState(mBottomProgressBar, GONE);
        setViewShowState(mTopContainer, mIfCurrentIsFullscreen ? VISIBLE : GONE);
    }

    @Override
    protected void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        setViewShowState(mBottomProgressBar, GONE);
        setViewShowState(mTopContainer, mIfCurrentIsFullscreen ? VISIBLE : GONE);
    }

    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        // The base progress update always runs first; a missing label skips only the label step.
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime);
        if (fdCalculateTime == null) {
            return;
        }
        // Shows the remaining time. Before playback has advanced (currentTime 0), the full
        // duration is shown instead. Example: total 60000 and current 15000 give 45000, shown as
        // 00:45.
        if (currentTime > 0) {
            fdCalculateTime.setText(CommonUtil.stringForTime(totalTime - currentTime));
        } else {
            fdCalculateTime.setText(CommonUtil.stringForTime(totalTime));
        }
    }

    @Override
    public void onClick(final View v) {
        // Every click first hides the navigation keys when mHideKey is set in fullscreen, then
        // acts by view id; ids not listed here do nothing.
        int i = v.getId();
        if (mHideKey && mIfCurrentIsFullscreen) {
            CommonUtil.hideNavKey(mContext);
        }
        // The start button goes through startButtonPlay rather than clickStartIcon directly, so a
        // pending autoplay is cancelled first.
        if (i == R.id.start) {
            startButtonPlay();
        } else if (i == R.id.surface_container && mCurrentState == CURRENT_STATE_ERROR) {
            if (mVideoAllCallBack != null) {
                Debuger.printfLog("onClickStartError");
                mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
            }
            prepareVideo();
        } else if (i == R.id.thumb) {
            // Thumb taps act only when thumb play is enabled and a URL is set.
            if (!mThumbPlay) {
                return;
            }
            if (TextUtils.isEmpty(mUrl)) {
                Debuger.printfError("********" + getResources().getString(R.string.no_url));
                return;
            }
            if (mCurrentState == CURRENT_STATE_NORMAL) {
                // On a metered network the confirm dialog is shown, and playback starts only after
                // the user confirms.
                if (isShowNetConfirm()) {
                    showWifiDialog();
                    return;
                }
                startPlayLogic();
            } else if (mCurrentState == CURRENT_STATE_AUTO_COMPLETE) {
                onClickUiToggle();
            }
        } else if (i == R.id.surface_container) {
            // The blank-tap callbacks fire only when isCurrentMediaListener is true, but the
            // dismiss timer restarts either way.
            if (mVideoAllCallBack != null && isCurrentMediaListener()) {
                if (mIfCurrentIsFullscreen) {
                    Debuger.printfLog("onClickBlankFullscreen");
                    mVideoAllCallBack.onClickBlankFullscreen(mOriginUrl, mTitle, this);
                } else {
                    Debuger.printfLog("onClickBlank");
                    mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, this);
                }
            }
            startDismissControlViewTimer();
        } else if (i == R.id.start_triangle) {
            // Handled like the start button, so it also cancels a pending autoplay.
            startButtonPlay();
        } else if (i == R.id.fd_img_mute) {
            // The toggle reads the current global mute state, not a per-view field, so the icon
            // always flips relative to what the manager holds.
            setNeedMute(!(GSYVideoManager.instance().isNeedMute()));
        }
    }

    @Override
    public void setStateAndUi(int state) {
        super.setStateAndUi(state);
    }

    /**
     * Schedules a delayed autoplay of this player. Any pending autoplay is cancelled first, so
     * repeated calls within the 400 ms window leave only the latest one to run.
     */
    public void startPlay() {
        if (playRunnable != null) {
            // A pending runnable bound to this same player has its playback released before being
            // dropped, so the new attempt starts from a released state.
            if (playRunnable.gsyBaseVideoPlayer == this) {
                playRunnable.gsyBaseVideoPlayer.release();
            }
            // If the old runnable has already run, removing it has no effect; it is dropped either
            // way.
            playHandler.removeCallbacks(playRunnable);
            playRunnable = null;
        }

        // A fresh runnable is made each time, so only the newest is posted. Example: calls at 0 ms
        // and 150 ms leave one run, at about 550 ms.
        playRunnable = new PlayRunnable(this);
        // The 400 ms delay means a quick follow-up call (for example while a list is still
        // scrolling) replaces this attempt before it ever runs.
        playHandler.postDelayed(playRunnable, 400);
    }

    /**
     * A manual start cancels any pending delayed autoplay, so the timer cannot release or restart
     * playback the user just started.
     */
    public void startButtonPlay() {
        if (playRunnable != null) {
            playHandler.removeCallbacks(playRunnable);
            playRunnable = null;
        }
        clickStartIcon();
    }

    /**
     * Runs the delayed autoplay for one player. It always releases first, then starts only if
     * Wi-Fi is connected.
     */
    private class PlayRunnable implements Runnable {

        /**
         * The player to run against; startPlay compares it with this to decide whether to release
         * before rescheduling.
         */
        FDListVideoPlayer gsyBaseVideoPlayer;

        public PlayRunnable(FDListVideoPlayer gsyBaseVideoPlayer) {
            this.gsyBaseVideoPlayer = gsyBaseVideoPlayer;
        }

        @Override
        public void run() {
            if (gsyBaseVideoPlayer != null) {
                // Release happens even when the Wi-Fi check below fails, so on mobile data the
                // player is left released rather than playing.
                gsyBaseVideoPlayer.release();
                // startPlayVideo belongs to the outer class. It is reachable because PlayRunnable
                // is an inner class holding the FDListVideoPlayer that created it.
                startPlayVideo(gsyBaseVideoPlayer, gsyBaseVideoPlayer.getContext());
            }
        }
    }

    /**
     * When muteEnable is false this does nothing: the icon, the global mute flag and the listener
     * are all left untouched.
     */
    public void setNeedMute(boolean needMute) {
        if (!muteEnable) return;
        if (!needMute) {
            fdImgMute.setImageDrawable(getContext().getResources().getDrawable(R.drawable.img_mute_open));
        } else {
            fdImgMute.setImageDrawable(getContext().getResources().getDrawable(R.drawable.img_mute_close));
        }
        // The mute flag lives on the shared GSYVideoManager instance, so it affects every player
        // using that manager, not just this view.
        GSYVideoManager.instance().setNeedMute(needMute);
        // The listener is told only after the shared manager is updated, so it can read the new
        // value back from GSYVideoManager.
        if (muteChangedListener != null) {
            muteChangedListener.muteChanged(needMute);
        }
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The cast assumes the base class builds the fullscreen copy from this same class. The
        // copy then re-applies the texture show type.
        FDListVideoPlayer fdStandardVideoPlayer = (FDListVideoPlayer) super.startWindowFullscreen(context, actionBar, statusBar);
        fdStandardVideoPlayer.resolveTypeUI();
        return fdStandardVideoPlayer;
    }

    @Override
    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        super.resolveNormalVideoShow(oldF, vp, gsyVideoPlayer);
        // The show type is re-applied only when returning from fullscreen with a player present.
        if (gsyVideoPlayer != null) {
            resolveTypeUI();
        }
    }

    /**
     * Applies the current texture show type and requests a layout so the surface resizes to it. If
     * no texture view exists yet, nothing is laid out.
     */
    public void resolveTypeUI() {
        changeTextureViewShowType();
        if (mTextureView != null)
            mTextureView.requestLayout();
    }

    /**
     * Left empty, so a double tap does nothing in this player.
     */
    @Override
    protected void touchDoubleUp() {

    }


    /**
     * Replaces the base fullscreen button icons with this app's enlarge and shrink drawables.
     */
    @Override
    public int getEnlargeImageRes() {
        return R.drawable.enlarge_full;
    }

    @Override
    public int getShrinkImageRes() {
        return R.drawable.quit_full;
    }

    /**
     * Autoplay is gated on Wi-Fi. Without it nothing starts, and the user has to press the start
     * button.
     */
    private void startPlayVideo(GSYBaseVideoPlayer gsyBaseVideoPlayer, Context context) {
        if (!CommonUtil.isWifiConnected(context)) {
            return;
        }
        // The player passed in is the one the runnable captured, so only that player starts.
        gsyBaseVideoPlayer.startPlayLogic();
    }
}
