/*
 * Pull-to-refresh header for the SmartRefresh layout that shows a text label and swaps a static
 * cover image for a progress bar while refreshing. The refresh layout drives it: onStateChanged
 * sets the label for the pull, release and refreshing states, and onStartAnimator shows the
 * spinner. onFinish restores the cover after 500 ms and returns that same 500 as its finish delay.
 * It uses the Translate spinner style and rejects horizontal drag.
 */
package com.selvevan.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class FDRefreshHeader extends LinearLayout implements RefreshHeader {
    private TextView mTitleTextView;
    private ProgressBar progressBar;
    private ImageView progressBarCover;

    public FDRefreshHeader(Context context) {
        super(context);
        initView(context);
    }

    public FDRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FDRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflated with this layout as parent for layout params but not attached, so addView below
     * keeps the XML params; the progress bar starts hidden so only the cover shows.
     */
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View mHeaderView = inflater.inflate(R.layout.pull_refresh_headview_layout, this, false);
        progressBar = mHeaderView.findViewById(R.id.progress_bar);
        progressBar.setVisibility(GONE);
        progressBarCover = mHeaderView.findViewById(R.id.progress_bar_cover);
        mTitleTextView = mHeaderView.findViewById(R.id.pulll_loading_text);
        addView(mHeaderView);
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @NonNull
    @Override
    public View getView() {
        // The refresh layout places this view itself as the header.
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // Called when refreshing begins: the cover is hidden and the spinner runs.
        progressBarCover.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    /**
     * Drag progress is not shown; only state changes update the label.
     */
    @Override
    public void onPulling(float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleasing(float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The delayed swap and the returned value both use 500, so the cover returns as the
        // reported finish period ends.
        postDelayed(() -> {
            progressBarCover.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
        }, 500);
        return 500;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            // None, and any state not listed here, leaves the label unchanged.
            case None:
                break;
            case PullDownToRefresh:
                mTitleTextView.setText(R.string.fd_cube_ptr_pull_down);
                break;
            case Refreshing:
                mTitleTextView.setText(R.string.fd_cube_ptr_refreshing);
                break;
            case ReleaseToRefresh:
                mTitleTextView.setText(R.string.fd_cube_ptr_release_to_refresh);
                break;
        }
    }
}
