package com.prirevik.fd.module.newin

/**
 * 请求收藏货品id列表回调
 */
val FavIdListInfoCallback: (Int, String) -> Unit = { code, msg ->

}
