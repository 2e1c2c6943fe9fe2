/*
 * Shows upload guidance: it sets up the title bar, loads a guidance image whose address arrives as
 * an intent extra, and shows program text with its heading in bold. getLayoutId names the layout
 * that matches ActivityUploadguidanceBinding, and doTransaction then fills the bound views.
 */
package com.prirevik.fd.kotlin.module.buyershow.upload

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.databinding.ActivityUploadguidanceBinding
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.PictureUtil
import com.prirevik.fd.utils.UrlUtil

class UploadGuidanceActivity : BaseUI<ActivityUploadguidanceBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_uploadguidance
    }

    override fun doTransaction() {
        mBinding.titlebar?.let {
            it.setVariable(BR.click, TitleBarClick())
            it.rightContainer.visibility = View.GONE
            // INVISIBLE keeps the text's space in the title bar, while the right container above
            // is removed with GONE.
            it.rightText.visibility = View.INVISIBLE
            it.title.text = getString(R.string.app_gallery_uploadTitle)
        }
        if (intent != null) {
            val photo = intent.getStringExtra("extra_bundle_0")
            PictureUtil.loadImage(this, UrlUtil.refactorUrl(photo), -1, mBinding.ivGuidance)
        }
        val tiProgram = CommonUtil.getString(R.string.app_gallery_uploadTiProgram)
        val tipMsg = CommonUtil.getString(R.string.app_gallery_uploadTipMsg)
        val program = SpannableString(tiProgram + tipMsg)
        // Only the heading part is bold. For a 5-character heading, indices 0 to 4 are bold and
        // the tip text after it stays plain.
        program.setSpan(StyleSpan(Typeface.BOLD), 0, tiProgram.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvProgram.text = program
    }
}
