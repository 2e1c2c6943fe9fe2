/*
 * Opens when a push notification is tapped and forwards the user on. It clears this app's
 * notifications and reads the RemoteMessage stored under "push_jump_extra". When the payload has
 * message_id it reports a push click, and when it has a non-null event_type it sends a tracking
 * request. It then hands navigation to SchemeManager and closes at once.
 */
package com.prirevik.fd.kotlin.module.push

import android.app.NotificationManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.coroutine.RequestCallback
import com.prirevik.fd.coroutine.request
import com.prirevik.fd.manager.SchemeManager
import com.prirevik.fd.presenter.contract.AnalystPresenter
import com.google.firebase.messaging.RemoteMessage

class PushActionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        //清除安卓消息栏的 所有消息
        notificationManager.cancelAll()
        val extras =
            intent.getParcelableExtra<RemoteMessage>("push_jump_extra")
        val data = extras?.data
        data?.run {
            // The key being present does not stop get from returning null, and clickPush receives
            // that value as it is.
            if (containsKey("message_id")) {
                AnalystPresenter.clickPush(get("message_id"))
            }
            if (containsKey("event_type")) {
                get("event_type")?.let { eventType ->
                    trackClickPushEvent(eventType)
                }
            }
        }
        // Navigation runs even without data; the event type (or else the href) picks the page.
        SchemeManager.excutePushNavigator(this, data)
        // Finishing right after dispatch keeps this pass-through screen from remaining in the back
        // stack.
        finish()
    }

    private fun trackClickPushEvent(eventType: String) {
        // The empty RequestCallback ignores the result, and type "2" is sent unchanged along with
        // the event type.
        request(
            lifecycleScope,
            object : RequestCallback<Any> {},
            block = {
                KApi.getInstance().getNetPageService().trackAppPushEvent(
                    type = "2",
                    eventType = eventType)
            }
        )
    }

}
