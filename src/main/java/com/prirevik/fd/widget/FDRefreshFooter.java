/*
 * Load-more footer for SmartRefreshLayout that shows either a spinning loading row or a
 * no-more-data row, both inflated from one layout. The refresh layout calls onStartAnimator when
 * loading begins, which starts the spinner, and onFinish when it ends, which stops the spinner
 * shortly before the footer closes. setNoMoreData switches which of the two rows is visible.
 */
package com.prirevik.fd.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prirevik.common.util.L;
import com.prirevik.fd.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.ProgressDrawable;

public class FDRefreshFooter extends LinearLayout implements RefreshFooter {
    private final String TAG = "FDRefreshFooter";
    private View mLoadingView;
    private View mNoMoreView;
    /**
     * Drawn inside the loading image. It runs from onStartAnimator until 450 ms after onFinish.
     */
    private ProgressDrawable animationDrawable;
    private boolean mNoMoredata;


    public FDRefreshFooter(Context context) {
        super(context);
        initView(context);
    }

    public FDRefreshFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FDRefreshFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater from = LayoutInflater.from(context);
        // Inflated with attachToRoot false so this layout supplies the layout params; the view is
        // then added explicitly at the end of initView.
        View conView = from.inflate(R.layout.pull_refresh_footview_layout,
                this, false);
        ImageView loadingImg = (ImageView) conView.findViewById(R.id.pull_loading_img);
        animationDrawable = new ProgressDrawable();
        // Opaque grey, written as ARGB with a full alpha byte.
        animationDrawable.setColor(0xFF666666);
        loadingImg.setImageDrawable(animationDrawable);
        mLoadingView = conView.findViewById(R.id.foot_loading);
        mNoMoreView = conView.findViewById(R.id.nomore_footer);
        this.addView(conView);
    }


    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        mNoMoredata = noMoreData;
        if (noMoreData) {
            mLoadingView.setVisibility(GONE);
            mNoMoreView.setVisibility(VISIBLE);

        } else {
            mLoadingView.setVisibility(VISIBLE);
            mNoMoreView.setVisibility(GONE);
        }
        return true;
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onPulling(float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        L.d(TAG, "-----onReleased() --- ");
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        L.d(TAG, "-----onStartAnimator() --- ");
        animationDrawable.start();
    }


    @Override
    public void onReleasing(float percent, int offset, int height, int maxDragHeight) {

    }


    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                animationDrawable.stop();
            }
        }, 450);
        return 500;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move together with the content as it is dragged.
        return SpinnerStyle.Translate;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        // Horizontal drag is declared unsupported, so onHorizontalDrag only logs.
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
        L.d(TAG, "-----onHorizontalDrag() --- ");
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }
}
