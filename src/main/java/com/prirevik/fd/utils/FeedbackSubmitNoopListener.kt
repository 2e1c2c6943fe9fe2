/*
 * Supplies one shared click listener object that ignores every click.
 */
package com.prirevik.fd.utils

import android.view.View

object FeedbackSubmitNoopListener : View.OnClickListener {
    override fun onClick(v: View) {

    }
}
