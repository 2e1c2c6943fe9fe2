/*
 * Bottom-sheet style dialog view model that binds interest-point data to its layout and dismisses
 * on the close icon or the outside area. It renders the worry-free tips with the text between a
 * pair of "###" markers colored in the theme color at 14dp.
 */
package com.prirevik.fd.utils

import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.prirevik.fd.R
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.GoodsDetailInterestPointsData
import com.prirevik.fd.databinding.DialogDetailInterestPointsBinding

class GoodsDetailInterestPointsDialogVM(private val data: GoodsDetailInterestPointsData) : BaseDialogVM<DialogDetailInterestPointsBinding>() {

    override fun setup() {
        viewDataBinding.ivClose.setOnClickListener {
            dismiss()
        }
        viewDataBinding.outsideView.setOnClickListener {
            dismiss()
        }
        viewDataBinding.module = data
        // The highlighted part of the tips is wrapped in "###" markers
        val highlightWordIndex = data.appDetailWorryFreeTips?.indexOf("###") ?: 0
        val highlightWordIndexEnd =
            data.appDetailWorryFreeTips?.indexOf("###", highlightWordIndex + 3)
                ?: 0
        val str = data.appDetailWorryFreeTips?.replace("###", "")
        val sp = SpannableString(str ?: "")
        if (highlightWordIndex >= 0 && highlightWordIndexEnd >= 0 && highlightWordIndexEnd > highlightWordIndex) {
            sp.setSpan(
                ForegroundColorSpan(CommonUtil.getColor(R.color.color_theme)),
                highlightWordIndex,
                highlightWordIndexEnd - 3,
                SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
            )
            sp.setSpan(
                AbsoluteSizeSpan(14, true),
                highlightWordIndex,
                highlightWordIndexEnd - 3,
                SpannableString.SPAN_INCLUSIVE_EXCLUSIVE
            )
            viewDataBinding.tvWorryFreeContent.text = sp
        } else {
            viewDataBinding.tvWorryFreeContent.text = sp
        }
    }

    override fun getWindowAnimations() = R.style.pw_bottom_in_out_style

    override fun canBack() = true
}
