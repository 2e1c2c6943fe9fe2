// Stand-in for SmartRefreshLayout 1.x's constant.RefreshState: the states a refresh layout passes
// through while its header or footer is pulled, released, working and finishing.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(0, false),
    PullDownToRefresh(1, true),
    PullUpToLoad(2, true),
    PullDownCanceled(1, false),
    PullUpCanceled(2, false),
    ReleaseToRefresh(1, true),
    ReleaseToLoad(2, true),
    RefreshReleased(1, false),
    LoadReleased(2, false),
    Refreshing(1, false),
    Loading(2, false),
    RefreshFinish(1, false),
    LoadFinish(2, false);

    /** true for the header's states */
    public final boolean isHeader;
    /** true for the footer's states */
    public final boolean isFooter;
    /** true while a finger drags the header or footer */
    public final boolean isDragging;

    RefreshState(int role, boolean dragging) {
        this.isHeader = role == 1;
        this.isFooter = role == 2;
        this.isDragging = dragging;
    }
}
