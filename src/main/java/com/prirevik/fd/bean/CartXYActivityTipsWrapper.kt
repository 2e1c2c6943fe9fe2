/*
 * Immutable tip record: optional link, numeric tip type and styled text.
 */
package com.prirevik.fd.bean

import android.text.SpannableString

data class CartXYActivityTipsWrapper(
    val href: String?,
    val tipsType: Int,
    val tipsContentSpan: SpannableString
)
