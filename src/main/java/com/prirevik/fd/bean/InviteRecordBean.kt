/*
 * Holds invite statistics: invited, consumed and unconsumed user lists (null by default), a total
 * count and the inviter's name.
 */
package com.prirevik.fd.bean

data class InviteRecordBean (
    /**
     *  邀请用户
     */
    val inviteUser:List<InviteUserBean>?=null,
    /**
     * 消费用户
     */
    val consumedUser:List<InviteUserBean>?=null,
    /**
     * 未消费用户
     */
    val unConsumedUser:List<InviteUserBean>?=null,
    val total:Int,
    /**
     * 邀请人名字
     */
    val inviteUserName:String
)
