/*
 * Chooses which video in a RecyclerView should auto-play as the list scrolls. onScroll records the
 * visible item range and releases the tracked player once its vertical center leaves the screen
 * band rangeTop to rangeBottom; onScrollStateChanged, on reaching idle, calls playVideo. playVideo
 * scans the visible items for the first player whose center is inside the band and starts it if it
 * is idle or in error. onScroll must be called during scrolling so that the positions playVideo
 * uses are current when the list settles.
 */
package com.prirevik.fd.video.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.prirevik.fd.video.fdvideoplayer.FDListVideoPlayer;
import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * 处理滚动的帮助类
 */
public class ScrollCalculatorHelper {
    private int firstVisible = 0;
    private int lastVisible = 0;
    private int visibleCount = 0;
    /**
     * playId is the view id looked up inside each item; rangeTop and rangeBottom are screen y
     * coordinates, not coordinates relative to the list.
     */
    private int playId, rangeTop, rangeBottom;
    private int footerLayoutCount = 0;
    private FDListVideoPlayer gsyBaseVideoPlayer = null;
    private boolean needPlay = false;
    /**
     * The center y on screen of the player being checked, for example 700 when its top is at 400
     * and its height is 600.
     */
    private int rangePosition;

    public ScrollCalculatorHelper(int playId, int rangeTop, int rangeBottom) {
        this.playId = playId;
        this.rangeTop = rangeTop;
        this.rangeBottom = rangeBottom;
    }

