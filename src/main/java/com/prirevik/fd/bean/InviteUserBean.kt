/*
 * One invited user's name, registration time, consumed amount and avatar URL, all non-null.
 */
package com.prirevik.fd.bean

data class InviteUserBean (
    /**
     * 用户名
     */
    val user_name:String,
    /**
     * 注册时间
     */
    val created:String,
    /**
     *消费金额
     */
    val consumed:String,
    /**
     * 头像地址
     */
    val img_url:String
)
