package com.prirevik.fd.video.fdvideoplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.prirevik.fd.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Base of the app's inline players (goods detail, inspiration): the standard player on the app's
 * layout, with a default background picture (ivdefaultBackground) that covers the player until
 * a video starts preparing and shows again when the player is back in its normal state or
 * fails.
 */
public class FDStandardVideoPlayer extends StandardGSYVideoPlayer {
    protected ImageView ivdefaultBackground;

    public FDStandardVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public FDStandardVideoPlayer(Context context) {
        super(context);
    }

    public FDStandardVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fd_video_layout_standard;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Found only after super.init has inflated the layout from getLayoutId(), so that layout
        // must hold this id.
        ivdefaultBackground = findViewById(R.id.ivdefaultBackground);
    }

    /** Puts the player back in its normal (not started) state and look, e.g. before binding a new video. */
    public void initUIState() {
        // Sets the player's state, not only its views, so later state changes start from normal.
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        setViewShowState(ivdefaultBackground, VISIBLE);
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        // Hidden once preparing starts so the video surface shows; normal and error states bring
        // it back.
        setViewShowState(ivdefaultBackground, GONE);
    }

    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        setViewShowState(ivdefaultBackground, VISIBLE);
    }
}
