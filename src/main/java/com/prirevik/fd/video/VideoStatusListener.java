package com.prirevik.fd.video;

/**
 * Listener an inspiration video player holds for its owner (set with setListener). The players
 * report nothing through it yet, so it declares no callbacks.
 */
public interface VideoStatusListener {
}
