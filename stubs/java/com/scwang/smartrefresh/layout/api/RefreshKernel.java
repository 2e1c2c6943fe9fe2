// Stand-in for SmartRefreshLayout 1.x's api.RefreshKernel: what a header or footer may ask of its
// refresh layout.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshKernel {
    @NonNull
    RefreshLayout getRefreshLayout();

    RefreshKernel setState(@NonNull RefreshState state);

    /** Moves the content to the given offset (positive: header shown, negative: footer shown). */
    RefreshKernel moveSpinner(int spinner, boolean isDragging);

    /** Animates the content to the given offset. */
    RefreshKernel animSpinner(int endSpinner);
}
