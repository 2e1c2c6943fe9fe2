package com.prirevik.fd.bean

/**
 * @description js调用获取用户数据时的JSon模型类
 */
data class JsUserData(
    val uuid: String?,
    val uid: String?,
    val access_token: String?
)
