package com.prirevik.fd.video

/**
 * A video to play in a video player: the address of the video file.
 */
class PlayVideoEntity {
    /**
     * Null until a caller sets it; there is no default address.
     */
    var videoUrl: String? = null
}
