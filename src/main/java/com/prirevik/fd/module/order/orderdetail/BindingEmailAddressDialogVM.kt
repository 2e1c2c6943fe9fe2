/*
 * Backs a dialog that collects an email address and sends it as the user's new email. The update
 * click checks the text and either shows an error on the input layout or starts the request. The
 * request ends by dismissing with UPDATE_SUC on response code 0, or by showing the server message
 * as the error.
 */
package com.prirevik.fd.module.order.orderdetail

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.prirevik.fd.R
import com.prirevik.fd.base.net.KApi
import com.prirevik.fd.base.net.MyObserver
import com.prirevik.fd.base.vm.BaseDialogVM
import com.prirevik.fd.bean.AppCommon
import com.prirevik.fd.bean.BaseResponse
import com.prirevik.fd.bean.CommonClick
import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.databinding.DialogBindEmailAddressBinding
import com.prirevik.fd.utils.CommonUtil
import com.prirevik.fd.utils.TrackerUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BindingEmailAddressDialogVM(private val pageCode: String,
                                  private val screenReferrer: String,
                                  private val uri: String)
    : BaseDialogVM<DialogBindEmailAddressBinding>() {

    /**
     * Result codes passed to dismiss: NONE_DISMISS for a plain close, UPDATE_SUC after the server
     * accepts the email.
     */
    companion object {
        const val NONE_DISMISS = 0
        const val UPDATE_SUC = 1
    }

    override fun setup() {
        // Clears a shown error once the field holds text; emptying the field shows nothing new
        // until the next update click.
        viewDataBinding.tilEmailInput.editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s?.toString()?.isNotEmpty() == true) {
                    viewDataBinding.tilEmailInput.error = null
                    viewDataBinding.tilEmailInput.isErrorEnabled = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Each time the field gains focus a click event is logged, so refocusing logs it again.
        viewDataBinding.tilEmailInput.editText?.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (hasFocus) {
                    TrackerUtils.commonClick(AppCommon(pageCode, screenReferrer, uri),
                            CommonClick(
                                    cell = "input_email",
                                    elementType = "button",
                                    popupType = "update_email_popup",
                                    popupName = "update_email_popup"
                            )
                    )
                }
            }
        }

        // The popup impression is logged once per setup call.
        TrackerUtils.commonImpression(
            AppCommon(pageCode, screenReferrer, uri),
            "update_email_popup",
            "update_email_popup",
            CommonImpressionItem(field = "input_email", type = "button")
        )
    }

    /**
     * Checks run in order: empty text gets the required message, a value failing
     * CommonUtil.isEmail gets the format message, and only a passing value is sent.
     */
    fun onUpdateEmailAddressClick() {
        val value = viewDataBinding.tilEmailInput.editText?.editableText?.toString()
        if (value.isNullOrEmpty()) {
            val errorText = CommonUtil.getText(R.string.app_login_email_required)
            showAccountError(errorText)
        } else if (!CommonUtil.isEmail(value)) {
            val errorText = CommonUtil.getText(R.string.app_login_email_format)
            showAccountError(errorText)
        } else {
            requestUpdateEmail(value)
        }
    }

    fun onCloseClick() {
        dismiss(NONE_DISMISS)
    }

    private fun requestUpdateEmail(email: String) {
        // Runs the call on an io thread and delivers results on the main thread, where the
        // callbacks touch the input layout and dismiss the dialog.
        KApi.instance.netPageService.updateUserEmail(email = email)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MyObserver<BaseResponse<Void>>() {
                override fun onError1(code: Int, msg: String) {
                    showAccountError(msg)
                }

                override fun onNext1(baseResponse: BaseResponse<Void>) {
                    // Only code 0 counts as success; any other code shows its message, and a null
                    // message leaves the dialog unchanged.
                    if (baseResponse.code == 0) {
                        dismiss(UPDATE_SUC)
                    } else {
                        baseResponse.msg?.let { showAccountError(it) }
                    }
                }
            })
    }

    private fun showAccountError(errorText: String) {
        viewDataBinding.tilEmailInput.setError(errorText)
    }
}
