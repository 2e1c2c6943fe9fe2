/*
 * An FAQ entry whose id, selection flag and links can be set only inside the class, plus
 * observable fields for data binding.
 */
package com.prirevik.fd.bean

import android.text.Spanned
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.io.Serializable

class QuestionData : Serializable {
    var faqId = 0
        private set
    val faqQuestion = ""
    val faqAnswer = ""
    var isSelected = false
        private set
    var link: List<Link>? = null
        private set
    var htmlFaqAnser : ObservableField<Spanned> = ObservableField()
    /**
     * An ObservableBoolean notifies bound views when it changes, unlike the plain isSelected flag.
     */
    var isNowSelected = ObservableBoolean(false)


}
