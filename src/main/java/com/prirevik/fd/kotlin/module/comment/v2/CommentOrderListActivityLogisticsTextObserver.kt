/*
 * Provides one shared Observer of Void, a singleton object, whose onChanged callback has an empty
 * body.
 */
package com.prirevik.fd.kotlin.module.comment.v2

import androidx.lifecycle.Observer

/**
 * Ignores every change, including a null value.
 */
object CommentOrderListActivityLogisticsTextObserver : Observer<Void> {
    override fun onChanged(t: Void?) {
    }
}
