/*
 * Builds the header tip text by removing the [[[ and ]]] markers from a string resource and
 * coloring the text that sat between them. The span is set only when both markers are found in
 * order; otherwise tips keeps no value.
 */
package com.prirevik.fd.module.address.v2.edit.vm

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseRecyclerViewVM
import com.prirevik.fd.bean.BaseRecyclerViewModel
import com.prirevik.fd.utils.CommonUtil

class AddressVerifyTopVM : BaseRecyclerViewVM<BaseRecyclerViewModel>() {

    val tips = MutableLiveData<Spannable>()

    override fun bind(data: BaseRecyclerViewModel, position: Int) {
        val string = CommonUtil.getText(
            R.string.app_address_verify_dialog_top_tips
        )

        // For "ab[[[cd]]]e", startIndex is 2 and endIndex is 7-3=4, so the span covers "cd" at
        // 2..4 in "abcde".
        val startIndex = string.indexOf("[[[");
        // End index is shifted by the length of the removed opening marker
        val endIndex = string.indexOf("]]]") - 3

        val replaceOnce = string.replace("[[[", "")
            .replace("]]]", "")

        if (startIndex >= 0 && endIndex >= 0 && endIndex > startIndex) {
            tips.value = SpannableString(replaceOnce).apply {
                val foregroundColorSpan = ForegroundColorSpan(
                    CommonUtil.getColor(
                        R.color.color_ce2021
                    )
                )
                setSpan(
                    foregroundColorSpan,
                    startIndex,
                    endIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

}
