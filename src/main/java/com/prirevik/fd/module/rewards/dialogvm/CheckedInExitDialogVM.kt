/*
 * Drives the checked-in exit tips dialog, whose title is built around the given tips text.
 */
package com.prirevik.fd.module.rewards.dialogvm

import android.text.SpannableString
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.databinding.DialogCheckedInExitTipsBinding
import com.prirevik.fd.utils.CommonUtil

class CheckedInExitDialogVM(private val titleTips: String?): BaseDialogVM<DialogCheckedInExitTipsBinding>() {

    override fun setup() {
    }

    fun onGetItClick() {
        dismiss(0)
    }

    fun getTitleSpan(): SpannableString {
        // Null tips pass as empty for the first argument, while the resource string is formatted
        // with the tips and paired with the theme color.
        return CommonUtil.getCommonColorSpannableStr(titleTips ?: "", String.format(CommonUtil.getText(R.string.app_rewards_get_tomorrow), titleTips),
            CommonUtil.getColor(R.color.color_theme)
        )
    }
}