    /**
     * Selection happens only once scrolling stops, which avoids starting players mid-fling.
     */
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            playVideo(recyclerView);
        }
    }

    public void onScroll(int firstVisibleItem, int lastVisibleItem, int visibleItemCount, int footerLayoutCount) {
        // The release check runs on every scroll event, before the early return below, so a player
        // that scrolls out of the band stops at once.
        if (gsyBaseVideoPlayer != null) {

            int[] location = new int[2];
            gsyBaseVideoPlayer.getLocationOnScreen(location);
            int halfHeight = gsyBaseVideoPlayer.getHeight() / 2;
            rangePosition = location[1] + halfHeight;
            // rangePosition在范围外才会释放
            if (rangePosition < rangeTop ||
                    rangePosition > rangeBottom) {
                //release
                gsyBaseVideoPlayer.release();
                gsyBaseVideoPlayer = null;
            }
        }
        // When the visible range is unchanged, the count and footer values are left as they were,
        // except while the first visible position is 0.
        if (this.firstVisible == firstVisibleItem && this.lastVisible == lastVisibleItem && this.firstVisible != 0)
            return;

        this.firstVisible = firstVisibleItem;
        this.lastVisible = lastVisibleItem;
        this.visibleCount = visibleItemCount;
        this.footerLayoutCount = footerLayoutCount;
    }

    void playVideo(RecyclerView listView) {
        if (listView == null)
            return;

        // Resets the choice, so a player is started only if this scan finds one.
        needPlay = false;
        gsyBaseVideoPlayer = null;

        //是否已经是最后一条了
        //TODO 但是这里最后一条没有footerView,需要外部处理footer数量
        if ((lastVisible - footerLayoutCount) == (listView.getAdapter().getItemCount() - footerLayoutCount - 1)) {
            // selectVideo checks the item just before the given position; in the example above
            // that is position 7. If it is not in the band, the normal top-down scan runs instead.
            if (!selectVideo(listView, lastVisible - footerLayoutCount)) {
                // The loop bound is inclusive, so visibleCount + 1 positions from firstVisible are
                // checked, and positions with no laid-out view are skipped.
                for (int even = 0; even <= visibleCount; even++) {
                    if (listView.getLayoutManager().findViewByPosition(firstVisible + even) != null) {
                        // Assumes the view with playId is an FDListVideoPlayer. Any other
                        // view type throws on the cast.
                        FDListVideoPlayer itemView = (FDListVideoPlayer) listView.getLayoutManager().findViewByPosition(firstVisible + even).findViewById(this.playId);
                        if (itemView != null) {

                            int[] location = new int[2];
                            itemView.getLocationOnScreen(location);
                            int halfHeight = itemView.getHeight() / 2;
                            rangePosition = location[1] + halfHeight;
                            // rangePosition在范围内才会播放
                            if (rangePosition >= rangeTop &&
                                    rangePosition <= rangeBottom) {
                                gsyBaseVideoPlayer = itemView;
                                // A player in the band that is already playing is tracked but not
                                // restarted; only idle or error players set needPlay.
                                if (itemView.getCurrentPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL
                                        || itemView.getCurrentPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_ERROR) {
                                    needPlay = true;
                                }
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            // Stops at the first item from the top whose center lies inside the band.
            for (int even = 0; even <= visibleCount; even++) {
                if (listView.getLayoutManager().findViewByPosition(firstVisible + even) != null) {
                    FDListVideoPlayer itemView = (FDListVideoPlayer) listView.getLayoutManager().findViewByPosition(firstVisible + even).findViewById(this.playId);
                    if (itemView != null) {

                        int[] location = new int[2];
                        itemView.getLocationOnScreen(location);
                        int halfHeight = itemView.getHeight() / 2;
                        rangePosition = location[1] + halfHeight;
                        // rangePosition在范围内才会播放
                        if (rangePosition >= rangeTop &&
                                rangePosition <= rangeBottom) {
                            gsyBaseVideoPlayer = itemView;
                            if (itemView.getCurrentPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL
                                    || itemView.getCurrentPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_ERROR) {
                                needPlay = true;
                            }
                            break;
                        }
                    }
                }
            }
        }
        // The tracked player is kept after the scan, so the next onScroll can release it once it
        // leaves the band.
        if (gsyBaseVideoPlayer != null && needPlay) {
            gsyBaseVideoPlayer.startPlay();
        }
    }

    /**
     * Returns false when that item is not laid out, has no player with playId, or its center is
     * outside the band; on true it has set the tracked player and needPlay.
     */
    private boolean selectVideo(RecyclerView listView, int position) {
        if (listView.getLayoutManager().findViewByPosition(position - 1) == null)
            return false;
        FDListVideoPlayer fdStandardVideoPlayer = (FDListVideoPlayer) listView.getLayoutManager().findViewByPosition(position - 1).findViewById(playId);
        if (fdStandardVideoPlayer == null)
            return false;

        int[] location = new int[2];
        fdStandardVideoPlayer.getLocationOnScreen(location);
        int halfHeight = fdStandardVideoPlayer.getHeight() / 2;
        rangePosition = location[1] + halfHeight;
        // rangePosition在范围内才会播放
        if (rangePosition >= rangeTop &&
                rangePosition <= rangeBottom) {
            gsyBaseVideoPlayer = fdStandardVideoPlayer;
            if (fdStandardVideoPlayer.getCurrentPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_NORMAL
                    || fdStandardVideoPlayer.getCurrentPlayer().getCurrentState() == GSYVideoView.CURRENT_STATE_ERROR) {
                needPlay = true;
            }
            return true;
        } else {
            return false;
        }
    }

    private void startPlayLogic(GSYBaseVideoPlayer gsyBaseVideoPlayer, Context context) {
        if (!CommonUtil.isWifiConnected(context)) {
            return;
        }
        gsyBaseVideoPlayer.startPlayLogic();
    }

    private void showWifiDialog(final GSYBaseVideoPlayer gsyBaseVideoPlayer, Context context) {
        if (!NetworkUtils.isAvailable(context)) {
            Toast.makeText(context, context.getResources().getString(R.string.no_net), Toast.LENGTH_LONG).show();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getResources().getString(R.string.tips_not_wifi));
        builder.setPositiveButton(context.getResources().getString(R.string.tips_not_wifi_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                gsyBaseVideoPlayer.startPlayLogic();
            }
        });
        builder.setNegativeButton(context.getResources().getString(R.string.tips_not_wifi_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
