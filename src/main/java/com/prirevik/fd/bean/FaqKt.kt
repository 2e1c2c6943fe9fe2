/*
 * Turns FAQ answer HTML into styled text for display. Both extensions parse the answer and then
 * pair its link list with its underlined ranges by position. The n-th link becomes a clickable
 * span over the n-th underline, tinted with a fixed color. The result is stored in an observable
 * field, and the question version also copies its selection flag into an observable.
 */
@file:JvmName("FaqKt")

package com.prirevik.fd.bean

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan

import androidx.core.content.ContextCompat

import com.prirevik.common.util.Utils
import com.prirevik.fd.R
import com.prirevik.fd.extensions.convertHtml
import com.prirevik.fd.extensions.forEachWithIndex
import com.prirevik.fd.kotlin.module.faqs.FAQClickableURLSpan
import com.prirevik.fd.kotlin.module.faqs.FAQLinkSpanViewModel
import com.prirevik.fd.utils.CommonUtil

/**
 * When faqAnswer is null, the stored answer text is left as it was, but the selection flag is
 * still updated at the end.
 */
fun QuestionData.refreshData(viewModel: FAQLinkSpanViewModel?) {
    if (faqAnswer != null) {
        val htmlDescriptionSpan = CommonUtil.fromHtml(faqAnswer?.convertHtml())
        val underlineSpan = htmlDescriptionSpan.getSpans(0, htmlDescriptionSpan.length, UnderlineSpan::class.java)
        // The copy keeps the parsed text and its spans, so offsets read from the parsed text still
        // fit it.
        val htmlAnswer = SpannableString(htmlDescriptionSpan)
        // With no underlines, or a null link list, the answer is stored as plain styled text
        // without clickable links.
        if (underlineSpan.isNotEmpty()) {
            // Index pairing stops at the last underline; links beyond it get no span.
            link?.forEachWithIndex { index, linkInfo ->
                if (index >= underlineSpan.size) return@forEachWithIndex
                // The clickable span gets the link's URL and flags plus the view model, which may
                // be null, and both spans cover the same range.
                htmlAnswer.setSpan(
                    FAQClickableURLSpan(linkInfo.linkUrl, linkInfo.isNative, linkInfo.isWebPath, viewModel),
                    htmlDescriptionSpan.getSpanStart(underlineSpan[index]),
                    htmlDescriptionSpan.getSpanEnd(underlineSpan[index]),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                htmlAnswer.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.color_ff8479)),
                    htmlDescriptionSpan.getSpanStart(underlineSpan[index]),
                    htmlDescriptionSpan.getSpanEnd(underlineSpan[index]),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        htmlFaqAnser.set(htmlAnswer)
    }
    isNowSelected.set(isSelected)
}

/**
 * Same pairing as QuestionData.refreshData, but there is no selection flag, and a null answer
 * leaves htmlAnswer untouched.
 */
fun SearchResultFaq.refreshData(viewModel: FAQLinkSpanViewModel?) {
    if (answer != null) {
        val htmlDescriptionSpan = CommonUtil.fromHtml(answer.convertHtml())
        val underlineSpan = htmlDescriptionSpan.getSpans(0, htmlDescriptionSpan.length, UnderlineSpan::class.java)
        val htmlAnswer = SpannableString(htmlDescriptionSpan)
        if (underlineSpan.isNotEmpty()) {
            link?.forEachWithIndex { index, linkInfo ->
                if (index >= underlineSpan.size) return@forEachWithIndex
                htmlAnswer.setSpan(
                    FAQClickableURLSpan(linkInfo.linkUrl, linkInfo.isNative, linkInfo.isWebPath, viewModel),
                    htmlDescriptionSpan.getSpanStart(underlineSpan[index]),
                    htmlDescriptionSpan.getSpanEnd(underlineSpan[index]),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                htmlAnswer.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(Utils.getApp(), R.color.color_ff8479)),
                    htmlDescriptionSpan.getSpanStart(underlineSpan[index]),
                    htmlDescriptionSpan.getSpanEnd(underlineSpan[index]),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        this.htmlAnswer.set(htmlAnswer)
    }
}
