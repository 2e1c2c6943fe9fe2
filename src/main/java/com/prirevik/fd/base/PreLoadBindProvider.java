package com.prirevik.fd.base;

import android.view.View;

/**
 * A row view model whose goods picture is preloaded: gives the view the picture is shown in, so
 * the preloader can size its requests.
 */
public interface PreLoadBindProvider {
    /**
     * The view the picture is shown in; its size sets the preload request size.
     */
    View getBindView();
}
