/*
 * Pulls a four-digit verification code out of incoming SMS broadcasts and hands it to a listener.
 * onReceive joins the message bodies from the intent into one text, matchVerifyCode checks and
 * extracts the digits, and the result goes to the listener set through
 * setReceiveSmsVerifyCodeListener; if none is set, matches are dropped.
 */
package com.prirevik.fd.third.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage

import java.util.regex.Pattern

class SmsBroadcastReceiver : BroadcastReceiver() {

    interface OnReceiveSmsVerifyCodeListener {
        fun onReceive(code: String)
    }

    private var listener: OnReceiveSmsVerifyCodeListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            // The pdus extra is read as Serializable; if it is not an array, the broadcast is
            // ignored.
            val array = intent.getSerializableExtra("pdus")
            if (array is Array<*>) {
                val sb = StringBuffer()
                // Elements that are not byte arrays are skipped, and bodies are appended in order,
                // so the prefix test looks only at the start of the first part.
                array.forEach {
                    if (it is ByteArray) {
                        val message = SmsMessage.createFromPdu(it)
                        sb.append(message.displayMessageBody)
                    }
                }
                matchVerifyCode(sb.toString())
            }
        }
    }

    private fun matchVerifyCode(content: String) {
        try {
            // The prefix check ignores case, so "[PRIREVIK]" also passes.
            if (content.startsWith("[Prirevik]", true)) {
                // The code needs a leading space and a trailing period, so "[Prirevik] code 1234."
                // matches " 1234." and "12345." does not.
                val pattern = Pattern.compile("( \\d{4}\\.)")
                val matcher = pattern.matcher(content)
                if (matcher.find()) {
                    // group(0) is the whole match, space and period included, so a second pattern
                    // cuts it down to the digits: " 1234." gives "1234".
                    val code = matcher.group(0)
                    val compile = Pattern.compile("(\\d{4})")
                    val matchVisiable = compile.matcher(code)
                    if (matchVisiable.find()) {
                        listener?.onReceive(matchVisiable.group(0))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setReceiveSmsVerifyCodeListener(listener: OnReceiveSmsVerifyCodeListener) {
        this.listener = listener
    }
}
