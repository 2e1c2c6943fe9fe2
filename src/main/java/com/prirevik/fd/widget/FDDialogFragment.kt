/*
 * A full-screen, frameless dialog fragment that shows a View passed to newInstance instead of
 * inflating a layout. onCreateView detaches that view from any earlier parent and can block the
 * back key. onStart applies any window animation set with setWindowAnimations, and onDismiss runs
 * the registered callback before the default dismissal. show() sets DialogFragment's private
 * mDismissed and mShownByMe fields by reflection, then adds the fragment in a transaction
 * committed with state loss allowed.
 */
package com.prirevik.fd.widget

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.prirevik.common.util.L
import com.prirevik.fd.R

class FDDialogFragment : AppCompatDialogFragment() {
    /**
     * The view is kept only in this field, not in fragment arguments.
     */
    private var mView: View? = null

    companion object {
        fun newInstance(view: View): FDDialogFragment {
            return FDDialogFragment().apply {
                mView = view
            }
        }

        fun newInstance(view: View, backKey: Boolean): FDDialogFragment {
            return FDDialogFragment().apply {
                mView = view
                this.backKey = backKey
            }
        }
    }

    /**
     * False unless the two-argument newInstance sets it.
     */
    private var backKey = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.Dialog_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // A View can have only one parent, so it is detached before being returned; otherwise
        // adding it to the dialog again would throw.
        if (mView?.parent != null && mView!!.parent is ViewGroup) {
            (mView?.parent as ViewGroup).removeView(mView)
        }
        if (backKey) {
            // Returning true consumes the back key so it cannot close the dialog, while every
            // other key passes through.
            dialog?.setOnKeyListener { dialog, keyCode, event ->
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> true
                    else -> false
                }
            }
        }

        return mView
    }

    // Tip: 在onStart后 window设置才有效
    override fun onStart() {
        super.onStart()
        dialog?.apply {
            window?.let {
                with(it.attributes) {
                    // The theme's window animations stay in place unless setWindowAnimations was
                    // called; the attributes are then assigned back so the window applies the
                    // change.
                    if (mWindowAnimations != null) {
                        windowAnimations = mWindowAnimations!!
                    }
                    it.attributes = this
                }
            }
        }
    }

    private var mWindowAnimations: Int? = null

    private var mDismissFunction: (() -> Unit)? = null

    override fun onDismiss(dialog: DialogInterface) {
        mDismissFunction?.invoke()
        super.onDismiss(dialog)
    }

    fun setOnDismissListener(dismiss: () -> Unit) {
        mDismissFunction = dismiss

    }

    fun setWindowAnimations(resId: Int) {
        mWindowAnimations = resId
    }

    /**
     * Dismisses the dialog; allows state loss, as show() commits that way too.
     */
    fun closeDialog() {
        dismissAllowingStateLoss()
    }

    override fun show(manager: FragmentManager, tag: String?) {

        // Both names must match private fields in DialogFragment. If the lookup fails, the error
        // is only logged and the transaction still commits.
        accessField(this, "mDismissed", false)
        accessField(this, "mShownByMe", true)

        val transaction: FragmentTransaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    private fun accessField(obj: Any, name: String, value: Any) {
        try {
            // The lookup is done on DialogFragment, where the fields are declared, because
            // getDeclaredField does not search superclasses.
            val declaredField = DialogFragment::class.java.getDeclaredField(name)
            declaredField.isAccessible = true
            declaredField.set(obj, value)
        } catch (e: Exception) {
            L.e("FDDialogFragment", "accessField", e)
        }
    }
}
