package com.prirevik.fd.video;

/**
 * Start-up set-up of the video player engine, made by MainActivity.
 */
public class FDVideoConfig {

    /**
     * Only static set-up, so no instance is ever made.
     */
    private FDVideoConfig() {
    }

    /**
     * Would hand the ijkplayer engine its options. This build plays video through the GSYVideoPlayer
     * stand-in on android.media.MediaPlayer, which has no ijkplayer options, so nothing is set.
     */
    public static void addIJKOption() {
    }
}
