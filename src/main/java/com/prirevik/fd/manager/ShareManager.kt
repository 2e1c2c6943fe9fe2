/*
 * Builds a bottom share dialog from a Builder and offers the helpers a page uses to carry out a
 * share once a platform is picked. A page gets its rows from bindPlatforms, passes them to the
 * Builder and calls show(). The dialog is made on the first show() from the Builder's fields and
 * reused after that. A button tap closes the dialog and then calls the page's OnShareItemClick.
 * The page must forward its onActivityResult here so Facebook results come back.
 */
package com.prirevik.fd.manager

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.prirevik.fd.R
import com.prirevik.fd.bean.ShareConfig
import com.prirevik.fd.bean.ThirdCallback
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.FacebookUtils
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.common.util.Utils
import java.net.URLEncoder

/**
 * The share panel: a bottom dialog with a title, an optional picture, one or two rows of share
 * platforms and a cancel button. Platforms come from the server's share config (bindPlatforms);
 * a tap closes the panel and hands the platform to the page, which builds the share itself with
 * the helpers here (Facebook, Pinterest, WhatsApp, clipboard).
 */
class ShareManager private constructor(private val builder: Builder) {

    /**
     * The label is the button text. The constant's name, lowercased, is also what platformOf
     * matches config names against.
     */
    enum class SharePlatformSource(val label: String) {
        Facebook("Facebook"),
        WhatsApp("WhatsApp"),
        Email("Email"),
        Sms("SMS"),
        Twitter("Twitter"),
        CopyLink("Copy Link"),
        Pinterest("Pinterest"),
        GooglePlus("Google+"),
        More("More")
    }

    /**
     * A fun interface, so Kotlin callers can pass a lambda. The panel always passes its platform's
     * source, never null.
     */
    fun interface OnShareItemClick {
        fun onItemClick(sharePlatformSource: SharePlatformSource?)
    }

    /**
     * One button of the panel: its platform and what a tap does.
     */
    class SharePlatform(val source: SharePlatformSource, val click: OnShareItemClick)

    /**
     * ShareManager keeps this Builder itself, not copies of its fields. Changes made after build()
     * still show up if they come before the first show().
     */
    class Builder(val activity: Activity) {
        internal var title: String = ""
        internal var imageUrl: String? = null
        internal val platforms = ArrayList<SharePlatform>()
        internal val platforms2 = ArrayList<SharePlatform>()
        /**
         * Optional. The cancel button closes the panel whether or not a listener is set.
         */
        internal var cancelClickListener: View.OnClickListener? = null

        fun title(title: String) = apply { this.title = title }

        fun imageUrl(url: String?) = apply { this.imageUrl = url }

        /** First row of the panel. */
        fun addPlatforms(list: List<SharePlatform>?) = apply { list?.let { platforms.addAll(it) } }

        /** Second row of the panel. */
        fun add2Platforms(list: List<SharePlatform>?) = apply { list?.let { platforms2.addAll(it) } }

        /**
         * Only one listener is kept; a second call replaces the first.
         */
        fun setOnCancelClickListener(listener: View.OnClickListener) = apply { cancelClickListener = listener }

        /**
         * No views are made here; createDialog runs on the first show().
         */
        fun build() = ShareManager(this)
    }

