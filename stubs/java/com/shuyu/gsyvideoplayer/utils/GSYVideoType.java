// Stand-in for GSYVideoPlayer's utils.GSYVideoType: how the video is fitted into the player.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    /** keep the aspect ratio, fit inside */
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_16_9 = 1;
    public static final int SCREEN_TYPE_4_3 = 2;
    /** keep the aspect ratio, fill (cropping) */
    public static final int SCREEN_TYPE_FULL = 4;
    /** stretch to the player */
    public static final int SCREEN_MATCH_FULL = -4;

    private static int showType = SCREEN_TYPE_DEFAULT;

    public static int getShowType() {
        return showType;
    }

    public static void setShowType(int type) {
        showType = type;
    }
}
