package com.prirevik.fd.video.fdvideoplayer;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * The app's player callback: every callback of the player does nothing until overridden, so
 * users override only what they need (prepared, start clicked...).
 */
public class VideoSampleCallBackListener extends GSYSampleCallBack {
}
