package com.prirevik.fd.listener;

import com.prirevik.common.util.NetworkUtils;

/**
 * Told the new connection type each time the network state of the device changes.
 */
public interface INetworkChangedListener {
    void onNetworkChanged(NetworkUtils.NetworkType networkType);
}
