/*
 * Wraps a nullable list of Push entries, so a null list and an empty list stay distinct.
 */
package com.prirevik.fd.bean

data class NotificationBean(val pushList: List<Push>?)
