package com.prirevik.fd.module.rewards.buy

/**
 * One page of goods as the server sends it: the reply's data is the bare list of items.
 */
typealias PageRemoteGoodsModel<T> = List<T>