    companion object {
        /**
         * Keys of the map returned by bindPlatforms, one per panel row.
         */
        private const val ROW_ONE = "one"
        private const val ROW_TWO = "two"

        /**
         * Turns the config's platform names ("facebook", "whatsapp", "copy_link"...) into panel
         * buttons, row "one" and row "two"; names the app does not know are left out.
         */
        fun bindPlatforms(shareConfig: ShareConfig, click: OnShareItemClick): Map<String, List<SharePlatform>> {
            // Every button shares the single click callback. A null list gives an empty row, and
            // mapNotNull drops names platformOf does not know.
            fun toPlatforms(names: List<String>?): List<SharePlatform> =
                names.orEmpty().mapNotNull { name -> platformOf(name)?.let { SharePlatform(it, click) } }
            // Both keys are always present, even when a row's list is empty.
            return mapOf(
                ROW_ONE to toPlatforms(shareConfig.line?.one),
                ROW_TWO to toPlatforms(shareConfig.line?.two)
            )
        }

        private fun platformOf(name: String): SharePlatformSource? {
            // Lowercases the name and keeps only letters, so "copy_link", "Copy Link" and
            // "copy-link" all become "copylink", and "Google+" becomes "google".
            val key = name.lowercase().filter { it.isLetter() }
            // Aliases are checked first. Otherwise the key must equal a constant's lowercased
            // name: "whatsapp" gives WhatsApp, "sms" gives Sms, "email" gives Email, and "tiktok"
            // gives null.
            return when (key) {
                "googleplus", "google" -> SharePlatformSource.GooglePlus
                "link", "copy", "copylink" -> SharePlatformSource.CopyLink
                "message", "messages" -> SharePlatformSource.Sms
                "mail" -> SharePlatformSource.Email
                else -> SharePlatformSource.values().firstOrNull { it.name.lowercase() == key }
            }
        }

        /**
         * Opens WhatsApp with the text and link; without WhatsApp the system share sheet opens.
         */
        fun shareWhatsApp(activity: Activity, title: String, content: String, link: String) {
            // Empty parts are dropped so no blank lines appear. For example, title "Hi", content
            // "" and a link give "Hi" and the link on two lines.
            val text = listOf(title, content, link).filter { it.isNotEmpty() }.joinToString("\n")
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, text)
                // Restricts the intent to WhatsApp. If WhatsApp is not installed, startActivity
                // throws ActivityNotFoundException.
                setPackage("com.whatsapp")
            }
            try {
                activity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // Clearing the package lets the chooser list every app that takes plain text; the
                // share title becomes the chooser's title.
                intent.setPackage(null)
                activity.startActivity(Intent.createChooser(intent, title))
            }
        }

        /**
         * Copies the text to the clipboard and says so.
         */
        fun clipboard(text: String) {
            // Uses the application from Utils, so no activity is needed to reach the clipboard.
            val manager = Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
            manager?.setPrimaryClip(ClipData.newPlainText("share", text))
            CommonUtil.ToastS(R.string.app_order_deatil_copy_success)
        }
    }

    /**
     * Made on the first show() and kept. Later calls show the same views, so Builder changes after
     * that point are not seen.
     */
    private var dialog: Dialog? = null

    fun show() {
        val activity = builder.activity
        // Showing a dialog over a finishing activity fails, so the call does nothing then.
        if (activity.isFinishing) return
        val panel = dialog ?: createDialog(activity).also { dialog = it }
        panel.show()
    }

    private fun createDialog(activity: Activity): Dialog {
        // Converts a dp size with CommonUtil.dip2px and truncates it to whole pixels for the
        // layout calls.
        val dp = { v: Float -> CommonUtil.dip2px(activity, v).toInt() }
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(dp(16f), dp(16f), dp(16f), dp(8f))
        }
        // Created before the buttons so their listeners can close it.
        val panel = Dialog(activity)

        if (!TextUtils.isEmpty(builder.title)) {
            content.addView(TextView(activity).apply {
                text = builder.title
                textSize = 15f
                setTextColor(Color.parseColor("#333333"))
                gravity = Gravity.CENTER
            })
        }
        // The picture row is added only for a non-empty URL. It is 120dp tall and cropped to fill
        // the width.
        if (!TextUtils.isEmpty(builder.imageUrl)) {
            val image = ImageView(activity).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            content.addView(image, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(120f)).apply {
                topMargin = dp(12f)
            })
            PictureUtil.loadImage(activity, builder.imageUrl, image)
        }
        // Rows keep their order, platforms then platforms2. An empty row is skipped, so with an
        // empty second list the panel has a single row.
        for (row in listOf(builder.platforms, builder.platforms2)) {
            if (row.isEmpty()) continue
            val line = LinearLayout(activity).apply { orientation = LinearLayout.HORIZONTAL }
            for (platform in row) {
                line.addView(TextView(activity).apply {
                    text = platform.source.label
                    textSize = 12f
                    gravity = Gravity.CENTER
                    setTextColor(Color.parseColor("#333333"))
                    setBackgroundColor(Color.parseColor("#F2F2F2"))
                    setPadding(dp(4f), dp(12f), dp(4f), dp(12f))
                    setOnClickListener {
                        // The panel closes before the callback runs, so whatever the page opens
                        // next appears without the panel behind it.
                        panel.dismiss()
                        platform.click.onItemClick(platform.source)
                    }
                }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                    setMargins(dp(4f), 0, dp(4f), 0)
                })
            }
            content.addView(line, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = dp(12f)
            })
        }
        // Always present. Its label is the platform's own cancel string.
        content.addView(TextView(activity).apply {
            text = activity.getString(android.R.string.cancel)
            textSize = 14f
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#666666"))
            setPadding(0, dp(14f), 0, dp(14f))
            setOnClickListener {
                panel.dismiss()
                builder.cancelClickListener?.onClick(it)
            }
        })

        panel.setContentView(content)
        // The transparent background removes the default frame. Bottom gravity with full width and
        // wrapped height makes the dialog sit at the screen's foot.
        panel.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setGravity(Gravity.BOTTOM)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return panel
    }

    /**
     * Facebook's share dialog reports through the activity result.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The page must call this from its own onActivityResult, or the Facebook callback never
        // hears the outcome.
        FacebookUtils.onActivityResult(requestCode, resultCode, data)
    }

    fun shareFacebook(url: String, imageUrl: String?, content: String, title: String, callback: ThirdCallback) {
        // An empty image URL becomes null here. shareFacebookWithImg passes the URL unchanged.
        FacebookUtils.showFbShareDlg(builder.activity, callback, url, imageUrl?.takeIf { it.isNotEmpty() }, content, title)
    }

    fun shareFacebookWithImg(url: String, imageUrl: String?, content: String, title: String, callback: ThirdCallback) {
        FacebookUtils.showFbShareDlgWithImg(builder.activity, callback, url, imageUrl, content, title)
    }

    /**
     * Opens Pinterest's "create pin" page for the link and picture; the callback hears whether the
     * page could be opened.
     */
    fun sharePinterest(url: String, imageUrl: String?, description: String, callback: ThirdCallback?) {
        // Each value is URL-encoded so spaces and '&' cannot break the query. A null image sends
        // an empty media value.
        val pinUrl = "https://www.pinterest.com/pin/create/button/?url=" + URLEncoder.encode(url, "UTF-8") +
                "&media=" + URLEncoder.encode(imageUrl ?: "", "UTF-8") +
                "&description=" + URLEncoder.encode(description, "UTF-8")
        try {
            builder.activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(pinUrl)))
            // Success only means a viewer opened the page, not that a pin was made. The callback
            // gets 0 for success or -1 with the exception.
            callback?.onSuccess(0, null)
        } catch (e: ActivityNotFoundException) {
            callback?.onError(-1, e)
        }
    }
}
