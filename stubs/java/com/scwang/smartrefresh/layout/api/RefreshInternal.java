// Stand-in for SmartRefreshLayout 1.x's api.RefreshInternal: what a header or footer view tells
// and is told by its refresh layout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

public interface RefreshInternal extends OnStateChangedListener {
    @NonNull
    View getView();

    @NonNull
    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(@ColorInt int... colors);

    /** Once measured: the kernel to drive the layout, its own height, and the furthest drag. */
    void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight);

    /** While dragged (percent of its height, offset in px). */
    void onPulling(float percent, int offset, int height, int maxDragHeight);

    /** While it springs back or to its working position after release. */
    void onReleasing(float percent, int offset, int height, int maxDragHeight);

    /** Released past its height: the work is about to start. */
    void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** The work started: its animation may begin. */
    void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight);

    /** The work ended; returns how many ms the layout waits before closing it. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    boolean isSupportHorizontalDrag();
}
