package com.prirevik.fd.bean

import com.google.gson.annotations.SerializedName

/**
 *
 *
 * @Description:  邀请信息 包括邀请码
 */
data class InviteBean(
    @SerializedName("code")
    var inviteCode :String?,
    val friendPay_notice:Boolean?,
    val facebook_is_show:String?
)
