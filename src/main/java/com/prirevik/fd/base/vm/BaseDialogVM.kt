/*
 * Base for dialog view models that receives its binding, hosting fragment and optional callback
 * through init. init must run before dismiss or confirm because the fragment is lateinit, and
 * setup runs last so subclasses can use the binding.
 */
package com.prirevik.fd.base.vm

import androidx.databinding.ViewDataBinding

import com.prirevik.fd.widget.VMDialogFragment

abstract class BaseDialogVM<VB: ViewDataBinding> {

    private lateinit var dialogFragment: VMDialogFragment<VB>

    private var callback: DialogCallback? = null

    interface DialogCallback {
        fun onDismiss(type: Int)
        fun onConfirm(type: Int)
    }

    protected lateinit var viewDataBinding: VB

    protected open fun setup() {}

    open fun canBack() = false

    open fun getWindowAnimations(): Int? = null

    open fun onDismiss() {}

    fun init(viewDataBinding: VB, dialogFragment: VMDialogFragment<VB>, callback: DialogCallback? = null) {
        this.viewDataBinding = viewDataBinding
        this.dialogFragment = dialogFragment
        this.callback = callback
        setup()
    }

    companion object {
        const val CLOSE_DISMISS = 1

        const val CONFIRM_DISMISS = 2

        const val NOT_NOW_DISMISS = 3
    }


    /**
     * Dismisses without waiting for saved state, then reports the type, which is 0 when no code is
     * given.
     */
    protected fun dismiss(type: Int = 0) {
        dialogFragment.dismissAllowingStateLoss()
        callback?.onDismiss(type)
    }

    /**
     * The callback gets onConfirm before onDismiss, both with the same type.
     */
    protected fun confirm(type: Int = 0) {
        callback?.onConfirm(type)
        dismiss(type)
    }

}
