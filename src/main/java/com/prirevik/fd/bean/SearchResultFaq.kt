/*
 * Holds an FAQ entry's text fields, an initially empty observable Spanned answer for data binding,
 * and a link list.
 */
package com.prirevik.fd.bean

import android.text.Spanned
import androidx.databinding.ObservableField

class SearchResultFaq {
    val title: String? = ""
    val frequently: String? = ""
    val answer: String? = ""

    var htmlAnswer = ObservableField<Spanned>()
    var link: List<Link>? = null
        private set
}
