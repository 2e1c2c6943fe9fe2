/*
 * Lets the user write a comment on an inquiry ticket and save it. The ticket id comes from the
 * launching intent's "ticket" extra. The title bar's right text acts as a Save button, which the
 * text watcher enables only while the editor holds text. Saving posts the ticket and text through
 * KApi. On success it returns RESULT_OK with the ticket and the response message, which
 * InquiriesAty hands to its list fragment.
 */
package com.prirevik.fd.kotlin.module.inquiries

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Observer

import com.prirevik.fd.BR
import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.ui.BaseUI
import com.prirevik.fd.bean.AppStyle
import com.prirevik.fd.bean.TitleBarClick
import com.prirevik.fd.databinding.KInquiriesCommentAtyLayoutBinding
import com.prirevik.fd.extensions.hideProgress
import com.prirevik.fd.extensions.runWithContext
import com.prirevik.fd.extensions.showProgress
import com.prirevik.fd.manager.AppStyleManager
import com.trello.rxlifecycle2.android.ActivityEvent

class InquiriesCommentAty : BaseUI<KInquiriesCommentAtyLayoutBinding>() {
    private val layoutId = R.layout.k_inquiries_comment_aty_layout

    override fun getLayoutId(): Int {
        return layoutId
    }

    /**
     * This is null when the intent has no "ticket" extra, and in that case saveClick does nothing.
     */
    var mTickId: String? = null
    /**
     * Mirrors the Save button's enabled state for setRActive; the text watcher keeps it in step
     * with rightText.isEnabled.
     */
    var mSaveEnable= ObservableBoolean()

    override fun doTransaction() {
        mTickId = intent.getStringExtra("ticket")

        mBinding.titlebar?.setVariable(BR.click, TitleBarClick())

        AppStyleManager.get().loadAppStyle().observe(this, Observer<AppStyle> {
            if (it != null) {
                it.navigation?.let {
                    mBinding.titlebar?.setTitlebar(it)
                }
            }
        })

        mBinding.titlebar?.apply {
            rightContainer.visibility = View.GONE
            rightText.visibility = View.VISIBLE
            title.text = getString(R.string.app_comments_title)
            rightText.text = getString(R.string.app_save)
            // Starts disabled because the editor begins empty and afterTextChanged has not run
            // yet.
            rightText.isEnabled = false
            rightText.setOnClickListener {
                saveClick()
            }
            this.setRActive(mSaveEnable)
        }

        mBinding.edit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only an empty string disables Save; whitespace alone, such as a single space,
                // enables it.
                if (mBinding.edit.text.toString().isNullOrEmpty()) {
                    mBinding.titlebar?.rightText?.apply {
                        this.isEnabled = false
                        mSaveEnable.set(false)
                    }
                } else {
                    mBinding.titlebar?.rightText?.apply {
                        this.isEnabled = true
                        mSaveEnable.set(true)
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun saveClick() {
        // Inside run, this is the ticket string, which is why the activity is written as
        // this@InquiriesCommentAty below.
        mTickId?.run {
            mContext.showProgress()
            // The failure callback only hides the progress, so the screen stays open with the text
            // intact and the user can press Save again; ActivityEvent.DESTROY is passed to
            // runWithContext together with this activity.
            KApi.getInstance().getNetPageService()
                .inquiriesCommentSave(ticket = this, content = mBinding.edit.text.toString())
                    .runWithContext(this@InquiriesCommentAty, ActivityEvent.DESTROY, { _: Int, _: String ->
                        mContext.hideProgress()
                    }, {
                        mContext.hideProgress()
                        val intent = Intent().apply {
                            val bundle = Bundle()
                            bundle.putString("ticket", mTickId)
                            bundle.putParcelable("message", it.message)
                            this.putExtras(bundle)
                        }
                        setResult(Activity.RESULT_OK, intent)

                        finish()
                    })
        }
    }
}
