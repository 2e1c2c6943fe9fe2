/*
 * Wraps a nullable, mutable list of per-user home notification models.
 */
package com.prirevik.fd.bean

data class HomeNotificationUserListModel(val list: MutableList<HomeNotificationModel>?)
