/*
 * Builds its views in code, a spinner image and then a title in one horizontal row, and acts as
 * SmartRefreshLayout's header through the RefreshHeader callbacks. The layout drives it:
 * onStateChanged swaps the title as a pull passes the release point and when refreshing starts,
 * onStartAnimator starts the spinner and onFinish stops it. The pull and drag callbacks are empty,
 * so the header moves with the layout and does not react to drag distance.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.prirevik.fd.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;

/**
 * The plain pull-to-refresh header (flavours without their own header): a spinner and a line of
 * text saying what releasing will do. The spinner turns only while refreshing.
 */
public class FDRefreshHeader extends LinearLayout implements RefreshHeader {
    private TextView mTitleTextView;
    private ImageView mProgressView;
    private ProgressDrawable mProgressDrawable;

    public FDRefreshHeader(Context context) {
        this(context, null);
    }

    public FDRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FDRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // The 14 dp of vertical padding, together with the tallest child, sets the header's
        // height.
        int padding = dp(context, 14);
        setPadding(0, padding, 0, padding);

        // The spinner drawable from the refresh library stays still until start() is called.
        mProgressDrawable = new ProgressDrawable();
        mProgressDrawable.setColor(0xFF666666);
        mProgressView = new ImageView(context);
        mProgressView.setImageDrawable(mProgressDrawable);
        int size = dp(context, 18);
        LayoutParams progressParams = new LayoutParams(size, size);
        // A margin at the end puts the 8 dp gap on the text's side in both layout directions.
        progressParams.setMarginEnd(dp(context, 8));
        addView(mProgressView, progressParams);

        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.parseColor("#666666"));
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        // The idle text is set here so the header reads right before the first state change.
        mTitleTextView.setText(R.string.fd_cube_ptr_pull_down);
        addView(mTitleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Converts dp to pixels and truncates: 14 dp at density 2.75 is 38.5 px, which becomes 38.
     */
    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    @NonNull
    @Override
    public View getView() {
        // The header is its own view, so the layout adds this LinearLayout directly.
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the layout move the header down with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    /**
     * Theme colours from the layout are ignored; the text and spinner keep the grey set in
     * initView.
     */
    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // False tells the layout that this header takes no horizontal drag.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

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
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The spinner starts turning only when the refresh animation starts, not during the pull.
        mProgressDrawable.start();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Stopping the spinner here leaves it still while the header stays open after the refresh.
        mProgressDrawable.stop();
        // Milliseconds the layout keeps the header open after the refresh ends.
        return 300;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Other states keep the last text; the pull-down text comes back when the next pull enters
        // PullDownToRefresh.
        switch (newState) {
            case PullDownToRefresh:
                mTitleTextView.setText(R.string.fd_cube_ptr_pull_down);
                break;
            case ReleaseToRefresh:
                mTitleTextView.setText(R.string.fd_cube_ptr_release_to_refresh);
                break;
            case Refreshing:
                mTitleTextView.setText(R.string.fd_cube_ptr_refreshing);
                break;
            default:
                break;
        }
    }
}
