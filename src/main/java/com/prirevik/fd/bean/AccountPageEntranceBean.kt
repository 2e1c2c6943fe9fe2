package com.prirevik.fd.bean

/**
 * One entry of the account page's shortcut grid: icon, title (also the click key), whether it shows
 * the worry-free return tag, and a name ("recent", "inquiries" or the title text).
 */
data class AccountPageEntranceBean(
    val imgResourceID: Int,
    val pageNameResourceID: Int,
    val worryFreeReturnFlag: Boolean,
    val name: String?
)
