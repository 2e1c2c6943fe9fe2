/*
 * Shows a data-bound layout in a full-screen, bottom-anchored dialog whose behaviour comes from a
 * BaseDialogVM. getInstance stores the view model, layout id, callback and binding variable id in
 * fields. onCreateView inflates the layout, hands the binding, the fragment and the callback to
 * the view model, and then binds the view model to the layout variable. onStart sizes the window
 * and applies the view model's animation, canBack decides whether the back key is swallowed, and
 * onDismiss notifies the view model. show adds the fragment with a commit that tolerates state
 * loss.
 */
package com.prirevik.fd.widget

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.prirevik.common.util.L
import com.prirevik.fd.BR
import com.prirevik.fd.base.vm.BaseDialogVM

class VMDialogFragment<VB : ViewDataBinding> : AppCompatDialogFragment() {
    private lateinit var mViewDataBinding: VB
    /**
     * Int.MIN_VALUE marks a layout id that was never set through getInstance.
     */
    private var mLayoutId = Int.MIN_VALUE
    private var mVm: BaseDialogVM<VB>? = null
    private var mVariableId: Int = BR.vm
    private var mCallback: BaseDialogVM.DialogCallback? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (dialog != null) {
            // The title feature must be requested before the dialog's content is set, which
            // happens after onCreateView returns.
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        return if (mLayoutId != Int.MIN_VALUE) {
            mViewDataBinding = DataBindingUtil.inflate(inflater, mLayoutId, null, false)
            // The view model receives the binding before it is bound to the layout variable and
            // before pending bindings are executed.
            mVm?.init(mViewDataBinding, this, mCallback)
            mViewDataBinding.setVariable(mVariableId, mVm)
            // Setting the lifecycle owner lets LiveData used in the layout's expressions update
            // the views while this fragment is alive.
            mViewDataBinding.lifecycleOwner = this
            mViewDataBinding.executePendingBindings()
            handleBack()
            mViewDataBinding.root
        } else {
            // With no layout id there is nothing to show, so the fragment removes itself and
            // returns no view.
            dismissAllowingStateLoss()
            null
        }
    }


    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (null != dialog) {
            val window = dialog.window
            if (null != window) {
                val params = window.attributes
                params.gravity = Gravity.BOTTOM
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
                // The window's default animation is replaced only when the view model returns a
                // non-null style.
                mVm?.getWindowAnimations()?.let {
                    params.windowAnimations = it
                }
                window.attributes = params
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    private fun handleBack() {
        if (mVm != null && !mVm!!.canBack()) {
            val dialog = dialog
            // The listener returns true for every back key event, both down and up, so back never
            // cancels the dialog; other keys fall through.
            dialog?.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        mVm?.onDismiss()
        super.onDismiss(dialog)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (!isAdded) {
            // These private DialogFragment fields are set by reflection to mirror what the
            // standard show sets before it commits.
            accessField(this, "mDismissed", false)
            accessField(this, "mShownByMe", true)
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            // commitAllowingStateLoss lets the dialog be added even after the host has saved its
            // state, where a plain commit would throw.
            ft.commitAllowingStateLoss()
        } else {
            manager.beginTransaction().show(this).commitAllowingStateLoss()
        }
    }

    private fun accessField(obj: Any, fieldName: String, value: Any) {
        try {
            val field = DialogFragment::class.java.getDeclaredField(fieldName)
            field.isAccessible = true
            field.set(obj, value)
        } catch (e: Exception) {
            L.e("FDDialogFragment", "accessField", e)
        }
    }

    companion object {
        @JvmStatic
        fun <VB : ViewDataBinding> getInstance(
            vm: BaseDialogVM<VB>,
            layoutId: Int,
            callback: BaseDialogVM.DialogCallback? = null,
            vmVariableId: Int = BR.vm
        ): VMDialogFragment<VB> {
            // The values are held in plain fields rather than an arguments bundle. An instance
            // re-created by the FragmentManager therefore has the sentinel layout id and dismisses
            // itself in onCreateView.
            val dialog = VMDialogFragment<VB>()
            dialog.mVm = vm
            dialog.mLayoutId = layoutId
            dialog.mCallback = callback
            dialog.mVariableId = vmVariableId
            return dialog
        }
    }
}
