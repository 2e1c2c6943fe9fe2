package com.prirevik.fd.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.prirevik.fd.base.manger.ActivityStackManager
import java.util.LinkedList

/**
 * Shows short messages (such as the points earned by a rating) as snackbars over whatever screen
 * is in front, one after the other: a message pushed while another shows waits its turn.
 */
class SnackbarManager private constructor(private val context: Context) {

    private class Message(
        val text: String,
        val duration: Int,
        val iconRes: Int,
        val atTop: Boolean,
        val onDismiss: () -> Unit
    )

    /**
     * Every push joins the queue through this main-looper handler, so queue and showing are
     * touched on one thread only.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val queue = LinkedList<Message>()
    /**
     * True while a snackbar is on screen; the next message starts from its onDismissed.
     */
    private var showing = false

    companion object {
        const val LENGTH_SHORT = Snackbar.LENGTH_SHORT
        const val LENGTH_LONG = Snackbar.LENGTH_LONG

        @Volatile
        private var instance: SnackbarManager? = null

        @JvmStatic
        fun getInstance(context: Context): SnackbarManager =
            instance ?: synchronized(this) {
                // The application context is kept, so the long-lived singleton does not hold on to
                // an activity.
                instance ?: SnackbarManager(context.applicationContext ?: context).also { instance = it }
            }
    }

    /**
     * Queues a message.
     * @param iconRes drawable shown before the text, 0 for none
     * @param atTop true shows it at the top of the screen, false at the bottom
     * @param delayMillis wait before it joins the queue, so it appears after the screen settles
     * @param onDismiss runs once the message has gone
     */
    fun push(text: String?, duration: Int, iconRes: Int, atTop: Boolean, delayMillis: Long, onDismiss: () -> Unit) {
        // An empty message has nothing to show; the caller still hears it is done.
        if (text.isNullOrEmpty()) {
            onDismiss()
            return
        }
        // Even with a delay of 0, the message joins the queue after the current main-thread work,
        // never inside push.
        handler.postDelayed({
            queue.add(Message(text, duration, iconRes, atTop, onDismiss))
            showNext()
        }, delayMillis)
    }

    private fun showNext() {
        if (showing) return
        // An empty queue ends the chain of messages.
        val message = queue.poll() ?: return
        val activity = ActivityStackManager.getInstance().currentAty
        val root = activity?.takeIf { !it.isFinishing }?.findViewById<View>(android.R.id.content)
        // With no live screen to show on, the message is dropped, its onDismiss still runs, and
        // the next message is tried.
        if (root == null) {
            message.onDismiss()
            showNext()
            return
        }
        showing = true
        val snackbar = Snackbar.make(root, message.text, message.duration)
        val view = snackbar.view
        // Only a view with FrameLayout params can be moved to the top; any other view stays at the
        // bottom.
        if (message.atTop) {
            (view.layoutParams as? FrameLayout.LayoutParams)?.let {
                it.gravity = Gravity.TOP
                view.layoutParams = it
            }
        }
        if (message.iconRes != 0) {
            view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
                ?.setCompoundDrawablesRelativeWithIntrinsicBounds(message.iconRes, 0, 0, 0)
        }
        snackbar.addCallback(object : Snackbar.Callback() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                // Cleared before onDismiss and showNext, so the next queued message can start
                // straight away.
                showing = false
                message.onDismiss()
                showNext()
            }
        })
        snackbar.show()
    }
}
