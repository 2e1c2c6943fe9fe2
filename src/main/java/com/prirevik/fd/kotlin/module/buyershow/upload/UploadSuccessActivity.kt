/*
 * Shows the result of a buyer-show upload. The title bar's finish action, the menu button and
 * system back all go through onBackPressed, which also raises a finish event. An
 * UploadBuyerShowData extra fills two tip lines with the discount in bold, and shows a points line
 * only when the point value parses to more than zero. The two buttons either open the home
 * activity or raise an upload-more event and close this screen.
 */
package com.prirevik.fd.kotlin.module.buyershow.upload

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.bean.UploadBuyerShowData
import com.prirevik.fd.bean.model.EventType
import com.prirevik.fd.databinding.ActivityBuyerShowUploadSuccessBinding
import com.prirevik.fd.extensions.parse2Int
import com.prirevik.fd.utils.ActivityUtil

class UploadSuccessActivity : BaseUI<ActivityBuyerShowUploadSuccessBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_buyer_show_upload_success
    }

    override fun doTransaction() {
        val click = TitleBarClick().apply {
            mFinishClick = { onBackPressed() }
        }
        mBinding.titlebar?.let {
            it.setVariable(BR.click, click)
            it.title.visibility = View.VISIBLE
            it.title.text = resources.getString(R.string.app_gallery_upload_success_title)
            it.icetSearch.visibility = View.GONE
            it.menu.setOnClickListener { onBackPressed() }
        }

        // If the extra is missing or is not UploadBuyerShowData, the tip views keep whatever text
        // the layout gives them.
        intent?.let {
            val data = it.getSerializableExtra("extra_bundle_0")
            if (data is UploadBuyerShowData) {
                // Both tips are formatted before the null check on discount, but they are only
                // shown when discount is non-null.
                val tip1 = String.format(resources.getString(R.string.app_gallery_upload_success_tip1),
                        data.discount)
                val tip2 = String.format(resources.getString(R.string.app_gallery_upload_success_tip2),
                        data.discount)
                data.discount?.let { discountStr ->
                    setSpannableString(mBinding.uploadSuccessTips1, tip1, discountStr)
                    setSpannableString(mBinding.uploadSuccessTips2, tip2, discountStr)
                }
                // When getPoint is null, the middle tip keeps its layout visibility.
                data.getPoint?.let { point ->
                    if (point.parse2Int() > 0) {
                        mBinding.uploadSuccessTipsMid.visibility = View.VISIBLE
                        val tip3 = String.format(getString(R.string.app_upload_style_points_tip), point)
                        mBinding.uploadSuccessTipsMid.text = tip3
                    } else {
                        mBinding.uploadSuccessTipsMid.visibility = View.GONE
                    }
                }
            }
        }

        mBinding.btnShownow.setOnClickListener {
            ActivityUtil.toHomeActivity(this, 0)
        }
        mBinding.btnUploadmore.setOnClickListener {
            // The event is raised first, and then only this screen closes.
            notifyEvent(EventType.uploadSuccessUploadMore, "", "")
            finish()
        }
    }

    // Shows str with the first occurrence of indexStr in bold; leaves the text untouched if not found
    private fun setSpannableString(target: TextView, str: String, indexStr: String) {
        val spannableStr = SpannableString(str)
        // The match is case-sensitive. For "Get 10% off" with "10%", index is 4 and characters 4
        // to 6 are bolded.
        val index = str.indexOf(indexStr, 0, false)
        if (index != -1) {
            spannableStr.setSpan(StyleSpan(Typeface.BOLD), index, index + indexStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            target.text = spannableStr
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The finish event is sent after the default back handling, so it fires for every route
        // that calls onBackPressed.
        notifyEvent(EventType.uploadSuccessShowFinish, "", "")
    }
}
