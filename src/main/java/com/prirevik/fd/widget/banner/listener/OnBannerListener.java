package com.prirevik.fd.widget.banner.listener;

/** Told which banner page (0-based position in the banner's image list) was tapped. */
public interface OnBannerListener {
    /**
     * Implementations must match this capitalised method name exactly for the override to compile.
     */
    void OnBannerClick(int position);
}
