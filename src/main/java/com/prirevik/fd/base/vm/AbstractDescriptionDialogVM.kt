/*
 * Backs a description dialog with LiveData for its text, its line limit (two by default), its
 * confirm label and whether the not-now and close buttons show. Each click handler closes the
 * dialog through BaseDialogVM with its own type code.
 */
package com.prirevik.fd.base.vm

import androidx.lifecycle.MutableLiveData

import com.prirevik.fd.R
import com.prirevik.fd.databinding.DialogDescriptionLayoutBinding
import com.prirevik.fd.utils.CommonUtil

abstract class AbstractDescriptionDialogVM: BaseDialogVM<DialogDescriptionLayoutBinding>() {

    val content = MutableLiveData<String>()

    val contentMaxLines = MutableLiveData<Int>().apply {
        value = 2
    }

    val confirmContent = MutableLiveData<String>().apply {
        value = CommonUtil.getText(R.string.app_ok)
    }

    val notNowVisible = MutableLiveData<Boolean>()

    val closeVisible = MutableLiveData<Boolean>()


    fun confirmClick() {
        confirm(CONFIRM_DISMISS)
    }

    fun notNowClick() {
        dismiss(NOT_NOW_DISMISS)
    }

    fun closeClick() {
        dismiss(CLOSE_DISMISS)
    }

    fun outerContainerClick() {}

}
